package com.zenterix.zyd.master;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.huanxin.ConferenceActivity;
import com.zenterix.zyd.master.huanxin.EMHelper;
import com.zenterix.zyd.master.ui.im.ImActivity;
import com.zenterix.zyd.master.util.DownloadUtils;
import com.zenrotia.libcommon.constant.HuanXin;
import com.zenrotia.libcommon.global.AppGlobals;
import com.zenrotia.libdb.db.MyDatabase;
import com.zenterix.zyd.master.ui.activity.WelcomeActivity;
import com.zenterix.zyd.standin.StandInServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Test-side host helpers: the server stand-in with the zyd.server setting pointed at it, the main
 * looper run until the app settles (background requests included), and the activity the app
 * opened next.
 */
public final class AppRun {
    private AppRun() {
    }

    private static int port;

    /**
     * A fresh server stand-in with the zyd.server setting pointed at it. Every class gets its own,
     * on the port the first one found free: OssService keeps its client for the process. The app's
     * own static session state is cleared first, as a new process would have it.
     */
    public static StandInServer startServer() throws Exception {
        Constant.clearDate();
        Constant.verified = Constant.VERIFIED_NO;
        BaseActivity.loadActList.clear();
        newProcess();
        EMClient.resetService();
        StandInServer server = StandInServer.start(port);
        port = Integer.parseInt(server.url().substring(server.url().lastIndexOf(':') + 1));
        System.setProperty("zyd.server", server.url());
        return server;
    }

    /**
     * As a new install has them: no cached update answer, no cached Application, no stored
     * messages (Robolectric keeps static state; the message database is built once per process).
     */
    public static void newProcess() throws Exception {
        Constant.hasNewVersion = false;
        Constant.isDownloading = false;
        // no open room or call, no screen listening to EMHelper
        HuanXin.conversationId = "";
        HuanXin.isVideoConferenceIng = false;
        HuanXin.currentVideoConferenceId = "";
        HuanXin.msgListNeedUpdate = false;
        HuanXin.msgNumNeedUpdate = false;
        ImActivity.imActivity = null;
        ConferenceActivity.conferenceActivity = null;
        MainActivity.mainActivity = null;
        EMHelper.getEmHelper().setMyEMMessageListener(null);
        EMHelper.getEmHelper().setMyEMConnectedStatusListener(null);
        EMHelper.getEmHelper().setSysMsgReceivedListener(null);
        for (Field f : new Field[]{DownloadUtils.class.getDeclaredField("downloadUtils"), AppGlobals.class.getDeclaredField("sApplication")}) {
            f.setAccessible(true);
            f.set(null, null);
        }
        Thread clear = new Thread(() -> MyDatabase.get().clearAllTables());
        clear.start();
        clear.join();
    }

    /** Runs the main looper, its delayed posts and the replies of background requests, for up to ms. */
    public static void settle(long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** Runs the main looper (and waits for background replies) until the condition holds; false on timeout. */
    public static boolean until(BooleanSupplier condition, long ms) {
        long end = System.currentTimeMillis() + ms;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            settle(50);
        }
        return true;
    }

    /**
     * Restores a seeded user's session the app's own way: the saved token and user id, then the
     * launcher screen, which loads the user and opens the main window (returned).
     */
    public static Activity session(String token, String userId) {
        RuntimeEnvironment.getApplication().getSharedPreferences("userSave", Context.MODE_PRIVATE).edit()
                .putString("userToken", token).putString("userId", userId).commit();
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        settle(1200);
        until(() -> Shadows.shadowOf(welcome).peekNextStartedActivity() != null, 5000);
        return next(welcome);
    }

    /** The activity that {@code from} started, created and resumed as Android would, or null. */
    public static Activity next(Activity from) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = Shadows.shadowOf(from.getApplication()).getNextStartedActivity();
        }
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts of every shown TextView under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Draws the activity's window into a PNG file (needs GraphicsMode NATIVE). */
    public static void screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
