/*
 * Reads two boolean conference settings from a private SharedPreferences file through one
 * process-wide instance. init must run before getInstance, and repeated init calls keep the first
 * instance.
 */
package com.zenterix.zyd.master.huanxin;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 视频会议设置：是否在服务端录制、是否合流。保存在 SharedPreferences，未设置时为 false。
 * EMHelper 初始化时调用 init，之后通过 getInstance 读取
 */
public class PreferenceManager {

    private static final String PREFERENCE_NAME = "conferenceSetting";
    private static final String SHARED_KEY_RECORD_ON_SERVER = "recordOnServer";
    private static final String SHARED_KEY_MERGE_STREAM = "mergeStream";

    private static PreferenceManager mPreferenceManager;
    private final SharedPreferences mSharedPreferences;

    private PreferenceManager(Context context) {
        mSharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized void init(Context context) {
        if (mPreferenceManager == null) {
            mPreferenceManager = new PreferenceManager(context);
        }
    }

    /**
     * Not synchronized, and returns null until init has run.
     */
    public static PreferenceManager getInstance() {
        return mPreferenceManager;
    }

    public boolean isRecordOnServer() {
        // Returns false when the key has never been written.
        return mSharedPreferences.getBoolean(SHARED_KEY_RECORD_ON_SERVER, false);
    }

    public boolean isMergeStream() {
        return mSharedPreferences.getBoolean(SHARED_KEY_MERGE_STREAM, false);
    }
}
