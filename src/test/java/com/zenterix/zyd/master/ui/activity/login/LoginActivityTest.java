/*
 * Exercises LoginActivity, built fresh by Robolectric for each test against its own server,
 * through the phone and SMS login, the inline error tip, the resend countdown and the agreement
 * and privacy pages. Small helpers wrap the screen: view finds a TextView, tap clicks like a user,
 * tip reads tvErrorTip, and askCode types a phone, asks for a code and returns the code the server
 * stored for that phone. Outcomes are read from several places: the login body the server stored,
 * SharedPreferences "userSave", Constant statics and the HuanXin fields.
 */
package com.zenterix.zyd.master.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zenterix.zyd.master.AppRun;
import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.MainActivity;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;
import com.zenterix.zyd.standin.StandInServer;
import com.zenrotia.libcommon.constant.HuanXin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Log in with phone + SMS code; the agreement and privacy pages. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private StandInServer server;
    private Activity login;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private TextView view(int id) {
        return login.findViewById(id);
    }

    /** A user's taps are more than a second apart: the repeat filter is told of another target first. */
    private void tap(int id) {
        AntiShake.check(new Object());
        login.findViewById(id).performClick();
        // The short settle lets work posted by the click run before the caller asserts.
        AppRun.settle(100);
    }

    private String tip() {
        return view(R.id.tvErrorTip).getText().toString();
    }

    private String askCode(String phone) {
        view(R.id.etLoginPhone).setText(phone);
        tap(R.id.tvGetCode);
        // smsCode stays null until the server has received the code request, so this wait also
        // proves the request was sent.
        AppRun.until(() -> server.store.smsCode(phone) != null, 5000);
        return server.store.smsCode(phone);
    }

    @Test
    public void logsInWithSmsCode() {
        String code = askCode("13800000001");
        view(R.id.etCode).setText(code);
        // imgCheck ticks the agreement box; without it the login is refused, as
        // inlineChecksStopTheLogin shows.
        tap(R.id.imgCheck);
        tap(R.id.tvLogin);
        AppRun.until(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null, 5000);

        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
        // Index 0 is the only login, because every test starts its own empty server.
        JSONObject sent = server.store.all("logins").get(0);
        assertEquals("13800000001", sent.getString("userPhone"));
        assertEquals("PATIENT", sent.getString("userType"));
        assertEquals("ANDROID", sent.getString("operatingSystem"));
        assertEquals("APP", sent.getString("channel"));
        assertEquals(Build.BRAND, sent.getString("deviceBrand"));
        assertEquals(Build.MODEL, sent.getString("deviceType"));
        assertEquals(Build.VERSION.RELEASE, sent.getString("systemVersion"));
        assertTrue(sent.containsKey("macAddress"));
        SharedPreferences sp = RuntimeEnvironment.getApplication().getSharedPreferences("userSave", Context.MODE_PRIVATE);
        assertEquals("1001", sp.getString("userId", ""));
        // The token must be non-empty and identical to the saved one, so a restart would restore
        // the same session.
        assertTrue(Constant.userToken.length() > 0);
        assertEquals(Constant.userToken, sp.getString("userToken", ""));
        assertEquals("张晓明", Constant.userName);
        assertEquals("13800000001", Constant.phone);
        assertEquals("19880312", Constant.bor);
        assertEquals("张晓明", Constant.UserInfo.getName());
        assertEquals("patient-13800000001", HuanXin.EMUserName);
        assertEquals("13800000001", HuanXin.EMUserPassword);
    }

    @Test
    public void inlineChecksStopTheLogin() {
        // The checks run in order: an empty phone is reported first, then an empty code, then a
        // malformed phone.
        tap(R.id.tvLogin);
        assertEquals("手机号不能为空！", tip());
        view(R.id.etLoginPhone).setText("13800000001");
        tap(R.id.tvLogin);
        assertEquals("请输入正确的验证码", tip());
        view(R.id.etCode).setText("123456");
        // The bad numbers have a wrong second digit, ten digits, twelve digits and a wrong first
        // digit.
        for (String bad : new String[]{"12800000001", "1380000000", "138000000011", "23800000001"}) {
            view(R.id.etLoginPhone).setText(bad);
            tap(R.id.tvLogin);
            assertEquals(bad, "请输入正确的手机号！", tip());
        }
        // Asking for a code with the last bad number gives the code button's own wording, and no
        // code is stored for it.
        tap(R.id.tvGetCode);
        assertEquals("请填写正确的手机号", tip());
        // This number passes the format check, so the agreement check is the only one left to
        // fail.
        view(R.id.etLoginPhone).setText("19900000001");
        tap(R.id.tvLogin);
        assertEquals("请先阅读并勾选《用户协议》和《隐私政策》", tip());
        tap(R.id.imgCheck);
        // A second tap unticks the box, so the refusal below shows the box is a toggle.
        tap(R.id.imgCheck);
        tap(R.id.tvLogin);
        assertEquals("请先阅读并勾选《用户协议》和《隐私政策》", tip());

        // The wait gives any wrongly sent request time to arrive before the store is checked.
        AppRun.settle(300);
        assertNull(server.store.smsCode("23800000001"));
        assertNull(Shadows.shadowOf(login).peekNextStartedActivity());
    }

    @Test
    public void wrongCodeIsRefusedAndResendWaitsSixtySeconds() {
        String code = askCode("13800000002");
        assertTrue(view(R.id.tvGetCode).getText().toString().endsWith("秒后可重发"));
        // During the countdown the button sends nothing, so the stored code stays the one first
        // sent.
        tap(R.id.tvGetCode);
        AppRun.settle(300);
        assertEquals(code, server.store.smsCode("13800000002"));

        // Whichever code the server sent, the typed one is guaranteed to differ from it.
        view(R.id.etCode).setText(code.equals("000000") ? "111111" : "000000");
        tap(R.id.imgCheck);
        AppRun.settle(500);
        tap(R.id.tvLogin);
        AppRun.until(() -> "验证码错误或已失效".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals("验证码错误或已失效", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(login).peekNextStartedActivity());
        // A refused code must leave the token empty.
        assertEquals("", Constant.userToken);

        // Running the main looper 60 seconds ahead lets the countdown finish without real waiting.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("重新获取验证码", view(R.id.tvGetCode).getText().toString());
        tap(R.id.tvGetCode);
        AppRun.until(() -> !code.equals(server.store.smsCode("13800000002")), 5000);
        assertNotEquals(code, server.store.smsCode("13800000002"));
    }

    @Test
    public void agreementAndPrivacyPagesOpenTheirUrls() {
        tap(R.id.tvXieYi);
        Activity pact = AppRun.next(login);
        assertTrue(pact instanceof ProtocolActivity);
        // Both pages share a layout; only the title and the loaded URL tell them apart.
        assertEquals("用户协议", ((TextView) pact.findViewById(R.id.tvTextCon)).getText().toString());
        assertEquals("https://service.example/user/pact.html",
                Shadows.shadowOf((android.webkit.WebView) pact.findViewById(R.id.webView)).getLastLoadedUrl());

        tap(R.id.tvYinSi);
        Activity privacy = AppRun.next(login);
        assertTrue(privacy instanceof PrivacyPolicyActivity);
        assertEquals("隐私政策", ((TextView) privacy.findViewById(R.id.tvTextCon)).getText().toString());
        assertEquals("https://service.example/user/privacy.html",
                Shadows.shadowOf((android.webkit.WebView) privacy.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
