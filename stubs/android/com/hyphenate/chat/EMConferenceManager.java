// Stand-in for the Hyphenate conference SDK's EMConferenceManager (SDK not served; the real one needs
// native libraries): an in-process conference service. It keeps conferences with password and
// members (create, join, info, member list, exit) and tells this device's listeners, on the main
// thread, when other members join or leave. Audio and video are a device and are not carried: publish
// and subscribe only exchange stream ids, the surface and media calls log. Other members are played
// through the static methods marked "stand-in only".
package com.hyphenate.chat;

import android.graphics.Bitmap;
import android.view.View;

import com.hyphenate.EMConferenceListener;
import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.util.EMLog;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class EMConferenceManager {
    public enum EMConferenceType { SmallCommunication }

    public enum EMConferenceRole { Audience, Talker, Admin }

    private static final String TAG = "EMConferenceManager";
    /** conference id -> conference; also the lock for the conferences' members. */
    static final Map<String, EMConference> conferences = new HashMap<>();
    private static final AtomicLong nextId = new AtomicLong(System.currentTimeMillis());
    private static final SecureRandom random = new SecureRandom();

    private final List<EMConferenceListener> listeners = new CopyOnWriteArrayList<>();
    /** The conference the logged-in user is in on this device. */
    private EMConference current;

    EMConferenceManager() {
    }

    void reset() {
        listeners.clear();
        synchronized (conferences) {
            current = null;
        }
    }

    static void clear() {
        synchronized (conferences) {
            conferences.clear();
            EMClient.getInstance().conferenceManager().current = null;
        }
    }

    public void addConferenceListener(EMConferenceListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeConferenceListener(EMConferenceListener listener) {
        listeners.remove(listener);
    }

    public void createAndJoinConference(EMConferenceType type, String password, boolean record, boolean merge,
                                        final EMValueCallBack<EMConference> callback) {
        String user = EMClient.getInstance().getCurrentUser();
        if (user == null) {
            fail(callback, EMError.USER_NOT_LOGIN, "not logged in");
            return;
        }
        final EMConference conference;
        synchronized (conferences) {
            conference = create(password);
            conference.members.put(user, null);
            current = conference;
        }
        EMClient.post(() -> callback.onSuccess(conference));
    }

    /** Joins with the id and password of an invitation; the members already there are reported. */
    public void joinConference(String confId, String password, final EMValueCallBack<EMConference> callback) {
        String user = EMClient.getInstance().getCurrentUser();
        final EMConference conference;
        final Map<String, EMConferenceStream> others;
        synchronized (conferences) {
            conference = conferences.get(confId);
            if (user == null || conference == null || !conference.getPassword().equals(password)) {
                others = null;
            } else {
                others = new HashMap<>(conference.members);
                conference.members.put(user, null);
                current = conference;
            }
        }
        if (user == null) {
            fail(callback, EMError.USER_NOT_LOGIN, "not logged in");
        } else if (conference == null) {
            fail(callback, EMError.CALL_CONFERENCE_NO_EXIST, "conference " + confId + " does not exist");
        } else if (others == null) {
            fail(callback, EMError.CALL_CONFERENCE_PASSWORD_ERROR, "wrong conference password");
        } else {
            EMClient.post(() -> {
                callback.onSuccess(conference);
                for (Map.Entry<String, EMConferenceStream> member : others.entrySet()) {
                    joined(member.getKey(), member.getValue());
                }
            });
        }
    }

    /** Leaves the current conference; a conference nobody is left in ends. */
    public void exitConference(final EMValueCallBack callback) {
        final EMConference conference;
        synchronized (conferences) {
            conference = current;
            if (conference != null) {
                leave(conference, EMClient.getInstance().getCurrentUser());
                current = null;
            }
        }
        if (conference == null) {
            fail(callback, EMError.CALL_CONFERENCE_NO_EXIST, "not in a conference");
        } else {
            EMClient.post(() -> callback.onSuccess(conference.getConferenceId()));
        }
    }

    public void getConferenceInfo(String confId, String password, final EMValueCallBack<EMConference> callback) {
        final EMConference conference;
        synchronized (conferences) {
            conference = conferences.get(confId);
        }
        if (conference == null) {
            fail(callback, EMError.CALL_CONFERENCE_NO_EXIST, "conference " + confId + " does not exist");
        } else if (!conference.getPassword().equals(password)) {
            fail(callback, EMError.CALL_CONFERENCE_PASSWORD_ERROR, "wrong conference password");
        } else {
            EMClient.post(() -> callback.onSuccess(conference));
        }
    }

    /** The other members of the current conference. */
    public List<EMConferenceMember> getConferenceMemberList() {
        List<EMConferenceMember> list = new ArrayList<>();
        String user = EMClient.getInstance().getCurrentUser();
        synchronized (conferences) {
            if (current != null) {
                for (String member : current.members.keySet()) {
                    if (!member.equals(user)) {
                        list.add(new EMConferenceMember(EMClient.getInstance().memberName(member)));
                    }
                }
            }
        }
        return list;
    }

    /** Registers this user's stream in the conference and returns its id; no media leaves the device. */
    public void publish(EMStreamParam param, final EMValueCallBack<String> callback) {
        String user = EMClient.getInstance().getCurrentUser();
        final EMConferenceStream stream;
        synchronized (conferences) {
            stream = current == null ? null : stream(current, user, param.streamType);
            if (stream != null) {
                stream.setAudioOff(param.isAudioOff());
                stream.setVideoOff(param.isVideoOff());
                if (param.streamType == EMConferenceStream.StreamType.NORMAL) {
                    current.members.put(user, stream);
                }
            }
        }
        if (stream == null) {
            fail(callback, EMError.CALL_CONFERENCE_NO_EXIST, "not in a conference");
        } else {
            EMLog.i(TAG, "publish " + stream.getStreamId() + ": media is not carried here");
            EMClient.post(() -> callback.onSuccess(stream.getStreamId()));
        }
    }

    public void subscribe(EMConferenceStream stream, View surfaceView, final EMValueCallBack<String> callback) {
        EMLog.i(TAG, "subscribe " + stream.getStreamId() + ": media is not carried here");
        final String streamId = stream.getStreamId();
        EMClient.post(() -> callback.onSuccess(streamId));
    }

    public void unsubscribe(EMConferenceStream stream, final EMValueCallBack<String> callback) {
        final String streamId = stream.getStreamId();
        EMClient.post(() -> callback.onSuccess(streamId));
    }

    public void setLocalSurfaceView(View surfaceView) {
        EMLog.i(TAG, "setLocalSurfaceView: no camera here");
    }

    public void updateLocalSurfaceView(View surfaceView) {
        EMLog.i(TAG, "updateLocalSurfaceView: no camera here");
    }

    public void updateRemoteSurfaceView(String streamId, View surfaceView) {
        EMLog.i(TAG, "updateRemoteSurfaceView " + streamId + ": media is not carried here");
    }

    /** No audio is carried, so nobody is ever heard speaking. */
    public void startMonitorSpeaker(int interval) {
        EMLog.i(TAG, "startMonitorSpeaker: no audio carried");
    }

    public void stopMonitorSpeaker() {
        EMLog.i(TAG, "stopMonitorSpeaker");
    }

    public void openVoiceTransfer() {
        setOwnStream(true, false);
    }

    public void closeVoiceTransfer() {
        setOwnStream(true, true);
    }

    public void openVideoTransfer() {
        setOwnStream(false, false);
    }

    public void closeVideoTransfer() {
        setOwnStream(false, true);
    }

    public void switchCamera() {
        EMLog.i(TAG, "switchCamera: no camera here");
    }

    public void inputExternalVideoData(Bitmap bitmap) {
        EMLog.i(TAG, "inputExternalVideoData: video is not carried here");
    }

    /** The own stream's audio or video flag, as other members see it. */
    private void setOwnStream(boolean audio, boolean off) {
        synchronized (conferences) {
            EMConferenceStream stream = current == null ? null : current.members.get(EMClient.getInstance().getCurrentUser());
            if (stream != null) {
                if (audio) {
                    stream.setAudioOff(off);
                } else {
                    stream.setVideoOff(off);
                }
            }
        }
    }

    private static EMConference create(String password) {
        String id = String.valueOf(nextId.incrementAndGet());
        EMConference conference = new EMConference(id,
                password == null || password.isEmpty() ? String.format("%06d", random.nextInt(1000000)) : password);
        conferences.put(id, conference);
        return conference;
    }

    private static EMConferenceStream stream(EMConference conference, String user, EMConferenceStream.StreamType type) {
        EMConferenceStream stream = new EMConferenceStream();
        stream.setStreamId(conference.getConferenceId() + "_" + user + (type == EMConferenceStream.StreamType.DESKTOP ? "_desktop" : ""));
        stream.setUsername(user);
        stream.memberName = EMClient.getInstance().memberName(user);
        stream.streamType = type;
        return stream;
    }

    private static void leave(EMConference conference, String user) {
        conference.members.remove(user);
        if (conference.members.isEmpty()) {
            conferences.remove(conference.getConferenceId());
        }
    }

    private static void fail(final EMValueCallBack callback, final int code, final String error) {
        EMClient.post(() -> callback.onError(code, error));
    }

    /** Tells the listeners on this device that a member (with its stream) is in. Main thread. */
    private void joined(String user, EMConferenceStream stream) {
        EMConferenceMember member = new EMConferenceMember(EMClient.getInstance().memberName(user));
        for (EMConferenceListener listener : listeners) {
            listener.onMemberJoined(member);
            if (stream != null) {
                listener.onStreamAdded(stream);
            }
        }
    }

    // ---- stand-in only: other members, for the server stand-in and tests ----

    /**
     * Stand-in only: another user joins the conference confId with its password and publishes a
     * stream; with confId null a new conference is created (password null: one is generated). The
     * user logged in here, if in that conference, sees the member join. Returns the conference, whose
     * id and password go into the invitation message.
     */
    public static EMConference joinAs(final String user, String confId, String password) {
        final EMConference conference;
        final EMConferenceStream stream;
        final EMConferenceManager manager = EMClient.getInstance().conferenceManager();
        final boolean here;
        synchronized (conferences) {
            if (confId == null) {
                conference = create(password);
            } else {
                conference = conferences.get(confId);
                if (conference == null || !conference.getPassword().equals(password)) {
                    throw new IllegalArgumentException("no conference " + confId + " with that password");
                }
            }
            stream = stream(conference, user, EMConferenceStream.StreamType.NORMAL);
            conference.members.put(user, stream);
            here = manager.current == conference;
        }
        if (here) {
            EMClient.post(() -> manager.joined(user, stream));
        }
        return conference;
    }

    /** Stand-in only: another user leaves the conference; the user logged in here, if in it, sees it. */
    public static void exitAs(String user, String confId) {
        final EMConferenceStream stream;
        final EMConferenceManager manager = EMClient.getInstance().conferenceManager();
        final boolean here;
        synchronized (conferences) {
            EMConference conference = conferences.get(confId);
            if (conference == null || !conference.members.containsKey(user)) {
                return;
            }
            stream = conference.members.get(user);
            leave(conference, user);
            here = manager.current == conference;
        }
        if (here) {
            final EMConferenceMember member = new EMConferenceMember(EMClient.getInstance().memberName(user));
            EMClient.post(() -> {
                for (EMConferenceListener listener : manager.listeners) {
                    listener.onMemberExited(member);
                    if (stream != null) {
                        listener.onStreamRemoved(stream);
                    }
                }
            });
        }
    }
}
