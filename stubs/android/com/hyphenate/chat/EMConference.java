// Stand-in for the Hyphenate conference SDK's EMConference (SDK not served): a conference as
// EMConferenceManager's in-process conference service keeps it: id, password and members with their
// streams.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EMConference {
    private final String conferenceId;
    private final String password;
    /** user -> published stream (null until the member publishes). Guarded by EMConferenceManager's lock. */
    final Map<String, EMConferenceStream> members = new LinkedHashMap<>();
    private final Map<EMConferenceStream.StreamType, String> pubStreamIds = new LinkedHashMap<>();

    EMConference(String conferenceId, String password) {
        this.conferenceId = conferenceId;
        this.password = password;
    }

    public String getConferenceId() {
        return conferenceId;
    }

    public String getPassword() {
        return password;
    }

    public int getMemberNum() {
        synchronized (EMConferenceManager.conferences) {
            return members.size();
        }
    }

    /** The member names of those who publish a stream. */
    public String[] getTalkers() {
        List<String> talkers = new ArrayList<>();
        synchronized (EMConferenceManager.conferences) {
            for (Map.Entry<String, EMConferenceStream> member : members.entrySet()) {
                if (member.getValue() != null) {
                    talkers.add(EMClient.getInstance().memberName(member.getKey()));
                }
            }
        }
        return talkers.toArray(new String[0]);
    }

    public void setPubStreamId(String streamId, EMConferenceStream.StreamType type) {
        pubStreamIds.put(type, streamId);
    }
}
