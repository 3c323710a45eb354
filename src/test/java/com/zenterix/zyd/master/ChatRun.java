package com.zenterix.zyd.master;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;

/**
 * Helpers for the chat tests (messages tab, chat room, conference, background handling): the
 * doctor's side of a conversation.
 */
public final class ChatRun {
    private ChatRun() {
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
