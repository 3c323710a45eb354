/*
 * Tests the older specialist screens against a server from Screens, resetting Constant.contentDB
 * and Constant.diagType before each test because they are static. One test runs description,
 * report choice, doctor list, profile and pay, then checks the stored order and form. Others
 * exercise the price and hospital filters of the doctor list and one row's video button. The last
 * test books a video slot and lets the pay countdown run out. The helpers list and rows fetch the
 * doctor list that the previous screen started and count its doctor rows.
 */
package com.zenterix.zyd.master.ui.activity.specialist_diag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** The older specialist screens: description → reports → doctor list (filters, price checks) → profile → pay, and the timed video pay. */
@RunWith(RobolectricTestRunner.class)
public class SpecialistDoctorListActivityTest {
    /**
     * This field is static because tearDown, which stops the server, is a class-level method.
     */
    private static StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Screens.server();
        Constant.contentDB.clear();
        Constant.diagType = "";
    }

    @AfterClass
    public static void tearDown() {
        Screens.stop();
    }

    /**
     * Takes the list screen that from started and waits until the list holds more than one item,
     * meaning at least one doctor.
     */
    private static SpecialistDoctorListActivity list(Activity from) {
        SpecialistDoctorListActivity doctors = (SpecialistDoctorListActivity) AppRun.next(from);
        AppRun.until(() -> doctors.binding.recyclerSelectDoc.getAdapter() != null
                && doctors.binding.recyclerSelectDoc.getAdapter().getItemCount() > 1, 5000);
        return doctors;
    }

    /**
     * One adapter item is not a doctor, so it is left out of the count.
     */
    private static int rows(SpecialistDoctorListActivity doctors) {
        return doctors.binding.recyclerSelectDoc.getAdapter().getItemCount() - 1;
    }

    @Test
    public void descriptionReportsAndDoctorLeadToTextOrder() {
        Activity host = Screens.host();
        host.startActivity(new Intent(host, SpecialistDiagActivity.class));
        SpecialistDiagActivity diag = (SpecialistDiagActivity) AppRun.next(host);
        diag.binding.etDesc.setText("胸闷");
        // "胸闷" has 2 characters, below the 10 the screen requires; the text set next has 13,
        // counting punctuation.
        diag.binding.tvNext.performClick();
        assertEquals("病情描述不能小于10位", ShadowToast.getTextOfLatestToast());
        diag.binding.etDesc.setText("胸闷气短两周，爬楼时加重。");
        // Time passes before next is tapped a second time.
        AppRun.settle(1000);
        diag.binding.tvNext.performClick();

        SpecialistArchivesActivity archives = (SpecialistArchivesActivity) AppRun.next(diag);
        RecyclerView reports = archives.binding.recyclerArchives;
        AppRun.until(() -> reports.getAdapter() != null && reports.getAdapter().getItemCount() > 1, 5000);
        List<ReportInfoBean> rows = ((CheckReportAdapter) reports.getAdapter()).contentList;
        int ecg = 0;
        // Finds the ECG report's position by primary key; if the key is absent, the test fails
        // with an index error from rows.get.
        while (!"H001-XD-0004".equals(rows.get(ecg).getPrimaryKey())) {
            ecg++;
        }
        Screens.row(reports, ecg).findViewById(R.id.imgCheck).performClick();
        // The counter changes as soon as the one report is selected.
        assertEquals("已选数量   1份", archives.binding.tvSelectNum.getText().toString());
        AppRun.settle(1000);
        archives.binding.tvNext.performClick();

        SpecialistDoctorListActivity doctors = list(archives);
        assertEquals(5, rows(doctors));
        Screens.row(doctors.binding.recyclerSelectDoc, 0).performClick();
        SpecialistDocDetailsActivity profile = (SpecialistDocDetailsActivity) AppRun.next(doctors);
        // The profile's price label fills in from the server, so tvImg is tapped only after it
        // does.
        AppRun.until(() -> profile.binding.tvTImage.getText().length() > 0, 5000);
        profile.binding.tvImg.performClick();
        SpecialDiagPayActivity pay = (SpecialDiagPayActivity) AppRun.next(profile);
        assertEquals("胸闷气短两周，爬楼时加重。", pay.binding.tvDesc.getText().toString());
        pay.binding.tvPay.performClick();
        // diagType starts as "" from setUp, so its change to "diagSpecialist" marks payment done;
        // the order itself is stored with the type "DIAG_EXPERT".
        assertTrue(AppRun.until(() -> "diagSpecialist".equals(Constant.diagType), 8000));
        List<JSONObject> orders = server.store.all("orders");
        JSONObject order = orders.get(orders.size() - 1);
        assertEquals("DIAG_EXPERT", order.getString("payOrderType"));
        assertEquals(6200, order.getIntValue("price"));
        // The form is found by Constant.applyId, which the flow set, and its doctorId is that of
        // the first row tapped.
        assertEquals(3001, server.store.find("forms", "applyId", Constant.applyId).getLongValue("doctorId"));
    }

    @Test
    public void priceFilterChecksAndSwapsHospitalFilterNarrows() {
        Activity host = Screens.host();
        host.startActivity(new Intent(host, SpecialistDoctorListActivity.class));
        SpecialistDoctorListActivity doctors = list(host);
        assertEquals(5, rows(doctors));

        doctors.binding.tvJG.performClick();
        TextView start = (TextView) Screens.popup(R.id.startJG);
        TextView end = (TextView) Screens.popup(R.id.endJG);
        View ok = Screens.popup(R.id.tvOk);
        // OK with both fields empty is refused with a toast.
        ok.performClick();
        assertEquals("请输入开始价格和结束价格", ShadowToast.getTextOfLatestToast());
        // A start of "9.999" is not accepted: the popup stays open, so its OK button can still be
        // found.
        start.setText("9.999");
        end.setText("50");
        ok.performClick();
        assertTrue(Screens.popup(R.id.tvOk) != null);
        // With the ends reversed (50 down to 30), the list still narrows, to two doctors.
        start.setText("50");
        end.setText("30");
        ok.performClick();
        assertTrue(AppRun.until(() -> rows(doctors) == 2, 5000));

        AppRun.settle(1000);
        doctors.binding.tvHosp.performClick();
        // The hospital list sits in the popup, and its rows are searched by their text for the
        // wanted hospital.
        RecyclerView hospitals = (RecyclerView) Screens.popup(R.id.recycler);
        int first = 0;
        while (!AppRun.texts(Screens.row(hospitals, first)).contains("示例市第一人民医院")) {
            first++;
        }
        Screens.row(hospitals, first).findViewById(R.id.text).performClick();
        Screens.popup(R.id.tvOk).performClick();
        // The hospital choice narrows the already price-filtered list from two rows to one.
        assertTrue(AppRun.until(() -> rows(doctors) == 1, 5000));
        assertTrue(AppRun.texts(Screens.row(doctors.binding.recyclerSelectDoc, 0)).contains("林静"));
    }

    @Test
    public void narrowedListShowsNoPriceOfAnotherDoctor() {
        Activity host = Screens.host();
        host.startActivity(new Intent(host, SpecialistDoctorListActivity.class));
        SpecialistDoctorListActivity doctors = list(host);
        doctors.binding.tvJG.performClick();
        ((TextView) Screens.popup(R.id.startJG)).setText("40");
        ((TextView) Screens.popup(R.id.endJG)).setText("45");
        // The range 40 to 45 leaves one doctor in the list.
        Screens.popup(R.id.tvOk).performClick();
        assertTrue(AppRun.until(() -> rows(doctors) == 1, 5000));
        // 周明远 gives no video consultation, so his video button carries no price
        View row = Screens.row(doctors.binding.recyclerSelectDoc, 0);
        assertTrue(AppRun.texts(row).contains("周明远"));
        // An exact match on the bare label shows that no price from another doctor's row carries
        // over onto this button.
        assertEquals("视频", ((TextView) row.findViewById(R.id.tvVideo)).getText().toString());
    }

    @Test
    public void videoSlotOpensTimedPayThatClosesWhenTimeRunsOut() {
        Activity host = Screens.host();
        host.startActivity(new Intent(host, SpecialistDoctorListActivity.class));
        SpecialistDoctorListActivity doctors = list(host);
        // Row 1's video button leads to the time-slot screen.
        Screens.row(doctors.binding.recyclerSelectDoc, 1).findViewById(R.id.tvVideo).performClick();

        DocTimeActivity time = (DocTimeActivity) AppRun.next(doctors);
        AppRun.until(() -> time.binding.recyclerView.getAdapter() != null, 5000);
        View day = Screens.row(time.binding.recyclerView, 0);
        // The first slot of the first day is tapped inside that day's nested list, and the popup's
        // OK then confirms it.
        Screens.row(day.findViewById(R.id.rv_item), 0).findViewById(R.id.lay_option).performClick();
        Screens.popup(R.id.tvOk).performClick();
        // Once the slot is confirmed, index 1 of the bookings for slot 7106 is expected to read
        // HELD.
        assertEquals("HELD", server.store.where("bookings", "scheduleSonId", 7106L).get(1).getString("status"));

        SpecialDiagPayActivity pay = (SpecialDiagPayActivity) AppRun.next(time);
        // After 1.5 s, the pay button shows four whole minutes left.
        AppRun.settle(1500);
        assertTrue(pay.binding.tvPay.getText().toString().startsWith("支付剩余时间4分"));
        // Advancing the main looper by five minutes runs the countdown out: the button then reads
        // "无法支付" and the screen is finishing.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertEquals("无法支付", pay.binding.tvPay.getText().toString());
        assertTrue(pay.isFinishing());
    }
}
