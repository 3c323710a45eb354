/*
 * Data-access contract for stored system messages; SysMessageDao_Impl runs each method against
 * sys_msg_info, where readStatus "1" means read and "0" means unread.
 */
package com.zenrotia.libdb.db.msgSys;

import java.util.List;

/**
 * 系统消息表的数据访问接口
 */
public interface SysMessageDao {

    long save(SysMessage sysMessage);

    /**
     * 更新消息
     */
    int update(SysMessage sysMessage);

    /**
     * 查询用户所有的系统消息
     */
    List<SysMessage> getAllSysMsg(String userId);

    /**
     * 查询用户最新的一条系统消息，msgNum 为该状态的消息数量
     */
    SysMessage getSysMsg(String userId, String readStatus);

    /**
     * 获取该状态的消息数量
     */
    int getSysMsgNum(String userId, String readStatus);
}
