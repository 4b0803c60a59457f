// Stands in for the school platform backend's personal cloud disk: each user's folders and files (the
// root folder's id is the user's id), listed by page with type, name and sort filters, the folder tree,
// new folders, renames, moves, deletions and files recorded after an upload.
package stubs.server;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class CloudRoutes {
    private CloudRoutes() {
    }

    /** A folder (type "0") or a file (type "1", with the stored file it points at). */
    public static class Entry extends FileTree.Item {
        public String ownerId;
    }

    static Map<String, Entry> entries(State s) {
        return s.table("cloudDisk");
    }

    public static void register(StubServer s) {
        s.route("GET", "/v2/cloud-disk", CloudRoutes::list);
        s.route("GET", "/v2/cloud-disk/tree", c -> FileTree.node(entries(c.state), c.user().id, "My cloud disk"));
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
        return FileTree.record(s, entries(s), e);
    }

    // ---- routes

    private static Object list(Call c) {
        String owner = c.user().id, parentId = c.param("parentId"), type = c.param("type"), name = c.param("name");
        List<Entry> found = new ArrayList<>();
        for (Entry e : entries(c.state).values()) {
            if (!e.ownerId.equals(owner)) continue;
            if (parentId != null && !parentId.isEmpty() && !parentId.equals(e.parentId)) continue;
            if (name != null && !name.isEmpty() && !e.name.toLowerCase().contains(name.toLowerCase())) continue;
            if (type != null && !type.isEmpty() && !type.equals(FileTree.category(c.state, e))) continue;
            found.add(e);
        }
        FileTree.sort(found, c.param("sortBy"));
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
            FileTree.checkMove(entries(c.state), e, targetId);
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
        for (String id : ids) FileTree.drop(entries(c.state), id);
        return null;
    }

    // ---- helpers

    private static Entry add(State s, String ownerId, String parentId, String name, String type, String fileId) {
        Entry e = new Entry();
        e.ownerId = ownerId;
        return FileTree.add(s, entries(s), e, parentId, name, type, fileId);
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
}
