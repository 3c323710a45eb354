/*
 * Starts the app from WelcomeActivity and checks which screen follows and what global session
 * state is left behind. A local server starts per test. The session tests first write a token and
 * user id into the userSave preferences. The assertions then read static session fields
 * afterwards.
 */
package com.zenterix.zyd.master.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.zenterix.zyd.master.AppRun;
import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.MainActivity;
import com.zenterix.zyd.master.ui.activity.login.LoginActivity;
import com.zenterix.zyd.standin.StandInServer;
import com.zenrotia.libcommon.constant.HuanXin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start restores a saved session before the main window. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Activity start() {
        // After setup, 2500 ms pass so the welcome screen can start its successor, which next then
        // returns.
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        AppRun.settle(2500);
        return AppRun.next(welcome);
    }

    @Test
    public void withoutSessionOpensMain() {
        Activity next = start();
        assertTrue(next instanceof MainActivity);
        // With nothing saved, the main window still opens, with an empty token and no user info.
        assertEquals("", Constant.userToken);
        assertEquals(null, Constant.UserInfo);
    }

    @Test
    public void savedSessionRestoresUser() {
        RuntimeEnvironment.getApplication().getSharedPreferences("userSave", Context.MODE_PRIVATE).edit()
                .putString("userToken", "seed-token-13800000001").putString("userId", "1001").commit();
        Activity next = start();
        assertTrue(next instanceof MainActivity);
        // The saved token is accepted and the user's record fills in the name and phone. It also
        // fills a messaging user name built from the phone number.
        assertEquals("张晓明", Constant.userName);
        assertEquals("13800000001", Constant.phone);
        assertEquals("patient-13800000001", HuanXin.EMUserName);
    }

    @Test
    public void expiredTokenAsksToLogIn() {
        RuntimeEnvironment.getApplication().getSharedPreferences("userSave", Context.MODE_PRIVATE).edit()
                .putString("userToken", "expired-token").putString("userId", "1001").commit();
        Activity next = start();
        // A token the server refuses sends the start to the login screen and leaves no user info.
        // The message names whichever screen opened instead.
        assertTrue(String.valueOf(next), next instanceof LoginActivity);
        assertEquals(null, Constant.UserInfo);
    }
}
