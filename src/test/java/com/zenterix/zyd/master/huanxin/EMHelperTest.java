package com.zenterix.zyd.master.huanxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConference;
import com.hyphenate.chat.EMConferenceManager;
import com.hyphenate.chat.EMMessage;
import com.zenterix.zyd.master.AppRun;
import com.zenterix.zyd.master.ChatRun;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.ui.im.ImActivity;
import com.zenterix.zyd.standin.StandInServer;
import com.zenrotia.libdb.db.msgSys.SysMessage;
import com.zenrotia.libdb.db.msgSys.SysMsgUtil;
import com.zenrotia.libdb.db.msgUser.IMMessage;
import com.zenrotia.libdb.db.msgUser.ImMsgUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** What EMHelper does with messages that arrive while the user is anywhere in the app. */
@RunWith(RobolectricTestRunner.class)
public class EMHelperTest {
    /**
     * Chat id of user 1001; notice() and the chat and read-ack tests address it.
     */
    private static final String PATIENT = "patient-13800000001";
    private static final String CHEN = "doctor-13900000001";
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Lists the notifications posted through the app's notification manager as Robolectric records
     * them; cancelAll empties this list, which the chat test relies on.
     */
    private static List<Notification> notifications() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    /** The next activity the app started of that class, skipping others; null when there is none. */
    private static Intent started(Class<?> cls) {
        // Reads the application's started-activity queue, which each read consumes, so intents
        // passed over are gone for later calls.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (next != null && !cls.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return next;
    }

    /**
     * Sends a text from the admin account to the patient. Attributes come in name, value pairs, so
     * an odd count fails on the missing value; for example, notice("x", "sysMsgType",
     * "DIAG_EXPERT") sets one attribute.
     */
    private static EMMessage notice(String text, String... attributes) {
        EMMessage m = EMMessage.createTxtSendMessage(text, PATIENT);
        for (int i = 0; i < attributes.length; i += 2) {
            m.setAttribute(attributes[i], attributes[i + 1]);
        }
        EMClient.deliver("admin", m);
        return m;
    }

    private static JSONObject stored(EMMessage m) {
        // Looks only among user 1001's system messages, matching on the chat message id, and
        // returns the stored data parsed; null means the app kept nothing for that message.
        for (SysMessage s : SysMsgUtil.getSysMsgUtil().getAllSysMsg("1001")) {
            if (s.msgId.equals(m.getMsgId())) {
                return JSON.parseObject(s.dataJson);
            }
        }
        return null;
    }

    @Test
    public void storesChatAndNotifiesWhileTheRoomIsClosed() {
        Activity main = AppRun.session("seed-token-13800000001", "1001");
        ChatRun.fromDoctor(CHEN, PATIENT, "请按时服药", "8002", "diagSpecialist");
        AppRun.settle(500);
        // With no room open, the doctor's line is stored unread under order 8002 and raises one
        // notification with its text.
        List<IMMessage> unread = ImMsgUtil.getImMsgUtil().getUnReadMsgNum("1001", "8002");
        assertEquals(1, unread.size());
        assertEquals("请按时服药", unread.get(0).msgText);
        assertEquals(1, notifications().size());
        assertEquals("请按时服药", notifications().get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // With the room open the message is stored read and nobody is notified.
        Intent intent = new Intent(main, ImActivity.class).putExtra("orderNumber", "8002").putExtra("imType", "diagSpecialist");
        Robolectric.buildActivity(ImActivity.class, intent).setup();
        AppRun.settle(1500);
        ((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        ChatRun.fromDoctor(CHEN, PATIENT, "明天复查", "8002", "diagSpecialist");
        AppRun.settle(500);
        // No unread message is left for the user at all, so the first one, unread before, counts
        // as read once the room has opened.
        assertEquals(0, ImMsgUtil.getImMsgUtil().getUnReadMsgNum("1001"));
        assertEquals(0, notifications().size());
    }

    @Test
    public void adminNoticesAreStoredByType() {
        AppRun.session("seed-token-13800000001", "1001");
        // Nine notices go out: one per system type, plus an expert notice lacking applyId.
        EMMessage fast = notice("林静医生已接诊您的快速问诊", "sysMsgType", "DIAG_FAST", "dcotorId", "3002", "applyId", "8101",
                "doctorName", "林静", "hospital", "示例市第一人民医院", "iconUrl", "doctor/3002.png", "phoneNumber", "13900000002",
                "idCard", "", "jobtitle", "主治医师", "prdeptName", "呼吸内科");
        EMMessage expert = notice("专家问诊已完成", "sysMsgType", "DIAG_EXPERT", "applyId", "8002");
        EMMessage expertNoId = notice("专家问诊已完成", "sysMsgType", "DIAG_EXPERT");
        EMMessage answer = notice("报告解读已回复", "sysMsgType", "REPORT_APOLOGIZE", "applyId", "8004");
        EMMessage cons = notice("会诊医生已书写完成会诊意见", "sysMsgType", "TELEMEDICINE", "applyId", "9002");
        EMMessage report = notice("报告已出", "sysMsgType", "REPORT_REMIND", "isTips", "true");
        EMMessage share = notice("申请查看您的报告", "sysMsgType", "WECHAT_SHARE_APPLY");
        EMMessage room = notice("排队已更新", "sysMsgType", "DIAG_ROOM", "isTips", "true", "applyId", "8003");
        EMMessage unknown = notice("未知通知", "sysMsgType", "SOMETHING_ELSE");
        AppRun.settle(800);

        JSONObject f = stored(fast);
        // A fast-consultation notice is stored with orderType diagQuick, applyId as orderNumber,
        // and the doctor's attributes copied across.
        assertEquals("diagQuick", f.getString("orderType"));
        assertEquals("8101", f.getString("orderNumber"));
        assertEquals("3002", f.getString("dcotorId"));
        assertEquals("13900000002", f.getString("phoneNumber"));
        assertEquals("diagSpecialist", stored(expert).getString("orderType"));
        assertEquals("8002", stored(expert).getString("orderNumber"));
        // An expert notice with no applyId is not stored.
        assertNull(stored(expertNoId));
        assertEquals("reportAnswer", stored(answer).getString("orderType"));
        assertEquals("consRemote", stored(cons).getString("orderType"));
        assertEquals("true", stored(report).getString("isTips"));
        // Share requests keep their system type as orderType, unlike the renamed types above.
        assertEquals("WECHAT_SHARE_APPLY", stored(share).getString("orderType"));
        assertEquals("diagRoom", stored(room).getString("orderType"));
        // An unknown type is not stored.
        assertNull(stored(unknown));
        // Nine sent, minus the two not stored, leaves seven unread.
        assertEquals(7, SysMsgUtil.getSysMsgUtil().getSysUnReadMsgNum("1001"));
    }

    @Test
    public void conferenceInviteOpensTheCallOrAnswersBusy() {
        Activity main = AppRun.session("seed-token-13800000003", "1003");
        // Makes a new conference with the doctor as creator; invite() delivers its invitation to
        // user 1003.
        EMConference first = EMConferenceManager.joinAs(CHEN, null, null);
        invite(main, CHEN, first);
        Intent call = started(ConferenceActivity.class);
        assertEquals(first.getConferenceId(), call.getStringExtra("confId"));
        assertEquals(first.getPassword(), call.getStringExtra("password"));
        assertEquals("8003", call.getStringExtra("orderNumber"));
        // The default is true, so a missing is_creator extra fails just as a true one would.
        assertFalse(call.getBooleanExtra("is_creator", true));

        // In a call, a second invitation is answered busy.
        Robolectric.buildActivity(ConferenceActivity.class, call).setup();
        AppRun.settle(500);
        EMConference second = EMConferenceManager.joinAs("doctor-13900000002", null, null);
        invite(main, "doctor-13900000002", second);
        List<EMMessage> back = EMClient.conversation("doctor-13900000002", "patient-13800000003");
        // The busy reply is the last message in the second doctor's conversation with the patient,
        // in marker form with the second conference's id.
        assertEquals(main.getString(R.string.msg_conference_ing) + " - " + second.getConferenceId(), ChatRun.text(back.get(back.size() - 1)));
        // The patient still sees a toast about the new invitation.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("您有新的视频会议邀请"));
    }

    /**
     * Builds the same invitation as doctorCalls in the conference test, for order 8003, with
     * nothing before the $ in the caller field.
     */
    private static void invite(Activity context, String doctor, EMConference c) {
        EMMessage inv = EMMessage.createTxtSendMessage(context.getString(R.string.msg_conference_invite) + " - " + c.getConferenceId(), "patient-13800000003");
        inv.setAttribute("video_conference", "true");
        inv.setAttribute("conferenceId", c.getConferenceId());
        inv.setAttribute("password", c.getPassword());
        inv.setAttribute("group_id", "");
        inv.setAttribute("creater_id", doctor);
        inv.setAttribute("group_caller", "$医生");
        inv.setAttribute("msgIsShow", "true");
        inv.setAttribute("orderNumber", "8003");
        inv.setAttribute("orderType", "diagRoom");
        inv.setAttribute("orderEndTime", "");
        EMClient.deliver(doctor, inv);
        AppRun.settle(800);
    }

    @Test
    public void readAckMarksTheStoredMessage() {
        Activity main = AppRun.session("seed-token-13800000001", "1001");
        Intent intent = new Intent(main, ImActivity.class).putExtra("orderNumber", "8002").putExtra("imType", "diagSpecialist");
        // The controller is kept so the room can be torn down after sending.
        ActivityController<ImActivity> room = Robolectric.buildActivity(ImActivity.class, intent).setup();
        AppRun.settle(1500);
        ((android.widget.EditText) room.get().findViewById(R.id.et)).setText("检查结果出来了");
        room.get().findViewById(R.id.send).performClick();
        AppRun.settle(500);
        // The room is closed before the read ack arrives, so the stored message is updated with no
        // room open.
        room.pause().stop().destroy();

        List<EMMessage> sent = EMClient.conversation(CHEN, PATIENT);
        // The doctor acknowledges the first message of its conversation with the patient, the one
        // just sent.
        EMClient.ackRead(CHEN, sent.get(0).getMsgId());
        AppRun.settle(500);
        assertEquals("1", ImMsgUtil.getImMsgUtil().getMsgByOrderNumber("1001", "8002").get(0).readStatusOther);
    }

    @Test
    public void messagesWaitingAtLoginArriveAsOneBatch() {
        // While the app is closed 陈建国 calls and hangs up, and 林静 ends a quick consultation.
        String patient = "patient-13800000003";
        // Everything below is delivered before any session exists: the conference is made, and
        // both its invitation and its finish notice are sent at once.
        EMConference c = EMConferenceManager.joinAs(CHEN, null, null);
        String invite = RuntimeEnvironment.getApplication().getString(R.string.msg_conference_invite);
        String finish = RuntimeEnvironment.getApplication().getString(R.string.msg_conference_finish);
        for (String marker : new String[]{invite, finish}) {
            EMMessage m = EMMessage.createTxtSendMessage(marker + " - " + c.getConferenceId(), patient);
            m.setAttribute("video_conference", "true");
            m.setAttribute("conferenceId", c.getConferenceId());
            m.setAttribute("password", c.getPassword());
            m.setAttribute("group_id", "");
            m.setAttribute("creater_id", CHEN);
            m.setAttribute("group_caller", "$陈建国");
            m.setAttribute("msgIsShow", "true");
            m.setAttribute("orderNumber", "8003");
            m.setAttribute("orderType", "diagRoom");
            m.setAttribute("orderEndTime", "");
            EMClient.deliver(CHEN, m);
        }
        // A quick-consultation chat on order 8701, followed by the doctor's end marker for it.
        ChatRun.fromDoctor("doctor-13900000002", patient, "请多喝水", "8701", "diagQuick");
        ChatRun.fromDoctor("doctor-13900000002", patient,
                RuntimeEnvironment.getApplication().getString(R.string.msg_diag_quick_end) + " - 林静", "8701", "diagQuick");

        // Logging in as user 1003 is when the waiting messages reach the app.
        AppRun.session("seed-token-13800000003", "1003");
        AppRun.settle(800);
        // The call that already ended rings nowhere; both its messages are kept.
        assertNull(started(ConferenceActivity.class));
        List<IMMessage> call = ImMsgUtil.getImMsgUtil().getMsgByOrderNumber("1003", "8003");
        assertEquals(2, call.size());
        // Both call messages are kept under order 8003, with message types 5 and 7 in list order.
        assertEquals(5, call.get(0).messageType);
        assertEquals(7, call.get(1).messageType);
        // The quick consultation's end marker stamps the order's end time on its messages.
        for (IMMessage m : ImMsgUtil.getImMsgUtil().getMsgByOrderNumber("1003", "8701")) {
            // Every message of order 8701, the chat line and the end marker, carries a non-empty
            // end time.
            assertFalse(m.orderEndTime.isEmpty());
        }
    }
}
