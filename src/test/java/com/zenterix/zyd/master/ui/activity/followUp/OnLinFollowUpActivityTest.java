/*
 * Opens the online follow-up screen from a host activity and checks its title, one tab label, and
 * that two of its tabs each list one row. It then opens three list screens in turn. Before the
 * lists open, nine copies of one form are added to the server, so each list has a second page to
 * fetch. Screens provides the server and host and is stopped once, after all tests.
 */
package com.zenterix.zyd.master.ui.activity.followUp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.zenterix.zyd.master.AppRun;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.Screens;
import com.zenterix.zyd.master.ui.activity.my.MyCollectionActivity;
import com.zenterix.zyd.master.ui.activity.my.MyFocusActivity;
import com.zenterix.zyd.master.ui.activity.my.MyFollowUpActivity;
import com.zenterix.zyd.standin.StandInServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The online follow-up tabs, and the my-follow-up / collection / focus lists open. */
@RunWith(RobolectricTestRunner.class)
public class OnLinFollowUpActivityTest {

    @Before
    public void setUp() throws Exception {
        Screens.server();
    }

    @AfterClass
    public static void tearDown() {
        Screens.stop();
    }

    @Test
    public void followUpTabsAndListsShow() throws Exception {
        Activity host = Screens.host();
        host.startActivity(new Intent(host, OnLinFollowUpActivity.class));
        OnLinFollowUpActivity followUp = (OnLinFollowUpActivity) AppRun.next(host);
        assertEquals("在线随访", followUp.binding.text.getText().toString());
        assertEquals("患教知识", followUp.binding.tabLayout.getTabAt(3).getText().toString());
        ViewPager pager = followUp.binding.viewPager;
        // The first and fourth tabs must each show one row within 5000 ms.
        assertTrue(AppRun.until(() -> Screens.tabRows(pager, 0) == 1 && Screens.tabRows(pager, 3) == 1, 5000));

        // the user's 2 finished interpretations and 9 more: a page of 10, then the 11th
        StandInServer server = Screens.server();
        for (int i = 0; i < 9; i++) {
            // Each copy is cloned from form 8004 and given new id and applyId values, 9100 to
            // 9108, so it is stored as a separate form.
            JSONObject form = (JSONObject) server.store.find("forms", "applyId", 8004).clone();
            form.put("id", 9100 + i);
            form.put("applyId", 9100 + i);
            server.store.add("forms", form);
        }
        Object[][] lists = {{MyFollowUpActivity.class, "我的随访"}, {MyCollectionActivity.class, "我的授权"}, {MyFocusActivity.class, "我的关注"}};
        for (Object[] list : lists) {
            host.startActivity(new Intent(host, (Class<?>) list[0]));
            Activity screen = AppRun.next(host);
            // Each screen's title must match the title paired with its class.
            assertEquals(list[1], ((TextView) screen.findViewById(R.id.text)).getText().toString());
            RecyclerView rows = screen.findViewById(R.id.recyclerArchives);
            // 11 items at first: a page of 10 rows plus the footer.
            assertTrue((String) list[1], AppRun.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 11, 5000));
            // Called for its effect on the list, not for its return value. The list then grows to
            // 12 items, with the eleventh row loaded as a second page.
            Screens.row(rows, 10);
            assertTrue((String) list[1], AppRun.until(() -> rows.getAdapter().getItemCount() == 12, 5000));
        }
    }
}
