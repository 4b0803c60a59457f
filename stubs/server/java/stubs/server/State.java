// Stands in for the school platform backend's data store: the in-memory state of the stand-in server,
// loaded from seed.json (one school, a teacher, students, a course with a class) and reset from it.
package stubs.server;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Supplier;

import javax.crypto.Cipher;

public class State {
    public static class School {
        public String id, code, name, partnerStatus = "0", address, logo, status = "0", createTime;
    }

    public static class User {
        public String id, phone, password, name, nickName, schoolId, studentNumber, workNumber, gender, avatar, createTime;
        /** "TEACHER" or "STUDENT", as the app's session reads it. */
        public String identity;
        /** WeChat union code this account is bound to, or null. */
        public String wechat;

        public boolean isTeacher() {
            return "TEACHER".equals(identity);
        }

        /** The app's numeric user type: "1" teacher, "0" student. */
        public String userType() {
            return isTeacher() ? "1" : "0";
        }

        /** Student number for students, work number for teachers. */
        public String campusCard() {
            return isTeacher() ? workNumber : studentNumber;
        }
    }

    public static class Course {
        public String id, name, brief, teacherId, img, createTime;
        public List<String> classIds = new ArrayList<>();
        public boolean archived;
    }

    public static class Member {
        public String userId;
        /** "2" teacher, "1" assistant, "0" student (the app's class identities). */
        public String identity;
        /** Archived by this member for himself. */
        public boolean archived;
        public String joinTime;
    }

    public static class SchoolClass {
        public String id, courseId, name, invitationCode, img, createTime;
        public String isAllowJoin = "0";
        public int numberLimit;
        public boolean archived;
        public List<Member> members = new ArrayList<>();

        public Member member(String userId) {
            for (Member m : members) if (m.userId.equals(userId)) return m;
            return null;
        }

        /** Ids of the members holding one of the identities, or of all members when none is given. */
        public List<String> userIds(String... identities) {
            List<String> ids = new ArrayList<>();
            for (Member m : members) {
                if (identities.length == 0 || Arrays.asList(identities).contains(m.identity)) ids.add(m.userId);
            }
            return ids;
        }
    }

    public static class FileRecord {
        public String id, key, originalName, mimeType, ownerId, createTime;
        public transient byte[] bytes;
    }

    /** A presigned object slot: bytes arrive by PUT, then /oss/upload/result turns it into a FileRecord. */
    public static class Upload {
        public String key, originalName, ownerId;
        public long expires;
        public transient byte[] bytes;
    }

    public static class Token {
        public String access, refresh, userId;
        public long accessExpires, refreshExpires;
    }

    static class SmsCode {
        String code;
        long expires;
    }

    static class Seed {
        Map<String, String> client;
        List<School> schools;
        List<User> users;
        List<Course> courses;
        List<SchoolClass> classes;
    }

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneId.systemDefault());
    static final SecureRandom RANDOM = new SecureRandom();

    // made once at start; reset keeps them, as clients may have cached the public key
    private final KeyPair keys;
    final byte[] signingKey = new byte[32];

    public String baseUrl = "http://127.0.0.1:" + StubServer.DEFAULT_PORT + "/";
    public String clientId, clientSecret;
    public long accessTtlSeconds = 7200, refreshTtlSeconds = 30L * 24 * 3600;
    public long smsTtlSeconds = 300, verifiedTtlSeconds = 1800, uploadTtlSeconds = 3600;
    public long pollIntervalMs = 1000;
    public String fileServerType = "MINIO";

    public final Map<String, School> schools = new LinkedHashMap<>();
    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, Course> courses = new LinkedHashMap<>();
    public final Map<String, SchoolClass> classes = new LinkedHashMap<>();
    public final Map<String, FileRecord> files = new LinkedHashMap<>();
    public final Map<String, Upload> uploads = new LinkedHashMap<>();
    final Map<String, Long> cosTokens = new HashMap<>();
    final Map<String, Token> accessTokens = new HashMap<>();
    final Map<String, Token> refreshTokens = new HashMap<>();
    final Map<String, SmsCode> smsCodes = new HashMap<>();
    final Map<String, Long> verifiedPhones = new HashMap<>();
    final Map<String, String> wechatCodes = new HashMap<>();
    final Map<String, String> pollFlags = new HashMap<>();
    final Map<String, Deque<String>> queues = new HashMap<>();
    private final Map<String, Map<String, ?>> tables = new HashMap<>();
    private final Map<Class<?>, Object> modules = new HashMap<>();
    private final AtomicLong ids = new AtomicLong(1_000_000);

    public State() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            keys = generator.generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        RANDOM.nextBytes(signingKey);
        load();
    }

    /** Forgets everything and loads seed.json again. */
    public synchronized void load() {
        Seed seed;
        try (Reader in = new InputStreamReader(State.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            seed = StubServer.GSON.fromJson(in, Seed.class);
        } catch (Exception e) {
            throw new IllegalStateException("cannot read stubs/server/seed.json", e);
        }
        for (Map<?, ?> m : Arrays.asList(schools, users, courses, classes, files, uploads, accessTokens, refreshTokens,
                smsCodes, verifiedPhones, wechatCodes, pollFlags, queues, tables, modules, cosTokens)) {
            m.clear();
        }
        clientId = seed.client.get("id");
        clientSecret = seed.client.get("secret");
        String now = time(now());
        for (School s : seed.schools) {
            if (s.createTime == null) s.createTime = now;
            schools.put(s.id, s);
        }
        for (User u : seed.users) {
            if (u.createTime == null) u.createTime = now;
            users.put(u.id, u);
        }
        for (Course c : seed.courses) {
            if (c.createTime == null) c.createTime = now;
            courses.put(c.id, c);
        }
        for (SchoolClass c : seed.classes) {
            if (c.createTime == null) c.createTime = now;
            for (Member m : c.members) if (m.joinTime == null) m.joinTime = now;
            classes.put(c.id, c);
        }
    }

    // ---- helpers for every route class

    public String nextId() {
        return String.valueOf(ids.incrementAndGet());
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    /** "yyyy-MM-dd HH:mm:ss", the form the app parses. */
    public static String time(long millis) {
        return TIME.format(Instant.ofEpochMilli(millis));
    }

    /** Absolute URL on this server for a path without leading slash. */
    public String url(String path) {
        return baseUrl + path;
    }

    /** A module's own named table, emptied by reset. */
    @SuppressWarnings("unchecked")
    public synchronized <T> Map<String, T> table(String name) {
        return (Map<String, T>) tables.computeIfAbsent(name, k -> new LinkedHashMap<String, T>());
    }

    /** A module's own state object, made on first use and dropped by reset. */
    public synchronized <T> T module(Class<T> type, Supplier<T> maker) {
        return type.cast(modules.computeIfAbsent(type, k -> maker.get()));
    }

    public synchronized School school(String id) {
        return id == null ? null : schools.get(id);
    }

    public synchronized User user(String id) {
        return id == null ? null : users.get(id);
    }

    public synchronized User userByPhone(String phone) {
        for (User u : users.values()) if (u.phone != null && u.phone.equals(phone)) return u;
        return null;
    }

    public synchronized User userByWechat(String unionCode) {
        for (User u : users.values()) if (u.wechat != null && u.wechat.equals(unionCode)) return u;
        return null;
    }

    public synchronized Course course(String id) {
        return id == null ? null : courses.get(id);
    }

    public synchronized SchoolClass schoolClass(String id) {
        return id == null ? null : classes.get(id);
    }

    // ---- passwords

    /** Base64 of the X.509 encoded RSA public key; clients encrypt passwords with it. */
    public String publicKey() {
        return Base64.getEncoder().encodeToString(keys.getPublic().getEncoded());
    }

    /**
     * Undoes the client's password encryption: Base64 text of RSA/ECB/PKCS1Padding over the password's
     * UTF-8 bytes, made with {@link #publicKey()}.
     */
    public String decrypt(String base64) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, keys.getPrivate());
            return new String(cipher.doFinal(Base64.getDecoder().decode(base64.trim())), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new ApiError("400", "Password could not be decrypted");
        }
    }

    /** Base64 text of RSA/ECB/PKCS1Padding over the text's UTF-8 bytes with the private key (clients decrypt QR contents so). */
    public String privateEncrypt(String text) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, keys.getPrivate());
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- tokens

    public synchronized Token issueToken(String userId) {
        Token t = new Token();
        t.userId = userId;
        t.access = randomHex(16);
        t.refresh = randomHex(16);
        t.accessExpires = now() + accessTtlSeconds * 1000;
        t.refreshExpires = now() + refreshTtlSeconds * 1000;
        accessTokens.put(t.access, t);
        refreshTokens.put(t.refresh, t);
        return t;
    }

    /** The user of an unexpired access token, or null. */
    public synchronized User userOfToken(String accessToken) {
        Token t = accessToken == null ? null : accessTokens.get(accessToken);
        if (t == null || t.accessExpires <= now()) return null;
        return users.get(t.userId);
    }

    /**
     * Trades an unexpired refresh token for a new pair; the old refresh token stops working, the old
     * access token lasts until it expires (the app sends calls while its refresh is under way).
     */
    public synchronized Token refresh(String refreshToken) {
        Token old = refreshToken == null ? null : refreshTokens.get(refreshToken);
        if (old == null || old.refreshExpires <= now() || users.get(old.userId) == null) return null;
        refreshTokens.remove(old.refresh);
        return issueToken(old.userId);
    }

    /** Makes the user's access tokens expired (his next call gets 1015; refresh tokens stay). */
    public synchronized void expireAccessTokens(String userId) {
        for (Token t : accessTokens.values()) if (t.userId.equals(userId)) t.accessExpires = 0;
    }

    /** A new session for the user: the UserInfoBean the app stores. */
    public synchronized Map<String, Object> session(User u) {
        return session(u, issueToken(u.id));
    }

    public synchronized Map<String, Object> session(User u, Token t) {
        return StubServer.map("accessToken", t.access, "refreshToken", t.refresh, "tokenType", "bearer",
                "expiresIn", String.valueOf(accessTtlSeconds), "userId", u.id, "userName", u.name,
                "schoolId", u.schoolId, "account", u.phone, "avatar", u.avatar, "userType", u.identity,
                "authority", u.identity, "passwordIsEffective", u.password != null && !u.password.isEmpty());
    }

    // ---- SMS codes and verified phones

    /** Makes a 6-digit code for the phone, writes it to the log and returns it. */
    public synchronized String sendSms(String phone) {
        SmsCode sms = new SmsCode();
        sms.code = String.format("%06d", RANDOM.nextInt(1_000_000));
        sms.expires = now() + smsTtlSeconds * 1000;
        smsCodes.put(phone, sms);
        StubServer.log("SMS to " + phone + ": verification code " + sms.code);
        return sms.code;
    }

    public synchronized String lastSmsCode(String phone) {
        SmsCode sms = smsCodes.get(phone);
        return sms == null ? null : sms.code;
    }

    /** True if the code is the phone's unexpired last code; a matching code is used up. */
    public synchronized boolean useSmsCode(String phone, String code) {
        SmsCode sms = smsCodes.get(phone);
        if (sms == null || sms.expires <= now() || !sms.code.equals(code)) return false;
        smsCodes.remove(phone);
        return true;
    }

    /** Marks the phone as proven by SMS (for register, password reset, WeChat binding). */
    public synchronized void markVerified(String phone) {
        verifiedPhones.put(phone, now() + verifiedTtlSeconds * 1000);
    }

    /** True if the phone was proven by SMS lately; the proof is used up. */
    public synchronized boolean useVerified(String phone) {
        Long until = verifiedPhones.remove(phone);
        return until != null && until > now();
    }

    // ---- WeChat authorization codes (the WeChat app's part)

    /** Issues a one-time WeChat authorization code for a WeChat account (as the WeChat app would). */
    public synchronized String wechatAuthCode(String unionCode) {
        String code = "wx" + randomHex(8);
        wechatCodes.put(code, unionCode);
        return code;
    }

    /** The union code behind a WeChat authorization code, or null; the code is used up. */
    public synchronized String useWechatCode(String code) {
        return code == null ? null : wechatCodes.remove(code);
    }

    // ---- classroom messages (delivered by the poll routes)

    /**
     * Queues a classroom message {uuid, from, type, time, data} for each user; the poll hands it to them
     * as a JSON string.
     */
    public synchronized void push(Collection<String> userIds, String uuid, String type, String fromUserId, Object data) {
        String message = StubServer.GSON.toJson(StubServer.map("uuid", uuid, "from", fromUserId, "type", type,
                "time", time(now()), "data", data == null ? StubServer.map() : data));
        for (String id : new LinkedHashSet<>(userIds)) queues.computeIfAbsent(id, k -> new ArrayDeque<>()).add(message);
    }

    /** The messages waiting for the user (not taken). */
    public synchronized List<String> pending(String userId) {
        Deque<String> q = queues.get(userId);
        return q == null ? new ArrayList<>() : new ArrayList<>(q);
    }

    synchronized List<String> takeMessages(String userId) {
        List<String> out = pending(userId);
        queues.remove(userId);
        return out;
    }

    // ---- files

    /** Stores bytes as a file record (what an upload ends in); routes may also make files themselves. */
    public synchronized FileRecord addFile(String ownerId, String originalName, byte[] bytes) {
        FileRecord f = new FileRecord();
        f.id = nextId();
        f.key = newObjectKey(originalName);
        f.originalName = originalName;
        f.ownerId = ownerId;
        f.bytes = bytes;
        f.mimeType = mimeType(originalName);
        f.createTime = time(now());
        files.put(f.id, f);
        return f;
    }

    public synchronized FileRecord file(String id) {
        return id == null ? null : files.get(id);
    }

    public synchronized FileRecord fileByKey(String key) {
        for (FileRecord f : files.values()) if (f.key.equals(key)) return f;
        return null;
    }

    /** URL that serves the file's bytes. */
    public String fileLink(FileRecord f) {
        return url("oss/object/" + f.key);
    }

    /** The ServiceFileInfoBean of a file (fileSize in KB, as the app shows it). */
    public Map<String, Object> fileInfo(FileRecord f) {
        if (f == null) return null;
        String name = f.originalName == null ? "" : f.originalName;
        int dot = name.lastIndexOf('.');
        return StubServer.map("fileId", f.id, "fileName", f.key, "originalName", f.originalName,
                "fileLink", fileLink(f), "cdnFileLink", fileLink(f), "fileSuffix", dot < 0 ? "" : name.substring(dot + 1),
                "fileSize", (f.bytes.length + 1023) / 1024, "mimeType", f.mimeType, "createTime", f.createTime);
    }

    public Map<String, Object> fileInfo(String fileId) {
        return fileInfo(file(fileId));
    }

    String newObjectKey(String originalName) {
        String name = originalName == null ? "" : originalName;
        int dot = name.lastIndexOf('.');
        String ext = dot < 0 ? "" : name.substring(dot).toLowerCase().replaceAll("[^.a-z0-9]", "");
        return randomHex(16) + ext;
    }

    static String mimeType(String name) {
        String type = name == null ? null : java.net.URLConnection.guessContentTypeFromName(name.toLowerCase());
        return type == null ? "application/octet-stream" : type;
    }

    static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }
}
