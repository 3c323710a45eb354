/*
 * Holds the same columns as IMMessage as a plain serializable bean with no constructor logic, used
 * for the rows returned by IMMessageDao.getAllUserMsg; toImMessage turns it into an IMMessage.
 */
package com.zenrotia.libdb.db.msgUser;

import java.io.Serializable;

/**
 * 用户消息查询
 */
public class IMMessage1 implements Serializable {

    public String msgId;//comes from EMMessage.getMsgId()
    public String myMsgId;
    public String userId;
    public String orderNumber; //订单编号等
    public String orderType; //订单类型等
    public String orderEndTime; //订单结束时间
    public String remarksId;
    public String readStatus;//我方已读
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
     * Carried through to IMMessage by toImMessage; nothing in this class sets it.
     */
    public int msgNum; //消息数量


    /**
     * 消息数据转化
     */
    public IMMessage toImMessage() {
        // Passes every field to IMMessage's all-columns constructor, so the nicknames and
        // readStatusOther are copied as stored rather than recomputed through getNickName or the
        // sender check. The argument order follows that constructor's parameter list, not this
        // class's field order.
        IMMessage mIMMessage = new IMMessage(msgId, myMsgId, userId, orderNumber, orderType, orderEndTime, remarksId,
                readStatus, readStatusOther, msgStatus, msgFrom, msgFromNickName, msgTo, msgToNickName,
                messageType, chatType, messageTime, msgText, msgVoiceUrl, msgVoiceFilePath, msgVoiceTime,
                msgImgBigUrl, msgImgSmallUrl, msgImgBigFilePath, msgImgSmallFilePath,
                videoStatus, videoTime, conferenceId, conferencePsw, conferenceGroupId, msgNum);
        return mIMMessage;
    }
}
