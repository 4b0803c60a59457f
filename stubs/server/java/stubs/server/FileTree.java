// Stands in for what the school platform backend's cloud disk and course teaching resources share: folders and
// files kept by id in one table, each under its parent folder, in the app's list order and file categories.
package stubs.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static stubs.server.StubServer.map;

public final class FileTree {
    private FileTree() {
    }

    /** A folder (type "0") or a file (type "1", with the stored file it points at). */
    public static class Item {
        public String id, parentId, name, type, fileId, createTime, modifiedTime;
    }

    /** Fills in a new item and puts it in the table. */
    static <T extends Item> T add(State s, Map<String, T> table, T e, String parentId, String name, String type, String fileId) {
        e.id = s.nextId();
        e.parentId = parentId;
        e.name = name;
        e.type = type;
        e.fileId = fileId;
        e.createTime = e.modifiedTime = State.time(State.now());
        table.put(e.id, e);
        return e;
    }

    static <T extends Item> List<T> children(Map<String, T> table, String parentId) {
        List<T> out = new ArrayList<>();
        for (T e : table.values()) if (parentId.equals(e.parentId)) out.add(e);
        return out;
    }

    static void drop(Map<String, ? extends Item> table, String id) {
        for (Item child : children(table, id)) drop(table, child.id);
        table.remove(id);
    }

    /** Refuses to move a folder into itself or below it. */
    static void checkMove(Map<String, ? extends Item> table, Item e, String targetId) {
        for (String at = targetId; at != null; at = table.containsKey(at) ? table.get(at).parentId : null) {
            if (at.equals(e.id)) throw new ApiError("400", "A folder cannot be moved into itself");
        }
    }

    /** Folders first, then by name (sortBy "name") or the newest first. */
    static void sort(List<? extends Item> found, String sortBy) {
        Comparator<Item> order = "name".equals(sortBy)
                ? Comparator.comparing((Item e) -> e.name.toLowerCase())
                : Comparator.comparing((Item e) -> e.modifiedTime).thenComparing(e -> Long.parseLong(e.id)).reversed();
        found.sort(Comparator.comparing((Item e) -> e.type).thenComparing(order));
    }

    /** The reply fields every item has. */
    static Map<String, Object> record(State s, Map<String, ? extends Item> table, Item e) {
        return map("id", e.id, "parentId", e.parentId, "name", e.name, "type", e.type, "createTime", e.createTime,
                "modifiedTime", e.modifiedTime, "hasChildren", !children(table, e.id).isEmpty(),
                "fileInfo", e.fileId == null ? null : s.fileInfo(e.fileId));
    }

    /** The app's file categories: image, video, audio, doc, other ("" for folders). */
    static String category(State s, Item e) {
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

    /** A folder with its subfolders, all the way down. */
    static Map<String, Object> node(Map<String, ? extends Item> table, String id, String name) {
        Item self = table.get(id);
        List<Object> children = new ArrayList<>();
        for (Item e : children(table, id)) if ("0".equals(e.type)) children.add(node(table, e.id, e.name));
        return map("id", id, "parentId", self == null ? null : self.parentId, "name", name, "hasChildren", !children.isEmpty(),
                "children", children, "createTime", self == null ? null : self.createTime,
                "modifiedTime", self == null ? null : self.modifiedTime);
    }
}
