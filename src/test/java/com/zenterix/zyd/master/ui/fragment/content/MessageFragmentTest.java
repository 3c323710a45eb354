/*
 * Checks the message tab of the main screen. It shows one row per consultation, built from chat
 * messages sent through ChatRun or EMClient.deliver, plus a system row fed by server events, each
 * with a preview, a kind label and an unread count. setUp writes the doctor-name map under
 * EMUserList in userSave, so rows show names instead of chat ids. messageTab switches to the tab
 * and finds its list by walking the shown view tree. Messages delivered before the tab opens build
 * the first rows, and one delivered while the tab shows is added live.
 */
package com.zenterix.zyd.master.ui.fragment.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.zenterix.zyd.master.AppRun;
import com.zenterix.zyd.master.ChatRun;
import com.zenterix.zyd.master.MainActivity;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.Screens;
import com.zenterix.zyd.master.ui.im.ImActivity;
import com.zenterix.zyd.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/** The message tab lists one row per consultation plus the system row. */
@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {
    /**
     * Chat ids of the patient and two doctors. The doctor ids match the keys of the EMUserList map
     * written in setUp.
     */
    private static final String PATIENT = "patient-13800000001";
    private static final String CHEN = "doctor-13900000001";
    private static final String LIN = "doctor-13900000002";
    private StandInServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
        // The names the app keeps of doctors it has chatted with.
        RuntimeEnvironment.getApplication().getSharedPreferences("userSave", Context.MODE_PRIVATE).edit()
                .putString("EMUserList", "{\"doctor-13900000001\":\"陈建国\",\"doctor-13900000002\":\"林静\"}").commit();
        main = (MainActivity) AppRun.session("seed-token-13800000001", "1001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Selecting the tab and settling 800 ms lets the fragment attach and fill its adapter. The
     * method throws when no shown message list is found.
     */
    private RecyclerView messageTab() {
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_message);
        AppRun.settle(800);
        RecyclerView list = find(main.getWindow().getDecorView());
        if (list == null) {
            throw new AssertionError("no message tab");
        }
        return list;
    }

    /** The shown list of the message tab. */
    private static RecyclerView find(View view) {
        if (view instanceof RecyclerView && view.isShown() && ((RecyclerView) view).getAdapter() instanceof MessageAdapter) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static List<String> texts(RecyclerView list, int position) {
        return AppRun.texts(Screens.row(list, position));
    }

    @Test
    public void listsConversationsWithUnreadCountsAndOpensThem() {
        // Two messages on the same order 8002 make one row with unread count 2. The 100 ms settles
        // separate the sends, so the second one is the preview.
        ChatRun.fromDoctor(CHEN, PATIENT, "请按时服药", "8002", "diagSpecialist");
        AppRun.settle(100);
        ChatRun.fromDoctor(CHEN, PATIENT, "明天复查", "8002", "diagSpecialist");
        AppRun.settle(100);
        // Answering report 8004 on the server produces the system notice that fills row 0 with
        // count 1.
        server.store.answerReport(8004, "未见异常");
        AppRun.settle(500);
        RecyclerView list = messageTab();
        // Two rows: the system row first, then the single consultation.
        assertEquals(2, list.getAdapter().getItemCount());
        List<String> system = texts(list, 0);
        assertTrue(system.contains("系统消息"));
        assertTrue(system.contains("赵立新医生已回复您的报告解读"));
        assertTrue(system.contains("1"));
        List<String> chat = texts(list, 1);
        assertTrue(chat.contains("陈建国"));
        assertTrue(chat.contains("陈建国：明天复查"));
        assertTrue(chat.contains("专家问诊"));
        assertTrue(chat.contains("2"));
        // A message arriving while the tab is shown adds its row at the top.
        ChatRun.fromDoctor(LIN, PATIENT, "请多喝水", "8101", "diagQuick");
        AppRun.settle(500);
        // Three rows now, and the system row has moved down to position 1.
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(texts(list, 0).contains("林静：请多喝水"));

        // Row 2 is the older consultation; it opens ImActivity with its order number and type.
        Screens.row(list, 2).performClick();
        Intent room = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(ImActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("8002", room.getStringExtra("orderNumber"));
        assertEquals("diagSpecialist", room.getStringExtra("imType"));
        // Spaces the two row taps apart before the system row is opened.
        AppRun.settle(1100);
        Screens.row(list, 1).performClick();
        assertEquals(SysMsgActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Writes an 8x8 PNG into the cache dir so the voice and image messages point at a real file
     * path.
     */
    private static File file(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /**
     * Sets the order attributes that rows are grouped and labelled by, with an empty end time,
     * then delivers the message as if from the doctor.
     */
    private static void deliver(String doctor, EMMessage m, String orderNumber, String orderType) {
        m.setAttribute("orderNumber", orderNumber);
        m.setAttribute("orderType", orderType);
        m.setAttribute("orderEndTime", "");
        EMClient.deliver(doctor, m);
        AppRun.settle(300);
    }

    @Test
    public void previewTellsTheKindOfTheLastMessage() throws Exception {
        deliver(CHEN, EMMessage.createVoiceSendMessage(file("v.amr").getPath(), 4, PATIENT), "8002", "diagSpecialist");
        deliver(LIN, EMMessage.createImageSendMessage(file("p.png").getPath(), true, PATIENT), "8101", "diagQuick");
        // Two texts on order 8102, a plain one and then the quick-consultation end message, so
        // that row gets count 2 and the end preview.
        ChatRun.fromDoctor(LIN, PATIENT, "多喝水", "8102", "diagQuick");
        AppRun.settle(300);
        ChatRun.fromDoctor(LIN, PATIENT, main.getString(R.string.msg_diag_quick_end) + " - 林静", "8102", "diagQuick");
        AppRun.settle(300);
        // A video-conference finish message with its conference attributes; its row previews as
        // the conference end, not as the raw text.
        EMMessage ended = EMMessage.createTxtSendMessage(main.getString(R.string.msg_conference_finish) + " - 1001", PATIENT);
        ended.setAttribute("video_conference", "true");
        ended.setAttribute("conferenceId", "1001");
        ended.setAttribute("password", "123456");
        ended.setAttribute("group_id", "");
        ended.setAttribute("msgIsShow", "true");
        deliver(CHEN, ended, "8003", "diagRoom");

        RecyclerView list = messageTab();
        // Four rows and no system row, because no server event was raised in this test.
        assertEquals(4, list.getAdapter().getItemCount());
        // Newest first, with each consultation's own unread count.
        assertTrue(texts(list, 0).contains("陈建国 结束了视频会议"));
        assertTrue(texts(list, 1).contains("林静 已结束本次问诊"));
        assertTrue(texts(list, 1).contains("2"));
        assertTrue(texts(list, 2).contains("林静：[图片]"));
        assertTrue(texts(list, 2).contains("快速问诊"));
        assertTrue(texts(list, 3).contains("陈建国：[语音]"));
        assertTrue(texts(list, 3).contains("1"));
    }
}
