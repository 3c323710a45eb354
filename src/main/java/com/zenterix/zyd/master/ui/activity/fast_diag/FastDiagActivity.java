/*
 * Collects a quick consultation request. It picks the patient and publishes that patient's name,
 * identity number and family id into shared Constant fields, takes a symptom description of 10 to
 * 200 characters, and lets the user attach up to five gallery photos shown in a four-column grid.
 * Photo slots live in imgList, where an ImgBean of type 1 acts as an add slot after the chosen
 * images until five are picked. onImgAddClick opens the picker, onActivityResult passes its result
 * to selectPhotoResult, and onImgDeleteClick puts the add slot back. On the next button the photos
 * and text are copied into Constant; then the screen either closes (when launched with pay set to
 * "pay") or opens the archive step with the patient's hospitals and family id.
 */
package com.zenterix.zyd.master.ui.activity.fast_diag;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.MyApplication;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.adapter.version_two.ImgAdapter;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.bean.CheckBean;
import com.zenterix.zyd.master.bean.FamilyInfo;
import com.zenterix.zyd.master.bean.ImgBean;
import com.zenterix.zyd.master.bean.UserBean;
import com.zenterix.zyd.master.custom_view.MyScrollEditText;
import com.zenterix.zyd.master.databinding.ActivityFastDiagBinding;
import com.zenterix.zyd.master.ui.activity.specialist_diag.version_two.SelectPatientActivity;
import com.zenterix.zyd.master.util.AnimLoadingUtil;
import com.zenterix.zyd.master.util.GlideEngine;
import com.zenterix.zyd.master.util.IdCardUtils;
import com.zenterix.zyd.master.util.LogUtil;
import com.zenterix.zyd.master.util.ScreenAdaptationUtil;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureParameterStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the click listener for its own buttons and as the ImgAdapter child-click callback, so
 * every photo-slot action is handled here.
 */
public class FastDiagActivity extends BaseActivity implements View.OnClickListener, ImgAdapter.MyChildClickListener {


    ActivityFastDiagBinding binding;


    /**
     * Index of the add slot last tapped; selectPhotoResult inserts newly picked images at this
     * index.
     */
    private int currentPosition;
    /**
     * Raw "pay" extra from action; when it equals "pay" the screen edits a saved description and
     * closes on confirm instead of moving on.
     */
    String pay;
    /**
     * Family id of the chosen patient: empty for a guest, the user id or family member id
     * otherwise, and replaced by the patient picker's result.
     */
    private String familyId = "";


    private PictureParameterStyle mPictureParameterStyle;
    /**
     * Media returned by the last picker session; onImgAddClick resets it to empty before each
     * opening, so the picker starts with nothing preselected.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * File paths of every picked image, appended in selection order across sessions;
     * onImgDeleteClick does not touch this list.
     */
    private List<String> picList = new ArrayList<>();
    /**
     * Slots backing the grid: picked images plus, while fewer than five, one trailing ImgBean(1)
     * add slot.
     */
    private List<ImgBean> imgList = new ArrayList<>();
    ImgAdapter imgAdapter;
    /**
     * Hospitals of the current patient, converted to CheckBean.HospitalBean and passed on to the
     * archive step.
     */
    List<CheckBean.HospitalBean> hospitalList = new ArrayList<>();
    private AnimLoadingUtil animLoadingUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fast_diag);
        // Clears the patient fields shared through Constant before setCurrentPatients refills
        // them, so a patient from an earlier visit does not carry over.
        Constant.strDigIdCard = "";
        Constant.familyId = "";
        Constant.digName = "";
        View inflate = findViewById(R.id.anim_view_layout);
        animLoadingUtil = new AnimLoadingUtil(inflate, binding.myCons, this);
        // Must run after the binding is set, since it writes the name and sex/age views.
        setCurrentPatients();
        initListener();
        pay = getIntent().getStringExtra("pay");
        // In pay mode the saved description is restored and the button text becomes 确定, which
        // onClick later reads to choose between finishing and continuing; otherwise the saved text
        // is discarded.
        if (!TextUtils.isEmpty(pay) && pay.equals("pay")) {
            binding.etDesc.setText(Constant.strDesc);
            binding.etDesc.setSelection();
            binding.tvNext.setText("确定");
        } else {
            Constant.strDesc = "";
        }

        // Fresh shared image lists, so photos from an earlier submission are not reused.
        Constant.imgNameList = new ArrayList<>();
        Constant.imgList = new ArrayList<>();
        // The grid starts with only the add slot (type 1).
        imgList.add(new ImgBean(1));
        imgAdapter = new ImgAdapter(imgList, FastDiagActivity.this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(FastDiagActivity.this, 4, LinearLayoutManager.VERTICAL, false);
        //去掉动态的检测不会重绘
        gridLayoutManager.setAutoMeasureEnabled(true);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(gridLayoutManager);
        binding.recycler.setHasFixedSize(true);
        binding.recycler.setNestedScrollingEnabled(false);
        // Spacing decoration sized for the same four columns as the layout manager.
        binding.recycler.addItemDecoration(new GridSpacingItemDecoration(4, 40, false));
        binding.recycler.setAdapter(imgAdapter);
        getWeChatStyle();
        // Registered here and unregistered in onDestroy through removeFastDList, so the two calls
        // stay paired.
        addFastDList(this);


        binding.etDesc.setMyTextChangeLinstener(new MyScrollEditText.MyTextChangeLinstener() {
            @Override
            public void onTextChange() {
                // Caps the description at 200 characters. Longer text is cut back to its first 200
                // and the counter is pinned at 200/200; otherwise the counter shows the current
                // length, for example 37/200.
                if (binding.etDesc.getText().length() > 200) {
                    binding.etDesc.setText(binding.etDesc.getText().substring(0, 200));
                    binding.etDesc.setSelection();
                    binding.tvText.setText("200/200");
                } else {
                    binding.tvText.setText(binding.etDesc.getText().length() + "/200");
                }
            }
        });


        // Tapping the background hides the keyboard opened by the description field.
        binding.cons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AntiShake.check(view.getId())) {
                    return;     //判断是否多次点击
                }
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(binding.etDesc.getWindowToken(), 0);
            }
        });
    }

    /**
     * Chooses the patient shown on screen, publishes name, identity number and family id to
     * Constant, and fills hospitalList for the archive step.
     */
    private void setCurrentPatients() {
        // With no logged-in user name the patient is an anonymous guest. The sex/age line and the
        // switch-patient option are hidden, and familyId keeps its empty starting value.
        if (TextUtils.isEmpty(Constant.userName) || TextUtils.isEmpty(Constant.userName)) {
            Constant.strDigIdCard = "";
            Constant.digName = "问诊用户";
            Constant.familyId = familyId;
            binding.tvName.setText("问诊用户");
            binding.tvMS.setVisibility(View.GONE);
            binding.tvSelect.setVisibility(View.GONE);
        } else {
            // Without a complete family member (both name and identity number present), the
            // logged-in user is the patient.
            if (Constant.familyBean == null || TextUtils.isEmpty(Constant.familyBean.getName())
                    || TextUtils.isEmpty(Constant.familyBean.getIdCard())) {
                binding.tvName.setText(Constant.userName);
                setTreaterInfo(Constant.userName, Constant.IDCard);

                // The user's own id serves as the family id.
                familyId = Constant.userId;
                // Each of the user's hospitals is copied into the CheckBean form. When the profile
                // holds any hospitals, its identity number and name are used; otherwise the cached
                // login values are used.
                if (Constant.UserInfo != null && Constant.UserInfo.getHospital() != null && Constant.UserInfo.getHospital().size() > 0) {
                    for (int i = 0; i < Constant.UserInfo.getHospital().size(); i++) {
                        UserBean.HospitalBean hospitalBean = Constant.UserInfo.getHospital().get(i);
                        CheckBean.HospitalBean hospital = new CheckBean.HospitalBean();
                        hospital.setHospitalType(hospitalBean.getHospitalType());
                        hospital.setHospitalCode(hospitalBean.getHopitalCode());
                        hospital.setHospitalName(hospitalBean.getHospitalName());
                        hospitalList.add(hospital);
                    }
                    Constant.strDigIdCard = Constant.UserInfo.getIdCard();
                    Constant.digName = Constant.UserInfo.getName();
                } else {
                    Constant.strDigIdCard = Constant.IDCard;
                    Constant.digName = Constant.userName;
                }
                Constant.familyId = familyId;
            } else {
                // Otherwise the stored family member is the patient, and its id and hospitals are
                // used instead.
                binding.tvName.setText(Constant.familyBean.getName());
                setTreaterInfo(Constant.familyBean.getName(), Constant.familyBean.getIdCard());
                familyId = Constant.familyBean.getId() + "";
                if (Constant.familyBean != null && Constant.familyBean.getFamilyHospital() != null && Constant.familyBean.getFamilyHospital().size() > 0) {
                    for (int i = 0; i < Constant.familyBean.getFamilyHospital().size(); i++) {
                        FamilyInfo.FamilyBean.FamilyHospitalBeanX familyHospitalBeanX = Constant.familyBean.getFamilyHospital().get(i);
                        CheckBean.HospitalBean hospitalBean = new CheckBean.HospitalBean();
                        hospitalBean.setHospitalType(familyHospitalBeanX.getHospitalType());
                        hospitalBean.setHospitalCode(familyHospitalBeanX.getHospitalCode());
                        hospitalBean.setHospitalName(familyHospitalBeanX.getHospitalName());
                        hospitalList.add(hospitalBean);
                    }
                }
                Constant.strDigIdCard = Constant.familyBean.getIdCard();
                Constant.digName = Constant.familyBean.getName();
                Constant.familyId = familyId;
            }
        }

    }

    /**
     * Shows the name plus the sex and age that IdCardUtils derives from the identity number, for
     * example a sex label followed by 35岁.
     */
    private void setTreaterInfo(String name, String idcard) {
        binding.tvName.setText(name);
        binding.tvMS.setText(IdCardUtils.getSex(idcard) + " " + IdCardUtils.getAge(idcard) + "岁");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeFastDList(this);
    }

    /**
     * Entry point: pass "pay" to open in edit-and-return mode, or any other value for the normal
     * flow.
     */
    public static void action(Activity activity, String pay) {
        Intent intent = new Intent(activity, FastDiagActivity.class);
        intent.putExtra("pay", pay);
        activity.startActivity(intent);
    }

    private void initListener() {
        binding.tvNext.setOnClickListener(this);
        binding.imgBack.setOnClickListener(this);
        binding.tvSelect.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (AntiShake.check(v.getId())) {
            return;     //判断是否多次点击
        }
        switch (v.getId()) {
            case R.id.tvSelect:
                // Opens the patient picker with request code 99 and the current family id; its
                // answer arrives in onActivityResult with result code 99.
                Intent intent = new Intent(this, SelectPatientActivity.class);
                intent.putExtra("familyId", familyId);
                startActivityForResult(intent, 99);
                break;
            case R.id.tvNext:
                // A description that is empty or shorter than 10 characters is rejected with the
                // same message before anything is saved.
                if (TextUtils.isEmpty(binding.etDesc.getText())) {
                    toastFailure("病情描述不能小于10位");
                } else if (binding.etDesc.getText().length() < 10) {
                    toastFailure("病情描述不能小于10位");
                } else {
                    // Photos and text are saved to Constant before either branch, so the caller or
                    // the next screen can read them.
                    Constant.imgList = imgAdapter.getImgList();
                    Constant.strDesc = binding.etDesc.getText();
                    // The button text, set only in pay mode, decides between returning to the
                    // caller and going on to FastArchivesActivity.
                    if (binding.tvNext.getText().toString().equals("确定")) {
                        Constant.strDesc = binding.etDesc.getText();
                        finish();
                    } else {
                        FastArchivesActivity.action(FastDiagActivity.this, hospitalList,familyId);
                    }
                }
                break;
            case R.id.imgBack:
                // Hides the keyboard before leaving, so it does not stay over the previous screen.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(binding.etDesc.getWindowToken(), 0);
                onBackPressed();
                break;
        }
    }

    /**
     * Builds the dark gallery theme that showPhoto passes to the picker; onCreate calls it once,
     * before any picker can open.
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
        mPictureParameterStyle.pictureContainerBackgroundColor = ContextCompat.getColor(this, R.color.translucent);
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
        // 相册右侧按钮字体默认颜色
        mPictureParameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);
        // 相册右侧按钮字体选中颜色
        mPictureParameterStyle.pictureRightSelectedTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        // 相册右侧按钮背景样式 非选中
        mPictureParameterStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
        // 相册右侧按钮背景样式 选中
        mPictureParameterStyle.pictureCompleteBackgroundStyle = R.drawable.picture_send_button_bg;
        // 相册列表勾选图片样式
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;
        // 微信样式 标题栏背景样式
        mPictureParameterStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;
        // 微信样式 选择按钮样式
        mPictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;
        // 微信样式 返回按钮样式
        mPictureParameterStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;
        // 相册列表底部背景色
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_grey);
        // 已选数量圆点样式
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        // 相册列表底下预览文字色值(预览按钮可点击时的色值)
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        // 相册列表底下预览文字色值(预览按钮不可点击时的色值)
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_9b);
        // 相册列表底下完成色值(完成按钮可点击时的色值)
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(this, R.color.white);
        // 相册列表底下完成色值(完成按钮不可点击时的色值)
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(this, R.color.picture_color_9b);
        // 预览界面底部背景色
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_half_grey);
        // 原图按钮勾选样式
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        // 原图文字颜色
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(this, R.color.white);
        // 外部预览删除按钮显示设置
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
        // 设置NavigationBar 颜色
        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");

    }

    /**
     * Opens the image gallery, limited to the free slots left out of five.
     */
    private void showPhoto(List<LocalMedia> selectList) {
        int maxSelectNum = 5;
        // A trailing add slot does not count as a photo. With two photos plus the add slot the
        // size is 3, so 5 - 2 = 3 more may be picked; with no add slot the full size counts.
        if (imgList.get(imgList.size() - 1).getType() == 1) {
            maxSelectNum = 5 - (imgList.size() - 1);
        } else {
            maxSelectNum = 5 - (imgList.size());
        }
        // The app's custom screen density is undone while the picker runs and applied again in
        // onActivityResult.
        ScreenAdaptationUtil.restoreCustomDensity(this, MyApplication.getApplication());
        // 进入相册
        PictureSelector.create(FastDiagActivity.this)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .theme(R.style.picture_default_style)// 主题样式设置
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .isUseCustomCamera(false)// 是否使用自定义相机
                .setLanguage(-1)// 设置语言，默认中文
                .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                .isWithVideoImage(false)// 图片和视频是否可以同选,只在ofAll模式下有效
                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// 设置相册Activity方向，不设置默认使用系统
                .isOriginalImageControl(true)// 是否显示原图控制按钮，如果设置为true则用户可以自由选择是否使用原图，压缩、裁剪功能将会失效
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .enableCrop(false)//是否裁剪
                .compress(false)// 是否压缩
                .compressQuality(100)// 图片压缩后输出质量 0~ 100
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .isGif(false)// 是否显示gif图片
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(selectList)// 是否传入已选图片
                .minimumCompressSize(3 * 1024)// 小于该大小的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reapplies the custom density undone in showPhoto once the picker returns, whatever its
        // result.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            ScreenAdaptationUtil.setCustomDensity(FastDiagActivity.this, MyApplication.getApplication());
        }

        // RESULT_OK carries picker data; result code 99 is the patient picker's answer.
        if (resultCode == RESULT_OK) {
            //图片选择结果回调
            selectPhotoResult(requestCode, data);
        } else if (resultCode == 99) {
            // Switches the patient: the returned name, identity number and family id replace the
            // shared Constant values, and the hospital list is replaced by the one sent back.
            String name = data.getStringExtra("name");
            String idCard = data.getStringExtra("idCard");
            familyId = data.getStringExtra("familyId");
            Constant.strDigIdCard = idCard;
            Constant.digName = name;
            Constant.familyId = familyId;
            hospitalList.clear();
            hospitalList = (List<CheckBean.HospitalBean>) data.getExtras().getSerializable("hospitalList");
            setTreaterInfo(name, idCard);
        }
    }


    /**
     * Turns a picker result into grid slots and recorded file paths.
     */
    private void selectPhotoResult(int requestCode, Intent data) {
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                //相册回调
                selectList = PictureSelector.obtainMultipleResult(data);
                // 例如 LocalMedia 里面返回五种路径
                for (LocalMedia media : selectList) {
                    LogUtil.i("是否压缩:" + media.isCompressed());
                    LogUtil.i("压缩:" + media.getCompressPath());
                    LogUtil.i("原图:" + media.getPath());
                    LogUtil.i("是否裁剪:" + media.isCut());
                    LogUtil.i("裁剪:" + media.getCutPath());
                    LogUtil.i("是否开启原图:" + media.isOriginal());
                    LogUtil.i("原图路径:" + media.getOriginalPath());
                    LogUtil.i("Android Q 特有Path:" + media.getAndroidQToPath());
                    // Path preference: the Android Q copy first, then the original when chosen,
                    // then the compressed file, and otherwise the plain path.
                    if (media.getAndroidQToPath() != null) {
                        picList.add(media.getAndroidQToPath());
                    } else if (media.isOriginal()) {

                        picList.add(media.getOriginalPath());
                    } else if (media.isCompressed()) {
                        picList.add(media.getCompressPath());
                    } else {
                        picList.add(media.getPath());
                    }

                }


                // Each image is inserted at the tapped add slot, which pushes the add slot to the
                // right. Inserting at the same index puts later picks ahead of earlier ones;
                // picking A then B gives B, A.
                for (int i = 0; i < selectList.size(); i++) {
                    imgList.add(currentPosition, new ImgBean(selectList.get(i)));
                }
                // Once five photos are in, the add slot is pushed to index 5 and dropped. For
                // example, [add] plus five picks gives six entries, then five.
                if (imgList.size() > 5) {
                    imgList.remove(5);
                }
                imgAdapter.updateDate(imgList);
                break;
        }
    }


    @Override
    public void onImgContentClick(View v, int position) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.etDesc.getWindowToken(), 0);
    }

    @Override
    public void onImgDeleteClick(View v, int position) {

        // Index 4 is the fifth slot; after removing it, an add slot is appended so the grid keeps
        // one.
        if (position == 4) {
            imgList.remove(position);
            imgList.add(new ImgBean(1));
        } else {
            // A full grid of five with a photo last has no add slot, so one is appended after the
            // removal; otherwise the existing add slot just shifts left.
            if (imgList.size() == 5) {
                if (imgList.get(imgList.size() - 1).getType() == 0) {
                    imgList.remove(position);
                    imgList.add(new ImgBean(1));
                } else {
                    imgList.remove(position);
                }
            } else {
                imgList.remove(position);
            }

        }
        imgAdapter.updateDate(imgList);
    }

    @Override
    public void onImgAddClick(View v, int position) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.etDesc.getWindowToken(), 0);
        // Remembers where new images go and starts the picker with nothing preselected.
        currentPosition = position;
        selectList = new ArrayList<>();
        showPhoto(selectList);

    }
}
