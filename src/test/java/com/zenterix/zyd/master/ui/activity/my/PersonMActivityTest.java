/*
 * Drives the family-member screen through Robolectric, with a local server started before each
 * test and stopped after it. open() logs in as user 1001, starts PersonMActivity from the main
 * activity and blocks until its RecyclerView has rows. rows() and delete() then read and act on
 * that list. The first test checks the header and the rows, deletes the first member through the
 * confirmation popup, and then checks both the server store and the static fields of Constant. The
 * second test cancels a deletion and follows the add button down its verified and unverified
 * routes.
 */
package com.zenterix.zyd.master.ui.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.master.AppRun;
import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.ui.activity.verified.Popup;
import com.zenterix.zyd.master.ui.activity.verified.VerifiedActivity;
import com.zenterix.zyd.master.ui.activity.verified.VerifiedChildActivity;
import com.zenterix.zyd.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.LocalDate;
import java.time.Period;
import java.util.Arrays;
import java.util.List;

/** The family members of the user: list, delete after confirmation, add. */
@RunWith(RobolectricTestRunner.class)
public class PersonMActivityTest {
    /**
     * Created in setUp and stopped in tearDown; tests read its store to check what the screen
     * sent.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The screen as the 我的 tab opens it for 张晓明, with the list loaded. */
    private static Activity open() {
        Activity main = AppRun.session("seed-token-13800000001", "1001");
        main.startActivity(new Intent(main, PersonMActivity.class));
        Activity person = AppRun.next(main);
        RecyclerView list = person.findViewById(R.id.recycler);
        // Waits up to 5000 ms until the adapter is set and at least one row is laid out; without
        // this, rows() could read an empty list.
        AppRun.until(() -> list.getAdapter() != null && list.getChildCount() > 0, 5000);
        return person;
    }

    private static List<String> rows(Activity person) {
        // Collects the texts of every row in order, so each member gives name, sex-and-age and its
        // delete label: two members give six strings.
        return AppRun.texts(person.findViewById(R.id.recycler));
    }

    /** Swipes the row open and taps its 删除. */
    private static void delete(Activity person, int row) {
        // Child 1 of the row is clicked directly with performClick; no swipe gesture is played
        // before it.
        ViewGroup item = (ViewGroup) ((RecyclerView) person.findViewById(R.id.recycler)).getChildAt(row);
        item.getChildAt(1).performClick();
        // Gives the confirmation popup 300 ms to show before callers look it up through
        // Popup.shown.
        AppRun.settle(300);
    }

    private static int age(int y, int m, int d) {
        // Counts whole years from the birth date to today, matching the age text the screen shows;
        // a birthday not yet reached this year counts one year less.
        return Period.between(LocalDate.of(y, m, d), LocalDate.now()).getYears();
    }

    @Test
    public void listThenDeleteWithConfirmation() {
        Activity person = open();
        // Searches the whole window rather than the list, because the account holder's name, age
        // and ID number sit in the header above the rows.
        assertTrue(AppRun.texts(person.getWindow().getDecorView()).containsAll(Arrays.asList(
                "张晓明", "男 " + age(1988, 3, 12) + "岁", "1101**********2014")));
        assertEquals(Arrays.asList("王芳", "女 " + age(1990, 5, 6) + "岁", "删除",
                "张小雨", "女 " + age(2016, 8, 15) + "岁", "删除"), rows(person));

        // Both statics are cleared first, so the later asserts prove the deletion set them again
        // rather than reading older values.
        Constant.familyBean = null;
        Constant.myUpdate = false;
        delete(person, 0);
        assertEquals("确认删除？", AppRun.texts(Popup.shown(R.id.tvContent)).get(0));
        Popup.shown(R.id.tvOk).performClick();
        // Removing one member drops the row texts from six to three.
        assertTrue(AppRun.until(() -> rows(person).size() == 3, 5000));

        assertEquals("张小雨", rows(person).get(0));
        // The deletion reached the server: no family record with that name is left.
        assertNull(server.store.find("families", "name", "王芳"));
        assertTrue(Constant.myUpdate);
        // After deleting, Constant.familyBean holds the account holder with the full ID number and
        // two linked hospitals.
        assertEquals("张晓明", Constant.familyBean.getName());
        assertEquals("110101198803122014", Constant.familyBean.getIdCard());
        assertEquals(2, Constant.familyBean.getFamilyHospital().size());
    }

    @Test
    public void cancelKeepsMemberAndAddRoutesByVerification() {
        Activity person = open();
        // This time row 1 is deleted, and tvReset cancels the confirmation.
        delete(person, 1);
        Popup.shown(R.id.tvReset).performClick();
        // Waits 1100 ms so the popup has closed before checking that none is shown.
        AppRun.settle(1100);
        assertNull(Popup.shown(R.id.tvOk));
        // The cancel left both family records of user 1001 on the server.
        assertEquals(2, server.store.where("families", "userId", 1001L).size());

        // In the verification state the session starts with, llAdd goes straight to
        // VerifiedChildActivity with action "my" and rel "rel".
        person.findViewById(R.id.llAdd).performClick();
        Intent add = Shadows.shadowOf(person).getNextStartedActivity();
        assertEquals(VerifiedChildActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("my", add.getStringExtra("action"));
        assertEquals("rel", add.getStringExtra("rel"));

        // Without verification the popup offers it first.
        Constant.verified = Constant.VERIFIED_NO;
        // After Constant.verified is switched, the test waits again before the next tap on llAdd.
        AppRun.settle(1100);
        person.findViewById(R.id.llAdd).performClick();
        // Confirming the popup sends the user to VerifiedActivity instead of the child form.
        Popup.shown(R.id.tvOk).performClick();
        Intent verify = Shadows.shadowOf(person).getNextStartedActivity();
        assertEquals(VerifiedActivity.class.getName(), verify.getComponent().getClassName());
        assertEquals("my", verify.getStringExtra("action"));
    }
}
