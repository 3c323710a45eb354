/*
 * Runs InspectionLibraryActivity against the categories and items seeded on the local server,
 * under a session opened in startServer. row and rows read RecyclerView content through
 * AppRun.texts, and item builds a server record. The other inspection tests reuse all three
 * helpers. The cases cover choosing a category and opening an item, the filter popup's linked left
 * and right lists, paging as the grid scrolls to its end, and a failed page request.
 */
package com.zenterix.zyd.master.ui.activity.Inspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The lab-test library by category, its filter drawer and its paging. */
@RunWith(RobolectricTestRunner.class)
public class InspectionLibraryActivityTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = AppRun.startServer();
        AppRun.session("seed-token-13800000001", "1001");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The row view at an adapter position, once laid out. */
    static View row(RecyclerView rv, int pos) {
        // Layout happens asynchronously, so this polls for up to 3 s. If no holder appears, the
        // next line throws NullPointerException instead of failing an assertion.
        AppRun.until(() -> rv.findViewHolderForAdapterPosition(pos) != null, 3000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** The texts of the rows on screen, one string per row. */
    static List<String> rows(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        // Only attached children are read, so rows scrolled off screen are missing. Each row's
        // texts are joined with "|" in view order, for example "C反应蛋白...|C反应蛋白|210次".
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(String.join("|", AppRun.texts(rv.getChildAt(i))));
        }
        return out;
    }

    /** An interpretation record as the server keeps them. */
    static JSONObject item(long id, long fatId, long sonId, String title, String img) {
        // The title fills inspectTitle, inspectSpecialty and the single content entry, whose text
        // is the title plus 说明. viewingNum 1 shows up as "1次" in rows(), and an empty img gives a
        // content entry with no picture.
        return JSON.parseObject("{\"id\":" + id + ",\"inspectFatId\":" + fatId + ",\"inspectSonId\":" + sonId + ",\"inspectTitle\":\"" + title
                + "\",\"inspectSpecialty\":\"" + title + "\",\"titleUrl\":\"\",\"viewingNum\":1,\"inspectPrice\":100,\"updateTime\":0"
                + ",\"content\":[{\"txt\":\"" + title + "说明\",\"img\":\"" + img + "\"}],\"doctorUser\":[]}");
    }

    private Activity open() {
        Activity a = Robolectric.buildActivity(InspectionLibraryActivity.class).setup().get();
        RecyclerView grid = a.findViewById(R.id.recyclerArchives);
        // Waits until the adapter is set and more than one row is laid out, so every case starts
        // with the first page on screen.
        assertTrue(AppRun.until(() -> grid.getAdapter() != null && grid.getChildCount() > 1, 5000));
        return a;
    }

    @Test
    public void categoryShowsItsItemsAndItemOpensInterpretation() {
        Activity a = open();
        RecyclerView titles = a.findViewById(R.id.titleRecyclerView);
        RecyclerView grid = a.findViewById(R.id.recyclerArchives);
        assertEquals(Arrays.asList("全部", "血常规", "炎症指标"), rows(titles));

        // Titles are 全部, 血常规 and 炎症指标, so position 2 selects 炎症指标.
        row(titles, 2).findViewById(R.id.text).performClick();
        assertTrue(AppRun.until(() -> grid.getAdapter().getItemCount() == 3, 5000));
        AppRun.settle(200);
        // The adapter reports 3, but only the first two rows are compared.
        assertEquals(Arrays.asList("C反应蛋白...|C反应蛋白|210次", "降钙素原的...|降钙素原|57次"), rows(grid).subList(0, 2));

        row(grid, 1).performClick();
        Activity next = AppRun.next(a);
        assertTrue(next instanceof InterpretDetailsActivity);
        // Row 1 is the 降钙素原 item, whose inspectSonId, 104, is passed to the details screen.
        assertEquals(104, next.getIntent().getLongExtra("inspectSonId", 0));
    }

    @Test
    public void filterDrawerListsIndexesOfChosenCategory() {
        Activity a = open();
        a.findViewById(R.id.tvFilter).performClick();
        AppRun.settle(500);
        PopupWindow popup = Shadows.shadowOf(a.getApplication()).getLatestPopupWindow();
        RecyclerView left = popup.getContentView().findViewById(R.id.recyclerLeft);
        RecyclerView right = popup.getContentView().findViewById(R.id.recyclerRight);
        assertEquals(Arrays.asList("血常规", "炎症指标"), rows(left));
        assertEquals(Arrays.asList("白细胞计数", "血红蛋白"), rows(right));

        row(left, 1).performClick();
        // The right list reloads after a left pick, so the test polls until an index of the second
        // category appears.
        assertTrue(AppRun.until(() -> rows(right).contains("降钙素原"), 5000));
        row(right, 1).performClick();
        // Choosing an index closes the drawer and then opens the details, which is why the popup
        // is checked closed first.
        assertFalse(popup.isShowing());
        assertEquals(104, AppRun.next(a).getIntent().getLongExtra("inspectSonId", 0));
    }

    @Test
    public void scrollingLoadsPagesUntilTheTotal() {
        // Adds 19 items under category 1, with inspectSonIds 300 to 318.
        for (int i = 0; i < 19; i++) {
            server.store.add("inspectItems", item(200 + i, 1, 300 + i, "指标" + i, ""));
        }
        Activity a = open();
        RecyclerView grid = a.findViewById(R.id.recyclerArchives);
        // The adapter count runs one above the items loaded: 11 for a first page of 10.
        assertEquals(11, grid.getAdapter().getItemCount());
        int[] counts = new int[3];
        for (int k = 0; k < 3; k++) {
            // Scrolling to the last position asks for the next page, and 800 ms lets it arrive.
            // With 23 items the counts go 21, then 24, then stay at 24, because the third scroll
            // sends no request past the total.
            grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
            AppRun.settle(800);
            counts[k] = grid.getAdapter().getItemCount();
        }
        // 23 items: pages of 10, 10 and 3, then no further request.
        assertEquals("[21, 24, 24]", Arrays.toString(counts));
        // 指标18 is the last item added, so its row proves the final page of 3 arrived.
        assertTrue(rows(grid).contains("指标18|指标18|1次"));
    }

    @Test
    public void failedPageKeepsShownRows() {
        for (int i = 0; i < 19; i++) {
            server.store.add("inspectItems", item(200 + i, 1, 300 + i, "指标" + i, ""));
        }
        Activity a = open();
        RecyclerView grid = a.findViewById(R.id.recyclerArchives);
        // An item without a title makes the server fail the next page request.
        server.store.add("inspectItems", JSON.parseObject("{\"inspectFatId\":1}"));
        grid.scrollToPosition(10);
        AppRun.settle(800);
        // The count stays at 11: the failed page neither clears the shown rows nor adds any.
        assertEquals(11, grid.getAdapter().getItemCount());
        grid.scrollToPosition(0);
        row(grid, 0).performClick();
        // Row 0 still opens its item, inspectSonId 101, after the failure.
        assertEquals(101, AppRun.next(a).getIntent().getLongExtra("inspectSonId", 0));
    }
}
