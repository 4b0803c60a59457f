// Stands in for the school platform backend's request handling: one HTTP request as a route sees it
// (path variables, query, form and JSON body, the session user) and, for raw routes, its reply.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Call {
    public final StubServer server;
    public final State state;
    public final HttpExchange exchange;
    public final String method;
    public final String path;
    final Map<String, String> vars;
    final Map<String, List<String>> query;
    private final byte[] body;
    private Map<String, List<String>> form;
    private JsonElement json;
    State.User user;

    Call(StubServer server, HttpExchange exchange, String path, Map<String, String> vars, byte[] body) {
        this.server = server;
        this.state = server.state;
        this.exchange = exchange;
        this.method = exchange.getRequestMethod();
        this.path = path;
        this.vars = vars;
        this.body = body;
        this.query = parsePairs(exchange.getRequestURI().getRawQuery());
    }

    /** The logged-in user (never null on a route that needs a session; may be null on open routes). */
    public State.User user() {
        return user;
    }

    /** A {name} segment of the route pattern. */
    public String var(String name) {
        return vars.get(name);
    }

    public String query(String name) {
        List<String> v = query.get(name);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    public List<String> queries(String name) {
        List<String> v = query.get(name);
        return v == null ? new ArrayList<>() : v;
    }

    /** A field of an application/x-www-form-urlencoded body. */
    public String form(String name) {
        if (form == null) {
            String type = header("Content-Type");
            form = type != null && type.startsWith("application/x-www-form-urlencoded")
                    ? parsePairs(new String(body, StandardCharsets.UTF_8)) : new LinkedHashMap<>();
        }
        List<String> v = form.get(name);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    /** A value from the query, else the form, else a plain member of a JSON object body; null if absent. */
    public String param(String name) {
        String v = query(name);
        if (v == null) v = form(name);
        if (v == null && json().isJsonObject()) {
            JsonElement e = json().getAsJsonObject().get(name);
            if (e != null && e.isJsonPrimitive()) v = e.getAsString();
        }
        return v;
    }

    /** Like {@link #param}, but a missing or empty value is a 400 error. */
    public String require(String name) {
        String v = param(name);
        if (v == null || v.trim().isEmpty()) throw new ApiError("400", name + " is required");
        return v.trim();
    }

    public int intParam(String name, int otherwise) {
        String v = param(name);
        try {
            return v == null || v.isEmpty() ? otherwise : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new ApiError("400", name + " must be a number");
        }
    }

    /** The JSON body (JsonNull when empty or not JSON). */
    public JsonElement json() {
        if (json == null) {
            try {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                json = text.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(text);
            } catch (RuntimeException e) {
                json = JsonNull.INSTANCE;
            }
        }
        return json;
    }

    /** The JSON object body; anything else is a 400 error. */
    public JsonObject jsonObject() {
        if (!json().isJsonObject()) throw new ApiError("400", "JSON object body expected");
        return json().getAsJsonObject();
    }

    /** The JSON body read as the given type. */
    public <T> T json(Type type) {
        return StubServer.GSON.fromJson(json(), type);
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    public byte[] body() {
        return body;
    }

    /** Writes a raw reply (raw routes only). */
    public void respond(int status, String contentType, byte[] bytes) throws IOException {
        if (contentType != null) exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    static Map<String, List<String>> parsePairs(String raw) {
        Map<String, List<String>> pairs = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return pairs;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            pairs.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }
        return pairs;
    }
}
