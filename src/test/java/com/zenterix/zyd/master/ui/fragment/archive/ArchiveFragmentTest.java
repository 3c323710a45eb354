/*
 * Exercises the archive tab of the main screen against the StandInServer. It covers listing
 * reports for the user and for a chosen family member, opening reports by kind after the first-use
 * tip, the payment popup for an unpaid report, and the WebView page used for a web-listed
 * hospital. open reaches the fragment through the static ArchiveFragment.archiveFragment, which
 * setUp clears so the wait never returns the previous test's instance. reports flattens the
 * adapter's content list into "patient treatment" strings that index and the assertions search.
 */
package com.zenterix.zyd.master.ui.fragment.archive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zenterix.zyd.master.AppRun;
import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.Screens;
import com.zenterix.zyd.master.adapter.ReportFragmentAdapter;
import com.zenterix.zyd.master.bean.ReportInfoBean;
import com.zenterix.zyd.master.network.AESUtilsWeb;
import com.zenterix.zyd.master.ui.activity.report_answer.CSActivity;
import com.zenterix.zyd.master.ui.activity.report_answer.FSActivity;
import com.zenterix.zyd.master.ui.activity.report_answer.WebReportDetailsActivity;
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
public class ArchiveFragmentTest {
    private StandInServer server;
    private Activity main;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
        ArchiveFragment.archiveFragment = null;  // the static the last test's fragment left; a new process has none
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** 张晓明's archive tab, opened from the bottom bar, once its report list has loaded. */
    private ArchiveFragment open() {
        // Session 1001 owns the seeded reports. Selecting the archive item attaches the fragment
        // and starts its load.
        main = AppRun.session("seed-token-13800000001", "1001");
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_archive);
        // The result of until is not checked here; if the list never loads, the caller's
        // assertions fail instead.
        AppRun.until(() -> ArchiveFragment.archiveFragment != null && reports(ArchiveFragment.archiveFragment).size() > 0, 8000);
        return ArchiveFragment.archiveFragment;
    }

    /**
     * Returns an empty list while no adapter is set, so the poll in open can call it before the
     * first load finishes.
     */
    private static List<String> reports(ArchiveFragment f) {
        List<String> out = new ArrayList<>();
        RecyclerView.Adapter<?> a = f.binding.recyclerArchives.getAdapter();
        if (a != null) {
            for (ReportInfoBean b : ((ReportFragmentAdapter) a).contentList) {
                out.add(b.getSuffererName() + " " + b.getTreateName());
            }
        }
        return out;
    }

    /**
     * The latest popup the application showed, so right after a tap it is the tip, warning or
     * payment window that the tap opened.
     */
    private static PopupWindow popup() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * Matches by the end of the "patient treatment" string and returns the first hit, or throws
     * with the whole list. Callers look the position up again at each use instead of caching it,
     * so a reload that reorders rows is handled.
     */
    private static int index(ArchiveFragment f, String treateName) {
        List<String> r = reports(f);
        for (int i = 0; i < r.size(); i++) {
            if (r.get(i).endsWith(treateName)) {
                return i;
            }
        }
        throw new AssertionError(treateName + " not in " + r);
    }

    /** The archive tab lists the user's reports; choosing a family member lists that member's. */
    @Test
    public void listsReportsOfTheChosenMember() {
        ArchiveFragment f = open();
        assertEquals("张晓明", f.binding.tvName.getText().toString());
        assertEquals("示例市第一人民医院", f.binding.tvHosp.getText().toString());
        assertTrue(reports(f).toString(), reports(f).containsAll(java.util.Arrays.asList("张晓明 血常规", "张晓明 胸部CT平扫", "张晓明 腹部彩超")));

        Screens.row(f.binding.recycler, 1).performClick();  // 张小雨 in the family strip
        AppRun.until(() -> reports(f).contains("张小雨 C反应蛋白"), 5000);
        assertEquals("[张小雨 C反应蛋白]", reports(f).toString());
        assertEquals("张小雨", f.binding.tvName.getText().toString());
        assertEquals("示例市儿童医院", f.binding.tvHosp.getText().toString());
        // Choosing a member also sets the shared Constant.familyBean, here to id 2002.
        assertEquals(2002, Constant.familyBean.getId());
    }

    /** The first tap shows the tip; then reports open by kind, an invalid one warns, an unpaid one asks for payment. */
    @Test
    public void reportOpensByKindOnlyOncePaid() {
        ArchiveFragment f = open();
        RecyclerView list = f.binding.recyclerArchives;
        // The first tap on any report only shows the tip popup and starts nothing.
        Screens.row(list, index(f, "血常规")).performClick();
        View tip = popup().getContentView();
        assertTrue(AppRun.texts(tip).toString(), popup().isShowing());
        assertEquals(null, Shadows.shadowOf(main).getNextStartedActivity());
        // Checking the box before OK stores checkedReport=true in the userSave prefs, so later
        // taps skip the tip.
        tip.findViewById(R.id.imgCheck).performClick();
        tip.findViewById(R.id.tvOK).performClick();
        assertEquals("true", main.getSharedPreferences("userSave", Context.MODE_PRIVATE).getString("checkedReport", ""));

        Screens.row(list, index(f, "血常规")).performClick();
        // The 血常规 row opens ReportJYActivityNew and the 腹部彩超 row opens CSActivity, each carrying
        // its primaryKey.
        Intent jy = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(ReportJYActivityNew.class.getName(), jy.getComponent().getClassName());
        assertEquals("H001-JY-0001", jy.getStringExtra("primaryKey"));
        Screens.row(list, index(f, "腹部彩超")).performClick();
        Intent cs = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(CSActivity.class.getName(), cs.getComponent().getClassName());
        assertEquals("H001-CS-0003", cs.getStringExtra("primaryKey"));

        // The 腰椎正侧位片 row is the invalid one: it shows a warning popup and starts nothing.
        // Dismissing the warning keeps it from being mistaken for the payment popup checked next.
        Screens.row(list, index(f, "腰椎正侧位片")).performClick();
        assertTrue(popup().isShowing());
        assertEquals(null, Shadows.shadowOf(main).getNextStartedActivity());
        popup().dismiss();

        // The 胸部CT平扫 row is unpaid. Its payment popup is not shown synchronously, so the test
        // polls until a popup holding tvMoney is up.
        Screens.row(list, index(f, "胸部CT平扫")).performClick();
        AppRun.until(() -> popup().isShowing() && popup().getContentView().findViewById(R.id.tvMoney) != null, 5000);
        View pay = popup().getContentView();
        assertEquals("支付金额：5元", ((TextView) pay.findViewById(R.id.tvMoney)).getText().toString());
        // Confirming creates an order in the server store. The newest order is read back and must
        // be an unpaid REPORT order for this report, with Constant.diagType set to REPORT and no
        // screen started yet.
        pay.findViewById(R.id.tvOK).performClick();
        AppRun.until(() -> !popup().isShowing(), 5000);
        JSONObject order = server.store.all("orders").get(server.store.all("orders").size() - 1);
        assertEquals("REPORT", order.getString("payOrderType"));
        assertEquals("H001-FS-0002", order.getJSONArray("items").getJSONObject(0).getString("primaryKey"));
        assertEquals("UNPAID", order.getString("payStatus"));
        assertEquals("REPORT", Constant.diagType);
        assertEquals(null, Shadows.shadowOf(main).getNextStartedActivity());

        // After the order is marked paid on the server, tvFlush reloads the list. The wait lasts
        // until that row's needPay flag clears, and then the same tap opens FSActivity.
        server.store.markPaid(order.getString("orderNumber"));
        f.binding.tvFlush.performClick();
        AppRun.until(() -> !((ReportFragmentAdapter) list.getAdapter()).contentList.get(index(f, "胸部CT平扫")).isNeedPay(), 5000);
        Screens.row(list, index(f, "胸部CT平扫")).performClick();
        Intent fs = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(FSActivity.class.getName(), fs.getComponent().getClassName());
        assertEquals("H001-FS-0002", fs.getStringExtra("primaryKey"));
    }

    /** A web-listed hospital gets the report page with its AES parameters; the page's "look" callback opens the report. */
    @Test
    public void webHospitalPageRoundTrip() throws Exception {
        ArchiveFragment f = open();
        // Picks row 1 of the filter popup, a web-listed hospital, so the fragment loads the report
        // list in its WebView.
        f.binding.tvFilter.performClick();
        Screens.row(popup().getContentView().findViewById(R.id.recycler), 1).performClick();  // 示例县中医院
        assertEquals("示例县中医院", f.binding.tvHosp.getText().toString());
        android.webkit.WebView page = (android.webkit.WebView) f.mWebView.getView();
        String url = Shadows.shadowOf(page).getLastLoadedUrl();
        String prefix = "https://api.example:9090/report/report_list?params=";
        assertTrue(url, url.startsWith(prefix) && url.endsWith("&app=true"));
        // The params query value is AES-encrypted JSON that AESUtilsWeb.decrypt reverses. It must
        // carry the user's card number and the chosen hospital code.
        JSONObject params = JSON.parseObject(AESUtilsWeb.decrypt(url.substring(prefix.length(), url.length() - "&app=true".length())));
        assertEquals("110101198803122014", params.getString("cardNumber"));
        assertEquals("H003", params.getString("hospitalCode"));

        // A URL ending in callback=look is how the page asks the app to open a report. The
        // WebViewClient must intercept it, returning true, instead of loading it.
        String look = "https://api.example:9090/report/zydMedicalReport/index.html?params="
                + AESUtilsWeb.encrypt("{\"primaryKey\":\"H003-FS-0007\"}") + "&callback=look";
        assertTrue(Shadows.shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, look));
        // The details screen starts asynchronously. peekNextStartedActivity leaves the intent
        // queued, so AppRun.next can still take it.
        AppRun.until(() -> Shadows.shadowOf(main).peekNextStartedActivity() != null, 5000);
        Activity details = AppRun.next(main);
        assertTrue(String.valueOf(details), details instanceof WebReportDetailsActivity);
        // The details activity holds its WebView as the first child of R.id.cc. That WebView must
        // load the report URL with the same encrypted primaryKey plus app=true.
        String shown = Shadows.shadowOf((android.webkit.WebView) ((ViewGroup) details.findViewById(R.id.cc)).getChildAt(0)).getLastLoadedUrl();
        assertEquals("https://api.example:9090/report/report?params=" + AESUtilsWeb.encrypt("{\"primaryKey\":\"H003-FS-0007\"}") + "&app=true", shown);
    }
}
