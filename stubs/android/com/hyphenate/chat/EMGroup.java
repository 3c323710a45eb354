// Stand-in for the Hyphenate chat SDK's EMGroup (SDK not served): a group of EMClient's in-process chat
// service.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMGroup {
    private final List<String> members;

    EMGroup(List<String> members) {
        this.members = members;
    }

    public List<String> getMembers() {
        return new ArrayList<>(members);
    }
}
