/*
 * Opens the chat of remote-consultation order 9002 as user 1001 and follows its record button into
 * ReportListActivity. It then checks the list's "dataShow" type, the texts of the first report row
 * and the intent that tapping the row starts. Loading runs asynchronously, so each step polls with
 * AppRun.until or waits with AppRun.settle.
 */
package com.zenterix.zyd.master.ui.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.master.AppRun;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.ui.im.ImActivity;
import com.zenterix.zyd.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ReportListActivityTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The reports of a remote consultation, opened from its chat room, open by kind (检验 → the lab viewer). */
    @Test
    public void chatReportsOpenByKind() {
        Activity main = AppRun.session("seed-token-13800000001", "1001");
        Intent intent = new Intent(main, ImActivity.class);  // as MyConsActivity opens a remote consultation's chat
        intent.putExtra("orderNumber", "9002");
        // ImActivity reads both extras when it is built; the wait below passes once the
        // consultation's title is on screen.
        intent.putExtra("imType", "consRemote");
        ImActivity im = Robolectric.buildActivity(ImActivity.class, intent).setup().get();
        AppRun.until(() -> AppRun.texts(im.getWindow().getDecorView()).contains("张小雨的会诊"), 5000);
        // An extra second lets pending main-looper work finish before the record button is
        // clicked.
        AppRun.settle(1000);
        im.findViewById(R.id.record).performClick();
        ReportListActivity list = (ReportListActivity) AppRun.next(im);
        assertEquals("dataShow", list.getIntent().getStringExtra("type"));
        RecyclerView rows = list.binding.recycler;
        // Gives the report list a second to load before row 0 is read.
        AppRun.settle(1000);
        // The row comes from the view holder at adapter position 0, which is null if the list has
        // not bound it yet.
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        // The message argument prints the row texts when the check fails.
        assertTrue(AppRun.texts(row).toString(), AppRun.texts(row).containsAll(java.util.Arrays.asList("张小雨", "示例市儿童医院", "检查： C反应蛋白", "检验")));

        row.performClick();
        Intent lab = Shadows.shadowOf(list).getNextStartedActivity();
        // The viewer is compared by class-name string because it is not imported here; primaryKey
        // and hospitalName carry the chosen report.
        assertEquals("com.zenterix.zyd.master.ui.fragment.archive.ReportJYActivityNew", lab.getComponent().getClassName());
        assertEquals("H002-JY-0006", lab.getStringExtra("primaryKey"));
        assertEquals("示例市儿童医院", lab.getStringExtra("hospitalName"));
    }
}
