package com.zenterix.zyd.master.ui.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** F7: my consultations in tabs (all / done / ongoing); an ongoing one opens its chat, a finished one its details. */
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

        Screens.row(Screens.tabList(diag.binding.viewPager, 2), 0).performClick();
        Intent chat = Shadows.shadowOf(diag).getNextStartedActivity();
        assertEquals(ImActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("8002", chat.getStringExtra("orderNumber"));
        assertEquals("diagSpecialist", chat.getStringExtra("imType"));

        // the doctor finishes it: now under 已完成, with its result
        server.store.finishDiag(8002, "偶发房性早搏", "无需药物治疗，三个月后复查心电图。");
        MyDiagActivity again = open(2, 2, 0);
        AppRun.settle(1000);
        Screens.row(Screens.tabList(again.binding.viewPager, 1), 0).performClick();
        DiagDetailsActivity details = (DiagDetailsActivity) AppRun.next(again);
        TextView result = details.findViewById(R.id.tvZDContent);
        AppRun.until(() -> result.getText().length() > 0, 5000);
        assertEquals("偶发房性早搏", result.getText().toString());
        assertEquals("无需药物治疗，三个月后复查心电图。", ((TextView) details.findViewById(R.id.tvZLContent)).getText().toString());
    }
}
