// Stand-in for the Hyphenate call SDK's EMCallManager (SDK not served): audio and video are a device
// and are not carried here, so pausing and resuming only log.
package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.EMLog;

public class EMCallManager {
    private static final String TAG = "EMCallManager";

    EMCallManager() {
    }

    public void pauseVoiceTransfer() throws HyphenateException {
        EMLog.i(TAG, "pauseVoiceTransfer: no audio carried");
    }

    public void resumeVoiceTransfer() throws HyphenateException {
        EMLog.i(TAG, "resumeVoiceTransfer: no audio carried");
    }

    public void pauseVideoTransfer() throws HyphenateException {
        EMLog.i(TAG, "pauseVideoTransfer: no video carried");
    }

    public void resumeVideoTransfer() throws HyphenateException {
        EMLog.i(TAG, "resumeVideoTransfer: no video carried");
    }
}
