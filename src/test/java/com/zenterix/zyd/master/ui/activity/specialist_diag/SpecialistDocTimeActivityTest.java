/*
 * Chooses a doctor's image-text price in the specialist doctor list, then opens the day calendar
 * for doctor id 3003 from the profile. Today's morning and afternoon lists each hold one slot.
 * Tapping the morning slot gives a toast. Tapping the afternoon slot opens the pay screen with the
 * doctor id and stores that slot's id in Constant.scheduleSonId. Last, the test taps yesterday in
 * the calendar and expects the morning label to say there is no data.
 */
package com.zenterix.zyd.master.ui.activity.specialist_diag;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenterix.zyd.master.AppRun;
import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.Screens;
import com.zenterix.zyd.standin.StandInServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** The doctor's day calendar: today's slots, a slot already begun ("不能预约哟"), a later one to pay, a past day. */
@RunWith(RobolectricTestRunner.class)
public class SpecialistDocTimeActivityTest {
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
    public void todaysSlotsCalendarAndPastDay() {
        // the doctor (周明远, slots today 00:00 and 23:59) and his price chosen in the doctor list
        Activity host = Screens.host();
        host.startActivity(new Intent(host, SpecialistDoctorListActivity.class));
        SpecialistDoctorListActivity doctors = (SpecialistDoctorListActivity) AppRun.next(host);
        AppRun.until(() -> doctors.binding.recyclerSelectDoc.getAdapter() != null
                && doctors.binding.recyclerSelectDoc.getAdapter().getItemCount() > 1, 5000);
        Screens.row(doctors.binding.recyclerSelectDoc, 2).findViewById(R.id.tvImage).performClick();
        Activity profile = AppRun.next(doctors);

        // The calendar screen is started directly for id 3003 from the profile screen rather than
        // through a button on it.
        SpecialistDocTimeActivity.action(profile, 3003);
        SpecialistDocTimeActivity time = (SpecialistDocTimeActivity) AppRun.next(profile);
        // Both lists load from the server, so the test waits for the morning list and only then
        // checks the afternoon list.
        AppRun.until(() -> time.binding.recyclerAM.getAdapter().getItemCount() == 1, 5000);
        assertEquals(1, time.binding.recyclerPM.getAdapter().getItemCount());

        Screens.row(time.binding.recyclerAM, 0).performClick();
        assertEquals("不能预约哟", ShadowToast.getTextOfLatestToast());
        // Lets time pass after the refused tap before the afternoon slot is tapped.
        AppRun.settle(1000);
        Screens.row(time.binding.recyclerPM, 0).performClick();
        SpecialDiagPayActivity pay = (SpecialDiagPayActivity) AppRun.next(time);
        assertEquals(3003, pay.getIntent().getLongExtra("id", 0));
        assertEquals(7110L, Constant.scheduleSonId);

        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        // Yesterday's cell belongs to this month's grid only from the 2nd onward: on the 15th the
        // loop taps the cell reading "14", while on the 1st the whole check is skipped.
        if (today > 1) {
            ViewGroup calendar = time.binding.calendarView;
            for (int i = 0; i < calendar.getChildCount(); i++) {
                View cell = calendar.getChildAt(i);
                // Each calendar child is read as a TextView holding its day number, and every
                // child that matches is tapped.
                if (String.valueOf(today - 1).equals(((TextView) cell).getText().toString())) {
                    cell.performClick();
                }
            }
            assertEquals("无法获取今日数据", time.binding.tvAM.getText().toString());
        }
    }
}
