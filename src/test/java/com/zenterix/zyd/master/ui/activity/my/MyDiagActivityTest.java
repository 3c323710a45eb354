/*
 * Robolectric tests for MyDiagActivity, whose pager holds three tabs of consultations: all, done
 * and ongoing, at tab indexes 0, 1 and 2. The open helper starts the screen from the host and
 * waits until each tab shows the expected number of rows. The tests then follow rows to ImActivity
 * or DiagDetailsActivity, recreate the screen, or add forms to server.store to force a second page
 * and a failing one. failedNextPageKeepsRowsAndRetries removes everything it added in a finally
 * block.
 */
package com.zenterix.zyd.master.ui.activity.my;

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
import com.zenterix.zyd.master.ui.fragment.diag.DiagDetailsActivity;
import com.zenterix.zyd.master.ui.im.ImActivity;
import com.zenterix.zyd.standin.StandInServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** My consultations in tabs (all / done / ongoing); an ongoing one opens its chat, a finished one its details. */
@RunWith(RobolectricTestRunner.class)
public class MyDiagActivityTest {
    private static StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Screens.server();
    }

    @AfterClass
    public static void tearDown() {
        Screens.stop();
    }

    /**
     * open takes the expected row counts for the all, done and ongoing tabs; the wait result is
     * asserted, so a count that is never reached fails the test here.
     */
    private static MyDiagActivity open(int all, int done, int doing) {
        Activity host = Screens.host();
        host.startActivity(new Intent(host, MyDiagActivity.class));
        MyDiagActivity diag = (MyDiagActivity) AppRun.next(host);
        ViewPager pager = diag.binding.viewPager;
        assertTrue(AppRun.until(() -> Screens.tabRows(pager, 0) == all && Screens.tabRows(pager, 1) == done
                && Screens.tabRows(pager, 2) == doing, 5000));
        return diag;
    }

    @Test
    public void tabsListConsultationsAndOpenChatOrDetails() {
        MyDiagActivity diag = open(2, 1, 1);
        assertEquals("我的问诊", diag.binding.text.getText().toString());
        assertEquals("未完成", diag.binding.tabLayout.getTabAt(2).getText().toString());

        // Row 0 of tab 2 is the ongoing consultation, so its click starts the chat rather than the
        // details.
        Screens.row(Screens.tabList(diag.binding.viewPager, 2), 0).performClick();
        Intent chat = Shadows.shadowOf(diag).getNextStartedActivity();
        assertEquals(ImActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("8002", chat.getStringExtra("orderNumber"));
        assertEquals("diagSpecialist", chat.getStringExtra("imType"));

        // the doctor finishes it: now under 已完成, with its result
        server.store.finishDiag(8002, "偶发房性早搏", "无需药物治疗，三个月后复查心电图。");
        // After finishDiag the ongoing tab is empty and the done tab holds two rows; a fresh
        // screen is opened so the lists load again after the change.
        MyDiagActivity again = open(2, 2, 0);
        // The extra settle lets the done tab bind its rows before row 0 is clicked.
        AppRun.settle(1000);
        Screens.row(Screens.tabList(again.binding.viewPager, 1), 0).performClick();
        DiagDetailsActivity details = (DiagDetailsActivity) AppRun.next(again);
        TextView result = details.findViewById(R.id.tvZDContent);
        AppRun.until(() -> result.getText().length() > 0, 5000);
        assertEquals("偶发房性早搏", result.getText().toString());
        assertEquals("无需药物治疗，三个月后复查心电图。", ((TextView) details.findViewById(R.id.tvZLContent)).getText().toString());
    }

    /** Made again by the system (as on rotation), each tab keeps its own filter. */
    @Test
    public void recreatedTabsKeepTheirFilters() {
        Activity host = Screens.host();
        // setup drives the activity through create, start and resume; recreate then destroys it
        // and rebuilds it, as the system does.
        ActivityController<MyDiagActivity> screen = Robolectric.buildActivity(MyDiagActivity.class, new Intent(host, MyDiagActivity.class)).setup();
        AppRun.settle(1000);
        screen.recreate();
        AppRun.settle(1500);
        // 全部 lists both, 已完成 and 未完成 one each
        List<String> shown = AppRun.texts(screen.get().binding.viewPager);
        // Each type label appears twice across the pager: once in 全部 and once in the tab that
        // matches its state. If every tab showed all rows after recreation, each label would
        // appear three times.
        assertEquals(2, Collections.frequency(shown, "专家问诊"));
        assertEquals(2, Collections.frequency(shown, "快速问诊"));
    }

    /** When the next page fails, the rows shown stay and the footer's retry loads that page. */
    @Test
    public void failedNextPageKeepsRowsAndRetries() {
        List<JSONObject> added = new ArrayList<>();
        // Ten copies of form 8002, with ids 9100 to 9109, bring tab 0 to 12 forms, so the first
        // page shows 10 and scrolling asks for a second page.
        for (int i = 0; i < 10; i++) {
            JSONObject form = (JSONObject) server.store.find("forms", "applyId", 8002).clone();
            form.put("id", 9100 + i);
            form.put("applyId", 9100 + i);
            added.add(server.store.add("forms", form));
        }
        try {
            Activity host = Screens.host();
            host.startActivity(new Intent(host, MyDiagActivity.class));
            MyDiagActivity diag = (MyDiagActivity) AppRun.next(host);
            // Twelve forms exist but only 10 rows show, which is the first page.
            assertTrue(AppRun.until(() -> Screens.tabRows(diag.binding.viewPager, 0) == 10, 5000));
            // a paid form without a type makes the server fail the next request
            JSONObject broken = server.store.add("forms", JSONObject.parseObject("{\"createBy\":1001,\"payStatus\":\"PAID\"}"));
            added.add(broken);
            RecyclerView list = Screens.tabList(diag.binding.viewPager, 0);
            // Scrolling to position 10 reaches the end of the first page and asks for the next
            // one, which the broken form makes fail.
            list.scrollToPosition(10);
            AppRun.settle(1000);
            // The count is still 10: the failed request leaves the first page in place.
            assertEquals(10, Screens.tabRows(diag.binding.viewPager, 0));
            // Taking the broken form out lets the retry succeed.
            server.store.all("forms").remove(broken);
            // Position 10 is the footer after the 10 rows; clicking it retries the page and brings
            // the total to 12.
            Screens.row(list, 10).performClick();
            assertTrue(AppRun.until(() -> Screens.tabRows(diag.binding.viewPager, 0) == 12, 5000));
        } finally {
            // Cleanup runs even when an assert fails; added holds the broken form as well, so
            // removeAll drops it too if the test stopped before removing it.
            server.store.all("forms").removeAll(added);
        }
    }
}
