// Stand-in for the Hyphenate chat SDK's EMGroupManager (SDK not served): groups live in EMClient's
// in-process chat service (created there through EMClient.createGroup).
package com.hyphenate.chat;

import com.hyphenate.util.EMLog;

import java.util.List;

public class EMGroupManager {
    EMGroupManager() {
    }

    /** Groups live in the service's memory; this only reports how many the user is in. */
    public void loadAllGroups() {
        String user = EMClient.getInstance().getCurrentUser();
        if (user != null) {
            EMLog.d("EMGroupManager", "groups of " + user + ": " + EMClient.groupCount(user));
        }
    }

    /** The group if the logged-in user is in it, else null. */
    public EMGroup getGroup(String groupId) {
        String user = EMClient.getInstance().getCurrentUser();
        List<String> members = EMClient.members(groupId);
        return user == null || members == null || !members.contains(user) ? null : new EMGroup(members);
    }
}
