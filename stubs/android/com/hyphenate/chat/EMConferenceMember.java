// Stand-in for the Hyphenate conference SDK's EMConferenceMember (SDK not served).
package com.hyphenate.chat;

public class EMConferenceMember {
    /** "<appkey>_<user>", see EMClient.memberName */
    public String memberName;

    EMConferenceMember(String memberName) {
        this.memberName = memberName;
    }
}
