/*
 * Tests AuthenticationActivity, reached from ChangePhoneActivity's no-code link, reusing
 * ChangePhoneActivityTest's static helpers for taps, text, toasts and the bind step that follows.
 * Each test starts its own server. The screen prefills a masked name, checks the name and ID
 * number itself, has the server match them to the account, and then leads to the same bind step as
 * the SMS path.
 */
package com.zenterix.zyd.master.ui.activity.my;

import static com.zenterix.zyd.master.ui.activity.my.ChangePhoneActivityTest.assertToast;
import static com.zenterix.zyd.master.ui.activity.my.ChangePhoneActivityTest.tap;
import static com.zenterix.zyd.master.ui.activity.my.ChangePhoneActivityTest.text;
import static com.zenterix.zyd.master.ui.activity.my.ChangePhoneActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.zenterix.zyd.master.AppRun;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.ui.activity.bindSuccess.BindSuccessActivity;
import com.zenterix.zyd.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Change the bound phone after proving the name and ID number when the old phone gets no SMS. */
@RunWith(RobolectricTestRunner.class)
public class AuthenticationActivityTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The change screen's "no code" link, for a restored seed user. */
    private Activity open(String phone, String userId) {
        Activity main = AppRun.session("seed-token-" + phone, userId);
        ChangePhoneActivity.action(main, "change");
        Activity change = AppRun.next(main);
        // tvNoCode on the change screen opens the authentication screen this helper returns.
        tap(change, R.id.tvNoCode);
        return AppRun.next(change);
    }

    @Test
    public void changesBoundPhoneByIdCard() {
        Activity auth = open("13800000001", "1001");
        // The prefilled name is masked, and the next tap succeeds with only the ID number typed,
        // so the masked value is accepted as it stands.
        assertEquals("张*明", text(auth, R.id.etName));
        type(auth, R.id.etCode, "110101198803122014");
        tap(auth, R.id.tvNext);
        // next waits for the started activity, the bind screen, before bindNewPhone fills it in.
        Activity success = ChangePhoneActivityTest.bindNewPhone(server, ChangePhoneActivityTest.next(auth), "13700000002");

        assertTrue(success instanceof BindSuccessActivity);
        assertEquals("13700000002", server.store.find("users", "id", 1001).getString("userPhone"));
    }

    /** Back from the camera the screen has its own density again, cancelled or not, and a refused scan says so. */
    @Test
    public void cameraReturnRestoresDensityAndReportsRefusedScan() {
        Activity auth = open("13800000001", "1001");
        // The density is read before the camera opens, so the later check compares against the
        // screen's own value.
        float density = auth.getResources().getDisplayMetrics().density;
        tap(auth, R.id.imgCamera);
        Intent camera = Shadows.shadowOf(auth).getNextStartedActivity();
        // A cancelled return carries no data, and the density must still be restored.
        Shadows.shadowOf(auth).receiveResult(camera, Activity.RESULT_CANCELED, null);
        assertEquals(density, auth.getResources().getDisplayMetrics().density, 0.001f);

        tap(auth, R.id.imgCamera);
        camera = Shadows.shadowOf(auth).getNextStartedActivity();
        // An OK result naming only the card side, with no recognised fields, must give the failure
        // toast.
        Shadows.shadowOf(auth).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("contentType", "IDCardFront"));
        assertToast("识别身份证失败，请重新识别！");
    }

    @Test
    public void checksAndServerRefusal() {
        Activity auth = open("13800000001", "1001");
        // Clearing the prefilled name makes the name check the first to fail.
        type(auth, R.id.etName, "");
        tap(auth, R.id.tvNext);
        assertToast("请输入姓名或扫描获得姓名");
        type(auth, R.id.etName, "张晓明");
        tap(auth, R.id.tvNext);
        assertToast("请输入身份证号或扫描获得身份证号");
        // This number gets the format message, while the next passes the format check and is
        // refused because it does not match the account.
        type(auth, R.id.etCode, "110101198803122015");
        tap(auth, R.id.tvNext);
        assertToast("请输入正确的身份证号或扫描获得身份证号");
        type(auth, R.id.etCode, "110101199302273118");
        tap(auth, R.id.tvNext);
        assertToast("姓名或身份证号与账号实名信息不符");
        assertNull(Shadows.shadowOf(auth).peekNextStartedActivity());

        // For user 1002 the authentication screen finishes as soon as it opens.
        assertTrue(open("13800000002", "1002").isFinishing());
    }
}
