// Stand-in for the app's backend: its side of the chat service. Accounts, consultation groups and the
// server's "admin" notices go through the in-process chat stand-in (stubs/android, com.hyphenate);
// when that cannot run (the server started by hand, outside the app's process) they are only logged.
package com.zenterix.zyd.standin;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

class Chat {

    private boolean available = true;

    void register(String user, String password) {
        if (available) {
            try {
                EMClient.registerAccount(user, password);
            } catch (Throwable e) {
                off(e);
            }
        }
    }

    void group(String groupId, String... members) {
        if (available) {
            try {
                EMClient.createGroup(groupId, members);
            } catch (Throwable e) {
                off(e);
            }
        }
    }

    /** An "admin" text message with string attributes (sysMsgType and what that type carries) to a patient. */
    void notice(String patientPhone, String text, JSONObject attributes) {
        StandInServer.log("notice to patient-" + patientPhone + ": " + text + " " + attributes);
        if (available) {
            try {
                EMMessage m = EMMessage.createTxtSendMessage(text, "patient-" + patientPhone);
                for (String k : attributes.keySet()) {
                    m.setAttribute(k, attributes.getString(k) == null ? "" : attributes.getString(k));
                }
                EMClient.deliver("admin", m);
            } catch (Throwable e) {
                off(e);
            }
        }
    }

    private void off(Throwable e) {
        available = false;
        StandInServer.log("chat service not available here (" + e + "): accounts and notices are only logged");
    }
}
