package com.zenterix.zyd.master;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;
import com.zenterix.zyd.master.huanxin.ConferenceActivity;
import com.zenterix.zyd.master.huanxin.EMHelper;
import com.zenterix.zyd.master.ui.im.ImActivity;
import com.zenrotia.libcommon.constant.HuanXin;

/**
 * Helpers for the chat tests (messages tab, chat room, conference, background handling): the chat
 * state a new process starts with, and the doctor's side of a conversation.
 */
public final class ChatRun {
    private ChatRun() {
    }

    /**
     * The chat state of a new process (Robolectric keeps static state): no open room or call, no
     * screen listening to EMHelper. Call after AppRun.startServer, which empties the message tables.
     */
    public static void fresh() {
        HuanXin.conversationId = "";
        HuanXin.isVideoConferenceIng = false;
        HuanXin.currentVideoConferenceId = "";
        HuanXin.msgListNeedUpdate = false;
        HuanXin.msgNumNeedUpdate = false;
        ImActivity.imActivity = null;
        ConferenceActivity.conferenceActivity = null;
        MainActivity.mainActivity = null;
        EMHelper.getEmHelper().setMyEMMessageListener(null);
        EMHelper.getEmHelper().setMyEMConnectedStatusListener(null);
        EMHelper.getEmHelper().setSysMsgReceivedListener(null);
    }

    /** A text message of a consultation, as the doctor app sends it, delivered to the patient. */
    public static EMMessage fromDoctor(String doctor, String patient, String text, String orderNumber, String orderType) {
        EMMessage m = EMMessage.createTxtSendMessage(text, patient);
        m.setAttribute("orderNumber", orderNumber);
        m.setAttribute("orderType", orderType);
        m.setAttribute("orderEndTime", "");
        EMClient.deliver(doctor, m);
        return m;
    }

    /** A string attribute of a message, or null. */
    public static String attr(EMMessage m, String key) {
        try {
            return m.getStringAttribute(key);
        } catch (HyphenateException e) {
            return null;
        }
    }

    /** The text of a text message. */
    public static String text(EMMessage m) {
        return ((com.hyphenate.chat.EMTextMessageBody) m.getBody()).getMessage();
    }
}
