/*
 * Runs a multi-party audio and video conference screen. It either creates a conference and sends
 * invitation chat messages, or shows an incoming-call panel and joins a conference the user was
 * invited to. Conference events arrive through the EMConferenceListener callbacks and are moved to
 * the UI thread. There they keep streamList and the member view group in step: index 0 is the
 * local user, and index 1 is the stream mirrored in the floating window. Hang-up, member exits and
 * rejections end in the main-thread handler, which uses fresh conference info to decide whether to
 * send update, finish or refuse messages and close the screen. The static conferenceActivity and
 * windowStream fields and the HuanXin flags share state with other screens.
 */
package com.zenterix.zyd.master.huanxin;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConferenceListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConference;
import com.hyphenate.chat.EMConferenceAttribute;
import com.hyphenate.chat.EMConferenceManager;
import com.hyphenate.chat.EMConferenceMember;
import com.hyphenate.chat.EMConferenceStream;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMStreamParam;
import com.hyphenate.chat.EMStreamStatistics;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.EMLog;
import com.hyphenate.util.EasyUtils;
import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.ui.im.ImActivity;
import com.zenterix.zyd.master.util.LogUtil;
import com.zenterix.zyd.master.util.ToolUtil;
import com.zenterix.zyd.medical.huanxing.EasePageIndicator;
import com.zenterix.zyd.medical.huanxing.IncomingCallView;
import com.superrtc.mediamanager.ScreenCaptureManager;
import com.zenrotia.libcommon.constant.HuanXin;
import com.zenrotia.libcommon.constant.Platform;
import com.zenrotia.libdb.db.msgUser.IMMessage;
import com.zenrotia.libdb.db.msgUser.ImMsgUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

/**
 *
 * 视频会议
 *
 **/
@RuntimePermissions
public class ConferenceActivity extends BaseActivity implements EMConferenceListener {

    /**
     * Tag for the EMLog calls; it takes the runtime simple class name.
     */
    private final String TAG = getClass().getSimpleName();
    /**
     * Request code for the member picker; its result carries the chosen ids in the "members" extra
     * and is read in onActivityResult.
     */
    private final int REQUEST_CODE_INVITE = 1001;
    /**
     * Request code for the system overlay-permission screen; onActivityResult checks it first and
     * returns, so the resultCode branches never see it.
     */
    private final int REQUEST_CODE_OVERLAY_PERMISSION = 1002;

    /**
     * Set to the current instance in init and used as the Context for member views and for
     * starting the picker and settings screens.
     */
    public static ConferenceActivity conferenceActivity;
    /**
     * Stays null until create or join succeeds; the creator paths test conference == null to
     * decide whether a conference still has to be created before inviting.
     */
    private EMConference conference;
    private AudioManager audioManager;
    /**
     * Kept index-aligned with the children of callConferenceViewGroup: the local stream is
     * inserted at 0 and each remote stream is appended when its view is appended. Removal and
     * update therefore find the view at the stream's list index.
     */
    private List<EMConferenceStream> streamList = new ArrayList<>();
    private TimeHandler timeHandler;
    /**
     * Settings of the published stream and the single record of whether the local mic and camera
     * are off; the switches, the floating window and the phone-state callback all read it.
     */
    private EMStreamParam normalParam;
    /**
     * DESKTOP-type parameters with both audio and video off.
     */
    private EMStreamParam desktopParam;
    /**
     * True when launched through startConferenceCall; it selects the create-and-invite path in
     * init instead of the incoming-call path.
     */
    private boolean isCreator = false;
    private boolean isReenter = false;
    /**
     * The receiver fills confId and password from the intent; on the creator path they keep these
     * initial values, so the create call passes the initial password.
     */
    private String confId = "";
    private String password = "";
    /**
     * Copied into the group_id attribute of every message this screen sends.
     */
    private String groupId = null;
    String orderNumber = "";
    String orderType = "";
    /**
     * Chat target for sendUpdateMsg and for the single diagSpecialist invite; init derives it from
     * the order type when the extra is empty.
     */
    String msgTo = "";
    /**
     * Invitees passed at launch; sendFinishMsg later sends one finish message to each entry.
     */
    String[] membersArray;

    /**
     * Always the first view added to the member group, matching the local stream at streamList
     * index 0.
     */
    private ConferenceMemberView localView;
    /**
     * Static so it outlives the activity being moved to the back: it names the stream shown in the
     * floating window, and onNewIntent clears it after moving the video back.
     */
    private static EMConferenceStream windowStream;
    /**
     * Holds this activity so that onDestroy removes the same listener object that onCreate
     * registered.
     */
    private EMConferenceListener conferenceListener;

    private IncomingCallView incomingCallView;
    private MemberViewGroup callConferenceViewGroup;
    private View toolsPanelView;
    private ImageView inviteBtn;
    private TextView membersTV;
    private TextView memberCountTV;
    private TextView callTimeView;
    private ImageView micSwitch;
    private ImageView cameraSwitch;
    private ImageView speakerSwitch;
    private ImageView changeCameraSwitch;
    private ImageView hangupBtn;
    private ImageView closeBtn;

    private EasePageIndicator pageIndicator;

    /**
     * These main-screen status views replace the small status texts when the member group enters
     * full-screen mode; onScreenModeChange swaps the visibility of the two sets.
     */
    private View stateCoverMain;
    private View membersLayout;
    private TextView membersTVMain;
    private TextView memberCountTVMain;
    private TextView callTimeViewMain;
    private View talkingLayout;
    private ImageView talkingImage;
    private TextView talkerTV;

    /**
     * Filled from the "creater_id" extra; the refuse message goes to this id, and sendUpdateMsg
     * puts it into group_caller.
     */
    private String createrName = null;

    /**
     * The window flags let the call appear over the lock screen, wake the display and keep it on.
     * The listener is registered only after init, because init is where conferenceListener gets
     * assigned.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conference);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        init();

        EMClient.getInstance().conferenceManager().addConferenceListener(conferenceListener);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs only when the floating window was showing video. That surface is handed back to the
        // in-screen view: the local view for the user's own stream, otherwise group child 1, which
        // matches streamList index 1 used by doShowFloatWindow.
        if(windowStream != null && !windowStream.isVideoOff()){
            if(windowStream.getUsername().equals(EMClient.getInstance().getCurrentUser())){
                EMClient.getInstance().conferenceManager().updateLocalSurfaceView(localView.getSurfaceView());
            }else{
                EMClient.getInstance().conferenceManager().updateRemoteSurfaceView(windowStream.getStreamId(), ((ConferenceMemberView) callConferenceViewGroup.getChildAt(1)).getSurfaceView());
            }
        }
        // Clearing the static stream and dismissing both windows returns the call to this screen.
        windowStream = null;
        CallFloatWindow.getInstance(getApplicationContext()).dismiss();
        DeskShareWindow.getInstance(getApplicationContext()).dismiss();
    }

    @Override
    protected void onResume() {
        EMLog.i(TAG, "onResume: ");
        super.onResume();

        // Registered here and unregistered in onPause, so the home-key receiver is active only
        // while the screen is in the foreground.
        registerHomeKeyWatcher();
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterHomeKeyWatcher();
    }

    /**
     * Wires views and listeners, builds the stream parameters and reads the launch extras. It then
     * takes one of three paths: creator with members, creator without members, or invited
     * receiver.
     */
    private void init() {
        conferenceActivity = this;
        HuanXin.isVideoConferenceIng = true;
        incomingCallView = (IncomingCallView) findViewById(R.id.incoming_call_view);
        callConferenceViewGroup = (MemberViewGroup) findViewById(R.id.surface_view_group);
        toolsPanelView = findViewById(R.id.layout_tools_panel);
        inviteBtn = (ImageView) findViewById(R.id.btn_invite);
        membersTV = (TextView) findViewById(R.id.tv_members);
        memberCountTV = (TextView) findViewById(R.id.tv_member_count);
        callTimeView = (TextView) findViewById(R.id.tv_call_time);
        micSwitch = (ImageView) findViewById(R.id.btn_mic_switch);
        cameraSwitch = (ImageView) findViewById(R.id.btn_camera_switch);
        speakerSwitch = (ImageView) findViewById(R.id.btn_speaker_switch);
        changeCameraSwitch = (ImageView) findViewById(R.id.btn_change_camera_switch);
        hangupBtn = (ImageView) findViewById(R.id.btn_hangup);
        closeBtn = (ImageView) findViewById(R.id.btn_close);
        pageIndicator = (EasePageIndicator) findViewById(R.id.indicator);

        stateCoverMain = findViewById(R.id.state_cover_main);
        membersLayout = findViewById(R.id.layout_members);
        membersTVMain = (TextView) findViewById(R.id.tv_members_main);
        memberCountTVMain = (TextView) findViewById(R.id.tv_member_count_main);
        callTimeViewMain = (TextView) findViewById(R.id.tv_call_time_main);
        talkingLayout = findViewById(R.id.layout_talking);
        talkingImage = (ImageView) findViewById(R.id.icon_talking);
        talkerTV = (TextView) findViewById(R.id.tv_talker);

        incomingCallView.setOnActionListener(onActionListener);
        callConferenceViewGroup.setOnItemClickListener(onItemClickListener);
        callConferenceViewGroup.setOnScreenModeChangeListener(onScreenModeChangeListener);
        callConferenceViewGroup.setOnPageStatusListener(onPageStatusListener);
        findViewById(R.id.invite_layout).setOnClickListener(listener);
        findViewById(R.id.mic_switch_layout).setOnClickListener(listener);
        findViewById(R.id.camera_switch_layout).setOnClickListener(listener);
        findViewById(R.id.speaker_switch_layout).setOnClickListener(listener);
        findViewById(R.id.change_camera_switch_layout).setOnClickListener(listener);
        findViewById(R.id.close_layout).setOnClickListener(listener);
        hangupBtn.setOnClickListener(listener);

        // Used as the listener object for both addConferenceListener and removeConferenceListener.
        conferenceListener = this;
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Audio and video both start on, so the user publishes camera and mic unless they toggle
        // them later.
        normalParam = new EMStreamParam();
        normalParam.setStreamType(EMConferenceStream.StreamType.NORMAL);
        normalParam.setVideoOff(false);
        normalParam.setAudioOff(false);
        desktopParam = new EMStreamParam();
        desktopParam.setAudioOff(true);
        desktopParam.setVideoOff(true);
        desktopParam.setStreamType(EMConferenceStream.StreamType.DESKTOP);
        // An activated switch means that channel is off; both start not activated because
        // normalParam starts with audio and video on.
        micSwitch.setActivated(normalParam.isAudioOff());
        cameraSwitch.setActivated(normalParam.isVideoOff());
        // The speaker starts on; openSpeaker also puts the audio manager in communication mode.
        openSpeaker();

        groupId = getIntent().getStringExtra("group_id");
        isCreator = getIntent().getBooleanExtra("is_creator", false);
        isReenter = getIntent().getBooleanExtra("is_reenter", false);
        createrName = getIntent().getStringExtra("creater_id");
        orderType = getIntent().getStringExtra("orderType");
        orderNumber = getIntent().getStringExtra("orderNumber");
        msgTo = getIntent().getStringExtra("msgTo");
        // May be null, for example when the launch came without a members extra; the order-type
        // block below and sendFinishMsg both check for that.
        membersArray = (String[]) getIntent().getSerializableExtra("members_array");

        //语音频会议发起
        if (orderType.equals("vipChat") || orderType.equals("diagRoom")) {
            //隐藏添加功能
            findViewById(R.id.invite_layout).setVisibility(View.GONE);

            // For vipChat and diagRoom, an empty msgTo falls back to the first invitee. With no
            // invitee list, the list becomes just the creator id, so sendFinishMsg still has a
            // recipient. Example: members {a, b} and no msgTo give msgTo = a.
            if (TextUtils.isEmpty(msgTo) && membersArray != null)
                msgTo = membersArray[0];
            else if (membersArray == null)
                membersArray = new String[]{createrName};

        } else if (orderType.equals("consRemote")) {
            // For consRemote, the group id is the target, and sendUpdateMsg sends to it as a group
            // chat.
            msgTo = groupId;
        }

        // The creator never sees the incoming-call panel.
        if(isCreator){
            incomingCallView.setVisibility(View.GONE);
            // With no invitees, diagSpecialist creates the conference and invites msgTo alone.
            // Every other order type opens the picker, and the conference is created in
            // onActivityResult.
            if(membersArray == null || membersArray.length == 0){
                if(orderType.equals("diagSpecialist")) { //诊室请专家
                    initLocalConferenceView();
                    createAndJoinConference(new EMValueCallBack<EMConference>() {
                        @Override
                        public void onSuccess(EMConference value) {
                            inviteUserToJoinConference(new String[]{msgTo});
                        }

                        @Override
                        public void onError(int error, String errorMsg) {
                            finish();
                        }
                    });
                } else{
                    // Conference creation waits for the picker result; cancelling the picker
                    // closes the screen because no conference exists yet.
                    selectUserToJoinConference();
                }
            }else{
                // A fresh instance has no conference yet, so this creates one and invites the
                // launch members once joining succeeds. If creation fails, the screen closes.
                if(isCreator && conference == null){
                    initLocalConferenceView();
                    createAndJoinConference(new EMValueCallBack<EMConference>() {
                        @Override
                        public void onSuccess(EMConference value) {
                            toast("视频会议创建成功！ 等待成员加入");
                            inviteUserToJoinConference(membersArray);
                        }

                        @Override
                        public void onError(int error, String errorMsg) {
                            finish();
                        }
                    });
                }else{
                    inviteUserToJoinConference(membersArray);
                }
            }
        }else{
            //接收者
            confId = getIntent().getStringExtra("confId");
            // The receiver's confId and password come from the invite; joinConference uses them
            // later.
            password = getIntent().getStringExtra("password");
            orderNumber = getIntent().getStringExtra("orderNumber");
            orderType = getIntent().getStringExtra("orderType");
            // Published globally so other screens can tell which conference is in progress.
            HuanXin.currentVideoConferenceId = confId;
            initLocalConferenceView();
            // A re-entry joins straight away without ringing; a new invite rings and waits for
            // pickup or reject in onActionListener.
            if(isReenter){
                incomingCallView.setVisibility(View.GONE);
                joinConference();
            }else{
                ToolUtil.startAlarm(this);
                String extension = getIntent().getStringExtra("inviter");
                // The "inviter" extra is passed unchanged to the panel for display.
                incomingCallView.setInviteInfo(extension);
                incomingCallView.setVisibility(View.VISIBLE);
            }
            // Asks for the camera and microphone permissions; getPermissionOfVideo has an empty
            // body, so the request and grant are the only effect.
            ConferenceActivityPermissionsDispatcher.getPermissionOfVideoWithCheck(this);
        }
        // Created at the end of init; the join and create callbacks start it once a conference is
        // joined.
        timeHandler = new TimeHandler();
        callConferenceViewGroup.performClick(100, 100);
    }

    /*** 视频、 音频 动态权限  */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO})
    void getPermissionOfVideo() {

    }


    /**
     * Launches this screen as conference creator. FLAG_ACTIVITY_NEW_TASK lets a non-Activity
     * context start it. No msgTo or creater_id extra is set here, so init derives them or leaves
     * them null.
     */
    public static void startConferenceCall(Context context, String groupId, String[] members, String orderNumber, String orderType) {

        Intent i = new Intent(context, ConferenceActivity.class);
        i.putExtra("is_creator", true);
        i.putExtra("group_id", groupId);
        i.putExtra("orderType" , orderType);
        i.putExtra("orderNumber" , orderNumber);
        i.putExtra("members_array", members);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    /**
     * Adds the self view as the group's first child and binds its surface as the local preview.
     * Its mic and camera icons mirror normalParam.
     */
    private void initLocalConferenceView() {
        localView = new ConferenceMemberView(conferenceActivity);
        callConferenceViewGroup.addView(localView);
        localView.setVideoOff(normalParam.isVideoOff());
        localView.setAudioOff(normalParam.isAudioOff());
        // The cached display name is used when present; otherwise the lookup goes to
        // getEmUserInfo, whose callbacks set the nickname or, on failure, the user's own id.
        String userNick = Constant.getDataFromEmUserList(EMClient.getInstance().getCurrentUser());
        if (userNick != null && !userNick.isEmpty()) {
            localView.setUsername(userNick);
        } else {
            getEmUserInfo(EMClient.getInstance().getCurrentUser(), new GetEmInfoCallBack() {
                @Override
                public void success(String userNick) {
                    localView.setUsername(userNick);
                }
                @Override
                public void fail(String userNick) {
                    localView.setUsername(EMClient.getInstance().getCurrentUser());
                }
            }, "initLocalConferenceView");
        }
        // The local camera renders into this surface from now on; onNewIntent rebinds it after the
        // floating window.
        EMClient.getInstance().conferenceManager().setLocalSurfaceView(localView.getSurfaceView());
    }

    /**
     * Appends the stream and its view in the same order, which keeps streamList indices equal to
     * view-group child indices. It then labels the view, sets mic, camera and desktop markers from
     * the stream, and subscribes the view's surface.
     */
    private void addConferenceView(final EMConferenceStream stream) {
        EMLog.d(TAG, "add conference view -start- " + stream.getMemberName());
        streamList.add(stream);
        final ConferenceMemberView conferenceMemberView = new ConferenceMemberView(conferenceActivity);
        callConferenceViewGroup.addView(conferenceMemberView);
        String userNick = Constant.getDataFromEmUserList(stream.getUsername());
        if (userNick != null && !userNick.isEmpty()) {
            conferenceMemberView.setUsername(userNick);
        } else {
            getEmUserInfo(stream.getUsername(), new GetEmInfoCallBack() {
                @Override
                public void success(String userNick) {
                    conferenceMemberView.setUsername(userNick);
                }
                @Override
                public void fail(String userNick) {
                    conferenceMemberView.setUsername(stream.getUsername());
                }
            }, "addConferenceView");
        }

        conferenceMemberView.setStreamId(stream.getStreamId());
        conferenceMemberView.setAudioOff(stream.isAudioOff());
        conferenceMemberView.setVideoOff(stream.isVideoOff());
        // DESKTOP streams are flagged so the member view can show them as a shared screen instead
        // of a camera.
        conferenceMemberView.setDesktop(stream.getStreamType() == EMConferenceStream.StreamType.DESKTOP);

        subscribe(stream, conferenceMemberView);

        EMLog.d(TAG, "add conference view -end-" + stream.getMemberName());
    }

    /**
     * The index has to be read before the stream leaves the list, because the matching view is
     * found at that same child position.
     */
    private void removeConferenceView(EMConferenceStream stream) {
        final int index = streamList.indexOf(stream);
        final ConferenceMemberView conferenceMemberView = (ConferenceMemberView) callConferenceViewGroup.getChildAt(index);
        streamList.remove(stream);
        callConferenceViewGroup.removeView(conferenceMemberView);
    }

    /**
     * Mirrors a stream's new mic and camera state on its view. Index 1 is also the stream in the
     * floating window, so that window is refreshed too.
     */
    private void updateConferenceMemberView(EMConferenceStream stream) {
        final int index = streamList.indexOf(stream);
        ConferenceMemberView conferenceMemberView = (ConferenceMemberView) callConferenceViewGroup.getChildAt(index);
        conferenceMemberView.setAudioOff(stream.isAudioOff());
        conferenceMemberView.setVideoOff(stream.isVideoOff());
        switch (index) {
            case 1:
                CallFloatWindow.getInstance(getApplicationContext()).update(stream);
                break;
        }
    }

    /**
     * Marks each member view as talking when its stream id is in the speaker list. In full-screen
     * mode it also names the most recent speaker in the talker label.
     */
    private void currSpeakers(List<String> speakers){
        for (int i = 0; i < callConferenceViewGroup.getChildCount(); i++) {
            // The talker label exists only in full-screen mode; an empty list hides the talking
            // icon and clears the label.
            if(talkingLayout.getVisibility() == View.VISIBLE){
                if(speakers.size() == 0){
                    talkingImage.setVisibility(View.GONE);
                    talkerTV.setText("");
                }else{
                    talkingImage.setVisibility(View.VISIBLE);
                    // The last entry is taken as the current speaker. Its stream id is mapped to a
                    // username through streamList, and the cached display name is shown when
                    // present, otherwise the raw username.
                    String speakerStream = speakers.get(speakers.size() - 1);
                    EMLog.i("currSpeakers", "currSpeakers: " + speakerStream);
                    String username = null;
                    for(EMConferenceStream stream : streamList){
                        EMLog.i("currSpeakers", "stream: " + stream.getStreamId());
                        if(stream.getStreamId().equals(speakerStream)){
                            username = stream.getUsername();
                            break;
                        }
                    }
                    talkerTV.setText(TextUtils.isEmpty(Constant.getDataFromEmUserList(username))?
                            username:Constant.getDataFromEmUserList(username));
                }
            }
            ConferenceMemberView rtcMemberView = (ConferenceMemberView) callConferenceViewGroup.getChildAt(i);
            // Each view compares its own stream id; the local view matches once publish or
            // onStreamSetup has replaced its placeholder id.
            rtcMemberView.setTalking(speakers.contains(rtcMemberView.getStreamId()));
        }
    }

    /**
     * Creates a SmallCommunication conference with the server-recording and merge-stream
     * preferences, and joins it. The caller's callback then runs on the UI thread.
     */
    private void createAndJoinConference(final EMValueCallBack<EMConference> callBack) {
        boolean record = PreferenceManager.getInstance().isRecordOnServer();
        boolean merge = PreferenceManager.getInstance().isMergeStream();
        EMClient.getInstance().conferenceManager().createAndJoinConference(EMConferenceManager.EMConferenceType.SmallCommunication, password, record, merge, new EMValueCallBack<EMConference>() {
            @Override
            public void onSuccess(EMConference value) {
                EMLog.e(TAG, "create and join conference success");
                // The conference must be stored before publish, because publish's success handler
                // writes the published stream id into it.
                conference = value;
                // Once joined, the client starts speaker monitoring, which feeds onSpeakers,
                // publishes the local stream and starts the call clock. Then the caller sends
                // invitations.
                startAudioTalkingMonitor();
                publish();
                timeHandler.startTime();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (callBack != null) {
                            callBack.onSuccess(value);
                        }
                    }
                });
            }

            @Override
            public void onError(int error, String errorMsg) {
                EMLog.e(TAG, "Create and join conference failed error " + error +", msg " + errorMsg);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (callBack != null) {
                            callBack.onError(error, errorMsg);
                        }
                    }
                });
            }
        });
    }

    /**
     * Joins an existing conference with the invited confId and password. It publishes, starts the
     * clock and tells the chat target through sendUpdateMsg. Any failure closes the screen.
     */
    private void joinConference() {
        // The hang-up button is shown as soon as joining begins.
        hangupBtn.setVisibility(View.VISIBLE);
        EMClient.getInstance().conferenceManager().joinConference(confId, password, new EMValueCallBack<EMConference>() {
            @Override
            public void onSuccess(EMConference emConference) {
                conference = emConference;
                startAudioTalkingMonitor();
                publish();
                timeHandler.startTime();
                sendUpdateMsg();
            }
            @Override
            public void onError(int error, String errorMsg) {
                EMLog.e(TAG, "join conference failed error " + error + ", msg " + errorMsg);
                finish();
            }
        });
    }

    /**
     * Opens the picker for this group; the chosen members come back under REQUEST_CODE_INVITE.
     */
    private void selectUserToJoinConference() {
        Intent intent = new Intent(conferenceActivity, ConferenceInviteActivity.class);
        intent.putExtra("group_id", groupId);
        conferenceActivity.startActivityForResult(intent, REQUEST_CODE_INVITE);
    }

    /**
     * Sends one invitation per member, each carrying the conference id and password. Requires a
     * joined conference, since it reads conference's id at once.
     */
    private void inviteUserToJoinConference(String[] members) {
        HuanXin.currentVideoConferenceId = conference.getConferenceId();
        JSONObject extObject = null;
        try {
            // The same JSON extension, holding the inviter and group id, goes into every invite as
            // msg_extension.
            extObject = new JSONObject();
            extObject.put("inviter", EMClient.getInstance().getCurrentUser());
            extObject.put("group_id", groupId);
            for (int i = 0; i < members.length; i++) {
                //邀请
                EMMessage inviterMsg = sendInviteMessage(members[i], extObject.toString());
                // While the chat screen is open, only the first invite of a conference is shown
                // there, decided by whether that screen already holds a conference id. The message
                // is handed to its handler as what 7 instead of being sent here.
                if (ImActivity.imActivity != null) {
                    if (ImActivity.imActivity.getConferenceId().isEmpty()) {
                        inviterMsg.setAttribute("msgIsShow", "true");
                        ImActivity.imActivity.setConferenceId(conference.getConferenceId());
                        ImActivity.imActivity.setConferencePsw(conference.getPassword());
                    } else {
                        inviterMsg.setAttribute("msgIsShow", "false");
                    }
                    Message message = new Message();
                    message.what = 7;
                    message.obj = inviterMsg;
                    ImActivity.imActivity.handler.sendMessage(message);
                } else {
                    // Without the chat screen, only the first member's invite is shown. Example:
                    // members {a, b, c} mark a "true" and b and c "false". Each invite then gets
                    // the order attributes and is stored and sent by sendMessage.
                    if (i == 0) {
                        inviterMsg.setAttribute("msgIsShow", "true");
                    } else {
                        inviterMsg.setAttribute("msgIsShow", "false");
                    }
                    inviterMsg.setAttribute("orderNumber", orderNumber);
                    inviterMsg.setAttribute("orderType", orderType);
                    inviterMsg.setAttribute("orderEndTime", ""); //订单结束时间
                    sendMessage(inviterMsg);
                }
            }
        } catch (JSONException e) {
            // A JSONException from building the extension stops the loop, so members after the
            // failure get no invite.
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        EMLog.i(TAG, "onActivityResult: " + requestCode + ", result code: " + resultCode);
        // The overlay permission result is handled on its own: the window opens if permission is
        // now granted, otherwise a toast is shown. Returning early keeps the code from reading it
        // as a picker result.
        if(requestCode == REQUEST_CODE_OVERLAY_PERMISSION && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            if (Settings.canDrawOverlays(conferenceActivity)) {
                doShowFloatWindow();
            }else{
                toast(getString(R.string.alert_window_permission_denied));
            }
            return;
        }
        if(resultCode == RESULT_OK){
            // Request code 1000 hands the capture grant to ScreenCaptureManager on Lollipop and
            // later.
            if(requestCode == 1000){
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ScreenCaptureManager.getInstance().start(resultCode, data);
                }
            }else if(requestCode == REQUEST_CODE_INVITE){
                // The picker returns the chosen ids under "members".
                final String[] members = data.getStringArrayExtra("members");
                LogUtil.i("多人音视屏会议 conferenceCall   onActivityResult: members = " + Arrays.toString(members));
                // The first picker result for a creator creates and joins the conference before
                // inviting; later results, such as from the invite button, invite straight away.
                if (isCreator && conference == null) {
                    initLocalConferenceView();
                    createAndJoinConference(new EMValueCallBack<EMConference>() {
                        @Override
                        public void onSuccess(EMConference value) {
                            inviteUserToJoinConference(members);
                        }

                        @Override
                        public void onError(int error, String errorMsg) {

                        }
                    });
                } else {
                    inviteUserToJoinConference(members);
                }
            }
        } else if(resultCode == RESULT_CANCELED){
            // Cancelling the first picker leaves a creator with no conference, so the screen
            // closes.
            if(isCreator && conference == null){
                finish();
            }
        }
    }

    /**
     * Builds, but does not send, a text invite to one user. The body ends in the conference id,
     * and the conference id, password, group, creator, caller and extension ride as attributes
     * that the receiving side reads.
     */
    private EMMessage sendInviteMessage(String username, String extObject) {
        EMMessage msg = EMMessage.createTxtSendMessage(getString(R.string.msg_conference_invite) + " - " + conference.getConferenceId(), username);
        msg.setAttribute("conferenceId", conference.getConferenceId());
        msg.setAttribute("password", conference.getPassword());
        msg.setAttribute("group_id", groupId);
        msg.setAttribute("creater_id", HuanXin.EMUserName);
        msg.setAttribute("video_conference", "true");
        // The leading "$" in group_caller is replaced with a space when the handler shows a caller
        // in its toasts.
        msg.setAttribute("group_caller", "$" + Constant.userName);
        msg.setAttribute("msg_extension", extObject);
        return msg;
    }

    /**
     * Stops the speaker monitor, the call clock and the phone-state callback before leaving. On
     * success it calls the caller's callback or, if getInfo is set, re-checks the conference
     * through getConInfo.
     */
    public void exitConference(final ExitConferenceCallBack callBack, final boolean getInfo) {
        stopAudioTalkingMonitor();
        timeHandler.stopTime();
        PhoneStateManager.get(this).removeStateCallback(phoneStateCallback);
        EMClient.getInstance().conferenceManager().exitConference(new EMValueCallBack() {
            @Override
            public void onSuccess(Object value) {
                // A given callback is called on both success and error; with no callback, an error
                // closes the screen, while success only calls getConInfo when getInfo is true.
                if (callBack != null) {
                    callBack.success();
                } else if (getInfo) {
                    getConInfo();
                }
            }

            @Override
            public void onError(int error, String errorMsg) {
                EMLog.e(TAG, "exit conference failed " + error + ", " + errorMsg);
                if (callBack != null) {
                    callBack.success();
                } else
                    finish();
            }
        });
    }

    /**
     * Fetches the conference's current info and always posts the outcome to the handler as what 3:
     * arg1 0 with the conference on success, otherwise the error code with its message.
     */
    private void getConInfo(){
        // An empty conference id is reported as error code 999, so the handler sends finish
        // messages and closes the screen.
        if (conference.getConferenceId().isEmpty()) {
            Message message = new Message();
            message.what = 3;
            message.arg1 = 999;
            message.obj = "conference 为空";
            handler.sendMessage(message);
            return;
        }
        EMClient.getInstance().conferenceManager().getConferenceInfo(conference.getConferenceId(), conference.getPassword(), new EMValueCallBack<EMConference>() {
            @Override
            public void onSuccess(EMConference value) {
                Message message = new Message();
                message.what = 3;
                message.arg1 = 0;
                message.obj = value;
                handler.sendMessage(message);
            }

            @Override
            public void onError(int error, String errorMsg) {
                Message message = new Message();
                message.what = 3;
                message.arg1 = error;
                message.obj = errorMsg;
                handler.sendMessage(message);
            }
        });
    }

    /**
     * 监听说话声音
     */
    private void startAudioTalkingMonitor() {
        // After this call, the speaker list arrives through onSpeakers until stopMonitorSpeaker in
        // exitConference.
        EMClient.getInstance().conferenceManager().startMonitorSpeaker(300);
    }

    private void stopAudioTalkingMonitor() {
        EMClient.getInstance().conferenceManager().stopMonitorSpeaker();
    }

    /**
     * Puts the local placeholder stream at streamList index 0 and publishes the camera and mic
     * with normalParam. This happens on the UI thread because the join callbacks may run
     * elsewhere.
     */
    private void publish() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                addSelfToList();
                EMClient.getInstance().conferenceManager().publish(normalParam, new EMValueCallBack<String>() {

                    @Override
                    public void onSuccess(String value) {
                        //推自己的流
                        conference.setPubStreamId(value, EMConferenceStream.StreamType.NORMAL);
                        // The server's stream id replaces the placeholder "local-stream" id, so
                        // currSpeakers can match the local view.
                        localView.setStreamId(value);
                        streamList.get(0).setStreamId(value);
                        // The phone-state callback is added only after publishing succeeds and is removed
                        // in exitConference or onDestroy.
                        PhoneStateManager.get(ConferenceActivity.this).addStateCallback(phoneStateCallback);
                    }

                    @Override
                    public void onError(int error, String errorMsg) {
                        EMLog.e(TAG, "publish failed: error=" + error + ", msg=" + errorMsg);
                    }
                });
            }
        });
    }

    private void startScreenCapture(){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Setup runs only when the capture manager is idle, so repeated calls do not re-init
            // it.
            if (ScreenCaptureManager.getInstance().state == ScreenCaptureManager.State.IDLE) {
                ScreenCaptureManager.getInstance().init(conferenceActivity);
                ScreenCaptureManager.getInstance().setScreenCaptureCallback(new ScreenCaptureManager.ScreenCaptureCallback() {
                    @Override
                    public void onBitmap(Bitmap bitmap) {
                        // Each captured frame is pushed into the conference as external video.
                        EMClient.getInstance().conferenceManager().inputExternalVideoData(bitmap);
                    }
                });

            }
        }
    }

    /**
     * Renders the remote stream into the member view's surface; the result callbacks are empty.
     */
    private void subscribe(EMConferenceStream conferenceStream, ConferenceMemberView conferenceMemberView) {
        EMClient.getInstance().conferenceManager().subscribe(conferenceStream, conferenceMemberView.getSurfaceView(), new EMValueCallBack<String>() {
            @Override
            public void onSuccess(String value) {}

            @Override
            public void onError(int error, String errorMsg) {}
        });
    }

    /**
     * Stops receiving a remote stream; the result callbacks are empty.
     */
    private void unsubscribe(EMConferenceStream conferenceStream) {
        EMClient.getInstance().conferenceManager().unsubscribe(conferenceStream, new EMValueCallBack<String>() {
            @Override
            public void onSuccess(String value) {}

            @Override
            public void onError(int error, String errorMsg) {}
        });
    }

    /**
     * 打开扬声器
     */
    public void openSpeaker() {
        // An activated speaker switch means the speaker is off, and the listener uses that state
        // to pick open or close.
        speakerSwitch.setActivated(false);
        // The audio manager calls run on a new background thread; the switch's icon changes at
        // once.
        new Thread(
                new Runnable() {
                    @Override
                    public void run() {
                        if (!audioManager.isSpeakerphoneOn()) {
                            audioManager.setSpeakerphoneOn(true);
                        }
                        // Communication mode is set both when opening and when closing, so only
                        // the speakerphone route differs.
                        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                    }
                }
        ).start();
    }

    public void closeSpeaker() {
        // Marks the speaker as off, then routes audio away from the speakerphone on a background
        // thread.
        speakerSwitch.setActivated(true);
        new Thread(
                new Runnable() {
                    @Override
                    public void run() {
                        if (audioManager.isSpeakerphoneOn()) {
                            audioManager.setSpeakerphoneOn(false);
                        }
                        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                    }
                }
        ).start();
    }

    /**
     * Flips the published audio flag and opens or closes voice transfer to match. The mic switch
     * and the local view then mirror the new state.
     */
    private void voiceSwitch() {
        if (normalParam.isAudioOff()) {
            normalParam.setAudioOff(false);
            EMClient.getInstance().conferenceManager().openVoiceTransfer();
        } else {
            normalParam.setAudioOff(true);
            EMClient.getInstance().conferenceManager().closeVoiceTransfer();
        }
        micSwitch.setActivated(normalParam.isAudioOff());
        localView.setAudioOff(normalParam.isAudioOff());
    }

    /**
     * Same toggle as voiceSwitch, for the camera and video transfer.
     */
    private void videoSwitch() {
        if (normalParam.isVideoOff()) {
            normalParam.setVideoOff(false);
            EMClient.getInstance().conferenceManager().openVideoTransfer();
        } else {
            normalParam.setVideoOff(true);
            EMClient.getInstance().conferenceManager().closeVideoTransfer();
        }
        cameraSwitch.setActivated(normalParam.isVideoOff());
        localView.setVideoOff(normalParam.isVideoOff());
    }

    private void changeCamera() {
        EMClient.getInstance().conferenceManager().switchCamera();
    }

    /**
     * While an invite is ringing, back is ignored, so the user has to pick up or reject. Otherwise
     * the call shrinks to the floating window instead of closing.
     */
    @Override
    public void onBackPressed() {
        if (incomingCallView.getVisibility() == View.VISIBLE) {
            return;
        } else {
            showFloatWindow();
        }
    }

    /**
     * Unregisters the conference listener and phone callback, restores normal audio mode and mic,
     * and clears the global in-conference flags.
     */
    @Override
    protected void onDestroy() {
        EMClient.getInstance().conferenceManager().removeConferenceListener(conferenceListener);
        PhoneStateManager.get(this).removeStateCallback(phoneStateCallback);
        super.onDestroy();
        // Undoes the communication mode set by openSpeaker and closeSpeaker.
        audioManager.setMode(AudioManager.MODE_NORMAL);
        audioManager.setMicrophoneMute(false);
        HuanXin.isVideoConferenceIng = false;
        HuanXin.currentVideoConferenceId = "";
        LogUtil.i("多人音视屏会议  onDestroy");


    }

    @Override
    public void onMemberJoined(final EMConferenceMember emConferenceMember) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Member names carry the Platform.EMId prefix plus "_", which is stripped before
                // lookup. For example, "<EMId>_user" becomes "user".
                final String username = emConferenceMember.memberName.replace(Platform.EMId + "_","");
                String name = Constant.getDataFromEmUserList(username);
                if(name != null && !name.isEmpty()){
                    toast(name + " 加入会议！");
                }else{
                    getEmUserInfo(username, new GetEmInfoCallBack() {
                        @Override
                        public void success(String userNick) { toast(userNick + " 加入会议！"); }
                        @Override
                        public void fail(String userNick) { toast(username + " 加入会议！"); }
                    }, "onMemberJoined");
                }
                // Message what 9 tells an open chat screen that membership changed.
                if(ImActivity.imActivity != null){
                    Message message = new Message();
                    message.what = 9;
                    ImActivity.imActivity.handler.sendMessage(message);
                }
                // The join toast and the member list refresh both run on the UI thread.
                updateConferenceMembers();

            }
        });
    }

    /**
     * Toasts the leaving member, tells the chat screen and refreshes the member list. For diagRoom
     * and vipChat it also re-checks the conference.
     */
    @Override
    public void onMemberExited(final EMConferenceMember emConferenceMember) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final String username = emConferenceMember.memberName.replace(Platform.EMId + "_","");
                String name = Constant.getDataFromEmUserList(username);
                if(name != null && !name.isEmpty()){
                    toast(name + " 离开会议！");
                }else{
                    getEmUserInfo(username, new GetEmInfoCallBack() {
                        @Override
                        public void success(String userNick) { toast(userNick + " 离开会议！"); }
                        @Override
                        public void fail(String userNick) { toast(username + " 离开会议！"); }
                    }, "onMemberExited");
                }

                if(ImActivity.imActivity != null){
                    Message message = new Message();
                    message.what = 9;
                    ImActivity.imActivity.handler.sendMessage(message);
                }
                updateConferenceMembers();

                // For diagRoom and vipChat, each exit triggers getConInfo; handler case 3 then
                // sends finish or update messages and closes this activity unless others remain.
                if (orderType.equals("diagRoom") || orderType.equals("vipChat")) {
                    getConInfo();
                }
            }
        });
    }

    /**
     * After the view is added, a showing floating window is refreshed if the new stream landed at
     * index 1, the slot that window mirrors.
     */
    @Override
    public void onStreamAdded(final EMConferenceStream stream) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                addConferenceView(stream);
                if(CallFloatWindow.getInstance(getApplicationContext()).isShowing() &&
                        streamList.indexOf(stream) == 1) {
                    showFloatWindow();
                }
            }
        });
    }

    @Override
    public void onStreamRemoved(final EMConferenceStream stream) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(streamList.contains(stream)) {
                    // The index is saved before removal so the floating-window check still knows
                    // whether the index-1 stream left.
                    int index = streamList.indexOf(stream);
                    removeConferenceView(stream);
                    if(CallFloatWindow.getInstance(getApplicationContext()).isShowing() &&
                            index == 1) {
                        showFloatWindow();
                    }
                }
            }
        });
    }

    /**
     * The update is applied on the UI thread, where the member views live.
     */
    @Override
    public void onStreamUpdate(final EMConferenceStream stream) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateConferenceMemberView(stream);
            }
        });
    }

    /**
     * Dismisses both floating windows and closes the screen when the client is removed from the
     * conference.
     */
    @Override
    public void onPassiveLeave(int error, String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CallFloatWindow.getInstance(getApplicationContext()).dismiss();
                DeskShareWindow.getInstance(getApplicationContext()).dismiss();
                finish();
            }
        });
    }

    @Override
    public void onConferenceState(ConferenceState conferenceState) {

    }

    @Override
    public void onStreamStatistics(EMStreamStatistics emStreamStatistics) {
        EMLog.i(TAG, "onStreamStatistics" + emStreamStatistics.toString());
    }

    /**
     * Writes the set-up id onto index 0, the local stream, as publish's success handler also does.
     */
    @Override
    public void onStreamSetup(String streamId) {
        streamList.get(0).setStreamId(streamId);
    }

    /**
     * Speaker updates are drawn on the UI thread.
     */
    @Override
    public void onSpeakers(final List<String> speakers) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                currSpeakers(speakers);
            }
        });
    }

    /**
     * An invite that arrives during a conference only gets a toast; it is neither joined nor
     * rejected here.
     */
    @Override
    public void onReceiveInvite(String confId, String password, String extension) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                toast("您有新的视频会议邀请！");
            }
        });
    }

    @Override
    public void onRoleChanged(EMConferenceManager.EMConferenceRole emConferenceRole) {

    }

    @Override
    public void onAttributesUpdated(EMConferenceAttribute[] attributes) {

    }

    /**
     * Refreshes the member list and count on both status sets. The count shows as "(n)", for
     * example "(3)", and stays empty for no members. The small list shows display names, the main
     * list shows raw ids.
     */
    private void updateConferenceMembers() {
        List<EMConferenceMember> conferenceMemberList = EMClient.getInstance().conferenceManager().getConferenceMemberList();
        String memberCountStr = "";
        if (conferenceMemberList.size() > 0) {
            memberCountStr = "("+conferenceMemberList.size()+")";
        }
        // Produces a comma-separated id list that is split back into single ids for name lookup.
        String memStr = getMembersStr(conferenceMemberList);

        //先通过Constant.getDataFromEmUserList() 拿显示的中文名，
        // 获取不到再通过getEmUserInfo()拿昵称，失败则用环信id显示
        final String []temps = memStr.split(",");
        // Collects display names in order; ids without a cached name go to a second list and are
        // looked up through getEmUserInfo.
        final StringBuffer emUserInfoSB = new StringBuffer("");
        List<String > emUserInfoSBError = new ArrayList<>();
        for (int i = 0; i < temps.length; i++) {
            String name = Constant.getDataFromEmUserList(temps[i]);
            if (name != null && !name.isEmpty()) {
                emUserInfoSB.append(name+",");
            }else {
                emUserInfoSBError.add(temps[i]);
            }
        }
        // When no name was found, the buffer is empty, substring(0, -1) throws, and the catch
        // leaves the old text in place. Otherwise the trailing comma is cut, so "a,b," shows as
        // "a,b".
        try {
            membersTV.setText(emUserInfoSB.substring(0, emUserInfoSB.length() - 1));
        }catch (Exception e) {
            e.printStackTrace();
        }

        // Each lookup callback appends either the nickname or the id and re-renders the whole list
        // without its trailing comma.
        for (int i = 0; i < emUserInfoSBError.size(); i++) {
            final String temp = emUserInfoSBError.get(i);
            getEmUserInfo(temp.trim(), new GetEmInfoCallBack() {
                @Override
                public void success(String userNick) {
                    emUserInfoSB.append(userNick + ",");
                    membersTV.setText(emUserInfoSB.substring(0, emUserInfoSB.length() - 1));
                }

                @Override
                public void fail(String userNick) {
                    emUserInfoSB.append(temp + ",");
                    membersTV.setText(emUserInfoSB.substring(0, emUserInfoSB.length() - 1));
                }
            }, "updateConferenceMembers");
        }
        // The count and raw id list are set without waiting for the name lookups.
        memberCountTV.setText(memberCountStr);
        membersTVMain.setText(memStr);
        memberCountTVMain.setText(memberCountStr);
    }

    /**
     * Joins the members' names, each passed through EasyUtils.useridFromJid, with commas and no
     * trailing separator. Example: three members give "a,b,c"; an empty list gives "".
     */
    private String getMembersStr(List<EMConferenceMember> conferenceMemberList) {
        String result = "";
        for (int i = 0; i < conferenceMemberList.size(); i++) {
            String name = conferenceMemberList.get(i).memberName;
            result += EasyUtils.useridFromJid(name);
            if (i < conferenceMemberList.size() - 1) {
                result += ",";
            }
        }
        return result;
    }

    /**
     * Writes the same elapsed time to the small and the full-screen clock.
     */
    private void updateConferenceTime(String time) {
        callTimeView.setText(time);
        callTimeViewMain.setText(time);
    }

    /**
     * Call clock: one delayed message a second advances the elapsed seconds and reschedules itself
     * until stopTime removes the pending message.
     */
    private class TimeHandler extends Handler {

        private final int MSG_TIMER = 0;
        private DateFormat dateFormat = null;
        /**
         * Seconds since startTime, counted from 0 for this handler's lifetime.
         */
        private int timePassed = 0;

        public TimeHandler() {
            dateFormat = new SimpleDateFormat("HH:mm:ss");
            // Elapsed seconds are formatted as a UTC date measured from the epoch. UTC keeps the
            // offset at zero, so the clock reads elapsed time and not local time of day.
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        public void startTime() {
            // The first tick comes one second after the start, so the clock first shows 00:00:01.
            this.sendEmptyMessageDelayed(MSG_TIMER, 1000);
        }

        public void stopTime() {
            // Removing the pending tick stops handleMessage from rescheduling itself.
            this.removeMessages(MSG_TIMER);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_TIMER) {
                // The counter is raised before formatting: 3725 seconds becomes 3,725,000 ms,
                // which formats as 01:02:05.
                String time = dateFormat.format(new Date(++timePassed * 1000));
                updateConferenceTime(time);
                this.sendEmptyMessageDelayed(MSG_TIMER, 1000);
            } else {
                super.handleMessage(msg);
            }
        }
    }

    /**
     * On Android M and later, the floating window needs the overlay permission. Without it, the
     * settings screen opens, and onActivityResult shows the window if permission is granted there.
     */
    private void showFloatWindow() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(conferenceActivity)) {
                doShowFloatWindow();
            }else{
                try {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                    // The package URI opens the settings page for this app directly.
                    intent.setData(Uri.parse("package:" + conferenceActivity.getPackageName()));
                    conferenceActivity.startActivityForResult(intent, REQUEST_CODE_OVERLAY_PERMISSION);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            doShowFloatWindow();
        }
    }

    private void doShowFloatWindow() {
        CallFloatWindow.getInstance(getApplicationContext()).show();
        if(streamList.size() > 1) {
            windowStream = streamList.get(1);
        } else {
            windowStream = new EMConferenceStream();
            windowStream.setUsername(EMClient.getInstance().getCurrentUser());
            windowStream.setVideoOff(normalParam.isVideoOff());
            windowStream.setAudioOff(normalParam.isAudioOff());
        }
        CallFloatWindow.getInstance(getApplicationContext()).update(windowStream);
        // With false, the task moves back only when this activity is its root.
        moveTaskToBack(false);
    }

    /**
     * Inserts at index 0 to match localView, the group's first child, even if remote streams were
     * appended first. The placeholder id is replaced when publishing succeeds.
     */
    private void addSelfToList() {
        EMConferenceStream localStream = new EMConferenceStream();
        localStream.setUsername(EMClient.getInstance().getCurrentUser());
        localStream.setStreamId("local-stream");
        streamList.add(0, localStream);
    }

    /**
     * Routes the control-panel taps.
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.invite_layout:
                    // diagSpecialist re-invites the single expert in msgTo; other types reopen the
                    // picker.
                    if (orderType.equals("diagSpecialist")) { //诊室请专家
                        inviteUserToJoinConference(new String[]{msgTo});
                    } else {
                        selectUserToJoinConference();
                    }
                    break;
                case R.id.mic_switch_layout:
                    voiceSwitch();
                    break;
                case R.id.camera_switch_layout:
                    videoSwitch();
                    break;
                case R.id.speaker_switch_layout:
                    // An activated switch means the speaker is off, so the tap turns it on, and
                    // the other way round.
                    if(speakerSwitch.isActivated()) {
                        openSpeaker();
                    } else {
                        closeSpeaker();
                    }
                    break;
                case R.id.change_camera_switch_layout:
                    changeCamera();
                    break;
                case R.id.close_layout:
                    showFloatWindow();
                    break;
                case R.id.btn_hangup:
                    // consRemote exits and then re-checks the conference through getConInfo,
                    // leaving the handler to close the screen. Other order types start the exit
                    // and close the screen at once.
                    if (orderType.equals("consRemote")) {
                        exitConference(null, true);
                    } else {
                        exitConference(null, false);
                        finish();
                    }
                    break;
            }
        }
    };

    /**
     * Handles the incoming-call panel: pickup stops the ring and joins, reject stops it and sends
     * the refusal through the handler.
     */
    private IncomingCallView.OnActionListener onActionListener = new IncomingCallView.OnActionListener() {
        @Override
        public void onPickupClick(View v) {
            ToolUtil.stopAlarm();
            incomingCallView.setVisibility(View.GONE);
            joinConference();
        }

        @Override
        public void onRejectClick(View v) {
            ToolUtil.stopAlarm();
            incomingCallView.setVisibility(View.GONE);
            // Handler case 4 sends the refuse message to the creator and closes the screen.
            Message message = new Message();
            message.what = 4;
            handler.sendMessage(message);
        }
    };

    /**
     * Taps on member views are received and ignored.
     */
    private MemberViewGroup.OnItemClickListener onItemClickListener = new MemberViewGroup.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
        }
    };

    /**
     * Full-screen mode hides the small status texts and shows the main cover, talker label and
     * clock. Leaving full screen reverses this. currSpeakers updates the talker label only while
     * it is visible.
     */
    private MemberViewGroup.OnScreenModeChangeListener onScreenModeChangeListener = new MemberViewGroup.OnScreenModeChangeListener() {
        @Override
        public void onScreenModeChange(boolean fullScreen, View view) {
            if(fullScreen) {
                membersTV.setVisibility(View.INVISIBLE);
                memberCountTV.setVisibility(View.INVISIBLE);
                callTimeView.setVisibility(View.INVISIBLE);
                stateCoverMain.setVisibility(View.VISIBLE);
                membersLayout.setVisibility(View.INVISIBLE);
                talkingLayout.setVisibility(View.VISIBLE);
                callTimeViewMain.setVisibility(View.VISIBLE);
            } else {
                membersTV.setVisibility(View.VISIBLE);
                memberCountTV.setVisibility(View.VISIBLE);
                callTimeView.setVisibility(View.VISIBLE);
                stateCoverMain.setVisibility(View.GONE);
                membersLayout.setVisibility(View.VISIBLE);
                talkingLayout.setVisibility(View.GONE);
                callTimeViewMain.setVisibility(View.GONE);
            }
        }
    };

    private MemberViewGroup.OnPageStatusListener onPageStatusListener = new MemberViewGroup.OnPageStatusListener() {
        @Override
        public void onPageCountChange(int pageCount) {
            // One page or fewer sets up no indicator items. Example: 1 page gives 0 items, 3 pages
            // give 3.
            pageIndicator.setup(pageCount <= 1 ? 0 : pageCount);
        }

        @Override
        public void onPageScroll(int page) {
            pageIndicator.setItemChecked(page);
        }
    };

    /**
     * Pauses the channels that normalParam has on when a phone call goes off-hook and resumes them
     * when the line is idle again. Channels the user turned off are left alone.
     */
    PhoneStateManager.PhoneStateCallback phoneStateCallback = new PhoneStateManager.PhoneStateCallback() {
        @Override
        public void onCallStateChanged(int state, String phoneNumber) {
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    if (!normalParam.isAudioOff()) {
                        try {
                            EMClient.getInstance().callManager().resumeVoiceTransfer();
                        } catch (HyphenateException e) {
                            e.printStackTrace();
                        }
                    }
                    if (!normalParam.isVideoOff()) {
                        try {
                            EMClient.getInstance().callManager().resumeVideoTransfer();
                        } catch (HyphenateException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    // Ringing alone changes nothing; only answering the phone call pauses
                    // transfer.
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    if (!normalParam.isAudioOff()) {
                        try {
                            EMClient.getInstance().callManager().pauseVoiceTransfer();
                        } catch (HyphenateException e) {
                            e.printStackTrace();
                        }
                    }
                    if (!normalParam.isVideoOff()) {
                        try {
                            EMClient.getInstance().callManager().pauseVideoTransfer();
                        } catch (HyphenateException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Main-thread dispatcher for toasts, the end-of-call decision in case 3, rejection in case 4
     * and invite cancellation in case 6. The caller text in msg.obj has "$" replaced with a space
     * before it is shown.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    toastL("您有新的视频会议邀请" + "\n邀请者 ：" + msg.obj.toString().replace("$", " "));
                    break;
                case 2:
                    toastL(msg.obj.toString().replace("$", " ") + "  忙 \n暂时无法接受");
                    break;
                case 3:
                    // arg1 is 0 when getConInfo got the conference info, otherwise an error code;
                    // 999 stands for an empty conference id.
                    int code1 = msg.arg1;
                    LogUtil.i("多人音视屏会议  会议结束   code = " + code1);

                    if (code1 == 0) {
                        EMConference result = (EMConference) msg.obj;
                        // With no members left, sendFinishMsg notifies the invitees and closes the
                        // screen.
                        if(result.getMemberNum() == 0){
                            sendFinishMsg();
                        }else if(result.getMemberNum() == 1
                                && (orderType.equals("diagRoom") || orderType.equals("vipChat"))){

                            // With one member left in a diagRoom or vipChat, the talkers are
                            // scanned to see whether that member is this user.
                            String talkers[] = result.getTalkers();

                            for (String talker : talkers) {

                                // Talker names carry the same Platform.EMId prefix as member names
                                // and are stripped the same way before comparison.
                                talker = talker.replace(Platform.EMId + "_","");
                                // If this user is the one left, it exits, drops the floating
                                // window if one was shown, sends the finish messages and stops
                                // scanning.
                                if (HuanXin.EMUserName.equals(talker)) {
                                    exitConference(null, false);
                                    if (windowStream != null) {
                                        CallFloatWindow.getInstance(getApplicationContext()).dismiss();
                                    }
                                    sendFinishMsg();
                                    break;
                                } else {
                                    // A talker that does not match closes the screen.
                                    finish();
                                }

                            }
                        }else{
                            // With more members, the chat target gets an update message. For
                            // diagRoom and vipChat the switch is left here, so the screen stays
                            // open; other types still reach finish below.
                            sendUpdateMsg();
                            if (orderType.equals("diagRoom") || orderType.equals("vipChat")) {
                                break;
                            }
                        }
                    } else {
                        //获取会议信息失败
                        sendFinishMsg();
                    }
                    // Runs on every other case-3 path, so the activity closes after the
                    // conference info is evaluated.
                    finish();

                    break;
                case 4:
                    //拒绝 视频会议
                    sendRefuseMsg();
                    // Logs the creator who receives the refusal before the screen closes.
                    LogUtil.i("多人音视屏会议 视频拒绝  createrName = " + createrName);
                    finish();
                    break;
                // Toast when the invitee is already in another conference; the screen stays open.
                case 5:
                    toastL(msg.obj.toString().replace("$", " ") + " \n" + "对方正在进行视频会议 暂时不能加入会议");
                    break;
                case 6:
                    // A cancellation closes the screen only while the invite is still ringing;
                    // once the call is joined, it is ignored.
                    if (incomingCallView.getVisibility() == View.VISIBLE) {
                        toastL(msg.obj.toString().replace("$", " ") + " \n已取消视频会议邀请");
                        ToolUtil.stopAlarm();
                        finish();
                    }
                    break;
            }
        }
    };

    /**
     * Sends a hidden group-chat message to msgTo announcing the conference id and password, so
     * group members can see the conference is still running.
     */
    private void sendUpdateMsg() {
        EMMessage inviterMsg_Update = EMMessage.createTxtSendMessage(getString(R.string.msg_cons_meeting_update) + " - " + conference.getConferenceId(),  msgTo);
        inviterMsg_Update.setChatType(EMMessage.ChatType.GroupChat);
        inviterMsg_Update.setAttribute("conferenceId", conference.getConferenceId());
        inviterMsg_Update.setAttribute("password", conference.getPassword());
        inviterMsg_Update.setAttribute("group_id", groupId);
        inviterMsg_Update.setAttribute("video_conference", "true");
        // group_caller here is userName and createrName joined by "$", while invites and refusals
        // use "$" followed by userName.
        inviterMsg_Update.setAttribute("group_caller", Constant.userName + "$" + createrName);
        inviterMsg_Update.setAttribute("msgIsShow", "false");
        sendMessage(inviterMsg_Update);
    }

    /**
     * Sends a visible finish message to each launch member and then closes the screen. With no
     * member array, it only closes.
     */
    private void sendFinishMsg() {
        LogUtil.d("多人音视屏会议 发送一条结束视频会议的消息: --- " );
        if(membersArray != null) {
            for (String temp : membersArray) {
                EMMessage inviterMsg_Finish = EMMessage.createTxtSendMessage(getString(R.string.msg_conference_finish) + " - " + conference.getConferenceId(),  temp);
                inviterMsg_Finish.setAttribute("conferenceId", conference.getConferenceId());
                inviterMsg_Finish.setAttribute("password", conference.getPassword());
                inviterMsg_Finish.setAttribute("group_id", groupId);
                inviterMsg_Finish.setAttribute("video_conference", "true");
                inviterMsg_Finish.setAttribute("msgIsShow", "true");
                inviterMsg_Finish.setAttribute("group_caller", "$" + Constant.userName);
                // With the chat screen open, its stored conference id and password are cleared and
                // it gets each message as what 7 to send. Otherwise the message is stored and sent
                // here.
                if (ImActivity.imActivity != null) {
                    ImActivity.imActivity.setConferenceId("");
                    ImActivity.imActivity.setConferencePsw("");
                    Message msg_huanXin = new Message();
                    msg_huanXin.what = 7;
                    msg_huanXin.obj =  inviterMsg_Finish;
                    ImActivity.imActivity.handler.sendMessage(msg_huanXin);
                } else {
                    //订单号
                    inviterMsg_Finish.setAttribute("orderNumber", orderNumber);
                    inviterMsg_Finish.setAttribute("orderType", orderType);
                    inviterMsg_Finish.setAttribute("orderEndTime", ""); //订单结束时间
                    // The message is saved locally before sending; the send callback records the
                    // outcome on that same row.
                    IMMessage imMessage = ImMsgUtil.getImMsgUtil().initSendMessage(inviterMsg_Finish, Constant.userId);
                    ImMsgUtil.getImMsgUtil().save(imMessage);
                    ImMsgUtil.getImMsgUtil().sendMessage(inviterMsg_Finish, new EMCallBack() {
                        @Override
                        public void onSuccess() {
                            // Status 0 marks a delivered row and status 2 a failed one; both also
                            // record the server message id.
                            imMessage.msgStatus = 0;
                            imMessage.msgId = inviterMsg_Finish.getMsgId();
                            ImMsgUtil.getImMsgUtil().update(imMessage);
                            LogUtil.i("多人音视屏会议   finish    onSuccess() ");
                        }

                        @Override
                        public void onError(int i, String s) {
                            imMessage.msgStatus = 2;
                            imMessage.msgId = inviterMsg_Finish.getMsgId();
                            ImMsgUtil.getImMsgUtil().update(imMessage);
                            LogUtil.i("多人音视屏会议   finish    onError()   error = " + s );
                            LogUtil.i("多人音视屏会议   finish    onError()   code = " + i);
                        }

                        @Override
                        public void onProgress(int i, String s) {
                        }
                    });
                }

            }
        }
        // The screen closes right away; the sends finish in the background.
        finish();
    }


    /**
     * Stores an outgoing message as a local chat row, shows it in an open chat screen, sends it,
     * and then records delivered (0) or failed (2) on the row.
     */
    private void sendMessage(EMMessage sendMessage) {
        if (sendMessage == null) {
            return;
        }
        // initSendMessage may return null, so every later use of the row checks for it.
        final IMMessage imMessage = ImMsgUtil.getImMsgUtil().initSendMessage(sendMessage, Constant.userId);
        if(ImActivity.imActivity != null && imMessage != null){
            ImActivity.imActivity.viewModel.addMessage(imMessage);
        }

        if(imMessage != null){
            // Marked read, since this user sent the message.
            imMessage.readStatus = "1";
        }

        ImMsgUtil.getImMsgUtil().save(imMessage);
        final  EMMessage message = sendMessage;
        ImMsgUtil.getImMsgUtil().sendMessage(sendMessage, new EMCallBack() {

            @Override
            public void onSuccess() {
                if(imMessage == null){
                    return;
                }

                // The row learns its server message id only after the send completes.
                imMessage.msgStatus = 0;
                imMessage.msgId = message.getMsgId();
                ImMsgUtil.getImMsgUtil().update(imMessage);
            }

            @Override
            public void onError(int i, String s) {
                if(imMessage == null){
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
     * Sends the refusal to the creator with the received conference id and password, plus the
     * order attributes. The message is saved locally and its send outcome is recorded like
     * sendMessage does.
     */
    private void sendRefuseMsg() {
        //发送拒绝消息
        EMMessage inviterMsg_Refuse = EMMessage.createTxtSendMessage(getString(R.string.msg_conference_refuse) + " - " + confId, createrName);
        inviterMsg_Refuse.setAttribute("conferenceId", confId);
        inviterMsg_Refuse.setAttribute("password", password);
        inviterMsg_Refuse.setAttribute("group_id", groupId);
        inviterMsg_Refuse.setAttribute("video_conference", "true");
        inviterMsg_Refuse.setAttribute("msgIsShow", "false");
        inviterMsg_Refuse.setAttribute("group_caller", "$" + Constant.userName);

        //订单号
        inviterMsg_Refuse.setAttribute("orderNumber", orderNumber);
        inviterMsg_Refuse.setAttribute("orderType", orderType);
        inviterMsg_Refuse.setAttribute("orderEndTime", ""); //订单结束时间


        // Built and saved before sending so the callbacks can update the row's status.
        IMMessage imMessage = ImMsgUtil.getImMsgUtil().initSendMessage(inviterMsg_Refuse, Constant.userId);

        ImMsgUtil.getImMsgUtil().save(imMessage);
        final EMMessage message = inviterMsg_Refuse;
        ImMsgUtil.getImMsgUtil().sendMessage(inviterMsg_Refuse, new EMCallBack() {
            @Override
            public void onSuccess() {
                // The refuse message is not shown (msgIsShow "false"), so it has no local row.
                if (imMessage == null) {
                    return;
                }
                imMessage.msgStatus = 0;
                imMessage.msgId = message.getMsgId();
                ImMsgUtil.getImMsgUtil().update(imMessage);
            }

            @Override
            public void onError(int i, String s) {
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
     * Listens for ACTION_CLOSE_SYSTEM_DIALOGS, which the home key also triggers.
     */
    private void registerHomeKeyWatcher(){
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        registerReceiver(homeKeyWatcher, intentFilter);
    }

    /**
     * Paired with registerHomeKeyWatcher in the onResume and onPause lifecycle.
     */
    private void unregisterHomeKeyWatcher() {
        unregisterReceiver(homeKeyWatcher);
    }

    /**
     * Of the close-system-dialogs broadcasts, only those whose "reason" extra is "homekey" move
     * the call into the floating window; the rest only get logged.
     */
    private BroadcastReceiver homeKeyWatcher = new BroadcastReceiver() {
        private static final String SYSTEM_DIALOG_REASON_KEY = "reason";
        private static final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            LogUtil.i("多人音视屏会议 onReceive: ");
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
                LogUtil.i("多人音视屏会议 onReceive, reason: " + reason);
                if (SYSTEM_DIALOG_REASON_HOME_KEY.equals(reason)) {
                    EMLog.i(TAG, "Home key clicked.");
                    showFloatWindow();
                }
            }
        }
    };

    /**
     * Name lookup result: success carries the nickname. The fail implementations in this class
     * ignore their argument and use their own fallback id.
     */
    public interface GetEmInfoCallBack{
        void success(String userNick);
        void fail(String userNick);
    }

    /**
     * Logs the id being looked up together with the caller tag passed as the third argument.
     */
    public void getEmUserInfo(String emName, GetEmInfoCallBack callback, String falg) {
        LogUtil.e("多人音视屏会议 LogInterceptor getEmUserInfo()   falg = " + falg + " , userName = " + emName);
    }

    /**
     * Called by exitConference after both a successful and a failed exit.
     */
    public interface ExitConferenceCallBack{
        void success();
    }

}
