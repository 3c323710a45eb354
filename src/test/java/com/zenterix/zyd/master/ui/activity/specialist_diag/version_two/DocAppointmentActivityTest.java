/*
 * Tests the video booking screen against the server's answers. open reaches it the way a user
 * does, through the department's doctor list and the first doctor's video button. tapSlot taps one
 * slot by day index and slot index, with pauses around the tap. status reads the state of a slot's
 * first booking from the server store. The single test covers a full slot, a cancelled
 * confirmation, a confirmed hold, a rebooking after the "already booked" answer and a return from
 * the description screen, checking each slot's status along the way.
 */
package com.zenterix.zyd.master.ui.activity.specialist_diag.version_two;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zenterix.zyd.master.AppRun;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.Screens;
import com.zenterix.zyd.standin.StandInServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** Video slot booking with the server's answers: confirm or revoke, slot full (600028), already booked (600031) and rebook. */
@RunWith(RobolectricTestRunner.class)
public class DocAppointmentActivityTest {
    private static StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Screens.server();
    }

    @AfterClass
    public static void tearDown() {
        Screens.stop();
    }

    /** The booking screen of 陈建国 as the doctor list opens it (slots tomorrow 7101, 7102 (full), 7103; the day after 7104, 7105). */
    private static DocAppointmentActivity open() {
        Activity host = Screens.host();
        host.startActivity(new Intent(host, SelectDoctorActivity.class).putExtra("deptName", "心血管内科"));
        SelectDoctorActivity doctors = (SelectDoctorActivity) AppRun.next(host);
        AppRun.until(() -> doctors.binding.recyclerSelectDoc.getAdapter() != null
                && doctors.binding.recyclerSelectDoc.getAdapter().getItemCount() > 1, 5000);
        // llVideo on row 0 opens the booking screen for that doctor's video slots.
        Screens.row(doctors.binding.recyclerSelectDoc, 0).findViewById(R.id.llVideo).performClick();
        DocAppointmentActivity booking = (DocAppointmentActivity) AppRun.next(doctors);
        AppRun.until(() -> booking.binding.recyclerView.getAdapter() != null, 5000);
        return booking;
    }

    /**
     * day and slot are adapter positions: the outer list holds days and each day's rv_item list
     * holds its slots; the pauses let the previous step settle and give any popup time to appear.
     */
    private static void tapSlot(DocAppointmentActivity booking, int day, int slot) {
        AppRun.settle(1000);
        View days = Screens.row(booking.binding.recyclerView, day);
        Screens.row(days.findViewById(R.id.rv_item), slot).findViewById(R.id.lay_option).performClick();
        AppRun.settle(300);
    }

    /**
     * Only the first booking record of a slot is read.
     */
    private static String status(long slotId) {
        return server.store.where("bookings", "scheduleSonId", slotId).get(0).getString("status");
    }

    @Test
    public void bookingAnswersFullRevokeAndRebook() {
        DocAppointmentActivity booking = open();

        // Day 0, slot 1 is the full slot 7102: the server refuses it, and the screen shows a toast
        // instead of a popup.
        tapSlot(booking, 0, 1);
        assertTrue(AppRun.until(() -> "该时段已约满，请选择其他时段".equals(ShadowToast.getTextOfLatestToast()), 5000));

        // confirmation popup: cancelling gives the slot back
        tapSlot(booking, 0, 0);
        // tvReset cancels, and the hold made on slot 7101 when it was tapped is revoked on the
        // server.
        Screens.popup(R.id.tvReset).performClick();
        assertTrue(AppRun.until(() -> "REVOKED".equals(status(7101)), 5000));

        // confirmed: on to the description; going back from it gives the slot back too
        tapSlot(booking, 0, 2);
        Screens.popup(R.id.tvOk).performClick();
        // Confirming keeps slot 7103 held and opens the description screen with the type "video".
        assertEquals("HELD", status(7103));
        DescriptionActivity description = (DescriptionActivity) AppRun.next(booking);
        assertEquals("video", description.getIntent().getStringExtra("type"));

        // a second slot of the same doctor: 600031, then the rebooking moves the booking
        tapSlot(booking, 1, 0);
        // tvResets chooses to rebook; the next screen starting marks that the hold on 7103 has
        // been revoked and 7104 has been held.
        Screens.popup(R.id.tvResets).performClick();
        assertTrue(AppRun.until(() -> Shadows.shadowOf(booking).peekNextStartedActivity() != null, 5000));
        assertEquals("REVOKED", status(7103));
        assertEquals("HELD", status(7104));

        DescriptionActivity moved = (DescriptionActivity) AppRun.next(booking);
        // The back button on the new description screen gives slot 7104 back.
        moved.binding.imgBack.performClick();
        assertTrue(AppRun.until(() -> "REVOKED".equals(status(7104)), 5000));
    }
}
