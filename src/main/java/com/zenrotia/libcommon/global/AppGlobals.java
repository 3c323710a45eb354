package com.zenrotia.libcommon.global;

import android.app.Application;

import java.lang.reflect.Method;

/**
 * 不依赖 app 模块获取当前 Application
 */
public class AppGlobals {
    private static Application sApplication;

    /**
     * The first call asks ActivityThread.currentApplication() by reflection and keeps the result.
     * Before the Application exists this returns null.
     */
    public static Application getApplication() {
        if (sApplication == null) {
            try {
                Method method = Class.forName("android.app.ActivityThread").getDeclaredMethod("currentApplication");
                sApplication = (Application) method.invoke(null, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return sApplication;
    }
}
