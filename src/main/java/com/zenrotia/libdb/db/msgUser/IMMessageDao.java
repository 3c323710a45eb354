/*
 * Declares the operations on the stored message table: saving and updating IMMessage rows, listing
 * them for a user by order number, type, read status, nickname or text, and counting unread ones.
 * getAllUserMsg returns IMMessage1 rows, which convert to IMMessage through toImMessage.
 */
package com.zenrotia.libdb.db.msgUser;

import java.util.List;

/**
 * 消息表的数据访问接口
 */
public interface IMMessageDao {

    /**
     * Both update and getUnReadMsgNumByType are overloaded by argument count. Calling
     * getUnReadMsgNumByType with two arguments gives an int count, and with three it gives the
     * matching IMMessage list.
     */
    long save(IMMessage imMessage);

    /**
     * 查询用户所有的消息
     */
    List<IMMessage1> getAllUserMsg(String userId, String readStatus);

    /**
     * 用户根据类型查询,用户信息列表
     */
    List<IMMessage> getMsgByImType(String userId, String type);

    /**
     * 查询该订单所有的消息
     */
    List<IMMessage> getMsgByOrderNumber(String userId, String order);

    /**
     * 查询用户未读的消息
     */
    List<IMMessage> getUnReadMsgByType(String userId, String type);

    /**
     * 查询未完成或未读的消息
     */
    List<IMMessage> getNoFinishAndUnReadMsg(String userId, String type, String time);

    /**
     * 搜索联系人
     */
    List<IMMessage> searchUser(String userId, String nickName);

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
    int update(String userId, String order, String endTime);

    /**
     * 修改消息阅读状态
     */
    int setMsgIsRead(String userId, String order, String status);

    /**
     * 设置对方的阅读状态
     */
    int setMyMsgOtherIsRead(String userId, String myMsgId, String status);

    /**
     * 获取未读消息的数量
     */
    int getUnReadMsgNumByType(String userId, String readStatus);

    /**
     * 获取未读消息
     */
    List<IMMessage> getUnReadMsgNumByType(String userId, String readStatus, String order);
}
