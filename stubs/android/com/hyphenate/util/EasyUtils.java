// Stand-in for the Hyphenate chat SDK's EasyUtils (SDK not served): user id out of a member name
// ("<appkey>_<user>" or "<appkey>_<user>@<domain>").
package com.hyphenate.util;

import com.hyphenate.chat.EMClient;

public class EasyUtils {
    public static String useridFromJid(String jid) {
        String id = jid;
        int at = id.indexOf('@');
        if (at >= 0) {
            id = id.substring(0, at);
        }
        String appKey = EMClient.getInstance().getAppKey();
        if (appKey != null && id.startsWith(appKey + "_")) {
            id = id.substring(appKey.length() + 1);
        }
        return id;
    }
}
