/*
 * Tests InterpretDetailsActivity, opened for an inspectSonId under a signed-in session. state
 * turns the screen into a string: LOCKED when the unpaid overlay shows and the content list cannot
 * scroll, OPEN when neither holds. open waits until the doctor block shows and the content list
 * has rows. The buy case goes from the pay button to an order on the server, then a successful pay
 * result handed to WXPayEntryActivity, then the success screen closing. It then resumes the
 * details screen and expects OPEN. The image case checks that a locked item's image opens no
 * viewer, while a bought related item does.
 */
package com.zenterix.zyd.master.ui.activity.Inspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zenterix.zyd.master.AppRun;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.wxapi.WXPayEntryActivity;
import com.zenterix.zyd.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

/** An interpretation stays locked until bought; buying it ends on the paid-success screen. */
@RunWith(RobolectricTestRunner.class)
public class InterpretDetailsActivityTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = AppRun.startServer();
        AppRun.session("seed-token-13800000001", "1001");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private ActivityController<InterpretDetailsActivity> open(long inspectSonId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InterpretDetailsActivity.class).putExtra("inspectSonId", inspectSonId);
        ActivityController<InterpretDetailsActivity> c = Robolectric.buildActivity(InterpretDetailsActivity.class, intent).setup();
        // A visible docLayout and at least one content row mark the data as loaded. The extra 200
        // ms lets the remaining views settle.
        assertTrue(AppRun.until(() -> c.get().findViewById(R.id.docLayout).isShown() && ((RecyclerView) c.get().findViewById(R.id.recyclerView)).getChildCount() > 0, 5000));
        AppRun.settle(200);
        return c;
    }

    private static final String LOCKED = "overlay, fixed";
    private static final String OPEN = "no overlay, scrolls";

    /**
     * The two checks can form four strings, but the cases only expect LOCKED or OPEN.
     */
    private static String state(Activity a) {
        return (a.findViewById(R.id.unpaidLayer).isShown() ? "overlay" : "no overlay")
                + (((RecyclerView) a.findViewById(R.id.recyclerView)).getLayoutManager().canScrollVertically() ? ", scrolls" : ", fixed");
    }

    @Test
    public void buyingUnlocksAfterThePaidSuccessScreen() {
        ActivityController<InterpretDetailsActivity> details = open(101);
        Activity d = details.get();
        List<String> texts = AppRun.texts(d.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("白细胞计数偏高意味着什么", "林静", "3.0元", "血红蛋白与贫血")));
        assertEquals(LOCKED, state(d));

        d.findViewById(R.id.payBtn).performClick();
        Activity pay = AppRun.next(d);
        // Pausing the details screen while the pay screen is on top lets the later resume() run
        // its resume step, as returning to it would.
        details.pause();
        pay.findViewById(R.id.tvPay).performClick();
        List<JSONObject> orders = server.store.all("orders");
        // Orders are appended, so the last one is the new order. Polling for payOrderType
        // MLS_INSPECT waits until the server has written it.
        assertTrue(AppRun.until(() -> "MLS_INSPECT".equals(orders.get(orders.size() - 1).getString("payOrderType")), 5000));
        JSONObject order = orders.get(orders.size() - 1);
        // applyId carries the item id 11 in brackets. price 300 against the 3.0元 shown means
        // prices are kept in hundredths.
        assertEquals("[11]", order.getString("applyId"));
        assertEquals(300, order.getIntValue("price"));
        assertEquals("UNPAID", order.getString("payStatus"));

        // WeChat is not here: the test pays the order and hands the app a successful pay result.
        server.store.markPaid(order.getString("orderNumber"));
        WXPayEntryActivity wx = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        // errCode 0 is the success result.
        resp.errCode = 0;
        wx.onResp(resp);
        Activity success = AppRun.next(wx);
        assertTrue(success instanceof InterpretPaySuccessActivity);
        // After 3.3 s both the pay screen and the success screen must be finishing.
        AppRun.settle(3300);
        assertTrue(pay.isFinishing() && success.isFinishing());

        details.resume();
        // The poll can time out silently, so the assertion after it is what fails with a wrong
        // state.
        AppRun.until(() -> OPEN.equals(state(d)), 5000);
        assertEquals(OPEN, state(d));
    }

    @Test
    public void contentImagesOpenOnlyOnceBought() {
        String img = server.url() + "/zyd-public/ad/1.png";
        // Both items sit in category 9, so each shows as the other's related item. The purchases
        // record marks only item 902 as bought by user 1001.
        server.store.add("inspectItems", InspectionLibraryActivityTest.item(901, 9, 991, "尿酸偏高", img));
        server.store.add("inspectItems", InspectionLibraryActivityTest.item(902, 9, 992, "肌酐偏高", img));
        server.store.add("purchases", JSON.parseObject("{\"userId\":1001,\"itemId\":902}"));
        Activity d = open(991).get();
        assertEquals(LOCKED, state(d));
        RecyclerView content = d.findViewById(R.id.recyclerView);
        // Keeps the latest popup so that assertSame can show the locked image's click opened no
        // new one.
        PopupWindow before = Shadows.shadowOf(d.getApplication()).getLatestPopupWindow();
        InspectionLibraryActivityTest.row(content, 0).findViewById(R.id.imgCover).performClick();
        assertSame(before, Shadows.shadowOf(d.getApplication()).getLatestPopupWindow());

        // The related item (bought) opens in the same screen.
        InspectionLibraryActivityTest.row(d.findViewById(R.id.recyclerView1), 0).performClick();
        AppRun.until(() -> OPEN.equals(state(d)), 5000);
        assertEquals(OPEN, state(d));
        assertEquals("肌酐偏高", ((TextView) d.findViewById(R.id.tvTitle)).getText().toString());
        InspectionLibraryActivityTest.row(content, 0).findViewById(R.id.imgCover).performClick();
        PopupWindow viewer = Shadows.shadowOf(d.getApplication()).getLatestPopupWindow();
        // A new, showing popup after the click is the image viewer for the bought item.
        assertTrue(viewer != before && viewer.isShowing());
    }
}
