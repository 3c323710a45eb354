/*
 * Drives the doctor search, follow request and chat paths in Robolectric against a server whose
 * store the tests both read and seed. Screens are reached from Screens.host(), each newly started
 * activity is taken with AppRun.next, and lists are awaited with AppRun.until on the RecyclerView
 * adapter. The server field is static and reassigned before each test from Screens.server(), and
 * Screens.stop() runs once after the class, so rows a test adds stay for later tests unless it
 * removes them, as the paging test does in its finally block.
 */
package com.zenterix.zyd.master.ui.activity.followUp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zenterix.zyd.master.AppRun;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.Screens;
import com.zenterix.zyd.master.ui.im.ImActivity;
import com.zenterix.zyd.standin.StandInServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Find a doctor and ask to follow them (success, or already asked: 20030); a followed doctor and my doctors open the chat. */
@RunWith(RobolectricTestRunner.class)
public class SearchDocActivityTest {
    private static StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Screens.server();
    }

    @AfterClass
    public static void tearDown() {
        Screens.stop();
    }

    @Test
    public void searchApplyAndAskAgain() {
        Activity host = Screens.host();
        host.startActivity(new Intent(host, SearchDocActivity.class));
        SearchDocActivity search = (SearchDocActivity) AppRun.next(host);
        // it opens on every doctor
        assertTrue(AppRun.until(() -> search.binding.recyclerArchives.getAdapter() != null
                && search.binding.recyclerArchives.getAdapter().getItemCount() == 6, 5000));
        // With the query field empty, the search click must only raise the prompt toast.
        search.binding.sear.performClick();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        search.binding.searEt.setText("林静");
        search.binding.sear.performClick();
        // The name query leaves two rows, and row 0 must be the doctor whose id 3002 later appears
        // in the stored request.
        assertTrue(AppRun.until(() -> search.binding.recyclerArchives.getAdapter().getItemCount() == 2, 5000));
        Screens.row(search.binding.recyclerArchives, 0).findViewById(R.id.tvApply).performClick();

        ApplyInfoActivity apply = (ApplyInfoActivity) AppRun.next(search);
        // No assert here; this only waits for the doctor's details to load before they are read.
        AppRun.until(() -> apply.binding.tvName.getText().length() > 0, 5000);
        assertEquals("林静", apply.binding.tvName.getText().toString());
        assertEquals("申请", apply.binding.tvApply.getText().toString());
        apply.binding.etDesc.setText("林医生您好，我想长期随访哮喘。");
        // The wait keeps this click more than a second after the previous one, clear of the app's
        // one-second repeat filter that the tap helpers in the other tests also step around.
        AppRun.settle(1000);
        apply.binding.tvApply.performClick();
        // Confirming the popup sends the request, and on success the apply screen starts
        // MyDocActivity.
        Screens.popup(R.id.tvOK).performClick();
        MyDocActivity doctors = (MyDocActivity) AppRun.next(apply);
        assertEquals("我的医生", doctors.binding.text.getText().toString());
        List<JSONObject> requests = server.store.where("friendRequests", "userId", 1001L);
        // The newest request for user 1001 is the last in the store list, so requests seeded
        // earlier do not affect the checks.
        JSONObject request = requests.get(requests.size() - 1);
        assertEquals(3002, request.getLongValue("doctorId"));
        assertEquals("林医生您好，我想长期随访哮喘。", request.getString("information"));

        // asking again while the first request waits
        AppRun.settle(1000);
        // The apply screen object is still usable after MyDocActivity was started over it, so the
        // same button is pressed a second time.
        apply.binding.tvApply.performClick();
        TextView text = (TextView) Screens.popup(R.id.tvText);
        assertEquals("您已经提交过申请，无法继续提交", text.getText().toString());
        // An unchanged count shows the refused second request was never stored.
        assertEquals(requests.size(), server.store.where("friendRequests", "userId", 1001L).size());
    }

    @Test
    public void fullLastPageKeepsTheResults() {
        // 20 matches: exactly two full pages of 10.
        List<JSONObject> added = new ArrayList<>();
        // Each copy of doctor 3001 gets ids 3900 to 3919 and a name sharing the query text, so it
        // has every field the list binds and all 20 match.
        for (int i = 0; i < 20; i++) {
            JSONObject d = (JSONObject) server.store.find("doctors", "id", 3001).clone();
            d.put("id", 3900 + i);
            d.put("name", "随访医生" + i);
            added.add(server.store.add("doctors", d));
        }
        try {
            Activity host = Screens.host();
            host.startActivity(new Intent(host, SearchDocActivity.class));
            SearchDocActivity search = (SearchDocActivity) AppRun.next(host);
            AppRun.settle(1000);
            search.binding.searEt.setText("随访医生");
            search.binding.sear.performClick();
            // After the first page the adapter holds 11 items, 10 doctors and one extra; after the
            // second page it holds 21, so the extra item stays at one.
            assertTrue(AppRun.until(() -> search.binding.recyclerArchives.getAdapter().getItemCount() == 11, 5000));
            // The first scroll to the end loads page two; the second reaches the end of a full
            // last page, where a further load may be requested, and the 20 results must survive
            // it.
            for (int k = 0; k < 2; k++) {
                search.binding.recyclerArchives.scrollToPosition(search.binding.recyclerArchives.getAdapter().getItemCount() - 1);
                AppRun.settle(1000);
            }
            assertEquals(21, search.binding.recyclerArchives.getAdapter().getItemCount());
            assertTrue(search.binding.swipeArchives.isShown());
            // The empty-state view must stay hidden even though the last page held a full 10 rows.
            assertFalse(search.binding.tvNoInfo.isShown());
        } finally {
            // The shared store outlives this test, so the added doctors are removed even when an
            // assertion fails.
            server.store.all("doctors").removeAll(added);
        }
    }

    @Test
    public void followedDoctorOpensTheChat() {
        Activity host = Screens.host();
        // Doctor 3001 is already followed by the seeded user, so the button reads 咨询 rather than
        // 申请 and opens the chat instead of the request form.
        ApplyInfoActivity.action(host, 3001);
        ApplyInfoActivity apply = (ApplyInfoActivity) AppRun.next(host);
        AppRun.until(() -> "咨询".equals(apply.binding.tvApply.getText().toString()), 5000);
        apply.binding.tvApply.performClick();
        // getNextStartedActivity consumes the intent, so each later check sees only activities
        // started after it.
        Intent chat = Shadows.shadowOf(apply).getNextStartedActivity();
        assertEquals(ImActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("vipChat", chat.getStringExtra("imType"));
        assertEquals("30011001", chat.getStringExtra("orderNumber"));

        host.startActivity(new Intent(host, MyDocActivity.class));
        MyDocActivity doctors = (MyDocActivity) AppRun.next(host);
        AppRun.until(() -> doctors.binding.recyclerArchives.getAdapter() != null
                && doctors.binding.recyclerArchives.getAdapter().getItemCount() == 2, 5000);
        assertTrue(AppRun.texts(Screens.row(doctors.binding.recyclerArchives, 0)).contains("陈建国"));
        // Tapping a row in my doctors must start the chat with the same extras as the consult
        // button.
        Screens.row(doctors.binding.recyclerArchives, 0).performClick();
        Intent again = Shadows.shadowOf(doctors).getNextStartedActivity();
        assertEquals("vipChat", again.getStringExtra("imType"));
        assertEquals("30011001", again.getStringExtra("orderNumber"));
    }
}
