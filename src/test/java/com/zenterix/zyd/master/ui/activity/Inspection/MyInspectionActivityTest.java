/*
 * Checks the purchased-interpretations list: reaching it from the main window's my tab, opening a
 * row, searching, and paging when the last page is full or a page request fails. A local server
 * starts before each test and stops after it. The paging tests add items and purchase records to
 * the server's store before opening the list, so the session user owns more than one page's worth.
 * Rows are compared as the strings built by InspectionLibraryActivityTest.rows.
 */
package com.zenterix.zyd.master.ui.activity.Inspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.zenterix.zyd.master.AppRun;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

/** My purchased interpretations, their search and their paging. */
@RunWith(RobolectricTestRunner.class)
public class MyInspectionActivityTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Types the keyword and taps search, with time passing before and after so the result is on
     * screen before the caller asserts. An empty keyword also goes through here, to reach the
     * empty-input toast.
     */
    private static void search(Activity s, String keyword) {
        AppRun.settle(600);
        ((EditText) s.findViewById(R.id.searEt)).setText(keyword);
        s.findViewById(R.id.sear).performClick();
        AppRun.settle(1000);
    }

    @Test
    public void myTabListsPurchasesAndSearchesThem() {
        Activity main = AppRun.session("seed-token-13800000001", "1001");
        main.findViewById(R.id.navigation_my).performClick();
        AppRun.settle(500);
        main.findViewById(R.id.imgJYK).performClick();
        Activity my = AppRun.next(main);
        RecyclerView rv = my.findViewById(R.id.recyclerArchives);
        // until returns whether the list filled within 5000 ms, so a list that never loads fails
        // here rather than at the row read.
        assertTrue(AppRun.until(() -> rv.getChildCount() > 0, 5000));
        assertEquals("血红蛋白与...|血红蛋白|96次", InspectionLibraryActivityTest.rows(rv).get(0));
        rv.getChildAt(0).performClick();
        // The first row opens a detail screen whose inspectSonId extra is 102, the sub-id of that
        // purchased item.
        assertEquals(102, AppRun.next(my).getIntent().getLongExtra("inspectSonId", 0));

        AppRun.settle(1100);
        my.findViewById(R.id.icSear).performClick();
        Activity s = AppRun.next(my);
        RecyclerView found = s.findViewById(R.id.recyclerArchives);
        search(s, "");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        search(s, "白细胞");
        // A keyword with no matching purchase leaves a single placeholder row, not an empty list.
        assertEquals(Collections.singletonList("暂无数据"), InspectionLibraryActivityTest.rows(found));
        search(s, "血红");
        assertTrue(InspectionLibraryActivityTest.rows(found).get(0).startsWith("血红蛋白与...|血红蛋白|"));
    }

    @Test
    public void fullLastPageEndsPaging() {
        // 李娜 owns item 13 (seed) and nine more: exactly one full page.
        for (int i = 0; i < 9; i++) {
            // Items 200 to 208, with sub-ids 300 to 308, are each bought by user 1003. Together
            // with the seeded item that makes 10 purchases, exactly one full page.
            server.store.add("inspectItems", InspectionLibraryActivityTest.item(200 + i, 1, 300 + i, "指标" + i, ""));
            server.store.add("purchases", JSON.parseObject("{\"userId\":1003,\"itemId\":" + (200 + i) + "}"));
        }
        AppRun.session("seed-token-13800000003", "1003");
        Activity my = Robolectric.buildActivity(MyInspectionActivity.class).setup().get();
        RecyclerView rv = my.findViewById(R.id.recyclerArchives);
        assertTrue(AppRun.until(() -> rv.getChildCount() > 0, 5000));
        rv.scrollToPosition(10);
        AppRun.settle(1000);
        // 11 adapter items are the 10 rows plus the footer. Scrolling to position 10 appended no
        // second page.
        assertEquals(11, rv.getAdapter().getItemCount());
        // The footer is hidden, not left loading a page that does not exist.
        assertEquals(Arrays.asList("指标7|指标7|1次", "指标8|指标8|1次", ""),
                InspectionLibraryActivityTest.rows(rv).subList(rv.getChildCount() - 3, rv.getChildCount()));
        // The second-to-last child is the last data row, sub-id 308, which sits just above the
        // empty footer.
        rv.getChildAt(rv.getChildCount() - 2).performClick();
        assertEquals(308, AppRun.next(my).getIntent().getLongExtra("inspectSonId", 0));
    }

    @Test
    public void failedPageKeepsShownRows() {
        // 李娜 owns item 13 (seed) and 24 more: three pages.
        for (int i = 0; i < 24; i++) {
            // 24 added items plus the seeded one give 25 purchases. With pages of 10, more pages
            // remain to fetch after the first.
            server.store.add("inspectItems", InspectionLibraryActivityTest.item(200 + i, 1, 300 + i, "指标" + i, ""));
            server.store.add("purchases", JSON.parseObject("{\"userId\":1003,\"itemId\":" + (200 + i) + "}"));
        }
        AppRun.session("seed-token-13800000003", "1003");
        Activity my = Robolectric.buildActivity(MyInspectionActivity.class).setup().get();
        RecyclerView rv = my.findViewById(R.id.recyclerArchives);
        assertTrue(AppRun.until(() -> rv.getChildCount() > 0, 5000));
        AppRun.settle(1000);
        int shown = rv.getAdapter().getItemCount();
        // An item without a title makes the server fail the next page request.
        server.store.add("inspectItems", JSON.parseObject("{\"inspectFatId\":1}"));
        rv.scrollToPosition(shown - 1);
        AppRun.settle(1000);
        // The failed request leaves the adapter at the count taken before it.
        assertEquals(shown, rv.getAdapter().getItemCount());
        rv.scrollToPosition(0);
        InspectionLibraryActivityTest.row(rv, 0).performClick();
        // The first row still opens its detail, sub-id 103, so the rows shown before the failure
        // stay usable.
        assertEquals(103, AppRun.next(my).getIntent().getLongExtra("inspectSonId", 0));
    }
}
