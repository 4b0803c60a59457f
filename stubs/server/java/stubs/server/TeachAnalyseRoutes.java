// Stands in for the school platform backend's class analytics: the record of what happens in a class
// (sign-ins in its lessons, interactions in a lesson, homework and exams handed in and marked), written
// by the routes where those happen, the lessons' scores as their records count them (ClassRecordRoutes),
// and the figures computed from it for the class, for one student and for a student's score card.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.server.StubServer.map;

public final class TeachAnalyseRoutes {
    private TeachAnalyseRoutes() {
    }

    /** A sign-in launched in a lesson; each student who signs gets a result. */
    public static class SignIn {
        public String id, uuid, classId, sponsorId, time;
        /** userId -> "1" signed, "2" on leave, "3" signed afterwards. */
        public final Map<String, String> results = new LinkedHashMap<>();
        public final Map<String, String> times = new LinkedHashMap<>();
    }

    /** A homework or exam published to a class. */
    public static class Task {
        public String id, classId, name, time;
        /** "homework" or "exam". */
        public String kind;
        /** userId -> score out of 100 of those who handed it in (null until marked). */
        public final Map<String, Double> submissions = new LinkedHashMap<>();
    }

    static final class Data {
        final Map<String, SignIn> signIns = new LinkedHashMap<>();
        final Map<String, Task> tasks = new LinkedHashMap<>();
        /** lesson uuid -> userId -> number of interactions (answers, votes, discussions). */
        final Map<String, Map<String, Integer>> activity = new LinkedHashMap<>();
    }

    /** The course's weights of classroom, homework and exam scores in the composite score. */
    static final double[] WEIGHTS = {0.3, 0.3, 0.4};

    static Data data(State s) {
        return s.module(Data.class, Data::new);
    }

    public static void register(StubServer s) {
        s.route("POST", "/v1/analysis/data/class/{classId}", TeachAnalyseRoutes::classData);
        s.route("POST", "/v1/analysis/data/class/{classId}/user/{userId}", TeachAnalyseRoutes::userData);
        s.route("POST", "/v1/analysis/data/class/{classId}/user/{userId}/group", TeachAnalyseRoutes::userGroup);
    }

    // ---- the record, written where things happen (sign-in, interaction, homework and exam routes)

    /** The lesson's teacher launches a sign-in. */
    public static SignIn launchSignIn(State s, String uuid) {
        synchronized (s) {
            HomeRoutes.Classroom room = HomeRoutes.classroom(s, uuid);
            if (room == null) throw new ApiError("400", "No such lesson");
            SignIn in = new SignIn();
            in.id = s.nextId();
            in.uuid = uuid;
            in.classId = room.classId;
            in.sponsorId = room.userId;
            in.time = State.time(State.now());
            data(s).signIns.put(in.id, in);
            return in;
        }
    }

    public static void sign(State s, String signInId, String userId, String result) {
        synchronized (s) {
            SignIn in = data(s).signIns.get(signInId);
            in.results.put(userId, result);
            in.times.put(userId, State.time(State.now()));
        }
    }

    public static void active(State s, String uuid, String userId) {
        synchronized (s) {
            data(s).activity.computeIfAbsent(uuid, k -> new LinkedHashMap<>()).merge(userId, 1, Integer::sum);
        }
    }

    /** A homework ("homework") or exam ("exam") published to the class. */
    public static Task publish(State s, String classId, String kind, String name) {
        synchronized (s) {
            Task t = new Task();
            t.id = s.nextId();
            t.classId = classId;
            t.kind = kind;
            t.name = name;
            t.time = State.time(State.now());
            data(s).tasks.put(t.id, t);
            return t;
        }
    }

    /** A student hands the task in (score null) or it is marked (score out of 100). */
    public static void submit(State s, String taskId, String userId, Double score) {
        synchronized (s) {
            data(s).tasks.get(taskId).submissions.put(userId, score);
        }
    }

    // ---- figures

    /** What one class's record holds, and the figures of its students. */
    static final class Stats {
        final State s;
        final State.SchoolClass k;
        final List<String> students;
        final List<HomeRoutes.Classroom> lessons = new ArrayList<>();
        final List<HomeRoutes.Classroom> scoredLessons = new ArrayList<>();
        final List<SignIn> signIns = new ArrayList<>();
        final List<Task> homeworks = new ArrayList<>(), exams = new ArrayList<>();

        Stats(State s, State.SchoolClass k) {
            this.s = s;
            this.k = k;
            students = k.userIds("0");
            Data d = data(s);
            for (HomeRoutes.Classroom room : HomeRoutes.data(s).classrooms.values()) {
                if (!room.classId.equals(k.id)) continue;
                lessons.add(room);
                // a lesson is scored once a student of the class came to it (lessonScore)
                if (students.stream().anyMatch(room.entered::contains)) scoredLessons.add(room);
            }
            for (SignIn in : d.signIns.values()) if (in.classId.equals(k.id)) signIns.add(in);
            for (Task t : d.tasks.values()) {
                if (t.classId.equals(k.id)) ("exam".equals(t.kind) ? exams : homeworks).add(t);
            }
        }

        /**
         * A student's score in a lesson he came to: his points in its interactions and tests, as the lesson's record
         * counts them; null when he did not come.
         */
        Double lessonScore(HomeRoutes.Classroom room, String userId) {
            if (!room.entered.contains(userId)) return null;
            return InteractRoutes.activeScore(s, room.id, userId) + ClassRecordRoutes.testScore(s, room.id, userId);
        }

        /** The scores of the class's students who came to the lesson. */
        List<Double> lessonScores(HomeRoutes.Classroom room) {
            List<Double> scores = new ArrayList<>();
            for (String id : students) {
                Double score = lessonScore(room, id);
                if (score != null) scores.add(score);
            }
            return scores;
        }

        boolean scored() {
            return !scoredLessons.isEmpty() || !homeworks.isEmpty() || !exams.isEmpty();
        }

        /** Average of the user's lesson scores; -1 when he has none. */
        double classroomAverage(String userId) {
            List<Double> scores = new ArrayList<>();
            for (HomeRoutes.Classroom room : scoredLessons) {
                Double score = lessonScore(room, userId);
                if (score != null) scores.add(score);
            }
            return average(scores);
        }

        /** The user's lesson scores over all scored lessons (a lesson without his score counts 0). */
        double classroomFinal(String userId) {
            double sum = 0;
            for (HomeRoutes.Classroom room : scoredLessons) {
                Double score = lessonScore(room, userId);
                if (score != null) sum += score;
            }
            return scoredLessons.isEmpty() ? 0 : round(sum / scoredLessons.size());
        }

        /** Average of the user's marked scores of the tasks; -1 when none is marked. */
        static double taskAverage(List<Task> tasks, String userId) {
            List<Double> scores = new ArrayList<>();
            for (Task t : tasks) if (t.submissions.get(userId) != null) scores.add(t.submissions.get(userId));
            return average(scores);
        }

        /** The user's marked scores over all the tasks (one not handed in or not marked counts 0). */
        static double taskFinal(List<Task> tasks, String userId) {
            double sum = 0;
            for (Task t : tasks) if (t.submissions.get(userId) != null) sum += t.submissions.get(userId);
            return tasks.isEmpty() ? 0 : round(sum / tasks.size());
        }

        double composite(String userId) {
            return round(WEIGHTS[0] * classroomFinal(userId) + WEIGHTS[1] * taskFinal(homeworks, userId)
                    + WEIGHTS[2] * taskFinal(exams, userId));
        }

        /** 1 for the best composite score; equal scores share a rank. */
        int rank(String userId) {
            double mine = composite(userId);
            int rank = 1;
            for (String other : students) if (composite(other) > mine) rank++;
            return rank;
        }

        /** Students by rank, then by their place in the class. */
        List<String> ranked() {
            List<String> out = new ArrayList<>(students);
            out.sort((a, b) -> Integer.compare(rank(a), rank(b)));
            return out;
        }

        int joined(String userId) {
            int n = 0;
            for (HomeRoutes.Classroom room : lessons) if (room.entered.contains(userId)) n++;
            return n;
        }

        /** Sign-ins the user signed (on leave and late signing included). */
        int signed(String userId) {
            int n = 0;
            for (SignIn in : signIns) if (in.results.containsKey(userId)) n++;
            return n;
        }

        /** {total, submitNumber, unSubmitNumber, submitPercent} of the user's tasks. */
        static Map<String, Object> handedIn(List<Task> tasks, String userId) {
            int submitted = 0;
            for (Task t : tasks) if (t.submissions.containsKey(userId)) submitted++;
            return map("total", tasks.size(), "submitNumber", submitted, "unSubmitNumber", tasks.size() - submitted,
                    "submitPercent", tasks.isEmpty() ? -1 : round((double) submitted / tasks.size()));
        }

        /** Share of the students who handed the task in. */
        double submitPercent(Task t) {
            int n = 0;
            for (String id : students) if (t.submissions.containsKey(id)) n++;
            return students.isEmpty() ? 0 : round((double) n / students.size());
        }

        static double taskAverageScore(Task t) {
            List<Double> scores = new ArrayList<>();
            for (Double score : t.submissions.values()) if (score != null) scores.add(score);
            return Math.max(average(scores), 0);
        }

        /** Per task: {homeworkDateTime, homeworkName, homeworkSubmitPercent, homeworkAverageScore, …Percent}. */
        List<Object> taskSituations(List<Task> tasks) {
            List<Object> out = new ArrayList<>();
            for (Task t : tasks) {
                double avg = taskAverageScore(t);
                out.add(map("homeworkDateTime", t.time, "homeworkName", t.name, "homeworkSubmitPercent", submitPercent(t),
                        "homeworkAverageScore", avg, "homeworkAverageScorePercent", round(avg / 100)));
            }
            return out;
        }

        /** Mean over the tasks of their submit shares; -1 without tasks. */
        double averageSubmitPercent(List<Task> tasks) {
            List<Double> shares = new ArrayList<>();
            for (Task t : tasks) shares.add(submitPercent(t));
            return average(shares);
        }

        int signedCount(SignIn in) {
            int n = 0;
            for (String id : students) if (in.results.containsKey(id)) n++;
            return n;
        }

        double signPercent(SignIn in) {
            return students.isEmpty() ? 0 : round((double) signedCount(in) / students.size());
        }
    }

    static double average(List<Double> values) {
        if (values.isEmpty()) return -1;
        double sum = 0;
        for (double v : values) sum += v;
        return round(sum / values.size());
    }

    static double round(double v) {
        return Math.round(v * 1000) / 1000.0;
    }

    private static boolean flag(JsonObject body, String name) {
        JsonElement e = body.get(name);
        return e != null && e.isJsonPrimitive() && e.getAsBoolean();
    }

    private static State.SchoolClass schoolClass(Call c) {
        State.SchoolClass k = c.state.schoolClass(c.var("classId"));
        if (k == null) throw new ApiError("400", "The class does not exist");
        return k;
    }

    /** The caller teaches the class (teacher, assistant or the course's creator). */
    private static boolean teaches(Call c, State.SchoolClass k) {
        State.Member m = k.member(c.user().id);
        State.Course co = c.state.course(k.courseId);
        return m != null ? !"0".equals(m.identity) : co != null && c.user().id.equals(co.teacherId);
    }

    /** The path's student of the class, whom the caller is or teaches. */
    private static State.User student(Call c, State.SchoolClass k) {
        State.User u = c.state.user(c.var("userId"));
        if (u == null || k.member(u.id) == null || !"0".equals(k.member(u.id).identity)) {
            throw new ApiError("400", "The user is not a student of the class");
        }
        if (!u.id.equals(c.user().id) && !teaches(c, k)) throw new ApiError("403", "You can only see your own report");
        return u;
    }

    // ---- routes

    private static Object classData(Call c) {
        State.SchoolClass k = schoolClass(c);
        if (!teaches(c, k)) throw new ApiError("403", "Only the class's teachers can see its analysis");
        JsonObject body = c.jsonObject();
        Stats st = new Stats(c.state, k);
        Data d = data(c.state);
        Map<String, Object> out = new LinkedHashMap<>();
        if (flag(body, "needClassOnlineNumber")) {
            int online = -1;
            for (HomeRoutes.Classroom room : st.lessons) {
                if (room.finished) continue;
                online = 0;
                for (String id : room.entered) if (st.students.contains(id)) online++;
            }
            out.put("classOnlineNumber", online);
        }
        if (flag(body, "needClassTotalActiveNumber") || flag(body, "needClassUserParticipationPercent")) {
            int total = 0;
            List<String> active = new ArrayList<>();
            for (HomeRoutes.Classroom room : st.lessons) {
                for (Map.Entry<String, Integer> e : d.activity.getOrDefault(room.id, Map.of()).entrySet()) {
                    total += e.getValue();
                    if (st.students.contains(e.getKey()) && !active.contains(e.getKey())) active.add(e.getKey());
                }
            }
            boolean none = st.lessons.isEmpty();
            out.put("classTotalActiveNumber", none ? -1 : total);
            out.put("classUserParticipationPercent", none || st.students.isEmpty() ? -1
                    : round((double) active.size() / st.students.size()));
        }
        if (flag(body, "needClassUserSignAveragePercent")) {
            List<Double> shares = new ArrayList<>();
            for (SignIn in : st.signIns) shares.add(st.signPercent(in));
            out.put("classUserSignAveragePercent", average(shares));
        }
        if (flag(body, "needClassUserSignList")) {
            List<Object> list = new ArrayList<>();
            for (SignIn in : st.signIns) {
                list.add(map("classroomUserSignNumber", st.signedCount(in),
                        "classroomDateTime", in.time, "classroomUserSignPercent", st.signPercent(in)));
            }
            out.put("classUserSignList", list);
        }
        if (flag(body, "needClassScoreQualityList") || flag(body, "needClassScoreQualityAverage")) {
            List<Object> list = new ArrayList<>();
            List<Double> averages = new ArrayList<>();
            for (HomeRoutes.Classroom room : st.scoredLessons) {
                double avg = average(st.lessonScores(room));
                averages.add(avg);
                list.add(map("classroomDateTime", room.beginTime, "classroomQualityAverageScore", avg, "uuid", room.id));
            }
            if (flag(body, "needClassScoreQualityList")) out.put("classScoreQualityList", list);
            if (flag(body, "needClassScoreQualityAverage")) out.put("classScoreQualityAverage", average(averages));
        }
        if (flag(body, "needClassHomeworkSubmitAveragePercent")) {
            out.put("classHomeworkSubmitAveragePercent", st.averageSubmitPercent(st.homeworks));
        }
        if (flag(body, "needClassHomeworkAverageScore")) {
            List<Double> scores = new ArrayList<>();
            for (Task t : st.homeworks) for (Double score : t.submissions.values()) if (score != null) scores.add(score);
            out.put("classHomeworkAverageScore", average(scores));
        }
        if (flag(body, "needClassHomeworkSubmitPercentList")) out.put("classHomeworkSubmitPercentList", st.taskSituations(st.homeworks));
        if (flag(body, "needClassHomeworkAverageScoreList")) out.put("classHomeworkAverageScoreList", st.taskSituations(st.homeworks));
        if (flag(body, "needClassExamSubmitAveragePercent")) {
            out.put("classExamSubmitAveragePercent", st.averageSubmitPercent(st.exams));
        }
        if (flag(body, "needClassExamSubmitPercentList")) out.put("classExamSubmitPercentList", st.taskSituations(st.exams));
        if (flag(body, "needClassExamScoreAverageList")) out.put("classExamAverageScoreList", st.taskSituations(st.exams));
        if (flag(body, "needClassUserScoreList")) {
            List<Object> rows = new ArrayList<>();
            for (String id : st.ranked()) {
                State.User u = c.state.user(id);
                rows.add(map("userId", u.id, "userName", u.name, "campusCard", u.campusCard(), "avatar", u.avatar,
                        "classroomScore", st.classroomFinal(id), "homeworkScore", Stats.taskFinal(st.homeworks, id),
                        "examScore", Stats.taskFinal(st.exams, id), "compositeScore", st.composite(id), "userRank", st.rank(id)));
            }
            @SuppressWarnings("unchecked")
            List<Object> page = (List<Object>) StubServer.page(rows, c.intParam("classUserScoreListCurrent", 1),
                    c.intParam("classUserScoreListSize", 10)).get("records");
            out.put("classUserScoreList", page);
            out.put("classUserScoreTotalNumber", rows.size());
        }
        if (flag(body, "needClassUserAllSignDetailList")) {
            List<String> order = new ArrayList<>(st.students);
            order.sort((a, b) -> Integer.compare(st.signed(b), st.signed(a)));
            List<Object> rows = new ArrayList<>();
            for (String id : order) {
                State.User u = c.state.user(id);
                rows.add(map("userId", u.id, "userName", u.name, "campusCard", u.campusCard(), "avatar", u.avatar,
                        "signNumber", st.signed(id),
                        "signPercent", st.signIns.isEmpty() ? 0 : round((double) st.signed(id) / st.signIns.size())));
            }
            out.put("classUserAllSignDetailList", rows);
        }
        if (flag(body, "needClassSignTotalCount")) out.put("classSignTotalCount", st.signIns.size());
        return out;
    }

    private static Object userData(Call c) {
        State.SchoolClass k = schoolClass(c);
        State.User u = student(c, k);
        JsonObject body = c.jsonObject();
        Stats st = new Stats(c.state, k);
        Map<String, Object> out = new LinkedHashMap<>();
        if (flag(body, "needClassUserConsolidatedScore")) out.put("classUserConsolidatedScore", st.scored() ? st.composite(u.id) : -1);
        if (flag(body, "needClassUserRanking")) out.put("classUserRanking", st.scored() ? st.rank(u.id) : -1);
        if (flag(body, "needClassUserClassroomScore")) {
            out.put("classUserClassroomScore", st.classroomAverage(u.id));
            out.put("classUserClassroomFinalScore", st.classroomFinal(u.id));
            out.put("joinClassroomCount", st.joined(u.id));
        }
        if (flag(body, "needClassUserHomeworkAverageScore")) {
            out.put("classUserHomeworkAverageScore", Stats.taskAverage(st.homeworks, u.id));
            out.put("classUserHomeworkFinalScore", Stats.taskFinal(st.homeworks, u.id));
            out.put("classUserClassroomHomework", Stats.handedIn(st.homeworks, u.id));
        }
        if (flag(body, "needClassUserExamAverageScore")) {
            out.put("classUserExamAverageScore", Stats.taskAverage(st.exams, u.id));
            out.put("classUserExamFinalScore", Stats.taskFinal(st.exams, u.id));
            out.put("classUserClassroomExam", Stats.handedIn(st.exams, u.id));
        }
        if (flag(body, "needClassUserClassroomSign")) {
            int total = st.signIns.size(), signed = st.signed(u.id);
            out.put("classUserClassroomSign", map("total", total, "attendance", signed, "absent", total - signed,
                    "signPercent", total == 0 ? -1 : round((double) signed / total)));
        }
        if (flag(body, "needClassUserClassroomSignList")) {
            List<Object> list = new ArrayList<>();
            for (SignIn in : st.signIns) {
                State.User sponsor = c.state.user(in.sponsorId);
                list.add(map("signResult", in.results.getOrDefault(u.id, "0"), "signTime", in.times.get(u.id),
                        "sponsorUserName", sponsor == null ? null : sponsor.name));
            }
            out.put("classUserClassroomSignList", list);
        }
        if (flag(body, "needClassUserClassroomScoreList")) {
            List<Object> list = new ArrayList<>();
            for (HomeRoutes.Classroom room : st.scoredLessons) {
                Double score = st.lessonScore(room, u.id);
                if (score != null) list.add(map("classroomDateTime", room.beginTime, "classroomAverageScore", score, "uuid", room.id));
            }
            out.put("classUserClassroomScoreList", list);
        }
        if (flag(body, "needClassUserClassroomHomeworkList")) {
            List<Object> list = new ArrayList<>();
            for (Task t : st.homeworks) {
                Double score = t.submissions.get(u.id);
                list.add(map("homeworkName", t.name, "homeworkTime", t.time, "homeworkScore", score == null ? 0 : score));
            }
            out.put("classUserClassroomHomeworkList", list);
        }
        if (flag(body, "needClassUserClassroomExamList")) {
            List<Object> list = new ArrayList<>();
            for (Task t : st.exams) {
                Double score = t.submissions.get(u.id);
                list.add(map("examName", t.name, "examTime", t.time, "examScore", score == null ? 0 : score));
            }
            out.put("classUserClassroomExamList", list);
        }
        return out;
    }

    /** A student's score card for his teacher: every part of the composite score with its weight. */
    private static Object userGroup(Call c) {
        State.SchoolClass k = schoolClass(c);
        if (!teaches(c, k)) throw new ApiError("403", "Only the class's teachers can see a student's scores");
        State.User u = student(c, k);
        Stats st = new Stats(c.state, k);
        State.Course co = c.state.course(k.courseId);
        return map("className", k.name, "courseName", co == null ? null : co.name, "userName", u.name,
                "campusCard", u.campusCard(), "avatar", u.avatar, "sex", u.gender,
                "classUserRanking", st.rank(u.id), "classUserConsolidatedScore", st.composite(u.id),
                "classUserClassroomFinalScore", st.classroomFinal(u.id), "classUserClassroomScore", Math.max(st.classroomAverage(u.id), 0),
                "classUserHomeworkFinalScore", Stats.taskFinal(st.homeworks, u.id),
                "classUserHomeworkAverageScore", Math.max(Stats.taskAverage(st.homeworks, u.id), 0),
                "classUserExamFinalScore", Stats.taskFinal(st.exams, u.id),
                "classUserExamAverageScore", Math.max(Stats.taskAverage(st.exams, u.id), 0),
                "joinClassroomCount", st.joined(u.id), "totalClassroomNumber", st.lessons.size(),
                "classUserClassroomHomework", Stats.handedIn(st.homeworks, u.id),
                "classUserClassroomExam", Stats.handedIn(st.exams, u.id),
                "courseGradeWeighting", map("classroomScoreWeight", WEIGHTS[0], "homeworkScoreWeight", WEIGHTS[1],
                        "examScoreWeight", WEIGHTS[2]));
    }
}
