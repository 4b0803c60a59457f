// Stands in for the school platform backend's class administration: a class's details and members,
// renaming and join permissions, adding members picked from the school, removing members, a member's
// own archive mark and quitting, and the class's invitation QR code picture.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import static stubs.server.StubServer.map;

public final class ClassRoutes {
    private ClassRoutes() {
    }

    public static void register(StubServer s) {
        s.route("GET", "/v1/course/classes/{classId}", ClassRoutes::info);
        s.route("GET", "/v1/course/classes/{classId}/simple", ClassRoutes::simple);
        s.route("PUT", "/v1/course/classes/{classId}", ClassRoutes::update);
        s.route("POST", "/v1/course/classes/{classId}/user/join/{userIdentity}", ClassRoutes::join);
        s.route("GET", "/v1/course/classes/{classId}/user/notJoin", ClassRoutes::notJoined);
        s.route("DELETE", "/v1/course/classes/{classId}/user/drop", ClassRoutes::dropUsers);
        s.route("DELETE", "/v1/course/classes/{classId}/user/drop/{userId}", ClassRoutes::dropUser);
        s.route("PUT", "/v1/course/classes/{classId}/user/{userId}/status", ClassRoutes::memberStatus);
        s.openRoute("GET", "/v2/open/class/invite-qrcode", ClassRoutes::inviteQrcode);
        s.rawRoute("GET", "/v2/open/class/invite-qrcode/{classId}/picture", ClassRoutes::inviteQrcodePicture);
    }

    // ---- reading

    /** The class of the {classId} path, seen by its course's teacher or one of its members. */
    private static State.SchoolClass visibleClass(Call c) {
        State.SchoolClass k = c.state.schoolClass(c.var("classId"));
        if (k == null) throw new ApiError("400", "The class does not exist");
        if (!isCreator(c.state, k, c.user().id) && k.member(c.user().id) == null) {
            throw new ApiError("403", "You are not in this class");
        }
        return k;
    }

    /** The class of the {classId} path, which only its course's teacher may change. */
    private static State.SchoolClass ownedClass(Call c) {
        State.SchoolClass k = c.state.schoolClass(c.var("classId"));
        if (k == null) throw new ApiError("400", "The class does not exist");
        if (!isCreator(c.state, k, c.user().id)) throw new ApiError("403", "Only the course's teacher may do this");
        return k;
    }

    static boolean isCreator(State s, State.SchoolClass k, String userId) {
        State.Course co = s.course(k.courseId);
        return co != null && userId.equals(co.teacherId);
    }

    private static Object info(Call c) {
        return classInfo(c.state, visibleClass(c), c.user());
    }

    /**
     * The ClassInfoBean as the user sees it: status is the class's archive state for its course's
     * teacher and the user's own archive mark for other members; isTeacherArchive is the class's.
     */
    static Map<String, Object> classInfo(State s, State.SchoolClass k, State.User viewer) {
        State.Course co = s.course(k.courseId);
        State.User creator = co == null ? null : s.user(co.teacherId);
        State.School school = creator == null ? null : s.school(creator.schoolId);
        State.Member me = k.member(viewer.id);
        boolean archived = isCreator(s, k, viewer.id) || me == null ? k.archived : me.archived;
        List<Object> teachers = new ArrayList<>(), assistants = new ArrayList<>(), students = new ArrayList<>();
        for (State.Member m : k.members) {
            State.User u = s.user(m.userId);
            if (u == null) continue;
            State.School us = s.school(u.schoolId);
            ("2".equals(m.identity) ? teachers : "1".equals(m.identity) ? assistants : students).add(map(
                    "userId", u.id, "userName", u.name, "nickName", u.nickName, "avatar", u.avatar,
                    "campusCard", u.campusCard(), "mobilePhone", u.phone, "userIdentity", m.identity, "sex", u.gender,
                    "status", m.archived ? "1" : "0", "schoolName", us == null ? null : us.name));
        }
        return map("classId", k.id, "className", k.name, "creatorId", creator == null ? null : creator.id,
                "creatorName", creator == null ? null : creator.name, "classSource", "1",
                "status", archived ? "1" : "0", "courseStatus", co != null && co.archived ? "1" : "0",
                "invitationCode", k.invitationCode, "isAllowJoin", k.isAllowJoin, "studentNumber", students.size(),
                "numberLimit", k.numberLimit, "isTeacherArchive", k.archived, "currentUserIdentity", me == null ? null : me.identity,
                "courseId", k.courseId, "courseName", co == null ? null : co.name, "courseBrief", co == null ? null : co.brief,
                "schoolId", school == null ? null : school.id, "schoolName", school == null ? null : school.name,
                "createTime", k.createTime, "teachers", teachers, "assistants", assistants, "students", students);
    }

    private static Object simple(Call c) {
        State.SchoolClass k = visibleClass(c);
        State.Member me = k.member(c.user().id);
        return map("classId", k.id, "className", k.name, "classSource", "1", "isTeacherArchive", k.archived,
                "isAllowJoin", k.isAllowJoin, "invitationCode", k.invitationCode, "numberLimit", k.numberLimit,
                "studentNumber", k.userIds("0").size(), "currentUserIdentity", me == null ? null : me.identity);
    }

    // ---- changing the class

    /** Renames the class ({className}) or sets who may join ({numberLimit, isAllowJoin}); answers the new info. */
    private static Object update(Call c) {
        State.SchoolClass k = ownedClass(c);
        if (k.archived) throw new ApiError("400", "An archived class cannot be changed");
        JsonObject body = c.jsonObject();
        String name = k.name, allow = k.isAllowJoin;
        int limit = k.numberLimit;
        if (body.has("className")) {
            name = HomeRoutes.checkName(body.get("className").getAsString(), "Class name");
            for (String classId : c.state.course(k.courseId).classIds) {
                State.SchoolClass other = c.state.schoolClass(classId);
                if (other != null && other != k && other.name.equals(name)) {
                    throw new ApiError("400", "The course already has a class of this name");
                }
            }
        }
        if (body.has("numberLimit")) {
            limit = body.get("numberLimit").getAsInt();
            if (limit < 0) throw new ApiError("400", "The number limit cannot be negative");
            if (limit > 0 && limit < k.userIds("0").size()) {
                throw new ApiError("400", "The class already has more students than that");
            }
        }
        if (body.has("isAllowJoin")) {
            allow = body.get("isAllowJoin").getAsString();
            if (!"0".equals(allow) && !"1".equals(allow)) throw new ApiError("400", "isAllowJoin must be 0 or 1");
        }
        k.name = name;
        k.numberLimit = limit;
        k.isAllowJoin = allow;
        return classInfo(c.state, k, c.user());
    }

    // ---- members

    /** The userIds of a JSON array body (at least one). */
    private static List<String> userIds(Call c) {
        List<String> ids = new ArrayList<>();
        if (c.json().isJsonArray()) for (JsonElement e : c.json().getAsJsonArray()) ids.add(e.getAsString());
        if (ids.isEmpty()) throw new ApiError("400", "No users were chosen");
        return ids;
    }

    /** Adds the chosen users as teachers ("2"), assistants ("1") or students ("0"). */
    private static Object join(Call c) {
        State.SchoolClass k = ownedClass(c);
        if (k.archived) throw new ApiError("400", "This class has been archived");
        String identity = c.var("userIdentity");
        if (!List.of("0", "1", "2").contains(identity)) throw new ApiError("400", "Unknown identity " + identity);
        List<State.User> users = new ArrayList<>();
        for (String id : userIds(c)) {
            State.User u = c.state.user(id);
            if (u == null) throw new ApiError("400", "No such user " + id);
            if (k.member(id) != null) throw new ApiError("400", u.name + " is already in this class");
            if ("2".equals(identity) && !u.isTeacher()) throw new ApiError("400", u.name + " is not a teacher");
            if (!users.contains(u)) users.add(u);
        }
        if ("0".equals(identity) && k.numberLimit > 0 && k.userIds("0").size() + users.size() > k.numberLimit) {
            throw new ApiError("400", "The class is full");
        }
        for (State.User u : users) {
            State.Member m = new State.Member();
            m.userId = u.id;
            m.identity = identity;
            m.joinTime = State.time(State.now());
            k.members.add(m);
        }
        return null;
    }

    /** The users of the class teacher's school not in the class, by userType ("1" teachers, "0" students, "" all) and search. */
    private static Object notJoined(Call c) {
        State.SchoolClass k = ownedClass(c);
        String type = c.param("userType"), search = c.param("search");
        String schoolId = c.user().schoolId;
        List<Object> records = new ArrayList<>();
        for (State.User u : c.state.users.values()) {
            if (k.member(u.id) != null || schoolId == null || !schoolId.equals(u.schoolId)) continue;
            if (type != null && !type.isEmpty() && !type.equals(u.userType())) continue;
            if (search != null && !search.isEmpty() && !contains(u.name, search) && !contains(u.phone, search)
                    && !contains(u.campusCard(), search)) continue;
            State.School school = c.state.school(u.schoolId);
            records.add(map("userId", u.id, "userName", u.name, "nickName", u.nickName, "avatar", u.avatar,
                    "campusCard", u.campusCard(), "mobilePhone", u.phone, "account", u.phone, "userType", u.userType(),
                    "schoolId", u.schoolId, "schoolName", school == null ? null : school.name,
                    "isBinding", MineRoutes.isBinding(c.state, u.id)));
        }
        return StubServer.page(records, c.intParam("current", 1), c.intParam("size", 10));
    }

    private static boolean contains(String text, String part) {
        return text != null && text.contains(part);
    }

    /** The class's teacher removes students (a JSON array of userIds). */
    private static Object dropUsers(Call c) {
        State.SchoolClass k = ownedClass(c);
        List<State.Member> out = new ArrayList<>();
        for (String id : userIds(c)) {
            State.Member m = k.member(id);
            if (m == null) throw new ApiError("400", "The user is not in this class");
            if (isCreator(c.state, k, id)) throw new ApiError("400", "The course's teacher cannot be removed");
            out.add(m);
        }
        k.members.removeAll(out);
        return null;
    }

    /** The class's teacher removes a member, or a member quits the class himself. */
    private static Object dropUser(Call c) {
        State.SchoolClass k = c.state.schoolClass(c.var("classId"));
        if (k == null) throw new ApiError("400", "The class does not exist");
        String userId = c.var("userId");
        if (!userId.equals(c.user().id) && !isCreator(c.state, k, c.user().id)) {
            throw new ApiError("403", "Only the course's teacher may remove members");
        }
        if (isCreator(c.state, k, userId)) throw new ApiError("400", "The course's teacher cannot leave the class");
        State.Member m = k.member(userId);
        if (m == null) throw new ApiError("400", "The user is not in this class");
        k.members.remove(m);
        return null;
    }

    /** A member archives the class for himself (status "1") or brings it back ("0"). */
    private static Object memberStatus(Call c) {
        State.SchoolClass k = c.state.schoolClass(c.var("classId"));
        if (k == null) throw new ApiError("400", "The class does not exist");
        HomeRoutes.self(c, c.var("userId"));
        State.Member m = k.member(c.user().id);
        if (m == null) throw new ApiError("400", "You are not in this class");
        String status = c.require("status");
        if (!"0".equals(status) && !"1".equals(status)) throw new ApiError("400", "status must be 0 or 1");
        m.archived = "1".equals(status);
        return null;
    }

    // ---- invitation QR code

    private static Object inviteQrcode(Call c) {
        c.require("appid");
        State.SchoolClass k = c.state.schoolClass(c.require("classId"));
        if (k == null) throw new ApiError("400", "The class does not exist");
        return map("pictureUrl", c.state.url("v2/open/class/invite-qrcode/" + k.id + "/picture"));
    }

    /** A PNG of the class's QR code (the text the app's scanner turns into "join this class"). */
    private static void inviteQrcodePicture(Call c) throws Exception {
        State.SchoolClass k = c.state.schoolClass(c.var("classId"));
        if (k == null) throw new ApiError("404", "The class does not exist");
        BitMatrix matrix = new QRCodeWriter().encode(HomeRoutes.classQrContent(c.state, k.id), BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < matrix.getWidth(); x++) {
            for (int y = 0; y < matrix.getHeight(); y++) image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        c.respond(200, "image/png", png.toByteArray());
    }
}
