/*
 * Holds one chat message row as a serializable bean, built either from stored database columns or
 * from a message received through the Hyphenate chat SDK (EMMessage). The all-columns constructor
 * copies values as given. There are four server constructors, for text, voice, image and
 * conference messages. Each reads the order number, type and end time from the EMMessage through
 * ImMsgUtil, starts readStatus at "0", and resolves both nicknames through getNickName. Each also
 * sets the fields that do not belong to its message kind to "" or 0.
 */
package com.zenrotia.libdb.db.msgUser;

import android.text.TextUtils;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.zenrotia.libcommon.constant.HuanXin;
import com.zenterix.zyd.master.util.ToolUtil;

import java.io.Serializable;

public class IMMessage implements Serializable {

    public String msgId;//comes from EMMessage.getMsgId()
    /**
     * Every server constructor sets this equal to msgId, and IMMessageDao.setMyMsgOtherIsRead
     * takes this value to pick the row.
     */
    public String myMsgId;
    public String userId;
    public String orderNumber; //订单编号等
    public String orderType; //订单类型等
    /**
     * Taken from the EMMessage through ImMsgUtil.getOrderEndTime in the server constructors.
     */
    public String orderEndTime;
    /**
     * The server constructors always store an empty string here; only the all-columns constructor
     * can set another value.
     */
    public String remarksId;
    /**
     * A string flag, unlike the int msgStatus; the server constructors start it at "0".
     */
    public String readStatus;//我方已读
    /**
     * The server constructors set "0" when the sender equals HuanXin.EMUserName and an empty
     * string otherwise.
     */
    public String readStatusOther;//对方已读
    public int msgStatus;//阅读状态：读/未读,1-已读, 0-未读
    public String msgFrom; //发送方账号
    public String msgTo; //接收方账号
    public String msgFromNickName; //ToolUtil.hideCardNo
    public String msgToNickName; //ToolUtil.hideCardNo
    public int messageType; //消息的类型
    public String chatType; //会话类型，单聊或群聊
    public Long messageTime; //消息的时间
    public String msgText;
    public String msgVoiceUrl; //语音的远程路径
    public String msgVoiceFilePath; //语音的本地路径
    public int msgVoiceTime; //语音消息时长
    public String msgImgBigUrl; //原图的远程路径
    public String msgImgSmallUrl; //缩略图的远程路径
    public String msgImgBigFilePath; //原图的本地路径
    public String msgImgSmallFilePath; //缩略图的本地路径
    public String videoStatus; //视频语音的状态
    public String videoTime; //视频语音的时间
    public String conferenceId; //会议id
    public String conferencePsw; //会议密码
    public String conferenceGroupId; //会议群聊id
    /**
     * Only the all-columns constructor assigns this; the server constructors leave it at the int
     * default 0.
     */
    public int msgNum; //消息数量


    /**
     * Leaves every field at its Java default: null for the strings and the Long time, 0 for the
     * ints.
     */
    public IMMessage() {
    }

    /**
     * 数据库查询返回主类
     */
    public IMMessage(String msgId, String myMsgId, String userId, String orderNumber, String orderType, String orderEndTime,
                     String remarksId, String readStatus, String readStatusOther,
                     int msgStatus, String msgFrom, String msgFromNickName, String msgTo, String msgToNickName,
                     int messageType, String chatType, Long messageTime,
                     String msgText, String msgVoiceUrl, String msgVoiceFilePath, int msgVoiceTime,
                     String msgImgBigUrl, String msgImgSmallUrl, String msgImgBigFilePath, String msgImgSmallFilePath,
                     String videoStatus, String videoTime, String conferenceId, String conferencePsw,
                     String conferenceGroupId, int msgNum) {
        //数据库查询返回的消息
        this.msgId = msgId;
        // Values are copied unchanged, so a null column stays null here, unlike the server
        // constructors, which fill unused fields with "" or 0.
        this.myMsgId = myMsgId;
        this.userId = userId;
        this.orderNumber = orderNumber;
        this.orderType = orderType;
        this.orderEndTime = orderEndTime;
        this.remarksId = remarksId;
        this.readStatus = readStatus;
        this.readStatusOther = readStatusOther;
        this.msgStatus = msgStatus;
        this.msgFrom = msgFrom;
        // The parameter list puts each nickname right after its account (msgFrom, msgFromNickName,
        // msgTo, msgToNickName), unlike the field order, so positional callers such as
        // IMMessage1.toImMessage must follow the parameters.
        this.msgFromNickName = msgFromNickName;
        this.msgTo = msgTo;
        this.msgToNickName = msgToNickName;
        this.messageType = messageType;
        this.chatType = chatType;
        this.messageTime = messageTime;
        this.msgText = msgText;
        this.msgVoiceUrl = msgVoiceUrl;
        this.msgVoiceFilePath = msgVoiceFilePath;
        this.msgVoiceTime = msgVoiceTime;
        this.msgImgBigUrl = msgImgBigUrl;
        this.msgImgSmallUrl = msgImgSmallUrl;
        this.msgImgBigFilePath = msgImgBigFilePath;
        this.msgImgSmallFilePath = msgImgSmallFilePath;
        this.videoStatus = videoStatus;
        this.videoTime = videoTime;
        this.conferenceId = conferenceId;
        this.conferencePsw = conferencePsw;
        this.conferenceGroupId = conferenceGroupId;
        this.msgNum = msgNum;
    }

    /**
     * 文本消息服务器返回主类
     */
    public IMMessage(String userId, String msgId, int msgStatus, String msgFrom,
                     String msgTo, int messageType,
                     String chatType, Long messageTime,
                     String msgText,
                     EMMessage message) {

        this.msgId = msgId;
        this.myMsgId = msgId;
        this.userId = userId;
        // Order number, type and end time are read from the EMMessage through
        // ImMsgUtil.getImMsgUtil(); how they are extracted is decided there.
        this.orderNumber = ImMsgUtil.getImMsgUtil().getOrderNumber(message);
        this.orderType = ImMsgUtil.getImMsgUtil().getOrderType(message);
        this.orderEndTime = ImMsgUtil.getImMsgUtil().getOrderEndTime(message);
        this.remarksId = "";
        this.readStatus = "0";
        // msgFrom must be non-null here because equals is called on it, and only an exact match
        // with HuanXin.EMUserName takes the "0" branch.
        if (msgFrom.equals(HuanXin.EMUserName)) {
            this.readStatusOther = "0";
        } else {
            this.readStatusOther = "";
        }
        this.msgStatus = msgStatus;
        this.msgFrom = msgFrom;
        this.msgTo = msgTo;
        // Each account is turned into a display name by getNickName; an account missing from
        // HuanXin.emUserList and containing no "-" ends up as a single space.
        this.msgFromNickName = getNickName(msgFrom);
        this.msgToNickName = getNickName(msgTo);
        this.messageType = messageType;
        this.chatType = chatType;
        this.messageTime = messageTime;
        this.msgText = msgText;
        // The voice, image, video and conference fields are set to empty strings and the voice
        // length to 0 rather than left null, since this is a text message.
        this.msgVoiceUrl = "";
        this.msgVoiceFilePath = "";
        this.msgVoiceTime = 0;
        this.msgImgBigUrl = "";
        this.msgImgSmallUrl = "";
        this.msgImgBigFilePath = "";
        this.msgImgSmallFilePath = "";
        this.videoStatus = "";
        this.videoTime = "";
        this.conferenceId = "";
        this.conferencePsw = "";
        this.conferenceGroupId = "";
    }

    /**
     * 语音消息服务器返回主类
     */
    public IMMessage(String userId, String msgId, int msgStatus, String msgFrom,
                     String msgTo, int messageType,
                     String chatType, Long messageTime,
                     String msgVoiceUrl,
                     String msgVoiceFilePath,
                     int msgVoiceTime,
                     EMMessage message) {

        // Same steps as the text constructor, but it fills the three voice fields from the
        // arguments and leaves msgText empty.
        this.msgId = msgId;
        this.myMsgId = msgId;
        this.userId = userId;
        this.orderNumber = ImMsgUtil.getImMsgUtil().getOrderNumber(message);
        this.orderType = ImMsgUtil.getImMsgUtil().getOrderType(message);
        this.orderEndTime = ImMsgUtil.getImMsgUtil().getOrderEndTime(message);
        this.remarksId = "";
        this.readStatus = "0";
        if (msgFrom.equals(HuanXin.EMUserName)) {
            this.readStatusOther = "0";
        } else {
            this.readStatusOther = "";
        }
        this.msgStatus = msgStatus;
        this.msgFrom = msgFrom;
        this.msgTo = msgTo;
        this.msgFromNickName = getNickName(msgFrom);
        this.msgToNickName = getNickName(msgTo);
        this.messageType = messageType;
        this.chatType = chatType;
        this.messageTime = messageTime;
        this.msgText = "";
        this.msgVoiceUrl = msgVoiceUrl;
        this.msgVoiceFilePath = msgVoiceFilePath;
        this.msgVoiceTime = msgVoiceTime;
        this.msgImgBigUrl = "";
        this.msgImgSmallUrl = "";
        this.msgImgBigFilePath = "";
        this.msgImgSmallFilePath = "";
        this.videoStatus = "";
        this.videoTime = "";
        this.conferenceId = "";
        this.conferencePsw = "";
        this.conferenceGroupId = "";
    }

    /**
     * 图片消息服务器返回主类
     */
    public IMMessage(String userId, String msgId, int msgStatus, String msgFrom,
                     String msgTo, int messageType,
                     String chatType, Long messageTime,
                     String msgImgBigUrl,
                     String msgImgSmallUrl,
                     String msgImgBigFilePath,
                     String msgImgSmallFilePath,
                     EMMessage message) {

        // Same steps as the text constructor, with the four image paths taken from the arguments.
        // Here readStatusOther is set after msgFrom, which changes nothing because the check reads
        // the msgFrom argument.
        this.msgId = msgId;
        this.myMsgId = msgId;
        this.userId = userId;
        this.orderNumber = ImMsgUtil.getImMsgUtil().getOrderNumber(message);
        this.orderType = ImMsgUtil.getImMsgUtil().getOrderType(message);
        this.orderEndTime = ImMsgUtil.getImMsgUtil().getOrderEndTime(message);
        this.remarksId = "";
        this.readStatus = "0";
        this.msgStatus = msgStatus;
        this.msgFrom = msgFrom;
        if (msgFrom.equals(HuanXin.EMUserName)) {
            this.readStatusOther = "0";
        } else {
            this.readStatusOther = "";
        }
        this.msgTo = msgTo;
        this.msgFromNickName = getNickName(msgFrom);
        this.msgToNickName = getNickName(msgTo);
        this.messageType = messageType;
        this.chatType = chatType;
        this.messageTime = messageTime;
        this.msgText = "";
        this.msgVoiceUrl = "";
        this.msgVoiceFilePath = "";
        this.msgVoiceTime = 0;
        this.msgImgBigUrl = msgImgBigUrl;
        this.msgImgSmallUrl = msgImgSmallUrl;
        this.msgImgBigFilePath = msgImgBigFilePath;
        this.msgImgSmallFilePath = msgImgSmallFilePath;
        this.videoStatus = "";
        this.videoTime = "";
        this.conferenceId = "";
        this.conferencePsw = "";
        this.conferenceGroupId = "";
    }

    /**
     * 会议消息服务器返回主类
     */
    public IMMessage(String userId, String msgId, int msgStatus, String msgFrom,
                     String msgTo, int messageType,
                     String chatType, Long messageTime,
                     String conferenceId, String conferencePsw, String conferencesGroupId,
                     EMMessage message) {

        // The body is cast to EMTextMessageBody, so the EMMessage must carry a text body or a
        // ClassCastException is thrown before any field is set; its text becomes msgText.
        EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();

        this.msgId = msgId;
        this.myMsgId = msgId;
        this.userId = userId;
        this.orderNumber = ImMsgUtil.getImMsgUtil().getOrderNumber(message);
        this.orderType = ImMsgUtil.getImMsgUtil().getOrderType(message);
        this.orderEndTime = ImMsgUtil.getImMsgUtil().getOrderEndTime(message);
        this.remarksId = "";
        this.readStatus = "0";
        if (msgFrom.equals(HuanXin.EMUserName)) {
            this.readStatusOther = "0";
        } else {
            this.readStatusOther = "";
        }
        this.msgStatus = msgStatus;
        this.msgFrom = msgFrom;
        this.msgTo = msgTo;
        this.msgFromNickName = getNickName(msgFrom);
        this.msgToNickName = getNickName(msgTo);
        this.messageType = messageType;
        this.chatType = chatType;
        this.messageTime = messageTime;
        this.msgText = txtBody.getMessage();
        this.msgVoiceUrl = "";
        this.msgVoiceFilePath = "";
        this.msgVoiceTime = 0;
        this.msgImgBigUrl = "";
        this.msgImgSmallUrl = "";
        this.msgImgBigFilePath = "";
        this.msgImgSmallFilePath = "";
        this.videoStatus = "";
        this.videoTime = "";
        // The conferencesGroupId argument is stored in conferenceGroupId; the conference id and
        // password are kept as passed.
        this.conferenceId = conferenceId;
        this.conferencePsw = conferencePsw;
        this.conferenceGroupId = conferencesGroupId;
    }

    /**
     * 取账号对应的昵称,没有时用账号"-"后的部分隐藏处理后代替
     */
    private String getNickName(String nickName) {
        // First tries HuanXin.emUserList keyed by the account; a non-empty result is returned
        // unchanged.
        String userNickName = HuanXin.emUserList.get(nickName);
        // TextUtils.isEmpty treats both null and "" as missing, so either one falls through to the
        // fallback.
        if (TextUtils.isEmpty(userNickName)) {
            // For "abc-123456" users becomes ["abc", "123456"] and "123456" is passed on; for
            // "abc-12-34" only "12" is used.
            String[] users = nickName.split("-");
            try {
                // An account with no "-" gives a one-element array, so users[1] throws and the
                // catch supplies the fallback.
                userNickName = ToolUtil.hideCardNo(users[1]);
            } catch (Exception e) {
                // Any exception from the index or from ToolUtil.hideCardNo lands here, and the
                // name becomes a single space rather than an empty string.
                userNickName = " ";
            }
        }
        return userNickName;
    }
}
