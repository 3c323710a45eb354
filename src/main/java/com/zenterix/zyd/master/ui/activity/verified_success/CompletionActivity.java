/*
 * Shows a person's name, sex, birthday and masked ID number from the launch intent, and lets the
 * user capture the front and back of an ID card through the OCR SDK's CameraActivity.
 * onActivityResult hands each capture to recIDCard, which checks the recognized fields and
 * requires the front to match the expected name and ID. It then uploads the image with mService
 * and records the storage key in picNameLargeList, at index 0 for the front and 1 for the back.
 * The front and back flags gate the reverse capture and the submit tap, which posts both keys to a
 * personal or a family verification endpoint chosen by the action extra. When both idFront and
 * idBack extras are present, the page only downloads and displays the stored images, and a
 * legal-notice popup appears on first window focus unless the type extra is "YES".
 */
package com.zenterix.zyd.master.ui.activity.verified_success;

import android.app.Activity;
import android.app.Dialog;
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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.baidu.ocr.ui.camera.CameraView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.chrisbanes.photoview.OnOutsidePhotoTapListener;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.MyApplication;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.bean.BaseEntity;
import com.zenterix.zyd.master.databinding.ActivityCompletionBinding;
import com.zenterix.zyd.master.network.IUserInterface;
import com.zenterix.zyd.master.network.MyRetrofit;
import com.zenterix.zyd.master.util.AnimLoadingUtil;
import com.zenrotia.libcommon.utils.FileUtil;
import com.zenterix.zyd.master.util.LogUtil;
import com.zenterix.zyd.master.util.ScreenAdaptationUtil;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;
import com.zenterix.zyd.master.util.popu.CommonPopupWindow;
import com.zenterix.zyd.master.util.popu.CommonUtil;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.zenrotia.libcommon.utils.OssService;
import com.zenterix.zyd.master.util.ToolUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CompletionActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Data-binding holder for activity_completion; nearly all view access in this class goes
     * through it, so it is set first in onCreate, before any listener is registered.
     */
    ActivityCompletionBinding binding;
    /**
     * Request code shared by both capture sides; onActivityResult tells front from back by the
     * content type the camera returns, not by this code.
     */
    private static final int REQUEST_CODE_CAMERA = 102;
    /**
     * Local file of the front capture, resolved in onActivityResult from the same "zen" name that
     * toOCR gives the camera; onDestroy deletes it if it was set.
     */
    private File imgURLOne;
    /**
     * Local file of the back capture, resolved from the "fan" name used in toOCR; onDestroy
     * deletes it if it was set.
     */
    private File imgURLTwo;
    private PictureParameterStyle mPictureParameterStyle;
    private List<String> picList = new ArrayList<>();// 本地图片路径
    List<String> picNameLargeList = new ArrayList<>();//已上传的OSS文件名
    private AnimLoadingUtil animLoadingUtil;
    private Dialog dialog;
    private PhotoView img;
    private ProgressBar pb;
    private String action;//家庭成员认证的操作 rel 为认证
    private String idFront;//身份证正面
    private String idBack;//身份证反面
    private String type;//是否有这个身份证图片

    /**
     * Becomes true only after a front OCR result has all four required fields and matches the name
     * and ID extras. The remove button, an unclear front and a failed upload set it back to false.
     * It turns true before the upload finishes.
     */
    private boolean front;
    /**
     * Becomes true once a back OCR result has its three required fields. The remove button, an
     * unclear back and a failed upload clear it.
     */
    private boolean back;
    /**
     * Upload client created at the end of onCreate; if creation throws, the page shows a toast and
     * finishes.
     */
    private OssService mService;

    /**
     * Reads the extras, switches to view-only mode when both stored image keys are present, fills
     * the info rows, and prepares the native quality-control model before any capture. The bor
     * extra must be a string of at least six characters: for example "19900115" becomes
     * "1990-01-15" through substrings 0–4, 4–6 and 6 onward, and a null or shorter value throws.
     * The ID extra must be non-null, or requireNonNull throws before hideCardNo runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_completion);
        View view = findViewById(R.id.anim_view_layout);
        animLoadingUtil = new AnimLoadingUtil(view, binding.myTop, this);

        action = getIntent().getStringExtra("action");
        idFront = getIntent().getStringExtra("idFront");
        idBack = getIntent().getStringExtra("idBack");
        type = getIntent().getStringExtra("type");
        // View-only mode starts the download of the stored images, locks both card taps, and hides
        // submit and the completion hint, so nothing can be captured or sent.
        if (!TextUtils.isEmpty(idFront) && !TextUtils.isEmpty(idBack)) {
            getImg();
            binding.imgCardFront.setEnabled(false);
            binding.imgCardReverse.setEnabled(false);
            binding.tvFront.setText("身份证正面");
            binding.tvReverse.setText("身份证反面");
            binding.tvSubmit.setVisibility(View.GONE);
            binding.tvCompletion.setVisibility(View.GONE);
        }

        // The "rel" action relabels the title for the family-member flow; the same value later
        // routes submit to familyNetSubmit.
        if (!TextUtils.isEmpty(action) && action.equals("rel")) {
            binding.tvTop.setText("就诊人信息");
        }
        initListener();
        binding.tvName.setText(getResources().getString(R.string.str_name) + getIntent().getStringExtra("name"));
        binding.tvSex.setText(getResources().getString(R.string.str_sex) + getIntent().getStringExtra("sex"));
        String stringExtra = getIntent().getStringExtra("bor");
        StringBuffer stringBuffer = new StringBuffer()
                .append(stringExtra.substring(0, 4)).append("-")
                .append(stringExtra.substring(4, 6)).append("-")
                .append(stringExtra.substring(6));
        binding.tvBirthday.setText(getResources().getString(R.string.str_birthday) + stringBuffer.toString());
        binding.tvIDCard.setText(getResources().getString(R.string.str_id_card) + ToolUtil.hideCardNo(Objects.requireNonNull(getIntent().getStringExtra("ID"))));
        // Must run before any capture: toOCR asks CameraActivity for manual native handling, so
        // the model is ready only if this init has run.
        initHelper();
        getWeChatStyle();
        // If the upload client can't be created the page is closed, since recIDCard uploads
        // through it.
        try {
            mService = OssService.getOssService(Constant.userId);
        } catch (Exception e) {
            toastFailure("OSS初始化失败，请重新进入");
            finish();
        }
    }

    /**
     * Starts the page in capture mode; with no idFront or idBack extras, onCreate leaves the card
     * taps enabled and submit visible.
     */
    public static void action(Activity activity, String name, String sex, String bor, String ID, String action) {
        Intent intent = new Intent(activity, CompletionActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("sex", sex);
        intent.putExtra("bor", bor);
        intent.putExtra("ID", ID);
        intent.putExtra("action", action);
        activity.startActivity(intent);
    }

    //idFront 文件路径 idBack 文件路径  action 操作
    public static void action(Activity activity, String name, String sex, String bor, String ID, String action, String idFront, String idBack, String type) {
        // Non-empty idFront and idBack keys switch onCreate to view-only mode; a type of "YES"
        // stops onWindowFocusChanged from showing the legal notice.
        Intent intent = new Intent(activity, CompletionActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("sex", sex);
        intent.putExtra("bor", bor);
        intent.putExtra("ID", ID);
        intent.putExtra("action", action);
        intent.putExtra("idFront", idFront);
        intent.putExtra("idBack", idBack);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    /**
     * Releases the native model started by initHelper, removes this activity through
     * removeActivity, then deletes each capture file that was ever set.
     */
    @Override
    protected void onDestroy() {
        CameraNativeHelper.release();
        super.onDestroy();
        removeActivity(this);
        //判断文件路径是否为空，删除该文件
        if (imgURLOne != null && !TextUtils.isEmpty(imgURLOne.getAbsolutePath())) {
            FileUtil.deleteSingleFile(imgURLOne.getAbsolutePath());
        }
        //判断文件路径是否为空，删除该文件
        if (imgURLTwo != null && !TextUtils.isEmpty(imgURLTwo.getAbsolutePath())) {
            FileUtil.deleteSingleFile(imgURLTwo.getAbsolutePath());
        }
    }

    /**
     * Registers this activity as the click handler for back, both card images, both remove buttons
     * and submit; onClick dispatches on the view id.
     */
    private void initListener() {
        binding.imgBack.setOnClickListener(this);
        binding.imgCardFront.setOnClickListener(this);
        binding.imgCardReverse.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);
        binding.imgNoCardReverse.setOnClickListener(this);
        binding.imgNoCardFront.setOnClickListener(this);
    }

    /**
     * Repeated taps on the same id are dropped by AntiShake before dispatch. A card tap opens the
     * camera while that side's flag is false, and shows the capture full screen once the flag is
     * true. The reverse side stays blocked until the front has passed, which also means the ID
     * field used in the back's storage key has been set by a front recognition.
     */
    @Override
    public void onClick(View view) {
        if (AntiShake.check(view.getId())) {     //判断是否多次点击
            return;
        }
        switch (view.getId()) {
            case R.id.imgBack:
                //返回键
                onBackPressed();
                break;
            case R.id.imgCardFront:
                if (!front) {
                    // "zen" is the file name that onActivityResult reopens for the front; the two
                    // names must stay equal, or a different file is decoded.
                    toOCR("zen", CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
                } else {
                    // Enlarges the local capture file, not a downloaded copy.
                    showBigPhoto(imgURLOne);
                }
                break;
            case R.id.imgCardReverse:
                if (!front) {
                    toast("请先上传身份证正面！");
                    return;
                }
                if (!back) {
                    // "fan" must match the name onActivityResult uses for the back capture.
                    toOCR("fan", CameraActivity.CONTENT_TYPE_ID_CARD_BACK);
                } else {
                    showBigPhoto(imgURLTwo);
                }
                break;
            case R.id.imgNoCardFront:
                // Puts the placeholder back and hides the remove button. The uploaded key stays in
                // picNameLargeList, and a later successful upload of this side replaces it at the
                // same index.
                binding.imgCardFront.setImageResource(R.mipmap.ic_id_card_front);
                binding.imgNoCardFront.setVisibility(View.GONE);
                imgURLOne.deleteOnExit();
                front = false;
                break;
            case R.id.imgNoCardReverse:
                binding.imgCardReverse.setImageResource(R.mipmap.ic_id_card_reverse);
                binding.imgNoCardReverse.setVisibility(View.GONE);
                imgURLTwo.deleteOnExit();
                back = false;
                break;
            case R.id.tvSubmit: //提交认证
                // Submit needs both flags; with both true, picNameLargeList is expected to hold
                // the front key at 0 and the back key at 1.
                if (!front) {
                    toastFailure("请上传正确的身份证正面");
                } else if (!back) {
                    toastFailure("请上传正确的身份证反面");
                } else {
                    // No action means the user's own verification. name and ID here are the fields
                    // filled from the front OCR result, not the intent extras, though they matched
                    // the extras when front became true.
                    if (TextUtils.isEmpty(action)) {
                        //提交 objectPath1 身份证正面 objectPath2 身份证反面
                        netSubmit(name.replace(" ", ""), ID, picNameLargeList.get(0), picNameLargeList.get(1));
                    } else {
                        // Only "rel" submits here; any other non-empty action makes the tap do
                        // nothing.
                        if (action.equals("rel")) {
                            //认证就诊人
                            familyNetSubmit(name, ID, picNameLargeList.get(0), picNameLargeList.get(1));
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
     * 跳转去百度ocr识别身份证
     *
     * @param fileName    创建拍照文件名
     * @param contentType 模式
     */
    private void toOCR(String fileName, String contentType) {
        // Opens the SDK camera with an output path derived from fileName, native recognition on
        // and manual model handling, so the model from initHelper is reused across captures. The
        // content type picks the card side and comes back in the result intent.
        Intent intent = new Intent(this, CameraActivity.class);
        //设置本地存储路径
        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                FileUtil.getSaveFile(getApplication(), fileName).getAbsolutePath());
        //设置是否启用本地识别：即本地识别打开，网络请求关闭
        intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE,
                true);
        // KEY_NATIVE_MANUAL设置了之后CameraActivity中不再自动初始化和释放模型
        // 请手动使用CameraNativeHelper初始化和释放模型
        // 推荐这样做，可以避免一些activity切换导致的不必要的异常
        intent.putExtra(CameraActivity.KEY_NATIVE_MANUAL,
                true);
        //指定拍摄的模式
        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                contentType);
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
        // Custom density is dropped while the camera is in front. onActivityResult sets it again
        // when the camera returns.
        ScreenAdaptationUtil.restoreCustomDensity(this, MyApplication.getApplication());
    }

    /**
     * Custom density is reapplied on every camera return, including a cancel, to pair with the
     * restore in toOCR. Only RESULT_OK with data goes on. The returned content type chooses the
     * side, the file is reopened by the name toOCR used, shown at once as a preview, and passed to
     * recIDCard. A missing content type or missing data ends with a toast and no change of state.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CAMERA) {
            ScreenAdaptationUtil.setCustomDensity(this, MyApplication.getApplication());
        }
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == RESULT_OK) {
            if (data != null) {
                String contentType = data.getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
                LogUtil.e("数据返回 contentType     " + contentType);
                //关键判断不能少，没有此判断，会出现各种错误 非常重要
                if (TextUtils.isEmpty(contentType)) {
                    LogUtil.e("数据返回  contentType==null");
                    toast("识别身份证失败，请重新识别！");
                    return;
                }
                if (CameraActivity.CONTENT_TYPE_ID_CARD_FRONT.equals(contentType)) {
                    // Same call and same name as in toOCR, so this resolves to the file the camera
                    // just wrote.
                    imgURLOne = FileUtil.getSaveFile(getApplicationContext(), "zen");
                    Bitmap bitmap = BitmapFactory.decodeFile(imgURLOne.getAbsolutePath());
                    LogUtil.e("数据返回 imgURLOne     " + imgURLOne);
                    binding.imgCardFront.setImageBitmap(bitmap);
                    recIDCard(IDCardParams.ID_CARD_SIDE_FRONT,
                            imgURLOne.getAbsolutePath(), contentType);
                } else if (CameraActivity.CONTENT_TYPE_ID_CARD_BACK.equals(contentType)) {
                    imgURLTwo = FileUtil.getSaveFile(getApplicationContext(), "fan");
                    Bitmap bitmap = BitmapFactory.decodeFile(imgURLTwo.getAbsolutePath());
                    binding.imgCardReverse.setImageBitmap(bitmap);
                    recIDCard(IDCardParams.ID_CARD_SIDE_BACK,
                            imgURLTwo.getAbsolutePath(), contentType);
                }
            } else {
                LogUtil.e("数据返回 data==null");
                toast("识别失败，请重新识别！");
                return;
            }
        }
    }


    /**
     * 下载图片
     */
    private void getImg() {
        // Uses its own client rather than mService, which onCreate assigns only after this runs.
        // Each side downloads on its own into a fixed local file. On success Glide loads that file
        // on the UI thread with memory and disk caching off, so an older image at the same path is
        // not shown. Failures do nothing and the placeholder stays.
        OssService ossService = OssService.getOssService(Constant.userId);
        File idCardFront = FileUtil.getSaveFile("idCardFront");
        ossService.downloadFile(idFront, idCardFront, new OssService.MyCallBack() {

            @Override
            public void success() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.with(CompletionActivity.this).load(idCardFront.getAbsolutePath())
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)//不做磁盘缓存
                                .into(binding.imgCardFront);
                    }
                });
            }

            @Override
            public void fail(String s) {

            }

            @Override
            public void onProgress(String s, int i) {

            }

        });

        File idCardBack = FileUtil.getSaveFile("idCardBack");
        ossService.downloadFile(idBack, idCardBack, new OssService.MyCallBack() {

            @Override
            public void success() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.with(CompletionActivity.this).load(idCardBack.getAbsolutePath())
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)//不做磁盘缓存
                                .into(binding.imgCardReverse);
                    }
                });
            }

            @Override
            public void fail(String s) {

            }

            @Override
            public void onProgress(String s, int i) {

            }

        });
    }


    /**
     * 解析身份证
     */
    private void recIDCard(String idCardSide, String filePath, String contentType) {
        // Runs OCR on one saved capture, with direction detection and an image quality of 20 on
        // the 0–100 scale. On a usable result it checks the side's fields, stores the front's text
        // fields and uploads the single image. A stage that fails resets that side to its
        // placeholder with its flag false. The exceptions are an ID mismatch, which opens the
        // error popup, and an OCR error; both leave the flag unchanged.
        animLoadingUtil.startAnim("请稍候");
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像参数压缩质量0-100
        param.setImageQuality(20);
        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                // 调用成功，返回IDCardResult对象
                if (result != null) {
                    // Reset for each recognition, so the upload below sends only this side's file.
                    picList = new ArrayList<>();
                    if (CameraActivity.CONTENT_TYPE_ID_CARD_FRONT.equals(contentType)) {
                        LogUtil.e("身份真 正面:    " + result.toString());
                        // All four front fields must be present and non-empty; one missing field
                        // rejects the capture as unclear.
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
                        // These fields feed submit and the storage key, and they are overwritten
                        // even when the check below rejects the card.
                        name = result.getName().toString();
                        sex = result.getGender().toString();
                        bor = result.getBirthday().toString();
                        ID = result.getIdNumber().toString();
                        // The name must match exactly and the ID case-insensitively, so a final
                        // 'x' matches 'X'. A mismatch does not touch the front flag: it stays true
                        // if an earlier front passed.
                        if (!name.equals(getIntent().getStringExtra("name")) || !ID.equalsIgnoreCase(getIntent().getStringExtra("ID"))) {
                            binding.imgCardFront.setImageResource(R.mipmap.ic_id_card_front);
                            animLoadingUtil.finishAnim();
                            showError();
                            return;
                        }

                        // Decodes the file again for display; the preview set in onActivityResult
                        // came from the same file.
                        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                        binding.imgCardFront.setImageBitmap(bitmap);
                        picList.add(imgURLOne.getAbsolutePath());
                        // Suffix appended to the ID to form this side's storage key.
                        nameFile = "idCardFront.png";
                        front = true;
                        binding.imgNoCardFront.setVisibility(View.VISIBLE);

                    } else if (CameraActivity.CONTENT_TYPE_ID_CARD_BACK.equals(contentType)) {
                        // The back is checked only for sign date, expiry date and issuing
                        // authority; its key reuses the ID read from the front.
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
                        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                        binding.imgCardReverse.setImageBitmap(bitmap);
                        picList.add(imgURLTwo.getAbsolutePath());
                        nameFile = "idCardReverse.png";
                        LogUtil.e("身份真 反面:    " + result.toString());
                        back = true;
                        binding.imgNoCardReverse.setVisibility(View.VISIBLE);
                    }

                    // One key per local path; with picList holding a single path, the key list has
                    // one entry. For an ID of 123456 on the front the key is
                    // patient/idCard/123456idCardFront.png, so a recapture of the same side writes
                    // to the same key.
                    List<String> picNameList = new ArrayList<>();
                    String ossPicName = "patient/idCard/";

                    long time = System.currentTimeMillis();
                    for (String picPath : picList) {
                        picNameList.add(ossPicName + ID + nameFile);
                    }
                    animLoadingUtil.finishAnim();
                    // The recognition animation is replaced by an upload animation, which either
                    // upload callback stops.
                    animLoadingUtil.startAnim("开始上传图片");

                    // Both handlers post their work with runOnUiThread before touching views,
                    // flags or the key list.
                    mService.asyncPutImage(picNameList, picList, new OssService.MyCallBack() {
                        @Override
                        public void success() {
                            CompletionActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    animLoadingUtil.finishAnim();
                                    // Keys are appended in upload-completion order, and a side
                                    // captured again replaces its earlier key. Submit relies
                                    // on the front landing at index 0 and the back at index 1.
                                    int index = CameraActivity.CONTENT_TYPE_ID_CARD_FRONT.equals(contentType) ? 0 : 1;
                                    // Worked order: the first front upload sees size 0 and index
                                    // 0, so addAll gives [front]. The back then sees size 1 and
                                    // index 1, so addAll gives [front, back]. A later front
                                    // recapture sees size 2 > 0, so set(0) replaces the front key
                                    // in place.
                                    if (picNameLargeList.size() > index) {
                                        picNameLargeList.set(index, picNameList.get(0));
                                    } else {
                                        picNameLargeList.addAll(picNameList);
                                    }
                                    toastSuccess("上传成功！");
                                    LogUtil.e("数据返回" + picNameLargeList.size());
                                }
                            });

                        }

                        @Override
                        public void fail(String un) {
                            CompletionActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    animLoadingUtil.finishAnim();
                                    LogUtil.e("失败 un:      " + un);
                                    toastFailure("上传失败,请稍候再试！");
                                    // Upload failure clears the side's flag, so submit stays
                                    // blocked until that side is captured and uploaded again.
                                    if (CameraActivity.CONTENT_TYPE_ID_CARD_FRONT.equals(contentType)) {
                                        binding.imgCardFront.setImageResource(R.mipmap.ic_id_card_front);
                                        binding.imgNoCardFront.setVisibility(View.GONE);
                                        front = false;
                                    } else if (CameraActivity.CONTENT_TYPE_ID_CARD_BACK.equals(contentType)) {
                                        binding.imgCardReverse.setImageResource(R.mipmap.ic_id_card_reverse);
                                        binding.imgNoCardReverse.setVisibility(View.GONE);
                                        back = false;
                                    }

                                }
                            });
                        }

                        @Override
                        public void onProgress(String s, int i) {

                        }
                    });

                }
            }

            @Override
            public void onError(OCRError error) {
                // On an OCR error the animation stops and a toast asks for a rescan. The side flag
                // stays as it was, and the captured image stays on screen.
                animLoadingUtil.finishAnim();
                toastFailure("识别身份证失败，请重新识别！");
            }
        });
    }

    /**
     * 认证就诊人
     */
    private void familyNetSubmit(String patName, String idCard, String identFront, String identBack) {
        // Posts the name with spaces removed, the ID number and both storage keys to the family
        // endpoint. onSubscribe starts the loading animation, and onComplete or onError stops it.
        // Code 0 with data locks the page the same way view-only mode does. Any other reply shows
        // the server message from its sixth character onward.
        JSONObject uploadJson = new JSONObject();
        uploadJson.put("name", patName.replace(" ", ""));
        uploadJson.put("idCard", idCard);
        //身份证正面OSS
        uploadJson.put("identFront", identFront);
        //身份证反面OSS
        uploadJson.put("identBack", identBack);

        LogUtil.e("参数 onClick:     " + uploadJson);
        IUserInterface iUserInterface = MyRetrofit.getRetrofit("https://service.example:9090/").create(IUserInterface.class);
        iUserInterface.patentFamily(MyRetrofit.getBody(uploadJson)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        animLoadingUtil.startAnim("提交中...");
                        LogUtil.i("LogInterceptor 链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntity value) {
                        if (value.getCode() == 0) {
                            if (value.getData() != null) {
                                binding.tvCompletion.setVisibility(View.GONE);
                                binding.imgNoCardFront.setVisibility(View.GONE);
                                binding.imgNoCardReverse.setVisibility(View.GONE);
                                binding.tvSubmit.setVisibility(View.GONE);
                                binding.imgCardFront.setEnabled(false);
                                binding.imgCardReverse.setEnabled(false);
                                binding.tvFront.setText("身份证正面");
                                binding.tvReverse.setText("身份证反面");
                            } else {
                                String msg = value.getMsg();
                                toastFailure(msg.substring(5));
                            }
                        } else {
                            String msg = value.getMsg();
                            toastFailure(msg.substring(5));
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
     * Storage-key suffix that recIDCard sets for the side being uploaded.
     */
    private String nameFile = "";
    /**
     * This field and the three below are filled by recIDCard from the front OCR result; name and
     * ID are what submit sends.
     */
    private String name = "";//姓名
    private String sex = "";//性别
    private String bor = "";//出生
    //身份证号码
    private String ID = "";

    /**
     * 请求认证 传入 姓名 身份证号 正面反面
     */
    private void netSubmit(String patName, String idCard, String strFront, String strBack) {
        // Sends the user's own verification: applyId from Constant.userId, status okAuth, type
        // PATIENT, the space-stripped name, the ID and both keys. On code 0 with data it locks the
        // page and raises centerUpdate. Code 0 without data shows a generic server-error toast,
        // and other codes show the message from its sixth character onward.
        JSONObject uploadJson = new JSONObject();
        uploadJson.put("applyId", Constant.userId);
        uploadJson.put("verifiedStatus", "okAuth");
        uploadJson.put("name", patName.replace(" ", ""));
        uploadJson.put("idCard", idCard);
        uploadJson.put("userType", "PATIENT");
        //身份证正面OSS
        uploadJson.put("identFront", strFront);
        //身份证反面OSS
        uploadJson.put("identBack", strBack);
        LogUtil.e("实名认证 请求提交 参数" + uploadJson);
        IUserInterface iUserInterface = MyRetrofit.getRetrofit("https://service.example:9090/").create(IUserInterface.class);
        iUserInterface.person(MyRetrofit.getBody(uploadJson)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        animLoadingUtil.startAnim("提交中...");
                        LogUtil.i("LogInterceptor 链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntity value) {
                        if (value.getCode() == 0) {
                            if (value.getData() != null) {
                                binding.tvCompletion.setVisibility(View.GONE);
                                binding.imgNoCardFront.setVisibility(View.GONE);
                                binding.imgNoCardReverse.setVisibility(View.GONE);
                                binding.tvSubmit.setVisibility(View.GONE);
                                binding.imgCardFront.setEnabled(false);
                                binding.imgCardReverse.setEnabled(false);
                                binding.tvFront.setText("身份证正面");
                                // Both keys come from picNameLargeList; only when both are
                                // non-empty are the cached user-info flags set to "YES".
                                if (!TextUtils.isEmpty(strFront) && !TextUtils.isEmpty(strBack)) {
                                    Constant.UserInfo.setInforType("YES");
                                    Constant.UserInfo.setCardType("YES");
                                }
                                Constant.centerUpdate = true;//更新我的信息
                                binding.tvReverse.setText("身份证反面");
                            } else {
                                toastFailure("服务器数据错误");
                            }
                        } else {
                            String msg = value.getMsg();
                            toastFailure(msg.substring(5));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        animLoadingUtil.finishAnim();
                        toastFailure("网络连接失败");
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
     * Builds a new full-screen dialog on each call and loads the file with Picasso, skipping the
     * memory cache so a recapture at the same path shows the new image. A tap on or beside the
     * photo dismisses it, while touches outside the window do not. The progress bar hides whether
     * loading succeeds or fails.
     */
    private void showBigPhoto(File file) {
        View inflate = View.inflate(this, R.layout.window_show_bigpic, null);
        img = inflate.findViewById(R.id.window_show_pic_img);
        pb = inflate.findViewById(R.id.window_show_pic_pb);
        dialog = new Dialog(this, R.style.big_picture);
        LinearLayout.LayoutParams linearLayout = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        dialog.setContentView(inflate, linearLayout);

        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.popwin_anim_center_small_big); // 添加动画
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = getWindowManager().getDefaultDisplay().getHeight(); // 新位置Y坐标
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        img.setOnOutsidePhotoTapListener(new OnOutsidePhotoTapListener() {
            @Override
            public void onOutsidePhotoTap(ImageView imageView) {
                if (dialog != null) dialog.dismiss();
            }
        });
        img.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                if (dialog != null) dialog.dismiss();
            }
        });
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(false); // 点外面不能关闭dialog
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        Picasso.with(CompletionActivity.this).load(file).memoryPolicy(MemoryPolicy.NO_CACHE).into(img, new Callback() {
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
     * Initializes the native quality-control model with the OCR license; toOCR's manual flag
     * depends on this, and onDestroy releases it. On failure the error code becomes a message,
     * with unknown codes shown as the number, and the page shows a toast and closes from the UI
     * thread.
     */
    private void initHelper() {
        CameraNativeHelper.init(this, OCR.getInstance(this).getLicense(),
                new CameraNativeHelper.CameraNativeInitCallback() {
                    @Override
                    public void onError(int errorCode, Throwable e) {
                        String msg;
                        switch (errorCode) {
                            case CameraView.NATIVE_SOLOAD_FAIL:
                                msg = "加载so失败，请确保apk中存在ui部分的so";
                                break;
                            case CameraView.NATIVE_AUTH_FAIL:
                                msg = "授权本地质量控制token获取失败";
                                break;
                            case CameraView.NATIVE_INIT_FAIL:
                                msg = "本地质量控制";
                                break;
                            default:
                                msg = String.valueOf(errorCode);
                        }
                        final String finalMsg = msg;
                        CompletionActivity.this.runOnUiThread(new Runnable() {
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
     * wechat style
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
        // 状态栏背景色
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
        // 导航栏背景色
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        // 相册列表背景色
        mPictureParameterStyle.pictureContainerBackgroundColor = ContextCompat.getColor(this, R.color.black);
        // 标题箭头向上样式
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_wechat_up;
        // 标题箭头向下样式
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_wechat_down;
        // 相册文件夹列表选中图标样式
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        // 相册返回箭头图标样式
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_close;
        // 相册标题文字颜色
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        // 相册右侧取消按钮文字颜色
        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);
        // 相册列表右上角确定按钮文字颜色
        mPictureParameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);
        // 相册发送按钮文字颜色
        mPictureParameterStyle.pictureRightSelectedTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        // 相册列表右上角确定按钮背景样式
        mPictureParameterStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
        // 相册列表右上角确定按钮背景样式
        mPictureParameterStyle.pictureCompleteBackgroundStyle = R.drawable.picture_send_button_bg;
        // 相册列表选中图片样式
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;
        // 相册列表单选-标题背景样式
        mPictureParameterStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;
        // 相册列表单选-选择图标样式
        mPictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;
        // 相册列表单选-返回箭头样式
        mPictureParameterStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;

        // 底部背景色 pictureBottomBgColor
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_grey);
        // 相册列表选中图片后的标题样式
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        // 预览界面完成按钮文字颜色
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        // 预览界面取消按钮文字颜色
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_9b);
        // 相册列表右下角完成按钮文字颜色
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(this, R.color.white);
        // 相册列表右下角预览按钮文字颜色
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(this, R.color.picture_color_9b);
        // 预览相册界面下方列表背景色
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_half_grey);
        // 原图按钮样式
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        // 原图文字颜色
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(this, R.color.white);
        // pictureExternalPreviewGonePreviewDelete
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
        // 导航栏背景色
        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");
    }

    //点击事件改变 true 可点击  false 不可点击
    private void ableTrueOrFalse(boolean able){
        // Disables back, submit and both card taps while a popup is open. The popup buttons in
        // getChildView enable them again, except the card taps in view-only mode.
        binding.imgBack.setEnabled(able);
        binding.tvSubmit.setEnabled(able);
        // Same test as onCreate's view-only check, so re-enabling after a popup keeps the card
        // taps locked in that mode.
        boolean viewOnly = !TextUtils.isEmpty(idFront) && !TextUtils.isEmpty(idBack);
        binding.imgCardFront.setEnabled(able && !viewOnly);
        binding.imgCardReverse.setEnabled(able && !viewOnly);
    }

    /**
     * 展示错误信息弹窗
     */
    private boolean showError() {
        // Controls are disabled before the check for an open popup; if one is showing, this
        // returns true and that popup's buttons re-enable them. The layout is inflated here only
        // to measure its height, and the builder inflates its own copy. The width is the screen
        // width minus 200 pixels. Returns false after showing a new popup, whose button
        // getChildView wires up.
        ableTrueOrFalse(false);
        if (popupWindow != null && popupWindow.isShowing())
            return true;

        View popView = LayoutInflater.from(this).inflate(R.layout.popu_error, null);
        CommonUtil.measureWidthAndHeight(popView);
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popu_error)
                .setWidthAndHeight(com.zenterix.zyd.master.util.ToolUtil.getDefaultDisplay(this).widthPixels - 200, popView.getMeasuredHeight())
                .setBackGroundLevel(0.5f)
                .setAnimationStyle(R.style.AnimUp)
                .setViewOnclickListener(this)
                .setOutsideTouchable(false)
                .create();
        popupWindow.showAtLocation(findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
        return false;
    }


    /**
     * 展示法律弹窗
     */
    private boolean showLegalTip() {
        // Same pattern as showError, used for the legal notice; the false return lets
        // onWindowFocusChanged mark the notice as shown.
        ableTrueOrFalse(false);
        if (popupWindow != null && popupWindow.isShowing())
            return true;

        View popView = LayoutInflater.from(this).inflate(R.layout.popu_legal_tip, null);
        CommonUtil.measureWidthAndHeight(popView);
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popu_legal_tip)
                .setWidthAndHeight(com.zenterix.zyd.master.util.ToolUtil.getDefaultDisplay(this).widthPixels - 200, popView.getMeasuredHeight())
                .setBackGroundLevel(0.5f)
                .setAnimationStyle(R.style.AnimUp)
                .setViewOnclickListener(this)
                .setOutsideTouchable(false)
                .create();
        popupWindow.showAtLocation(findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
        return false;
    }

    /**
     * Called with each popup's inflated view and layout id. Every button here drops focus,
     * re-enables the controls through ableTrueOrFalse and dismisses. The legal notice has two
     * buttons with the same effect, and the error popup also sets its message.
     */
    @Override
    public void getChildView(View view, int layoutResId) {
        switch (layoutResId){
            case R.layout.popu_legal_tip:
                view.findViewById(R.id.tvOK).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.setFocusable(false);
                        ableTrueOrFalse(true);
                        popupWindow.dismiss();
                    }
                });
                view.findViewById(R.id.imgNo).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.setFocusable(false);
                        ableTrueOrFalse(true);
                        popupWindow.dismiss();
                    }
                });
                break;
            case R.layout.popu_error:
                TextView tvContent = view.findViewById(R.id.tvContent);
                tvContent.setText("身份证与认证信息不一致，请重新上传");
                view.findViewById(R.id.tvOK).setOnClickListener(new View.OnClickListener() {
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
     * Becomes true once the legal notice has been shown, so later focus gains don't show it again.
     */
    private boolean isShow = false;
    /**
     * Runs on every focus change, including returns from the camera and from dialogs. A type of
     * "YES" skips the notice each time. If showLegalTip finds a popup already open it returns true
     * and isShow stays false, so the next focus gain tries again. Example: on the first focus with
     * no type extra, showLegalTip returns false and isShow becomes true.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus && !isShow) {
            if (!TextUtils.isEmpty(type) && type.equals("YES")){
                return;
            }
            if (showLegalTip())return;

            isShow = true;
        }
    }
}
