// Stands in for the school platform backend's home side: the app index, courses and classes (create,
// rename, brief, archive, delete, join by invitation code), class records, classrooms met by QR code,
// QR code types and the web-login confirmation, and the confirmation of a school's binding.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubs.server.StubServer.map;

public final class HomeRoutes {
    private HomeRoutes() {
    }

    /** A lesson of a class: started by its teacher, entered by members, finished at the end. */
    public static class Classroom {
        public String id, classId, courseId, userId, beginTime, endTime;
        /** "0" normal, "1" smart screen. */
        public String classMode = "0";
        /** "0" not begun, "2" in class, "1" ended and waiting to be closed. */
        public String status = "0";
        public boolean finished;
        public final Set<String> entered = new LinkedHashSet<>();
    }

    /** A login QR code shown by the web platform; the app confirms it for its user. */
    public static class WebLogin {
        public String ticket, userId;
        public long expires;
    }

    static final class Data {
        final Map<String, Classroom> classrooms = new LinkedHashMap<>();
        /** Users bound to their school by the school, who have not yet confirmed the binding. */
        final Set<String> bindingToConfirm = new HashSet<>();
        final Map<String, WebLogin> webLogins = new HashMap<>();
    }

    static Data data(State s) {
        return s.module(Data.class, Data::new);
    }

    public static void register(StubServer s) {
        s.route("GET", "/v1/app/index", HomeRoutes::index);
        s.route("POST", "/v1/courses", HomeRoutes::createCourse);
        s.route("GET", "/v1/courses/{courseId}", HomeRoutes::course);
        s.route("PUT", "/v1/courses/{courseId}", HomeRoutes::updateCourse);
        s.route("DELETE", "/v1/courses/{courseId}", HomeRoutes::deleteCourse);
        s.route("POST", "/v1/courses/{courseId}/status", HomeRoutes::courseStatus);
        s.route("GET", "/v1/courses/teach/{userId}/simple", c -> courses(c.state, self(c, c.var("userId")), true,
                Boolean.parseBoolean(c.param("isArchive")), c.param("courseName")));
        s.route("GET", "/v1/courses/learn/{userId}/simple", c -> courses(c.state, self(c, c.var("userId")), false,
                Boolean.parseBoolean(c.param("isArchive")), c.param("courseName")));
        s.route("POST", "/v1/course/classes", HomeRoutes::createClass);
        s.route("GET", "/v1/course/classes", HomeRoutes::listClasses);
        s.route("PUT", "/v1/course/classes/{classId}/status", HomeRoutes::classStatus);
        s.route("DELETE", "/v1/course/classes/{classId}", HomeRoutes::deleteClass);
        s.route("GET", "/v1/course/classes/detail/open", HomeRoutes::classDetail);
        s.route("POST", "/v1/course/classes/join/{userId}/{userIdentity}/{invitationCode}", HomeRoutes::joinClass);
        s.route("GET", "/v1/record/{classId}/teach", HomeRoutes::records);
        s.route("GET", "/v1/open/classroom/{uuid}", HomeRoutes::classroom);
        s.route("GET", "/v1/open/classroom/enter", HomeRoutes::enter);
        s.route("POST", "/v1/qrcode-type", HomeRoutes::qrCodeType);
        s.route("POST", "/app/scan/qrcode/confirm/login", HomeRoutes::confirmWebLogin);
        s.route("GET", "/v1/users/{userId}/confirm-binding-info", HomeRoutes::confirmBinding);
    }

    // ---- for other route classes and for tests (what the school, the web platform or a teacher's
    // ---- start of a lesson does outside these routes)

    /** Starts a lesson of the class by its teacher (status "2", in class). */
    public static Classroom startClassroom(State s, String teacherId, String classId, String classMode) {
        State.SchoolClass k = s.schoolClass(classId);
        if (k == null) throw new ApiError("400", "No such class");
        Classroom room = new Classroom();
        room.id = State.randomHex(16);
        room.classId = k.id;
        room.courseId = k.courseId;
        room.userId = teacherId;
        room.classMode = classMode;
        room.status = "2";
        room.beginTime = State.time(State.now());
        room.entered.add(teacherId);
        synchronized (s) {
            data(s).classrooms.put(room.id, room);
        }
        return room;
    }

    public static Classroom classroom(State s, String uuid) {
        synchronized (s) {
            return uuid == null ? null : data(s).classrooms.get(uuid);
        }
    }

    /** The school has bound the user's identity to its records: the user is asked to confirm them. */
    public static void bindBySchool(State s, String userId) {
        synchronized (s) {
            s.<Boolean>table("bindings").put(userId, true);
            data(s).bindingToConfirm.add(userId);
        }
    }

    public static boolean bindingToConfirm(State s, String userId) {
        synchronized (s) {
            return data(s).bindingToConfirm.contains(userId);
        }
    }

    /** The text of a class's QR code: encrypted with the server's private key, as the app decrypts it. */
    public static String classQrContent(State s, String classId) {
        return s.privateEncrypt("class:" + classId);
    }

    /** A new login QR code of the web platform (valid 5 minutes); its text is that of the code. */
    public static WebLogin newWebLogin(State s) {
        WebLogin w = new WebLogin();
        w.ticket = State.randomHex(16);
        w.expires = State.now() + 300_000;
        synchronized (s) {
            data(s).webLogins.put(w.ticket, w);
        }
        return w;
    }

    public static String webLoginQrContent(State s, WebLogin w) {
        return s.privateEncrypt("login:" + w.ticket);
    }

    // ---- index

    private static Object index(Call c) {
        State.User u = self(c, c.require("userId"));
        State.School school = c.state.school(u.schoolId);
        Data d = data(c.state);
        List<Object> teach = courses(c.state, u, true, false, null);
        List<Object> learn = courses(c.state, u, false, false, null);
        boolean assistant = false;
        for (State.SchoolClass k : c.state.classes.values()) {
            State.Member m = k.member(u.id);
            if (m != null && "1".equals(m.identity) && !k.archived) assistant = true;
        }
        Classroom current = null;
        List<Object> notJoined = new ArrayList<>();
        for (Classroom room : d.classrooms.values()) {
            if (room.finished) continue;
            State.SchoolClass k = c.state.schoolClass(room.classId);
            State.Course co = c.state.course(room.courseId);
            if (k == null || co == null) continue;
            if (room.entered.contains(u.id)) {
                current = room;
            } else if (k.member(u.id) != null && "2".equals(room.status)) {
                State.User owner = c.state.user(room.userId);
                notJoined.add(map("id", room.id, "status", room.status, "userId", room.userId,
                        "classMode", room.classMode, "courseId", co.id, "courseName", co.name, "classId", k.id,
                        "className", k.name, "beginTime", room.beginTime, "teacherSchoolId", owner == null ? null : owner.schoolId,
                        "userName", owner == null ? null : owner.name, "isExistSign", false, "current", false,
                        "finish", false, "onLineStudentNumber", room.entered.size() - 1));
            }
        }
        Map<String, Object> currentMap = null;
        if (current != null) {
            State.SchoolClass k = c.state.schoolClass(current.classId);
            State.Course co = c.state.course(current.courseId);
            currentMap = map("userId", current.userId, "uuid", current.id, "classMode", current.classMode,
                    "courseId", co.id, "courseName", co.name, "classId", k.id, "className", k.name,
                    "status", current.status, "userType", u.id.equals(current.userId) ? 1 : 0);
        }
        return map("userType", u.userType(), "userName", u.name, "schoolName", school == null ? null : school.name,
                "campusCard", u.campusCard(), "isBinding", MineRoutes.isBinding(c.state, u.id),
                "needConfirmBindingInfo", MineRoutes.isBinding(c.state, u.id) && d.bindingToConfirm.contains(u.id),
                "isNeedUserGuide", false, "hasOngoingClassroom", current != null,
                "hasExistenceJoinClassroom", !notJoined.isEmpty(), "todoNum", TodoRoutes.count(c.state, u.id),
                "courseIdentity", map("hasTeachCourse", !teach.isEmpty(), "hasStudyCourse", !learn.isEmpty(),
                        "hasAssistantCourse", assistant),
                "userCurrentClassroom", currentMap, "teachCourses", teach, "learnCourses", learn,
                "notJoinClassroomList", notJoined);
    }

    // ---- courses

    /**
     * The courses the user teaches (creator, teacher or assistant of one of its classes) or learns in, with
     * his classes in them. On the home page neither the course nor the class is archived; the archive page
     * lists archived courses, and for a learner also the classes archived by their teacher or by himself.
     */
    static List<Object> courses(State s, State.User u, boolean teach, boolean archived, String name) {
        List<Object> out = new ArrayList<>();
        for (State.Course co : s.courses.values()) {
            if (name != null && !name.isEmpty() && !co.name.contains(name)) continue;
            boolean creator = u.id.equals(co.teacherId);
            List<Object> classes = new ArrayList<>();
            for (String classId : co.classIds) {
                State.SchoolClass k = s.schoolClass(classId);
                if (k == null) continue;
                State.Member m = k.member(u.id);
                String identity = m != null ? m.identity : creator ? "2" : null;
                if (identity == null || "0".equals(identity) == teach) continue;
                boolean hidden = teach ? co.archived || k.archived : co.archived || k.archived || m.archived;
                boolean shown = teach ? (archived ? co.archived : !hidden) : hidden == archived;
                if (shown) classes.add(courseClass(s, k, identity));
            }
            boolean listed = teach && creator ? co.archived == archived : !classes.isEmpty();
            if (!listed) continue;
            out.add(map("courseId", co.id, "courseName", co.name, "courseSource", "1", "courseImg11", co.img,
                    "courseBrief", co.brief, "status", co.archived ? "1" : "0", "creatorId", co.teacherId,
                    "classes", classes));
        }
        return out;
    }

    static Map<String, Object> courseClass(State s, State.SchoolClass k, String identity) {
        List<Object> teachers = new ArrayList<>(), assistants = new ArrayList<>();
        for (State.Member m : k.members) {
            State.User t = s.user(m.userId);
            if (t == null || "0".equals(m.identity)) continue;
            ("2".equals(m.identity) ? teachers : assistants).add(map("userId", t.id, "userName", t.name, "avatar", t.avatar));
        }
        return map("classId", k.id, "className", k.name, "classSource", "1", "currentUserIdentity", identity,
                "invitationCode", k.invitationCode, "isAllowJoin", k.isAllowJoin, "studentNumber", k.userIds("0").size(),
                "numberLimit", k.numberLimit, "classImg11", k.img, "isTeacherArchive", k.archived,
                "teachers", teachers, "assistants", assistants);
    }

    private static Object createCourse(Call c) {
        State.User u = c.user();
        if (!u.isTeacher()) throw new ApiError("403", "Only teachers can create courses");
        String name = checkName(c.require("courseName"), "Course name");
        List<String> classNames = new ArrayList<>();
        JsonElement list = c.jsonObject().get("classNameList");
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : (JsonArray) list) {
                String className = checkName(e.isJsonNull() ? "" : e.getAsString(), "Class name");
                if (classNames.contains(className)) throw new ApiError("400", "Class names must differ");
                classNames.add(className);
            }
        }
        State.Course co = new State.Course();
        co.id = c.state.nextId();
        co.name = name;
        co.brief = "";
        co.img = "";
        co.teacherId = u.id;
        co.createTime = State.time(State.now());
        c.state.courses.put(co.id, co);
        for (String className : classNames) newClass(c.state, co, className, u.id);
        return map("courseId", co.id);
    }

    private static Object course(Call c) {
        State.Course co = course(c, false);
        boolean inClass = false;
        List<Object> classes = new ArrayList<>();
        for (String classId : co.classIds) {
            State.SchoolClass k = c.state.schoolClass(classId);
            if (k == null) continue;
            boolean classInClass = inClass(c.state, k.id);
            inClass |= classInClass;
            classes.add(map("classId", k.id, "className", k.name, "status", k.archived ? "1" : "0",
                    "classSource", "1", "inClass", classInClass));
        }
        return map("courseId", co.id, "courseName", co.name, "courseSource", "1", "courseBrief", co.brief,
                "status", co.archived ? "1" : "0", "inClass", inClass, "classes", classes);
    }

    private static Object updateCourse(Call c) {
        State.Course co = course(c, true);
        if (co.archived) throw new ApiError("400", "An archived course cannot be changed");
        JsonObject body = c.jsonObject();
        if (body.has("courseName")) co.name = checkName(body.get("courseName").getAsString(), "Course name");
        if (body.has("courseBrief")) {
            String brief = body.get("courseBrief").getAsString().trim();
            if (brief.isEmpty()) throw new ApiError("400", "Course brief is required");
            co.brief = brief;
        }
        return null;
    }

    private static Object courseStatus(Call c) {
        State.Course co = course(c, true);
        boolean active = Boolean.parseBoolean(c.require("status"));
        if (!active) {
            for (String classId : co.classIds) {
                if (inClass(c.state, classId)) throw new ApiError("400", "A class of this course is in a lesson");
            }
        }
        co.archived = !active;
        return null;
    }

    private static Object deleteCourse(Call c) {
        State.Course co = course(c, true);
        if (!co.archived) throw new ApiError("400", "Archive the course before deleting it");
        for (String classId : co.classIds) c.state.classes.remove(classId);
        c.state.courses.remove(co.id);
        return null;
    }

    /** The course of the {courseId} path; owned = only its teacher may change it. */
    private static State.Course course(Call c, boolean owned) {
        State.Course co = c.state.course(c.var("courseId"));
        if (co == null) throw new ApiError("400", "The course does not exist");
        if (owned && !c.user().id.equals(co.teacherId)) throw new ApiError("403", "Only the course's teacher may do this");
        return co;
    }

    // ---- classes

    private static Object createClass(Call c) {
        State.Course co = c.state.course(c.require("courseId"));
        if (co == null) throw new ApiError("400", "The course does not exist");
        if (!c.user().id.equals(co.teacherId)) throw new ApiError("403", "Only the course's teacher may add classes");
        if (co.archived) throw new ApiError("400", "An archived course cannot get new classes");
        String name = checkName(c.require("className"), "Class name");
        for (String classId : co.classIds) {
            State.SchoolClass k = c.state.schoolClass(classId);
            if (k != null && k.name.equals(name)) throw new ApiError("400", "The course already has a class of this name");
        }
        State.SchoolClass k = newClass(c.state, co, name, c.user().id);
        return map("classId", k.id, "className", k.name, "invitationCode", k.invitationCode);
    }

    public static State.SchoolClass newClass(State s, State.Course co, String name, String teacherId) {
        State.SchoolClass k = new State.SchoolClass();
        k.id = s.nextId();
        k.courseId = co.id;
        k.name = name;
        k.img = "";
        k.createTime = State.time(State.now());
        String code;
        do {
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < 6; i++) b.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(State.RANDOM.nextInt(32)));
            code = b.toString();
        } while (classByCode(s, code) != null);
        k.invitationCode = code;
        State.Member m = new State.Member();
        m.userId = teacherId;
        m.identity = "2";
        m.joinTime = k.createTime;
        k.members.add(m);
        s.classes.put(k.id, k);
        co.classIds.add(k.id);
        return k;
    }

    static State.SchoolClass classByCode(State s, String code) {
        for (State.SchoolClass k : s.classes.values()) if (k.invitationCode.equalsIgnoreCase(code)) return k;
        return null;
    }

    private static Object listClasses(Call c) {
        State.Course co = c.state.course(c.require("courseId"));
        if (co == null) throw new ApiError("400", "The course does not exist");
        String name = c.param("className"), status = c.param("status");
        boolean teacher = c.user().id.equals(co.teacherId);
        List<Object> records = new ArrayList<>();
        for (String classId : co.classIds) {
            State.SchoolClass k = c.state.schoolClass(classId);
            if (k == null) continue;
            State.Member m = k.member(c.user().id);
            if (!teacher && m == null) continue;
            if (name != null && !name.isEmpty() && !k.name.contains(name)) continue;
            if (status != null && !status.isEmpty() && !status.equals(k.archived ? "1" : "0")) continue;
            records.add(map("classId", k.id, "className", k.name, "status", k.archived ? "1" : "0",
                    "classSource", "1", "currentUserIdentity", m == null ? "2" : m.identity,
                    "studentNumber", k.userIds("0").size(), "courseId", co.id, "courseName", co.name,
                    "invitationCode", k.invitationCode, "isAllowJoin", k.isAllowJoin));
        }
        return StubServer.page(records, c.intParam("current", 1), c.intParam("size", 10));
    }

    /** The class of the {classId} path, which only its course's teacher may change. */
    private static State.SchoolClass ownedClass(Call c) {
        State.SchoolClass k = c.state.schoolClass(c.var("classId"));
        if (k == null) throw new ApiError("400", "The class does not exist");
        State.Course co = c.state.course(k.courseId);
        if (co == null || !c.user().id.equals(co.teacherId)) throw new ApiError("403", "Only the course's teacher may do this");
        return k;
    }

    private static Object classStatus(Call c) {
        State.SchoolClass k = ownedClass(c);
        boolean active = Boolean.parseBoolean(c.require("status"));
        if (!active && inClass(c.state, k.id)) throw new ApiError("400", "The class is in a lesson");
        k.archived = !active;
        return null;
    }

    private static Object deleteClass(Call c) {
        State.SchoolClass k = ownedClass(c);
        if (inClass(c.state, k.id)) throw new ApiError("400", "The class is in a lesson");
        c.state.classes.remove(k.id);
        State.Course co = c.state.course(k.courseId);
        if (co != null) co.classIds.remove(k.id);
        return null;
    }

    private static Object classDetail(Call c) {
        State.SchoolClass k = c.state.schoolClass(c.require("classId"));
        if (k == null) throw new ApiError("400", "The class does not exist");
        State.Course co = c.state.course(k.courseId);
        State.User creator = co == null ? null : c.state.user(co.teacherId);
        State.Member m = k.member(c.user().id);
        return map("classId", k.id, "className", k.name, "classImg11", k.img, "invitationCode", k.invitationCode,
                "courseId", k.courseId, "courseName", co == null ? null : co.name,
                "creatorId", creator == null ? null : creator.id, "creatorName", creator == null ? null : creator.name,
                "currentUserIdentity", m == null ? null : m.identity);
    }

    private static Object joinClass(Call c) {
        State.User u = self(c, c.var("userId"));
        State.SchoolClass k = classByCode(c.state, c.var("invitationCode").trim());
        if (k == null) throw new ApiError("400", "The invitation code is wrong");
        State.Course co = c.state.course(k.courseId);
        if (co == null || co.archived || k.archived) throw new ApiError("400", "This class has been archived");
        if ("1".equals(k.isAllowJoin)) throw new ApiError("400", "This class does not take new members");
        if (k.member(u.id) != null) throw new ApiError("400", "You are already in this class");
        boolean teacher = "1".equals(c.var("userIdentity"));
        if (teacher && !u.isTeacher()) throw new ApiError("403", "Only teachers may join as teacher");
        if (!teacher && k.numberLimit > 0 && k.userIds("0").size() >= k.numberLimit) {
            throw new ApiError("400", "The class is full");
        }
        State.Member m = new State.Member();
        m.userId = u.id;
        m.identity = teacher ? "2" : "0";
        m.joinTime = State.time(State.now());
        k.members.add(m);
        MessageRoutes.recordEvent(c.state, "4", co.id, u.name + " joined " + co.name + " " + k.name, u, k);
        return null;
    }

    static boolean inClass(State s, String classId) {
        for (Classroom room : data(s).classrooms.values()) {
            if (!room.finished && room.classId.equals(classId)) return true;
        }
        return false;
    }

    // ---- class records

    private static Object records(Call c) {
        State.SchoolClass k = c.state.schoolClass(c.var("classId"));
        if (k == null) throw new ApiError("400", "The class does not exist");
        State.Course co = c.state.course(k.courseId);
        String me = c.user().id;
        State.Member member = k.member(me);
        if (member == null && (co == null || !me.equals(co.teacherId))) {
            throw new ApiError("403", "You are not in this class");
        }
        boolean teacher = member == null || !"0".equals(member.identity);
        // recordType "1" before class, "2" in class, "3" after class; type 0 lists all, else that one
        String type = String.valueOf(c.intParam("type", 0));
        DateTimeFormatter in = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        List<Map<String, Object>> records = new ArrayList<>();
        for (Classroom room : data(c.state).classrooms.values()) {
            if (!room.classId.equals(k.id)) continue;
            LocalDateTime begin = LocalDateTime.parse(room.beginTime, in);
            long minutes = room.endTime == null ? 0
                    : java.time.Duration.between(begin, LocalDateTime.parse(room.endTime, in)).toMinutes();
            records.add(map("recordType", "2", "bussId", room.id, "bussType", "20", "name", co == null ? k.name : co.name,
                    "createTime", room.beginTime, "status", room.finished ? "1" : "0", "duration", String.valueOf(minutes)));
        }
        // homework and exams published to the class (purpose "0" before class, else after); a student sees
        // them from their begin on, with "status" "1" once he has handed his in
        for (HomeworkRoutes.Homework h : HomeworkRoutes.homeworks(c.state).values()) {
            if (!h.classIds.contains(k.id) || (!teacher && h.status() == 2)) continue;
            boolean before = "0".equals(h.purpose);
            records.add(map("recordType", before ? "1" : "3", "bussId", h.homeworkId, "bussType", before ? "10" : "30",
                    "name", h.homeworkName, "createTime", h.beginTime, "status", h.answers.containsKey(me) ? "1" : "0",
                    "homeworkStatus", String.valueOf(h.status())));
        }
        for (ClasstestRoutes.Exam e : ClasstestRoutes.exams(c.state).values()) {
            String status = ClasstestRoutes.status(e);
            if (!e.classIds.contains(k.id) || (!teacher && "2".equals(status))) continue;
            ClasstestRoutes.settle(c.state, e);
            ClasstestRoutes.Sheet sheet = e.sheets.get(me);
            boolean before = e.purpose == 0;
            records.add(map("recordType", before ? "1" : "3", "bussId", e.id, "bussType", before ? "11" : "31",
                    "name", e.name, "createTime", e.beginTime, "status", sheet != null && sheet.commitTime != null ? "1" : "0",
                    "examStatus", status));
        }
        records.sort(Comparator.comparing((Map<String, Object> r) -> (String) r.get("createTime")).reversed());
        Map<String, List<Object>> byDay = new LinkedHashMap<>();
        for (Map<String, Object> r : records) {
            if (!"0".equals(type) && !type.equals(r.get("recordType"))) continue;
            String time = (String) r.get("createTime");
            r.put("week", LocalDateTime.parse(time, in).getDayOfWeek().toString());
            byDay.computeIfAbsent(time.substring(0, 10), d -> new ArrayList<>()).add(r);
        }
        List<Object> days = new ArrayList<>();
        for (Map.Entry<String, List<Object>> e : byDay.entrySet()) {
            days.add(map("time", e.getKey(), "current", 1, "pages", 1, "list", e.getValue()));
        }
        return days;
    }

    // ---- classrooms

    private static Object classroom(Call c) {
        Classroom room = classroom(c.state, c.var("uuid"));
        if (room == null) throw new ApiError("400", "The classroom does not exist");
        State.SchoolClass k = c.state.schoolClass(room.classId);
        State.Course co = c.state.course(room.courseId);
        State.User owner = c.state.user(room.userId);
        State.Member m = k == null ? null : k.member(c.user().id);
        List<Object> teachers = new ArrayList<>();
        if (k != null) for (String id : k.userIds("2")) teachers.add(map("userId", id, "userName", c.state.user(id).name));
        return map("id", room.id, "status", room.status, "userId", room.userId,
                "userName", owner == null ? null : owner.name, "classMode", room.classMode, "finish", room.finished,
                "current", room.entered.contains(c.user().id),
                "isBelongToTheCurrentSchool", owner != null && owner.schoolId != null && owner.schoolId.equals(c.user().schoolId),
                "classId", room.classId, "className", k == null ? null : k.name, "courseId", room.courseId,
                "courseName", co == null ? null : co.name, "onLineStudentNumber", String.valueOf(room.entered.size() - 1),
                "classSimpleVO", k == null ? null : map("classId", k.id, "className", k.name, "classSource", "1",
                        "classImg11", k.img, "currentUserIdentity", m == null ? "" : m.identity,
                        "invitationCode", k.invitationCode, "isAllowJoin", k.isAllowJoin, "teachers", teachers),
                "courseSimpleVO", co == null ? null : map("courseId", co.id, "courseName", co.name,
                        "courseImg11", co.img, "creatorId", co.teacherId));
    }

    private static Object enter(Call c) {
        State.User u = self(c, c.require("userId"));
        Classroom room = classroom(c.state, c.require("uuid"));
        if (room == null) throw new ApiError("400", "The classroom does not exist");
        if (room.finished) throw new ApiError("400", "The class is over");
        State.SchoolClass k = c.state.schoolClass(room.classId);
        State.User owner = c.state.user(room.userId);
        boolean sameSchool = owner != null && owner.schoolId != null && owner.schoolId.equals(u.schoolId);
        if (!u.id.equals(room.userId) && (k == null || k.member(u.id) == null) && !sameSchool) {
            throw new ApiError("400", "Join the class before entering its classroom");
        }
        if (room.entered.contains(u.id)) throw new ApiError("3101", "You are already in this classroom");
        room.entered.add(u.id);
        c.state.push(List.of(room.userId), room.id, "STUDENT_ENTER_CLASSROOM", u.id,
                map("userId", u.id, "userName", u.name, "identity", c.param("identity")));
        return null;
    }

    // ---- QR codes

    private static Object qrCodeType(Call c) {
        self(c, c.require("userId"));
        String content = c.require("qrcodeContent");
        if (content.startsWith("class:")) {
            State.SchoolClass k = c.state.schoolClass(content.substring(6));
            return map("type", "3", "classId", content.substring(6), "courseId", k == null ? null : k.courseId,
                    "isExist", k != null);
        }
        if (content.startsWith("login:")) return map("type", "6", "isExist", webLogin(c, content) != null);
        throw new ApiError("400", "This QR code is not recognized");
    }

    private static WebLogin webLogin(Call c, String content) {
        WebLogin w = data(c.state).webLogins.get(content.substring("login:".length()));
        return w == null || w.expires <= State.now() || w.userId != null ? null : w;
    }

    private static Object confirmWebLogin(Call c) {
        State.User u = self(c, c.require("userId"));
        String content = c.require("qrcodeContent");
        WebLogin w = content.startsWith("login:") ? webLogin(c, content) : null;
        if (w == null) throw new ApiError("400", "The login QR code has expired");
        w.userId = u.id;
        return null;
    }

    // ---- school binding

    private static Object confirmBinding(Call c) {
        State.User u = self(c, c.var("userId"));
        State.School school = c.state.school(u.schoolId);
        if (school == null || !MineRoutes.isBinding(c.state, u.id)) throw new ApiError("400", "Your identity is not bound to a school");
        data(c.state).bindingToConfirm.remove(u.id);
        return map("userName", u.name, "schoolName", school.name, "campusCard", u.campusCard());
    }

    // ---- helpers

    /** The session user, who must be the one the request names. */
    static State.User self(Call c, String userId) {
        if (!c.user().id.equals(userId)) throw new ApiError("403", "You may only act for yourself");
        return c.user();
    }

    /** A trimmed name of 1 to 60 characters. */
    static String checkName(String name, String what) {
        String n = name == null ? "" : name.trim();
        if (n.isEmpty()) throw new ApiError("400", what + " is required");
        if (n.length() > 60) throw new ApiError("400", what + " is longer than 60 characters");
        return n;
    }
}
