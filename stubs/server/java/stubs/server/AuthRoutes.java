// Stands in for the school platform backend's account side: public key, token issue and refresh, SMS
// codes, phone checks, schools, registration, password reset and WeChat binding.
package stubs.server;

import java.util.ArrayList;
import java.util.List;

public final class AuthRoutes {
    private AuthRoutes() {
    }

    public static void register(StubServer s) {
        s.openRoute("GET", "/crypto/rsa/publicKey", c -> c.state.publicKey());
        s.openRoute("POST", "/token/password", AuthRoutes::loginByPassword);
        s.openRoute("POST", "/token/phoneNumber", AuthRoutes::loginByPhone);
        s.openRoute("POST", "/token/app/code", AuthRoutes::loginByWechat);
        s.openRoute("POST", "/token/refresh", AuthRoutes::refresh);
        s.openRoute("GET", "/v2/open/account/phone/validate",
                c -> StubServer.map("isUse", c.state.userByPhone(phone(c, "phoneNumber")) != null));
        s.openRoute("GET", "/v1/open/sms/send-validate/temp", c -> sendSms(c, false));
        s.openRoute("GET", "/v1/open/sms/send-validate", c -> sendSms(c, true));
        s.openRoute("POST", "/v1/open/sms/validate-message", AuthRoutes::validateSms);
        s.openRoute("GET", "/v1/open/schools", AuthRoutes::schools);
        s.openRoute("POST", "/v2/open/account/register", AuthRoutes::register);
        s.openRoute("PUT", "/v1/open/account/password", AuthRoutes::resetPassword);
        s.openRoute("GET", "/v1/users/mobilePhone/bindingStatus", c -> {
            bindable(c.state, phone(c, "mobilePhone"));
            return null;
        });
        s.openRoute("GET", "/v1/users/app/wx/binding", AuthRoutes::bindWechat);
    }

    /** The named parameter as an 11-digit mainland mobile number, else a 400 error. */
    static String phone(Call c, String name) {
        String phone = c.require(name);
        if (!phone.matches("1\\d{10}")) throw new ApiError("400", "Invalid phone number");
        return phone;
    }

    private static Object loginByPassword(Call c) {
        if (!"password".equals(c.param("grantType"))) throw new ApiError("400", "Unsupported grant type");
        State.User u = c.state.userByPhone(c.require("account"));
        String password = c.state.decrypt(c.require("password"));
        if (u == null || u.password == null || !u.password.equals(password)) {
            throw new ApiError("400", "Wrong account or password");
        }
        return c.state.session(u);
    }

    private static Object loginByPhone(Call c) {
        if (!"phone_number".equals(c.param("grantType"))) throw new ApiError("400", "Unsupported grant type");
        String phone = phone(c, "phoneNumber");
        State.User u = c.state.userByPhone(phone);
        if (u == null) throw new ApiError("400", "This phone number is not registered");
        if (!c.state.useSmsCode(phone, c.require("captchaCode"))) throw new ApiError("400", "Wrong verification code");
        return c.state.session(u);
    }

    private static Object loginByWechat(Call c) {
        String unionCode = c.state.useWechatCode(c.require("code"));
        if (unionCode == null) throw new ApiError("400", "Invalid WeChat authorization code");
        State.User u = c.state.userByWechat(unionCode);
        if (u == null) throw new ApiError("2004", "This WeChat account is not bound to a phone number", unionCode);
        return c.state.session(u);
    }

    private static Object refresh(Call c) {
        if (!"refresh_token".equals(c.param("grantType"))) throw new ApiError("400", "Unsupported grant type");
        State.Token t = c.state.refresh(c.require("refreshToken"));
        if (t == null) throw new ApiError("1015", "Login has expired, please log in again");
        return c.state.session(c.state.user(t.userId), t);
    }

    private static Object sendSms(Call c, boolean withCaptcha) {
        String phone = phone(c, "phone");
        if (withCaptcha) {
            // the slider captcha's answer must come along
            c.require("randstr");
            c.require("ticket");
        }
        c.state.sendSms(phone);
        return null;
    }

    private static Object validateSms(Call c) {
        String phone = phone(c, "id");
        if (!c.state.useSmsCode(phone, c.require("value"))) throw new ApiError("400", "Wrong verification code");
        c.state.markVerified(phone);
        return null;
    }

    private static Object schools(Call c) {
        String name = c.param("schoolName");
        List<Object> records = new ArrayList<>();
        for (State.School s : c.state.schools.values()) {
            if (name != null && !name.isEmpty() && !s.name.contains(name)) continue;
            records.add(StubServer.map("schoolId", s.id, "schoolCode", s.code, "schoolName", s.name,
                    "partnerStatus", s.partnerStatus, "address", s.address, "logo", s.logo, "status", s.status,
                    "createTime", s.createTime));
        }
        return StubServer.page(records, c.intParam("current", 1), c.intParam("size", 10));
    }

    private static Object register(Call c) {
        String phone = phone(c, "mobilePhone");
        String password = c.state.decrypt(c.require("password"));
        String userName = c.require("userName");
        String userType = c.require("userType");
        if (!userType.equals("0") && !userType.equals("1")) throw new ApiError("400", "Unknown user type");
        State.School school = c.state.school(c.require("schoolId"));
        if (school == null) throw new ApiError("400", "Unknown school");
        String card = c.param("card");
        if ("1".equals(school.partnerStatus) && (card == null || card.trim().isEmpty())) {
            throw new ApiError("400", "A student or work number is required for this school");
        }
        if (c.state.userByPhone(phone) != null) throw new ApiError("400", "This phone number is already registered");
        String unionCode = c.param("unionCode");
        if (unionCode != null && !unionCode.isEmpty() && c.state.userByWechat(unionCode) != null) {
            throw new ApiError("2011", "This WeChat account is already bound");
        }
        if (!c.state.useVerified(phone)) throw new ApiError("400", "Please verify the phone number by SMS first");
        State.User u = new State.User();
        u.id = c.state.nextId();
        u.phone = phone;
        u.password = password;
        u.name = userName;
        u.identity = userType.equals("1") ? "TEACHER" : "STUDENT";
        u.schoolId = school.id;
        if (card != null && !card.trim().isEmpty()) {
            if (u.isTeacher()) u.workNumber = card.trim();
            else u.studentNumber = card.trim();
        }
        u.avatar = "";
        u.wechat = unionCode == null || unionCode.isEmpty() ? null : unionCode;
        u.createTime = State.time(State.now());
        c.state.users.put(u.id, u);
        return c.state.session(u);
    }

    private static Object resetPassword(Call c) {
        String phone = phone(c, "phoneNumber");
        String password = c.state.decrypt(c.require("newPsw"));
        State.User u = c.state.userByPhone(phone);
        if (u == null) throw new ApiError("400", "This phone number is not registered");
        if (!c.state.useVerified(phone)) throw new ApiError("400", "Please verify the phone number by SMS first");
        u.password = password;
        return null;
    }

    /** The phone's account, if it may be bound to a WeChat account: 2006 unregistered, 2011 already bound. */
    private static State.User bindable(State state, String phone) {
        State.User u = state.userByPhone(phone);
        if (u == null) throw new ApiError("2006", "This phone number is not registered, please register first");
        if (u.wechat != null) throw new ApiError("2011", "This phone number is already bound to another WeChat account");
        return u;
    }

    private static Object bindWechat(Call c) {
        String phone = phone(c, "mobilePhone");
        String unionCode = c.require("unionCode");
        State.User u = bindable(c.state, phone);
        if (c.state.userByWechat(unionCode) != null) throw new ApiError("2011", "This WeChat account is already bound");
        if (!c.state.useVerified(phone)) throw new ApiError("400", "Please verify the phone number by SMS first");
        u.wechat = unionCode;
        return c.state.session(u);
    }
}
