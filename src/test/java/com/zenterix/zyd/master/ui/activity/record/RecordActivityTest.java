/*
 * Exercises RecordActivity, opened from the main screen's patient-record button as user 1001,
 * against the reports on the server. open() waits until more than one report is listed. reports()
 * renders the adapter's contentList as "name treatment" strings for comparison, and popup()
 * returns the newest PopupWindow the app showed. The tests cover switching hospital and member, a
 * web hospital's page calling back to open a report, the tag shown in a row, and a payment step
 * that keeps an unpaid report closed until the server marks its order paid.
 */
package com.zenterix.zyd.master.ui.activity.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenterix.zyd.master.AppRun;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.Screens;
import com.zenterix.zyd.master.adapter.ReportFragmentAdapter;
import com.zenterix.zyd.master.bean.ReportInfoBean;
import com.zenterix.zyd.master.network.AESUtilsWeb;
import com.zenterix.zyd.master.ui.activity.report.HospListNewActivity;
import com.zenterix.zyd.master.ui.activity.report_answer.WebReportDetailsActivity;
import com.zenterix.zyd.master.ui.fragment.archive.ReportJYActivityNew;
import com.zenterix.zyd.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecordActivityTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The record screen as the 问诊 tab opens it, with the user's reports listed. */
    private RecordActivity open() {
        Activity main = AppRun.session("seed-token-13800000001", "1001");
        main.findViewById(R.id.imgPatientRecord).performClick();
        RecordActivity record = (RecordActivity) AppRun.next(main);
        // Waits up to 8000 ms, longer than elsewhere, for the first report list, and needs more
        // than one entry so later checks see it fully loaded.
        AppRun.until(() -> reports(record).size() > 1, 8000);
        return record;
    }

    private static List<String> reports(RecordActivity a) {
        List<String> out = new ArrayList<>();
        // The adapter is null until the activity sets it; in that case the helper returns an empty
        // list instead of failing.
        RecyclerView.Adapter<?> adapter = a.binding.recyclerArchives.getAdapter();
        if (adapter != null) {
            for (ReportInfoBean b : ((ReportFragmentAdapter) adapter).contentList) {
                out.add(b.getSuffererName() + " " + b.getTreateName());
            }
        }
        return out;
    }

    private static PopupWindow popup() {
        // Robolectric records each popup the application shows; the latest one is the filter or
        // payment popup opened just before.
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The record screen lists reports per member and hospital; a web hospital's page opens a report through its callback. */
    @Test
    public void listsReportsPerMemberAndHospital() throws Exception {
        RecordActivity record = open();
        assertTrue(reports(record).toString(), reports(record).contains("张晓明 腹部彩超"));
        assertEquals("示例市第一人民医院", record.binding.tvHosp.getText().toString());

        record.binding.tvFilter.performClick();
        // The filter popup's row 1 is a web hospital, whose reports load in record.mWebView
        // instead of the native list.
        Screens.row(popup().getContentView().findViewById(R.id.recycler), 1).performClick();  // 示例县中医院, a web hospital
        android.webkit.WebView page = (android.webkit.WebView) record.mWebView.getView();
        String url = Shadows.shadowOf(page).getLastLoadedUrl();
        String prefix = "https://server.example:9090/report/report_list?params=";
        // The query value sits between the fixed prefix and the trailing "&app=true". Both are cut
        // off, and AESUtilsWeb decrypts the rest back to JSON; a URL of prefix + X + "&app=true"
        // yields X.
        JSONObject params = JSON.parseObject(AESUtilsWeb.decrypt(url.substring(prefix.length(), url.length() - "&app=true".length())));
        assertEquals("H003", params.getString("hospitalCode"));
        // Builds the URL the page would navigate to: encrypted params naming one report, plus
        // callback=look.
        String look = "https://server.example:9090/report/medicalReport/index.html?params="
                + AESUtilsWeb.encrypt("{\"primaryKey\":\"H003-FS-0007\"}") + "&callback=look";
        // Passing that URL to the WebViewClient plays the page's navigation; the client turns
        // callback=look into an activity start.
        Shadows.shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, look);
        AppRun.until(() -> Shadows.shadowOf(record).peekNextStartedActivity() != null, 5000);
        Intent web = Shadows.shadowOf(record).getNextStartedActivity();
        assertEquals(WebReportDetailsActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("H003-FS-0007", web.getStringExtra("primaryKey"));

        // Switching to member row 1 reloads the report list as well as the header's name and
        // hospital.
        Screens.row(record.binding.recycler, 1).performClick();  // 张小雨
        AppRun.until(() -> reports(record).contains("张小雨 C反应蛋白"), 5000);
        // Exactly one report remains, so none of the first member's reports is still listed.
        assertEquals("[张小雨 C反应蛋白]", reports(record).toString());
        assertEquals("张小雨", record.binding.tvName.getText().toString());
        assertEquals("示例市儿童医院", record.binding.tvHosp.getText().toString());

        record.binding.tvAddHosp.performClick();
        // tvAddHosp opens HospListNewActivity.
        assertEquals(HospListNewActivity.class.getName(), Shadows.shadowOf(record).getNextStartedActivity().getComponent().getClassName());
    }

    /** A member's report without a tag shows none, not the tag of the report the row showed before. */
    @Test
    public void reportWithoutTagShowsNoOtherReportsTag() {
        // Clears the report's tag in the store before open(), so the server returns that report
        // without one.
        server.store.find("reports", "primaryKey", "H002-JY-0006").put("reportTag", "");
        RecordActivity record = open();
        Screens.row(record.binding.recycler, 1).performClick();  // 张小雨
        AppRun.until(() -> reports(record).contains("张小雨 C反应蛋白"), 5000);
        // Row 0 of the report list holds the only report after the member switch.
        View row = Screens.row(record.binding.recyclerArchives, 0);
        assertEquals("", ((TextView) row.findViewById(R.id.tvTag)).getText().toString());
    }

    /** An unpaid report asks for payment (the WeChat order stays unpaid) and opens only once paid. */
    @Test
    public void unpaidReportOpensOncePaid() {
        // Written and committed before open(), so the activity finds the flag already set when it
        // starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("userSave", Context.MODE_PRIVATE).edit().putString("checkedReport", "true").commit();
        RecordActivity record = open();
        Screens.row(record.binding.recycler, 1).performClick();  // 张小雨
        AppRun.until(() -> reports(record).contains("张小雨 C反应蛋白"), 5000);

        Screens.row(record.binding.recyclerArchives, 0).performClick();
        // Waits for a showing popup that contains tvMoney, since the latest popup could be an
        // earlier one without the payment view.
        AppRun.until(() -> popup().isShowing() && popup().getContentView().findViewById(R.id.tvMoney) != null, 5000);
        View pay = popup().getContentView();
        assertEquals("支付金额：3元", ((TextView) pay.findViewById(R.id.tvMoney)).getText().toString());
        pay.findViewById(R.id.tvOK).performClick();
        AppRun.until(() -> !popup().isShowing(), 5000);
        // The last entry of the orders collection is taken as the order created by the tap.
        JSONObject order = server.store.all("orders").get(server.store.all("orders").size() - 1);
        assertEquals("H002-JY-0006", order.getJSONArray("items").getJSONObject(0).getString("primaryKey"));
        assertEquals("UNPAID", order.getString("payStatus"));
        // While the order is unpaid, no report viewer is started.
        assertEquals(null, Shadows.shadowOf(record).getNextStartedActivity());

        // Marks the order paid directly in the store; tvFlush then reloads the list until its
        // first report no longer needs payment.
        server.store.markPaid(order.getString("orderNumber"));
        record.binding.tvFlush.performClick();
        AppRun.until(() -> !((ReportFragmentAdapter) record.binding.recyclerArchives.getAdapter()).contentList.get(0).isNeedPay(), 5000);
        Screens.row(record.binding.recyclerArchives, 0).performClick();
        // Once paid, the lab report opens ReportJYActivityNew with its primary key.
        Intent jy = Shadows.shadowOf(record).getNextStartedActivity();
        assertEquals(ReportJYActivityNew.class.getName(), jy.getComponent().getClassName());
        assertEquals("H002-JY-0006", jy.getStringExtra("primaryKey"));
    }
}
