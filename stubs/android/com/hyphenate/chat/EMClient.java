// Stand-in for the Hyphenate chat SDK's EMClient (SDK not served; the real one needs native libraries):
// a small chat service inside the process. It keeps the accounts, conversations, groups and messages
// waiting for their addressee, logs one user in on this device and calls the app's callbacks and
// listeners on the main thread. The other side (a doctor, the server's "admin" notices) and tests use
// the static methods marked "stand-in only".
package com.hyphenate.chat;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMClient {
    private static final String TAG = "EMClient";
    private static final EMClient instance = new EMClient();

    // The service's side, kept for the whole process. Guarded by EMClient.class.
    private static final Map<String, String> accounts = new HashMap<>();
    private static final Map<String, String> nicks = new HashMap<>();
    private static final Map<String, String> pushTokens = new HashMap<>();
    private static final Map<String, Set<String>> groups = new HashMap<>();
    /** owner + "/" + peer (user or group id) -> the messages of that conversation */
    private static final Map<String, List<EMMessage>> conversations = new HashMap<>();
    private static final Map<String, EMMessage> messages = new HashMap<>();
    /** addressee -> messages that wait until the addressee logs in on this device */
    private static final Map<String, List<EMMessage>> waiting = new HashMap<>();

    // This device.
    private Context context;
    private EMOptions options = new EMOptions();
    private String appKey;
    private volatile String currentUser;
    /** The user last logged in here; the SDK keeps it while the account is offline. */
    private volatile String lastUser;
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private final EMConferenceManager conferenceManager = new EMConferenceManager();
    private final EMCallManager callManager = new EMCallManager();

    public static EMClient getInstance() {
        return instance;
    }

    /** A new start of the app: nobody is logged in on this device and no listener is registered. */
    public void init(Context context, EMOptions options) {
        this.context = context.getApplicationContext();
        this.options = options;
        appKey = null;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            appKey = metaData == null ? null : metaData.getString("EASEMOB_APPKEY");
        } catch (PackageManager.NameNotFoundException e) {
            Log.w(TAG, "no application info", e);
        }
        currentUser = null;
        connectionListeners.clear();
        chatManager.reset();
        conferenceManager.reset();
    }

    /** The SDK's own log level; this stand-in always logs through android.util.Log. */
    public void setDebugMode(boolean debugMode) {
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (!connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMConferenceManager conferenceManager() {
        return conferenceManager;
    }

    public EMCallManager callManager() {
        return callManager;
    }

    /** Checks the account and password; on success the messages that waited for the user arrive. */
    public void login(String user, String pwd, final EMCallBack callback) {
        final int code;
        final String error;
        synchronized (EMClient.class) {
            String password = accounts.get(user);
            if (currentUser != null) {
                code = EMError.USER_ALREADY_LOGIN;
                error = "already logged in as " + currentUser;
            } else if (password == null) {
                code = EMError.USER_NOT_FOUND;
                error = "user " + user + " not found";
            } else if (!password.equals(pwd)) {
                code = EMError.USER_AUTHENTICATION_FAILED;
                error = "wrong password for " + user;
            } else {
                code = EMError.EM_NO_ERROR;
                error = null;
                currentUser = user;
                lastUser = user;
            }
        }
        if (code != EMError.EM_NO_ERROR) {
            post(() -> callback.onError(code, error));
            return;
        }
        post(() -> {
            callback.onSuccess();
            for (EMConnectionListener listener : connectionListeners) {
                listener.onConnected();
            }
        });
        List<EMMessage> waited;
        synchronized (EMClient.class) {
            waited = waiting.remove(user);
        }
        if (waited != null) {
            chatManager.arrive(user, waited);
        }
    }

    public int logout(boolean unbindToken) {
        synchronized (EMClient.class) {
            if (unbindToken && currentUser != null) {
                pushTokens.remove(currentUser);
            }
            currentUser = null;
        }
        return EMError.EM_NO_ERROR;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    /** The sender of messages created here: the logged-in user, or the last one while offline. */
    String lastUser() {
        return currentUser != null ? currentUser : lastUser;
    }

    /** Stores the nickname of the logged-in user; false when nobody is logged in. */
    public boolean updateCurrentUserNick(String nick) {
        synchronized (EMClient.class) {
            if (currentUser == null) {
                return false;
            }
            nicks.put(currentUser, nick);
            return true;
        }
    }

    public void sendHMSPushTokenToServer(String token) {
        synchronized (EMClient.class) {
            if (currentUser != null) {
                pushTokens.put(currentUser, token);
            }
        }
    }

    /** The app key from the manifest's EASEMOB_APPKEY meta-data, or null. */
    public String getAppKey() {
        return appKey;
    }

    /** Conference member names are "<appkey>_<user>" (just the user without an app key). */
    String memberName(String user) {
        return appKey == null ? user : appKey + "_" + user;
    }

    Context context() {
        return context;
    }

    EMOptions options() {
        return options;
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static synchronized boolean isMember(String groupId, String user) {
        Set<String> members = groups.get(groupId);
        return members != null && members.contains(user);
    }

    /** Keeps the message in the conversations of sender and addressees and hands it to each addressee. */
    static void route(EMMessage message) {
        List<String> addressees = new ArrayList<>();
        synchronized (EMClient.class) {
            messages.put(message.getMsgId(), message);
            if (message.getChatType() == EMMessage.ChatType.GroupChat) {
                keep(message.from, message.getTo(), message);
                Set<String> members = groups.get(message.getTo());
                if (members != null) {
                    for (String member : members) {
                        if (!member.equals(message.from)) {
                            keep(member, message.getTo(), message);
                            addressees.add(member);
                        }
                    }
                }
            } else {
                keep(message.from, message.getTo(), message);
                if (!message.getTo().equals(message.from)) {
                    keep(message.getTo(), message.from, message);
                }
                addressees.add(message.getTo());
            }
            for (String addressee : addressees) {
                if (!addressee.equals(instance.currentUser)) {
                    List<EMMessage> list = waiting.get(addressee);
                    if (list == null) {
                        list = new ArrayList<>();
                        waiting.put(addressee, list);
                    }
                    list.add(message);
                }
            }
        }
        if (addressees.contains(instance.currentUser)) {
            instance.chatManager.arrive(instance.currentUser, Collections.singletonList(message));
        }
    }

    private static void keep(String owner, String peer, EMMessage message) {
        String key = owner + "/" + peer;
        List<EMMessage> list = conversations.get(key);
        if (list == null) {
            list = new ArrayList<>();
            conversations.put(key, list);
        }
        list.add(message);
    }

    /** The reader read the message: it is acked, and a sender logged in here hears onMessageRead. */
    static void ack(String reader, String msgId) {
        EMMessage message;
        synchronized (EMClient.class) {
            message = messages.get(msgId);
            if (message == null || message.getChatType() != EMMessage.ChatType.Chat
                    || !message.getTo().equals(reader)) {
                return;
            }
            message.acked = true;
        }
        if (message.from.equals(instance.currentUser)) {
            instance.chatManager.read(message);
        }
    }

    static synchronized List<String> members(String groupId) {
        Set<String> members = groups.get(groupId);
        return members == null ? null : new ArrayList<>(members);
    }

    static synchronized int conversationCount(String user) {
        int count = 0;
        for (String key : conversations.keySet()) {
            if (key.startsWith(user + "/")) {
                count++;
            }
        }
        return count;
    }

    static synchronized int groupCount(String user) {
        int count = 0;
        for (Set<String> members : groups.values()) {
            if (members.contains(user)) {
                count++;
            }
        }
        return count;
    }

    // ---- stand-in only: the service's other side, for the server stand-in and tests ----

    /**
     * Stand-in only: empties the service (accounts, groups, conversations, waiting messages,
     * conferences) and logs this device out, for a test that must not see an earlier test's state.
     */
    public static void resetService() {
        synchronized (EMClient.class) {
            accounts.clear();
            nicks.clear();
            pushTokens.clear();
            groups.clear();
            conversations.clear();
            messages.clear();
            waiting.clear();
            instance.currentUser = null;
            instance.lastUser = null;
        }
        EMConferenceManager.clear();
    }

    /** Stand-in only: creates (or changes the password of) a chat account. */
    public static synchronized void registerAccount(String user, String password) {
        accounts.put(user, password);
    }

    /** Stand-in only: creates a group (consultation group) with its members, or replaces its members. */
    public static synchronized void createGroup(String groupId, String... members) {
        Set<String> set = new LinkedHashSet<>();
        Collections.addAll(set, members);
        groups.put(groupId, set);
    }

    /**
     * Stand-in only: another user (a doctor, or "admin" for server notices) sends the message through
     * the service. Build it with EMMessage.create...SendMessage(content, addressee) and setAttribute;
     * an attachment's file must exist. The addressee gets it now if logged in here, else at login.
     */
    public static void deliver(String from, EMMessage message) {
        message.from = from;
        message.status = EMMessage.Status.SUCCESS;
        if (message.getBody() instanceof EMFileMessageBody) {
            EMFileMessageBody body = (EMFileMessageBody) message.getBody();
            body.remoteUrl = body.localUrl;
        }
        route(message);
    }

    /** Stand-in only: the addressee (reader) read message msgId; the sender, if logged in here, is told. */
    public static void ackRead(String reader, String msgId) {
        ack(reader, msgId);
    }

    /** Stand-in only: the messages kept in owner's conversation with peer (a user or group id), oldest first. */
    public static synchronized List<EMMessage> conversation(String owner, String peer) {
        List<EMMessage> list = conversations.get(owner + "/" + peer);
        return list == null ? new ArrayList<EMMessage>() : new ArrayList<>(list);
    }

    /** Stand-in only: the push token the account's device handed over, or null. */
    public static synchronized String pushToken(String user) {
        return pushTokens.get(user);
    }

    /** Stand-in only: the account logs in on another device, which ends its session on this one. */
    public static void loginFromAnotherDevice(String user) {
        synchronized (EMClient.class) {
            if (!user.equals(instance.currentUser)) {
                return;
            }
            instance.currentUser = null;
        }
        post(() -> {
            for (EMConnectionListener listener : instance.connectionListeners) {
                listener.onDisconnected(EMError.USER_LOGIN_ANOTHER_DEVICE);
            }
        });
    }
}
