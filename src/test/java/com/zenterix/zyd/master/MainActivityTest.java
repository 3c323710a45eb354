/*
 * Drives MainActivity's tabs, update popup, unread badge and chat login against a StandInServer. A
 * fresh server is started for each test, and AppRun.startServer also clears the app's static state
 * and stored messages. A window is opened either through AppRun.session, which saves a token for
 * user 1001 and passes through the launcher screen, or through open(), which starts without a
 * saved session. Between steps, AppRun.settle and AppRun.until run the main looper, so that
 * request replies and posted work land before the assertions. Results are read from Robolectric's
 * latest popup, ShadowDownloadManager, shared preferences and EMClient.
 */
package com.zenterix.zyd.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.huawei.hms.aaid.HmsInstanceId;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.zenterix.zyd.master.ui.activity.login.LoginActivity;
import com.zenterix.zyd.master.ui.fragment.archive.ArchiveFragment;
import com.zenterix.zyd.master.ui.fragment.content.MessageFragment;
import com.zenterix.zyd.master.ui.fragment.diag.DiagFragment;
import com.zenterix.zyd.master.ui.fragment.my.MyFragment;
import com.zenterix.zyd.master.util.DownloadUtils;
import com.zenterix.zyd.standin.StandInServer;
import com.zenrotia.libcommon.constant.HuanXin;
import com.zenrotia.libcommon.constant.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;
import java.io.FileOutputStream;

/** The main window's tabs and back, the update check, the unread badge, the chat login. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The token of the seeded user; it is always paired with user id "1001".
     */
    private static final String TOKEN = "seed-token-13800000001";
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The main window as WelcomeActivity opens it when there is no saved session. */
    private static MainActivity open() {
        // setup runs create, start and resume; the settle that follows lets the update-check reply
        // arrive and its popup show.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        AppRun.settle(300);
        return main;
    }

    private static PopupWindow popup() {
        // The last PopupWindow the app showed, which here is the update dialog, or null when none
        // was shown.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static boolean shown(MainActivity main, Class<? extends Fragment> type) {
        // The first fragment of the given type decides the result; a type that was never added
        // counts as not shown.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return !f.isHidden();
            }
        }
        return false;
    }

    private static void tab(MainActivity main, int id) {
        // performClick on the menu item's view goes through BottomNavigationView's own selection
        // listener.
        main.findViewById(R.id.nav_view).findViewById(id).performClick();
        AppRun.settle(300);
    }

    @Test
    public void tabsSwitchAndBackReturnsToStart() {
        MainActivity main = (MainActivity) AppRun.session(TOKEN, "1001");
        assertTrue(shown(main, DiagFragment.class));
        tab(main, R.id.navigation_message);
        assertTrue(shown(main, MessageFragment.class));
        assertFalse(shown(main, DiagFragment.class));
        tab(main, R.id.navigation_archive);
        assertTrue(shown(main, ArchiveFragment.class));
        tab(main, R.id.navigation_my);
        assertTrue(shown(main, MyFragment.class));

        // Back from any tab other than the first one returns to the diagnosis tab; only a second
        // back finishes the window.
        main.onBackPressed();
        AppRun.settle(300);
        assertEquals(R.id.navigation_diag, ((BottomNavigationView) main.findViewById(R.id.nav_view)).getSelectedItemId());
        assertTrue(shown(main, DiagFragment.class));
        assertFalse(shown(main, MyFragment.class));
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void messagesTabWithoutLoginOpensLogin() {
        MainActivity main = open();
        tab(main, R.id.navigation_message);
        // The message tab needs a login, so login opens, the selection stays on diagnosis and no
        // MessageFragment is ever created.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(shown(main, DiagFragment.class));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            assertFalse(f instanceof MessageFragment);
        }
    }

    @Test
    public void newerVersionDownloadsThenInstalls() throws Exception {
        MainActivity main = open();
        // open() already triggered the update check, and the server offers version 2.4.0.
        PopupWindow window = popup();
        assertTrue(window.isShowing());
        View view = window.getContentView();
        assertEquals("版本：2.4.0    大小：41MB", ((TextView) view.findViewById(R.id.tips)).getText().toString());
        assertEquals("1.新增视频问诊排队提醒\n2.报告解读支持多份报告\n3.修复已知问题", ((TextView) view.findViewById(R.id.windowTipsReason)).getText().toString());
        TextView sure = view.findViewById(R.id.windowTipsSure);
        assertEquals("立即更新", sure.getText().toString());

        // Tapping the button closes the popup and queues exactly one download with the system
        // DownloadManager.
        sure.performClick();
        assertFalse(window.isShowing());
        Context app = RuntimeEnvironment.getApplication();
        DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager downloads = shadowOf(manager);
        assertEquals(1, downloads.getRequestCount());
        Cursor queued = manager.query(new DownloadManager.Query());
        queued.moveToFirst();
        long id = queued.getLong(queued.getColumnIndex(DownloadManager.COLUMN_ID));
        DownloadManager.Request request = downloads.getRequest(id);
        // The apk address is built from the server url that AppRun put into the zyd.server
        // setting.
        assertEquals(server.url() + "/zyd-app/patient-2.4.0.apk", shadowOf(request).getUri().toString());
        File apk = new File(shadowOf(request).getDestination().getPath());
        assertEquals("示例健康.apk", apk.getName());
        // The flag stays set while the download is queued; the completion handler clears it.
        assertTrue(Constant.isDownloading);

        // The system's part: the file arrives and the download is reported complete.
        try (FileOutputStream out = new FileOutputStream(apk)) {
            // The completion handler only needs a file to exist at the destination; its four bytes
            // are never checked.
            out.write(new byte[]{'P', 'K', 3, 4});
        }
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // The broadcast carries the download id, and the app uses that id to look up the status
        // set on the line above.
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        AppRun.settle(300);
        assertFalse(Constant.isDownloading);
        // The finished file's path is saved in userSave under the version name, and the next start
        // reads it there.
        assertEquals(apk.getAbsolutePath(), app.getSharedPreferences("userSave", Context.MODE_PRIVATE).getString("2.4.0", ""));
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The install intent goes through the FileProvider content URI, with the file name
        // Uri-encoded because it is not ASCII.
        assertEquals("content://com.zenterix.zyd.master.FileProvider/download/Download/" + Uri.encode(apk.getName()), install.getData().toString());

        // Next start: the recorded download is installed, not fetched again.
        AppRun.newProcess();
        MainActivity again = open();
        TextView install2 = popup().getContentView().findViewById(R.id.windowTipsSure);
        assertEquals("立即安装", install2.getText().toString());
        install2.performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(again).getNextStartedActivity().getAction());
        // The request count is still 1, so no second download was queued.
        assertEquals(1, downloads.getRequestCount());
    }

    /**
     * Sends a real touch down and up at the item's centre through the container, so a window that
     * swallows touches keeps the selection from changing; the result tells whether item id became
     * selected.
     */
    private static boolean tapSelects(MainActivity main, int id) {
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        View item = nav.findViewById(id);
        int[] at = new int[2];
        item.getLocationInWindow(at);
        float x = at[0] + item.getWidth() / 2f, y = at[1] + item.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        View root = main.findViewById(R.id.container);
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppRun.settle(300);
        return nav.getSelectedItemId() == id;
    }

    @Test
    public void versionRules() throws Exception {
        // The same version as this app's: no popup.
        server.store.all("versions").remove(server.store.find("versions", "appVersion", "2.4.0"));
        open();
        assertNull(popup());
        assertFalse(Constant.hasNewVersion);

        // A forced update: no close button, and the window takes no touch until the download starts.
        server.store.find("versions", "appVersion", "2.3.1").put("appVersion", "2.3.10");
        // Looks the record up by the name the line before gave it.
        server.store.find("versions", "appVersion", "2.3.10").put("isForce", "YES");
        AppRun.newProcess();
        MainActivity main = open();
        assertTrue(Constant.hasNewVersion);
        View view = popup().getContentView();
        assertEquals(View.GONE, view.findViewById(R.id.windowTipsClose).getVisibility());
        // While the forced popup shows, the tap does not reach the bottom navigation; after the
        // download starts, the same tap selects the tab.
        assertFalse(tapSelects(main, R.id.navigation_archive));
        view.findViewById(R.id.windowTipsSure).performClick();
        assertTrue(tapSelects(main, R.id.navigation_archive));

        // A version that is no number counts as newer.
        server.store.find("versions", "appVersion", "2.3.10").put("appVersion", "2.4-beta");
        AppRun.newProcess();
        open();
        assertTrue(popup().isShowing());
        assertTrue(Constant.hasNewVersion);
    }

    /**
     * A system notice, as opposed to a chat message, is marked by sysMsgType and isTips; the tests
     * deliver it from "admin".
     */
    private static EMMessage notice(String text) {
        EMMessage m = EMMessage.createTxtSendMessage(text, "patient-13800000001");
        m.setAttribute("sysMsgType", "REPORT_REMIND");
        m.setAttribute("isTips", "YES");
        return m;
    }

    private static TextView badge(MainActivity main) {
        // The badge view is looked up inside the navigation view and may be null until the app
        // adds it, hence the until below.
        return main.findViewById(R.id.nav_view).findViewById(R.id.text);
    }

    @Test
    public void badgeCountsSystemAndChatUnread() {
        MainActivity main = (MainActivity) AppRun.session(TOKEN, "1001");
        assertTrue(AppRun.until(() -> badge(main) != null, 5000));
        assertEquals(View.GONE, badge(main).getVisibility());

        EMClient.deliver("admin", notice("您有一份新的检验报告"));
        EMMessage chat = EMMessage.createTxtSendMessage("您好，请问哪里不舒服？", "patient-13800000001");
        chat.setAttribute("orderNumber", "8002");
        chat.setAttribute("orderType", "diagSpecialist");
        chat.setAttribute("orderEndTime", "");
        EMClient.deliver("doctor-13900000001", chat);
        AppRun.settle(300);
        assertEquals(View.VISIBLE, badge(main).getVisibility());
        // One system notice plus one unread chat message add up to "2".
        assertEquals("2", badge(main).getText().toString());
    }

    @Test
    public void badgeShowsAtMost99() {
        // These notices are delivered before the session starts, so the count comes from stored
        // messages rather than from a live listener.
        for (int i = 0; i < 99; i++) {
            EMClient.deliver("admin", notice("通知 " + i));
        }
        MainActivity main = (MainActivity) AppRun.session(TOKEN, "1001");
        boolean ok = AppRun.until(() -> badge(main) != null && "99".equals(badge(main).getText().toString()), 8000);
        // On failure, the message shows the badge text actually found, or "none".
        assertTrue(badge(main) == null ? "none" : badge(main).getText().toString(), ok);
        EMClient.deliver("admin", notice("通知 99"));
        AppRun.settle(300);
        // A count above 99 is shown as "99+".
        assertEquals("99+", badge(main).getText().toString());
    }

    @Test
    public void chatLoginOnResumeHandsOverPushToken() {
        // With this brand, the app fetches an HMS push token and hands it to the chat login; the
        // saved EMUserList is a JSON map of chat ids to names that the login loads into
        // HuanXin.emUserList.
        ShadowBuild.setBrand("HUAWEI");
        RuntimeEnvironment.getApplication().getSharedPreferences("userSave", Context.MODE_PRIVATE).edit()
                .putString("EMUserList", "{\"doctor-13900000001\":\"陈建国\"}").commit();
        AppRun.session(TOKEN, "1001");
        assertTrue(AppRun.until(() -> EMClient.pushToken("patient-13800000001") != null, 5000));
        assertEquals("patient-13800000001", EMClient.getInstance().getCurrentUser());
        // The token handed over must be the one HmsInstanceId returns for the app's HMS id.
        assertEquals(HmsInstanceId.getInstance(RuntimeEnvironment.getApplication()).getToken(Platform.HuaWeiAppId, "HCM"),
                EMClient.pushToken("patient-13800000001"));
        assertEquals("陈建国", HuanXin.emUserList.get("doctor-13900000001"));
    }

    @Test
    public void otherBrandsHandNoPushToken() {
        // With any other brand, the chat login still happens, but no push token is handed over.
        ShadowBuild.setBrand("Xiaomi");
        AppRun.session(TOKEN, "1001");
        assertTrue(AppRun.until(() -> "patient-13800000001".equals(EMClient.getInstance().getCurrentUser()), 5000));
        // The extra settle gives a late token hand-over time to appear before the null check.
        AppRun.settle(300);
        assertNull(EMClient.pushToken("patient-13800000001"));
    }
}
