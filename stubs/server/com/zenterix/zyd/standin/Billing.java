// Stand-in for the app's backend: orders and the pay service (/pay-api). Pay and rePay answer with a
// WeChat pay request computed from the order; WeChat is not here, so the order stays unpaid until a
// test calls Store.markPaid.
package com.zenterix.zyd.standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenterix.zyd.standin.StandInServer.Fail;
import com.zenterix.zyd.standin.StandInServer.Req;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.TreeMap;

import static com.zenterix.zyd.standin.StandInServer.obj;

class Billing {

    static void register(StandInServer s) {
        Store st = s.store;

        // 下单：一个订单含多项（问诊费、报告费……）
        s.on("POST", "/pay-api/pay", r -> {
            JSONObject user = r.me();
            JSONArray items = r.ba();
            long now = System.currentTimeMillis();
            long expire = now + 30 * 60_000L;
            resolveReports(st, items);
            for (Object o : items) {
                JSONObject item = (JSONObject) o;
                check(st, r, item);
                if (item.getLongValue("payEndTime") > 0) {
                    expire = Math.min(expire, now + item.getLongValue("payEndTime") * 1000);
                }
            }
            if (items.isEmpty()) {
                throw new Fail(30001, "[P01]订单不能为空");
            }
            JSONObject order = obj("orderNumber", Long.parseLong(new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(now))
                    + String.format("%04d", st.newId() % 10000)), "userId", user.getLongValue("id"), "createBy", nameOf(user), "startTime", now, "expireTime", expire);
            fill(st, order, items);
            // 同一表单此前未支付的订单作废
            for (JSONObject old : st.where("orders", "userId", user.getLongValue("id"))) {
                if ("UNPAID".equals(old.getString("payStatus")) && !java.util.Collections.disjoint(old.getJSONArray("applyId"), order.getJSONArray("applyId"))) {
                    old.put("payStatus", "CLOSED");
                }
            }
            st.add("orders", order);
            return payRequest(st, order);
        });

        // 未支付订单重新支付
        s.on("POST", "/pay-api/re-pay", r -> {
            JSONObject user = r.me();
            JSONObject order = st.must("orders", "orderNumber", r.b().getString("orderNumber"), "[P04]订单不存在");
            if (order.getLongValue("userId") != user.getLongValue("id")) {
                throw new Fail(30004, "[P04]订单不存在");
            }
            if (!"UNPAID".equals(order.getString("payStatus"))) {
                throw new Fail(30005, "[P05]订单已支付或已关闭");
            }
            if (order.getLongValue("expireTime") < System.currentTimeMillis()) {
                throw new Fail(30006, "[P06]订单已过期，请重新下单");
            }
            JSONArray items = r.b().getJSONArray("createOrderDTOList");
            if (items != null && !items.isEmpty()) {
                resolveReports(st, items);
                for (Object o : items) {
                    check(st, r, (JSONObject) o);
                }
                fill(st, order, items);
            }
            return payRequest(st, order);
        });
    }

    /**
     * A REPORT item sent without its primaryKey (as resumed orders send them) stands for the next
     * unpaid report, of that price, attached to the forms or consultations the other items pay.
     */
    private static void resolveReports(Store st, JSONArray items) {
        java.util.List<String> taken = new java.util.ArrayList<>();
        for (Object o : items) {
            String pk = ((JSONObject) o).getString("primaryKey");
            if (pk != null) {
                taken.add(pk);
            }
        }
        for (Object o : items) {
            JSONObject item = (JSONObject) o;
            if (!"REPORT".equals(item.getString("payOrderType")) || item.getString("primaryKey") != null) {
                continue;
            }
            for (Object p : items) {
                long applyId = ((JSONObject) p).getLongValue("applyId");
                JSONObject owner = applyId == 0 ? null : st.find("CONS".equals(((JSONObject) p).getString("payOrderType")) ? "cons" : "forms", "applyId", applyId);
                for (String pk : owner == null ? new String[0] : owner.getString("reportIds").split("[;,]")) {
                    JSONObject rep = st.find("reports", "primaryKey", pk);
                    if (rep != null && ArchivesRoutes.needPay(rep) && rep.getIntValue("reportPrice") == item.getIntValue("price")
                            && !taken.contains(pk) && item.getString("primaryKey") == null) {
                        item.put("primaryKey", pk);
                        taken.add(pk);
                    }
                }
            }
        }
    }

    /** An item must name something of this user's that can still be paid. */
    private static void check(Store st, Req r, JSONObject item) {
        JSONObject user = r.me();
        String type = item.getString("payOrderType");
        if ("WXPAY".equals(item.getString("paymentsPlatform")) == false) {
            throw new Fail(30002, "[P02]暂不支持该支付方式");
        }
        if (item.getIntValue("price") < 0) {
            throw new Fail(30003, "[P03]金额不正确");
        }
        long applyId = item.getLongValue("applyId");
        switch (type) {
            case "REPORT":
                JSONObject rep = ArchivesRoutes.ownReport(st, r, item.getString("primaryKey"));
                if (!ArchivesRoutes.needPay(rep)) {
                    throw new Fail(30007, "[P07]该报告已支付");
                }
                break;
            case "MLS_INSPECT":
                st.must("inspectItems", "id", applyId, "[P44]解读不存在");
                if (ArchivesRoutes.purchased(st, user.getLongValue("id"), applyId)) {
                    throw new Fail(30007, "[P07]您已购买该解读");
                }
                break;
            case "CONS":
                JSONObject cons = st.must("cons", "applyId", applyId, "[P44]会诊不存在");
                if (cons.getLongValue("createBy") != user.getLongValue("id")) {
                    throw new Fail(30004, "[P04]会诊不存在");
                }
                break;
            default:
                JSONObject form = st.must("forms", "applyId", applyId, "[P44]表单不存在");
                if (form.getLongValue("createBy") != user.getLongValue("id")) {
                    throw new Fail(30004, "[P04]表单不存在");
                }
                if ("PAID".equals(form.getString("payStatus"))) {
                    throw new Fail(30007, "[P07]该表单已支付");
                }
        }
    }

    private static void fill(Store st, JSONObject order, JSONArray items) {
        int total = 0;
        JSONArray applyIds = new JSONArray();
        for (Object o : items) {
            JSONObject item = (JSONObject) o;
            total += item.getIntValue("price");
            if (item.getLongValue("applyId") != 0 && !applyIds.contains(item.getLongValue("applyId"))) {
                applyIds.add(item.getLongValue("applyId"));
            }
        }
        order.put("items", items);
        order.put("payOrderType", items.getJSONObject(0).getString("payOrderType"));
        order.put("price", total);
        order.put("dollar", String.format("%.2f", total / 100.0));
        order.put("applyId", applyIds);
        order.put("fromId", applyIds);
        order.put("payStatus", "UNPAID");
    }

    /** The WeChat app pay request for the order (prepay id and signature computed from it). */
    private static JSONObject payRequest(Store st, JSONObject order) {
        JSONObject set = st.all("settings").get(0);
        String nonce = Long.toHexString(Double.doubleToLongBits(Math.random())) + Long.toHexString(order.getLongValue("orderNumber"));
        String timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        // In WeChat Pay the prepay id is issued by WeChat's unified order call. Here it is made up
        // locally from the current day and time plus the first 20 hex digits of an MD5 of the
        // order number and price, so WeChat would not accept it.
        String prepayId = "wx" + new SimpleDateFormat("ddHHmmss").format(new Date()) + md5(order.getString("orderNumber") + order.getIntValue("price")).substring(0, 20);
        order.put("prepayId", prepayId);
        Map<String, String> p = new TreeMap<>();
        p.put("appid", set.getString("wxAppId"));
        p.put("noncestr", nonce);
        p.put("package", "Sign=WXPay");
        p.put("partnerid", set.getString("mchId"));
        p.put("prepayid", prepayId);
        p.put("timestamp", timeStamp);
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : p.entrySet()) {
            sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        String sign = md5(sb + "key=" + set.getString("mchKey")).toUpperCase();
        StandInServer.log("pay request for order " + order.getString("orderNumber") + " (" + order.getString("dollar") + "元), stays unpaid");
        return obj("mchId", set.getString("mchId"), "prepayId", prepayId, "nonceStr", nonce, "timeStamp", timeStamp, "sign", sign);
    }

    /** The name an order shows as its creator: the real name, or the masked phone before verification. */
    private static String nameOf(JSONObject user) {
        String phone = user.getString("userPhone");
        return user.getString("name") != null && !user.getString("name").isEmpty() ? user.getString("name")
                : phone.substring(0, 3) + "****" + phone.substring(7);
    }

    static String md5(String s) {
        return md5(s.getBytes(StandardCharsets.UTF_8));
    }

    static String md5(byte[] data) {
        try {
            StringBuilder out = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                out.append(String.format("%02x", b));
            }
            return out.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** What a paid order item unlocks. */
    static void paid(Store st, JSONObject order, JSONObject item) {
        long applyId = item.getLongValue("applyId");
        switch (item.getString("payOrderType")) {
            case "REPORT":
                st.find("reports", "primaryKey", item.getString("primaryKey")).put("buyStatus", "PURCHASDF");
                break;
            case "MLS_INSPECT":
                st.add("purchases", obj("userId", order.getLongValue("userId"), "itemId", applyId));
                break;
            case "CONS":
                st.find("cons", "applyId", applyId).put("payStatus", "PAID");
                break;
            default:
                JSONObject form = st.find("forms", "applyId", applyId);
                form.put("payStatus", "PAID");
                form.put("finishType", form.getLongValue("doctorId") == 0 ? "WAITING" : "DOING");
                if (form.getLongValue("scheduleSonId") != 0) {
                    JSONObject b = UserRoutes.booking(st, form.getLongValue("createBy"), form.getLongValue("scheduleSonId"));
                    if (b != null) {
                        b.put("status", "PAID");
                    }
                }
        }
    }

    /** Puts a doctor on a form. */
    static void assign(JSONObject form, JSONObject doc) {
        form.put("doctorId", doc.getLongValue("id"));
        form.put("doctorName", doc.getString("name"));
        if ("WAITING".equals(form.getString("finishType"))) {
            form.put("finishType", "DOING");
        }
    }
}
