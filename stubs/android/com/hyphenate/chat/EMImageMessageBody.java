// Stand-in for the Hyphenate chat SDK's EMImageMessageBody (SDK not served). The thumbnail is a copy
// of the image, fetched when the message reaches this device.
package com.hyphenate.chat;

public class EMImageMessageBody extends EMFileMessageBody {
    String thumbnailLocalPath = "";
    EMDownloadStatus thumbnailStatus = EMDownloadStatus.PENDING;

    EMImageMessageBody(String localUrl) {
        super(localUrl);
    }

    public String getThumbnailUrl() {
        return remoteUrl;
    }

    public String thumbnailLocalPath() {
        return thumbnailLocalPath;
    }

    public EMDownloadStatus thumbnailDownloadStatus() {
        return thumbnailStatus;
    }
}
