// Stands in for the school platform backend's homework: a teacher publishes a homework to classes of a
// course (or keeps it unpublished until its begin time, when he may still edit or delete it), students
// of those classes hand in answers while it runs, the teacher marks them one by one and sees the
// figures; the lists, details and to-dos are read back from what these calls wrote.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubs.server.StubServer.map;

/**
 * Keeps every homework in the state's "homeworks" table, keyed by its id, and serves the routes
 * that register binds to it; each handler reads the call's parameters, checks who the caller is,
 * then reads or changes that table. A homework's status is never stored but worked out on each
 * call from its begin and end times against State.now(), so edit and delete work only while it
 * reads 2 and hand-ins only while it reads 1. Its teachers are its author or anyone
 * AnnouncementRoutes.teaches counts for one of its classes, and its students are the members with
 * identity "0" of those classes; the figures and student lists count only answers of current
 * students. Publishing and editing go through fill and then announce, which adds a teaching-record
 * task, a message event and student to-dos only for classes the homework has no task for yet;
 * handing in closes the student's to-do and adds one for the author, and marking closes the
 * author's once no answer is left unmarked.
 */
public final class HomeworkRoutes {
    private HomeworkRoutes() {
    }

    /** A homework of a course, published to some of its classes. */
    public static class Homework {
        public String homeworkId, homeworkName, courseId, teacherId, type, purpose, description, refAnswer;
        public String beginTime, endTime, createTime;
        /** "2" made in the app, anything else on the web platform. */
        public String clientType;
        public boolean resubmit;
        public double totalScore;
        public List<String> classIds = new ArrayList<>(), descIds = new ArrayList<>(), refAsIds = new ArrayList<>();
        /** The answers handed in, by student id, in the order they came. */
        public final Map<String, Answer> answers = new LinkedHashMap<>();
        /** The teaching-record task of each class. */
        final Map<String, String> tasks = new LinkedHashMap<>();

        /** 2 not yet begun (unpublished), 1 running, 0 ended. */
        public int status() {
            long now = State.now();
            if (now < millis(beginTime)) return 2;
            return now > millis(endTime) ? 0 : 1;
        }

        public Answer answer(String bussId) {
            for (Answer a : answers.values()) if (a.bussId.equals(bussId)) return a;
            return null;
        }
    }

    /** One student's answer; score stays null until the teacher marks it. */
    public static class Answer {
        public String bussId, userId, answer, remark, committedTime;
        public List<String> fileIds = new ArrayList<>();
        public Double score;
    }

    public static Map<String, Homework> homeworks(State s) {
        return s.table("homeworks");
    }

    public static void register(StubServer s) {
        s.route("GET", "/v3/homeworks/{classId}/list", HomeworkRoutes::list);
        s.route("POST", "/v3/homeworks/publish", HomeworkRoutes::publish);
        s.route("POST", "/v3/homeworks/edit", HomeworkRoutes::edit);
        s.route("POST", "/v3/homeworks/{homeworkId}/delete", HomeworkRoutes::delete);
        s.route("GET", "/v3/homeworks/{homeworkId}", HomeworkRoutes::homework);
        s.route("GET", "/v3/homeworks/teacher/{homeworkId}/detail", HomeworkRoutes::teacherDetail);
        s.route("GET", "/v3/homeworks/teacher/{homeworkId}/users-or-groups", HomeworkRoutes::users);
        s.route("GET", "/v3/homeworks/{homeworkId}/answer/next", HomeworkRoutes::nextAnswer);
        s.route("GET", "/v3/homeworks/{homeworkId}/detail", HomeworkRoutes::answerDetail);
        s.route("POST", "/v3/homeworks/student/submit", HomeworkRoutes::submit);
        s.route("POST", "/v3/homeworks/teacher/mark", HomeworkRoutes::mark);
    }

    static long millis(String time) {
        try {
            return Instant.from(State.TIME.parse(time)).toEpochMilli();
        } catch (RuntimeException e) {
            throw new ApiError("400", "A time must read yyyy-MM-dd HH:mm:ss: " + time);
        }
    }

    // ---- who may see what

    private static Homework find(Call c, String homeworkId) {
        Homework h = homeworks(c.state).get(homeworkId);
        if (h == null) throw new ApiError("400", "The homework does not exist");
        return h;
    }

    private static boolean teaches(Call c, Homework h) {
        if (c.user().id.equals(h.teacherId)) return true;
        for (String classId : h.classIds) {
            State.SchoolClass k = c.state.schoolClass(classId);
            if (k != null && AnnouncementRoutes.teaches(c.state, k, c.user().id)) return true;
        }
        return false;
    }

    private static Homework taught(Call c, String homeworkId) {
        Homework h = find(c, homeworkId);
        if (!teaches(c, h)) throw new ApiError("403", "Only the homework's teachers may do this");
        return h;
    }

    /** The class of the homework the user learns in, or null. */
    private static State.SchoolClass learnsIn(State s, Homework h, String userId) {
        for (String classId : h.classIds) {
            State.SchoolClass k = s.schoolClass(classId);
            State.Member m = k == null ? null : k.member(userId);
            if (m != null && "0".equals(m.identity)) return k;
        }
        return null;
    }

    /** The students of the homework's classes. */
    private static Set<String> students(State s, Homework h) {
        Set<String> out = new LinkedHashSet<>();
        for (String classId : h.classIds) {
            State.SchoolClass k = s.schoolClass(classId);
            if (k != null) out.addAll(k.userIds("0"));
        }
        return out;
    }

    // ---- lists

    private static Object list(Call c) {
        State.SchoolClass k = c.state.schoolClass(c.var("classId"));
        if (k == null) throw new ApiError("400", "The class does not exist");
        String me = c.user().id;
        boolean teacher = AnnouncementRoutes.teaches(c.state, k, me);
        if (!teacher && k.member(me) == null) throw new ApiError("403", "You are not in this class");
        String key = c.param("key"), status = c.param("status"), type = c.param("type");
        List<String> students = k.userIds("0");
        List<Object> records = new ArrayList<>();
        for (Homework h : homeworks(c.state).values()) {
            int st = h.status();
            if (!h.classIds.contains(k.id) || (!teacher && st == 2)) continue;
            if (key != null && !key.isEmpty() && !h.homeworkName.contains(key)) continue;
            if (type != null && !type.isEmpty() && !type.equals(h.type)) continue;
            if (status != null && !status.isEmpty() && !status.equals(String.valueOf(st))) continue;
            int committed = 0, marked = 0;
            for (String id : students) {
                Answer a = h.answers.get(id);
                if (a != null) committed++;
                if (a != null && a.score != null) marked++;
            }
            Answer mine = h.answers.get(me);
            int userStatus = mine == null ? 0 : mine.score == null ? 1 : 2;
            records.add(0, map("homeworkId", h.homeworkId, "type", h.type, "homeworkName", h.homeworkName,
                    "status", st, "totalScore", h.totalScore, "score", mine == null || mine.score == null ? 0 : mine.score,
                    "beginTime", h.beginTime, "endTime", h.endTime, "createTime", h.createTime,
                    "userStatus", userStatus,
                    // a teacher's row: answers wait to be marked; a student's: his answer is marked
                    "isMarked", teacher ? (committed > marked ? 1 : 0) : (userStatus == 2 ? 1 : 0),
                    "committed", committed, "unCommitted", students.size() - committed,
                    "unMarkedNum", committed - marked, "markedNum", marked, "isResubmit", h.resubmit,
                    "clientType", h.clientType, "userType", teacher ? 1 : 0));
        }
        return StubServer.page(records, c.intParam("current", 1), c.intParam("size", 10));
    }

    // ---- publish, edit, delete

    private static List<String> strings(JsonElement array) {
        List<String> out = new ArrayList<>();
        if (array != null && array.isJsonArray()) {
            for (JsonElement e : array.getAsJsonArray()) if (!e.isJsonNull()) out.add(e.getAsString());
        }
        return out;
    }

    /** Reads and checks the publish body into h (its classes must be of its course, taught by the user). */
    private static void fill(Call c, Homework h) {
        JsonObject body = c.jsonObject();
        State.Course co = c.state.course(c.require("courseId"));
        if (co == null) throw new ApiError("400", "The course does not exist");
        List<String> classIds = strings(body.get("classIds")), descIds = strings(body.get("descIds")),
                refAsIds = strings(body.get("refAsIds"));
        if (classIds.isEmpty()) throw new ApiError("400", "Choose at least one class");
        for (String classId : classIds) {
            State.SchoolClass k = c.state.schoolClass(classId);
            if (k == null || !co.id.equals(k.courseId)) throw new ApiError("400", "The class is not in this course");
            if (k.archived) throw new ApiError("400", "The class " + k.name + " has been archived");
            if (!AnnouncementRoutes.teaches(c.state, k, c.user().id)) throw new ApiError("403", "You do not teach " + k.name);
        }
        for (String fileId : concat(descIds, refAsIds)) {
            if (c.state.file(fileId) == null) throw new ApiError("400", "The attachment " + fileId + " does not exist");
        }
        String name = HomeRoutes.checkName(c.param("homeworkName"), "The homework name");
        String description = c.param("description");
        if ((description == null || description.trim().isEmpty()) && descIds.isEmpty()) {
            throw new ApiError("400", "A description or an attachment is required");
        }
        double total = Double.parseDouble(c.require("totalScore"));
        if (total <= 0) throw new ApiError("400", "The full score must be above 0");
        String begin = Boolean.parseBoolean(c.param("publishImmediately")) ? State.time(State.now()) : c.require("beginTime");
        String end = c.require("endTime");
        if (millis(end) <= millis(begin)) throw new ApiError("400", "The end time must be after the begin time");
        if (millis(end) <= State.now()) throw new ApiError("400", "The end time has passed");
        h.homeworkName = name;
        h.courseId = co.id;
        h.classIds = classIds;
        h.descIds = descIds;
        h.refAsIds = refAsIds;
        h.description = description;
        h.refAnswer = c.param("refAnswer");
        h.totalScore = total;
        h.beginTime = begin;
        h.endTime = end;
        h.type = c.param("type");
        h.purpose = c.param("homeworkPurpose");
        h.resubmit = Boolean.parseBoolean(c.param("resubmit"));
        h.clientType = c.param("clientType");
    }

    private static List<String> concat(List<String> a, List<String> b) {
        List<String> out = new ArrayList<>(a);
        out.addAll(b);
        return out;
    }

    private static Object publish(Call c) {
        Homework h = new Homework();
        fill(c, h);
        return map("homeworkId", add(c.state, c.user(), h).homeworkId);
    }

    /** Stores a new homework of the author and announces it. */
    public static Homework add(State s, State.User author, Homework h) {
        synchronized (s) {
            h.homeworkId = s.nextId();
            h.teacherId = author.id;
            h.createTime = State.time(State.now());
            homeworks(s).put(h.homeworkId, h);
            announce(s, author, h);
            return h;
        }
    }

    /** Tells each class new to the homework: its teaching record, its members' messages and students' to-dos. */
    private static void announce(State s, State.User author, Homework h) {
        for (String classId : h.classIds) {
            if (h.tasks.containsKey(classId)) continue;
            State.SchoolClass k = s.schoolClass(classId);
            h.tasks.put(classId, TeachAnalyseRoutes.publish(s, classId, "homework", h.homeworkName).id);
            MessageRoutes.recordEvent(s, "2", h.homeworkId, h.homeworkName, author, k);
            for (String id : k.userIds("0")) {
                TodoRoutes.addTodo(s, id, classId, "2", h.homeworkId, h.homeworkName, h.endTime);
            }
        }
    }

    /** Its author changes a homework that has not begun. */
    private static Object edit(Call c) {
        Homework h = authored(c, c.require("homeworkId"));
        fill(c, h);
        announce(c.state, c.user(), h);
        return null;
    }

    /** Its author deletes a homework that has not begun; it leaves the to-do lists. */
    private static Object delete(Call c) {
        Homework h = authored(c, c.var("homeworkId"));
        homeworks(c.state).remove(h.homeworkId);
        for (String id : students(c.state, h)) TodoRoutes.finish(c.state, id, h.homeworkId);
        // the app reads this reply as an envelope of its own and takes its message
        return map("code", "200", "message", h.homeworkName + " deleted", "data", h.homeworkId);
    }

    private static Homework authored(Call c, String homeworkId) {
        Homework h = find(c, homeworkId);
        if (!c.user().id.equals(h.teacherId)) throw new ApiError("403", "Only its author may change a homework");
        if (h.status() != 2) throw new ApiError("400", "The homework has been published");
        return h;
    }

    // ---- details

    private static List<Object> files(State s, List<String> ids) {
        List<Object> out = new ArrayList<>();
        for (String id : ids) if (s.file(id) != null) out.add(s.fileInfo(id));
        return out;
    }

    /** The homework as its teachers, or its students once it has begun, see it (the answer key after its end). */
    private static Object homework(Call c) {
        Homework h = find(c, c.var("homeworkId"));
        boolean teacher = teaches(c, h);
        if (!teacher && (learnsIn(c.state, h, c.user().id) == null || h.status() == 2)) {
            throw new ApiError("403", "You may not see this homework");
        }
        boolean key = teacher || h.status() == 0;
        return map("homeworkId", h.homeworkId, "homeworkName", h.homeworkName, "type", h.type, "purpose", h.purpose,
                "beginTime", h.beginTime, "endTime", h.endTime, "description", h.description,
                "refAnswer", key ? h.refAnswer : null, "status", h.status(), "totalScore", h.totalScore,
                "resubmit", h.resubmit, "classIds", h.classIds, "descFileList", files(c.state, h.descIds),
                "refAnFileList", key ? files(c.state, h.refAsIds) : new ArrayList<>());
    }

    private static Object teacherDetail(Call c) {
        Homework h = taught(c, c.var("homeworkId"));
        Set<String> students = students(c.state, h);
        List<Double> scores = new ArrayList<>();
        int committed = 0;
        for (String id : students) {
            Answer a = h.answers.get(id);
            if (a != null) committed++;
            if (a != null && a.score != null) scores.add(a.score);
        }
        Collections.sort(scores);
        double sum = 0;
        for (double d : scores) sum += d;
        int n = scores.size();
        double median = n == 0 ? 0 : n % 2 == 1 ? scores.get(n / 2) : (scores.get(n / 2 - 1) + scores.get(n / 2)) / 2;
        return map("homeworkId", h.homeworkId, "homeworkName", h.homeworkName, "type", h.type,
                "description", h.description, "refAnswer", h.refAnswer, "status", h.status(),
                "committedNum", committed, "classSumUsers", students.size(), "markedNum", n,
                "avgScore", n == 0 ? 0 : round(sum / n), "minScore", n == 0 ? 0 : scores.get(0),
                "maxScore", n == 0 ? 0 : scores.get(n - 1), "medianScore", round(median), "totalScore", h.totalScore,
                "committedPercent", students.isEmpty() ? 0 : round(100.0 * committed / students.size()),
                "descFiles", files(c.state, h.descIds), "refAnFiles", files(c.state, h.refAsIds));
    }

    private static double round(double d) {
        return Math.round(d * 100) / 100.0;
    }

    /** A student's row in the teacher's lists (OneUserAnswerBean); a is null for one who has not handed in. */
    private static Map<String, Object> row(State s, State.User u, Answer a) {
        int userStatus = a == null ? 0 : a.score == null ? 1 : 2;
        return map("bussId", a == null ? null : a.bussId, "answerName", u.name, "headUrl", u.avatar,
                "campusCard", u.campusCard(), "phoneNum", u.phone, "answer", a == null ? null : a.answer,
                "remark", a == null ? null : a.remark, "committedTime", a == null ? null : a.committedTime,
                "score", a == null || a.score == null ? 0 : a.score, "userStatus", userStatus,
                "isMarked", userStatus == 2 ? 1 : 0, "files", a == null ? new ArrayList<>() : files(s, a.fileIds));
    }

    /** The students by committedStatus: "0" not handed in, "1" not marked, "2" marked (all three if none is asked). */
    private static Object users(Call c) {
        Homework h = taught(c, c.var("homeworkId"));
        String wanted = c.param("committedStatus");
        Map<String, List<Object>> lists = new LinkedHashMap<>();
        for (String st : new String[]{"0", "1", "2"}) {
            if (wanted == null || wanted.isEmpty() || wanted.equals(st)) lists.put(st, new ArrayList<>());
        }
        for (String id : students(c.state, h)) {
            Answer a = h.answers.get(id);
            String st = a == null ? "0" : a.score == null ? "1" : "2";
            State.User u = c.state.user(id);
            if (lists.containsKey(st) && u != null) lists.get(st).add(row(c.state, u, a));
        }
        return map("homeworkUserVOList", lists, "homeworkGroupVOList", null);
    }

    /** One answer with its homework (OneUserHomeworkBean); a is null for a student who has not handed in. */
    private static Map<String, Object> answerOf(Call c, Homework h, State.User u, Answer a, boolean teacher) {
        Map<String, Object> out = row(c.state, u, a);
        out.remove("files");
        out.remove("userStatus");
        boolean key = teacher || h.status() == 0;
        out.putAll(map("homeworkId", h.homeworkId, "homeworkName", h.homeworkName, "type", h.type,
                "description", h.description, "refAnswer", key ? h.refAnswer : null, "beginTime", h.beginTime,
                "endTime", h.endTime, "status", h.status(), "purpose", h.purpose, "totalScore", h.totalScore,
                "resubmit", h.resubmit, "classIds", h.classIds, "isJoined", 1,
                "answerStatus", a == null ? 0 : a.score == null ? 1 : 2,
                "fileList", a == null ? new ArrayList<>() : files(c.state, a.fileIds),
                "descFileList", files(c.state, h.descIds), "refAnFileList", key ? files(c.state, h.refAsIds) : new ArrayList<>()));
        return out;
    }

    /** The first answer waiting to be marked other than lastBussId; none left gives no data. */
    private static Object nextAnswer(Call c) {
        Homework h = taught(c, c.var("homeworkId"));
        String last = c.param("lastBussId");
        for (Answer a : h.answers.values()) {
            if (a.score == null && !a.bussId.equals(last) && c.state.user(a.userId) != null) {
                return answerOf(c, h, c.state.user(a.userId), a, true);
            }
        }
        return null;
    }

    /** An answer by its bussId (its teachers or its author), or a student's own homework by his user id. */
    private static Object answerDetail(Call c) {
        Homework h = find(c, c.var("homeworkId"));
        String bussId = c.require("bussId");
        boolean teacher = teaches(c, h);
        Answer a = h.answer(bussId);
        String userId = a != null ? a.userId : bussId;
        if (!teacher && !c.user().id.equals(userId)) throw new ApiError("403", "You may not see this answer");
        State.User u = c.state.user(userId);
        if (u == null || (a == null && learnsIn(c.state, h, userId) == null)) throw new ApiError("400", "No such answer");
        return answerOf(c, h, u, a != null ? a : h.answers.get(userId), teacher);
    }

    // ---- handing in and marking

    private static Object submit(Call c) {
        Homework h = find(c, c.require("homeworkId"));
        State.User me = c.user();
        State.SchoolClass k = learnsIn(c.state, h, me.id);
        if (k == null) throw new ApiError("403", "This homework is not for you");
        if (h.status() == 2) throw new ApiError("400", "The homework has not begun");
        if (h.status() == 0) throw new ApiError("400", "The homework has ended");
        Answer old = h.answers.get(me.id);
        if (old != null && (!h.resubmit || old.score != null)) throw new ApiError("400", "You have already handed it in");
        List<String> fileIds = strings(c.jsonObject().get("homeworkFileIds"));
        for (String fileId : fileIds) {
            if (c.state.file(fileId) == null) throw new ApiError("400", "The attachment " + fileId + " does not exist");
        }
        String text = c.param("userAnswer");
        if ((text == null || text.trim().isEmpty()) && fileIds.isEmpty()) throw new ApiError("400", "The answer is empty");
        Answer a = old != null ? old : new Answer();
        if (old == null) {
            a.bussId = c.state.nextId();
            a.userId = me.id;
        }
        a.answer = text;
        a.fileIds = fileIds;
        a.committedTime = State.time(State.now());
        h.answers.put(me.id, a);
        TodoRoutes.finish(c.state, me.id, h.homeworkId);
        TeachAnalyseRoutes.submit(c.state, h.tasks.get(k.id), me.id, null);
        TodoRoutes.addTodo(c.state, h.teacherId, k.id, "2", h.homeworkId, h.homeworkName, h.endTime);
        return null;
    }

    private static Object mark(Call c) {
        Homework h = taught(c, c.require("homeworkId"));
        Answer a = h.answer(c.require("bussId"));
        if (a == null) throw new ApiError("400", "No such answer");
        double score;
        try {
            score = Double.parseDouble(c.require("score"));
        } catch (NumberFormatException e) {
            throw new ApiError("400", "The score must be a number");
        }
        if (score < 0 || score > h.totalScore) throw new ApiError("400", "The score must be between 0 and " + h.totalScore);
        a.score = score;
        a.remark = c.param("remark");
        State.SchoolClass k = learnsIn(c.state, h, a.userId);
        if (k != null) TeachAnalyseRoutes.submit(c.state, h.tasks.get(k.id), a.userId, 100 * score / h.totalScore);
        boolean waiting = false;
        for (Answer other : h.answers.values()) waiting |= other.score == null;
        if (!waiting) TodoRoutes.finish(c.state, h.teacherId, h.homeworkId);
        return null;
    }
}
