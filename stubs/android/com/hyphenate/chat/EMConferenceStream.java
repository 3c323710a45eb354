// Stand-in for the Hyphenate conference SDK's EMConferenceStream (SDK not served): a member's published
// stream as the conference service knows it (ids and on/off flags; no media is carried).
package com.hyphenate.chat;

public class EMConferenceStream {
    public enum StreamType { NORMAL, DESKTOP }

    private String streamId;
    private String username;
    String memberName;
    StreamType streamType = StreamType.NORMAL;
    private boolean audioOff;
    private boolean videoOff;

    public String getMemberName() {
        return memberName;
    }

    public String getStreamId() {
        return streamId;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public StreamType getStreamType() {
        return streamType;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public boolean isAudioOff() {
        return audioOff;
    }

    public void setAudioOff(boolean audioOff) {
        this.audioOff = audioOff;
    }

    public boolean isVideoOff() {
        return videoOff;
    }

    public void setVideoOff(boolean videoOff) {
        this.videoOff = videoOff;
    }
}
