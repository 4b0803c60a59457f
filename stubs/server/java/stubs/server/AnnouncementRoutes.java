// Stands in for the school platform backend's class announcements: publishing a notice to classes of a
// course (it reaches their members' message boxes), the notices of a class with read counts, and the
// withdrawal of a notice by its author within a day.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static stubs.server.StubServer.map;

public final class AnnouncementRoutes {
    private AnnouncementRoutes() {
    }

    /** How long after publishing its author may withdraw a notice. */
    static final long WITHDRAW_MILLIS = 24L * 3600 * 1000;

    public static void register(StubServer s) {
        s.route("GET", "/v2/notices", AnnouncementRoutes::list);
        s.route("POST", "/v2/notices", AnnouncementRoutes::publish);
        s.route("DELETE", "/v2/notices/{noticeId}", AnnouncementRoutes::withdraw);
    }

    /** True if the user teaches the class: its course's teacher, or a teacher or assistant member. */
    static boolean teaches(State s, State.SchoolClass k, String userId) {
        State.Member m = k.member(userId);
        return ClassRoutes.isCreator(s, k, userId) || (m != null && !"0".equals(m.identity));
    }

    /** The notices of a class (newest first, titles containing key), with who of its students read them. */
    private static Object list(Call c) {
        State.SchoolClass k = c.state.schoolClass(c.require("classId"));
        if (k == null) throw new ApiError("400", "The class does not exist");
        String me = c.user().id, key = c.param("key");
        if (!teaches(c.state, k, me) && k.member(me) == null) throw new ApiError("403", "You are not in this class");
        List<Object> records = new ArrayList<>();
        for (MessageRoutes.Notice n : MessageRoutes.notices(c.state).values()) {
            if (!n.classIds.contains(k.id) || (key != null && !key.isEmpty() && !n.title.contains(key))) continue;
            Set<String> students = new LinkedHashSet<>();
            for (String classId : n.classIds) {
                State.SchoolClass cls = c.state.schoolClass(classId);
                if (cls != null) students.addAll(cls.userIds("0"));
            }
            int read = 0;
            for (String id : students) if (n.readTimes.containsKey(id)) read++;
            State.User author = c.state.user(n.userId);
            records.add(0, map("id", n.noticeId, "title", n.title, "time", n.time, "userId", n.userId,
                    "userName", author == null ? null : author.name, "className", k.name,
                    "readStatus", n.userId.equals(me) || n.readTimes.containsKey(me) ? 1 : 0,
                    "readNum", read, "sumNum", students.size(), "isDeleted", 0));
        }
        return StubServer.page(records, c.intParam("current", 1), c.intParam("size", 10));
    }

    /** Publishes {classIds, courseId, title, fileIds, content} to classes of the course the user teaches. */
    private static Object publish(Call c) {
        JsonObject body = c.jsonObject();
        State.Course co = c.state.course(c.require("courseId"));
        if (co == null) throw new ApiError("400", "The course does not exist");
        List<String> classIds = strings(body.get("classIds")), fileIds = strings(body.get("fileIds"));
        if (classIds.isEmpty()) throw new ApiError("400", "Choose at least one class");
        for (String classId : classIds) {
            State.SchoolClass k = c.state.schoolClass(classId);
            if (k == null || !co.id.equals(k.courseId)) throw new ApiError("400", "The class is not in this course");
            if (k.archived) throw new ApiError("400", "The class " + k.name + " has been archived");
            if (!teaches(c.state, k, c.user().id)) throw new ApiError("403", "You do not teach " + k.name);
        }
        for (String fileId : fileIds) {
            if (c.state.file(fileId) == null) throw new ApiError("400", "The attachment " + fileId + " does not exist");
        }
        String title = HomeRoutes.checkName(c.param("title"), "Title");
        String content = c.param("content");
        if (content == null || content.trim().isEmpty()) throw new ApiError("400", "The content is required");
        MessageRoutes.Notice n = MessageRoutes.recordNotice(c.state, c.user(), co.id, classIds, title, content, fileIds);
        return map("noticeId", n.noticeId);
    }

    private static List<String> strings(JsonElement array) {
        List<String> out = new ArrayList<>();
        if (array != null && array.isJsonArray()) {
            for (JsonElement e : array.getAsJsonArray()) if (!e.isJsonNull()) out.add(e.getAsString());
        }
        return out;
    }

    /** Its author withdraws a notice published less than a day ago; it leaves every message box. */
    private static Object withdraw(Call c) {
        MessageRoutes.Notice n = MessageRoutes.notices(c.state).get(c.var("noticeId"));
        if (n == null) throw new ApiError("400", "No such notice");
        if (!n.userId.equals(c.user().id)) throw new ApiError("403", "Only its author may withdraw a notice");
        long published = Instant.from(State.TIME.parse(n.time)).toEpochMilli();
        if (State.now() - published >= WITHDRAW_MILLIS) throw new ApiError("400", "A notice can only be withdrawn within a day");
        MessageRoutes.notices(c.state).remove(n.noticeId);
        MessageRoutes.messages(c.state).values().removeIf(m -> "1".equals(m.msgType) && n.noticeId.equals(m.msgDetailId));
        return null;
    }
}
