/*
 * Robolectric tests for the QR scan that leads to granting a doctor access. A scan result is fed
 * into the main window's onActivityResult, which either opens InfoAuthorizationActivity with the
 * doctor's card or shows a toast. Each test starts its own server and signs in through
 * AppRun.session before scanning. Agreeing on the card adds a grant record to server.store, and
 * the test reads it back.
 */
package com.zenterix.zyd.master.ui.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.zenterix.zyd.master.AppRun;
import com.zenterix.zyd.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InfoAuthorizationActivityTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The scanner hands the main window a QR code (base64 JSON) as the scan kit would. */
    private static void scan(Activity main, String json) {
        // The JSON is UTF-8 encoded, then Base64 encoded with NO_WRAP so the payload has no line
        // breaks, and is wrapped in an HmsScan under ScanUtil.RESULT.
        Intent data = new Intent().putExtra(ScanUtil.RESULT, new HmsScan(Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP)));
        // The main window is driven with request code 1 and RESULT_OK; the settle afterwards lets
        // it parse the code and react.
        Shadows.shadowOf(main).callOnActivityResult(1, Activity.RESULT_OK, data);
        AppRun.settle(300);
    }

    /** A doctor's code shows the doctor's card; agreeing records the grant on the server. */
    @Test
    public void agreeGrantsTheScannedDoctor() {
        Activity main = AppRun.session("seed-token-13800000001", "1001");
        scan(main, "{\"doctorId\":3002,\"name\":\"林静\",\"idCard\":\"320102198309184020\",\"iconUrl\":\"doctor/3002.png\","
                + "\"jobTitle\":\"主治医师\",\"hospitalName\":\"示例市第一人民医院\",\"deptName\":\"呼吸内科\"}");
        InfoAuthorizationActivity card = (InfoAuthorizationActivity) AppRun.next(main);
        assertEquals("林静", card.binding.tvInfoName.getText().toString());
        // The scanned JSON has no gender field, so the first part of this text is worked out by
        // the card from the other fields.
        assertEquals("女  主治医师", card.binding.tvInfoMS.getText().toString());
        assertEquals("示例市第一人民医院  (呼吸内科)", card.binding.tvInfoHosp.getText().toString());

        // The grant count is taken before the click, so the new record is found at index grants,
        // right after the old ones.
        int grants = server.store.all("grants").size();
        card.binding.tvAgree.performClick();
        // The card finishing is taken as the sign that the grant request has completed.
        AppRun.until(card::isFinishing, 5000);
        List<JSONObject> all = server.store.all("grants");
        assertEquals(grants + 1, all.size());
        assertEquals(3002, all.get(grants).getLongValue("doctorId"));
        assertEquals(1001, all.get(grants).getLongValue("treaterId"));
    }

    /** A code that is not a doctor's card is refused with "无法识别二维码" and opens nothing. */
    @Test
    public void badCodeIsNotRecognised() {
        Activity main = AppRun.session("seed-token-13800000001", "1001");
        // doctorId is a string that is not a number, which the main window must reject without
        // opening the card.
        scan(main, "{\"doctorId\":\"not-a-number\"}");
        assertEquals("无法识别二维码", ShadowToast.getTextOfLatestToast());
        // A null next intent shows that the rejected scan started nothing.
        assertEquals(null, Shadows.shadowOf(main).getNextStartedActivity());
    }
}
