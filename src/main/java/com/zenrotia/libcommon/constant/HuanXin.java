/*
 * Process-wide chat state kept in public static fields that any class reads and writes directly,
 * with no locking and no change notification. The nickname and avatar maps are keyed by the
 * lower-cased account, so an account must be lower-cased before lookup.
 */
package com.zenrotia.libcommon.constant;

import java.util.HashMap;
import java.util.Map;

/**
 * 环信聊天的全局状态
 */
public class HuanXin {
    public static String EMUserName = ""; //环信用户名，"patient-" + 手机号
    public static String EMUserPassword = ""; //环信密码
    public static boolean EMConnectedStatus = false; //环信连接状态

    public static Map<String, String> emUserList = new HashMap<>(); //账号(小写) -> 昵称
    public static Map<String, String> emIconList = new HashMap<>(); //账号(小写) -> 头像

    public static boolean msgNumNeedUpdate = false; //未读消息数需要刷新
    public static boolean msgListNeedUpdate = false; //消息列表需要刷新

    public static String conversationId = ""; //当前打开的会话(订单号)，没有时为空串

    public static boolean isVideoConferenceIng = false; //正在视频会议中
    public static String currentVideoConferenceId = ""; //当前视频会议id，没有时为空串
}
