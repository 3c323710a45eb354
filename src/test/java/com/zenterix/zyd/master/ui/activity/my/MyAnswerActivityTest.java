/*
 * Robolectric test for MyAnswerActivity, opened from the shared host screen, whose pager holds
 * three tabs of interpretations; setUp calls Screens.server before each test, and Screens.stop
 * runs only once, after the whole class.
 */
package com.zenterix.zyd.master.ui.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.zenterix.zyd.master.AppRun;
import com.zenterix.zyd.master.Screens;
import com.zenterix.zyd.master.ui.activity.report_answer.AnswerDetailsActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My interpretations in tabs; one opens with its result. */
@RunWith(RobolectricTestRunner.class)
public class MyAnswerActivityTest {

    @Before
    public void setUp() throws Exception {
        Screens.server();
    }

    @AfterClass
    public static void tearDown() {
        Screens.stop();
    }

    @Test
    public void tabsListInterpretationsAndOpenOne() {
        Activity host = Screens.host();
        // The activity is started from the host and then taken with AppRun.next, the way a user
        // would reach it.
        host.startActivity(new Intent(host, MyAnswerActivity.class));
        MyAnswerActivity answers = (MyAnswerActivity) AppRun.next(host);
        assertEquals("我的解读", answers.binding.text.getText().toString());
        ViewPager pager = answers.binding.viewPager;
        // The wait passes only when the three tabs show 2, 2 and 0 rows at the same time, and its
        // result is asserted.
        assertTrue(AppRun.until(() -> Screens.tabRows(pager, 0) == 2 && Screens.tabRows(pager, 1) == 2
                && Screens.tabRows(pager, 2) == 0, 5000));

        // The first row of the first tab opens AnswerDetailsActivity, and the interpretation
        // result must appear among the texts anywhere in its window.
        Screens.row(Screens.tabList(pager, 0), 0).performClick();
        AnswerDetailsActivity details = (AnswerDetailsActivity) AppRun.next(answers);
        assertTrue(AppRun.texts(details.getWindow().getDecorView()).contains("胸片未见明显异常，无需特殊处理，一年后体检复查即可。"));
    }
}
