// Stand-in for the app's backend: the user and message services (/user-api, /message-api): login by
// SMS code, accounts, real-name verification, family members, doctors, schedules and bookings.
package com.zenterix.zyd.standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenterix.zyd.standin.StandInServer.Fail;
import com.zenterix.zyd.standin.StandInServer.Req;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static com.zenterix.zyd.standin.StandInServer.obj;
import static com.zenterix.zyd.standin.StandInServer.page;

class UserRoutes {

    static void register(StandInServer s) {
        Store st = s.store;

        s.on("POST", "/message-api/code", r -> {
            String phone = r.b().getString("userPhone");
            if (phone == null || !phone.matches("1\\d{10}")) {
                throw new Fail(20010, "[E10]手机号格式不正确");
            }
            st.sendCode(phone);
            return "OK";
        });

        s.on("POST", "/user-api/login/phone", r -> {
            String phone = r.b().getString("userPhone");
            st.useCode(phone, r.b().getString("code"));
            JSONObject u = st.account(phone);
            st.chat.register("patient-" + phone, phone);
            // 登录记录：账号类型与登录设备
            JSONObject login = new JSONObject(r.b());
            login.remove("code");
            st.add("logins", login);
            return obj("token", st.newToken(u.getLongValue("id")), "user", obj("id", u.getString("id"), "name", u.getString("name"),
                    "idCard", u.getString("idCard"), "userPhone", phone, "verifiedStatus", u.getString("verifiedStatus")));
        });

        s.on("POST", "/user-api/token/refresh", r -> st.newToken(r.myId()));

        s.on("GET", "/user-api/patient/info", r -> {
            r.me();
            JSONObject u = st.must("users", "id", r.ql("userId"), "[E44]用户不存在");
            JSONArray hospitals = new JSONArray();
            for (JSONObject h : ArchivesRoutes.hospitalsOf(st, u.getLongValue("id"))) {
                hospitals.add(obj("hopitalCode", h.getString("hospitalCode"), "hospitalName", h.getString("hospitalName"),
                        "hospitalType", h.getString("hospitalType")));
            }
            JSONObject out = obj("hospital", hospitals);
            for (String k : new String[]{"id", "name", "idCard", "userPhone", "iconUrl", "verifiedStatus", "cardType", "inforType", "identFront", "identBack"}) {
                out.put(k, u.get(k));
            }
            return out;
        });

        s.on("GET", "/user-api/user/info", r -> {
            JSONObject d = st.find("doctors", "id", r.ql("userId"));
            if (d == null) {
                d = st.must("users", "id", r.ql("userId"), "[E44]用户不存在");
            }
            return obj("name", d.getString("name"), "userPhone", d.getString("userPhone"), "deptName", d.getString("deptName"),
                    "iconUrl", d.getString("iconUrl"));
        });

        s.on("PUT", "/user-api/user/icon-url", r -> {
            r.me().put("iconUrl", r.b().getString("iconUrl"));
            return r.b().getString("iconUrl");
        });

        // 身份验证（更换手机号前）：旧手机验证码，或姓名加身份证号
        s.on("GET", "/user-api/user/verify", r -> {
            JSONObject u = r.me();
            if ("CODE".equals(r.q("authType"))) {
                if (!u.getString("userPhone").equals(r.q("phone"))) {
                    throw new Fail(20012, "[E12]手机号与账号不符");
                }
                st.useCode(r.q("phone"), r.q("code"));
            } else if (!u.getString("idCard").equalsIgnoreCase(r.q("idCard")) || !maskedEquals(r.q("name"), u.getString("name"))) {
                throw new Fail(20013, "[E13]姓名或身份证号与账号实名信息不符");
            }
            u.put("phoneVerifiedAt", System.currentTimeMillis());
            return "OK";
        });

        s.on("PUT", "/user-api/user/phone", r -> {
            JSONObject u = r.me();
            String newPhone = r.b().getString("newUserPhone");
            if (System.currentTimeMillis() - u.getLongValue("phoneVerifiedAt") > 30 * 60_000L) {
                throw new Fail(20014, "[E14]请先完成身份验证");
            }
            if (newPhone == null || !newPhone.matches("1\\d{10}")) {
                throw new Fail(20010, "[E10]手机号格式不正确");
            }
            if (st.userByPhone(newPhone) != null) {
                throw new Fail(20015, "[E15]该手机号已绑定其他账号");
            }
            st.useCode(newPhone, r.b().getString("code"));
            u.put("userPhone", newPhone);
            u.remove("phoneVerifiedAt");
            st.chat.register("patient-" + newPhone, newPhone);
            return newPhone;
        });

        // 二要素认证：姓名格式与身份证号校验位
        s.on("POST", "/user-api/verified/check", r -> {
            checkNameAndId(r.b().getString("name"), r.b().getString("idCard"));
            return "OK";
        });

        s.on("PUT", "/user-api/verified/person", r -> {
            JSONObject u = r.me();
            String idCard = r.b().getString("idCard");
            checkNameAndId(r.b().getString("name"), idCard);
            if ("okAuth".equals(u.getString("verifiedStatus")) && !idCard.equalsIgnoreCase(u.getString("idCard"))) {
                throw new Fail(20022, "[E22]已完成实名认证，不能更改身份信息");
            }
            JSONObject other = st.find("users", "idCard", idCard.toUpperCase());
            if (other != null && other != u) {
                throw new Fail(20016, "[E16]该身份证号已被其他账号认证");
            }
            boolean first = !"okAuth".equals(u.getString("verifiedStatus"));
            u.put("name", r.b().getString("name"));
            u.put("idCard", idCard.toUpperCase());
            u.put("verifiedStatus", "okAuth");
            putPhotos(u, r.b());
            if (first) {
                st.chat.notice(u.getString("userPhone"), "您的实名认证已通过", obj("sysMsgType", "AUTHENTICATION", "isTips", "true"));
            }
            return u.getString("verifiedStatus");
        });

        // 添加成年家人（已存在的同一身份证号则补全证件照）
        s.on("POST", "/user-api/family", r -> {
            JSONObject u = r.me();
            String idCard = r.b().getString("idCard");
            checkNameAndId(r.b().getString("name"), idCard);
            if (idCard.equalsIgnoreCase(u.getString("idCard"))) {
                throw new Fail(20017, "[E17]不能添加本人为家人");
            }
            JSONObject f = familyByIdCard(st, u, idCard);
            if (f == null) {
                f = st.add("families", obj("userId", u.getLongValue("id"), "name", r.b().getString("name"), "idCard", idCard.toUpperCase(),
                        "familyType", "ADULT", "verifiedType", "okAuth", "images", ""));
            }
            putPhotos(f, r.b());
            return f.getLongValue("id");
        });

        // 儿童家人：提交证件照片，待审核
        s.on("POST", "/user-api/family/child", r -> {
            JSONObject u = r.me();
            String name = r.b().getString("name");
            String idCard = r.b().getString("idCard");
            if (name == null || name.trim().isEmpty()) {
                throw new Fail(20018, "[E18]请填写就诊人姓名");
            }
            if (!Store.validIdCard(idCard)) {
                throw new Fail(20019, "[E19]身份证号码不正确");
            }
            String images = r.b().getString("images");
            if (images == null || images.replace(";", "").isEmpty()) {
                throw new Fail(20020, "[E20]请至少上传一张证件");
            }
            JSONObject f = r.b().getLongValue("id") != 0 ? st.find("families", "id", r.b().getLongValue("id")) : familyByIdCard(st, u, idCard);
            if (f == null) {
                f = st.add("families", obj("userId", u.getLongValue("id"), "familyType", "CHILD", "identFront", "", "identBack", ""));
            }
            f.put("name", name);
            f.put("idCard", idCard.toUpperCase());
            f.put("images", images);
            f.put("verifiedType", "inAuth");
            return f.getLongValue("id");
        });

        s.on("GET", "/user-api/family/child/detail", r -> {
            JSONObject f = st.must("families", "id", r.ql("id"), "[E44]申请不存在");
            if (f.getLongValue("userId") != r.myId()) {
                throw new Fail(40003, "[E03]无权查看");
            }
            return obj("name", f.getString("name"), "idCard", f.getString("idCard"), "images", f.getString("images"));
        });

        s.on("GET", "/user-api/family", r -> obj("family", familyList(st, r.myId())));

        s.on("GET", "/user-api/family/auth", r -> {
            JSONArray hospitals = new JSONArray();
            for (JSONObject h : ArchivesRoutes.hospitalsOf(st, r.myId())) {
                hospitals.add(hospitalRef(h));
            }
            return obj("hospital", hospitals, "family", familyList(st, r.myId()));
        });

        s.on("DELETE", "/user-api/family", r -> {
            JSONObject f = familyByIdCard(st, r.me(), r.q("idCard"));
            if (f == null) {
                throw new Fail(40004, "[E44]家人不存在");
            }
            st.all("families").remove(f);
            st.all("cards").removeIf(c -> c.getLongValue("familyId") == f.getLongValue("id"));
            return f.getLongValue("id");
        });

        s.on("GET", "/user-api/doctor/all", r -> page(doctors(st, r, false), r.ql("page"), r.ql("limit")));

        s.on("GET", "/user-api/doctor/report-answer", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject d : doctors(st, r, true)) {
                JSONObject a = obj("reportAnswerSet", d.get("reportAnswerSet"));
                for (String k : new String[]{"id", "name", "iconUrl", "jobTitle", "hospitalName", "deptName", "specialty", "goodAt"}) {
                    a.put(k, d.get(k));
                }
                out.add(a);
            }
            return page(out, r.ql("page"), r.ql("limit"));
        });

        s.on("GET", "/user-api/doctor/info", r -> docInfo(st.must("doctors", "id", r.ql("id"), "[E44]医生不存在")));

        // 医生所在医院、科室与职称（筛选条件）
        s.on("GET", "/user-api/doctor/hospital", r -> {
            JSONObject out = obj("hospitalName", new JSONArray(), "deptName", new JSONArray(), "jobTitle", new JSONArray());
            for (JSONObject d : st.all("doctors")) {
                for (String k : new String[]{"hospitalName", "deptName", "jobTitle"}) {
                    if (!out.getJSONArray(k).contains(d.getString(k))) {
                        out.getJSONArray(k).add(d.getString(k));
                    }
                }
            }
            return out;
        });

        s.on("GET", "/user-api/person/find", r -> {
            r.me();
            List<JSONObject> out = new ArrayList<>();
            if ("DOCTOR".equals(r.q("userType"))) {
                for (JSONObject d : st.all("doctors")) {
                    if (d.getString("name").contains(r.q("name")) || d.getString("hospitalName").contains(r.q("name"))) {
                        out.add(person(d));
                    }
                }
            }
            return page(out, r.ql("page"), r.ql("limit"));
        });

        s.on("GET", "/user-api/friend/list", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject f : st.where("friends", "userId", r.myId())) {
                JSONObject d = st.find("doctors", "id", f.getLongValue("doctorId"));
                if (d != null && ("DOCTOR".equals(r.q("userType")) || r.q("userType").isEmpty())) {
                    out.add(person(d));
                }
            }
            return out;
        });

        s.on("GET", "/user-api/friend/is-friend", r -> {
            long me = r.myId();
            JSONObject d = st.must("doctors", "id", r.ql("userId"), "[E44]医生不存在");
            boolean friend = false;
            for (JSONObject f : st.where("friends", "userId", me)) {
                friend |= f.getLongValue("doctorId") == d.getLongValue("id");
            }
            return obj("userId", d.getLongValue("id"), "age", Store.ageOf(d.getString("idCard")), "deptName", d.getString("deptName"),
                    "doctorIconUrl", d.getString("iconUrl"), "doctorName", d.getString("name"), "goodAt", d.getString("goodAt"),
                    "hospitalName", d.getString("hospitalName"), "isFriend", friend, "jobTitle", d.getString("jobTitle"),
                    "patientIconUrl", r.me().getString("iconUrl"), "patientName", r.me().getString("name"),
                    "sexType", Store.sexOf(d.getString("idCard")), "specialty", d.getString("specialty"));
        });

        // 申请添加医生：同一医生未处理的申请只能有一条
        s.on("POST", "/user-api/friend/request", r -> {
            long me = r.myId();
            long doctorId = r.b().getLongValue("userId");
            st.must("doctors", "id", doctorId, "[E44]医生不存在");
            for (JSONObject q : st.where("friendRequests", "userId", me)) {
                if (q.getLongValue("doctorId") == doctorId && "PENDING".equals(q.getString("status"))) {
                    throw new Fail(20030, "[E30]您已经提交过申请");
                }
            }
            return st.add("friendRequests", obj("userId", me, "doctorId", doctorId, "information", r.b().getString("information"),
                    "from", r.b().getString("from"), "status", "PENDING", "createTime", System.currentTimeMillis())).getLongValue("id");
        });

        // 短信提醒接诊医生
        s.on("POST", "/user-api/msg", r -> {
            String applyId = r.b().getString("applyId");
            JSONObject form = st.find("forms", "applyId", applyId);
            if (form == null || form.getLongValue("createBy") != r.myId()) {
                throw new Fail(40004, "[E44]问诊单不存在");
            }
            if (form.getLongValue("doctorId") == 0) {
                throw new Fail(20031, "[E31]暂无接诊医生");
            }
            JSONObject d = st.find("doctors", "id", form.getLongValue("doctorId"));
            StandInServer.log("SMS to doctor " + d.getString("userPhone") + ": 患者" + form.getString("treater") + "提醒您回复问诊 " + applyId);
            return "OK";
        });

        s.on("GET", "/user-api/healthy/list", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject h : st.all("headlines")) {
                if (h.getString("title").contains(r.q("title"))) {
                    out.add(h);
                }
            }
            return page(out, r.ql("page"), r.ql("limit"));
        });

        s.on("GET", "/user-api/set", r -> obj("diagFastSet", st.all("settings").get(0).get("diagFastSet")));

        s.on("POST", "/user-api/opinion", r -> {
            String text = r.b().getString("opinion");
            if (text == null || text.trim().isEmpty()) {
                throw new Fail(20032, "[E32]请输入您想反馈的意见");
            }
            return st.add("opinions", obj("userId", r.user == null ? 0 : r.user.getLongValue("id"), "userPhone", r.b().getString("userPhone"),
                    "opinion", text, "createTime", System.currentTimeMillis())).getLongValue("id");
        });

        // 该系统与应用类型的最新版本（是否更新由客户端比较）
        s.on("GET", "/user-api/version/check", r -> {
            JSONObject best = null;
            for (JSONObject v : st.all("versions")) {
                if (v.getString("systemName").equalsIgnoreCase(r.q("systemName")) && v.getString("appType").equals(r.q("appType"))
                        && (best == null || newer(v.getString("appVersion"), best.getString("appVersion")))) {
                    best = v;
                }
            }
            if (best == null) {
                throw new Fail(40004, "[E44]暂无版本信息");
            }
            JSONObject out = (JSONObject) best.clone();
            out.put("url", s.url() + out.getString("url"));
            return out;
        });

        s.on("GET", "/user-api/schedule", r -> {
            String day = r.q("time").replaceAll("\\D", "");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject sc : st.where("schedules", "doctorId", r.ql("doctorId"))) {
                if (!sc.getString("yearDate").replace("-", "").equals(day)) {
                    continue;
                }
                for (Object o : sc.getJSONArray("slots")) {
                    JSONObject slot = (JSONObject) o;
                    JSONObject mine = r.user == null ? null : booking(st, r.user.getLongValue("id"), slot.getLongValue("id"));
                    out.add(obj("yearDate", sc.getString("yearDate"), "timeZoneLeft", slot.getString("startTime").substring(0, 5),
                            "timeZoneRight", slot.getString("endTime").substring(0, 5), "reserveId", mine == null ? 0 : mine.getLongValue("id"),
                            "scheduleId", sc.getLongValue("id"), "timeZonesId", slot.getLongValue("id")));
                }
            }
            return out;
        });

        // 医生今后可预约的日期与时段
        s.on("GET", "/user-api/schedule/dates", r -> {
            List<JSONObject> out = new ArrayList<>();
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            for (JSONObject sc : st.where("schedules", "doctorId", r.ql("doctorId"))) {
                if (sc.getString("yearDate").compareTo(today) < 0) {
                    continue;
                }
                JSONArray info = new JSONArray();
                for (Object o : sc.getJSONArray("slots")) {
                    JSONObject slot = (JSONObject) o;
                    info.add(obj("endTime", slot.getString("endTime"), "maatNumber", slot.getIntValue("maatNumber"), "people", slot.getIntValue("people"),
                            "scheduleId", sc.getLongValue("id"), "scheduleSonId", slot.getLongValue("id"), "startTime", slot.getString("startTime"),
                            "wayType", slot.getString("wayType"), "yearDate", sc.getString("yearDate")));
                }
                out.add(obj("datInfo", info));
            }
            out.sort((a, b) -> a.getJSONArray("datInfo").getJSONObject(0).getString("yearDate")
                    .compareTo(b.getJSONArray("datInfo").getJSONObject(0).getString("yearDate")));
            return out;
        });

        // 预约时段：已约该医生的其他时段时返回 600031（synType=YES 时改约），约满时 600028
        s.on("POST", "/user-api/schedule/maat", r -> {
            long me = r.myId();
            JSONObject sc = st.must("schedules", "id", r.b().getLongValue("scheduleId"), "[E44]排班不存在");
            JSONObject slot = slot(sc, r.b().getLongValue("scheduleSonId"));
            boolean rebook = "YES".equals(r.b().getString("synType"));
            JSONObject held = null;
            for (JSONObject b : st.where("bookings", "userId", me)) {
                if (b.getLongValue("doctorId") == sc.getLongValue("doctorId") && "HELD".equals(b.getString("status"))) {
                    held = b;
                }
            }
            if (held != null && !rebook) {
                throw new Fail(600031, "[E31]您已预约该医生的其他时段");
            }
            if (held != null) {
                if (held.getLongValue("scheduleSonId") == slot.getLongValue("id")) {
                    return obj("synType", true, "tipInfo", tip(sc, slot));
                }
                release(st, held);
            }
            if (slot.getIntValue("maatNumber") >= slot.getIntValue("people")) {
                throw new Fail(600028, "[E28]该时段已约满，请选择其他时段");
            }
            slot.put("maatNumber", slot.getIntValue("maatNumber") + 1);
            st.add("bookings", obj("userId", me, "doctorId", sc.getLongValue("doctorId"), "scheduleId", sc.getLongValue("id"),
                    "scheduleSonId", slot.getLongValue("id"), "yearDate", sc.getString("yearDate"), "status", "HELD"));
            return obj("synType", rebook, "tipInfo", tip(sc, slot));
        });

        s.on("POST", "/user-api/schedule/revoke", r -> {
            JSONObject b = booking(st, r.myId(), r.b().getLongValue("scheduleSonId"));
            if (b == null) {
                throw new Fail(40004, "[E44]没有该时段的预约");
            }
            release(st, b);
            return b.getLongValue("id");
        });
    }

    static JSONObject hospitalRef(JSONObject h) {
        return obj("hospitalCode", h.getString("hospitalCode"), "hospitalName", h.getString("hospitalName"), "hospitalType", h.getString("hospitalType"));
    }

    private static List<JSONObject> familyList(Store st, long userId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject f : st.where("families", "userId", userId)) {
            JSONObject m = obj("id", f.getLongValue("id"), "name", f.getString("name"), "idCard", f.getString("idCard"),
                    "verifiedType", f.getString("verifiedType"));
            JSONArray hs = new JSONArray();
            for (JSONObject h : ArchivesRoutes.hospitalsOf(st, f.getLongValue("id"))) {
                hs.add(hospitalRef(h));
            }
            m.put("familyHospital", hs);
            out.add(m);
        }
        return out;
    }

    private static JSONObject familyByIdCard(Store st, JSONObject user, String idCard) {
        for (JSONObject f : st.where("families", "userId", user.getLongValue("id"))) {
            if (f.getString("idCard").equalsIgnoreCase(idCard)) {
                return f;
            }
        }
        return null;
    }

    private static void checkNameAndId(String name, String idCard) {
        if (name == null || !name.matches("[\\u4e00-\\u9fa5·]{2,20}")) {
            throw new Fail(20021, "[E21]姓名格式不正确");
        }
        if (!Store.validIdCard(idCard)) {
            throw new Fail(20019, "[E19]身份证号码不正确");
        }
    }

    /** Stores the ID photos; the account counts as complete ("YES") once both are there. */
    private static void putPhotos(JSONObject o, JSONObject body) {
        if (body.getString("identFront") != null && !body.getString("identFront").isEmpty()) {
            o.put("identFront", body.getString("identFront"));
        }
        if (body.getString("identBack") != null && !body.getString("identBack").isEmpty()) {
            o.put("identBack", body.getString("identBack"));
        }
        String done = o.getString("identFront") != null && !o.getString("identFront").isEmpty()
                && o.getString("identBack") != null && !o.getString("identBack").isEmpty() ? "YES" : "NO";
        o.put("cardType", done);
        o.put("inforType", done);
    }

    /** A typed name, or the name as shown masked with '*', matches the real name. */
    private static boolean maskedEquals(String given, String real) {
        if (given == null || real == null || given.length() != real.length()) {
            return false;
        }
        for (int i = 0; i < given.length(); i++) {
            if (given.charAt(i) != '*' && given.charAt(i) != real.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    /** Doctors matching the list filters (verified, hospital, department or its parent, title, price range). */
    private static List<JSONObject> doctors(Store st, Req r, boolean reportAnswer) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject d : st.all("doctors")) {
            if (reportAnswer && !"YES".equals(d.getString("reportAnswer"))) {
                continue;
            }
            if (!r.q("auth").isEmpty() && !r.q("auth").equals(d.getString("verifiedStatus"))) {
                continue;
            }
            if (!r.q("hospitalName").isEmpty() && !r.q("hospitalName").equals(d.getString("hospitalName"))) {
                continue;
            }
            if (!r.q("deptName").isEmpty() && !r.q("deptName").equals(d.getString("deptName"))
                    && !r.q("deptName").equals(ArchivesRoutes.parentDept(st, d.getString("deptName")))) {
                continue;
            }
            if (!r.q("jobTitle").isEmpty() && !r.q("jobTitle").equals(d.getString("jobTitle"))) {
                continue;
            }
            double price = reportAnswer ? d.getJSONObject("reportAnswerSet").getDoubleValue("price") : normalPrice(d);
            if (!r.q("minPrice").isEmpty() && price < Double.parseDouble(r.q("minPrice"))
                    || !r.q("maxPrice").isEmpty() && price > Double.parseDouble(r.q("maxPrice"))) {
                continue;
            }
            out.add(reportAnswer ? d : docCard(d));
        }
        return out;
    }

    private static double normalPrice(JSONObject d) {
        for (Object o : d.getJSONArray("diagCostSetEntity")) {
            if ("NORMAL".equals(((JSONObject) o).getString("diagType"))) {
                return ((JSONObject) o).getDoubleValue("price");
            }
        }
        return 0;
    }

    private static JSONObject docCard(JSONObject d) {
        JSONObject o = obj();
        for (String k : new String[]{"id", "name", "iconUrl", "idCard", "userPhone", "jobTitle", "hospitalName", "deptName", "specialty", "goodAt", "diagCostSetEntity"}) {
            o.put(k, d.get(k));
        }
        return o;
    }

    static JSONObject docInfo(JSONObject d) {
        JSONObject o = docCard(d);
        o.remove("diagCostSetEntity");
        for (String k : new String[]{"identBack", "identFront", "jobTitleCert", "practiceCert", "verifiedStatus", "validFlg"}) {
            o.put(k, d.get(k));
        }
        o.put("userType", "DOCTOR");
        JSONObject set = (JSONObject) d.getJSONObject("userSetEntity").clone();
        set.put("diagCostSetEntity", d.get("diagCostSetEntity"));
        set.put("diagFastSet", d.get("diagFastSet"));
        o.put("userSetEntity", set);
        return o;
    }

    private static JSONObject person(JSONObject d) {
        return obj("userId", d.getLongValue("id"), "name", d.getString("name"), "iconUrl", d.getString("iconUrl"),
                "hospitalName", d.getString("hospitalName"), "deptName", d.getString("deptName"), "occupation", d.getString("jobTitle"));
    }

    static JSONObject slot(JSONObject schedule, long slotId) {
        for (Object o : schedule.getJSONArray("slots")) {
            if (((JSONObject) o).getLongValue("id") == slotId) {
                return (JSONObject) o;
            }
        }
        throw new Fail(40004, "[E44]时段不存在");
    }

    static JSONObject booking(Store st, long userId, long slotId) {
        for (JSONObject b : st.where("bookings", "userId", userId)) {
            if (b.getLongValue("scheduleSonId") == slotId && !"REVOKED".equals(b.getString("status"))) {
                return b;
            }
        }
        return null;
    }

    static void release(Store st, JSONObject booking) {
        JSONObject sc = st.find("schedules", "id", booking.getLongValue("scheduleId"));
        JSONObject slot = slot(sc, booking.getLongValue("scheduleSonId"));
        slot.put("maatNumber", Math.max(0, slot.getIntValue("maatNumber") - 1));
        booking.put("status", "REVOKED");
    }

    private static String tip(JSONObject sc, JSONObject slot) {
        return "本次就诊将在" + sc.getString("yearDate") + " " + slot.getString("startTime").substring(0, 5) + "开始，请做好准备";
    }

    /** Whether version a ("2.4.0") is newer than b. */
    static boolean newer(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (p != q) {
                return p > q;
            }
        }
        return false;
    }
}
