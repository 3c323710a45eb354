/*
 * Each test starts its own server and signs in a seeded session. One test opens a radiology
 * report, waits for its findings text, shares it, and checks both the stored share and the popup.
 * The other test starts the screen through an ActivityController from the intent the main screen
 * sent. It then recreates the screen and waits for the findings to appear again.
 */
package com.zenterix.zyd.master.ui.activity.report_answer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zenterix.zyd.master.AppRun;
import com.zenterix.zyd.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FSActivityTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A radiology report shows its findings; share creates the link. */
    @Test
    public void showsReportAndShares() {
        Activity main = AppRun.session("seed-token-13800000001", "1001");
        FSActivity.action(main, "H001-FS-0002", "H001", "张晓明");
        FSActivity fs = (FSActivity) AppRun.next(main);
        AppRun.until(() -> AppRun.texts(fs.binding.viewpager).contains("右肺下叶少许炎症，建议治疗后复查。"), 5000);
        assertEquals("胸部CT平扫", fs.binding.text.getText().toString());

        // The share count taken before the tap marks the index where the new record will sit in
        // the list.
        int shares = server.store.all("shares").size();
        fs.binding.tvShare.performClick();
        AppRun.until(() -> server.store.all("shares").size() > shares, 5000);
        assertEquals("H001-FS-0002", server.store.all("shares").get(shares).getString("primaryKey"));
        // The popup is shown only after the server answers, so time passes before the latest popup
        // window is checked.
        AppRun.settle(300);
        assertTrue(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    /** Made again by the system (as on rotation), the screen still shows the report. */
    @Test
    public void recreatedScreenKeepsTheReport() {
        Activity main = AppRun.session("seed-token-13800000001", "1001");
        FSActivity.action(main, "H001-FS-0002", "H001", "张晓明");
        // Building from the intent the main screen started gives a controller whose setup runs the
        // screen up to resumed; recreate then replaces the activity with a new instance.
        ActivityController<FSActivity> fs = Robolectric.buildActivity(FSActivity.class, Shadows.shadowOf(main).getNextStartedActivity()).setup();
        AppRun.until(() -> AppRun.texts(fs.get().binding.viewpager).contains("右肺下叶少许炎症，建议治疗后复查。"), 5000);
        fs.recreate();
        // After recreate, fs.get() returns the new instance, so the findings must load again into
        // that instance's own pager.
        assertTrue(AppRun.until(() -> AppRun.texts(fs.get().binding.viewpager).contains("右肺下叶少许炎症，建议治疗后复查。"), 5000));
    }
}
