/*
 * Runs identity verification for the signed-in user or, when the rel extra is "rel", for a family
 * member. The user photographs both sides of an ID card through the OCR camera screen.
 * onActivityResult passes each image to recIDCard, which checks the recognized fields, uploads the
 * image to object storage and records its key. Submitting either sends the recognized name and
 * number through check and then netSubmit or familyNetSubmit, or sends typed values directly. A
 * personal success then runs refreshToken, getUserInfo and toSuccess in that order. One
 * popupWindow field is shared by the intro, error and hospital popups, and getChildView wires
 * whichever layout was inflated.
 */
package com.zenterix.zyd.master.ui.activity.verified;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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
import com.github.chrisbanes.photoview.OnOutsidePhotoTapListener;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.MainActivity;
import com.zenterix.zyd.master.MyApplication;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.adapter.VerifiedHospAdapter;
import com.zenterix.zyd.master.adapter.VerifiedHospBotAdapter;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.bean.BaseEntity;
import com.zenterix.zyd.master.bean.DocCity;
import com.zenterix.zyd.master.bean.UserBean;
import com.zenterix.zyd.master.databinding.ActivityVerifiedBinding;
import com.zenterix.zyd.master.network.IArchivesInterface;
import com.zenterix.zyd.master.network.IUserInterface;
import com.zenterix.zyd.master.network.MyRetrofit;
import com.zenterix.zyd.master.ui.activity.report.HospListNewActivity;
import com.zenterix.zyd.master.util.AnimLoadingUtil;
import com.zenrotia.libcommon.utils.FileUtil;
import com.zenterix.zyd.master.util.LogUtil;
import com.zenterix.zyd.master.util.ScreenAdaptationUtil;
import com.zenterix.zyd.master.util.SharedPreferencesTools;
import com.zenterix.zyd.master.util.ToolUtil;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;
import com.zenterix.zyd.master.util.popu.CommonPopupWindow;
import com.zenterix.zyd.master.util.popu.CommonUtil;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.zenrotia.libcommon.utils.OssService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the click listener for every view registered in initListener, and as the ViewInterface
 * that CommonPopupWindow calls back to fill in each popup layout.
 */
public class VerifiedActivity extends BaseActivity implements View.OnClickListener, CommonPopupWindow.ViewInterface {

    /**
     * Data binding for activity_verified, created in onCreate before any other step touches views.
     */
    private ActivityVerifiedBinding binding;
    /**
     * Province labels for the top horizontal list, rebuilt from the city response; each label is
     * the province name followed by its hospital count.
     */
    private List<String> vHosp;
    /**
     * Hospital names of the province tapped last; the bottom popup's grid adapter is built from
     * this list when getChildView handles popu_show_bot.
     */
    private List<String> vHospBot = new ArrayList<>();

    /**
     * Toggled by imgCheck and mirrored in that view's selected state.
     */
    private boolean checkStatus = false;
    /**
     * Entry mode from the launching intent: "fast" shows tvJump at start, and both tvJump and
     * setImgID branch on it. getStringExtra can return null, which the checks here treat like an
     * empty value.
     */
    private String action = "";

    /**
     * When it equals "rel", the screen works for a family member: titles change, the intro popup
     * is skipped and submits go to familyNetSubmit.
     */
    private String rel = "";

    /**
     * Set only once the intro popup has actually been opened, so later focus changes don't open it
     * again.
     */
    private boolean isShow = false;

    /**
     * Loading overlay; each request starts it in onSubscribe and stops it in onError or
     * onComplete.
     */
    private AnimLoadingUtil animLoadingUtil;

    /**
     * Adapter of the current bottom popup grid, replaced each time that popup is built.
     */
    VerifiedHospBotAdapter verifiedHospBotAdapter;

    /**
     * True after the front was recognized with all required fields. It is set before that side's
     * upload ends and is reset if recognition or upload fails or the user removes the image.
     */
    private boolean front;
    /**
     * Same for the back side; the back can only be captured once front is true.
     */
    private boolean back;

    /**
     * Uploader for this user's card images; if creating it throws, onCreate closes the activity.
     */
    private OssService mService;

    /**
     * Local paths of the image being uploaded; recIDCard replaces this list on each recognition,
     * so it holds one path.
     */
    private List<String> picList = new ArrayList<>();
    /**
     * Every object key uploaded successfully on this screen, including earlier uploads of the same
     * side.
     */
    List<String> picNameLargeList = new ArrayList<>();
    /**
     * Object key of the current upload of each side; empty until that side's upload succeeded.
     */
    private String frontKey = "";
    private String backKey = "";
    /**
     * File name suffix for the side being uploaded, appended to the ID to form the object key.
     */
    private String nameFile = "";

    /**
     * Name read from the front of the card, or the typed name when a failed check is retried.
     */
    private String name = "";
    /**
     * Gender read from the front of the card.
     */
    private String sex = "";
    /**
     * Birth date read from the front of the card; netSubmit stores it when photo mode was used.
     */
    private String bor = "";
    /**
     * ID number read from the front; it is also part of both object keys.
     */
    private String ID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verified);
        View inflate = findViewById(R.id.anim_view_layout);
        animLoadingUtil = new AnimLoadingUtil(inflate, binding.myTop, this);
        // Either extra may be absent: action() gives no rel, and a launch carrying only rel leaves
        // action null.
        action = getIntent().getStringExtra("action");
        rel = getIntent().getStringExtra("rel");
        // Only "fast" shows tvJump here; any other non-empty action keeps the layout's own
        // visibility.
        if (!TextUtils.isEmpty(action)) {
            if (action.equals("fast")) {
                binding.tvJump.setVisibility(View.VISIBLE);
            }
        } else {
            binding.tvJump.setVisibility(View.GONE);
        }
        // Family mode retitles the screen before any popup or request starts.
        if (rel != null) {
            if (rel.equals("rel")) {
                binding.tvText.setText("添加就诊人");
                binding.tvCenter.setText("上传就诊人身份证");
            }
        }
        // The province request and the native quality-control model start before the upload
        // service exists; only recIDCard uploads need that service.
        getCity();
        initListener();
        initHelper();
        getWeChatStyle();
        // getOssService may throw. Without it card images can't be uploaded, so a failure shows a
        // toast and closes the activity.
        try {
            mService = OssService.getOssService(Constant.userId);
        } catch (Exception e) {
            toastFailure("OSS初始化失败，请重新进入");
            finish();
        }
        addActivity(this);
    }


    /**
     * Loads provinces with their hospital names and shows them as a horizontal list whose items
     * open the hospital popup.
     */
    private void getCity() {
        MyRetrofit.getRetrofit("https://api.example:9090/").create(IArchivesInterface.class)
                .getCity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity<List<DocCity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The overlay covers the screen until onComplete or onError.
                        animLoadingUtil.startAnim("获取信息中...");
                    }

                    @Override
                    public void onNext(BaseEntity<List<DocCity>> listBaseEntity) {
                        // Code 0 means success; a null or empty list leaves the recycler without
                        // an adapter.
                        if (listBaseEntity.getCode() == 0) {
                            List<DocCity> data = listBaseEntity.getData();
                            if (data != null && data.size() > 0) {
                                //设置布局管理器
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(VerifiedActivity.this);
                                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                binding.recycler.setLayoutManager(linearLayoutManager);
                                //设置adapter
                                vHosp = new ArrayList<>();
                                for (int i = 0; i < data.size(); i++) {
                                    // Province and count are joined with no separator, so a
                                    // province "A" with 3 hospitals reads "A3".
                                    vHosp.add(data.get(i).getProvince() + data.get(i).getHospitalNames().size());
                                }
                                binding.recycler.setAdapter(new VerifiedHospAdapter(vHosp, new VerifiedHospAdapter.OnItemClickListener() {
                                    @Override
                                    public void onClick(int position) {
                                        // The list is replaced before showBot, because
                                        // getChildView builds the grid adapter from vHospBot when
                                        // the popup layout is inflated.
                                        vHospBot = new ArrayList<>();
                                        vHospBot.addAll(data.get(position).getHospitalNames());
                                        showBot();
                                    }
                                }));
                            }
                        } else {
                            // The first five characters of the server message are dropped before
                            // showing it; every msg on this screen is trimmed the same way.
                            toastFailure(listBaseEntity.getMsg().substring(5));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // In RxJava, onComplete does not follow onError, so the overlay must be
                        // stopped here as well.
                        toastFailure(getString(R.string.network_error));
                        animLoadingUtil.finishAnim();
                        LogUtil.e("链接错误   " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        animLoadingUtil.finishAnim();
                    }
                });
    }

    /**
     * Text for the next error popup. getChildView shows it and then clears it, so a popup opened
     * without a new message keeps the layout's default text.
     */
    String errorMessage;


    /**
     * Style for the picture selector, built once in onCreate.
     */
    private PictureParameterStyle mPictureParameterStyle;

    /**
     * Fills the style with fixed dark-theme colors and drawables; the only runtime input is this
     * context's color resources.
     */
    private void getWeChatStyle() {
        mPictureParameterStyle = new PictureParameterStyle();
        // 是否改变状态栏字体颜色(黑白切换)
        mPictureParameterStyle.isChangeStatusBarFontColor = false;
        // 是否开启右下角已完成(0/9)字体样式
        mPictureParameterStyle.isOpenCompletedNumStyle = false;
        // 是否开启勾选图片数字样式
        mPictureParameterStyle.isOpenCheckNumStyle = true;
        // 状态栏背景色
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
        // 标题栏背景色
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        // 相册父容器背景色
        mPictureParameterStyle.pictureContainerBackgroundColor =
                ContextCompat.getColor(this, R.color.black);
        // 相册列表勾选图片样式
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;
        // 相册返回箭头
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_close;
        // 标题栏上箭头
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_wechat_up;
        // 标题栏下箭头
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_wechat_down;
        // 相册文件夹列表选中圆点
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        // 相册标题背景样式
        mPictureParameterStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;
        // 微信样式 相册列表页勾选图片样式
        mPictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;
        // 相册标题 标题颜色
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        // 相册标题 取消按钮颜色
        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);
        // 相册列表 已完成按钮颜色
        mPictureParameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);
        // 相册列表 已选择按钮(1/9)颜色
        mPictureParameterStyle.pictureRightSelectedTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        // 相册列表 未完成按钮背景色
        mPictureParameterStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
        // 相册列表 已完成按钮背景色
        mPictureParameterStyle.pictureCompleteBackgroundStyle = R.drawable.picture_send_button_bg;
        // 相册返回箭头 样式
        mPictureParameterStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;

        // 相册列表底部背景色
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_grey);
        // 数字勾选 样式
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        // 相册列表 预览文字 颜色
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        // 相册列表 不可预览文字 颜色
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_9b);
        // 相册列表 已完成文字 颜色
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(this, R.color.white);
        // 相册列表 未完成文字 颜色
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(this, R.color.picture_color_9b);
        // 相册列表预览 底部背景色
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_half_grey);
        // 原图控件勾选样式
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        // 原图文字颜色
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(this, R.color.white);
        // 外部预览不显示删除按钮
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
        // 外部预览、裁剪等状态栏和导航栏背景色
        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");
    }

    /**
     * Loads the native quality-control model used by the camera screen. toOCR tells CameraActivity
     * not to load or release it itself, so onDestroy releases it here.
     */
    private void initHelper() {
        // 初始化本地质量控制模型,释放代码在onDestory中
        // 调用CameraNativeHelper.release()释放模型
        CameraNativeHelper.init(this, OCR.getInstance(this).getLicense(),
                new CameraNativeHelper.CameraNativeInitCallback() {
                    @Override
                    public void onError(int errorCode, Throwable e) {
                        // The callback thread isn't assumed, so the toast and finish are posted to
                        // the UI thread. Codes 10, 11 and 12 get fixed messages and any other code
                        // is shown as a number. Every error closes the screen.
                        String msg;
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
                        String finalMsg = msg;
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
     * Opens the full-width bottom sheet with the tapped province's hospitals. It returns true and
     * opens nothing while a popup is already showing, and returns false after opening one.
     */
    protected boolean showBot() {
        // popupWindow is shared with the intro and error popups, so any visible one blocks this
        // sheet.
        if (popupWindow != null && popupWindow.isShowing()) return true;

        // The layout is inflated here only to measure its height; the builder inflates its own
        // copy, which getChildView fills.
        View upView = LayoutInflater.from(this).inflate(R.layout.popu_show_bot, null);
        //测量View的宽高
        CommonUtil.measureWidthAndHeight(upView);
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popu_show_bot)
                .setWidthAndHeight(ToolUtil.getDefaultDisplay(this).widthPixels, upView.getMeasuredHeight())
                .setBackGroundLevel(0.5f)//背景变暗程度
                .setAnimationStyle(R.style.AnimUp)//设置窗口弹出动画
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        // Focusable so the sheet receives touches and key events; its close button clears focus
        // before dismissing.
        popupWindow.setFocusable(true);
        // Anchored to the content root at the bottom of the screen.
        popupWindow.showAtLocation(findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
        return false;
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // The intro popup opens on a focus gain, once the window is attached for showAtLocation.
        // Family mode never shows it. If show() finds another popup open, isShow stays false and
        // the next focus gain tries again.
        if (hasFocus) {
            if (!isShow) {
                if (!TextUtils.isEmpty(rel) && rel.equals("rel")) return;
                if (show()) return;
                isShow = true;
            }
        }
    }

    /**
     * Enables or disables the main controls while a modal popup is up; the intro and error popups
     * turn them off, and their buttons turn them back on.
     */
    private void ableTrueOrFalse(boolean able) {
        binding.recycler.setEnabled(able);
        binding.imgBack.setEnabled(able);
        binding.tvJump.setEnabled(able);
        binding.tvSubmit.setEnabled(able);
        binding.tvXieYi.setEnabled(able);
        binding.imgCardFront.setEnabled(able);
        binding.imgCardReverse.setEnabled(able);
        binding.imgCheck.setEnabled(able);
        binding.tvBack.setEnabled(able);
    }

    /**
     * Opens the centered intro popup, 200 pixels narrower than the screen and not closed by
     * outside touches. Controls are disabled before the check, so they also end up disabled when
     * another popup blocks this one.
     */
    private boolean show() {
        ableTrueOrFalse(false);
        if (popupWindow != null && popupWindow.isShowing()) return true;

        View upView = LayoutInflater.from(this).inflate(R.layout.popu_layout, null);
        //测量View的宽高
        CommonUtil.measureWidthAndHeight(upView);
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popu_layout)
                .setWidthAndHeight(ToolUtil.getDefaultDisplay(this).widthPixels - 200, upView.getMeasuredHeight())
                .setBackGroundLevel(0.5f)//背景变暗程度
                .setAnimationStyle(R.style.AnimUp)//设置窗口弹出动画
                .setViewOnclickListener(this)
                .setOutsideTouchable(false)
                .create();
        popupWindow.showAtLocation(findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
        return false;
    }

    /**
     * Same frame as show() with the error layout; getChildView puts errorMessage into it, so
     * callers set errorMessage first.
     */
    private boolean showError() {
        ableTrueOrFalse(false);
        if (popupWindow != null && popupWindow.isShowing()) return true;

        View upView = LayoutInflater.from(this).inflate(R.layout.popu_error, null);
        //测量View的宽高
        CommonUtil.measureWidthAndHeight(upView);
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popu_error)
                .setWidthAndHeight(ToolUtil.getDefaultDisplay(this).widthPixels - 200, upView.getMeasuredHeight())
                .setBackGroundLevel(0.5f)//背景变暗程度
                .setAnimationStyle(R.style.AnimUp)//设置窗口弹出动画
                .setViewOnclickListener(this)
                .setOutsideTouchable(false)
                .create();
        popupWindow.showAtLocation(findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
        return false;
    }

    @Override
    protected void onDestroy() {
        // 释放本地质量控制模型
        CameraNativeHelper.release();
        // The model loaded in initHelper is released first. Both capture files are then deleted;
        // each is null until its side has been captured.
        super.onDestroy();
        removeActivity(this);
        if (imgURLOne != null && !TextUtils.isEmpty(imgURLOne.getAbsolutePath()))
            FileUtil.deleteSingleFile(imgURLOne.getAbsolutePath());
        if (imgURLTwo != null && !TextUtils.isEmpty(imgURLTwo.getAbsolutePath()))
            FileUtil.deleteSingleFile(imgURLTwo.getAbsolutePath());
    }

    /**
     * Called by CommonPopupWindow with the inflated view and its layout id; each branch wires the
     * controls of one popup.
     */
    @Override
    public void getChildView(View view, int layoutResId) {
        switch (layoutResId) {
            case R.layout.popu_layout:
                // Both buttons of the intro popup re-enable the controls that show() disabled.
                view.findViewById(R.id.tvOK).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ableTrueOrFalse(true);
                        popupWindow.dismiss();
                    }
                });
                view.findViewById(R.id.imgNo).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ableTrueOrFalse(true);
                        popupWindow.dismiss();
                    }
                });
                break;
            case R.layout.popu_error:
                TextView tError = view.findViewById(R.id.tvContent);
                // Consumes errorMessage: it is shown if set and then cleared, so it can't reappear
                // in a later popup.
                if (!TextUtils.isEmpty(errorMessage)) {
                    tError.setText(errorMessage);
                }
                errorMessage = "";
                view.findViewById(R.id.tvOK).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.setFocusable(false);
                        ableTrueOrFalse(true);
                        popupWindow.dismiss();
                    }
                });
                break;
            case R.layout.popu_show_bot:
                RecyclerView recyclerView = view.findViewById(R.id.recycler);
                //设置布局管理器
                LinearLayoutManager layoutManager = new GridLayoutManager(this, 2);
                recyclerView.setLayoutManager(layoutManager);
                //设置adapter
                verifiedHospBotAdapter = new VerifiedHospBotAdapter(vHospBot);
                recyclerView.setAdapter(verifiedHospBotAdapter);
                // Closing clears focus before dismissing, as the error popup's button does.
                view.findViewById(R.id.imgNo).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.setFocusable(false);
                        popupWindow.dismiss();
                    }
                });
                break;
            default:
                break;
        }
    }


    /**
     * Opens the OCR camera for one side. picName picks the output file ("zen" for front, "fan" for
     * back), and onActivityResult looks up the same names, so the two places must match.
     * contentType is read back from the result intent to tell the sides apart.
     */
    private void toOCR(String picName, String contentType) {
        Intent intent = new Intent(this, CameraActivity.class);
        intent.putExtra("outputFilePath", FileUtil.getSaveFile(getApplication(), picName).getAbsolutePath());
        // nativeEnable turns on local quality control in the camera screen, using the model from
        // initHelper.
        intent.putExtra("nativeEnable", true);
        // 设置了之后CameraActivity中不再自动初始化和释放模型
        // 请手动使用CameraNativeHelper初始化和释放模型
        intent.putExtra("nativeEnableManual", true);
        intent.putExtra("contentType", contentType);
        // The result comes back to onActivityResult under REQUEST_CODE_CAMERA.
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
        // Density goes back to the default while the camera screen runs. onActivityResult sets the
        // custom density again for any result.
        ScreenAdaptationUtil.restoreCustomDensity(this, MyApplication.getApplication());
    }

    /**
     * Request code matched in onActivityResult; the density is set again for it whatever the
     * result code.
     */
    private static final int REQUEST_CODE_CAMERA = 102;

    /**
     * Starts this screen with an action extra and no rel, so it runs the personal verification
     * flow.
     */
    public static void action(Activity mActivity, String action) {
        Intent intent = new Intent(mActivity, VerifiedActivity.class);
        intent.putExtra("action", action);
        mActivity.startActivity(intent);
    }

    /**
     * Routes clicks from all these views to onClick.
     */
    private void initListener() {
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
        binding.tvJump.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // When AntiShake.check returns true for this view id, the tap is dropped as a repeat.
        if (AntiShake.check(v.getId())) return;
        InputMethodManager imm;
        switch (v.getId()) {
            case R.id.ccContent:
            case R.id.myTop:
                // Tapping the background or the top bar hides the keyboard.
                imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                break;
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.imgCardFront:
                // The first tap captures the front; once the front is recognized, taps show the
                // captured image full screen.
                if (!front) {
                    toOCR("zen", "IDCardFront");
                } else {
                    showBigPhoto(imgURLOne);
                }
                break;
            case R.id.imgCardReverse:
                // The back is blocked until the front is recognized, because the back's object key
                // is built from the ID read on the front.
                if (!front) {
                    toast("请先上传身份证正面！");
                } else if (!back) {
                    toOCR("fan", "IDCardBack");
                } else {
                    showBigPhoto(imgURLTwo);
                }
                break;
            case R.id.imgCheck:
                // Flips the checkbox state and its selected drawable.
                checkStatus = !checkStatus;
                binding.imgCheck.setSelected(checkStatus);
                break;
            case R.id.tvChange:
                // Manual entry is offered only while neither side is recognized; front | back
                // evaluates both booleans and is true if either is set.
                if (!(front | back)) {
                    setEtID(View.VISIBLE);
                    setImgID(View.GONE);
                    if (rel != null && rel.equals("rel")) {
                        binding.tvCenter.setText("填写就诊人身份证信息");
                    } else {
                        binding.tvCenter.setText("填写身份证信息");
                    }
                } else {
                    toastFailure("您已上传身份证！");
                }
                break;
            case R.id.tvBack:
                if (rel != null && rel.equals("rel")) {
                    binding.tvCenter.setText("上传就诊人身份证");
                } else {
                    binding.tvCenter.setText("上传身份证");
                }
                // Returns to photo mode. setImgID shows both remove icons, so each is then set
                // again to match whether its side is recognized.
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
            // Removing the front clears its key and the name and ID read from it, so submit can't
            // pass the photo branch until a new front is recognized and uploaded. deleteOnExit
            // only marks the file for deletion when the VM exits.
            case R.id.imgNoCardFront:
                binding.imgCardFront.setImageResource(R.mipmap.ic_id_card_front);
                binding.imgNoCardFront.setVisibility(View.GONE);
                imgURLOne.deleteOnExit();
                front = false;
                frontKey = "";
                name = "";
                ID = "";
                break;
            case R.id.imgNoCardReverse:
                // Removing the back clears its flag and key; the front's data stays as it is.
                binding.imgCardReverse.setImageResource(R.mipmap.ic_id_card_reverse);
                binding.imgNoCardReverse.setVisibility(View.GONE);
                imgURLTwo.deleteOnExit();
                back = false;
                backKey = "";
                break;
            case R.id.tvJump:
                // tvJump leaves without verifying: "fast" goes to the main screen, "center", "my"
                // and "management" just close, and any other action does nothing.
                if (TextUtils.isEmpty(action)) return;
                switch (action) {
                    case "fast":
                        Intent cIntent = new Intent(this, MainActivity.class);
                        startActivity(cIntent);
                        finish();
                        break;
                    case "center":
                    case "my":
                    case "management":
                        finish();
                        break;
                    default:
                        break;
                }
                break;
            case R.id.tvSubmit:
                ToolUtil.closeKeybord(binding.etName, this);
                ToolUtil.closeKeybord(binding.etID, this);
                // A visible tvChange means photo mode. Both sides must be recognized and both
                // uploads finished (keys set) before check verifies the recognized name, with
                // spaces removed, and the ID.
                if (binding.tvChange.getVisibility() == View.VISIBLE) {
                    if (!front) {
                        toastFailure("请上传正确的身份证正面");
                    } else if (!back) {
                        toastFailure("请上传正确的身份证反面");
                    } else if (TextUtils.isEmpty(frontKey) || TextUtils.isEmpty(backKey)) {
                        toastFailure("图片上传中，请稍候");
                    } else {
                        check(name.replace(" ", ""), ID);
                    }
                } else if (TextUtils.isEmpty(binding.etName.getText())) {
                    // Manual mode: the typed name must be non-empty and pass both name checks, and
                    // the typed number must pass personIdValidation. The | operator evaluates both
                    // name checks every time.
                    toastFailure("姓名不能为空");
                } else if (ToolUtil.inputJudge(binding.etName.getText().toString())
                        | !ToolUtil.verifyName(binding.etName.getText().toString())) {
                    toastFailure("姓名不能包含特殊字符");
                } else if (TextUtils.isEmpty(binding.etID.getText())) {
                    toastFailure("身份证号不能为空");
                } else if (!ToolUtil.personIdValidation(binding.etID.getText().toString())) {
                    toastFailure("请输入正确的身份证号码");
                } else if (binding.tvError.getVisibility() == View.VISIBLE) {
                    // tvError is visible only after check has failed. The edited values therefore
                    // go through check again, and on success they are submitted with the image
                    // keys from the photos.
                    name = binding.etName.getText().toString();
                    ID = binding.etID.getText().toString();
                    check(name.replace(" ", ""), ID);
                } else {
                    // A first manual entry skips check and submits with empty image keys; a
                    // non-empty rel other than "rel" submits nothing.
                    if (TextUtils.isEmpty(rel)) {
                        netSubmit(binding.etName.getText().toString(), binding.etID.getText().toString(), "", "");
                    } else {
                        if (rel.equals("rel")) {
                            familyNetSubmit(binding.etName.getText().toString(), binding.etID.getText().toString(), "", "");
                        }
                    }
                }
                break;
            case R.id.tvXieYi:
                toast("协议开发中");
                break;
        }
    }

    /**
     * Submits a family member's name, ID and image keys; success goes straight to toSuccess and
     * stores nothing locally.
     */
    private void familyNetSubmit(String name, String idCard, String identFront, String identBack) {
        JSONObject object = new JSONObject();
        object.put("name", name.replace(" ", ""));
        object.put("idCard", idCard);
        object.put("identFront", identFront);
        object.put("identBack", identBack);
        LogUtil.e("家人  实名认证  提交 参数：" + object.toString());
        MyRetrofit.getRetrofit("https://api.example:9090/").create(IUserInterface.class)
                .patentFamily(MyRetrofit.getBody(object))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        animLoadingUtil.startAnim("提交中...");
                    }

                    @Override
                    public void onNext(BaseEntity entity) {
                        // A non-zero code shows the error popup with the trimmed message; code 0
                        // with null data only shows a toast.
                        if (entity.getCode() == 0) {
                            if (entity.getData() != null) {
                                toSuccess();
                            } else {
                                toastFailure(entity.getMsg().substring(5));
                            }
                        } else {
                            errorMessage = entity.getMsg().substring(5);
                            showError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        animLoadingUtil.finishAnim();
                        toastFailure(getString(R.string.network_error));
                        LogUtil.e("链接错误   " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        animLoadingUtil.finishAnim();
                    }
                });
    }

    /**
     * Asks the server whether name and ID match. On success it submits with the current image
     * keys. Otherwise it switches to the manual form, fills in the values and shows the server
     * message in tvError.
     */
    private void check(String name, String ID) {
        // tvError is hidden first, so a retry that fails shows it again and one that succeeds
        // leaves it hidden.
        binding.tvError.setVisibility(View.GONE);
        JSONObject object = new JSONObject();
        object.put("name", name);
        object.put("idCard", ID);
        LogUtil.e("二要素认证 提交 参数：" + object.toString());
        MyRetrofit.getRetrofit("https://api.example:9090/").create(IUserInterface.class)
                .check(MyRetrofit.getBody(object))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        animLoadingUtil.startAnim("信息校验中...");
                    }

                    @Override
                    public void onNext(BaseEntity entity) {
                        if (entity.getCode() == 0) {
                            if (TextUtils.isEmpty(rel)) {
                                // Each key is the one of the current upload of that side.
                                netSubmit(name.replace(" ", ""), ID, frontKey, backKey);
                            } else {
                                if (rel.equals("rel")) {
                                    familyNetSubmit(name.replace(" ", ""), ID, frontKey, backKey);
                                }
                            }
                        } else {
                            // setImgID(GONE) hides tvChange, so the next submit takes the manual
                            // branch, and the visible tvError sends it back through check.
                            // Example: a recognized name fails, the user edits it and submits, and
                            // check runs with the edited name and, on success, the photo keys.
                            binding.tvCenter.setText("信息确认");
                            binding.tvError.setText(entity.getMsg().substring(5));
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
                        LogUtil.e("链接错误   " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        animLoadingUtil.finishAnim();
                    }
                });
    }

    /**
     * Submits the user's own verification with a fixed status and user type, and the given image
     * keys, which are empty for a first manual entry.
     */
    private void netSubmit(String name, String ID, String identFront, String identBack) {
        JSONObject object = new JSONObject();
        object.put("applyId", Constant.userId);
        object.put("verifiedStatus", "okAuth");
        object.put("name", name.replace(" ", ""));
        object.put("idCard", ID);
        object.put("userType", "PATIENT");
        object.put("identFront", identFront);
        object.put("identBack", identBack);
        LogUtil.e("实名认证 请求提交 参数:" + object.toString());
        MyRetrofit.getRetrofit("https://api.example:9090/").create(IUserInterface.class)
                .person(MyRetrofit.getBody(object))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        animLoadingUtil.startAnim("提交中...");
                    }

                    @Override
                    public void onNext(BaseEntity entity) {
                        if (entity.getCode() == 0) {
                            // Only code 0 with data counts as success. The verified flag, name, ID
                            // and birth date are then saved to Constant and shared preferences
                            // before the token refresh starts.
                            if (entity.getData() != null) {
                                Constant.verified = "okAuth";
                                SharedPreferencesTools.SaveUserVerified(VerifiedActivity.this, "userSave", "verified", Constant.verified);

                                Constant.userName = name;
                                SharedPreferencesTools.SaveDate(VerifiedActivity.this, "userName", Constant.userName);

                                Constant.IDCard = ID;
                                SharedPreferencesTools.SaveDate(VerifiedActivity.this, "IDCard", Constant.IDCard);

                                if (binding.tvChange.getVisibility() == View.VISIBLE) {
                                    // Photo mode uses the OCR birth date. In manual mode,
                                    // substring(6, 14) cuts characters 7 to 14 from the typed ID,
                                    // which for an 18-digit resident ID is the eight-digit birth
                                    // date.
                                    Constant.bor = bor;
                                } else if (binding.tvChange.getVisibility() == View.GONE) {
                                    Constant.bor = binding.etID.getText().toString().substring(6, 14);
                                }
                                SharedPreferencesTools.SaveDate(VerifiedActivity.this, "bor", Constant.bor);
                                refreshToken();
                            } else {
                                toastFailure(entity.getMsg().substring(5));
                            }
                        } else {
                            errorMessage = entity.getMsg().substring(5);
                            showError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        animLoadingUtil.finishAnim();
                        toastFailure(getString(R.string.network_error));
                        LogUtil.e("链接错误   " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        animLoadingUtil.finishAnim();
                    }
                });
    }

    /**
     * Sends the current token in the request body, stores the returned string as the new token,
     * and then loads user info.
     */
    private void refreshToken() {
        JSONObject object = new JSONObject();
        object.put("Authorization", Constant.userToken);

        MyRetrofit.getRetrofit("https://api.example:9090/").create(IUserInterface.class)
                .refreshToken(MyRetrofit.getBody(object))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        animLoadingUtil.startAnim("刷新中...");
                    }

                    @Override
                    public void onNext(BaseEntity entity) {
                        if (entity.getCode() == 0) {
                            if (entity.getData() != null) {
                                // The new token is the response data itself, cast to String, and
                                // is saved both in Constant and in preferences.
                                Constant.userToken = (String) entity.getData();
                                SharedPreferencesTools.SaveUserToken(VerifiedActivity.this, "userSave", "userToken", Constant.userToken);
                                // Long.parseLong throws if Constant.userId is not a decimal
                                // number.
                                getUserInfo(Long.parseLong(Constant.userId));
                            } else {
                                toastFailure(entity.getMsg().substring(5));
                            }
                        } else {
                            toastFailure(entity.getMsg().substring(5));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        animLoadingUtil.finishAnim();
                        toastFailure(getString(R.string.network_error));
                        LogUtil.e("链接错误   " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        animLoadingUtil.finishAnim();
                    }
                });
    }

    /**
     * Replaces Constant.UserInfo with the fresh record and then leaves through toSuccess; code 0
     * with null data neither stores nor leaves.
     */
    private void getUserInfo(long userId) {
        MyRetrofit.getRetrofit("https://api.example:9090/").create(IUserInterface.class)
                .getUserInfo(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity<UserBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        animLoadingUtil.startAnim("刷新用户信息");
                    }

                    @Override
                    public void onNext(BaseEntity<UserBean> entity) {
                        if (entity.getCode() == 0) {
                            if (entity.getData() != null) {
                                Constant.UserInfo = entity.getData();
                                LogUtil.e("获取用户信息:" + Constant.UserInfo.toString());
                                toSuccess();
                            }
                        } else {
                            toastFailure(entity.getMsg().substring(5));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        animLoadingUtil.finishAnim();
                        toastFailure(getString(R.string.network_error));
                        LogUtil.e("链接错误   " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        animLoadingUtil.finishAnim();
                    }
                });
    }

    /**
     * Opens the hospital list with the same action and closes this screen, so going back doesn't
     * return here.
     */
    private void toSuccess() {
        HospListNewActivity.action(this, action);
        finish();
    }

    /**
     * Capture files of the front and back; set when the camera returns, used for the full-screen
     * preview and deleted in onDestroy.
     */
    private File imgURLOne;
    private File imgURLTwo;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CAMERA) {
            // The density is set again for any camera result, including cancel, because toOCR
            // restored the default before leaving.
            ScreenAdaptationUtil.setCustomDensity(VerifiedActivity.this, MyApplication.getApplication());
        }
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            if (null != data) {
                // The side comes from the returned contentType; an empty value stops here with a
                // toast.
                String contentType = data.getStringExtra("contentType");
                LogUtil.e("数据返回 contentType     " + contentType);
                if (TextUtils.isEmpty(contentType)) {
                    LogUtil.e("数据返回 :    contentType==null");
                    toast("识别身份证失败，请重新识别！");
                    return;
                }
                Bitmap bitmapOne;
                Bitmap bitmapTwo;
                if ("IDCardFront".equals(contentType)) {
                    // The camera wrote to the file that toOCR picked by name, and the same name
                    // finds it here. The image is shown at once, and recIDCard puts the
                    // placeholder back if recognition fails.
                    imgURLOne = FileUtil.getSaveFile(getApplicationContext(), "zen");
                    bitmapOne = BitmapFactory.decodeFile(imgURLOne.getAbsolutePath());
                    LogUtil.e("数据返回 imgURLOne     " + imgURLOne);
                    binding.imgCardFront.setImageBitmap(bitmapOne);
                    recIDCard("front", imgURLOne.getAbsolutePath(), contentType);
                } else if ("IDCardBack".equals(contentType)) {
                    imgURLTwo = FileUtil.getSaveFile(getApplicationContext(), "fan");
                    bitmapTwo = BitmapFactory.decodeFile(imgURLTwo.getAbsolutePath());
                    binding.imgCardReverse.setImageBitmap(bitmapTwo);
                    recIDCard("back", imgURLTwo.getAbsolutePath(), contentType);
                }
            } else {
                LogUtil.e("数据返回 :    data==null");
                toast("识别失败，请重新识别！");
            }
        }
    }

    /**
     * 调用身份证识别
     */
    private void recIDCard(String idCardSide, String filePath, String contentType) {
        animLoadingUtil.startAnim("请稍候");
        // Recognition runs on the image compressed to quality 20 with orientation detection;
        // idCardSide is "front" or "back" as passed by onActivityResult.
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像压缩质量
        param.setImageQuality(20);
        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                if (result != null) {
                    // picList is renewed each time, so only the image just recognized is uploaded.
                    picList = new ArrayList<>();
                    if ("IDCardFront".equals(contentType)) {
                        LogUtil.e("身份真 正面:    " + result.toString());
                        // The front counts only if name, number, gender and birth date are all
                        // present; otherwise the placeholder returns and front becomes false.
                        if (result.getName() == null || TextUtils.isEmpty(result.getName().toString())
                                || result.getIdNumber() == null || TextUtils.isEmpty(result.getIdNumber().toString())
                                || result.getGender() == null || TextUtils.isEmpty(result.getGender().toString())
                                || result.getBirthday() == null || TextUtils.isEmpty(result.getBirthday().toString())) {
                            binding.imgCardFront.setImageResource(R.mipmap.ic_id_card_front);
                            binding.imgNoCardFront.setVisibility(View.GONE);
                            animLoadingUtil.finishAnim();
                            toastFailure("请上传清晰的身份证正面！");
                            front = false;
                            return;
                        }
                        // These values feed check and netSubmit; ID also names both uploaded
                        // objects.
                        name = result.getName().toString();
                        sex = result.getGender().toString();
                        bor = result.getBirthday().toString();
                        ID = result.getIdNumber().toString();
                        Bitmap bitmapOne = BitmapFactory.decodeFile(filePath);
                        binding.imgCardFront.setImageBitmap(bitmapOne);
                        picList.add(imgURLOne.getAbsolutePath());
                        nameFile = "idCardFront.png";
                        front = true;
                        binding.imgNoCardFront.setVisibility(View.VISIBLE);
                    } else if ("IDCardBack".equals(contentType)) {
                        // The back counts only if issue date, expiry date and issuing authority
                        // are all present; no fields of the back are kept.
                        if (result.getSignDate() == null || TextUtils.isEmpty(result.getSignDate().toString())
                                || result.getExpiryDate() == null || TextUtils.isEmpty(result.getExpiryDate().toString())
                                || result.getIssueAuthority() == null || TextUtils.isEmpty(result.getIssueAuthority().toString())) {
                            binding.imgCardReverse.setImageResource(R.mipmap.ic_id_card_reverse);
                            binding.imgNoCardReverse.setVisibility(View.GONE);
                            toastFailure("请上传清晰的身份证反面！");
                            back = false;
                            animLoadingUtil.finishAnim();
                            return;
                        }
                        Bitmap bitmapTwo = BitmapFactory.decodeFile(filePath);
                        binding.imgCardReverse.setImageBitmap(bitmapTwo);
                        picList.add(imgURLTwo.getAbsolutePath());
                        nameFile = "idCardReverse.png";
                        LogUtil.e("身份真 反面:    " + result.toString());
                        back = true;
                        binding.imgNoCardReverse.setVisibility(View.VISIBLE);
                    }
                    List<String> picNameList = new ArrayList<>();
                    long mTimeStamp = System.currentTimeMillis();
                    for (String pic : picList) {
                        // One object key per path: "patient/idCard/" + ID + nameFile. Example: for
                        // ID "X" the front gives "patient/idCard/XidCardFront.png" and the back
                        // "patient/idCard/XidCardReverse.png", so recognizing a side again reuses
                        // its key.
                        picNameList.add("patient/idCard/" + ID + nameFile);
                    }
                    // The recognition overlay is replaced by the upload overlay.
                    animLoadingUtil.finishAnim();
                    animLoadingUtil.startAnim("开始上传图片");
                    // The upload callbacks are posted to the UI thread because they change views
                    // and fields.
                    mService.asyncPutImage(picNameList, picList, new OssService.MyCallBack() {
                        @Override
                        public void success() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    animLoadingUtil.finishAnim();
                                    picNameLargeList.addAll(picNameList);
                                    // A side's key is set only here, after a successful upload;
                                    // submit waits until both keys are set.
                                    if ("IDCardFront".equals(contentType)) {
                                        frontKey = picNameList.get(0);
                                    } else if ("IDCardBack".equals(contentType)) {
                                        backKey = picNameList.get(0);
                                    }
                                    toastSuccess("上传成功！");
                                    LogUtil.e("上传成功 数据返回    :" + picNameLargeList.size());
                                }
                            });
                        }

                        @Override
                        public void fail(String msg) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    animLoadingUtil.finishAnim();
                                    LogUtil.e("失败 run:      " + msg);
                                    toastFailure("上传失败,请稍候再试！");
                                    // A failed upload undoes that side: placeholder image, hidden
                                    // remove icon and cleared flag, so the user must capture it
                                    // again.
                                    if ("IDCardFront".equals(contentType)) {
                                        binding.imgCardFront.setImageResource(R.mipmap.ic_id_card_front);
                                        binding.imgNoCardFront.setVisibility(View.GONE);
                                        front = false;
                                    } else if ("IDCardBack".equals(contentType)) {
                                        binding.imgCardReverse.setImageResource(R.mipmap.ic_id_card_reverse);
                                        binding.imgNoCardReverse.setVisibility(View.GONE);
                                        back = false;
                                    }
                                }
                            });
                        }

                        @Override
                        public void onProgress(String key, int progress) {
                        }
                    });
                }
            }

            // A recognition error stops the loading animation, tells the user and puts the
            // placeholder back for the side just captured.
            @Override
            public void onError(OCRError error) {
                animLoadingUtil.finishAnim();
                toastFailure("识别身份证失败，请重新识别！");
                if ("IDCardFront".equals(contentType)) {
                    binding.imgCardFront.setImageResource(R.mipmap.ic_id_card_front);
                    binding.imgNoCardFront.setVisibility(View.GONE);
                    front = false;
                } else if ("IDCardBack".equals(contentType)) {
                    binding.imgCardReverse.setImageResource(R.mipmap.ic_id_card_reverse);
                    binding.imgNoCardReverse.setVisibility(View.GONE);
                    back = false;
                }
            }
        });
    }

    /**
     * Full-screen preview state, replaced each time showBigPhoto runs.
     */
    private Dialog dialog;
    private ProgressBar pb;
    private PhotoView img;

    /**
     * Shows a captured card image full screen in a dialog; a tap on or beside the photo closes it.
     */
    private void showBigPhoto(File file) {
        View view = View.inflate(this, R.layout.window_show_bigpic, null);
        img = (PhotoView) view.findViewById(R.id.window_show_pic_img);
        pb = (ProgressBar) view.findViewById(R.id.window_show_pic_pb);
        dialog = new Dialog(this, R.style.big_picture);
        dialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.popwin_anim_center_small_big);
        WindowManager.LayoutParams attrParams = window.getAttributes();
        attrParams.x = 0;
        // y is set to the screen height, and these attributes are applied to the window by
        // onWindowAttributesChanged below.
        attrParams.y = getWindowManager().getDefaultDisplay().getHeight();
        attrParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        attrParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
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
        dialog.onWindowAttributesChanged(attrParams);
        // Outside touches don't cancel the dialog; closing comes from the PhotoView tap listeners.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        // NO_CACHE skips Picasso's memory cache; each side is always saved to the same file, so a
        // retaken photo isn't served from memory.
        Picasso.with(this).load(file).memoryPolicy(MemoryPolicy.NO_CACHE).into(img, new Callback() {
            @Override
            public void onSuccess() {
                // The progress bar is hidden on both outcomes.
                pb.setVisibility(View.GONE);
            }

            @Override
            public void onError() {
                pb.setVisibility(View.GONE);
                toast("图片加载失败");
            }
        });
        // The dialog is shown before loading ends, and the progress bar covers the wait.
        dialog.show();
    }

    /**
     * Shows or hides the manual entry form, including tvBack, the way back to photo mode.
     */
    private void setEtID(int status) {
        binding.tvName.setVisibility(status);
        binding.etName.setVisibility(status);
        binding.viewLine.setVisibility(status);
        binding.tvID.setVisibility(status);
        binding.etID.setVisibility(status);
        binding.tvBack.setVisibility(status);
    }

    /**
     * Error form: the same fields as setEtID plus tvError, leaving tvBack as it was.
     */
    private void setErrorVisible(int status) {
        binding.tvName.setVisibility(status);
        binding.etName.setVisibility(status);
        binding.viewLine.setVisibility(status);
        binding.tvID.setVisibility(status);
        binding.etID.setVisibility(status);
        binding.tvError.setVisibility(status);
    }

    /**
     * Photo mode views. A null action is treated like any action not listed below.
     */
    private void setImgID(int status) {
        binding.imgCardFront.setVisibility(status);
        binding.tvFront.setVisibility(status);
        binding.imgCardReverse.setVisibility(status);
        binding.tvReverse.setVisibility(status);
        binding.tvChange.setVisibility(status);
        // In photo mode tvJump stays hidden for "all", and for "my" or "center" when rel is empty;
        // in every other case it follows status.
        if ("my".equals(action) && TextUtils.isEmpty(rel)) {
            binding.tvJump.setVisibility(View.GONE);
        } else if ("all".equals(action)) {
            binding.tvJump.setVisibility(View.GONE);
        } else if ("center".equals(action) && TextUtils.isEmpty(rel)) {
            binding.tvJump.setVisibility(View.GONE);
        } else {
            binding.tvJump.setVisibility(status);
        }
        // The remove icons follow status; the tvBack branch of onClick corrects them afterwards to
        // match front and back.
        binding.imgNoCardFront.setVisibility(status);
        binding.imgNoCardReverse.setVisibility(status);
    }
}
