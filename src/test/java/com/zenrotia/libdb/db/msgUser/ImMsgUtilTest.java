/*
 * Checks how ImMsgUtil classifies and stores a received text message. A conference marker text
 * whose video_conference flag is "true" maps to a conference type, and anything else maps to the
 * ordinary chat type. Each test gets a fresh server, with static app state and stored messages
 * cleared, through AppRun.startServer, and the server is stopped afterwards. marker builds a
 * message with the doctor app's attributes and delivers it through EMClient before ImMsgUtil sees
 * it. initReceivedMessage turns a message into a stored row, or returns null.
 */
package com.zenrotia.libdb.db.msgUser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.zenrotia.libdb.R;
import com.zenterix.zyd.master.AppRun;
import com.zenterix.zyd.master.ChatRun;
import com.zenterix.zyd.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The message type a text carries: plain chat, or a conference event told by its marker. */
@RunWith(RobolectricTestRunner.class)
public class ImMsgUtilTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // startServer empties the message tables, so rows stored by another test class cannot
        // change these results.
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A conference text from 陈建国, as the doctor app sends it. */
    private static EMMessage marker(int marker, String conference, String show) {
        // The text is the marker string from the resources, then " - ", then the conference id,
        // for example "<invite text> - 77".
        EMMessage m = EMMessage.createTxtSendMessage(RuntimeEnvironment.getApplication().getString(marker) + " - " + conference, "patient-13800000001");
        // A null conference gives the flag "false", and String.valueOf turns the id into the text
        // "null".
        m.setAttribute("video_conference", conference == null ? "false" : "true");
        m.setAttribute("conferenceId", String.valueOf(conference));
        m.setAttribute("password", "123456");
        m.setAttribute("group_id", "");
        m.setAttribute("msgIsShow", show);
        m.setAttribute("orderNumber", "8003");
        m.setAttribute("orderType", "diagRoom");
        m.setAttribute("orderEndTime", "");
        // Delivering the message marks it as received from the doctor, so it is classified as
        // incoming.
        EMClient.deliver("doctor-13900000001", m);
        return m;
    }

    @Test
    public void typeFromMarkers() {
        ImMsgUtil util = ImMsgUtil.getImMsgUtil();
        // Invite and finish are sent with msgIsShow "true" and the others with "false"; each still
        // gets its own type, so the type does not depend on msgIsShow.
        assertEquals(ImMsgUtil.MSG_CONF_INVITE, util.getMsgType(marker(R.string.msg_conference_invite, "77", "true")));
        assertEquals(ImMsgUtil.MSG_CONF_FINISH, util.getMsgType(marker(R.string.msg_conference_finish, "77", "true")));
        assertEquals(ImMsgUtil.MSG_CONF_REFUSE, util.getMsgType(marker(R.string.msg_conference_refuse, "77", "false")));
        assertEquals(ImMsgUtil.MSG_CONF_ING, util.getMsgType(marker(R.string.msg_conference_ing, "77", "false")));
        assertEquals(ImMsgUtil.MSG_MEETING_UPDATE, util.getMsgType(marker(R.string.msg_cons_meeting_update, "77", "false")));
        // The conference id and the type are joined with "-"; a plain text yields an empty string
        // instead.
        assertEquals("77-" + ImMsgUtil.MSG_CONF_FINISH, util.getConferenceIdAndType(marker(R.string.msg_conference_finish, "77", "true")));
        // A marker without the conference flag, or plain text, is a chat message.
        assertEquals(ImMsgUtil.MSG_ORD, util.getMsgType(marker(R.string.msg_conference_invite, null, "true")));
        // The text reads like an invitation, but it carries no conference attributes, so it stays
        // an ordinary message.
        assertEquals(ImMsgUtil.MSG_ORD, util.getMsgType(ChatRun.fromDoctor("doctor-13900000001", "patient-13800000001", "邀请您加入视频会议", "8003", "diagRoom")));
        assertEquals("", util.getConferenceIdAndType(ChatRun.fromDoctor("doctor-13900000001", "patient-13800000001", "你好", "8003", "diagRoom")));

        // Stored rows: invite 5, finish 7; a conference text not meant to be shown gets no row.
        assertEquals(5, util.initReceivedMessage(marker(R.string.msg_conference_invite, "78", "true"), "1003").messageType);
        assertEquals(7, util.initReceivedMessage(marker(R.string.msg_conference_finish, "78", "true"), "1003").messageType);
        // This conference text has msgIsShow "false" and no row is built for it, unlike the two
        // above, which were sent with "true".
        assertNull(util.initReceivedMessage(marker(R.string.msg_conference_ing, "78", "false"), "1003"));
        // An ordinary chat text is stored with messageType 0.
        assertEquals(0, util.initReceivedMessage(ChatRun.fromDoctor("doctor-13900000001", "patient-13800000001", "你好", "8003", "diagRoom"), "1003").messageType);
    }
}
