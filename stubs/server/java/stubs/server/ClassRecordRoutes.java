// Stands in for the school platform backend's lesson analysis: the record of one lesson (attendance,
// scores, teaching content, tests, interactions) for its teachers, and one student's record of it,
// computed from what the lesson's own calls left in the state (HomeRoutes lessons, InteractRoutes
// interactions, pushed files, snapshots and courseware, ClasstestRoutes in-class tests) and from the room
// screen's blackboard writings.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.server.StubServer.map;

public final class ClassRecordRoutes {
    private ClassRecordRoutes() {
    }

    static final class Data {
        /** Lesson uuid -> file ids of the blackboard writings the room screen recorded. */
        final Map<String, List<String>> blackboards = new LinkedHashMap<>();
    }

    static Data data(State s) {
        return s.module(Data.class, Data::new);
    }

    public static void register(StubServer s) {
        s.route("POST", "/v1/analysis/data/classroom/{uuid}", ClassRecordRoutes::classroomAnalysis);
        s.route("POST", "/v1/analysis/data/classroom/{uuid}/user/{userId}", ClassRecordRoutes::userAnalysis);
    }

    // ---- for tests (what the room screen does outside these routes)

    /** The room screen saves a blackboard writing of the lesson as a picture. */
    public static State.FileRecord addBlackboard(State s, String uuid, byte[] png) {
        synchronized (s) {
            HomeRoutes.Classroom room = HomeRoutes.classroom(s, uuid);
            List<String> list = data(s).blackboards.computeIfAbsent(uuid, k -> new ArrayList<>());
            State.FileRecord f = s.addFile(room.userId, "blackboard-" + (list.size() + 1) + ".png", png);
            list.add(f.id);
            return f;
        }
    }

    /** The teacher pushed a file to the lesson's students (what /v1/classroom/resources/{uuid}/upload keeps). */
    public static InteractRoutes.Material pushFile(State s, String uuid, String name, byte[] bytes) {
        synchronized (s) {
            HomeRoutes.Classroom room = HomeRoutes.classroom(s, uuid);
            InteractRoutes.Material m = new InteractRoutes.Material();
            m.id = s.nextId();
            m.uuid = uuid;
            m.fileId = s.addFile(room.userId, name, bytes).id;
            m.name = name;
            m.fileSource = "0";
            m.time = State.time(State.now());
            InteractRoutes.data(s).materials.put(m.id, m);
            return m;
        }
    }

    /** The teacher showed a courseware on the room screen up to the page (what the courseware control keeps). */
    public static InteractRoutes.Courseware showCourseware(State s, String uuid, String name, int page, int totalPage) {
        synchronized (s) {
            HomeRoutes.Classroom room = HomeRoutes.classroom(s, uuid);
            InteractRoutes.Courseware w = new InteractRoutes.Courseware();
            w.uuid = uuid;
            w.fileId = s.addFile(room.userId, name, new byte[]{1}).id;
            w.fileName = name;
            w.currentPage = page;
            w.totalPage = totalPage;
            w.pageFileIds = InteractRoutes.pagePictures(s, room.userId, totalPage);
            InteractRoutes.data(s).coursewares.computeIfAbsent(uuid, k -> new ArrayList<>()).add(w);
            return w;
        }
    }

    // ---- the lesson's record

    private static HomeRoutes.Classroom lesson(Call c) {
        HomeRoutes.Classroom room = HomeRoutes.classroom(c.state, c.var("uuid"));
        if (room == null) throw new ApiError("400", "The classroom does not exist");
        return room;
    }

    /** True if the body asks for the part: true, or a number above 0. */
    private static boolean wants(JsonObject body, String flag) {
        JsonElement e = body.get(flag);
        if (e == null || !e.isJsonPrimitive()) return false;
        if (e.getAsJsonPrimitive().isBoolean()) return e.getAsBoolean();
        if (e.getAsJsonPrimitive().isNumber()) return e.getAsInt() > 0;
        return "true".equals(e.getAsString());
    }

    /** The lesson's teacher or a teacher or assistant of its class. */
    private static boolean teaches(State s, HomeRoutes.Classroom room, String userId) {
        if (userId.equals(room.userId)) return true;
        State.SchoolClass k = s.schoolClass(room.classId);
        State.Member m = k == null ? null : k.member(userId);
        return m != null && !"0".equals(m.identity);
    }

    private static Object classroomAnalysis(Call c) {
        HomeRoutes.Classroom room = lesson(c);
        JsonObject body = c.jsonObject();
        String me = c.user().id;
        State.SchoolClass k = c.state.schoolClass(room.classId);
        boolean teacher = teaches(c.state, room, me);
        if (!teacher && (k == null || k.member(me) == null)) throw new ApiError("403", "You are not in this class");
        if (!teacher) {
            // a student sees what was taught, not the others' attendance and scores
            for (String flag : body.keySet()) {
                if (!flag.startsWith("needClassroomSource") && wants(body, flag)) {
                    throw new ApiError("403", "Only the lesson's teachers may see its records");
                }
            }
        }
        List<String> students = InteractRoutes.students(c.state, room);
        List<String> attended = new ArrayList<>(), absent = new ArrayList<>(), visitors = new ArrayList<>();
        for (String id : students) (room.entered.contains(id) ? attended : absent).add(id);
        for (String id : room.entered) if (!id.equals(room.userId) && !students.contains(id)) visitors.add(id);

        Map<String, Object> out = new LinkedHashMap<>();
        if (wants(body, "needClassUserTotalNumber")) out.put("classUserTotalNumber", students.size());
        if (wants(body, "needClassroomUserAttendNumber")) out.put("classroomUserAttendNumber", attended.size() + visitors.size());
        if (wants(body, "needClassroomUserAbsentNumber")) out.put("classroomUserAbsentNumber", absent.size());
        if (wants(body, "needClassroomUserVisitNumber")) out.put("classroomUserVisitNumber", visitors.size());
        if (wants(body, "needClassroomUser")) {
            List<Object> attendList = new ArrayList<>(), absentList = new ArrayList<>();
            for (String id : attended) attendList.add(person(c.state, room, id, true, false));
            for (String id : visitors) attendList.add(person(c.state, room, id, true, true));
            for (String id : absent) absentList.add(person(c.state, room, id, false, false));
            out.put("classroomUserAttendList", attendList);
            out.put("classroomUserAbsentList", absentList);
        }
        int top = body.has("needClassroomUserScoreNumber") && body.get("needClassroomUserScoreNumber").isJsonPrimitive()
                && body.getAsJsonPrimitive("needClassroomUserScoreNumber").isNumber()
                ? body.get("needClassroomUserScoreNumber").getAsInt() : 0;
        if (top > 0) out.put("classroomUserScoreList", scores(c.state, room, attended, absent, visitors, top));
        if (wants(body, "needClassroomActiveList")) out.put("classroomActiveList", activeList(c.state, room));
        if (wants(body, "needClassroomTestList") || wants(body, "needClassroomAllTestList")) {
            out.put("classroomTestList", teacherTests(c.state, room, students));
        }
        sources(c.state, room, body, out);
        return out;
    }

    private static Map<String, Object> person(State s, HomeRoutes.Classroom room, String userId, boolean attended, boolean visitor) {
        State.User u = s.user(userId);
        String joined = room.beginTime;
        for (InteractRoutes.Interaction i : InteractRoutes.interactions(s, room.id)) {
            // the lesson knows when a student came by his sign-in
            if (i instanceof InteractRoutes.Sign && ((InteractRoutes.Sign) i).times.containsKey(userId)) {
                joined = ((InteractRoutes.Sign) i).times.get(userId);
                break;
            }
        }
        return map("userId", u.id, "userName", u.name, "isAttendance", attended, "mobilePhone", u.phone,
                "avatar", u.avatar, "joinClassroomTime", attended ? joined : null, "isVisit", visitor,
                "campusCard", u.campusCard());
    }

    /** The top students by the lesson's total score; "0" normal, "1" auditing, "2" absent. */
    private static List<Object> scores(State s, HomeRoutes.Classroom room, List<String> attended, List<String> absent,
                                       List<String> visitors, int top) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (List<String> group : List.of(attended, visitors, absent)) {
            for (String id : group) {
                State.User u = s.user(id);
                double active = InteractRoutes.activeScore(s, room.id, id), test = testScore(s, room.id, id);
                rows.add(map("userId", u.id, "userName", u.name, "avatar", u.avatar, "totalScore", active + test,
                        "testScore", test, "activeScore", active,
                        "userStatus", group == attended ? 0 : group == visitors ? 1 : 2));
            }
        }
        rows.sort(Comparator.comparing((Map<String, Object> m) -> (Double) m.get("totalScore")).reversed());
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < rows.size() && i < top; i++) {
            Map<String, Object> row = rows.get(i);
            boolean tie = i > 0 && row.get("totalScore").equals(rows.get(i - 1).get("totalScore"));
            row.put("userRank", tie ? ((Map<?, ?>) out.get(i - 1)).get("userRank") : i + 1);
            out.add(row);
        }
        return out;
    }

    /** Each interaction of the lesson with how many took part of how many could. */
    private static List<Object> activeList(State s, HomeRoutes.Classroom room) {
        List<Object> out = new ArrayList<>();
        for (InteractRoutes.Interaction i : InteractRoutes.interactions(s, room.id)) {
            Map<?, ?> data = (Map<?, ?>) InteractRoutes.record(s, room, i, room.userId).get("data");
            out.add(map("activeType", i.bussType(), "createTime", i.createTime, "bussId", i.id,
                    "successNumber", data.get("successNumber"), "totalNumber", data.get("totalNumber")));
        }
        return out;
    }

    /** Teaching content: courseware pages shown, snapshots, pushed media and documents, blackboard writings. */
    private static void sources(State s, HomeRoutes.Classroom room, JsonObject body, Map<String, Object> out) {
        InteractRoutes.Data d = InteractRoutes.data(s);
        List<Object> ppt = new ArrayList<>();
        int pages = 0;
        for (InteractRoutes.Courseware w : d.coursewares.getOrDefault(room.id, new ArrayList<>())) {
            pages += w.currentPage;
            ppt.add(map("pptId", w.fileId, "pptName", w.fileName, "totalPage", w.currentPage,
                    "downloadUrls", InteractRoutes.pageLinks(s, w, w.currentPage)));
        }
        List<Object> docs = new ArrayList<>(), media = new ArrayList<>(), snapshots = new ArrayList<>(), boards = new ArrayList<>();
        for (InteractRoutes.Material m : d.materials.values()) {
            if (!m.uuid.equals(room.id) || m.recalled) continue;
            State.FileRecord f = s.file(m.fileId);
            boolean isMedia = f.mimeType.startsWith("video/") || f.mimeType.startsWith("audio/");
            (isMedia ? media : docs).add(fileBean(s, m.id, f, m.name, m.time));
        }
        for (InteractRoutes.Snapshot shot : d.snapshots.values()) {
            if (!shot.uuid.equals(room.id) || !shot.ownerId.equals(room.userId)) continue;
            State.FileRecord f = s.file(shot.fileId);
            snapshots.add(fileBean(s, shot.id, f, f.originalName, f.createTime));
        }
        for (String fileId : data(s).blackboards.getOrDefault(room.id, new ArrayList<>())) {
            State.FileRecord f = s.file(fileId);
            boards.add(fileBean(s, f.id, f, f.originalName, f.createTime));
        }
        if (wants(body, "needClassroomSourcePPTPageNumber")) out.put("classroomSourcePPTPageNumber", pages);
        if (wants(body, "needClassroomSourcePPTPageList")) out.put("classroomSourcePPTPageList", ppt);
        if (wants(body, "needClassroomSourceDocNumber")) out.put("classroomSourceDocNumber", docs.size());
        if (wants(body, "needClassroomSourceDocList")) out.put("classroomSourceDocList", docs);
        if (wants(body, "needClassroomSourceMediaNumber")) out.put("classroomSourceMediaNumber", media.size());
        if (wants(body, "needClassroomSourceMediaList")) out.put("classroomSourceMediaList", media);
        if (wants(body, "needClassroomSourceSnapshotNumber")) out.put("classroomSourceSnapshotNumber", snapshots.size());
        if (wants(body, "needClassroomSourceSnapshotList")) out.put("classroomSourceSnapshotList", snapshots);
        if (wants(body, "needClassroomSourceBlackboardNumber")) out.put("classroomSourceBlackboardNumber", boards.size());
        if (wants(body, "needClassroomSourceBlackboardList")) out.put("classroomSourceBlackboardList", boards);
    }

    private static Map<String, Object> fileBean(State s, String id, State.FileRecord f, String name, String time) {
        return map("id", id, "fileId", f.id, "fileName", name, "mimeType", f.mimeType, "createTime", time,
                "fileSize", (f.bytes.length + 1023) / 1024, "downloadUrl", s.fileLink(f));
    }

    // ---- the lesson's tests (ClasstestRoutes): papers sent whole, questions sent on their own

    /** The questions the lesson's teacher sent on their own, oldest first. */
    private static List<ClasstestRoutes.TestQuestion> singleQuestions(State s, String uuid) {
        List<ClasstestRoutes.TestQuestion> out = new ArrayList<>();
        for (ClasstestRoutes.TestQuestion tq : ClasstestRoutes.lessons(s).questions.values()) {
            if (tq.uuid.equals(uuid) && tq.single && tq.status != 1) out.add(tq);
        }
        return out;
    }

    private static List<ClasstestRoutes.Test> sentTests(State s, String uuid) {
        List<ClasstestRoutes.Test> out = new ArrayList<>();
        for (ClasstestRoutes.Test t : ClasstestRoutes.tests(s, uuid)) if (t.status != null) out.add(t);
        return out;
    }

    /** The points the student got for the lesson's questions that were sent (each answer once). */
    static double testScore(State s, String uuid, String userId) {
        double sum = 0;
        for (ClasstestRoutes.TestQuestion tq : ClasstestRoutes.lessons(s).questions.values()) {
            ClasstestRoutes.Answer a = tq.uuid.equals(uuid) && tq.status != 1 ? tq.answers.get(userId) : null;
            if (a != null && a.score != null) sum += a.score;
        }
        return sum;
    }

    private static double ratio(int part, int whole) {
        return whole == 0 ? 0.0 : (double) part / whole;
    }

    private static Map<String, Object> teacherTests(State s, HomeRoutes.Classroom room, List<String> students) {
        List<Object> papers = new ArrayList<>();
        for (ClasstestRoutes.Test t : sentTests(s, room.id)) {
            double total = ClasstestRoutes.testTotal(s, t), sum = 0;
            int answers = 0, right = 0;
            for (ClasstestRoutes.TestQuestion tq : t.questions) {
                for (ClasstestRoutes.Answer a : tq.answers.values()) {
                    answers++;
                    if ("1".equals(a.isRight)) right++;
                }
            }
            // five bands of the total: below 60%, 60-70%, 70-80%, 80-90%, 90% and above
            double[] bounds = {0, 0.6, 0.7, 0.8, 0.9, 1.0};
            int[] numbers = new int[5];
            for (String id : t.handedIn.keySet()) {
                double score = ClasstestRoutes.testScore(t, id);
                sum += score;
                int band = 0;
                while (band < 4 && score >= bounds[band + 1] * total) band++;
                numbers[band]++;
            }
            List<Object> bands = new ArrayList<>();
            for (int i = 0; i < 5; i++) {
                bands.add(map("left", bounds[i] * total, "right", bounds[i + 1] * total, "number", numbers[i],
                        "percent", ratio(numbers[i], t.handedIn.size())));
            }
            papers.add(map("testId", t.id, "testName", t.name, "paperOrQuestion", 0, "questionName", t.name,
                    "testScoreTotal", total, "createTime", t.sendTime,
                    "testScoreAverage", t.handedIn.isEmpty() ? 0.0 : sum / t.handedIn.size(),
                    "submitPercent", ratio(t.handedIn.size(), students.size()), "rightPercent", ratio(right, answers),
                    "submitNumber", t.handedIn.size(), "testScoreDistributedList", bands, "totalNumber", students.size()));
        }
        List<Object> questions = new ArrayList<>();
        double submitSum = 0, rightSum = 0;
        for (ClasstestRoutes.TestQuestion tq : singleQuestions(s, room.id)) {
            ClasstestRoutes.Question q = ClasstestRoutes.data(s).questions.get(tq.questionId);
            int right = 0;
            double sum = 0;
            for (ClasstestRoutes.Answer a : tq.answers.values()) {
                if ("1".equals(a.isRight)) right++;
                if (a.score != null) sum += a.score;
            }
            int answered = tq.answers.size();
            submitSum += ratio(answered, students.size());
            rightSum += ratio(right, answered);
            questions.add(map("testId", tq.testId, "testName", q.name, "paperOrQuestion", 1, "questionType", q.type,
                    "testScoreTotal", q.score, "rightPercent", ratio(right, answered), "createTime", tq.publishTime,
                    "questionName", q.name, "submitNumber", answered, "testScoreAverage", answered == 0 ? 0.0 : sum / answered,
                    "submitPercent", ratio(answered, students.size()), "testQuestionId", tq.id, "source", tq.source,
                    "totalNumber", students.size()));
        }
        int n = questions.size();
        return map("papers", papers, "questions", n == 0 ? null : map("paperOrQuestion", 1, "num", n,
                "avgSubmitPercent", submitSum / n, "avgRightPercent", rightSum / n, "questions", questions));
    }

    private static Map<String, Object> studentTests(State s, HomeRoutes.Classroom room, String userId) {
        List<Object> papers = new ArrayList<>();
        for (ClasstestRoutes.Test t : sentTests(s, room.id)) {
            papers.add(map("testId", t.id, "testName", t.name, "paperId", t.paperId, "questionName", t.name,
                    "testScoreTotal", ClasstestRoutes.testTotal(s, t), "userScore", ClasstestRoutes.testScore(t, userId),
                    "createTime", t.sendTime, "questionNumber", t.questions.size(),
                    "isSubmit", t.handedIn.containsKey(userId) ? "1" : "0", "paperOrQuestion", "0"));
        }
        List<Object> questions = new ArrayList<>();
        for (ClasstestRoutes.TestQuestion tq : singleQuestions(s, room.id)) {
            ClasstestRoutes.Question q = ClasstestRoutes.data(s).questions.get(tq.questionId);
            ClasstestRoutes.Answer a = tq.answers.get(userId);
            questions.add(map("testId", tq.testId, "testName", q.name, "paperOrQuestion", 1, "questionType", q.type,
                    "testScoreTotal", q.score, "createTime", tq.publishTime, "questionName", q.name,
                    "testQuestionId", tq.id, "isSubmit", a == null ? "0" : "1", "isRight", a == null ? "0" : a.isRight,
                    "source", tq.source));
        }
        return map("papers", papers, "questions", questions.isEmpty() ? null
                : map("paperOrQuestion", "1", "num", questions.size(), "questions", questions));
    }

    // ---- one student's record of the lesson

    private static Object userAnalysis(Call c) {
        HomeRoutes.Classroom room = lesson(c);
        State.User u = HomeRoutes.self(c, c.var("userId"));
        State.SchoolClass k = c.state.schoolClass(room.classId);
        if (k == null || k.member(u.id) == null) throw new ApiError("403", "You are not in this class");
        JsonObject body = c.jsonObject();
        double active = InteractRoutes.activeScore(c.state, room.id, u.id), test = testScore(c.state, room.id, u.id);
        List<Object> actives = new ArrayList<>();
        int taken = 0;
        for (InteractRoutes.Interaction i : InteractRoutes.interactions(c.state, room.id)) {
            if (i instanceof InteractRoutes.Sign && "2".equals(i.status)) continue;
            Map<?, ?> record = InteractRoutes.record(c.state, room, i, u.id), data = (Map<?, ?>) record.get("data");
            boolean done = "1".equals(data.get("bussUserStatus"));
            if (done) taken++;
            int status = i instanceof InteractRoutes.Sign
                    ? Integer.parseInt(((InteractRoutes.Sign) i).users.getOrDefault(u.id, "0")) : done ? 1 : 0;
            actives.add(map("activeType", i.bussType(), "time", record.get("time"),
                    "status", status, "bussId", i.id, "groupId", null, "score", points(i, u.id)));
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("isJoinClassroom", room.entered.contains(u.id));
        if (wants(body, "needClassroomUserScore")) out.put("classroomUserScore", active + test);
        if (wants(body, "needClassroomUserTestScore")) out.put("classroomUserTestScore", test);
        if (wants(body, "needClassroomUserActiveScore")) out.put("classroomUserActiveScore", active);
        if (wants(body, "needClassroomUserActiveNumber")) out.put("classroomUserActiveNumber", taken);
        if (wants(body, "needClassroomUserActiveList")) out.put("classroomUserActiveList", actives);
        if (wants(body, "needClassroomUserAllTestList")) {
            out.put("classroomUserTestList", studentTests(c.state, room, u.id));
        }
        return out;
    }

    /** The points the student got in one interaction (0 when none). */
    private static double points(InteractRoutes.Interaction i, String userId) {
        Double p = null;
        if (i instanceof InteractRoutes.Select) p = ((InteractRoutes.Select) i).picked.get(userId);
        else if (i instanceof InteractRoutes.Answer) p = ((InteractRoutes.Answer) i).users.get(userId);
        else if (i instanceof InteractRoutes.Vote) p = ((InteractRoutes.Vote) i).points.get(userId);
        else if (i instanceof InteractRoutes.Discuss) p = ((InteractRoutes.Discuss) i).points.get(userId);
        return p == null || p < 0 ? 0 : p;
    }
}
