// Stands in for the school platform's REST backend (not available here): an HTTP server on this machine
// answering the app's calls from in-memory state (State, seeded from seed.json). Each module adds its
// routes in its own route class, listed in ROUTE_CLASSES.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

public class StubServer {
    /** The port of the app's official_url resource (http://127.0.0.1:18431). */
    public static final int DEFAULT_PORT = 18431;

    /** The route classes, one per module; a module appends its own register method here. */
    static final List<Consumer<StubServer>> ROUTE_CLASSES = List.of(
            AuthRoutes::register,
            UploadRoutes::register,
            PollRoutes::register,
            MessageRoutes::register,
            MineRoutes::register,
            HomeRoutes::register,
            TodoRoutes::register,
            TimetableRoutes::register,
            TeachAnalyseRoutes::register,
            CloudRoutes::register,
            ShareFileRoutes::register,
            ClassRoutes::register,
            AnnouncementRoutes::register,
            TeachingResRoutes::register,
            ClasstestRoutes::register,
            HomeworkRoutes::register,
            InteractRoutes::register,
            ClassRecordRoutes::register);

    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** A route answering with the envelope's data (any object Gson can write; null is fine). */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** A route writing its own reply with {@link Call#respond}; no headers are checked. */
    public interface RawHandler {
        void handle(Call call) throws Exception;
    }

    private static final class Route {
        String method;
        String pattern;
        String[] segments;
        boolean open;
        Handler handler;
        RawHandler raw;
    }

    public final State state = new State();
    private final List<Route> routes = new ArrayList<>();
    private HttpServer http;
    private ExecutorService executor;
    private static StubServer shared;

    public StubServer() {
        for (Consumer<StubServer> routeClass : ROUTE_CLASSES) routeClass.accept(this);
    }

    /** One server per JVM on DEFAULT_PORT, started on first use (tests call reset() for a fresh state). */
    public static synchronized StubServer shared() {
        if (shared == null) shared = new StubServer().start(DEFAULT_PORT);
        return shared;
    }

    public StubServer start(int port) {
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("stub server cannot listen on port " + port, e);
        }
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::dispatch);
        http.start();
        state.baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        log("listening at " + state.baseUrl);
        return this;
    }

    public void stop() {
        if (http != null) http.stop(0);
        if (executor != null) executor.shutdownNow();
        http = null;
        synchronized (StubServer.class) {
            if (shared == this) shared = null;
        }
    }

    public String baseUrl() {
        return state.baseUrl;
    }

    /** Back to the seed data (keys, port and routes stay). */
    public void reset() {
        state.load();
    }

    /** The last SMS code sent to the phone and not yet used, or null. */
    public String lastSmsCode(String phone) {
        return state.lastSmsCode(phone);
    }

    public static void log(String line) {
        System.out.println("[stub-server] " + line);
    }

    // ---- routes

    /** A route that needs a session (a valid ykt-auth token; else code 1015). */
    public void route(String method, String pattern, Handler handler) {
        add(method, pattern, false, handler, null);
    }

    /** A route called before a session exists (the user is still set when a valid token comes along). */
    public void openRoute(String method, String pattern, Handler handler) {
        add(method, pattern, true, handler, null);
    }

    /** A route outside the API (file bytes, images): no headers checked, the handler writes the reply. */
    public void rawRoute(String method, String pattern, RawHandler handler) {
        add(method, pattern, true, null, handler);
    }

    public boolean hasRoute(String method, String pattern) {
        for (Route r : routes) if (r.method.equals(method) && r.pattern.equals(pattern)) return true;
        return false;
    }

    private void add(String method, String pattern, boolean open, Handler handler, RawHandler raw) {
        if (hasRoute(method, pattern)) throw new IllegalStateException("route registered twice: " + method + " " + pattern);
        Route r = new Route();
        r.method = method;
        r.pattern = pattern;
        r.segments = pattern.substring(1).split("/", -1);
        r.open = open;
        r.handler = handler;
        r.raw = raw;
        routes.add(r);
    }

    /** The matching route with literal segments before {var} ones, its variables filled in; null if none. */
    private Route match(String method, String[] segments, Map<String, String> vars, boolean[] pathKnown) {
        Route best = null;
        for (Route r : routes) {
            if (r.segments.length != segments.length || !literalsMatch(r.segments, segments)) continue;
            pathKnown[0] = true;
            if (r.method.equals(method) && (best == null || moreSpecific(r, best))) best = r;
        }
        if (best != null) {
            for (int i = 0; i < segments.length; i++) {
                String s = best.segments[i];
                if (s.startsWith("{") && s.endsWith("}")) vars.put(s.substring(1, s.length() - 1), segments[i]);
            }
        }
        return best;
    }

    private static boolean literalsMatch(String[] pattern, String[] segments) {
        for (int i = 0; i < pattern.length; i++) {
            if (!pattern[i].startsWith("{") && !pattern[i].equals(segments[i])) return false;
        }
        return true;
    }

    private static boolean moreSpecific(Route a, Route b) {
        for (int i = 0; i < a.segments.length; i++) {
            boolean av = a.segments[i].startsWith("{"), bv = b.segments[i].startsWith("{");
            if (av != bv) return bv;
        }
        return false;
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        boolean raw = false;
        try {
            byte[] body = exchange.getRequestBody().readAllBytes();
            String rawPath = exchange.getRequestURI().getRawPath();
            String[] parts = rawPath.substring(1).split("/", -1);
            for (int i = 0; i < parts.length; i++) {
                parts[i] = URLDecoder.decode(parts[i].replace("+", "%2B"), StandardCharsets.UTF_8);
            }
            Map<String, String> vars = new HashMap<>();
            boolean[] pathKnown = {false};
            Route route = match(exchange.getRequestMethod(), parts, vars, pathKnown);
            if (route == null) {
                throw pathKnown[0] ? new ApiError("405", "Method not allowed: " + exchange.getRequestMethod() + " " + rawPath)
                        : new ApiError("404", "No such API: " + exchange.getRequestMethod() + " " + rawPath);
            }
            Call call = new Call(this, exchange, rawPath, vars, body);
            raw = route.raw != null;
            if (raw) {
                synchronized (state) {
                    route.raw.handle(call);
                }
                return;
            }
            Object data;
            synchronized (state) {
                checkClient(call);
                String auth = call.header("ykt-auth");
                if (auth != null) {
                    String[] typeAndToken = auth.trim().split("\\s+");
                    call.user = state.userOfToken(typeAndToken[typeAndToken.length - 1]);
                }
                if (!route.open && call.user == null) throw new ApiError("1015", "Login has expired, please log in again");
                data = route.handler.handle(call);
            }
            reply(exchange, 200, envelope("200", "ok", data));
        } catch (ApiError e) {
            int status = raw ? (e.code.matches("[45]\\d\\d") ? Integer.parseInt(e.code) : 400) : 200;
            reply(exchange, status, envelope(e.code, e.getMessage(), e.data));
        } catch (Exception e) {
            log("error in " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + ": " + e);
            e.printStackTrace();
            reply(exchange, raw ? 500 : 200, envelope("500", "Server error: " + e, null));
        } finally {
            exchange.close();
        }
    }

    /** The client credentials every API call carries: Authorization: Basic base64(id:secret). */
    private void checkClient(Call call) {
        String expected = "Basic " + Base64.getEncoder().encodeToString(
                (state.clientId + ":" + state.clientSecret).getBytes(StandardCharsets.UTF_8));
        if (!expected.equals(call.header("Authorization"))) throw new ApiError("401", "Unknown client");
    }

    private static String envelope(String code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", GSON.toJsonTree(data));
        return GSON.toJson(o);
    }

    private static void reply(HttpExchange exchange, int status, String json) {
        try {
            byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } catch (IOException | IllegalStateException ignored) {
            // the reply had already begun (a raw route failing midway) or the client is gone
        }
    }

    // ---- reply helpers for route classes

    /** An ordered JSON object from name/value pairs: map("id", 1, "name", "x"). */
    public static Map<String, Object> map(Object... namesAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) m.put(String.valueOf(namesAndValues[i]), namesAndValues[i + 1]);
        return m;
    }

    /** One page of items in the paged-list shape {records, total, size, current, pages, searchCount, orders}. */
    public static Map<String, Object> page(List<?> items, int current, int size) {
        if (size <= 0) size = 10;
        if (current <= 0) current = 1;
        int total = items.size();
        int from = Math.min((current - 1) * size, total), to = Math.min(from + size, total);
        return map("records", new ArrayList<>(items.subList(from, to)), "total", total, "size", size,
                "current", current, "pages", (total + size - 1) / size, "searchCount", true, "orders", new ArrayList<>());
    }

    /** Runs the server alone: optional argument the port (default 18431). */
    public static void main(String[] args) throws InterruptedException {
        StubServer server = new StubServer().start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        for (State.User u : server.state.users.values()) {
            log("account " + u.phone + " / " + u.password + " (" + u.identity + ", " + u.name + ")");
        }
        Thread.currentThread().join();
    }
}
