package com.zenterix.zyd.master.ui.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenterix.zyd.master.AppRun;
import com.zenterix.zyd.master.ChatRun;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.ui.activity.my.ReportListActivity;
import com.zenterix.zyd.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** The consultation chat room by room type, and the video-clinic room's queue. */
@RunWith(RobolectricTestRunner.class)
public class ImActivityTest {
    /**
     * These chat account ids key the conversations: conversation(CHEN, PATIENT) holds the messages
     * between the patient and that doctor.
     */
    private static final String PATIENT = "patient-13800000001";
    private static final String CHEN = "doctor-13900000001";
    private static final String LIN = "doctor-13900000002";
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The room as the message list, the system messages and the consultation lists open it. */
    private static ImActivity open(Activity from, String orderNumber, String imType) {
        // The order number and the room type are the two extras the room is opened with.
        Intent intent = new Intent(from, ImActivity.class).putExtra("orderNumber", orderNumber).putExtra("imType", imType);
        ImActivity im = Robolectric.buildActivity(ImActivity.class, intent).setup().get();
        // 1500 ms lets the room's loads and login complete before a test reads it.
        AppRun.settle(1500);
        return im;
    }

    private static void send(ImActivity im, String text) {
        ((EditText) im.findViewById(R.id.et)).setText(text);
        im.findViewById(R.id.send).performClick();
        AppRun.settle(700);
    }

    private static List<String> texts(Activity a) {
        return AppRun.texts(a.getWindow().getDecorView());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static EMMessage last(List<EMMessage> list) {
        // Throws on an empty list, so it is used only after something has been sent.
        return list.get(list.size() - 1);
    }

    /** A paid quick consultation of 张晓明 that no doctor has taken yet. */
    private void quickForm(long applyId) {
        // Clones seeded form 8001 so that record stays untouched. Both id and applyId are set
        // because the store is searched by applyId.
        JSONObject f = (JSONObject) server.store.find("forms", "applyId", 8001).clone();
        f.put("id", applyId);
        f.put("applyId", applyId);
        f.put("finishType", "WAITING");
        f.put("doctorId", 0);
        f.put("diagResult", "");
        server.store.add("forms", f);
    }

    private static File png(String name) throws Exception {
        // An 8x8 PNG in the cache directory. The voice test also uses it as the file behind a
        // voice message, which only needs a file that exists.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    private static void press(View v, long ms) {
        // Down and up both happen at the same point, 5 px in and 2 px above the bottom of the
        // screen, so the gesture is a hold and not a slide. The settle between them is the hold
        // time: 200 ms is too short, while 1300 ms sends a voice message.
        int y = v.getResources().getDisplayMetrics().heightPixels - 2;
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, y, 0));
        AppRun.settle(ms);
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + ms, MotionEvent.ACTION_UP, 5, y, 0));
        AppRun.settle(600);
    }

    private static View row(ImActivity im, int position) {
        // Scrolling lets the row's holder bind; the wait is up to 3000 ms, and an unbound holder
        // still fails with a NullPointerException.
        RecyclerView rv = im.findViewById(R.id.recyclerview);
        rv.scrollToPosition(position);
        AppRun.until(() -> rv.findViewHolderForAdapterPosition(position) != null, 3000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void specialistRoomSendsReceivesAndReads() {
        Activity main = AppRun.session("seed-token-13800000001", "1001");
        // Order 8002 is a specialist order, so messages go to the doctor CHEN.
        ImActivity im = open(main, "8002", "diagSpecialist");
        assertTrue(texts(im).contains("陈建国"));
        assertTrue(texts(im).contains("示例市第一人民医院（心血管内科）"));

        send(im, "医生您好");
        EMMessage out = last(EMClient.conversation(CHEN, PATIENT));
        assertEquals("医生您好", ChatRun.text(out));
        assertEquals("8002", ChatRun.attr(out, "orderNumber"));
        assertEquals("diagSpecialist", ChatRun.attr(out, "orderType"));

        EMMessage reply = ChatRun.fromDoctor(CHEN, PATIENT, "请把心电图发我", "8002", "diagSpecialist");
        // The doctor's read receipt on the patient's message is what shows "已读".
        EMClient.ackRead(CHEN, out.getMsgId());
        AppRun.settle(800);
        assertTrue(texts(im).contains("请把心电图发我"));
        assertTrue(texts(im).contains("已读"));
        // The room acknowledges the incoming reply while it is open.
        assertTrue(reply.isAcked());
    }

    @Test
    public void patientEndsQuickConsultation() {
        Activity main = AppRun.session("seed-token-13800000001", "1001");
        quickForm(8601);
        // Assigns the quick order to the doctor with that phone before the room opens, so the
        // header already names the doctor.
        server.store.takeFast(8601, "13900000002");
        ImActivity im = open(main, "8601", "diagQuick");
        assertTrue(texts(im).contains("林静"));

        im.findViewById(R.id.finish).performClick();
        // The finish button moves the form to DONE on the server; the test polls for up to 3000
        // ms.
        assertTrue(AppRun.until(() -> "DONE".equals(server.store.find("forms", "applyId", 8601).getString("finishType")), 3000));
        AppRun.settle(500);
        EMMessage end = last(EMClient.conversation(LIN, PATIENT));
        // The end marker is the string resource, then " - ", then the patient's name, sent with
        // the attribute specialText "true".
        assertEquals(im.getString(R.string.msg_diag_quick_end) + " - 张晓明", ChatRun.text(end));
        assertEquals("true", ChatRun.attr(end, "specialText"));
        assertEquals("当前快速问诊已结束", text(im, R.id.finishTv));
        assertFalse(im.findViewById(R.id.et).isEnabled());
        assertEquals("结束问诊成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void quickRoomLearnsTheDoctorWhoTakesIt() {
        Activity main = AppRun.session("seed-token-13800000001", "1001");
        quickForm(8603);
        ImActivity im = open(main, "8603", "diagQuick");
        send(im, "有医生吗");
        // With no doctor yet, sending only shows a toast.
        assertEquals("请等待医生接单", ShadowToast.getTextOfLatestToast());

        server.store.takeFast(8603, "13900000002");
        // After the take, the room picks up the doctor within 1500 ms, and the next message goes
        // to that doctor.
        AppRun.settle(1500);
        assertEquals("林静", text(im, R.id.nameFast));
        assertEquals("示例市第一人民医院（呼吸内科）", text(im, R.id.tvFastHos));
        send(im, "医生您好");
        EMMessage out = last(EMClient.conversation(LIN, PATIENT));
        assertEquals("医生您好", ChatRun.text(out));
        assertEquals("8603", ChatRun.attr(out, "orderNumber"));
    }

    @Test
    public void doctorsEndMarkerClosesTheRoom() {
        Activity main = AppRun.session("seed-token-13800000001", "1001");
        quickForm(8602);
        server.store.takeFast(8602, "13900000002");
        ImActivity im = open(main, "8602", "diagQuick");
        // A doctor message carrying the end marker text closes input in an open room.
        ChatRun.fromDoctor(LIN, PATIENT, im.getString(R.string.msg_diag_quick_end) + " - 林静", "8602", "diagQuick");
        AppRun.settle(1500);
        assertEquals("问诊结束，无法继续发送消息！", text(im, R.id.tv));
        assertTrue(texts(im).contains("医生已结束本次问诊"));

        // The count is taken before the tap to prove that the blocked action sent nothing.
        int sent = EMClient.conversation(LIN, PATIENT).size();
        im.findViewById(R.id.more).performClick();
        AppRun.settle(300);
        assertEquals("问诊已结束，不能继续操作", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, EMClient.conversation(LIN, PATIENT).size());

        // Opened again later, the stored end marker closes input at once.
        ImActivity again = open(main, "8602", "diagQuick");
        assertEquals(View.VISIBLE, again.findViewById(R.id.tv).getVisibility());
        assertEquals("问诊结束，无法继续发送消息！", text(again, R.id.tv));
    }

    @Test
    public void canDoGatesSending() {
        Activity main = AppRun.session("seed-token-13800000001", "1001");
        JSONObject expert = server.store.find("forms", "applyId", 8002);
        // A start one hour ahead makes the order not yet started.
        expert.put("startTime", System.currentTimeMillis() + 3600000L);
        ImActivity early = open(main, "8002", "diagSpecialist");
        send(early, "在吗");
        assertEquals("问诊未开始，不能进行操作", ShadowToast.getTextOfLatestToast());

        // The found record is changed in place, so the next room opened sees it as finished.
        expert.put("startTime", 0);
        expert.put("finishType", "DONE");
        AppRun.settle(600);
        ImActivity done = open(main, "8002", "diagSpecialist");
        send(done, "在吗");
        assertEquals("问诊已结束，不能继续操作", ShadowToast.getTextOfLatestToast());
        // Neither the early room nor the finished room delivered anything.
        assertEquals(0, EMClient.conversation(CHEN, PATIENT).size());

        // A consultation with its result written takes no more messages.
        ImActivity cons = open(main, "9001", "consRemote");
        send(cons, "结束了吗");
        // Consultation 9001 already has its result, so nothing reaches its group.
        assertEquals(0, EMClient.conversation("doctor-13900000003", "cons-9001").size());
    }

    @Test
    public void remindsTheDoctorOnce() {
        Activity main = AppRun.session("seed-token-13800000001", "1001");
        ImActivity im = open(main, "8002", "diagSpecialist");
        im.findViewById(R.id.message_reminder).performClick();
        AppRun.settle(1200);
        assertEquals("已经提醒医生，请稍候...", ShadowToast.getTextOfLatestToast());
        // The reminder saves the order number under a key of the same name in "userSave"; the
        // second tap finds it and only shows a toast.
        assertEquals("8002", im.getSharedPreferences("userSave", Context.MODE_PRIVATE).getString("8002", ""));

        im.findViewById(R.id.message_reminder).performClick();
        AppRun.settle(600);
        assertEquals("您已经发送过提醒，请耐心等候！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sendsVoiceAndPlaysTheDoctorsVoice() throws Exception {
        Activity main = AppRun.session("seed-token-13800000001", "1001");
        // The permission is granted before opening so recording can start.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ImActivity im = open(main, "8002", "diagSpecialist");
        im.findViewById(R.id.mode_change).performClick();
        View talk = im.findViewById(R.id.tv);
        assertEquals(View.VISIBLE, talk.getVisibility());

        press(talk, 200);
        assertEquals("录音太短~~", ShadowToast.getTextOfLatestToast());
        assertEquals(0, EMClient.conversation(CHEN, PATIENT).size());
        press(talk, 1300);
        EMMessage voice = last(EMClient.conversation(CHEN, PATIENT));
        assertEquals(EMMessage.Type.VOICE, voice.getType());
        assertEquals("8002", ChatRun.attr(voice, "orderNumber"));

        // Built with a length of 3, so its bubble reads 3''.
        EMMessage theirs = EMMessage.createVoiceSendMessage(png("v1.amr").getPath(), 3, PATIENT);
        theirs.setAttribute("orderNumber", "8002");
        theirs.setAttribute("orderType", "diagSpecialist");
        theirs.setAttribute("orderEndTime", "");
        EMClient.deliver(CHEN, theirs);
        AppRun.settle(800);
        int position = im.currentShowMessage.size() - 1;
        View bubble = row(im, position);
        assertEquals("3''", ((TextView) bubble.findViewById(R.id.item_imchat_left_voice)).getText().toString());
        // The device plays the file the message brought.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(im.currentShowMessage.get(position).msgVoiceFilePath),
                new ShadowMediaPlayer.MediaInfo(3000, 0));
        bubble.findViewById(R.id.item_imchat_left_content_layout).performClick();
        AppRun.settle(300);
        assertTrue(im.viewModel.getVoicePlayStatus().getValue());
        AppRun.settle(3500);
        assertFalse(im.viewModel.getVoicePlayStatus().getValue());
    }

    @Test
    public void sendsPickedImagesAndShowsThemFullScreen() throws Exception {
        Activity main = AppRun.session("seed-token-13800000001", "1001");
        ImActivity im = open(main, "8002", "diagSpecialist");
        im.findViewById(R.id.camera).performClick();
        ShadowActivity.IntentForResult picker = Shadows.shadowOf(im).getNextStartedActivityForResult();
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", picker.intent.getComponent().getClassName());
        List<LocalMedia> picked = new ArrayList<>();
        for (String name : new String[]{"a.png", "b.png"}) {
            LocalMedia media = new LocalMedia();
            media.setPath(png(name).getPath());
            picked.add(media);
        }
        // Returns two picked images as the picker's result; the room sends both as image messages.
        Shadows.shadowOf(im).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        AppRun.settle(1000);
        List<EMMessage> sent = EMClient.conversation(CHEN, PATIENT);
        assertEquals(2, sent.size());
        assertEquals(EMMessage.Type.IMAGE, sent.get(1).getType());

        // Tapping an image row opens a full-screen gallery popup.
        row(im, 1).findViewById(R.id.item_chat_view).performClick();
        AppRun.settle(500);
        PopupWindow gallery = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(gallery.isShowing());
    }

    @Test
    public void failedMessageIsResent() {
        Activity main = AppRun.session("seed-token-13800000001", "1001");
        ImActivity im = open(main, "8002", "diagSpecialist");
        // Logging out makes the next send fail: a toast appears, the row shows the fail icon and
        // nothing is delivered.
        EMClient.getInstance().logout(false);
        send(im, "网络断了吗");
        assertEquals("当前聊天账号已下线 自动重新登录中...", ShadowToast.getTextOfLatestToast());
        View fail = row(im, 0).findViewById(R.id.item_imchat_right_fail_img);
        assertEquals(View.VISIBLE, fail.getVisibility());
        assertEquals(0, EMClient.conversation(CHEN, PATIENT).size());

        // After logging back in, tapping the fail icon resends the same text with its order
        // attributes. The status then returns to 0 and the icon is hidden.
        com.zenterix.zyd.master.huanxin.EMHelper.getEmHelper().loginEM(PATIENT, "13800000001", null);
        AppRun.settle(500);
        fail.performClick();
        AppRun.settle(800);
        EMMessage resent = last(EMClient.conversation(CHEN, PATIENT));
        assertEquals("网络断了吗", ChatRun.text(resent));
        assertEquals("8002", ChatRun.attr(resent, "orderNumber"));
        assertEquals(0, im.currentShowMessage.get(0).msgStatus);
        assertEquals(View.GONE, row(im, 0).findViewById(R.id.item_imchat_right_fail_img).getVisibility());
    }

    @Test
    public void pullLoadsOlderHistory() throws Exception {
        Activity main = AppRun.session("seed-token-13800000001", "1001");
        for (int i = 0; i < 12; i++) {
            // Twelve earlier doctor messages exist, but the room first shows only 5.
            ChatRun.fromDoctor(CHEN, PATIENT, "第" + i + "条", "8002", "diagSpecialist");
        }
        AppRun.settle(800);
        ImActivity im = open(main, "8002", "diagSpecialist");
        assertEquals(5, im.imChatAdapter.getItemCount());
        // The end of the pull gesture (an animation the host does not draw) calls the listener.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        SwipeRefreshLayout.OnRefreshListener pull = (SwipeRefreshLayout.OnRefreshListener) listener.get(im.findViewById(R.id.refresh_layout));
        pull.onRefresh();
        AppRun.settle(300);
        // The first pull loads the rest, so all 12 are shown, oldest first.
        assertEquals(12, im.imChatAdapter.getItemCount());
        assertEquals("第0条", im.currentShowMessage.get(0).msgText);
        AppRun.settle(400);
        // A second pull with nothing older left only shows a toast.
        pull.onRefresh();
        AppRun.settle(300);
        assertEquals("没有更多数据了！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void consultationGroupShowsMembersAndReports() {
        Activity main = AppRun.session("seed-token-13800000001", "1001");
        ImActivity im = open(main, "9002", "consRemote");
        // A group room shows the patient's consultation title and the member count.
        assertEquals("张小雨的会诊", text(im, R.id.tvTop));
        assertEquals("会诊人数4", text(im, R.id.number));

        send(im, "各位医生好");
        // Group messages are recorded under the group id and sent as GroupChat.
        EMMessage out = last(EMClient.conversation("doctor-13900000003", "cons-9002"));
        assertEquals(EMMessage.ChatType.GroupChat, out.getChatType());
        assertEquals("各位医生好", ChatRun.text(out));

        // The info popup lists members with their roles.
        im.findViewById(R.id.showGroupInfo).performClick();
        AppRun.settle(500);
        List<String> members = AppRun.texts(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        assertTrue(members.contains("成员数4人"));
        assertTrue(members.containsAll(java.util.Arrays.asList("张小雨", "患者", "吴浩", "申请医生", "周明远", "陈建国", "受邀医生")));

        // The record button opens the report list in display mode "dataShow".
        im.findViewById(R.id.record).performClick();
        Intent reports = Shadows.shadowOf(im).getNextStartedActivity();
        assertEquals(ReportListActivity.class.getName(), reports.getComponent().getClassName());
        assertEquals("dataShow", reports.getStringExtra("type"));
    }

    @Test
    public void voiceInConsultationGroupGoesToTheGroup() {
        Activity main = AppRun.session("seed-token-13800000001", "1001");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ImActivity im = open(main, "9002", "consRemote");
        im.findViewById(R.id.mode_change).performClick();
        press(im.findViewById(R.id.tv), 1300);
        EMMessage voice = last(EMClient.conversation("doctor-13900000003", "cons-9002"));
        assertEquals(EMMessage.Type.VOICE, voice.getType());
        assertEquals(EMMessage.ChatType.GroupChat, voice.getChatType());
    }

    @Test
    public void followUpChatGoesToTheDoctor() {
        Activity main = AppRun.session("seed-token-13800000001", "1001");
        ImActivity im = open(main, "30011001", "vipChat");
        // A follow-up chat shows the doctor's name and department in the header fields, and its
        // messages go to that doctor.
        assertEquals("陈建国", text(im, R.id.tvTop));
        assertEquals("心血管内科", text(im, R.id.number));
        send(im, "陈主任好");
        EMMessage out = last(EMClient.conversation(CHEN, PATIENT));
        assertEquals("vipChat", ChatRun.attr(out, "orderType"));
        assertEquals("30011001", ChatRun.attr(out, "orderNumber"));
    }

    /** Puts 李娜's video visit 8003 into a room of its own with the given start. */
    private JSONObject room(long startTime) {
        // Edits the live record for 8003: a slot id, the given start, and an end 30 minutes later.
        // The record is returned so a test can check its status.
        JSONObject mine = server.store.find("forms", "applyId", 8003);
        mine.put("scheduleId", 79001);
        mine.put("startTime", startTime);
        mine.put("endTime", startTime + 30 * 60000L);
        return mine;
    }

    private void queued(long applyId, long createBy, long handleTime) {
        // Clones 8003 after room() has set its slot id, so the queued copies share the same slot.
        // The handle time orders them in the queue.
        JSONObject f = (JSONObject) server.store.find("forms", "applyId", 8003).clone();
        f.put("id", applyId);
        f.put("applyId", applyId);
        f.put("createBy", createBy);
        f.put("userStatus", "DOING");
        f.put("handleTime", handleTime);
        server.store.add("forms", f);
    }

    @Test
    public void videoRoomChecksInAndShowsTheQueue() {
        Activity main = AppRun.session("seed-token-13800000003", "1003");
        JSONObject mine = room(System.currentTimeMillis() - 60000);
        // Both copies were handled before now, so they are ahead: 30 / 3 = 10 minutes each, and 2
        // × 10 gives 20:00.
        queued(8611, 1001, System.currentTimeMillis() - 120000);
        queued(8612, 1002, System.currentTimeMillis() - 60000);
        ImActivity im = open(main, "8003", "diagRoom");
        // Opening the room checks the patient in, which sets the live record to DOING.
        assertEquals("DOING", mine.getString("userStatus"));
        // Third of three in a 30-minute slot: 30 / 3 * 2 minutes.
        assertEquals("当前有2人正在排队等候...预计等待时间为20分00秒", text(im, R.id.tvMsg));
        assertEquals("问诊还未开始，请耐心等候...", text(im, R.id.finishTv));
        assertEquals(View.GONE, im.findViewById(R.id.et).getVisibility());

        // Finishing one queued visit leaves one ahead, and the line switches to the 15-minute
        // notice.
        server.store.finishDiag(8611, "高血压1级", "低盐饮食");
        AppRun.settle(1000);
        assertEquals("医生将在15分钟内开始与你交流，请做好准备！", text(im, R.id.tvMsg));
    }

    @Test
    public void videoRoomCountsDownAndGreetsOnce() {
        Activity main = AppRun.session("seed-token-13800000003", "1003");
        // A start 10 s ahead is built without a settle, so the waiting state can be seen before
        // the greeting goes out.
        room(System.currentTimeMillis() + 10000);
        Intent intent = new Intent(main, ImActivity.class).putExtra("orderNumber", "8003").putExtra("imType", "diagRoom");
        ImActivity im = Robolectric.buildActivity(ImActivity.class, intent).setup().get();
        assertTrue(AppRun.until(() -> "问诊还未开始，请耐心等候...".equals(text(im, R.id.finishTv)), 3000));
        assertEquals(View.GONE, im.findViewById(R.id.et).getVisibility());
        // The greeting goes out within 8000 ms of the start, and input appears.
        assertTrue(AppRun.until(() -> EMClient.conversation(CHEN, "patient-13800000003").size() == 1, 8000));
        assertEquals("您好，我需要视频问诊", ChatRun.text(EMClient.conversation(CHEN, "patient-13800000003").get(0)));
        assertEquals(View.VISIBLE, im.findViewById(R.id.et).getVisibility());

        // Opened again after the start, the greeting is not sent twice.
        room(System.currentTimeMillis() - 1000);
        // Reopened after the start, the room sends no second greeting.
        open(main, "8003", "diagRoom");
        assertEquals(1, EMClient.conversation(CHEN, "patient-13800000003").size());
    }

    @Test
    public void finishedVideoVisitClosesTheRoom() {
        Activity main = AppRun.session("seed-token-13800000003", "1003");
        room(System.currentTimeMillis() - 60000);
        // A visit finished before the room opens leaves input hidden and shows the ended text.
        server.store.finishDiag(8003, "高血压1级", "低盐饮食");
        ImActivity im = open(main, "8003", "diagRoom");
        assertEquals("问诊结束，无法继续发送消息！", text(im, R.id.finishTv));
        assertEquals(View.GONE, im.findViewById(R.id.et).getVisibility());
    }
}
