/*
 * Collects a symptom description of 10 to 200 characters and up to five picked images for the
 * consultation whose id arrives in the intent, along with the person being treated. onCreate
 * clears the shared Constant fields, then fills the treated person and hospital list from
 * Constant.familyBean when it has a name and ID card, or else from the logged-in user. The image
 * grid is backed by imgList, which the adapter reports back through onImgAddClick and
 * onImgDeleteClick; picker results return through onActivityResult to selectPhotoResult. Next
 * stores the images and text in Constant and opens SelectReportActivity, and a result code of 99
 * from SelectPatientActivity swaps the treated person. In "video" mode, leaving through the back
 * button or back key first sends a revoke request for the booked schedule slot.
 */
package com.zenterix.zyd.master.ui.activity.specialist_diag.version_two;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.MyApplication;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.adapter.version_two.ImgAdapter;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.bean.BaseEntity;
import com.zenterix.zyd.master.bean.CheckBean;
import com.zenterix.zyd.master.bean.FamilyInfo;
import com.zenterix.zyd.master.bean.ImgBean;
import com.zenterix.zyd.master.bean.ReportInfoBean;
import com.zenterix.zyd.master.bean.UserBean;
import com.zenterix.zyd.master.custom_view.MyScrollEditText;
import com.zenterix.zyd.master.databinding.ActivityDescriptionBinding;
import com.zenterix.zyd.master.network.IArchivesInterface;
import com.zenterix.zyd.master.network.IUserInterface;
import com.zenterix.zyd.master.network.MyRetrofit;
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
import com.zenrotia.libcommon.utils.OssService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DescriptionActivity extends BaseActivity implements View.OnClickListener , ImgAdapter.MyChildClickListener {

    /**
     * Inflated by DataBindingUtil in onCreate; every view in this screen is reached through it, so
     * it must be set before initListener runs.
     */
    ActivityDescriptionBinding binding;
    /**
     * Set from the "id" extra; zero is the default when the extra is missing, and onCreate
     * finishes the screen in that case.
     */
    private long id = 0;

    /**
     * Id of the treated person: the family member's id or Constant.userId. It is sent to
     * SelectPatientActivity and SelectReportActivity and is replaced when result code 99 comes
     * back.
     */
    private String familyId = "";
    /**
     * Only the exact value "video" triggers newRevokeMaat; a null or any other value skips it.
     */
    private String type = "";//判断是否为视频，来控制点击回退操作

    /**
     * Built over the same imgList instance that this activity edits, and refreshed through
     * updateDate after each change.
     */
    ImgAdapter imgAdapter;
    /**
     * Replaced by an empty list on each add click, so the picker never opens with images already
     * selected; it then holds the latest picker result.
     */
    private List<LocalMedia> selectList = new ArrayList<>();//选择的图片集合
    /**
     * Filled in selectPhotoResult with one path per picked image, chosen by the priority order
     * there.
     */
    private List<String> picList = new ArrayList<>();//选择的图片路径集合
    /**
     * Holds at most five tiles. Picked images come first, and while fewer than five are picked, a
     * trailing add tile built as ImgBean(1) follows them; it is recognised by getType()==1.
     */
    private List<ImgBean> imgList = new ArrayList<>(); //回显图片集合


    /**
     * Hospitals of the treated person, converted to CheckBean.HospitalBean whatever their source,
     * and forwarded to SelectReportActivity.
     */
    List<CheckBean.HospitalBean> hospitalList = new ArrayList<>();
    /**
     * Built once by getWeChatStyle in onCreate, before any picker can be opened.
     */
    private PictureParameterStyle mPictureParameterStyle;

    /**
     * Shows and hides a loading animation over binding.myCons around each network call.
     */
    private AnimLoadingUtil animLoadingUtil;
    OssService mService;

    /**
     * Index of the add tile that was tapped; newly picked images are inserted at this index, so
     * they land in front of the tile.
     */
    private int currentPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_description);

        // Cleared first, so values left by an earlier pass through this flow are not reused when
        // no treated person gets resolved.
        Constant.strDigIdCard = "";
        Constant.familyId = "";
        Constant.digName = "";

        View animView = findViewById(R.id.anim_view_layout);
        animLoadingUtil = new AnimLoadingUtil(animView, binding.myCons,this);

        initListener();
        // The id check runs after initListener but before the Constant image lists are reset, so a
        // missing id leaves those lists as they were.
        id = getIntent().getLongExtra("id",0);
        type = getIntent().getStringExtra("type");
        if (id==0){
            toastFailure(getString(R.string.personal_str33));
            finish();
            return;
        }
        // Fresh lists, so the following screens never see images from an earlier consultation.
        Constant.imgNameList = new ArrayList<>();
        Constant.imgList = new ArrayList<>();

        // A family member is used only when Constant.familyBean is non-null and has both a
        // non-empty name and a non-empty ID card; in every other case the logged-in user is the
        // treated person.
        if (!TextUtils.isEmpty(Constant.userName) && !TextUtils.isEmpty(Constant.userName)){
            //初始数据为家庭成员
            if (Constant.familyBean!=null && !TextUtils.isEmpty(Constant.familyBean.getName()) && !TextUtils.isEmpty(Constant.familyBean.getIdCard())){
                binding.tvName.setText(Constant.familyBean.getName());
                setTreaterInfo(Constant.familyBean.getName(),Constant.familyBean.getIdCard());
                // The family bean's id is turned into a string so both branches store familyId in
                // the same form.
                familyId= String.valueOf(Constant.familyBean.getId());

                // Each family hospital is copied field by field into a CheckBean.HospitalBean, so
                // the next screen gets one list type whichever branch ran.
                if (Constant.familyBean != null && Constant.familyBean.getFamilyHospital() != null && Constant.familyBean.getFamilyHospital().size()>0){
                    for (int i = 0;i< Constant.familyBean.getFamilyHospital().size();i++){
                        FamilyInfo.FamilyBean.FamilyHospitalBeanX familyHospitalBeanX = Constant.familyBean.getFamilyHospital().get(i);
                        CheckBean.HospitalBean hospitalBean = new CheckBean.HospitalBean();
                        hospitalBean.setHospitalType(familyHospitalBeanX.getHospitalType());
                        hospitalBean.setHospitalCode(familyHospitalBeanX.getHospitalCode());
                        hospitalBean.setHospitalName(familyHospitalBeanX.getHospitalName());
                        hospitalList.add(hospitalBean);
                    }

                }
                // Published through Constant so later screens in the flow can read the treated
                // person's ID card, name and id.
                Constant.strDigIdCard = Constant.familyBean.getIdCard();
                Constant.digName= Constant.familyBean.getName();
                Constant.familyId = familyId;

            }else {
                //初始数据为用户自己
                binding.tvName.setText(Constant.userName);
                setTreaterInfo(Constant.userName,Constant.IDCard);
                // The user's own id stands in as familyId when no family member is selected.
                familyId=Constant.userId;

                if (Constant.UserInfo != null && Constant.UserInfo.getHospital() != null && Constant.UserInfo.getHospital().size()>0){
                    for (int i=0;i<Constant.UserInfo.getHospital().size();i++){
                        UserBean.HospitalBean listBean = Constant.UserInfo.getHospital().get(i);
                        CheckBean.HospitalBean hospitalBean = new CheckBean.HospitalBean();
                        hospitalBean.setHospitalType(listBean.getHospitalType());
                        hospitalBean.setHospitalCode(listBean.getHopitalCode());
                        hospitalBean.setHospitalName(listBean.getHospitalName());

                        hospitalList.add(hospitalBean);
                    }
                }
                // Constant.UserInfo must be non-null here; the null check above guards only the
                // hospital copy.
                Constant.strDigIdCard = Constant.UserInfo.getIdCard();
                Constant.digName = Constant.UserInfo.getName();
                Constant.familyId = familyId;

            }
        }else {
            finish();
            toast("程序内部错误！");
        }

        // 末尾的添加按钮
        imgList.add(new ImgBean(1));

        // Seeded with just the add tile, so the grid starts as a single tile.
        imgAdapter = new ImgAdapter(imgList, this);


        // Four columns; with the five-tile cap, the fifth tile wraps onto a second row.
        GridLayoutManager manager = new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false);
        manager.setAutoMeasureEnabled(true);
        manager.setOrientation(RecyclerView.VERTICAL);

        binding.recycler.setLayoutManager(manager);
        binding.recycler.setHasFixedSize(true);
        binding.recycler.setNestedScrollingEnabled(false);
        binding.recycler.addItemDecoration(new GridSpacingItemDecoration(4, 40, false));
        binding.recycler.setAdapter(imgAdapter);

        // Must run before any showPhoto call, since the picker takes mPictureParameterStyle as its
        // theme.
        getWeChatStyle();

        // Caps the text at 200 characters. For example, pasting 250 characters keeps the first 200
        // and shows 200/200, while 37 characters show 37/200.
        binding.etDesc.setMyTextChangeLinstener(new MyScrollEditText.MyTextChangeLinstener() {
            @Override
            public void onTextChange() {
                if (binding.etDesc.getText().length()>200){
                    binding.etDesc.setText(binding.etDesc.getText().substring(0,200));
                    binding.etDesc.setSelection();
                    binding.tvText.setText("200/200");
                }else {
                    binding.tvText.setText(binding.etDesc.getText().length()+"/200");
                }
            }
        });

        // Tapping the background container hides the soft keyboard; AntiShake drops rapid repeat
        // taps on the same view id.
        binding.cons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AntiShake.check(view.getId()))
                    return;
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(binding.etDesc.getWindowToken(), 0);
            }
        });

        // Registers this screen with the base activity's list; onDestroy removes it again.
        addCatchActivity(this);

    }

    /**
     *
     * @Title:setTreaterInfo
     * @Description:设置治疗人信息
     */
    private void setTreaterInfo(String name,String idCard){
        // Sex and age are both derived from the ID card by IdCardUtils and shown as sex, a space,
        // then the age followed by 岁.
        binding.tvName.setText(name);
        binding.tvMS.setText(IdCardUtils.getSex(idCard)+" "+ IdCardUtils.getAge(idCard)+"岁");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with addCatchActivity in onCreate so the list does not keep a destroyed activity.
        removeCatchActivity(this);
    }

    /**
     * Puts only the id extra, so a screen opened this way has a null type and never sends the
     * revoke request on back.
     */
    public static void action(Activity mActivity, long id) {
        Intent intent = new Intent(mActivity, DescriptionActivity.class);
        intent.putExtra("id",id);
        mActivity.startActivity(intent);
    }
    /**
     * All three buttons share the onClick switch below.
     */
    private void initListener() {
        binding.tvNext.setOnClickListener(this);
        binding.imgBack.setOnClickListener(this);
        binding.tvSelect.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // Repeat clicks on the same view id within AntiShake's window are ignored.
        if (AntiShake.check(view.getId()))
            return;
        switch (view.getId()) {
            case R.id.imgBack:
                // The revoke call is asynchronous; onBackPressed follows straight away without
                // waiting for its reply.
                if (!TextUtils.isEmpty(type) && type.equals("video"))
                    newRevokeMaat();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(binding.etDesc.getWindowToken(), 0);
                onBackPressed();
                break;
            case R.id.tvNext:
                // An empty text and one under 10 characters get the same message. A 9-character
                // description is rejected and a 10-character one passes; the text listener already
                // caps it at 200.
                if (TextUtils.isEmpty(binding.etDesc.getText())) {
                    toastFailure("病情描述不能小于10位");
                } else if (binding.etDesc.getText().length() < 10) {
                    toastFailure("病情描述不能小于10位");
                } else {
                    // Images and description are handed to the next screen through Constant rather
                    // than through intent extras.
                    Constant.imgList = imgAdapter.getImgList();
                    Constant.strDesc = binding.etDesc.getText();
                    SelectReportActivity.action(this,id,familyId,hospitalList);
                }
                break;
            case R.id.tvSelect:
                // Started with request code 99, but onActivityResult matches the reply by result
                // code 99, so the chosen patient must come back with that result code.
                Intent intent = new Intent(this, SelectPatientActivity.class);
                intent.putExtra("familyId",familyId);
                startActivityForResult(intent,99);

                break;
        }
    }



    /**
     * Loads the treated person's reports. When any exist it opens SelectReportActivity; when none
     * exist it opens SpecialPayActivity according to Constant.applyName.
     */
    private void getConsList() {
        animLoadingUtil.startAnim("请稍后...");

        LogUtil.e("内容:    "+familyId);

        // Long.parseLong needs Constant.userId to be numeric; otherwise it throws while the
        // request is being built, before any subscription.
        MyRetrofit.getRetrofit("https://api.example:9090/").create(IArchivesInterface.class)
                .getReportList(familyId,"NO","",0L,0L,Long.parseLong(Constant.userId))
                .subscribeOn(Schedulers.io())//在IO线程中获取数据
                .observeOn(AndroidSchedulers.mainThread())//对服务器返回数据处理
                .subscribe(new Observer<BaseEntity<List<ReportInfoBean>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtil.i("LogInterceptor 链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntity<List<ReportInfoBean>> listBaseEntity) {
                        // A code of 0 marks success; any other code shows the server message.
                        if (listBaseEntity.getCode() == 0) {
                            List<ReportInfoBean> recordBeanList = listBaseEntity.getData();
                            // Saves the current images and description the same way the Next
                            // button does, so either destination sees them.
                            Constant.imgList = imgAdapter.getImgList();
                            Constant.strDesc = binding.etDesc.getText();

                            if (recordBeanList != null && recordBeanList.size()>0){

                                SelectReportActivity.action(DescriptionActivity.this,id,familyId,hospitalList);

                            }else {
                                // Constant.applyName must be non-null. "EXPERT_VIDEO" also passes
                                // type "video" to the pay screen, "EXPERT_NORMAL" passes only the
                                // id, and any other value opens nothing.
                                if (Constant.applyName.equals("EXPERT_VIDEO")){

                                    Intent intent1 = new Intent(DescriptionActivity.this,SpecialPayActivity.class);
                                    intent1.putExtra("id",id);
                                    intent1.putExtra("type","video");
                                    startActivity(intent1);

                                }else if (Constant.applyName.equals("EXPERT_NORMAL")){

                                    Intent intent1 = new Intent(DescriptionActivity.this,SpecialPayActivity.class);
                                    intent1.putExtra("id",id);
                                    startActivity(intent1);

                                }
                            }




                        } else {
                            // Shows the server message with its first five characters removed, so
                            // that message must be at least five characters long.
                            toastFailure(listBaseEntity.getMsg().substring(5));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The loader is hidden in both onError and onComplete, because a stream
                        // ends with exactly one of them.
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

    //返回键：视频问诊时先撤销号源
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is passed to the superclass; other keys return false and are not
        // consumed here.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            if (!TextUtils.isEmpty(type) && type.equals("video"))
                newRevokeMaat();
            return super.onKeyDown(keyCode, event);
        }
        else
            return false;
    }



    /**
     * 撤销号源
     */
    private void newRevokeMaat() {

        // The loader starts with a cancelling text here, and onSubscribe restarts it with a
        // submitting text.
        animLoadingUtil.startAnim("取消中，请稍候...");

        // Identifies the slot to revoke by the user id plus scheduleId and scheduleSonId, all read
        // from Constant.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userId", Constant.userId);
        jsonObject.put("scheduleId", Constant.scheduleId);
        jsonObject.put("scheduleSonId", Constant.scheduleSonId);


        LogUtil.e("新患者撤销预约日程参数：     "+ jsonObject);
        MyRetrofit.getRetrofit("https://api.example:9090/").create(IUserInterface.class)
                .newRevokeMaat(MyRetrofit.getBody(jsonObject))
                .subscribeOn(Schedulers.io())//在IO线程中获取数据
                .observeOn(AndroidSchedulers.mainThread())//对服务器返回数据处理
                .subscribe(new Observer<BaseEntity>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        animLoadingUtil.startAnim("提交中...");
                        LogUtil.i("LogInterceptor 链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntity listBaseEntity) {
                        if (listBaseEntity.getCode() == 0) {

                            // A success code with null data still shows the message as a failure
                            // toast; a success with data shows nothing.
                            if (listBaseEntity.getData() == null) {

                                toastFailure(listBaseEntity.getMsg().substring(5));
                            }
                        } else {
                            toastFailure(listBaseEntity.getMsg().substring(5));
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
     * 自定义相册样式
     */
    private void getWeChatStyle() {
        // Only fills the style object; the picker reads it later through setPictureStyle in
        // showPhoto.
        mPictureParameterStyle = new PictureParameterStyle();
        // 是否改变状态栏字体颜色(黑白切换)
        mPictureParameterStyle.isChangeStatusBarFontColor = false;
        // 是否开启右下角已完成(0/9)风格
        mPictureParameterStyle.isOpenCompletedNumStyle = false;
        // 是否开启类似QQ相册带数字选择风格
        mPictureParameterStyle.isOpenCheckNumStyle = true;
        // 状态栏背景色
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
        // 相册标题背景色
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        // 相册父容器背景色
        mPictureParameterStyle.pictureContainerBackgroundColor = ContextCompat.getColor(this, R.color.translucent);
        // 相册列表标题栏右侧上拉箭头
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_wechat_up;
        //相册文件夹列表选中图标
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        // 相册标题栏右侧下拉箭头
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_wechat_down;
        // 相册返回箭头
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_close;
        // 标题栏字体颜色
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        // 相册右侧取消按钮字体颜色
        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);
        // 相册右侧按钮字体默认颜色
        mPictureParameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);
        // 相册右侧按钮字体完成颜色
        mPictureParameterStyle.pictureRightSelectedTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        // 相册右侧按钮背景样式
        mPictureParameterStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
        mPictureParameterStyle.pictureCompleteBackgroundStyle = R.drawable.picture_send_button_bg;
        // 选择图片样式0/9
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;
        // 相册返回箭头
        mPictureParameterStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;
        // 相册标题背景样式
        mPictureParameterStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;
        // 微信样式 选择框样式
        mPictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;
        // 微信底部背景色
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_grey);
        // 微信选择数量圆点样式
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        // 预览文字颜色
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        // 预览底部栏不可预览文字颜色
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_9b);
        // 预览底部栏已完成文字颜色
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(this, R.color.white);
        // 预览底部栏不可完成文字颜色
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(this, R.color.picture_color_9b);
        // 预览底部背景色
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_half_grey);
        // 原图按钮勾选样式
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(this, R.color.white);
        //外部预览是否显示删除按钮
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
        //导航栏颜色
        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");

    }




    /**展示照片
     * @param selectList
     */
    private void showPhoto(List<LocalMedia> selectList) {
        //最多5张
        int maxCount =5- imgList.size();
        // Counts how many more images fit. With [image, image, add tile], the first step gives
        // 5-3=2, and since the last tile has type 1 this becomes 5-2=3. A full grid of five images
        // has no add tile to tap.
        if (imgList.get(imgList.size()-1).getType()==1)
            maxCount =5- (imgList.size()-1);
        // The app's custom screen density is restored before the picker opens, and
        // onActivityResult applies it again once the picker returns.
        ScreenAdaptationUtil.restoreCustomDensity(this, MyApplication.getApplication());
        // The chosen images come back to onActivityResult under PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .loadImageEngine(GlideEngine.createGlideEngine())        //加载图片引擎
                .theme(R.style.picture_default_style)// 主题样式设置
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .isUseCustomCamera(false)// 是否使用自定义相机
                .setLanguage(-1)// 设置语言
                .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                .isWithVideoImage(false)// 图片和视频是否可以同选
                .maxSelectNum(maxCount)         // 最大图片选择数量
                .minSelectNum(1)              // 最小选择数量
                .imageSpanCount(4)             // 每行显示个数
                .isReturnEmpty(false)          // 未选择数据时点击按钮是否可以返回
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// 设置相册Activity方向
                .isOriginalImageControl(true) //是否开启原图功能
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .previewImage(true)            // 是否可预览图片
                .previewVideo(false)           // 是否可预览视频
                .enablePreviewAudio(false)     // 是否可播放音频
                .isCamera(true)                // 是否显示拍照按钮
                .isZoomAnim(true)              // 图片列表点击 缩放效果
                .enableCrop(false)             // 是否裁剪
                .compress(false)               // 是否压缩
                .compressQuality(100)                 // 图片压缩后输出质量 0~ 100
                .synOrAsy(true)
                .isGif(false)                  // 是否显示gif图片
                .openClickSound(false)         // 是否开启点击声音
                .selectionMedia(selectList)    // 是否传入已选图片
                .minimumCompressSize(3072)     // 小于该值不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);  //结果回调onActivityResult code
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The density is reapplied only for the picker's request, whatever its result code.
        if(requestCode==PictureConfig.CHOOSE_REQUEST){
            ScreenAdaptationUtil.setCustomDensity(this, MyApplication.getApplication());
        }
        // RESULT_OK is passed to selectPhotoResult, which handles only the picker request; result
        // code 99 carries the chosen patient and needs a non-null data intent.
        if (resultCode == RESULT_OK) {
            selectPhotoResult(requestCode, data);
        }else if (resultCode==99){
            String treaterName = data.getStringExtra("name");
            String treaterIdCard = data.getStringExtra("idCard");
            familyId = data.getStringExtra("familyId");

            Constant.strDigIdCard = treaterIdCard;
            Constant.digName = treaterName;
            Constant.familyId = familyId;
            hospitalList.clear();
            // The list is replaced by the serializable "hospitalList" extra, which becomes the
            // list later given to SelectReportActivity.
            hospitalList = (List<CheckBean.HospitalBean>) data.getExtras().getSerializable("hospitalList");

            setTreaterInfo(treaterName,treaterIdCard);

        }
    }

    /*** 选择图片结果
     * @param requestCode
     * @param data
     */
    private void selectPhotoResult(int requestCode, Intent data) {
        List<LocalMedia> selectList1;
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                selectList1 = PictureSelector.obtainMultipleResult(data);
                selectList = selectList1;
                for (LocalMedia media : selectList1) {
                    LogUtil.i("是否压缩:" + media.isCompressed());
                    LogUtil.i("压缩:" + media.getCompressPath());
                    LogUtil.i("原图:" + media.getPath());
                    LogUtil.i("是否裁剪:" + media.isCut());
                    LogUtil.i("裁剪:" + media.getCutPath());
                    LogUtil.i("是否开启原图:" + media.isOriginal());
                    LogUtil.i("原图路径:" + media.getOriginalPath());
                    LogUtil.i("Android Q 特有Path:" + media.getAndroidQToPath());

                    // Path priority: the Android Q copy first, then the original when original
                    // mode was on, then the compressed file, and otherwise the plain path.
                    if (media.getAndroidQToPath()!=null){
                        picList.add(media.getAndroidQToPath());

                    }else if (media.isOriginal()){
                        picList.add(media.getOriginalPath());

                    }else if (media.isCompressed()) {
                        picList.add(media.getCompressPath());

                    } else {
                        picList.add(media.getPath());

                    }
                }
                // Each image is inserted at the same index, so the picked order is reversed.
                // Picking A then B at index 2 of [x, y, add] gives [x, y, B, A, add].
                for (int i=0;i<selectList.size();i++){
                    imgList.add(currentPosition,new ImgBean(selectList.get(i)));
                }
                // Only the add tile can overflow. Four images plus the tile, with one more picked,
                // make six entries, and index 5 is the tile, which gets dropped. maxCount keeps
                // the images themselves at five or fewer.
                if(imgList.size()>5)
                    imgList.remove(5);
                imgAdapter.updateDate(imgList);

                break;
        }
    }



    @Override
    public void onImgDeleteClick(View view, int position) {
        // Index 4 is the fifth slot, which holds an image only when the grid is full; removing it
        // frees a slot, so the add tile is appended again.
        if(position==4){
            imgList.remove(position);
            imgList.add(new ImgBean(1));
        }else {
            // Five tiles with a last tile of type 0 means five images and no add tile, so a
            // deletion brings the tile back; otherwise the tile is already there.
            if (imgList.size()==5&&imgList.get(imgList.size()-1).getType()==0){
                imgList.remove(position);
                imgList.add(new ImgBean(1));
            }else {
                imgList.remove(position);
            }
        }

        imgAdapter.updateDate(imgList);
    }

    @Override
    public void onImgAddClick(View view, int position) {
        // Remembered so that selectPhotoResult inserts the new images at the tapped tile's place.
        this.currentPosition=position;
        selectList = new ArrayList<>();
        showPhoto(selectList);
    }

    /**
     * Taps on an image tile itself do nothing here.
     */
    @Override
    public void onImgContentClick(View view, int position) {
    }
}
