/*
 * Account screen for the signed-in user: it shows name, verification state, masked phone and
 * avatar, and routes taps to verification, completion, phone binding, logout or an avatar change.
 * All user data is read from and written to static fields on Constant. onCreate sets
 * Constant.centerUpdate so the next onResume fills the labels once. An avatar change runs the
 * picker for one image, previews it, uploads it through OssService under a key built from the user
 * id, then posts that key to the user API. A shared-preference flag, isHeadUpdate, makes the next
 * onCreate reload the avatar past Picasso's caches, because the key does not change.
 */
package com.zenterix.zyd.master.ui.activity.my;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.chrisbanes.photoview.PhotoView;
import com.hyphenate.chat.EMClient;
import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.MyApplication;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.bean.BaseEntity;
import com.zenterix.zyd.master.databinding.ActivityAccountMBinding;
import com.zenterix.zyd.master.network.IUserInterface;
import com.zenterix.zyd.master.network.MyRetrofit;
import com.zenterix.zyd.master.ui.activity.login.LoginActivity;
import com.zenterix.zyd.master.ui.activity.verified.VerifiedActivity;
import com.zenterix.zyd.master.ui.activity.verified_success.CompletionActivity;
import com.zenterix.zyd.master.util.AnimLoadingUtil;
import com.zenterix.zyd.master.util.GlideEngine;
import com.zenterix.zyd.master.util.HideUtils;
import com.zenterix.zyd.master.util.IdCardUtils;
import com.zenterix.zyd.master.util.LogUtil;
import com.zenterix.zyd.master.util.ScreenAdaptationUtil;
import com.zenterix.zyd.master.util.SharedPreferencesTools;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.zenrotia.libcommon.utils.OssService;
import com.zenterix.zyd.master.util.ToolUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedDeque;

public class AccountMActivity extends BaseActivity implements View.OnClickListener {
    ActivityAccountMBinding binding;
    /**
     * 头像
     */
    OssService mService;
    /**
     * WeChat 选择
     */
    private PictureParameterStyle mPictureParameterStyle;
    /**
     * Media from the picker; reset to empty before each pick and replaced by the picker result in
     * onActivityResult.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Local file paths to upload, one per selected media item, rebuilt on every picker result.
     */
    private List<String> picList = new ArrayList<>();
    private AnimLoadingUtil animLoadingUtil;
    /**
     * Full-screen dialog for the enlarged avatar, kept in a field so onDestroy can dismiss it if
     * it is still showing.
     */
    Dialog dialog;
    PhotoView img;
    ProgressBar pb;
    /**
     * Copy of the "isHeadUpdate" preference, read once in onCreate; true means a new avatar was
     * uploaded since it was last drawn.
     */
    boolean isHeadUpdate = false;
    /**
     * When true, onRestart re-applies the custom screen density and clears the flag.
     */
    boolean isNeedReAdapter = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Marks the info labels as stale so the first onResume runs initInfo.
        Constant.centerUpdate = true;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_m);
        View progress = findViewById(R.id.anim_view_layout);
        // Loading overlay shown during logout and the avatar upload; startAnim and finishAnim
        // bracket those operations.
        animLoadingUtil = new AnimLoadingUtil(progress, binding.myCons, this);

        initListener();

        // Must be read before the avatar load below, which uses it to choose the cache policy.
        isHeadUpdate = SharedPreferencesTools.GetBoolean(this, "isHeadUpdate");
        // Builds the picker theme now so it is ready before any tap on imgTop opens the picker.
        getWeChatStyle();
        // Upload service for this user's avatar; used only after a successful pick in
        // onActivityResult.
        mService = OssService.getHeadOssService(Constant.userId);
        // The avatar loads only when a user record with a non-empty icon key exists; otherwise the
        // placeholder in the layout stays.
        if (Constant.UserInfo != null) {
            if (!TextUtils.isEmpty(Constant.UserInfo.getIconUrl())) {
                // Normal path: Picasso may serve the image from its caches. After an upload the
                // same key points to new content, so the else branch skips the memory and disk
                // caches and then clears the flag so later visits use the cache again.
                if (!isHeadUpdate) {
                    Picasso.with(this)
                            .load("https://icon-bucket.example/" + Constant.UserInfo.getIconUrl())
                            .config(Bitmap.Config.RGB_565)
                            .placeholder(R.drawable.img_default_patient)
                            .into(binding.imgHead);
                } else {
                    Picasso.with(this)
                            .load("https://icon-bucket.example/" + Constant.UserInfo.getIconUrl())
                            .memoryPolicy(MemoryPolicy.NO_CACHE).networkPolicy(NetworkPolicy.NO_CACHE)
                            .config(Bitmap.Config.RGB_565)
                            .placeholder(R.drawable.img_default_patient)
                            .into(binding.imgHead);
                    SharedPreferencesTools.SaveBoolean(this, "isHeadUpdate", false);
                }
            }

        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Restores the app's custom density after returning, then clears the flag so it runs once
        // per request.
        if (isNeedReAdapter) {
            ScreenAdaptationUtil.setCustomDensity(this, MyApplication.getApplication());
            isNeedReAdapter = false;
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses the enlarged-photo dialog before the activity is destroyed so its window is
        // not left attached.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Builds a full-screen dialog holding a zoomable PhotoView and a spinner, loads the URL into
     * it, and shows it. The spinner is hidden whether loading succeeds or fails, and a tap on the
     * image closes the dialog.
     */
    private void showBigPhoto(String pathURL) {
        View view = View.inflate(this, R.layout.window_show_bigpic, null);
        img = (PhotoView) view.findViewById(R.id.window_show_pic_img);
        pb = (ProgressBar) view.findViewById(R.id.window_show_pic_pb);

        dialog = new Dialog(this, R.style.big_picture);
        // Content fills the dialog; the width and height below are also set to MATCH_PARENT so the
        // window fills the screen.
        dialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.popwin_anim_style2);
        WindowManager.LayoutParams windowAttributes = window.getAttributes();
        windowAttributes.x = 0;
        windowAttributes.y = getWindowManager().getDefaultDisplay().getHeight();
        windowAttributes.width = LinearLayout.LayoutParams.MATCH_PARENT;
        windowAttributes.height = LinearLayout.LayoutParams.MATCH_PARENT;
        dialog.onWindowAttributesChanged(windowAttributes);
        // Outside touches do not close it; the user closes it by tapping the image or pressing
        // Back.
        dialog.setCanceledOnTouchOutside(false);
        // Caches are skipped so an avatar just uploaded under an unchanged key is not shown from
        // an older cached copy.
        Picasso.with(this)
                .load(pathURL)
                .memoryPolicy(MemoryPolicy.NO_CACHE).networkPolicy(NetworkPolicy.NO_CACHE)
                .into(img, new Callback() {
                    @Override
                    public void onSuccess() {
                        pb.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError() {
                        pb.setVisibility(View.GONE);
                        // On failure the empty dialog stays open with a toast, and the user closes
                        // it by tapping the image.
                        toast("图片加载失败");
                    }
                });

        dialog.show();
        //点击图片取消
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The isShowing check keeps repeated taps from calling dismiss on a dialog that is
                // already closed.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }


    /**
     * Fills name, verification label and phone from Constant. "okAuth" means real-name verified:
     * the real name is shown and inforType maps "NO" to 待补全, "YES" to 已认证 and anything else to 错误.
     * Otherwise the masked phone stands in for the name and the label reads 未认证.
     */
    private void initInfo() {
        if (Constant.verified.equals("okAuth")) {
            binding.tvName.setText(Constant.userName);
            if (!TextUtils.isEmpty(Constant.UserInfo.getInforType()) && Constant.UserInfo.getInforType().equals("NO")) {
                binding.tvVerified.setText("待补全");
            } else if (!TextUtils.isEmpty(Constant.UserInfo.getInforType()) && Constant.UserInfo.getInforType().equals("YES")) {
                binding.tvVerified.setText("已认证");
            } else {
                binding.tvVerified.setText("错误");
            }
        } else {
            binding.tvName.setText(ToolUtil.hidePhoneNo(Constant.phone));
            binding.tvVerified.setText("未认证");
        }

        // Only an 11-character number is masked through HideUtils.hidePhoneCenter4; a number of
        // any other length, or none, leaves the label empty.
        if (!TextUtils.isEmpty(Constant.phone) && (Constant.phone.length() == 11)) {
            binding.tvPh.setText(HideUtils.hidePhoneCenter4(Constant.phone));
        } else {
            binding.tvPh.setText("");
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs initInfo only when flagged, then clears the flag, so coming back from the picker or
        // dialer does not redo it.
        if (Constant.centerUpdate) {
            initInfo();
            Constant.centerUpdate = false;
        }

    }

    /**
     * 初始化按钮监听
     */
    private void initListener() {
        binding.back.setOnClickListener(this);
        binding.tvExit.setOnClickListener(this);
        binding.tvRealName.setOnClickListener(this);
        binding.tvPhone.setOnClickListener(this);
        binding.imgTop.setOnClickListener(this);
        binding.imgHead.setOnClickListener(this);
        binding.tvWX.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Repeat taps on the same view id are ignored before any routing happens.
        if (AntiShake.check(v.getId())) {  //判断是否多次点击
            return;
        }
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.tvExit:
                exit();
                break;
            case R.id.imgHead:
                // A verified user with an icon key sees the enlarged avatar; a verified user
                // without one gets no response; an unverified user is sent to verification.
                if (Constant.verified.equals("okAuth"))  {
                    if (Constant.UserInfo != null && !TextUtils.isEmpty(Constant.UserInfo.getIconUrl())) {
                        LogUtil.e("TAG 头像地址: " + Constant.UserInfo.getIconUrl());
                        showBigPhoto("https://icon-bucket.example/" + Constant.UserInfo.getIconUrl());
                    }
                } else {
                    VerifiedActivity.action(this, "all");
                }

                break;
            case R.id.imgTop:
                // For a verified user, a cardType of "NO" redirects to CompletionActivity with the
                // stored identity data and returns before the picker. Otherwise a fresh empty list
                // is passed so no earlier pick is preselected.
                if (Constant.verified.equals("okAuth")) {
                    if (Constant.UserInfo != null && !TextUtils.isEmpty(Constant.UserInfo.getCardType()) &&
                            Constant.UserInfo.getCardType().equals("NO")) {
                        CompletionActivity.action(this, Constant.userName, IdCardUtils.getSex(Constant.IDCard),
                                Constant.bor, Constant.IDCard, "");
                        return;
                    }
                    selectList = new ArrayList<>();
                    showPhoto(selectList);
                } else {
                    VerifiedActivity.action(this, "all");
                }

                break;
            case R.id.tvPhone:
                // Phone rebinding needs real-name verification and a card record not marked "NO";
                // each missing step redirects and returns before BindPhoneNumActivity opens.
                if (!"okAuth".equals(Constant.verified)) {
                    VerifiedActivity.action(this, "all");
                    return;
                }
                if (Constant.UserInfo != null && !TextUtils.isEmpty(Constant.UserInfo.getCardType()) &&
                        Constant.UserInfo.getCardType().equals("NO")) {
                    CompletionActivity.action(this, Constant.userName, IdCardUtils.getSex(Constant.IDCard),
                            Constant.bor, Constant.IDCard, "");
                    return;
                }
                Intent intent = new Intent(this, BindPhoneNumActivity.class);
                startActivity(intent);
                break;
            case R.id.tvRealName:
                // Routing depends on the exact label text that initInfo wrote, so the strings
                // there and here must match. If the label reads 错误, no branch matches and the tap
                // does nothing.
                if ("未认证".contentEquals(binding.tvVerified.getText())) {
                    VerifiedActivity.action(this, "center");
                } else if ("已认证".contentEquals(binding.tvVerified.getText())) {
                    // A verified user needs ID number, birth value and name all present, or gets
                    // an error toast. Otherwise the completion screen opens with those values and
                    // both ID images from UserInfo, followed by "YES".
                    if (TextUtils.isEmpty(Constant.IDCard) || TextUtils.isEmpty(Constant.bor) ||
                            TextUtils.isEmpty(Constant.userName)) {
                        toastFailure("数据错误，请重新进入！");
                        return;
                    }
                    CompletionActivity.action(this, Constant.userName, IdCardUtils.getSex(Constant.IDCard),
                            Constant.bor, Constant.IDCard, "", Constant.UserInfo.getIdentFront(),
                            Constant.UserInfo.getIdentBack(), "YES");

                } else if ("待补全".contentEquals(binding.tvVerified.getText())) {
                    // Same completion screen as the other branches, without the image arguments.
                    CompletionActivity.action(this, Constant.userName, IdCardUtils.getSex(Constant.IDCard),
                            Constant.bor, Constant.IDCard, "");
                }

                break;
            case R.id.tvWX:
                toast("开发中，敬请期待！");
                break;
        }
    }

    /**
     * Shows the overlay, then on a new thread clears this activity's saved data and Constant's
     * static state, logs out of the EMClient chat SDK with true, finishes every activity in
     * loadActList, replaces that list with an empty one and opens LoginActivity. Local state is
     * cleared before the SDK logout call.
     */
    public void exit() {
        animLoadingUtil.startAnim("正在退出...");
        new Thread(new Runnable() {
            @Override
            public void run() {
                clearDate();
                Constant.clearDate();
                EMClient.getInstance().logout(true);
                if (loadActList.size() > 0) {
                    for (Activity ac : loadActList) {
                        ac.finish();
                    }
                }
                // The emptied list means activities finished above are not finished a second time
                // later.
                loadActList = new ConcurrentLinkedDeque<>();
                startActivity(new Intent(AccountMActivity.this, LoginActivity.class));
            }
        }).start();
    }

    /**
     * Fills one PictureParameterStyle with colors and drawables for the picker's title bar,
     * buttons, check marks and preview area; showPhoto hands it to PictureSelector.
     */
    private void getWeChatStyle() {
        mPictureParameterStyle = new PictureParameterStyle();
        // 是否改变状态栏字体颜色(黑白切换)
        mPictureParameterStyle.isChangeStatusBarFontColor = false;
        // 是否开启右下角已完成(0/9)样式
        mPictureParameterStyle.isOpenCompletedNumStyle = false;
        // 是否开启类似QQ相册带数字选择风格
        mPictureParameterStyle.isOpenCheckNumStyle = true;
        // 状态栏背景色
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
        // 相册列表标题栏背景色
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        // 相册父容器背景色
        mPictureParameterStyle.pictureContainerBackgroundColor = ContextCompat.getColor(this, R.color.translucent);
        // 相册列表标题栏右侧上拉箭头
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_wechat_up;
        // 相册列表标题栏右侧下拉箭头
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_wechat_down;
        // 相册文件夹列表选中图标样式
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        // 相册返回箭头
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_close;
        // 标题栏字体颜色
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        // 相册右侧取消按钮字体颜色
        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);
        // 相册右侧按钮字体默认颜色
        mPictureParameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);
        // 相册右侧按钮选中时字体颜色
        mPictureParameterStyle.pictureRightSelectedTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        // 相册右侧按钮背景样式
        mPictureParameterStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
        // 相册右侧按钮可完成时背景样式
        mPictureParameterStyle.pictureCompleteBackgroundStyle = R.drawable.picture_send_button_bg;
        // 相册列表勾选图片样式
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;
        // 相册标题背景样式
        mPictureParameterStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;
        // 微信样式 相册勾选样式
        mPictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;
        // 微信样式 相册标题左侧返回按钮样式
        mPictureParameterStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;
        // 相册底部背景色
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_grey);
        // 微信样式 选择数字样式背景
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        // 相册列表底部预览文字色值
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        // 相册列表底部不可预览文字色值
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_9b);
        // 相册列表底部完成色值
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(this, R.color.white);
        // 相册列表底部不可完成色值
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(this, R.color.picture_color_9b);
        // 预览界面底部背景色
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_half_grey);
        // 原图按钮勾选样式
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        // 原图文字颜色
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(this, R.color.white);
        // 外部预览界面是否隐藏删除按钮
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
        // 导航栏背景色
        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");
    }

    /**
     * Opens the gallery picker for the avatar with one required image, crop on, compression off
     * and a camera button; the result comes back in onActivityResult under
     * PictureConfig.CHOOSE_REQUEST.
     */
    private void showPhoto(List<LocalMedia> selectList) {
        // Drops the app's custom density while the picker runs; onActivityResult sets it back for
        // CHOOSE_REQUEST.
        ScreenAdaptationUtil.restoreCustomDensity(this, MyApplication.getApplication());
        // 进入相册
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())// 只选图片
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                .theme(R.style.picture_default_style)// 主题样式设置

                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .isUseCustomCamera(false)// 是否使用自定义相机
                .setLanguage(-1)// 设置语言
                .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                .isWithVideoImage(false)// 图片和视频是否可以同选
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数
                .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// 设置相册Activity方向
                .isOriginalImageControl(true)// 是否显示原图控制按钮
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(true)// 是否裁剪
                .compress(false)// 是否压缩
                .compressQuality(100)// 图片压缩后输出质量 0~ 100
                .synOrAsy(true)//同步false或异步true 压缩
                .isGif(false)// 是否显示gif图片
                .openClickSound(true)// 是否开启点击声音
                .selectionMedia(selectList)// 是否传入已选图片
                .minimumCompressSize(3072) // 小于该数值的图片不会被压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The density is restored before the resultCode check, so a cancelled pick gets it back
        // too.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            ScreenAdaptationUtil.setCustomDensity(this, MyApplication.getApplication());
        }


        // Only RESULT_OK continues; a cancel leaves the avatar and the lists as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST://头像上传
                    animLoadingUtil.startAnim("开始上传头像");
                    // The picker allows exactly one image, so the result list holds one item
                    // whenever the user confirms.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    picList = new ArrayList<>();
                    for (LocalMedia localMedia : selectList) {
                        LogUtil.i("是否压缩:" + localMedia.isCompressed());
                        LogUtil.i("压缩:" + localMedia.getCompressPath());
                        LogUtil.i("原图:" + localMedia.getPath());
                        LogUtil.i("是否裁剪:" + localMedia.isCut());
                        LogUtil.i("裁剪:" + localMedia.getCutPath());
                        LogUtil.i("是否开启原图:" + localMedia.isOriginal());
                        LogUtil.i("原图路径:" + localMedia.getOriginalPath());
                        LogUtil.i("Android Q 特有Path:" + localMedia.getAndroidQToPath());

                        // Upload path preference: the crop path when cut without compression, then
                        // the Android Q copy, then the original, then the compressed file, then the
                        // raw path.
                        if (localMedia.isCut() && !localMedia.isCompressed()) {
                            picList.add(localMedia.getCutPath());
                        } else if (localMedia.getAndroidQToPath() != null) {
                            picList.add(localMedia.getAndroidQToPath());
                        } else {
                            if (localMedia.isOriginal()) {
                                picList.add(localMedia.getOriginalPath());
                            } else {
                                if (localMedia.isCompressed()) {
                                    picList.add(localMedia.getCompressPath());
                                } else {
                                    picList.add(localMedia.getPath());
                                }
                            }
                        }

                    }

                    // The code below reads index 0 as the avatar, relying on that single-item
                    // result.
                    LogUtil.i("selectList大小      :" + selectList.get(0).getOriginalPath());
                    LogUtil.i("picList大小      :" + picList.size());

                    LocalMedia media = selectList.get(0);
                    if (media != null && !TextUtils.isEmpty(media.getPath())) {
                        String path;
                        // The display path is chosen in a different order from the upload path
                        // above. For example, an item neither cut nor compressed but with an
                        // Android Q path is displayed from getPath while getAndroidQToPath is
                        // uploaded.
                        if (media.isCut() && !media.isCompressed()) {
                            // 裁剪过
                            path = media.getCutPath();
                        } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                            // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                            path = media.getCompressPath();
                        } else {
                            // 原图
                            path = media.getPath();
                        }
                        LogUtil.e("路径：   " + path);
                        Glide.with(this)
                                .load(path.startsWith("content://") && !media.isCut() && !media.isCompressed() ? Uri.parse(path) : path)
                                .centerCrop()
                                .placeholder(R.color.backGroundNew)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(binding.imgHead);

                        // Every upload path gets the same object key built from the user id, so
                        // each new avatar is written under one key. With one selected image the
                        // two lists pair up one to one.
                        List<String> picNameList = new ArrayList<String>();
                        for (String picString : picList) {
                            picNameList.add( "patient/androidHeadImage/" + Constant.userId + ".png");
                        }
                        // Both callbacks move to the UI thread with runOnUiThread before touching
                        // the overlay or starting the request.
                        mService.asyncPutImage(picNameList, picList, new OssService.MyCallBack() {
                            @Override
                            public void success() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        JSONObject jsonObject = new JSONObject();
                                        // The server is sent the object key, not a full URL; the
                                        // load code in onCreate and the enlarged view add the
                                        // bucket base to it.
                                        jsonObject.put("iconUrl", picNameList.get(0));

                                        LogUtil.e("参数 onClick:     " + jsonObject);

                                        // The request runs on the io scheduler and its results
                                        // arrive on the main thread, so the observer can update
                                        // views and show toasts.
                                        MyRetrofit.getRetrofit("https://api.example:9090/")
                                                .create(IUserInterface.class)
                                                .iconUrl(MyRetrofit.getBody(jsonObject))
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(new Observer<BaseEntity>() {
                                                    @Override
                                                    public void onSubscribe(Disposable d) {
                                                        // Changes the overlay text; the overlay is already
                                                        // running from the start of the upload.
                                                        animLoadingUtil.startAnim("提交中...");
                                                        LogUtil.i("LogInterceptor 链接开始   ");
                                                    }

                                                    @Override
                                                    public void onNext(BaseEntity baseEntiy) {
                                                        // Code 0 is success: the cached UserInfo gets the
                                                        // new key and isHeadUpdate is saved as true, so the
                                                        // next onCreate reloads the avatar past Picasso's
                                                        // caches.
                                                        if (baseEntiy.getCode() == 0) {
                                                            toast("头像上传成功！");
                                                            Constant.UserInfo.setIconUrl(picNameList.get(0));
                                                            SharedPreferencesTools.SaveBoolean(AccountMActivity.this, "isHeadUpdate", true);
                                                        } else {
                                                            // On a nonzero code the server message is shown from
                                                            // index 5 onward.
                                                            toastFailure(baseEntiy.getMsg().substring(5));
                                                        }

                                                    }

                                                    @Override
                                                    public void onError(Throwable e) {
                                                        // The overlay is closed in onError or onComplete,
                                                        // not in onNext.
                                                        animLoadingUtil.finishAnim();
                                                        toastFailure(getString(R.string.network_error));
                                                        LogUtil.i("LogInterceptor 链接错误   " + e.getMessage());
                                                    }

                                                    @Override
                                                    public void onComplete() {
                                                        animLoadingUtil.finishAnim();
                                                        Log.i("LogInterceptor", "链接结束   ");
                                                    }
                                                });
                                        LogUtil.e("返回" + picNameList.get(0));
                                    }
                                });
                            }

                            @Override
                            public void fail(String reponString) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        animLoadingUtil.finishAnim();
                                        toast("头像上传失败");
                                    }
                                });

                            }

                            @Override
                            public void onProgress(String objectKey, int percent) {

                            }
                        });
                    }

                    break;

            }
        }
    }
}
