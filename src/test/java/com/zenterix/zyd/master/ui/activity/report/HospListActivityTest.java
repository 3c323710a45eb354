/*
 * Tests HospListActivity, built directly from an explicit intent as user 1003, against the
 * server's hospital collection. hospitals() joins the adapter's hospital names with spaces, and
 * start() and scrolledToEnd() wait on that list before any check runs. The tests cover searching
 * and binding a card inline, paging after more hospitals are added to the store, and city
 * filtering through a SelectCity result. Checks read the UI, the server store, Constant.UserInfo,
 * shared preferences and toasts.
 */
package com.zenterix.zyd.master.ui.activity.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;

import com.zenterix.zyd.master.AppRun;
import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.Screens;
import com.zenterix.zyd.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HospListActivityTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static String hospitals(HospListActivity list) {
        StringBuilder out = new StringBuilder();
        // Reads the adapter's contentList, not the views, so rows scrolled off screen still count.
        for (com.zenterix.zyd.master.bean.HospitalBean h : ((com.zenterix.zyd.master.adapter.HospListAdapter) list.binding.recyclerArchives.getAdapter()).contentList) {
            out.append(h.getHospitalName()).append(' ');
        }
        // The names contain no spaces, so split(" ").length counts hospitals; an empty list gives
        // "", whose split length is 1.
        return out.toString().trim();
    }

    /** HospListActivity as it would be started (nothing in the app starts it): an explicit intent. */
    private static HospListActivity start() {
        Activity main = AppRun.session("seed-token-13800000003", "1003");
        HospListActivity list = Robolectric.buildActivity(HospListActivity.class, new Intent(main, HospListActivity.class)).setup().get();
        // All three hospitals present at the start must be listed before the activity is returned.
        AppRun.until(() -> list.binding.recyclerArchives.getAdapter() != null && hospitals(list).split(" ").length == 3, 5000);
        return list;
    }

    /** Search by name, then bind a card inline (an empty number gets the hospital's tip; help opens the web help). */
    @Test
    public void searchAndBindCardInline() {
        HospListActivity list = start();
        assertEquals("示例市第一人民医院 示例市儿童医院 示例县中医院", hospitals(list));
        list.binding.etSearch.setText("第一");
        // Sends the keyboard search action on the field after its text is set.
        list.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRun.until(() -> hospitals(list).equals("示例市第一人民医院"), 5000);
        // The single remaining row is marked 需补充信息 before any card is bound.
        assertTrue(AppRun.texts(Screens.row(list.binding.recyclerArchives, 0)).contains("需补充信息"));

        Screens.row(list.binding.recyclerArchives, 0).performClick();
        // The row tap shows the bind popup; its content view is kept and used for the later taps.
        View popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.tvHelp).performClick();
        HelpActivity help = (HelpActivity) AppRun.next(list);
        assertEquals("帮助说明", help.binding.tvTextCon.getText().toString());
        // The help page is the searched hospital's help image, under its code H001 on the server.
        assertEquals(server.url() + "/zyd-public/hospital/H001-help.png", Shadows.shadowOf(help.binding.webView).getLastLoadedUrl());

        // Waits a second between taps on the popup's buttons; every tap goes to the same popup
        // view.
        AppRun.settle(1000);
        popup.findViewById(R.id.tvOK).performClick();
        // An empty ID number is refused with a toast asking for it.
        assertEquals("请输入就诊人身份证号", ShadowToast.getTextOfLatestToast());
        ((EditText) popup.findViewById(R.id.etContent)).setText("330106198810105426");
        AppRun.settle(1000);
        popup.findViewById(R.id.tvOK).performClick();
        // Binding sets Constant.UserInfo's hospital list to one entry with code H001 and stores
        // family 1003's card as BINDED.
        AppRun.until(() -> Constant.UserInfo.getHospital() != null && Constant.UserInfo.getHospital().size() == 1, 5000);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("H001", Constant.UserInfo.getHospital().get(0).getHopitalCode());
        assertEquals("BINDED", server.store.where("cards", "familyId", 1003L).get(0).getString("bindStatus"));
        // The row is refreshed to show a report count of zero.
        AppRun.until(() -> AppRun.texts(Screens.row(list.binding.recyclerArchives, 0)).contains("报告数量： 0份"), 5000);
    }

    /** The seed's 3 hospitals and `added` more, all listed, scrolled to the end as a user would until no more rows come. */
    private HospListActivity scrolledToEnd(int added) {
        for (int i = 0; i < added; i++) {
            JSONObject h = new JSONObject();
            // Each added hospital gets id 4100 + i, code "H1" + i and name suffix i, so with added
            // = 18 the last name ends in 17.
            h.put("id", 4100 + i);
            h.put("hospitalCode", "H1" + i);
            h.put("hospitalName", "示例分院" + i);
            h.put("city", "北京市");
            h.put("tips", "请输入就诊卡号");
            h.put("helpUrl", "");
            server.store.add("hospitals", h);
        }
        Activity main = AppRun.session("seed-token-13800000003", "1003");
        HospListActivity list = Robolectric.buildActivity(HospListActivity.class, new Intent(main, HospListActivity.class)).setup().get();
        RecyclerView rv = list.binding.recyclerArchives;
        // Needs only more than one item here, because later pages may not be loaded yet.
        AppRun.until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 1, 5000);
        // Scrolls to the last position four times, 800 ms apart, so the list can request each next
        // page; the cases here need at most two further pages.
        for (int k = 0; k < 4; k++) {
            rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
            AppRun.settle(800);
        }
        return list;
    }

    /** Pages of 10: a full second page is not the end, so the 21st hospital comes on a third page. */
    @Test
    public void scrollingLoadsEveryPage() {
        HospListActivity list = scrolledToEnd(18);
        // 3 hospitals plus 18 added make 21, which come in pages of 10, 10 and 1.
        assertEquals(21, hospitals(list).split(" ").length);
        assertTrue(hospitals(list).endsWith("示例分院17"));
    }

    /** An empty page after exactly 10 rows ends the list and keeps the rows: tapping the last one opens its bind popup. */
    @Test
    public void emptyLastPageKeepsRows() {
        HospListActivity list = scrolledToEnd(7);
        // 3 plus 7 is exactly 10, so the first page is full and the second comes back empty.
        assertEquals(10, hospitals(list).split(" ").length);
        // Row 9 is the last of the ten; its bind popup appears only if the rows were kept after
        // the empty page.
        Screens.row(list.binding.recyclerArchives, 9).performClick();
        assertTrue(Screens.popup(R.id.etContent) != null);
    }

    /** SelectCity lists the cities by province; the picked one comes back with result 99 and filters the hospitals. */
    @Test
    public void cityFiltersHospitals() {
        HospListActivity list = start();
        list.binding.tvCity.performClick();
        // tvCity starts SelectCity; the test takes that intent and builds the activity itself,
        // because Robolectric does not launch it.
        Intent request = Shadows.shadowOf(list).getNextStartedActivity();
        SelectCity city = Robolectric.buildActivity(SelectCity.class, request).setup().get();
        // Waits until the left list holds two provinces.
        AppRun.until(() -> city.binding.recyclerLeft.getAdapter().getItemCount() == 2, 5000);
        // Left row 1 picks the province; tapping the first city on the right then finishes
        // SelectCity with result 99.
        Screens.row(city.binding.recyclerLeft, 1).findViewById(R.id.rlRecyclerLeft).performClick();  // 上海市
        Screens.row(city.binding.recyclerRight, 0).findViewById(R.id.rlRecyclerRight).performClick();
        assertTrue(city.isFinishing());
        assertEquals(99, Shadows.shadowOf(city).getResultCode());
        // Hands SelectCity's result intent back to the list with code 99, as the system would.
        Shadows.shadowOf(list).receiveResult(request, 99, Shadows.shadowOf(city).getResultIntent());

        assertEquals("上海市", list.binding.tvCity.getText().toString());
        // The choice is saved under "tvCity" in the userSave preferences.
        assertEquals("上海市", list.getSharedPreferences("userSave", Context.MODE_PRIVATE).getString("tvCity", ""));
        // Only one hospital lies in the chosen city.
        AppRun.until(() -> hospitals(list).equals("示例县中医院"), 5000);
    }
}
