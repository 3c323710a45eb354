package com.zenrotia.libdb.db.msgUser;

import java.util.List;

/**
 * 消息表的数据访问接口
 */
public interface IMMessageDao {

    /**
     * getAllUserMsg returns IMMessage1 rows, which callers convert with toImMessage, while the
     * other queries return IMMessage. getUnReadMsgNumByType returns a count with two arguments and
     * a list with three.
     */
    long save(IMMessage imMessage);

    /**
     * 查询用户所有的消息
     */
    List<IMMessage1> getAllUserMsg(String userId, String chatType);

    /**
     * 用户根据类型查询,用户信息列表
     */
    List<IMMessage> getMsgByImType(String msgFrom, String userId);

    /**
     * 查询该订单所有的消息
     */
    List<IMMessage> getMsgByOrderNumber(String orderNumber, String userId);

    /**
     * 查询用户未读的消息
     */
    List<IMMessage> getUnReadMsgByType(String userId, String chatType);

    /**
     * 查询未完成或未读的消息
     */
    List<IMMessage> getNoFinishAndUnReadMsg(String userId, String msgFrom, String chatType);

    /**
     * 搜索联系人
     */
    List<IMMessage> searchUser(String userId, String msgTo);

    /**
     * 查询包含关键字的消息
     */
    List<IMMessage> searchMsgText(String userId, String condition);

    /**
     * 更新消息
     */
    int update(IMMessage imMessage);

    /**
     * 更新消息的阅读状态
     */
    int update(String msgId, String readStatus, String readStatusOther);

    /**
     * 修改消息阅读状态
     */
    int setMsgIsRead(String msgId, String chatType, String num);

    /**
     * 设置对方的阅读状态
     */
    int setMyMsgOtherIsRead(String userId, String msgTo, String msgFrom);

    /**
     * 获取未读消息的数量
     */
    int getUnReadMsgNumByType(String userId, String chatType);

    /**
     * 获取未读消息
     */
    List<IMMessage> getUnReadMsgNumByType(String userId, String chatType, String msgFrom);
}
