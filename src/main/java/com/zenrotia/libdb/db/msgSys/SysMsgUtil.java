/*
 * Process-wide wrapper around SysMessageDao. It skips null writes and fixes the read status to
 * unread ("0") for the latest-message and count queries. The single instance is created lazily
 * without locking and gets its dao from MyDatabase when created, so the database must be ready
 * before first use.
 */
package com.zenrotia.libdb.db.msgSys;

import com.zenrotia.libdb.db.MyDatabase;

import java.util.List;

/**
 * Singleton that stores system messages through SysMessageDao, in the same form as ImMsgUtil.
 */
public class SysMsgUtil {
    static SysMsgUtil sysMsgUtil;
    private SysMessageDao dao;

    public static SysMsgUtil getSysMsgUtil() {
        if (sysMsgUtil == null) {
            sysMsgUtil = new SysMsgUtil();
        }
        return sysMsgUtil;
    }

    private SysMsgUtil() {
        dao = MyDatabase.get().getSysMessageDao();
    }

    public void save(SysMessage msg) {
        if (msg != null) {
            dao.save(msg);
        }
    }

    public void update(SysMessage msg) {
        if (msg != null) {
            dao.update(msg);
        }
    }

    /**
     * 获取用户所有的系统消息，最新的在前
     */
    public List<SysMessage> getAllSysMsg(String username) {
        return dao.getAllSysMsg(username);
    }

    /**
     * 获取用户最新的一条系统消息，msgNum 为未读数量；没有消息时返回 null
     */
    public SysMessage getSysMsg(String username) {
        // Passing "0" makes msgNum the unread count, while the message returned is still the
        // newest one whatever its own status.
        return dao.getSysMsg(username, "0");
    }

    /**
     * 获取未读系统消息数量
     */
    public int getSysUnReadMsgNum(String username) {
        return dao.getSysMsgNum(username, "0");
    }
}
