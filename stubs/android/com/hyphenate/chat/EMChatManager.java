// Stand-in for the Hyphenate chat SDK's EMChatManager (SDK not served): sends through EMClient's
// in-process chat service and hands the logged-in user's messages to the listeners on the main thread.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.EMLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private static final String TAG = "EMChatManager";
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    EMChatManager() {
    }

    void reset() {
        listeners.clear();
    }

    public void addMessageListener(EMMessageListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Conversations live in the service's memory; this only reports how many the user has. */
    public void loadAllConversations() {
        String user = EMClient.getInstance().getCurrentUser();
        if (user != null) {
            EMLog.d(TAG, "conversations of " + user + ": " + EMClient.conversationCount(user));
        }
    }

    /**
     * Sends as the logged-in user: the message is kept in its conversation, marked sent, its status
     * callback gets onSuccess (or onError when nobody is logged in, there is no addressee, or the
     * sender is not in the group), and the addressees receive it.
     */
    public void sendMessage(final EMMessage message) {
        String user = EMClient.getInstance().getCurrentUser();
        final int code;
        final String error;
        if (user == null) {
            code = EMError.USER_NOT_LOGIN;
            error = "not logged in";
        } else if (message.getTo() == null) {
            code = EMError.USER_NOT_FOUND;
            error = "no addressee";
        } else if (message.getChatType() == EMMessage.ChatType.GroupChat && !EMClient.isMember(message.getTo(), user)) {
            code = EMError.GROUP_INVALID_ID;
            error = user + " is not in group " + message.getTo();
        } else {
            code = EMError.EM_NO_ERROR;
            error = null;
        }
        if (code != EMError.EM_NO_ERROR) {
            message.status = EMMessage.Status.FAIL;
            EMClient.post(() -> {
                EMCallBack callback = message.callback;
                if (callback != null) {
                    callback.onError(code, error);
                }
            });
            return;
        }
        message.from = user;
        if (message.getBody() instanceof EMFileMessageBody) {
            // The service keeps the attachment where the sender has it.
            EMFileMessageBody body = (EMFileMessageBody) message.getBody();
            body.remoteUrl = body.localUrl;
        }
        message.status = EMMessage.Status.SUCCESS;
        EMClient.post(() -> {
            EMCallBack callback = message.callback;
            if (callback != null) {
                callback.onSuccess();
            }
        });
        EMClient.route(message);
    }

    /** Read ack from the logged-in user for a message it received from {@code to}. */
    public void ackMessageRead(String to, String msgId) throws HyphenateException {
        String user = EMClient.getInstance().getCurrentUser();
        if (user == null) {
            throw new HyphenateException("not logged in");
        }
        EMClient.ack(user, msgId);
    }

    /**
     * Messages reach the logged-in user: attachments get their place in the user's folder, the
     * listeners get the batch, then the attachments are fetched and the status callback told.
     */
    void arrive(final String user, List<EMMessage> batch) {
        final List<EMMessage> received = new ArrayList<>(batch);
        File folder = new File(EMClient.getInstance().context().getFilesDir(), "hyphenate/" + user);
        for (EMMessage message : received) {
            if (message.getBody() instanceof EMFileMessageBody) {
                EMFileMessageBody body = (EMFileMessageBody) message.getBody();
                body.localUrl = new File(folder, message.getMsgId() + "_" + new File(body.remoteUrl).getName()).getPath();
                if (body instanceof EMImageMessageBody) {
                    ((EMImageMessageBody) body).thumbnailLocalPath = new File(folder, "thumb_" + new File(body.localUrl).getName()).getPath();
                }
            }
        }
        EMClient.post(() -> {
            for (EMMessageListener listener : listeners) {
                listener.onMessageReceived(new ArrayList<>(received));
            }
        });
        for (final EMMessage message : received) {
            if (message.getBody() instanceof EMFileMessageBody) {
                EMClient.post(() -> fetch(message));
            }
        }
    }

    private void fetch(EMMessage message) {
        EMFileMessageBody body = (EMFileMessageBody) message.getBody();
        if (body instanceof EMImageMessageBody && !EMClient.getInstance().options().autoDownloadThumbnail) {
            return;
        }
        boolean ok = copy(body.remoteUrl, body.localUrl);
        if (body instanceof EMImageMessageBody) {
            EMImageMessageBody image = (EMImageMessageBody) body;
            ok = ok && copy(body.localUrl, image.thumbnailLocalPath);
            image.thumbnailStatus = ok ? EMFileMessageBody.EMDownloadStatus.SUCCESSED : EMFileMessageBody.EMDownloadStatus.FAILED;
        }
        EMCallBack callback = message.callback;
        if (callback != null) {
            if (ok) {
                callback.onSuccess();
            } else {
                callback.onError(EMError.FILE_DOWNLOAD_FAILED, "cannot fetch " + body.remoteUrl);
            }
        }
    }

    private static boolean copy(String from, String to) {
        File target = new File(to);
        target.getParentFile().mkdirs();
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            EMLog.e(TAG, "fetch " + from + ": " + e);
            return false;
        }
    }

    /** The addressee read a message the logged-in user sent. */
    void read(final EMMessage message) {
        EMClient.post(() -> {
            List<EMMessage> list = new ArrayList<>();
            list.add(message);
            for (EMMessageListener listener : listeners) {
                listener.onMessageRead(list);
            }
        });
    }
}
