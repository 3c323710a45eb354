/*
 * Robolectric test for MyWarrantActivity, reached from the my tab of the main window. On this
 * screen pending requests to view the user's reports can be allowed, and allowed ones forbidden
 * after a confirm popup. The tab helper picks a tab's RecyclerView out of the fragment manager,
 * names reads the requester names of the rows now laid out, and tapButton presses a row's action
 * button. After each step the test checks both the lists and the authStatus stored in
 * server.store.
 */
package com.zenterix.zyd.master.ui.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zenterix.zyd.master.AppRun;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.ui.fragment.my.MyWarrantListFragment;
import com.zenterix.zyd.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyWarrantActivityTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The list of the tab (0 待授权, 1 已授权) as the screen shows it now. */
    private static RecyclerView tab(MyWarrantActivity a, int index) {
        // Only list fragments that have a view are kept. The index maps 0 to the second-to-last of
        // them and 1 to the last, so any earlier list fragments that still have views are skipped.
        List<Fragment> tabs = new ArrayList<>();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyWarrantListFragment && f.getView() != null) {
                tabs.add(f);
            }
        }
        return tabs.get(tabs.size() - 2 + index).getView().findViewById(R.id.recyclerArchives);
    }

    /** The requester names shown in a tab. */
    private static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Only laid-out children are read, so rows off screen are missing from the result;
        // children without tvName are skipped.
        for (int i = 0; i < list.getChildCount(); i++) {
            View name = list.getChildAt(i).findViewById(R.id.tvName);
            if (name != null) {
                out.add(((android.widget.TextView) name).getText().toString());
            }
        }
        return out;
    }

    private static void tapButton(RecyclerView list, int pos) {
        // Settling first lets the list bind its holders; findViewHolderForAdapterPosition returns
        // null for a position that is not laid out.
        AppRun.settle(1000);
        list.findViewHolderForAdapterPosition(pos).itemView.findViewById(R.id.tvAgainDiag).performClick();
    }

    /** Allow a pending request (it moves to 已授权), then forbid it after confirming. */
    @Test
    public void allowThenForbid() {
        Activity main = AppRun.session("seed-token-13800000001", "1001");
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_my);
        AppRun.settle(500);
        main.findViewById(R.id.imgSC).performClick();
        MyWarrantActivity warrant = (MyWarrantActivity) AppRun.next(main);
        AppRun.until(() -> names(tab(warrant, 0)).size() == 1 && names(tab(warrant, 1)).size() == 1, 5000);
        assertEquals("[微信用户阿杰]", names(tab(warrant, 0)).toString());
        assertEquals("[微信用户小林]", names(tab(warrant, 1)).toString());

        // Allowing moves the request from tab 0 to tab 1, so tab 1 grows to two names and tab 0
        // empties.
        tapButton(tab(warrant, 0), 0);  // 授权
        AppRun.until(() -> names(tab(warrant, 1)).size() == 2, 5000);
        assertEquals("ALLOW", server.store.find("shareAuths", "id", 9811L).getString("authStatus"));
        assertEquals("[]", names(tab(warrant, 0)).toString());
        assertEquals("[微信用户阿杰, 微信用户小林]", names(tab(warrant, 1)).toString());

        // allowed keeps the same list view, so the tap after forbidding lands on the same row.
        RecyclerView allowed = tab(warrant, 1);
        tapButton(allowed, 0);  // 停止授权
        PopupWindow confirm = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(AppRun.texts(confirm.getContentView()).contains("确认停止申请者查看你的报告？"));
        // The status is still ALLOW while the popup is open: nothing is sent until tvOk is tapped.
        assertEquals("ALLOW", server.store.find("shareAuths", "id", 9811L).getString("authStatus"));
        confirm.getContentView().findViewById(R.id.tvOk).performClick();
        AppRun.until(() -> "FORBIDDEN".equals(server.store.find("shareAuths", "id", 9811L).getString("authStatus")), 5000);
        AppRun.settle(500);
        // Tapping the forbidden row again only shows a toast saying it has already been stopped.
        tapButton(allowed, 0);
        assertEquals("已经停止授权", ShadowToast.getTextOfLatestToast());
    }
}
