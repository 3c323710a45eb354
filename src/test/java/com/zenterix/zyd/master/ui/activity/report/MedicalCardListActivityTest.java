/*
 * Tests MedicalCardListActivity as reached from HospListNewActivity, for user 1003, who has no
 * card, and user 1001, who has a bound card. cards() opens the hospital list, taps one hospital
 * row and builds the card list from the intent that tap started. It returns the controller so
 * tests can pause and resume the list after AddMedicalCardActivity closes. types() encodes the
 * kinds of the rows as digits for short asserts, and cardsAt() reads the server's cards of one
 * family at one hospital.
 */
package com.zenterix.zyd.master.ui.activity.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.zenterix.zyd.master.AppRun;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.Screens;
import com.zenterix.zyd.master.adapter.MedicalCardListAdapter;
import com.zenterix.zyd.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MedicalCardListActivityTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static int types(MedicalCardListActivity a) {
        int t = 0;
        // vHosp holds the adapter's rows; each type is shifted up by one so that type 0 still adds
        // a nonzero digit.
        for (com.zenterix.zyd.master.bean.MedicalCardBean b : ((MedicalCardListAdapter) a.binding.recycler.getAdapter()).vHosp) {
            // Digits are appended in row order: types 0, 1, 2 give 123, types 0, 1 give 12, and a
            // lone type 1 gives 2. Ten or more rows can overflow int.
            t = t * 10 + b.getType() + 1;
        }
        return t;
    }

    /** The card list of the hospital at position pos of the hospital list, opened as the user does. */
    private ActivityController<MedicalCardListActivity> cards(String token, String userId, int pos) {
        Activity main = AppRun.session(token, userId);
        HospListNewActivity.action(main, "");
        HospListNewActivity list = (HospListNewActivity) AppRun.next(main);
        // The hospital list must hold more than three items before a row is tapped.
        AppRun.until(() -> list.binding.recyclerArchives.getAdapter() != null && list.binding.recyclerArchives.getAdapter().getItemCount() > 3, 5000);
        Screens.row(list.binding.recyclerArchives, pos).performClick();
        ActivityController<MedicalCardListActivity> c = Robolectric.buildActivity(MedicalCardListActivity.class,
                Shadows.shadowOf(list).getNextStartedActivity()).setup();
        // Gives the card list half a second for its first load after setup.
        AppRun.settle(500);
        return c;
    }

    private static List<JSONObject> cardsAt(StandInServer server, long familyId, String hospitalCode) {
        List<JSONObject> out = new java.util.ArrayList<>();
        for (JSONObject c : server.store.where("cards", "familyId", familyId)) {
            // A card without a hospitalCode is skipped, since equals with a null argument returns
            // false.
            if (hospitalCode.equals(c.getString("hospitalCode"))) {
                out.add(c);
            }
        }
        return out;
    }

    /** Add a card (an empty one gets the hospital's tip), edit it, unbind it after confirming. */
    @Test
    public void addEditAndUnbindCard() {
        ActivityController<MedicalCardListActivity> c = cards("seed-token-13800000003", "1003", 1);  // 示例市儿童医院
        MedicalCardListActivity list = c.get();
        // tvNull is visible while user 1003 has no card at this hospital.
        assertEquals(View.VISIBLE, list.binding.tvNull.getVisibility());
        assertEquals(2, types(list));  // only the "add" row

        Screens.row(list.binding.recycler, 0).performClick();
        AddMedicalCardActivity add = (AddMedicalCardActivity) AppRun.next(list);
        AppRun.until(() -> "示例市儿童医院".equals(add.binding.tvHosp.getText().toString()), 5000);
        // Submitting with the number still empty shows the hospital's tip as a toast.
        add.binding.tvChildSubmit.performClick();
        assertEquals("请输入就诊卡号（卡片背面E开头的号码）", ShadowToast.getTextOfLatestToast());
        add.binding.etChildID.setText("E99990001");
        AppRun.settle(1000);
        add.binding.tvChildSubmit.performClick();
        AppRun.until(add::isFinishing, 5000);
        // A new card at H002 is stored as AUTHENTICATING, which the row shows as 校验中.
        assertEquals("AUTHENTICATING", cardsAt(server, 1003, "H002").get(0).getString("bindStatus"));

        // Pausing and resuming reloads the list after the add screen has finished.
        c.pause().resume();
        AppRun.until(() -> types(list) == 12, 5000);  // the card, then "add"
        assertTrue(AppRun.texts(Screens.row(list.binding.recycler, 0)).toString(), AppRun.texts(Screens.row(list.binding.recycler, 0)).containsAll(java.util.Arrays.asList("就诊卡号：E99990001", "校验中")));
        Screens.row(list.binding.recycler, 0).performClick();
        AddMedicalCardActivity edit = (AddMedicalCardActivity) AppRun.next(list);
        AppRun.until(() -> "示例市儿童医院".equals(edit.binding.tvHosp.getText().toString()), 5000);
        assertEquals("E99990001", edit.binding.etChildID.getText().toString());
        edit.binding.etChildID.setText("E99990002");
        edit.binding.tvChildSubmit.performClick();
        AppRun.until(edit::isFinishing, 5000);
        // The first H002 card of family 1003 now carries the edited number.
        assertEquals("E99990002", cardsAt(server, 1003, "H002").get(0).getString("cardNumber"));

        c.pause().resume();
        AppRun.until(() -> AppRun.texts(Screens.row(list.binding.recycler, 0)).contains("就诊卡号：E99990002"), 5000);
        // tvTypeRight is the row's unbind action; it opens a confirmation popup, and the store
        // keeps the card until tvOk is tapped.
        Screens.row(list.binding.recycler, 0).findViewById(R.id.tvTypeRight).performClick();
        AppRun.settle(300);
        PopupWindow confirm = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(confirm.isShowing());
        assertEquals(1, cardsAt(server, 1003, "H002").size());
        confirm.getContentView().findViewById(R.id.tvOk).performClick();
        // After confirming, only the add row remains and the card is gone from the store.
        AppRun.until(() -> types(list) == 2, 5000);
        assertEquals(0, cardsAt(server, 1003, "H002").size());
    }

    /** A bound card adds the "look" row, which closes the binding flow; a bound card does not open for editing. */
    @Test
    public void boundCardShowsLookRow() {
        ActivityController<MedicalCardListActivity> c = cards("seed-token-13800000001", "1001", 2);  // 示例县中医院, card SH0001
        MedicalCardListActivity list = c.get();
        // User 1001 already has a bound card at this hospital, so the rows are card, add and look.
        AppRun.until(() -> types(list) == 123, 5000);  // card, "add", "look"
        Screens.row(list.binding.recycler, 0).performClick();
        // Tapping a bound card starts no activity.
        assertEquals(null, Shadows.shadowOf(list).getNextStartedActivity());
        // Row 2 is the look row; tapping it finishes the list.
        Screens.row(list.binding.recycler, 2).performClick();
        AppRun.settle(300);
        assertTrue(list.isFinishing());
    }

    /** A card bound after unbinding the last one shows its 校验中 badge in the row that showed the bound card. */
    @Test
    public void cardAddedAfterUnbindShowsPendingBadge() {
        ActivityController<MedicalCardListActivity> c = cards("seed-token-13800000001", "1001", 2);  // 示例县中医院, card SH0001
        MedicalCardListActivity list = c.get();
        AppRun.until(() -> types(list) == 123, 5000);
        // Unbinds the existing card first, leaving only the add row.
        Screens.row(list.binding.recycler, 0).findViewById(R.id.tvTypeRight).performClick();
        AppRun.settle(300);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tvOk).performClick();
        AppRun.until(() -> types(list) == 2, 5000);

        Screens.row(list.binding.recycler, 0).performClick();
        AddMedicalCardActivity add = (AddMedicalCardActivity) AppRun.next(list);
        AppRun.until(() -> "示例县中医院".equals(add.binding.tvHosp.getText().toString()), 5000);
        // Enters a new card number at the same hospital, then waits a second before submitting.
        add.binding.etChildID.setText("SH0009");
        AppRun.settle(1000);
        add.binding.tvChildSubmit.performClick();
        AppRun.until(add::isFinishing, 5000);
        c.pause().resume();
        AppRun.until(() -> types(list) == 12, 5000);
        // Row 0 now shows the new card's pending badge.
        assertTrue(AppRun.texts(Screens.row(list.binding.recycler, 0)).contains("校验中"));
    }
}
