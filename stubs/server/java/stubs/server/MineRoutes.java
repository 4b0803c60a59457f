// Stands in for the school platform backend's profile side: a user's own profile (name, student or work
// number, gender, identity, school), avatar upload, phone number change after an SMS check, and binding
// the identity to the school (a bound identity's name, number, identity and school are fixed).
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;

public final class MineRoutes {
    private MineRoutes() {
    }

    public static void register(StubServer s) {
        s.route("GET", "/v1/users/{userId}", MineRoutes::profile);
        s.route("PUT", "/v1/users/{userId}", MineRoutes::update);
        s.route("POST", "/v1/users/{userId}/avatar", MineRoutes::avatar);
        s.route("PUT", "/v1/users/{userId}/phoneNumber", MineRoutes::phone);
        s.route("POST", "/v1/users/{userId}/bindingSchoolInfo", MineRoutes::bind);
        s.route("POST", "/v1/users/{userId}/deBindingSchoolInfo", MineRoutes::unbind);
    }

    /** True if the user's identity is bound to his school. */
    public static boolean isBinding(State state, String userId) {
        Map<String, Boolean> bindings = state.table("bindings");
        return Boolean.TRUE.equals(bindings.get(userId));
    }

    /** The path's user, who must be the caller. */
    private static State.User self(Call c) {
        State.User u = c.state.user(c.var("userId"));
        if (u == null || !u.id.equals(c.user().id)) throw new ApiError("403", "You can only change your own account");
        return u;
    }

    private static Object profile(Call c) {
        State.User u = self(c);
        State.School school = c.state.school(u.schoolId);
        return StubServer.map("avatar", u.avatar, "campusCard", u.campusCard(), "mobilePhone", u.phone,
                "schoolId", u.schoolId, "schoolName", school == null ? null : school.name, "sex", u.gender,
                "userName", u.name, "userType", u.userType(), "isBinding", isBinding(c.state, u.id));
    }

    /** Changes the fields the body holds: userName, campusCard, sex "1"/"2", userType "0"/"1", schoolId. */
    private static Object update(Call c) {
        State.User u = self(c);
        JsonObject body = c.jsonObject();
        boolean identityField = false;
        for (String name : Arrays.asList("userName", "campusCard", "userType", "schoolId")) identityField |= body.has(name);
        if (identityField && isBinding(c.state, u.id)) {
            throw new ApiError("400", "Your identity is bound to the school, unbind it first");
        }
        String sex = text(body, "sex"), userType = text(body, "userType"), schoolId = text(body, "schoolId");
        if (sex != null && !sex.equals("1") && !sex.equals("2")) throw new ApiError("400", "Unknown gender");
        if (userType != null && !userType.equals("0") && !userType.equals("1")) throw new ApiError("400", "Unknown user type");
        if (schoolId != null && c.state.school(schoolId) == null) throw new ApiError("400", "Unknown school");
        if (body.has("userName")) u.name = required(body, "userName");
        if (userType != null) u.identity = userType.equals("1") ? "TEACHER" : "STUDENT";
        if (body.has("campusCard")) setCampusCard(u, required(body, "campusCard"));
        if (sex != null) u.gender = sex;
        if (schoolId != null) u.schoolId = schoolId;
        return null;
    }

    private static String text(JsonObject body, String name) {
        JsonElement e = body.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString().trim();
    }

    private static String required(JsonObject body, String name) {
        String v = text(body, name);
        if (v == null || v.isEmpty()) throw new ApiError("400", name + " is required");
        return v;
    }

    private static void setCampusCard(State.User u, String card) {
        if (u.isTeacher()) u.workNumber = card;
        else u.studentNumber = card;
    }

    /** multipart/form-data with a part "file": stored as a file, its link becomes the avatar. */
    private static Object avatar(Call c) {
        State.User u = self(c);
        String type = c.header("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) throw new ApiError("400", "multipart/form-data expected");
        String boundary = "--" + type.substring(at + 9).replace("\"", "").trim();
        // ISO-8859-1 maps each byte to one char, so string positions are byte positions
        String body = new String(c.body(), StandardCharsets.ISO_8859_1);
        for (int start = body.indexOf(boundary); start >= 0; ) {
            int next = body.indexOf("\r\n" + boundary, start + boundary.length());
            if (next < 0) break;
            int headersEnd = body.indexOf("\r\n\r\n", start);
            String headers = headersEnd < 0 ? "" : body.substring(start, headersEnd);
            if (headers.contains("name=\"file\"")) {
                int nameAt = headers.indexOf("filename=\"");
                String fileName = nameAt < 0 ? "avatar.jpg" : headers.substring(nameAt + 10, headers.indexOf('"', nameAt + 10));
                byte[] bytes = Arrays.copyOfRange(c.body(), headersEnd + 4, next);
                if (bytes.length == 0) throw new ApiError("400", "The image is empty");
                u.avatar = c.state.fileLink(c.state.addFile(u.id, fileName, bytes));
                return null;
            }
            start = next + 2;
        }
        throw new ApiError("400", "file is required");
    }

    /** {phoneNumber}, proven by SMS (validate-message) just before and not used by another account. */
    private static Object phone(Call c) {
        State.User u = self(c);
        String phone = AuthRoutes.phone(c, "phoneNumber");
        State.User owner = c.state.userByPhone(phone);
        if (owner != null && owner != u) throw new ApiError("400", "This phone number is already registered");
        if (!c.state.useVerified(phone)) throw new ApiError("400", "Please verify the phone number by SMS first");
        u.phone = phone;
        return null;
    }

    /** {userName, campusCard, schoolId}: the identity at the school, fixed until unbound. */
    private static Object bind(Call c) {
        State.User u = self(c);
        if (isBinding(c.state, u.id)) throw new ApiError("400", "Your identity is already bound");
        JsonObject body = c.jsonObject();
        String name = required(body, "userName"), card = required(body, "campusCard");
        State.School school = c.state.school(required(body, "schoolId"));
        if (school == null) throw new ApiError("400", "Unknown school");
        u.name = name;
        setCampusCard(u, card);
        u.schoolId = school.id;
        c.state.<Boolean>table("bindings").put(u.id, true);
        return null;
    }

    private static Object unbind(Call c) {
        State.User u = self(c);
        if (!isBinding(c.state, u.id)) throw new ApiError("400", "Your identity is not bound");
        c.state.<Boolean>table("bindings").remove(u.id);
        return null;
    }
}
