/*
 * Walks the specialist consultation flow in Robolectric against a test server and checks the
 * orders and forms the server stores. The text test goes department → doctor → profile →
 * description → report choice → pay. The video test books a schedule slot in place of the profile
 * step. The last two tests reopen seeded unpaid orders through SpecialPayActivity.action. Each
 * payment signals it is done by setting Constant.diagType to diagSpecialist, so every test waits
 * on that static field, and newFlow resets it, together with Constant.contentDB, before each test.
 */
package com.zenterix.zyd.master.ui.activity.specialist_diag.version_two;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.zenterix.zyd.master.AppRun;
import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.Screens;
import com.zenterix.zyd.master.adapter.CheckReportAdapter;
import com.zenterix.zyd.master.bean.ReportInfoBean;
import com.zenterix.zyd.standin.StandInServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** Department → doctor → profile → description → reports → pay (text or video), and resumed specialist orders. */
@RunWith(RobolectricTestRunner.class)
public class SpecialPayActivityTest {
    /**
     * Static so the static helper lastOrder can read it; it is reassigned before each test.
     */
    private static StandInServer server;

    @AfterClass
    public static void tearDown() {
        Screens.stop();
    }

    @Before
    public void newFlow() throws Exception {
        // Both resets matter because the pay assertions wait for diagType to become
        // diagSpecialist, and a leftover value would let them pass at once.
        server = Screens.server();
        Constant.contentDB.clear();
        Constant.diagType = "";
    }

    /**
     * Returns the order added most recently. It throws IndexOutOfBoundsException if the store
     * holds no orders.
     */
    private static JSONObject lastOrder() {
        List<JSONObject> orders = server.store.all("orders");
        return orders.get(orders.size() - 1);
    }

    private static SelectDoctorActivity doctors(Activity from) {
        SelectDoctorActivity doctors = (SelectDoctorActivity) AppRun.next(from);
        // A count above one means at least one doctor row has loaded besides the footer.
        AppRun.until(() -> doctors.binding.recyclerSelectDoc.getAdapter() != null
                && doctors.binding.recyclerSelectDoc.getAdapter().getItemCount() > 1, 5000);
        return doctors;
    }

    @Test
    public void textConsultationFromDepartmentIsOrdered() {
        Activity host = Screens.host();
        host.startActivity(new Intent(host, SelectDepartmentActivity.class));
        SelectDepartmentActivity departments = (SelectDepartmentActivity) AppRun.next(host);
        AppRun.until(() -> departments.binding.recyclerRight.getAdapter().getItemCount() == 2, 5000);
        Screens.row(departments.binding.recyclerRight, 0).findViewById(R.id.rlRecyclerRight).performClick();

        SelectDoctorActivity doctors = doctors(departments);
        // Row 0 is seed doctor 3001, the id that the order's handlerId is checked against below.
        assertTrue(AppRun.texts(Screens.row(doctors.binding.recyclerSelectDoc, 0)).contains("陈建国"));
        Screens.row(doctors.binding.recyclerSelectDoc, 0).performClick();

        DoctorDetailsActivity profile = (DoctorDetailsActivity) AppRun.next(doctors);
        AppRun.until(() -> profile.binding.tvName.getText().length() > 0, 5000);
        assertEquals("示例市第一人民医院 (心血管内科)", profile.binding.tvHosp.getText().toString());
        profile.binding.tvImg.performClick();

        DescriptionActivity description = (DescriptionActivity) AppRun.next(profile);
        description.binding.etDesc.setText("近一个月胸闷心悸，活动后明显。");
        description.binding.tvNext.performClick();
        SelectReportActivity reports = (SelectReportActivity) AppRun.next(description);
        RecyclerView list = reports.binding.recyclerArchives;
        AppRun.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1, 5000);
        // Reads the adapter's own data so the test does not rely on which row position report
        // H001-XD-0004 has.
        List<ReportInfoBean> rows = ((CheckReportAdapter) list.getAdapter()).contentList;
        int ecg = 0;
        while (!"H001-XD-0004".equals(rows.get(ecg).getPrimaryKey())) {
            ecg++;
        }
        Screens.row(list, ecg).findViewById(R.id.imgCheck).performClick();
        reports.binding.tvNext.performClick();

        SpecialPayActivity pay = (SpecialPayActivity) AppRun.next(reports);
        // The ￥62 shown matches 6200 stored in the order, so the stored price is in hundredths of
        // the shown unit.
        assertEquals("￥62", pay.binding.tvTotal.getText().toString());
        assertEquals("陈建国", pay.binding.tvDocName.getText().toString());
        pay.binding.tvPay.performClick();
        // 8000 ms allows for the order round trip before diagType changes.
        assertTrue(AppRun.until(() -> "diagSpecialist".equals(Constant.diagType), 8000));
        JSONObject order = lastOrder();
        assertEquals("DIAG_EXPERT", order.getString("payOrderType"));
        assertEquals(6200, order.getIntValue("price"));
        assertEquals(3001, order.getJSONArray("items").getJSONObject(0).getLongValue("handlerId"));
        // Constant.applyId, set during the flow, keys the submitted form. The form's reportIds
        // holds only the one ticked report.
        JSONObject form = server.store.find("forms", "applyId", Constant.applyId);
        assertEquals("H001-XD-0004", form.getString("reportIds"));
        assertEquals("UNPAID", form.getString("payStatus"));
    }

    @Test
    public void videoConsultationBooksSlotAndPaysWithinCountdown() {
        Activity host = Screens.host();
        host.startActivity(new Intent(host, SelectDoctorActivity.class).putExtra("deptName", "呼吸内科"));
        SelectDoctorActivity doctors = doctors(host);
        // llVideo starts booking a video consultation with the first 呼吸内科 doctor.
        Screens.row(doctors.binding.recyclerSelectDoc, 0).findViewById(R.id.llVideo).performClick();

        DocAppointmentActivity booking = (DocAppointmentActivity) AppRun.next(doctors);
        AppRun.until(() -> booking.binding.recyclerView.getAdapter() != null, 5000);
        View day = Screens.row(booking.binding.recyclerView, 0);
        // Picks slot 1 of the first day and confirms it in the popup. The store then marks
        // schedule 7107 HELD, which shows that slot maps to that seeded schedule.
        Screens.row(day.findViewById(R.id.rv_item), 1).findViewById(R.id.lay_option).performClick();
        Screens.popup(R.id.tvOk).performClick();
        assertEquals("HELD", server.store.where("bookings", "scheduleSonId", 7107L).get(0).getString("status"));

        DescriptionActivity description = (DescriptionActivity) AppRun.next(booking);
        description.binding.etDesc.setText("哮喘复发一周，夜间憋醒两次。");
        description.binding.tvNext.performClick();
        SelectReportActivity reports = (SelectReportActivity) AppRun.next(description);
        // No report is ticked; the pause lets the report list load before going on.
        AppRun.settle(1000);
        reports.binding.tvNext.performClick();

        SpecialPayActivity pay = (SpecialPayActivity) AppRun.next(reports);
        // Lets the payment countdown tick. Text that starts with four minutes shows that a hold of
        // under five minutes began.
        AppRun.settle(1500);
        assertTrue(pay.binding.tvPay.getText().toString(), pay.binding.tvPay.getText().toString().startsWith("支付剩余时间4分"));
        pay.binding.tvPay.performClick();
        assertTrue(AppRun.until(() -> "diagSpecialist".equals(Constant.diagType), 8000));
        JSONObject order = lastOrder();
        assertEquals("DIAG_ROOM", order.getString("payOrderType"));
        assertEquals(5000, order.getIntValue("price"));
        assertEquals(7107, server.store.find("forms", "applyId", Constant.applyId).getLongValue("scheduleSonId"));
        // The expiry lies less than 300 000 ms, five minutes, ahead, which matches the countdown
        // shown.
        assertTrue(order.getLongValue("expireTime") - System.currentTimeMillis() < 300_000);
    }

    @Test
    public void resumedOrdersShowTheFormAndPayAgain() {
        Activity host = Screens.host();
        // The three-argument call reopens an expert order by id and order number; the
        // four-argument call below adds the room kind.
        SpecialPayActivity.action(host, 8102, 202403100900000004L);
        SpecialPayActivity expert = (SpecialPayActivity) AppRun.next(host);
        AppRun.until(() -> expert.binding.tvDocName.getText().length() > 0, 5000);
        assertEquals("林静", expert.binding.tvDocName.getText().toString());
        assertEquals("￥35", expert.binding.tvTotal.getText().toString());
        expert.binding.tvPay.performClick();
        assertTrue(AppRun.until(() -> "diagSpecialist".equals(Constant.diagType), 8000));
        assertEquals(3500, server.store.find("orders", "orderNumber", 202403100900000004L).getIntValue("price"));

        // Cleared so the second payment's wait cannot pass on the first payment's value.
        Constant.diagType = "";
        SpecialPayActivity.action(host, 8103, 202403100900000005L, "room");
        SpecialPayActivity room = (SpecialPayActivity) AppRun.next(host);
        AppRun.until(() -> room.binding.tvDocName.getText().length() > 0, 5000);
        assertEquals("张小雨", room.binding.tvName.getText().toString());
        AppRun.settle(1000);
        room.binding.tvPay.performClick();
        assertTrue(AppRun.until(() -> "diagSpecialist".equals(Constant.diagType), 8000));
        // Starting payment again leaves the resumed room order UNPAID in the store.
        assertEquals("UNPAID", server.store.find("orders", "orderNumber", 202403100900000005L).getString("payStatus"));
    }

    @Test
    public void resumedOrderKeepsItsFeeAndPaysAgainAfterWeChatIsLeft() {
        Activity host = Screens.host();
        SpecialPayActivity.action(host, 8102, 202403100900000004L);
        // Builds the screen through an ActivityController from the intent that action started, so
        // the test can pause and resume this same instance.
        ActivityController<SpecialPayActivity> c = Robolectric.buildActivity(SpecialPayActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup();
        SpecialPayActivity expert = c.get();
        AppRun.until(() -> expert.binding.tvDocName.getText().length() > 0, 5000);
        // Back from the background before paying: the order is read again, its report once.
        c.pause().resume();
        AppRun.settle(1500);
        // One child in llFS after pause and resume shows that reloading the order did not add the
        // report view twice.
        assertEquals(1, expert.binding.llFS.getChildCount());
        assertEquals("￥35", expert.binding.tvTotal.getText().toString());

        expert.binding.tvPay.performClick();
        assertTrue(AppRun.until(() -> "diagSpecialist".equals(Constant.diagType), 8000));
        // WeChat is left without paying; paying again still names the order.
        Constant.diagType = "";
        c.pause().resume();
        // Waits for the resume's reload to settle before tapping pay again.
        AppRun.settle(1100);
        expert.binding.tvPay.performClick();
        assertTrue(AppRun.until(() -> "diagSpecialist".equals(Constant.diagType), 8000));
        // The fee is still 3500 after two pay attempts.
        assertEquals(3500, server.store.find("orders", "orderNumber", 202403100900000004L).getIntValue("price"));
    }
}
