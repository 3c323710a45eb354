/*
 * Each case runs against a local server started in setUp and stopped in tearDown, and calls the
 * user-info endpoint through MyRetrofit, blocking until it answers. The first case signs in with a
 * token and opens a second screen. It then expires that user's tokens on the server. It checks
 * that the caller gets code 0 with no data, that both screens finish, that login is started and
 * that BaseActivity.loadActList ends up empty. The second case has no token, so the 10001 reply
 * must reach the caller unchanged while the login screen stays open.
 */
package com.zenterix.zyd.master.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.zenterix.zyd.master.AppRun;
import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.bean.BaseEntity;
import com.zenterix.zyd.master.bean.UserBean;
import com.zenterix.zyd.master.ui.activity.login.LoginActivity;
import com.zenterix.zyd.master.ui.activity.my.MyAboutActivity;
import com.zenterix.zyd.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** A reply with code 10001 while a token is set ends the session on every screen. */
@RunWith(RobolectricTestRunner.class)
public class MyRetrofitTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds a fresh client on each call and blocks on its first emission, so the reply, or the
     * error, is in hand on the test thread before any assertion runs.
     */
    private static BaseEntity<UserBean> userInfo() {
        return MyRetrofit.getRetrofit("https://api.example:9090/").create(IUserInterface.class).getUserInfo(1001).blockingFirst();
    }

    @Test
    public void code10001WithTokenClosesEveryScreenAndOpensLogin() {
        Activity main = AppRun.session("seed-token-13800000001", "1001");
        main.startActivity(new Intent(main, MyAboutActivity.class));
        Activity about = AppRun.next(main);
        // A first successful call shows the session is valid, so the later 10001 can only come
        // from the expiry below.
        assertEquals(0, userInfo().getCode());

        // Expiring user 1001's tokens on the server while the app still holds its token produces
        // exactly the "10001 with a token set" case.
        server.store.expireTokens(1001);
        BaseEntity<UserBean> reply = userInfo();

        // Code 0 here, not 10001, shows the reply was replaced before it reached the caller.
        assertEquals(0, reply.getCode());
        assertNull(reply.getData());
        assertTrue(main.isFinishing());
        assertTrue(about.isFinishing());
        assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(about).getNextStartedActivity().getComponent().getClassName());
        assertTrue(BaseActivity.loadActList.isEmpty());
    }

    @Test
    public void code10001WithoutTokenIsPassedOn() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // An empty Constant.userToken is the precondition that separates this case from the first
        // one, so it is checked before the request.
        assertEquals("", Constant.userToken);

        BaseEntity<UserBean> reply = userInfo();

        assertEquals(10001, reply.getCode());
        // The message is compared in full, showing the body is passed on without being rewritten.
        assertEquals("[E00]登录已失效，请重新登录", reply.getMsg());
        assertNull(reply.getData());
        assertFalse(login.isFinishing());
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());
    }
}
