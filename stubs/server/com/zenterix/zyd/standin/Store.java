// Stand-in for the app's backend: its in-memory state, started from stubs/server/seed.json. Tests may
// read and change it through the public methods (e.g. mark an order paid, let a doctor take a case).
package com.zenterix.zyd.standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import static com.zenterix.zyd.standin.StandInServer.obj;

public class Store {

    /** Every kind of record (users, doctors, families, hospitals, cards, reports, ...) by name. */
    private final Map<String, List<JSONObject>> kinds = new HashMap<>();
    /** Session tokens to user ids. */
    private final Map<String, Long> tokens = new HashMap<>();
    /** The last SMS code sent to each phone. */
    private final Map<String, String> smsCodes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long nextId = 100000;
    final Chat chat = new Chat();

    Store() throws IOException {
        File seed = new File(System.getProperty("zyd.basedir", "."), "stubs/server/seed.json");
        if (!seed.exists()) {
            seed = new File("stubs/server/seed.json");
        }
        JSONObject root = JSON.parseObject(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8), Feature.OrderedField);
        for (String kind : root.keySet()) {
            if (kind.startsWith("_")) {
                continue;
            }
            List<JSONObject> list = new ArrayList<>();
            for (Object o : root.getJSONArray(kind)) {
                list.add((JSONObject) relative(o));
            }
            kinds.put(kind, list);
        }
        for (JSONObject f : all("forms")) {
            if (f.getLongValue("scheduleSonId") != 0 && f.getLongValue("startTime") == 0) {
                JSONObject sc = find("schedules", "id", f.getLongValue("scheduleId"));
                JSONObject slot = UserRoutes.slot(sc, f.getLongValue("scheduleSonId"));
                f.put("startTime", BusinessRoutes.time(sc.getString("yearDate") + " " + slot.getString("startTime")));
                f.put("endTime", BusinessRoutes.time(sc.getString("yearDate") + " " + slot.getString("endTime")));
            }
        }
        for (JSONObject u : all("users")) {
            if (u.containsKey("token")) {
                tokens.put((String) u.remove("token"), u.getLong("id"));
            }
            chat.register("patient-" + u.getString("userPhone"), u.getString("userPhone"));
        }
        for (JSONObject d : all("doctors")) {
            chat.register("doctor-" + d.getString("userPhone"), d.getString("userPhone"));
        }
        for (JSONObject c : all("cons")) {
            List<String> members = new ArrayList<>();
            members.add("patient-" + find("users", "id", c.getLongValue("createBy")).getString("userPhone"));
            members.add("doctor-" + c.getString("applyDoctorUserPhone"));
            for (Object d : c.getJSONArray("consDoctor")) {
                members.add("doctor-" + ((JSONObject) d).getString("userPhone"));
            }
            chat.group(c.getString("groupId"), members.toArray(new String[0]));
        }
        StandInServer.log("seed " + seed.getPath() + ": " + kinds.keySet());
    }

    /** Seed values such as "+1d", "-3h", "+30m" become times relative to now (a date for yearDate). */
    private static Object relative(Object value) {
        if (value instanceof JSONObject) {
            JSONObject o = (JSONObject) value;
            for (String k : o.keySet()) {
                Object v = relative(o.get(k));
                if (v instanceof String && ((String) v).matches("[+-]\\d+[mhd]")) {
                    String t = (String) v;
                    long unit = t.endsWith("d") ? 86400_000L : t.endsWith("h") ? 3600_000L : 60_000L;
                    long at = System.currentTimeMillis() + Long.parseLong(t.substring(0, t.length() - 1).replace("+", "")) * unit;
                    v = k.equals("yearDate") ? new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(at)) : (Object) at;
                }
                o.put(k, v);
            }
        } else if (value instanceof JSONArray) {
            JSONArray a = (JSONArray) value;
            for (int i = 0; i < a.size(); i++) {
                a.set(i, relative(a.get(i)));
            }
        }
        return value;
    }

    // ---- generic records ----

    public synchronized List<JSONObject> all(String kind) {
        return kinds.computeIfAbsent(kind, k -> new ArrayList<>());
    }

    /** The first record of the kind whose field equals the value (compared as text), or null. */
    public synchronized JSONObject find(String kind, String field, Object value) {
        for (JSONObject o : all(kind)) {
            if (Objects.equals(o.getString(field), String.valueOf(value))) {
                return o;
            }
        }
        return null;
    }

    public synchronized List<JSONObject> where(String kind, String field, Object value) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : all(kind)) {
            if (Objects.equals(o.getString(field), String.valueOf(value))) {
                out.add(o);
            }
        }
        return out;
    }

    /** Adds a record, giving it a new id when it has none. */
    public synchronized JSONObject add(String kind, JSONObject o) {
        if (!o.containsKey("id")) {
            o.put("id", newId());
        }
        all(kind).add(o);
        return o;
    }

    synchronized long newId() {
        return ++nextId;
    }

    JSONObject must(String kind, String field, Object value, String msg) {
        JSONObject o = find(kind, field, value);
        if (o == null) {
            throw new StandInServer.Fail(40004, msg);
        }
        return o;
    }

    // ---- accounts ----

    JSONObject userByToken(String token) {
        Long id = token == null ? null : tokens.get(token);
        return id == null ? null : find("users", "id", id);
    }

    public synchronized JSONObject userByPhone(String phone) {
        return find("users", "userPhone", phone);
    }

    /** A new session token for the user (as a login gives); tests may use it to skip the SMS login. */
    public synchronized String newToken(long userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    /** The user's sessions end (expired or ended elsewhere); calls with their tokens then get code 10001. */
    public synchronized void expireTokens(long userId) {
        tokens.values().removeIf(id -> id == userId);
    }

    /** The account of this phone, created (unverified) on first use. */
    synchronized JSONObject account(String phone) {
        JSONObject u = userByPhone(phone);
        if (u == null) {
            u = add("users", obj("userPhone", phone, "name", "", "idCard", "", "iconUrl", "", "verifiedStatus", "noAuth",
                    "cardType", "", "inforType", "", "identFront", "", "identBack", "", "createTime", System.currentTimeMillis()));
            StandInServer.log("new account " + phone + " id " + u.getLong("id"));
        }
        return u;
    }

    /** Generates, keeps and logs a 6-digit SMS code for the phone. */
    synchronized String sendCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        StandInServer.log("SMS code for " + phone + ": " + code);
        return code;
    }

    /** The last SMS code sent to the phone (what the user would read on the phone). */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Checks and uses up the code sent to the phone. */
    synchronized void useCode(String phone, String code) {
        if (code == null || code.isEmpty() || !code.equals(smsCodes.get(phone))) {
            throw new StandInServer.Fail(20011, "[E11]验证码错误或已失效");
        }
        smsCodes.remove(phone);
    }

    /** Whether an 18-digit ID number has a valid birth date and check digit (GB 11643). */
    static boolean validIdCard(String id) {
        if (id == null || !id.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * w[i];
        }
        int month = Integer.parseInt(id.substring(10, 12));
        int day = Integer.parseInt(id.substring(12, 14));
        return month >= 1 && month <= 12 && day >= 1 && day <= 31
                && "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    static String sexOf(String idCard) {
        return idCard != null && idCard.length() == 18 ? ((idCard.charAt(16) - '0') % 2 == 1 ? "man" : "woman") : "";
    }

    static int ageOf(String idCard) {
        if (idCard == null || idCard.length() != 18) {
            return 0;
        }
        java.util.Calendar now = java.util.Calendar.getInstance();
        int age = now.get(java.util.Calendar.YEAR) - Integer.parseInt(idCard.substring(6, 10));
        int md = (now.get(java.util.Calendar.MONTH) + 1) * 100 + now.get(java.util.Calendar.DAY_OF_MONTH);
        return md < Integer.parseInt(idCard.substring(10, 14)) ? age - 1 : age;
    }

    /** The name a patient (the user or a family member) goes by. */
    synchronized JSONObject treater(long id) {
        JSONObject t = find("users", "id", id);
        return t != null ? t : find("families", "id", id);
    }

    // ---- what tests (and only tests) may do on the server's side ----

    /** Marks an order paid, as the payment provider's notice would, and lets its forms proceed. */
    public synchronized void markPaid(String orderNumber) {
        JSONObject order = must("orders", "orderNumber", orderNumber, "[E44]订单不存在");
        order.put("payStatus", "PAID");
        for (Object o : order.getJSONArray("items")) {
            Billing.paid(this, order, (JSONObject) o);
        }
        StandInServer.log("order " + orderNumber + " paid");
    }

    /** A doctor takes a paid quick consultation: the form gets the doctor and the patient a DIAG_FAST notice. */
    public synchronized void takeFast(long applyId, String doctorPhone) {
        JSONObject form = must("forms", "applyId", applyId, "[E44]问诊不存在");
        JSONObject doc = must("doctors", "userPhone", doctorPhone, "[E44]医生不存在");
        Billing.assign(form, doc);
        form.put("startTime", System.currentTimeMillis());
        JSONObject user = find("users", "id", form.getLongValue("createBy"));
        chat.notice(user.getString("userPhone"), doc.getString("name") + "医生已接诊您的快速问诊", obj("sysMsgType", "DIAG_FAST",
                "dcotorId", doc.getString("id"), "applyId", String.valueOf(applyId), "doctorName", doc.getString("name"),
                "hospital", doc.getString("hospitalName"), "iconUrl", doc.getString("iconUrl"), "phoneNumber", doc.getString("userPhone"),
                "idCard", doc.getString("idCard"), "jobtitle", doc.getString("jobTitle"), "prdeptName", doc.getString("deptName")));
    }

    /** The doctor of a consultation finishes it with a result and advice. */
    public synchronized void finishDiag(long applyId, String diagResult, String treatSuggest) {
        JSONObject form = must("forms", "applyId", applyId, "[E44]问诊不存在");
        form.put("diagResult", diagResult);
        form.put("treatSuggest", treatSuggest);
        form.put("finishType", "DONE");
        form.put("endTime", System.currentTimeMillis());
        if ("DIAG_ROOM".equals(form.getString("applyType"))) {
            form.put("userStatus", "DONE");
            for (JSONObject other : where("forms", "scheduleId", form.getLongValue("scheduleId"))) {
                if (other != form && "DOING".equals(other.getString("userStatus"))) {
                    JSONObject u = find("users", "id", other.getLongValue("createBy"));
                    chat.notice(u.getString("userPhone"), "医生已完成一位患者的问诊，排队已更新", obj("sysMsgType", "DIAG_ROOM", "isTips", "true",
                            "applyId", other.getString("applyId"), "orderNumber", other.getString("applyId"), "orderType", "diagRoom", "status", "FINISH"));
                }
            }
        }
        if (!"DIAG_FAST".equals(form.getString("applyType"))) {
            JSONObject user = find("users", "id", form.getLongValue("createBy"));
            chat.notice(user.getString("userPhone"), form.getString("doctorName") + "医生已完成您的专家问诊", obj("sysMsgType", "DIAG_EXPERT",
                    "applyId", String.valueOf(applyId)));
        }
    }

    /** The doctor answers a report interpretation; the patient gets a REPORT_APOLOGIZE notice. */
    public synchronized void answerReport(long applyId, String reportResult) {
        JSONObject form = must("forms", "applyId", applyId, "[E44]解读不存在");
        form.put("reportResult", reportResult);
        form.put("finishType", "DONE");
        JSONObject user = find("users", "id", form.getLongValue("createBy"));
        chat.notice(user.getString("userPhone"), form.getString("doctorName") + "医生已回复您的报告解读", obj("sysMsgType", "REPORT_APOLOGIZE",
                "applyId", String.valueOf(applyId)));
    }

    /** A new report from a hospital; every account the patient belongs to gets a REPORT_REMIND notice. */
    public synchronized JSONObject addReport(JSONObject report) {
        add("reports", report);
        for (JSONObject u : all("users")) {
            boolean mine = report.getString("idCard").equalsIgnoreCase(u.getString("idCard"));
            for (JSONObject f : where("families", "userId", u.getLongValue("id"))) {
                mine |= report.getString("idCard").equalsIgnoreCase(f.getString("idCard"));
            }
            if (mine) {
                chat.notice(u.getString("userPhone"), report.getString("suffererName") + "的" + report.getString("treateName") + "报告已出，请及时查看",
                        obj("sysMsgType", "REPORT_REMIND", "isTips", "true"));
            }
        }
        return report;
    }

    /** The child application of a family member is approved; the user gets a CHILD_AUTH notice. */
    public synchronized void approveChild(long familyId) {
        JSONObject f = must("families", "id", familyId, "[E44]家人不存在");
        f.put("verifiedType", "okAuth");
        JSONObject user = find("users", "id", f.getLongValue("userId"));
        chat.notice(user.getString("userPhone"), "您提交的家人" + f.getString("name") + "的认证已通过", obj("sysMsgType", "CHILD_AUTH"));
    }

    /** A doctor of a remote consultation writes an opinion; the patient gets a TELEMEDICINE notice. */
    public synchronized void consOpinion(long applyId, String doctorPhone, String opinion) {
        JSONObject cons = must("cons", "applyId", applyId, "[E44]会诊不存在");
        for (Object o : cons.getJSONArray("consDoctor")) {
            JSONObject d = (JSONObject) o;
            if (doctorPhone.equals(d.getString("userPhone"))) {
                d.put("consOpinion", opinion);
            }
        }
        JSONObject user = find("users", "id", cons.getLongValue("createBy"));
        chat.notice(user.getString("userPhone"), "会诊医生已书写完成会诊意见", obj("sysMsgType", "TELEMEDICINE", "applyId", String.valueOf(applyId)));
    }

    /** Someone asks on WeChat to see a report; the owner gets a WECHAT_SHARE_APPLY notice. */
    public synchronized JSONObject applyShare(String primaryKey, String nickName) {
        JSONObject share = must("shares", "primaryKey", primaryKey, "[E44]分享不存在");
        JSONObject report = find("reports", "primaryKey", primaryKey);
        JSONObject auth = add("shareAuths", obj("userId", share.getLongValue("userId"), "authStatus", "PENDING", "headImgUrl", "",
                "nickName", nickName, "patientName", report.getString("suffererName"), "hospitalName", report.getString("hospitalName"),
                "deptCode", DEPT_CODES.getOrDefault(report.getString("reportTag"), ""), "treateName", report.getString("treateName"),
                "createTime", System.currentTimeMillis(), "viewTimes", 0, "validUntil", 0L));
        JSONObject user = find("users", "id", share.getLongValue("userId"));
        chat.notice(user.getString("userPhone"), nickName + "申请查看您的报告", obj("sysMsgType", "WECHAT_SHARE_APPLY"));
        return auth;
    }

    /** The report department codes the share list shows by tag. */
    private static final Map<String, String> DEPT_CODES = new HashMap<>();

    static {
        DEPT_CODES.put("检验", "JYK");
        DEPT_CODES.put("放射", "FSK");
        DEPT_CODES.put("超声", "CSK");
        DEPT_CODES.put("心电", "XDK");
    }

    static JSONArray arr(Object... items) {
        JSONArray a = new JSONArray();
        for (Object i : items) {
            a.add(i);
        }
        return a;
    }
}
