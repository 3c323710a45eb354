// Stand-in for the app's backend: its side of the chat service. Accounts, consultation groups and the
// server's "admin" notices go through the in-process chat stand-in (stubs/android, com.hyphenate);
// when that is not on the class path (the server run by hand) they are only logged.
package com.zenterix.zyd.standin;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

class Chat {

    void register(String user, String password) {
        try {
            EMClient.registerAccount(user, password);
        } catch (Throwable e) {
            StandInServer.log("chat account " + user + " (no chat service: " + e + ")");
        }
    }

    void group(String groupId, String... members) {
        try {
            EMClient.createGroup(groupId, members);
        } catch (Throwable e) {
            StandInServer.log("chat group " + groupId + " (no chat service: " + e + ")");
        }
    }

    /** An "admin" text message with string attributes (sysMsgType and what that type carries) to a patient. */
    void notice(String patientPhone, String text, JSONObject attributes) {
        StandInServer.log("notice to patient-" + patientPhone + ": " + text + " " + attributes);
        try {
            EMMessage m = EMMessage.createTxtSendMessage(text, "patient-" + patientPhone);
            for (String k : attributes.keySet()) {
                m.setAttribute(k, attributes.getString(k) == null ? "" : attributes.getString(k));
            }
            EMClient.deliver("admin", m);
        } catch (Throwable e) {
            StandInServer.log("  not delivered (no chat service: " + e + ")");
        }
    }
}
