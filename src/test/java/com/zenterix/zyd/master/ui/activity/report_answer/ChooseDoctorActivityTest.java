/*
 * Drives the report-interpretation flow against a server from Screens: intro page, doctor list,
 * doctor profile, patient choice and report choice. It ends on the confirm screen, whose pay
 * button creates an order and an application form in server.store. Before each test, setUp clears
 * Constant.contentDB and sets Constant.diagType to "", because both are static. The pay step is
 * detected by waiting for diagType to become "REPORT_ANSWER". The helpers doctors and rows open
 * the doctor list and count its doctor rows. Other tests cover a two-report total, the price
 * filter, and paying an order that already exists.
 */
package com.zenterix.zyd.master.ui.activity.report_answer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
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
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Imaging-report interpretation: intro → doctors → profile → patient → reports → confirm and pay; a resumed order. */
@RunWith(RobolectricTestRunner.class)
public class ChooseDoctorActivityTest {
    /**
     * This field is static because setUp stores the server that Screens.server returns before
     * every test, while tearDown stops it only once, after the whole class.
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
     * Starts the doctor list for the given department from host and waits until its adapter holds
     * more than one item, which means at least one doctor row once the extra item is left out.
     */
    private static ChooseDoctorListActivity doctors(Activity host) {
        ChooseDoctorListActivity.action(host, "影像科");
        ChooseDoctorListActivity doctors = (ChooseDoctorListActivity) AppRun.next(host);
        AppRun.until(() -> doctors.binding.recyclerSelectDoc.getAdapter() != null
                && doctors.binding.recyclerSelectDoc.getAdapter().getItemCount() > 1, 5000);
        return doctors;
    }

    /**
     * The adapter's count includes one item that is not a doctor, so 3 items mean 2 doctor rows.
     */
    private static int rows(ChooseDoctorListActivity doctors) {
        return doctors.binding.recyclerSelectDoc.getAdapter().getItemCount() - 1;
    }

    @Test
    public void interpretationIsOrderedForChosenReport() {
        Activity host = Screens.host();
        host.startActivity(new Intent(host, ReportAnswerActivity.class));
        ReportAnswerActivity intro = (ReportAnswerActivity) AppRun.next(host);
        // the intro page has loaded
        intro.binding.webView.getWebViewClient().onPageFinished(intro.binding.webView, "http://web.example/common/#/solve");
        // Robolectric's WebView loads no page, so the page-finished callback above is invoked by
        // hand before next is tapped.
        intro.binding.tvNext.performClick();

        ChooseDoctorListActivity doctors = (ChooseDoctorListActivity) AppRun.next(intro);
        // This list was started by the intro's next button, not by action, so it is fetched with
        // AppRun.next and waited on here rather than through doctors(), which would start another
        // list.
        AppRun.until(() -> doctors.binding.recyclerSelectDoc.getAdapter() != null && rows(doctors) == 2, 5000);
        Screens.row(doctors.binding.recyclerSelectDoc, 0).performClick();
        AnswerDocDetailsActivity profile = (AnswerDocDetailsActivity) AppRun.next(doctors);
        assertEquals("周明远", profile.binding.tvName.getText().toString());
        profile.binding.tvInterpretation.performClick();

        SelectPatientAnswerActivity patients = (SelectPatientAnswerActivity) AppRun.next(profile);
        AppRun.until(() -> patients.binding.recycler.getAdapter().getItemCount() == 3, 5000);
        patients.binding.tvNext.performClick();
        CheckReportActivity reports = (CheckReportActivity) AppRun.next(patients);
        RecyclerView list = reports.binding.recyclerArchives;
        AppRun.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1, 5000);
        AppRun.settle(1000);
        // With no report picked yet, next only shows the toast and stays on this screen.
        reports.binding.tvNext.performClick();
        assertEquals("请选择检查列表", ShadowToast.getTextOfLatestToast());
        List<ReportInfoBean> rows = ((CheckReportAdapter) list.getAdapter()).contentList;
        int ct = 0;
        // Finds the adapter position of report H001-FS-0002 by primary key; the loop has no bound,
        // so if the key is absent, rows.get throws and the test fails.
        while (!"H001-FS-0002".equals(rows.get(ct).getPrimaryKey())) {
            ct++;
        }
        Screens.row(list, ct).findViewById(R.id.imgCheck).performClick();
        AppRun.settle(1000);
        reports.binding.tvNext.performClick();

        ChooseDoctorActivity confirm = (ChooseDoctorActivity) AppRun.next(reports);
        assertEquals("￥45", confirm.binding.tvTotal.getText().toString());
        confirm.binding.etFS.setText("想知道右肺下叶的炎症是否严重。");
        confirm.binding.tvPay.performClick();
        // diagType was set to "" in setUp, so its change to "REPORT_ANSWER" marks that the pay
        // step has finished.
        assertTrue(AppRun.until(() -> "REPORT_ANSWER".equals(Constant.diagType), 8000));
        List<JSONObject> orders = server.store.all("orders");
        // The newest order is taken to be the last one in the store's list.
        JSONObject order = orders.get(orders.size() - 1);
        assertEquals("REPORT_ANSWER", order.getString("payOrderType"));
        // The stored price is the shown total times 100: ￥45 on screen becomes 4500 in the order.
        assertEquals(4500, order.getIntValue("price"));
        // The order's first apply id leads to the application form, which holds the typed question
        // and the chosen doctor's id.
        JSONObject form = server.store.find("forms", "applyId", order.getJSONArray("applyId").getLongValue(0));
        assertEquals("想知道右肺下叶的炎症是否严重。", form.getString("problemDesc"));
        assertEquals(3003, form.getLongValue("doctorId"));
    }

    /** An imaging and an ECG report: one interpretation form, for the imaging report only, so the order costs what the total shows. */
    @Test
    public void orderCostsTheTotalShown() {
        ChooseDoctorListActivity doctors = doctors(Screens.host());
        Screens.row(doctors.binding.recyclerSelectDoc, 0).performClick();
        AnswerDocDetailsActivity profile = (AnswerDocDetailsActivity) AppRun.next(doctors);
        assertEquals("周明远", profile.binding.tvName.getText().toString());
        profile.binding.tvInterpretation.performClick();
        SelectPatientAnswerActivity patients = (SelectPatientAnswerActivity) AppRun.next(profile);
        AppRun.until(() -> patients.binding.recycler.getAdapter().getItemCount() == 3, 5000);
        patients.binding.tvNext.performClick();
        CheckReportActivity reports = (CheckReportActivity) AppRun.next(patients);
        RecyclerView list = reports.binding.recyclerArchives;
        AppRun.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1, 5000);
        List<ReportInfoBean> rows = ((CheckReportAdapter) list.getAdapter()).contentList;
        // Both reports are picked in turn, each found by primary key, with time allowed after each
        // tap before the next one.
        for (String key : new String[]{"H001-FS-0002", "H001-XD-0004"}) {
            int ct = 0;
            while (!key.equals(rows.get(ct).getPrimaryKey())) {
                ct++;
            }
            Screens.row(list, ct).findViewById(R.id.imgCheck).performClick();
            AppRun.settle(1000);
        }
        reports.binding.tvNext.performClick();

        ChooseDoctorActivity confirm = (ChooseDoctorActivity) AppRun.next(reports);
        // With two reports picked, the total reads ￥47 and the order stores 4700, yet its applyId
        // array holds only one entry.
        assertEquals("￥47", confirm.binding.tvTotal.getText().toString());
        confirm.binding.tvPay.performClick();
        assertTrue(AppRun.until(() -> "REPORT_ANSWER".equals(Constant.diagType), 8000));
        List<JSONObject> orders = server.store.all("orders");
        JSONObject order = orders.get(orders.size() - 1);
        assertEquals(4700, order.getIntValue("price"));
        assertEquals(1, order.getJSONArray("applyId").size());
    }

    @Test
    public void doctorPriceFilterChecksAndSwaps() {
        ChooseDoctorListActivity doctors = doctors(Screens.host());
        assertEquals(2, rows(doctors));
        // The price button opens a popup, and its two fields and OK button are found through
        // Screens.popup.
        doctors.binding.tvJG.performClick();
        TextView start = (TextView) Screens.popup(R.id.startJG);
        TextView end = (TextView) Screens.popup(R.id.endJG);
        View ok = Screens.popup(R.id.tvOk);
        // OK with both fields empty is refused with a toast.
        ok.performClick();
        assertEquals("请输入开始价格和结束价格", ShadowToast.getTextOfLatestToast());
        // The start is above the end (70 down to 50), yet the list still narrows to one doctor, so
        // the two ends are accepted in either order.
        start.setText("70");
        end.setText("50");
        ok.performClick();
        assertTrue(AppRun.until(() -> rows(doctors) == 1, 5000));
        assertTrue(AppRun.texts(Screens.row(doctors.binding.recyclerSelectDoc, 0)).contains("赵立新"));
    }

    @Test
    public void resumedOrderPaysAgain() {
        Activity host = Screens.host();
        // Opens the confirm screen directly for an existing order, passing the string id "8104",
        // the order number and a one-item list holding that id.
        ChooseDoctorActivity.action(host, "8104", 202403100900000006L, new ArrayList<>(Collections.singletonList("8104")));
        ChooseDoctorActivity confirm = (ChooseDoctorActivity) AppRun.next(host);
        // The doctor's name and the total arrive from the server, so the test waits for the name
        // first.
        AppRun.until(() -> confirm.binding.tvName.getText().length() > 0, 5000);
        assertEquals("周明远", confirm.binding.tvName.getText().toString());
        assertEquals("￥45", confirm.binding.tvTotal.getText().toString());
        confirm.binding.tvPay.performClick();
        assertTrue(AppRun.until(() -> "REPORT_ANSWER".equals(Constant.diagType), 8000));
        JSONObject order = server.store.find("orders", "orderNumber", 202403100900000006L);
        assertEquals(4500, order.getIntValue("price"));
        // After paying, the stored order keeps its price of 4500 and still reads UNPAID, so this
        // step is expected not to mark it paid.
        assertEquals("UNPAID", order.getString("payStatus"));
    }
}
