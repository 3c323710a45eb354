/*
 * Checks SysMsgActivity against system messages raised by StandInServer store events, such as
 * finishing a consultation or answering a report. setUp starts a session before each test. open
 * builds the list as a new activity, and tap clicks a row's rootView and returns the started
 * intent. Unread counts are read through SysMsgUtil for user 1001 to show that tapping marks
 * messages read.
 */
package com.zenterix.zyd.master.ui.fragment.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;


import com.alibaba.fastjson.JSONObject;
import com.zenterix.zyd.master.AppRun;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.Screens;
import com.zenterix.zyd.master.ui.activity.my.ConsReportActivity;
import com.zenterix.zyd.master.ui.activity.my.MyWarrantActivity;
import com.zenterix.zyd.master.ui.activity.report_answer.AnswerDetailsActivity;
import com.zenterix.zyd.master.ui.fragment.diag.DiagDetailsActivity;
import com.zenterix.zyd.master.ui.im.ImActivity;
import com.zenterix.zyd.standin.StandInServer;
import com.zenrotia.libcommon.constant.HuanXin;
import com.zenrotia.libdb.db.msgSys.SysMsgUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** System messages are marked read when tapped and open the screen of their order type. */
@RunWith(RobolectricTestRunner.class)
public class SysMsgActivityTest {
    private StandInServer server;
    private Activity main;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
        main = AppRun.session("seed-token-13800000001", "1001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The list as the message tab's system row opens it. */
    private SysMsgActivity open() {
        SysMsgActivity sys = Robolectric.buildActivity(SysMsgActivity.class, new Intent(main, SysMsgActivity.class)).setup().get();
        AppRun.settle(300);
        return sys;
    }

    /** Taps a row; the started screen, or null. Taps on rows share one view id, so they are spaced. */
    private static Intent tap(SysMsgActivity sys, int position) {
        // Settling before the click keeps each tap at least 1100 ms after the previous one,
        // including the first tap after open.
        AppRun.settle(1100);
        Screens.row(sys.binding.recyclerview, position).findViewById(R.id.rootView).performClick();
        return Shadows.shadowOf(sys).getNextStartedActivity();
    }

    @Test
    public void tapMarksReadAndOpensTheConsultation() {
        // Finishing consultation 8002 on the server raises one unread system message, and the
        // settle lets it reach the local store.
        server.store.finishDiag(8002, "偶发房性早搏", "定期复查心电图");
        AppRun.settle(500);
        SysMsgActivity sys = open();
        assertTrue(AppRun.texts(sys.getWindow().getDecorView()).contains("陈建国医生已完成您的专家问诊"));
        assertEquals(1, SysMsgUtil.getSysMsgUtil().getSysUnReadMsgNum("1001"));

        // The tap opens DiagDetailsActivity for the finished order, drops the unread count to 0
        // and sets HuanXin.msgNumNeedUpdate.
        Intent next = tap(sys, 0);
        assertEquals(DiagDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("8002", next.getStringExtra("orderNumber"));
        assertEquals("diagSpecialist", next.getStringExtra("imType"));
        assertEquals(0, SysMsgUtil.getSysMsgUtil().getSysUnReadMsgNum("1001"));
        assertTrue(HuanXin.msgNumNeedUpdate);
    }

    @Test
    public void routesByOrderType() {
        // Clones form 8001 as a new WAITING quick consultation 8651, so takeFast below acts on it
        // without changing the seeded form.
        JSONObject quick = (JSONObject) server.store.find("forms", "applyId", 8001).clone();
        quick.put("id", 8651);
        quick.put("applyId", 8651);
        quick.put("finishType", "WAITING");
        server.store.add("forms", quick);
        // A copy of a seeded lab report under a new id and primaryKey, so adding it raises a
        // report notice.
        JSONObject report = (JSONObject) server.store.find("reports", "primaryKey", "H001-JY-0001").clone();
        report.put("id", 6651);
        report.put("primaryKey", "H001-JY-0651");
        // Oldest first: the list shows the newest on top.
        server.store.addReport(report);
        AppRun.settle(300);
        server.store.applyShare("H001-FS-0002", "微信用户阿杰");
        AppRun.settle(300);
        server.store.consOpinion(9002, "13900000003", "建议复查C反应蛋白");
        AppRun.settle(300);
        server.store.answerReport(8004, "未见异常");
        AppRun.settle(300);
        server.store.takeFast(8651, "13900000002");
        AppRun.settle(500);
        SysMsgActivity sys = open();
        // Five events give five messages. Because the newest is on top, row 0 comes from takeFast
        // and row 4 from the added report.
        assertEquals(5, sys.binding.recyclerview.getAdapter().getItemCount());

        // The takeFast row opens the chat for order 8651 as diagQuick.
        Intent room = tap(sys, 0);
        assertEquals(ImActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("8651", room.getStringExtra("orderNumber"));
        assertEquals("diagQuick", room.getStringExtra("imType"));
        // Row 1, the report answer, opens AnswerDetailsActivity. Row 2, the consultation opinion,
        // opens ConsReportActivity with applyId 9002 as a long. Row 3, the share request, opens
        // MyWarrantActivity.
        assertEquals(AnswerDetailsActivity.class.getName(), tap(sys, 1).getComponent().getClassName());
        Intent cons = tap(sys, 2);
        assertEquals(ConsReportActivity.class.getName(), cons.getComponent().getClassName());
        assertEquals(9002L, cons.getLongExtra("applyId", 0));
        assertEquals(MyWarrantActivity.class.getName(), tap(sys, 3).getComponent().getClassName());
        // A report notice is a tip only: no arrow, no screen.
        assertEquals(View.GONE, Screens.row(sys.binding.recyclerview, 4).findViewById(R.id.arrow).getVisibility());
        assertNull(tap(sys, 4));
        // Each tap marked its message read, including the one on the tip-only row, so no unread
        // messages remain.
        assertEquals(0, SysMsgUtil.getSysMsgUtil().getSysUnReadMsgNum("1001"));
    }
}
