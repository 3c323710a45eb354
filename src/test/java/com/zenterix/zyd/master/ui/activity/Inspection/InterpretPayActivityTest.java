/*
 * Drives the pay screen for one interpretation through Robolectric, against a local server that
 * starts before each test and stops after it. Each test opens the screen with an order number and
 * a price, taps pay and reads the latest toast. The free and Zfb cases also compare the server's
 * order count before and after, so neither branch adds an order.
 */
package com.zenterix.zyd.master.ui.activity.Inspection;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.zenterix.zyd.master.AppRun;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The pay screen's branches: free, Alipay, and the server's refusal. */
@RunWith(RobolectricTestRunner.class)
public class InterpretPayActivityTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
        // The session is bound to the seeded user 1001 before any screen opens, so every pay
        // screen in these tests runs as that user.
        AppRun.session("seed-token-13800000001", "1001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The pay screen as InterpretDetailsActivity.pay() opens it. */
    private Activity pay(long id, int price) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InterpretPayActivity.class)
                .putExtra("orderNumber", id).putExtra("price", price);
        return Robolectric.buildActivity(InterpretPayActivity.class, intent).setup().get();
    }

    private String payToast(Activity pay) {
        // Time passes before the tap and after it, so the screen finishes setting up and any
        // server reply is shown before the toast is read. The returned text is whichever toast
        // came last.
        AppRun.settle(1100);
        pay.findViewById(R.id.tvPay).performClick();
        AppRun.settle(1000);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void freeAndAlipayMakeNoOrder() {
        int orders = server.store.all("orders").size();
        // Price 0 takes the free branch: its toast appears and no order is made.
        assertEquals("不需要支付哟！", payToast(pay(12, 0)));

        Activity pay = pay(11, 300);
        pay.findViewById(R.id.imgZfbCheck).performClick();
        assertEquals("即将开放！", payToast(pay));
        // The order count is compared with the count taken before both taps.
        assertEquals(orders, server.store.all("orders").size());
    }

    @Test
    public void boughtInterpretationIsRefusedByServer() {
        // 张晓明 already owns item 12 (seed purchase).
        assertEquals("您已购买该解读", payToast(pay(12, 300)));
    }
}
