// Stands in for the school platform backend's tests: the course's question bank and paper library (made on
// the web platform; loaded from classtest.json), exams published from a paper to classes, answered, handed
// in (or timed out) and marked, with their statistics, cards and ranking; and the in-class tests of a lesson.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubs.server.StubServer.map;

public final class ClasstestRoutes {
    private ClasstestRoutes() {
    }

    /** A question of a course's bank: type "0" single, "1" multiple choice, "2" true/false, "3" fill-in, "4" short answer. */
    public static class Question {
        public String id, courseId, type, name, answer, analysis;
        public double score;
        /** Choices; for a fill-in question one per blank, the value being the blank's right text. */
        public List<Option> options = new ArrayList<>();
    }

    public static class Option {
        public String key, value;
        public boolean right;
    }

    /** A paper of a course's library: its questions in order. */
    public static class Paper {
        public String id, courseId, name, creatorId, createTime;
        public List<String> questionIds = new ArrayList<>();
    }

    /** One student's answer to one question. */
    public static class Answer {
        public String answer = "", link = "", commitTime;
        /** The score given (by the marking rules, or by the teacher for a short answer); null until marked. */
        public Double score;
        /** "1" right, "2" partly right, "0" wrong. */
        public String isRight = "0";
    }

    /** One student's work on an exam. */
    public static class Sheet {
        public String userId, startTime, commitTime, lastQuestionId;
        public final Map<String, Answer> answers = new LinkedHashMap<>();
    }

    /** An exam: a paper published to classes for a time window. */
    public static class Exam {
        public String id, name, paperId, courseId, creatorId, beginTime, endTime, createTime, answerPublishTime;
        /** Length per student "HH时mm分"; "00时00分" is unlimited. */
        public String examTime = "00时00分";
        public int purpose, paperCheckLimit = 1, answerPublish = 1;
        public List<String> classIds = new ArrayList<>();
        /** The analysis record's task per class. */
        public final Map<String, String> tasks = new LinkedHashMap<>();
        public final Map<String, Sheet> sheets = new LinkedHashMap<>();
    }

    static final class Seed {
        List<Question> questions;
        List<Paper> papers;
    }

    static final class Data {
        final Map<String, Question> questions = new LinkedHashMap<>();
        final Map<String, Paper> papers = new LinkedHashMap<>();
        final Map<String, Exam> exams = new LinkedHashMap<>();

        Data() {
            try (Reader in = new InputStreamReader(ClasstestRoutes.class.getResourceAsStream("classtest.json"), StandardCharsets.UTF_8)) {
                Seed seed = StubServer.GSON.fromJson(in, Seed.class);
                String now = State.time(State.now());
                for (Question q : seed.questions) questions.put(q.id, q);
                for (Paper p : seed.papers) {
                    if (p.createTime == null) p.createTime = now;
                    papers.put(p.id, p);
                }
            } catch (Exception e) {
                throw new IllegalStateException("cannot read stubs/server/classtest.json", e);
            }
        }
    }

    static Data data(State s) {
        return s.module(Data.class, Data::new);
    }

    public static void register(StubServer s) {
        s.route("GET", "/v1/course/papers", ClasstestRoutes::coursePapers);
        s.route("GET", "/v1/course/papers/{paperId}", ClasstestRoutes::coursePaper);
        s.route("GET", "/v1/course/questions/{questionId}", ClasstestRoutes::courseQuestion);
        s.route("POST", "/v1/exams", ClasstestRoutes::publishExam);
        s.route("GET", "/v1/exams/{classId}", ClasstestRoutes::teacherExams);
        s.route("DELETE", "/v1/exams/{examId}", ClasstestRoutes::deleteExam);
        s.route("GET", "/v2/exams/{examId}", ClasstestRoutes::examDetail);
        s.route("GET", "/v2/exams/{examId}/rank", ClasstestRoutes::examRank);
        s.route("GET", "/v2/exams/{examId}/questions/{questionId}", ClasstestRoutes::examQuestion);
        s.route("PUT", "/v1/exams/point", ClasstestRoutes::markExamAnswer);
        s.route("GET", "/v1/exams/student/{classId}", ClasstestRoutes::studentExams);
        s.route("GET", "/v2/exams/student/{examId}", ClasstestRoutes::studentExam);
        s.route("GET", "/v2/exams/student/{examId}/start", ClasstestRoutes::startExam);
        s.route("GET", "/v2/exams/student/{examId}/questions/{questionId}", ClasstestRoutes::studentExamQuestion);
        s.route("GET", "/v2/exams/student/{examId}/card", ClasstestRoutes::studentExamCard);
        s.route("POST", "/v1/exams/question", ClasstestRoutes::saveExamAnswer);
        s.route("POST", "/v1/exams/paper", ClasstestRoutes::handInExam);
        registerLessons(s);
    }

    // ---- for tests (what the web platform or the clock does outside these routes)

    public static Exam exam(State s, String examId) {
        synchronized (s) {
            return data(s).exams.get(examId);
        }
    }

    public static Map<String, Exam> exams(State s) {
        return data(s).exams;
    }

    public static Paper paper(State s, String paperId) {
        synchronized (s) {
            return data(s).papers.get(paperId);
        }
    }

    public static Question question(State s, String questionId) {
        synchronized (s) {
            return data(s).questions.get(questionId);
        }
    }

    /** Publishes the paper to the class as the teacher would, from beginTime to endTime ("yyyy-MM-dd HH:mm:ss"). */
    public static Exam publish(State s, String teacherId, String paperId, String classId, String name, String beginTime,
                               String endTime, String examTime, int answerPublish, int paperCheckLimit) {
        synchronized (s) {
            Exam e = new Exam();
            e.name = name;
            e.paperId = paperId;
            e.courseId = s.schoolClass(classId).courseId;
            e.beginTime = beginTime;
            e.endTime = endTime;
            e.examTime = examTime;
            e.answerPublish = answerPublish;
            e.paperCheckLimit = paperCheckLimit;
            e.classIds.add(classId);
            return publish(s, teacherId, e);
        }
    }

    /** The student starts the exam, answers the questions (question id to answer, as the app sends them) and hands it in. */
    public static void takeExam(State s, String examId, String userId, Map<String, String> answers) {
        takeExam(s, examId, userId, answers, true);
    }

    /** The student starts the exam and answers the questions, handing it in if handIn. */
    public static void takeExam(State s, String examId, String userId, Map<String, String> answers, boolean handIn) {
        synchronized (s) {
            Exam e = data(s).exams.get(examId);
            Sheet sh = e.sheets.computeIfAbsent(userId, id -> new Sheet());
            sh.userId = userId;
            sh.startTime = State.time(State.now());
            for (Map.Entry<String, String> a : answers.entrySet()) {
                Answer answer = sh.answers.computeIfAbsent(a.getKey(), k -> new Answer());
                answer.answer = a.getValue();
                answer.commitTime = State.time(State.now());
                mark(data(s).questions.get(a.getKey()), answer);
            }
            if (handIn) commit(s, e, sh, State.time(State.now()));
        }
    }

    // ---- the bank and the library

    private static Object coursePapers(Call c) {
        State.Course co = c.state.course(c.require("courseId"));
        if (co == null) throw new ApiError("400", "The course does not exist");
        teacherOfCourse(c, co);
        String name = c.param("paperName");
        List<Object> records = new ArrayList<>();
        for (Paper p : data(c.state).papers.values()) {
            if (!p.courseId.equals(co.id) || (name != null && !name.isEmpty() && !p.name.contains(name))) continue;
            State.User creator = c.state.user(p.creatorId);
            records.add(map("paperId", p.id, "paperName", p.name, "courseId", p.courseId, "questionNumber", p.questionIds.size(),
                    "score", number(total(c.state, p)), "sourcePaperId", p.id, "status", 2, "createTime", p.createTime,
                    "modifiedTime", p.createTime, "creatorId", p.creatorId, "creatorName", creator == null ? null : creator.name));
        }
        return StubServer.page(records, c.intParam("current", 1), c.intParam("size", 10));
    }

    private static Object coursePaper(Call c) {
        Paper p = paper(c, c.var("paperId"));
        teacherOfCourse(c, c.state.course(p.courseId));
        List<Object> list = new ArrayList<>();
        int n = 0;
        for (String id : p.questionIds) {
            Question q = data(c.state).questions.get(id);
            List<Object> options = new ArrayList<>();
            int sort = 0;
            for (Option o : q.options) {
                options.add(map("optionKey", o.key, "optionValue", o.value, "isRightAnswer", o.right, "sort", String.valueOf(++sort)));
            }
            list.add(map("questionId", q.id, "questionType", q.type, "questionNumber", String.valueOf(++n),
                    "questionName", q.name, "questionScore", number(q.score), "answer", rightAnswer(q), "analysis", q.analysis,
                    "questionOptionVOList", options));
        }
        return map("paperId", p.id, "paperName", p.name, "questionNumber", p.questionIds.size(), "questionList", list);
    }

    private static Object courseQuestion(Call c) {
        Question q = data(c.state).questions.get(c.var("questionId"));
        if (q == null) throw new ApiError("400", "The question does not exist");
        State.Course co = c.state.course(q.courseId);
        boolean member = co != null && c.user().id.equals(co.teacherId);
        for (String classId : co == null ? List.<String>of() : co.classIds) {
            State.SchoolClass k = c.state.schoolClass(classId);
            if (k != null && k.member(c.user().id) != null) member = true;
        }
        if (!member) throw new ApiError("403", "You are not in this course");
        return questionView(q);
    }

    /** A question as the app reads it (CourseQuestionsDetailsBean). */
    static Map<String, Object> questionView(Question q) {
        List<Object> options = new ArrayList<>();
        int sort = 0;
        for (Option o : q.options) {
            options.add(map("optionId", q.id + "-" + o.key, "optionKey", o.key, "optionValue", o.value,
                    "isRightAnswer", o.right, "questionId", q.id, "sort", String.valueOf(++sort)));
        }
        return map("questionId", q.id, "courseId", q.courseId, "questionName", q.name, "questionType", q.type,
                "score", number(q.score), "answer", rightAnswer(q), "analysis", q.analysis, "sort", "1",
                "questionOptionVOList", options);
    }

    // ---- exams: the teacher's side

    private static Object publishExam(Call c) {
        JsonObject body = c.jsonObject();
        Paper p = paper(c, c.require("paperId"));
        State.Course co = c.state.course(c.require("courseId"));
        if (co == null || !co.id.equals(p.courseId)) throw new ApiError("400", "The paper is not of this course");
        teacherOfCourse(c, co);
        Exam e = new Exam();
        e.name = c.param("examName");
        if (e.name == null || e.name.trim().isEmpty()) e.name = p.name;
        e.paperId = p.id;
        e.courseId = co.id;
        e.endTime = c.require("endTime");
        e.beginTime = "1".equals(c.param("type")) ? State.time(State.now()) : c.require("beginTime");
        e.examTime = c.require("examTime");
        e.purpose = c.intParam("purpose", 1);
        e.paperCheckLimit = c.intParam("paperCheckLimit", 1);
        e.answerPublish = c.intParam("answerPublish", 1);
        e.answerPublishTime = e.answerPublish == 3 ? c.require("answerPublishTime") : null;
        if (millis(e.endTime) < millis(e.beginTime) + 60_000) throw new ApiError("400", "The end must be at least a minute after the start");
        if (minutes(e.examTime) * 60_000L >= millis(e.endTime) - millis(e.beginTime) && minutes(e.examTime) > 0) {
            throw new ApiError("400", "The exam is longer than its time window");
        }
        JsonElement ids = body.get("classIds");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) throw new ApiError("400", "Choose a class");
        for (JsonElement id : ids.getAsJsonArray()) {
            State.SchoolClass k = c.state.schoolClass(id.getAsString());
            if (k == null || !k.courseId.equals(co.id)) throw new ApiError("400", "The class is not of this course");
            if (!e.classIds.contains(k.id)) e.classIds.add(k.id);
        }
        publish(c.state, c.user().id, e);
        return map("examId", e.id);
    }

    static Exam publish(State s, String teacherId, Exam e) {
        e.id = s.nextId();
        e.creatorId = teacherId;
        e.createTime = State.time(State.now());
        data(s).exams.put(e.id, e);
        for (String classId : e.classIds) {
            State.SchoolClass k = s.schoolClass(classId);
            e.tasks.put(classId, TeachAnalyseRoutes.publish(s, classId, "exam", e.name).id);
            for (String studentId : k.userIds("0")) TodoRoutes.addTodo(s, studentId, classId, "1", e.id, e.name, e.endTime);
        }
        return e;
    }

    private static Object teacherExams(Call c) {
        State.SchoolClass k = c.state.schoolClass(c.var("classId"));
        teacherOfClass(c, k);
        String key = c.param("key");
        List<Object> records = new ArrayList<>();
        for (Exam e : newestFirst(c.state)) {
            if (!e.classIds.contains(k.id) || (key != null && !key.isEmpty() && !e.name.contains(key))) continue;
            settle(c.state, e);
            int committed = 0, students = 0;
            for (String id : k.userIds("0")) {
                students++;
                Sheet sh = e.sheets.get(id);
                if (sh != null && sh.commitTime != null) committed++;
            }
            Paper p = data(c.state).papers.get(e.paperId);
            records.add(map("examId", e.id, "examName", e.name, "beginTime", e.beginTime, "endTime", e.endTime,
                    "examClass", k.name, "status", status(e), "paperId", e.paperId,
                    "questionId", p.questionIds.isEmpty() ? null : p.questionIds.get(0),
                    "committed", committed, "unCommitted", students - committed, "purpose", e.purpose));
        }
        return StubServer.page(records, c.intParam("current", 1), c.intParam("size", 10));
    }

    private static Object deleteExam(Call c) {
        Exam e = exam(c, c.var("examId"));
        teacherOfCourse(c, c.state.course(e.courseId));
        if (!"2".equals(status(e))) throw new ApiError("400", "An exam that has begun cannot be deleted");
        data(c.state).exams.remove(e.id);
        for (String taskId : e.tasks.values()) TeachAnalyseRoutes.data(c.state).tasks.remove(taskId);
        TodoRoutes.todos(c.state).values().removeIf(t -> t.taskTypeId.equals(e.id));
        return null;
    }

    private static Object examDetail(Call c) {
        Exam e = exam(c, c.var("examId"));
        teacherOfCourse(c, c.state.course(e.courseId));
        settle(c.state, e);
        List<String> students = students(c.state, e);
        int committed = 0;
        double sum = 0;
        for (String id : students) {
            Sheet sh = e.sheets.get(id);
            if (sh == null || sh.commitTime == null) continue;
            committed++;
            sum += score(sh);
        }
        List<Object> questions = new ArrayList<>();
        int n = 0;
        for (Question q : questions(c.state, e)) {
            int answered = 0, right = 0, marked = 0;
            for (String id : students) {
                Sheet sh = e.sheets.get(id);
                Answer a = sh == null ? null : sh.answers.get(q.id);
                if (a == null || a.commitTime == null) continue;
                answered++;
                if ("1".equals(a.isRight)) right++;
                if (a.score != null) marked++;
            }
            n++;
            questions.add(map("questionId", q.id, "num", String.valueOf(n), "sort", String.valueOf(n), "questionType", q.type,
                    "committedNum", answered, "rightPercent", answered == 0 ? 0.0 : (double) right / answered,
                    "markPercent", answered == 0 ? 0.0 : (double) marked / answered));
        }
        return map("totalPoint", total(c.state, data(c.state).papers.get(e.paperId)),
                "avgPoint", committed == 0 ? 0.0 : Math.round(sum / committed * 10) / 10.0, "commitedNum", committed,
                "sum", students.size(), "examStatus", "1".equals(status(e)) ? 1 : 0, "questions", questions);
    }

    private static Object examRank(Call c) {
        Exam e = exam(c, c.var("examId"));
        teacherOfCourse(c, c.state.course(e.courseId));
        settle(c.state, e);
        List<Map<String, Object>> done = new ArrayList<>(), rest = new ArrayList<>();
        for (String id : students(c.state, e)) {
            State.User u = c.state.user(id);
            Sheet sh = e.sheets.get(id);
            boolean in = sh != null && sh.commitTime != null;
            (in ? done : rest).add(map("userId", id, "userName", u.name, "headUrl", u.avatar, "time", in ? sh.commitTime : null,
                    "status", in ? "1" : "0", "point", in ? score(sh) : 0.0, "ranking", 0));
        }
        return ranked(done, rest);
    }

    /** Those who handed in, best point first (equal points share a ranking), then the rest. */
    private static List<Map<String, Object>> ranked(List<Map<String, Object>> done, List<Map<String, Object>> rest) {
        done.sort((a, b) -> Double.compare((double) b.get("point"), (double) a.get("point")));
        for (int i = 0; i < done.size(); i++) {
            boolean tie = i > 0 && done.get(i).get("point").equals(done.get(i - 1).get("point"));
            done.get(i).put("ranking", tie ? done.get(i - 1).get("ranking") : i + 1);
        }
        done.addAll(rest);
        return done;
    }

    private static Object examQuestion(Call c) {
        Exam e = exam(c, c.var("examId"));
        teacherOfCourse(c, c.state.course(e.courseId));
        settle(c.state, e);
        Question q = examQuestion(c, e, c.var("questionId"));
        Map<String, Answer> answers = new LinkedHashMap<>();
        List<String> committed = new ArrayList<>();
        for (Sheet sh : e.sheets.values()) {
            if (sh.answers.containsKey(q.id)) answers.put(sh.userId, sh.answers.get(q.id));
            if (sh.commitTime != null) committed.add(sh.userId);
        }
        Map<String, Object> out = answerStats(c.state, q, students(c.state, e), answers, committed);
        out.put("questionScore", number(q.score));
        return out;
    }

    /**
     * Who answered the question how: every student with his answer (testQuestionUsers), the students per
     * chosen option (userAnswersByOption) and, for multiple choice, per whole answer (userAnswersByResult).
     */
    static Map<String, Object> answerStats(State s, Question q, List<String> students, Map<String, Answer> answers,
                                           List<String> committed) {
        List<Object> users = new ArrayList<>();
        Map<String, List<Object>> byOption = new LinkedHashMap<>(), byResult = new LinkedHashMap<>();
        for (Option o : q.options) byOption.put(o.key, new ArrayList<>());
        for (String id : students) {
            State.User u = s.user(id);
            Answer a = answers.get(id);
            boolean answered = a != null && a.commitTime != null;
            users.add(map("userId", id, "userName", u.name, "headUrl", u.avatar, "answer", answered ? a.answer : null,
                    "link", answered ? a.link : null, "committedStatus", committed.contains(id) ? "1" : "0",
                    "committedTime", answered ? a.commitTime : null, "isMarked", answered && a.score != null ? "1" : "0",
                    "isRight", answered ? a.isRight : "0", "score", answered && a.score != null ? a.score : 0.0));
            if (!answered || a.answer.isEmpty()) continue;
            Map<String, Object> row = map("id", id, "name", u.name, "headUrl", u.avatar, "answer", a.answer, "link", a.link,
                    "committedTime", a.commitTime, "marked", a.score != null ? "1" : "0", "point", a.score == null ? 0.0 : a.score);
            if (choice(q)) {
                for (String chosen : a.answer.split(",")) {
                    String key = keyOf(q, chosen.trim());
                    if (byOption.containsKey(key)) byOption.get(key).add(row);
                }
                if ("1".equals(q.type)) byResult.computeIfAbsent(a.answer, k -> new ArrayList<>()).add(row);
            }
        }
        List<Object> options = new ArrayList<>(), results = new ArrayList<>();
        for (Option o : q.options) if (choice(q)) options.add(map("option", o.key, "isRight", o.right, "list", byOption.get(o.key)));
        for (Map.Entry<String, List<Object>> r : byResult.entrySet()) {
            results.add(map("option", r.getKey(), "isRight", r.getKey().equals(rightAnswer(q)), "list", r.getValue()));
        }
        return map("testQuestionUsers", users, "userAnswersByOption", options, "userAnswersByResult", results);
    }

    private static Object markExamAnswer(Call c) {
        Exam e = exam(c, c.require("examId"));
        teacherOfCourse(c, c.state.course(e.courseId));
        settle(c.state, e);
        Question q = examQuestion(c, e, c.require("questionId"));
        Sheet sh = e.sheets.get(c.require("userId"));
        Answer a = sh == null ? null : sh.answers.get(q.id);
        if (a == null || a.commitTime == null) throw new ApiError("400", "The student has not answered this question");
        double point;
        try {
            point = Double.parseDouble(c.require("point"));
        } catch (NumberFormatException ex) {
            throw new ApiError("400", "point must be a number");
        }
        if (point < 0 || point > q.score) throw new ApiError("400", "The score cannot exceed the question's score");
        a.score = point;
        a.isRight = point >= q.score ? "1" : point > 0 ? "2" : "0";
        afterMarking(c.state, e, sh);
        return null;
    }

    // ---- exams: the student's side

    private static Object studentExams(Call c) {
        State.SchoolClass k = c.state.schoolClass(c.var("classId"));
        if (k == null || k.member(c.user().id) == null) throw new ApiError("403", "You are not in this class");
        String key = c.param("key");
        List<Object> records = new ArrayList<>();
        for (Exam e : newestFirst(c.state)) {
            if (!e.classIds.contains(k.id) || (key != null && !key.isEmpty() && !e.name.contains(key))) continue;
            settle(c.state, e);
            Sheet sh = e.sheets.get(c.user().id);
            int userStatus = sh == null || sh.commitTime == null ? 0 : unmarked(c.state, e, sh) > 0 ? 1 : 3;
            records.add(map("examId", e.id, "examName", e.name, "beginTime", e.beginTime, "endTime", e.endTime,
                    "status", Integer.parseInt(status(e)), "paperId", e.paperId, "answerPublish", e.answerPublish,
                    "paperCheckLimit", e.paperCheckLimit, "isAnswer", sh == null || sh.answers.isEmpty() ? 2 : 1,
                    "userStatus", userStatus));
        }
        return StubServer.page(records, c.intParam("current", 1), c.intParam("size", 10));
    }

    private static Object studentExam(Call c) {
        Exam e = takenExam(c);
        Sheet sh = e.sheets.get(c.user().id);
        List<String> ids = new ArrayList<>(data(c.state).papers.get(e.paperId).questionIds);
        return map("examId", e.id, "examName", e.name, "point", number(total(c.state, data(c.state).papers.get(e.paperId))),
                "beginTime", e.beginTime, "endTime", e.endTime, "examTime", e.examTime, "status", status(e),
                "answerPublish", String.valueOf(e.answerPublish), "answerPublishTime", e.answerPublishTime,
                "paperCheckLimit", String.valueOf(e.paperCheckLimit),
                "userCommittedStatus", sh != null && sh.commitTime != null ? "1" : "0", "questionIds", ids,
                "lastQuestionId", sh == null ? null : sh.lastQuestionId, "userStartTime", sh == null ? null : sh.startTime);
    }

    private static Object startExam(Call c) {
        Exam e = takenExam(c);
        Sheet sh = openSheet(c, e);
        if (sh.startTime == null) sh.startTime = State.time(State.now());
        return null;
    }

    private static Object studentExamQuestion(Call c) {
        Exam e = takenExam(c);
        Question q = examQuestion(c, e, c.var("questionId"));
        Sheet sh = e.sheets.get(c.user().id);
        boolean open = "1".equals(status(e)) && sh != null && sh.startTime != null && sh.commitTime == null;
        if (open) sh.lastQuestionId = q.id;
        Answer a = sh == null ? null : sh.answers.get(q.id);
        boolean answered = a != null && a.commitTime != null;
        return map("questionId", q.id, "answer", answered ? a.answer : null, "link", answered ? a.link : null,
                "commitTime", answered ? a.commitTime : null, "score", answered && a.score != null ? a.score : 0.0,
                "isMarked", answered && a.score != null ? 1 : 0, "trueOrFalse", answered ? a.isRight : "0",
                "status", open ? "1" : "0", "standardScore", number(q.score), "answerPublish", String.valueOf(e.answerPublish),
                "answerPublishTime", e.answerPublishTime, "paperCheckLimit", String.valueOf(e.paperCheckLimit));
    }

    private static Object saveExamAnswer(Call c) {
        Exam e = exam(c, c.require("bussId"));
        member(c, e);
        Sheet sh = openSheet(c, e);
        Question q = examQuestion(c, e, c.require("questionId"));
        Answer a = sh.answers.computeIfAbsent(q.id, k -> new Answer());
        a.answer = c.param("answer") == null ? "" : c.param("answer");
        a.link = c.param("link") == null ? "" : c.param("link");
        a.commitTime = State.time(State.now());
        mark(q, a);
        return null;
    }

    private static Object handInExam(Call c) {
        Exam e = exam(c, c.require("examId"));
        member(c, e);
        Sheet sh = openSheet(c, e);
        commit(c.state, e, sh, State.time(State.now()));
        return null;
    }

    private static Object studentExamCard(Call c) {
        Exam e = exam(c, c.var("examId"));
        String userId = c.param("userId") == null ? c.user().id : c.param("userId");
        if (userId.equals(c.user().id)) member(c, e);
        else teacherOfCourse(c, c.state.course(e.courseId));
        settle(c.state, e);
        Sheet sh = e.sheets.get(userId);
        List<Object> questions = new ArrayList<>();
        double total = 0;
        int n = 0;
        for (Question q : questions(c.state, e)) {
            total += q.score;
            Answer a = sh == null ? null : sh.answers.get(q.id);
            boolean answered = a != null && a.commitTime != null && !(a.answer.isEmpty() && a.link.isEmpty());
            questions.add(map("testQuestionId", q.id, "sort", String.valueOf(++n), "questionType", q.type,
                    "status", answered ? "1" : "0", "isMarked", answered && a.score != null ? "1" : "0",
                    "isRight", answered ? a.isRight : "0"));
        }
        return map("examStatus", "1".equals(status(e)) ? "1" : "0", "committedStatus", sh != null && sh.commitTime != null ? "1" : "0",
                "answerPublish", String.valueOf(e.answerPublish), "answerPublishTime", e.answerPublishTime,
                "paperCheckLimit", String.valueOf(e.paperCheckLimit), "userScore", sh == null ? 0.0 : score(sh),
                "totalScore", total, "unmarkedScore", number(sh == null ? 0 : unmarked(c.state, e, sh)), "questions", questions);
    }

    // ---- exam rules

    /** "2" not begun, "1" under way, "0" ended. */
    public static String status(Exam e) {
        long now = State.now();
        return now < millis(e.beginTime) ? "2" : now < millis(e.endTime) ? "1" : "0";
    }

    /** Hands in the sheets whose time is up: the exam has ended, or the student's own length has run out. */
    static void settle(State s, Exam e) {
        long end = millis(e.endTime);
        for (Sheet sh : e.sheets.values()) {
            if (sh.commitTime != null || sh.startTime == null) continue;
            long due = end;
            if (minutes(e.examTime) > 0) due = Math.min(due, millis(sh.startTime) + minutes(e.examTime) * 60_000L);
            if (State.now() >= due) commit(s, e, sh, State.time(due));
        }
    }

    static void commit(State s, Exam e, Sheet sh, String time) {
        sh.commitTime = time;
        String classId = classOf(s, e, sh.userId);
        TodoRoutes.finish(s, sh.userId, e.id);
        if (unmarked(s, e, sh) > 0) TodoRoutes.addTodo(s, e.creatorId, classId, "1", e.id, e.name, e.endTime);
        afterMarking(s, e, sh);
    }

    /** Records the student's mark (out of 100) once nothing is left to mark; the teacher's to-do ends with the last one. */
    static void afterMarking(State s, Exam e, Sheet sh) {
        String taskId = e.tasks.get(classOf(s, e, sh.userId));
        double total = total(s, data(s).papers.get(e.paperId));
        boolean done = unmarked(s, e, sh) == 0;
        if (taskId != null) TeachAnalyseRoutes.submit(s, taskId, sh.userId, done && total > 0 ? score(sh) * 100 / total : null);
        for (Sheet other : e.sheets.values()) if (other.commitTime != null && unmarked(s, e, other) > 0) return;
        TodoRoutes.finish(s, e.creatorId, e.id);
    }

    /** Marks an answer by the question's rules; a short answer waits for the teacher. */
    static void mark(Question q, Answer a) {
        a.score = null;
        a.isRight = "0";
        if ("4".equals(q.type)) return;
        if ("3".equals(q.type)) {
            String[] parts = a.answer.split("\\|", -1);
            int right = 0;
            for (int i = 0; i < q.options.size(); i++) {
                if (i < parts.length && parts[i].trim().equals(q.options.get(i).value.trim())) right++;
            }
            a.score = q.options.isEmpty() ? 0 : q.score * right / q.options.size();
            a.isRight = right == q.options.size() ? "1" : right > 0 ? "2" : "0";
            return;
        }
        boolean right = !a.answer.isEmpty() && a.answer.equals(rightAnswer(q));
        a.score = right ? q.score : 0;
        a.isRight = right ? "1" : "0";
    }

    /** The right answer as a student's answer reads: keys "A,C"; a true/false question's value; blanks "9|16". */
    static String rightAnswer(Question q) {
        if ("4".equals(q.type)) return q.answer;
        List<String> right = new ArrayList<>();
        for (Option o : q.options) if (o.right) right.add("2".equals(q.type) || "3".equals(q.type) ? o.value : o.key);
        return String.join("3".equals(q.type) ? "|" : ",", right);
    }

    static boolean choice(Question q) {
        return "0".equals(q.type) || "1".equals(q.type) || "2".equals(q.type);
    }

    /** The option key of a chosen key, or of a chosen true/false value. */
    static String keyOf(Question q, String chosen) {
        for (Option o : q.options) if (o.key.equals(chosen) || ("2".equals(q.type) && o.value.equals(chosen))) return o.key;
        return chosen;
    }

    static double score(Sheet sh) {
        double sum = 0;
        for (Answer a : sh.answers.values()) if (a.score != null) sum += a.score;
        return sum;
    }

    /** The score of the answered questions still to be marked. */
    static double unmarked(State s, Exam e, Sheet sh) {
        double sum = 0;
        for (Question q : questions(s, e)) {
            Answer a = sh.answers.get(q.id);
            if (a != null && a.commitTime != null && a.score == null) sum += q.score;
        }
        return sum;
    }

    static double total(State s, Paper p) {
        double sum = 0;
        for (String id : p.questionIds) sum += data(s).questions.get(id).score;
        return sum;
    }

    static List<Question> questions(State s, Exam e) {
        List<Question> out = new ArrayList<>();
        for (String id : data(s).papers.get(e.paperId).questionIds) out.add(data(s).questions.get(id));
        return out;
    }

    /** The students of the exam's classes. */
    static List<String> students(State s, Exam e) {
        List<String> out = new ArrayList<>();
        for (String classId : e.classIds) {
            State.SchoolClass k = s.schoolClass(classId);
            if (k != null) for (String id : k.userIds("0")) if (!out.contains(id)) out.add(id);
        }
        return out;
    }

    static String classOf(State s, Exam e, String userId) {
        for (String classId : e.classIds) {
            State.SchoolClass k = s.schoolClass(classId);
            if (k != null && k.member(userId) != null) return classId;
        }
        return e.classIds.get(0);
    }

    private static List<Exam> newestFirst(State s) {
        List<Exam> out = new ArrayList<>(data(s).exams.values());
        java.util.Collections.reverse(out);
        return out;
    }

    // ---- in-class tests: a paper of the course's library set in a lesson, sent whole or question by question

    /** A paper set in a lesson. */
    public static class Test {
        public String id, uuid, paperId, name, sendTime;
        /** null: never sent whole; "0" under way; "2" ended. */
        public String status;
        public long created;
        public final List<TestQuestion> questions = new ArrayList<>();
        /** userId -> hand-in time. */
        public final Map<String, String> handedIn = new LinkedHashMap<>();
        /** userId -> the question he saw last. */
        public final Map<String, String> lastQuestion = new LinkedHashMap<>();
    }

    /** A question of a lesson: of a set paper, or of a courseware page (source "1"). */
    public static class TestQuestion {
        public String id, uuid, testId, questionId, publishTime;
        /** 1 not sent, 0 under way, 2 ended. */
        public int status = 1;
        /** Sent on its own rather than with its paper. */
        public boolean single;
        public String source = "0";
        public long created;
        public final Map<String, Answer> answers = new LinkedHashMap<>();
    }

    static final class Lessons {
        final Map<String, Test> tests = new LinkedHashMap<>();
        final Map<String, TestQuestion> questions = new LinkedHashMap<>();
    }

    static Lessons lessons(State s) {
        return s.module(Lessons.class, Lessons::new);
    }

    static void registerLessons(StubServer s) {
        s.route("GET", "/v3/testing/papers", ClasstestRoutes::lessonPapers);
        s.route("GET", "/v3/testing/classroom", ClasstestRoutes::lessonPaper);
        s.route("GET", "/v3/testing/classroom/tests", ClasstestRoutes::lessonTests);
        s.route("POST", "/v3/testing/paper", ClasstestRoutes::sendPaper);
        s.route("POST", "/v3/testing/question", ClasstestRoutes::sendQuestion);
        s.route("GET", "/v3/testing/paper/{testId}/detail", ClasstestRoutes::testDetail);
        s.route("GET", "/v3/testing/paper/{testId}/rank", ClasstestRoutes::testRank);
        s.route("DELETE", "/v3/testing/paper/{testId}", ClasstestRoutes::cancelPaper);
        s.route("PUT", "/v3/testing/paper/{testId}", ClasstestRoutes::endPaper);
        s.route("GET", "/v3/testing/question/{testQuestionId}/full-detail", ClasstestRoutes::testQuestionDetail);
        s.route("GET", "/v2/questions/ppt/question/{testQuestionId}/teacher/detail", ClasstestRoutes::testQuestionDetail);
        s.route("DELETE", "/v3/testing/question/{testQuestionId}", ClasstestRoutes::cancelQuestion);
        s.route("PUT", "/v3/testing/question/{testQuestionId}", ClasstestRoutes::endQuestion);
        s.route("PUT", "/v3/testing/{testQuestionId}/point/{userId}", ClasstestRoutes::markTestAnswer);
        s.route("POST", "/v1/questions/ppt/question/{testQuestionId}/user-answers/{userId}/point", ClasstestRoutes::markTestAnswer);
        s.route("GET", "/v3/testing/student/paper/{testId}/detail", ClasstestRoutes::studentTest);
        s.route("GET", "/v3/testing/student/paper/{testId}/card", ClasstestRoutes::studentTestCard);
        s.route("GET", "/v3/testing/student/paper/confirm", ClasstestRoutes::confirmHandIn);
        s.route("POST", "/v3/testing/student/paper", ClasstestRoutes::handInTest);
        s.route("GET", "/v3/testing/student/question/{testQuestionId}/full-detail", ClasstestRoutes::studentTestQuestion);
        s.route("GET", "/v2/questions/ppt/question/{testQuestionId}/student/detail", ClasstestRoutes::studentTestQuestion);
        s.route("POST", "/v3/testing/student/question", ClasstestRoutes::saveTestAnswer);
        s.route("POST", "/v1/questions/ppt/student/question", ClasstestRoutes::saveTestAnswer);
    }

    // -- for tests and for the lesson's records (what the courseware screen does outside these routes)

    public static Test test(State s, String testId) {
        synchronized (s) {
            return lessons(s).tests.get(testId);
        }
    }

    public static TestQuestion testQuestion(State s, String testQuestionId) {
        synchronized (s) {
            return lessons(s).questions.get(testQuestionId);
        }
    }

    /** The lesson's tests set so far, oldest first. */
    public static List<Test> tests(State s, String uuid) {
        synchronized (s) {
            List<Test> out = new ArrayList<>();
            for (Test t : lessons(s).tests.values()) if (t.uuid.equals(uuid)) out.add(t);
            return out;
        }
    }

    /** The courseware on the lesson's screen asks a question of the bank (a PPT question): it reaches the students at once. */
    public static TestQuestion releasePptQuestion(State s, String uuid, String questionId) {
        synchronized (s) {
            HomeRoutes.Classroom room = HomeRoutes.classroom(s, uuid);
            TestQuestion tq = newTestQuestion(s, uuid, null, questionId);
            tq.testId = tq.id; // of no paper: the question is a test of its own
            tq.source = "1";
            tq.single = true;
            tq.status = 0;
            tq.publishTime = State.time(State.now());
            InteractRoutes.pushAll(s, room, "PPT_TEST_QUESTION_RELEASE", room.userId, map("testQuestionId", tq.id));
            return tq;
        }
    }

    /** The lesson's test records for a user (recordType "1"): papers sent whole, questions sent alone; newest first. */
    public static List<Map<String, Object>> records(State s, String uuid, String userId) {
        synchronized (s) {
            List<Object[]> found = new ArrayList<>();
            for (Test t : lessons(s).tests.values()) {
                if (!t.uuid.equals(uuid) || t.status == null) continue;
                boolean answered = false;
                for (TestQuestion tq : t.questions) answered |= tq.answers.containsKey(userId);
                found.add(new Object[]{t.created, map("id", t.id, "recordType", "1", "bussType", "1",
                        "status", "0".equals(t.status) ? "0" : "1", "time", t.sendTime,
                        "data", map("bussId", t.id, "bussUserStatus", t.handedIn.containsKey(userId) ? "1" : "0",
                                "firstAnswer", !answered, "paperId", t.paperId, "quizName", t.name))});
            }
            for (TestQuestion tq : lessons(s).questions.values()) {
                if (!tq.uuid.equals(uuid) || !tq.single || tq.status == 1) continue;
                Question q = data(s).questions.get(tq.questionId);
                found.add(new Object[]{tq.created, map("id", tq.id, "recordType", "1", "bussType", "1".equals(tq.source) ? "2" : "0",
                        "status", tq.status == 0 ? "0" : "1", "time", tq.publishTime,
                        "data", map("bussId", tq.id, "bussUserStatus", tq.answers.containsKey(userId) ? "1" : "0",
                                "questionTypeEnum", q.type, "quizName", q.name))});
            }
            found.sort((a, b) -> Long.compare((long) b[0], (long) a[0]));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Object[] f : found) {
                @SuppressWarnings("unchecked") Map<String, Object> m = (Map<String, Object>) f[1];
                out.add(m);
            }
            return out;
        }
    }

    // -- the teacher's side

    private static Object lessonPapers(Call c) {
        HomeRoutes.Classroom room = lessonOfTeacher(c, c.require("uuid"));
        String name = c.param("name");
        List<Object> records = new ArrayList<>();
        for (Paper p : data(c.state).papers.values()) {
            if (!p.courseId.equals(room.courseId) || (name != null && !name.isEmpty() && !p.name.contains(name))) continue;
            records.add(map("paperId", p.id, "sourcePaperId", p.id, "paperName", p.name, "courseId", p.courseId,
                    "questionNumber", p.questionIds.size(), "score", number(total(c.state, p)), "createTime", p.createTime,
                    "modifiedTime", p.createTime));
        }
        return StubServer.page(records, c.intParam("current", 1), c.intParam("size", 10));
    }

    /** The paper set in the lesson (set now, unsent, if it was not yet). */
    private static Object lessonPaper(Call c) {
        HomeRoutes.Classroom room = lessonOfTeacher(c, c.require("uuid"));
        Paper p = paper(c, c.require("paperId"));
        if (!p.courseId.equals(room.courseId)) throw new ApiError("400", "The paper is not of this lesson's course");
        return testView(c.state, setPaper(c.state, room.id, p.id));
    }

    /** The lesson's test of the library paper, set (unsent) on first use. */
    public static Test setPaper(State s, String uuid, String paperId) {
        synchronized (s) {
            for (Test t : tests(s, uuid)) if (t.paperId.equals(paperId)) return t;
            Paper p = data(s).papers.get(paperId);
            Test t = new Test();
            t.id = s.nextId();
            t.uuid = uuid;
            t.paperId = p.id;
            t.name = p.name;
            t.created = System.nanoTime();
            for (String questionId : p.questionIds) t.questions.add(newTestQuestion(s, uuid, t.id, questionId));
            lessons(s).tests.put(t.id, t);
            return t;
        }
    }

    private static Object lessonTests(Call c) {
        HomeRoutes.Classroom room = lessonOfTeacher(c, c.require("uuid"));
        List<Object> out = new ArrayList<>();
        for (Test t : tests(c.state, room.id)) out.add(testView(c.state, t));
        return out;
    }

    static Map<String, Object> testView(State s, Test t) {
        List<Object> list = new ArrayList<>();
        boolean sent = t.status != null;
        int n = 0;
        for (TestQuestion tq : t.questions) {
            Question q = data(s).questions.get(tq.questionId);
            sent |= tq.status != 1;
            list.add(map("testQuestionId", tq.id, "questionId", q.id, "questionName", q.name, "questionType", q.type,
                    "questionScore", number(q.score), "sort", String.valueOf(++n), "publishFlag", publishFlag(tq),
                    "status", tq.status));
        }
        return map("testId", t.id, "paperId", t.paperId, "sourcePaperId", t.paperId, "paperName", t.name,
                "status", t.status == null ? "1" : t.status, "publishActive", "0".equals(t.status) ? "1" : "0",
                "isFirstTime", !sent, "questionList", list);
    }

    private static Object sendPaper(Call c) {
        HomeRoutes.Classroom room = lessonOfTeacher(c, c.require("uuid"));
        send(c.state, lessonTest(c, room, c.require("testId")));
        return null;
    }

    /** The teacher sends the whole paper to the lesson. */
    public static void send(State s, Test t) {
        HomeRoutes.Classroom room = HomeRoutes.classroom(s, t.uuid);
        if (t.status != null) throw new ApiError("400", "The paper has been sent already");
        t.status = "0";
        t.sendTime = State.time(State.now());
        t.created = System.nanoTime();
        for (TestQuestion tq : t.questions) {
            if (tq.status != 1) continue;
            tq.status = 0;
            tq.publishTime = t.sendTime;
        }
        InteractRoutes.pushAll(s, room, "TEST_PAPER_RELEASE", room.userId, map("testId", t.id));
    }

    private static Object sendQuestion(Call c) {
        HomeRoutes.Classroom room = lessonOfTeacher(c, c.require("uuid"));
        send(c.state, lessonQuestion(c, room, c.require("testQuestionId")));
        return null;
    }

    /** The teacher sends one question of a set paper to the lesson. */
    public static void send(State s, TestQuestion tq) {
        HomeRoutes.Classroom room = HomeRoutes.classroom(s, tq.uuid);
        if (tq.status != 1) throw new ApiError("400", "The question has been sent already");
        tq.status = 0;
        tq.single = true;
        tq.created = System.nanoTime();
        tq.publishTime = State.time(State.now());
        InteractRoutes.pushAll(s, room, "TEST_QUESTION_RELEASE", room.userId, map("testQuestionId", tq.id));
    }

    private static Object testDetail(Call c) {
        HomeRoutes.Classroom room = lessonOfTeacher(c, c.require("uuid"));
        Test t = lessonTest(c, room, c.var("testId"));
        List<String> students = InteractRoutes.students(c.state, room);
        double sum = 0;
        for (String id : t.handedIn.keySet()) sum += testScore(t, id);
        List<Object> questions = new ArrayList<>();
        int n = 0;
        for (TestQuestion tq : t.questions) {
            int answered = 0, right = 0, marked = 0;
            for (Answer a : tq.answers.values()) {
                answered++;
                if ("1".equals(a.isRight)) right++;
                if (a.score != null) marked++;
            }
            n++;
            questions.add(map("testQuestionId", tq.id, "num", String.valueOf(n), "sort", String.valueOf(n),
                    "questionTypeEnum", data(c.state).questions.get(tq.questionId).type, "committedNum", answered,
                    "rightPercent", answered == 0 ? 0.0 : (double) right / answered,
                    "markPercent", answered == 0 ? 0.0 : (double) marked / answered));
        }
        return map("sumScore", testTotal(c.state, t), "avgScore", t.handedIn.isEmpty() ? 0.0 : Math.round(sum / t.handedIn.size() * 10) / 10.0,
                "isActivePublish", "0".equals(t.status) ? "1" : "0", "time", t.sendTime, "sumUsers", students.size(),
                "committedNum", t.handedIn.size(), "status", t.status == null ? 1 : Integer.parseInt(t.status),
                "testQuestions", questions);
    }

    private static Object testRank(Call c) {
        HomeRoutes.Classroom room = lessonOfTeacher(c, c.require("uuid"));
        Test t = lessonTest(c, room, c.var("testId"));
        List<Map<String, Object>> done = new ArrayList<>(), rest = new ArrayList<>();
        for (String id : InteractRoutes.students(c.state, room)) {
            State.User u = c.state.user(id);
            boolean in = t.handedIn.containsKey(id);
            (in ? done : rest).add(map("userId", id, "userName", u.name, "headUrl", u.avatar, "time", t.handedIn.get(id),
                    "status", in ? "1" : "0", "point", in ? testScore(t, id) : 0.0, "ranking", 0));
        }
        return ranked(done, rest);
    }

    /** Cancels a sent paper: it is as if never sent, its answers gone. */
    private static Object cancelPaper(Call c) {
        HomeRoutes.Classroom room = lessonOfTeacher(c, c.require("uuid"));
        Test t = lessonTest(c, room, c.var("testId"));
        if (!"0".equals(t.status)) throw new ApiError("400", "The paper is not under way");
        t.status = null;
        t.sendTime = null;
        t.handedIn.clear();
        t.lastQuestion.clear();
        for (TestQuestion tq : t.questions) {
            tq.status = 1;
            tq.single = false;
            tq.answers.clear();
        }
        InteractRoutes.pushAll(c.state, room, "TEST_PAPER_CANCEL", room.userId, map("testId", t.id));
        return null;
    }

    private static Object endPaper(Call c) {
        HomeRoutes.Classroom room = lessonOfTeacher(c, c.require("uuid"));
        end(c.state, lessonTest(c, room, c.var("testId")));
        return null;
    }

    /** The teacher ends a sent paper: those who answered something have handed it in. */
    public static void end(State s, Test t) {
        HomeRoutes.Classroom room = HomeRoutes.classroom(s, t.uuid);
        if (!"0".equals(t.status)) throw new ApiError("400", "The paper is not under way");
        t.status = "2";
        String now = State.time(State.now());
        for (TestQuestion tq : t.questions) {
            if (tq.status == 0) tq.status = 2;
            for (String userId : tq.answers.keySet()) t.handedIn.putIfAbsent(userId, now);
        }
        InteractRoutes.pushAll(s, room, "TEST_PAPER_FINISH", room.userId, map("testId", t.id));
    }

    private static Object testQuestionDetail(Call c) {
        HomeRoutes.Classroom room = lessonOfTeacher(c, c.require("uuid"));
        TestQuestion tq = lessonQuestion(c, room, c.var("testQuestionId"));
        Question q = data(c.state).questions.get(tq.questionId);
        Test t = tq.testId == null ? null : lessons(c.state).tests.get(tq.testId);
        List<String> committed = new ArrayList<>(t == null || tq.single ? tq.answers.keySet() : t.handedIn.keySet());
        Map<String, Object> out = answerStats(c.state, q, InteractRoutes.students(c.state, room), tq.answers, committed);
        out.put("status", String.valueOf(tq.status));
        out.put("testQuestionId", tq.id);
        out.put("questionScore", number(q.score));
        out.put("publishTime", tq.publishTime);
        out.put("questionVO", questionView(q));
        return out;
    }

    private static Object cancelQuestion(Call c) {
        HomeRoutes.Classroom room = lessonOfTeacher(c, c.require("uuid"));
        TestQuestion tq = lessonQuestion(c, room, c.var("testQuestionId"));
        if (tq.status != 0 || !tq.single) throw new ApiError("400", "The question is not under way on its own");
        tq.status = 1;
        tq.single = false;
        tq.answers.clear();
        InteractRoutes.pushAll(c.state, room, "1".equals(tq.source) ? "PPT_TEST_QUESTION_CANCEL" : "TEST_QUESTION_CANCEL",
                room.userId, map("testQuestionId", tq.id));
        return null;
    }

    private static Object endQuestion(Call c) {
        HomeRoutes.Classroom room = lessonOfTeacher(c, c.require("uuid"));
        TestQuestion tq = lessonQuestion(c, room, c.var("testQuestionId"));
        if (tq.status != 0 || !tq.single) throw new ApiError("400", "The question is not under way on its own");
        tq.status = 2;
        InteractRoutes.pushAll(c.state, room, "1".equals(tq.source) ? "PPT_TEST_QUESTION_FINISH" : "TEST_QUESTION_FINISH",
                room.userId, map("testQuestionId", tq.id));
        return null;
    }

    private static Object markTestAnswer(Call c) {
        HomeRoutes.Classroom room = lessonOfTeacher(c, c.require("uuid"));
        TestQuestion tq = lessonQuestion(c, room, c.var("testQuestionId"));
        Question q = data(c.state).questions.get(tq.questionId);
        Answer a = tq.answers.get(c.var("userId"));
        if (a == null) throw new ApiError("400", "The student has not answered this question");
        double score;
        try {
            score = Double.parseDouble(c.require("score"));
        } catch (NumberFormatException ex) {
            throw new ApiError("400", "score must be a number");
        }
        if (score < 0 || score > q.score) throw new ApiError("400", "The score cannot exceed the question's score");
        a.score = score;
        a.isRight = score >= q.score ? "1" : score > 0 ? "2" : "0";
        return null;
    }

    // -- the student's side

    private static Object studentTest(Call c) {
        HomeRoutes.Classroom room = lessonOfStudent(c, c.require("uuid"));
        Test t = lessonTest(c, room, c.var("testId"));
        List<String> ids = new ArrayList<>();
        for (TestQuestion tq : t.questions) ids.add(tq.id);
        return map("status", t.status == null ? "1" : t.status, "commitStatus", t.handedIn.containsKey(c.user().id) ? "1" : "0",
                "paperName", t.name, "lastQuestionId", t.lastQuestion.get(c.user().id), "score", testTotal(c.state, t),
                "testQuestionIds", ids);
    }

    private static Object studentTestCard(Call c) {
        HomeRoutes.Classroom room = lessonOfStudent(c, c.require("uuid"));
        Test t = lessonTest(c, room, c.var("testId"));
        String me = c.user().id;
        List<Object> questions = new ArrayList<>();
        double unmarked = 0;
        int n = 0;
        for (TestQuestion tq : t.questions) {
            Question q = data(c.state).questions.get(tq.questionId);
            Answer a = tq.answers.get(me);
            boolean answered = a != null && !(a.answer.isEmpty() && a.link.isEmpty());
            if (answered && a.score == null) unmarked += q.score;
            questions.add(map("testQuestionId", tq.id, "sort", String.valueOf(++n), "questionType", q.type,
                    "status", answered ? "1" : "0", "isMarked", answered && a.score != null ? "1" : "0",
                    "isRight", answered ? a.isRight : "0"));
        }
        return map("commitStatus", t.handedIn.containsKey(me) ? "1" : "0", "testStatus", t.status == null ? "1" : t.status,
                "unmarkedScore", number(unmarked), "totalScore", number(testTotal(c.state, t)), "userScore", testScore(t, me),
                "questions", questions);
    }

    /** True while a question of the paper is unanswered (the app shows the card), false when all are. */
    private static Object confirmHandIn(Call c) {
        HomeRoutes.Classroom room = lessonOfStudent(c, c.require("uuid"));
        Test t = lessonTest(c, room, c.require("testId"));
        for (TestQuestion tq : t.questions) {
            Answer a = tq.answers.get(c.user().id);
            if (a == null || (a.answer.isEmpty() && a.link.isEmpty())) return true;
        }
        return false;
    }

    private static Object handInTest(Call c) {
        HomeRoutes.Classroom room = lessonOfStudent(c, c.require("uuid"));
        Test t = lessonTest(c, room, c.require("testId"));
        if (!"0".equals(t.status)) throw new ApiError("400", "The paper has ended");
        if (t.handedIn.containsKey(c.user().id)) throw new ApiError("400", "You have handed it in already");
        handIn(c.state, t, c.user().id);
        return null;
    }

    public static void handIn(State s, Test t, String userId) {
        t.handedIn.put(userId, State.time(State.now()));
        InteractRoutes.pushTeacher(s, HomeRoutes.classroom(s, t.uuid), "TEST_PAPER_SUBMIT", userId, map("testId", t.id, "userId", userId));
    }

    private static Object studentTestQuestion(Call c) {
        HomeRoutes.Classroom room = lessonOfStudent(c, c.require("uuid"));
        TestQuestion tq = lessonQuestion(c, room, c.var("testQuestionId"));
        Question q = data(c.state).questions.get(tq.questionId);
        Test t = tq.testId == null ? null : lessons(c.state).tests.get(tq.testId);
        if (t != null && !tq.single && "0".equals(t.status)) t.lastQuestion.put(c.user().id, tq.id);
        Answer a = tq.answers.get(c.user().id);
        return map("questionId", tq.id, "status", String.valueOf(tq.status), "publishFlag", publishFlag(tq),
                "trueOrFalse", a == null ? "0" : a.isRight, "standardScore", number(q.score),
                "answer", a == null ? null : a.answer, "link", a == null ? null : a.link, "commitTime", a == null ? null : a.commitTime,
                "score", a == null || a.score == null ? 0.0 : a.score, "isMarked", a != null && a.score != null ? 1 : 0,
                "questionVO", questionView(q));
    }

    private static Object saveTestAnswer(Call c) {
        HomeRoutes.Classroom room = lessonOfStudent(c, c.require("uuid"));
        TestQuestion tq = lessonQuestion(c, room, c.require("testQuestionId"));
        if (tq.status != 0) throw new ApiError("400", "The question has ended");
        Test t = tq.testId == null ? null : lessons(c.state).tests.get(tq.testId);
        if (!tq.single && t != null && t.handedIn.containsKey(c.user().id)) throw new ApiError("400", "You have handed it in already");
        answer(c.state, tq, c.user().id, c.param("answer") == null ? "" : c.param("answer"), c.param("link") == null ? "" : c.param("link"));
        return null;
    }

    /** The student's answer to a question under way (as the app sends it), marked by the question's rules. */
    public static void answer(State s, TestQuestion tq, String userId, String answer, String link) {
        HomeRoutes.Classroom room = HomeRoutes.classroom(s, tq.uuid);
        Answer a = tq.answers.computeIfAbsent(userId, k -> new Answer());
        a.answer = answer;
        a.link = link;
        a.commitTime = State.time(State.now());
        mark(data(s).questions.get(tq.questionId), a);
        if (tq.single) {
            InteractRoutes.pushTeacher(s, room, "1".equals(tq.source) ? "PPT_TEST_QUESTION_SUBMIT" : "TEST_QUESTION_SUBMIT",
                    userId, map("testQuestionId", tq.id, "userId", userId));
        }
    }

    // -- lesson lookups

    static TestQuestion newTestQuestion(State s, String uuid, String testId, String questionId) {
        TestQuestion tq = new TestQuestion();
        tq.id = s.nextId();
        tq.uuid = uuid;
        tq.testId = testId;
        tq.questionId = questionId;
        tq.created = System.nanoTime();
        lessons(s).questions.put(tq.id, tq);
        return tq;
    }

    /** "1" when the question went out with its whole paper. */
    static String publishFlag(TestQuestion tq) {
        return tq.status != 1 && !tq.single ? "1" : "0";
    }

    static double testTotal(State s, Test t) {
        double sum = 0;
        for (TestQuestion tq : t.questions) sum += data(s).questions.get(tq.questionId).score;
        return sum;
    }

    static double testScore(Test t, String userId) {
        double sum = 0;
        for (TestQuestion tq : t.questions) {
            Answer a = tq.answers.get(userId);
            if (a != null && a.score != null) sum += a.score;
        }
        return sum;
    }

    private static HomeRoutes.Classroom lesson(Call c, String uuid) {
        HomeRoutes.Classroom room = HomeRoutes.classroom(c.state, uuid);
        if (room == null) throw new ApiError("400", "The classroom does not exist");
        return room;
    }

    private static HomeRoutes.Classroom lessonOfTeacher(Call c, String uuid) {
        HomeRoutes.Classroom room = lesson(c, uuid);
        if (!c.user().id.equals(room.userId)) throw new ApiError("403", "Only the lesson's teacher may do this");
        return room;
    }

    private static HomeRoutes.Classroom lessonOfStudent(Call c, String uuid) {
        HomeRoutes.Classroom room = lesson(c, uuid);
        if (!InteractRoutes.students(c.state, room).contains(c.user().id)) throw new ApiError("403", "You are not in this lesson's class");
        return room;
    }

    private static Test lessonTest(Call c, HomeRoutes.Classroom room, String testId) {
        Test t = lessons(c.state).tests.get(testId);
        if (t == null || !t.uuid.equals(room.id)) throw new ApiError("400", "The paper does not exist in this lesson");
        return t;
    }

    private static TestQuestion lessonQuestion(Call c, HomeRoutes.Classroom room, String testQuestionId) {
        TestQuestion tq = lessons(c.state).questions.get(testQuestionId);
        if (tq == null || !tq.uuid.equals(room.id)) throw new ApiError("400", "The question does not exist in this lesson");
        return tq;
    }

    // ---- lookups and permissions

    private static Paper paper(Call c, String id) {
        Paper p = data(c.state).papers.get(id);
        if (p == null) throw new ApiError("400", "The paper does not exist");
        return p;
    }

    private static Exam exam(Call c, String id) {
        Exam e = data(c.state).exams.get(id);
        if (e == null) throw new ApiError("400", "The exam does not exist");
        return e;
    }

    private static Question examQuestion(Call c, Exam e, String questionId) {
        if (!data(c.state).papers.get(e.paperId).questionIds.contains(questionId)) {
            throw new ApiError("400", "The question is not in this exam");
        }
        return data(c.state).questions.get(questionId);
    }

    /** The exam of the {examId} path, for one of its students. */
    private static Exam takenExam(Call c) {
        Exam e = exam(c, c.var("examId"));
        member(c, e);
        settle(c.state, e);
        return e;
    }

    private static void member(Call c, Exam e) {
        if (!students(c.state, e).contains(c.user().id)) throw new ApiError("403", "The exam is not for you");
    }

    /** The student's sheet of an exam under way that he has not handed in. */
    private static Sheet openSheet(Call c, Exam e) {
        settle(c.state, e);
        String st = status(e);
        if ("2".equals(st)) throw new ApiError("400", "The exam has not begun");
        Sheet sh = e.sheets.computeIfAbsent(c.user().id, id -> {
            Sheet n = new Sheet();
            n.userId = id;
            return n;
        });
        if ("0".equals(st) || sh.commitTime != null) throw new ApiError("400", "The exam has ended or was handed in");
        return sh;
    }

    private static void teacherOfCourse(Call c, State.Course co) {
        if (co == null) throw new ApiError("400", "The course does not exist");
        if (c.user().id.equals(co.teacherId)) return;
        for (String classId : co.classIds) {
            State.Member m = c.state.schoolClass(classId) == null ? null : c.state.schoolClass(classId).member(c.user().id);
            if (m != null && !"0".equals(m.identity)) return;
        }
        throw new ApiError("403", "Only the course's teachers may do this");
    }

    private static void teacherOfClass(Call c, State.SchoolClass k) {
        if (k == null) throw new ApiError("400", "The class does not exist");
        State.Member m = k.member(c.user().id);
        State.Course co = c.state.course(k.courseId);
        if ((m == null || "0".equals(m.identity)) && (co == null || !c.user().id.equals(co.teacherId))) {
            throw new ApiError("403", "Only the class's teachers may do this");
        }
    }

    // ---- values

    static long millis(String time) {
        try {
            return Instant.from(State.TIME.parse(time)).toEpochMilli();
        } catch (RuntimeException e) {
            throw new ApiError("400", "Bad time: " + time);
        }
    }

    private static final Pattern LENGTH = Pattern.compile("(\\d+)时(\\d+)分");

    /** Minutes of a length "HH时mm分". */
    static int minutes(String length) {
        Matcher m = LENGTH.matcher(length == null ? "" : length);
        if (!m.matches()) throw new ApiError("400", "Bad exam length: " + length);
        return Integer.parseInt(m.group(1)) * 60 + Integer.parseInt(m.group(2));
    }

    /** A score as the app shows it: "2", "2.5". */
    static String number(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }
}
