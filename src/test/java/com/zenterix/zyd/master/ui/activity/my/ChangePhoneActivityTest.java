/*
 * Walks the bound-phone change from the account page: through the screen showing the bound number,
 * the change step where a code is sent to the old number, and the bind step for the new number,
 * which ends on BindSuccessActivity. The package-private static helpers are shared with
 * AuthenticationActivityTest, which reaches the same bind step another way. Each test starts its
 * own server, and outcomes are read from the user store, Constant.phone and SharedPreferences
 * "userSave".
 */
package com.zenterix.zyd.master.ui.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.zenterix.zyd.master.AppRun;
import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.ui.activity.bindSuccess.BindSuccessActivity;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;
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

/** Change the bound phone by an SMS code to the old number, ending on the success page. */
@RunWith(RobolectricTestRunner.class)
public class ChangePhoneActivityTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** A tap as a user makes it, apart from the one before (the app drops repeats and toasts within a second). */
    static void tap(Activity a, int id) {
        AppRun.settle(550);
        // Clearing the toast record makes assertToast wait for a toast this tap causes, not an
        // earlier one with the same text.
        ShadowToast.reset();
        AntiShake.check(new Object());
        a.findViewById(id).performClick();
        AppRun.settle(100);
    }

    static void assertToast(String expected) {
        // Polls for up to five seconds, then asserts so that a failure reports the toast actually
        // shown.
        AppRun.until(() -> expected.equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
    }

    /** Asks for a code on the screen and returns the one the server sent to the phone. */
    static String code(StandInServer server, Activity a, String phone) {
        tap(a, R.id.tvGetCode);
        // The stored code is null until the server has received the request, and it is then
        // returned for typing.
        AppRun.until(() -> server.store.smsCode(phone) != null, 5000);
        return server.store.smsCode(phone);
    }

    static Activity next(Activity a) {
        // Peeking leaves the intent in place for AppRun.next to take.
        AppRun.until(() -> Shadows.shadowOf(a).peekNextStartedActivity() != null, 5000);
        return AppRun.next(a);
    }

    /** The bind step: the new phone, its code, then the success page. */
    static Activity bindNewPhone(StandInServer server, Activity bind, String phone) {
        // The title check makes a caller that landed on some other screen fail here rather than
        // later.
        assertEquals("绑定手机", text(bind, R.id.tvTop));
        type(bind, R.id.etPhone, phone);
        type(bind, R.id.etCode, code(server, bind, phone));
        tap(bind, R.id.tvOk);
        return next(bind);
    }

    /** The change step as the account page opens it: the masked current phone and a code sent to it. */
    private Activity changeStep() {
        Activity main = AppRun.session("seed-token-13800000001", "1001");
        main.startActivity(new Intent(main, AccountMActivity.class));
        Activity account = AppRun.next(main);
        tap(account, R.id.tvPhone);
        Activity bindNum = AppRun.next(account);
        // The screen opened from the account page shows the bound phone masked before the change
        // step.
        assertEquals("绑定的手机号： 138****0001", text(bindNum, R.id.tvPhone));
        tap(bindNum, R.id.tvOk);
        Activity change = AppRun.next(bindNum);
        assertEquals("更换手机", text(change, R.id.tvTop));
        assertEquals("138****0001", text(change, R.id.tvPhone));
        return change;
    }

    @Test
    public void changesBoundPhoneBySmsCode() {
        Activity change = changeStep();
        type(change, R.id.etCode, code(server, change, "13800000001"));
        tap(change, R.id.tvOk);
        Activity success = bindNewPhone(server, next(change), "13700000001");

        assertTrue(success instanceof BindSuccessActivity);
        assertEquals("13700000001", server.store.find("users", "id", 1001).getString("userPhone"));
        // The old number no longer finds any user, so the phone was moved, not copied.
        assertNull(server.store.userByPhone("13800000001"));
        assertEquals("13700000001", Constant.phone);
        assertEquals("13700000001", RuntimeEnvironment.getApplication()
                .getSharedPreferences("userSave", Context.MODE_PRIVATE).getString("phone", ""));

        // Resetting the flag first means the check below proves the success page's OK set it.
        Constant.centerUpdate = false;
        tap(success, R.id.tvOK);
        assertTrue(success.isFinishing());
        // The success OK closes the change step too, not just the success page itself.
        assertTrue(change.isFinishing());
        assertTrue(Constant.centerUpdate);
    }

    /** The change screen made again (as on rotation) after the code was sent checks that code against the real number. */
    @Test
    public void recreatedChangeStepTakesTheSentCode() {
        Activity sent = changeStep();
        String code = code(server, sent, "13800000001");
        // A second instance built from the same intent, without the first one's state, must still
        // accept the code the first one requested.
        Activity change = Robolectric.buildActivity(ChangePhoneActivity.class, sent.getIntent()).setup().get();
        type(change, R.id.etCode, code);
        tap(change, R.id.tvOk);
        Activity bind = next(change);
        // The latest toast is the failure message, so a refusal shows why no bind screen appeared.
        assertNotNull(ShadowToast.getTextOfLatestToast(), bind);
        assertEquals("绑定手机", text(bind, R.id.tvTop));
    }

    @Test
    public void checksAndServerRefusals() {
        Activity change = changeStep();
        tap(change, R.id.tvOk);
        assertToast("请输入验证码");
        String code = code(server, change, "13800000001");
        // Whichever code was sent, the typed one is guaranteed to be wrong.
        type(change, R.id.etCode, code.equals("000000") ? "111111" : "000000");
        tap(change, R.id.tvOk);
        assertToast("验证码错误或已失效");
        assertNull(Shadows.shadowOf(change).peekNextStartedActivity());
        type(change, R.id.etCode, code);
        tap(change, R.id.tvOk);
        Activity bind = next(change);

        // A ten-digit number is refused at the code button, and no code is stored for it.
        type(bind, R.id.etPhone, "1370000000");
        tap(bind, R.id.tvGetCode);
        assertToast("请填写正确的手机号");
        assertNull(server.store.smsCode("1370000000"));
        type(bind, R.id.etPhone, "");
        tap(bind, R.id.tvOk);
        assertToast("请输入手机号");
        type(bind, R.id.etPhone, "13700000001");
        tap(bind, R.id.tvOk);
        assertToast("请输入验证码");
        // A number starting 12 passes the empty checks but fails the format check at OK.
        type(bind, R.id.etPhone, "12700000001");
        type(bind, R.id.etCode, "123456");
        tap(bind, R.id.tvOk);
        assertToast("手机号格式错误，请确认手机号");

        // 13800000002 belongs to seed user 1002, so the bind is refused, and the user's phone in
        // the store and in Constant stays unchanged.
        type(bind, R.id.etPhone, "13800000002");
        type(bind, R.id.etCode, code(server, bind, "13800000002"));
        tap(bind, R.id.tvOk);
        assertToast("该手机号已绑定其他账号");
        assertNull(Shadows.shadowOf(bind).peekNextStartedActivity());
        assertEquals("13800000001", server.store.find("users", "id", 1001).getString("userPhone"));
        assertEquals("13800000001", Constant.phone);
    }
}
