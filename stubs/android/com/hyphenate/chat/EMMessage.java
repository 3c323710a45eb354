// Stand-in for the Hyphenate chat SDK's EMMessage (SDK not served): a chat message with string
// attributes and a status callback. EMClient's in-process chat service sends, keeps and delivers it.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class EMMessage {
    public enum Type { TXT, IMAGE, VOICE }

    public enum ChatType { Chat, GroupChat }

    enum Status { CREATE, SUCCESS, FAIL }

    private static final AtomicLong nextId = new AtomicLong(System.currentTimeMillis() * 1000);

    private final Type type;
    private final EMMessageBody body;
    private final String to;
    private String msgId = String.valueOf(nextId.incrementAndGet());
    private final long msgTime = System.currentTimeMillis();
    private final Map<String, String> attributes = Collections.synchronizedMap(new HashMap<String, String>());
    private ChatType chatType = ChatType.Chat;
    String from;
    volatile EMCallBack callback;
    volatile Status status = Status.CREATE;
    volatile boolean acked;

    private EMMessage(Type type, EMMessageBody body, String to) {
        this.type = type;
        this.body = body;
        this.to = to;
        this.from = EMClient.getInstance().lastUser();
    }

    public static EMMessage createTxtSendMessage(String content, String to) {
        return new EMMessage(Type.TXT, new EMTextMessageBody(content), to);
    }

    public static EMMessage createVoiceSendMessage(String filePath, int timeLength, String to) {
        return new EMMessage(Type.VOICE, new EMVoiceMessageBody(filePath, timeLength), to);
    }

    /**
     * sendOriginalImage is ignored and the file is never checked; the Hyphenate SDK returns null
     * for a file that does not exist and, when the flag is false, sends a compressed copy of a
     * large image.
     */
    public static EMMessage createImageSendMessage(String filePath, boolean sendOriginalImage, String to) {
        return new EMMessage(Type.IMAGE, new EMImageMessageBody(filePath), to);
    }

    public Type getType() {
        return type;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public String getStringAttribute(String key) throws HyphenateException {
        String value = attributes.get(key);
        if (value == null) {
            throw new HyphenateException("attribute " + key + " not found");
        }
        return value;
    }

    /** A null value is kept as "". */
    public void setAttribute(String key, String value) {
        attributes.put(key, value == null ? "" : value);
    }

    public void setMessageStatusCallback(EMCallBack callback) {
        this.callback = callback;
    }

    /** Whether the addressee has sent a read ack for this message. */
    public boolean isAcked() {
        return acked;
    }

    @Override
    public String toString() {
        return "msg{id:" + msgId + ", from:" + from + ", to:" + to + ", " + chatType + ", body:" + body
                + ", attributes:" + attributes + "}";
    }
}
