// Stand-in for the app's backend: the archives and report services (/archives-api, /report-service):
// hospitals and medical cards, reports per patient, WeChat share authorisations, the lab-test library.
package com.zenterix.zyd.standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenterix.zyd.standin.StandInServer.Fail;
import com.zenterix.zyd.standin.StandInServer.Req;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.zenterix.zyd.standin.StandInServer.obj;
import static com.zenterix.zyd.standin.StandInServer.page;

/**
 * Registers the archive and report routes on StandInServer, each a handler that reads and updates
 * the collections in the server's shared Store (reports, cards, hospitals, families, shares,
 * shareAuths, grants, purchases, inspectItems and others). Reports belong to a patient through a
 * case-insensitive ID-card match. List routes also need a BINDED card at the report's hospital,
 * which reportsOf and boundCard check, while single-report routes go through ownReport, which
 * checks only the ID card. Patient ids go through ownTreater, so only the user or the user's
 * family members pass. Refusals are thrown as Fail with a numeric code and a bracketed tag in the
 * message.
 */
class ArchivesRoutes {

    /**
     * Must run once the server's store is set, since every handler captures st here.
     */
    static void register(StandInServer s) {
        Store st = s.store;

        s.on("GET", "/archives-api/report/list", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (long id : treaterIds(r, r.q("treaterIds"))) {
                for (JSONObject rep : reportsOf(st, r, id)) {
                    // A report counts as DICOM only when its tag is one of the two imaging tags
                    // named here, so isDicom=YES drops all other reports.
                    boolean dicom = "放射".equals(rep.getString("reportTag")) || "心电".equals(rep.getString("reportTag"));
                    long time = rep.getLongValue("inspectionTime");
                    // An empty hospitalCode and a startTime or endTime of 0 each disable that
                    // filter; with startTime 0 and endTime 1000, reports up to time 1000 inclusive
                    // pass.
                    if ((r.q("hospitalCode").isEmpty() || r.q("hospitalCode").equals(rep.getString("hospitalCode")))
                            && (!"YES".equals(r.q("isDicom")) || dicom)
                            && (r.ql("startTime") == 0 || time >= r.ql("startTime")) && (r.ql("endTime") == 0 || time <= r.ql("endTime"))) {
                        out.add(reportInfo(rep));
                    }
                }
            }
            // Newest inspectionTime first, across all requested patients together.
            out.sort((a, b) -> Long.compare(b.getLongValue("inspectionTime"), a.getLongValue("inspectionTime")));
            return out;
        });

        s.on("POST", "/archives-api/report/summary", r -> {
            r.me();
            List<JSONObject> out = new ArrayList<>();
            // Each key goes through ownReport, so one unknown or foreign key fails the whole
            // request rather than being skipped; String.valueOf lets numeric keys match the stored
            // primaryKey strings.
            for (Object pk : r.b().getJSONArray("primaryKeys")) {
                out.add(reportInfo(ownReport(st, r, String.valueOf(pk))));
            }
            return out;
        });

        s.on("GET", "/archives-api/report/details", r -> {
            JSONObject rep = ownReport(st, r, r.q("primaryKey"));
            return obj("report", rep.get("report"), "publicReport", rep.get("publicReport"), "suid", rep.getString("suid"),
                    "picture", rep.getString("picture"), "dcmPath", rep.getString("dcmPath"));
        });

        s.on("GET", "/archives-api/report/pay-info", r -> {
            JSONObject rep = ownReport(st, r, r.q("primaryKey"));
            // The notice shows reportPrice divided by 100 as a decimal, so a stored 1990 appears
            // as 19.9.
            return obj("dicomPrice", rep.getIntValue("dicomPrice"), "reportPrice", rep.getIntValue("reportPrice"),
                    "notice", "支付" + rep.getIntValue("reportPrice") / 100.0 + "元可存储、使用15年。");
        });

        // Same patient walk as report/list but reads the familyIds parameter, keeps only the
        // lab-test tag and returns the reports in store order.
        s.on("GET", "/archives-api/report/jyk", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (long id : treaterIds(r, r.q("familyIds"))) {
                for (JSONObject rep : reportsOf(st, r, id)) {
                    if ("检验".equals(rep.getString("reportTag"))) {
                        out.add(reportInfo(rep));
                    }
                }
            }
            return out;
        });

        s.on("GET", "/archives-api/ehr", r -> {
            r.me();
            List<JSONObject> out = new ArrayList<>();
            // Ids may be split by commas or semicolons; ids with no stored record are skipped
            // without error.
            for (String id : r.q("ehrIds").split("[,;]")) {
                JSONObject e = st.find("ehrs", "id", id.trim());
                if (e != null) {
                    out.add(e);
                }
            }
            return out;
        });

        // 生成报告的微信分享链接
        s.on("POST", "/archives-api/wechat-share", r -> {
            long me = r.myId();
            // ownReport refuses reports of anyone outside the user's family, so only their reports
            // can be shared.
            JSONObject rep = ownReport(st, r, r.b().getString("primaryKey"));
            JSONObject share = st.add("shares", obj("userId", me, "primaryKey", rep.getString("primaryKey"), "createTime", System.currentTimeMillis()));
            // The link ends with the id that st.add gave the new share record.
            return s.url() + "/embed/report-share/" + share.getLongValue("id");
        });

        s.on("GET", "/archives-api/wechat-share/auth", r -> {
            List<JSONObject> out = new ArrayList<>();
            long now = System.currentTimeMillis();
            for (JSONObject a : st.where("shareAuths", "userId", r.myId())) {
                // An allowed authorisation past validUntil is rewritten to OVERTIME in the store
                // itself, so the change persists for later calls.
                if ("ALLOW".equals(a.getString("authStatus")) && a.getLongValue("validUntil") < now) {
                    a.put("authStatus", "OVERTIME");
                }
                // Comparing the two booleans with == means applyFinishType=PENDING lists only
                // pending requests, while any other value lists all requests that are not pending.
                if ("PENDING".equals(r.q("applyFinishType")) == "PENDING".equals(a.getString("authStatus"))) {
                    // Works on a copy so removing validUntil and adding validTime do not alter the
                    // stored record.
                    JSONObject o = (JSONObject) a.clone();
                    o.remove("validUntil");
                    // validTime is the remaining time in milliseconds: with validUntil one hour
                    // ahead it is 3600000; other statuses give 0.
                    o.put("validTime", "ALLOW".equals(a.getString("authStatus")) ? a.getLongValue("validUntil") - now : 0);
                    out.add(o);
                }
            }
            out.sort((a, b) -> Long.compare(b.getLongValue("createTime"), a.getLongValue("createTime")));
            return page(out, r.ql("page"), r.ql("limit"));
        });

        // 同意后对方可查看报告 7 天
        s.on("PUT", "/archives-api/wechat-share/auth/allow", r -> {
            JSONObject a = shareAuth(st, r);
            // Only a pending request can be allowed; a second allow fails with 20041.
            if (!"PENDING".equals(a.getString("authStatus"))) {
                throw new Fail(20041, "[E41]该申请已处理");
            }
            a.put("authStatus", "ALLOW");
            // 7 * 24 * 3600_000L is 604800000 ms; the long literal keeps the product in long
            // arithmetic.
            a.put("validUntil", System.currentTimeMillis() + 7 * 24 * 3600_000L);
            return a.getLongValue("id");
        });

        s.on("PUT", "/archives-api/wechat-share/auth/forbid", r -> {
            JSONObject a = shareAuth(st, r);
            // Unlike allow, forbid accepts any current status, so an allowed or expired
            // authorisation can also be set to FORBIDDEN.
            a.put("authStatus", "FORBIDDEN");
            return a.getLongValue("id");
        });

        // 扫码授权医生查看就诊人档案
        s.on("POST", "/archives-api/consultation/apply", r -> {
            long treaterId = r.b().getLongValue("treaterId");
            ownTreater(st, r, treaterId);
            JSONArray granted = new JSONArray();
            for (Object id : r.b().getJSONArray("beGranterIds")) {
                // Each granted doctor must exist; the response holds the new grant ids in request
                // order.
                JSONObject d = st.must("doctors", "id", id, "[E44]医生不存在");
                granted.add(st.add("grants", obj("userId", r.myId(), "treaterId", treaterId, "doctorId", d.getLongValue("id"),
                        "createTime", System.currentTimeMillis())).getLongValue("id"));
            }
            return granted;
        });

        s.on("GET", "/archives-api/hospital/list", r -> {
            // A familyId of 0 means the logged-in user; an empty hospitalName query matches every
            // hospital, since contains("") is true.
            long familyId = r.ql("familyId") == 0 ? r.myId() : r.ql("familyId");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject h : st.all("hospitals")) {
                if ((r.q("city").isEmpty() || r.q("city").equals(h.getString("city"))) && h.getString("hospitalName").contains(r.q("hospitalName"))) {
                    // boundCard returns only BINDED cards, so bindStatus here is either BINDED or
                    // UN_BINDED, never AUTHENTICATING, and reports are counted only with a bound
                    // card.
                    JSONObject card = boundCard(st, familyId, h.getString("hospitalCode"));
                    out.add(obj("hospitalCode", h.getString("hospitalCode"), "hospitalName", h.getString("hospitalName"),
                            "bindStatus", card == null ? "UN_BINDED" : card.getString("bindStatus"), "tips", h.getString("tips"),
                            "helpUrl", h.getString("helpUrl").replace("{server}", s.url()), "reportNum", card == null ? 0 : count(st, r, familyId, h)));
                }
            }
            return page(out, r.ql("page"), r.ql("limit"));
        });

        s.on("GET", "/archives-api/hospital/new", r -> {
            long familyId = r.ql("familyId") == 0 ? r.myId() : r.ql("familyId");
            ownTreater(st, r, familyId);
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject h : st.all("hospitals")) {
                JSONObject o = hospitalTip(h, s.url());
                o.put("id", h.getLongValue("id"));
                o.put("isIdCard", h.getBooleanValue("isIdCard"));
                // Counts the patient's cards at this hospital in any status, unlike hospital/list,
                // which looks only at bound ones.
                o.put("bindedNum", cards(st, familyId, h.getString("hospitalCode")).size());
                out.add(o);
            }
            return out;
        });

        s.on("GET", "/archives-api/hospital/user", r -> {
            JSONObject h = st.must("hospitals", "id", r.ql("id"), "[E44]医院不存在");
            JSONObject o = hospitalTip(h, s.url());
            // A userId of 0 counts the logged-in user's cards.
            o.put("bindedNum", cards(st, r.ql("userId") == 0 ? r.myId() : r.ql("userId"), h.getString("hospitalCode")).size());
            return o;
        });

        s.on("POST", "/archives-api/hospital/card-number", r -> {
            JSONObject card = bind(st, r);
            JSONObject h = st.find("hospitals", "hospitalCode", card.getString("hospitalCode"));
            String info = "BINDED".equals(card.getString("bindStatus")) ? "绑定成功" : "已提交，等待医院确认";
            // For a card left AUTHENTICATING the count is 0 unless the patient already holds
            // another bound card at that hospital, because reportsOf needs a BINDED card.
            return obj("info", info, "bindStatus", card.getString("bindStatus"), "reportNumber", count(st, r, card.getLongValue("familyId"), h));
        });

        s.on("GET", "/archives-api/medical-card/list", r -> {
            long familyId = r.ql("familyId") == 0 ? r.myId() : r.ql("familyId");
            JSONObject t = ownTreater(st, r, familyId);
            List<JSONObject> out = new ArrayList<>();
            // An empty hospitalCode lists the patient's cards at every hospital.
            for (JSONObject c : cards(st, familyId, r.q("hospitalCode"))) {
                out.add(obj("type", 0, "cardNumber", c.getString("cardNumber"), "treaterName", t.getString("name"),
                        "bindStatus", c.getString("bindStatus"), "createTime", c.getLongValue("createTime")));
            }
            return out;
        });

        s.on("POST", "/archives-api/medical-card", r -> bind(st, r).getLongValue("id"));

        // Replaces a card: the old one is removed before bind runs, so binding the same number
        // again does not trip the duplicate check, and it is put back if bind refuses the new one.
        s.on("PUT", "/archives-api/medical-card", r -> {
            long familyId = r.b().getLongValue("familyId");
            ownTreater(st, r, familyId);
            JSONObject old = null;
            for (JSONObject c : cards(st, familyId, r.b().getString("hospitalCode"))) {
                // This match is case-sensitive and keeps the last matching card, while bind
                // compares numbers ignoring case.
                if (c.getString("cardNumber").equals(r.b().getString("oldCardNumber"))) {
                    old = c;
                }
            }
            if (old == null) {
                throw new Fail(40004, "[E44]就诊卡不存在");
            }
            st.all("cards").remove(old);
            // bind reads cardNumber from the body, so the new number is copied there first.
            r.b().put("cardNumber", r.b().getString("newCardNumber"));
            try {
                return bind(st, r).getLongValue("id");
            } catch (Fail f) {
                st.all("cards").add(old);
                throw f;
            }
        });

        s.on("DELETE", "/archives-api/medical-card", r -> {
            long familyId = r.ql("familyId") == 0 ? r.myId() : r.ql("familyId");
            ownTreater(st, r, familyId);
            // Removes the first card of the patient at that hospital whose number matches exactly
            // and returns its id.
            for (JSONObject c : cards(st, familyId, r.q("hospitalCode"))) {
                if (c.getString("cardNumber").equals(r.q("cardNumber"))) {
                    st.all("cards").remove(c);
                    return c.getLongValue("id");
                }
            }
            throw new Fail(40004, "[E44]就诊卡不存在");
        });

        // 医院所在省份与城市
        s.on("GET", "/archives-api/city", r -> {
            // LinkedHashMap keeps provinces in the order their first hospital appears in the
            // store.
            Map<String, JSONObject> provinces = new LinkedHashMap<>();
            for (JSONObject h : st.all("hospitals")) {
                JSONObject p = provinces.computeIfAbsent(h.getString("province"), k -> obj("name", k, "cities", new JSONArray()));
                JSONObject city = obj("name", h.getString("city"));
                // contains compares JSONObjects by content, so each city is listed once per
                // province however many hospitals it has.
                if (!p.getJSONArray("cities").contains(city)) {
                    p.getJSONArray("cities").add(city);
                }
            }
            return new ArrayList<>(provinces.values());
        });

        s.on("GET", "/archives-api/city/all", r -> {
            Map<String, JSONObject> provinces = new LinkedHashMap<>();
            for (JSONObject h : st.all("hospitals")) {
                // Hospital names are appended per province with no deduplication.
                provinces.computeIfAbsent(h.getString("province"), k -> obj("province", k, "hospitalNames", new JSONArray()))
                        .getJSONArray("hospitalNames").add(h.getString("hospitalName"));
            }
            return new ArrayList<>(provinces.values());
        });

        s.on("GET", "/archives-api/department", r -> st.all("departments"));

        s.on("GET", "/archives-api/inspect/front", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject f : st.all("inspectFronts")) {
                // Each category is sent with check set to false.
                out.add(obj("check", false, "inspectFatId", f.getLongValue("inspectFatId"), "inspectProject", f.getString("inspectProject")));
            }
            return out;
        });

        // Fails with a not-found tag when no category has that inspectFatId; otherwise returns its
        // stored sons as is.
        s.on("GET", "/archives-api/inspect/front/son", r -> st.must("inspectFronts", "inspectFatId", r.ql("inspectFatId"), "[E44]分类不存在").get("sons"));

        s.on("GET", "/archives-api/inspect/detail", r -> page(inspects(st, r, null), r.ql("page"), r.ql("limit")));

        // Passing the user as buyer limits the list to items the user has bought.
        s.on("GET", "/archives-api/inspect/user", r -> page(inspects(st, r, r.me()), r.ql("page"), r.ql("limit")));

        s.on("GET", "/report-service/inspect/index/detail", r -> {
            JSONObject item = st.must("inspectItems", "inspectSonId", r.ql("inspectSonId"), "[E44]解读不存在");
            // viewingNum is increased on the stored item at every call, including calls without a
            // logged-in user.
            item.put("viewingNum", item.getIntValue("viewingNum") + 1);
            JSONObject out = (JSONObject) item.clone();
            boolean bought = r.user != null && purchased(st, r.user.getLongValue("id"), item.getLongValue("id"));
            // The values PURCHASDF and NOTPURCHASDF are spelled as the rest of this code compares
            // them.
            out.put("isBuy", bought ? "PURCHASDF" : "NOTPURCHASDF");
            JSONArray relevant = new JSONArray();
            for (JSONObject other : st.where("inspectItems", "inspectFatId", item.getLongValue("inspectFatId"))) {
                // Identity comparison skips the requested item itself; the other items of its
                // category are sent without content or doctorUser.
                if (other != item) {
                    JSONObject o = (JSONObject) other.clone();
                    o.remove("content");
                    o.remove("doctorUser");
                    relevant.add(o);
                }
            }
            out.put("relevantContent", relevant);
            return out;
        });

        s.on("GET", "/report-service/summary/list", r -> reportList(st, r));
        // Both details routes return the same lab detail.
        s.on("GET", "/report-service/summary/details", r -> labDetail(st, r));
        s.on("GET", "/report-service/summary/detailsOfJYK", r -> labDetail(st, r));
    }

    /**
     * Like report/list without the DICOM and time filters or sorting, and each entry also carries
     * buyStatus.
     */
    private static Object reportList(Store st, Req r) {
        List<JSONObject> out = new ArrayList<>();
        for (long id : treaterIds(r, r.q("treaterIds"))) {
            for (JSONObject rep : reportsOf(st, r, id)) {
                if (r.q("hospitalCode").isEmpty() || r.q("hospitalCode").equals(rep.getString("hospitalCode"))) {
                    JSONObject o = reportInfo(rep);
                    o.put("buyStatus", rep.getString("buyStatus"));
                    out.add(o);
                }
            }
        }
        return out;
    }

    private static JSONObject labDetail(Store st, Req r) {
        JSONObject rep = ownReport(st, r, r.q("primaryKey"));
        // Same fields as report/details plus the report's reportList.
        return obj("suid", rep.getString("suid"), "publicReport", rep.get("publicReport"), "report", rep.get("report"),
                "picture", rep.getString("picture"), "dcmPath", rep.getString("dcmPath"), "reportList", rep.get("reportList"));
    }

    /** Patient ids from a list such as "1001,2002"; an empty or 0 id means the user. */
    private static List<Long> treaterIds(Req r, String list) {
        List<Long> out = new ArrayList<>();
        for (String id : list.split("[,;]")) {
            // A piece that is not all digits, including the empty string, becomes 0 and so the
            // user; duplicates are dropped, so "0,1001,1001" gives [user id, 1001] and "" gives
            // just the user.
            long v = id.trim().matches("\\d+") ? Long.parseLong(id.trim()) : 0;
            if (!out.contains(v == 0 ? r.myId() : v)) {
                out.add(v == 0 ? r.myId() : v);
            }
        }
        return out;
    }

    /** The hospitals where the patient (user or family member) has a bound card. */
    static List<JSONObject> hospitalsOf(Store st, long treaterId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject h : st.all("hospitals")) {
            // Only a BINDED card makes a hospital count; AUTHENTICATING cards do not.
            if (boundCard(st, treaterId, h.getString("hospitalCode")) != null) {
                out.add(h);
            }
        }
        return out;
    }

    /**
     * Returns the deptName of the first department whose levelDeptName array holds dept, or null
     * when none does.
     */
    static String parentDept(Store st, String dept) {
        for (JSONObject d : st.all("departments")) {
            if (d.getJSONArray("levelDeptName").contains(dept)) {
                return d.getString("deptName");
            }
        }
        return null;
    }

    /** The user or one of the user's family members; anyone else is refused. */
    static JSONObject ownTreater(Store st, Req r, long treaterId) {
        long me = r.myId();
        JSONObject t = st.treater(treaterId);
        // && binds tighter than ||, so this refuses an unknown id, or an id that is neither the
        // user's own nor a family record owned by the user.
        if (t == null || treaterId != me && t.getLongValue("userId") != me) {
            throw new Fail(40003, "[E03]就诊人不存在");
        }
        return t;
    }

    /** A report of the user or of one of the user's family members. */
    static JSONObject ownReport(Store st, Req r, String primaryKey) {
        JSONObject rep = st.must("reports", "primaryKey", primaryKey, "[E44]报告不存在");
        long me = r.myId();
        // Matches the report's ID card, ignoring case, against the user's and every family
        // member's ID card; unlike reportsOf, no bound card is needed here.
        boolean mine = rep.getString("idCard").equalsIgnoreCase(r.me().getString("idCard"));
        for (JSONObject f : st.where("families", "userId", me)) {
            mine |= rep.getString("idCard").equalsIgnoreCase(f.getString("idCard"));
        }
        if (!mine) {
            throw new Fail(40003, "[E03]无权查看该报告");
        }
        return rep;
    }

    /** The reports of a patient at the hospitals where the patient has a bound card. */
    static List<JSONObject> reportsOf(Store st, Req r, long treaterId) {
        JSONObject t = ownTreater(st, r, treaterId);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject rep : st.all("reports")) {
            if (rep.getString("idCard").equalsIgnoreCase(t.getString("idCard")) && boundCard(st, treaterId, rep.getString("hospitalCode")) != null) {
                // Writes treaterId into the stored report itself, so reportInfo can copy it and
                // the latest caller's value stays in the store.
                rep.put("treaterId", treaterId);
                out.add(rep);
            }
        }
        return out;
    }

    private static int count(Store st, Req r, long treaterId, JSONObject h) {
        int n = 0;
        // Goes through reportsOf, so it also checks the patient belongs to the user and counts
        // only reports at hospitals with a bound card.
        for (JSONObject rep : reportsOf(st, r, treaterId)) {
            n += rep.getString("hospitalCode").equals(h.getString("hospitalCode")) ? 1 : 0;
        }
        return n;
    }

    static JSONObject reportInfo(JSONObject rep) {
        JSONObject o = obj();
        // Copies a fixed set of keys, so fields such as report, picture and buyStatus stay out of
        // list entries.
        for (String k : new String[]{"id", "reportTag", "primaryKey", "hospitalName", "hospitalCode", "treaterId", "reportPrice", "dueDate",
                "idCard", "deptCode", "inspectionTime", "suffererName", "treateName", "reportDetailStatus"}) {
            o.put(k, rep.get(k));
        }
        o.put("needPay", needPay(rep));
        o.put("checked", false);
        return o;
    }

    static boolean needPay(JSONObject rep) {
        // A report needs payment only when its price is above 0 and it is not yet bought; a price
        // of 0 never needs payment.
        return rep.getIntValue("reportPrice") > 0 && !"PURCHASDF".equals(rep.getString("buyStatus"));
    }

    private static List<JSONObject> cards(Store st, long familyId, String hospitalCode) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : st.where("cards", "familyId", familyId)) {
            // A null or empty hospitalCode returns the patient's cards at all hospitals.
            if (hospitalCode == null || hospitalCode.isEmpty() || hospitalCode.equals(c.getString("hospitalCode"))) {
                out.add(c);
            }
        }
        return out;
    }

    static JSONObject boundCard(Store st, long familyId, String hospitalCode) {
        for (JSONObject c : cards(st, familyId, hospitalCode)) {
            // Returns the first BINDED card and skips cards still AUTHENTICATING.
            if ("BINDED".equals(c.getString("bindStatus"))) {
                return c;
            }
        }
        return null;
    }

    /**
     * Binds a card: at an ID-card hospital the patient's own ID number binds at once; otherwise the
     * hospital's register ("hisCards") must hold the number for the patient's ID, and a number it
     * does not know waits for the hospital ("AUTHENTICATING").
     */
    private static JSONObject bind(Store st, Req r) {
        // A familyId of 0 or absent binds for the logged-in user.
        long familyId = r.b().getLongValue("familyId") == 0 ? r.myId() : r.b().getLongValue("familyId");
        JSONObject t = ownTreater(st, r, familyId);
        String number = r.b().getString("cardNumber");
        JSONObject h = st.must("hospitals", "hospitalCode", r.b().getString("hospitalCode"), "[E44]医院不存在");
        if (number == null || number.trim().isEmpty()) {
            // An empty number is refused with the hospital's own tips as the message.
            throw new Fail(20042, "[E42]" + h.getString("tips"));
        }
        for (JSONObject c : cards(st, familyId, h.getString("hospitalCode"))) {
            // The same number, ignoring case, cannot be added twice for one patient at one
            // hospital, whatever the status of the existing card.
            if (c.getString("cardNumber").equalsIgnoreCase(number)) {
                throw new Fail(20043, "[E43]该卡已绑定");
            }
        }
        String status;
        // At an ID-card hospital a number different from the patient's ID card still falls through
        // to the register check below.
        if (h.getBooleanValue("isIdCard") && number.equalsIgnoreCase(t.getString("idCard"))) {
            status = "BINDED";
        } else {
            JSONObject his = null;
            for (JSONObject c : st.where("hisCards", "hospitalCode", h.getString("hospitalCode"))) {
                // If several register entries match, the last one wins.
                his = c.getString("cardNumber").equalsIgnoreCase(number) ? c : his;
            }
            // A number the register holds for someone else's ID card is refused with 20045 instead
            // of being left to wait.
            if (his != null && !his.getString("idCard").equalsIgnoreCase(t.getString("idCard"))) {
                throw new Fail(20045, "[E45]就诊卡与就诊人身份信息不符");
            }
            status = his != null ? "BINDED" : "AUTHENTICATING";
        }
        return st.add("cards", obj("familyId", familyId, "hospitalCode", h.getString("hospitalCode"), "cardNumber", number,
                "bindStatus", status, "createTime", System.currentTimeMillis()));
    }

    /** The help image lies in the server's public bucket ("{server}" in the seed). */
    private static JSONObject hospitalTip(JSONObject h, String server) {
        JSONObject o = obj();
        for (String k : new String[]{"hospitalCode", "hospitalName", "hospitalGrade", "logoUrl", "helpUrl", "tips", "typeLabel"}) {
            o.put(k, h.get(k));
        }
        // Replaces the {server} placeholder so the help image points at this server.
        o.put("helpUrl", h.getString("helpUrl").replace("{server}", server));
        return o;
    }

    private static JSONObject shareAuth(Store st, Req r) {
        JSONObject a = st.must("shareAuths", "id", r.b().getLongValue("id"), "[E44]申请不存在");
        // Only the user who owns the authorisation may allow or forbid it.
        if (a.getLongValue("userId") != r.myId()) {
            throw new Fail(40003, "[E03]无权操作");
        }
        return a;
    }

    static boolean purchased(Store st, long userId, long itemId) {
        for (JSONObject p : st.where("purchases", "userId", userId)) {
            if (p.getLongValue("itemId") == itemId) {
                return true;
            }
        }
        return false;
    }

    private static List<JSONObject> inspects(Store st, Req r, JSONObject buyer) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject i : st.all("inspectItems")) {
            // An inspectFatId of 0 keeps all categories, and the name filter matches title or
            // specialty, so an empty name keeps everything; with a buyer, only items that buyer
            // has purchased remain.
            if ((r.ql("inspectFatId") == 0 || r.ql("inspectFatId") == i.getLongValue("inspectFatId"))
                    && (i.getString("inspectTitle").contains(r.q("name")) || i.getString("inspectSpecialty").contains(r.q("name")))
                    && (buyer == null || purchased(st, buyer.getLongValue("id"), i.getLongValue("id")))) {
                out.add(obj("id", i.getLongValue("id"), "inspectFatId", i.getLongValue("inspectFatId"), "inspectSonId", i.getLongValue("inspectSonId"),
                        "inspectSpecialty", i.getString("inspectSpecialty"), "inspectTitle", i.getString("inspectTitle"),
                        "titleUrl", i.getString("titleUrl"), "viewingNum", i.getIntValue("viewingNum")));
            }
        }
        return out;
    }
}
