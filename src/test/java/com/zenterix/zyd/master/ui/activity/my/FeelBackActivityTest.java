/*
 * Robolectric tests for the feedback form, which is reached by tapping tvYJ on MyAboutActivity, so
 * the form is whatever activity that tap starts. Each test starts its own server in setUp and
 * stops it in tearDown. The fill helper sets the opinion and the phone, and the tests then check
 * what server.store holds and which screen, if any, opened next.
 */
package com.zenterix.zyd.master.ui.activity.my;

import static com.zenterix.zyd.master.ui.activity.my.ChangePhoneActivityTest.assertToast;
import static com.zenterix.zyd.master.ui.activity.my.ChangePhoneActivityTest.tap;
import static com.zenterix.zyd.master.ui.activity.my.ChangePhoneActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.zenterix.zyd.master.AppRun;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.custom_view.MyScrollEditText;
import com.zenterix.zyd.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.List;

/** Feedback from the about page, then the success page. */
@RunWith(RobolectricTestRunner.class)
public class FeelBackActivityTest {
    private StandInServer server;
    private Activity form;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
        Activity about = Robolectric.buildActivity(MyAboutActivity.class).setup().get();
        tap(about, R.id.tvYJ);
        // The form is taken from the activity the tap started rather than built directly, so the
        // tests also cover the about page's link to it.
        form = AppRun.next(about);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * etBack is cast to MyScrollEditText and set directly, while etPhone goes through the shared
     * type helper from ChangePhoneActivityTest.
     */
    private void fill(String opinion, String phone) {
        ((MyScrollEditText) form.findViewById(R.id.etBack)).setText(opinion);
        type(form, R.id.etPhone, phone);
    }

    @Test
    public void sentFeedbackIsStoredAndSuccessShows() {
        fill("希望能在报告页直接联系医生。", "13800000002");
        tap(form, R.id.tvSubmit);
        // The wait ends once the form has started another activity; its boolean result is not
        // checked, so a timeout only shows up in the asserts below.
        AppRun.until(() -> Shadows.shadowOf(form).peekNextStartedActivity() != null, 5000);

        // Only the last stored opinion is compared, so records already in the store before this
        // test do not matter.
        List<JSONObject> opinions = server.store.all("opinions");
        assertEquals("希望能在报告页直接联系医生。", opinions.get(opinions.size() - 1).getString("opinion"));
        assertEquals("13800000002", opinions.get(opinions.size() - 1).getString("userPhone"));
        assertTrue(form.isFinishing());
        Activity success = AppRun.next(form);
        assertTrue(success instanceof FeelBackSuccessActivity);
        tap(success, R.id.tvFinish);
        assertTrue(success.isFinishing());
    }

    @Test
    public void incompleteFormIsNotSent() {
        // The count is taken before and compared after, instead of expecting zero, so the store
        // may already hold opinions.
        int before = server.store.all("opinions").size();
        // Each row is opinion, phone and expected toast; the third phone has ten digits, one short
        // of the eleven in the valid case.
        String[][] cases = {
                {"", "13800000002", "请输入您想反馈的意见"},
                {"很好用", "", "请输入您的联系方式"},
                {"很好用", "1380000000", "请填写正确的手机号"},
        };
        for (String[] c : cases) {
            fill(c[0], c[1]);
            tap(form, R.id.tvSubmit);
            assertToast(c[2]);
        }
        // The pause gives any request that was wrongly sent time to reach the store before the
        // count is compared.
        AppRun.settle(300);
        assertEquals(before, server.store.all("opinions").size());
        assertNull(Shadows.shadowOf(form).peekNextStartedActivity());
    }
}
