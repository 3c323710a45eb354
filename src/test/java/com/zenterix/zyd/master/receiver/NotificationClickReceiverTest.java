/*
 * Each case starts the local server and removes the version record that would put an update popup
 * over the main window. It also saves a chat-name map in the userSave preferences, signs in, and
 * waits up to 5 s for the chat client to log in as the patient account. The chat case delivers a
 * message that carries order attributes and reads the posted notification. It then sends the
 * notification's content intent and checks the room intent. Next it simulates a fresh process,
 * drains old start intents, sends the same intent again and follows the welcome screen to the same
 * room. The notice case broadcasts straight to NotificationClickReceiver.
 */
package com.zenterix.zyd.master.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.PopupWindow;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.zenterix.zyd.master.AppRun;
import com.zenterix.zyd.master.MainActivity;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.ui.activity.WelcomeActivity;
import com.zenterix.zyd.master.ui.im.ImActivity;
import com.zenterix.zyd.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

/** Tapping a notification brings up the chat room (222), also when the app is not running, or the notice popup (111). */
@RunWith(RobolectricTestRunner.class)
public class NotificationClickReceiverTest {
    private StandInServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
        // No update popup over the main window.
        server.store.all("versions").remove(server.store.find("versions", "appVersion", "2.4.0"));
        // EMUserList maps the sender's chat id to the display name that becomes the notification
        // title. commit writes it synchronously, so it is in place before the session starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("userSave", Context.MODE_PRIVATE).edit()
                .putString("EMUserList", "{\"doctor-13900000001\":\"陈建国\"}").commit();
        main = (MainActivity) AppRun.session("seed-token-13800000001", "1001");
        // The chat login finishes asynchronously, so the test polls for the current user.
        // Deliveries below need a signed-in client.
        assertTrue(AppRun.until(() -> "patient-13800000001".equals(EMClient.getInstance().getCurrentUser()), 5000));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void chatNotificationTapOpensRoom() throws Exception {
        EMMessage m = EMMessage.createTxtSendMessage("请把最近的心电图发给我看看", "patient-13800000001");
        m.setAttribute("orderNumber", "8002");
        m.setAttribute("orderType", "diagSpecialist");
        // The message carries orderNumber and orderType. The room intent is expected to carry them
        // as orderNumber and imType: 8002 and diagSpecialist.
        m.setAttribute("orderEndTime", "");
        EMClient.deliver("doctor-13900000001", m);
        // Delivery and posting the notification take time on the looper, so it runs for 300 ms
        // before the notification manager is read.
        AppRun.settle(300);

        Application app = RuntimeEnvironment.getApplication();
        // USER_MSG_TIPS is the notification id the chat notice is posted under.
        Notification notice = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(NotificationClickReceiver.USER_MSG_TIPS);
        assertEquals("陈建国", notice.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("请把最近的心电图发给我看看", notice.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // Sending the content PendingIntent follows the same path as a user's tap.
        notice.contentIntent.send();
        AppRun.settle(300);
        Intent room = started(ImActivity.class);
        assertEquals("8002", room.getStringExtra("orderNumber"));
        assertEquals("diagSpecialist", room.getStringExtra("imType"));

        // With the app's process gone, the tap starts the app, which restores the session and opens the same room.
        AppRun.newProcess();
        // Emptying the queue of recorded start intents drops those from the first tap. Otherwise
        // started() could match the earlier room intent.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the screens the running app opened are gone with it
        }
        notice.contentIntent.send();
        AppRun.settle(300);
        // Start intents are only recorded, not launched, so the welcome screen is built by hand
        // from the intent the tap produced. That intent carries the room extras into the restored
        // session.
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class, started(WelcomeActivity.class)).setup().get();
        // Waits up to 5 s for the welcome screen to start its next screen, which AppRun.next then
        // brings up.
        AppRun.until(() -> shadowOf(welcome).peekNextStartedActivity() != null, 5000);
        AppRun.next(welcome);
        room = started(ImActivity.class);
        assertEquals("8002", room.getStringExtra("orderNumber"));
        assertEquals("diagSpecialist", room.getStringExtra("imType"));
    }

    /** The next started activity of this class (others started before it are passed over), or null. */
    private static Intent started(Class<? extends Activity> type) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (next != null && !type.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void noticeTapShowsPopup() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(app, NotificationClickReceiver.class)
                .putExtra("sysTypeZmc", NotificationClickReceiver.SYSTEM_MSG_CERT_STATUS).putExtra("data", new HashMap<String, String>()));
        AppRun.settle(300);
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertTrue(AppRun.texts(popup.getContentView()).contains("确定"));
        // Pressing tvOK must both dismiss the popup and start MainActivity, which the next two
        // assertions check.
        popup.getContentView().findViewById(R.id.tvOK).performClick();
        assertTrue(!popup.isShowing());
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
