/*
 * Robolectric tests for remote consultations. They walk from MyConsActivity's list through chat,
 * the report of the doctors' opinions and ConsDetailsActivity, and also cover paying an unpaid fee
 * and the medical-record list. The server returned by Screens.server is kept in a static field so
 * tests can read records from server.store and add them, and Screens.stop runs once after the
 * class. New screens are taken with AppRun.next, and AppRun.until waits for data that arrives
 * after a screen opens.
 */
package com.zenterix.zyd.master.ui.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.zenterix.zyd.master.AppRun;
import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.Screens;
import com.zenterix.zyd.master.ui.activity.report_answer.ArchivesListActivity;
import com.zenterix.zyd.master.ui.im.ImActivity;
import com.zenterix.zyd.standin.StandInServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.List;

/** Remote consultations: the list, chat, the doctors' opinions, the details, and paying the fee. */
@RunWith(RobolectricTestRunner.class)
public class MyConsActivityTest {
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
    public void listChatOpinionsAndDetails() {
        Activity host = Screens.host();
        host.startActivity(new Intent(host, MyConsActivity.class));
        MyConsActivity cons = (MyConsActivity) AppRun.next(host);
        AppRun.until(() -> cons.binding.recyclerArchives.getAdapter() != null
                && cons.binding.recyclerArchives.getAdapter().getItemCount() == 3, 5000);
        // Row 0 is the consultation whose row offers both the chat and the look buttons used
        // below.
        View done = Screens.row(cons.binding.recyclerArchives, 0);

        done.findViewById(R.id.tvChat).performClick();
        // getNextStartedActivity only takes the intent, so ImActivity is checked by class and
        // extras without being run.
        Intent chat = Shadows.shadowOf(cons).getNextStartedActivity();
        assertEquals(ImActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("9001", chat.getStringExtra("orderNumber"));
        assertEquals("consRemote", chat.getStringExtra("imType"));

        done.findViewById(R.id.tvLook).performClick();
        ConsReportActivity report = (ConsReportActivity) AppRun.next(cons);
        // The report counts as loaded once its layout has three children; only then are its texts
        // read.
        AppRun.until(() -> report.binding.layout.getChildCount() == 3, 5000);
        List<String> texts = AppRun.texts(report.binding.layout);
        assertTrue(texts.contains("受邀医生：周明远"));
        assertTrue(texts.contains("右肺下叶少许炎症。"));
        assertTrue(texts.contains("肺部少许炎症与心悸无直接关系，建议抗感染治疗后复查，心悸门诊随访。"));

        report.binding.tvCons.performClick();
        ConsDetailsActivity details = (ConsDetailsActivity) AppRun.next(report);
        AppRun.until(() -> details.binding.tvMD.getText().length() > 0, 5000);
        assertEquals("明确胸部CT所见与心悸的关系", details.binding.tvMD.getText().toString());
        assertEquals(2, details.binding.llDoc.getChildCount());
        // For this consultation the pay bar is hidden, unlike the unpaid one in the next test.
        assertEquals(View.GONE, details.binding.ccPay.getVisibility());
    }

    @Test
    public void unpaidConsultationFeeIsPaidFromDetails() {
        Activity host = Screens.host();
        // diagType is cleared first, so the last assert proves that the pay click set it to CONS.
        Constant.diagType = "";
        // This opens the details in pay mode for apply id 9002 and the given order number, the
        // same route a resumed order takes.
        ConsDetailsActivity.action(host, "pay", 9002, 202403080900000002L);
        ConsDetailsActivity details = (ConsDetailsActivity) AppRun.next(host);
        AppRun.until(() -> details.binding.tvInfoName.getText().length() > 0, 5000);
        assertEquals("张小雨", details.binding.tvInfoName.getText().toString());
        // The screen shows ￥303 while the order below stores price 30300, so the price field holds
        // hundredths of a yuan (30300 / 100 = 303).
        assertEquals("￥303", details.binding.tvTotal.getText().toString());
        details.binding.tvPay.performClick();
        // The pay click counts as done once the server stores a prepayId on the order, while
        // payStatus stays UNPAID: only the prepay step is reached.
        assertTrue(AppRun.until(() -> server.store.all("orders").stream()
                .anyMatch(o -> o.getLongValue("orderNumber") == 202403080900000002L && o.getString("prepayId") != null), 8000));
        JSONObject order = server.store.find("orders", "orderNumber", 202403080900000002L);
        assertEquals(30300, order.getIntValue("price"));
        assertEquals("UNPAID", order.getString("payStatus"));
        assertEquals("CONS", Constant.diagType);
    }

    /** A consultation's medical records come whole in one reply: scrolling to the end asks for none again. */
    @Test
    public void archivesListShowsEachRecordOnce() {
        // Each copy of record 9901 gets a new id from 9910 up, and the id is appended to the
        // comma-separated string the list is opened with.
        StringBuilder ids = new StringBuilder("9901,9902");
        for (int i = 0; i < 10; i++) {
            JSONObject ehr = (JSONObject) server.store.find("ehrs", "id", 9901).clone();
            ehr.put("id", 9910 + i);
            server.store.add("ehrs", ehr);
            ids.append(',').append(9910 + i);
        }
        Activity host = Screens.host();
        ArchivesListActivity.action(host, ids.toString());
        Activity archives = AppRun.next(host);
        RecyclerView list = archives.findViewById(R.id.recyclerArchives);
        assertTrue(AppRun.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 13, 5000));
        // Fetching the last row scrolls to the end, which would ask for another page if the list
        // paged; the settle gives such a request time to land before the count is checked again.
        Screens.row(list, 12);
        AppRun.settle(1000);
        assertEquals(13, list.getAdapter().getItemCount());
    }
}
