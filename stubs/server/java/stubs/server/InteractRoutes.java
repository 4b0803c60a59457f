// Stands in for the school platform backend's live classroom: starting, running and ending a lesson,
// its online students and scores, and its interactions (sign-in, roll-call, race-to-answer, vote,
// discussion), pushed files, room-screen snapshots and courseware, each reaching the lesson's people
// through the poll channel (State.push).
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.poi.sl.usermodel.Shape;
import org.apache.poi.sl.usermodel.Slide;
import org.apache.poi.sl.usermodel.SlideShow;
import org.apache.poi.sl.usermodel.SlideShowFactory;
import org.apache.poi.sl.usermodel.TextShape;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

import static stubs.server.StubServer.map;

public final class InteractRoutes {
    private InteractRoutes() {
    }

    /** What every interaction of a lesson shares. */
    public abstract static class Interaction {
        public String id, uuid, creatorId, createTime;
        /** "0" running, "1" ended, "2" scheduled (sign-ins only). */
        public String status = "0";
        public long created;

        abstract String bussType();
    }

    public static class Sign extends Interaction {
        /** "1" tap (with a place to be near when location is set), "0" by QR code. */
        public String signMode = "1", location = "";
        public long start;
        /** 0 = until ended by hand. */
        public int durationSeconds;
        public String analyseId;
        /** userId -> "0" not signed, "1" signed, "2" on leave, "3" signed by the teacher. */
        public final Map<String, String> users = new LinkedHashMap<>();
        public final Map<String, String> times = new HashMap<>();
        public final Set<String> setByTeacher = new HashSet<>();

        String bussType() {
            return "0";
        }
    }

    public static class Select extends Interaction {
        /** The picked students, latest last, with their scores. */
        public final Map<String, Double> picked = new LinkedHashMap<>();
        public final Map<String, String> times = new HashMap<>();
        public int total;

        String bussType() {
            return "1";
        }
    }

    public static class Answer extends Interaction {
        public int num;
        /** Responders in order, with their points (-1 = not scored). */
        public final Map<String, Double> users = new LinkedHashMap<>();

        String bussType() {
            return "2";
        }
    }

    public static class Vote extends Interaction {
        public String content, voteType, judgeType, link;
        public int voteNum;
        /** userId -> the options chosen ("1,3", 1-based). */
        public final Map<String, String> answers = new LinkedHashMap<>();
        public final Map<String, Double> points = new HashMap<>();

        String bussType() {
            return "3";
        }
    }

    public static class Discuss extends Interaction {
        public String content, link;
        public final Map<String, String[]> replies = new LinkedHashMap<>();
        public final Map<String, Double> points = new HashMap<>();

        String bussType() {
            return "4";
        }
    }

    /** A file pushed to a lesson's students. */
    public static class Material {
        public String id, uuid, fileId, name, fileSource, time;
        public boolean recalled;
    }

    public static class Snapshot {
        public String id, uuid, fileId, ownerId;
        public boolean savedToCloud;
    }

    public static class Courseware {
        /** id: the picked item's id (a file, cloud disk entry or course resource); fileId: its stored file. */
        public String uuid, id, fileId, fileName;
        public int currentPage = 1, totalPage = 1;
        /** The file ids of the page pictures, one a page. */
        public List<String> pageFileIds = new ArrayList<>();
        /** The speaker notes of the pages read from the file, one a page ("" where a page has none). */
        public List<String> notes = new ArrayList<>();
        public boolean closed;
    }

    static final class Data {
        final Set<String> issuedIds = new HashSet<>();
        final Map<String, Interaction> interactions = new LinkedHashMap<>();
        final Map<String, Map<String, Object>> preferences = new HashMap<>();
        final Map<String, Material> materials = new LinkedHashMap<>();
        final Map<String, Snapshot> snapshots = new LinkedHashMap<>();
        final Map<String, List<Courseware>> coursewares = new HashMap<>();
    }

    static Data data(State s) {
        return s.module(Data.class, Data::new);
    }

    public static void register(StubServer s) {
        s.route("GET", "/v1/open/classroom/id", InteractRoutes::newId);
        s.route("POST", "/v1/open/classroom/begin", InteractRoutes::begin);
        s.route("POST", "/v1/open/classroom/{uuid}/quit", InteractRoutes::quit);
        s.route("GET", "/v1/open/classroom/{uuid}/users", c -> users(c.state, room(c)));
        s.route("GET", "/v1/open/classroom/{uuid}/results", InteractRoutes::results);
        s.route("GET", "/v1/open/classroom/records", InteractRoutes::records);
        s.rawRoute("GET", "/v1/open/classroom/qrcode", InteractRoutes::qrcode);
        s.route("GET", "/v1/classroom/current/app", InteractRoutes::current);
        s.route("GET", "/v1/users/{userId}/signPreferences", c -> preferences(c.state, HomeRoutes.self(c, c.var("userId")).id));
        s.route("POST", "/v1/users/{userId}/signPreferences", InteractRoutes::savePreferences);
        s.route("POST", "/v1/active/sign/open/{uuid}", InteractRoutes::startSign);
        s.route("GET", "/v1/active/sign/open/{signId}", c -> signDetail(c.state, sign(c, false)));
        s.route("PUT", "/v1/active/sign/open/{signId}", InteractRoutes::endSign);
        s.route("DELETE", "/v1/active/sign/open/{signId}", InteractRoutes::deleteSign);
        s.route("PUT", "/v1/active/sign/{signId}/modify", InteractRoutes::modifySign);
        s.route("PUT", "/v1/active/sign/{signId}/status", InteractRoutes::signStatus);
        s.route("GET", "/v1/active/sign/{signId}/users/{userId}/full", InteractRoutes::userSign);
        s.route("POST", "/v1/active/sign/{signId}/location/user/{userId}", InteractRoutes::signIn);
        s.route("POST", "/v1/active/select/open/{uuid}", InteractRoutes::startSelect);
        s.route("POST", "/v1/active/select/open/{uuid}/{selectId}", InteractRoutes::pick);
        s.route("GET", "/v1/active/select/open/{selectId}", InteractRoutes::selectDetail);
        s.route("PUT", "/v1/active/select/open/{selectId}", c -> end(c, find(c, Select.class, c.var("selectId"), true), "SELECT_FINISH"));
        s.route("POST", "/v1/active/select/open/{selectId}/score", InteractRoutes::scoreSelect);
        s.route("POST", "/v1/course/answer/open/create", InteractRoutes::createAnswer);
        s.route("GET", "/v1/course/answer/open/{answerId}", c -> answerDetail(c.state, find(c, Answer.class, c.var("answerId"), false)));
        s.route("PUT", "/v1/course/answer/open/{answerId}", c -> end(c, find(c, Answer.class, c.var("answerId"), true), "ANSWER_FINISH"));
        s.route("POST", "/v1/course/answer/{answerId}/student", InteractRoutes::answer);
        s.route("PUT", "/v1/course/answer/open/point", InteractRoutes::scoreAnswer);
        s.route("POST", "/v1/interactive/vote/open/create", InteractRoutes::createVote);
        s.route("GET", "/v1/interactive/vote/open/{voteId}/detail", c -> voteDetail(c.state, find(c, Vote.class, c.var("voteId"), false), null));
        s.route("GET", "/v1/interactive/vote/student/{voteId}/detail", c -> voteDetail(c.state, find(c, Vote.class, c.var("voteId"), false), c.user().id));
        s.route("PUT", "/v1/interactive/vote/open/{voteId}", c -> end(c, find(c, Vote.class, c.var("voteId"), true), "VOTE_FINISH"));
        s.route("POST", "/v1/interactive/vote/student", InteractRoutes::vote);
        s.route("PUT", "/v1/interactive/vote/open/point", InteractRoutes::scoreVote);
        s.route("POST", "/v1/interactive/discuss/open/create", InteractRoutes::createDiscuss);
        s.route("GET", "/v1/interactive/discuss/open/detail/{discussId}", c -> discussDetail(c.state, find(c, Discuss.class, c.var("discussId"), false)));
        s.route("GET", "/v1/interactive/discuss/student/detail/{discussId}", InteractRoutes::studentDiscussDetail);
        s.route("PUT", "/v1/interactive/discuss/open/{discussId}", c -> end(c, find(c, Discuss.class, c.var("discussId"), true), "DISCUSS_FINISH"));
        s.route("POST", "/v1/interactive/discuss/student", InteractRoutes::discuss);
        s.route("PUT", "/v1/interactive/discuss/open/{discussId}/point/{userId}", InteractRoutes::scoreDiscuss);
        s.route("GET", "/v1/classroom/resources/{uuid}", InteractRoutes::materials);
        s.route("POST", "/v1/classroom/resources/{uuid}/upload", InteractRoutes::pushMaterials);
        s.route("POST", "/v1/classroom/resources/{uuid}/recall", InteractRoutes::recallMaterials);
        s.route("GET", "/v1/classroom/screenshots/open", InteractRoutes::snapshots);
        s.route("GET", "/v1/classroom/screenshots/open/{uuid}/current", InteractRoutes::takeSnapshot);
        s.route("POST", "/v1/classroom/screenshots/open/{snapshotId}/save", InteractRoutes::saveSnapshot);
        s.route("DELETE", "/v1/classroom/screenshots/open/{snapshotId}", InteractRoutes::deleteSnapshot);
        s.route("GET", "/v1/classroom/coursewares/open", InteractRoutes::openCourseware);
        s.route("GET", "/v1/classroom/coursewares/open/opened", c -> coursewares(c.state, room(c, c.require("uuid"))));
        s.route("POST", "/v1/classroom/coursewares/open/control/{id}", InteractRoutes::controlCourseware);
        s.route("POST", "/v1/classroom/pv/upload/open/{uuid}", InteractRoutes::screenPicture);
    }

    // ---- for other route classes and for tests (what a teacher or the room screen does elsewhere)

    /**
     * A smart classroom's room screen prepares the lesson of a class on its timetable (class mode "1",
     * not begun, no teacher yet) and shows the QR code "?id=1&uuid=<id>" that a teacher scans to begin it.
     */
    public static HomeRoutes.Classroom roomScreen(State s, String classId) {
        synchronized (s) {
            State.SchoolClass k = s.schoolClass(classId);
            HomeRoutes.Classroom room = new HomeRoutes.Classroom();
            room.id = State.randomHex(16);
            room.classId = k.id;
            room.courseId = k.courseId;
            room.userId = "";
            room.classMode = "1";
            room.status = "0";
            room.beginTime = State.time(State.now());
            HomeRoutes.data(s).classrooms.put(room.id, room);
            return room;
        }
    }

    /** The text of the room screen's QR code. */
    public static String roomScreenQrContent(State s, HomeRoutes.Classroom room) {
        return s.url("?id=1&uuid=" + room.id);
    }

    /** The lesson's teacher launches a sign-in of the given minutes (0 = until ended), as the app does. */
    public static Sign launchSign(State s, String uuid, int minutes, String location) {
        synchronized (s) {
            HomeRoutes.Classroom room = HomeRoutes.classroom(s, uuid);
            return newSign(s, room, minutes * 60, State.now(), location);
        }
    }

    /** The lesson's teacher starts a roll-call, a race-to-answer, a vote or a discussion. */
    public static Select launchSelect(State s, String uuid) {
        synchronized (s) {
            return newSelect(s, HomeRoutes.classroom(s, uuid));
        }
    }

    public static Answer launchAnswer(State s, String uuid, int num) {
        synchronized (s) {
            return newAnswer(s, HomeRoutes.classroom(s, uuid), num);
        }
    }

    public static Vote launchVote(State s, String uuid, String voteType, int voteNum, String content) {
        synchronized (s) {
            return newVote(s, HomeRoutes.classroom(s, uuid), voteType, "1", voteNum, content, "");
        }
    }

    public static Discuss launchDiscuss(State s, String uuid, String content) {
        synchronized (s) {
            return newDiscuss(s, HomeRoutes.classroom(s, uuid), content, "");
        }
    }

    /** The interaction of the id, brought up to date. */
    @SuppressWarnings("unchecked")
    public static <T extends Interaction> T interaction(State s, String id) {
        synchronized (s) {
            Interaction i = data(s).interactions.get(id);
            if (i instanceof Sign) tick(s, (Sign) i);
            return (T) i;
        }
    }

    /** The interactions of a lesson, oldest first. */
    public static List<Interaction> interactions(State s, String uuid) {
        synchronized (s) {
            List<Interaction> out = new ArrayList<>();
            for (Interaction i : data(s).interactions.values()) {
                if (!i.uuid.equals(uuid)) continue;
                if (i instanceof Sign) tick(s, (Sign) i);
                out.add(i);
            }
            return out;
        }
    }

    /** The courseware shown on the lesson's room screen now, or null. */
    public static Courseware shownCourseware(State s, String uuid) {
        synchronized (s) {
            List<Courseware> list = data(s).coursewares.getOrDefault(uuid, new ArrayList<>());
            for (int i = list.size() - 1; i >= 0; i--) if (!list.get(i).closed) return list.get(i);
            return null;
        }
    }

    /** The room screen's camera takes a picture of the lesson (what a snapshot request leads to). */
    public static Snapshot addSnapshot(State s, String uuid, String ownerId, byte[] png) {
        synchronized (s) {
            Snapshot shot = new Snapshot();
            shot.id = s.nextId();
            shot.uuid = uuid;
            shot.ownerId = ownerId;
            shot.fileId = s.addFile(ownerId, "snapshot-" + shot.id + ".png", png).id;
            data(s).snapshots.put(shot.id, shot);
            return shot;
        }
    }

    // ---- lessons

    private static HomeRoutes.Classroom room(Call c) {
        return room(c, c.var("uuid"));
    }

    private static HomeRoutes.Classroom room(Call c, String uuid) {
        HomeRoutes.Classroom room = HomeRoutes.classroom(c.state, uuid);
        if (room == null) throw new ApiError("400", "The classroom does not exist");
        return room;
    }

    /** A lesson under way that the caller teaches. */
    private static HomeRoutes.Classroom ownRoom(Call c, String uuid) {
        HomeRoutes.Classroom room = room(c, uuid);
        if (!c.user().id.equals(room.userId)) throw new ApiError("403", "Only the lesson's teacher may do this");
        if (room.finished) throw new ApiError("400", "The class is over");
        return room;
    }

    static List<String> students(State s, HomeRoutes.Classroom room) {
        State.SchoolClass k = s.schoolClass(room.classId);
        return k == null ? new ArrayList<>() : k.userIds("0");
    }

    /** Students of the class who are in the lesson now. */
    static List<String> online(State s, HomeRoutes.Classroom room) {
        List<String> out = new ArrayList<>();
        for (String id : students(s, room)) if (room.entered.contains(id)) out.add(id);
        return out;
    }

    /** Pushes a message of the lesson to the teacher and the students in it. */
    static void pushAll(State s, HomeRoutes.Classroom room, String type, String from, Object data) {
        s.push(room.entered, room.id, type, from, data);
    }

    static void pushTeacher(State s, HomeRoutes.Classroom room, String type, String from, Object data) {
        s.push(List.of(room.userId), room.id, type, from, data);
    }

    static void pushStudents(State s, HomeRoutes.Classroom room, String type, String from, Object data) {
        List<String> to = new ArrayList<>(room.entered);
        to.remove(room.userId);
        s.push(to, room.id, type, from, data);
    }

    private static Object newId(Call c) {
        if (!c.user().isTeacher()) throw new ApiError("403", "Only teachers start lessons");
        String id = State.randomHex(16);
        data(c.state).issuedIds.add(id);
        return id;
    }

    private static Object begin(Call c) {
        State.User u = HomeRoutes.self(c, c.require("userId"));
        String uuid = c.require("uuid");
        HomeRoutes.Classroom screen = HomeRoutes.classroom(c.state, uuid);
        boolean onScreen = screen != null && "0".equals(screen.status) && !screen.finished;
        if (!onScreen && !data(c.state).issuedIds.remove(uuid)) {
            if (screen != null && !screen.finished) throw new ApiError("400", "This classroom has been started by another teacher");
            throw new ApiError("400", "The classroom id is not valid");
        }
        State.SchoolClass k = c.state.schoolClass(c.require("classId"));
        if (k == null || !k.courseId.equals(c.require("courseId"))) throw new ApiError("400", "The class does not exist");
        State.Member m = k.member(u.id);
        if (!ClassRoutes.isCreator(c.state, k, u.id) && (m == null || "0".equals(m.identity))) {
            throw new ApiError("403", "Only the class's teachers may start its lesson");
        }
        for (HomeRoutes.Classroom r : HomeRoutes.data(c.state).classrooms.values()) {
            if (r.finished || r == screen) continue;
            if (r.classId.equals(k.id)) throw new ApiError("400", "This class is already in a lesson");
            if (r.userId.equals(u.id)) throw new ApiError("400", "You are already giving a lesson");
        }
        HomeRoutes.Classroom room = onScreen ? screen : new HomeRoutes.Classroom();
        room.id = uuid;
        room.classId = k.id;
        room.courseId = k.courseId;
        room.userId = u.id;
        String mode = c.param("classMode");
        room.classMode = onScreen || "1".equals(mode) ? "1" : "0";
        room.status = "2";
        room.beginTime = State.time(State.now());
        room.entered.add(u.id);
        HomeRoutes.data(c.state).classrooms.put(room.id, room);
        if (Boolean.parseBoolean(c.param("locationSigned"))) {
            Number duration = (Number) preferences(c.state, u.id).get("signDuration");
            newSign(c.state, room, duration.intValue(), State.now(), c.param("location"));
        }
        return null;
    }

    private static Object quit(Call c) {
        HomeRoutes.Classroom room = ownRoom(c, c.var("uuid"));
        for (Interaction i : interactions(c.state, room.id)) {
            if (!"1".equals(i.status)) i.status = "1";
        }
        room.finished = true;
        room.status = "1";
        room.endTime = State.time(State.now());
        pushAll(c.state, room, "CLASS_FINISH", c.user().id, map("uuid", room.id));
        return null;
    }

    static List<Object> users(State s, HomeRoutes.Classroom room) {
        List<Object> out = new ArrayList<>();
        for (String id : students(s, room)) {
            State.User u = s.user(id);
            out.add(map("userId", u.id, "userName", u.name, "avatar", u.avatar, "campusCard", u.campusCard(),
                    "mobilePhone", u.phone, "signStatus", room.entered.contains(id) ? "1" : "0",
                    "signTime", room.beginTime, "isAudit", false));
        }
        return out;
    }

    /** The points a student got in the lesson's interactions. */
    static double activeScore(State s, String uuid, String userId) {
        double sum = 0;
        for (Interaction i : interactions(s, uuid)) {
            Double p = null;
            if (i instanceof Select) p = ((Select) i).picked.get(userId);
            else if (i instanceof Answer) p = ((Answer) i).users.get(userId);
            else if (i instanceof Vote) p = ((Vote) i).points.get(userId);
            else if (i instanceof Discuss) p = ((Discuss) i).points.get(userId);
            if (p != null && p > 0) sum += p;
        }
        return sum;
    }

    private static Object results(Call c) {
        HomeRoutes.Classroom room = room(c);
        if (!c.user().id.equals(room.userId)) throw new ApiError("403", "Only the lesson's teacher may see its scores");
        List<Map<String, Object>> out = new ArrayList<>();
        for (String id : students(c.state, room)) {
            State.User u = c.state.user(id);
            double active = activeScore(c.state, room.id, id), test = ClassRecordRoutes.testScore(c.state, room.id, id);
            out.add(map("userId", u.id, "userName", u.name, "avatar", u.avatar, "campusCard", u.campusCard(),
                    "signStatus", room.entered.contains(id) ? "1" : "0", "totalScore", active + test, "testScore", test,
                    "activeScore", active));
        }
        out.sort(Comparator.comparing((Map<String, Object> m) -> (Double) m.get("totalScore")).reversed());
        return out;
    }

    private static Object records(Call c) {
        State.User u = HomeRoutes.self(c, c.require("userId"));
        HomeRoutes.Classroom room = room(c, c.require("uuid"));
        String recordType = c.param("recordType");
        List<Object> out = new ArrayList<>();
        if (recordType == null || recordType.isEmpty() || "0".equals(recordType)) {
            List<Interaction> list = interactions(c.state, room.id);
            list.sort(Comparator.comparingLong((Interaction i) -> i.created).reversed());
            for (Interaction i : list) {
                if (i instanceof Sign && "2".equals(i.status) && !u.id.equals(room.userId)) continue;
                out.add(record(c.state, room, i, u.id));
            }
        }
        if (recordType == null || recordType.isEmpty() || "1".equals(recordType)) out.addAll(0, ClasstestRoutes.records(c.state, room.id, u.id));
        return StubServer.page(out, c.intParam("current", 1), c.intParam("size", 10));
    }

    static Map<String, Object> record(State s, HomeRoutes.Classroom room, Interaction i, String userId) {
        int success, total;
        boolean done, first = false;
        String time = i.createTime;
        if (i instanceof Sign) {
            Sign sign = (Sign) i;
            success = signed(sign);
            total = sign.users.size();
            done = !"0".equals(sign.users.getOrDefault(userId, "0"));
            time = State.time(sign.start);
        } else if (i instanceof Select) {
            Select sel = (Select) i;
            success = sel.picked.size();
            total = sel.total;
            done = sel.picked.containsKey(userId);
        } else if (i instanceof Answer) {
            Answer a = (Answer) i;
            success = a.users.size();
            total = a.num;
            done = a.users.containsKey(userId);
            first = !a.users.isEmpty() && a.users.keySet().iterator().next().equals(userId);
        } else if (i instanceof Vote) {
            success = ((Vote) i).answers.size();
            total = online(s, room).size();
            done = ((Vote) i).answers.containsKey(userId);
        } else {
            success = ((Discuss) i).replies.size();
            total = online(s, room).size();
            done = ((Discuss) i).replies.containsKey(userId);
        }
        return map("id", i.id, "recordType", "0", "bussType", i.bussType(), "status", i.status, "time", time,
                "data", map("bussId", i.id, "bussUserStatus", done ? "1" : "0", "firstAnswer", first,
                        "successNumber", success, "totalNumber", total));
    }

    /** The classroom's QR code picture: scanning it enters the lesson. */
    private static void qrcode(Call c) throws Exception {
        HomeRoutes.Classroom room = HomeRoutes.classroom(c.state, c.query("uuid"));
        if (room == null) {
            c.respond(404, "text/plain", "no such classroom".getBytes());
            return;
        }
        int w = Math.max(50, c.intParam("width", 300)), h = Math.max(50, c.intParam("height", 300));
        BitMatrix matrix = new QRCodeWriter().encode(c.state.url("?id=1&uuid=" + room.id), BarcodeFormat.QR_CODE, w, h);
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < w; x++) for (int y = 0; y < h; y++) img.setRGB(x, y, matrix.get(x, y) ? 0 : 0xFFFFFF);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        c.respond(200, "image/png", out.toByteArray());
    }

    /** The lessons under way in the user's classes (or his own), with his place in them. */
    private static Object current(Call c) {
        State.User u = c.user();
        List<Object> out = new ArrayList<>();
        for (HomeRoutes.Classroom room : HomeRoutes.data(c.state).classrooms.values()) {
            if (room.finished) continue;
            State.SchoolClass k = c.state.schoolClass(room.classId);
            State.Course co = c.state.course(room.courseId);
            if (k == null || co == null || (!u.id.equals(room.userId) && k.member(u.id) == null)) continue;
            Sign sign = null;
            for (Interaction i : interactions(c.state, room.id)) {
                if (i instanceof Sign && "0".equals(i.status)) sign = (Sign) i;
            }
            out.add(map("id", room.id, "classId", k.id, "className", k.name, "courseId", co.id, "courseName", co.name,
                    "courseImg11", co.img, "classMode", room.classMode, "status", room.status,
                    "classroomUserStatus", room.entered.contains(u.id) ? "1" : "0", "userId", room.userId,
                    "signId", sign == null ? null : sign.id,
                    "signStatus", sign == null ? null : sign.users.getOrDefault(u.id, "0"),
                    "location", sign == null ? null : sign.location, "isExistSign", sign != null,
                    "current", room.entered.contains(u.id)));
        }
        return out;
    }

    // ---- sign-in

    public static Map<String, Object> preferences(State s, String userId) {
        return data(s).preferences.computeIfAbsent(userId, k -> map("isOpenLocationSign", false, "signDuration", 300));
    }

    private static Object savePreferences(Call c) {
        State.User u = HomeRoutes.self(c, c.var("userId"));
        Map<String, Object> p = preferences(c.state, u.id);
        p.put("isOpenLocationSign", Boolean.parseBoolean(c.param("isOpenLocationSign")));
        p.put("signDuration", Math.max(0, c.intParam("signDuration", 0)));
        return p;
    }

    private static Sign newSign(State s, HomeRoutes.Classroom room, int durationSeconds, long start, String location) {
        if (room == null || room.finished) throw new ApiError("400", "The class is over");
        for (Interaction i : interactions(s, room.id)) {
            if (i instanceof Sign && !"1".equals(i.status)) throw new ApiError("400", "A sign-in of this lesson is not over yet");
        }
        Sign sign = add(s, new Sign(), room);
        sign.start = start;
        sign.durationSeconds = durationSeconds;
        sign.location = location == null ? "" : location.trim();
        for (String id : students(s, room)) sign.users.put(id, "0");
        sign.status = start > State.now() ? "2" : "0";
        if ("0".equals(sign.status)) startSign(s, room, sign);
        return sign;
    }

    private static void startSign(State s, HomeRoutes.Classroom room, Sign sign) {
        sign.status = "0";
        sign.analyseId = TeachAnalyseRoutes.launchSignIn(s, room.id).id;
        pushAll(s, room, "SIGN_START", room.userId, map("signId", sign.id, "signTime", State.time(sign.start)));
    }

    /** A scheduled sign-in starts at its time; a timed one ends when its time is up. */
    static void tick(State s, Sign sign) {
        HomeRoutes.Classroom room = HomeRoutes.classroom(s, sign.uuid);
        long now = State.now();
        if ("2".equals(sign.status) && sign.start <= now && !room.finished) startSign(s, room, sign);
        if ("0".equals(sign.status) && sign.durationSeconds > 0 && now >= sign.start + sign.durationSeconds * 1000L) {
            sign.status = "1";
            pushAll(s, room, "SIGN_FINISH", room.userId, map("signId", sign.id));
        }
    }

    static int signed(Sign sign) {
        int n = 0;
        for (String v : sign.users.values()) if (!"0".equals(v)) n++;
        return n;
    }

    /** The start time sent by the app: "" now, else milliseconds. */
    private static long startOf(Call c) {
        String t = c.param("startTime");
        if (t == null || t.trim().isEmpty()) return State.now();
        try {
            return Long.parseLong(t.trim());
        } catch (NumberFormatException e) {
            throw new ApiError("400", "startTime must be milliseconds");
        }
    }

    private static Object startSign(Call c) {
        HomeRoutes.Classroom room = ownRoom(c, c.var("uuid"));
        long start = startOf(c);
        if (start < State.now() - 60_000) throw new ApiError("400", "The start time has passed");
        return signDetail(c.state, newSign(c.state, room, c.intParam("signDuration", 0), start, c.param("location")));
    }

    /** The sign-in of the {signId} path; owned = the caller must be its lesson's teacher. */
    private static Sign sign(Call c, boolean owned) {
        Sign sign = find(c, Sign.class, c.var("signId"), owned);
        tick(c.state, sign);
        return sign;
    }

    static Map<String, Object> signDetail(State s, Sign sign) {
        long now = State.now();
        List<Object> users = new ArrayList<>();
        for (Map.Entry<String, String> e : sign.users.entrySet()) {
            State.User u = s.user(e.getKey());
            users.add(map("userId", u.id, "userName", u.name, "avatar", u.avatar, "signStatus", e.getValue(),
                    "signTime", sign.times.get(u.id), "activeStatus", sign.status, "type", 0,
                    "isSetByTeacher", sign.setByTeacher.contains(u.id)));
        }
        long past = Math.max(0, (now - sign.start) / 1000);
        return map("signId", sign.id, "uuid", sign.uuid, "status", sign.status, "signMode", sign.signMode,
                "time", State.time(sign.start), "nowTime", State.time(now), "durationSeconds", String.valueOf(past),
                "pastSeconds", String.valueOf(past), "durationTime", String.valueOf(sign.durationSeconds / 60),
                "location", sign.location, "successNumber", signed(sign), "totalNumber", sign.users.size(),
                "currentUserStatus", sign.status, "signUsers", users);
    }

    private static Object endSign(Call c) {
        Sign sign = sign(c, true);
        if (!"0".equals(sign.status)) throw new ApiError("400", "The sign-in is not running");
        return end(c, sign, "SIGN_FINISH");
    }

    private static Object deleteSign(Call c) {
        Sign sign = sign(c, true);
        if (!"2".equals(sign.status)) throw new ApiError("400", "Only a sign-in not yet started can be cancelled");
        data(c.state).interactions.remove(sign.id);
        return null;
    }

    private static Object modifySign(Call c) {
        Sign sign = sign(c, true);
        if (!"2".equals(sign.status)) throw new ApiError("400", "Only a sign-in not yet started can be changed");
        long start = startOf(c);
        if (start < State.now() - 60_000) throw new ApiError("400", "The start time has passed");
        sign.start = start;
        sign.durationSeconds = Math.max(0, c.intParam("signDuration", sign.durationSeconds));
        String location = c.param("location");
        sign.location = location == null ? "" : location.trim();
        tick(c.state, sign);
        return null;
    }

    private static final Map<String, String> CHANGE_TYPES = Map.of("0", "SIGN_CHANGE_TO_ABSENT", "2", "SIGN_CHANGE_TO_LEAVE", "3", "SIGN_CHANGE_TO_REISSUE");

    private static Object signStatus(Call c) {
        Sign sign = sign(c, true);
        if ("2".equals(sign.status)) throw new ApiError("400", "The sign-in has not started");
        String userId = c.require("userId"), status = c.require("signStatus");
        if (!sign.users.containsKey(userId)) throw new ApiError("400", "The student is not in this class");
        if (!CHANGE_TYPES.containsKey(status)) throw new ApiError("400", "Unknown sign status " + status);
        setSign(c.state, sign, userId, status);
        sign.setByTeacher.add(userId);
        HomeRoutes.Classroom room = HomeRoutes.classroom(c.state, sign.uuid);
        c.state.push(List.of(userId), room.id, CHANGE_TYPES.get(status), room.userId, map("signId", sign.id, "signStatus", status));
        return null;
    }

    private static void setSign(State s, Sign sign, String userId, String status) {
        sign.users.put(userId, status);
        if ("0".equals(status)) {
            sign.times.remove(userId);
            if (sign.analyseId != null) TeachAnalyseRoutes.data(s).signIns.get(sign.analyseId).results.remove(userId);
        } else {
            sign.times.put(userId, State.time(State.now()));
            if (sign.analyseId != null) TeachAnalyseRoutes.sign(s, sign.analyseId, userId, status);
        }
    }

    private static Object userSign(Call c) {
        Sign sign = sign(c, false);
        State.User u = HomeRoutes.self(c, c.var("userId"));
        HomeRoutes.Classroom room = HomeRoutes.classroom(c.state, sign.uuid);
        State.SchoolClass k = c.state.schoolClass(room.classId);
        State.Course co = c.state.course(room.courseId);
        List<Object> teachers = new ArrayList<>();
        for (State.Member m : k.members) {
            if (!"0".equals(m.identity)) teachers.add(map("userId", m.userId, "userName", c.state.user(m.userId).name, "userIdentity", m.identity));
        }
        Map<String, Object> detail = signDetail(c.state, sign);
        return map("userId", u.id, "signStatus", sign.users.getOrDefault(u.id, "0"), "signTime", sign.times.get(u.id),
                "courseName", co.name, "classImg11", k.img, "courseImg11", co.img,
                "isSetByTeacher", sign.setByTeacher.contains(u.id), "teachers", teachers,
                "signVO", map("signId", sign.id, "uuid", sign.uuid, "signMode", sign.signMode, "status", sign.status,
                        "time", detail.get("time"), "nowTime", detail.get("nowTime"),
                        "durationSeconds", String.valueOf(sign.durationSeconds), "location", sign.location,
                        "durationTime", sign.durationSeconds / 60));
    }

    /** Metres between two "longitude,latitude" points. */
    static double distance(String a, String b) {
        String[] p = a.split(","), q = b.split(",");
        double lon1 = Math.toRadians(Double.parseDouble(p[0].trim())), lat1 = Math.toRadians(Double.parseDouble(p[1].trim()));
        double lon2 = Math.toRadians(Double.parseDouble(q[0].trim())), lat2 = Math.toRadians(Double.parseDouble(q[1].trim()));
        double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin((lon2 - lon1) / 2), 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(h));
    }

    private static Object signIn(Call c) {
        Sign sign = sign(c, false);
        signInAs(c.state, sign.id, HomeRoutes.self(c, c.var("userId")).id, c.param("location"));
        return null;
    }

    /** A student signs in at a place ("longitude,latitude"; needed when the sign-in has one). */
    public static void signInAs(State s, String signId, String me, String at) {
        synchronized (s) {
            Sign sign = interaction(s, signId);
            if (!sign.users.containsKey(me)) throw new ApiError("403", "You are not a student of this class");
            if (!"0".equals(sign.status)) throw new ApiError("400", "The sign-in is not running");
            if (!"0".equals(sign.users.get(me))) throw new ApiError("400", "You have signed in already");
            if (!sign.location.isEmpty()) {
                if (at == null || at.trim().isEmpty()) throw new ApiError("400", "Your location is needed to sign in");
                if (distance(sign.location, at) > 300) throw new ApiError("400", "You are beyond the sign-in range");
            }
            setSign(s, sign, me, "1");
            HomeRoutes.Classroom room = HomeRoutes.classroom(s, sign.uuid);
            room.entered.add(me);
            State.User u = s.user(me);
            pushTeacher(s, room, "SIGN", me, map("signId", sign.id, "userId", u.id, "userName", u.name));
        }
    }

    // ---- shared by the interactions

    private static <T extends Interaction> T add(State s, T i, HomeRoutes.Classroom room) {
        i.id = s.nextId();
        i.uuid = room.id;
        i.creatorId = room.userId;
        i.created = System.nanoTime();
        i.createTime = State.time(State.now());
        data(s).interactions.put(i.id, i);
        return i;
    }

    /** The interaction of the id and type; owned = the caller must be its lesson's teacher, else in its class. */
    private static <T extends Interaction> T find(Call c, Class<T> type, String id, boolean owned) {
        Interaction i = data(c.state).interactions.get(id);
        if (!type.isInstance(i)) throw new ApiError("400", "The interaction does not exist");
        HomeRoutes.Classroom room = HomeRoutes.classroom(c.state, i.uuid);
        String me = c.user().id;
        if (owned ? !me.equals(room.userId) : !me.equals(room.userId) && !students(c.state, room).contains(me)) {
            throw new ApiError("403", owned ? "Only the lesson's teacher may do this" : "You are not in this class");
        }
        return type.cast(i);
    }

    private static Object end(Call c, Interaction i, String type) {
        if ("1".equals(i.status)) throw new ApiError("400", "It has ended already");
        i.status = "1";
        HomeRoutes.Classroom room = HomeRoutes.classroom(c.state, i.uuid);
        pushAll(c.state, room, type, room.userId, map(idKey(i), i.id));
        return null;
    }

    private static String idKey(Interaction i) {
        return i instanceof Sign ? "signId" : i instanceof Select ? "selectId" : i instanceof Answer ? "answerId"
                : i instanceof Vote ? "voteId" : "discussId";
    }

    private static String running(Interaction i) {
        if (!"0".equals(i.status)) throw new ApiError("400", "It has ended");
        return i.id;
    }

    /** A student of the interaction's class acting in it. */
    private static HomeRoutes.Classroom studentRoom(State s, Interaction i, String userId) {
        HomeRoutes.Classroom room = HomeRoutes.classroom(s, i.uuid);
        if (!students(s, room).contains(userId)) throw new ApiError("403", "You are not a student of this class");
        running(i);
        return room;
    }

    private static double point(String text) {
        try {
            double p = Double.parseDouble(text);
            if (p < 0 || p > 10) throw new ApiError("400", "A score is from 0 to 10");
            return p;
        } catch (NumberFormatException e) {
            throw new ApiError("400", "The score must be a number");
        }
    }

    private static List<String> ids(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e == null || e.isJsonNull()) return out;
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsString());
        } else {
            for (String x : e.getAsString().split(",")) if (!x.trim().isEmpty()) out.add(x.trim());
        }
        return out;
    }

    private static Map<String, Object> person(State s, String userId) {
        State.User u = s.user(userId);
        return map("id", u.id, "name", u.name, "headUrl", u.avatar, "campusCard", u.campusCard());
    }

    // ---- roll-call

    private static Select newSelect(State s, HomeRoutes.Classroom room) {
        if (room == null || room.finished) throw new ApiError("400", "The class is over");
        Select sel = add(s, new Select(), room);
        sel.total = online(s, room).size();
        pushAll(s, room, "SELECT_START", room.userId, map("selectId", sel.id));
        return sel;
    }

    private static Object startSelect(Call c) {
        HomeRoutes.Classroom room = ownRoom(c, c.var("uuid"));
        if (online(c.state, room).isEmpty()) throw new ApiError("400", "No student is online");
        return selectDetail(c.state, newSelect(c.state, room));
    }

    private static Object pick(Call c) {
        Select sel = find(c, Select.class, c.var("selectId"), true);
        if (!sel.uuid.equals(c.var("uuid"))) throw new ApiError("400", "The roll-call is not of this classroom");
        return pick(c.state, sel.id);
    }

    /** The teacher draws the next online student not yet picked. */
    public static Map<String, Object> pick(State s, String selectId) {
        synchronized (s) {
            Select sel = (Select) data(s).interactions.get(selectId);
            running(sel);
            HomeRoutes.Classroom room = HomeRoutes.classroom(s, sel.uuid);
            List<String> left = online(s, room);
            left.removeAll(sel.picked.keySet());
            if (left.isEmpty()) throw new ApiError("400", "Every online student has been picked");
            String id = left.get(State.RANDOM.nextInt(left.size()));
            sel.picked.put(id, 0.0);
            sel.times.put(id, State.time(State.now()));
            sel.total = Math.max(sel.total, online(s, room).size());
            Map<String, Object> picked = selectUser(s, sel, id);
            pushAll(s, room, "SELECT", room.userId, map("selectId", sel.id, "selectUser", picked));
            return picked;
        }
    }

    private static Map<String, Object> selectUser(State s, Select sel, String userId) {
        State.User u = s.user(userId);
        return map("userId", u.id, "userName", u.name, "avatar", u.avatar, "score", sel.picked.get(userId),
                "selectTime", sel.times.get(userId));
    }

    static Map<String, Object> selectDetail(State s, Select sel) {
        List<Object> users = new ArrayList<>();
        List<String> order = new ArrayList<>(sel.picked.keySet());
        for (int i = order.size() - 1; i >= 0; i--) users.add(selectUser(s, sel, order.get(i)));
        State.User owner = s.user(sel.creatorId);
        return map("selectId", sel.id, "uuid", sel.uuid, "status", sel.status, "successNumber", sel.picked.size(),
                "totalNumber", sel.total, "userName", owner.name, "avatar", owner.avatar, "currentUserStatus", sel.status,
                "time", sel.createTime, "nowTime", State.time(State.now()), "selectUsers", users);
    }

    private static Object selectDetail(Call c) {
        return selectDetail(c.state, find(c, Select.class, c.var("selectId"), false));
    }

    private static Object scoreSelect(Call c) {
        Select sel = find(c, Select.class, c.var("selectId"), true);
        double p = point(c.require("score"));
        List<String> userIds = ids(c.jsonObject().get("userIds"));
        if (userIds.isEmpty()) throw new ApiError("400", "userIds is required");
        for (String id : userIds) if (!sel.picked.containsKey(id)) throw new ApiError("400", "Only picked students can be scored");
        for (String id : userIds) sel.picked.put(id, p);
        HomeRoutes.Classroom room = HomeRoutes.classroom(c.state, sel.uuid);
        pushAll(c.state, room, "SELECT_SCORE", c.user().id, map("selectId", sel.id));
        return null;
    }

    // ---- race to answer

    private static Answer newAnswer(State s, HomeRoutes.Classroom room, int num) {
        if (room == null || room.finished) throw new ApiError("400", "The class is over");
        if (num < 1) throw new ApiError("400", "At least one student must be able to answer");
        Answer a = add(s, new Answer(), room);
        a.num = num;
        pushAll(s, room, "ANSWER_START", room.userId, map("answerId", a.id));
        return a;
    }

    private static Object createAnswer(Call c) {
        HomeRoutes.Classroom room = ownRoom(c, c.require("uuid"));
        return newAnswer(c.state, room, c.intParam("num", 0)).id;
    }

    static Map<String, Object> answerDetail(State s, Answer a) {
        List<Object> users = new ArrayList<>();
        for (Map.Entry<String, Double> e : a.users.entrySet()) {
            Map<String, Object> p = person(s, e.getKey());
            p.put("point", e.getValue());
            users.add(p);
        }
        return map("answerEntity", map("answerId", a.id, "num", a.num, "status", a.status, "uuid", a.uuid),
                "answerUserDetail", users);
    }

    private static Object answer(Call c) {
        Answer a = find(c, Answer.class, c.var("answerId"), false);
        return answerAs(c.state, a.id, c.user().id);
    }

    /** A student of the lesson's class taps "answer" (from his phone). */
    public static Map<String, Object> answerAs(State s, String answerId, String me) {
        synchronized (s) {
            Answer a = (Answer) data(s).interactions.get(answerId);
            HomeRoutes.Classroom room = studentRoom(s, a, me);
            if (a.users.containsKey(me)) throw new ApiError("400", "You have answered already");
            if (a.users.size() >= a.num) throw new ApiError("400", "Others were quicker");
            a.users.put(me, -1.0);
            TeachAnalyseRoutes.active(s, room.id, me);
            pushTeacher(s, room, "ANSWER", me, map("answerId", a.id, "userId", me));
            return answerDetail(s, a);
        }
    }

    private static Object scoreAnswer(Call c) {
        Answer a = find(c, Answer.class, c.require("answerId"), true);
        double p = point(c.require("point"));
        List<String> userIds = ids(c.jsonObject().get("userId"));
        if (userIds.isEmpty()) throw new ApiError("400", "userId is required");
        for (String id : userIds) if (!a.users.containsKey(id)) throw new ApiError("400", "Only students who answered can be scored");
        for (String id : userIds) a.users.put(id, p);
        HomeRoutes.Classroom room = HomeRoutes.classroom(c.state, a.uuid);
        pushAll(c.state, room, "ANSWER_SCORE", c.user().id, map("answerId", a.id));
        return null;
    }

    // ---- votes

    private static Vote newVote(State s, HomeRoutes.Classroom room, String voteType, String judgeType, int voteNum,
                                String content, String link) {
        if (room == null || room.finished) throw new ApiError("400", "The class is over");
        if (!Arrays.asList("1", "2", "3").contains(voteType)) throw new ApiError("400", "Unknown vote type");
        if (!"3".equals(voteType) && (voteNum < 2 || voteNum > 26)) throw new ApiError("400", "A vote has 2 to 26 options");
        Vote v = add(s, new Vote(), room);
        v.voteType = voteType;
        v.judgeType = judgeType == null || judgeType.isEmpty() ? "1" : judgeType;
        v.voteNum = "3".equals(voteType) ? 2 : voteNum;
        v.content = content == null ? "" : content;
        v.link = link == null ? "" : link;
        pushAll(s, room, "VOTE_START", room.userId, map("voteId", v.id));
        return v;
    }

    private static Object createVote(Call c) {
        HomeRoutes.Classroom room = ownRoom(c, c.require("uuid"));
        return newVote(c.state, room, c.require("voteType"), c.param("judgeType"), c.intParam("voteNum", 0),
                c.param("voteContent"), c.param("link")).id;
    }

    private static List<Object> voteGroups(State s, Vote v, boolean byOption) {
        Map<String, List<String>> groups = new LinkedHashMap<>();
        if (byOption) for (int i = 1; i <= v.voteNum; i++) groups.put(String.valueOf(i), new ArrayList<>());
        for (Map.Entry<String, String> e : v.answers.entrySet()) {
            if (byOption) {
                for (String o : e.getValue().split(",")) groups.get(o).add(e.getKey());
            } else {
                groups.computeIfAbsent(e.getValue(), k -> new ArrayList<>()).add(e.getKey());
            }
        }
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, List<String>> g : groups.entrySet()) {
            List<Object> people = new ArrayList<>();
            Double point = null;
            for (String id : g.getValue()) {
                Map<String, Object> p = person(s, id);
                Double got = v.points.get(id);
                p.put("answer", v.answers.get(id));
                p.put("isMarked", got == null ? 0 : 1);
                p.put("point", got == null ? 0 : got);
                if (point == null || got == null) point = got;
                people.add(p);
            }
            out.add(map("option", g.getKey(), "point", point == null ? 0 : point, "isMarked", point == null ? 0 : 1, "list", people));
        }
        return out;
    }

    /** The vote as its teacher (forUser null) or one of its students sees it. */
    static Map<String, Object> voteDetail(State s, Vote v, String forUser) {
        HomeRoutes.Classroom room = HomeRoutes.classroom(s, v.uuid);
        List<Object> missing = new ArrayList<>();
        for (String id : online(s, room)) if (!v.answers.containsKey(id)) missing.add(person(s, id));
        Map<String, Object> entity = map("voteId", v.id, "uuid", v.uuid, "voteContent", v.content, "voteType", v.voteType,
                "judgeType", v.judgeType, "voteNum", v.voteNum, "link", v.link, "status", v.status,
                "creatorId", v.creatorId, "createTime", v.createTime, "source", 0);
        Map<String, Object> detail = map("committedUsers", v.answers.size(), "onlineUsers", online(s, room).size(),
                "unCommittedUsers", missing, "voteDetailByOption", voteGroups(s, v, true),
                "voteDetailByResult", voteGroups(s, v, false));
        if (forUser == null) return map("voteEntity", entity, "voteUserDetailVO", detail);
        Double p = v.points.get(forUser);
        return map("voteEntity", entity, "voteUserDetailVO", detail, "voteStudentEntity", map(
                "answer", v.answers.getOrDefault(forUser, ""), "isMarked", p == null ? "0" : "1",
                "status", v.answers.containsKey(forUser) ? "1" : "0", "point", p == null ? 0 : p));
    }

    private static Object vote(Call c) {
        Vote v = find(c, Vote.class, c.require("voteId"), false);
        voteAs(c.state, v.id, c.user().id, c.require("option"));
        return null;
    }

    /** A student of the lesson's class votes for the options ("1,3", 1-based). */
    public static void voteAs(State s, String voteId, String me, String options) {
        synchronized (s) {
            Vote v = (Vote) data(s).interactions.get(voteId);
            HomeRoutes.Classroom room = studentRoom(s, v, me);
            if (v.answers.containsKey(me)) throw new ApiError("400", "You have voted already");
            Set<Integer> chosen = new java.util.TreeSet<>();
            for (String o : options.split(",")) {
                try {
                    int n = Integer.parseInt(o.trim());
                    if (n < 1 || n > v.voteNum) throw new NumberFormatException();
                    chosen.add(n);
                } catch (NumberFormatException e) {
                    throw new ApiError("400", "No such option: " + o);
                }
            }
            if (!"2".equals(v.voteType) && chosen.size() != 1) throw new ApiError("400", "Choose one option");
            StringBuilder b = new StringBuilder();
            for (int n : chosen) b.append(b.length() == 0 ? "" : ",").append(n);
            v.answers.put(me, b.toString());
            TeachAnalyseRoutes.active(s, room.id, me);
            pushTeacher(s, room, "VOTE", me, map("voteId", v.id, "userId", me));
        }
    }

    private static Object scoreVote(Call c) {
        Vote v = find(c, Vote.class, c.require("voteId"), true);
        double p = point(c.require("point"));
        List<String> userIds = ids(c.jsonObject().get("userIds"));
        if (userIds.isEmpty()) throw new ApiError("400", "userIds is required");
        for (String id : userIds) if (!v.answers.containsKey(id)) throw new ApiError("400", "Only students who voted can be scored");
        for (String id : userIds) v.points.put(id, p);
        HomeRoutes.Classroom room = HomeRoutes.classroom(c.state, v.uuid);
        pushAll(c.state, room, "VOTE_SCORE", c.user().id, map("voteId", v.id));
        return null;
    }

    // ---- discussions

    private static Discuss newDiscuss(State s, HomeRoutes.Classroom room, String content, String link) {
        if (room == null || room.finished) throw new ApiError("400", "The class is over");
        if ((content == null || content.trim().isEmpty()) && (link == null || link.isEmpty())) {
            throw new ApiError("400", "A discussion needs a topic");
        }
        Discuss d = add(s, new Discuss(), room);
        d.content = content == null ? "" : content.trim();
        d.link = link == null ? "" : link;
        pushAll(s, room, "DISCUSS_START", room.userId, map("discussId", d.id));
        return d;
    }

    private static Object createDiscuss(Call c) {
        HomeRoutes.Classroom room = ownRoom(c, c.require("uuid"));
        return newDiscuss(c.state, room, c.param("discussContent"), c.param("link")).id;
    }

    static Map<String, Object> discussDetail(State s, Discuss d) {
        HomeRoutes.Classroom room = HomeRoutes.classroom(s, d.uuid);
        List<Object> done = new ArrayList<>(), missing = new ArrayList<>();
        for (Map.Entry<String, String[]> e : d.replies.entrySet()) {
            Map<String, Object> p = person(s, e.getKey());
            Double got = d.points.get(e.getKey());
            p.put("answer", e.getValue()[0]);
            p.put("link", e.getValue()[1]);
            p.put("isMarked", got == null ? 0 : 1);
            p.put("point", got == null ? 0 : got);
            done.add(p);
        }
        for (String id : online(s, room)) if (!d.replies.containsKey(id)) missing.add(person(s, id));
        return map("discussEntity", entity(d), "discussStudentVO", map("committedUsers", done, "unCommittedUsers", missing));
    }

    private static Map<String, Object> entity(Discuss d) {
        return map("discussId", d.id, "uuid", d.uuid, "content", d.content, "link", d.link, "status", d.status,
                "type", "0", "groupType", "0", "source", "0", "creatorId", d.creatorId, "createTime", d.createTime,
                "modifiedTime", d.createTime);
    }

    private static Object studentDiscussDetail(Call c) {
        Discuss d = find(c, Discuss.class, c.var("discussId"), false);
        String[] mine = d.replies.get(c.user().id);
        Double p = d.points.get(c.user().id);
        return map("discussEntity", entity(d), "discussStudentEntity", map("content", mine == null ? "" : mine[0],
                "link", mine == null ? "" : mine[1], "status", mine == null ? "0" : "1",
                "isMarked", p == null ? "0" : "1", "point", p == null ? 0 : p));
    }

    private static Object discuss(Call c) {
        Discuss d = find(c, Discuss.class, c.require("discussId"), false);
        discussAs(c.state, d.id, c.user().id, c.param("content"), c.param("link"));
        return null;
    }

    /** A student of the lesson's class answers the discussion with text and/or pictures (links). */
    public static void discussAs(State s, String discussId, String me, String content, String link) {
        synchronized (s) {
            Discuss d = (Discuss) data(s).interactions.get(discussId);
            HomeRoutes.Classroom room = studentRoom(s, d, me);
            content = content == null ? "" : content.trim();
            link = link == null ? "" : link;
            if (content.isEmpty() && link.isEmpty()) throw new ApiError("400", "Write something or add a picture");
            if (d.replies.containsKey(me)) throw new ApiError("400", "You have answered already");
            d.replies.put(me, new String[]{content, link});
            TeachAnalyseRoutes.active(s, room.id, me);
            pushTeacher(s, room, "DISCUSS", me, map("discussId", d.id, "userId", me));
        }
    }

    private static Object scoreDiscuss(Call c) {
        Discuss d = find(c, Discuss.class, c.var("discussId"), true);
        double p = point(c.require("point"));
        List<String> userIds = ids(new com.google.gson.JsonPrimitive(c.var("userId")));
        for (String id : userIds) if (!d.replies.containsKey(id)) throw new ApiError("400", "Only students who answered can be scored");
        for (String id : userIds) d.points.put(id, p);
        HomeRoutes.Classroom room = HomeRoutes.classroom(c.state, d.uuid);
        pushAll(c.state, room, "DISCUSS_SCORE", c.user().id, map("discussId", d.id));
        return null;
    }

    // ---- files pushed to the lesson

    private static Object materials(Call c) {
        HomeRoutes.Classroom room = room(c);
        String me = c.user().id;
        if (!me.equals(room.userId) && !students(c.state, room).contains(me)) throw new ApiError("403", "You are not in this class");
        List<Object> out = new ArrayList<>();
        for (Material m : data(c.state).materials.values()) {
            if (!m.uuid.equals(room.id) || m.recalled) continue;
            out.add(map("id", m.id, "name", m.name, "type", "1", "isPublished", "1", "publishedTime", m.time,
                    "createTime", m.time, "modifiedTime", m.time, "parentId", room.id, "hasChildren", false,
                    "urlContent", "", "fileInfo", c.state.fileInfo(m.fileId)));
        }
        return out;
    }

    private static Object pushMaterials(Call c) {
        HomeRoutes.Classroom room = ownRoom(c, c.var("uuid"));
        JsonObject body = c.jsonObject();
        String source = c.param("fileSource");
        List<Object> files = new ArrayList<>();
        JsonElement list = body.get("fileInfo");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) throw new ApiError("400", "Choose files to push");
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject f = e.getAsJsonObject();
            String id = f.has("id") ? f.get("id").getAsString() : null;
            String fileId = fileOf(c, id, source);
            Material m = new Material();
            m.id = c.state.nextId();
            m.uuid = room.id;
            m.fileId = fileId;
            m.name = f.has("name") && !f.get("name").isJsonNull() ? f.get("name").getAsString() : c.state.file(fileId).originalName;
            m.fileSource = source;
            m.time = State.time(State.now());
            data(c.state).materials.put(m.id, m);
            files.add(map("fileId", fileId, "fileName", m.name, "fileLink", c.state.fileLink(c.state.file(fileId))));
        }
        pushStudents(c.state, room, "CLASSROOM_RESOURCE_PUSH", c.user().id, map("files", files));
        return null;
    }

    /** The stored file behind a picked item: an upload ("0"), a cloud disk entry ("2") or a course resource ("3"); any when source is null. */
    private static String fileOf(Call c, String id, String source) {
        if (c.state.file(id) != null) return id;
        if (source == null || "2".equals(source)) {
            CloudRoutes.Entry e = CloudRoutes.entry(c.state, c.user().id, id);
            if (e != null && e.fileId != null) return e.fileId;
        }
        if (source == null || "3".equals(source)) {
            TeachingResRoutes.Resource r = TeachingResRoutes.resource(c.state, id);
            if (r != null && r.fileId != null) return r.fileId;
        }
        throw new ApiError("400", "The file does not exist");
    }

    private static Object recallMaterials(Call c) {
        HomeRoutes.Classroom room = ownRoom(c, c.var("uuid"));
        List<String> ids = ids(c.jsonObject().get("resourceIdList"));
        if (ids.isEmpty()) throw new ApiError("400", "Choose files to recall");
        List<Object> files = new ArrayList<>();
        for (String id : ids) {
            Material m = data(c.state).materials.get(id);
            if (m == null || !m.uuid.equals(room.id) || m.recalled) throw new ApiError("400", "The file is not pushed in this lesson");
            m.recalled = true;
            files.add(map("fileId", m.fileId, "fileName", m.name));
        }
        pushStudents(c.state, room, "CLASSROOM_RESOURCE_RECALL", c.user().id, map("files", files));
        return null;
    }

    // ---- room-screen snapshots

    private static Object snapshots(Call c) {
        HomeRoutes.Classroom room = room(c, c.require("uuid"));
        List<Object> out = new ArrayList<>();
        List<Snapshot> list = new ArrayList<>(data(c.state).snapshots.values());
        for (int i = list.size() - 1; i >= 0; i--) {
            Snapshot shot = list.get(i);
            if (!shot.uuid.equals(room.id) || !shot.ownerId.equals(c.user().id)) continue;
            out.add(map("snapshotId", shot.id, "downloadUrl", c.state.fileLink(c.state.file(shot.fileId)),
                    "isSaveToCloud", shot.savedToCloud));
        }
        return StubServer.page(out, c.intParam("current", 1), c.intParam("size", 10));
    }

    /** Asks the room screen for a picture of the board; it arrives as UPLOAD_SNAPSHOT. */
    private static Object takeSnapshot(Call c) {
        HomeRoutes.Classroom room = room(c);
        if (room.finished) throw new ApiError("400", "The class is over");
        if (!room.entered.contains(c.user().id)) throw new ApiError("403", "You are not in this lesson");
        BufferedImage img = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 160; x++) for (int y = 0; y < 90; y++) img.setRGB(x, y, 0x2E7D32);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        Snapshot shot = addSnapshot(c.state, room.id, c.user().id, out.toByteArray());
        c.state.push(List.of(c.user().id), room.id, "UPLOAD_SNAPSHOT", room.userId, map("snapshotId", shot.id));
        return null;
    }

    private static Snapshot ownSnapshot(Call c) {
        Snapshot shot = data(c.state).snapshots.get(c.var("snapshotId"));
        if (shot == null || !shot.ownerId.equals(c.user().id)) throw new ApiError("400", "The snapshot does not exist");
        return shot;
    }

    private static Object saveSnapshot(Call c) {
        Snapshot shot = ownSnapshot(c);
        if (shot.savedToCloud) throw new ApiError("400", "The snapshot is in your cloud disk already");
        State.FileRecord f = c.state.file(shot.fileId);
        CloudRoutes.addFile(c.state, c.user().id, c.user().id, f.originalName, f.bytes);
        shot.savedToCloud = true;
        return null;
    }

    private static Object deleteSnapshot(Call c) {
        Snapshot shot = ownSnapshot(c);
        data(c.state).snapshots.remove(shot.id);
        return null;
    }

    // ---- courseware on the room screen

    static List<Object> coursewares(State s, HomeRoutes.Classroom room) {
        List<Object> out = new ArrayList<>();
        for (Courseware w : data(s).coursewares.getOrDefault(room.id, new ArrayList<>())) {
            if (!w.closed) out.add(courseware(s, w));
        }
        return out;
    }

    static Map<String, Object> courseware(State s, Courseware w) {
        State.FileRecord f = s.file(w.fileId);
        List<Integer> opened = new ArrayList<>();
        for (int i = 1; i <= w.currentPage; i++) opened.add(i);
        List<String> remarks = new ArrayList<>();
        for (int i = 0; i < w.totalPage; i++) remarks.add(i < w.notes.size() ? w.notes.get(i) : "");
        return map("uuid", w.uuid, "courseWareId", w.id, "fileName", w.fileName, "mimeType", f == null ? null : f.mimeType,
                "downloadUrl", f == null ? null : s.fileLink(f), "downloadUrls", pageLinks(s, w, w.totalPage),
                "screenIndex", 1, "currentPage", w.currentPage, "totalPage", w.totalPage, "openMaxPage", w.totalPage,
                "openedPageIndexes", opened, "remarks", remarks, "isFull", false, "isClosed", w.closed, "isShow", true);
    }

    /** The courseware shown on the room screen now (the last one opened), or null. */
    private static Object openCourseware(Call c) {
        Courseware w = shownCourseware(c.state, room(c, c.require("uuid")).id);
        return w == null ? null : courseware(c.state, w);
    }

    private static Object controlCourseware(Call c) {
        HomeRoutes.Classroom room = ownRoom(c, c.require("uuid"));
        String fileId = c.var("id"), action = c.require("action");
        List<Courseware> list = data(c.state).coursewares.computeIfAbsent(room.id, k -> new ArrayList<>());
        Courseware w = null;
        for (Courseware x : list) if (x.id.equals(fileId)) w = x;
        switch (action) {
            case "0":
                State.FileRecord f = c.state.file(fileOf(c, fileId, null));
                if (w == null) {
                    w = new Courseware();
                    w.uuid = room.id;
                    w.id = fileId;
                    w.fileId = f.id;
                    w.fileName = f.originalName;
                    w.notes = pageNotes(f);
                    w.totalPage = w.notes.size();
                    w.pageFileIds = pagePictures(c.state, room.userId, w.totalPage);
                } else {
                    list.remove(w);
                }
                w.closed = false;
                list.add(w);
                pushAll(c.state, room, "COURSE_WARE_OPEN", c.user().id, map("coursewareId", fileId, "currentPage", w.currentPage));
                screenShows(c.state, room, w);
                return null;
            case "2":
                if (w == null || w.closed) throw new ApiError("400", "The courseware is not open");
                list.remove(w);
                list.add(w);
                pushAll(c.state, room, "COURSE_WARE_SWITCH", c.user().id, map("coursewareId", fileId, "currentPage", w.currentPage));
                screenShows(c.state, room, w);
                return null;
            case "3":
                if (w == null || w.closed) throw new ApiError("400", "The courseware is not open");
                int page = c.intParam("currentPage", 0);
                if (page < 1 || page > w.totalPage) throw new ApiError("400", "No such page");
                w.currentPage = page;
                pushAll(c.state, room, "COURSE_WARE_PPT_TURN", c.user().id, map("coursewareId", fileId, "currentPage", page));
                return null;
            default:
                throw new ApiError("400", "Unknown action " + action);
        }
    }

    /** The room screen shows the courseware it was told to open or switch to, and says so. */
    private static void screenShows(State s, HomeRoutes.Classroom room, Courseware w) {
        pushAll(s, room, "COURSE_WARE_PPT_SHOW", room.userId, map("coursewareId", w.id, "currentPage", w.currentPage));
    }

    /**
     * The pages of a courseware file, each with its speaker notes ("" where it has none): a PDF's pages, a
     * presentation's slides (their notes' body text), else 1 (a picture, a video).
     */
    static List<String> pageNotes(State.FileRecord f) {
        String name = f.originalName.toLowerCase();
        try {
            if (name.endsWith(".pdf")) {
                try (PDDocument pdf = Loader.loadPDF(f.bytes)) {
                    return Collections.nCopies(pdf.getNumberOfPages(), "");
                }
            }
            if (name.endsWith(".ppt") || name.endsWith(".pptx")) {
                try (SlideShow<?, ?> show = SlideShowFactory.create(new ByteArrayInputStream(f.bytes))) {
                    List<String> notes = new ArrayList<>();
                    for (Slide<?, ?> slide : show.getSlides()) {
                        String text = "";
                        if (slide.getNotes() != null) for (Shape<?, ?> shape : slide.getNotes()) {
                            TextShape.TextPlaceholder type = shape instanceof TextShape ? ((TextShape<?, ?>) shape).getTextPlaceholder() : null;
                            if (type == TextShape.TextPlaceholder.BODY || type == TextShape.TextPlaceholder.NOTES) text = ((TextShape<?, ?>) shape).getText();
                        }
                        notes.add(text);
                    }
                    return notes;
                }
            }
            return List.of("");
        } catch (IOException | RuntimeException e) {
            throw new ApiError("400", "The courseware " + f.originalName + " cannot be read");
        }
    }

    /** A plain picture for each page (the room screen's renderer is not rebuilt), stored as files of the owner. */
    static List<String> pagePictures(State s, String ownerId, int pages) {
        BufferedImage image = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0x9AA9BF));
        g.fillRect(0, 0, 320, 180);
        g.setColor(new Color(0xF4F6FA));
        g.fillRect(8, 8, 304, 164);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        List<String> ids = new ArrayList<>();
        for (int page = 1; page <= pages; page++) ids.add(s.addFile(ownerId, "page-" + page + ".png", png.toByteArray()).id);
        return ids;
    }

    /** The links of the courseware's first pages' pictures. */
    static List<String> pageLinks(State s, Courseware w, int pages) {
        List<String> links = new ArrayList<>();
        for (int i = 0; i < pages && i < w.pageFileIds.size(); i++) links.add(s.fileLink(s.file(w.pageFileIds.get(i))));
        return links;
    }

    /** A picture sent to the room screen: it is kept among the lesson's snapshots of the teacher. */
    private static Object screenPicture(Call c) {
        HomeRoutes.Classroom room = ownRoom(c, c.var("uuid"));
        State.FileRecord f = c.state.file(c.require("fileId"));
        if (f == null) throw new ApiError("400", "The file does not exist");
        Snapshot shot = new Snapshot();
        shot.id = c.state.nextId();
        shot.uuid = room.id;
        shot.ownerId = c.user().id;
        shot.fileId = f.id;
        data(c.state).snapshots.put(shot.id, shot);
        return null;
    }
}
