// Stands in for the school platform backend's personal cloud disk: each user's folders and files (the
// root folder's id is the user's id), listed by page with type, name and sort filters, the folder tree,
// new folders, renames, moves, deletions and files recorded after an upload.
package stubs.server;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.server.StubServer.map;

public final class CloudRoutes {
    private CloudRoutes() {
    }

    /** A folder (type "0") or a file (type "1", with the stored file it points at). */
    public static class Entry {
        public String id, ownerId, parentId, name, type, fileId, createTime, modifiedTime;
    }

    static Map<String, Entry> entries(State s) {
        return s.table("cloudDisk");
    }

    public static void register(StubServer s) {
        s.route("GET", "/v2/cloud-disk", CloudRoutes::list);
        s.route("GET", "/v2/cloud-disk/tree", c -> tree(c.state, c.user().id, c.user().id, "My cloud disk"));
        s.route("POST", "/v2/cloud-disk", CloudRoutes::createFolder);
        s.route("POST", "/v2/cloud-disk/upload", CloudRoutes::upload);
        s.route("PUT", "/v2/cloud-disk/{diskId}/rename", CloudRoutes::rename);
        s.route("PUT", "/v2/cloud-disk/move", CloudRoutes::move);
        s.route("DELETE", "/v2/cloud-disk/removes", CloudRoutes::remove);
    }

    // ---- for other route classes and for tests

    /** Puts a stored file in the user's folder (what an upload and its record do). */
    public static Entry addFile(State s, String ownerId, String parentId, String name, byte[] bytes) {
        synchronized (s) {
            State.FileRecord f = s.addFile(ownerId, name, bytes);
            return add(s, ownerId, parentId, name, "1", f.id);
        }
    }

    /** Makes a folder in the user's folder (as the web platform does). */
    public static Entry addFolder(State s, String ownerId, String parentId, String name) {
        synchronized (s) {
            return add(s, ownerId, parentId, name, "0", null);
        }
    }

    /** The user's entry of that id, or null. */
    public static Entry entry(State s, String ownerId, String id) {
        synchronized (s) {
            Entry e = id == null ? null : entries(s).get(id);
            return e != null && e.ownerId.equals(ownerId) ? e : null;
        }
    }

    /** The reply shape of an entry (CloudDiskBean.RecordsBean). */
    public static Map<String, Object> record(State s, Entry e) {
        return map("id", e.id, "parentId", e.parentId, "name", e.name, "type", e.type, "createTime", e.createTime,
                "modifiedTime", e.modifiedTime, "hasChildren", !children(s, e.id).isEmpty(),
                "fileInfo", e.fileId == null ? null : s.fileInfo(e.fileId));
    }

    // ---- routes

    private static Object list(Call c) {
        String owner = c.user().id, parentId = c.param("parentId"), type = c.param("type"), name = c.param("name");
        List<Entry> found = new ArrayList<>();
        for (Entry e : entries(c.state).values()) {
            if (!e.ownerId.equals(owner)) continue;
            if (parentId != null && !parentId.isEmpty() && !parentId.equals(e.parentId)) continue;
            if (name != null && !name.isEmpty() && !e.name.toLowerCase().contains(name.toLowerCase())) continue;
            if (type != null && !type.isEmpty() && !type.equals(category(c.state, e))) continue;
            found.add(e);
        }
        Comparator<Entry> order = "name".equals(c.param("sortBy"))
                ? Comparator.comparing((Entry e) -> e.name.toLowerCase())
                : Comparator.comparing((Entry e) -> e.modifiedTime).thenComparing(e -> Long.parseLong(e.id)).reversed();
        found.sort(Comparator.comparing((Entry e) -> e.type).thenComparing(order));
        List<Object> records = new ArrayList<>();
        for (Entry e : found) records.add(record(c.state, e));
        return StubServer.page(records, c.intParam("current", 1), c.intParam("size", 10));
    }

    private static Object createFolder(Call c) {
        String parentId = c.require("parentId");
        folder(c.state, c.user().id, parentId);
        return record(c.state, add(c.state, c.user().id, parentId, HomeRoutes.checkName(c.param("name"), "Folder name"), "0", null));
    }

    private static Object upload(Call c) {
        String parentId = c.require("parentId");
        folder(c.state, c.user().id, parentId);
        State.FileRecord f = c.state.file(c.require("fileId"));
        if (f == null || !f.ownerId.equals(c.user().id)) throw new ApiError("400", "No such uploaded file");
        return record(c.state, add(c.state, c.user().id, parentId, HomeRoutes.checkName(c.param("name"), "File name"), "1", f.id));
    }

    private static Object rename(Call c) {
        Entry e = own(c, c.var("diskId"));
        e.name = HomeRoutes.checkName(c.param("name"), "Name");
        e.modifiedTime = State.time(State.now());
        return null;
    }

    private static Object move(Call c) {
        String targetId = c.require("targetId");
        folder(c.state, c.user().id, targetId);
        List<Entry> moving = new ArrayList<>();
        for (String id : ids(c)) {
            Entry e = own(c, id);
            for (String at = targetId; at != null; at = parentOf(c.state, at)) {
                if (at.equals(e.id)) throw new ApiError("400", "A folder cannot be moved into itself");
            }
            moving.add(e);
        }
        for (Entry e : moving) {
            e.parentId = targetId;
            e.modifiedTime = State.time(State.now());
        }
        return null;
    }

    private static Object remove(Call c) {
        List<String> ids = ids(c);
        for (String id : ids) own(c, id);
        for (String id : ids) drop(c.state, id);
        return null;
    }

    // ---- helpers

    private static Entry add(State s, String ownerId, String parentId, String name, String type, String fileId) {
        Entry e = new Entry();
        e.id = s.nextId();
        e.ownerId = ownerId;
        e.parentId = parentId;
        e.name = name;
        e.type = type;
        e.fileId = fileId;
        e.createTime = e.modifiedTime = State.time(State.now());
        entries(s).put(e.id, e);
        return e;
    }

    private static List<String> ids(Call c) {
        List<String> ids = c.json().isJsonArray() ? c.json(new TypeToken<List<String>>() { }.getType()) : null;
        if (ids == null || ids.isEmpty()) throw new ApiError("400", "A list of ids is expected");
        return ids;
    }

    private static Entry own(Call c, String id) {
        Entry e = entry(c.state, c.user().id, id);
        if (e == null) throw new ApiError("404", "No such file or folder");
        return e;
    }

    /** The root (the user's id) or one of the user's folders; else an error. */
    private static void folder(State s, String ownerId, String id) {
        Entry e = entry(s, ownerId, id);
        if (!ownerId.equals(id) && (e == null || !"0".equals(e.type))) throw new ApiError("404", "No such folder");
    }

    private static String parentOf(State s, String id) {
        Entry e = entries(s).get(id);
        return e == null ? null : e.parentId;
    }

    private static List<Entry> children(State s, String parentId) {
        List<Entry> out = new ArrayList<>();
        for (Entry e : entries(s).values()) if (parentId.equals(e.parentId)) out.add(e);
        return out;
    }

    private static void drop(State s, String id) {
        for (Entry child : children(s, id)) drop(s, child.id);
        entries(s).remove(id);
    }

    /** The app's file categories: image, video, audio, doc, other ("" for folders). */
    private static String category(State s, Entry e) {
        if (!"1".equals(e.type)) return "";
        State.FileRecord f = s.file(e.fileId);
        String mime = f == null ? "" : f.mimeType;
        if (mime.startsWith("image/")) return "image";
        if (mime.startsWith("video/")) return "video";
        if (mime.startsWith("audio/")) return "audio";
        if (mime.startsWith("text/") || mime.contains("pdf") || mime.contains("word") || mime.contains("excel")
                || mime.contains("powerpoint") || mime.contains("officedocument")) return "doc";
        return "other";
    }

    /** A folder with its subfolders, all the way down (CloudDiskTreeBean). */
    private static Map<String, Object> tree(State s, String ownerId, String id, String name) {
        Entry self = entries(s).get(id);
        List<Object> children = new ArrayList<>();
        for (Entry e : children(s, id)) {
            if ("0".equals(e.type) && e.ownerId.equals(ownerId)) children.add(tree(s, ownerId, e.id, e.name));
        }
        Map<String, Object> node = new LinkedHashMap<>(map("id", id, "parentId", self == null ? null : self.parentId,
                "name", name, "hasChildren", !children.isEmpty(), "children", children));
        node.put("createTime", self == null ? null : self.createTime);
        node.put("modifiedTime", self == null ? null : self.modifiedTime);
        return node;
    }
}
