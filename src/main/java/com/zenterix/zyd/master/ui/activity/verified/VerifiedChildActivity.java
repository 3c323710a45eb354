/*
 * Runs identity verification for the account holder or a family member, with two modes chosen from
 * the launch extras. In the card flow, each ID side is photographed, read by the OCR SDK and
 * uploaded; the stored keys are then checked with the name and ID number and submitted, and for
 * the account holder the token and user info are refreshed before the success screen. In the
 * patient flow, up to two gallery pictures are uploaded, and their keys are sent with the typed
 * name and ID number before the status screen opens. The visibility of tvChange serves as the mode
 * flag for submitting and for choosing the success data. Three popup layouts share one popupWindow
 * field, and getChildView wires their views.
 */
package com.zenterix.zyd.master.ui.activity.verified;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.chrisbanes.photoview.OnOutsidePhotoTapListener;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.MyApplication;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.adapter.VerifiedHospAdapter;
import com.zenterix.zyd.master.adapter.VerifiedHospBotAdapter;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.bean.BaseEntity;
import com.zenterix.zyd.master.bean.ChildBackBean;
import com.zenterix.zyd.master.bean.DocCity;
import com.zenterix.zyd.master.bean.UserBean;
import com.zenterix.zyd.master.databinding.ActivityVerifiedChildBinding;
import com.zenterix.zyd.master.network.IArchivesInterface;
import com.zenterix.zyd.master.network.IUserInterface;
import com.zenterix.zyd.master.network.MyRetrofit;
import com.zenterix.zyd.master.ui.activity.bindSuccess.VerifiedChildStatusActivity;
import com.zenterix.zyd.master.ui.activity.verified_success.VerifiedSuccessActivity;
import com.zenterix.zyd.master.util.AnimLoadingUtil;
import com.zenrotia.libcommon.utils.FileUtil;
import com.zenterix.zyd.master.util.GlideEngine;
import com.zenterix.zyd.master.util.IdCardUtils;
import com.zenterix.zyd.master.util.LogUtil;
import com.zenterix.zyd.master.util.ScreenAdaptationUtil;
import com.zenterix.zyd.master.util.SharedPreferencesTools;
import com.zenterix.zyd.master.util.ToolUtil;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;
import com.zenterix.zyd.master.util.popu.CommonPopupWindow;
import com.zenterix.zyd.master.util.popu.CommonUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.zenrotia.libcommon.utils.OssService;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 上传就诊人身份证
 */
public class VerifiedChildActivity extends BaseActivity implements View.OnClickListener, CommonPopupWindow.ViewInterface {
    /**
     * Request code for the OCR camera screen; onActivityResult checks it together with
     * ENTER_GALLERY to decide when the custom screen density must be reapplied.
     */
    private static final int REQUEST_CODE_CAMERA = 102;
    //  选择图片请求码
    public static final int ENTER_GALLERY = 433;
    /**
     * front and back become true only after OCR accepts that side and are reset if its upload
     * fails. selectChildOne and selectChildTwo become true once a picture is picked or a stored
     * image is downloaded for that slot and are reset by its remove button or a failed upload.
     */
    private boolean checkStatus = false, front, back, selectChildOne, selectChildTwo;
    /**
     * Bound in onCreate before anything else uses it; every view access in this class goes through
     * this binding.
     */
    private ActivityVerifiedChildBinding binding;
    /**
     * Launch extra that is compared with "center" in onCreate and passed on unchanged to
     * VerifiedChildStatusActivity and VerifiedSuccessActivity.
     */
    private String action = "";
    private AnimLoadingUtil animLoadingUtil;
    /**
     * Launch extra that routes submissions: null or empty goes to netSubmit, "rel" goes to
     * familyNetSubmit, and any other value submits nothing; the screen titles also depend on it.
     */
    private String rel = "";
    /**
     * imgURLOne and imgURLTwo are the captured front and back files, deleted in onDestroy.
     * childOneFile and childTwoFile point at the picked or downloaded files and are used only for
     * previews.
     */
    private File imgURLOne, imgURLTwo, childOneFile, childTwoFile;
    //    存储待上传图片的路径
    private List<String> picList = new ArrayList<>();
    //    存储oss上传后的图片路径
    List<String> picNameLargeList = new ArrayList<>();
    //    图片名称
    private String nameFile = "";
    /**
     * Filled from a front-side OCR result in recIDCard, or from the edit fields on the tvError
     * retry path of tvSubmit; removing the front image clears name and ID. In photo mode,
     * toSuccess forwards these four values.
     */
    private String name = "", sex = "", bor = "", ID = "";
    /**
     * Created in onCreate for Constant.userId and used for every upload and download on this
     * screen; if creation throws, the activity finishes instead.
     */
    private OssService mService;
    private PictureParameterStyle mPictureParameterStyle;
    //    记录选择的图片
    public int CHILD_TYPE = 1;
    /**
     * OSS object keys of the two patient images, empty when a slot has none. They are set on
     * upload success or from familyApplyDetail, cleared by the remove buttons, and joined by
     * patentFamilyChild.
     */
    private String childOneAddress = "", childTwoAddress = "";
    /**
     * Stays 0 when the three-argument action launcher is used; a nonzero value selects the patient
     * panel in "center" mode and is sent as "id" on submit.
     */
    private long familyId;
    VerifiedHospBotAdapter verifiedHospBotAdapter;
    /**
     * Only vHospBot is initialised here; vHosp is created when getCity receives data, and vHospBot
     * is replaced with the chosen province's hospitals on each tap.
     */
    private List<String> vHosp,vHospBot = new ArrayList<>();
    //    查看大图相关
    private Dialog dialog;
    private PhotoView img;
    private ProgressBar pb;
    /**
     * Set just before showError so that getChildView can place it in popu_error; it is cleared
     * once the popup has used it.
     */
    String errorMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout through data binding, so every later access to binding, including
        // the loading view found next, needs this call to come first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verified_child);
        View view = findViewById(R.id.anim_view_layout);
        animLoadingUtil = new AnimLoadingUtil(view, binding.myTop, this);
        action = getIntent().getStringExtra("action");
        rel = getIntent().getStringExtra("rel");
        familyId = getIntent().getLongExtra("familyId", 0);
        // "center" with a nonzero familyId hides the top bar and the card panel, shows only the
        // patient panel and loads the saved record; any other combination opens on the card tab
        // and loads the province list.
        if (action.equals("center") && familyId != 0) {
            binding.llTop.setVisibility(View.GONE);
            binding.scrollPerson.setVisibility(View.GONE);
            binding.scrollChild.setVisibility(View.VISIBLE);
            familyApplyDetail(familyId);
        } else {
            binding.tvBG.setSelected(true);
            binding.tvImg.setSelected(false);
            getCity();
        }
        // Listeners, the native camera model and the picker style are set up before the OSS
        // service, so a failed OSS creation can still finish a fully built screen.
        initListener();
        initHelper();
        getWeChatStyle();
        // Any exception while creating the service shows a toast and finishes the activity,
        // because no upload or download can run without mService.
        try {
            mService = OssService.getOssService(Constant.userId);
        } catch (Exception e) {
            toastFailure("OSS初始化失败，请重新进入");
            finish();
        }
        // 添加到保存当前的Activity堆栈中
        addActivity(this);
    }

    private  void getCity(){
        // Each request builds its Retrofit interface from the same base address; getCity runs only
        // outside "center" mode.
        IArchivesInterface archivesInterface = MyRetrofit.getRetrofit("https://api.verify.example:9090/").create(IArchivesInterface.class);
        Observable<BaseEntity<List<DocCity>>> city = archivesInterface.getCity();
        city.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseEntity<List<DocCity>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The loading animation starts on subscribe and is stopped in onComplete or
                // onError, because an RxJava observer receives only one of those two terminal
                // events.
                animLoadingUtil.startAnim("获取信息中...");
                LogUtil.i("LogInterceptor 链接开始   ");
            }

            @Override
            public void onNext(BaseEntity<List<DocCity>> objectBaseEntity) {
                // Code 0 with a non-empty list fills the horizontal province strip; an empty or
                // null list leaves the strip without an adapter.
                if (objectBaseEntity.getCode() == 0) {
                    List<DocCity> data = objectBaseEntity.getData();
                    if (data != null && data.size() > 0) {
                        LinearLayoutManager layoutManager = new LinearLayoutManager(VerifiedChildActivity.this);
                        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                        binding.recycler.setLayoutManager(layoutManager);
                        vHosp = new ArrayList<>();
                        for (int j = 0; j < data.size(); j++) {
                            // Each label is the province text followed directly by its hospital
                            // count, so a province "P" with 3 hospital names is shown as "P3".
                            vHosp.add(data.get(j).getProvince()+ data.get(j).getHospitalNames().size());
                        }
                        // The click handler captures the received list, so tapping position i
                        // copies that province's hospital names into a new vHospBot before showBot
                        // builds the bottom sheet.
                        VerifiedHospAdapter verifiedHospAdapter = new VerifiedHospAdapter(vHosp, new VerifiedHospAdapter
                                .OnItemClickListener() {
                            @Override
                            public void onClick(int position) {
                                vHospBot = new ArrayList<>();
                                vHospBot.addAll(data.get(position).getHospitalNames());
                                showBot();
                            }
                        });
                        binding.recycler.setAdapter(verifiedHospAdapter);
                    }
                } else {
                    // On a nonzero code the first five characters of the server message are
                    // dropped before it is shown; every response handler in this class does the
                    // same.
                    toastFailure(objectBaseEntity.getMsg().substring(5));
                }
            }

            @Override
            public void onError(Throwable e) {
                toastFailure(getString(R.string.network_error));
                animLoadingUtil.finishAnim();
                LogUtil.i("LogInterceptor 链接错误   " + e.getMessage());
            }

            @Override
            public void onComplete() {
                animLoadingUtil.finishAnim();
                LogUtil.i("LogInterceptor 链接结束   ");
            }
        });
    }

    /**
     * 获取WeChat主题样式
     */
    private void getWeChatStyle() {
        // 相册主题
        mPictureParameterStyle = new PictureParameterStyle();
        // 是否改变状态栏字体颜色(黑白切换)
        mPictureParameterStyle.isChangeStatusBarFontColor = false;
        // 是否开启右下角已完成(0/9)风格
        mPictureParameterStyle.isOpenCompletedNumStyle = false;
        // 是否开启类似QQ相册带数字选择风格
        mPictureParameterStyle.isOpenCheckNumStyle = true;
        // 相册状态栏背景色
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
        // 相册列表标题栏背景色
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        // 相册父容器背景色
        mPictureParameterStyle.pictureContainerBackgroundColor = ContextCompat.getColor(this, R.color.black);
        // 相册列表标题栏右侧上拉箭头
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_wechat_up;
        // 相册列表标题栏右侧下拉箭头
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_wechat_down;
        // 相册文件夹列表选中圆点
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        // 相册返回箭头
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_close;
        // 标题栏字体颜色
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        // 相册右侧取消按钮字体颜色
        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);
        // 相册列表右侧按钮字体颜色
        mPictureParameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);
        mPictureParameterStyle.pictureRightSelectedTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        // 相册列表右侧按钮背景样式
        mPictureParameterStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
        mPictureParameterStyle.pictureCompleteBackgroundStyle = R.drawable.picture_send_button_bg;
        // 相册列表选中图片样式
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;
        // 微信样式 选择风格自定义属性------------------------------------
        // 相册标题背景样式
        mPictureParameterStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;
        // 微信样式相册勾选样式
        mPictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;
        // 相册返回箭头
        mPictureParameterStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;
        // 相册底部背景色
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_grey);
        // 染色后预览选中数字样式
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        // 底部预览字体变色
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_9b);
        // 底部完成字体变色
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(this, R.color.white);
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(this, R.color.picture_color_9b);
        // 预览界面底部背景色
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_half_grey);
        // 原图按钮勾选样式
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        // 原图文字颜色
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(this, R.color.white);
        // 外部预览界面删除按钮样式
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
        // The navigation bar uses the same dark colour as the picker's status and title bars.
        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");
    }

    /**
     * 证照识别初始化
     */
    private void initHelper() {
        // Loads the native quality-control model with the OCR license. toOCR sets
        // KEY_NATIVE_MANUAL, so the camera screen does not load or release this model itself, and
        // onDestroy releases it.
        CameraNativeHelper.init(this, OCR.getInstance(this).getLicense(),
                new CameraNativeHelper.CameraNativeInitCallback() {
                    @Override
                    public void onError(int errorCode, Throwable e) {
                        String msg;
                        // Three known error codes map to fixed messages, and any other code is
                        // shown as its number; the toast and finish go through runOnUiThread, so
                        // they run on the main thread whichever thread reports the error.
                        switch (errorCode) {
                            case 10:
                                msg = "加载so失败，请确保apk中存在ui部分的so";
                                break;
                            case 11:
                                msg = "授权本地质量控制token获取失败";
                                break;
                            case 12:
                                msg = "本地质量控制";
                                break;
                            default:
                                msg = String.valueOf(errorCode);
                        }
                        final String finalMsg = msg;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                toast("本地质量控制初始化错误，错误原因： " + finalMsg);
                                finish();
                            }
                        });
                    }
                });
    }

    /**
     * 展示选择医院底部栏
     */
    protected boolean showBot() {
        // Returns true without building anything if a popup is already showing, so a second tap
        // cannot stack sheets; otherwise it returns false after showing.
        if (popupWindow != null && popupWindow.isShowing()) {
            return true;
        }
        // The layout is inflated here only to measure its height; the builder inflates its own
        // copy, which getChildView then wires.
        View upView = LayoutInflater.from(this).inflate(R.layout.popu_show_bot, null);
        //测量View的宽高
        CommonUtil.measureWidthAndHeight(upView);
        // Full screen width and the measured height, shown at the bottom with a dimmed background;
        // touching outside dismisses it, unlike the two centred popups.
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popu_show_bot)
                //设置宽高
                .setWidthAndHeight(ToolUtil.getDefaultDisplay(this).widthPixels, upView.getMeasuredHeight())
                //设置背景透明度
                .setBackGroundLevel(0.5f)
                //设置动画
                .setAnimationStyle(R.style.AnimUp)
                //设置子View点击事件
                .setViewOnclickListener(this)
                //设置外部是否可以点击
                .setOutsideTouchable(true)
                .create();
        // 控制键盘是否可以获得焦点
        popupWindow.setFocusable(true);
        // 显示PopupWindow，Gravity.BOTTOM表示显示在手机屏幕底部
        popupWindow.showAtLocation(findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
        return false;
    }

    /**
     * popu当前视图是否可以操作改变
     */
    private void ableTrueOrFalse(boolean able) {
        // Turns the card-tab controls on or off together while a centred popup is up; the popup's
        // OK and close buttons turn them back on.
        binding.recycler.setEnabled(able);
        binding.imgBack.setEnabled(able);
        binding.tvSubmit.setEnabled(able);
        binding.tvXieYi.setEnabled(able);
        binding.imgCardFront.setEnabled(able);
        binding.imgCardReverse.setEnabled(able);
        binding.imgCheck.setEnabled(able);
        binding.tvBack.setEnabled(able);
    }

    /**
     * 更新时，重新选择 展示dialog
     */
    private boolean show() {
        // Controls are disabled before the already-showing check, and the popup's buttons are the
        // only place in this class that enables them again.
        ableTrueOrFalse(false);
        if (popupWindow != null && popupWindow.isShowing()) {
            return true;
        }
        View upView = LayoutInflater.from(this).inflate(R.layout.popu_layout, null);
        //测量View的宽高
        CommonUtil.measureWidthAndHeight(upView);

        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popu_layout)
                //设置宽高
                .setWidthAndHeight(ToolUtil.getDefaultDisplay(this).widthPixels - 200, upView.getMeasuredHeight())
                //设置背景透明度
                .setBackGroundLevel(0.5f)
                //设置动画
                .setAnimationStyle(R.style.AnimUp)
                //设置子View点击事件
                .setViewOnclickListener(this)
                //设置外部是否可以点击
                .setOutsideTouchable(false)
                .create();

        // 显示PopupWindow，Gravity.CENTER表示显示在屏幕中间
        popupWindow.showAtLocation(findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
        return false;
    }

    /**
     * 展示错误信息dialog
     */
    private boolean showError() {
        // Shown after a submit returns a nonzero code; the message text is taken from errorMessage
        // when getChildView wires popu_error.
        ableTrueOrFalse(false);
        if (popupWindow != null && popupWindow.isShowing()) {
            return true;
        }
        View upView = LayoutInflater.from(this).inflate(R.layout.popu_error, null);
        //测量View的宽高
        CommonUtil.measureWidthAndHeight(upView);

        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popu_error)
                //设置宽高
                .setWidthAndHeight(ToolUtil.getDefaultDisplay(this).widthPixels - 200, upView.getMeasuredHeight())
                //设置背景透明度
                .setBackGroundLevel(0.5f)
                //设置动画
                .setAnimationStyle(R.style.AnimUp)
                //设置子View点击事件
                .setViewOnclickListener(this)
                //设置外部是否可以点击
                .setOutsideTouchable(false)
                .create();

        // 显示PopupWindow，Gravity.CENTER表示显示在屏幕中间
        popupWindow.showAtLocation(findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
        return false;
    }


    @Override
    protected void onDestroy() {
        // 释放内存资源
        CameraNativeHelper.release();
        super.onDestroy();

        removeActivity(this);
        // Deletes the two captured card photos that toOCR wrote under the names "zen" and "fan",
        // skipping any side that was never captured.
        if (imgURLOne != null && !TextUtils.isEmpty(imgURLOne.getAbsolutePath())) {
            FileUtil.deleteSingleFile(imgURLOne.getAbsolutePath());
        }
        if (imgURLTwo != null && !TextUtils.isEmpty(imgURLTwo.getAbsolutePath())) {
            FileUtil.deleteSingleFile(imgURLTwo.getAbsolutePath());
        }

    }


    /**
     * popu子视图回调
     */
    @Override
    public void getChildView(View v, int layoutResId) {
        // Called with each popup's inflated content and its layout id, and attaches the handlers
        // for that layout; the bottom sheet's grid is built here from vHospBot.
        switch (layoutResId) {
            case R.layout.popu_show_bot:
                RecyclerView recyclerview = v.findViewById(R.id.recycler);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
                recyclerview.setLayoutManager(gridLayoutManager);
                // A new two-column adapter is bound each time the sheet opens, so it always lists
                // the province tapped last.
                verifiedHospBotAdapter = new VerifiedHospBotAdapter(vHospBot);
                recyclerview.setAdapter(verifiedHospBotAdapter);
                v.findViewById(R.id.imgNo).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Focus is turned off before dismiss because showBot made the window
                        // focusable.
                        popupWindow.setFocusable(false);
                        popupWindow.dismiss();
                    }
                });
                break;
            case R.layout.popu_layout:
                v.findViewById(R.id.tvOK).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ableTrueOrFalse(true);
                        popupWindow.dismiss();

                    }
                });
                v.findViewById(R.id.imgNo).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ableTrueOrFalse(true);
                        popupWindow.dismiss();
                    }
                });
                break;
            case R.layout.popu_error:
                TextView tvContent = v.findViewById(R.id.tvContent);
                // An empty errorMessage keeps the layout's default text; clearing it afterwards
                // stops an old message from showing in a later popup.
                if (!TextUtils.isEmpty(errorMessage)) {
                    tvContent.setText(errorMessage);
                }
                errorMessage = "";
                v.findViewById(R.id.tvOK).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.setFocusable(false);
                        ableTrueOrFalse(true);
                        popupWindow.dismiss();
                    }
                });
                break;
        }

    }


    /**
     * 跳转拍照
     *
     * @param filePath    保存的文件名
     * @param contentType 身份证正反面类型
     */
    private void toOCR(String filePath, String contentType) {
        // The OCR camera writes its picture to the app file named by filePath, "zen" for the front
        // and "fan" for the back; onActivityResult opens the same names again, so these pairs have
        // to stay in step.
        Intent intent = new Intent(this, CameraActivity.class);
        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                FileUtil.getSaveFile(getApplication(), filePath).getAbsolutePath());
        intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE,
                true);
        // KEY_NATIVE_MANUAL设置了之后CameraActivity中不再自动初始化和释放模型
        // 请手动使用CameraNativeHelper初始化和释放模型
        intent.putExtra(CameraActivity.KEY_NATIVE_MANUAL,
                true);
        // The content type comes back in the result extras and tells onActivityResult which side
        // was captured.
        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, contentType);
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
        // Density is set back to the system default before the camera screen opens.
        // onActivityResult reapplies the custom density when the camera returns.
        ScreenAdaptationUtil.restoreCustomDensity(this, MyApplication.getApplication());
    }

    /**
     * @param activity
     * @param action   information  center
     * @param rel      ""    rel
     */
    public static void action(Activity activity, String action, String rel, long familyId) {
        // Launches with a family record id; with action "center" and a nonzero id the screen opens
        // straight into the patient panel with that record loaded.
        Intent intent = new Intent(activity, VerifiedChildActivity.class);
        intent.putExtra("action", action);
        intent.putExtra("rel", rel);
        intent.putExtra("familyId", familyId);
        activity.startActivity(intent);
    }

    /**
     * Without the id extra, familyId reads as 0, so onCreate always takes the card branch even
     * when action is "center".
     */
    public static void action(Activity activity, String action, String rel) {
        Intent intent = new Intent(activity, VerifiedChildActivity.class);
        intent.putExtra("action", action);
        intent.putExtra("rel", rel);
        activity.startActivity(intent);
    }

    private void initListener() {
        // Every control routes to the single onClick below, which switches on the view id.
        binding.imgBack.setOnClickListener(this);
        binding.imgCardFront.setOnClickListener(this);
        binding.imgCardReverse.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);
        binding.imgCheck.setOnClickListener(this);
        binding.tvXieYi.setOnClickListener(this);
        binding.imgNoCardReverse.setOnClickListener(this);
        binding.imgNoCardFront.setOnClickListener(this);
        binding.tvChange.setOnClickListener(this);
        binding.tvBack.setOnClickListener(this);
        binding.myTop.setOnClickListener(this);
        binding.ccContent.setOnClickListener(this);

        binding.tvBG.setOnClickListener(this);
        binding.tvImg.setOnClickListener(this);
        binding.imgChildOne.setOnClickListener(this);
        binding.imgChildTwo.setOnClickListener(this);
        binding.imgNoChildOne.setOnClickListener(this);
        binding.imgNoChildTwo.setOnClickListener(this);
        binding.tvChildSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Repeated taps on the same view id within AntiShake's window are dropped before any
        // branch runs.
        if (AntiShake.check(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.myTop:
            // Tapping the top bar or the content background closes the soft keyboard.
            case R.id.ccContent:
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                break;
            // The two tabs swap their selected state and text colours and show one of the two
            // scroll panels; no entered data is cleared.
            case R.id.tvBG:
                binding.tvBG.setSelected(true);
                binding.tvBG.setTextColor(getResources().getColor(R.color.white));
                binding.tvImg.setSelected(false);
                binding.tvImg.setTextColor(getResources().getColor(R.color.text_blue));

                binding.scrollPerson.setVisibility(View.VISIBLE);
                binding.scrollChild.setVisibility(View.GONE);
                break;
            case R.id.tvImg:
                binding.tvImg.setSelected(true);
                binding.tvImg.setTextColor(getResources().getColor(R.color.white));
                binding.tvBG.setSelected(false);
                binding.tvBG.setTextColor(getResources().getColor(R.color.text_blue));

                binding.scrollPerson.setVisibility(View.GONE);
                binding.scrollChild.setVisibility(View.VISIBLE);
                break;
            // Name and ID number must pass the same checks as submit before a picture can be
            // picked, because uoLoadChildImg builds the upload key from them. An empty slot opens
            // the picker, and a filled slot opens the preview.
            case R.id.imgChildOne:
                if (TextUtils.isEmpty(binding.etChildName.getText())) {
                    toastFailure("请先填写就诊人姓名");
                } else if (ToolUtil.inputJudge(binding.etChildName.getText().toString()) |
                        !ToolUtil.verifyName(binding.etChildName.getText().toString())) {
                    toastFailure("就诊人姓名不能包含特殊字符");
                } else if (TextUtils.isEmpty(binding.etChildID.getText())) {
                    toastFailure("身份证号不能为空");
                } else if (!ToolUtil.personIdValidation(binding.etChildID.getText().toString())) {
                    toastFailure("请输入正确的身份证号码");
                } else {
                    if (!selectChildOne) {
                        // CHILD_TYPE is set before the picker opens because onActivityResult uses
                        // it to choose the slot that receives the picture.
                        CHILD_TYPE = 1;
                        enterGallery(true);
                    } else {
                        showBigPhoto(childOneFile);
                    }
                }
                break;
            case R.id.imgNoChildOne:
                // Clearing the address is what removes this image from the next patentFamilyChild
                // request; the selected flag lets the slot open the picker again.
                selectChildOne = false;
                binding.imgChildOne.setImageResource(R.mipmap.icon_tupian_shangchuan);
                binding.imgNoChildOne.setVisibility(View.GONE);
                childOneAddress = "";
                break;
            case R.id.imgChildTwo:
                // Slot two is usable only after slot one holds a picture, so a single-image
                // submission always uses slot one.
                if (!selectChildOne) {
                    toast("请先上传第一张！");
                } else {
                    if (!selectChildTwo) {
                        CHILD_TYPE = 2;
                        enterGallery(true);
                    } else {
                        showBigPhoto(childTwoFile);
                    }
                }
                break;
            case R.id.imgNoChildTwo:
                selectChildTwo = false;
                binding.imgChildTwo.setImageResource(R.mipmap.icon_tupian_shangchuan);
                binding.imgNoChildTwo.setVisibility(View.GONE);
                childTwoAddress = "";
                break;
            case R.id.tvChildSubmit:
                if (TextUtils.isEmpty(binding.etChildName.getText())) {
                    toastFailure("请先填写就诊人姓名");
                } else if (ToolUtil.inputJudge(binding.etChildName.getText().toString()) |
                        !ToolUtil.verifyName(binding.etChildName.getText().toString())) {
                    toastFailure("就诊人姓名不能包含特殊字符");
                } else if (TextUtils.isEmpty(binding.etChildID.getText())) {
                    toastFailure("身份证号不能为空");
                } else if (!ToolUtil.personIdValidation(binding.etChildID.getText().toString())) {
                    toastFailure("请输入正确的身份证号码");
                } else if (TextUtils.isEmpty(childOneAddress) && TextUtils.isEmpty(childTwoAddress)) {
                    toastFailure("请至少上传一张证件");
                } else {
                    patentFamilyChild(binding.etChildName.getText().toString(), binding.etChildID.getText().toString());
                }
                break;
            case R.id.tvBack:
                // Returns from manual entry to the card view. setImgID(VISIBLE) also shows both
                // remove buttons, so they are then hidden again for any side that has not been
                // accepted.
                if (rel != null && rel.equals("rel")) {
                    binding.tvCenter.setText("上传就诊人身份证");
                } else {
                    binding.tvCenter.setText("上传身份证");
                }
                setEtID(View.GONE);
                setImgID(View.VISIBLE);
                if (front) {
                    binding.imgNoCardFront.setVisibility(View.VISIBLE);
                } else {
                    binding.imgNoCardFront.setVisibility(View.GONE);
                }
                if (back) {
                    binding.imgNoCardReverse.setVisibility(View.VISIBLE);
                } else {
                    binding.imgNoCardReverse.setVisibility(View.GONE);
                }
                break;
            case R.id.tvChange:

                // Manual entry is offered only while neither side has been accepted, so typed data
                // and OCR data are never mixed.
                if (front | back) {
                    toastFailure("您已上传身份证！");
                } else {
                    setEtID(View.VISIBLE);
                    setImgID(View.GONE);
                    if (rel != null && rel.equals("rel")) {
                        binding.tvCenter.setText("填写就诊人身份证信息");
                    } else {
                        binding.tvCenter.setText("填写身份证信息");
                    }
                }
                break;
            case R.id.tvSubmit:
                ToolUtil.closeKeybord(binding.etName, this);
                ToolUtil.closeKeybord(binding.etID, this);
                // tvChange is visible only in the card view. There both sides must be accepted,
                // and the OCR name with spaces removed is then checked against the OCR ID number.
                if (binding.tvChange.getVisibility() == View.VISIBLE) {
                    if (!front) {
                        toastFailure("请上传正确的身份证正面");
                    } else if (!back) {
                        toastFailure("请上传正确的身份证反面");
                    } else {
                        check(name.replace(" ", ""), ID);
                    }
                } else {
                    if (TextUtils.isEmpty(binding.etName.getText())) {
                        toastFailure("姓名不能为空");
                    } else if (ToolUtil.inputJudge(binding.etName.getText().toString()) |
                            !ToolUtil.verifyName(binding.etName.getText().toString())) {
                        toastFailure("姓名不能包含特殊字符");
                    } else if (TextUtils.isEmpty(binding.etID.getText())) {
                        toastFailure("身份证号不能为空");
                    } else if (!ToolUtil.personIdValidation(binding.etID.getText().toString())) {
                        toastFailure("请输入正确的身份证号码");
                    } else if (binding.tvError.getVisibility() == View.VISIBLE) {
                        name = binding.etName.getText().toString();
                        ID = binding.etID.getText().toString();
                        check(name.replace(" ", ""), ID);
                    } else {
                        // A plain manual entry is submitted without the check call and with empty
                        // image keys; a null rel counts as empty here.
                        if (TextUtils.isEmpty(rel)) {
                            netSubmit(binding.etName.getText().toString(), binding.etID.getText().toString(), "", "");
                        } else if (rel.equals("rel")) {
                            familyNetSubmit(binding.etName.getText().toString(), binding.etID.getText().toString(), "", "");
                        }
                    }
                }
                break;
            case R.id.tvXieYi:
                toast("协议开发中");
                break;
            case R.id.imgNoCardFront:
                binding.imgCardFront.setImageResource(R.mipmap.ic_id_card_front);
                binding.imgNoCardFront.setVisibility(View.GONE);
                // deleteOnExit only marks the file for removal when the VM exits. Resetting front
                // also clears name and ID, because they came from the front OCR, while the back
                // flag is kept.
                imgURLOne.deleteOnExit();
                front = false;
                name = "";
                ID = "";
                break;
            case R.id.imgNoCardReverse:
                binding.imgCardReverse.setImageResource(R.mipmap.ic_id_card_reverse);
                binding.imgNoCardReverse.setVisibility(View.GONE);
                imgURLTwo.deleteOnExit();
                back = false;
                break;
            case R.id.imgCheck:
                // Flips the agreement checkbox's selected state; the field and the view change
                // together.
                checkStatus = !checkStatus;
                binding.imgCheck.setSelected(checkStatus);
                break;
            case R.id.imgCardFront:
                // An unaccepted front opens the camera for the front; an accepted one opens
                // imgURLOne in the preview dialog.
                if (!front) {
                    toOCR("zen", "IDCardFront");
                } else {
                    showBigPhoto(imgURLOne);
                }
                break;
            case R.id.imgCardReverse:
                // The back can be captured only after the front is accepted, which keeps the front
                // key at index 0 of picNameLargeList.
                if (!front) {
                    toast("请先上传身份证正面！");
                } else {
                    if (!back) {
                        toOCR("fan", "IDCardBack");
                    } else {
                        showBigPhoto(imgURLTwo);
                    }
                }
                break;
        }
    }

    private void familyNetSubmit(String name, String ID, String frontImg, String backImg) {
        // Request body for a family member: name without spaces, ID number and the two image keys,
        // which are empty when coming from the manual path.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("name", name.replace(" ", ""));
        jsonObject.put("idCard", ID);
        jsonObject.put("identFront", frontImg);
        jsonObject.put("identBack", backImg);
        LogUtil.e("家人  实名认证  提交 参数" + jsonObject);
        IUserInterface userInterface = MyRetrofit.getRetrofit("https://api.verify.example:9090/").create(IUserInterface.class);
        final Observable<BaseEntity> person = userInterface.patentFamily(MyRetrofit.getBody(jsonObject));
        person.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                animLoadingUtil.startAnim("提交中...");
                LogUtil.i("LogInterceptor 链接开始   ");
            }

            @Override
            public void onNext(BaseEntity baseEntity) {
                // Code 0 with data goes to toSuccess; code 0 without data shows a toast; any other
                // code shows its message in the error popup.
                if (baseEntity.getCode() == 0) {
                    if (baseEntity.getData() != null) {
                        toSuccess();
                    } else {
                        toastFailure(baseEntity.getMsg().substring(5));
                    }
                } else {
                    errorMessage = baseEntity.getMsg().substring(5);
                    showError();
                }
            }

            @Override
            public void onError(Throwable e) {
                animLoadingUtil.finishAnim();
                toastFailure(getString(R.string.network_error));
                LogUtil.i("LogInterceptor 链接错误   " + e.getMessage());
            }

            @Override
            public void onComplete() {
                animLoadingUtil.finishAnim();
                LogUtil.i("LogInterceptor 链接结束   ");
            }
        });
    }

    /**
     * 二要素认证
     */
    private void check(String name, String ID) {
        // The old error line is hidden first, so it shows again only if this check fails.
        binding.tvError.setVisibility(View.GONE);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("name", name);
        jsonObject.put("idCard", ID);
        LogUtil.e("二要素认证 参数" + jsonObject);
        IUserInterface userInterface = MyRetrofit.getRetrofit("https://api.verify.example:9090/").create(IUserInterface.class);
        final Observable<BaseEntity> person = userInterface.check(MyRetrofit.getBody(jsonObject));

        person.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                animLoadingUtil.startAnim("信息校验中...");
                Log.i("LogInterceptor", "链接开始   ");
            }

            @Override
            public void onNext(BaseEntity baseEntity) {
                if (baseEntity.getCode() == 0) {
                    if (TextUtils.isEmpty(rel)) {
                        // Index 0 and 1 of picNameLargeList are sent as the front and back image
                        // keys. Keys are stored only when an upload succeeds, and the back can
                        // only be captured after the front is accepted. With one upload per side,
                        // index 0 is the front key and index 1 is the back key.
                        netSubmit(name.replace(" ", ""), ID, picNameLargeList.get(0), picNameLargeList.get(1));
                    } else if (rel.equals("rel")) {
                        familyNetSubmit(name.replace(" ", ""), ID, picNameLargeList.get(0), picNameLargeList.get(1));
                    }
                } else {
                    // On failure the screen switches to a confirmation form with the values filled
                    // in. setImgID(GONE) also hides tvChange, so the next tvSubmit takes the
                    // manual branch and its tvError retry.
                    binding.tvCenter.setText("信息确认");
                    binding.tvError.setText(baseEntity.getMsg().substring(5));
                    binding.etName.setText(name.replaceAll(" ", ""));
                    binding.etID.setText(ID);
                    setImgID(View.GONE);
                    setErrorVisible(View.VISIBLE);
                }
            }

            @Override
            public void onError(Throwable e) {
                animLoadingUtil.finishAnim();
                toastFailure(getString(R.string.network_error));
                Log.i("LogInterceptor", "链接错误   " + e.getMessage());
            }

            @Override
            public void onComplete() {
                animLoadingUtil.finishAnim();
                Log.i("LogInterceptor", "链接结束   ");
            }
        });
    }

    /**
     * 提交就诊人信息
     */
    private void patentFamilyChild(String name, String ID) {
        // The error line is hidden here as in check, before the request is built.
        binding.tvError.setVisibility(View.GONE);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("name", name);
        jsonObject.put("idCard", ID);
        // The id is sent only when editing an existing record, so a 0 familyId sends no id field.
        if (familyId != 0) {
            jsonObject.put("id", familyId);
        }
        // Keys are joined with ";" when both exist, so "a.png" and "b.png" become "a.png;b.png";
        // with one key, only that key is sent, whichever slot holds it.
        if (!TextUtils.isEmpty(childOneAddress) && !TextUtils.isEmpty(childTwoAddress)) {
            jsonObject.put("images", childOneAddress + ";" + childTwoAddress);
        } else if (!TextUtils.isEmpty(childOneAddress)) {
            jsonObject.put("images", childOneAddress);
        } else if (!TextUtils.isEmpty(childTwoAddress)) {
            jsonObject.put("images", childTwoAddress);
        }
        Log.e("参数", "onClick:     " + jsonObject);
        IUserInterface userInterface = MyRetrofit.getRetrofit("https://api.verify.example:9090/").create(IUserInterface.class);
        final Observable<BaseEntity> person = userInterface.patentFamilyChild(MyRetrofit.getBody(jsonObject));

        person.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                animLoadingUtil.startAnim("信息校验中...");
                Log.i("LogInterceptor", "链接开始   ");
            }

            @Override
            public void onNext(BaseEntity baseEntity) {
                if (baseEntity.getCode() == 0) {
                    // Success opens the status screen with the submitted name, ID and action; this
                    // activity stays on the back stack.
                    VerifiedChildStatusActivity.action(VerifiedChildActivity.this, name, ID, action);
                } else {
                    toastFailure(baseEntity.getMsg().substring(5));
                }
            }

            @Override
            public void onError(Throwable e) {
                animLoadingUtil.finishAnim();
                toastFailure(getString(R.string.network_error));
                Log.i("LogInterceptor", "链接错误   " + e.getMessage());
            }

            @Override
            public void onComplete() {
                animLoadingUtil.finishAnim();
                Log.i("LogInterceptor", "链接结束   ");
            }
        });
    }

    /**
     * 获取家人详情
     */
    private void familyApplyDetail(long ID) {
        // Any failure, whether a nonzero code or a network error, finishes the activity, because
        // the patient panel is the only view shown in this mode.
        IUserInterface userInterface = MyRetrofit.getRetrofit("https://api.verify.example:9090/").create(IUserInterface.class);
        final Observable<BaseEntity<ChildBackBean>> person = userInterface.familyApplyDetail(ID);
        person.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseEntity<ChildBackBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                animLoadingUtil.startAnim("信息获取中...");
                Log.i("LogInterceptor", "链接开始   ");
            }

            @Override
            public void onNext(BaseEntity<ChildBackBean> baseEntity) {
                if (baseEntity.getCode() == 0) {
                    ChildBackBean data = baseEntity.getData();
                    binding.etChildName.setText(data.getName());
                    binding.etChildID.setText(data.getIdCard());
                    String imgPathList = data.getImages();
                    if (!TextUtils.isEmpty(imgPathList)) {
                        // "k1;k2" splits so that slot one gets k1 and slot two gets k2; with three
                        // or more parts only slot one is set. A value without ";" goes wholly to
                        // slot one, and getImg then downloads whatever was set.
                        if (imgPathList.contains(";")) {
                            String[] split = imgPathList.split(";");
                            if (split.length == 2) {
                                childTwoAddress = split[1];
                            }
                            childOneAddress = split[0];
                        } else {
                            childOneAddress = imgPathList;
                        }
                        getImg();
                    }
                } else {
                    toastFailure(baseEntity.getMsg().substring(5));
                    finish();
                }
            }

            @Override
            public void onError(Throwable e) {
                animLoadingUtil.finishAnim();
                toastFailure(getString(R.string.network_error));
                finish();
                Log.i("LogInterceptor", "链接错误   " + e.getMessage());
            }

            @Override
            public void onComplete() {
                animLoadingUtil.finishAnim();
                Log.i("LogInterceptor", "链接结束   ");
            }
        });
    }

    /**
     * 下载并展示就诊人已上传的证件图片
     */
    private void getImg() {
        // Each non-empty key is downloaded into its own file, "childOne" or "childTwo". On success
        // the UI thread shows it and marks the slot filled, so a tap opens the preview instead of
        // the picker.
        if (!TextUtils.isEmpty(childOneAddress)) {
            final File idCardFront = FileUtil.getSaveFile("childOne");
            mService.downloadFile(childOneAddress, idCardFront, new OssService.MyCallBack() {
                @Override
                public void success() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Both memory and disk caching are skipped, so the preview is decoded
                            // from the file that was just downloaded.
                            Glide.with(VerifiedChildActivity.this)
                                    .load(idCardFront.getAbsolutePath())
                                    .skipMemoryCache(true)
                                    //不做磁盘缓存
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .into(binding.imgChildOne);
                            binding.imgNoChildOne.setVisibility(View.VISIBLE);
                            childOneFile = idCardFront;
                            selectChildOne = true;
                        }
                    });
                }

                // A failed download leaves the slot showing the placeholder and unselected, while
                // its address keeps the key read from the record.
                @Override
                public void fail(String msg) {
                }

                @Override
                public void onProgress(String currentKey, int progress) {
                }
            });
        }
        // The second slot is handled the same way with its own file and flag, independent of
        // whether the first download succeeded.
        if (!TextUtils.isEmpty(childTwoAddress)) {
            final File idCardBack = FileUtil.getSaveFile("childTwo");
            mService.downloadFile(childTwoAddress, idCardBack, new OssService.MyCallBack() {
                @Override
                public void success() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Glide.with(VerifiedChildActivity.this)
                                    .load(idCardBack.getAbsolutePath())
                                    .skipMemoryCache(true)
                                    //不做磁盘缓存
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .into(binding.imgChildTwo);
                            binding.imgNoChildTwo.setVisibility(View.VISIBLE);
                            childTwoFile = idCardBack;
                            selectChildTwo = true;
                        }
                    });

                }

                @Override
                public void fail(String msg) {
                }

                @Override
                public void onProgress(String currentKey, int progress) {

                }
            });
        }
    }

    /**
     * 上传个人信息
     *
     * @param name     姓名
     * @param frontImg 身份证正面图片路径
     * @param backImg  身份证反面图片路径
     */
    private void netSubmit(final String name, final String ID, final String frontImg, final String backImg) {
        // Account holder request: own user id, a fixed status, name without spaces, ID number, a
        // fixed user type and the two image keys.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("applyId", Constant.userId);
        jsonObject.put("verifiedStatus", "okAuth");
        jsonObject.put("name", name.replace(" ", ""));
        jsonObject.put("idCard", ID);
        jsonObject.put("userType", "PATIENT");
        jsonObject.put("identFront", frontImg);
        jsonObject.put("identBack", backImg);
        Log.e("参数", "onClick:     " + jsonObject);
        IUserInterface userInterface = MyRetrofit.getRetrofit("https://api.verify.example:9090/").create(IUserInterface.class);
        final Observable<BaseEntity> person = userInterface.person(MyRetrofit.getBody(jsonObject));

        person.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                animLoadingUtil.startAnim("提交中...");
                Log.i("LogInterceptor", "链接开始   ");
            }

            @Override
            public void onNext(BaseEntity baseEntity) {
                // On success the verified status, name and ID number are saved to Constant and to
                // shared preferences, and then the token is refreshed.
                if (baseEntity.getCode() == 0) {
                    if (baseEntity.getData() != null) {
                        Constant.verified = "okAuth";
                        SharedPreferencesTools.SaveUserVerified(VerifiedChildActivity.this, "userSave", "verified", Constant.verified);
                        Constant.userName = name;
                        SharedPreferencesTools.SaveDate(VerifiedChildActivity.this, "userName", Constant.userName);
                        Constant.IDCard = ID;
                        SharedPreferencesTools.SaveDate(VerifiedChildActivity.this, "IDCard", Constant.IDCard);
                        // In the card view bor is the OCR birthday text. In manual mode it is
                        // characters 6 to 13 of the typed ID number, which in an 18-character
                        // resident ID are the birth date, so "123456201506011234" gives
                        // "20150601".
                        if (binding.tvChange.getVisibility() == View.VISIBLE) {
                            Constant.bor = bor;
                        } else if (binding.tvChange.getVisibility() == View.GONE) {
                            Constant.bor = binding.etID.getText().toString().substring(6, 14);
                        }
                        SharedPreferencesTools.SaveDate(VerifiedChildActivity.this, "bor", Constant.bor);
                        refreshToken();
                    } else {
                        toastFailure(baseEntity.getMsg().substring(5));
                    }
                } else {
                    errorMessage = baseEntity.getMsg().substring(5);
                    showError();
                }
            }

            @Override
            public void onError(Throwable e) {
                animLoadingUtil.finishAnim();
                toastFailure(getString(R.string.network_error));
                Log.i("LogInterceptor", "链接错误   " + e.getMessage());
            }

            @Override
            public void onComplete() {
                animLoadingUtil.finishAnim();

                Log.i("LogInterceptor", "链接结束   ");
            }
        });
    }

    /**
     * 刷新token
     */
    private void refreshToken() {
        // Sends the current token and replaces it with the returned string, in Constant and in
        // preferences, before loading the user info.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Authorization", Constant.userToken);
        IUserInterface iUserInterface = MyRetrofit.getRetrofit("https://api.verify.example:9090/").create(IUserInterface.class);
        final Observable<BaseEntity> iUserInterfaceRefreshToken = iUserInterface.refreshToken(MyRetrofit.getBody(jsonObject));

        iUserInterfaceRefreshToken.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        animLoadingUtil.startAnim("刷新中...");
                        Log.i("LogInterceptor", "链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        if (baseEntity.getCode() == 0) {
                            if (baseEntity.getData() != null) {
                                Constant.userToken = (String) baseEntity.getData();
                                SharedPreferencesTools.SaveUserToken(VerifiedChildActivity.this, "userSave", "userToken", Constant.userToken);
                                // Constant.userId is a string parsed to long here for the
                                // user-info request.
                                getUserInfo(Long.parseLong(Constant.userId));
                            } else {
                                toastFailure(baseEntity.getMsg().substring(5));
                            }
                        } else {
                            toastFailure(baseEntity.getMsg().substring(5));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        animLoadingUtil.finishAnim();
                        toastFailure(getString(R.string.network_error));
                        Log.i("LogInterceptor", "链接错误   " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        animLoadingUtil.finishAnim();
                        Log.i("LogInterceptor", "链接结束   ");
                    }
                });
    }

    /**
     * 根据userId刷新user信息
     *
     * @param usId 用户id
     */
    private void getUserInfo(long usId) {
        // Last step of the account holder chain: code 0 with data stores the UserBean and opens
        // the success screen; code 0 without data ends with only the animation stopped.
        IUserInterface iUserInterface = MyRetrofit.getRetrofit("https://api.verify.example:9090/").create(IUserInterface.class);
        final Observable<BaseEntity<UserBean>> user = iUserInterface.getUserInfo(usId);

        user.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity<UserBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        animLoadingUtil.startAnim("刷新用户信息");
                        Log.i("LogInterceptor", "链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntity<UserBean> objectBaseEntity) {
                        if (objectBaseEntity.getCode() == 0) {
                            if (objectBaseEntity.getData() != null) {
                                Constant.UserInfo = objectBaseEntity.getData();
                                Log.e("TAG", Constant.UserInfo.toString());
                                toSuccess();
                            }
                        } else {
                            toastFailure(objectBaseEntity.getMsg().substring(5));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        animLoadingUtil.finishAnim();
                        toastFailure(getString(R.string.network_error));
                        Log.i("LogInterceptor", "链接错误   " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.i("LogInterceptor", "链接结束   ");
                        animLoadingUtil.finishAnim();
                    }
                });
    }

    /**
     * 跳转认证成功页面
     */
    private void toSuccess() {
        // The mode flag chooses the data: in the card view the OCR fields are used; in manual mode
        // the sex and birth date are derived from the typed ID number.
        if (binding.tvChange.getVisibility() == View.VISIBLE) {
            VerifiedSuccessActivity.action(this, name, sex, bor, ID, action);
            Log.e("身份真", "zhi:    " + name);
            Log.e("身份真", "zhi:    " + sex);
            Log.e("身份真", "zhi:    " + bor);
            Log.e("身份真", "zhi:    " + ID);
        } else if (binding.tvChange.getVisibility() == View.GONE) {
            // substring(6, 14) takes the same eight characters as in netSubmit, so both screens
            // receive the same birth date for a typed ID number.
            VerifiedSuccessActivity.action(this, binding.etName.getText().toString(), IdCardUtils.getSex(binding.etID.getText().toString()), binding.etID.getText().toString().substring(6, 14), binding.etID.getText().toString(), action);
        }
    }

    //  拍照识别或选择图片返回
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The density is reapplied for either request code, whatever the result, because toOCR and
        // enterGallery restore the default density before leaving.
        if (requestCode == REQUEST_CODE_CAMERA || requestCode == ENTER_GALLERY) {
            // 恢复自定义屏幕密度
            ScreenAdaptationUtil.setCustomDensity(this, MyApplication.getApplication());
        }
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                Log.e("数据返回", ":    data==null");
                toast("识别失败，请重新识别！");
                return;
            }
            // The camera returns the content type it was given; without it, the captured side is
            // unknown and nothing is recognised.
            String contentType = data.getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
            Log.e("数据返回", "contentType     " + contentType);
            if (TextUtils.isEmpty(contentType)) {
                Log.e("数据返回", ":    contentType==null");
                toast("识别身份证失败，请重新识别！");
                return;
            }
            if ("IDCardFront".equals(contentType)) {
                // The same name that toOCR passed as the output path, so this reopens the picture
                // the camera just wrote; it is shown at once and then sent to OCR.
                imgURLOne = FileUtil.getSaveFile(getApplicationContext(), "zen");
                Bitmap bitmap = BitmapFactory.decodeFile(imgURLOne.getAbsolutePath());
                Log.e("数据返回", "imgURLOne     " + imgURLOne);
                binding.imgCardFront.setImageBitmap(bitmap);
                recIDCard(IDCardParams.ID_CARD_SIDE_FRONT, imgURLOne.getAbsolutePath(), contentType);
            } else if ("IDCardBack".equals(contentType)) {
                imgURLTwo = FileUtil.getSaveFile(getApplicationContext(), "fan");

                Bitmap bitmap = BitmapFactory.decodeFile(imgURLTwo.getAbsolutePath());

                binding.imgCardReverse.setImageBitmap(bitmap);
                recIDCard(IDCardParams.ID_CARD_SIDE_BACK, imgURLTwo.getAbsolutePath(), contentType);
            }
        } else if (requestCode == ENTER_GALLERY) {
            // PictureSelector returns the chosen media; the path used is the Android Q copy first,
            // then the original, then the compressed file, then the raw path.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            String pathUrl;
            for (LocalMedia media : selectList) {
                if (media.getAndroidQToPath() != null) {
                    pathUrl = media.getAndroidQToPath();
                } else if (media.isOriginal()) {
                    pathUrl = media.getOriginalPath();
                } else if (media.isCompressed()) {
                    pathUrl = media.getCompressPath();
                } else {
                    pathUrl = media.getPath();
                }
                // Only a path that exists is used. picList is replaced with that single path,
                // because uoLoadChildImg uploads everything in picList under one key name.
                if (ToolUtil.fileIsExists(pathUrl)) {
                    //reset...
                    picList = new ArrayList<>();
                    picList.add(pathUrl);
                    Bitmap bitmap = BitmapFactory.decodeFile(pathUrl);
                    Log.e("数据返回", "imgURLOne     " + imgURLOne);
                    // CHILD_TYPE, set when the slot was tapped, decides which preview, file and
                    // flag receive the picture before its upload starts.
                    if (CHILD_TYPE == 1) {
                        childOneFile = new File(pathUrl);
                        binding.imgChildOne.setImageBitmap(bitmap);
                        selectChildOne = true;
                        binding.imgNoChildOne.setVisibility(View.VISIBLE);
                        uoLoadChildImg("one");
                    } else if (CHILD_TYPE == 2) {
                        childTwoFile = new File(pathUrl);
                        binding.imgChildTwo.setImageBitmap(bitmap);
                        selectChildTwo = true;
                        binding.imgNoChildTwo.setVisibility(View.VISIBLE);
                        uoLoadChildImg("two");
                    }
                }
            }
        }
    }

    /**
     * 打开相册选择图片
     *
     * @param enter 是否显示拍照按钮
     */
    private void enterGallery(boolean enter) {
        // Single pick only, since both the maximum and the minimum are 1, with an optional camera
        // tile and portrait lock; the default density is restored and then reapplied in
        // onActivityResult.
        PictureSelector.create(this)
                .themeStyle(R.style.picture_default_style) // xml设置主题
                .maxSelectNum(1)
                .minSelectNum(1)
                .isCamera(enter)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(ENTER_GALLERY);
        ScreenAdaptationUtil.restoreCustomDensity(this, MyApplication.getApplication());
    }

    /**
     * 识别身份证并上传图片
     *
     * @param contentStatus 正反面类型
     */
    private void recIDCard(final String idCardSide, final String filePath, final String contentStatus) {
        // 身份证识别

        animLoadingUtil.startAnim("请稍候");
        // Builds the recognition request for the saved file, with side and orientation detection;
        // the result callback decides acceptance and starts the upload.
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        param.setDetectDirection(true); // 设置检测身份证朝向
        param.setImageQuality(20);
        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
                    @Override
                    public void onResult(IDCardResult result) {
                        if (result != null) {
                            // picList is rebuilt for this side only, so each upload call carries
                            // exactly one file.
                            picList = new ArrayList<>();
                            if ("IDCardFront".equals(contentStatus)) {
                                Log.e("身份真", "正面:    " + result.toString());
                                // The front is accepted only when name, ID number, gender and
                                // birthday are all non-empty; the accepted values fill the fields
                                // that check and toSuccess use later.
                                if (result.getName() != null && !TextUtils.isEmpty(result.getName().toString()) &&
                                        result.getIdNumber() != null && !TextUtils.isEmpty(result.getIdNumber().toString()) &&
                                        result.getGender() != null && !TextUtils.isEmpty(result.getGender().toString()) &&
                                        result.getBirthday() != null && !TextUtils.isEmpty(result.getBirthday().toString())) {
                                    name = result.getName().toString();
                                    sex = result.getGender().toString();
                                    bor = result.getBirthday().toString();
                                    ID = result.getIdNumber().toString();
                                    Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                                    binding.imgCardFront.setImageBitmap(bitmap);
                                    picList.add(imgURLOne.getAbsolutePath());
                                    nameFile = "idCardFront.png";
                                    front = true;
                                    binding.imgNoCardFront.setVisibility(View.VISIBLE);
                                } else {
                                    binding.imgCardFront.setImageResource(R.mipmap.ic_id_card_front);
                                    binding.imgNoCardFront.setVisibility(View.GONE);
                                    animLoadingUtil.finishAnim();
                                    toastFailure("请上传清晰的身份证正面！");
                                    front = false;
                                    return;
                                }
                            } else if ("IDCardBack".equals(contentStatus)) {
                                // The back is accepted only when the sign date, expiry date and
                                // issuing authority are all non-empty; the read values are not
                                // stored.
                                if (result.getSignDate() != null && !TextUtils.isEmpty(result.getSignDate().toString()) &&
                                        result.getExpiryDate() != null && !TextUtils.isEmpty(result.getExpiryDate().toString()) &&
                                        result.getIssueAuthority() != null && !TextUtils.isEmpty(result.getIssueAuthority().toString())) {
                                    Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                                    binding.imgCardReverse.setImageBitmap(bitmap);
                                    picList.add(imgURLTwo.getAbsolutePath());
                                    nameFile = "idCardReverse.png";
                                    Log.e("身份真", "反面:    " + result.toString());
                                    back = true;
                                    binding.imgNoCardReverse.setVisibility(View.VISIBLE);
                                } else {
                                    binding.imgCardReverse.setImageResource(R.mipmap.ic_id_card_reverse);
                                    binding.imgNoCardReverse.setVisibility(View.GONE);
                                    toastFailure("请上传清晰的身份证反面！");
                                    back = false;
                                    animLoadingUtil.finishAnim();
                                    return;
                                }
                            }

                            // One key per file: "patient/idCard/" + ID + nameFile. With ID
                            // "123456201506011234" the front key is
                            // "patient/idCard/123456201506011234idCardFront.png", and the back
                            // uses the ID from the front OCR.
                            List<String> picNameList = new ArrayList<>();
                            long currentTimeMillis = System.currentTimeMillis();
                            for (String s : picList) {
                                picNameList.add("patient/idCard/" + ID + nameFile);
                            }
                            // The recognition animation is swapped for an upload animation, which
                            // the success or failure callback stops.
                            animLoadingUtil.finishAnim();
                            animLoadingUtil.startAnim("开始上传图片");
                            mService.asyncPutImage(picNameList, picList, new OssService.MyCallBack() {
                                @Override
                                public void success() {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            animLoadingUtil.finishAnim();
                                            // Keys are stored only on success, the front at index
                                            // 0 and the back at index 1; a repeated upload replaces
                                            // that side's key. A failed upload resets that side's
                                            // flag, so the side has to be captured again.
                                            if ("IDCardFront".equals(contentStatus) && !picNameLargeList.isEmpty()) {
                                                picNameLargeList.set(0, picNameList.get(0));
                                            } else if ("IDCardBack".equals(contentStatus) && picNameLargeList.size() > 1) {
                                                picNameLargeList.set(1, picNameList.get(0));
                                            } else {
                                                picNameLargeList.addAll(picNameList);
                                            }
                                            toastSuccess("上传成功！");
                                            Log.e("数据返回", "    :" + picNameLargeList.size());
                                        }
                                    });
                                }

                                @Override
                                public void fail(final String msg) {
                                    // A failed upload resets the side's image, its remove button
                                    // and its flag, so submit asks for that side again; the key
                                    // list is left unchanged.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            animLoadingUtil.finishAnim();
                                            Log.e("失败", "run:      " + msg);
                                            toastFailure("上传失败,请稍候再试！");
                                            if ("IDCardFront".equals(contentStatus)) {
                                                binding.imgCardFront.setImageResource(R.mipmap.ic_id_card_front);
                                                binding.imgNoCardFront.setVisibility(View.GONE);
                                                front = false;
                                            } else if ("IDCardBack".equals(contentStatus)) {
                                                binding.imgCardReverse.setImageResource(R.mipmap.ic_id_card_reverse);
                                                binding.imgNoCardReverse.setVisibility(View.GONE);
                                                back = false;
                                            }
                                        }
                                    });
                                }

                                @Override
                                public void onProgress(String currentKey, int progress) {
                                }
                            });
                        }
                    }

                    // On an OCR error the loading animation stops, that side is reset to its
                    // placeholder and a failure message is shown.
                    @Override
                    public void onError(OCRError error) {
                        // 调用失败，返回OCRError对象
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                animLoadingUtil.finishAnim();
                                if ("IDCardFront".equals(contentStatus)) {
                                    binding.imgCardFront.setImageResource(R.mipmap.ic_id_card_front);
                                    binding.imgNoCardFront.setVisibility(View.GONE);
                                    front = false;
                                } else if ("IDCardBack".equals(contentStatus)) {
                                    binding.imgCardReverse.setImageResource(R.mipmap.ic_id_card_reverse);
                                    binding.imgNoCardReverse.setVisibility(View.GONE);
                                    back = false;
                                }
                                toastFailure("识别失败，请重新识别！");
                            }
                        });
                    }
                }

        );
    }

    /**
     * 上传就诊人照片
     *
     * @param contentStatus 第一张或第二张
     */
    private void uoLoadChildImg(final String contentStatus) {
        // Uploads the single file in picList for the given slot; the animation is stopped in the
        // success or failure callback on the UI thread.
        animLoadingUtil.startAnim("请稍后...");
        List<String> picNameList = new ArrayList<>();
        long currentTimeMillis = System.currentTimeMillis();

        for (String s : picList) {
            // The key joins the current name and ID fields with the slot, so name "A", ID "123"
            // and slot "one" give "children/A123one.png"; uploading the same slot again with the
            // same fields reuses that key.
            picNameList.add("children/" + binding.etChildName.getText() + binding.etChildID.getText() + contentStatus + ".png");
        }
        mService.asyncPutImage(picNameList, picList, new OssService.MyCallBack() {
            @Override
            public void success() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        animLoadingUtil.finishAnim();
                        toastSuccess("上传成功！");
                        // Only an upload that succeeds sets the slot's address, which is what
                        // tvChildSubmit and patentFamilyChild read.
                        if (contentStatus.equals("one")) {
                            childOneAddress = picNameList.get(0);
                            Log.e("TAG", "one:   " + childOneAddress);
                        } else if (contentStatus.equals("two")) {
                            childTwoAddress = picNameList.get(0);
                            Log.e("TAG", "two:   " + childTwoAddress);
                        }
                    }
                });
            }

            @Override
            public void fail(final String msg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        animLoadingUtil.finishAnim();
                        Log.e("失败", "run:      " + msg);
                        toastFailure("上传失败,请稍候再试！");
                        // A failure resets only the preview, remove button and selected flag of
                        // the slot that was being uploaded.
                        if (contentStatus.equals("one")) {
                            binding.imgChildOne.setImageResource(R.mipmap.icon_tupian_shangchuan);
                            binding.imgNoChildOne.setVisibility(View.GONE);
                            selectChildOne = false;
                        } else if (contentStatus.equals("two")) {
                            binding.imgChildTwo.setImageResource(R.mipmap.icon_tupian_shangchuan);
                            binding.imgNoChildTwo.setVisibility(View.GONE);
                            selectChildTwo = false;
                        }
                    }
                });
            }

            @Override
            public void onProgress(String currentKey, int progress) {
            }
        });

    }

    /**
     * 显示大图
     */
    private void showBigPhoto(File file) {
        // Shows the file in a full-screen dialog with a zoomable PhotoView; tapping on or outside
        // the photo closes it.
        final View v = View.inflate(this, R.layout.window_show_bigpic, null);
        img = v.findViewById(R.id.window_show_pic_img);
        pb = v.findViewById(R.id.window_show_pic_pb);

        dialog = new Dialog(this, R.style.big_picture);
        dialog.setContentView(v, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.popwin_anim_center_small_big);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        // The dialog's y offset is set to the display height before the attributes are applied
        // below.
        lp.y = getWindowManager().getDefaultDisplay().getHeight();//设置Dialog距离底部的距离
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;

        img.setOnOutsidePhotoTapListener(new OnOutsidePhotoTapListener() {
            @Override
            public void onOutsidePhotoTap(ImageView imageView) {
                if (dialog != null)
                    dialog.dismiss();
            }
        });
        img.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                if (dialog != null)
                    dialog.dismiss();
            }
        });
        //       将属性设置给窗体
        dialog.onWindowAttributesChanged(lp);
        //将触摸属性设置成false
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        // The memory cache is skipped, so a file replaced under the same path is shown with its
        // current content; the progress bar is hidden whether loading succeeds or fails.
        Picasso.with(this)
                .load(file)
                .memoryPolicy(MemoryPolicy.NO_CACHE)//不使用内存缓存
                .into(img, new Callback() {
                    @Override
                    public void onSuccess() {
                        pb.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError() {
                        pb.setVisibility(View.GONE);
                        toast("图片加载失败");
                    }
                });
        dialog.show();
    }

    /**
     * 设置二要素认证输入框 姓名 身份证可视否
     */
    private void setEtID(int visible) {
        // Shows or hides the manual entry fields together with tvBack, the button that returns to
        // the card view.
        binding.tvName.setVisibility(visible);
        binding.etName.setVisibility(visible);
        binding.viewLine.setVisibility(visible);
        binding.tvID.setVisibility(visible);
        binding.etID.setVisibility(visible);
        binding.tvBack.setVisibility(visible);

    }

    /**
     * 错误信息展示
     */
    private void setErrorVisible(int visible) {
        // Uses the same fields as setEtID, but with the error line instead of tvBack, so the
        // confirmation form offers no way back to the card view.
        binding.tvName.setVisibility(visible);
        binding.etName.setVisibility(visible);
        binding.viewLine.setVisibility(visible);
        binding.tvID.setVisibility(visible);
        binding.etID.setVisibility(visible);
        binding.tvError.setVisibility(visible);
    }

    /**
     * 设置图片可视否
     */
    private void setImgID(int visible) {
        // Includes tvChange, whose visibility tvSubmit, netSubmit and toSuccess read as the
        // card-view flag, and both remove buttons, which tvBack corrects afterwards.
        binding.imgCardFront.setVisibility(visible);
        binding.tvFront.setVisibility(visible);
        binding.imgCardReverse.setVisibility(visible);
        binding.tvReverse.setVisibility(visible);
        binding.tvChange.setVisibility(visible);
        binding.imgNoCardFront.setVisibility(visible);
        binding.imgNoCardReverse.setVisibility(visible);

    }
}
