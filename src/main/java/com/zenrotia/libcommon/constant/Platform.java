/*
 * Compile-time string constants that identify the app to the chat SDK and to each phone maker's
 * push service. Because they are static final Strings, javac copies the values into the classes
 * that use them, so changing one means rebuilding those classes.
 */
package com.zenrotia.libcommon.constant;

/**
 * 环信及各厂商推送的平台参数
 */
public class Platform {
    //环信 AppKey，会议成员名以 EMId + "_" 开头
    public static final String EMId = "YOUR_EM_APP_KEY";

    //华为推送
    public static final String HuaWeiAppId = "YOUR_HUAWEI_APP_ID";

    //魅族推送
    public static final String MeiZuAppId = "YOUR_MEIZU_APP_ID";
    public static final String MeiZuAppKey = "YOUR_MEIZU_APP_KEY";

    //小米推送
    public static final String MiPushAppId = "YOUR_MIPUSH_APP_ID";
    public static final String MiPushAppKey = "YOUR_MIPUSH_APP_KEY";

    //OPPO推送
    public static final String OppoPushAppKey = "YOUR_OPPO_PUSH_APP_KEY";
    public static final String OppoPushAppSecret = "YOUR_OPPO_PUSH_APP_SECRET";
}
