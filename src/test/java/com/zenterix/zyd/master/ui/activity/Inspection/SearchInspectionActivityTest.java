/*
 * Searches the lab-test library through SearchInspectionActivity, against a local server started
 * per test. One test reaches the screen from the library's search button. It checks that an empty
 * keyword only raises a toast and keeps the result area hidden, then finds rows by keyword and
 * opens one. The other test adds enough items for a search to fill more than a page, then makes
 * the next page fail and checks that the rows already shown survive.
 */
package com.zenterix.zyd.master.ui.activity.Inspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.master.AppRun;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Searching the lab-test library from its search button. */
@RunWith(RobolectricTestRunner.class)
public class SearchInspectionActivityTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void emptyKeywordIsRefusedAndKeywordFindsItems() {
        AppRun.session("seed-token-13800000001", "1001");
        Activity library = org.robolectric.Robolectric.buildActivity(InspectionLibraryActivity.class).setup().get();
        AppRun.settle(1000);
        library.findViewById(R.id.sear).performClick();
        Activity search = AppRun.next(library);
        assertTrue(search instanceof SearchInspectionActivity);
        AppRun.settle(800);
        View results = search.findViewById(R.id.swipeArchives);
        search.findViewById(R.id.sear).performClick();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        // The refused search leaves the result area hidden.
        assertFalse(results.isShown());

        ((EditText) search.findViewById(R.id.searEt)).setText("蛋白");
        search.findViewById(R.id.sear).performClick();
        RecyclerView rv = search.findViewById(R.id.recyclerArchives);
        // Waits for three children once the result area is shown. Only the first two, the items
        // whose names contain the keyword, are compared in order.
        assertTrue(AppRun.until(() -> results.isShown() && rv.getChildCount() == 3, 5000));
        assertEquals(Arrays.asList("血红蛋白与...|血红蛋白|96次", "C反应蛋白...|C反应蛋白|210次"),
                InspectionLibraryActivityTest.rows(rv).subList(0, 2));
        rv.getChildAt(1).performClick();
        // Tapping the second row opens its detail with sub-id 103.
        assertEquals(103, AppRun.next(search).getIntent().getLongExtra("inspectSonId", 0));
    }

    @Test
    public void failedPageKeepsShownRows() {
        for (int i = 0; i < 14; i++) {
            // Items 200 to 213, with sub-ids 300 to 313, are all named with the search keyword
            // plus an index, so the search matches 14 items.
            server.store.add("inspectItems", InspectionLibraryActivityTest.item(200 + i, 1, 300 + i, "指标" + i, ""));
        }
        AppRun.session("seed-token-13800000001", "1001");
        Activity search = org.robolectric.Robolectric.buildActivity(SearchInspectionActivity.class).setup().get();
        AppRun.settle(800);
        ((EditText) search.findViewById(R.id.searEt)).setText("指标");
        search.findViewById(R.id.sear).performClick();
        RecyclerView rv = search.findViewById(R.id.recyclerArchives);
        assertTrue(AppRun.until(() -> search.findViewById(R.id.swipeArchives).isShown(), 5000));
        // The first page of 10 rows plus the footer gives 11.
        assertEquals(11, rv.getAdapter().getItemCount());
        // An item without a title makes the server fail the next page request.
        server.store.add("inspectItems", com.alibaba.fastjson.JSON.parseObject("{\"inspectFatId\":1}"));
        rv.scrollToPosition(10);
        AppRun.settle(1000);
        // Reaching position 10 asks for the next page, which fails, so the count stays at 11.
        assertEquals(11, rv.getAdapter().getItemCount());
        rv.scrollToPosition(0);
        InspectionLibraryActivityTest.row(rv, 0).performClick();
        // The first row, sub-id 300, is the first added item and still opens its detail.
        assertEquals(300, AppRun.next(search).getIntent().getLongExtra("inspectSonId", 0));
    }
}
