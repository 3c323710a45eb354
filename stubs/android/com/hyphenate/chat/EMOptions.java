// Stand-in for the Hyphenate chat SDK's EMOptions (SDK not served): client settings, kept as given.
package com.hyphenate.chat;

import com.hyphenate.push.EMPushConfig;

/**
 * Stores each client setting exactly as given, with no checks; autoLogin alone starts as true.
 */
public class EMOptions {
    boolean acceptInvitationAlways;
    boolean autoTransferMessageAttachments;
    boolean autoDownloadThumbnail;
    boolean autoLogin = true;
    boolean useFCM;
    EMPushConfig pushConfig;

    public void setAcceptInvitationAlways(boolean value) {
        acceptInvitationAlways = value;
    }

    public void setAutoTransferMessageAttachments(boolean value) {
        autoTransferMessageAttachments = value;
    }

    public void setAutoDownloadThumbnail(boolean value) {
        autoDownloadThumbnail = value;
    }

    public void setAutoLogin(boolean value) {
        autoLogin = value;
    }

    public void setUseFCM(boolean value) {
        useFCM = value;
    }

    public void setPushConfig(EMPushConfig pushConfig) {
        this.pushConfig = pushConfig;
    }
}
