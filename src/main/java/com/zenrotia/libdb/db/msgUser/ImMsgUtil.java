/*
 * Converts Hyphenate (Easemob) chat messages into local IMMessage records, persists and queries
 * those records through IMMessageDao, and sends messages through EMClient. A single lazily created
 * instance holds the application context, which is used to load localized prefixes, and the DAO
 * taken from MyDatabase. Text messages are classified by getMsgType from the "video_conference"
 * attribute and a localized prefix in the body. initSendMessage and initReceivedMessage turn that
 * class into a stored type code. Read state is kept as the strings "0" for unread and "1" for
 * read. copyFile duplicates a message's image or voice files into a per-user "copy" folder and
 * repoints the record at the copies.
 */
package com.zenrotia.libdb.db.msgUser;

import android.content.Context;
import android.util.Log;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.hyphenate.exceptions.HyphenateException;
import com.zenrotia.libcommon.constant.HuanXin;
import com.zenrotia.libcommon.global.AppGlobals;
import com.zenrotia.libcommon.utils.TimeUtils;
import com.zenterix.zyd.master.util.ToolUtil;
import com.zenrotia.libdb.R;
import com.zenrotia.libdb.db.MyDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImMsgUtil {
    /**
     * Codes returned by getMsgType and appended by getConferenceIdAndType; they differ from the
     * numeric type codes stored in IMMessage by the init methods.
     */
    public static final int MSG_ORD = 1;//普通消息
    public static final int MSG_CONF_INVITE = 2;//邀请视频消息
    public static final int MSG_CONF_FINISH = 3;//视频会议结束消息
    public static final int MSG_CONF_REFUSE = 4;//拒绝加入视频会议消息
    public static final int MSG_CONF_ING = 5;//视频会议进行中消息
    public static final int MSG_MEETING_UPDATE = 6;//会诊信息更新

    /**
     * Shared instance created on the first getImMsgUtil call; every caller then reuses the same
     * context and DAO.
     */
    static ImMsgUtil imMsgUtil;
    Context context;
    private IMMessageDao dao;

    /**
     * Builds the instance with the application context from AppGlobals, so MyDatabase must be
     * usable by the time of the first call.
     */
    public static ImMsgUtil getImMsgUtil() {
        if (imMsgUtil == null) {
            imMsgUtil = new ImMsgUtil(AppGlobals.getApplication());
        }
        return imMsgUtil;
    }

    /**
     * The DAO is fetched once here and kept for the life of the instance.
     */
    private ImMsgUtil(Context context) {
        this.context = context;
        dao = MyDatabase.get().getImMessageDao();
    }

    /**
     * A null message is ignored rather than passed to the DAO; update below follows the same rule.
     */
    public void save(IMMessage msg) {
        if (msg != null) {
            dao.save(msg);
        }
    }

    public void update(IMMessage msg) {
        if (msg != null) {
            dao.update(msg);
        }
    }

    /**
     * 设置消息已读
     *
     * @param username    用户名
     * @param orderNumber 订单号
     */
    public void setMsgIsRead(String username, String orderNumber) {
        // The flag "1" marks as read what getUnReadMsgNum counts as unread under "0".
        dao.setMsgIsRead(username, orderNumber, "1");
    }

    public List<IMMessage> getMsgByOrderNumber(String username, String orderNumber) {
        return dao.getMsgByOrderNumber(username, orderNumber);
    }

    /**
     * Passes the current time, formatted by TimeUtils, as the finish value for every message of
     * this user and order.
     */
    public void setOrderFinish(String username, String orderNumber) {
        dao.update(username, orderNumber, TimeUtils.getTimeOfyMdHms());
    }

    /**
     * 获取未读消息数量
     *
     * @param username 当前用户名
     * @return 未读消息数量
     */
    public int getUnReadMsgNum(String username) {
        // "0" selects unread messages; the overload below returns the unread rows of a single
        // order instead of a count.
        return dao.getUnReadMsgNumByType(username, "0");
    }

    /**
     * 获取未读消息
     *
     * @param username 当前用户名
     * @return 未读消息列表
     */
    public List<IMMessage> getUnReadMsgNum(String username, String orderNumber) {
        return dao.getUnReadMsgNumByType(username, "0", orderNumber);
    }

    /**
     * Returns the DAO's int result for the update of the given message id, marking it with "1".
     */
    public int setMyMsgOtherIsRead(String username, String myMsgId) {
        return dao.setMyMsgOtherIsRead(username, myMsgId, "1");
    }

    /**
     * 获取用户消息
     *
     * @param username 当前用户名
     * @return 用户消息list
     */
    public List<IMMessage> getAllUserMsg(String username) {
        List<IMMessage> imMsgs = new ArrayList<>();
        // The DAO returns IMMessage1 rows, and each row is converted with toImMessage; a null
        // result yields an empty list, never null.
        List<IMMessage1> msgs = dao.getAllUserMsg(username, "0");
        if (msgs == null) {
            return imMsgs;
        }
        for (IMMessage1 msg : msgs) {
            imMsgs.add(msg.toImMessage());
        }
        return imMsgs;
    }

    /**
     * 通过关键字进行全文搜索
     *
     * @param username 当前用户姓名
     * @param key      关键字
     * @return 关键字相符的消息
     */
    public List<IMMessage> searchMsgText(String username, String key) {
        return dao.searchMsgText(username, key);
    }

    /**
     * 查询用户名称
     */
    public List<IMMessage> searchUser(String username, String key) {
        return dao.searchUser(username, key);
    }

    /**
     * On a missing attribute the exception is swallowed and "" is returned; the two getters below
     * instead return fixed Chinese placeholder text, so callers cannot tell a failure from a real
     * value by emptiness.
     */
    public String getOrderEndTime(EMMessage m) {
        String orderEndTime = "";
        try {
            orderEndTime =  m.getStringAttribute("orderEndTime");
        } catch (HyphenateException e) {

        }
        return orderEndTime;
    }

    public String getOrderType(EMMessage m) {
        String orderType = "未能正常获取订单类型";
        try {
            orderType =  m.getStringAttribute("orderType");
        } catch (HyphenateException e) {

        }
        return orderType;
    }

    public String getOrderNumber(EMMessage eMMessage) {
        String orderNumber = "未能正常获取订单号";
        try {
            orderNumber =  eMMessage.getStringAttribute("orderNumber");
        } catch (HyphenateException e) {

        }
        return orderNumber;
    }

    /**
     * Builds the stored record for an outgoing message and may return null: for non-text,
     * non-voice, non-image types, and for conference messages whose "msgIsShow" attribute is not
     * "true". The third constructor argument is 1 for every message built here; the type argument
     * is 0 for text, 1 for voice, 2 for image, or a conference code.
     */
    public IMMessage initSendMessage(EMMessage msg, String userName) {
        IMMessage imMessage = null;

        // Computed before the type checks, so every branch, including the fallback return, shares
        // the same "GroupChat", "Chat" or "" value.
        String chatType = getChatType(msg); //获取聊天类型

        if (msg.getType() == EMMessage.Type.TXT) {
            EMTextMessageBody txtBody = (EMTextMessageBody) msg.getBody();

            int msgType = getMsgType(msg);

            // Ordinary text is stored with the body text; every other getMsgType result, including
            // MSG_MEETING_UPDATE, goes through the conference path.
            if (msgType == MSG_ORD) {
                imMessage = new IMMessage(userName, msg.getMsgId(), 1, msg.getFrom(), msg.getTo(),
                        0, chatType, msg.getMsgTime(), txtBody.getMessage(), msg);
            } else {
                String confId;
                String confPsw;
                String confGroupId;
                String msgIsShow;

                try {
                    confId = msg.getStringAttribute("conferenceId");
                    confPsw = msg.getStringAttribute("password");
                    confGroupId = msg.getStringAttribute("group_id");
                    msgIsShow = msg.getStringAttribute("msgIsShow");
                } catch (HyphenateException e) {
                    // If any one of the four attributes is absent, the message is stored as
                    // ordinary text with type 0.
                    return new IMMessage(userName, msg.getMsgId(), 1, msg.getFrom(), msg.getTo()
                            , 0, chatType, msg.getMsgTime(), txtBody.getMessage(), msg);
                }

                // 会议通知的消息类型：邀请5，结束7，拒绝6，进行中8，其他0
                int type = 5;

                // Maps the getMsgType code to the stored code: invite 2 to 5, finish 3 to 7,
                // refuse 4 to 6, in progress 5 to 8. Anything else, such as MSG_MEETING_UPDATE,
                // gets 0.
                if (msgType == MSG_CONF_INVITE) {
                    // Writes the attribute onto the outgoing EMMessage itself; the local msgIsShow
                    // used below was read before this line, so this call's decision rests on the
                    // earlier value.
                    msg.setAttribute("msgIsShow", "true");
                } else if (msgType == MSG_CONF_FINISH) {
                    type = 7;
                } else if (msgType == MSG_CONF_REFUSE) {
                    type = 6;
                } else if (msgType == MSG_CONF_ING) {
                    type = 8;
                } else {
                    type = 0;
                }

                // Only shown conference messages get a record, built from the conference id,
                // password and group id instead of the body text.
                if (msgIsShow != null && msgIsShow.equals("true")) {
                    imMessage = new IMMessage(userName, msg.getMsgId(), 1, msg.getFrom(), msg.getTo()
                            , type, chatType, msg.getMsgTime(), confId, confPsw, confGroupId, msg);
                }
            }
        } else if (msg.getType() == EMMessage.Type.VOICE) {
            EMVoiceMessageBody voiceBody = (EMVoiceMessageBody) msg.getBody();
            imMessage = new IMMessage(userName, msg.getMsgId(), 1, msg.getFrom(), msg.getTo(),
                    1, chatType, msg.getMsgTime(), voiceBody.getRemoteUrl(),
                    voiceBody.getLocalUrl(), voiceBody.getLength(), msg);
        } else if (msg.getType() == EMMessage.Type.IMAGE) {
            EMImageMessageBody imgBody = (EMImageMessageBody) msg.getBody();
            // Image records carry the remote URL, thumbnail URL and local paths, which copyFile
            // later reads as msgImgBigFilePath and msgImgSmallFilePath.
            imMessage = new IMMessage(userName, msg.getMsgId(), 1, msg.getFrom(), msg.getTo(),
                    2, chatType, msg.getMsgTime(), imgBody.getRemoteUrl(),
                    imgBody.getThumbnailUrl(), imgBody.getLocalUrl(), imgBody.getLocalUrl(), msg);
        }
        return imMessage;
    }

    /**
     * Sets the shared list-refresh flag, then attaches the callback before sending so that status
     * events of this send reach it.
     */
    public void sendMessage(EMMessage msg, EMCallBack callBack) {
        HuanXin.msgListNeedUpdate = true;
        msg.setMessageStatusCallback(callBack);
        EMClient.getInstance().chatManager().sendMessage(msg);
    }

    public IMMessage initReceivedMessage(EMMessage msg, String userName) {
        IMMessage imMessage = null;

        // Mirrors initSendMessage for incoming messages: the third constructor argument is 4 for
        // text and voice but 3 for images. The invite message is not modified here.
        if (msg.getType() == EMMessage.Type.TXT) {
            String chatType = getChatType(msg);
            EMTextMessageBody txtBody = (EMTextMessageBody) msg.getBody();
            int msgType = getMsgType(msg);

            if (msgType == MSG_ORD) {
                imMessage = new IMMessage(userName, msg.getMsgId(), 4, msg.getFrom(), msg.getTo(),
                        0, chatType, msg.getMsgTime(), txtBody.getMessage(), msg);
            } else {
                String confId;
                String confPsw;
                String confGroupId;
                String msgIsShow;

                try {
                    confId = msg.getStringAttribute("conferenceId");
                    confPsw = msg.getStringAttribute("password");
                    confGroupId = msg.getStringAttribute("group_id");
                    msgIsShow = msg.getStringAttribute("msgIsShow");
                    Log.i("initReceivedMessage","conferenceId = " + confId);
                    Log.i("initReceivedMessage","conferenceGroupId = " + confGroupId);
                    Log.i("initReceivedMessage","msgIsShow = " + msgIsShow);
                } catch (HyphenateException e) {
                    // This fallback stores the message as ordinary text with the message's real
                    // chat type.
                    return new IMMessage(userName, msg.getMsgId(), 4, msg.getFrom(), msg.getTo()
                            , 0, chatType, msg.getMsgTime(), txtBody.getMessage(), msg);
                }

                // 会议通知的消息类型：邀请5，结束7，拒绝6，进行中8，其他0
                int type = 5;

                // Same code mapping as in initSendMessage, written as exclusions: invite keeps the
                // initial 5, and any other code becomes 0.
                if (msgType == MSG_CONF_FINISH) {
                    type = 7;
                } else if (msgType == MSG_CONF_REFUSE) {
                    type = 6;
                } else if (msgType == MSG_CONF_ING) {
                    type = 8;
                } else if (msgType != MSG_CONF_INVITE) {
                    type = 0;
                }

                // When msgIsShow is absent or not "true", no record is made and the method returns
                // null after logging.
                if (msgIsShow != null && msgIsShow.equals("true")) {
                    imMessage = new IMMessage(userName, msg.getMsgId(), 4, msg.getFrom(), msg.getTo()
                        , type, chatType, msg.getMsgTime(), confId, confPsw, confGroupId, msg);
                } else {
                    Log.i("initReceivedMessage","msgNoShow");
                }
            }
        } else if (msg.getType() == EMMessage.Type.VOICE) {
            String chatType = getChatType(msg);
            EMVoiceMessageBody voiceBody = (EMVoiceMessageBody) msg.getBody();
            imMessage = new IMMessage(userName, msg.getMsgId(), 4, msg.getFrom(), msg.getTo(),
                    1, chatType, msg.getMsgTime(), voiceBody.getRemoteUrl(),
                    voiceBody.getLocalUrl(), voiceBody.getLength(), msg);
        } else if (msg.getType() == EMMessage.Type.IMAGE) {
            String chatType = getChatType(msg);
            EMImageMessageBody imgBody = (EMImageMessageBody) msg.getBody();
            // Unlike the send path, the fourth path argument is the thumbnail's local path from
            // thumbnailLocalPath.
            imMessage = new IMMessage(userName, msg.getMsgId(), 3, msg.getFrom(), msg.getTo(),
                    2, chatType, msg.getMsgTime(), imgBody.getRemoteUrl(),
                    imgBody.getThumbnailUrl(), imgBody.getLocalUrl(), imgBody.thumbnailLocalPath(), msg);
        }
        return imMessage;
    }

    /**
     * Chat types other than group and single chat, such as chat rooms, give "".
     */
    public String getChatType(EMMessage msg) {
        String chatType = "";
        if (msg.getChatType() == EMMessage.ChatType.GroupChat) {
            chatType = "GroupChat";
        } else if (msg.getChatType() == EMMessage.ChatType.Chat) {
            chatType = "Chat";
        }
        return chatType;
    }

    /**
     * Defaults to MSG_ORD for non-text messages, a missing or non-"true" "video_conference"
     * attribute, or a body matching no known prefix. A failed attribute read is logged and also
     * yields MSG_ORD.
     */
    public int getMsgType(EMMessage msg) {
        int resultType = MSG_ORD;

        if (msg.getType() == EMMessage.Type.TXT) {
            EMTextMessageBody txtBody = (EMTextMessageBody) msg.getBody();
            try {
                String isConf = msg.getStringAttribute("video_conference");
                if (isConf != null && isConf.equals("true")) {
                    // Each test looks for the localized string followed by " - ", checked in order
                    // invite, finish, refuse, in progress, meeting update. The first match wins,
                    // so a body holding two prefixes takes the earlier one.
                    if (txtBody.getMessage().contains(context.getString(R.string.msg_conference_invite) + " - ")) {
                        resultType = MSG_CONF_INVITE;
                    } else if (txtBody.getMessage().contains(context.getString(R.string.msg_conference_finish) + " - ")) {
                        resultType = MSG_CONF_FINISH;
                    } else if (txtBody.getMessage().contains(context.getString(R.string.msg_conference_refuse) + " - ")) {
                        resultType = MSG_CONF_REFUSE;
                    } else if (txtBody.getMessage().contains(context.getString(R.string.msg_conference_ing) + " - ")) {
                        resultType = MSG_CONF_ING;
                    } else if (txtBody.getMessage().contains(context.getString(R.string.msg_cons_meeting_update) + " - ")) {
                        resultType = MSG_MEETING_UPDATE;
                    }
                }
            } catch (HyphenateException e) {
                Log.e("MyEMLog", "ImMsgUtil --- getMsgType() --- e " + e.getMessage());
            }
        }
        return resultType;
    }

    /*
     *获取视频会议消息的ID及类型，格式为 "ID-类型"，非会议消息返回空串
     */
    public String getConferenceIdAndType(EMMessage msg) {
        // Uses the same prefix tests as getMsgType, but a meeting-update message matches none of
        // them here and returns "".
        if (msg.getType() == EMMessage.Type.TXT) {
            EMTextMessageBody txtBody = (EMTextMessageBody) msg.getBody();
            try {
                String isConf = msg.getStringAttribute("video_conference");
                if (isConf != null && isConf.equals("true")) {
                    if (txtBody.getMessage().contains(context.getString(R.string.msg_conference_invite) + " - ")) {
                        // Removes every occurrence of the prefix and appends the code: a body
                        // "<invite text> - 12345" gives "12345-2".
                        return txtBody.getMessage().replace(context.getString(R.string.msg_conference_invite) + " - ", "") + "-" + MSG_CONF_INVITE;
                    } else if (txtBody.getMessage().contains(context.getString(R.string.msg_conference_finish) + " - ")) {
                        return txtBody.getMessage().replace(context.getString(R.string.msg_conference_finish) + " - ", "") + "-" + MSG_CONF_FINISH;
                    } else if (txtBody.getMessage().contains(context.getString(R.string.msg_conference_refuse) + " - ")) {
                        return txtBody.getMessage().replace(context.getString(R.string.msg_conference_refuse) + " - ", "") + "-" + MSG_CONF_REFUSE;
                    } else if (txtBody.getMessage().contains(context.getString(R.string.msg_conference_ing) + " - ")) {
                        return txtBody.getMessage().replace(context.getString(R.string.msg_conference_ing) + " - ", "") + "-" + MSG_CONF_ING;
                    }
                }
            } catch (HyphenateException e) {

            }
        }
        return "";
    }

    /**
     * imgOrVioce 0 copies the image pair, 1 copies the voice file, and any other value does
     * nothing. The record's paths are overwritten in memory only; persisting the change is left to
     * the caller.
     */
    public void copyFile(IMMessage message, String belongToOtherUser, int imgOrVioce) {
        if (imgOrVioce == 0) {
            String msgImgBigFilePath = message.msgImgBigFilePath;
            String msgImgSmallFilePath = message.msgImgSmallFilePath;
            // Keeps the source path up to and including the first occurrence of
            // HuanXin.EMUserName, then appends a folder named after the other user plus "copy".
            // For example, "<root>/<EMUserName>/img/s.jpg" with other user "u2" gives
            // "<root>/<EMUserName>/u2copy".
            String copyPath = msgImgSmallFilePath.substring(0, msgImgSmallFilePath.indexOf(HuanXin.EMUserName) + HuanXin.EMUserName.length())
                    + File.separator + belongToOtherUser + "copy";
            File copyPathFile = new File(copyPath);
            // mkdir creates only the last folder, so the prefix kept above must already exist on
            // disk.
            if (!copyPathFile.exists()) {
                copyPathFile.mkdir();
            }
            String newBigFn = copyPath + File.separator + "big_" + System.currentTimeMillis() + ".jpg";
            // Each name reads the clock separately, so the big and small file names may carry
            // different timestamps.
            String newSmallFn = copyPath + File.separator + "small_" + System.currentTimeMillis() + ".jpg";
            ToolUtil.copyFile(msgImgBigFilePath, newBigFn);
            ToolUtil.copyFile(msgImgSmallFilePath, newSmallFn);
            message.msgImgBigFilePath = newBigFn;
            message.msgImgSmallFilePath = newSmallFn;
        } else if (imgOrVioce == 1) {
            String msgVoiceFilePath = message.msgVoiceFilePath;
            // Same folder rule as the image branch, derived from the voice file's own path.
            String copyPath = msgVoiceFilePath.substring(0, msgVoiceFilePath.indexOf(HuanXin.EMUserName) + HuanXin.EMUserName.length())
                    + File.separator + belongToOtherUser + "copy";
            File copyPathFile = new File(copyPath);
            if (!copyPathFile.exists()) {
                copyPathFile.mkdir();
            }
            // The copy is named by the current time in milliseconds with a ".voice" extension.
            String newFn = copyPath + File.separator + System.currentTimeMillis() + ".voice";
            ToolUtil.copyFile(msgVoiceFilePath, newFn);
            message.msgVoiceFilePath = newFn;
        }
    }
}
