/*
 * Follows HospListNewActivity, started through its static action() as user 1003, into binding by
 * ID card at one hospital and into a card-number hospital's card list. The list is built with an
 * ActivityController, so pause().resume() can play the return from ApplyAuthorizationActivity and
 * make the list reload. Checks read both the row texts and the cards collection on the server.
 */
package com.zenterix.zyd.master.ui.activity.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.zenterix.zyd.master.AppRun;
import com.zenterix.zyd.master.Screens;
import com.zenterix.zyd.master.bean.HospitalNewBean;
import com.zenterix.zyd.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HospListNewActivityTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A verified user (李娜, no cards) applies at an ID-card hospital; a card-number hospital opens its card list. */
    @Test
    public void bindsByIdCardOrOpensCardList() {
        Activity main = AppRun.session("seed-token-13800000003", "1003");
        // action() starts the activity from main; the test takes that intent from main's shadow
        // and builds it with setup(), so the controller stays available.
        HospListNewActivity.action(main, "");
        ActivityController<HospListNewActivity> list = Robolectric.buildActivity(HospListNewActivity.class,
                Shadows.shadowOf(main).getNextStartedActivity()).setup();
        RecyclerView hospitals = list.get().binding.recyclerArchives;
        // More than three items must be loaded before any row is read.
        AppRun.until(() -> hospitals.getAdapter() != null && hospitals.getAdapter().getItemCount() > 3, 5000);
        assertTrue(AppRun.texts(Screens.row(hospitals, 0)).toString(), AppRun.texts(Screens.row(hospitals, 0)).containsAll(java.util.Arrays.asList("示例市第一人民医院", "已绑定：0张")));

        Screens.row(hospitals, 0).performClick();
        ApplyAuthorizationActivity apply = (ApplyAuthorizationActivity) AppRun.next(list.get());
        // The apply form is prefilled with the verified user's name and ID number.
        assertEquals("李娜", apply.binding.etChildName.getText().toString());
        assertEquals("330106198810105426", apply.binding.etChildID.getText().toString());
        assertEquals("申请绑定", apply.binding.tvChildSubmit.getText().toString());
        apply.binding.tvChildSubmit.performClick();
        // The form finishes once the application has been submitted.
        AppRun.until(apply::isFinishing, 5000);
        JSONObject card = server.store.where("cards", "familyId", 1003L).get(0);
        assertEquals("H001", card.getString("hospitalCode"));
        // This hospital binds at once: the stored card is BINDED, not pending.
        assertEquals("BINDED", card.getString("bindStatus"));

        // Pausing and resuming makes the list reload, so row 0 then shows one bound card.
        list.pause().resume();  // back on the list
        AppRun.until(() -> AppRun.texts(Screens.row(hospitals, 0)).contains("已绑定：1张"), 5000);
        Screens.row(hospitals, 0).performClick();
        ApplyAuthorizationActivity look = (ApplyAuthorizationActivity) AppRun.next(list.get());
        // With a card already bound, the same row opens the form for viewing reports; its button
        // finishes both the form and the list.
        assertEquals("查看报告", look.binding.tvChildSubmit.getText().toString());
        look.binding.tvChildSubmit.performClick();
        assertTrue(look.isFinishing() && list.get().isFinishing());

        Screens.row(hospitals, 1).performClick();
        Intent cards = Shadows.shadowOf(list.get()).getNextStartedActivity();
        assertEquals(MedicalCardListActivity.class.getName(), cards.getComponent().getClassName());
        // Row 1 is H002, a card-number hospital, passed as a Serializable under "action".
        assertEquals("H002", ((HospitalNewBean) cards.getSerializableExtra("action")).getHospitalCode());
    }
}
