package com.zenterix.zyd.master.huanxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConference;
import com.hyphenate.chat.EMConferenceManager;
import com.hyphenate.chat.EMMessage;
import com.zenterix.zyd.master.AppRun;
import com.zenterix.zyd.master.ChatRun;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.ui.im.ImActivity;
import com.zenterix.zyd.standin.StandInServer;
import com.zenrotia.libcommon.constant.HuanXin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** A video call started from a chat or by a doctor's invitation; no video is carried. */
@RunWith(RobolectricTestRunner.class)
public class ConferenceActivityTest {
    /**
     * Chat id of the doctor who joins, leaves or calls; the app's invitations and finish notices
     * to the patient are looked up in this doctor's conversations.
     */
    private static final String CHEN = "doctor-13900000001";
    /**
     * Chat id of the patient whose session, user 1003, the video-room and invitation tests
     * restore.
     */
    private static final String LI_NA = "patient-13800000003";
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
        // Camera and audio are granted before any conference screen starts.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static List<String> texts(Activity a) {
        return AppRun.texts(a.getWindow().getDecorView());
    }

    /** The messages of a conversation whose text starts with the marker. */
    private static List<EMMessage> marked(String owner, String peer, String marker) {
        // Collects messages in conversation order. A message counts only when its text is the
        // marker followed by " - ", so for a marker M and conference id 42, the text "M - 42"
        // matches and "M" alone does not.
        List<EMMessage> out = new ArrayList<>();
        for (EMMessage m : EMClient.conversation(owner, peer)) {
            if (ChatRun.text(m).startsWith(marker + " - ")) {
                out.add(m);
            }
        }
        return out;
    }

    /** The shown view with that text under root, or null. */
    private static View withText(View root, String text) {
        // Searches depth-first in child order and returns the first TextView whose whole text
        // equals the given text.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** 陈建国 calls 李娜 from her video visit 8003, as the doctor app does. */
    private static EMConference doctorCalls(Activity context) {
        // A null id and password make a new conference with the doctor as its only member; the
        // invitation test expects two members after pickup, and the refusal test expects one.
        EMConference c = EMConferenceManager.joinAs(CHEN, null, null);
        EMMessage inv = EMMessage.createTxtSendMessage(context.getString(R.string.msg_conference_invite) + " - " + c.getConferenceId(), LI_NA);
        inv.setAttribute("video_conference", "true");
        inv.setAttribute("conferenceId", c.getConferenceId());
        inv.setAttribute("password", c.getPassword());
        inv.setAttribute("group_id", "");
        inv.setAttribute("creater_id", CHEN);
        // The caller field holds hospital and name on either side of a $; the invitation test
        // expects the screen to show them apart.
        inv.setAttribute("group_caller", "示例市第一人民医院$陈建国");
        inv.setAttribute("msgIsShow", "true");
        inv.setAttribute("orderNumber", "8003");
        inv.setAttribute("orderType", "diagRoom");
        inv.setAttribute("orderEndTime", "");
        EMClient.deliver(CHEN, inv);
        // The pause lets the app take the delivery and start the conference screen, which callers
        // then pick up from main.
        AppRun.settle(800);
        return c;
    }

    @Test
    public void startsFromTheVideoRoomAndEndsWhenTheDoctorLeaves() {
        Activity main = AppRun.session("seed-token-13800000003", "1003");
        server.store.find("forms", "applyId", 8003).put("startTime", System.currentTimeMillis() - 60000);
        Intent intent = new Intent(main, ImActivity.class).putExtra("orderNumber", "8003").putExtra("imType", "diagRoom");
        ImActivity im = Robolectric.buildActivity(ImActivity.class, intent).setup().get();
        AppRun.settle(1500);
        im.findViewById(R.id.video_call).performClick();
        AppRun.settle(500);
        Activity conf = AppRun.next(im);
        AppRun.settle(800);
        assertTrue(conf instanceof ConferenceActivity);
        assertEquals("视频会议创建成功！ 等待成员加入", ShadowToast.getTextOfLatestToast());
        // The app itself sends the invitation. It is found in the doctor's conversation with the
        // patient, and the doctor joins with the id and password it carries.
        EMMessage invite = marked(CHEN, LI_NA, conf.getString(R.string.msg_conference_invite)).get(0);
        assertEquals("8003", ChatRun.attr(invite, "orderNumber"));

        EMConferenceManager.joinAs(CHEN, ChatRun.attr(invite, "conferenceId"), ChatRun.attr(invite, "password"));
        AppRun.settle(800);
        assertEquals("陈建国 加入会议！", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(conf).contains("陈建国"));
        // The chat room behind the call shows the running member count, here the patient and the
        // doctor.
        assertTrue(texts(im).contains("2 人正在进行视频聊天..."));

        EMConferenceManager.exitAs(CHEN, ChatRun.attr(invite, "conferenceId"));
        AppRun.settle(1200);
        // With the doctor gone, only the patient is left; the app is expected to send exactly one
        // finish notice and close the call.
        assertEquals(1, marked(CHEN, LI_NA, conf.getString(R.string.msg_conference_finish)).size());
        assertTrue(conf.isFinishing());
    }

    @Test
    public void videoRoomStaysOpenWhenOneOfThreeLeaves() {
        Activity main = AppRun.session("seed-token-13800000003", "1003");
        server.store.find("forms", "applyId", 8003).put("startTime", System.currentTimeMillis() - 60000);
        Intent intent = new Intent(main, ImActivity.class).putExtra("orderNumber", "8003").putExtra("imType", "diagRoom");
        ImActivity im = Robolectric.buildActivity(ImActivity.class, intent).setup().get();
        AppRun.settle(1500);
        im.findViewById(R.id.video_call).performClick();
        AppRun.settle(500);
        Activity conf = AppRun.next(im);
        AppRun.settle(800);
        EMMessage invite = marked(CHEN, LI_NA, conf.getString(R.string.msg_conference_invite)).get(0);
        String id = ChatRun.attr(invite, "conferenceId");
        EMConferenceManager.joinAs(CHEN, id, ChatRun.attr(invite, "password"));
        // A second doctor joins, so the room holds three: the patient and two doctors.
        EMConferenceManager.joinAs("doctor-13900000003", id, ChatRun.attr(invite, "password"));
        AppRun.settle(800);

        EMConferenceManager.exitAs("doctor-13900000003", id);
        AppRun.settle(1200);
        // Two members remain after one leaves, so the screen stays and no finish notice is sent.
        assertFalse(conf.isFinishing());
        assertEquals(0, marked(CHEN, LI_NA, conf.getString(R.string.msg_conference_finish)).size());
    }

    @Test
    public void invitationRingsAndIsAccepted() {
        Activity main = AppRun.session("seed-token-13800000003", "1003");
        EMConference c = doctorCalls(main);
        Activity conf = AppRun.next(main);
        AppRun.settle(500);
        View incoming = conf.findViewById(R.id.incoming_call_view);
        // The incoming-call panel is expected, with name and hospital split from the invitation's
        // caller field.
        assertEquals(View.VISIBLE, incoming.getVisibility());
        assertEquals("陈建国", ((TextView) incoming.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("示例市第一人民医院", ((TextView) incoming.findViewById(R.id.tv_hospital)).getText().toString());

        incoming.findViewById(R.id.btn_pickup).performClick();
        AppRun.settle(800);
        assertEquals(2, c.getMemberNum());
        assertEquals(c.getConferenceId(), HuanXin.currentVideoConferenceId);
        // The label reads (1) while the conference counts two members, the patient included.
        assertEquals("(1)", ((TextView) conf.findViewById(R.id.tv_member_count)).getText().toString());

        conf.findViewById(R.id.mic_switch_layout).performClick();
        conf.findViewById(R.id.camera_switch_layout).performClick();
        conf.findViewById(R.id.speaker_switch_layout).performClick();
        // One tap on each switch is expected to leave its button activated.
        assertTrue(conf.findViewById(R.id.btn_mic_switch).isActivated());
        assertTrue(conf.findViewById(R.id.btn_camera_switch).isActivated());
        assertTrue(conf.findViewById(R.id.btn_speaker_switch).isActivated());

        conf.findViewById(R.id.btn_hangup).performClick();
        AppRun.settle(500);
        // Hanging up takes the patient out, leaving the doctor as the only member.
        assertEquals(1, c.getMemberNum());
        assertTrue(conf.isFinishing());
    }

    @Test
    public void refusingTellsTheCaller() {
        Activity main = AppRun.session("seed-token-13800000003", "1003");
        EMConference c = doctorCalls(main);
        Activity conf = AppRun.next(main);
        AppRun.settle(500);
        conf.findViewById(R.id.btn_reject).performClick();
        AppRun.settle(800);
        // The refusal goes back to the calling doctor in the same marker form and carries the
        // conference id as an attribute.
        List<EMMessage> refused = marked(CHEN, LI_NA, conf.getString(R.string.msg_conference_refuse));
        assertEquals(1, refused.size());
        assertEquals(c.getConferenceId(), ChatRun.attr(refused.get(0), "conferenceId"));
        // The patient never joined, so the count stays at the doctor's one.
        assertEquals(1, c.getMemberNum());
        assertTrue(conf.isFinishing());
    }

    @Test
    public void consultationCallInvitesDoctorsAndTellsTheGroupOnHangUp() {
        Activity main = AppRun.session("seed-token-13800000001", "1001");
        Intent intent = new Intent(main, ImActivity.class).putExtra("orderNumber", "9002").putExtra("imType", "consRemote");
        ImActivity im = Robolectric.buildActivity(ImActivity.class, intent).setup().get();
        AppRun.settle(1500);
        im.findViewById(R.id.video_call).performClick();
        AppRun.settle(500);
        Activity conf = AppRun.next(im);
        AppRun.settle(800);
        String invite = conf.getString(R.string.msg_conference_invite);
        for (String doctor : new String[]{"doctor-13900000005", "doctor-13900000003", CHEN}) {
            // Each of the three doctors gets exactly one invitation when the call starts.
            assertEquals(doctor, 1, marked(doctor, "patient-13800000001", invite).size());
        }
        assertEquals(0, marked("patient-13800000001", "patient-13800000001", invite).size());

        // Invite more: the group's doctors are offered; 周明远 is picked once more.
        conf.findViewById(R.id.invite_layout).performClick();
        // The invite button starts the picker for a result; its intent is taken here and the
        // picker is built from it, as the system would.
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(conf).getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(ConferenceInviteActivity.class, pick.intent).setup().get();
        List<String> offered = texts(picker);
        assertTrue(offered.containsAll(java.util.Arrays.asList("吴浩", "周明远", "陈建国")));
        ((CheckBox) withText(picker.getWindow().getDecorView(), "周明远")).setChecked(true);
        withText(picker.getWindow().getDecorView(), "确定").performClick();
        // The picker's result is handed back to the call screen by hand, matched by the request's
        // own intent.
        Shadows.shadowOf(conf).receiveResult(pick.intent, Activity.RESULT_OK, Shadows.shadowOf(picker).getResultIntent());
        AppRun.settle(500);
        List<EMMessage> zhou = marked("doctor-13900000003", "patient-13800000001", invite);
        // The picked doctor now holds two invitations: the first from the call's start, the second
        // from the picker.
        assertEquals(2, zhou.size());

        EMConferenceManager.joinAs("doctor-13900000003", ChatRun.attr(zhou.get(0), "conferenceId"), ChatRun.attr(zhou.get(0), "password"));
        AppRun.settle(500);
        conf.findViewById(R.id.btn_hangup).performClick();
        AppRun.settle(1200);
        // After hang-up, the conversation with cons-9002 is read from the joined doctor's side;
        // its first message is the meeting update carrying the conference id.
        EMMessage update = EMClient.conversation("doctor-13900000003", "cons-9002").get(0);
        assertEquals(conf.getString(R.string.msg_cons_meeting_update) + " - " + ChatRun.attr(zhou.get(0), "conferenceId"), ChatRun.text(update));
        assertTrue(conf.isFinishing());
    }
}
