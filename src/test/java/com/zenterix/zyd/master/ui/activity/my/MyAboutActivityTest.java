/*
 * Robolectric tests for MyAboutActivity: its version page and dial link, its privacy link, and the
 * update check behind tvNew. The update check ends either in a popup window, found through the
 * application shadow's latest popup, or in a toast. Before checking, the tests edit the versions
 * records in server.store to steer which outcome appears. Constant.hasNewVersion and
 * Constant.isDownloading are static flags that the screen sets and reads; versionRules sets
 * isDownloading itself.
 */
package com.zenterix.zyd.master.ui.activity.my;

import static com.zenterix.zyd.master.ui.activity.my.ChangePhoneActivityTest.assertToast;
import static com.zenterix.zyd.master.ui.activity.my.ChangePhoneActivityTest.tap;
import static com.zenterix.zyd.master.ui.activity.my.ChangePhoneActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zenterix.zyd.master.AppRun;
import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.ui.activity.login.PrivacyPolicyActivity;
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

/** The about page, its version check and privacy link. */
@RunWith(RobolectricTestRunner.class)
public class MyAboutActivityTest {
    private StandInServer server;
    private Activity about;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
        about = Robolectric.buildActivity(MyAboutActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static View popup() {
        // The latest popup can be one that was already dismissed, so isShowing tells an open
        // window from a closed one, and a closed one counts as none.
        PopupWindow window = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return window != null && window.isShowing() ? window.getContentView() : null;
    }

    private void checkVersion() {
        tap(about, R.id.tvNew);
        // Either a popup or a toast ends the wait, so the caller must assert which one it got; the
        // wait's own result is not checked.
        AppRun.until(() -> popup() != null || ShadowToast.getTextOfLatestToast() != null, 5000);
    }

    @Test
    public void aboutPageShowsVersionOffersUpdateAndPrivacy() {
        tap(about, R.id.tvAbout);
        // The tvAbout tap starts the version page, and its text and the dial intent are checked on
        // that new activity.
        Activity version = AppRun.next(about);
        assertEquals("当前版本 2.3.1", text(version, R.id.tvVersion));
        tap(version, R.id.tvPhone);
        Intent dial = Shadows.shadowOf(version).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL only opens the dialler with the number filled in, so the test needs no call
        // permission.
        assertEquals("tel:4000000000", dial.getDataString());

        tap(about, R.id.tvYS);
        Intent privacy = Shadows.shadowOf(about).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), privacy.getComponent().getClassName());
        // The privacy screen is told what to show through the action extra.
        assertEquals("privacy", privacy.getStringExtra("action"));

        checkVersion();
        View window = popup();
        assertEquals("版本：2.4.0    大小：41MB", ((TextView) window.findViewById(R.id.tips)).getText().toString());
        assertEquals("1.新增视频问诊排队提醒\n2.报告解读支持多份报告\n3.修复已知问题",
                ((TextView) window.findViewById(R.id.windowTipsReason)).getText().toString());
        assertEquals("立即更新", ((TextView) window.findViewById(R.id.windowTipsSure)).getText().toString());
        // hasNewVersion is already set by the time the popup shows, before any download starts.
        assertTrue(Constant.hasNewVersion);
        window.findViewById(R.id.windowTipsSure).performClick();
        assertToast("新版本后台下载中");
        // Choosing to update sets isDownloading and closes the popup, which is why popup() then
        // returns null.
        assertTrue(Constant.isDownloading);
        assertNull(popup());
    }

    @Test
    public void versionRules() {
        // Marking every version as forced makes the popup hide its close button and ignore outside
        // touches, so the user cannot dismiss it.
        for (JSONObject v : server.store.all("versions")) {
            v.put("isForce", "YES");
        }
        checkVersion();
        View window = popup();
        assertEquals(View.GONE, window.findViewById(R.id.windowTipsClose).getVisibility());
        assertFalse(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isOutsideTouchable());

        // Setting the flag by hand reaches the already-downloading toast without starting a
        // download; the tap is answered at once, so no wait is needed.
        Constant.isDownloading = true;
        tap(about, R.id.tvNew);
        assertToast("新版本正在下载中了，不要在点我啦");
    }

    @Test
    public void noNewerVersionSaysSo() {
        // Only the record for 2.3.1, the version the about page shows as current, is kept, so
        // nothing newer is on the server.
        server.store.all("versions").removeIf(v -> !"2.3.1".equals(v.getString("appVersion")));
        checkVersion();
        assertToast("当前已是最新版本");
        assertNull(popup());
    }
}
