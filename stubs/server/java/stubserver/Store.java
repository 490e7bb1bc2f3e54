// Stand-in backend for the app (not part of the app): the in-memory store. Seed data comes from
// stubs/server/data.json; sessions, codes, progress, orders, bookings and the like are kept here
// while the server runs and are lost when it stops.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Store {
    static final int PERSONAL = 177;
    static final String MEDIA = "https://media.example/media/";
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern TODAY = Pattern.compile("@today([+-]\\d+)?(.*)");

    final JsonObject root;
    final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    final Map<Integer, JsonObject> companies = new LinkedHashMap<>();
    final Map<Integer, JsonObject> courses = new LinkedHashMap<>();
    final Map<Integer, JsonObject> lessons = new HashMap<>();      // lesson id -> lesson (has "recordId")
    final Map<Integer, JsonObject> lives = new LinkedHashMap<>();
    final Map<Integer, JsonObject> specs = new LinkedHashMap<>();
    final Map<Integer, JsonObject> resPackages = new LinkedHashMap<>();
    final Map<Integer, JsonObject> resFiles = new HashMap<>();     // res id -> file (has "resPkgId")
    final Map<Integer, JsonObject> teachers = new HashMap<>();
    final Map<Integer, JsonObject> exams = new LinkedHashMap<>();
    final Map<Integer, JsonObject> categories = new HashMap<>();   // any level, has "deptId", "parent"

    // ---- state ----
    static final class Session {
        final String token; final int userId; int dept; final long issued = System.currentTimeMillis();
        Session(String token, int userId, int dept) { this.token = token; this.userId = userId; this.dept = dept; }
    }
    static final class SmsCode { String code; long expires; }
    static final class LessonProgress { int position; int studyTime; }
    static final class CourseProgress {
        final int recordId; int dept; int lastLessonId; long seq; String updateTime;
        final Map<Integer, LessonProgress> lessons = new LinkedHashMap<>();
        CourseProgress(int recordId) { this.recordId = recordId; }
    }
    static final class LiveProgress { int position; int studyTime; String updateTime; }

    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, SmsCode> smsCodes = new HashMap<>();
    final List<JsonObject> enrolments = new ArrayList<>();         // {userId, courseType (1 live, 2 course, 4 topic), id}
    final List<JsonObject> orders = new ArrayList<>();
    final Map<Integer, Map<Integer, CourseProgress>> progress = new HashMap<>();
    final Map<Integer, Map<Integer, LiveProgress>> liveProgress = new HashMap<>();
    final Map<Integer, Long> historyClearedAt = new HashMap<>();      // user -> progress seq at clearing
    long seq;
    final List<JsonObject> liveBookings = new ArrayList<>();       // {userId, infoId, deptId}
    final List<JsonObject> apptBookings = new ArrayList<>();       // {userId, apptId, tid, date, slot}
    final Map<String, JsonObject> evaluations = new HashMap<>();   // userId:courseId
    final List<JsonObject> feedback = new ArrayList<>();
    final Map<Integer, JsonObject> courseGroups = new LinkedHashMap<>();   // {courseGroupId, deptId, courseGroupName, courseIds}
    final List<JsonObject> contacts = new ArrayList<>();
    final Map<String, Integer> counters = new HashMap<>();         // logs: "ad:901", "share:2:101", ...
    final Map<String, Integer> usedCodes = new HashMap<>();        // exchange code -> user id
    int nextUserId = 100;
    int nextOrder = 1;

    Store(Path file) throws Exception {
        root = (JsonObject) resolve(JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)));
        for (JsonElement e : root.getAsJsonArray("users")) { JsonObject u = e.getAsJsonObject(); users.put(u.get("userId").getAsInt(), u); }
        for (JsonElement e : root.getAsJsonArray("companies")) { JsonObject c = e.getAsJsonObject(); companies.put(c.get("deptId").getAsInt(), c); }
        for (JsonElement e : root.getAsJsonArray("teachers")) { JsonObject t = e.getAsJsonObject(); teachers.put(t.get("teacherId").getAsInt(), t); }
        for (JsonElement e : root.getAsJsonArray("categories")) indexCategory(e.getAsJsonObject(), 0, e.getAsJsonObject().get("deptId").getAsInt(), 1);
        for (JsonElement e : root.getAsJsonArray("courses")) {
            JsonObject c = e.getAsJsonObject(); int id = c.get("recordId").getAsInt(); courses.put(id, c);
            for (JsonObject l : lessonsOf(c)) { l.addProperty("recordId", id); lessons.put(l.get("id").getAsInt(), l); }
        }
        for (JsonElement e : root.getAsJsonArray("lives")) { JsonObject l = e.getAsJsonObject(); lives.put(l.get("infoId").getAsInt(), l); }
        for (JsonElement e : root.getAsJsonArray("specPlans")) { JsonObject s = e.getAsJsonObject(); specs.put(s.get("specId").getAsInt(), s); }
        for (JsonElement e : root.getAsJsonArray("resPackages")) {
            JsonObject p = e.getAsJsonObject(); int id = p.get("resPkgId").getAsInt(); resPackages.put(id, p);
            for (JsonElement f : p.getAsJsonArray("files")) { f.getAsJsonObject().addProperty("resPkgId", id); resFiles.put(f.getAsJsonObject().get("resId").getAsInt(), f.getAsJsonObject()); }
        }
        for (JsonElement e : root.getAsJsonArray("exams")) { JsonObject x = e.getAsJsonObject(); exams.put(x.get("examId").getAsInt(), x); }
        for (JsonElement e : root.getAsJsonArray("enrolments")) enrolments.add(e.getAsJsonObject());
        for (JsonElement e : root.getAsJsonArray("orders")) orders.add(e.getAsJsonObject());
        for (JsonElement e : root.getAsJsonArray("progress")) {
            JsonObject p = e.getAsJsonObject();
            recordProgress(p.get("userId").getAsInt(), PERSONAL, p.get("recordId").getAsInt(), p.get("lessonId").getAsInt(),
                    p.get("studyTime").getAsInt(), p.get("position").getAsInt(), p.get("time").getAsString());
        }
    }

    private void indexCategory(JsonObject c, int parent, int dept, int level) {
        c.addProperty("parent", parent); c.addProperty("deptId", dept); c.addProperty("level", level);
        categories.put(c.get("id").getAsInt(), c);
        if (c.has("children")) for (JsonElement e : c.getAsJsonArray("children")) indexCategory(e.getAsJsonObject(), c.get("id").getAsInt(), dept, level + 1);
    }

    /** Replaces "@today[+-N][ rest]" strings by dates relative to the day the server starts. */
    private static JsonElement resolve(JsonElement e) {
        if (e.isJsonObject()) { for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) m.setValue(resolve(m.getValue())); return e; }
        if (e.isJsonArray()) { JsonArray a = e.getAsJsonArray(); for (int i = 0; i < a.size(); i++) a.set(i, resolve(a.get(i))); return a; }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = TODAY.matcher(e.getAsString());
            if (m.matches()) {
                LocalDate d = LocalDate.now().plusDays(m.group(1) == null ? 0 : Integer.parseInt(m.group(1)));
                return new JsonPrimitive(d.format(DAY) + m.group(2));
            }
        }
        return e;
    }

    static String now() { return LocalDateTime.now().format(TIME); }
    static String today() { return LocalDate.now().format(DAY); }

    // ---- look-ups ----
    static List<JsonObject> lessonsOf(JsonObject course) {
        List<JsonObject> out = new ArrayList<>();
        if (course.has("chapters")) {
            for (JsonElement ch : course.getAsJsonArray("chapters")) for (JsonElement l : ch.getAsJsonObject().getAsJsonArray("lessons")) out.add(l.getAsJsonObject());
        } else if (course.has("lessons")) {
            for (JsonElement l : course.getAsJsonArray("lessons")) out.add(l.getAsJsonObject());
        }
        return out;
    }

    JsonObject userByMobile(String mobile) {
        for (JsonObject u : users.values()) if (u.get("mobile").getAsString().equals(mobile)) return u;
        return null;
    }

    /** The dept entries of a user (each {deptId, role, userName}). */
    static List<JsonObject> depts(JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : user.getAsJsonArray("depts")) out.add(e.getAsJsonObject());
        return out;
    }

    static boolean isMember(JsonObject user, int dept) {
        if (user == null) return false;
        for (JsonObject d : depts(user)) if (d.get("deptId").getAsInt() == dept) return true;
        return false;
    }

    /** The company's end date; for the personal org, the user's own membership end. */
    String endDate(JsonObject user, int dept) {
        if (dept == PERSONAL) return user == null ? "" : user.get("vipEndTime").getAsString();
        JsonObject c = companies.get(dept);
        return c == null ? "" : c.get("crmEndTime").getAsString();
    }

    /** Days left of a membership (negative once ended); null when there is none. */
    Long daysLeft(JsonObject user, int dept) {
        String end = endDate(user, dept);
        if (end.isEmpty()) return null;
        return java.time.temporal.ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(end.substring(0, 10)));
    }

    boolean isVip(JsonObject user) {
        if (user == null) return false;
        for (JsonObject d : depts(user)) { Long left = daysLeft(user, d.get("deptId").getAsInt()); if (left != null && left >= 0) return true; }
        return false;
    }

    JsonObject teacher(JsonObject item) {
        JsonObject t = teachers.get(item.get("teacherId").getAsInt());
        JsonObject o = new JsonObject();
        o.addProperty("name", t.get("name").getAsString());
        o.addProperty("imageUrl", MEDIA + "img/" + t.get("image").getAsString());
        return o;
    }

    /** Ids of a category and all of its descendants. */
    List<Integer> subtree(int id) {
        List<Integer> out = new ArrayList<>();
        JsonObject c = categories.get(id);
        if (c == null) return out;
        out.add(id);
        if (c.has("children")) for (JsonElement e : c.getAsJsonArray("children")) out.addAll(subtree(e.getAsJsonObject().get("id").getAsInt()));
        return out;
    }

    // ---- ownership ----
    boolean enrolled(int userId, int courseType, int id) {
        for (JsonObject e : enrolments)
            if (e.get("userId").getAsInt() == userId && e.get("courseType").getAsInt() == courseType && e.get("id").getAsInt() == id) return true;
        return false;
    }

    boolean paid(int userId, int productType, int courseType, int id) {
        for (JsonObject o : orders)
            if (o.get("userId").getAsInt() == userId && o.get("status").getAsInt() == 1 && o.get("productType").getAsInt() == productType
                    && (productType != 2 || o.get("courseType").getAsInt() == courseType) && o.get("id").getAsInt() == id) return true;
        return false;
    }

    /** A user's own right to a course: bought, enrolled, bought in a package, or member of the owning company. */
    boolean ownsCourse(JsonObject user, int recordId) {
        if (user == null) return false;
        int uid = user.get("userId").getAsInt();
        JsonObject c = courses.get(recordId);
        if (c == null) return false;
        if (c.get("deptId").getAsInt() != PERSONAL) return isMember(user, c.get("deptId").getAsInt());
        if (paid(uid, 2, 2, recordId) || enrolled(uid, 2, recordId)) return true;
        if (c.get("freeTag").getAsInt() == 1 && isVip(user)) return true;
        for (JsonElement p : root.getAsJsonArray("coursePackages")) {
            JsonObject pk = p.getAsJsonObject();
            if (paid(uid, 3, 0, pk.get("tagId").getAsInt())) for (JsonElement id : pk.getAsJsonArray("courseIds")) if (id.getAsInt() == recordId) return true;
        }
        return false;
    }

    boolean ownsLive(JsonObject user, int infoId) {
        if (user == null) return false;
        int uid = user.get("userId").getAsInt();
        JsonObject l = lives.get(infoId);
        if (l == null) return false;
        if (l.get("deptId").getAsInt() != PERSONAL && isMember(user, l.get("deptId").getAsInt())) return true;
        return paid(uid, 2, 1, infoId) || enrolled(uid, 1, infoId) || usedCodes.containsValue(uid) && codeFor(uid, infoId);
    }

    private boolean codeFor(int uid, int infoId) {
        for (JsonElement e : root.getAsJsonArray("exchangeCodes")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("infoId").getAsInt() == infoId && Integer.valueOf(uid).equals(usedCodes.get(c.get("code").getAsString()))) return true;
        }
        return false;
    }

    boolean booked(int userId, int infoId) {
        for (JsonObject b : liveBookings) if (b.get("userId").getAsInt() == userId && b.get("infoId").getAsInt() == infoId) return true;
        return false;
    }

    /** Whether a holder owns a topic: the person (bought or enrolled) or the company (dept list in data). */
    boolean ownsSpec(JsonObject user, int dept, int specId) {
        if (user == null) return false;
        if (dept != PERSONAL) {
            if (!isMember(user, dept)) return false;
            for (JsonElement e : companies.get(dept).getAsJsonArray("specIds")) if (e.getAsInt() == specId) return true;
            return false;
        }
        int uid = user.get("userId").getAsInt();
        return paid(uid, 4, 0, specId) || enrolled(uid, 4, specId);
    }

    // ---- progress ----
    void recordProgress(int userId, int dept, int recordId, int lessonId, int studyTime, int position, String time) {
        CourseProgress cp = progress.computeIfAbsent(userId, k -> new LinkedHashMap<>()).computeIfAbsent(recordId, CourseProgress::new);
        LessonProgress lp = cp.lessons.computeIfAbsent(lessonId, k -> new LessonProgress());
        lp.position = Math.max(0, position);
        lp.studyTime += Math.max(0, studyTime);
        cp.lastLessonId = lessonId;
        cp.dept = dept;
        cp.updateTime = time;
        cp.seq = ++seq;
    }

    /** Percent of a lesson heard or watched: the furthest of position and time spent, against its length. */
    int lessonPercent(int userId, JsonObject lesson) {
        CourseProgress cp = progress.getOrDefault(userId, Map.of()).get(lesson.get("recordId").getAsInt());
        if (cp == null) return 0;
        LessonProgress lp = cp.lessons.get(lesson.get("id").getAsInt());
        if (lp == null) return 0;
        int len = Math.max(1, lesson.get("lessonTime").getAsInt());
        return Math.min(100, Math.max(lp.position, lp.studyTime) * 100 / len);
    }

    int coursePercent(int userId, int recordId) {
        JsonObject c = courses.get(recordId);
        if (c == null) return 0;
        List<JsonObject> ls = lessonsOf(c);
        if (ls.isEmpty()) return 0;
        int sum = 0;
        for (JsonObject l : ls) sum += lessonPercent(userId, l);
        return sum / ls.size();
    }

    int lastPosition(int userId, int lessonId) {
        JsonObject l = lessons.get(lessonId);
        if (l == null) return 0;
        CourseProgress cp = progress.getOrDefault(userId, Map.of()).get(l.get("recordId").getAsInt());
        LessonProgress lp = cp == null ? null : cp.lessons.get(lessonId);
        return lp == null ? 0 : lp.position;
    }

    void count(String key) { counters.merge(key, 1, Integer::sum); }
}
