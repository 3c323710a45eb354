/*
 * Checks where VerifiedSuccessActivity goes when its finish button is tapped, for each action
 * extra it is built with. open builds the activity with fixed identity extras plus the action.
 * finish taps tvFinish and returns the class name of the next started activity, or null when none
 * was started. The routes share static state, so the test registers a screen in
 * BaseActivity.actionActList and resets the Constant update flags before each check.
 */
package com.zenterix.zyd.master.ui.activity.verified_success;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zenterix.zyd.master.AppRun;
import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.ui.activity.fast_diag.FastArchivesActivity;
import com.zenterix.zyd.master.ui.activity.my.AccountMActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The verification result page leaves as the action it was opened with says. */
@RunWith(RobolectricTestRunner.class)
public class VerifiedSuccessActivityTest {

    /**
     * action may be null; built that way, the page hides its finish button.
     */
    private static Activity open(String action) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerifiedSuccessActivity.class)
                .putExtra("name", "刘伟").putExtra("sex", "男").putExtra("bor", "19930227")
                .putExtra("ID", "110101199302273118").putExtra("action", action);
        return Robolectric.buildActivity(VerifiedSuccessActivity.class, intent).setup().get();
    }

    /**
     * getNextStartedActivity consumes the intent it returns, so each call sees only the screen
     * that its own tap started.
     */
    private static String finish(Activity page) {
        page.findViewById(R.id.tvFinish).performClick();
        AppRun.settle(1100);
        Intent next = Shadows.shadowOf(page).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void finishRoutesByAction() {
        // The flow being left (here a stand-in screen of it) is closed for every action.
        Activity flow = Robolectric.buildActivity(Activity.class).setup().get();
        // actionActList is static and shared by all the open calls below. The final isEmpty check
        // shows that the routes empty the list as well as finishing its members.
        BaseActivity.actionActList.add(flow);
        assertEquals(FastArchivesActivity.class.getName(), finish(open("fast")));
        assertTrue(flow.isFinishing());

        // Reset first, so the assertion proves the center route set the flag rather than an
        // earlier run.
        Constant.centerUpdate = false;
        assertEquals(AccountMActivity.class.getName(), finish(open("center")));
        assertTrue(Constant.centerUpdate);

        // Both my and all close without starting a screen and set myUpdate.
        for (String action : new String[]{"my", "all"}) {
            Constant.myUpdate = false;
            assertEquals(null, finish(open(action)));
            assertTrue(Constant.myUpdate);
        }
        assertTrue(BaseActivity.actionActList.isEmpty());

        // With no action, back only finishes the page and leaves myUpdate false.
        Activity plain = open(null);
        assertEquals(View.GONE, plain.findViewById(R.id.tvFinish).getVisibility());
        Constant.myUpdate = false;
        plain.onBackPressed();
        assertTrue(plain.isFinishing());
        assertFalse(Constant.myUpdate);
    }
}
