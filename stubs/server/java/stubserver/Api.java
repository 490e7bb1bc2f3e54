// Stand-in backend for the app (not part of the app): the endpoint handlers. Every answer is the
// envelope {code, msg, data} (success code 0) built from the Store and the request; shapes follow
// what the app's callers read (the screens and entry classes that parse each answer). Routes are matched on the path after the prefix, or
// failing that on its last segments, so any host and any of the app's prefixes reach them.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

final class Api {
    enum Auth { PUBLIC, SOFT, USER }   // SOFT: no token is served as a guest, an unknown token answers 50000

    interface H { JsonElement run(Req r) throws Fail; }

    static final class Fail extends Exception {
        private static final long serialVersionUID = 1L;
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    private record Route(Auth auth, H h) { }

    /** One request: query and body fields together, headers, and the caller once the token is known. */
    static final class Req {
        final String method, path; final Map<String, String> query; final JsonObject body; final Headers headers;
        final Map<String, String> outHeaders = new LinkedHashMap<>();
        String arg, token; Store.Session session; JsonObject user;

        Req(String method, String path, Map<String, String> query, JsonObject body, Headers headers) {
            this.method = method; this.path = path; this.query = query; this.body = body; this.headers = headers;
        }

        String s(String k) {
            JsonElement e = body.get(k);
            if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
            return query.get(k);
        }

        String s(String k, String def) { String v = s(k); return v == null || v.isEmpty() ? def : v; }

        int i(String k, int def) {
            String v = s(k);
            if (v == null || v.isEmpty()) return def;
            try { return (int) Double.parseDouble(v); } catch (NumberFormatException e) { return def; }
        }

        String h(String name) { String v = headers.getFirst(name); return v == null ? "" : v.trim(); }
        int uid() { return user.get("userId").getAsInt(); }
    }

    private final Store st;
    private final long ttlMillis;
    private final Map<String, Route> routes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    Api(Store st, long ttlSeconds) {
        this.st = st;
        this.ttlMillis = ttlSeconds * 1000;
        register();
    }

    // ------------------------------------------------------------------ dispatch

    private static final String[] PREFIXES = {"api/hxt/appt/", "api/hxt/", "api/app/", "api/wise/user/", "api/wise/", "api/"};

    /** The envelope for an API path, or null when the path is no API call (an H5 page). */
    JsonObject handle(Req r) {
        String p = r.path.replaceAll("^/+", "").replaceAll("/+$", "");
        for (String pre : PREFIXES) if (p.startsWith(pre)) { p = p.substring(pre.length()); break; }
        String[] seg = p.split("/");
        Route route = null;
        int n = seg.length;
        if (n >= 2 && seg[n - 1].matches("\\d+") && routes.containsKey(seg[n - 2].toLowerCase() + "/*")) {
            r.arg = seg[n - 1]; route = routes.get(seg[n - 2].toLowerCase() + "/*");
        } else if (n >= 2 && seg[n - 1].equals("download-counts")) {
            r.arg = seg[n - 2]; route = routes.get("download-counts");
        } else {
            for (int i = 0; i < n && route == null; i++) route = routes.get(String.join("/", java.util.Arrays.copyOfRange(seg, i, n)).toLowerCase());
        }
        if (route == null) {
            if (!r.path.startsWith("/api/")) return null;
            JsonObject e = fail(404, "接口不存在: " + r.path);
            e.addProperty("_status", 404);
            return e;
        }
        synchronized (st) {
            try {
                authenticate(r, route.auth());
                JsonElement out = route.h().run(r);
                if (out instanceof JsonObject o && o.has("code")) return o;
                return ok(out);
            } catch (Fail f) {
                return fail(f.code, f.getMessage());
            }
        }
    }

    private void authenticate(Req r, Auth auth) throws Fail {
        String t = r.h("token");
        if (t.isEmpty()) t = r.h("Authorization");
        if (t.startsWith("Bearer ")) t = t.substring(7).trim();
        if (t.isEmpty() || "null".equals(t)) {
            if (auth == Auth.USER) throw new Fail(50000, "请先登录");
            return;
        }
        Store.Session s = st.sessions.get(t);
        if (s != null && ttlMillis > 0 && System.currentTimeMillis() - s.issued > ttlMillis) {
            st.sessions.remove(t);
            if (auth != Auth.PUBLIC) throw new Fail(50001, "登录已过期，请重新登录");
            return;
        }
        if (s == null || !st.users.containsKey(s.userId)) {
            if (auth != Auth.PUBLIC) throw new Fail(50000, "登录信息无效，请重新登录");
            return;
        }
        r.token = t; r.session = s; r.user = st.users.get(s.userId);
    }

    /** The org a call is about: the TopDeptId/DeptId header if the caller may use it, else the session's current one. */
    private int dept(Req r) {
        for (String name : new String[] {"TopDeptId", "DeptId"}) {
            try {
                int d = Integer.parseInt(r.h(name));
                if (d == Store.PERSONAL || Store.isMember(r.user, d)) return d;
            } catch (NumberFormatException ignored) { /* absent */ }
        }
        return r.session != null ? r.session.dept : Store.PERSONAL;
    }

    /** Like dept(r), but a deptId in the body wins when the caller may use it. */
    private int bodyDept(Req r) {
        int d = r.i("deptId", -1);
        if (d == Store.PERSONAL || d > 0 && Store.isMember(r.user, d)) return d;
        return dept(r);
    }

    static JsonObject ok(JsonElement data) {
        JsonObject o = msg("操作成功");
        if (data != null) o.add("data", data);
        return o;
    }

    static JsonObject msg(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("msg", msg);
        return o;
    }

    static JsonObject fail(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    /** RuoYi-style page: rows + total, no data (EasyHttp reads rows, the legacy Ion callers read rows too). */
    static JsonObject rows(List<JsonObject> all, Req r, int defSize) {
        JsonObject o = msg("查询成功");
        o.add("rows", page(all, r, defSize));
        o.addProperty("total", all.size());
        return o;
    }

    static JsonArray page(List<JsonObject> all, Req r, int defSize) {
        int size = Math.max(1, r.i("pageSize", defSize));
        int num = Math.max(1, r.i("pageNum", r.i("pageIndex", 1)));
        JsonArray a = new JsonArray();
        for (int i = (num - 1) * size; i < Math.min(all.size(), num * size); i++) a.add(all.get(i));
        return a;
    }

    /** {totalRecords, totalPages, list} */
    static JsonObject pageObj(List<JsonObject> all, Req r, int defSize) {
        int size = Math.max(1, r.i("pageSize", defSize));
        JsonObject o = new JsonObject();
        o.addProperty("totalRecords", all.size());
        o.addProperty("totalPages", (all.size() + size - 1) / size);
        o.add("list", page(all, r, defSize));
        return o;
    }

    static JsonArray arr(List<JsonObject> l) { JsonArray a = new JsonArray(); l.forEach(a::add); return a; }

    static <T> List<T> filter(Iterable<T> in, Predicate<T> p) {
        List<T> out = new ArrayList<>();
        for (T t : in) if (p.test(t)) out.add(t);
        return out;
    }

    static boolean contains(String text, String keyword) { return keyword == null || keyword.isEmpty() || text.contains(keyword); }
    static String img(String name) { return Store.MEDIA + "img/" + name; }

    private void on(Auth auth, H h, String... names) { for (String n : names) routes.put(n.toLowerCase(), new Route(auth, h)); }

    // ------------------------------------------------------------------ routes

    private void register() {
        // 5.1 account, company, config
        on(Auth.PUBLIC, this::loginByPassword, "loginByPassword", "login");
        on(Auth.PUBLIC, this::loginBySms, "loginByMobileVerifyCode", "loginBySms");
        on(Auth.PUBLIC, this::getSmsCode, "getSmsCode", "sendSmsCode");
        on(Auth.PUBLIC, r -> { checkCode(r.s("mobile"), code(r), false); return msg("验证成功"); }, "checkMobileVerifyCode");
        on(Auth.USER, this::resetPassword, "resetPassword");
        on(Auth.PUBLIC, this::forgotPassword, "forgotPassword");
        on(Auth.USER, this::cancelUser, "cancelUser");
        on(Auth.USER, r -> userInfo(r.user, r.session), "getUserInfo", "userInfo");
        on(Auth.USER, r -> { st.sessions.remove(r.token); return msg("已退出登录"); }, "logout", "loginOut");
        on(Auth.USER, this::companyList, "companyList");
        on(Auth.USER, r -> { switchTo(r); return companyInfo(r.user, r.session.dept); }, "switchCompany");
        on(Auth.USER, r -> { switchTo(r); return msg("切换成功"); }, "chooseCompany");
        on(Auth.USER, this::userCompanyList, "getUserCompanyList");
        on(Auth.USER, this::modifyUser, "modifyUser");
        on(Auth.USER, this::uploadAvatar, "uploadAvatar");
        on(Auth.PUBLIC, r -> { JsonObject o = new JsonObject(); o.add("region", st.root.get("regions")); return o; }, "regionList");
        on(Auth.USER, this::checkDeptExpire, "checkDeptExpire");
        on(Auth.PUBLIC, r -> config(r.s("configKey")), "common/config");
        on(Auth.PUBLIC, r -> config(r.s("key")), "selectConfig");
        on(Auth.PUBLIC, this::checkNewVersion, "checkNewVersion");
        on(Auth.SOFT, r -> { JsonObject o = new JsonObject(); o.addProperty("permission", st.isVip(r.user) ? 1 : 0); return o; }, "checkPermissions");
        on(Auth.USER, this::externalServiceUrl, "getExternalServiceUrl");
        on(Auth.USER, this::getResPerm, "getResPerm");
        on(Auth.PUBLIC, this::submitContact, "submitContact");
        on(Auth.USER, r -> { JsonObject o = new JsonObject(); o.addProperty("url", "http://assistant-mobile.example?auth=" + r.token + "&fromType=android"); return o; }, "smart/getSmartQAUrl", "getSmartQAUrl");
        on(Auth.USER, this::liveAuthAddress, "live/authAddress");
        // 5.2 home
        on(Auth.PUBLIC, this::getHome, "getHome", "home");
        on(Auth.USER, this::getMyHome, "getMyHome");
        on(Auth.USER, this::getCompanyHome, "getCompanyHome");
        on(Auth.SOFT, this::latestRecord, "getLatestUserCourseRecord");
        on(Auth.PUBLIC, r -> pageObj(cards(filter(st.courses.values(), c -> pub(c) && c.has("activityType") && c.get("activityType").getAsInt() == r.i("activityType", 1)), r.user), r, 10), "getActivityList");
        on(Auth.PUBLIC, r -> { JsonObject o = new JsonObject(); o.add("list", arr(cards(filter(st.courses.values(), c -> c.has("excellent")), r.user))); return o; }, "excellentCourseList");
        on(Auth.PUBLIC, r -> rows(cards(filter(st.courses.values(), c -> pub(c) && (price(c) == 0 || c.get("freeTag").getAsInt() == 2)), r.user), r, 20), "freeCourseList");
        on(Auth.PUBLIC, r -> arr(ads("newHot", true)), "ad/newHotList", "newHotList");
        on(Auth.SOFT, this::popAd, "getPopAd/*");
        // 5.3 courses
        on(Auth.PUBLIC, this::courseCategory, "getCompanyCourseCategory");
        on(Auth.PUBLIC, this::getCourseList, "getCourseList");
        on(Auth.USER, this::companyCourseList, "getCompanyCourseList");
        on(Auth.USER, this::myCourseCategory, "getMyCourseCategory");
        on(Auth.PUBLIC, this::courseInfo, "getCompanyCourseInfo");
        on(Auth.PUBLIC, this::courseDetail, "getCompanyCourseDetail");
        on(Auth.PUBLIC, this::relatedCourses, "getRelatedCourseList");
        on(Auth.USER, this::addFreeCourse, "addFreeCourse", "addCourse");
        on(Auth.SOFT, this::userEvaluate, "userEvaluate");
        on(Auth.USER, this::submitEvaluate, "submitEvaluate");
        on(Auth.PUBLIC, this::packageDetail, "getCoursePackageDetail");
        on(Auth.PUBLIC, this::getTeacher, "getTeacher");
        on(Auth.PUBLIC, r -> { JsonObject o = new JsonObject(); o.addProperty("currentCategory", r.i("recordCategory", 0)); return o; }, "chooseCompanyCourseCategory");
        on(Auth.PUBLIC, this::courseSearch, "courseSearch");
        on(Auth.PUBLIC, this::groupCourseSearch, "searchGroupCourseList");
        on(Auth.PUBLIC, this::latestLaws, "getLatestLawList");
        // 5.4 audio, progress, history
        on(Auth.PUBLIC, this::audioDetail, "audio/getCourseDetail", "getCourseDetail");
        on(Auth.PUBLIC, this::audioQuick, "audio/getCourseDetailRedcoId", "getCourseDetailRedcoId", "CourseDetailRedcoId");
        on(Auth.PUBLIC, this::lectureNotes, "AUDIO_COURSELECTURENOTES", "audio/getCourseLectureNotes", "getCourseLectureNotes", "getCompanyCourseLectureNotes2", "getCompanyCourseLectureNotes");
        on(Auth.PUBLIC, this::audioRelated, "AUDIO_RELATEDCOURSELIST", "audio/getRelatedCourseList");
        on(Auth.PUBLIC, this::audioList, "CourseList", "audio/courseList", "audio/getCourseList");
        on(Auth.PUBLIC, this::audioSearchCondition, "SearchCondition", "audio/searchCondition", "audio/getSearchCondition");
        on(Auth.USER, this::updateProgress, "updateStudyProgress", "audio/updateStudyProgress", "audio_updateStudyProgress");
        on(Auth.USER, this::studyHistory, "selectUserStudyHistory");
        on(Auth.USER, r -> { st.historyClearedAt.put(r.uid(), st.seq); return msg("清除成功"); }, "removeUserStudyHistory");
        // 5.5 live
        on(Auth.PUBLIC, this::liveList, "liveList", "getLiveList", "live/lists2");
        on(Auth.USER, this::myLives, "myLiveList", "getLiveList4Personal", "getLiveList4PersonalWithNew");
        on(Auth.PUBLIC, this::liveSearchCondition, "getSearchCondition", "course/liveCategory");
        on(Auth.PUBLIC, this::liveDetail, "getLiveDetail");
        on(Auth.USER, this::liveProgress, "live/updateStudyProgress");
        on(Auth.USER, this::deptBook, "dept/bookCourse", "bookCourse");
        on(Auth.USER, this::appointmentCourse, "appointmentCourse");
        on(Auth.USER, this::appointmentPublicLive, "appointmentPublicLive");
        on(Auth.USER, this::exchangeLive, "exchangeLiveCourse");
        on(Auth.USER, this::pass263, "pass263Live");
        // 5.7 documents and statistics
        on(Auth.PUBLIC, r -> arr(filter(jsonList(st.root.getAsJsonArray("resCategories")), x -> true)), "pub/res/category/menu");
        on(Auth.PUBLIC, this::resPkgList, "pub/res/pkg/list");
        on(Auth.PUBLIC, this::resList, "pub/res/list2");
        on(Auth.PUBLIC, this::downloadCount, "download-counts");
        on(Auth.SOFT, this::studyStatistic, "userStudyStatistic");
        // 5.8 feedback
        on(Auth.PUBLIC, r -> { List<JsonObject> l = jsonList(st.root.getAsJsonArray("feedbackTypes")); l.forEach(t -> { t.addProperty("remark", img("feedback-" + t.get("dictValue").getAsString() + ".jpg")); t.addProperty("isCheck", false); }); return arr(l); }, "feedbackType");
        on(Auth.USER, this::submitFeedback, "submitFeedback");
        on(Auth.USER, this::myFeedback, "myFeedbackList");
        on(Auth.USER, r -> pageObj(filter(st.courseGroups.values(), g -> g.get("deptId").getAsInt() == dept(r)).stream().map(this::groupItem).toList(), r, 20), "courseGroupList");
        on(Auth.USER, this::saveCourseGroup, "saveCourseGroup");
        on(Auth.USER, r -> groupDetail(group(r)), "courseGroupDetail");
        on(Auth.USER, r -> { st.courseGroups.remove(group(r).get("courseGroupId").getAsInt()); return msg("删除成功"); }, "delCourseGroup");
        // 5.9 appointments
        on(Auth.USER, this::apptList, "getApptList");
        on(Auth.USER, this::checkApply, "checkApply");
        on(Auth.USER, this::apptInfo, "getApptInfo");
        on(Auth.USER, this::apply, "apply/*");
        on(Auth.USER, this::unApply, "unApply/*");
        on(Auth.USER, this::myAppts, "getUserApptInfo2", "getUserApptInfo");
        // 5.10 orders
        on(Auth.USER, this::createOrder, "createOrder");
        on(Auth.USER, this::createPackageOrder, "createCoursePackageOrder");
        on(Auth.USER, this::orderList, "getOrderProductList");
        on(Auth.USER, this::userSpecBuy, "userSpecBuy");
        // 5.11 search
        on(Auth.PUBLIC, this::hotSearch, "hotSearchList");
        on(Auth.PUBLIC, this::searchRecords, "search_recordList", "search/recordList", "searchRecordList");
        on(Auth.PUBLIC, this::searchLives, "search_liveList", "search/liveList", "searchLiveList");
        // 5.12 special topics
        on(Auth.PUBLIC, this::specList, "specPlan/list", "specPlan");
        on(Auth.PUBLIC, this::specDetail, "specPlan/detail");
        on(Auth.USER, this::mySpecList, "getMySpecPlanList");
        on(Auth.USER, this::mySpecDetail, "getMySpecPlanDetail");
        // 5.13 exams
        on(Auth.USER, r -> { JsonObject o = new JsonObject(); JsonObject c = st.companies.get(dept(r)); o.addProperty("status", c != null && c.has("examEnabled") ? c.get("examEnabled").getAsInt() : 0); return o; }, "examStatus");
        on(Auth.USER, this::deptExamList, "deptExamList");
        on(Auth.USER, this::myExamList, "myExamList");
        on(Auth.USER, this::examDetail, "examDetail");
        on(Auth.USER, this::updateExam, "updateExam");
        // 5.14 logs
        on(Auth.PUBLIC, r -> logged("ad:" + r.s("adId")), "logAd");
        on(Auth.PUBLIC, r -> logged("share:" + r.s("resourceType") + ":" + r.s("resourceId")), "logShare");
        on(Auth.PUBLIC, r -> logged("audioPlay:" + r.s("recordId")), "logAudioPlay");
        on(Auth.PUBLIC, r -> logged("video:" + r.s("recordId")), "logVideo");
        on(Auth.USER, r -> logged("start:" + r.uid() + ":" + Store.today()), "userLogStart");
        on(Auth.PUBLIC, r -> logged("jpush:" + r.s("registrationId")), "reportJpushUserDeivceInfo");
    }

    private JsonObject logged(String key) { st.count(key); JsonObject o = msg("操作成功"); o.add("data", new JsonObject()); o.getAsJsonObject("data").addProperty("count", st.counters.get(key)); return o; }

    static List<JsonObject> jsonList(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a) l.add(e.getAsJsonObject().deepCopy());
        return l;
    }

    // ------------------------------------------------------------------ account

    private static String code(Req r) {
        for (String k : new String[] {"captcha", "code", "smsCode", "verifyCode"}) if (r.s(k) != null) return r.s(k);
        return "";
    }

    private void checkCode(String mobile, String code, boolean consume) throws Fail {
        Store.SmsCode c = mobile == null ? null : st.smsCodes.get(mobile);
        if (c == null || System.currentTimeMillis() > c.expires) throw new Fail(500, "验证码已失效，请重新获取");
        if (!c.code.equals(code)) throw new Fail(500, "验证码错误");
        if (consume) st.smsCodes.remove(mobile);
    }

    private JsonObject login(Req r, JsonObject user) {
        int dept = Store.PERSONAL;
        for (JsonObject d : Store.depts(user)) if (d.get("deptId").getAsInt() != Store.PERSONAL) { dept = d.get("deptId").getAsInt(); break; }
        String token = UUID.randomUUID().toString().replace("-", "");
        Store.Session s = new Store.Session(token, user.get("userId").getAsInt(), dept);
        st.sessions.put(token, s);
        r.outHeaders.put("Authorization", token);
        JsonObject o = ok(userInfo(user, s));
        o.addProperty("msg", "登录成功");
        return o;
    }

    private JsonElement loginByPassword(Req r) throws Fail {
        String account = r.s("account", r.s("mobile", r.s("phone", r.s("username", ""))));
        JsonObject u = st.userByMobile(account);
        if (u == null || !u.get("password").getAsString().equals(r.s("password", r.s("pwd", r.s("passWord", ""))))) throw new Fail(500, "账号或密码错误");
        return login(r, u);
    }

    private JsonElement loginBySms(Req r) throws Fail {
        String mobile = r.s("mobile", "");
        checkCode(mobile, code(r), true);
        JsonObject u = st.userByMobile(mobile);
        if (u == null) {   // first SMS login registers a personal account
            u = new JsonObject();
            u.addProperty("userId", ++st.nextUserId);
            u.addProperty("mobile", mobile);
            u.addProperty("password", "");
            u.addProperty("nickname", "用户" + mobile.substring(mobile.length() - 4));
            u.addProperty("sex", 0); u.addProperty("provinceId", 0); u.addProperty("cityId", 0);
            u.addProperty("vipEndTime", ""); u.addProperty("apptQuota", 0); u.addProperty("liveTimes", 0); u.addProperty("userType", "1");
            JsonArray depts = new JsonArray();
            JsonObject d = new JsonObject();
            d.addProperty("deptId", Store.PERSONAL); d.addProperty("role", 0); d.addProperty("userName", u.get("nickname").getAsString());
            depts.add(d);
            u.add("depts", depts);
            st.users.put(u.get("userId").getAsInt(), u);
        }
        return login(r, u);
    }

    private JsonElement getSmsCode(Req r) throws Fail {
        String mobile = r.s("mobile", "");
        if (!mobile.matches("1\\d{10}")) throw new Fail(500, "手机号格式不正确");
        Store.SmsCode c = new Store.SmsCode();
        c.code = String.format("%06d", random.nextInt(1_000_000));
        c.expires = System.currentTimeMillis() + 5 * 60_000;
        st.smsCodes.put(mobile, c);
        StubServer.log("SMS code for " + mobile + ": " + c.code);
        return msg("验证码已发送");
    }

    private JsonElement resetPassword(Req r) throws Fail {
        if (!r.user.get("password").getAsString().equals(r.s("oldPassword", ""))) throw new Fail(500, "原密码错误");
        setPassword(r.user, r.s("password", ""));
        return msg("密码修改成功");
    }

    private JsonElement forgotPassword(Req r) throws Fail {
        String mobile = r.s("mobile", "");
        JsonObject u = st.userByMobile(mobile);
        if (u == null) throw new Fail(500, "该手机号未注册");
        checkCode(mobile, code(r), true);
        setPassword(u, r.s("password", ""));
        return msg("密码重置成功");
    }

    private static void setPassword(JsonObject u, String p) throws Fail {
        if (p.length() < 6) throw new Fail(500, "密码至少6位");
        u.addProperty("password", p);
    }

    private JsonElement cancelUser(Req r) {
        int uid = r.uid();
        st.users.remove(uid);
        st.sessions.values().removeIf(s -> s.userId == uid);
        return new JsonObject();
    }

    private JsonObject userInfo(JsonObject u, Store.Session s) {
        JsonObject o = new JsonObject();
        int dept = s == null ? Store.PERSONAL : s.dept;
        JsonObject c = st.companies.get(dept);
        o.addProperty("companyName", c == null ? "" : c.get("name").getAsString());
        o.addProperty("currentCompanyDeptId", dept);
        o.addProperty("mobile", u.get("mobile").getAsString());
        o.addProperty("phone", u.get("mobile").getAsString());
        o.addProperty("nickname", u.get("nickname").getAsString());
        o.addProperty("profileImageUrl", u.has("avatar") ? u.get("avatar").getAsString() : img("avatar-" + u.get("userId").getAsInt() + ".jpg"));
        o.addProperty("token", s == null ? "" : s.token);
        o.addProperty("userCompanyCount", filter(Store.depts(u), d -> d.get("deptId").getAsInt() != Store.PERSONAL).size());
        int prov = u.get("provinceId").getAsInt(), city = u.get("cityId").getAsInt();
        String provName = "", cityName = "";
        for (JsonElement p : st.root.getAsJsonArray("regions")) {
            JsonObject po = p.getAsJsonObject();
            if (po.get("provinceId").getAsInt() == prov) provName = po.get("provinceName").getAsString();
            for (JsonElement ce : po.getAsJsonArray("citys")) if (ce.getAsJsonObject().get("cityId").getAsInt() == city) cityName = ce.getAsJsonObject().get("cityName").getAsString();
        }
        o.addProperty("provinceId", prov); o.addProperty("provinceName", provName);
        o.addProperty("cityId", city); o.addProperty("cityName", cityName);
        o.addProperty("sex", u.get("sex").getAsInt());
        o.addProperty("alias", u.get("userId").getAsInt());
        JsonArray depts = new JsonArray();
        for (JsonObject d : Store.depts(u)) {
            JsonObject e = companyInfo(u, d.get("deptId").getAsInt());
            Long left = st.daysLeft(u, d.get("deptId").getAsInt());
            e.addProperty("effective", left != null && left >= 0 ? 1 : 0);
            depts.add(e);
        }
        o.add("depts", depts);
        return o;
    }

    /** A CompanyList / Depts entry for one of the user's orgs. */
    private JsonObject companyInfo(JsonObject u, int dept) {
        JsonObject c = st.companies.get(dept);
        JsonObject o = new JsonObject();
        o.addProperty("topDeptId", c.get("topDeptId").getAsInt());
        o.addProperty("deptId", dept);
        o.addProperty("type", c.get("type").getAsInt());
        int role = 0; String name = u.get("nickname").getAsString();
        for (JsonObject d : Store.depts(u)) if (d.get("deptId").getAsInt() == dept) { role = d.get("role").getAsInt(); name = d.get("userName").getAsString(); }
        o.addProperty("role", role);
        o.addProperty("companyName", c.get("name").getAsString());
        o.addProperty("domain", c.get("domain").getAsString());
        o.addProperty("userName", name);
        String end = st.endDate(u, dept);
        o.addProperty("crmEndTime", end.isEmpty() ? "1970-01-01" : end);
        o.addProperty("status", c.get("status").getAsInt());
        return o;
    }

    private JsonElement companyList(Req r) {
        List<JsonObject> list = new ArrayList<>();
        int cur = r.session.dept;
        if (Store.isMember(r.user, cur)) list.add(companyInfo(r.user, cur));   // the current org first
        for (JsonObject d : Store.depts(r.user)) if (d.get("deptId").getAsInt() != cur) list.add(companyInfo(r.user, d.get("deptId").getAsInt()));
        JsonObject o = new JsonObject();
        o.add("companyList", arr(list));
        o.addProperty("mobile", r.user.get("mobile").getAsString());
        o.addProperty("userType", r.user.get("userType").getAsString());
        return o;
    }

    private void switchTo(Req r) throws Fail {
        int d = r.i("deptId", -1);
        if (!Store.isMember(r.user, d)) throw new Fail(500, "您不是该企业的成员");
        r.session.dept = d;
    }

    private JsonElement userCompanyList(Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject d : Store.depts(r.user)) {
            JsonObject o = new JsonObject();
            o.addProperty("deptId", d.get("deptId").getAsInt());
            o.addProperty("name", st.companies.get(d.get("deptId").getAsInt()).get("name").getAsString());
            o.addProperty("current", d.get("deptId").getAsInt() == r.session.dept);
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("companyList", arr(list));
        return o;
    }

    private JsonElement modifyUser(Req r) throws Fail {
        String nick = r.s("nickName", r.s("nickname"));
        if (nick != null) {
            if (nick.isBlank() || nick.length() > 20) throw new Fail(500, "昵称长度应为1-20个字符");
            r.user.addProperty("nickname", nick);
        }
        if (r.s("sex") != null) r.user.addProperty("sex", r.i("sex", 0));
        if (r.s("provinceId") != null) r.user.addProperty("provinceId", r.i("provinceId", 0));
        if (r.s("cityId") != null) r.user.addProperty("cityId", r.i("cityId", 0));
        return userInfo(r.user, r.session);
    }

    private JsonElement uploadAvatar(Req r) throws Fail {
        String path = r.s("filePaths", "");
        if (path.isEmpty()) throw new Fail(500, "请选择图片");
        String url = img("avatar-" + r.uid() + "-" + Integer.toHexString(path.hashCode()) + ".jpg");
        r.user.addProperty("avatar", url);
        JsonObject o = new JsonObject();
        o.addProperty("url", url);
        return o;
    }

    private JsonElement checkDeptExpire(Req r) {
        Long left = st.daysLeft(r.user, dept(r));
        JsonObject o = new JsonObject();
        o.addProperty("expire", left == null || left < 0 ? 1 : left <= 30 ? 2 : 0);
        o.addProperty("days", left == null ? 0 : Math.max(0, left));
        return o;
    }

    private JsonElement config(String key) throws Fail {
        JsonObject cfg = st.root.getAsJsonObject("config");
        if (key == null || !cfg.has(key)) throw new Fail(500, "配置项不存在: " + key);
        return cfg.get(key);
    }

    private JsonElement checkNewVersion(Req r) {
        JsonObject v = st.root.getAsJsonObject("appVersion").deepCopy();
        boolean newer = compareVersions(v.get("version").getAsString(), r.s("version", "0")) > 0;
        v.addProperty("hasNewVersion", newer ? "Yes" : "No");
        return v;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int parse(String s) { try { return Integer.parseInt(s.replaceAll("\\D", "")); } catch (NumberFormatException e) { return 0; } }

    private JsonElement externalServiceUrl(Req r) throws Fail {
        int d = bodyDept(r);
        JsonObject c = st.companies.get(d);
        String q = "?topDeptId=" + d + "&token=" + r.token;
        String url = switch (r.s("type", "")) {
            case "5" -> c.get("domain").getAsString() + "/m/home" + q;
            case "3" -> c.get("domain").getAsString() + "/m/plan" + q;
            case "4" -> c.get("domain").getAsString() + "/m/questing" + q;
            default -> throw new Fail(500, "未知的服务类型");
        };
        JsonObject o = new JsonObject();
        o.addProperty("url", url);
        return o;
    }

    private JsonElement getResPerm(Req r) throws Fail {
        int id = r.i("id", -1);
        boolean perm;
        switch (r.s("type", "3")) {
            case "3" -> { if (!st.specs.containsKey(id)) throw new Fail(500, "专题不存在"); perm = st.ownsSpec(r.user, Store.PERSONAL, id) || st.ownsSpec(r.user, dept(r), id); }
            case "1" -> perm = st.ownsLive(r.user, id);
            default -> perm = st.ownsCourse(r.user, id);
        }
        JsonObject o = new JsonObject();
        o.addProperty("perm", perm ? 1 : 0);
        return o;
    }

    private JsonElement submitContact(Req r) throws Fail {
        if (!r.s("mobile", "").matches("1\\d{10}")) throw new Fail(500, "手机号格式不正确");
        JsonObject c = r.body.deepCopy();
        c.addProperty("createTime", Store.now());
        if (r.user != null) c.addProperty("userId", r.uid());
        st.contacts.add(c);
        return msg("提交成功，我们会尽快联系您");
    }

    private JsonElement liveAuthAddress(Req r) throws Fail {
        JsonObject l = live(r.i("infoId", -1));
        if (!canWatch(r.user, l)) throw new Fail(500, "您暂无观看权限");
        JsonObject o = new JsonObject();
        o.addProperty("url", webUrl(l, r.token));
        return o;
    }

    // ------------------------------------------------------------------ cards (list items)

    static boolean pub(JsonObject c) { return c.get("deptId").getAsInt() == Store.PERSONAL; }
    static double price(JsonObject c) { return c.get("price").getAsDouble(); }
    static int totalSeconds(JsonObject c) { int t = 0; for (JsonObject l : Store.lessonsOf(c)) t += l.get("lessonTime").getAsInt(); return t; }

    /** A lesson's media file; the player stand-in plays it for the lesson's length, given in ms as "duration". */
    static String lessonMedia(JsonObject lesson, String name) { return Store.MEDIA + name + "?duration=" + lesson.get("lessonTime").getAsInt() * 1000L; }

    /** One course as every list item type reads it (Tab3CourseList, MeCourseList, RecordListEntryItem, HomeFreeCourse, ...); duration in minutes. */
    JsonObject card(JsonObject c, JsonObject user) {
        int id = c.get("recordId").getAsInt();
        JsonObject o = new JsonObject();
        JsonObject t = st.teacher(c);
        o.addProperty("recordId", id);
        o.addProperty("courseId", id);
        o.addProperty("courseType", 2);
        o.addProperty("recordType", c.get("recordType").getAsInt());
        o.addProperty("title", c.get("title").getAsString());
        o.addProperty("coverUrl", img("course-" + id + ".jpg"));
        o.addProperty("imageUrl", img("course-" + id + ".jpg"));
        o.add("price", c.get("price"));
        o.addProperty("activityType", c.has("activityType") ? c.get("activityType").getAsInt() : 0);
        o.add("activityPrice", c.has("activityPrice") ? c.get("activityPrice") : c.get("price"));
        o.addProperty("freeTag", c.get("freeTag").getAsInt());
        o.addProperty("tryLearn", filter(Store.lessonsOf(c), l -> l.has("tryToLearn") && l.get("tryToLearn").getAsInt() > 0).isEmpty() ? 0 : 1);
        o.addProperty("sectionsNum", Store.lessonsOf(c).size());
        o.addProperty("duration", (totalSeconds(c) + 59) / 60);
        o.addProperty("courseTime", (totalSeconds(c) + 59) / 60);
        o.add("teacher", t);
        o.add("teacherName", t.get("name"));
        o.add("teacherAvatarUrl", t.get("imageUrl"));
        o.addProperty("createTime", c.get("createTime").getAsString());
        o.addProperty("studyCount", c.get("studyCount").getAsInt());
        int uid = user == null ? -1 : user.get("userId").getAsInt();
        Store.CourseProgress cp = st.progress.getOrDefault(uid, Map.of()).get(id);
        o.addProperty("studyProgress", user == null ? 0 : st.coursePercent(uid, id));
        o.addProperty("lastStudyTime", cp == null ? "" : cp.updateTime);
        o.addProperty("permission", st.ownsCourse(user, id) ? 1 : 0);
        return o;
    }

    List<JsonObject> cards(List<JsonObject> courses, JsonObject user) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : courses) l.add(card(c, user));
        return l;
    }

    /** Cards as RecordListEntryItem reads them: its adapters take duration in seconds. */
    List<JsonObject> recordCards(List<JsonObject> courses, JsonObject user) {
        List<JsonObject> l = cards(courses, user);
        for (int i = 0; i < l.size(); i++) l.get(i).addProperty("duration", totalSeconds(courses.get(i)));
        return l;
    }

    /** An audio course as AudioCourse / HomeSearchAudio / AudioRelatedCourse read it. */
    private JsonObject audioCard(JsonObject c) {
        JsonObject o = new JsonObject();
        o.addProperty("recordId", c.get("recordId").getAsInt());
        o.addProperty("coverUrl", img("course-" + c.get("recordId").getAsInt() + ".jpg"));
        o.addProperty("title", c.get("title").getAsString());
        o.addProperty("createTime", c.get("createTime").getAsString());
        return o;
    }

    private List<JsonObject> audioCourses() {
        List<JsonObject> l = filter(st.courses.values(), c -> pub(c) && c.get("recordType").getAsInt() == 3);
        l.sort(Comparator.comparing((JsonObject c) -> c.get("createTime").getAsString()).reversed());
        return l;
    }

    private JsonObject liveCard(JsonObject l, JsonObject user) {
        int id = l.get("infoId").getAsInt();
        JsonObject t = st.teacher(l);
        JsonObject o = new JsonObject();
        o.addProperty("infoId", id);
        o.addProperty("title", l.get("title").getAsString());
        o.addProperty("coverUrl", img("live-" + id + ".jpg"));
        o.add("teacherName", t.get("name"));
        o.add("teacherAvatarUrl", t.get("imageUrl"));
        o.addProperty("startTime", l.get("startTime").getAsString());
        o.addProperty("startDate", l.get("startTime").getAsString().substring(0, 10));
        o.addProperty("liveStatus", l.get("liveStatus").getAsInt());
        o.addProperty("source", l.get("source").getAsInt());
        o.addProperty("courseType", 1);
        o.addProperty("courseCategory", l.get("courseCategory").getAsInt());
        o.addProperty("appointmentUserCount", filter(st.liveBookings, b -> b.get("infoId").getAsInt() == id).size());
        o.add("thirdLevel", new JsonArray());
        int uid = user == null ? -1 : user.get("userId").getAsInt();
        Store.LiveProgress lp = st.liveProgress.getOrDefault(uid, Map.of()).get(id);
        o.addProperty("studyProgress", lp == null ? 0 : Math.min(100, lp.position * 100 / 3600));
        o.addProperty("appointmentStatus", user != null && st.booked(uid, id) ? 1 : 2);
        o.addProperty("webcastId", "wc" + id);
        o.addProperty("webUrl", webUrl(l, ""));
        o.addProperty("price", l.get("price").getAsDouble());
        return o;
    }

    private static String webUrl(JsonObject l, String token) {
        return "https://media.example/live/" + l.get("infoId").getAsInt() + ".html" + (token == null || token.isEmpty() ? "" : "?token=" + token);
    }

    private List<JsonObject> ads(String location, boolean newHot) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.root.getAsJsonArray("ads")) {
            JsonObject a = e.getAsJsonObject();
            if (!a.get("location").getAsString().equals(location)) continue;
            JsonObject o = new JsonObject();
            int id = a.get("adId").getAsInt();
            o.addProperty(newHot ? "id" : "adId", id);
            o.addProperty("title", a.get("title").getAsString());
            o.addProperty("imageUrl", img("ad-" + id + ".jpg"));
            o.addProperty(newHot ? "jumpKey" : "linkType", a.get("linkType").getAsString());
            o.addProperty(newHot ? "jumpValue" : "linkValue", a.get("linkValue").getAsString());
            o.addProperty("permission", a.get("permission").getAsInt());
            out.add(o);
        }
        return out;
    }

    private JsonObject resPkgCard(JsonObject p) {
        JsonObject o = new JsonObject();
        int id = p.get("resPkgId").getAsInt();
        o.addProperty("resPkgId", id);
        o.addProperty("title", p.get("title").getAsString());
        o.addProperty("count", p.getAsJsonArray("files").size());
        int dl = 0, size = 0;
        for (JsonElement f : p.getAsJsonArray("files")) { dl += st.counters.getOrDefault("download:" + f.getAsJsonObject().get("resId").getAsInt(), 0); size += fileSize(f.getAsJsonObject()); }
        o.addProperty("tdlc", dl);
        o.addProperty("size", size);
        o.addProperty("vip", p.get("vip").getAsInt());
        o.addProperty("categoryId", p.get("categoryId").getAsInt());
        o.addProperty("createTime", p.get("createTime").getAsString());
        return o;
    }

    private static int fileSize(JsonObject f) { return "pdf".equals(f.get("fileType").getAsString()) ? Media.pdf(fileName(f)).length : 64 * 1024; }
    private static String fileName(JsonObject f) { return "res/" + f.get("resId").getAsInt() + "." + f.get("fileType").getAsString(); }

    // ------------------------------------------------------------------ home

    private JsonElement getHome(Req r) {
        JsonObject o = new JsonObject();
        o.add("adBannerList", arr(ads("home", false)));
        o.add("adTopBannerList", arr(ads("top", false)));
        o.add("adCertifiedCourseList", new JsonArray());
        o.add("adCourseList", new JsonArray());
        o.add("adMemberServiceList", arr(ads("newHot", false)));
        List<JsonObject> lives = filter(st.lives.values(), l -> pub(l) && l.get("liveStatus").getAsInt() <= 1);
        lives.sort(Comparator.comparing(l -> l.get("startTime").getAsString()));
        o.add("latestLiveList", arr(lives.stream().map(l -> liveCard(l, r.user)).toList()));
        o.add("latestAudioCourseList", arr(audioCourses().stream().map(this::audioCard).toList()));
        o.add("resPkgList", arr(st.resPackages.values().stream().map(this::resPkgCard).toList()));
        o.add("specPlanList", arr(st.specs.values().stream().map(s -> specCard(s, r.user)).toList()));
        List<JsonObject> laws = jsonList(st.root.getAsJsonArray("laws"));
        o.add("lawsList", arr(laws));
        List<JsonObject> teachers = new ArrayList<>();
        for (JsonObject t : st.teachers.values()) { JsonObject x = t.deepCopy(); x.addProperty("imageUrl", img(t.get("image").getAsString())); teachers.add(x); }
        o.add("teacherList", arr(teachers));
        List<JsonObject> packs = new ArrayList<>();
        for (JsonElement e : st.root.getAsJsonArray("coursePackages")) packs.add(packCard(e.getAsJsonObject()));
        o.add("coursePackageList", arr(packs));
        return o;
    }

    private JsonObject packCard(JsonObject p) {
        JsonObject o = new JsonObject();
        o.addProperty("tagId", p.get("tagId").getAsInt());
        o.addProperty("pkTitle", p.get("pkTitle").getAsString());
        o.addProperty("title", p.get("pkTitle").getAsString());
        o.addProperty("coverUrl", img("package-" + p.get("tagId").getAsInt() + ".jpg"));
        o.addProperty("courseCount", p.getAsJsonArray("courseIds").size());
        o.addProperty("totalPrice", p.get("totalPrice").getAsString());
        o.addProperty("discountedPrice", p.get("discountedPrice").getAsString());
        return o;
    }

    private JsonElement getMyHome(Req r) {
        JsonObject o = new JsonObject();
        List<JsonObject> recent = new ArrayList<>();
        for (Store.CourseProgress cp : recentProgress(r.uid(), null)) {
            JsonObject c = st.courses.get(cp.recordId);
            JsonObject x = card(c, r.user);
            x.addProperty("lastStudyTime", cp.updateTime);
            recent.add(x);
        }
        o.add("myLatestRecordList", pageObj(recent, r, 20));
        List<JsonObject> lives = filter(st.lives.values(), l -> st.booked(r.uid(), l.get("infoId").getAsInt()) || st.ownsLive(r.user, l.get("infoId").getAsInt()));
        lives.sort(Comparator.comparing((JsonObject l) -> l.get("startTime").getAsString()).reversed());
        o.add("myLatestLiveList", pageObj(lives.stream().map(l -> liveCard(l, r.user)).toList(), r, 20));
        o.add("latestAudioCourseList", arr(audioCourses().stream().map(this::audioCard).toList()));
        o.add("adPersonalBannerList", arr(ads("personal", false)));
        return o;
    }

    private JsonElement getCompanyHome(Req r) {
        int d = dept(r);
        JsonObject o = new JsonObject();
        o.add("adList", arr(ads("home", false)));
        o.addProperty("companyName", st.companies.get(d).get("name").getAsString());
        o.add("serviceList", new JsonArray());
        o.add("manageList", new JsonArray());
        return o;
    }

    /** A user's course progress, newest first; history: only what was studied after the history was last cleared. */
    private List<Store.CourseProgress> recentProgress(int uid, Long after) {
        List<Store.CourseProgress> l = new ArrayList<>(st.progress.getOrDefault(uid, Map.of()).values());
        if (after != null) l.removeIf(cp -> cp.seq <= after);
        l.sort(Comparator.comparing((Store.CourseProgress cp) -> cp.updateTime).thenComparing(cp -> cp.seq).reversed());
        return l;
    }

    private JsonElement latestRecord(Req r) {
        if (r.user == null) return msg("暂无记录");
        List<Store.CourseProgress> l = recentProgress(r.uid(), null);
        if (l.isEmpty()) return msg("暂无记录");
        Store.CourseProgress cp = l.get(0);
        JsonObject c = st.courses.get(cp.recordId), lesson = st.lessons.get(cp.lastLessonId);
        Store.LessonProgress lp = cp.lessons.get(cp.lastLessonId);
        JsonObject o = new JsonObject();
        o.addProperty("courseName", c.get("title").getAsString());
        o.addProperty("recordType", c.get("recordType").getAsInt());
        o.addProperty("lastStudyLessonPosition", lp.position);
        o.addProperty("courseId", cp.recordId);
        o.addProperty("lastStudyLessonId", cp.lastLessonId);
        int total = 0;
        for (Store.LessonProgress x : cp.lessons.values()) total += x.studyTime;
        o.addProperty("studyTotalTime", total);
        o.addProperty("studyProgress", st.coursePercent(r.uid(), cp.recordId));
        o.addProperty("lessonName", lesson.get("title").getAsString());
        o.addProperty("lessonTime", lesson.get("lessonTime").getAsInt());
        o.addProperty("deptId", cp.dept);
        return o;
    }

    private JsonElement popAd(Req r) {
        int loc = Integer.parseInt(r.arg);
        String now = Store.now();
        JsonObject o = new JsonObject();
        JsonObject found = null;
        for (JsonElement e : st.root.getAsJsonArray("popAds")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("location").getAsInt() == loc && (a.get("timeLimit").getAsInt() == 1 || a.get("startTime").getAsString().compareTo(now) <= 0 && a.get("overTime").getAsString().compareTo(now) >= 0)) { found = a; break; }
        }
        if (found == null) { o.addProperty("permission", 0); o.add("ad", JsonNull.INSTANCE); return o; }
        JsonObject ad = found.deepCopy();
        ad.remove("permission");
        ad.addProperty("imageUrl", img("popad-" + found.get("id").getAsInt() + ".jpg"));
        ad.addProperty("listSort", 1);
        ad.addProperty("scriptContent", "");
        o.addProperty("permission", found.get("permission").getAsInt());
        o.add("ad", ad);
        return o;
    }

    // ------------------------------------------------------------------ courses

    private JsonObject categoryNode(JsonObject c, String childKey, int level) {
        JsonObject o = new JsonObject();
        int id = c.get("id").getAsInt();
        o.addProperty("ccid", id);
        o.addProperty("id", id);
        o.addProperty("name", c.get("name").getAsString());
        o.addProperty("imageUrl", img("category-" + id + ".jpg"));
        if (level < 3) {
            JsonArray kids = new JsonArray();
            if (c.has("children")) for (JsonElement e : c.getAsJsonArray("children")) kids.add(categoryNode(e.getAsJsonObject(), "thirdLevel", level + 1));
            o.add(childKey, kids);
        }
        return o;
    }

    private List<JsonObject> topCategories(int dept) {
        return filter(jsonListRaw(st.root.getAsJsonArray("categories")), c -> c.get("deptId").getAsInt() == dept);
    }

    private static List<JsonObject> jsonListRaw(JsonArray a) { List<JsonObject> l = new ArrayList<>(); for (JsonElement e : a) l.add(e.getAsJsonObject()); return l; }

    private JsonElement courseCategory(Req r) {
        int d = "POST".equals(r.method) ? bodyDept(r) : dept(r);
        JsonArray list = new JsonArray();
        for (JsonObject c : topCategories(d)) list.add(categoryNode(c, "secondLevel", 1));
        JsonObject o = new JsonObject();
        o.add("categoryList", list);
        o.addProperty("currentCategory", list.isEmpty() ? 0 : list.get(0).getAsJsonObject().get("ccid").getAsInt());
        return o;
    }

    /** Courses of a category subtree (0 or empty: all), newest or hottest first when asked. */
    private List<JsonObject> courseQuery(Iterable<JsonObject> in, Req r) {
        int cat = r.i("recordCategory", 0);
        List<Integer> ids = cat == 0 ? null : st.subtree(cat);
        String text = r.s("searchText", r.s("keyword"));
        List<JsonObject> l = filter(in, c -> (ids == null || ids.contains(c.get("categoryId").getAsInt())) && contains(c.get("title").getAsString(), text));
        switch (r.s("type", "")) {
            case "1" -> l.sort(Comparator.comparing((JsonObject c) -> c.get("createTime").getAsString()).reversed());
            case "2" -> l.sort(Comparator.comparing((JsonObject c) -> c.get("studyCount").getAsInt()).reversed());
            default -> { }
        }
        return l;
    }

    private JsonElement getCourseList(Req r) {
        return pageObj(cards(courseQuery(filter(st.courses.values(), Api::pub), r), r.user), r, 20);
    }

    private JsonElement companyCourseList(Req r) {
        int d = dept(r);
        String type = r.s("type", "");
        Predicate<JsonObject> which;
        if ("2".equals(type) || d == Store.PERSONAL) which = c -> pub(c) && st.ownsCourse(r.user, c.get("recordId").getAsInt());
        else which = c -> c.get("deptId").getAsInt() == d;
        JsonObject copy = r.body.deepCopy();
        copy.remove("type");   // here "type" picks the source, not the order
        Req q = new Req(r.method, r.path, r.query, copy, r.headers);
        List<JsonObject> l = courseQuery(filter(st.courses.values(), which), q);
        return pageObj(cards(l, r.user), r, 20);
    }

    private JsonElement myCourseCategory(Req r) {
        List<JsonObject> owned = filter(st.courses.values(), c -> st.ownsCourse(r.user, c.get("recordId").getAsInt()));
        JsonArray list = new JsonArray();
        JsonObject all = new JsonObject();
        all.addProperty("ccid", 0); all.addProperty("id", 0); all.addProperty("name", "全部"); all.add("secondLevel", new JsonArray());
        list.add(all);
        for (JsonElement e : st.root.getAsJsonArray("categories")) {
            JsonObject top = e.getAsJsonObject();
            List<Integer> ids = st.subtree(top.get("id").getAsInt());
            if (owned.stream().anyMatch(c -> ids.contains(c.get("categoryId").getAsInt()))) list.add(categoryNode(top, "secondLevel", 1));
        }
        return list;
    }

    private JsonObject course(int id) throws Fail {
        JsonObject c = st.courses.get(id);
        if (c == null) throw new Fail(500, "课程不存在");
        return c;
    }

    private JsonObject fileInfo(JsonObject lesson) {
        JsonObject f = new JsonObject();
        int id = lesson.get("id").getAsInt();
        String media = lesson.has("media") ? lesson.get("media").getAsString() : "";
        if ("audio".equals(media)) {
            JsonObject a = new JsonObject();
            a.addProperty("pkId", id); a.addProperty("size", 64 * 1024);
            a.addProperty("sourceUrl", lessonMedia(lesson, "audio/" + id + ".mp3")); a.addProperty("title", lesson.get("title").getAsString());
            f.add("audio", a);
        } else f.add("audio", JsonNull.INSTANCE);
        if ("video".equals(media)) {
            JsonObject v = new JsonObject();
            String base = "video/" + id;
            v.addProperty("pkId", id); v.addProperty("title", lesson.get("title").getAsString());
            v.addProperty("size", 64 * 1024); v.addProperty("duration", lesson.get("lessonTime").getAsInt());
            v.addProperty("sourceUrl", lessonMedia(lesson, base + ".mp4")); v.addProperty("highDefinitionUrl", lessonMedia(lesson, base + "-hd.mp4"));
            v.addProperty("standardDefinitionUrl", lessonMedia(lesson, base + "-sd.mp4")); v.addProperty("fluencyDefinitionUrl", lessonMedia(lesson, base + "-ld.mp4"));
            v.addProperty("audioUrl", lessonMedia(lesson, "audio/" + id + ".mp3"));
            f.add("video", v);
        } else f.add("video", JsonNull.INSTANCE);
        if (lesson.has("pdf")) {
            JsonObject p = new JsonObject();
            String name = "ppt/" + id + "/lesson-" + id + ".pdf";
            p.addProperty("pkId", id); p.addProperty("size", Media.pdf(name).length);
            p.addProperty("sourceUrl", Store.MEDIA + name); p.addProperty("title", lesson.get("title").getAsString());
            f.add("pdf", p);
        } else f.add("pdf", JsonNull.INSTANCE);
        if (lesson.has("jpgs")) {
            JsonArray a = new JsonArray();
            for (int i = 1; i <= lesson.get("jpgs").getAsInt(); i++) {
                JsonObject p = new JsonObject();
                String name = "ppt/" + id + "/" + i + ".jpg";
                p.addProperty("pkId", id * 100 + i); p.addProperty("size", Media.jpg(name).length);
                p.addProperty("sourceUrl", Store.MEDIA + name); p.addProperty("title", lesson.get("title").getAsString() + " " + i);
                a.add(p);
            }
            f.add("jpgs", a);
        } else f.add("jpgs", JsonNull.INSTANCE);
        return f;
    }

    /** A lesson as a leaf Content. */
    private JsonObject lessonContent(JsonObject lesson, int parentId, int sort, JsonObject user, boolean owned) {
        JsonObject o = new JsonObject();
        int id = lesson.get("id").getAsInt();
        int uid = user == null ? -1 : user.get("userId").getAsInt();
        int trial = lesson.has("tryToLearn") ? lesson.get("tryToLearn").getAsInt() : 0;
        o.addProperty("id", id); o.addProperty("pkId", id); o.addProperty("parentId", parentId);
        o.addProperty("level", parentId == 0 ? 1 : 2); o.addProperty("listSort", sort);
        o.addProperty("name", lesson.get("title").getAsString()); o.addProperty("title", lesson.get("title").getAsString());
        o.add("children", new JsonArray());
        o.addProperty("existVideoOrAudio", lesson.has("media"));
        o.addProperty("lastStudyPosition", st.lastPosition(uid, id));
        o.addProperty("lessonTime", lesson.get("lessonTime").getAsInt());
        o.addProperty("studyProgress", user == null ? 0 : st.lessonPercent(uid, lesson));
        o.addProperty("tryToLearn", trial);
        o.addProperty("whetherOpenTest", 0); o.addProperty("lecturesDownload", owned ? 1 : 0); o.addProperty("lecturesShowStatus", 0);
        o.addProperty("permission", owned || trial > 0 ? 1 : 0);
        o.addProperty("switchState", 0);
        o.add("recordContentsFileInfo", fileInfo(lesson));
        return o;
    }

    private JsonArray contents(JsonObject c, JsonObject user, boolean owned) {
        JsonArray a = new JsonArray();
        if (c.has("chapters")) {
            int sort = 0;
            for (JsonElement ce : c.getAsJsonArray("chapters")) {
                JsonObject ch = ce.getAsJsonObject();
                JsonObject o = new JsonObject();
                int id = ch.get("id").getAsInt();
                o.addProperty("id", id); o.addProperty("pkId", id); o.addProperty("parentId", 0); o.addProperty("level", 1);
                o.addProperty("listSort", ++sort); o.addProperty("name", ch.get("name").getAsString()); o.addProperty("title", ch.get("name").getAsString());
                JsonArray kids = new JsonArray();
                int k = 0;
                for (JsonElement le : ch.getAsJsonArray("lessons")) kids.add(lessonContent(le.getAsJsonObject(), id, ++k, user, owned));
                o.add("children", kids);
                o.addProperty("existVideoOrAudio", false); o.addProperty("lastStudyPosition", 0); o.addProperty("lessonTime", 0);
                o.addProperty("studyProgress", 0); o.addProperty("tryToLearn", 0); o.addProperty("whetherOpenTest", 0);
                o.addProperty("lecturesDownload", owned ? 1 : 0); o.addProperty("lecturesShowStatus", 0); o.addProperty("permission", owned ? 1 : 0); o.addProperty("switchState", 0);
                JsonObject empty = new JsonObject();
                empty.add("audio", JsonNull.INSTANCE); empty.add("video", JsonNull.INSTANCE); empty.add("jpgs", JsonNull.INSTANCE); empty.add("pdf", JsonNull.INSTANCE);
                o.add("recordContentsFileInfo", empty);
                a.add(o);
            }
        } else {
            int k = 0;
            for (JsonObject l : Store.lessonsOf(c)) a.add(lessonContent(l, 0, ++k, user, owned));
        }
        return a;
    }

    /** The lesson to start with: the one last studied, else the first. */
    private JsonObject startLesson(JsonObject c, JsonObject user) {
        Store.CourseProgress cp = user == null ? null : st.progress.getOrDefault(user.get("userId").getAsInt(), Map.of()).get(c.get("recordId").getAsInt());
        if (cp != null && st.lessons.containsKey(cp.lastLessonId)) return st.lessons.get(cp.lastLessonId);
        return Store.lessonsOf(c).get(0);
    }

    private JsonElement courseInfo(Req r) throws Fail {
        JsonObject c = course(r.i("recordId", -1));
        int id = c.get("recordId").getAsInt();
        boolean owned = st.ownsCourse(r.user, id);
        JsonObject o = new JsonObject();
        o.addProperty("coverUrl", img("course-" + id + ".jpg"));
        o.addProperty("description", c.get("description").getAsString());
        o.addProperty("imageTextDescription", "<p>" + c.get("description").getAsString() + "</p>");
        JsonObject start = startLesson(c, r.user);
        o.add("lessonActivity", lessonContent(start, 0, 1, r.user, owned));
        o.addProperty("permission", owned ? 1 : 0);
        o.add("price", c.get("price"));
        o.addProperty("recordType", c.get("recordType").getAsInt());
        o.addProperty("studyCount", c.get("studyCount").getAsInt());
        o.addProperty("title", c.get("title").getAsString());
        o.addProperty("totalTime", (totalSeconds(c) + 59) / 60);
        o.addProperty("lecturesDownload", owned ? 1 : 0);
        o.addProperty("lecturesShowStatus", 0);
        o.addProperty("freeTag", c.get("freeTag").getAsInt());
        o.addProperty("activityType", c.has("activityType") ? c.get("activityType").getAsInt() : 0);
        o.add("activityPrice", c.has("activityPrice") ? c.get("activityPrice") : c.get("price"));
        return o;
    }

    private JsonElement courseDetail(Req r) throws Fail {
        JsonObject c = course(r.i("recordId", -1));
        int id = c.get("recordId").getAsInt();
        boolean owned = st.ownsCourse(r.user, id);
        JsonObject d = new JsonObject();
        d.add("contents", contents(c, r.user, owned));
        d.addProperty("permission", owned ? 1 : 0);
        d.addProperty("lecturesDownload", owned ? 1 : 0);
        d.addProperty("lecturesShowStatus", 0);
        d.addProperty("coverUrl", img("course-" + id + ".jpg"));
        d.addProperty("title", c.get("title").getAsString());
        d.addProperty("whetherOpenTest", 0);
        JsonObject env = ok(d);
        for (Map.Entry<String, JsonElement> e : d.entrySet()) env.add(e.getKey(), e.getValue());   // PPTDownListActivity parses the whole envelope
        return env;
    }

    private JsonElement relatedCourses(Req r) throws Fail {
        JsonObject c = course(r.i("recordId", -1));
        int top = topOf(c.get("categoryId").getAsInt());
        List<JsonObject> l = filter(st.courses.values(), x -> x != c && x.get("deptId").getAsInt() == c.get("deptId").getAsInt()
                && x.get("recordType").getAsInt() == c.get("recordType").getAsInt() && topOf(x.get("categoryId").getAsInt()) == top);
        return arr(recordCards(l, r.user));
    }

    private int topOf(int cat) {
        JsonObject c = st.categories.get(cat);
        while (c != null && c.get("parent").getAsInt() != 0) c = st.categories.get(c.get("parent").getAsInt());
        return c == null ? 0 : c.get("id").getAsInt();
    }

    private JsonElement addFreeCourse(Req r) throws Fail {
        int id = r.i("recordId", -1);
        if (r.i("courseType", 2) == 1) {
            JsonObject l = live(id);
            if (st.ownsLive(r.user, id)) return msg("已加入学习");
            if (l.get("free").getAsInt() != 1) throw new Fail(500, "该直播需购买后观看");
            enrol(r.uid(), 1, id);
            return msg("加入成功");
        }
        JsonObject c = course(id);
        if (st.ownsCourse(r.user, id)) return msg("已加入学习");
        if (price(c) > 0 && c.get("freeTag").getAsInt() != 2) throw new Fail(500, "该课程需购买后学习");
        enrol(r.uid(), 2, id);
        return msg("加入成功");
    }

    private void enrol(int uid, int type, int id) {
        JsonObject e = new JsonObject();
        e.addProperty("userId", uid); e.addProperty("courseType", type); e.addProperty("id", id); e.addProperty("createTime", Store.now());
        st.enrolments.add(e);
    }

    private JsonElement userEvaluate(Req r) {
        JsonObject o = new JsonObject();
        o.addProperty("evaluate", r.user != null && st.evaluations.containsKey(r.uid() + ":" + r.i("courseId", -1)) ? 1 : 0);
        return o;
    }

    private JsonElement submitEvaluate(Req r) throws Fail {
        int id = r.i("courseId", -1);
        course(id);
        int stars = r.i("starCount", 0);
        if (stars < 1 || stars > 5) throw new Fail(500, "请选择1-5星评分");
        String key = r.uid() + ":" + id;
        if (st.evaluations.containsKey(key)) throw new Fail(500, "您已评价过该课程");
        JsonObject e = new JsonObject();
        e.addProperty("courseId", id); e.addProperty("starCount", stars); e.addProperty("content", r.s("content", "")); e.addProperty("createTime", Store.now());
        st.evaluations.put(key, e);
        return msg("评价成功");
    }

    private JsonObject pack(int tagId) throws Fail {
        for (JsonElement e : st.root.getAsJsonArray("coursePackages")) if (e.getAsJsonObject().get("tagId").getAsInt() == tagId) return e.getAsJsonObject();
        throw new Fail(500, "课单不存在");
    }

    private JsonElement packageDetail(Req r) throws Fail {
        JsonObject p = pack(r.i("tagId", -1));
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement id : p.getAsJsonArray("courseIds")) {
            JsonObject x = card(st.courses.get(id.getAsInt()), r.user);
            x.addProperty("price", x.get("price").getAsString());
            items.add(x);
        }
        JsonObject o = packCard(p);
        o.addProperty("pkDescription", p.get("pkDescription").getAsString());
        o.add("courseList", page(items, r, 10));
        o.addProperty("permission", r.user != null && st.paid(r.uid(), 3, 0, p.get("tagId").getAsInt()) ? 1 : 0);
        return o;
    }

    private JsonElement getTeacher(Req r) throws Fail {
        JsonObject t = st.teachers.get(r.i("teacherId", -1));
        if (t == null) throw new Fail(500, "讲师不存在");
        JsonObject o = t.deepCopy();
        o.addProperty("imageUrl", img(t.get("image").getAsString()));
        o.add("courseList", arr(cards(filter(st.courses.values(), c -> pub(c) && c.get("teacherId").getAsInt() == t.get("teacherId").getAsInt()), r.user)));
        JsonObject w = new JsonObject();
        w.add("teacher", o);
        return w;
    }

    private JsonElement courseSearch(Req r) {
        int d = bodyDept(r);
        JsonObject o = new JsonObject();
        o.add("courseList", arr(recordCards(filter(st.courses.values(), c -> c.get("deptId").getAsInt() == d && contains(c.get("title").getAsString(), r.s("searchText"))), r.user)));
        o.addProperty("type", d == Store.PERSONAL ? 1 : 2);
        return o;
    }

    private JsonElement groupCourseSearch(Req r) {
        int d = bodyDept(r);
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : filter(st.courses.values(), c -> c.get("deptId").getAsInt() == d && contains(c.get("title").getAsString(), r.s("searchText")))) {
            JsonObject o = new JsonObject();
            o.addProperty("courseId", c.get("recordId").getAsInt()); o.addProperty("courseName", c.get("title").getAsString());
            o.add("teacherName", st.teacher(c).get("name"));
            l.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("courseList", page(l, r, 10));
        return o;
    }

    private JsonElement latestLaws(Req r) {
        List<JsonObject> l = filter(jsonList(st.root.getAsJsonArray("laws")), x -> contains(x.get("title").getAsString(), r.s("searchText")));
        JsonObject o = new JsonObject();
        o.add("lawsList", page(l, r, 10));
        return o;
    }

    // ------------------------------------------------------------------ audio, progress

    private JsonObject audioLesson(JsonObject l, JsonObject user) {
        JsonObject o = new JsonObject();
        int id = l.get("id").getAsInt();
        JsonObject f = fileInfo(l);
        JsonObject audio = f.get("audio").isJsonObject() ? f.getAsJsonObject("audio") : new JsonObject();
        JsonObject info = new JsonObject();
        info.add("audio", audio);
        o.addProperty("pkId", id);
        o.addProperty("title", l.get("title").getAsString());
        o.add("recordContentsFileInfo", info);
        o.addProperty("lastStudyPosition", st.lastPosition(user == null ? -1 : user.get("userId").getAsInt(), id));
        o.addProperty("lessonTime", l.get("lessonTime").getAsInt());
        return o;
    }

    private JsonElement audioDetail(Req r) throws Fail {
        JsonObject c = course(r.i("recordId", -1));
        int id = c.get("recordId").getAsInt();
        JsonObject o = new JsonObject();
        o.addProperty("recordId", id);
        o.addProperty("coverUrl", img("course-" + id + ".jpg"));
        o.addProperty("imageTextDescription", "<p>" + c.get("description").getAsString() + "</p>");
        o.addProperty("title", c.get("title").getAsString());
        o.addProperty("permission", st.ownsCourse(r.user, id) ? 1 : 0);
        o.add("price", c.get("price"));
        o.add("lessonActivity", audioLesson(startLesson(c, r.user), r.user));
        JsonArray a = new JsonArray();
        for (JsonObject l : Store.lessonsOf(c)) a.add(audioLesson(l, r.user));
        o.add("contents", a);
        return o;
    }

    private JsonElement audioQuick(Req r) throws Fail {
        JsonObject c = course(r.i("recordId", -1));
        JsonObject start = startLesson(c, r.user);
        JsonObject o = new JsonObject();
        o.addProperty("recordId", c.get("recordId").getAsInt());
        o.addProperty("lessonId", start.get("id").getAsInt());
        o.addProperty("title", start.get("title").getAsString());
        o.addProperty("sourceUrl", lessonMedia(start, "audio/" + start.get("id").getAsInt() + ".mp3"));
        o.addProperty("lastStudyPosition", st.lastPosition(r.user == null ? -1 : r.uid(), start.get("id").getAsInt()));
        JsonArray a = new JsonArray();
        for (JsonObject l : Store.lessonsOf(c)) {
            JsonObject x = audioLesson(l, r.user);
            x.addProperty("lessonId", l.get("id").getAsInt());
            x.addProperty("sourceUrl", lessonMedia(l, "audio/" + l.get("id").getAsInt() + ".mp3"));
            a.add(x);
        }
        o.add("contents", a);
        return o;
    }

    private JsonElement lectureNotes(Req r) throws Fail {
        JsonObject l = st.lessons.get(r.i("lessonId", -1));
        if (l == null) throw new Fail(500, "课时不存在");
        JsonObject f = fileInfo(l);
        JsonObject o = new JsonObject();
        o.add("jpgs", f.get("jpgs"));
        o.add("pdf", f.get("pdf"));
        return o;
    }

    private JsonElement audioRelated(Req r) {
        int id = r.i("recordId", -1);
        return arr(audioCourses().stream().filter(c -> c.get("recordId").getAsInt() != id).map(this::audioCard).toList());
    }

    private JsonElement audioList(Req r) {
        String month = r.s("recordCategory", "");
        List<JsonObject> l = audioCourses().stream().filter(c -> month.isEmpty() || "0".equals(month) || month.equals(c.get("audioMonth").getAsString())).map(this::audioCard).toList();
        JsonObject o = new JsonObject();
        o.add("list", page(l, r, 10));
        o.addProperty("total", l.size());
        return o;
    }

    private JsonElement audioSearchCondition(Req r) {
        Map<String, List<String>> years = new java.util.TreeMap<>(Comparator.reverseOrder());
        for (JsonObject c : audioCourses()) {
            String m = c.get("audioMonth").getAsString();
            List<String> ms = years.computeIfAbsent(m.substring(0, 4), k -> new ArrayList<>());
            if (!ms.contains(m)) ms.add(m);
        }
        if (years.isEmpty()) years.put(String.valueOf(LocalDate.now().getYear()), new ArrayList<>());
        JsonArray ys = new JsonArray();
        boolean first = true;
        for (Map.Entry<String, List<String>> y : years.entrySet()) {
            JsonObject yo = new JsonObject();
            yo.addProperty("name", y.getKey() + "年"); yo.addProperty("categoryId", y.getKey()); yo.addProperty("check", first);
            JsonArray ms = new JsonArray();
            y.getValue().sort(Comparator.reverseOrder());
            boolean firstM = true;
            for (String m : y.getValue()) {
                JsonObject mo = new JsonObject();
                mo.addProperty("name", Integer.parseInt(m.substring(4)) + "月"); mo.addProperty("categoryId", m); mo.addProperty("check", first && firstM);
                ms.add(mo);
                firstM = false;
            }
            yo.add("months", ms);
            ys.add(yo);
            first = false;
        }
        JsonObject o = new JsonObject();
        o.add("years", ys);
        return o;
    }

    private JsonElement updateProgress(Req r) throws Fail {
        int lessonId = r.i("lessonId", -1);
        JsonObject l = st.lessons.get(lessonId);
        if (l == null) throw new Fail(500, "课时不存在");
        int recordId = r.i("recordId", l.get("recordId").getAsInt());
        if (recordId != l.get("recordId").getAsInt()) throw new Fail(500, "课时不属于该课程");
        JsonObject c = st.courses.get(recordId);
        boolean trial = l.has("tryToLearn") && l.get("tryToLearn").getAsInt() > 0;
        if (price(c) > 0 && c.get("freeTag").getAsInt() != 2 && !trial && !st.ownsCourse(r.user, recordId)) throw new Fail(500, "您暂无该课程的学习权限");
        int time = r.i("studyTime", 0);
        if (time < 0) throw new Fail(500, "学习时长无效");
        int pos = Math.min(r.i("studyLessonPosition", 0), l.get("lessonTime").getAsInt());
        st.recordProgress(r.uid(), r.i("deptId", dept(r)), recordId, lessonId, time, pos, Store.now());
        JsonObject o = new JsonObject();
        o.addProperty("studyProgress", st.coursePercent(r.uid(), recordId));
        o.addProperty("lessonProgress", st.lessonPercent(r.uid(), l));
        return o;
    }

    private JsonElement studyHistory(Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (Store.CourseProgress cp : recentProgress(r.uid(), st.historyClearedAt.get(r.uid()))) {
            JsonObject c = st.courses.get(cp.recordId);
            JsonObject o = new JsonObject();
            o.addProperty("courseId", cp.recordId);
            o.addProperty("title", c.get("title").getAsString());
            o.addProperty("updateTime", cp.updateTime);
            o.addProperty("courseType", c.get("recordType").getAsInt());
            o.addProperty("studyProgress", st.coursePercent(r.uid(), cp.recordId));
            JsonArray ls = new JsonArray();
            for (Map.Entry<Integer, Store.LessonProgress> e : cp.lessons.entrySet()) {
                JsonObject x = new JsonObject();
                x.addProperty("lessonId", e.getKey());
                x.addProperty("title", st.lessons.get(e.getKey()).get("title").getAsString());
                x.addProperty("lastStudyLessonPosition", e.getValue().position);
                ls.add(x);
            }
            o.add("userCourseLessonExtEntityList", ls);
            l.add(o);
        }
        return rows(l, r, 20);
    }

    private JsonElement studyStatistic(Req r) {
        JsonObject o = new JsonObject();
        String month = Store.today().substring(0, 7);
        int recordSec = 0, liveSec = 0, records = 0, lives = 0, done = 0;
        if (r.user != null) {
            for (Store.CourseProgress cp : st.progress.getOrDefault(r.uid(), Map.of()).values()) {
                if (!cp.updateTime.startsWith(month)) continue;
                records++;
                for (Store.LessonProgress lp : cp.lessons.values()) recordSec += lp.studyTime;
                if (st.coursePercent(r.uid(), cp.recordId) >= 100) done++;
            }
            for (Store.LiveProgress lp : st.liveProgress.getOrDefault(r.uid(), Map.of()).values()) {
                if (!lp.updateTime.startsWith(month)) continue;
                lives++;
                liveSec += lp.studyTime;
            }
        }
        o.addProperty("recordTotalTime", recordSec / 60);
        o.addProperty("liveTotalTime", liveSec / 60);
        o.addProperty("recordCount", records);
        o.addProperty("liveCount", lives);
        o.addProperty("studyPercentage", records == 0 ? 0 : done * 100 / records);
        o.addProperty("studyMonth", Integer.parseInt(month.replace("-", "")));
        o.addProperty("show", records + lives > 0 ? 1 : 0);
        return o;
    }

    // ------------------------------------------------------------------ live

    private JsonObject live(int id) throws Fail {
        JsonObject l = st.lives.get(id);
        if (l == null) throw new Fail(500, "直播不存在");
        return l;
    }

    private boolean canWatch(JsonObject user, JsonObject l) {
        int id = l.get("infoId").getAsInt();
        return st.ownsLive(user, id) || user != null && st.booked(user.get("userId").getAsInt(), id);
    }

    /** Whether the user belongs to a company whose membership is still running. */
    private boolean companyMember(JsonObject user) {
        if (user == null) return false;
        for (JsonObject d : Store.depts(user)) {
            int id = d.get("deptId").getAsInt();
            Long left = st.daysLeft(user, id);
            if (id != Store.PERSONAL && left != null && left >= 0) return true;
        }
        return false;
    }

    private List<JsonObject> liveQuery(Req r, Predicate<JsonObject> scope) {
        String cat = r.s("category", "0");
        int catIndex;
        try { catIndex = Integer.parseInt(cat); } catch (NumberFormatException e) { catIndex = 0; }
        JsonArray cats = st.root.getAsJsonArray("liveCategories");
        int pid = catIndex > 0 && catIndex < cats.size() ? cats.get(catIndex).getAsJsonObject().get("pid").getAsInt() : 0;
        String status = r.s("liveStatus", "");
        String appt = r.s("appointmentStatus", "0");
        String keyword = r.s("keyword");
        String date = r.s("searchDate");
        int uid = r.user == null ? -1 : r.uid();
        List<JsonObject> l = filter(st.lives.values(), x -> scope.test(x)
                && (pid == 0 || x.get("courseCategory").getAsInt() == pid)
                && ("1".equals(status) ? x.get("liveStatus").getAsInt() <= 1 : !"2".equals(status) || x.get("liveStatus").getAsInt() >= 2)
                && (!"1".equals(appt) || st.booked(uid, x.get("infoId").getAsInt()))
                && contains(x.get("title").getAsString(), keyword)
                && inDays(x.get("startTime").getAsString(), date));
        l.sort(Comparator.comparing(x -> x.get("startTime").getAsString()));
        return l;
    }

    /** searchDate: a number of days around today, or a month "yyyy-MM" / day "yyyy-MM-dd" prefix. */
    private static boolean inDays(String start, String date) {
        if (date == null || date.isEmpty()) return true;
        if (date.matches("\\d+")) {
            long d = java.time.temporal.ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(start.substring(0, 10)));
            return Math.abs(d) <= Long.parseLong(date);
        }
        return start.startsWith(date);
    }

    private JsonElement liveList(Req r) {
        String type = r.s("type", "0");
        int d = bodyDept(r);
        List<JsonObject> l;
        switch (type) {
            case "3" -> {   // the newest one: live now, else the next to start, else the latest replay
                l = liveQuery(r, Api::pub);
                l.sort(Comparator.comparing((JsonObject x) -> x.get("liveStatus").getAsInt() == 1 ? 0 : x.get("liveStatus").getAsInt() == 0 ? 1 : 2)
                        .thenComparing(x -> x.get("liveStatus").getAsInt() <= 1 ? x.get("startTime").getAsString() : invert(x.get("startTime").getAsString())));
            }
            case "4" -> l = liveQuery(r, x -> x.get("deptId").getAsInt() == d);
            case "5" -> l = liveQuery(r, x -> st.ownsLive(r.user, x.get("infoId").getAsInt()) && pub(x));
            default -> l = liveQuery(r, Api::pub);
        }
        List<JsonObject> cards = l.stream().map(x -> liveCard(x, r.user)).toList();
        JsonObject o = pageObj(cards, r, 20);
        // the legacy GET liveList / Ion getLiveList callers read these
        o.add("liveList", o.get("list"));
        o.add("newLiveList", arr(cards.stream().filter(x -> x.get("liveStatus").getAsInt() <= 1).toList()));
        o.add("categoryList", st.root.get("liveCategories"));
        o.add("typeList", new JsonArray());
        return o;
    }

    private static String invert(String s) {
        StringBuilder b = new StringBuilder();
        for (char c : s.toCharArray()) b.append(Character.isDigit(c) ? (char) ('9' - c + '0') : c);
        return b.toString();
    }

    private JsonElement myLives(Req r) {
        List<JsonObject> l = liveQuery(r, x -> st.booked(r.uid(), x.get("infoId").getAsInt()) || st.ownsLive(r.user, x.get("infoId").getAsInt()));
        List<JsonObject> cards = l.stream().map(x -> liveCard(x, r.user)).toList();
        JsonObject o = pageObj(cards, r, 10);
        o.add("myLiveList", o.get("list"));
        o.add("liveList", o.get("list"));
        o.add("newLiveList", arr(cards.stream().filter(x -> x.get("liveStatus").getAsInt() <= 1).toList()));
        o.add("categoryList", st.root.get("liveCategories"));
        o.add("typeList", new JsonArray());
        return o;
    }

    private JsonElement liveSearchCondition(Req r) {
        JsonObject o = new JsonObject();
        o.add("liveTypeList", st.root.get("liveCategories"));
        JsonArray appt = new JsonArray();
        String[] names = {"全部", "已预约"};
        for (int i = 0; i < names.length; i++) { JsonObject x = new JsonObject(); x.addProperty("name", names[i]); x.addProperty("pid", i); appt.add(x); }
        o.add("appointmentStatusList", appt);
        JsonArray tf = new JsonArray();
        String[][] frames = {{"全部", "全部"}, {"近7天", "7"}, {"近30天", "30"}, {"本月", Store.today().substring(0, 7)}};
        for (int i = 0; i < frames.length; i++) {
            JsonObject x = new JsonObject();
            x.addProperty("timeLabel", frames[i][0]); x.addProperty("timeValue", frames[i][1]); x.addProperty("current", i == 0);
            tf.add(x);
        }
        o.add("timeFrameList", tf);
        return o;
    }

    private JsonElement liveDetail(Req r) throws Fail {
        JsonObject l = live(r.i("infoId", -1));
        int id = l.get("infoId").getAsInt();
        int uid = r.user == null ? -1 : r.uid();
        JsonObject o = liveCard(l, r.user);
        o.addProperty("description", l.get("description").getAsString());
        o.addProperty("attachmentUrl", Store.MEDIA + "doc/live-" + id + ".pdf");
        int status = l.get("liveStatus").getAsInt();
        String base = Store.MEDIA + "live/" + id;
        o.addProperty("playHlsUrl", status == 1 ? base + "/index.m3u8" : "");
        boolean replay = status == 3;
        o.addProperty("vodMp4Url", replay ? base + "/replay.mp4" : "");
        o.addProperty("sourceUrl", replay ? base + "/replay.mp4" : "");
        o.addProperty("highDefinitionUrl", replay ? base + "/replay-hd.mp4" : "");
        o.addProperty("standardDefinitionUrl", replay ? base + "/replay-sd.mp4" : "");
        o.addProperty("fluencyDefinitionUrl", replay ? base + "/replay-ld.mp4" : "");
        LocalDateTime start = LocalDateTime.parse(l.get("startTime").getAsString(), Store.TIME);
        long secs = Math.max(0, java.time.Duration.between(LocalDateTime.now(), start).getSeconds());
        o.addProperty("remainingTime", (int) Math.min(Integer.MAX_VALUE, secs));
        o.addProperty("remainingFormatTime", secs == 0 ? "" : String.format("%d天%02d时%02d分", secs / 86400, secs % 86400 / 3600, secs % 3600 / 60));
        o.addProperty("free", l.get("free").getAsInt());
        o.addProperty("times", r.user == null ? 0 : liveTimesLeft(r.user));
        o.addProperty("sptPersonalECode", l.get("sptPersonalECode").getAsInt());
        o.addProperty("bizType", l.get("bizType").getAsInt());
        o.addProperty("buy", canWatch(r.user, l) ? 1 : 0);
        o.addProperty("source", String.valueOf(l.get("source").getAsInt()));
        Store.LiveProgress lp = st.liveProgress.getOrDefault(uid, Map.of()).get(id);
        o.addProperty("lastStudyPosition", lp == null ? 0 : lp.position);
        o.addProperty("deptMember", pub(l) ? (companyMember(r.user) ? 1 : 0) : (Store.isMember(r.user, l.get("deptId").getAsInt()) ? 1 : 0));
        return o;
    }

    private int liveTimesLeft(JsonObject user) {
        int uid = user.get("userId").getAsInt();
        int used = filter(st.liveBookings, b -> b.get("userId").getAsInt() == uid && b.has("credit")).size();
        return Math.max(0, user.get("liveTimes").getAsInt() - used);
    }

    private JsonElement liveProgress(Req r) throws Fail {
        JsonObject l = live(r.i("infoId", -1));
        int time = r.i("studyTime", 0);
        if (time < 0) throw new Fail(500, "学习时长无效");
        Store.LiveProgress lp = st.liveProgress.computeIfAbsent(r.uid(), k -> new HashMap<>()).computeIfAbsent(l.get("infoId").getAsInt(), k -> new Store.LiveProgress());
        lp.position = Math.max(0, r.i("studyPosition", 0));
        lp.studyTime += time;
        lp.updateTime = Store.now();
        JsonObject o = new JsonObject();
        o.addProperty("studyTime", lp.studyTime);
        return o;
    }

    private JsonObject book(Req r, JsonObject l, boolean credit) throws Fail {
        int id = l.get("infoId").getAsInt();
        if (st.booked(r.uid(), id)) throw new Fail(500, "您已预约该直播");
        if (l.get("liveStatus").getAsInt() >= 2) throw new Fail(500, "直播已结束，无需预约");
        JsonObject b = new JsonObject();
        b.addProperty("userId", r.uid()); b.addProperty("infoId", id); b.addProperty("deptId", bodyDept(r)); b.addProperty("createTime", Store.now());
        if (credit) b.addProperty("credit", true);
        st.liveBookings.add(b);
        return msg("预约成功");
    }

    private JsonElement deptBook(Req r) throws Fail {
        JsonObject l = live(r.i("infoId", -1));
        boolean member = pub(l) ? companyMember(r.user) : Store.isMember(r.user, l.get("deptId").getAsInt());
        if (!member) throw new Fail(500, "仅企业会员可预约");
        return book(r, l, false);
    }

    private JsonElement appointmentCourse(Req r) throws Fail {
        JsonObject l = live(r.i("infoId", -1));
        if (st.booked(r.uid(), l.get("infoId").getAsInt())) throw new Fail(500, "您已预约该直播");
        if (liveTimesLeft(r.user) <= 0) throw new Fail(500, "您的直播次数不足");
        return book(r, l, true);
    }

    private JsonElement appointmentPublicLive(Req r) throws Fail {
        JsonObject l = live(r.i("infoId", -1));
        if (l.get("courseCategory").getAsInt() != 2) throw new Fail(500, "该直播不是公开课");
        return book(r, l, false);
    }

    private JsonElement exchangeLive(Req r) throws Fail {
        int id = r.i("infoId", -1);
        live(id);
        String code = r.s("exchangeCode", "");
        for (JsonElement e : st.root.getAsJsonArray("exchangeCodes")) {
            JsonObject c = e.getAsJsonObject();
            if (!c.get("code").getAsString().equalsIgnoreCase(code) || c.get("infoId").getAsInt() != id) continue;
            if (st.usedCodes.containsKey(c.get("code").getAsString())) throw new Fail(500, "该兑换码已被使用");
            st.usedCodes.put(c.get("code").getAsString(), r.uid());
            return msg("兑换成功");
        }
        throw new Fail(500, "兑换码无效");
    }

    private JsonElement pass263(Req r) throws Fail {
        JsonObject l = live(r.i("infoId", -1));
        boolean ok = canWatch(r.user, l);
        JsonObject o = new JsonObject();
        o.addProperty("permission", ok ? 1 : 0);
        o.addProperty("webcastId", ok ? "wc" + l.get("infoId").getAsInt() : "");
        o.addProperty("webUrl", ok ? webUrl(l, r.token) : "");
        return o;
    }

    // ------------------------------------------------------------------ documents

    private JsonElement resPkgList(Req r) {
        int cat = r.i("categoryId", 0);
        String vip = r.s("vip", "");
        String keyword = r.s("keyword");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject p : st.resPackages.values())
            if ((cat == 0 || p.get("categoryId").getAsInt() == cat) && (vip.isEmpty() || p.get("vip").getAsString().equals(vip)) && contains(p.get("title").getAsString(), keyword))
                l.add(resPkgCard(p));
        l.sort(Comparator.comparing((JsonObject p) -> p.get("createTime").getAsString()).reversed());
        return rows(l, r, 20);
    }

    private JsonElement resList(Req r) throws Fail {
        JsonObject p = st.resPackages.get(r.i("resPkgId", -1));
        if (p == null) throw new Fail(500, "资料包不存在");
        String vip = r.s("vip", "");
        JsonArray files = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("files")) {
            JsonObject f = e.getAsJsonObject();
            if (!vip.isEmpty() && !f.get("vip").getAsString().equals(vip)) continue;
            JsonObject o = new JsonObject();
            int id = f.get("resId").getAsInt();
            o.addProperty("resId", id);
            o.addProperty("title", f.get("title").getAsString());
            o.addProperty("fileType", f.get("fileType").getAsString());
            o.addProperty("vip", f.get("vip").getAsInt());
            o.addProperty("size", fileSize(f));
            o.addProperty("sourceUrl", Store.MEDIA + fileName(f));
            o.addProperty("dlc", st.counters.getOrDefault("download:" + id, 0));
            o.addProperty("createTime", p.get("createTime").getAsString());
            files.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("resPkgName", p.get("title").getAsString());
        o.add("resList", files);
        return o;
    }

    private JsonElement downloadCount(Req r) throws Fail {
        int id;
        try { id = Integer.parseInt(r.arg); } catch (NumberFormatException e) { throw new Fail(500, "资料不存在"); }
        if (!st.resFiles.containsKey(id)) throw new Fail(500, "资料不存在");
        st.count("download:" + id);
        JsonObject o = new JsonObject();
        o.addProperty("dlc", st.counters.get("download:" + id));
        return o;
    }

    // ------------------------------------------------------------------ feedback

    private JsonElement submitFeedback(Req r) throws Fail {
        String content = r.s("content", "");
        if (content.isBlank()) throw new Fail(500, "请填写反馈内容");
        String type = r.s("type", r.s("feedbackType", r.s("dictValue", "3")));
        JsonObject f = new JsonObject();
        f.addProperty("id", st.feedback.size() + 1);
        f.addProperty("userId", r.uid());
        f.addProperty("type", type);
        String label = "";
        for (JsonElement e : st.root.getAsJsonArray("feedbackTypes")) if (e.getAsJsonObject().get("dictValue").getAsString().equals(type)) label = e.getAsJsonObject().get("dictLabel").getAsString();
        f.addProperty("typeName", label);
        f.addProperty("content", content);
        f.addProperty("contact", r.s("contact", r.s("mobile", "")));
        f.add("images", r.body.has("images") ? r.body.get("images") : new JsonArray());
        f.addProperty("createTime", Store.now());
        f.addProperty("status", 0);
        f.addProperty("reply", "");
        st.feedback.add(f);
        return msg("提交成功，感谢您的反馈");
    }

    private JsonElement myFeedback(Req r) {
        List<JsonObject> l = filter(st.feedback, f -> f.get("userId").getAsInt() == r.uid() && contains(f.get("content").getAsString(), r.s("searchText")));
        List<JsonObject> newest = new ArrayList<>(l);
        java.util.Collections.reverse(newest);
        return pageObj(newest, r, 10);
    }

    // ------------------------------------------------------------------ course groups (company course management)

    private JsonObject group(Req r) throws Fail {
        JsonObject g = st.courseGroups.get(r.i("courseGroupId", -1));
        if (g == null || g.get("deptId").getAsInt() != dept(r)) throw new Fail(500, "分组不存在");
        return g;
    }

    private JsonObject groupItem(JsonObject g) {
        JsonObject o = new JsonObject();
        o.add("courseGroupId", g.get("courseGroupId"));
        o.add("courseGroupName", g.get("courseGroupName"));
        o.addProperty("recordCourseCount", g.getAsJsonArray("courseIds").size());
        o.addProperty("studyNumCount", 0);
        return o;
    }

    private JsonObject groupDetail(JsonObject g) throws Fail {
        JsonArray list = new JsonArray();
        for (JsonElement id : g.getAsJsonArray("courseIds")) {
            JsonObject c = course(id.getAsInt()), o = new JsonObject();
            o.add("courseId", id);
            o.add("courseName", c.get("title"));
            list.add(o);
        }
        JsonObject o = groupItem(g);
        o.add("courseList", list);
        o.add("studyMemList", new JsonArray());
        return o;
    }

    private JsonElement saveCourseGroup(Req r) throws Fail {
        String name = r.s("courseGroupName", "");
        if (name.isBlank()) throw new Fail(500, "请输入分组名称");
        JsonArray ids = r.body.has("courseIdList") && r.body.get("courseIdList").isJsonArray() ? r.body.getAsJsonArray("courseIdList") : new JsonArray();
        for (JsonElement id : ids) course(id.getAsInt());
        int id = r.i("courseGroupId", 0);
        if (id <= 0) id = st.courseGroups.keySet().stream().mapToInt(Integer::intValue).max().orElse(600) + 1;
        else group(r);
        JsonObject g = new JsonObject();
        g.addProperty("courseGroupId", id);
        g.addProperty("deptId", dept(r));
        g.addProperty("courseGroupName", name);
        g.add("courseIds", ids);
        st.courseGroups.put(id, g);
        return msg("保存成功");
    }

    // ------------------------------------------------------------------ appointments

    private JsonObject expert(int tid) throws Fail {
        for (JsonElement e : st.root.getAsJsonArray("experts")) if (e.getAsJsonObject().get("tid").getAsInt() == tid) return e.getAsJsonObject();
        throw new Fail(500, "专家不存在");
    }

    private static int apptId(int tid, LocalDate day, int slot) { return (tid % 1000) * 1_000_000 + (int) (day.toEpochDay() % 100_000) * 10 + slot; }

    private JsonObject booking(int apptId) {
        for (JsonObject b : st.apptBookings) if (b.get("apptId").getAsInt() == apptId) return b;
        return null;
    }

    private int apptUsed(int uid) { return filter(st.apptBookings, b -> b.get("userId").getAsInt() == uid).size(); }

    private JsonElement apptList(Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : st.root.getAsJsonArray("experts")) {
            JsonObject x = e.getAsJsonObject(), o = new JsonObject();
            int tid = x.get("tid").getAsInt();
            int total = 7 * x.getAsJsonArray("slots").size();
            int count = filter(st.apptBookings, b -> b.get("tid").getAsInt() == tid && b.get("date").getAsString().compareTo(Store.today()) > 0).size();
            o.addProperty("tid", tid); o.addProperty("tname", x.get("tname").getAsString()); o.addProperty("title", x.get("title").getAsString());
            o.addProperty("description", x.get("description").getAsString()); o.addProperty("cover", img(x.get("cover").getAsString()));
            o.addProperty("apptCount", count); o.addProperty("totalCount", total); o.addProperty("fullyBooked", count >= total ? 1 : 0);
            l.add(o);
        }
        return arr(l);
    }

    private JsonElement checkApply(Req r) throws Fail {
        int total = r.user.get("apptQuota").getAsInt();
        if (total <= 0) throw new Fail(279, "该功能仅限付费学员使用");
        JsonObject o = new JsonObject();
        o.addProperty("total", total);
        o.addProperty("used", apptUsed(r.uid()));
        return o;
    }

    private JsonElement apptInfo(Req r) throws Fail {
        JsonObject x = expert(r.i("tId", r.i("tid", -1)));
        int tid = x.get("tid").getAsInt();
        JsonArray days = new JsonArray();
        for (int d = 1; d <= 7; d++) {
            LocalDate day = LocalDate.now().plusDays(d);
            JsonObject o = new JsonObject();
            o.addProperty("date", day.format(Store.DAY));
            JsonArray slots = new JsonArray();
            int s = 0;
            for (JsonElement se : x.getAsJsonArray("slots")) {
                String[] t = se.getAsString().split("-");
                int id = apptId(tid, day, s++);
                JsonObject b = booking(id);
                JsonObject a = new JsonObject();
                a.addProperty("apptId", id); a.addProperty("tid", tid);
                a.addProperty("apptStartTime", day.format(Store.DAY)); a.addProperty("apptEndTime", day.format(Store.DAY));
                a.addProperty("apptStartTimeShow", t[0]); a.addProperty("apptEndTimeShow", t[1]);
                a.addProperty("apptStatus", b == null ? 0 : 1);
                a.addProperty("uid", b == null ? 0 : b.get("userId").getAsInt());
                slots.add(a);
            }
            o.add("apptRecordList", slots);
            days.add(o);
        }
        return days;
    }

    private JsonElement apply(Req r) throws Fail {
        int id = Integer.parseInt(r.arg);
        int tid = id / 1_000_000, slot = id % 10;
        long epochMod = (id / 10) % 100_000;
        JsonObject x = null;
        for (JsonElement e : st.root.getAsJsonArray("experts")) if (e.getAsJsonObject().get("tid").getAsInt() % 1000 == tid) x = e.getAsJsonObject();
        LocalDate day = null;
        for (int d = 1; d <= 7; d++) if (LocalDate.now().plusDays(d).toEpochDay() % 100_000 == epochMod) day = LocalDate.now().plusDays(d);
        if (x == null || day == null || slot >= x.getAsJsonArray("slots").size()) throw new Fail(500, "预约时段不存在或已过期");
        int total = r.user.get("apptQuota").getAsInt();
        if (total <= 0) throw new Fail(279, "该功能仅限付费学员使用");
        if (booking(id) != null) throw new Fail(500, "该时段已被预约");
        if (apptUsed(r.uid()) >= total) throw new Fail(500, "您的预约次数已用完");
        String[] t = x.getAsJsonArray("slots").get(slot).getAsString().split("-");
        JsonObject b = new JsonObject();
        b.addProperty("userId", r.uid()); b.addProperty("apptId", id); b.addProperty("tid", x.get("tid").getAsInt());
        b.addProperty("date", day.format(Store.DAY)); b.addProperty("start", t[0]); b.addProperty("end", t[1]);
        st.apptBookings.add(b);
        return msg("预约成功");
    }

    private JsonElement unApply(Req r) throws Fail {
        JsonObject b = booking(Integer.parseInt(r.arg));
        if (b == null || b.get("userId").getAsInt() != r.uid()) throw new Fail(500, "预约不存在");
        String deadline = LocalDate.parse(b.get("date").getAsString()).minusDays(1).format(Store.DAY) + " " + st.root.getAsJsonObject("config").get("unApplyTime").getAsString();
        if (Store.now().compareTo(deadline) > 0) throw new Fail(500, "已超过可取消时间");
        st.apptBookings.remove(b);
        return msg("取消成功");
    }

    private JsonElement myAppts(Req r) throws Fail {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject b : filter(st.apptBookings, b -> b.get("userId").getAsInt() == r.uid())) {
            JsonObject x = expert(b.get("tid").getAsInt());
            JsonObject o = new JsonObject();
            o.addProperty("apptId", b.get("apptId").getAsInt());
            o.addProperty("name", x.get("tname").getAsString());
            o.addProperty("cover", img(x.get("cover").getAsString()));
            o.addProperty("meetingNo", x.get("meetingNo").getAsString());
            o.addProperty("apptDate", b.get("date").getAsString());
            o.addProperty("apptStartTime", b.get("date").getAsString() + " " + b.get("start").getAsString() + ":00");
            o.addProperty("apptStartTimeShow", b.get("start").getAsString());
            o.addProperty("apptEndTimeShow", b.get("end").getAsString());
            o.addProperty("apptStatus", b.get("date").getAsString().compareTo(Store.today()) < 0 ? 2 : 1);
            l.add(o);
        }
        l.sort(Comparator.comparing(o -> o.get("apptStartTime").getAsString()));
        JsonObject o = new JsonObject();
        o.add("apptList", arr(l));
        o.addProperty("total", r.user.get("apptQuota").getAsInt());
        o.addProperty("used", l.size());
        return o;
    }

    // ------------------------------------------------------------------ orders

    /** An order is created unpaid; there is no payment channel here, so the WeChat parameters carry no signature. */
    private JsonObject newOrder(Req r, int productType, int courseType, int id, String title, double price) {
        JsonObject o = new JsonObject();
        String orderId = "O" + LocalDate.now().format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE) + String.format("%04d", st.nextOrder++);
        o.addProperty("orderId", orderId); o.addProperty("userId", r.uid()); o.addProperty("productType", productType);
        o.addProperty("courseType", courseType); o.addProperty("id", id); o.addProperty("title", title);
        o.add("price", num(price)); o.addProperty("paidAmount", 0); o.addProperty("status", 0); o.addProperty("createTime", Store.now());
        o.addProperty("deptId", bodyDept(r));
        st.orders.add(o);
        JsonObject pay = new JsonObject();
        pay.addProperty("appid", ""); pay.addProperty("noncestr", UUID.randomUUID().toString().replace("-", "").substring(0, 16));
        pay.addProperty("package", "Sign=WXPay"); pay.addProperty("partnerid", ""); pay.addProperty("prepayid", "");
        pay.addProperty("sign", ""); pay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        JsonObject v = new JsonObject();
        v.addProperty("ownOrderId", orderId);
        v.add("paymentParam", pay);
        JsonObject env = ok(v);
        env.addProperty("msg", "订单已创建，待支付");
        return env;
    }

    /** A whole amount as an integer (99, not 99.0), others as they are. */
    static JsonElement num(double d) { return d == Math.rint(d) ? new com.google.gson.JsonPrimitive((long) d) : new com.google.gson.JsonPrimitive(d); }

    private JsonElement createOrder(Req r) throws Fail {
        JsonArray products = r.body.has("productList") && r.body.get("productList").isJsonArray() ? r.body.getAsJsonArray("productList") : new JsonArray();
        if (products.isEmpty()) throw new Fail(500, "请选择商品");
        JsonObject p = products.get(0).getAsJsonObject();
        int courseType = p.has("courseType") ? p.get("courseType").getAsInt() : 2;
        int id = p.has("courseId") ? p.get("courseId").getAsInt() : -1;
        if (courseType == 1) {
            JsonObject l = live(id);
            if (canWatch(r.user, l)) throw new Fail(500, "您已购买该直播");
            if (l.get("free").getAsInt() == 1 || price(l) <= 0) throw new Fail(500, "免费直播无需购买");
            return newOrder(r, 2, 1, id, l.get("title").getAsString(), price(l));
        }
        JsonObject c = course(id);
        if (st.ownsCourse(r.user, id)) throw new Fail(500, "您已购买该课程");
        double price = c.has("activityType") && c.get("activityType").getAsInt() == 1 ? c.get("activityPrice").getAsDouble() : price(c);
        if (price <= 0) throw new Fail(500, "免费课程无需购买");
        return newOrder(r, 2, 2, id, c.get("title").getAsString(), price);
    }

    private JsonObject spec(int id) throws Fail {
        JsonObject s = st.specs.get(id);
        if (s == null) throw new Fail(500, "专题不存在");
        return s;
    }

    /** A topic's price for a holder: company price for a company, member price for a VIP. */
    private double specPrice(JsonObject s, JsonObject user, int holderDept) {
        boolean vip = st.isVip(user);
        if (holderDept != Store.PERSONAL) return s.get(vip ? "entMemberPrice" : "entPrice").getAsDouble();
        return s.get(vip ? "memberPrice" : "price").getAsDouble();
    }

    private JsonElement createPackageOrder(Req r) throws Fail {
        int tagId = r.i("tagId", -1);
        if (r.i("productType", 3) == 4) {
            JsonObject s = spec(tagId);
            int holder = bodyDept(r);
            if (st.ownsSpec(r.user, holder, tagId)) throw new Fail(500, "您已拥有该专题");
            double price = specPrice(s, r.user, holder);
            if (price <= 0) throw new Fail(500, "免费专题无需购买");
            return newOrder(r, 4, 0, tagId, s.get("name").getAsString(), price);
        }
        JsonObject p = pack(tagId);
        if (st.paid(r.uid(), 3, 0, tagId)) throw new Fail(500, "您已购买该课单");
        return newOrder(r, 3, 0, tagId, p.get("pkTitle").getAsString(), p.get("discountedPrice").getAsDouble());
    }

    private JsonElement orderList(Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : filter(st.orders, o -> o.get("userId").getAsInt() == r.uid())) {
            JsonObject x = new JsonObject();
            int id = o.get("id").getAsInt(), pt = o.get("productType").getAsInt(), ct = o.get("courseType").getAsInt();
            String title = o.has("title") ? o.get("title").getAsString() : titleOf(pt, ct, id);
            x.addProperty("id", id);
            x.addProperty("courseName", title);
            x.addProperty("courseType", ct);
            x.addProperty("infoId", pt == 2 && ct == 1 ? id : 0);
            x.addProperty("recordId", pt == 2 && ct == 2 ? id : 0);
            x.addProperty("tagId", pt >= 3 ? id : 0);
            x.addProperty("productType", pt);
            x.addProperty("courseId", id);
            x.addProperty("orderId", o.get("orderId").getAsString());
            x.addProperty("status", o.get("status").getAsInt());
            x.addProperty("statusName", o.get("status").getAsInt() == 1 ? "已支付" : "待支付");
            x.addProperty("createTime", o.get("createTime").getAsString());
            x.add("price", o.get("price"));
            x.add("paidAmount", o.get("paidAmount"));
            x.addProperty("coverUrl", img("order-" + id + ".jpg"));
            l.add(x);
        }
        l.sort(Comparator.comparing((JsonObject x) -> x.get("createTime").getAsString()).reversed());
        JsonObject o = pageObj(l, r, 10);
        o.addProperty("total", l.size());
        return o;
    }

    private String titleOf(int productType, int courseType, int id) {
        JsonObject x = productType == 4 ? st.specs.get(id) : productType == 2 && courseType == 1 ? st.lives.get(id) : st.courses.get(id);
        if (x == null) return "";
        return x.has("title") ? x.get("title").getAsString() : x.get("name").getAsString();
    }

    private JsonElement userSpecBuy(Req r) throws Fail {
        int id = r.i("specId", -1);
        JsonObject s = spec(id);
        int holder = r.i("holderType", 1) == 2 ? bodyDept(r) : Store.PERSONAL;
        if (holder != Store.PERSONAL) {
            boolean admin = false;
            for (JsonObject d : Store.depts(r.user)) if (d.get("deptId").getAsInt() == holder && d.get("role").getAsInt() >= 1) admin = true;
            if (!admin) throw new Fail(500, "仅企业管理员可为企业领取");
        }
        if (st.ownsSpec(r.user, holder, id)) return new JsonObject();
        if (specPrice(s, r.user, holder) > 0) throw new Fail(500, "该专题需购买");
        if (holder == Store.PERSONAL) enrol(r.uid(), 4, id);
        else st.companies.get(holder).getAsJsonArray("specIds").add(id);
        JsonObject o = new JsonObject();
        o.addProperty("specId", id);
        return o;
    }

    // ------------------------------------------------------------------ search

    private JsonElement hotSearch(Req r) {
        List<JsonObject> l = jsonList(st.root.getAsJsonArray("hotSearches"));
        l.sort(Comparator.comparing(x -> x.get("number").getAsInt()));
        JsonObject o = new JsonObject();
        o.add("hotList", arr(l.subList(0, Math.min(l.size(), r.i("pageSize", 10)))));   // a ranking: the top pageSize, whatever the page
        return o;
    }

    private JsonElement searchRecords(Req r) {
        int d = bodyDept(r);
        String kw = r.s("keyword");
        List<JsonObject> l = cards(filter(st.courses.values(), c -> c.get("deptId").getAsInt() == d && (contains(c.get("title").getAsString(), kw) || contains(c.get("description").getAsString(), kw))), r.user);
        JsonObject o = new JsonObject();
        o.add("list", page(l, r, 10));
        o.addProperty("total", l.size());
        return o;
    }

    private JsonElement searchLives(Req r) {
        int d = bodyDept(r);
        String kw = r.s("keyword");
        List<JsonObject> l = filter(st.lives.values(), x -> x.get("deptId").getAsInt() == d && contains(x.get("title").getAsString(), kw)).stream().map(x -> liveCard(x, r.user)).toList();
        JsonObject o = new JsonObject();
        o.add("list", page(l, r, 10));
        o.addProperty("total", l.size());
        return o;
    }

    // ------------------------------------------------------------------ special topics

    private int specProgress(JsonObject s, JsonObject user) {
        if (user == null) return 0;
        int n = 0, sum = 0;
        for (JsonElement st0 : s.getAsJsonArray("stages"))
            for (JsonElement id : st0.getAsJsonObject().getAsJsonArray("records")) { n++; sum += st.coursePercent(user.get("userId").getAsInt(), id.getAsInt()); }
        return n == 0 ? 0 : sum / n;
    }

    private JsonObject specCard(JsonObject s, JsonObject user) {
        JsonObject o = new JsonObject();
        int id = s.get("specId").getAsInt();
        int courses = 0, lives = 0, papers = 0, secs = 0;
        for (JsonElement e : s.getAsJsonArray("stages")) {
            JsonObject stage = e.getAsJsonObject();
            for (JsonElement c : stage.getAsJsonArray("records")) { courses++; secs += totalSeconds(st.courses.get(c.getAsInt())); }
            lives += stage.getAsJsonArray("lives").size();
            papers += stage.getAsJsonArray("papers").size();
        }
        o.addProperty("specId", id);
        o.addProperty("name", s.get("name").getAsString());
        o.addProperty("coverUrl", img("spec-" + id + ".jpg"));
        o.addProperty("description", s.get("description").getAsString());
        o.addProperty("remark", s.get("remark").getAsString());
        o.addProperty("courseCount", courses);
        o.addProperty("courseTotalTime", (secs + 59) / 60 + "分钟");
        o.addProperty("liveCount", lives);
        o.addProperty("paperCount", papers);
        for (String k : new String[] {"price", "memberPrice", "entPrice", "entMemberPrice"}) o.add(k, s.get(k));
        o.addProperty("duration", secs);
        o.addProperty("studyProgress", specProgress(s, user));
        return o;
    }

    private JsonElement specList(Req r) {
        boolean free = "1".equals(r.s("free"));
        String kw = r.s("keyword");
        List<JsonObject> l = st.specs.values().stream()
                .filter(s -> (!free || s.get("price").getAsDouble() == 0) && (contains(s.get("name").getAsString(), kw) || contains(s.get("description").getAsString(), kw)))
                .map(s -> specCard(s, r.user)).toList();
        return rows(l, r, 10);
    }

    private JsonElement specDetail(Req r) throws Fail {
        JsonObject s = spec(r.i("specId", -1));
        int id = s.get("specId").getAsInt();
        JsonObject o = new JsonObject();
        o.add("detail", specCard(s, r.user));
        JsonArray depts = new JsonArray();
        if (r.user != null) {
            int cur = dept(r);
            for (JsonObject d : Store.depts(r.user)) {
                int dep = d.get("deptId").getAsInt();
                JsonObject x = companyInfo(r.user, dep);
                x.addProperty("perm", st.ownsSpec(r.user, dep, id) ? 1 : 0);
                x.addProperty("default", dep == cur ? 1 : 0);
                depts.add(x);
            }
        }
        o.add("deptList", depts);
        o.add("stageMapList", stages(s, r.user));
        return o;
    }

    private JsonArray stages(JsonObject s, JsonObject user) {
        JsonArray a = new JsonArray();
        int uid = user == null ? -1 : user.get("userId").getAsInt();
        for (JsonElement e : s.getAsJsonArray("stages")) {
            JsonObject stage = e.getAsJsonObject();
            int sid = stage.get("stageId").getAsInt();
            JsonObject o = new JsonObject();
            o.addProperty("stageId", sid);
            o.addProperty("stageName", stage.get("stageName").getAsString());
            JsonArray recs = new JsonArray(), lives = new JsonArray(), papers = new JsonArray();
            int sort = 0;
            for (JsonElement c : stage.getAsJsonArray("records")) {
                JsonObject co = st.courses.get(c.getAsInt());
                JsonObject x = ztl(sid, ++sort, c.getAsInt(), 1, co.get("title").getAsString(), img("course-" + c.getAsInt() + ".jpg"), st.teacher(co).get("name").getAsString(), co.get("createTime").getAsString());
                x.addProperty("recordType", co.get("recordType").getAsInt());
                x.addProperty("duration", (totalSeconds(co) + 59) / 60);
                x.addProperty("studyProgress", uid < 0 ? 0 : st.coursePercent(uid, c.getAsInt()));
                x.add("price", co.get("price"));
                recs.add(x);
            }
            for (JsonElement c : stage.getAsJsonArray("lives")) {
                JsonObject lo = st.lives.get(c.getAsInt());
                JsonObject x = ztl(sid, ++sort, c.getAsInt(), 2, lo.get("title").getAsString(), img("live-" + c.getAsInt() + ".jpg"), st.teacher(lo).get("name").getAsString(), lo.get("startTime").getAsString());
                x.addProperty("liveStatus", lo.get("liveStatus").getAsInt());
                x.addProperty("startTime", lo.get("startTime").getAsString());
                x.add("price", lo.get("price"));
                lives.add(x);
            }
            for (JsonElement c : stage.getAsJsonArray("papers")) {
                JsonObject po = c.getAsJsonObject();
                JsonObject x = ztl(sid, ++sort, 0, 3, po.get("title").getAsString(), img("paper.jpg"), "", "");
                x.addProperty("paperId", po.get("paperId").getAsString());
                x.addProperty("paperStatus", po.get("paperStatus").getAsInt());
                x.addProperty("userPaperId", uid < 0 ? "" : po.get("paperId").getAsString() + "-" + uid);
                papers.add(x);
            }
            o.add("recordList", recs); o.add("liveList", lives); o.add("paperList", papers);
            a.add(o);
        }
        return a;
    }

    private static JsonObject ztl(int stageId, int sort, int resourceId, int resourceType, String title, String cover, String teacher, String time) {
        JsonObject x = new JsonObject();
        x.addProperty("stageId", stageId); x.addProperty("listSort", sort); x.addProperty("resourceId", resourceId); x.addProperty("resourceType", resourceType);
        x.addProperty("title", title); x.addProperty("coverUrl", cover); x.addProperty("teacherName", teacher); x.addProperty("updateTime", time);
        x.addProperty("startTime", ""); x.addProperty("duration", 0); x.addProperty("recordType", 0); x.addProperty("liveStatus", 0);
        x.addProperty("studyProgress", 0); x.addProperty("price", 0); x.addProperty("paperId", ""); x.addProperty("userPaperId", "");
        x.addProperty("paperStatus", 0); x.addProperty("examCount", 0); x.addProperty("lastExamScore", 0);
        return x;
    }

    private JsonElement mySpecList(Req r) {
        int holder = bodyDept(r);
        boolean onlyBought = r.i("type", 1) == 2;
        int progressType = r.i("progressType", 0);
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject s : st.specs.values()) {
            int id = s.get("specId").getAsInt();
            boolean mine = st.ownsSpec(r.user, Store.PERSONAL, id);
            boolean viaCompany = holder != Store.PERSONAL && st.ownsSpec(r.user, holder, id);
            if (!(mine || !onlyBought && viaCompany)) continue;
            int p = specProgress(s, r.user);
            if (progressType == 1 && p >= 100 || progressType == 2 && p < 100) continue;   // 1 in progress, 2 finished
            l.add(specCard(s, r.user));
        }
        return rows(l, r, 10);
    }

    private JsonElement mySpecDetail(Req r) throws Fail {
        JsonObject s = spec(r.i("specId", -1));
        JsonObject o = specCard(s, r.user);
        o.add("list", stages(s, r.user));
        return o;
    }

    // ------------------------------------------------------------------ exams

    private boolean isAdmin(JsonObject user, int dept) {
        for (JsonObject d : Store.depts(user)) if (d.get("deptId").getAsInt() == dept && d.get("role").getAsInt() >= 1) return true;
        return false;
    }

    private JsonObject examCard(JsonObject x, JsonObject user) {
        JsonObject o = new JsonObject();
        int id = x.get("examId").getAsInt();
        o.addProperty("examDeptId", id);
        o.addProperty("examId", x.get("paperId").getAsString());
        o.addProperty("title", x.get("title").getAsString());
        o.addProperty("content", x.get("content").getAsString());
        o.addProperty("status", x.get("status").getAsInt());
        o.addProperty("userCount", x.getAsJsonArray("members").size());
        o.addProperty("startTime", x.get("startTime").getAsString());
        o.addProperty("endTime", x.get("endTime").getAsString());
        boolean taken = x.has("userPapers") && x.getAsJsonArray("userPapers").contains(user.get("userId"));   // the users who have a paper
        o.addProperty("userPaperId", taken ? x.get("paperId").getAsString() + "-" + user.get("userId").getAsInt() : "");
        return o;
    }

    private JsonElement deptExamList(Req r) throws Fail {
        int d = dept(r);
        if (!isAdmin(r.user, d)) throw new Fail(500, "仅企业管理员可查看");
        List<JsonObject> l = filter(st.exams.values(), x -> x.get("deptId").getAsInt() == d).stream().map(x -> examCard(x, r.user)).toList();
        return pageObj(l, r, 10);
    }

    private JsonElement myExamList(Req r) {
        int d = dept(r);
        String kw = r.s("keyword");
        List<JsonObject> l = filter(st.exams.values(), x -> x.get("deptId").getAsInt() == d && contains(x.get("title").getAsString(), kw)
                && x.getAsJsonArray("members").contains(new com.google.gson.JsonPrimitive(r.uid()))).stream().map(x -> examCard(x, r.user)).toList();
        return pageObj(l, r, 10);
    }

    private JsonObject exam(int id, Req r) throws Fail {
        JsonObject x = st.exams.get(id);
        if (x == null || !Store.isMember(r.user, x.get("deptId").getAsInt())) throw new Fail(500, "测评不存在");
        return x;
    }

    private JsonElement examDetail(Req r) throws Fail {
        JsonObject x = exam(r.i("examDeptId", -1), r);
        int d = x.get("deptId").getAsInt();
        JsonObject o = new JsonObject();
        for (String k : new String[] {"title", "startTime", "endTime", "examStartTime", "examEndTime", "timeLimit"}) o.add(k, x.get(k));
        JsonArray members = new JsonArray();
        int total = 0, selected = 0;
        for (JsonObject u : st.users.values()) {
            if (!Store.isMember(u, d)) continue;
            total++;
            boolean in = x.getAsJsonArray("members").contains(new com.google.gson.JsonPrimitive(u.get("userId").getAsInt()));
            if (in) selected++;
            JsonObject m = new JsonObject();
            m.addProperty("userId", u.get("userId").getAsInt());
            m.addProperty("userDeptId", d);
            m.addProperty("userName", companyInfo(u, d).get("userName").getAsString());
            m.addProperty("mobile", u.get("mobile").getAsString());
            m.addProperty("checked", in);
            m.addProperty("enableRemove", !in || x.get("status").getAsInt() != 2);
            members.add(m);
        }
        o.addProperty("totalUserCount", total);
        o.addProperty("selectedUserCount", selected);
        o.add("memberList", members);
        return o;
    }

    private JsonElement updateExam(Req r) throws Fail {
        JsonObject x = exam(r.i("examDeptId", -1), r);
        int d = x.get("deptId").getAsInt();
        if (!isAdmin(r.user, d)) throw new Fail(500, "仅企业管理员可修改");
        String start = r.s("startTime", x.get("startTime").getAsString()), end = r.s("endTime", x.get("endTime").getAsString());
        if (start.length() == 16) start += ":00";
        if (end.length() == 16) end += ":00";
        if (start.compareTo(end) >= 0) throw new Fail(500, "结束时间须晚于开始时间");
        JsonArray members = new JsonArray();
        if (r.body.has("userIdList") && r.body.get("userIdList").isJsonArray()) {
            for (JsonElement e : r.body.getAsJsonArray("userIdList")) {
                int uid = e.getAsInt();
                if (!Store.isMember(st.users.get(uid), d)) throw new Fail(500, "成员不属于本企业: " + uid);
                members.add(uid);
            }
            x.add("members", members);
        }
        x.addProperty("startTime", start);
        x.addProperty("endTime", end);
        return msg("保存成功");
    }
}
