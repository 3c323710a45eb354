// Stand-in for the app's backend: the business and work-flow services (/business-api, /apply-api) and
// the home page ads (/file-api/ad): consultation forms, video-room queue, remote consultations,
// report interpretations and unpaid orders.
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

class BusinessRoutes {

    static void register(StandInServer s) {
        Store st = s.store;
        Billing.register(s);

        // 快速问诊 / 专家图文问诊表单
        s.on("POST", "/business-api/diag", r -> {
            JSONObject b = r.b();
            String applyName = b.getString("applyName");
            JSONObject form = newForm(st, r, "DIAG_FAST".equals(applyName) ? "DIAG_FAST" : "DIAG_EXPERT");
            if (!"DIAG_FAST".equals(applyName)) {
                Billing.assign(form, st.must("doctors", "id", b.getLongValue("doctorId"), "[E44]医生不存在"));
                form.put("startTime", b.getLongValue("startTime"));
                form.put("endTime", b.getLongValue("endTime"));
            }
            return JSONArrayOf(obj("applyId", form.getLongValue("applyId")));
        });

        // 视频问诊表单：须持有该时段的预约
        s.on("POST", "/business-api/diag/room", r -> {
            JSONObject b = r.b();
            JSONObject booking = UserRoutes.booking(st, r.myId(), b.getLongValue("scheduleSonId"));
            if (booking == null || !"HELD".equals(booking.getString("status"))) {
                throw new Fail(600032, "[E32]预约已失效，请重新预约");
            }
            JSONObject sc = st.find("schedules", "id", booking.getLongValue("scheduleId"));
            JSONObject slot = UserRoutes.slot(sc, booking.getLongValue("scheduleSonId"));
            JSONObject form = newForm(st, r, "DIAG_ROOM");
            Billing.assign(form, st.must("doctors", "id", sc.getLongValue("doctorId"), "[E44]医生不存在"));
            form.put("scheduleId", sc.getLongValue("id"));
            form.put("scheduleSonId", slot.getLongValue("id"));
            form.put("wayType", "VIDEO");
            form.put("startTime", time(sc.getString("yearDate") + " " + slot.getString("startTime")));
            form.put("endTime", time(sc.getString("yearDate") + " " + slot.getString("endTime")));
            form.put("userStatus", "WAITING");
            booking.put("applyId", form.getLongValue("applyId"));
            return JSONArrayOf(obj("applyId", form.getLongValue("applyId")));
        });

        s.on("GET", "/business-api/diag/fast/form", r -> formView(st, myForm(st, r, r.ql("applyId"))));
        s.on("GET", "/business-api/diag/expert/form", r -> formView(st, myForm(st, r, r.ql("applyId"))));
        s.on("GET", "/business-api/diag/room/form", r -> formView(st, myForm(st, r, r.ql("applyId"))));
        s.on("GET", "/business-api/diag/expert/detail", r -> formView(st, myForm(st, r, r.ql("applyId"))));
        s.on("GET", "/business-api/diag/room/detail", r -> formView(st, myForm(st, r, r.ql("applyId"))));
        s.on("GET", "/business-api/diag/info", r -> formView(st, myForm(st, r, r.ql("orderNumber"))));
        s.on("GET", "/business-api/diag/room/info", r -> {
            JSONObject form = myForm(st, r, r.ql("orderNumber"));
            JSONObject view = formView(st, form);
            JSONArray room = new JSONArray();
            for (JSONObject f : st.where("forms", "scheduleId", form.getLongValue("scheduleId"))) {
                if ("PAID".equals(f.getString("payStatus"))) {
                    JSONObject v = formView(st, f);
                    room.add(obj("age", v.get("age"), "diagResult", f.getString("diagResult"), "diagType", f.getString("applyName"),
                            "diseasesDesc", f.getString("diseasesDesc"), "handleTime", f.getLongValue("handleTime"), "iconUrl", f.getString("iconUrl"),
                            "idCard", f.getString("idCard"), "report", v.get("report"), "treater", f.getString("treater"),
                            "userId", f.getLongValue("createBy"), "userPhone", f.getString("userPhone"), "userStatus", f.getString("userStatus")));
                }
            }
            view.put("roomUser", room);
            return view;
        });

        // 视频诊室签到
        s.on("GET", "/business-api/diag/room/maat", r -> {
            JSONObject form = myForm(st, r, r.ql("applyId"));
            if (!"PAID".equals(form.getString("payStatus"))) {
                throw new Fail(600033, "[E33]订单未支付，无法签到");
            }
            if ("WAITING".equals(form.getString("userStatus"))) {
                form.put("userStatus", "DOING");
                form.put("handleTime", System.currentTimeMillis());
            }
            return form.getString("userStatus");
        });

        s.on("GET", "/business-api/diag/list", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject f : myPaidForms(st, r)) {
                if (f.getString("applyType").startsWith("DIAG_") && finishMatches(r.q("applyFinishType"), f)) {
                    JSONObject v = formView(st, f);
                    JSONObject o = obj("diagPrice", String.format("%.2f", f.getDoubleValue("diagPrice")));
                    for (String k : new String[]{"applyId", "applyType", "finishType", "doctorName", "hospitalName", "deptName", "diseasesDesc",
                            "reportIds", "createTime", "treater", "sexType", "age"}) {
                        o.put(k, v.get(k));
                    }
                    out.add(o);
                }
            }
            return page(out, r.ql("page"), r.ql("limit"));
        });

        // 患者结束快速问诊
        s.on("PUT", "/apply-api/apply", r -> {
            JSONObject form = myForm(st, r, r.b().getLongValue("applyId"));
            form.put("finishType", "DONE");
            form.put("endTime", System.currentTimeMillis());
            return form.getLongValue("applyId");
        });

        // 首页：最近一次待进行的视频问诊
        s.on("GET", "/apply-api/diag-room/first", r -> {
            JSONObject next = null;
            for (JSONObject f : myPaidForms(st, r)) {
                if ("DIAG_ROOM".equals(f.getString("applyType")) && !"DONE".equals(f.getString("finishType"))
                        && (next == null || f.getLongValue("startTime") < next.getLongValue("startTime"))) {
                    next = f;
                }
            }
            if (next == null) {
                return null;
            }
            return obj("msg", "您预约的" + next.getString("doctorName") + "医生视频问诊将于"
                    + new SimpleDateFormat("MM月dd日 HH:mm").format(new Date(next.getLongValue("startTime"))) + "开始",
                    "applyId", next.getLongValue("applyId"), "applyType", "DIAG_ROOM");
        });

        s.on("GET", "/business-api/cons/info", r -> consView(st, myCons(st, r, r.ql("orderNumber")), true));
        s.on("GET", "/business-api/cons/detail", r -> consView(st, myCons(st, r, r.ql("applyId")), true));
        s.on("GET", "/business-api/cons/list", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : st.where("cons", "createBy", r.myId())) {
                if ((r.q("finishType").isEmpty() || "ALL".equals(r.q("finishType")) || r.q("finishType").equals(c.getString("finishType")))
                        && (r.q("consType").isEmpty() || r.q("consType").equals(c.getString("consType")))) {
                    out.add(consView(st, c, false));
                }
            }
            return page(out, r.ql("page"), r.ql("limit"));
        });

        // 影像报告解读：每份报告一张表单
        s.on("POST", "/business-api/report-answer", r -> {
            JSONArray out = new JSONArray();
            for (Object o : r.ba()) {
                JSONObject b = (JSONObject) o;
                JSONObject doc = st.must("doctors", "id", b.getLongValue("doctorId"), "[E44]医生不存在");
                if (!"YES".equals(doc.getString("reportAnswer"))) {
                    throw new Fail(20050, "[E50]该医生暂不提供报告解读");
                }
                long treaterId = b.getLongValue("treaterId") == 0 ? r.myId() : b.getLongValue("treaterId");
                JSONObject t = ArchivesRoutes.ownTreater(st, r, treaterId);
                JSONObject rep = st.must("reports", "primaryKey", b.getString("reportId"), "[E44]报告不存在");
                if (!rep.getString("idCard").equalsIgnoreCase(t.getString("idCard"))) {
                    throw new Fail(20051, "[E51]报告不属于该就诊人");
                }
                long id = st.newId();
                JSONObject form = st.add("forms", obj("id", id, "applyId", id, "applyType", "REPORT_ANSWER", "applyName", b.getString("applyName"),
                        "createBy", r.myId(), "createTime", System.currentTimeMillis(), "treaterId", treaterId, "treater", t.getString("name"),
                        "idCard", t.getString("idCard"), "reportId", rep.getString("primaryKey"), "reportIds", rep.getString("primaryKey"),
                        "price", b.getIntValue("price"), "problemDesc", b.getString("problemDesc"), "reportResult", "",
                        "payStatus", "UNPAID", "finishType", "UNPAID"));
                Billing.assign(form, doc);
                out.add(obj("applyId", id));
            }
            if (out.isEmpty()) {
                throw new Fail(20052, "[E52]请选择检查列表");
            }
            return out;
        });

        s.on("GET", "/business-api/report-answer/form", r -> {
            String key = r.q("orderNumber");
            JSONObject order = st.find("orders", "orderNumber", key);
            List<JSONObject> forms = new ArrayList<>();
            for (String id : order != null ? order.getJSONArray("fromId").toJavaList(String.class) : java.util.Arrays.asList(key.split("[;,]"))) {
                if (!id.trim().isEmpty()) {
                    forms.add(myForm(st, r, Long.parseLong(id.trim())));
                }
            }
            if (forms.isEmpty()) {
                throw new Fail(40004, "[E44]表单不存在");
            }
            JSONObject doc = st.find("doctors", "id", forms.get(0).getLongValue("doctorId"));
            JSONObject dicomDoctor = UserRoutes.docInfo(doc);
            dicomDoctor.put("reportAnswerSet", doc.get("reportAnswerSet"));
            JSONArray dicom = new JSONArray();
            for (JSONObject f : forms) {
                dicom.add(reportItem(st.find("reports", "primaryKey", f.getString("reportId"))));
            }
            return obj("diagPrice", String.format("%.2f", forms.get(0).getIntValue("price") / 100.0), "dicomDesc", forms.get(0).getString("problemDesc"),
                    "dicomDoctor", dicomDoctor, "dicom", dicom);
        });

        s.on("GET", "/business-api/report-answer/detail", r -> answerView(st, myForm(st, r, r.ql("applyId"))));

        s.on("GET", "/business-api/report-answer/list", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject f : myPaidForms(st, r)) {
                if ("REPORT_ANSWER".equals(f.getString("applyType")) && finishMatches(r.q("applyFinishType"), f)) {
                    out.add(answerView(st, f));
                }
            }
            return page(out, r.ql("page"), r.ql("limit"));
        });

        s.on("GET", "/business-api/order/unpaid", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject o : st.where("orders", "userId", r.myId())) {
                if ("UNPAID".equals(o.getString("payStatus")) && o.getLongValue("expireTime") > System.currentTimeMillis()) {
                    JSONObject v = obj();
                    for (String k : new String[]{"createBy", "dollar", "expireTime", "orderNumber", "payOrderType", "price", "startTime", "applyId", "fromId"}) {
                        v.put(k, o.get(k));
                    }
                    out.add(v);
                }
            }
            out.sort((a, b) -> Long.compare(b.getLongValue("startTime"), a.getLongValue("startTime")));
            return page(out, r.ql("page"), r.ql("limit"));
        });

        s.on("GET", "/file-api/ad/all", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject ad : st.all("ads")) {
                JSONObject o = (JSONObject) ad.clone();
                o.put("fileUrl", o.getString("fileUrl").replace("{server}", s.url()));
                out.add(o);
            }
            return out;
        });
    }

    private static JSONArray JSONArrayOf(Object... items) {
        return Store.arr(items);
    }

    static long time(String yearDateAndTime) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(yearDateAndTime).getTime();
        } catch (java.text.ParseException e) {
            throw new Fail(40000, "[E00]时间格式错误");
        }
    }

    private static JSONObject newForm(Store st, Req r, String applyType) {
        JSONObject b = r.b();
        JSONObject user = r.me();
        long treaterId = b.getLongValue("treaterId") == 0 ? user.getLongValue("id") : b.getLongValue("treaterId");
        JSONObject t = ArchivesRoutes.ownTreater(st, r, treaterId);
        String desc = b.getString("diseasesDesc");
        if (desc == null || desc.trim().length() < 10 || desc.length() > 200) {
            throw new Fail(20053, "[E53]病情描述应为10-200字");
        }
        if (b.getIntValue("diagPrice") <= 0) {
            throw new Fail(20054, "[E54]请选择问诊价格");
        }
        long id = st.newId();
        return st.add("forms", obj("id", id, "applyId", id, "applyType", applyType, "applyName", b.getString("applyName"),
                "createBy", user.getLongValue("id"), "createTime", System.currentTimeMillis(), "treaterId", treaterId,
                "treater", b.getString("treater") == null ? t.getString("name") : b.getString("treater"),
                "idCard", t.getString("idCard"), "userPhone", user.getString("userPhone"), "iconUrl", user.getString("iconUrl"),
                "diseasesDesc", desc, "diseasesSummary", "", "reportIds", b.getString("reportIds") == null ? "" : b.getString("reportIds"),
                "treaterImg", b.getString("treaterImg") == null ? "" : b.getString("treaterImg"), "diagPrice", b.getIntValue("diagPrice") / 100.0,
                "doctorId", 0L, "doctorName", "待定", "diagResult", "", "treatSuggest", "", "startTime", 0L, "endTime", 0L,
                "wayType", "", "payStatus", "UNPAID", "finishType", "UNPAID"));
    }

    private static JSONObject myForm(Store st, Req r, long applyId) {
        JSONObject f = st.find("forms", "applyId", applyId);
        if (f == null || f.getLongValue("createBy") != r.myId()) {
            throw new Fail(40004, "[E44]问诊单不存在");
        }
        return f;
    }

    private static List<JSONObject> myPaidForms(Store st, Req r) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject f : st.where("forms", "createBy", r.myId())) {
            if ("PAID".equals(f.getString("payStatus"))) {
                out.add(f);
            }
        }
        out.sort((a, b) -> Long.compare(b.getLongValue("createTime"), a.getLongValue("createTime")));
        return out;
    }

    private static boolean finishMatches(String wanted, JSONObject f) {
        return wanted.isEmpty() || "ALL".equals(wanted) || wanted.equals(f.getString("finishType"))
                || "DOING".equals(wanted) && "WAITING".equals(f.getString("finishType"));
    }

    /** A report as the forms list it (with its pay state). */
    static JSONObject reportItem(JSONObject rep) {
        JSONObject o = ArchivesRoutes.reportInfo(rep);
        o.put("buyStatus", ArchivesRoutes.needPay(rep) ? "NOTPURCHASDF" : "PURCHASDF");
        return o;
    }

    private static JSONArray reports(Store st, String reportIds) {
        JSONArray out = new JSONArray();
        for (String pk : (reportIds == null ? "" : reportIds).split("[;,]")) {
            JSONObject rep = pk.isEmpty() ? null : st.find("reports", "primaryKey", pk);
            if (rep != null) {
                out.add(reportItem(rep));
            }
        }
        return out;
    }

    /** A consultation form with its patient, doctor and reports, as the form/detail/info replies show it. */
    private static JSONObject formView(Store st, JSONObject f) {
        JSONObject v = (JSONObject) f.clone();
        v.put("age", Store.ageOf(f.getString("idCard")));
        v.put("sexType", Store.sexOf(f.getString("idCard")));
        v.put("patientIconUrl", f.getString("iconUrl"));
        v.put("report", reports(st, f.getString("reportIds")));
        JSONObject d = st.find("doctors", "id", f.getLongValue("doctorId"));
        if (d != null) {
            v.put("doctorIdCard", d.getString("idCard"));
            v.put("doctorUserPhone", d.getString("userPhone"));
            v.put("doctorPhone", d.getString("userPhone"));
            v.put("doctorIconUrl", d.getString("iconUrl"));
            for (String k : new String[]{"jobTitle", "hospitalName", "deptName", "goodAt", "specialty"}) {
                v.put(k, d.getString(k));
            }
            v.put("diagCost", d.get("diagCostSetEntity"));
        }
        return v;
    }

    private static JSONObject myCons(Store st, Req r, long applyId) {
        JSONObject c = st.find("cons", "applyId", applyId);
        if (c == null || c.getLongValue("createBy") != r.myId()) {
            throw new Fail(40004, "[E44]会诊不存在");
        }
        return c;
    }

    /** A remote consultation; its fee is shown in fen in the list and in yuan in the details. */
    private static JSONObject consView(Store st, JSONObject c, boolean detail) {
        JSONObject v = (JSONObject) c.clone();
        String yuan = String.format("%.2f", c.getIntValue("price") / 100.0);
        v.put("price", detail ? yuan : String.valueOf(c.getIntValue("price")));
        v.put("dollar", yuan);
        v.put("age", Store.ageOf(c.getString("idCard")));
        v.put("sexType", Store.sexOf(c.getString("idCard")));
        v.put("report", reports(st, c.getString("reportIds")));
        return v;
    }

    private static JSONObject answerView(Store st, JSONObject f) {
        JSONObject rep = st.find("reports", "primaryKey", f.getString("reportId"));
        JSONObject d = st.find("doctors", "id", f.getLongValue("doctorId"));
        JSONObject report = obj("deptName", rep.getString("deptCode"), "idCard", rep.getString("idCard"),
                "inspectionTime", rep.getLongValue("inspectionTime"), "ehrId", "", "hospitalName", rep.getString("hospitalName"),
                "reportFinish", "REPORT_OK", "treateName", rep.getString("treateName"), "hospitalCode", rep.getString("hospitalCode"),
                "needPay", ArchivesRoutes.needPay(rep), "imageFinish", rep.getString("suid") == null || rep.getString("suid").isEmpty() ? "IMAGE_NO" : "IMAGE_OK",
                "price", rep.getIntValue("reportPrice"), "reportTag", rep.getString("reportTag"), "sourceOfPatients", rep.getString("sourceOfPatients"),
                "suffererName", rep.getString("suffererName"), "primaryKey", rep.getString("primaryKey"), "ehrStatus", 0);
        JSONObject v = obj("age", Store.ageOf(f.getString("idCard")), "sexType", Store.sexOf(f.getString("idCard")), "report", report,
                "reportPrice", String.format("%.2f", f.getIntValue("price") / 100.0), "deptName", d.getString("deptName"),
                "hospitalName", d.getString("hospitalName"));
        for (String k : new String[]{"applyId", "applyName", "applyType", "createBy", "doctorId", "doctorName", "finishType", "id", "idCard",
                "problemDesc", "reportId", "reportResult", "treater", "treaterId"}) {
            v.put(k, f.get(k));
        }
        return v;
    }
}
