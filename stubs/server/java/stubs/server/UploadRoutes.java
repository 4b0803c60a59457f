// Stands in for the school platform backend's file storage (a MinIO-style object store): upload
// credentials with presigned PUT URLs, the PUT itself, the upload report that makes a file record, temp
// cleanup, file deletion and the GET that serves a file's bytes.
package stubs.server;

import com.google.gson.JsonElement;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class UploadRoutes {
    static final String BUCKET = "files";
    static final String REGION = "local";

    private UploadRoutes() {
    }

    public static void register(StubServer s) {
        s.route("GET", "/oss/server-type", c -> StubServer.map("fileServerType", c.state.fileServerType));
        s.route("POST", "/oss/credential", UploadRoutes::credential);
        s.route("POST", "/oss/upload/result", UploadRoutes::result);
        s.route("DELETE", "/oss/tmp", UploadRoutes::deleteTemp);
        s.route("DELETE", "/oss", UploadRoutes::deleteFile);
        s.rawRoute("PUT", "/oss/object/{key}", UploadRoutes::put);
        s.rawRoute("GET", "/oss/object/{key}", UploadRoutes::get);
        s.rawRoute("PUT", "/cos/{bucket}/{key}", UploadRoutes::cosPut);
    }

    private static Object credential(Call c) throws Exception {
        JsonElement names = c.jsonObject().get("filenames");
        if (names == null || !names.isJsonArray() || names.getAsJsonArray().size() == 0) {
            throw new ApiError("400", "filenames is required");
        }
        long now = State.now(), expires = now + c.state.uploadTtlSeconds * 1000;
        List<Object> locations = new ArrayList<>();
        for (JsonElement name : names.getAsJsonArray()) {
            State.Upload u = new State.Upload();
            u.originalName = name.getAsString();
            u.key = c.state.newObjectKey(u.originalName);
            u.ownerId = c.user().id;
            u.expires = expires;
            c.state.uploads.put(u.key, u);
            String url = c.state.url("oss/object/" + u.key + "?expires=" + expires + "&signature=" + sign(c.state, u.key, expires));
            locations.add(StubServer.map("fileServerType", c.state.fileServerType, "region", REGION, "bucket", BUCKET,
                    "key", u.key, "filename", u.originalName, "presignedObjectUrl", url));
        }
        String sessionToken = State.randomHex(24);
        c.state.cosTokens.put(sessionToken, expires);
        return StubServer.map("tmpSecretId", State.randomHex(10), "tmpSecretKey", State.randomHex(16),
                "sessionToken", sessionToken, "startTime", now / 1000, "expiredTime", expires / 1000,
                "bucket", BUCKET, "appid", "local", "locations", locations);
    }

    /** The presigned PUT: signature and expiry checked, the bytes kept in the upload slot. */
    private static void put(Call c) throws Exception {
        String key = c.var("key");
        State.Upload u = c.state.uploads.get(key);
        long expires;
        try {
            expires = Long.parseLong(c.query("expires"));
        } catch (RuntimeException e) {
            throw new ApiError("403", "Bad presigned URL");
        }
        if (u == null || !sign(c.state, key, expires).equals(c.query("signature"))) throw new ApiError("403", "Bad presigned URL");
        if (expires <= State.now()) throw new ApiError("403", "Presigned URL has expired");
        u.bytes = c.body();
        c.exchange.getResponseHeaders().set("ETag", "\"" + hex(MessageDigest.getInstance("MD5").digest(u.bytes)) + "\"");
        c.respond(200, null, new byte[0]);
    }

    /** A COS upload: the credential's session token checked, the bytes kept in the upload slot of the key. */
    private static void cosPut(Call c) throws Exception {
        // Only the session token issued with the credential and the bucket name are checked here,
        // unlike real COS, which also requires an Authorization header signed with the temporary
        // secret key; this stub neither reads nor verifies that signature. It also answers a
        // successful PUT with no ETag header, whereas COS returns one.
        Long expires = c.state.cosTokens.get(String.valueOf(c.header("x-cos-security-token")));
        State.Upload u = c.state.uploads.get(c.var("key"));
        if (expires == null || expires <= State.now() || u == null || !BUCKET.equals(c.var("bucket"))) {
            throw new ApiError("403", "Bad COS credential or key");
        }
        u.bytes = c.body();
        c.respond(200, null, new byte[0]);
    }

    private static Object result(Call c) {
        String key = c.require("key");
        State.Upload u = c.state.uploads.get(key);
        if (u == null || !u.ownerId.equals(c.user().id)) throw new ApiError("400", "No such upload");
        if (u.bytes == null) throw new ApiError("400", "The file has not been uploaded");
        c.state.uploads.remove(key);
        State.FileRecord f = c.state.addFile(u.ownerId, u.originalName, u.bytes);
        f.key = u.key;
        return c.state.fileInfo(f);
    }

    private static Object deleteTemp(Call c) {
        List<String> names = c.json(List.class);
        if (names == null) throw new ApiError("400", "A list of filenames is expected");
        int removed = 0;
        for (Iterator<Map.Entry<String, State.Upload>> it = c.state.uploads.entrySet().iterator(); it.hasNext(); ) {
            State.Upload u = it.next().getValue();
            if ((names.contains(u.key) || names.contains(u.originalName)) && u.ownerId.equals(c.user().id)) {
                it.remove();
                removed++;
            }
        }
        return removed;
    }

    private static Object deleteFile(Call c) {
        State.FileRecord f = c.state.file(c.require("fileId"));
        if (f == null) throw new ApiError("404", "No such file");
        if (!f.ownerId.equals(c.user().id)) throw new ApiError("403", "Not your file");
        c.state.files.remove(f.id);
        return null;
    }

    /** Serves a stored file (or an uploaded object not yet reported) by its key. */
    private static void get(Call c) throws Exception {
        String key = c.var("key");
        State.FileRecord f = c.state.fileByKey(key);
        State.Upload u = c.state.uploads.get(key);
        byte[] bytes = f != null ? f.bytes : u != null ? u.bytes : null;
        if (bytes == null) throw new ApiError("404", "No such object");
        c.respond(200, State.mimeType(f != null ? f.originalName : u.originalName), bytes);
    }

    private static String sign(State state, String key, long expires) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(state.signingKey, "HmacSHA256"));
        return hex(mac.doFinal((key + "\n" + expires).getBytes(java.nio.charset.StandardCharsets.UTF_8)));
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }
}
