/*
 * Collects a person's name and ID-card number, either typed or scanned from the front of an ID
 * card with the OCR SDK's camera and recognizer, and submits them as an "IDCARD" real-name check.
 * When the server accepts them, it opens ChangePhoneActivity in "bind" mode. onCreate starts the
 * native camera helper on a worker thread. tvNext validates the fields and calls
 * verificationPhone. imgCamera opens CameraActivity. onActivityResult passes the saved photo to
 * recIDCard, which fills both fields. onDestroy releases the native helper that initHelper set up.
 */
package com.zenterix.zyd.master.ui.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.MyApplication;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.bean.BaseEntity;
import com.zenterix.zyd.master.databinding.ActivityAuthenticationBinding;
import com.zenterix.zyd.master.network.IUserInterface;
import com.zenterix.zyd.master.network.MyRetrofit;
import com.zenterix.zyd.master.util.AnimLoadingUtil;
import com.zenrotia.libcommon.utils.FileUtil;
import com.zenterix.zyd.master.util.HideUtils;
import com.zenterix.zyd.master.util.LogUtil;
import com.zenterix.zyd.master.util.ScreenAdaptationUtil;
import com.zenterix.zyd.master.util.ToolUtil;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.zenrotia.libcommon.utils.OssService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AuthenticationActivity extends BaseActivity implements View.OnClickListener {

    ActivityAuthenticationBinding binding;
    /**
     * Holds the name from the last successful front-side scan; recIDCard writes it. Submission
     * reads etName, not this field.
     */
    private String name = "";
    /**
     * Holds the ID number from the last successful front-side scan, written together with name.
     * Submission reads etCode instead.
     */
    private String ID = "";
    private OssService mService;
    private List<String> picList = new ArrayList<>();

    public AnimLoadingUtil animLoadingUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_authentication);
        // This loader is started and finished around both the verification request and the OCR
        // call, so each path that starts it needs a matching finishAnim.
        animLoadingUtil = new AnimLoadingUtil(findViewById(R.id.anim_view_layout), binding.myCons, this);
        // With no stored user name, the screen closes at once, and no listeners, camera helper or
        // picker style are set up. Otherwise the name field starts with the starred form of the
        // stored name, and it keeps that text until the user edits it or a scan replaces it.
        if (!TextUtils.isEmpty(Constant.userName)) {
            binding.etName.setText(HideUtils.getCenterStarString(Constant.userName));
            initListener();
            //启动线程初始化授权
            new Thread(new Runnable() {
                @Override
                public void run() {
                    initHelper();
                }
            }).start();
            getWeChatStyle();
            addCatchActivity(this);
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeCatchActivity(this);
        // 释放内存资源
        CameraNativeHelper.release();
    }

    private void initListener() {
        binding.back.setOnClickListener(this);
        binding.tvNext.setOnClickListener(this);
        binding.imgCamera.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // AntiShake.check returns true for a repeated tap on the same view id, and that tap is
        // dropped so the request or camera is not started twice.
        if (AntiShake.check(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.imgCamera:
                // "zen" is the file name for the saved photo. onActivityResult rebuilds the same
                // path from "zen", so the two literals must stay equal.
                toOCR("zen", "IDCardFront");
                break;
            // Checks run in order: empty name, empty ID, then ToolUtil.personIdValidation. The
            // first check that fails shows its toast, and no request is sent.
            case R.id.tvNext:
                //判断姓名
                if (TextUtils.isEmpty(binding.etName.getText())) {
                    toastFailure("请输入姓名或扫描获得姓名");
                } else if (TextUtils.isEmpty(binding.etCode.getText())) {
                    toastFailure("请输入身份证号或扫描获得身份证号");
                } else if (!ToolUtil.personIdValidation(binding.etCode.getText().toString())) {
                    toastFailure("请输入正确的身份证号或扫描获得身份证号");
                } else {
                    //请求实名认证
                    verificationPhone("IDCARD", "", "", binding.etName.getText().toString(), binding.etCode.getText().toString());
                }
                break;
            case R.id.back:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    String phoneNumber;

    /**
     * Closes the keyboard, then sends authType, phone, code, name and ID through
     * IUserInterface.phone. The call runs on the io scheduler, and results come back on the main
     * thread. From this screen, phone and code are always empty strings.
     */
    private void verificationPhone(String authType, String phone, String code, String name, String ID) {
        //关闭键盘
        ToolUtil.closeKeybord(binding.etCode, this);
        MyRetrofit.getRetrofit("https://api.example:9090/").create(IUserInterface.class).phone(authType, phone, code, name, ID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The loader starts on subscription. onError or onComplete hides it, and
                        // onNext never does.
                        animLoadingUtil.startAnim("验证码中请稍候...");
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        // Code 0 means the check passed, and the bind flow opens. Any other code
                        // shows the server message with its first five characters removed when it
                        // is longer than five; for example, "12345Mismatch" becomes "Mismatch". A
                        // message of five characters or fewer is shown whole, and a null message
                        // falls back to network_error.
                        if (baseEntity.getCode() == 0) {
                            ChangePhoneActivity.action(AuthenticationActivity.this, "bind");
                        }else{
                            String msg = baseEntity.getMsg();
                            toastFailure(msg != null && msg.length() > 5 ? msg.substring(5)
                                    : (msg != null ? msg : getString(R.string.network_error)));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        toastFailure(getString(R.string.network_error));
                        animLoadingUtil.finishAnim();
                    }

                    @Override
                    public void onComplete() {
                        animLoadingUtil.finishAnim();
                    }
                });

    }

    /**
     * Links startActivityForResult in toOCR to the result handling in onActivityResult.
     */
    private final static int REQUEST_CODE_CAMERA = 102;

    /**
     * Starts CameraActivity with an output path built from fillName, native quality control
     * switched on, and manual model handling. contentType is passed in so the camera returns it
     * and the handler can tell which side was shot.
     */
    private void toOCR(String fillName, String contentType) {
        Intent intent = new Intent(this, CameraActivity.class);
        intent.putExtra("outputFilePath",
                FileUtil.getSaveFile(getApplication(), fillName).getAbsolutePath());
        intent.putExtra("nativeEnable",
                true);
        // 手动使用CameraNativeHelper初始化和释放模型
        intent.putExtra("nativeEnableManual",
                true);
        intent.putExtra("contentType", contentType);
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
        // Restores the default screen density while the camera screen shows. onActivityResult
        // applies the custom density again for this request code.
        ScreenAdaptationUtil.restoreCustomDensity(this, MyApplication.getApplication());
    }

    private File imgURLOne;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CAMERA) {
            // Density is reapplied for every camera result, including a cancelled one. Otherwise
            // this screen would keep the restored default density after returning.
            ScreenAdaptationUtil.setCustomDensity(this, MyApplication.getApplication());
        }
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String contentType = data.getStringExtra("contentType");
                LogUtil.e("数据返回 contentType     " + contentType);
                if (!TextUtils.isEmpty(contentType)) {
                    // Only "IDCardFront" is handled. Any other non-empty content type returns
                    // without a toast or a recognition call.
                    if ("IDCardFront".equals(contentType)) {
                        imgURLOne = FileUtil.getSaveFile(getApplicationContext(), "zen");
                        BitmapFactory.decodeFile(imgURLOne.getAbsolutePath());
                        LogUtil.e("数据返回 imgURLOne     " + imgURLOne);
                        recIDCard("front", imgURLOne.getAbsolutePath(), contentType);
                    }
                } else {
                    LogUtil.e("数据返回 :    contentType==null");
                    toast("识别身份证失败，请重新识别！");
                }
            } else {
                LogUtil.e("数据返回 :    data==null");
                toast("识别失败，请重新识别！");
            }
        }
    }

    /*
     * 识别身份证
     * */
    private void recIDCard(String idCardSide, String filePath, String contentType) {
        // Shows the loader, builds front- or back-side recognition parameters for the photo at
        // filePath, and passes them to the OCR service. In the result listener, the loader is
        // hidden on success, on an incomplete scan and on error.
        animLoadingUtil.startAnim("请稍候");
        // 身份证识别参数
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 开启方向检测
        param.setDetectDirection(true);
        // 设置图像压缩质量
        param.setImageQuality(20);
        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                if (result != null) {
                    if ("IDCardFront".equals(contentType)) {
                        LogUtil.e("身份真 正面:    " + result.toString());
                        // Both name and ID number must be present and non-empty. If either is
                        // missing, the fields stay unchanged and the user is asked to rescan.
                        if (result.getName() == null || TextUtils.isEmpty(result.getName().toString())
                                || result.getIdNumber() == null || TextUtils.isEmpty(result.getIdNumber().toString())) {
                            animLoadingUtil.finishAnim();
                            toastFailure("请扫描清晰的身份证正面！");
                            return;
                        }
                        name = result.getName().toString();
                        ID = result.getIdNumber().toString();
                        // Overwrites the starred name shown since onCreate with the recognized
                        // full name, so tvNext submits the scanned values.
                        binding.etName.setText(name);
                        binding.etCode.setText(ID);
                    }
                    animLoadingUtil.finishAnim();
                }
            }

            @Override
            public void onError(OCRError error) {
                animLoadingUtil.finishAnim();
                toastFailure("识别身份证失败，请重新识别！");
            }
        });
    }

    // 微信样式配置
    private PictureParameterStyle mPictureParameterStyle;

    /**
     * Builds a dark picture-selector style into mPictureParameterStyle. It sets the colours and
     * drawables for the title bar, status bar, selection marks, preview and the original-image
     * control.
     */
    private void getWeChatStyle() {
        // 相册主题
        mPictureParameterStyle = new PictureParameterStyle();
        // 是否改变状态栏字体颜色(黑白切换)
        mPictureParameterStyle.isChangeStatusBarFontColor = false;
        // 是否开启右下角已完成(0/9)样式
        mPictureParameterStyle.isOpenCompletedNumStyle = false;
        // 是否开启类似QQ相册带数字选择效果的样式
        mPictureParameterStyle.isOpenCheckNumStyle = true;
        // 相册状态栏背景色 ARGB value

        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");

        // 相册列表标题栏背景色 ARGB value

        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        // 相册父容器背景色  ARGB value

        mPictureParameterStyle.pictureContainerBackgroundColor = ContextCompat.getColor(this, R.color.black);
        // 相册列表标题栏右侧上拉箭头

        mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_wechat_up;
        // 相册列表标题栏右侧下拉箭头

        mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_wechat_down;
        // 相册文件夹列表选中图标

        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        // 相册返回箭头

        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_close;
        // 标题栏字体颜色

        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        // 相册右侧取消按钮字体颜色

        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);
        // 相册右侧按钮字体颜色  不可点击状态下

        mPictureParameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);

        // 相册右侧按钮字体颜色  可点击状态下

        mPictureParameterStyle.pictureRightSelectedTextColor = ContextCompat.getColor(this, R.color.picture_color_white);

        // 相册右侧按钮背景样式  不可点击状态下

        mPictureParameterStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;

        // 相册右侧按钮背景样式  可点击状态下

        mPictureParameterStyle.pictureCompleteBackgroundStyle = R.drawable.picture_send_button_bg;

        // 选择图片样式0/9

        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;

        // 相册标题背景样式

        mPictureParameterStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;

        // 微信样式 选择勾selector

        mPictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;

        // 标题返回箭头

        mPictureParameterStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;

        // 微信样式 底部背景色

        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_grey);

        // 微信样式  选中数量圆点背景样式

        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;

        // 微信样式 预览右下选中文字颜色
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_white);

        // 微信样式 预览右下不可选中文字颜色
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_9b);
        // 确定按钮文字颜色

        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(this, R.color.white);

        // 确定按钮不可点击时文字颜色

        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(this, R.color.picture_color_9b);
        // 预览界面底部背景色

        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_half_grey);
        // 原图按钮勾选样式

        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;


        // 原图文字颜色
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(this, R.color.white);

        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;

        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");
    }

    /**
     * Initializes the native camera helper with the license taken from the OCR instance. In
     * onError, codes 10, 11 and 12 get fixed messages, and any other code is shown as its number;
     * for example, 7 gives "7". The toast and finish run through runOnUiThread, so any
     * initialization error closes this screen.
     */
    private void initHelper() {
        CameraNativeHelper.init(this, OCR.getInstance(this).getLicense(),
                new CameraNativeHelper.CameraNativeInitCallback() {
                    @Override
                    public void onError(int errorCode, Throwable e) {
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


}
