package com.zenterix.zyd.master.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.hyphenate.chat.EMClient;
import com.zenterix.zyd.master.AppRun;
import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.ui.activity.login.LoginActivity;
import com.zenterix.zyd.master.ui.activity.my.MyAboutActivity;
import com.zenterix.zyd.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The forced logout when the account logs in on another device (baseHandler, message 2). */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void accountUsedElsewhereLogsOutFromAnyScreen() {
        Activity main = AppRun.session("seed-token-13800000001", "1001");
        // The event is fired only after the chat client reports this patient as its current user,
        // waiting up to five seconds for that.
        AppRun.until(() -> "patient-13800000001".equals(EMClient.getInstance().getCurrentUser()), 5000);
        main.startActivity(new Intent(main, MyAboutActivity.class));
        Activity about = AppRun.next(main);

        EMClient.loginFromAnotherDevice("patient-13800000001");
        // The login screen is looked for on the screen on top, not on main.
        AppRun.until(() -> Shadows.shadowOf(about).peekNextStartedActivity() != null, 5000);

        Intent next = Shadows.shadowOf(about).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("yes", next.getStringExtra("imRemoteLogin"));
        assertTrue(main.isFinishing());
        assertTrue(about.isFinishing());
        SharedPreferences sp = RuntimeEnvironment.getApplication().getSharedPreferences("userSave", Context.MODE_PRIVATE);
        // The saved token and id are expected as empty strings, not removed, so a null default
        // would fail here.
        assertEquals("", sp.getString("userToken", null));
        assertEquals("", sp.getString("userId", null));
        assertEquals("", Constant.userToken);
        assertNull(Constant.UserInfo);
        assertNull(EMClient.getInstance().getCurrentUser());
    }
}
