/*
 * Tests InspectionReportActivity, reached from the library's ccRight button. Its top list shows
 * three family members and its lower list shows the reports of those ticked. tick presses a
 * member's check box, waiting before and after so the report list reloads. names reduces the shown
 * rows to their first text, skipping the 没有更多了 footer. One case adds a member and checks that an
 * unpaid report only shows a toast while a paid one opens. The other unticks members until the
 * list shows 暂无数据.
 */
package com.zenterix.zyd.master.ui.activity.Inspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.master.AppRun;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

/** Lab reports of the family members ticked at the top. */
@RunWith(RobolectricTestRunner.class)
public class InspectionReportActivityTest {
    private StandInServer server;
    private Activity reports;
    private RecyclerView family;
    private RecyclerView list;

    @Before
    public void startServer() throws Exception {
        server = AppRun.startServer();
        open();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Opens the screen from the library's 检验报告 button. */
    private void open() {
        AppRun.session("seed-token-13800000001", "1001");
        Activity library = Robolectric.buildActivity(InspectionLibraryActivity.class).setup().get();
        // Gives the library one second to load before its button is pressed.
        AppRun.settle(1000);
        library.findViewById(R.id.ccRight).performClick();
        reports = AppRun.next(library);
        family = reports.findViewById(R.id.recycler);
        list = reports.findViewById(R.id.recyclerArchives);
        // More than one row means the first member's reports are loaded before any case runs.
        assertTrue(AppRun.until(() -> list.getChildCount() > 1, 5000));
        assertEquals(Arrays.asList("张晓明", "王芳", "张小雨"), InspectionLibraryActivityTest.rows(family));
    }

    private void tick(int pos) {
        AppRun.settle(600);
        InspectionLibraryActivityTest.row(family, pos).findViewById(R.id.imgCheck).performClick();
        AppRun.settle(1000);
    }

    private String names() {
        StringBuilder out = new StringBuilder();
        for (String row : InspectionLibraryActivityTest.rows(list)) {
            if (!row.equals("没有更多了")) {
                // A row's first text is the member name, so two ticked members with one report
                // each give "张晓明;张小雨;".
                out.append(row.split("\\|")[0]).append(';');
            }
        }
        return out.toString();
    }

    @Test
    public void tickedMembersReportsOpenWhenPaid() {
        // Only the member at position 0 starts ticked.
        assertEquals("张晓明;", names());
        tick(2);
        assertEquals("张晓明;张小雨;", names());

        // Row 1 is the second member's unpaid report. Tapping it must show the toast and start
        // nothing.
        list.getChildAt(1).performClick();
        assertEquals("该报告未付费，付费后可查看详情", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(reports).getNextStartedActivity());

        AppRun.settle(1100);
        list.getChildAt(0).performClick();
        Activity viewer = AppRun.next(reports);
        assertTrue(viewer instanceof ReportJYActivity);
        // The paid report opens ReportJYActivity with its primaryKey in the intent.
        assertEquals("H001-JY-0001", viewer.getIntent().getStringExtra("primaryKey"));
    }

    @Test
    public void untickingRemovesTheMember() {
        tick(2);
        // Ticking 2 and then unticking 0 leaves only the member at position 2.
        tick(0);
        assertEquals("张小雨;", names());
        tick(2);
        // With no member ticked, the list holds a single 暂无数据 row.
        assertEquals(Collections.singletonList("暂无数据"), InspectionLibraryActivityTest.rows(list));
    }
}
