/*
 * Runs one chat screen for a single order, named by the "orderNumber" extra, in one of five modes
 * picked by the "imType" extra: diagQuick, diagSpecialist, diagRoom, consRemote and vipChat.
 * onCreate reads the extras, wires observers on ImViewModel and starts a mode-specific load; the
 * observers fill the header, choose the recipient msgTo (a "doctor-" id or a group id) and set
 * isGroup and the feature flags. Outgoing text, voice and image messages pass through initMessage,
 * which tags them with order attributes, saves them locally, adds them to the view model and sends
 * them, and the send callback then updates their stored status. Chat SDK callbacks are filtered by
 * the order number, stored, and can close the input when an end marker arrives; view work from
 * those callbacks goes through runOnUiThread or the main-thread handler. Voice recording and
 * playback, image picking, the group member popup and joining a video conference all share this
 * same activity state.
 */
package com.zenterix.zyd.master.ui.im;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.OnOutsidePhotoTapListener;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConference;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.NetUtils;
import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.MyApplication;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.base.FullScreenDialog;
import com.zenterix.zyd.master.base.ShowImgListWindowUtils;
import com.zenterix.zyd.master.base.WrapContentLinearLayoutManager;
import com.zenterix.zyd.master.bean.BaseEntity;
import com.zenterix.zyd.master.bean.ConsBean;
import com.zenterix.zyd.master.bean.DiagBean;
import com.zenterix.zyd.master.bean.DocGInfo;
import com.zenterix.zyd.master.bean.IMUserInfo;
import com.zenterix.zyd.master.bean.SelectReportBean;
import com.zenterix.zyd.master.databinding.ActivityImBinding;
import com.zenterix.zyd.master.databinding.ItemAImGroupMemberViewBinding;
import com.zenterix.zyd.master.databinding.WindowShowGroupDetailBinding;
import com.zenterix.zyd.master.huanxin.ConferenceActivity;
import com.zenterix.zyd.master.huanxin.EMHelper;
import com.zenterix.zyd.master.network.IUserInterface;
import com.zenterix.zyd.master.network.IWorkStreamInterface;
import com.zenterix.zyd.master.network.MyRetrofit;
import com.zenterix.zyd.master.network.NetWorkUtil;
import com.zenterix.zyd.master.ui.activity.my.ReportListActivity;
import com.zenterix.zyd.master.ui.activity.specialist_diag.ImDocDetailsActivity;
import com.zenterix.zyd.master.util.AnimLoadingUtil;
import com.zenterix.zyd.master.util.CircleImageView;
import com.zenterix.zyd.master.util.DataBindUtil;
import com.zenterix.zyd.master.util.GlideEngine;
import com.zenterix.zyd.master.util.LogUtil;
import com.zenterix.zyd.master.util.ScreenAdaptationUtil;
import com.zenterix.zyd.master.util.SharedPreferencesTools;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;
import com.zenterix.zyd.master.util.popu.CommonPopupWindow;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.zenrotia.libcommon.constant.HuanXin;
import com.zenrotia.libcommon.global.AppGlobals;
import com.zenterix.zyd.master.util.popu.CommonUtil;
import com.zenrotia.libcommon.utils.AudioRecoderUtils;
import com.zenrotia.libcommon.utils.PopupWindowFactory;
import com.zenrotia.libcommon.utils.TimeUtils;
import com.zenterix.zyd.master.util.ToolUtil;
import com.zenrotia.libdb.db.msgUser.IMMessage;
import com.zenrotia.libdb.db.msgUser.ImMsgUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RuntimePermissions
public class ImActivity extends BaseActivity implements View.OnClickListener, TextWatcher, EMHelper.MyEMConnectedStatusListener, EMHelper.MyEMMessageListener , IMChatAdapter.OnItemClickListener{
    ActivityImBinding binding;
    ConsBean.ConsInfo consInfo;
    DiagBean.DiagInfo diagInfo;
    private String orderNumber;
    /**
     * Mode string from the intent. Nearly every branch in this class compares it against
     * "diagQuick", "diagSpecialist", "diagRoom", "consRemote" or "vipChat", so the extra has to be
     * present before onCreate reaches its first comparison.
     */
    String imType;
    /**
     * isFirst comes from the intent; for diagQuick it opens the screen in the waiting state before
     * any doctor has taken the order. canIM is set true by getImStatus and false by closeIM, and
     * it gates both the recording gesture and the shared check at the end of canDo.
     */
    boolean isFirst, canIM;
    public ImViewModel viewModel;
    IMChatAdapter imChatAdapter;
    /**
     * Chat members handed to the adapter. The observers append the doctor, or for consRemote the
     * patient, the applying doctor and then each invited doctor in that order;
     * getPermissionOfVideo reads this list to build the invite list for a group call.
     */
    List<IMUserInfo.UserInfo> userInfoList = new ArrayList<>();
    int count = 0;
    /**
     * msgTo is the recipient every outgoing message is built for: "doctor-" plus a phone number in
     * one-to-one chats, or the consultation group id. It stays empty until the order data or a
     * DIAG_FAST system message supplies it, and initMessage drops messages while it is empty.
     * fromId is set from the order id in getImPermission.
     */
    String fromId, msgTo = "";
    /**
     * Set in getImPermission, and true only for consRemote. It decides the chat type of outgoing
     * messages and whether read acks are sent and read receipts are processed.
     */
    boolean isGroup = false;
    public AnimLoadingUtil animLoadingUtil;
    WindowShowGroupDetailBinding groupDetailBinding;
    /**
     * Request code passed to PictureSelector in enterGallery and matched in onActivityResult,
     * where the picked images become image messages.
     */
    public static final int ENTER_GALLERY=433; //进入图库

    /**
     * Filled per mode by getImPermission; canVideo decides whether the video_call button starts a
     * call or only shows a notice.
     */
    boolean canImg = false, canPhone = false, canVideo = false;

    /**
     * Handler created together with the activity on the main thread, so code running on other
     * threads can hand work back as integer "what" codes. Within this class code 1 is sent by
     * finishIm, code 8 by initConfLayout and code 10 after a diagRoom system message.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                // Code 7 carries a ready EMMessage in obj and sends it through the same tagging
                // and saving path as typed messages.
                case 7:
                    //发送消息
                    EMMessage message = (EMMessage) msg.obj;
                    initMessage(message);
                    break;
                // Code 1 sends the end-of-session text, which getImStatus and onMessageReceived
                // later recognise as the end marker.
                case 1:
                    //发送结束消息
                    sendFinishMsg();
                    break;
                // Code 8 is the conference lookup result. arg1 of 0 means success with an
                // EMConference in obj, so the banner shows its member count; any other arg1 is the
                // SDK error code, so the banner hides and the stored id and password are cleared,
                // which makes the next initConfLayout hide it without a lookup.
                case 8:
                    if (msg.arg1 == 0) {
                        EMConference conference = (EMConference) msg.obj;
                        binding.videoConferenceStatusNum.setText(conference.getMemberNum() + " 人正在进行视频聊天...");
                        binding.videoConferenceStatusLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.videoConferenceStatusLayout.setVisibility(View.GONE);
                        conferenceId = "";
                        conferencePsw = "";
                    }
                    break;
                // Code 9 re-queries the conference with the stored id and password.
                case 9:
                    initConfLayout();
                    break;
                // Code 10 rebuilds the diagRoom queue display from diagInfo.roomUser.
                case 10:
                    showQueueInfo();
                    break;
                // Codes 3, 11 and 2 differ only in the end text shown; each then locks input
                // through finishAction.
                case 3:
                    binding.finishTv.setText("当前专家问诊已结束");
                    finishAction();
                    break;
                case 11:
                    binding.finishTv.setText("当前会诊已结束");
                    finishAction();
                    break;
                case 2:
                    binding.finishTv.setText("当前快速问诊已结束");
                    finishAction();
                    break;
            }
        }
    };

    /**
     * Asks the server to remind the doctor about this order; applyId must parse as a long. On code
     * 0 the order number is stored under its own key in SharedPreferences, and the
     * message_reminder click treats any stored value as already reminded. Server error texts are
     * shown with their first five characters cut off.
     */
    private void getConsList() {
        JSONObject user = new JSONObject();
        user.put("applyId", Long.parseLong(orderNumber));
        user.put("userType", "DOCTOR");

        MyRetrofit.getRetrofit("https://api.example:9090/").create(IUserInterface.class)
                .msg(MyRetrofit.getBody(user))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    // Loading starts on subscribe and is stopped in both onError and onComplete,
                    // since RxJava ends a stream with exactly one of the two.
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtil.i("发送短信 链接开始   ");
                        animLoadingUtil.startAnim("请稍候...");
                    }

                    @Override
                    public void onNext(BaseEntity t) {
                        if (t.getCode() == 0) {
                            /**success*/
                            SharedPreferencesTools.SaveDate(ImActivity.this, orderNumber, orderNumber);
                            toast("已经提醒医生，请稍候...");
                        } else {
                            /**error*/
                            toastFailure(t.getMsg().substring(5));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        animLoadingUtil.finishAnim();
                        toastFailure(getString(R.string.network_error));
                        LogUtil.i("发送短信 链接错误   " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        animLoadingUtil.finishAnim();
                        LogUtil.i("发送短信 链接结束   ");
                    }
                });

    }

    /**
     * The order of steps matters: the binding must exist before AnimLoadingUtil and the adapter
     * use its views, getDataFromIntent must run before orderNumber is handed to the view model and
     * the global conversation id, and setObserver is registered before the asynchronous loads
     * below so it receives their results.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_im);
        View anim_view = findViewById(R.id.anim_view_layout);
        animLoadingUtil = new AnimLoadingUtil(anim_view, binding.myCons,this);
        viewModel = ViewModelProviders.of(this).get(ImViewModel.class);
        viewModel = new ViewModelProvider(this).get(ImViewModel.class);
        imChatAdapter = new IMChatAdapter(ImActivity.this);
        imChatAdapter.setListener(this);//设置点击监听 -- 为了通知activity
        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(this);
        binding.recyclerview.setLayoutManager(manager);
        binding.recyclerview.setAdapter(imChatAdapter);

        getDataFromIntent();
        viewModel.setOrderNumber(orderNumber);
        // The static handle and the global conversation id both name this screen as the open chat;
        // onDestroy clears both.
        imActivity = this;
        HuanXin.conversationId = orderNumber;

        // Posted so it runs after the first layout pass, when the panel has a real height;
        // bottomLayoutSwitch then flips the panel from whatever visibility the layout gave it,
        // using that height as the slide distance.
        binding.bottomLayout.post(new Runnable() {
            @Override
            public void run() {
                moreLayoutHeight = binding.bottomLayout.getHeight();
                bottomLayoutSwitch();
            }
        });
        binding.talkLayout.post(new Runnable() {
            @Override
            public void run() {
                // Screen y where the talk bar begins, which the recording gesture uses to tell
                // whether the finger has moved above the bar; a 2000 px tall display with a 160 px
                // bar gives 1840.
                bottomLayoutTop = ToolUtil.getDefaultDisplay(ImActivity.this).heightPixels - binding.talkLayout.getHeight();
            }
        });

        // Checks the messages the view model already holds for an end marker before any network
        // load, so a finished session opens with its input closed.
        getImStatus();
        setObserver();
        initVoice();

        // Mode dispatch. A diagQuick order with isFirst loads nothing and waits for the DIAG_FAST
        // system message registered in setListener; diagRoom first calls maat and only then loads
        // the video order; vipChat passes getInfo the order number with every occurrence of
        // Constant.userId removed, so "12" taken out of "1299" leaves 99.
        if (imType.equals("diagQuick")) {
            if (!isFirst) {
                getDiagInfo(0);
            }
        } else if (imType.equals("diagSpecialist")) {
            getDiagInfo(0);
        } else if (imType.equals("consRemote")) {
            getConsInfo(0);
        } else if (imType.equals("diagRoom")) {
            maat();
        } else if (imType.equals("vipChat")) {
            getInfo(Long.parseLong(orderNumber.replace(Constant.userId,"")));
        }
        setListener();
    }

    /**
     * 问诊信息获取 刷新
     */
    private void getDiagInfo(int type) {
        //0 第一次 1 刷新
        if (type == 0) {
            animLoadingUtil.startAnim("问诊信息获取中...");
        } else if (type == 1) {
            animLoadingUtil.startAnim("问诊状态更新中...");
        }

        // On success getImStatus re-scans the stored messages so a finished session closes its
        // input; on failure the screen closes. A type other than 0 or 1 starts no loading
        // animation, yet both callbacks still call finishAnim.
        viewModel.getDiagInfo(new NetWorkUtil.NetworkCallBack() {
            @Override
            public void networkSucc() {
                getImStatus();
                animLoadingUtil.finishAnim();
            }

            @Override
            public void networkFail(String msg) {
                animLoadingUtil.finishAnim();
                finish();
                toastFailure(msg.substring(5));
            }
        });
    }

    /**
     * Same flow as getDiagInfo but loading through viewModel.getDiagVideoInfo; in this class it is
     * reached for diagRoom from the response of maat.
     */
    private void getDiagVideoInfo(int type) {
        //0 第一次 1 刷新
        if (type == 0) {
            animLoadingUtil.startAnim("问诊信息获取中...");
        } else if (type == 1) {
            animLoadingUtil.startAnim("问诊状态更新中...");
        }
        viewModel.getDiagVideoInfo(new NetWorkUtil.NetworkCallBack() {
            @Override
            public void networkSucc() {
                getImStatus();
                animLoadingUtil.finishAnim();
            }

            @Override
            public void networkFail(String msg) {
                animLoadingUtil.finishAnim();
                finish();
                toastFailure(msg.substring(5));
            }
        });
    }

    private void getConsInfo(int type) {
        //0 第一次 1 刷新
        if (type == 0) {
            animLoadingUtil.startAnim("会诊信息获取中...");
        } else if (type == 1) {
            animLoadingUtil.startAnim("会诊状态更新中...");
        }
        // Loads the consultation through the view model. Unlike the diag loaders, success does not
        // call getImStatus; failure closes the screen before the error is shown.
        viewModel.getConsInfo(new NetWorkUtil.NetworkCallBack() {
            @Override
            public void networkSucc() {
                animLoadingUtil.finishAnim();
            }

            @Override
            public void networkFail(String msg) {
                finish();
                animLoadingUtil.finishAnim();
                toastFailure(msg.substring(5));
            }
        });
    }

    /**
     * 获取医生信息
     */
    private void getDocInfo(long id) {
        // Fetches doctor details and copies specialty and goodAt into the shared
        // Constant.diagInfo, keeping the current values where the response has null.
        // setMsgListener replaces Constant.diagInfo just before calling this, so that object
        // exists by then. A code-0 response with no data closes the screen.
        MyRetrofit.getRetrofit("https://api.example:9090/")
                .create(IUserInterface.class)
                .getDocInfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DocGInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        animLoadingUtil.startAnim("请稍候...");
                        LogUtil.i("获取医生信息 链接开始   ");
                    }

                    @Override
                    public void onNext(DocGInfo t) {
                        if (t.getCode() == 0) {
                            //success
                            DocGInfo.DataBean dataBean = t.getData();
                            if (dataBean != null) {
                                if (dataBean.getSpecialty() != null) {
                                    Constant.diagInfo.specialty = dataBean.getSpecialty();
                                }

                                if (dataBean.getGoodAt() != null) {
                                    Constant.diagInfo.goodAt = dataBean.getGoodAt();
                                }
                            } else {
                                toastFailure("服务器无数据返回，请稍候再试！");
                                finish();
                            }
                        } else {
                            toast(t.getMsg().substring(5));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        animLoadingUtil.finishAnim();
                        toastFailure(getString(R.string.network_error));
                        LogUtil.i("获取医生信息 链接错误   " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        animLoadingUtil.finishAnim();
                        LogUtil.i("获取医生信息 链接结束   ");
                    }
                });
    }

    private void getInfo(long id) {
        // vipChat loader. It starts no loading animation of its own, calls getImStatus on success
        // and closes the screen on failure.
        viewModel.setUserId(id);
        viewModel.getInfo(new NetWorkUtil.NetworkCallBack() {
            @Override
            public void networkSucc() {
                getImStatus();
                animLoadingUtil.finishAnim();
            }

            @Override
            public void networkFail(String msg) {
                animLoadingUtil.finishAnim();
                finish();
                toastFailure(msg.substring(5));
            }
        });
    }

    private void maat() {
        // Sends the order number to IWorkStreamInterface.maat for diagRoom. Any response, whatever
        // its code, continues to getDiagVideoInfo, while a network error closes the screen.
        MyRetrofit.getRetrofit("https://api.example:9090/")
                .create(IWorkStreamInterface.class)
                .maat(Long.parseLong(orderNumber))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        animLoadingUtil.startAnim("签到中...");
                        LogUtil.i("签到接口 链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntity t) {
                        LogUtil.i("签到接口 数据返回   " + t.toString());
                        getDiagVideoInfo(0);

                    }

                    @Override
                    public void onError(Throwable e) {
                        finish();
                        animLoadingUtil.finishAnim();
                        toastFailure(getString(R.string.network_error));
                        LogUtil.i("签到接口 链接错误   " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        animLoadingUtil.finishAnim();
                        LogUtil.i("签到接口 链接结束   ");
                    }
                });
    }

    private void getDataFromIntent() {
        orderNumber = getIntent().getStringExtra("orderNumber");
        imType = getIntent().getStringExtra("imType");
        isFirst = getIntent().getBooleanExtra("isFirst", false);
        // A first-time diagQuick order opens in a waiting state: the quick-consult header, no
        // doctor card, every input disabled by action(false) and a notice that no doctor can
        // receive messages yet; the DIAG_FAST system message later calls action(true).
        if (isFirst) {
            if (imType.equals("diagQuick")) {
                binding.tvTop.setText("快速问诊");
                binding.tvTitle.setText(Html.fromHtml(getString(R.string.str_fast_doc)));
                binding.imgBg.setVisibility(View.VISIBLE);
                binding.tvMS.setVisibility(View.GONE);
                binding.record.setVisibility(View.GONE);
                binding.patientLayout.setVisibility(View.GONE);
                action(false);
                binding.finishTv.setText("无医生，暂时无法发送消息！");
                binding.finishTv.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setObserver() {
        // The adapter first gets the whole list and is then given the trimmed window by
        // getCurrentMsg(1). AllMessage is assigned the view model's list object itself, not a
        // copy.
        viewModel.getMsgList().observe(this, new androidx.lifecycle.Observer<List<IMMessage>>() {
            @Override
            public void onChanged(List<IMMessage> imMessages) {
                LogUtil.i("jdaskldaslkdhn  getMsgList --- onChanged: size = " + imMessages.size());
                imChatAdapter.addAllData(imMessages);
                binding.recyclerview.smoothScrollToPosition(imMessages.size() + 1);

                AllMessage = imMessages;
                getCurrentMsg(1);

                // For consRemote the newest message with messageType 5 supplies the conference id
                // and password, so the banner reflects the latest conference only.
                if (imType.equals("consRemote")) {
                    for (int i = imMessages.size() - 1; i >= 0; i--) {
                        if (imMessages.get(i).messageType == 5) {
                            conferenceId = imMessages.get(i).conferenceId;
                            conferencePsw = imMessages.get(i).conferencePsw;
                            initConfLayout();
                            break;
                        }
                    }
                }
            }
        });
        viewModel.getUpdatePosition().observe(this, new androidx.lifecycle.Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                LogUtil.i("jdaskldaslkdhn getUpdatePosition --- onChanged: integer = " + integer);
                // After handling, the value is set back to -1, and the delivery of that reset is
                // skipped by this check.
                if (integer >= 0) {
                    imChatAdapter.updateItem(integer);
                    viewModel.getUpdatePosition().setValue(-1);
                }
            }
        });

        // 0 hides the connection banner; USER_REMOVED and USER_LOGIN_ANOTHER_DEVICE leave it as it
        // is; any other code shows it, worded by whether the device has a network at all.
        viewModel.getEmContentCode().observe(this, new androidx.lifecycle.Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                //0 正常 其他链接错误
                if (integer == 0) {
                    binding.networkPrompt.setVisibility(View.GONE);
                } else if (integer == EMError.USER_REMOVED || integer == EMError.USER_LOGIN_ANOTHER_DEVICE) {
                    //不处理
                } else {
                    if (NetUtils.hasNetwork(AppGlobals.getApplication())) {
                        //链接聊天服务器失败
                        binding.networkPrompt.setText("连接不到聊天服务器!");
                    } else {
                        //没有网络
                        binding.networkPrompt.setText("当前网络不可用，请检查网络设置!");
                    }
                    binding.networkPrompt.setVisibility(View.VISIBLE);
                }
            }
        });

        // Entries arrive from the status callback attached in onMessageReceived. Each change
        // handles only the head entry through msgStatusChange and then calls depleteFirstMsg.
        viewModel.getMsgReceive().observe(this, new androidx.lifecycle.Observer<List<EMMessage>>() {
            @Override
            public void onChanged(List<EMMessage> emMessages) {
                if (emMessages != null && emMessages.size() > 0) {
                    EMMessage message = emMessages.get(0);
                    msgStatusChange(message);
                    viewModel.depleteFirstMsg();//耗掉
                }
            }
        });

        // animationDrawable stays null until playVoice first runs, so status changes before that
        // are ignored. On stop the icon is reset to the static frame for the side recorded in
        // imgType.
        viewModel.getVoicePlayStatus().observe(this, new androidx.lifecycle.Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isPlay) {
                if (animationDrawable != null) {
                    if (isPlay) {
                        voiceIsPlay = true;
                        animationDrawable.start();
                    } else {
                        animationDrawable.stop();
                        if (currentAnimImg != null) {
                            if (imgType == 0) {
                                currentAnimImg.setImageResource(R.mipmap.icon_chat_voice_three);
                            } else if (imgType == 1) {
                                currentAnimImg.setImageResource(R.mipmap.icon_chat_voice_threew);
                            }
                        }
                        voiceIsPlay = false;
                    }
                }
            }
        });

        // Shared observer for the four DiagInfo-based modes. Each delivery refreshes the header,
        // may change msgTo, recomputes the flags in getImPermission and records names and icons
        // under the chat ids.
        if (imType.equals("diagSpecialist") || imType.equals("diagQuick") || imType.equals("diagRoom") || imType.equals("vipChat")) {
            viewModel.getDiagInfo().observe(this, new androidx.lifecycle.Observer<DiagBean.DiagInfo>() {
                @Override
                public void onChanged(DiagBean.DiagInfo diagInfo) {
                    LogUtil.e("jdaskldaslkdhn getDiagInfo --- onChanged: succ");
                    ImActivity.this.diagInfo = diagInfo;
                    if (imType.equals("diagSpecialist") || imType.equals("diagRoom")) {
                        binding.tvTop.setText("专家问诊");
                        binding.tvTitle.setText(Html.fromHtml(getString(R.string.str_fast_doc)));
                        binding.fastLayout.setVisibility(View.GONE);
                        binding.videoCall.setVisibility(View.GONE);
                        binding.patientLayout.setVisibility(View.VISIBLE);
                        //视频问诊
                        if (imType.equals("diagRoom")) {
                            binding.phoneReminder.setVisibility(View.GONE);
                            binding.messageReminder.setVisibility(View.GONE);
                            binding.imgBg.setVisibility(View.GONE);
                            binding.finish.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(diagInfo.doctorPhone)) {

                                msgTo = "doctor-" + diagInfo.doctorPhone;
                            }
                            showQueueInfo();
                        } else {
                            if (!TextUtils.isEmpty(diagInfo.doctorUserPhone)) {
                                msgTo = "doctor-" + diagInfo.doctorUserPhone;
                            }
                        }
                        // Doctor avatar loaded with Picasso's NO_CACHE network policy in RGB_565,
                        // two bytes per pixel instead of four, with the default doctor image until
                        // it arrives.
                        Picasso.with(ImActivity.this).load("https://icons.example/" + diagInfo.doctorIconUrl)
                                .networkPolicy(NetworkPolicy.NO_CACHE)
                                .config(Bitmap.Config.RGB_565)
                                .placeholder(R.drawable.img_default_doctor)
                                .into(binding.icon);
                        binding.name.setText(diagInfo.doctorName);
                        binding.tv1.setText(diagInfo.hospitalName + "（" + diagInfo.deptName + "）");
                        // The job title is only filled when doctorIdCard is set.
                        if (diagInfo.doctorIdCard != null) {
                            binding.tvSMS.setText(diagInfo.jobTitle);
                        }
                        if (!TextUtils.isEmpty(diagInfo.doctorName)) {
                            Constant.putDataInEmUserList(ImActivity.this, msgTo, diagInfo.doctorName);
                        }
                        if (binding.ccDes.getVisibility() != View.VISIBLE) {
                            binding.ccDes.setVisibility(View.VISIBLE);
                        }
                        if (!TextUtils.isEmpty(diagInfo.diseasesDesc)) {
                            binding.tvDesc.setText("病情描述：" + diagInfo.diseasesDesc);
                        } else {
                            binding.tvDesc.setText("病情描述：无");
                        }
                    } else if (imType.equals("diagQuick")) {
                        binding.tvTop.setText("快速问诊");
                        binding.tvTitle.setText(Html.fromHtml(getString(R.string.str_fast_doc)));
                        binding.imgBg.setVisibility(View.VISIBLE);
                        // The doctor-details link shows only once a doctor name is known.
                        if (TextUtils.isEmpty(diagInfo.doctorName)) {
                            binding.tvXQ.setVisibility(View.GONE);
                        } else {
                            binding.tvXQ.setVisibility(View.VISIBLE);
                        }
                        binding.patientLayout.setVisibility(View.GONE);
                        binding.record.setVisibility(View.GONE);
                        binding.videoCall.setVisibility(View.GONE);
                        //病情描述
                        if (binding.ccDes.getVisibility() != View.VISIBLE) {
                            binding.ccDes.setVisibility(View.VISIBLE);
                        }
                        if (!TextUtils.isEmpty(diagInfo.diseasesDesc)) {
                            binding.tvDesc.setText("病情描述：" + diagInfo.diseasesDesc);
                        } else {
                            binding.tvDesc.setText("病情描述：无");
                        }

                    } else if (imType.equals("vipChat")) {
                        // vipChat shows no doctor cards or finish button, disables the group-info
                        // tap and puts the doctor's name and department in the title bar.
                        binding.imgBg.setVisibility(View.GONE);
                        binding.fastLayout.setVisibility(View.GONE);
                        binding.patientLayout.setVisibility(View.GONE);
                        binding.finish.setVisibility(View.GONE);
                        binding.videoCall.setVisibility(View.GONE);
                        binding.showGroupInfo.setEnabled(false);
                        msgTo = "doctor-" + diagInfo.doctorUserPhone;
                        binding.tvTop.setText(diagInfo.doctorName);
                        binding.number.setText(diagInfo.deptName);
                        binding.number.setVisibility(View.VISIBLE);
                    }

                    // The report button is hidden for every DiagInfo mode; only consRemote carries
                    // a report list.
                    binding.record.setVisibility(View.GONE);

                    // An empty doctorUserPhone means no doctor has taken the order yet, so the
                    // DIAG_FAST listener is registered to wait for one. Otherwise diagQuick fills
                    // the quick-consult doctor card and sets msgTo.
                    if (TextUtils.isEmpty(diagInfo.doctorUserPhone)) {
                        binding.tvMS.setVisibility(View.GONE);
                        setMsgListener();
                    } else {
                        if (!TextUtils.isEmpty(diagInfo.doctorUserPhone) && imType.equals("diagQuick")) {
                            msgTo = "doctor-" + diagInfo.doctorUserPhone;
                            //医生图片
                            Picasso.with(ImActivity.this)
                                    .load("https://icons.example/" + diagInfo.iconUrl)
                                    .networkPolicy(NetworkPolicy.NO_CACHE)
                                    .config(Bitmap.Config.RGB_565)
                                    .placeholder(R.drawable.img_default_doctor)
                                    .into(binding.iconFast);
                            binding.nameFast.setText(diagInfo.doctorName);
                            binding.tvFastHos.setText(diagInfo.hospitalName + "（" + diagInfo.deptName + "）");
                            if (diagInfo.doctorIdCard != null) {
                                binding.tvMS.setText(diagInfo.jobTitle);
                            }
                            binding.tvMS.setVisibility(View.VISIBLE);
                            binding.patientLayout.setVisibility(View.GONE);
                        }
                    }

                    // getImPermission runs after msgTo is settled here, since it marks unread
                    // messages for that recipient as acknowledged.
                    getImPermission();
                    // The adapter gets the doctor entry for naming messages; then the doctor and
                    // the current patient, keyed "patient-" plus Constant.phone, are recorded in
                    // the shared name and icon maps.
                    IMUserInfo.UserInfo userInfo = new IMUserInfo.UserInfo(diagInfo.doctorName, msgTo);
                    userInfoList.add(userInfo);
                    imChatAdapter.setUserInfoList(userInfoList);
                    imChatAdapter.setGroup(false);
                    Constant.putDataInEmUserList(ImActivity.this, msgTo, diagInfo.doctorName);
                    Constant.putDataInEmIconList(ImActivity.this, msgTo, diagInfo.doctorIconUrl);

                    Constant.putDataInEmUserList(ImActivity.this, "patient-" + Constant.phone, Constant.userName);
                    Constant.putDataInEmIconList(ImActivity.this, "patient-" + Constant.phone, "");
                }
            });
        } else if (imType.equals("consRemote")) {
            viewModel.getConsInfo().observe(this, new androidx.lifecycle.Observer<ConsBean.ConsInfo>() {
                @Override
                public void onChanged(ConsBean.ConsInfo consInfo) {
                    ImActivity.this.consInfo = consInfo;
                    binding.imgBg.setVisibility(View.GONE);
                    binding.fastLayout.setVisibility(View.GONE);
                    binding.patientLayout.setVisibility(View.GONE);

                    binding.finish.setVisibility(View.GONE);
                    binding.camera.setVisibility(View.GONE);

                    // The group id becomes msgTo. Member count is the invited doctors plus two for
                    // the patient and the applying doctor, so three invited doctors give 5.
                    msgTo = consInfo.groupId;
                    binding.number.setText("会诊人数" + (consInfo.consDoctor.size() + 2));
                    binding.number.setVisibility(View.VISIBLE);

                    binding.tvTop.setText(consInfo.treater + "的会诊");
                    getImPermission();

                    // Members are recorded in the order patient, applying doctor, then each
                    // invited doctor, each with its name and icon under its chat id; last, the
                    // group id itself gets a display name built from the treater.
                    IMUserInfo.UserInfo userInfo1 = new IMUserInfo.UserInfo(consInfo.treater,"patient-"+consInfo.userPhone);
                    IMUserInfo.UserInfo userInfo2 = new IMUserInfo.UserInfo(consInfo.applyDoctorName, "doctor-" + consInfo.applyDoctorUserPhone);
                    userInfoList.add(userInfo1);
                    userInfoList.add(userInfo2);

                    Constant.putDataInEmUserList(ImActivity.this, userInfo1.userName, userInfo1.nickName);
                    Constant.putDataInEmIconList(ImActivity.this, userInfo1.userName, consInfo.patientIconUrl);

                    Constant.putDataInEmUserList(ImActivity.this, userInfo2.userName, userInfo2.nickName);
                    Constant.putDataInEmIconList(ImActivity.this, userInfo2.userName, consInfo.applyDoctorIconUrl);

                    for (int i = 0; i < consInfo.consDoctor.size(); i++) {
                        IMUserInfo.UserInfo userInfo = new IMUserInfo.UserInfo(consInfo.consDoctor.get(i).acceptName, "doctor-" + consInfo.consDoctor.get(i).userPhone);
                        userInfoList.add(userInfo);

                        Constant.putDataInEmUserList(ImActivity.this, userInfo.userName, userInfo.nickName);
                        Constant.putDataInEmIconList(ImActivity.this, userInfo.userName, consInfo.consDoctor.get(i).iconUrl);
                    }
                    Constant.putDataInEmUserList(ImActivity.this, consInfo.groupId, consInfo.treater + "的会诊");
                    imChatAdapter.setUserInfoList(userInfoList);
                    imChatAdapter.setGroup(true);
                }
            });
        }
    }

    /**
     * AllMessage is the full list from the view model; currentShowMessage is the window on screen,
     * which getCurrentMsg keeps as a tail of AllMessage, and adapter positions index into it.
     */
    List<IMMessage> AllMessage = new ArrayList<>();
    List<IMMessage> currentShowMessage = new ArrayList<>();

    private void getCurrentMsg(int type) {
        // Type 1 appends newer messages. An empty window takes the last five, so 12 messages give
        // indexes 7 to 11; otherwise the last shown message is found in AllMessage by equals and
        // everything after it is added, and nothing changes if that message is no longer there.
        if (type == 1) {
            int begin = 0;
            if (currentShowMessage.size() == 0) {
                if (AllMessage.size() >= 5) {
                    begin = AllMessage.size() - 5;
                }
                for (int i = begin; i < AllMessage.size(); i++) {
                    currentShowMessage.add(AllMessage.get(i));
                }
            } else {
                IMMessage message = currentShowMessage.get(currentShowMessage.size() - 1);
                int index = AllMessage.indexOf(message);
                if (index == -1) {
                    return;
                }
                for (int i = index + 1; i < AllMessage.size(); i++) {
                    currentShowMessage.add(AllMessage.get(i));
                }
            }
            imChatAdapter.addAllData(currentShowMessage);
            binding.recyclerview.smoothScrollToPosition(currentShowMessage.size() + 1);
        } else if (type == 0) {
            // Type 0 pages older messages in. index counts messages not yet shown, and up to ten
            // of them are inserted at the head: with 30 messages and 5 shown, index is 25 and
            // items 24 down to 15 are added, leaving 15 shown. The small upward scroll reveals the
            // new rows.
            int begin = 0;
            int index = AllMessage.size() - currentShowMessage.size();
            if (index == 0) {
                toast("没有更多数据了！");
                return;
            }
            if (index >= 10) {
                begin = index - 10;
            }
            // Newest of them first, so each lands at the head above the ones already added.
            for (int i = index - 1; i >= begin; i--) {
                currentShowMessage.add(0, AllMessage.get(i));
            }
            imChatAdapter.updateAllData(currentShowMessage);
            binding.recyclerview.smoothScrollBy(0, -100);
        }
    }

    /**
     * Set in onCreate and cleared in onDestroy; public so code outside this class can reach the
     * open chat.
     */
    public static ImActivity imActivity;

    /**
     * 视频问诊排队信息
     */
    List<DiagBean.DiagInfo.RoomUserBean> diagWaitUser = new ArrayList<>();
    /**
     * Starts true and is cleared by showQueueInfo once this user may talk; canDo refuses diagRoom
     * actions while it is set. diagWaitUser above holds the DOING room users, rebuilt and sorted
     * by showQueueInfo.
     */
    boolean diagVideoBlocked = true;

    /**
     * Rebuilds diagRoom state from diagInfo.roomUser. The current user's own entry supplies
     * diagResult and the description; a non-empty diagResult closes input; otherwise the DOING
     * users, sorted by handleTime, decide whether this user may chat now, after a countdown, or
     * waits in line.
     */
    private void showQueueInfo() {
        LogUtil.e("jdaskldaslkdhn showQueueInfo: ");
        List<DiagBean.DiagInfo.RoomUserBean> user=diagInfo.roomUser;

        //只保留正在问诊的用户
        diagWaitUser.removeAll(diagWaitUser);
        // The list was emptied by removing all of its own elements. Entries added here are the
        // same RoomUserBean objects held in roomUser, so status changes made on them elsewhere
        // show up on the next rebuild.
        for (DiagBean.DiagInfo.RoomUserBean roomUserBean : user) {
            //当前用户：取诊断结果与病情描述
            if (Constant.userId.equals("" + roomUserBean.userId)) {
                if (!TextUtils.isEmpty(roomUserBean.diagResult)) {
                    diagInfo.diagResult = roomUserBean.diagResult;
                }
                diagInfo.diseasesDesc = roomUserBean.diseasesDesc;
            }
            if (roomUserBean.userStatus.equals("DOING")) {
                diagWaitUser.add(roomUserBean);
            }
        }
        if (binding.ccDes.getVisibility() != View.VISIBLE) {
            binding.ccDes.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(diagInfo.diseasesDesc)) {
            binding.tvDesc.setText("病情描述：" + diagInfo.diseasesDesc);
        } else {
            binding.tvDesc.setText("病情描述：无");
        }
        if (!TextUtils.isEmpty(diagInfo.diagResult)) {
            //已结束 不能发送消息
            binding.et.setVisibility(View.GONE);
            binding.finishTv.setText("问诊结束，无法继续发送消息！");
            binding.finishTv.setVisibility(View.VISIBLE);
            return;
        }

        //按处理时间排序
        int size = diagWaitUser.size();
        // Bubble sort ascending by handleTime that stops after a pass with no swap. [30, 10, 20]
        // becomes [10, 30, 20] and then [10, 20, 30] in the first pass, and the second pass swaps
        // nothing; remove followed by add at j+1 keeps the size.
        for (int i = 0; i < size - 1; i++) {
            boolean sortFlag = false;
            for (int j = 0; j < size - i - 1; j++) {
                if (diagWaitUser.get(j).handleTime > diagWaitUser.get(j + 1).handleTime) {
                    DiagBean.DiagInfo.RoomUserBean t = diagWaitUser.get(j);
                    diagWaitUser.remove(j);
                    diagWaitUser.add(j + 1, t);
                    sortFlag = true;
                }
            }
            if (!sortFlag) {
                break;
            }
        }

        //没人 问诊未开始
        if (size == 0 && System.currentTimeMillis() < diagInfo.startTime) {
            //不能 发送消息
            binding.et.setVisibility(View.GONE);
            binding.finishTv.setText("问诊还未开始，请耐心等候...");
            binding.finishTv.setVisibility(View.VISIBLE);
        } else if (size == 1) {
            // With exactly one DOING user before startTime, input stays closed and a countdown to
            // startTime opens it and sends the opening message. After startTime input opens at
            // once and the opening message is sent unless SharedPreferences already hold "true"
            // for this order.
            if (System.currentTimeMillis() < diagInfo.startTime) {
                //倒计时结束后 可以发送消息
                binding.finishTv.setVisibility(View.VISIBLE);
                binding.finishTv.setText("问诊还未开始，请耐心等候...");
                binding.et.setVisibility(View.GONE);
                // The previous countdown is cancelled so repeated rebuilds do not leave several
                // timers that each send the opening message.
                if (timerOver != null) {
                    timerOver.cancel();
                }
                // The countdown lasts startTime minus now, so a start 90 s away gives 90000 ms;
                // the 1000 ms interval only drives onTick logging.
                timerOver = new CountDownTimer(diagInfo.startTime - System.currentTimeMillis(), 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        LogUtil.e("TAG   onTick: " + millisUntilFinished);
                    }

                    @Override
                    public void onFinish() {
                        diagVideoBlocked = false;
                        binding.rlMsg.setVisibility(View.GONE);
                        binding.finishTv.setVisibility(View.GONE);
                        binding.finishTv.setText("");
                        binding.et.setVisibility(View.VISIBLE);
                        sendFirstMsg();
                    }
                }.start();
            } else {
                //可以 发送消息
                diagVideoBlocked = false;
                binding.rlMsg.setVisibility(View.GONE);
                binding.finishTv.setVisibility(View.GONE);
                binding.finishTv.setText("");
                binding.et.setVisibility(View.VISIBLE);

                String isSend = SharedPreferencesTools.GetDate(this, orderNumber);
                if (!"true".equals(isSend)) {
                    sendFirstMsg();
                }
            }
        } else {
            //当前用户在排队中的位置
            int i = 0;
            for (; i < diagWaitUser.size(); i++) {
                if (Constant.userId.equals("" + diagWaitUser.get(i).userId)) {
                    break;
                }
            }
            // i is the current user's place in the sorted list, and 0 means first. With no DOING
            // user after the start time the loop does not run, i stays 0, and diagVideoBlocked is
            // cleared.
            if (i == 0) {
                //不显示排队信息
                diagVideoBlocked = false;
                binding.rlMsg.setVisibility(View.GONE);
            } else if (i == 1) {
                binding.tvMsg.setText("医生将在15分钟内开始与你交流，请做好准备！");
                binding.rlMsg.setVisibility(View.VISIBLE);
                binding.et.setVisibility(View.GONE);
                binding.finishTv.setText("问诊还未开始，请耐心等候...");
                binding.finishTv.setVisibility(View.VISIBLE);
            } else {
                //排队中 显示预计等待时间
                binding.rlMsg.setVisibility(View.VISIBLE);
                binding.et.setVisibility(View.GONE);
                binding.finishTv.setText("问诊还未开始，请耐心等候...");
                binding.finishTv.setVisibility(View.VISIBLE);

                // Estimated wait: the session length in minutes divided evenly by the roomUser
                // count, times position i, all in integer math. A 120-minute session with 6 room
                // users and i = 2 gives 20 × 2 = 40 minutes, passed on as 2,400,000 ms.
                int wait_time = ((int) ((diagInfo.endTime - diagInfo.startTime) / 1000 / 60) / diagInfo.roomUser.size()) * i;

                binding.tvMsg.setText("当前有" + i + "人正在排队等候...预计等待时间为" + TimeUtils.generateTime(wait_time * 60 * 1000));
            }
        }
    }

    /**
     * timer runs for the length of a playing voice clip; timerOver counts down to a diagRoom
     * start. onDestroy cancels both.
     */
    CountDownTimer timer, timerOver;

    /**
     * 发送第一则消息
     */
    private void sendFirstMsg() {
        // The order is marked "true" in SharedPreferences before sending, which stops
        // showQueueInfo from sending the message again and also makes the message_reminder click
        // treat the order as already reminded.
        LogUtil.e("jdaskldaslkdhn sendFirstMsg: ");
        EMMessage emMessage = EMMessage.createTxtSendMessage("您好，我需要视频问诊", msgTo);
        if (isGroup) {
            emMessage.setChatType(EMMessage.ChatType.GroupChat);
        }
        SharedPreferencesTools.SaveDate(ImActivity.this, orderNumber, "true");
        initMessage(emMessage);
    }

    /**
     * 判断当前是否可以操作 问诊状态下
     */
    private boolean canDo() {
        // Mode checks come first and may return early: consRemote allows actions until consResult
        // is set and needs consInfo loaded, vipChat allows everything, diagSpecialist refuses
        // before startTime, diagRoom refuses while diagVideoBlocked, and a diagQuick order opened
        // with isFirst allows everything. The rest fall through to the shared test that canIM is
        // true and finishType is not "DONE", which reads diagInfo.
        if (imType.equals("consRemote")) {
            //会诊判断 有结论即不可操作
            if (TextUtils.isEmpty(consInfo.consResult)) {
                return true;
            } else {
                return false;
            }
        } else if (imType.equals("vipChat")) {
            return true;
        } else if (imType.equals("diagSpecialist")) {
            if (System.currentTimeMillis() < diagInfo.startTime) {
                toast("问诊未开始，不能进行操作");
                return false;
            }
        } else if (imType.equals("diagRoom")) {
            //参与问诊才可以发送消息
            if (System.currentTimeMillis() < diagInfo.startTime && diagVideoBlocked) {
                if (TextUtils.isEmpty(diagInfo.diagResult)) {
                    toast("问诊未开始，不能进行操作");
                } else {
                    toast("问诊已结束，不能进行操作");
                }
                return false;
            } else if (System.currentTimeMillis() > diagInfo.startTime && diagVideoBlocked) {
                if (TextUtils.isEmpty(diagInfo.diagResult)) {
                    toast("问诊未开始，不能进行操作");
                } else {
                    toast("问诊已结束，不能进行操作");
                }
                return false;
            }
        } else if (isFirst) {
            return true;
        }
        String finishType = diagInfo.finishType;
        if (!canIM) {
            toast("问诊已结束，不能继续操作");
            return false;
        }
        if ("DONE".equals(finishType)) {
            toast("问诊已结束，不能继续操作");
            return false;
        }
        return true;
    }

    /**
     * Empty strings mean no known conference. They are filled from the newest conference message
     * or the setters, and cleared when a lookup fails.
     */
    String conferenceId = "", conferencePsw = "";

    private void initConfLayout() {
        // The SDK answers on its own callback, so both outcomes are posted to the handler as code
        // 8 rather than touching views here; the error path puts the SDK error code in arg1 and
        // the error text in obj.
        if (conferenceId.isEmpty()) {
            binding.videoConferenceStatusLayout.setVisibility(View.GONE);
        } else {
            EMClient.getInstance().conferenceManager().getConferenceInfo(conferenceId, conferencePsw, new EMValueCallBack<EMConference>() {
                @Override
                public void onSuccess(EMConference value) {
                    Message message = new Message();
                    message.what = 8;
                    message.arg1 = 0;
                    message.obj = value;
                    handler.sendMessage(message);
                }

                @Override
                public void onError(int error, String errorMsg) {
                    Message message = new Message();
                    message.what = 8;
                    message.arg1 = error;
                    message.obj = errorMsg;
                    handler.sendMessage(message);
                }
            });
        }
    }

    /**
     * 初始化 - 权限判断
     */
    private void getImPermission() {

        // For diag modes the flags follow applyType and applyName: expert orders allow images and,
        // by applyName, phone or video; fast orders allow images only. consRemote is the only
        // group mode. The final call marks unread messages for msgTo as acknowledged, with isGroup
        // giving the chat type.
        if (imType.equals("diagSpecialist") || imType.equals("diagQuick")) {
            fromId = "" + diagInfo.id;
            if (diagInfo.applyType.equals("DIAG_EXPERT")) {
                canImg = true;
                isGroup = false;
                if (diagInfo.applyName.equals("EXPERT_NORMAL")) {
                    canPhone = false;
                    canVideo = false;
                } else if (diagInfo.applyName.equals("EXPERT_PHONE")) {
                    canPhone = true;
                    canVideo = false;
                } else if (diagInfo.applyName.equals("EXPERT_VIDEO")) {
                    canPhone = false;
                    canVideo = true;
                }
            } else if (diagInfo.applyType.equals("DIAG_FAST")) {
                isGroup = false;
                canImg = true;
                canPhone = false;
                canVideo = false;
            }
        } else if (imType.equals("consRemote")) {
            fromId = "" + consInfo.id;
            canImg = true;
            isGroup = true;
            canPhone = false;
            canVideo = true;
        } else if (imType.equals("diagRoom") || imType.equals("vipChat")) {
            isGroup = false;
            canImg = true;
            canPhone = false;
            canVideo = true;
        }
        viewModel.makeUnreadMsgIsAck(isGroup, msgTo);
    }

    /**
     * 消息状态改变
     */
    private void msgStatusChange(EMMessage message) {
        // Triggered through the msgReceive queue from the status callback of each received
        // message. Image messages are left alone while their thumbnail is pending or downloading,
        // get status 5 when it failed and 4 otherwise; voice and every other type get 4.
        String msgId = message.getMsgId();
        EMMessage.Type type = message.getType();
        if (type == EMMessage.Type.IMAGE) {
            //图片消息特殊处理
            EMImageMessageBody imageBody = (EMImageMessageBody) message.getBody();
            //缩略图下载中或等待中 不处理
            if (imageBody.thumbnailDownloadStatus() == EMFileMessageBody.EMDownloadStatus.DOWNLOADING ||
                    imageBody.thumbnailDownloadStatus() == EMFileMessageBody.EMDownloadStatus.PENDING) {
                return;
            } else if (imageBody.thumbnailDownloadStatus() == EMFileMessageBody.EMDownloadStatus.FAILED) {
                //下载失败
                viewModel.updateMsgStatusById(msgId, 5);
            } else {
                viewModel.updateMsgStatusById(msgId, 4);
            }

        } else if (type == EMMessage.Type.VOICE) {
            viewModel.updateMsgStatusById(msgId, 4);
        } else {
            //普通消息
            viewModel.updateMsgStatusById(msgId, 4);
        }
    }

    private void setListener() {
        binding.showGroupInfo.setOnClickListener(this);
        binding.record.setOnClickListener(this);
        binding.videoConferenceStatusLayout.setOnClickListener(this);
        binding.videoCall.setOnClickListener(this);
        binding.closeMore.setOnClickListener(this);
        binding.more.setOnClickListener(this);
        binding.messageReminder.setOnClickListener(this);
        binding.phoneReminder.setOnClickListener(this);
        binding.back.setOnClickListener(this);
        binding.modeChange.setOnClickListener(this);
        binding.send.setOnClickListener(this);
        binding.camera.setOnClickListener(this);
        binding.videoCallCamera.setOnClickListener(this);
        binding.finish.setOnClickListener(this);
        binding.patientLayout.setOnClickListener(this);
        binding.fastLayout.setOnClickListener(this);
        binding.et.addTextChangedListener(this);

        // The touch listener consumes every event, so the recording gesture receives the whole
        // down, move and up sequence. Events are ignored once canIM is false; the dispatcher runs
        // getPermissionOfAudio only while RECORD_AUDIO is held and requests it otherwise.
        binding.tv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (canIM) {
                    ImActivityPermissionsDispatcher.getPermissionOfAudioWithCheck(ImActivity.this, event);
                }
                return true;
            }
        });

        // Pull-to-refresh pages in up to ten older messages and stops the spinner straight away,
        // since that paging runs synchronously on the local window.
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getCurrentMsg(0);
                binding.refreshLayout.setRefreshing(false);
            }
        });

        // An order opened with isFirst shows the description kept in Constant.strDesc and starts
        // listening for the doctor's acceptance.
        if (isFirst) {
            /**快速问诊*/
            if (binding.ccDes.getVisibility() != View.VISIBLE) {
                binding.ccDes.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(Constant.strDesc)) {
                binding.tvDesc.setText("病情描述：" + Constant.strDesc);
            } else {
                binding.tvDesc.setText("病情描述：无");
            }
            setMsgListener();
        }
        //环信连接与消息监听
        EMHelper.getEmHelper().setMyEMConnectedStatusListener(this);
        EMHelper.getEmHelper().setMyEMMessageListener(this);
        minMoveDistance = ViewConfiguration.get(this).getScaledTouchSlop();
        // On finger up over the list the extra panel closes if open and the keyboard hides;
        // returning false leaves scrolling and item clicks to the list.
        binding.recyclerview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (binding.bottomLayout.getVisibility() == View.VISIBLE) {
                        ImActivity.this.bottomLayoutSwitch();
                    }
                    ImActivity.this.hideSoftKeyboard();
                }
                return false;
            }
        });
    }

    @NeedsPermission(Manifest.permission.CAMERA)
    void getPermissionOfVideo() {
        // If the conference banner is showing, the call joins that conference. Otherwise
        // consRemote invites every member except the current chat user to a call tied to the
        // group, diagSpecialist and diagRoom invite msgTo alone with no group id, and the other
        // modes start nothing.
        if(binding.videoConferenceStatusLayout.getVisibility() == View.VISIBLE) {
            //视频进行中 直接进入
            enterTheVideo();
        }else {
            if (imType.equals("consRemote")) {
                List<String> userNameList = new ArrayList<>();
                for (IMUserInfo.UserInfo userInfo : userInfoList) {
                    if (!userInfo.getUserName().equals(HuanXin.EMUserName)) {
                        userNameList.add(userInfo.getUserName());
                    }
                }
                String[] userNames = new String[userNameList.size()];
                userNameList.toArray(userNames);
                ConferenceActivity.startConferenceCall(this, consInfo.groupId, userNames, orderNumber, imType);
            } else if (imType.equals("diagSpecialist") || imType.equals("diagRoom")) {
                List<String> userNameList = new ArrayList<>();
                userNameList.add(msgTo);
                String[] userNames = new String[userNameList.size()];
                userNameList.toArray(userNames);
                ConferenceActivity.startConferenceCall(this, "", userNames, orderNumber, imType);
            }
        }

    }

    /**
     * 系统消息监听
     */
    private void setMsgListener() {
        // Only the DIAG_FAST command is acted on; its params describe the accepting doctor, and
        // the keys, including "dcotorId", have to match what the sender writes. msgTo and
        // orderNumber switch to the new doctor and order before the view update, which is wrapped
        // in runOnUiThread because it touches views.
        EMHelper.getEmHelper().setSysMsgReceivedListener(new EMHelper.SysMsgReceivedListener() {
            @Override
            public void onSysMsgReceived(String type, String cmd, Map<String, String> params) {
                if (cmd.equals("DIAG_FAST")) {
                    String dcotorId = params.get("dcotorId");
                    String applyId = params.get("applyId");
                    String doctorName = params.get("doctorName");
                    String hospitalName = params.get("hospital");
                    String iconUrl = params.get("iconUrl");
                    String phoneNumber = params.get("phoneNumber");
                    String idCard = params.get("idCard");
                    String jobTitle = params.get("jobtitle");
                    String prdeptName = params.get("prdeptName");
                    msgTo = "doctor-" + phoneNumber;
                    //更改当前页面问诊 orderNumber
                    orderNumber = applyId;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //更新医生的头像
                            Picasso.with(ImActivity.this)
                                    .load("https://icons.example/" + iconUrl)
                                    .networkPolicy(NetworkPolicy.NO_CACHE)
                                    .config(Bitmap.Config.RGB_565)
                                    .placeholder(R.drawable.img_default_doctor)
                                    .into(binding.iconFast);
                            binding.nameFast.setText(doctorName);
                            binding.tvXQ.setVisibility(View.VISIBLE);
                            binding.tvFastHos.setText(hospitalName + "（" + prdeptName + "）");
                            binding.tvMS.setText(jobTitle);
                            binding.tvMS.setVisibility(View.VISIBLE);
                            // A fresh list holding only the new doctor goes to the adapter; the
                            // field userInfoList is left as it was.
                            List<IMUserInfo.UserInfo> userInfoList = new ArrayList<>();
                            IMUserInfo.UserInfo userInfo = new IMUserInfo.UserInfo(doctorName, msgTo);
                            userInfoList.add(userInfo);
                            imChatAdapter.setUserInfoList(userInfoList);
                            //打开输入
                            action(true);
                            binding.finishTv.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(doctorName)) {
                                Constant.putDataInEmUserList(ImActivity.this, msgTo, doctorName);
                            }
                            //赋值
                            Constant.diagInfo = new DiagBean.DiagInfo();
                            Constant.diagInfo.doctorName = doctorName;
                            Constant.diagInfo.hospitalName = hospitalName;
                            Constant.diagInfo.deptName = prdeptName;
                            Constant.diagInfo.idCard = idCard;
                            Constant.diagInfo.jobTitle = jobTitle;
                            getDocInfo(Long.parseLong(dcotorId));
                            getDiagInfo(0);
                        }
                    });
                }
            }
        });
    }

    /**
     * Public setters let another component store the conference id and password that
     * initConfLayout and enterTheVideo read.
     */
    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }

    public void setConferencePsw(String conferencePsw) {
        this.conferencePsw = conferencePsw;
    }

    public String getConferenceId() {
        return conferenceId;
    }

    private void initVoice() {
        // One MediaPlayer serves all playback and is released in onDestroy; the recording popup
        // and AudioRecoderUtils are also created once here.
        mPlayer = new MediaPlayer();
        windowVoiceView = View.inflate(this, R.layout.window_voice, null);
        mPop = new PopupWindowFactory(this, windowVoiceView);
        mImageView = (ImageView) windowVoiceView.findViewById(R.id.iv_recording_icon);
        mTextView = (TextView) windowVoiceView.findViewById(R.id.tv_recording_time);
        mAudioRecoderUtils = new AudioRecoderUtils();
        //录音回调
        mAudioRecoderUtils.setOnAudioStatusUpdateListener(new AudioRecoderUtils.OnAudioStatusUpdateListener() {
            // The microphone drawable level maps 0 to 100 dB onto 3000 to 9000, so 50 dB gives
            // 6000; the popup text shows the elapsed recording time.
            @Override
            public void onUpdate(double db, long time) {
                //根据分贝值来设置录音时话筒图标的音量大小
                mImageView.getDrawable().setLevel((int) (3000 + 6000 * db / 100));
                mTextView.setText(TimeUtils.getAudioTime(time));
            }

            @Override
            public void onStop(String filePath, long time) {
                //时间处理
                int msgVoiceTime = (int) (time / 1000);
                // Duration is whole seconds, truncated, so 999 ms counts as 0 and is rejected
                // while 1800 ms is sent as 1 s.
                if (msgVoiceTime < 1) {
                    toast("录音太短~~");
                    return;
                }

                // Voice messages go through initMessage like text, so they are dropped as well
                // while msgTo is empty.
                EMMessage emMessage = EMMessage.createVoiceSendMessage(filePath, msgVoiceTime, msgTo);
                emMessage.setChatType(isGroup ? EMMessage.ChatType.GroupChat : EMMessage.ChatType.Chat);
                initMessage(emMessage);
            }

            @Override
            public void onCanle() {
                LogUtil.e("permission nCanle  录音取消");
            }
        });
    }

    /**
     * 获取信息流操作 权限
     */
    private void getImStatus() {
        // Starts from canIM true and scans newest to oldest for any of the three end texts
        // followed by " - ", the marker sendFinishMsg builds; the first hit closes input. vipChat
        // is not scanned, so it stays open. The view model's message list must hold a value here.
        canIM = true;
        if (imType.equals("diagSpecialist") || imType.equals("diagQuick") || imType.equals("consRemote") || imType.equals("diagRoom")) {
            List<IMMessage> list = viewModel.getMsgList().getValue();
            for (int i = list.size() - 1; i > -1; i--) {
                if (list.get(i).msgText.contains(getString(R.string.msg_diag_quick_end) + " - ")) {
                    closeIM();
                    return;
                } else if (list.get(i).msgText.contains(getString(R.string.msg_diag_specialist_end) + " - ")) {
                    closeIM();
                    return;
                } else if (list.get(i).msgText.contains(getString(R.string.msg_cons_result_finish) + " - ")) {
                    closeIM();
                    return;
                }
            }
        }
    }

    /**
     * 结束问诊 - 关闭输入
     */
    private void closeIM() {
        // Leaves the bar in its voice look, with the hold-to-talk view reused as the end notice;
        // canIM false makes that view's touch listener ignore presses and canDo refuse.
        canIM = false;
        binding.et.setVisibility(View.GONE);
        binding.tv.setVisibility(View.VISIBLE);
        binding.more.setVisibility(View.VISIBLE);
        binding.send.setVisibility(View.GONE);
        if (imType.equals("consRemote")) {
            binding.tv.setText("会诊结束，无法继续发送消息！");
        } else {
            binding.tv.setText("问诊结束，无法继续发送消息！");
        }
    }

    /**
     * AntiShake drops repeated clicks on the same view id.
     */
    @Override
    public void onClick(View v) {
        //防重复点击
        if (AntiShake.check(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.showGroupInfo:
                showGroupDetailWindow();
                break;
            // Only consRemote has a report list; the other modes end with null and nothing opens.
            case R.id.record:
                if (canDo()) {
                    List<SelectReportBean.ReportInfo> list = null;
                    if (imType.equals("consRemote")) {
                        list = consInfo.report;
                    }
                    if (list == null) {
                        return;
                    }
                    Intent intent = new Intent(ImActivity.this, ReportListActivity.class);
                    intent.putExtra("report", (Serializable) list);
                    intent.putExtra("type", "dataShow");
                    startActivity(intent);
                }
                break;
            // Any stored value for this order, whether from a successful reminder or from
            // sendFirstMsg, blocks another reminder.
            case R.id.message_reminder:
                String temp = SharedPreferencesTools.GetDate(this, orderNumber);
                if (TextUtils.isEmpty(temp)) {
                    if (canDo()) {
                        getConsList();
                    }
                } else {
                    toast("您已经发送过提醒，请耐心等候！");
                }
                break;
            case R.id.phone_reminder:
                if (canDo()) {
                    toast("敬请期待！");
                }
                break;
            case R.id.video_call:
                if (canDo()) {
                    if (canVideo) {
                        viceoCall();
                    } else {
                        toast("当前模式暂不支持视频");
                    }
                }
                break;
            // Camera, mode switch, send, gallery and finish all refuse while msgTo is empty, that
            // is before a doctor has accepted; send also clears the typed text in that case.
            case R.id.video_call_camera:
                if (canDo()) {
                    if (msgTo.equals("")) {
                        toast("请等待医生接单");
                        return;
                    }
                    enterGallery(true);
                }
                break;
            case R.id.mode_change:
                if (canDo()) {
                    if (msgTo.equals("")) {
                        toast("请等待医生接单");
                        return;
                    }
                    modeChange();
                }
                break;
            case R.id.send:
                if (canDo()) {
                    if (msgTo.equals("")) {
                        binding.et.setText("");
                        toast("请等待医生接单");
                        return;
                    }
                    msgSend();
                }
                break;
            // Closing the panel is allowed at any time; opening it requires canDo.
            case R.id.more:
                //展开时再次点击收回
                if (binding.bottomLayout.getVisibility() == View.VISIBLE) {
                    bottomLayoutSwitch();
                } else {
                    if (canDo()) {
                        bottomLayoutSwitch();
                    }
                }
                break;
            case R.id.close_more:
                if (binding.bottomLayout.getVisibility() == View.VISIBLE) {
                    bottomLayoutSwitch();
                }
                break;
            case R.id.camera:
                if (canDo()) {
                    if (msgTo.equals("")) {
                        toast("请等待医生接单");
                        return;
                    }
                    enterGallery(false);
                }
                break;
            case R.id.finish:
                if (canDo()) {
                    if (msgTo.equals("")) {
                        toast("请等待医生接单");
                        return;
                    }
                    finishIm();
                }
                break;
            case R.id.patientLayout:
                if (canDo()) {
                    if (diagInfo != null) {
                        Constant.diagInfo = diagInfo;
                    }
                    startActivity(new Intent(ImActivity.this, ImDocDetailsActivity.class));
                }
                break;
            // For an isFirst order the doctor comes from the DIAG_FAST message through
            // Constant.diagInfo; otherwise this screen's diagInfo is copied there first, and the
            // details screen opens only when a doctor name is known.
            case R.id.fastLayout:
                if (canDo()) {
                    if (isFirst) {
                        if (Constant.diagInfo == null) {
                            toastFailure("请等待医生接单");
                            return;
                        }
                        startActivity(new Intent(ImActivity.this, ImDocDetailsActivity.class));
                    } else {
                        if (diagInfo != null && !TextUtils.isEmpty(diagInfo.doctorName)) {
                            Constant.diagInfo = diagInfo;
                            startActivity(new Intent(ImActivity.this, ImDocDetailsActivity.class));
                        } else {
                            toastFailure("请等待医生接单");
                            return;
                        }
                    }
                }
                break;
            // The keyboard is closed first, then the overridden onBackPressed runs, which may only
            // close the panel.
            case R.id.back:
                ToolUtil.closeKeybord(binding.et, ImActivity.this);
                ImActivity.this.onBackPressed();
                break;
            case R.id.video_conference_status_layout:
                if (canDo()) {
                    enterTheVideo();
                }
                break;
        }
    }

    /**
     * Only one popup shows at a time. Member rows are built once from consInfo and cached in
     * groupDetailBinding, so a later consInfo refresh does not change them; only the popup itself
     * is recreated. Width is seven ninths of the screen, 840 px on a 1080 px display, with full
     * height, placed at the end edge.
     */
    private void showGroupDetailWindow() {
        if (popupWindow!=null && popupWindow.isShowing()){
            return;
        }
        if (groupDetailBinding==null) {
            groupDetailBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.window_show_group_detail, null, false);
            CommonUtil.measureWidthAndHeight(groupDetailBinding.getRoot());

            groupDetailBinding.numberOfPeople.setText("成员数"+(consInfo.consDoctor.size()+2)+"人");
            ItemAImGroupMemberViewBinding memberViewBinding1 = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_a_im_group_member_view, groupDetailBinding.groupLayout, false);
            CircleImageView.loadOssImage(
                    memberViewBinding1.icon,
                    consInfo.patientIconUrl,
                    getResources().getDrawable(R.drawable.img_default_patient));
            memberViewBinding1.name.setText(""+consInfo.treater);
            ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) memberViewBinding1.name.getLayoutParams();
            params1.setMargins(0, 0, 0, 0);
            memberViewBinding1.name.setLayoutParams(params1);
            memberViewBinding1.role.setText("患者");
            memberViewBinding1.hosInfo.setVisibility(View.GONE);
            groupDetailBinding.groupLayout.addView(memberViewBinding1.getRoot());

            ItemAImGroupMemberViewBinding memberViewBinding2 = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_a_im_group_member_view, groupDetailBinding.groupLayout, false);
            CircleImageView.loadOssImage(
                    memberViewBinding2.icon,
                    consInfo.applyDoctorIconUrl,
                    getResources().getDrawable(R.drawable.img_default_doctor));
            memberViewBinding2.name.setText(""+consInfo.applyDoctorName);
            memberViewBinding2.role.setText("申请医生");
            memberViewBinding2.hosInfo.setText(DataBindUtil.getHospitalInfo(consInfo.hospitalName,consInfo.deptName));
            groupDetailBinding.groupLayout.addView(memberViewBinding2.getRoot());

            for (ConsBean.ConsInfo.ConsDoctorBean consDoctorBean : consInfo.consDoctor) {
                ItemAImGroupMemberViewBinding memberViewBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_a_im_group_member_view, groupDetailBinding.groupLayout, false);
                CircleImageView.loadOssImage(
                        memberViewBinding.icon,
                        consDoctorBean.iconUrl,
                        getResources().getDrawable(R.drawable.img_default_doctor));
                memberViewBinding.name.setText(""+consDoctorBean.acceptName);
                memberViewBinding.role.setText("受邀医生");
                memberViewBinding.hosInfo.setText(DataBindUtil.getHospitalInfo(consDoctorBean.hospitalName,consDoctorBean.deptName));
                groupDetailBinding.groupLayout.addView(memberViewBinding.getRoot());
            }
        }
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(groupDetailBinding.getRoot())
                .setWidthAndHeight((int)( ToolUtil.getDefaultDisplay(this).widthPixels*7/9f), ToolUtil.getDefaultDisplay(this).heightPixels)
                .setBackGroundLevel(0.5f)
                .setAnimationStyle(R.style.AnimLeft)
                .setOutsideTouchable(true)
                .create();
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(findViewById(android.R.id.content), Gravity.END,0,0);
    }

    private void banFinish() {
        // Loading starts before the request here rather than on subscribe. The order number is
        // sent as a string, where getConsList sends it as a long.
        animLoadingUtil.startAnim("请稍候...");
        JSONObject obj = new JSONObject();
        obj.put("applyId", orderNumber);
        LogUtil.e(" 办结 参数: " + Constant.applyName);
        MyRetrofit.getRetrofit("https://api.example:9090/")
                .create(IWorkStreamInterface.class)
                .apply(MyRetrofit.getBody(obj))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtil.i("办结  链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntity t) {
                        if (t.getCode() == 0) {
                            toastSuccess("结束问诊成功！");
                        } else {
                            toastFailure(t.getMsg().substring(5));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        toastFailure(getString(R.string.network_error));
                        animLoadingUtil.finishAnim();
                        LogUtil.i("办结 链接错误   " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        animLoadingUtil.finishAnim();
                        LogUtil.i("办结 链接结束   ");
                    }
                });
    }

    private void finishIm() {
        // The end message is queued to the handler as code 1 and sent after this click returns, by
        // which time finishAction has already locked input. diagQuick also closes the order on the
        // server through banFinish; other modes besides the two diag branches only queue the
        // message.
        Message message = new Message();
        message.what = 1;
        handler.sendMessage(message);
        if (imType.equals("diagQuick")) {
            binding.finishTv.setText("当前快速问诊已结束");
            finishAction();
            banFinish();

        } else if (imType.equals("diagSpecialist") || imType.equals("diagRoom")) {
            binding.finishTv.setText("当前专家问诊已结束");
            finishAction();
        }
    }

    /**
     * Locks every control and shows finishTv with the text the caller set just before; in this
     * class only action(true) re-enables these controls.
     */
    private void finishAction() {
        binding.et.setText("");
        binding.et.setEnabled(false);
        binding.tv.setVisibility(View.GONE);
        binding.camera.setEnabled(false);
        binding.videoCallCamera.setEnabled(false);
        binding.finish.setEnabled(false);
        binding.finishTv.setVisibility(View.VISIBLE);
        binding.more.setEnabled(false);
        binding.modeChange.setEnabled(false);
        binding.messageReminder.setEnabled(false);
        binding.phoneReminder.setEnabled(false);
    }

    /**
     * Enables or disables the input and action buttons together and clears the text; unlike
     * finishAction it leaves the voice view and finishTv alone.
     */
    private void action(boolean isChange) {
        binding.et.setText("");
        binding.et.setEnabled(isChange);
        binding.camera.setEnabled(isChange);
        binding.videoCallCamera.setEnabled(isChange);
        binding.finish.setEnabled(isChange);
        binding.more.setEnabled(isChange);
        binding.modeChange.setEnabled(isChange);
        binding.messageReminder.setEnabled(isChange);
        binding.phoneReminder.setEnabled(isChange);
    }

    /**
     * PictureSelector
     *
     * @param cameraFirst
     */
    private void enterGallery(boolean cameraFirst){
        // Opens PictureSelector for one to nine images, with the camera tile only when cameraFirst
        // is true. The app's custom screen density is restored before the picker and set again in
        // onActivityResult for this request code, whatever the result.
        PictureSelector.create(this)
                .themeStyle(R.style.picture_default_style) // xml设置主题
                .maxSelectNum(9)
                .minSelectNum(1)// 最小选择数量
                .isCamera(cameraFirst)// 是否显示拍照按钮
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .forResult(ENTER_GALLERY);
        ScreenAdaptationUtil.restoreCustomDensity(this, MyApplication.getApplication());
    }

    /**
     * Builds the "<end text> - <user name>" marker that getImStatus and onMessageReceived look
     * for, with the current time as orderEndTime and specialText "true". It does not go through
     * initMessage, so it neither checks msgTo nor sets myMsgId, yet still saves locally before
     * sending.
     */
    private void sendFinishMsg() {
        EMMessage emMessage=null;
        if (imType.equals("diagQuick")) {
            emMessage=EMMessage.createTxtSendMessage(
                    getString(R.string.msg_diag_quick_end) + " - " + Constant.userName, msgTo);
        } else if (imType.equals("diagSpecialist") || imType.equals("diagRoom")) {
            emMessage=EMMessage.createTxtSendMessage(
                    getString(R.string.msg_diag_specialist_end) + " - " + Constant.userName, msgTo);
        } else {
            emMessage=EMMessage.createTxtSendMessage("", msgTo);
        }
        if (isGroup) {
            emMessage.setChatType(EMMessage.ChatType.GroupChat);
        }
        emMessage.setAttribute("orderNumber", orderNumber);
        emMessage.setAttribute("orderType", imType);
        emMessage.setAttribute("orderEndTime", TimeUtils.getTimeOfyMdHms());
        emMessage.setAttribute("specialText", "true");
        //转换
        IMMessage message = ImMsgUtil.getImMsgUtil().initSendMessage(emMessage, Constant.userId);

        if (emMessage != null) {
            if (null != message) {
                message.readStatus = "1";
                ImMsgUtil.getImMsgUtil().save(message);
                viewModel.addMessage(message);
                binding.et.setText("");
            }
            //发消息
            sendMessage(emMessage);
        }
    }

    private void msgSend() {
        // The send button is visible only while the text box is non-empty, so the typed text goes
        // straight into a text message.
        EMMessage message = EMMessage.createTxtSendMessage(binding.et.getText().toString(), msgTo);
        if (isGroup) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        }
        initMessage(message);
    }

    /**
     * 为消息添加订单属性 保存到本地后发送
     */
    private void initMessage(EMMessage emMessage) {
        // Nothing is saved or sent while msgTo is empty, so messages written before a doctor
        // accepts are dropped without notice.
        if (msgTo.isEmpty()) {
            return;
        }

        emMessage.setAttribute("orderNumber", orderNumber);
        emMessage.setAttribute("orderType", imType);
        emMessage.setAttribute("orderEndTime", "");
        // One-to-one messages carry their own id as myMsgId; the peer's read receipt returns it
        // and onMessageRead marks the local row by it.
        if (!isGroup) {
            //与本地的msgId一致
            emMessage.setAttribute("myMsgId", emMessage.getMsgId());
        }
        // The local row is saved with readStatus "1" and shown before sending; the send callback
        // later updates it by msgId.
        IMMessage message = ImMsgUtil.getImMsgUtil().initSendMessage(emMessage, Constant.userId);
        if (emMessage != null) {
            if (null != message) {
                message.readStatus = "1";
                ImMsgUtil.getImMsgUtil().save(message);
                viewModel.addMessage(message);
                binding.et.setText("");
            }
            //发消息
            sendMessage(emMessage);
        }
    }

    /**
     * msgId is captured before sending so both callbacks update the same local row. USER_NOT_LOGIN
     * adds a notice before the failure is stored.
     */
    private void sendMessage(EMMessage emMessage) {
        //msgId 标记
        String msgId = emMessage.getMsgId();
        ImMsgUtil.getImMsgUtil().sendMessage(emMessage, new EMCallBack() {
            @Override
            public void onSuccess() {
                //成功时 DB状态更改为正常
                viewModel.updateMsgStatusById(msgId, 0);
            }

            @Override
            public void onError(int code, String error) {
                LogUtil.e(getClassName() + "onError: 消息发送失败  code = " + code + "  status = " + error);
                if (code == EMError.USER_NOT_LOGIN){
                    toast("当前聊天账号已下线 自动重新登录中...");
                }
                //不成功 DB状态更改为发送失败
                viewModel.updateMsgStatusById(msgId, 2);
            }

            @Override
            public void onProgress(int progress, String status) {
                LogUtil.i(getClassName() + "onProgress: 消息发送中  progress = " + progress + " status = " + status);
            }
        });
    }

    /**
     * 动态更改UI 语音与键盘转换
     */
    private void modeChange() {
        // Toggles text and voice input. Voice mode shows the hold-to-talk view and the more
        // button; back in text mode send replaces more only if the box already has text, the same
        // rule onTextChanged applies.
        if (binding.et.getVisibility() == View.VISIBLE) {
            ToolUtil.closeKeybord(binding.et, ImActivity.this);
            binding.modeChange.setImageDrawable(getResources().getDrawable(R.mipmap.keyboard));
            binding.et.setVisibility(View.GONE);
            binding.tv.setVisibility(View.VISIBLE);
            binding.more.setVisibility(View.VISIBLE);
            binding.send.setVisibility(View.GONE);
        } else {
            binding.modeChange.setImageDrawable(getResources().getDrawable(R.mipmap.microphone));
            binding.et.setVisibility(View.VISIBLE);
            binding.tv.setVisibility(View.GONE);
            if (binding.et.getText().toString().isEmpty()) {
                binding.more.setVisibility(View.VISIBLE);
                binding.send.setVisibility(View.GONE);
            } else {
                binding.more.setVisibility(View.GONE);
                binding.send.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Panel height and slide distance in pixels; 0 means not measured yet.
     */
    int moreLayoutHeight = 0;//更多布局高度
    private int minMoveDistance;
    float touchX, touchY;
    /**
     * Screen y where the talk bar starts, set after layout in onCreate and compared against rawY
     * while recording.
     */
    int bottomLayoutTop;

    /**
     * Closing slides the talk bar and panel down by the panel height over 300 ms while the panel
     * fades; when the fade ends the panel becomes GONE and the bar's offset resets to 0, because
     * the bar now sits lower in the layout. Opening makes the panel visible first, then slides
     * both up from that offset to 0.
     */
    private void bottomLayoutSwitch() {
        //获取高度为需要移动的距离
        if (moreLayoutHeight == 0) {
            // A measure spec of 0 is UNSPECIFIED with size 0, so the panel reports its natural
            // height when the posted measurement gave 0.
            binding.bottomLayout.measure(0, 0);
            moreLayoutHeight = binding.bottomLayout.getMeasuredHeight();
        }

        if (binding.bottomLayout.getVisibility() == View.VISIBLE) {
            binding.recyclerview.smoothScrollToPosition(currentShowMessage.size() + 1);

            ObjectAnimator animTalkLayout = ObjectAnimator.ofFloat(binding.talkLayout, "translationY", 0, moreLayoutHeight);
            animTalkLayout.setDuration(300);
            animTalkLayout.start();

            //渐隐 结束后隐藏布局
            ObjectAnimator animAlpha = ObjectAnimator.ofFloat(binding.bottomLayout, "alpha", 1, 0);
            animAlpha.setDuration(300);
            animAlpha.start();
            //平移的方向 与移动速度 移动距离为实际控件高度
            ObjectAnimator anim = ObjectAnimator.ofFloat(binding.bottomLayout, "translationY", 0, moreLayoutHeight);
            anim.setDuration(300);
            anim.start();
            animAlpha.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    binding.bottomLayout.setVisibility(View.GONE);
                    //动画结束后 复位
                    ObjectAnimator animTalkLayout = ObjectAnimator.ofFloat(binding.talkLayout, "translationY", 0, 0);
                    animTalkLayout.setDuration(0);
                    animTalkLayout.start();
                }
            });
        } else {
            binding.bottomLayout.setVisibility(View.VISIBLE);
            binding.recyclerview.smoothScrollToPosition(currentShowMessage.size() + 1);

            //平移的方向 与移动速度 移动距离为实际控件高度
            //动画同时进行
            ObjectAnimator animTalkLayout = ObjectAnimator.ofFloat(binding.talkLayout, "translationY", moreLayoutHeight, 0);
            animTalkLayout.setDuration(300);
            animTalkLayout.start();

            //渐显
            ObjectAnimator animAlpha = ObjectAnimator.ofFloat(binding.bottomLayout, "alpha", 0, 1);
            animAlpha.setDuration(300);
            animAlpha.start();
            //平移的方向 与移动速度 移动距离为实际控件高度
            ObjectAnimator anim = ObjectAnimator.ofFloat(binding.bottomLayout, "translationY", moreLayoutHeight, 0);
            anim.setDuration(300);
            anim.start();
        }
    }

    /**
     * An open panel takes the back press and only closes. Playing audio is stopped together with
     * its timer and animation before the screen leaves.
     */
    @Override
    public void onBackPressed() {
        if (binding.bottomLayout.getVisibility() == View.VISIBLE) {
            bottomLayoutSwitch();
        } else {
            if (voiceIsPlay) {
                mPlayer.stop();
                timer.cancel();
                animationDrawable.stop();
                if (currentAnimImg != null) {
                    //根据图片播放的类型回复原始图片
                    if (imgType == 0) {
                        currentAnimImg.setImageResource(R.mipmap.icon_chat_voice_three);
                    } else if (imgType == 1) {
                        currentAnimImg.setImageResource(R.mipmap.icon_chat_voice_threew);
                    }
                }
                voiceIsPlay = false;
            }
            super.onBackPressed();
        }
    }

    /**
     * Length in seconds of the clip being played, copied from the message in playVoice and used
     * for the timer length.
     */
    int voiceTime = 0;

    @Override
    protected void onDestroy() {
        // Clears the global conversation id and the static instance, detaches all three EMHelper
        // listeners, cancels both timers and releases the MediaPlayer, after which that player
        // cannot be used again.
        super.onDestroy();
        //会话id
        HuanXin.conversationId = "";
        imActivity = null;
        /**移除全局监听 -- EM*/
        EMHelper.getEmHelper().setMyEMConnectedStatusListener(null);
        EMHelper.getEmHelper().setMyEMMessageListener(null);
        EMHelper.getEmHelper().setSysMsgReceivedListener(null);
        if (timerOver != null) {
            timerOver.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
        if (mPlayer != null) {
            mPlayer.release();
        }
    }

    /**
     * Connection changes go to the view model as a code, 0 on connect and the SDK error on
     * disconnect, and the banner observer shows the matching text.
     */
    @Override
    public void onConnected() {
        //链接成功
        viewModel.updateEmCode(0);
    }

    @Override
    public void onDisconnected(int error) {
        viewModel.updateEmCode(error);
    }

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        // Messages from "admin" are system messages; every other message is kept only when its
        // order number equals this screen's.
        for (EMMessage emMessage : messages) {
            //非系统消息
            if (!emMessage.getFrom().equals("admin")) {
                // This local orderNumber shadows the field. Conference refusal and in-progress
                // messages are skipped; every other type takes its order number from the message.
                String orderNumber = "";
                int msgType = ImMsgUtil.getImMsgUtil().getMsgType(emMessage);
                if (msgType == ImMsgUtil.MSG_CONF_INVITE) {
                    orderNumber = ImMsgUtil.getImMsgUtil().getOrderNumber(emMessage);
                } else {
                    if (msgType == ImMsgUtil.MSG_CONF_REFUSE) {
                        //不处理
                        continue;
                    } else if (msgType == ImMsgUtil.MSG_CONF_ING) {
                        //不处理
                        continue;
                    } else if (msgType == ImMsgUtil.MSG_CONF_FINISH){
                        orderNumber = ImMsgUtil.getImMsgUtil().getOrderNumber(emMessage);
                    } else if (msgType == ImMsgUtil.MSG_MEETING_UPDATE){
                        orderNumber = ImMsgUtil.getImMsgUtil().getOrderNumber(emMessage);
                    }  else {
                        orderNumber = ImMsgUtil.getImMsgUtil().getOrderNumber(emMessage);
                    }
                }
                // Read acks go only to one-to-one peers.
                if (this.orderNumber.equals(orderNumber)) {
                    //回执 群消息不需要
                    if (!isGroup) {
                        try {
                            EMClient.getInstance().chatManager().ackMessageRead(msgTo, emMessage.getMsgId());
                        } catch (HyphenateException e) {
                            LogUtil.e("环信 onMessageReceived: " + e.getMessage());
                        }
                    }
                    // A non-null row is a stored chat message; an end marker in it closes input
                    // and reloads the order, while the conference-end marker is left alone.
                    IMMessage message = ImMsgUtil.getImMsgUtil().initReceivedMessage(emMessage, Constant.userId);
                    if (message != null) {
                        //消息响应
                        if (message.msgText.contains(getString(R.string.msg_conference_end) + " - ")) {
                            //会议结束 不处理
                        } else if (message.msgText.contains(getString(R.string.msg_diag_quick_end) + " - ")) {
                            imFinish();
                        } else if (message.msgText.contains(getString(R.string.msg_diag_specialist_end) + " - ")) {
                            imFinish();
                        } else if (message.msgText.contains(getString(R.string.msg_cons_result_finish) + " - ")) {
                            imFinish();
                        } else if (message.msgText.contains(getString(R.string.msg_cons_result_finish) + " - ")) {
                            getConsInfo(1);
                        }
                        // Stored as read, then the SDK status callback queues the message for
                        // msgStatusChange whether the SDK reports success or error.
                        message.readStatus = "1";
                        viewModel.addMessage(message);
                        emMessage.setMessageStatusCallback(new EMCallBack() {
                            @Override
                            public void onSuccess() {
                                viewModel.addReceiveMessage(emMessage);
                            }

                            @Override
                            public void onError(int code, String error) {
                                viewModel.addReceiveMessage(emMessage);
                            }

                            @Override
                            public void onProgress(int progress, String status) {

                            }
                        });

                    } else {
                        // When no local row is produced the body is read as text, so this path
                        // expects text messages; a meeting-update marker in a consRemote chat
                        // re-queries the conference.
                        EMTextMessageBody txtBody = (EMTextMessageBody) emMessage.getBody();
                        String content = txtBody.getMessage();
                        if (content.contains(getString(R.string.msg_cons_meeting_update) + " - ") && imType.equals("consRemote")) {
                            initConfLayout();
                        }
                    }
                }
            } else {
                //系统消息 -- 客户端
                try {
                    String msgOrderType = emMessage.getStringAttribute("orderType");
                    String msgStatus = emMessage.getStringAttribute("status");
                    if (msgOrderType.equals("diagRoom")) {
                        // The list is read and changed on the main thread, where showQueueInfo
                        // rebuilds it.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // CHECK_OUT sets the head of the queue back to WAITING and FINISH
                                // sets it to DONE, then code 10 rebuilds the queue. Since entries
                                // are shared with diagInfo.roomUser, the head is no longer DOING
                                // after either change, drops out, and the next user moves up.
                                if (diagWaitUser.size() > 0) {
                                    DiagBean.DiagInfo.RoomUserBean roomUserBean = diagWaitUser.get(0);
                                    if (msgStatus.equals("CHECK_OUT")) {
                                        //签出
                                        roomUserBean.userStatus = "WAITING";
                                    } else if (msgStatus.equals("FINISH")) {
                                        //完成
                                        roomUserBean.userStatus = "DONE";
                                    }
                                    handler.sendEmptyMessage(10);
                                }
                            }
                        });
                    }
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void imFinish() {
        // Called from SDK callbacks, so it moves to the UI thread; the reload refreshes the header
        // from the server, and for diag modes getImStatus runs again on success.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                closeIM();
                if (imType.equals("consRemote")) {
                    getConsInfo(1);
                } else {
                    getDiagInfo(1);
                }
            }
        });
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {

    }

    @Override
    public void onMessageRead(List<EMMessage> messages) {
        // Read receipts are used only in one-to-one chats. For a message of this order the myMsgId
        // attribute names the local row; setMyMsgOtherIsRead returns how many rows changed, and
        // only a positive count updates the list.
        if (!isGroup) {
            for (EMMessage message : messages) {
                //非系统消息
                if (!message.getFrom().equals("admin")) {
                    String orderNumber = "";
                    int msgType = ImMsgUtil.getImMsgUtil().getMsgType(message);
                    if (msgType == ImMsgUtil.MSG_CONF_INVITE) {
                        orderNumber = ImMsgUtil.getImMsgUtil().getOrderNumber(message);
                    } else {
                        if (msgType == ImMsgUtil.MSG_CONF_REFUSE) {
                            //不处理
                            return;
                        } else if (msgType == ImMsgUtil.MSG_CONF_ING) {
                            //不处理
                            return;
                        } else {
                            orderNumber = ImMsgUtil.getImMsgUtil().getOrderNumber(message);
                        }
                    }
                    if (this.orderNumber.equals(orderNumber)) {
                        String myMsgId = "";
                        try {
                            myMsgId = message.getStringAttribute("myMsgId");
                        } catch (HyphenateException e) {
                            LogUtil.e("initReceivedMessage：" + e.getMessage());
                        }
                        int res = ImMsgUtil.getImMsgUtil().setMyMsgOtherIsRead(Constant.userId, myMsgId);
                        if (res > 0) {
                            //消息列表更新对方已读状态
                            viewModel.updateMsgOtherReadStatusById(myMsgId, "1");
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onMessageDelivered(List<EMMessage> messages) {

    }

    @Override
    public void onMessageRecalled(List<EMMessage> messages) {

    }

    @Override
    public void onMessageChanged(EMMessage message, Object change) {

    }

    /**
     * Runs for each touch event once RECORD_AUDIO is held. Down gives a short vibration on a
     * worker thread, starts recording and shows the popup; up above the bar cancels, otherwise
     * stopRecord hands the file to onStop, which may send it; cancel discards the recording.
     */
    @NeedsPermission(Manifest.permission.RECORD_AUDIO)
    void getPermissionOfAudio(MotionEvent event) {
        float rawX = event.getRawX();
        float rawY = event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //创建新的线程
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        ToolUtil.vibrate(75);
                    }
                }).start();
                mAudioRecoderUtils.startRecord(this);
                //显示Windows
                mPop.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
                break;
            case MotionEvent.ACTION_MOVE:
                // At or above bottomLayoutTop the finger has left the bar, and the window switches
                // to its release-to-cancel state.
                if (rawY <= bottomLayoutTop) {
                    updateVoiceWindow(FINGER_DOWN);
                } else {
                    updateVoiceWindow(FINGER_UP);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (rawY <= bottomLayoutTop) {
                    mAudioRecoderUtils.cancelRecord();
                } else {
                    mAudioRecoderUtils.stopRecord();
                }
                mPop.dismiss();
                break;
            case MotionEvent.ACTION_CANCEL:
                //取消录音
                mAudioRecoderUtils.cancelRecord();
                mPop.dismiss();
                break;
        }
    }

    /**
     * Values for updateVoiceWindow: FINGER_DOWN is passed while the finger is above the talk bar
     * and FINGER_UP while it is on the bar.
     */
    private static final int FINGER_UP = 1;
    private static final int FINGER_DOWN = 0;

    /**
     * 根据手指状态更新录音Window
     */
    private void updateVoiceWindow(int fingerStatus) {
        // The send hint switches its selected state and text; any other value leaves the popup
        // unchanged.
        if (fingerStatus == FINGER_UP) {
            windowVoiceView.findViewById(R.id.tvSend).setSelected(false);
            ((TextView) windowVoiceView.findViewById(R.id.tvSend)).setText("手指上滑取消发送");
        } else if (fingerStatus == FINGER_DOWN) {
            windowVoiceView.findViewById(R.id.tvSend).setSelected(true);
            ((TextView) windowVoiceView.findViewById(R.id.tvSend)).setText("松开手指取消发送");
        }

    }

    private PopupWindowFactory mPop;

    View windowVoiceView;
    private ImageView mImageView;
    private TextView mTextView;
    private AudioRecoderUtils mAudioRecoderUtils;

    @NeedsPermission(Manifest.permission.CAMERA)
    void getPermissionOfCamera() {
        // An empty MediaStore image row is created first so the camera writes its photo to that
        // Uri, kept in photoUri; the result comes back under request code 66.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        ContentValues values = new ContentValues();
        photoUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        startActivityForResult(intent, 66);
    }

    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    void getPermissionOfGallery() {
        //每次只可以选择一张
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The system picker returns one image under request code 55.
        startActivityForResult(intent, 55);
    }

    Uri photoUri;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == ENTER_GALLERY){
            ScreenAdaptationUtil.setCustomDensity(this, AppGlobals.getApplication());
        }
        // For each pick the path is taken from the Android Q copy, else the original, else the
        // compressed file, else the raw path. Each existing file becomes one image message with
        // the send-original flag set; three picks with one missing file give two messages.
        if (resultCode == RESULT_OK && requestCode == ENTER_GALLERY) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia media : selectList) {
                String pathLocal = "";
                if (media.getAndroidQToPath() != null) {
                    //在Android-Q新增 取得相册路径url
                    pathLocal = media.getAndroidQToPath();
                }else if (media.isOriginal()) {//如果开启原图功能,则此字段为true
                    pathLocal = media.getOriginalPath();
                }else {
                    if (media.isCompressed()) {
                        pathLocal = media.getCompressPath();
                    }else {
                        pathLocal = media.getPath();
                    }
                }
                if (ToolUtil.fileIsExists(pathLocal)) {
                    //图片消息
                    EMMessage emMessage = EMMessage.createImageSendMessage(pathLocal, true, msgTo);
                    emMessage.setChatType(isGroup ? EMMessage.ChatType.GroupChat : EMMessage.ChatType.Chat);
                    initMessage(emMessage);
                }
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Empty text shows the more button and anything else shows send, so the send button never
        // fires on an empty box.
        if (s.toString().isEmpty()) {
            binding.more.setVisibility(View.VISIBLE);
            binding.send.setVisibility(View.GONE);
        } else {
            binding.more.setVisibility(View.GONE);
            binding.send.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * 消息点击：图片查看或语音播放
     */
    @Override
    public void onItemMsgClick(int position,AppCompatImageView imageView) {
        // position indexes currentShowMessage, the same window the adapter shows. For an image the
        // viewer gets every image in the window, with pos at the clicked one found by identity;
        // for [text, image A, voice, image B] with B clicked there are two images and pos is 1.
        IMMessage msg = currentShowMessage.get(position);

        if (msg.messageType == 2){
            ToolUtil.closeKeybord(binding.et, this);
            //显示图片列表 Window
            List<IMMessage> list = currentShowMessage;
            int pos = 0;

            List<String> msgImgSmallFilePathList = new ArrayList<>();
            List<String> msgImgBigFilePathList = new ArrayList<>();
            List<String> msgImBigUrlList = new ArrayList<>();
            //筛选出图片消息
            for (IMMessage message : list) {
                if (message.messageType == 2) {
                    msgImgSmallFilePathList.add(message.msgImgSmallFilePath);
                    msgImgBigFilePathList.add(message.msgImgBigFilePath);
                    msgImBigUrlList.add(message.msgImgBigUrl);

                if(message == msg){
                    pos = msgImBigUrlList.size()-1;
                }
                }
            }
            ShowImgListWindowUtils showImgListWindowUtils = new ShowImgListWindowUtils(this,msgImgSmallFilePathList,msgImgBigFilePathList,msgImBigUrlList,pos);
            showImgListWindowUtils.createWindow();
            showImgListWindowUtils.showAtLocation(findViewById(android.R.id.content), Gravity.CENTER, 0, 0);

        }else if (msg.messageType == 1) {
            // A voice click while playing stops playback and starts the clicked clip only if it is
            // a different item, so clicking the playing item turns it off.
            if (voiceIsPlay) {
                //停止播放音频
                mPlayer.stop();
                timer.cancel();
                animationDrawable.stop();
                if (currentAnimImg != null) {
                    //根据图片播放的类型回复原始图片
                    if (imgType == 0) {
                        currentAnimImg.setImageResource(R.mipmap.icon_chat_voice_three);
                    } else if (imgType == 1) {
                        currentAnimImg.setImageResource(R.mipmap.icon_chat_voice_threew);
                    }
                }
                voiceIsPlay = false;
                if (voicePlayPosition != position) {
                    playVoice(position, msg, imageView);
                }
            } else {
                playVoice(position, msg, imageView);
            }
        }
    }

    @Override
    public void msgReSend(int msgPosition) {
        // The failed message is rebuilt by type, text, voice or image from its full-size file, the
        // row is set to status 1 and it is sent through resendAs; the send callback then sets 0 or
        // 2 on the same row. Other types are not resent.
        IMMessage msg = currentShowMessage.get(msgPosition);
        EMMessage message;
        //文本
        if (msg.messageType == 0) {
            message = EMMessage.createTxtSendMessage(msg.msgText, msgTo);
            message.setChatType(isGroup ? EMMessage.ChatType.GroupChat : EMMessage.ChatType.Chat);
            viewModel.updateMsgStatusById(msg.msgId, 1);
            sendMessage(resendAs(msg, message));
        }
        //语音
        else if (msg.messageType == 1) {
            message = EMMessage.createVoiceSendMessage(msg.msgVoiceFilePath, msg.msgVoiceTime, msgTo);
            message.setChatType(isGroup ? EMMessage.ChatType.GroupChat : EMMessage.ChatType.Chat);
            viewModel.updateMsgStatusById(msg.msgId, 1);
            sendMessage(resendAs(msg, message));
        }
        //大图
        else if (msg.messageType == 2) {
            message = EMMessage.createImageSendMessage(msg.msgImgBigFilePath, true, msgTo);
            message.setChatType(isGroup ? EMMessage.ChatType.GroupChat : EMMessage.ChatType.Chat);
            viewModel.updateMsgStatusById(msg.msgId, 1);
            sendMessage(resendAs(msg, message));
        }
    }

    /**
     * 重发沿用失败那条的 msgId 和订单属性：发送结果回到原来那一条，对方也按订单号收到
     */
    private EMMessage resendAs(IMMessage msg, EMMessage message) {
        message.setMsgId(msg.msgId);
        message.setAttribute("orderNumber", orderNumber);
        message.setAttribute("orderType", imType);
        message.setAttribute("orderEndTime", "");
        // myMsgId is copied from the stored row so read receipts still reach it.
        message.setAttribute("myMsgId", msg.myMsgId);
        return message;
    }

    @Override
    public void clickOnTheBlank() {
        if (binding.bottomLayout.getVisibility() == View.VISIBLE) {
            bottomLayoutSwitch();
        }
    }

    @Override
    public void lastMsgLoad() {
        binding.recyclerview.smoothScrollToPosition(currentShowMessage.size());
    }

    /**当前播放动画的语音图标*/
    private ImageView currentAnimImg;
    PhotoView img;
    ProgressBar pb;
    FullScreenDialog dialog;
    private MediaPlayer mPlayer;
    /**
     * Adapter position of the clip last started, -1 before any; onItemMsgClick compares it to
     * decide between stopping and switching clips.
     */
    private int voicePlayPosition = -1;
    private boolean voiceIsPlay = false;
    private AnimationDrawable animationDrawable;
    private int imgType = -1;//0 left 1 right -1 no

    /**
     * Uses the local file when present, else the remote URL. Own messages use the right-hand
     * animation (imgType 1), others the left (0). The countdown of voiceTime seconds, 5000 ms for
     * a 5 s clip, only ends the animation; the player stops at the end of the clip. An IOException
     * shows a notice and leaves the play status unchanged.
     */
    private void playVoice(int position, IMMessage msg, ImageView imageView) {
        currentAnimImg = imageView;

        String path = msg.msgVoiceFilePath;
        //本地没有则使用网络地址

        if (path == null || path.isEmpty()) {
            path = msg.msgVoiceUrl;
        }

        try {
            voiceTime = msg.msgVoiceTime;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            toast("语音文件格式错误");
            return;
        }
        if (msg.msgFrom.equals(HuanXin.EMUserName)) {
            //发送者为我 -- 右侧
            currentAnimImg.setImageResource(R.drawable.anim_voice_right);
            imgType = 1;
        } else {
           currentAnimImg.setImageResource(R.drawable.anim_voice_left);
            imgType = 0;
        }
        animationDrawable = (AnimationDrawable) currentAnimImg.getDrawable();

        //播放录音
        try {
            mPlayer.reset();
            mPlayer.setDataSource(path);
            mPlayer.prepare();
            mPlayer.start();
            viewModel.setVoicePlayStatus(true);
            voicePlayPosition = position;
            timer = new CountDownTimer(voiceTime * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    if (animationDrawable != null) {
                        viewModel.setVoicePlayStatus(false);
                    }
                }
            }.start();
        } catch (IOException e) {
            e.printStackTrace();
            toast("语音文件已损坏");
        }
    }

    /**
     * 点击后显示大图
     */
    private void showBigPhoto(String localPath, String url, String url2) {
        // Shows localPath at once if the file exists. url is treated as a local file path: loaded
        // when present, otherwise url2 is fetched and, once drawn, its bitmap is written as PNG to
        // the path url; with neither, the spinner hides and a failure notice shows. Any tap
        // dismisses the dialog.
        View view = View.inflate(this, R.layout.window_show_bigpic, null);
        img = view.findViewById(R.id.window_show_pic_img);
        pb = view.findViewById(R.id.window_show_pic_pb);
        dialog = new FullScreenDialog(this, R.style.big_picture);
        dialog.setContentView(view);
        dialog.getWindow().setWindowAnimations(R.style.popwin_anim_center_small_big);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        if (ToolUtil.fileIsExists(localPath)) {
            Glide.with(this).load(new File(localPath)).into(img);
        }

        img.setOnOutsidePhotoTapListener(new OnOutsidePhotoTapListener() {
            @Override
            public void onOutsidePhotoTap(ImageView imageView) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        img.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        if (ToolUtil.fileIsExists(url)) {
            Glide.with(this).load(Uri.fromFile(new File(url))).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    pb.setVisibility(View.GONE);
                    toast("图片加载失败");
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    pb.setVisibility(View.GONE);
                    return false;
                }
            }).into(img);
        } else if (!url2.isEmpty()) {
            Glide.with(this).load(url2).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    pb.setVisibility(View.GONE);
                    toast("图片加载失败");
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    pb.setVisibility(View.GONE);
                    //网络图片加载完成后保存到本地
                    try {
                        Bitmap bitmap = ((BitmapDrawable) img.getDrawable()).getBitmap();
                        String state = Environment.getExternalStorageState();
                        if (state.equals(Environment.MEDIA_MOUNTED)) {
                            FileOutputStream out = null;
                            File dir = new File(url);
                            try {
                                out = new FileOutputStream(dir);
                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                                out.flush();
                                out.close();
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                if (out != null) {
                                    try {
                                        out.flush();
                                        out.close();
                                    } catch (Exception e) {
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                    }
                    return false;
                }
            }).into(img);
        } else {
            pb.setVisibility(View.GONE);
            toast("图片加载失败");
        }
    }

    @Override
    protected void onRestart() {
        // The conference may have started or ended while the screen was hidden, so the banner is
        // refreshed on return.
        super.onRestart();
        initConfLayout();
    }

    public void viceoCall(){
        // HuanXin.currentVideoConferenceId names a conference already running in the app; a call
        // starts only when none is running or it is this chat's own conference, and then only
        // after CAMERA is granted.
        if(HuanXin.currentVideoConferenceId.isEmpty()){
            ImActivityPermissionsDispatcher.getPermissionOfVideoWithCheck(this);
        }else{
            if(conferenceId!=null && !conferenceId.isEmpty() && conferenceId.equals(HuanXin.currentVideoConferenceId)){
                ImActivityPermissionsDispatcher.getPermissionOfVideoWithCheck(this);
            }else {
                toast("当前正在进行视频会议！");
            }
        }
    }

    private void enterTheVideo(){
        //进入视频页面
        if(binding.videoConferenceStatusLayout.getVisibility() == View.VISIBLE){
            if(HuanXin.currentVideoConferenceId.isEmpty()){
                Intent intent = new Intent(ImActivity.this, ConferenceActivity.class);
                intent.putExtra("confId", conferenceId);
                intent.putExtra("password", conferencePsw);
                intent.putExtra("is_creator", false);
                intent.putExtra("is_reenter", true);
                if (imType.equals("consRemote"))
                    intent.putExtra("group_id", msgTo);
                intent.putExtra("orderNumber", orderNumber);
                intent.putExtra("orderType", imType);
                intent.putExtra("msgTo", msgTo);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }else{
                if(conferenceId!=null && !conferenceId.isEmpty() && conferenceId.equals(HuanXin.currentVideoConferenceId)){
                    Intent intent = new Intent(ImActivity.this, ConferenceActivity.class);
                    intent.putExtra("confId", conferenceId);
                    intent.putExtra("password", conferencePsw);
                    intent.putExtra("is_creator", false);
                    if (imType.equals("consRemote"))
                        intent.putExtra("group_id", msgTo);
                    intent.putExtra("is_reenter", true);
                    intent.putExtra("orderNumber", orderNumber);
                    intent.putExtra("orderType", imType);
                    intent.putExtra("msgTo", msgTo);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }else {
                    toast("当前正在进行视频会议！");
                }
            }
        }
    }
}
