package com.zenterix.zyd.master.ui.activity.followUp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zenterix.zyd.master.AppRun;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.Screens;
import com.zenterix.zyd.master.ui.activity.my.MyCollectionActivity;
import com.zenterix.zyd.master.ui.activity.my.MyFocusActivity;
import com.zenterix.zyd.master.ui.activity.my.MyFollowUpActivity;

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
    public void followUpTabsAndListsShow() {
        Activity host = Screens.host();
        host.startActivity(new Intent(host, OnLinFollowUpActivity.class));
        OnLinFollowUpActivity followUp = (OnLinFollowUpActivity) AppRun.next(host);
        assertEquals("在线随访", followUp.binding.text.getText().toString());
        assertEquals("患教知识", followUp.binding.tabLayout.getTabAt(3).getText().toString());
        ViewPager pager = followUp.binding.viewPager;
        assertTrue(AppRun.until(() -> Screens.tabRows(pager, 0) == 1 && Screens.tabRows(pager, 3) == 1, 5000));

        Object[][] lists = {{MyFollowUpActivity.class, "我的随访"}, {MyCollectionActivity.class, "我的授权"}, {MyFocusActivity.class, "我的关注"}};
        for (Object[] list : lists) {
            host.startActivity(new Intent(host, (Class<?>) list[0]));
            Activity screen = AppRun.next(host);
            assertEquals(list[1], ((TextView) screen.findViewById(R.id.text)).getText().toString());
            RecyclerView rows = screen.findViewById(R.id.recyclerArchives);
            // these three keep their list empty whatever the server answers
            assertTrue((String) list[1], AppRun.until(() -> rows.getAdapter() != null, 5000));
        }
    }
}
