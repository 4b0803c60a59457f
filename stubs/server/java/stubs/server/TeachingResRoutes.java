// Stands in for the school platform backend's course teaching resources: each course's folders and files
// (the root folder's id is the course's id), listed by page with type, name and sort filters for its
// teachers, the files published to a class (from all its folders) for its members, the folder tree,
// new folders, files added from uploads or the cloud disk, renames, moves, deletions and publishing.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TeachingResRoutes {
    private TeachingResRoutes() {
    }

    /** A folder (type "0") or a file (type "1", with the stored file it points at) of a course. */
    public static class Resource extends FileTree.Item {
        public String courseId, publishedTime;
        /** The classes the file is published to. */
        public final Set<String> publishedClasses = new LinkedHashSet<>();
    }

    static Map<String, Resource> resources(State s) {
        return s.table("courseResources");
    }

    public static void register(StubServer s) {
        s.route("GET", "/v2/course/resources", c -> list(c, false));
        s.route("GET", "/v2/course/resources/study", c -> list(c, true));
        s.route("GET", "/v2/course/resources/tree", TeachingResRoutes::tree);
        s.route("POST", "/v2/course/resources/folder", TeachingResRoutes::createFolder);
        s.route("POST", "/v2/course/resources/upload", TeachingResRoutes::upload);
        s.route("PUT", "/v2/course/resources/{resourceId}/rename", TeachingResRoutes::rename);
        s.route("PUT", "/v2/course/resources/move", TeachingResRoutes::move);
        s.route("PUT", "/v2/course/resources/publish", TeachingResRoutes::publish);
        s.route("DELETE", "/v2/course/resources", TeachingResRoutes::remove);
    }

    // ---- for other route classes and for tests

    /** Puts a stored file in a course folder (what an upload and its record do). */
    public static Resource addFile(State s, String ownerId, String parentId, String name, byte[] bytes) {
        synchronized (s) {
            State.FileRecord f = s.addFile(ownerId, name, bytes);
            return add(s, courseOf(s, parentId), parentId, name, "1", f.id);
        }
    }

    /** Makes a folder in a course folder. */
    public static Resource addFolder(State s, String parentId, String name) {
        synchronized (s) {
            return add(s, courseOf(s, parentId), parentId, name, "0", null);
        }
    }

    /** The resource of that id, or null. */
    public static Resource resource(State s, String id) {
        synchronized (s) {
            return id == null ? null : resources(s).get(id);
        }
    }

    /** The resources in a folder (the course's id for its root). */
    public static List<Resource> children(State s, String parentId) {
        synchronized (s) {
            return FileTree.children(resources(s), parentId);
        }
    }

    // ---- routes

    /** A page of one folder (or, with resourceName, of all below it) for a teacher; a class member gets the files published to the class from all below it. */
    private static Object list(Call c, boolean study) {
        String parentId = c.param("parentId"), classId = c.param("classId");
        String type = c.param("type"), name = c.param("resourceName");
        if (study) {
            State.SchoolClass k = c.state.schoolClass(classId);
            if (k == null || k.member(c.user().id) == null) throw new ApiError("403", "You are not in this class");
            if (parentId == null || parentId.isEmpty()) parentId = k.courseId;
            if (!k.courseId.equals(courseOf(c.state, parentId))) throw new ApiError("404", "No such folder");
        } else {
            teacherOf(c, parentId);
        }
        List<Resource> found = new ArrayList<>();
        boolean search = name != null && !name.isEmpty();
        for (Resource r : search || study ? below(c.state, parentId) : children(c.state, parentId)) {
            if (study && !r.publishedClasses.contains(classId)) continue;
            if (search && !r.name.toLowerCase().contains(name.toLowerCase())) continue;
            if (type != null && !type.isEmpty() && !type.equals(FileTree.category(c.state, r))) continue;
            found.add(r);
        }
        FileTree.sort(found, c.param("sortBy"));
        boolean withPublishInfo = !Boolean.parseBoolean(c.param("isExcludePublishInfo"));
        List<Object> records = new ArrayList<>();
        for (Resource r : found) records.add(record(c.state, r, classId, withPublishInfo));
        return StubServer.page(records, c.intParam("current", 1), c.intParam("size", 10));
    }

    /** The course's folders, all the way down (TeachingResTreeBean). */
    private static Object tree(Call c) {
        String courseId = c.require("parentId");
        State.Course course = c.state.course(courseId);
        if (course == null) throw new ApiError("404", "No such course");
        teacherOf(c, courseId);
        return FileTree.node(resources(c.state), courseId, course.name);
    }

    private static Object createFolder(Call c) {
        String parentId = c.require("parentId");
        String courseId = teacherOf(c, parentId);
        return record(c.state, add(c.state, courseId, parentId, HomeRoutes.checkName(c.param("folderName"), "Folder name"),
                "0", null), null, true);
    }

    /** Files from uploads (fileSource 0: ids of stored files) or the cloud disk (2: ids of its entries). */
    private static Object upload(Call c) {
        String parentId = c.require("parentId");
        String courseId = teacherOf(c, parentId);
        JsonElement infos = c.jsonObject().get("fileInfo");
        if (infos == null || !infos.isJsonArray() || infos.getAsJsonArray().size() == 0) {
            throw new ApiError("400", "fileInfo is required");
        }
        String source = c.require("fileSource");
        List<String[]> files = new ArrayList<>();
        for (JsonElement e : infos.getAsJsonArray()) {
            JsonObject info = e.getAsJsonObject();
            String id = info.has("id") && !info.get("id").isJsonNull() ? info.get("id").getAsString() : null;
            String fileId;
            if ("0".equals(source)) {
                State.FileRecord f = c.state.file(id);
                if (f == null || !f.ownerId.equals(c.user().id)) throw new ApiError("400", "No such uploaded file");
                fileId = f.id;
            } else if ("2".equals(source)) {
                CloudRoutes.Entry entry = CloudRoutes.entry(c.state, c.user().id, id);
                if (entry == null || !"1".equals(entry.type)) throw new ApiError("400", "No such file in your cloud disk");
                fileId = entry.fileId;
            } else {
                throw new ApiError("400", "Unknown fileSource " + source);
            }
            String name = info.has("name") && !info.get("name").isJsonNull() ? info.get("name").getAsString() : null;
            files.add(new String[]{fileId, HomeRoutes.checkName(name, "File name")});
        }
        for (String[] f : files) add(c.state, courseId, parentId, f[1], "1", f[0]);
        return null;
    }

    private static Object rename(Call c) {
        Resource r = own(c, c.var("resourceId"));
        r.name = HomeRoutes.checkName(c.param("name"), "Name");
        r.modifiedTime = State.time(State.now());
        return null;
    }

    private static Object move(Call c) {
        String targetId = c.require("parentId");
        String courseId = teacherOf(c, targetId);
        List<Resource> moving = new ArrayList<>();
        for (String id : ids(c)) {
            Resource r = own(c, id);
            if (!r.courseId.equals(courseId)) throw new ApiError("400", "Resources stay in their course");
            FileTree.checkMove(resources(c.state), r, targetId);
            moving.add(r);
        }
        for (Resource r : moving) {
            r.parentId = targetId;
            r.modifiedTime = State.time(State.now());
        }
        return null;
    }

    /** Publishes files to classes of their course. */
    private static Object publish(Call c) {
        List<String> ids = ids(c);
        JsonElement classIds = c.jsonObject().get("classIds");
        if (classIds == null || !classIds.isJsonArray() || classIds.getAsJsonArray().size() == 0) {
            throw new ApiError("400", "Choose the classes to publish to");
        }
        List<Resource> files = new ArrayList<>();
        for (String id : ids) {
            Resource r = own(c, id);
            if (!"1".equals(r.type)) throw new ApiError("400", "Only files can be published");
            files.add(r);
        }
        for (JsonElement e : classIds.getAsJsonArray()) {
            State.SchoolClass k = c.state.schoolClass(e.getAsString());
            for (Resource r : files) {
                if (k == null || !k.courseId.equals(r.courseId)) throw new ApiError("400", "No such class in the course");
            }
        }
        String now = State.time(State.now());
        for (Resource r : files) {
            for (JsonElement e : classIds.getAsJsonArray()) r.publishedClasses.add(e.getAsString());
            r.publishedTime = now;
        }
        return null;
    }

    private static Object remove(Call c) {
        List<String> ids = ids(c);
        for (String id : ids) own(c, id);
        for (String id : ids) FileTree.drop(resources(c.state), id);
        return null;
    }

    // ---- helpers

    private static Resource add(State s, String courseId, String parentId, String name, String type, String fileId) {
        Resource r = new Resource();
        r.courseId = courseId;
        return FileTree.add(s, resources(s), r, parentId, name, type, fileId);
    }

    /** The reply shape of a resource (TeachingResourcesBean.RecordsBean); published means to the class if one is named. */
    private static Map<String, Object> record(State s, Resource r, String classId, boolean withPublishInfo) {
        Map<String, Object> m = FileTree.record(s, resources(s), r);
        boolean published = classId == null || classId.isEmpty() ? !r.publishedClasses.isEmpty() : r.publishedClasses.contains(classId);
        m.put("isPublished", published ? "1" : "0");
        m.put("publishedTime", published ? r.publishedTime : null);
        m.put("publishedClasses", withPublishInfo ? new ArrayList<>(r.publishedClasses) : null);
        return m;
    }

    /** The course a folder id belongs to (the id itself for a course's root); null if it is no folder. */
    private static String courseOf(State s, String folderId) {
        if (folderId == null) return null;
        if (s.course(folderId) != null) return folderId;
        Resource r = resources(s).get(folderId);
        return r != null && "0".equals(r.type) ? r.courseId : null;
    }

    /** The course of the folder, which the user must teach (its creator, or a teacher or assistant of one of its classes). */
    private static String teacherOf(Call c, String folderId) {
        String courseId = courseOf(c.state, folderId);
        if (courseId == null) throw new ApiError("404", "No such folder");
        State.Course course = c.state.course(courseId);
        String me = c.user().id;
        if (me.equals(course.teacherId)) return courseId;
        for (String classId : course.classIds) {
            State.SchoolClass k = c.state.schoolClass(classId);
            State.Member m = k == null ? null : k.member(me);
            if (m != null && ("1".equals(m.identity) || "2".equals(m.identity))) return courseId;
        }
        throw new ApiError("403", "You do not teach this course");
    }

    private static Resource own(Call c, String id) {
        Resource r = resource(c.state, id);
        if (r == null) throw new ApiError("404", "No such file or folder");
        teacherOf(c, r.courseId);
        return r;
    }

    /** The "resourceIds" of a JSON object body. */
    private static List<String> ids(Call c) {
        JsonElement ids = c.jsonObject().get("resourceIds");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) throw new ApiError("400", "resourceIds is required");
        List<String> out = new ArrayList<>();
        for (JsonElement e : (JsonArray) ids) out.add(e.getAsString());
        return out;
    }

    /** Everything below a folder, all the way down. */
    private static List<Resource> below(State s, String folderId) {
        List<Resource> out = new ArrayList<>();
        for (Resource r : children(s, folderId)) {
            out.add(r);
            if ("0".equals(r.type)) out.addAll(below(s, r.id));
        }
        return out;
    }
}
