// Stands in for the school platform backend's message box: every user's messages (a published notice, or
// a classroom, homework, exam or course event, recorded by the routes that make them), read marks,
// deletion, and a notice's details with who of its classes' students has read it.
package stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MessageRoutes {
    private MessageRoutes() {
    }

    /** One message in one user's box (the MessageListBean record). */
    public static class Message {
        public String messageId, userId, msgDetailId, title, time, createUserName;
        /** "1" notice, "2" business event. */
        public String msgType;
        /** For events: "1" classroom, "2" homework, "3" exam, "4" course. */
        public String msgBussType;
        public String courseId, classId, courseName, classroomName, homeworkName, examName;
        /** The receiver's identity in the class: "0" student, "1" assistant, "2" teacher. */
        public String identityEnum;
        public int readStatus;
    }

    /** A published notice (an announcement to one or more classes of a course). */
    public static class Notice {
        public String noticeId, title, content, time, userId, courseId;
        public List<String> classIds = new ArrayList<>();
        public List<String> fileIds = new ArrayList<>();
        /** Receiver id -> the time he read it. */
        public Map<String, String> readTimes = new LinkedHashMap<>();
    }

    public static void register(StubServer s) {
        s.route("GET", "/v2/msg", MessageRoutes::list);
        s.route("PUT", "/v2/msg/read", MessageRoutes::markRead);
        s.route("DELETE", "/v2/msg/{messageId}", MessageRoutes::delete);
        s.route("GET", "/v2/notices/{noticeId}", MessageRoutes::notice);
    }

    public static Map<String, Message> messages(State state) {
        return state.table("messages");
    }

    public static Map<String, Notice> notices(State state) {
        return state.table("notices");
    }

    /**
     * Records a published notice: every member of its classes gets a message of type "1" (the author's
     * own copy already read). Called by the route that publishes notices.
     */
    public static Notice recordNotice(State state, State.User author, String courseId, List<String> classIds,
                                      String title, String content, List<String> fileIds) {
        synchronized (state) {
            return addNotice(state, author, courseId, classIds, title, content, fileIds);
        }
    }

    private static Notice addNotice(State state, State.User author, String courseId, List<String> classIds,
                                    String title, String content, List<String> fileIds) {
        Notice n = new Notice();
        n.noticeId = state.nextId();
        n.title = title;
        n.content = content;
        n.time = State.time(State.now());
        n.userId = author.id;
        n.courseId = courseId;
        n.classIds.addAll(classIds);
        if (fileIds != null) n.fileIds.addAll(fileIds);
        notices(state).put(n.noticeId, n);
        for (String classId : classIds) {
            State.SchoolClass cls = state.schoolClass(classId);
            if (cls == null) continue;
            for (State.Member m : cls.members) {
                if (hasMessage(state, m.userId, n.noticeId)) continue;
                Message msg = newMessage(state, m, "1", n.noticeId, title, author, courseId, cls);
                if (m.userId.equals(author.id)) msg.readStatus = 1;
            }
        }
        return n;
    }

    /**
     * Records a business event for every member of the class but its author: bussType "1" classroom
     * (detailId = classroom uuid), "2" homework, "3" exam (detailId = their id), "4" course; name is the
     * classroom, homework or exam name.
     */
    public static void recordEvent(State state, String bussType, String detailId, String name,
                                   State.User author, State.SchoolClass cls) {
        synchronized (state) {
            for (State.Member m : cls.members) {
                if (m.userId.equals(author.id)) continue;
                Message msg = newMessage(state, m, "2", detailId, name, author, cls.courseId, cls);
                if ("1".equals(bussType)) msg.classroomName = name;
                if ("2".equals(bussType)) msg.homeworkName = name;
                if ("3".equals(bussType)) msg.examName = name;
                msg.msgBussType = bussType;
            }
        }
    }

    private static Message newMessage(State state, State.Member to, String type, String detailId, String title,
                                      State.User author, String courseId, State.SchoolClass cls) {
        State.Course course = state.course(courseId);
        Message m = new Message();
        m.messageId = state.nextId();
        m.userId = to.userId;
        m.msgType = type;
        m.msgDetailId = detailId;
        m.title = title;
        m.time = State.time(State.now());
        m.createUserName = author.name;
        m.courseId = courseId;
        m.classId = cls.id;
        m.courseName = course == null ? null : course.name;
        m.identityEnum = to.identity;
        messages(state).put(m.messageId, m);
        return m;
    }

    private static boolean hasMessage(State state, String userId, String detailId) {
        for (Message m : messages(state).values()) {
            if (m.userId.equals(userId) && detailId.equals(m.msgDetailId)) return true;
        }
        return false;
    }

    /** The user's messages, newest first, filtered by key (title, course or sender), one page. */
    private static Object list(Call c) {
        String key = c.param("key");
        List<Message> mine = new ArrayList<>();
        for (Message m : messages(c.state).values()) {
            if (!m.userId.equals(c.user().id)) continue;
            if (key != null && !key.isEmpty() && !contains(m.title, key) && !contains(m.courseName, key)
                    && !contains(m.createUserName, key)) continue;
            mine.add(0, m);
        }
        return StubServer.page(mine, c.intParam("current", 1), c.intParam("size", 10));
    }

    private static boolean contains(String text, String key) {
        return text != null && text.contains(key);
    }

    /** Marks the user's messages read (ids comma separated); a notice's message also marks the notice read. */
    private static Object markRead(Call c) {
        for (String id : c.require("messageIds").split(",")) {
            Message m = own(c, id.trim());
            m.readStatus = 1;
            if ("1".equals(m.msgType)) readNotice(c.state, notices(c.state).get(m.msgDetailId), m.userId);
        }
        return null;
    }

    private static Object delete(Call c) {
        messages(c.state).remove(own(c, c.var("messageId")).messageId);
        return null;
    }

    private static Message own(Call c, String messageId) {
        Message m = messages(c.state).get(messageId);
        if (m == null || !m.userId.equals(c.user().id)) throw new ApiError("400", "No such message");
        return m;
    }

    private static void readNotice(State state, Notice n, String userId) {
        if (n == null || n.userId.equals(userId) || n.readTimes.containsKey(userId)) return;
        n.readTimes.put(userId, State.time(State.now()));
        for (Message m : messages(state).values()) {
            if (m.userId.equals(userId) && n.noticeId.equals(m.msgDetailId)) m.readStatus = 1;
        }
    }

    /**
     * A notice for its author or a member of its classes; reading it marks it read. The author and the
     * classes' teachers and assistants also get which students have read it.
     */
    private static Object notice(Call c) {
        Notice n = notices(c.state).get(c.var("noticeId"));
        State.User me = c.user();
        Set<String> teaching = new LinkedHashSet<>(), students = new LinkedHashSet<>();
        for (String classId : n == null ? new ArrayList<String>() : n.classIds) {
            State.SchoolClass cls = c.state.schoolClass(classId);
            if (cls == null) continue;
            teaching.addAll(cls.userIds("1", "2"));
            students.addAll(cls.userIds("0"));
        }
        if (n == null || (!n.userId.equals(me.id) && !teaching.contains(me.id) && !students.contains(me.id))) {
            throw new ApiError("400", "No such notice");
        }
        readNotice(c.state, n, me.id);
        State.Course course = c.state.course(n.courseId);
        State.User author = c.state.user(n.userId);
        List<Object> files = new ArrayList<>();
        for (String fileId : n.fileIds) {
            Object info = c.state.fileInfo(fileId);
            if (info != null) files.add(info);
        }
        List<Object> read = null, unread = null;
        if (n.userId.equals(me.id) || teaching.contains(me.id)) {
            read = new ArrayList<>();
            unread = new ArrayList<>();
            for (String id : students) {
                State.User u = c.state.user(id);
                if (u == null) continue;
                String readTime = n.readTimes.get(id);
                (readTime == null ? unread : read).add(StubServer.map("userName", u.name, "userId", u.id,
                        "mobilePhone", u.phone, "studentId", u.studentNumber, "readTime", readTime, "headUrl", u.avatar));
            }
        }
        return StubServer.map("noticeId", n.noticeId, "title", n.title, "content", n.content, "time", n.time,
                "userId", n.userId, "userName", author == null ? null : author.name, "courseName", course == null ? null : course.name,
                "files", files, "readUsers", read, "unReadUsers", unread);
    }
}
