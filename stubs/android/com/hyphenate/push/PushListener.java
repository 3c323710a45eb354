// Stand-in for the Hyphenate chat SDK's PushListener (SDK not served).
package com.hyphenate.push;

public abstract class PushListener {
    public abstract void onError(EMPushType pushType, long errorCode);

    /** A channel is supported when the push config enables it. */
    public boolean isSupportPush(EMPushType pushType, EMPushConfig pushConfig) {
        return pushConfig != null && pushConfig.keys.containsKey(pushType);
    }
}
