/*
 * Delivers a WeChat pay response to WXPayEntryActivity through the SDK's message channel under
 * Robolectric, then checks which screen it started and which toast it showed. Routing reads the
 * static Constant.diagType, which a real pay click sets in the first test and the second test sets
 * directly for each route.
 */
package com.zenterix.zyd.master.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zenterix.zyd.master.AppRun;
import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.Screens;
import com.zenterix.zyd.master.ui.activity.Inspection.InterpretPaySuccessActivity;
import com.zenterix.zyd.master.ui.activity.fast_diag.FastDiagPayActivity;
import com.zenterix.zyd.master.ui.activity.my.MyAnswerActivity;
import com.zenterix.zyd.master.ui.activity.my.MyConsActivity;
import com.zenterix.zyd.master.ui.activity.my.MyDiagActivity;
import com.zenterix.zyd.standin.StandInServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** WeChat's pay result opens the after-pay screen of Constant.diagType, or shows the failure; the order stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {
    private static StandInServer server;

    /**
     * The server handle is fetched before every test, while Screens.stop runs only once, after all
     * of them.
     */
    @Before
    public void setUp() throws Exception {
        server = Screens.server();
    }

    @AfterClass
    public static void tearDown() {
        Screens.stop();
    }

    /** WeChat answering the pay request: its result sent to the app's result screen through the SDK's message channel. */
    private static WXPayEntryActivity wechatAnswers(Activity from, int errCode) {
        // The response fields are written into a bundle along with the SDK token pair and sent as
        // an explicit message to WXPayEntryActivity in the sender's package; AppRun.next returns
        // the activity that this delivery started.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = from.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        args.bundle = bundle;
        MMessageActV2.send(from, args);
        return (WXPayEntryActivity) AppRun.next(from);
    }

    private static String opened(WXPayEntryActivity result) {
        Intent next = Shadows.shadowOf(result).getNextStartedActivity();
        // Null when the result screen started nothing, as in the failure, cancel and REPORT cases.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void paidFastConsultationOpensMyConsultations() {
        Activity host = Screens.host();
        FastDiagPayActivity.action(host, 202403100900000003L, 8101);
        FastDiagPayActivity pay = (FastDiagPayActivity) AppRun.next(host);
        AppRun.until(() -> !pay.findViewById(R.id.imgJGOne).isEnabled(), 5000);
        // Cleared first, so the wait below proves that the pay click itself set diagType to
        // diagQuick, the value the result screen routes on.
        Constant.diagType = "";
        pay.findViewById(R.id.tvPay).performClick();
        assertTrue(AppRun.until(() -> "diagQuick".equals(Constant.diagType), 8000));

        WXPayEntryActivity result = wechatAnswers(pay, 0);
        assertEquals(MyDiagActivity.class.getName(), opened(result));
        assertTrue(pay.isFinishing());
        assertTrue(result.isFinishing());
        // The order is read straight from the server's store, not through the app.
        assertEquals("UNPAID", server.store.find("orders", "orderNumber", 202403100900000003L).getString("payStatus"));
    }

    @Test
    public void successRoutesByPayTypeFailureAndCancelOnlyTell() {
        Activity host = Screens.host();
        String[][] routes = {
                {"diagSpecialist", MyDiagActivity.class.getName()},
                {"MLS_INSPECT", InterpretPaySuccessActivity.class.getName()},
                {"REPORT_ANSWER", MyAnswerActivity.class.getName()},
                {"CONS", MyConsActivity.class.getName()},
                {"REPORT", null}};
        for (String[] route : routes) {
            Constant.diagType = route[0];
            assertEquals(route[0], route[1], opened(wechatAnswers(host, 0)));
            AppRun.settle(600);
        }
        // The latest toast comes from the REPORT answer, so success still shows a toast even when
        // no screen opens.
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());

        // A routable type stays set, which shows that errCode -1 opens nothing whatever the type.
        Constant.diagType = "diagQuick";
        WXPayEntryActivity failed = wechatAnswers(host, -1);
        assertNull(opened(failed));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertTrue(failed.isFinishing());
        AppRun.settle(600);
        // -2 is the SDK's user-cancel code; it gets its own toast and also opens nothing.
        assertNull(opened(wechatAnswers(host, -2)));
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());
    }
}
