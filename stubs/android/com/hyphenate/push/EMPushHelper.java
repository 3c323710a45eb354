// Stand-in for the Hyphenate chat SDK's EMPushHelper (SDK not served): holds the app's push listener.
// No vendor push service runs here, so the listener is only kept.
package com.hyphenate.push;

public class EMPushHelper {
    private static final EMPushHelper instance = new EMPushHelper();
    private PushListener pushListener;

    public static EMPushHelper getInstance() {
        return instance;
    }

    public void setPushListener(PushListener pushListener) {
        this.pushListener = pushListener;
    }
}
