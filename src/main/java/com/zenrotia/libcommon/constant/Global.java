package com.zenrotia.libcommon.constant;

/**
 * 全局常量
 */
public class Global {
    /**
     * 应用文件根目录，MyApplication.onCreate 中设置为 getExternalFilesDir(null)
     */
    public static String ROOT_FILE_PATH = "";

    /**
     * 当前版本号，与 BuildConfig.VERSION_NAME 一致；版本检查时去掉 "." 后按数字比较
     */
    public static final String VERSION_NAME = "2.3.1";
}
