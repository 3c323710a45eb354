/*
 * Wraps the Hyphenate chat client as a lazily created singleton. initEMClient configures the
 * client options and vendor push, then registers a connection listener and msgListener; loginEM
 * logs in by hand and then loads groups and conversations into memory. Received messages go from
 * msgListener into messageProcessing. Messages from "admin" are stored as system messages by
 * addMsgToUnReadList. All other messages are stored as IMMessage rows, update order state, raise
 * notifications, or are routed as conference signals to ConferenceActivity's handler. Three
 * optional listener fields get the events only after this local handling, and shared static state
 * such as HuanXin.conversationId, HuanXin.isVideoConferenceIng and Constant.userId decides where
 * each message goes.
 */
package com.zenterix.zyd.master.huanxin;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.push.EMPushConfig;
import com.hyphenate.push.EMPushHelper;
import com.hyphenate.push.EMPushType;
import com.hyphenate.push.PushListener;
import com.hyphenate.util.NetUtils;
import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.MainActivity;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.receiver.NotificationClickReceiver;
import com.zenterix.zyd.master.ui.activity.login.LoginActivity;
import com.zenterix.zyd.master.ui.im.ImActivity;
import com.zenterix.zyd.master.util.LogUtil;
import com.zenterix.zyd.master.util.ToolUtil;
import com.zenrotia.libcommon.constant.HuanXin;
import com.zenrotia.libcommon.constant.Platform;
import com.zenrotia.libcommon.global.AppGlobals;
import com.zenrotia.libdb.db.msgSys.SysMessage;
import com.zenrotia.libdb.db.msgSys.SysMsgUtil;
import com.zenrotia.libdb.db.msgUser.IMMessage;
import com.zenrotia.libdb.db.msgUser.ImMsgUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no chat state of its own beyond the three listener fields and msgListener; all persistence
 * goes through ImMsgUtil and SysMsgUtil.
 */
public class EMHelper {

    /**
     * Created on the first getEmHelper call and then reused by every later call, so the listener
     * fields below live as long as the process.
     */
    private static EMHelper emHelper;

    /**
     * Lazy creation with a plain null check and no locking.
     */
    public static EMHelper getEmHelper() {
        if (emHelper == null) {
            emHelper = new EMHelper();
        }
        return emHelper;
    }

    /**
     * Each of these three fields holds at most one listener: a later setter call replaces the
     * earlier one. While a field is null, events are only handled locally.
     */
    private MyEMConnectedStatusListener myEMConnectedStatusListener;
    private MyEMMessageListener myEMMessageListener;
    private SysMsgReceivedListener sysMsgReceivedListener;
    //无论在哪个界面，：：：：：：：：：：：：：：：：：都可以回调这2个方法
    public interface MyEMConnectedStatusListener {
        void onConnected();

        /**
         * Forwarded before HuanXin.EMConnectedStatus is set to false, so during this call that
         * flag still holds its previous value.
         */
        void onDisconnected(int errorCode);
    }

    //无论在哪个界面，：：：：：：：：：：：：：：：：：都可以回调这6个方法
    public interface MyEMMessageListener {
        /**
         * Gets the list after conference start/end pairs have been removed and after
         * messageProcessing has stored the remaining messages.
         */
        void onMessageReceived(List<EMMessage> messages);

        /**
         * Command messages are passed through unchanged; nothing is stored for them.
         */
        void onCmdMessageReceived(List<EMMessage> messages);

        /**
         * Called after the local "other side has read" updates for the same list.
         */
        void onMessageRead(List<EMMessage> messages);

        void onMessageDelivered(List<EMMessage> message);

        void onMessageChanged(EMMessage message, Object change);

        void onMessageRecalled(List<EMMessage> messages);
    }


    public interface SysMsgReceivedListener {
        /**
         * msgBody is the text body of an admin message. sysMsgType is "" when the attribute could
         * not be read. map holds only the extension fields extracted for that type, and may be
         * empty.
         */
        void onSysMsgReceived(String msgBody, String sysMsgType, Map<String, String> map);
    }

    /**
     * Passing null stops forwarding of connection events.
     */
    public void setMyEMConnectedStatusListener(MyEMConnectedStatusListener myEMConnectedStatusListener) {
        this.myEMConnectedStatusListener = myEMConnectedStatusListener;
    }

    /**
     * Passing null stops forwarding of message events. Local storage and notifications still
     * happen.
     */
    public void setMyEMMessageListener(MyEMMessageListener myEMMessageListener) {
        this.myEMMessageListener = myEMMessageListener;
    }

    /**
     * Passing null stops the system-message callback, but admin messages are still saved when
     * their type is known.
     */
    public void setSysMsgReceivedListener(SysMsgReceivedListener sysMsgReceivedListener) {
        this.sysMsgReceivedListener = sysMsgReceivedListener;
    }

    //初始化环信：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：
    public void initEMClient() {
        // The options are read by EMClient.init below, so every setting, including the push
        // config, must be applied before that call.
        EMOptions options = new EMOptions();
        options.setAcceptInvitationAlways(true);
        options.setAutoTransferMessageAttachments(true);
        options.setAutoDownloadThumbnail(true);
        //需要手动登录环信
        options.setAutoLogin(false);

        // FCM is disabled here; offline push goes only through the vendor channels enabled in the
        // builder below.
        options.setUseFCM(false);

        //离线推送配置
        EMPushConfig.Builder builder = new EMPushConfig.Builder(AppGlobals.getApplication());

        // Enables five device-vendor push channels, using the ids and keys from Platform
        // constants.
        builder.enableVivoPush()
                .enableMeiZuPush(Platform.MeiZuAppId, Platform.MeiZuAppKey)
                .enableMiPush(Platform.MiPushAppId, Platform.MiPushAppKey)
                .enableOppoPush(Platform.OppoPushAppKey, Platform.OppoPushAppSecret)
                .enableHWPush();
        // The built push config is attached to options before init.
        options.setPushConfig(builder.build());

        //初始化
        EMClient.getInstance().init(AppGlobals.getApplication(), options);

        //在做打包混淆时，关闭debug模式，避免消耗不必要的资源
        EMClient.getInstance().setDebugMode(true);

        // Registered right after init, so connection changes are tracked from the first login
        // onward.
        EMClient.getInstance().addConnectionListener(new MyConnectionListener());

        // msgListener is a field initializer, so it already exists when initEMClient runs on the
        // instance returned by getEmHelper.
        EMClient.getInstance().chatManager().addMessageListener(msgListener);


        // 初始化PreferenceManager
        PreferenceManager.init(AppGlobals.getApplication());

        //设置第三方推送监听
        EMPushHelper.getInstance().setPushListener(new PushListener() {
            @Override
            public void onError(EMPushType pushType, long errorCode) {
                // 返回第三方推送错误
                LogUtil.e("环信sdk初始化 EMPushService onError --- pushType = " + pushType + " --- errorCode = " + errorCode);
            }

            @Override
            public boolean isSupportPush(EMPushType pushType, EMPushConfig pushConfig) {
                // 根据不同厂商的推送状态来判断当前手机系统是否支持第三方推送
                LogUtil.e("环信sdk初始化 EMPushService isSupportPush --- pushType = " + pushType + " --- pushConfig = " + pushConfig);

                // Only logs the query and then defers to the default PushListener decision.
                return super.isSupportPush(pushType, pushConfig);
            }
        });

    }
    //环信手动登录::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::
    public void loginEM(String pCustomerID, String userPWD, EMCallBack emCallBack) {
        // The result is wrapped so that, on success, groups and conversations are loaded before
        // the caller's callback runs.
        EMClient.getInstance().login(pCustomerID, userPWD, new EMCallBack() {
            @Override
            public void onSuccess() {
                // Both loads run on the SDK's success callback thread before emCallBack.onSuccess,
                // so the caller can read conversations as soon as it is notified.
                EMClient.getInstance().groupManager().loadAllGroups();  //加载所有群组到内存，如果使用了群组的话
                EMClient.getInstance().chatManager().loadAllConversations(); //加载所有会话到内存
                LogUtil.d("环信登录  登录聊天服务器成功！");
                // emCallBack is optional; all three paths check it for null.
                if (emCallBack != null) {
                    emCallBack.onSuccess();
                }
            }

            @Override
            public void onProgress(int progress, String status) {
                if (emCallBack != null){
                    // Progress is forwarded without change.
                    emCallBack.onProgress(progress,status);
                }
            }

            @Override
            public void onError(int code, String message) {
                if (emCallBack != null){
                    emCallBack.onError(code,message);
                }
                // The failure is logged after it has been forwarded, so the caller sees the error
                // first.
                LogUtil.d("环信登录  登录聊天服务器失败！ code = " + code + " , message" + message);

            }
        });

    }

    //    注册消息通知：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：
    private EMMessageListener msgListener = new EMMessageListener() {

        //消息通知, 收到消息=============================================================================================
        @Override
        public void onMessageReceived(List<EMMessage> messages) {

            // Only a batch of two or more can hold both the start and the end of one conference.
            // Each map is keyed by conference id and holds the index in messages. If the same id
            // and type repeat, the later index overwrites the earlier one.
            if (messages.size() > 1) {
                //同一会议既有开始又有结束消息时，直接保存并从消息列表中移除
                Map<String, Integer> conferenceIdStartMaps = new HashMap<>();
                Map<String, Integer> conferenceIdEndMaps = new HashMap<>();

                for (int i = 0; i < messages.size(); i++) {
                    EMMessage message = messages.get(i);
                    //从消息的扩展属性获取会议id和消息类型
                    String conferenceIdAndType = ImMsgUtil.getImMsgUtil().getConferenceIdAndType(message);
                    if (!TextUtils.isEmpty(conferenceIdAndType)) {
                        String[] split = conferenceIdAndType.split("-");
                        if (split[1].equals("2")) {   //会议的标识号更新
                            conferenceIdStartMaps.put(split[0], i);

                        } else if (split[1].equals("3")) {  //视频结束的标识号更新
                            conferenceIdEndMaps.put(split[0], i);

                        }
                    }
                }

                // Matched messages are collected first and removed only after both maps are read,
                // because the stored indices point into the unmodified list. Example: [A(7-2),
                // B(text), C(7-3)] gives start{7:0} and end{7:2}. A and C are saved and removed,
                // leaving [B].
                List<EMMessage> repeatList = new ArrayList<>();
                //过滤相反的数据（同一个会议时间，既有“开始”又有“结束”）
                for (String s : conferenceIdEndMaps.keySet()) {

                    try {
                        Integer startIndex = conferenceIdStartMaps.get(s);

                        // An end with no start in the same batch, or a start with no end, stays in
                        // the list and goes through normal processing.
                        if (startIndex != null) {
                            Integer endIndex = conferenceIdEndMaps.get(s);

                            //会议开始
                            IMMessage imMessage = ImMsgUtil.getImMsgUtil().initReceivedMessage(messages.get(startIndex), Constant.userId);
                            // Pairs are saved directly here, so they never reach
                            // messageProcessing, the notification, or myEMMessageListener.
                            ImMsgUtil.getImMsgUtil().save(imMessage);
                            //视频结束
                            IMMessage imMessage2 = ImMsgUtil.getImMsgUtil().initReceivedMessage(messages.get(endIndex), Constant.userId);
                            ImMsgUtil.getImMsgUtil().save(imMessage2);

                            repeatList.add(messages.get(startIndex));
                            repeatList.add(messages.get(endIndex));
                        }
                    } catch (Exception e) {

                    }

                }
                for (int i = 0; i < repeatList.size(); i++) {
                    // remove(Object) removes the first equal element, so each collected message is
                    // taken out once.
                    messages.remove(repeatList.get(i));
                }


            }

            //消息的处理
            messageProcessing(messages);

            // Forwarding happens after local storage, so a UI that reloads from the database
            // already sees the new rows.
            if (myEMMessageListener != null) {
                myEMMessageListener.onMessageReceived(messages);
            }


            //小红点：有新消息来了
            if (MainActivity.mainActivity != null) {
                // Sends what=1 to MainActivity's handler, but only while that static reference is
                // set.
                MainActivity.mainActivity.handler.sendEmptyMessage(1);
            }
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {

            if (myEMMessageListener != null) {
                myEMMessageListener.onCmdMessageReceived(messages);
            }
        }

        @Override   // 获取已读消息
        public void onMessageRead(List<EMMessage> messages) {

            // Messages from "admin" are skipped; only peer messages update read state.
            for (EMMessage message : messages) {
                if (message.getFrom().equals("admin")) {

                } else {
                    IMMessage imMessage = ImMsgUtil.getImMsgUtil().initReceivedMessage(message, Constant.userId);

                    // Marks the matching local message as read by the other side unless its order
                    // is the conversation currently open. If imMessage is null, the mark is still
                    // made.
                    if (imMessage == null || !HuanXin.conversationId.equals(imMessage.orderNumber)) {
                        String myMsgId = "";
                        try {
                            // If the attribute is missing, myMsgId stays "" and is still passed to
                            // setMyMsgOtherIsRead.
                            myMsgId = message.getStringAttribute("myMsgId");
                        } catch (HyphenateException e) {
                            LogUtil.e("onMessageRead initReceivedMessage" + e.getMessage());
                        }

                        ImMsgUtil.getImMsgUtil().setMyMsgOtherIsRead(Constant.userId, myMsgId);
                    }
                }


            }


            if (myEMMessageListener != null) {
                myEMMessageListener.onMessageRead(messages);
            }
        }

        @Override
        public void onMessageDelivered(List<EMMessage> message) {
            // Delivery receipts are forwarded only; no local row is updated here.
            if (myEMMessageListener != null) {
                myEMMessageListener.onMessageDelivered(message);
            }
        }

        @Override // 消息撤回
        public void onMessageRecalled(List<EMMessage> messages) {
            // Recalls are forwarded only; local rows are left unchanged.
            if (myEMMessageListener != null) {
                myEMMessageListener.onMessageRecalled(messages);
            }

        }

        @Override// 消息状态改变
        public void onMessageChanged(EMMessage message, Object change) {
            // Status changes are forwarded only.
            if (myEMMessageListener != null) {
                myEMMessageListener.onMessageChanged(message, change);
            }

        }
    };

    /**
     * Handles each message in list order. Admin messages go only to addMsgToUnReadList. Every
     * other message is stored, may update order state or notify, and is then split by getMsgType
     * into ordinary chat or conference signalling.
     */
    private void messageProcessing(List<EMMessage> messages) {
        for (EMMessage message : messages) { //迭代

            //获取消息的来源，判断是何消息
            String msgTo = message.getFrom();

            if (msgTo.equals("admin")) { //admin 管理员发送的系统消息
                addMsgToUnReadList(message);//把消息添加到未读的消息列表

            } else { //分支2：IM 私发消息
                //病历的对应消息
                try {
                    // Both attributes must be non-empty. If reading either one throws, only the
                    // MainActivity notification is skipped; storage below still runs.
                    String recordId = message.getStringAttribute("recordId");// 病历ID
                    String orderNumber = message.getStringAttribute("orderNumber");//订单号

                    //病历的对应消息
                    if (!TextUtils.isEmpty(recordId) && !TextUtils.isEmpty(orderNumber)) {
                        // what=5 carries the order number to MainActivity's handler.
                        Message msg = new Message();
                        msg.what = 5;
                        msg.obj = orderNumber;
                        if (MainActivity.mainActivity != null) {
                            MainActivity.mainActivity.handler.sendMessage(msg);
                        }
                    }
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }


                //接受消息存储到数据库
                IMMessage imMessage = ImMsgUtil.getImMsgUtil().initReceivedMessage(message, Constant.userId);

                // When initReceivedMessage returns null, nothing is stored and the end-of-order
                // checks are skipped, but msgType is still evaluated below.
                if (imMessage != null) {
                    // 已经在会话界面的消息标记为已读
                    if (HuanXin.conversationId.equals(imMessage.orderNumber)) {
                        imMessage.readStatus = "1";
                    }

                    ImMsgUtil.getImMsgUtil().save(imMessage);


                    // 判断消息为订单完成消息
                    if (imMessage.msgText.contains(AppGlobals.getApplication().getString(R.string.msg_conference_end) + " - ")) {
                        if (ImActivity.imActivity != null) {
                            //结束会议
                            ImActivity.imActivity.handler.sendEmptyMessage(11);
                        }
                    }  //快速问诊
                    else if (imMessage.msgText.contains(AppGlobals.getApplication().getString(R.string.msg_diag_quick_end) + " - ")) {
                        // Quick and specialist end messages only mark the order finished in the
                        // local database.
                        ImMsgUtil.getImMsgUtil().setOrderFinish(Constant.userId, imMessage.orderNumber);
                    } //专家问诊
                    else if (imMessage.msgText.contains(AppGlobals.getApplication().getString(R.string.msg_diag_specialist_end) + " - ")) {
                        ImMsgUtil.getImMsgUtil().setOrderFinish(Constant.userId, imMessage.orderNumber);
                    }  //加急专家问诊
                    else if (imMessage.msgText.contains(AppGlobals.getApplication().getString(R.string.msg_diag_specialist_video_end) + " - ")) {
                        //结束会议
                        ImMsgUtil.getImMsgUtil().setOrderFinish(Constant.userId, imMessage.orderNumber);

                        if (ImActivity.imActivity != null) {
                            // The video-specialist end marks the order finished and also sends
                            // what=3 to ImActivity, if it exists.
                            ImActivity.imActivity.handler.sendEmptyMessage(3);
                        }
                    }

                    else if (imMessage.msgText.contains(AppGlobals.getApplication().getString(R.string.msg_cons_meeting_update) + " - ")) {
                        // This match only logs.
                        LogUtil.i("initReceivedMessage  对方当前正在进行视频通话");
                    }


                }
                //消息类型
                int msgType = ImMsgUtil.getImMsgUtil().getMsgType(message);

                // Ordinary chat messages get attachment handling and a notification. All other
                // types are treated as conference signalling.
                if (msgType == ImMsgUtil.MSG_ORD) { //聊天消息

                    // Notifies only when the message's order is not the conversation on screen.
                    // Messages for the open conversation are stored as read and produce no
                    // notification.
                    if (imMessage != null && !HuanXin.conversationId.equals(imMessage.orderNumber)) {
                        //接收图片、语音消息附件的处理
                        myMsgReceivedhandler(message, imMessage,msgTo);//msgTo 为发消息的人
                        //通知栏提醒
                        String disName = Constant.getDataFromEmUserList(message.getFrom());
                        // Falls back to a fixed title when the sender is not in the user list.
                        if (disName == null || disName.isEmpty()) {
                            disName = "消息提醒";
                        }
                        //消息内容
                        String msgText = "";
                        EMMessage.Type type = message.getType();
                        // Types other than text, voice and image leave msgText empty.
                        if (type == EMMessage.Type.TXT) {
                            msgText = ((EMTextMessageBody) message.getBody()).getMessage();
                        } else if (type == EMMessage.Type.VOICE) {
                            msgText = "[语音]";
                        } else if (type == EMMessage.Type.IMAGE) {
                            msgText = "[图片]";
                        }
                        // These order fields travel with the notification so that a click can
                        // reopen the right order.
                        Map<String, String> map = new HashMap<>();
                        map.put("orderEndTime", imMessage.orderEndTime);
                        map.put("orderNumber", imMessage.orderNumber);
                        map.put("orderType", imMessage.orderType);
                        //弹出通知
                        ToolUtil.showNotice(AppGlobals.getApplication(), disName, msgText, NotificationClickReceiver.USER_MSG_TIPS, map);
                    }

                    // Vibrates for every ordinary chat message, even when its conversation is
                    // open.
                    ToolUtil.vibrate(500);

                } else {
                    //语音、视频邀请消息
                    String confId = "";
                    // Each attribute is read in its own try, so a missing one leaves "" and does
                    // not stop the others from being read.
                    try {
                        confId = message.getStringAttribute("conferenceId");
                    } catch (HyphenateException e) {
                        Log.e("initReceivedMessage", "" + e.getMessage());
                    }
                    String confPass = "";
                    try {
                        confPass = message.getStringAttribute("password");
                    } catch (HyphenateException e) {
                        Log.e("initReceivedMessage", "" + e.getMessage());
                    }
                    //视频或语音邀请者
                    String inviter = "";
                    try {
                        inviter = message.getStringAttribute("group_caller");
                    } catch (HyphenateException e) {
                        Log.e("initReceivedMessage", "" + e.getMessage());
                    }

                    String createrId = "";
                    try {
                        createrId = message.getStringAttribute("creater_id");
                    } catch (HyphenateException e) {
                        Log.e("initReceivedMessage", "" + e.getMessage());
                    }
                    String groupId = "";
                    try {
                        groupId = message.getStringAttribute("group_id");
                    } catch (HyphenateException e) {
                        Log.e("initReceivedMessage", "" + e.getMessage());
                    }

                    // A new invite is either refused because a conference is already running, or
                    // opens ConferenceActivity with the invite's attributes.
                    if (msgType == ImMsgUtil.MSG_CONF_INVITE) {//视频邀请(群视频)
                        //如果有正在进行的视频通话，拒绝当前的视频通话
                        if (HuanXin.isVideoConferenceIng) {
                            if (ConferenceActivity.conferenceActivity != null) {
                                //拒绝进入会议
                                Message msg = new Message();
                                msg.what = 1;
                                msg.obj = inviter;
                                ConferenceActivity.conferenceActivity.handler.sendMessage(msg);

                                //发送会议占线消息
                                sendConfIngMsg(confId, confPass, groupId, createrId);
                            }
                        } else {
                            // The last entry in BaseActivity.loadActList is used as the context.
                            // imMessage.orderNumber is read without the null check used above.
                            Intent intent = new Intent(BaseActivity.loadActList.getLast(), ConferenceActivity.class);
                            intent.putExtra("confId", confId);
                            intent.putExtra("password", confPass);
                            intent.putExtra("inviter", inviter);
                            intent.putExtra("creater_id", createrId);
                            intent.putExtra("group_id", groupId);
                            intent.putExtra("orderNumber", imMessage.orderNumber);
                            intent.putExtra("orderType", imMessage.orderType);
                            intent.putExtra("msgTo", msgTo);
                            // is_creator and is_reenter are false because this side joins by
                            // invitation.
                            intent.putExtra("is_creator", false);
                            intent.putExtra("is_reenter", false);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            BaseActivity.loadActList.getLast().startActivity(intent);
                        }
                        // Vibrates on every invite, whether it is refused or accepted.
                        ToolUtil.vibrate(500);

                    } else if (msgType == ImMsgUtil.MSG_CONF_FINISH) {  // 进入会议，确认进入会议
                        //对方同意进入会议
                        if (ConferenceActivity.conferenceActivity != null) {
                            Message msg = new Message();
                            // An accept signal is passed on as what=6, a refuse as what=2, and a
                            // busy reply as what=5, each with the inviter.
                            msg.what = 6;
                            msg.obj = inviter;
                            ConferenceActivity.conferenceActivity.handler.sendMessage(msg);
                        }
                    } else if (msgType == ImMsgUtil.MSG_CONF_REFUSE) {  // 进入会议，确认拒绝会议
                        if (ConferenceActivity.conferenceActivity != null) {
                            Message msg = new Message();
                            msg.what = 2;
                            msg.obj = inviter;
                            ConferenceActivity.conferenceActivity.handler.sendMessage(msg);
                        }
                    } else if (msgType == ImMsgUtil.MSG_CONF_ING) {
                        //对方当前正在进行视频通话
                        LogUtil.i("initReceivedMessage" + inviter + " 对方当前正在进行视频通话");

                        if (ConferenceActivity.conferenceActivity != null) {
                            Message msg = new Message();
                            msg.what = 5;
                            msg.obj = inviter;
                            ConferenceActivity.conferenceActivity.handler.sendMessage(msg);
                        }
                    }

                }

            }
        }
    }

    /**
     * 发送会议占线消息
     *
     * @param confId(会议id)
     * @param confPass(会议密码)
     * @param includeGroup(群id)
     * @param msgTo(接收者id)
     */
    private void sendConfIngMsg(String confId, String confPass, String includeGroup, String msgTo) {
        //文本消息
        final EMMessage message = EMMessage.createTxtSendMessage(AppGlobals.getApplication().getString(R.string.msg_conference_ing) + " - " + confId, msgTo);
        //================================================
        //增加扩展字段
        message.setAttribute("conferenceId", confId);
        // These attributes mirror the ones read from an invite, so the receiver can tell which
        // conference the busy reply belongs to.
        message.setAttribute("password", confPass);
        message.setAttribute("group_id", includeGroup);
        message.setAttribute("video_conference", "true");
        message.setAttribute("msgIsShow", "false");
        //群主标记
        message.setAttribute("group_caller", "$" + Constant.userName);
        //================================================
        final IMMessage imMessage = ImMsgUtil.getImMsgUtil().initSendMessage(message, Constant.userId);
        // The local row is saved before sending, and the callbacks below update that same object.
        ImMsgUtil.getImMsgUtil().save(imMessage);


        // On success the row gets msgStatus 0 and on error msgStatus 2; in both cases msgId is
        // taken from the sent message.
        ImMsgUtil.getImMsgUtil().sendMessage(message, new EMCallBack() {
            @Override
            public void onSuccess() {
                // The busy message is not shown (msgIsShow "false"), so it has no local row.
                if (imMessage == null) {
                    return;
                }
                imMessage.msgStatus = 0;
                imMessage.msgId = message.getMsgId();

                ImMsgUtil.getImMsgUtil().update(imMessage);
            }

            @Override
            public void onError(int i, String errorDes) {
                if (imMessage == null) {
                    return;
                }
                imMessage.msgStatus = 2;
                imMessage.msgId = message.getMsgId();

                ImMsgUtil.getImMsgUtil().update(imMessage);
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
    }

    /**
     * 接收到的图片、语音消息附件的处理
     */
    private void myMsgReceivedhandler(final EMMessage message, final IMMessage imMessage,final String msgFrom) {
        // With a null imMessage no callback is attached, so attachment state never updates a row.
        if (imMessage != null) {
            // File copies and status changes happen only when the SDK reports success through this
            // callback.
            message.setMessageStatusCallback(new EMCallBack() {
                @Override
                public void onSuccess() {

                    EMMessage.Type type = message.getType();
                    if (type == EMMessage.Type.IMAGE) {
                        EMImageMessageBody body = (EMImageMessageBody) message.getBody();
                        // A thumbnail still downloading or pending leaves the row unchanged.
                        if (body.thumbnailDownloadStatus() == EMFileMessageBody.EMDownloadStatus.DOWNLOADING || body.thumbnailDownloadStatus() == EMFileMessageBody.EMDownloadStatus.PENDING) {
                        } else if (body.thumbnailDownloadStatus() == EMFileMessageBody.EMDownloadStatus.FAILED) {
                            // A failed thumbnail stores msgStatus 5 without copying any file.
                            imMessage.msgStatus = 5;
                            ImMsgUtil.getImMsgUtil().update(imMessage);
                        } else {
                            // Otherwise msgStatus becomes 4. The file is copied with mode 0 for
                            // images (1 for voice below) before the row is updated.
                            imMessage.msgStatus = 4;

                            ImMsgUtil.getImMsgUtil().copyFile(imMessage,msgFrom, 0);

                            ImMsgUtil.getImMsgUtil().update(imMessage);
                        }
                    } else if (type == EMMessage.Type.VOICE) {
                        // Voice skips any download-status check and copies directly with mode 1.
                        imMessage.msgStatus = 4;
                        ImMsgUtil.getImMsgUtil().copyFile(imMessage,msgFrom, 1);
                        ImMsgUtil.getImMsgUtil().update(imMessage);
                    }
                }

                @Override
                public void onError(int i, String s) {

                }

                @Override
                public void onProgress(int i, String s) {

                }
            });
        }
    }

    /**
     * Builds a LoginActivity intent with a "yes" extra named by returnType. The intent is not
     * started here; it is posted as what=2 to the last activity's baseHandler. The cast requires
     * that last entry to be a BaseActivity.
     */
    private void returnLogin(String returnType) {
        BaseActivity baseActivity = (BaseActivity) BaseActivity.loadActList.getLast();
        Intent intent = new Intent(baseActivity, LoginActivity.class);
        intent.putExtra(returnType, "yes");
        Message message = new Message();
        message.what = 2;
        message.obj = intent;
        baseActivity.baseHandler.sendMessage(message);
    }

    //  判断消息类型并做处理::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::
    private void addMsgToUnReadList(EMMessage message) {

        // Stays false unless a known type is parsed successfully; only then is a SysMessage row
        // written.
        boolean save = false;
        // Stays "" if the attribute cannot be read. No branch then matches, nothing is saved, but
        // the listener below is still called.
        String sysMsgType = "";
        //解析消息的扩展属性
        try {
            sysMsgType = message.getStringAttribute("sysMsgType"); //消息类型
            LogUtil.e("添加消息到未读消息列表    addMsgToUnReadList:  ===============   " + sysMsgType);
            LogUtil.e("添加消息到未读消息列表    addMsgToUnReadList:  ===============   " + message);
        } catch (HyphenateException e) {
            e.printStackTrace();
        }

        Map<String, String> msgExtendMap = new HashMap<>();   //Map映射
        //定义字段
        String dcotorId;
        String applyId;
        String doctorName;
        String hospital;
        String iconUrl;
        String phoneNumber;
        String idCard;
        String jobtitle;
        String prdeptName;

        //快速问诊-----------------------------
        if (sysMsgType.equals("DIAG_FAST")) {

            try {
                dcotorId = message.getStringAttribute("dcotorId");
            } catch (HyphenateException e) {
                e.printStackTrace();
                dcotorId = null;
            }
            try {
                applyId = message.getStringAttribute("applyId");
            } catch (HyphenateException e) {
                e.printStackTrace();
                applyId = null;
            }
            try {
                doctorName = message.getStringAttribute("doctorName");
            } catch (HyphenateException e) {
                e.printStackTrace();
                doctorName = null;
            }
            try {
                hospital = message.getStringAttribute("hospital");
            } catch (HyphenateException e) {
                e.printStackTrace();
                hospital = null;
            }

            try {
                iconUrl = message.getStringAttribute("iconUrl");
            } catch (HyphenateException e) {
                e.printStackTrace();
                iconUrl = null;
            }

            try {
                phoneNumber = message.getStringAttribute("phoneNumber");
            } catch (HyphenateException e) {
                e.printStackTrace();
                phoneNumber = null;
            }
            try {
                idCard = message.getStringAttribute("idCard");
            } catch (HyphenateException e) {
                e.printStackTrace();
                idCard = null;
            }
            try {
                jobtitle = message.getStringAttribute("jobtitle");
            } catch (HyphenateException e) {
                e.printStackTrace();
                jobtitle = null;
            }
            try {
                prdeptName = message.getStringAttribute("prdeptName");
            } catch (HyphenateException e) {
                e.printStackTrace();
                prdeptName = null;
            }

            //key  是固定的，value  的数据是从消息中解析出来
            msgExtendMap.put("applyId", applyId);
            // orderNumber repeats applyId, so quick consultations use the same key as the other
            // order types.
            msgExtendMap.put("orderNumber", applyId);
            msgExtendMap.put("orderType", "diagQuick");
            msgExtendMap.put("dcotorId", dcotorId);
            msgExtendMap.put("doctorName", doctorName);
            msgExtendMap.put("hospital", hospital);
            msgExtendMap.put("iconUrl", iconUrl);
            msgExtendMap.put("phoneNumber", phoneNumber);
            msgExtendMap.put("idCard", idCard);
            msgExtendMap.put("jobtitle", jobtitle);
            msgExtendMap.put("prdeptName", prdeptName);

            save = true; // 是否存储本条消息
            //专家接诊----------------------------
        } else if (sysMsgType.equals("DIAG_EXPERT")) {
            // For these types a missing applyId throws before save is set, so the message is not
            // stored.
            try {
                applyId = message.getStringAttribute("applyId");
                msgExtendMap.put("orderNumber", applyId);
                msgExtendMap.put("orderType", "diagSpecialist");
                save = true;
            } catch (HyphenateException e) {
                e.printStackTrace();
            }

            //报告回复-----------------------------
        } else if (sysMsgType.equals("REPORT_APOLOGIZE")) {
            try {
                applyId = message.getStringAttribute("applyId");
                msgExtendMap.put("orderNumber", applyId);
                msgExtendMap.put("orderType", "reportAnswer");
                save = true;
            } catch (HyphenateException e) {
                e.printStackTrace();
            }

            //会诊回复------------------------------
        } else if (sysMsgType.equals("TELEMEDICINE")) {
            try {
                applyId = message.getStringAttribute("applyId");
                msgExtendMap.put("orderNumber", applyId);
                msgExtendMap.put("orderType", "consRemote");
                save = true;
            } catch (HyphenateException e) {
                e.printStackTrace();
            }


            //报告通知---------------------------------
        } else if (sysMsgType.equals("REPORT_REMIND") | sysMsgType.equals("AUTHENTICATION")) {

            try {
                String isTips = message.getStringAttribute("isTips");

                msgExtendMap.put("isTips", isTips);
                save = true;
                LogUtil.e("添加消息到未读消息列表 isTips:  ===============   " + isTips);
            } catch (HyphenateException e) {
                e.printStackTrace();
            }
        } else if ((sysMsgType.equals("REPORT_REMIND") | sysMsgType.equals("AUTHENTICATION"))) {
            try {
                String isTips = message.getStringAttribute("isTips");

                msgExtendMap.put("isTips", isTips);
                save = true;
                LogUtil.e("添加消息到未读消息列表 isTips:  ===============   " + isTips);

            } catch (HyphenateException e) {
                e.printStackTrace();
            }
        }  //微信分享
        else if (sysMsgType.equals("WECHAT_SHARE_APPLY")) {

            // These two types carry no attributes to read, so they always save with just an
            // orderType.
            msgExtendMap.put("orderType", "WECHAT_SHARE_APPLY");
            save = true;
        } else if (sysMsgType.equals("CHILD_AUTH")) {

            msgExtendMap.put("orderType", "CHILD_AUTH");
            save = true;
        }else if (sysMsgType.equals("DIAG_ROOM")) {
            // isTips and applyId are read in one try, so if either is missing the room message is
            // not saved. applyId is stored as the room's orderNumber.
            try {
                String isTips = message.getStringAttribute("isTips");
                String roomId = message.getStringAttribute("applyId");

                msgExtendMap.put("isTips", isTips);
                msgExtendMap.put("orderNumber", roomId);
                msgExtendMap.put("orderType", "diagRoom");
                save = true;
                LogUtil.e("添加消息到未读消息列表 isTips:  ===============   " + isTips);

            } catch (HyphenateException e) {
                e.printStackTrace();
            }
        }


        // The extension map is stored as a fastjson string next to the text body. The body cast
        // requires an admin message to be a text message.
        if (save) {
            SysMessage sysMessage = new SysMessage(message.getMsgId(), Constant.userId, message.getMsgTime(), ((EMTextMessageBody)
                    message.getBody()).getMessage(), "0", JSON.toJSONString(msgExtendMap));  //获得内容
            SysMsgUtil.getSysMsgUtil().save(sysMessage);
        }
        //刷新消息列表
        if (sysMsgReceivedListener != null) {   //系统消息接口
            // Called whether or not the message was saved, with the same map built above.
            sysMsgReceivedListener.onSysMsgReceived(((EMTextMessageBody) message.getBody()).getMessage(), sysMsgType, msgExtendMap);
        }

    }
    //环信网络链接监听（如果没有网络或者其他一系列情况，可以做出相应的处理）：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：：
    private class MyConnectionListener implements EMConnectionListener {

        @Override
        public void onConnected() {

            LogUtil.d("聊天室连接监听 当前已连接");
            HuanXin.EMConnectedStatus = true;
            if (myEMConnectedStatusListener != null) {
                myEMConnectedStatusListener.onConnected();
            }
        }

        @Override
        public void onDisconnected(int errorCode) {
            // The listener is called first, and only then is the flag cleared.
            if (myEMConnectedStatusListener != null) {
                myEMConnectedStatusListener.onDisconnected(errorCode);
            }
            HuanXin.EMConnectedStatus = false;
            // Each branch below only logs, except a login on another device, which sends the user
            // back to the login screen.
            if (errorCode == EMError.USER_REMOVED) {  //用户被移除
                // 显示帐号已经被移除
                LogUtil.d("聊天室连接监听  EMConnectionListener   显示帐号已经被移除");

            } else if (errorCode == EMError.USER_LOGIN_ANOTHER_DEVICE) {  //用户在另外一设备登陆
                // 显示帐号在其他设备登陆
                LogUtil.d("聊天室连接监听  EMConnectionListener    显示帐号在其他设备登录");


                // 退出，返回到登录
                if (HuanXin.isVideoConferenceIng) {   //正在通话中
                    // During a conference, the conference is exited first and returnLogin runs
                    // from its callback; otherwise returnLogin runs at once.
                    ConferenceActivity.conferenceActivity.exitConference(() -> returnLogin("imRemoteLogin"), false);
                } else {
                    returnLogin("imRemoteLogin");
                }
            } else if (NetUtils.hasNetwork(AppGlobals.getApplication())) {
                LogUtil.d("聊天室连接监听  EMConnectionListener   连接不到聊天服务器");
                //连接不到聊天服务器
            } else {
                //当前网络不可用，请检查网络设置

                LogUtil.d("聊天室连接监听  EMConnectionListener  当前网络不可用，请检查网络设置");

            }
        }
    }
}
