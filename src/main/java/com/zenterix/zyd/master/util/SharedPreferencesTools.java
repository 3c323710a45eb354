/*
 * Static helpers that read and write single values in SharedPreferences, always in private mode.
 * Most pairs take both the preferences file name and the key from the caller, so a value is found
 * again only when the getter gets the same file name and key that were used to save it. SaveDate,
 * GetDate, SaveBoolean and GetBoolean instead always use the fixed file name in fileName. String
 * getters return an empty string and GetBoolean returns false for a missing key, so callers cannot
 * tell an absent value from a stored empty or false one.
 */
package com.zenterix.zyd.master.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesTools {

    /**
     * File used by the fixed-file helpers. The other methods reach this same file only if callers
     * pass this name.
     */
    public static final String fileName = "userSave";

    /**
     * 存储信息
     */

    public static void SaveUserToken(Context context, String userSave, String userToken, String token) {
        // commit() writes to disk synchronously on the calling thread and reports success as a
        // boolean, which is ignored here.
        SharedPreferences.Editor edit = context.getSharedPreferences(userSave, Context.MODE_PRIVATE).edit();
        edit.putString(userToken, token).commit();
    }

    /**
     * 取出信息
     */

    public static String GetUsearToken(Context context, String userSave, String userToken) {

        SharedPreferences sharedPreferences = context.getSharedPreferences(userSave, Context.MODE_PRIVATE);
        // Returns "" when the key has never been saved in this file.
        return sharedPreferences.getString(userToken, "");

    }

    /**
     * 存储信息
     */

    public static void SaveUserVerified(Context context, String userSave, String userVerified, String isUserVerified) {
        // Same pattern as the token pair: the file name and key come from the caller, and the
        // value is stored as a string.
        SharedPreferences.Editor edit = context.getSharedPreferences(userSave, Context.MODE_PRIVATE).edit();
        edit.putString(userVerified, isUserVerified).commit();
    }

    /**
     * 取出信息
     */

    public static String GetUserVerified(Context context, String userSave, String userVerified) {

        SharedPreferences sharedPreferences = context.getSharedPreferences(userSave, Context.MODE_PRIVATE);
        return sharedPreferences.getString(userVerified, "");


    }

    /**
     * 存储信息
     */

    public static void SaveUserId(Context context, String userSave, String userId, String isUserId) {
        SharedPreferences.Editor edit = context.getSharedPreferences(userSave, Context.MODE_PRIVATE).edit();
        edit.putString(userId, isUserId).commit();
    }

    /**
     * 取出信息
     */

    public static String GetUserId(Context context, String userSave, String userId) {

        SharedPreferences sharedPreferences = context.getSharedPreferences(userSave, Context.MODE_PRIVATE);
        return sharedPreferences.getString(userId, "");


    }

    /**
     * 存储信息
     */

    public static void SaveEMUserName(Context context, String userSave, String EMUserName, String isEMUserName) {
        SharedPreferences.Editor edit = context.getSharedPreferences(userSave, Context.MODE_PRIVATE).edit();
        edit.putString(EMUserName, isEMUserName).commit();
    }

    /**
     * 取出信息
     */

    public static String GetEMUserName(Context context, String userSave, String EMUserName) {

        SharedPreferences sharedPreferences = context.getSharedPreferences(userSave, Context.MODE_PRIVATE);
        return sharedPreferences.getString(EMUserName, "");


    }

    /**
     * 存储信息
     */

    public static void SaveEMPsw(Context context, String userSave, String EMPsw, String isEMPsw) {
        SharedPreferences.Editor edit = context.getSharedPreferences(userSave, Context.MODE_PRIVATE).edit();
        edit.putString(EMPsw, isEMPsw).commit();
    }

    /**
     * 取出信息
     */

    public static String GetEMPsw(Context context, String userSave, String EMPsw) {

        SharedPreferences sharedPreferences = context.getSharedPreferences(userSave, Context.MODE_PRIVATE);
        return sharedPreferences.getString(EMPsw, "");


    }

    /**
     * 存储信息
     */

    public static void SaveEMUserList(Context context, String userSave, String EMUserList, String isEMUserList) {
        // List data is kept as a single string, so callers must turn it into a string before
        // saving and parse it after reading.
        SharedPreferences.Editor edit = context.getSharedPreferences(userSave, Context.MODE_PRIVATE).edit();
        edit.putString(EMUserList, isEMUserList).commit();
    }

    /**
     * 取出信息
     */

    public static String GetEMUserList(Context context, String userSave, String EMUserList) {

        SharedPreferences sharedPreferences = context.getSharedPreferences(userSave, Context.MODE_PRIVATE);
        return sharedPreferences.getString(EMUserList, "");


    }

    /**
     * 存储信息
     */

    public static void SaveEMIconList(Context context, String userSave, String EMIconList, String isEMIconList) {
        SharedPreferences.Editor edit = context.getSharedPreferences(userSave, Context.MODE_PRIVATE).edit();
        edit.putString(EMIconList, isEMIconList).commit();
    }

    /**
     * 取出信息
     */

    public static String GetEMIconList(Context context, String userSave, String EMIconList) {

        SharedPreferences sharedPreferences = context.getSharedPreferences(userSave, Context.MODE_PRIVATE);
        return sharedPreferences.getString(EMIconList, "");


    }


    /**
     * 存储信息
     */

    public static void SaveDate(Context context, String userName, String strData) {
        // Unlike the pairs above, the file is fixed to fileName and only the key is passed in.
        SharedPreferences sharedPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        sharedPreferences.edit().putString(userName, strData).commit();
    }


    /**
     * 取出信息
     */

    public static String GetDate(Context context, String userName) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return sharedPreferences.getString(userName, "");
    }


    /**
     * 存储信息Boolean
     */
    public static void SaveBoolean(Context context, String userBoolean, boolean isFirst) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        // apply() queues the disk write asynchronously, unlike the commit() calls elsewhere. The
        // in-memory value is still visible to GetBoolean at once.
        sharedPreferences.edit().putBoolean(userBoolean, isFirst).apply();
    }


    /**
     * 取出信息Boolean
     */
    public static boolean GetBoolean(Context context, String userBoolean) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        // A key that was never saved reads as false.
        boolean isBoolean = sharedPreferences.getBoolean(userBoolean, false);
        return isBoolean;

    }

    /**
     * 存储APP版本信息
     */

    public static void SaveAppVersion(Context context, String AppName, String EMAppName, String isEMUserName) {
        // Here the first string names the preferences file, so the version value lives in whatever
        // file the caller chooses, possibly not fileName.
        SharedPreferences.Editor edit = context.getSharedPreferences(AppName, Context.MODE_PRIVATE).edit();
        edit.putString(EMAppName, isEMUserName).commit();
    }

    /**
     * 取出APP版本信息
     */
    public static String GetAppVersion(Context context, String AppName, String EMAppName) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(AppName, Context.MODE_PRIVATE);
        return sharedPreferences.getString(EMAppName, "");
    }

}
