package com.zenrotia.libdb.db.msgSys;

import java.io.Serializable;

/**
 * System message record (table sys_msg_info). msgNum is not a column: it is filled only by the
 * latest-message query with the user's unread count.
 */
public class SysMessage implements Serializable {

    public String msgId;//comes from EMMessage.getMsgId()
    public String userId;
    public Long receiveTime; //接收时间
    public String msgTips; //消息内容
    public String readStatus; //阅读状态：1-已读, 0-未读
    public String dataJson; //消息扩展字段(JSON)
    public int msgNum; //未读消息数量

    public SysMessage() {
    }

    public SysMessage(String msgId, String userId, Long receiveTime, String msgTips, String readStatus, String dataJson) {
        this.msgId = msgId;
        this.userId = userId;
        this.receiveTime = receiveTime;
        this.msgTips = msgTips;
        this.readStatus = readStatus;
        this.dataJson = dataJson;
    }

    @Override
    public String toString() {
        return "SysMessage{msgId='" + msgId + "', userId='" + userId + "', receiveTime=" + receiveTime
                + ", msgTips='" + msgTips + "', readStatus='" + readStatus + "', dataJson='" + dataJson + "'}";
    }
}
