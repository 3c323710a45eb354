/*
 * Opens ReportJYActivityNew the way the report lists build it, with its primaryKey, hospital and
 * patient extras, against the StandInServer. It then checks the loaded header, the item rows and
 * the share action. The session must exist before the activity is built, and the items load
 * asynchronously, so the test polls until the adapter holds three rows.
 */
package com.zenterix.zyd.master.ui.fragment.archive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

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

@RunWith(RobolectricTestRunner.class)
public class ReportJYActivityNewTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A lab report as the record lists open it: header, items, and share. */
    @Test
    public void showsLabReportAndShares() {
        Activity main = AppRun.session("seed-token-13800000001", "1001");
        Intent intent = new Intent(main, ReportJYActivityNew.class);  // as ArchiveFragment / RecordActivity build it
        intent.putExtra("primaryKey", "H001-JY-0001");
        intent.putExtra("hospitalCode", "H001");
        intent.putExtra("hospitalName", "示例市第一人民医院");
        intent.putExtra("suffererName", "张晓明");
        ReportJYActivityNew jy = Robolectric.buildActivity(ReportJYActivityNew.class, intent).setup().get();
        // Three is the item count of this seeded report. The texts checked next include the
        // header, department, and one item's name, value and reference range.
        AppRun.until(() -> jy.binding.rv.getAdapter() != null && jy.binding.rv.getAdapter().getItemCount() == 3, 5000);
        assertTrue(AppRun.texts(jy.binding.getRoot()).toString(), AppRun.texts(jy.binding.getRoot()).containsAll(
                java.util.Arrays.asList("张晓明", "(示例市第一人民医院)", "科室：检验科", "血红蛋白", "145", "130-175")));

        // The store count taken before the tap makes the new share record the one at index shares,
        // whatever the store already holds.
        int shares = server.store.all("shares").size();
        jy.binding.tvShare.performClick();
        AppRun.until(() -> server.store.all("shares").size() > shares, 5000);
        assertEquals("H001-JY-0001", server.store.all("shares").get(shares).getString("primaryKey"));
        // Once the share is recorded, a short settle lets the share popup show.
        AppRun.settle(300);
        assertTrue(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }
}
