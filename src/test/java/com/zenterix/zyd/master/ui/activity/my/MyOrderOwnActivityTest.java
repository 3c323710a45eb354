/*
 * Robolectric tests for MyOrderOwnActivity, the list of unpaid orders, whose pay buttons resume
 * each order on the screen that matches its payOrderType, and for MyOrderActivity's two tabs. open
 * starts the list from the host and waits for six rows. payOf finds a row by the amount it shows,
 * and resume clicks that row's pay button and returns the intent it started, or null. Tests that
 * change orders in the store restore them in finally blocks.
 */
package com.zenterix.zyd.master.ui.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.zenterix.zyd.master.AppRun;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.Screens;
import com.zenterix.zyd.master.ui.activity.fast_diag.FastDiagPayActivity;
import com.zenterix.zyd.master.ui.activity.report_answer.ChooseDoctorActivity;
import com.zenterix.zyd.master.ui.activity.specialist_diag.version_two.SpecialPayActivity;
import com.zenterix.zyd.standin.StandInServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The unpaid orders and resuming each by its order type; MyOrderActivity when started. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderOwnActivityTest {

    @Before
    public void setUp() throws Exception {
        Screens.server();
    }

    @AfterClass
    public static void tearDown() {
        Screens.stop();
    }

    /**
     * open waits for exactly six rows, but its wait result is not asserted, so a wrong count
     * surfaces later.
     */
    private static MyOrderOwnActivity open() {
        Activity host = Screens.host();
        host.startActivity(new Intent(host, MyOrderOwnActivity.class));
        MyOrderOwnActivity orders = (MyOrderOwnActivity) AppRun.next(host);
        AppRun.until(() -> orders.binding.recyclerArchives.getAdapter() != null
                && orders.binding.recyclerArchives.getAdapter().getItemCount() == 6, 5000);
        return orders;
    }

    /** The pay button of the order of this amount. */
    private static View payOf(RecyclerView list, String dollar) {
        // Rows are scanned from position 0 until one shows the amount, so the caller must pass an
        // amount the list holds.
        for (int i = 0; ; i++) {
            View row = Screens.row(list, i);
            // The match is on the whole line, including the label, the two spaces and the ¥ sign,
            // so the amount must be written with two decimals, as in "52.00".
            if (AppRun.texts(row).contains("订单金额：  ¥ " + dollar)) {
                return row.findViewById(R.id.tvPay);
            }
        }
    }

    private static Intent resume(MyOrderOwnActivity orders, String dollar) {
        // resume is called several times on one list, so the settle before each click lets the
        // work of the previous click finish.
        AppRun.settle(1000);
        payOf(orders.binding.recyclerArchives, dollar).performClick();
        // getNextStartedActivity returns null when the click started nothing, and the test for a
        // missing type relies on that.
        return Shadows.shadowOf(orders).getNextStartedActivity();
    }

    @Test
    public void unpaidOrdersAreListedAndResumed() {
        MyOrderOwnActivity orders = open();
        assertEquals("我的订单", orders.binding.text.getText().toString());
        assertTrue(AppRun.texts(Screens.row(orders.binding.recyclerArchives, 0)).contains("订单类型：  张晓明的专家问诊"));

        // The 52.00 order resumes on FastDiagPayActivity, which is actually launched through
        // AppRun.next rather than only read as an intent.
        payOf(orders.binding.recyclerArchives, "52.00").performClick();
        FastDiagPayActivity pay = (FastDiagPayActivity) AppRun.next(orders);
        // orderNumber and applyId are passed as long extras, and the 0 default shows up if either
        // is missing.
        assertEquals(202403100900000003L, pay.getIntent().getLongExtra("orderNumber", 0));
        assertEquals(8101, pay.getIntent().getLongExtra("applyId", 0));
        // the pay screen loads the order before the test ends, so no reply of it reaches the next test's start
        assertTrue(AppRun.until(() -> "￥52".equals(((TextView) pay.findViewById(R.id.tvTotal)).getText().toString()), 5000));
    }

    @Test
    public void resumeOpensTheScreenOfEachOrderType() {
        MyOrderOwnActivity orders = open();

        // Each resume covers a different order type: 35.00 is an expert order, 40.00 a room order,
        // 45.00 a report answer and 300.00 a remote consultation.
        Intent expert = resume(orders, "35.00");
        assertEquals(SpecialPayActivity.class.getName(), expert.getComponent().getClassName());
        assertEquals(8102, expert.getLongExtra("applyId", 0));
        // The expert order carries no room extra, unlike the 40.00 order below, which goes to the
        // same SpecialPayActivity with room set.
        assertEquals(null, expert.getStringExtra("room"));

        Intent room = resume(orders, "40.00");
        assertEquals(SpecialPayActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(202403100900000005L, room.getLongExtra("orderNumber", 0));
        assertEquals("room", room.getStringExtra("room"));

        Intent answer = resume(orders, "45.00");
        assertEquals(ChooseDoctorActivity.class.getName(), answer.getComponent().getClassName());
        // The answer order passes its id twice: as the formId string and as a one-item string list
        // under applyId.
        assertEquals("8104", answer.getStringExtra("formId"));
        assertEquals(Arrays.asList("8104"), answer.getStringArrayListExtra("applyId"));

        Intent cons = resume(orders, "300.00");
        assertEquals(ConsDetailsActivity.class.getName(), cons.getComponent().getClassName());
        assertEquals("pay", cons.getStringExtra("action"));
        // The consultation resumes on ConsDetailsActivity in pay mode with apply id 9002.
        assertEquals(9002, cons.getLongExtra("applyId", 0));
    }

    @Test
    public void orderWithoutTypeIsListedAndItsPayOpensNothing() throws Exception {
        // The 40.00 order is looked up by its dollar field and its payOrderType is removed, so the
        // list has to cope with an order that has no type.
        JSONObject room = Screens.server().store.find("orders", "dollar", "40.00");
        room.remove("payOrderType");
        try {
            MyOrderOwnActivity orders = open();
            // An order with no type is still listed, with a fallback label after the owner's name.
            assertTrue(AppRun.texts(Screens.row(orders.binding.recyclerArchives, 0)).contains("订单类型：  张晓明的不知道是什么"));
            // The pay click starts nothing for an order with no type, so resume returns null.
            assertEquals(null, resume(orders, "40.00"));
        } finally {
            // The type is put back as DIAG_ROOM even when an assert fails.
            room.put("payOrderType", "DIAG_ROOM");
        }
    }

    @Test
    public void myOrderActivityOpensWithItsTwoTabs() throws Exception {
        // the user's unpaid orders and 8 more: a page of 10, then the rest
        StandInServer server = Screens.server();
        List<JSONObject> more = new ArrayList<>();
        // Eight copies of order 202403100900000006, with consecutive order numbers, bring the
        // unpaid orders to 14, more than the 10 rows on one page.
        for (int i = 0; i < 8; i++) {
            JSONObject order = (JSONObject) server.store.find("orders", "orderNumber", 202403100900000006L).clone();
            order.put("orderNumber", 202403100900000100L + i);
            more.add(server.store.add("orders", order));
        }
        try {
            Activity host = Screens.host();
            host.startActivity(new Intent(host, MyOrderActivity.class));
            MyOrderActivity orders = (MyOrderActivity) AppRun.next(host);
            assertEquals("全部", orders.binding.tabLayout.getTabAt(0).getText().toString());
            assertEquals("代付款", orders.binding.tabLayout.getTabAt(1).getText().toString());
            // both pages ask for the unpaid orders and list them
            ViewPager pager = orders.binding.viewPager;
            // Both tabs show 10 rows, one page each of the same unpaid orders.
            assertTrue(AppRun.until(() -> Screens.tabRows(pager, 0) == 10 && Screens.tabRows(pager, 1) == 10, 5000));
            // Fetching row 10 scrolls the first tab to its end, which asks for the next page, so
            // the count must then rise past 10.
            Screens.row(Screens.tabList(pager, 0), 10);
            assertTrue(AppRun.until(() -> Screens.tabRows(pager, 0) > 10, 5000));
        } finally {
            // The copies are removed in finally, leaving six unpaid orders, the count open waits
            // for.
            server.store.all("orders").removeAll(more);
        }
    }
}
