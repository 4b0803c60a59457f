// Stands in for the school platform backend's file sharing: a user shares files of his cloud disk (or of
// a course's resources) as one share; the share's page lists the files (a file deleted since shows as
// deleted) and its WeChat QR code is asked for by the share's id.
package stubs.server;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static stubs.server.StubServer.map;

public final class ShareFileRoutes {
    private ShareFileRoutes() {
    }

    /** Finds a resource a user may share: {resourceId, resourceName, resourceType, fileId}, or null if there is none. */
    public interface Source {
        Map<String, Object> find(State s, String userId, String resourceId);
    }

    /**
     * The shareable resources by the app's sourceType: 0 cloud disk (here); 1 teaching and 2 learning
     * resources are added by the route class that keeps them.
     */
    public static final Map<Integer, Source> SOURCES = new ConcurrentHashMap<>();

    static {
        SOURCES.put(0, (s, userId, id) -> {
            CloudRoutes.Entry e = CloudRoutes.entry(s, userId, id);
            return e == null ? null : map("resourceId", e.id, "resourceName", e.name, "resourceType", e.type, "fileId", e.fileId);
        });
    }

    public static class Share {
        public String id, creatorId, createTime;
        public int sourceType;
        /** The resources as they were when shared. */
        public final List<Map<String, Object>> resources = new ArrayList<>();
    }

    public static void register(StubServer s) {
        s.route("POST", "/v1/file/share", ShareFileRoutes::create);
        s.openRoute("GET", "/v1/file/share/open/{fileSharedId}", ShareFileRoutes::open);
        s.openRoute("GET", "/v1/open/file-share-qrcode", ShareFileRoutes::qrCode);
    }

    /** The share of that id, or null. */
    public static Share share(State s, String id) {
        synchronized (s) {
            return id == null ? null : s.<Share>table("fileShares").get(id);
        }
    }

    private static Object create(Call c) {
        JsonElement list = c.jsonObject().get("list");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) throw new ApiError("400", "list is required");
        List<String> ids = new ArrayList<>();
        for (JsonElement id : list.getAsJsonArray()) ids.add(id.getAsString());
        return newShare(c.state, c.user().id, c.intParam("sourceType", -1), ids).id;
    }

    /** The user shares the resources of that source type (what POST /v1/file/share does). */
    public static Share newShare(State s, String userId, int sourceType, List<String> resourceIds) {
        Source source = SOURCES.get(sourceType);
        if (source == null) throw new ApiError("400", "Unknown sourceType");
        Share share = new Share();
        synchronized (s) {
            for (String id : resourceIds) {
                Map<String, Object> resource = source.find(s, userId, id);
                if (resource == null) throw new ApiError("404", "No such file: " + id);
                if (!"1".equals(resource.get("resourceType"))) throw new ApiError("400", "Folders cannot be shared");
                share.resources.add(resource);
            }
            share.id = State.randomHex(12);
            share.creatorId = userId;
            share.sourceType = sourceType;
            share.createTime = State.time(State.now());
            s.<Share>table("fileShares").put(share.id, share);
        }
        return share;
    }

    private static Object open(Call c) {
        Share share = known(c, c.var("fileSharedId"));
        State.User creator = c.state.user(share.creatorId);
        List<Object> resources = new ArrayList<>();
        for (Map<String, Object> r : share.resources) {
            Map<String, Object> now = SOURCES.get(share.sourceType).find(c.state, share.creatorId, (String) r.get("resourceId"));
            State.FileRecord f = c.state.file((String) r.get("fileId"));
            boolean gone = now == null || f == null;
            Map<String, Object> info = f == null ? map() : c.state.fileInfo(f);
            resources.add(map("resourceId", r.get("resourceId"), "resourceName", r.get("resourceName"),
                    "resourceType", r.get("resourceType"), "fileId", r.get("fileId"), "fileLink", info.get("fileLink"),
                    "cdnFileLink", info.get("cdnFileLink"), "mimeType", info.get("mimeType"), "fileSize", info.get("fileSize"),
                    "status", gone ? 1 : 0, "createTime", f == null ? share.createTime : f.createTime));
        }
        return map("sourceType", share.sourceType, "creatorName", creator.name, "headUrl", creator.avatar, "resource", resources);
    }

    /** What the share's QR code opens (the app does not read it). */
    private static Object qrCode(Call c) {
        c.require("appid");
        Share share = known(c, c.require("fileShareId"));
        return map("fileShareId", share.id, "page", c.state.url("v1/file/share/open/" + share.id));
    }

    private static Share known(Call c, String id) {
        Share share = share(c.state, id);
        if (share == null) throw new ApiError("404", "No such share");
        return share;
    }
}
