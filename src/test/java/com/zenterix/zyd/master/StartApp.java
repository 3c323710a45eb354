package com.zenterix.zyd.master;

import android.app.Activity;

import com.zenterix.zyd.master.ui.activity.WelcomeActivity;
import com.zenterix.zyd.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start example (README): the host's part and no more. Starts the server stand-in, launches the
 * launcher activity as Android would, follows the screens the app opens until it settles, then
 * prints the activity showing with its visible texts and writes target/start-screenshot.png.
 * Left out of the normal test run; run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        StandInServer server = AppRun.startServer();
        try {
            Activity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
            for (Activity next = activity; next != null; next = AppRun.next(activity)) {
                activity = next;
                AppRun.settle(3000);
            }
            File png = new File(System.getProperty("zyd.basedir", "."), "target/start-screenshot.png");
            AppRun.screenshot(activity, png);
            System.out.println("Showing: " + activity.getClass().getName());
            System.out.println("Texts: " + AppRun.texts(activity.getWindow().getDecorView()));
            System.out.println("Screenshot: " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }
}
