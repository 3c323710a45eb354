/*
 * Builds a home screen of entry tiles, a recommended-doctor grid, a health-headline list, a poster
 * banner and a latest-message line, and routes taps to other screens. Four Retrofit requests run
 * on the RxJava io scheduler and deliver on the main thread, where their callbacks fill the view
 * binding and the two adapters. Most entries first check login, verification and card-type state
 * kept in the Constant globals. A scan path goes from the popup through the camera-permission
 * check to the scanner and ends in onActivityResult. onCreateView must run first, because it
 * creates the binding and adapters that every callback writes to.
 */
package com.zenterix.zyd.master.ui.fragment.diag;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.MyApplication;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.adapter.DiagAdapter;
import com.zenterix.zyd.master.adapter.MainHeadAdapter;
import com.zenterix.zyd.master.base.BaseFragment;
import com.zenterix.zyd.master.bean.BaseEntity;
import com.zenterix.zyd.master.bean.BaseEntityList;
import com.zenterix.zyd.master.bean.DiagAdBean;
import com.zenterix.zyd.master.bean.DiagRoomBean;
import com.zenterix.zyd.master.bean.DocInfo;
import com.zenterix.zyd.master.bean.MainHeadBean;
import com.zenterix.zyd.master.databinding.FragmentDiagBinding;
import com.zenterix.zyd.master.network.IFileInterface;
import com.zenterix.zyd.master.network.IUserInterface;
import com.zenterix.zyd.master.network.IWorkStreamInterface;
import com.zenterix.zyd.master.network.MyRetrofit;
import com.zenterix.zyd.master.ui.activity.diag.ADActivity;
import com.zenterix.zyd.master.ui.activity.diag.ADNoActionActivity;
import com.zenterix.zyd.master.ui.activity.diag.CreenDiagActivity;
import com.zenterix.zyd.master.ui.activity.diag.MainHeadActivity;
import com.zenterix.zyd.master.ui.activity.diag.MainMoreDocActivity;
import com.zenterix.zyd.master.ui.activity.fast_diag.FastDiagActivity;
import com.zenterix.zyd.master.ui.activity.followUp.ApplyInfoActivity;
import com.zenterix.zyd.master.ui.activity.followUp.OnLinFollowUpActivity;
import com.zenterix.zyd.master.ui.activity.followUp.SearchDocActivity;
import com.zenterix.zyd.master.ui.activity.login.LoginActivity;
import com.zenterix.zyd.master.ui.activity.my.InfoAuthorizationActivity;
import com.zenterix.zyd.master.ui.activity.record.RecordActivity;
import com.zenterix.zyd.master.ui.activity.report_answer.CheckReportActivity;
import com.zenterix.zyd.master.ui.activity.report_answer.ReportAnswerActivity;
import com.zenterix.zyd.master.ui.activity.specialist_diag.MainDocDetailsActivity;
import com.zenterix.zyd.master.ui.activity.specialist_diag.version_two.SelectDepartmentActivity;
import com.zenterix.zyd.master.ui.activity.verified.VerifiedActivity;
import com.zenterix.zyd.master.ui.activity.verified_success.CompletionActivity;
import com.zenterix.zyd.master.ui.im.ImActivity;
import com.zenterix.zyd.master.util.IdCardUtils;
import com.zenterix.zyd.master.util.Indicator.BannerImageAdapter;
import com.zenterix.zyd.master.util.LogUtil;
import com.zenterix.zyd.master.util.ScreenAdaptationUtil;
import com.zenterix.zyd.master.util.SharedPreferencesTools;
import com.zenterix.zyd.master.util.StatusBarUtil;
import com.zenterix.zyd.master.util.ToolUtil;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;
import com.zenterix.zyd.master.util.popu.CommonPopupWindow;
import com.zenterix.zyd.master.util.popu.CommonUtil;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for its own views and the popup, and for items in both lists: the
 * doctor grid reports to onitemClcik and the headline list to onMainHeadItemClick.
 */
public class DiagFragment extends BaseFragment implements View.OnClickListener, DiagAdapter.MyChildClickListener, MainHeadAdapter.MyChildClickListener {

    /**
     * Doctor-grid adapter, created in initRecommendDocRecycler and filled by getRecommendDoc; its
     * positions match docDataList because both come from the same server list.
     */
    private DiagAdapter adapter;
    private MainHeadAdapter adapterMainHead;
    /**
     * Set once in onCreateView before any request starts, so the network callbacks can write to
     * it.
     */
    private FragmentDiagBinding binding;
    /**
     * Filled by getFirst and read only when tvMsg is tapped to open the chat screen; it stays 0
     * until a getFirst response carries data.
     */
    private long applyId;
    /**
     * Becomes "diagRoom" only when the server reports the DIAG_ROOM type, and no code sets it
     * back, so it can be null when the chat opens.
     */
    private String applyType;

    /**
     * Every view here reports to onClick, where each image and its caption share one case; cc and
     * imgBanner have no case there, so taps on them only run the shared steps at the top. Banner
     * pages are handled separately by the OnBannerListener set in getAllAD.
     */
    private void initListener() {
        binding.imgFastDiag.setOnClickListener(this);
        binding.imgSpecialistDiag.setOnClickListener(this);
        binding.imgOnlineFreeDiag.setOnClickListener(this);
        binding.tvOnlineFreeDiag.setOnClickListener(this);
        binding.imgReportAnswer.setOnClickListener(this);
        binding.tvReportAnswer.setOnClickListener(this);
        binding.imgSear.setOnClickListener(this);
        binding.cc.setOnClickListener(this);
        binding.tvMsg.setOnClickListener(this);
        binding.tvLookMore.setOnClickListener(this);
        binding.tvHeadLookMore.setOnClickListener(this);
        binding.imgBanner.setOnClickListener(this);
        binding.imgSGManager.setOnClickListener(this);
        binding.tvSGManager.setOnClickListener(this);
        binding.imgRSClaim.setOnClickListener(this);
        binding.tvRSClaim.setOnClickListener(this);
        binding.imgContent.setOnClickListener(this);
        binding.tvContent.setOnClickListener(this);
        binding.imgJCJD.setOnClickListener(this);
        binding.tvJCJD.setOnClickListener(this);
        binding.imgPatientRecord.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // A repeated tap on the same view id that AntiShake.check rejects returns here, before the
        // preference write and before any navigation.
        if (AntiShake.check(view.getId())) {
            return;
        }
        // Every accepted tap clears the isHeadUpdate flag before dispatch, whichever branch runs,
        // as onitemClcik also does.
        SharedPreferencesTools.SaveBoolean(context, "isHeadUpdate", false);
        switch (view.getId()) {
            // Needs only a login token; unlike the entries below, it skips the verification and
            // card-type checks.
            case R.id.imgFastDiag:
                if (TextUtils.isEmpty(Constant.userToken)) {
                    startActivity(new Intent(context, LoginActivity.class));
                    return;
                }
                startActivity(new Intent(context, FastDiagActivity.class));
                break;
            case R.id.imgSpecialistDiag:
                // Three gates run in order and each returns, so only the first that fails opens a
                // screen: no token opens login, a verified value other than "okAuth" opens
                // verification in "all" mode, and a card type of "NO" opens the completion form
                // with the stored name, the sex derived from the ID number, bor and the ID number.
                // A null UserInfo or an empty card type passes the third gate.
                if (TextUtils.isEmpty(Constant.userToken)) {
                    startActivity(new Intent(context, LoginActivity.class));
                    return;
                }
                if (!"okAuth".equals(Constant.verified)) {
                    VerifiedActivity.action(getActivity(), "all");
                    return;
                }
                if (Constant.UserInfo != null && !TextUtils.isEmpty(Constant.UserInfo.getCardType()) && Constant.UserInfo.getCardType().equals("NO")) {
                    CompletionActivity.action(getActivity(), Constant.userName, IdCardUtils.getSex(Constant.IDCard), Constant.bor, Constant.IDCard, "");
                    return;
                }

                startActivity(new Intent(context, SelectDepartmentActivity.class));
                break;
            case R.id.imgOnlineFreeDiag:
            // Same three gates as the specialist entry, then opens the online follow-up screen.
            case R.id.tvOnlineFreeDiag:
                if (TextUtils.isEmpty(Constant.userToken)) {
                    startActivity(new Intent(context, LoginActivity.class));
                    return;
                }
                if (!"okAuth".equals(Constant.verified)) {
                    VerifiedActivity.action(getActivity(), "all");
                    return;
                }
                if (Constant.UserInfo != null && !TextUtils.isEmpty(Constant.UserInfo.getCardType()) && Constant.UserInfo.getCardType().equals("NO")) {
                    CompletionActivity.action(getActivity(), Constant.userName, IdCardUtils.getSex(Constant.IDCard), Constant.bor, Constant.IDCard, "");
                    return;
                }
                startActivity(new Intent(context, OnLinFollowUpActivity.class));
                break;
            case R.id.imgPatientRecord:
                // Same three gates, then opens the record screen.
                if (TextUtils.isEmpty(Constant.userToken)) {
                    startActivity(new Intent(context, LoginActivity.class));
                    return;
                }
                if (!"okAuth".equals(Constant.verified)) {
                    VerifiedActivity.action(getActivity(), "all");
                    return;
                }
                if (Constant.UserInfo != null && !TextUtils.isEmpty(Constant.UserInfo.getCardType()) && Constant.UserInfo.getCardType().equals("NO")) {
                    CompletionActivity.action(getActivity(), Constant.userName, IdCardUtils.getSex(Constant.IDCard), Constant.bor, Constant.IDCard, "");
                    return;
                }
                startActivity(new Intent(context, RecordActivity.class));
                break;
            case R.id.imgRSClaim:
            // Opens a fixed embedded web page in ADActivity without any login check, as the height
            // and interpretation tiles also do.
            case R.id.tvRSClaim:
                ADActivity.action(getActivity(), "\u4eba\u4f24\u7d22\u8d54", "https://app.example:9090/embed/damages");
                break;
            case R.id.imgReportAnswer:
            case R.id.tvReportAnswer:
                if (TextUtils.isEmpty(Constant.userToken)) {
                    startActivity(new Intent(context, LoginActivity.class));
                    return;
                }
                if (!"okAuth".equals(Constant.verified)) {
                    VerifiedActivity.action(getActivity(), "all");
                    return;
                }
                if (Constant.UserInfo != null && !TextUtils.isEmpty(Constant.UserInfo.getCardType()) && Constant.UserInfo.getCardType().equals("NO")) {
                    CompletionActivity.action(getActivity(), Constant.userName, IdCardUtils.getSex(Constant.IDCard), Constant.bor, Constant.IDCard, "");
                    return;
                }
                // Once all gates pass, the checkedJD flag picks the screen: false opens
                // ReportAnswerActivity and true opens CheckReportActivity.
                if (!Constant.checkedJD) {
                    startActivity(new Intent(context, ReportAnswerActivity.class));
                } else {
                    startActivity(new Intent(context, CheckReportActivity.class));
                }
                break;
            case R.id.imgSGManager:
            case R.id.tvSGManager:
                ADActivity.action(getActivity(), "\u8eab\u9ad8\u7ba1\u7406", "https://app.example:9090/embed/heightManage");
                break;
            // After the same three gates, this entry shows the add/scan popup in place of opening
            // a screen.
            case R.id.imgSear:
                if (TextUtils.isEmpty(Constant.userToken)) {
                    startActivity(new Intent(context, LoginActivity.class));
                    return;
                }
                if (!"okAuth".equals(Constant.verified)) {
                    VerifiedActivity.action(getActivity(), "all");
                    return;
                }
                if (Constant.UserInfo != null && !TextUtils.isEmpty(Constant.UserInfo.getCardType()) && Constant.UserInfo.getCardType().equals("NO")) {
                    CompletionActivity.action(getActivity(), Constant.userName, IdCardUtils.getSex(Constant.IDCard), Constant.bor, Constant.IDCard, "");
                    return;
                }
                showTopAdd();
                break;
            case R.id.tvLookMore:
                // Both "look more" links open their list screens without a login check.
                startActivity(new Intent(context, MainMoreDocActivity.class));
                break;
            case R.id.tvHeadLookMore:
                startActivity(new Intent(context, MainHeadActivity.class));
                break;
            case R.id.tvMsg:
                // The placeholder compared here is the same text getFirst writes when there is no
                // message, so the chat opens only while a real message is shown. The order number
                // is applyId as text, for example 0 becomes "0" if no getFirst response has data
                // yet.
                if (!binding.tvMsg.getText().equals("\u6682\u65e0\u6d88\u606f\uff01")) {
                    Intent intent = new Intent(context, ImActivity.class);
                    intent.putExtra("orderNumber", applyId + "");
                    intent.putExtra("imType", applyType);
                    startActivity(intent);
                }
                break;
            case R.id.imgContent:
            case R.id.tvContent:
                startActivity(new Intent(context, CreenDiagActivity.class));
                break;
            case R.id.imgJCJD:
            case R.id.tvJCJD:
                ADActivity.action(getActivity(), "\u68c0\u9a8c\u89e3\u8bfb", "https://app.example:9090/embed/inspectInterpret");
                break;
            default:
                break;
        }
    }

    /**
     * Handles a tap on a doctor card; position indexes docDataList, which holds the list last
     * given to the adapter. The chosen entry is stored in Constant.docInfo even when its id is 0;
     * a non-zero id opens the detail screen, and 0 shows a failure toast.
     */
    @Override
    public void onitemClcik(View view, int position) {
        SharedPreferencesTools.SaveBoolean(context, "isHeadUpdate", false);
        long doctorId = docDataList.get(position).getId();
        Constant.docInfo = null;
        Constant.docInfo = docDataList.get(position);
        if (doctorId != 0) {
            MainDocDetailsActivity.action(getActivity(), doctorId);
        } else {
            toastFailure("\u670d\u52a1\u5668\u65e0\u6570\u636e\uff0c\u8bf7\u7a0d\u5019\u518d\u8bd5");
        }
    }

    /**
     * Request code for the camera-permission prompt, checked in onRequestPermissionsResult.
     */
    public static final int DEFAULT_VIEW = 0x22;
    /**
     * Request code for the scanner, checked in onActivityResult; it differs from DEFAULT_VIEW, so
     * the two callbacks can't confuse the flows.
     */
    private static final int REQUEST_CODE_SCAN = 1;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan or a result without an intent ends here with no toast.
        if ((resultCode != Activity.RESULT_OK) || (data == null)) {
            return;
        }
        if (requestCode == REQUEST_CODE_SCAN) {
            // The instanceof test also rejects a missing extra, because null is not an instance of
            // HmsScan.
            Object obj = data.getParcelableExtra(ScanUtil.RESULT);
            if (obj instanceof HmsScan) {
                // Both a null and an empty raw value are skipped silently; only a decoded result
                // that is empty or is not a JSON object gets the failure toast.
                if (((HmsScan) obj).getOriginalValue() != null && !TextUtils.isEmpty(((HmsScan) obj).getOriginalValue())) {
                    String scanResult = ((HmsScan) obj).getOriginalValue();
                    LogUtil.e("onActivityResult: " + scanResult);
                    // QR code content is Base64-encoded JSON
                    scanResult = ToolUtil.base64Decode(scanResult, "UTF-8");
                    LogUtil.e("onActivityResult11111: " + scanResult);
                    if (!TextUtils.isEmpty(scanResult)) {
                        // Text that is not a JSON object gets the failure toast, as an empty
                        // decode result does below.
                        JSONObject jsObj;
                        try {
                            jsObj = JSONObject.parseObject(scanResult);
                        } catch (RuntimeException e) {
                            jsObj = null;
                        }
                        if (jsObj == null) {
                            toast("\u4e8c\u7ef4\u7801\u8bc6\u522b\u5931\u8d25\uff01");
                            return;
                        }
                        // Routing depends on the decoded object: qrCodeType equal to 1 opens the
                        // apply screen with doctorId parsed to a long, another qrCodeType value
                        // does nothing, and a missing qrCodeType passes the whole decoded text to
                        // the authorization screen. For example {"qrCodeType":1,"doctorId":"42"}
                        // opens ApplyInfoActivity with 42; qrCodeType must be a JSON integer and
                        // doctorId a JSON string for these casts to hold.
                        if (jsObj.get("qrCodeType") != null) {
                            if ((int) jsObj.get("qrCodeType") == 1) {
                                ApplyInfoActivity.action(getActivity(), Long.parseLong((String) jsObj.get("doctorId")));
                            }
                        }else {
                            InfoAuthorizationActivity.action(getActivity(),scanResult);
                        }
                    } else {
                        toast("\u4e8c\u7ef4\u7801\u8bc6\u522b\u5931\u8d25\uff01");
                    }
                    LogUtil.e("onActivityResult: " + scanResult);
                }
            }
        }
    }

    /**
     * Null until the first successful getRecommendDoc response and replaced on each later success;
     * onitemClcik reads it by adapter position.
     */
    List<DocInfo.DataBean> docDataList;

    /**
     * Loads the recommended doctors with fixed query arguments, including "okAuth", and empty
     * filters. A code of 0 stores the list and hands it to the adapter when it is non-null; any
     * other code shows the message minus its first five characters, so "ABCDEsome text" shows
     * "some text".
     */
    private void getRecommendDoc() {
        MyRetrofit.getRetrofit("https://app.example:9090/")
                .create(IUserInterface.class)
                .getAll("4", "1", "okAuth", "", "", "", "", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DocInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.i("LogInterceptor", "\u94fe\u63a5\u5f00\u59cb" + "   ");
                    }

                    @Override
                    public void onNext(DocInfo o) {
                        if (o.getCode() == 0) {
                            docDataList = o.getData();
                            if (docDataList != null) {
                                adapter.setDate(docDataList);
                            }
                        } else {
                            toastFailure(o.getMsg().substring(5));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("LogInterceptor \u94fe\u63a5\u9519\u8bef" + "   " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        LogUtil.i("LogInterceptor \u94fe\u63a5\u7ed3\u675f" + "   ");
                    }
                });
    }

    /**
     * Loads the health headlines with fixed arguments and, on code 0, gives the server list
     * straight to the headline adapter; the new ArrayList is replaced at once by the response
     * data. Other codes trim five characters from the message, as getRecommendDoc does.
     */
    private void getMainHead() {
        MyRetrofit.getRetrofit("https://app.example:9090/")
                .create(IUserInterface.class)
                .findAppHealthy("", 1L, 5L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntityList<List<MainHeadBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.i("LogInterceptor", "\u94fe\u63a5\u5f00\u59cb" + "   ");
                    }

                    @Override
                    public void onNext(BaseEntityList<List<MainHeadBean>> o) {
                        if (o.getCode() == 0) {
                            List<MainHeadBean> data = new ArrayList<>();
                            data = o.getData();
                            adapterMainHead.setDate(data);
                        } else {
                            toastFailure(o.getMsg().substring(5));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("LogInterceptor \u94fe\u63a5\u9519\u8bef" + "   " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        LogUtil.i("LogInterceptor \u94fe\u63a5\u7ed3\u675f" + "   ");
                    }
                });
    }

    /**
     * Fetches the latest conversation entry and sets the message line, applyId and applyType from
     * it. It runs only with a login token, from getNeedInfo and from onResume, so on the first
     * display both onCreateView and onResume request it.
     */
    private void getFirst() {
        MyRetrofit.getRetrofit("https://app.example:9090/")
                .create(IWorkStreamInterface.class)
                .getFirst()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity<DiagRoomBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtil.i("LogInterceptor \u94fe\u63a5\u5f00\u59cb" + "   ");
                    }

                    @Override
                    public void onNext(BaseEntity<DiagRoomBean> o) {
                        if (o.getCode() == 0) {
                            if (o.getData() != null) {
                                // An empty message shows the placeholder, which onClick treats as
                                // "no chat to open".
                                if (!TextUtils.isEmpty(o.getData().getMsg())) {
                                    binding.tvMsg.setText(o.getData().getMsg());
                                } else {
                                    binding.tvMsg.setText("\u6682\u65e0\u6d88\u606f\uff01");
                                }
                                // applyId is overwritten by every response with data, even when
                                // the message is empty.
                                applyId = o.getData().getApplyId();
                                // Only DIAG_ROOM maps to a value; any other type keeps the
                                // applyType from an earlier response.
                                if (!TextUtils.isEmpty(o.getData().getApplyType()) && o.getData().getApplyType().equals("DIAG_ROOM")) {
                                    applyType = "diagRoom";
                                }
                            } else {
                                // Null data shows the placeholder but leaves applyId and applyType
                                // unchanged.
                                binding.tvMsg.setText("\u6682\u65e0\u6d88\u606f\uff01");
                            }
                        } else {
                            toastFailure(o.getMsg().substring(5));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("LogInterceptor \u94fe\u63a5\u9519\u8bef" + "   " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        LogUtil.i("LogInterceptor \u94fe\u63a5\u7ed3\u675f" + "   ");
                    }
                });
    }

    /**
     * Loads the posters and sizes the banner to their count: none hides banner and indicator, one
     * shows the banner without the indicator, and two or more show both. A null list hides only
     * the banner, and a request error hides both.
     */
    private void getAllAD() {
        MyRetrofit.getRetrofit("https://app.example:9090/")
                .create(IFileInterface.class)
                .getAllAD()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity<List<DiagAdBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtil.i("LogInterceptor \u94fe\u63a5\u5f00\u59cb" + "   ");
                    }

                    @Override
                    public void onNext(BaseEntity<List<DiagAdBean>> o) {
                        if (o.getCode() == 0) {
                            if (o.getData() != null) {
                                if (o.getData().size() == 0) {
                                    binding.indicator.setVisibility(View.GONE);
                                    binding.imgBanner.setVisibility(View.GONE);
                                } else if (o.getData().size() > 0) {
                                    if (o.getData().size() == 1) {
                                        binding.imgBanner.setVisibility(View.VISIBLE);
                                        binding.indicator.setVisibility(View.GONE);
                                    } else {
                                        binding.imgBanner.setVisibility(View.VISIBLE);
                                        binding.indicator.setVisibility(View.VISIBLE);
                                    }
                                    // Each page loads its poster URL with Glide, showing the
                                    // loading drawable as a thumbnail meanwhile and clipping the
                                    // image to 30-pixel rounded corners.
                                    binding.imgBanner.setAdapter(new BannerImageAdapter<DiagAdBean>(o.getData()) {
                                        @Override
                                        public void onBindView(BannerImageHolder holder, DiagAdBean data, int position, int size) {
                                            Glide.with(holder.itemView).load(data.getFileUrl()).
                                                    thumbnail(Glide.with(holder.itemView).load(R.drawable.loading)).
                                                    apply(RequestOptions.bitmapTransform(new RoundedCorners(30))).
                                                    into(holder.imageView);
                                        }
                                    });
                                    // Attaches the layout's own indicator view to the banner; its
                                    // visibility was set just above from the poster count.
                                    binding.imgBanner.setIndicator(binding.indicator, false);
                                    // Pages turn every 3000 ms; the indicator widths and spacing
                                    // are given in dp and converted to pixels, while the radius of
                                    // 5 is passed as is.
                                    binding.imgBanner.setLoopTime(3000);
                                    binding.imgBanner.setIndicatorSelectedWidth((int) BannerUtils.dp2px(12.0f));
                                    binding.imgBanner.setIndicatorNormalWidth((int) BannerUtils.dp2px(12.0f));
                                    binding.imgBanner.setIndicatorSpace((int) BannerUtils.dp2px(10.0f));
                                    binding.imgBanner.setIndicatorRadius(5);
                                    // A page tap opens the web page for that poster, titled with
                                    // its poster name.
                                    binding.imgBanner.setOnBannerListener(new OnBannerListener<DiagAdBean>() {
                                        @Override
                                        public void OnBannerClick(DiagAdBean data, int position) {
                                            ADActivity.action(getActivity(), data.getPosterName(), data.getHtmlUrl());
                                        }
                                    });
                                } else {
                                    binding.indicator.setVisibility(View.GONE);
                                }
                            } else {
                                binding.imgBanner.setVisibility(View.GONE);
                            }
                        } else {
                            toastFailure(o.getMsg().substring(5));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any network failure hides the whole banner area instead of leaving an
                        // empty frame.
                        binding.imgBanner.setVisibility(View.GONE);
                        binding.indicator.setVisibility(View.GONE);
                        LogUtil.i("LogInterceptor \u94fe\u63a5\u9519\u8bef" + "   " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        LogUtil.i("LogInterceptor \u94fe\u63a5\u7ed3\u675f" + "   ");
                    }
                });
    }

    /**
     * Fragments need a public no-argument constructor so the system can re-create them.
     */
    public DiagFragment() {
    }

    /**
     * Order matters: binding, then listeners, then both adapters, then the requests, because the
     * request callbacks call setDate on adapters that must already exist.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);
        View rootView = inflater.inflate(R.layout.fragment_diag, container,
                false);
        binding = DataBindingUtil.bind(rootView);
        initListener();
        initRecommendDocRecycler();
        initMainHeadRecycler();
        getNeedInfo();
        // A logged-in user who is not verified is sent to verification in "fast" mode every time
        // this view is created.
        if (!TextUtils.isEmpty(Constant.userToken) && !"okAuth".equals(Constant.verified)) {
            VerifiedActivity.action(getActivity(), "fast");
        }
        return rootView;
    }

    /**
     * The three public loads always run; getFirst needs a token. Called at view creation and each
     * time the fragment is shown again.
     */
    private void getNeedInfo() {
        getRecommendDoc();
        getMainHead();
        getAllAD();
        if (!TextUtils.isEmpty(Constant.userToken)) {
            getFirst();
        }
    }

    /**
     * Two-column doctor grid with 30-pixel item spacing; nested scrolling is off, so the grid
     * scrolls with its parent.
     */
    private void initRecommendDocRecycler() {
        adapter = new DiagAdapter(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false);
        gridLayoutManager.setAutoMeasureEnabled(true);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(gridLayoutManager);
        binding.recycler.setHasFixedSize(true);
        binding.recycler.setNestedScrollingEnabled(false);
        int spacingInPixels = 30;
        binding.recycler.addItemDecoration(new GridSpacingItemDecoration(2, spacingInPixels, false));
        binding.recycler.setAdapter(adapter);
    }

    /**
     * Single-column headline list set up like the doctor grid, with 30-pixel spacing and nested
     * scrolling off.
     */
    private void initMainHeadRecycler() {
        adapterMainHead = new MainHeadAdapter(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false);
        gridLayoutManager.setAutoMeasureEnabled(true);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        binding.recyclerHead.setLayoutManager(gridLayoutManager);
        binding.recyclerHead.setHasFixedSize(true);
        binding.recyclerHead.setNestedScrollingEnabled(false);
        int spacingInPixels = 30;
        binding.recyclerHead.addItemDecoration(new GridSpacingItemDecoration(1, spacingInPixels, false));
        binding.recyclerHead.setAdapter(adapterMainHead);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only becoming visible counts: status bar style and screen density are applied again and
        // all data is reloaded, while hiding does nothing.
        if (hidden == false) {
            StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);
            ScreenAdaptationUtil.setCustomDensity(getActivity(), MyApplication.getApplication());
            getNeedInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming refreshes only the message line, and only when logged in; the other lists
        // reload through onHiddenChanged.
        if (!TextUtils.isEmpty(Constant.userToken)) {
            getFirst();
        }
    }

    // Shows the add/scan popup below the top bar
    protected boolean showTopAdd() {
        // An open popup is left as it is and true is returned; otherwise a new one is built, shown
        // and false is returned.
        if (popupWindow != null && popupWindow.isShowing()) {
            return true;
        }

        // This copy is inflated only to measure its size, because the builder inflates its own
        // view from the same layout id.
        View contentView = LayoutInflater.from(context).inflate(R.layout.popu_top_add, null);
        CommonUtil.measureWidthAndHeight(contentView);
        // The builder calls getChildView on this fragment with the inflated view, which wires the
        // two popup entries; the window dims the screen to half and closes on an outside touch.
        popupWindow = new CommonPopupWindow.Builder(context)
                .setView(R.layout.popu_top_add)
                .setWidthAndHeight(contentView.getMeasuredWidth(), contentView.getMeasuredHeight())
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        popupWindow.setFocusable(true);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.imgSear.getLayoutParams();
        // Offsets are measured from tvFirst: six times its width to the right and imgSear's end
        // margin down, so a 40-pixel-wide tvFirst moves the popup 240 pixels right.
        popupWindow.showAsDropDown(binding.tvFirst, binding.tvFirst.getMeasuredWidth() * 6, params.getMarginEnd());
        return false;
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        switch (layoutResId) {
            case R.layout.popu_top_add:
                view.findViewById(R.id.ccAdd).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.setFocusable(false);
                        popupWindow.dismiss();
                        // The add entry opens the doctor search screen.
                        startActivity(new Intent(getActivity(), SearchDocActivity.class));
                    }
                });
                view.findViewById(R.id.ccSao).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.setFocusable(false);
                        popupWindow.dismiss();
                        // With camera permission, the scanner starts at once for every code type
                        // and reports back under REQUEST_CODE_SCAN; without it, the fragment asks
                        // under DEFAULT_VIEW and onRequestPermissionsResult starts the scan once
                        // it is granted.
                        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.CAMERA)
                                == PackageManager.PERMISSION_GRANTED) {
                            ScanUtil.startScan((Activity) context, REQUEST_CODE_SCAN, new HmsScanAnalyzerOptions
                                    .Creator()
                                    .setHmsScanTypes(HmsScan.ALL_SCAN_TYPE)
                                    .create());
                        } else {
                            requestPermissions(new String[]{Manifest.permission.CAMERA}, DEFAULT_VIEW);
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A denied or empty result does nothing, so the user must tap the scan entry again after
        // granting later.
        if (permissions != null && grantResults != null) {
            // Only the camera permission is requested
            if (grantResults.length >= 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Starts the same scan as the popup entry, so both paths end in onActivityResult.
                if (requestCode == DEFAULT_VIEW) {
                    ScanUtil.startScan((Activity) context, REQUEST_CODE_SCAN, new HmsScanAnalyzerOptions
                            .Creator()
                            .setHmsScanTypes(HmsScan.ALL_SCAN_TYPE)
                            .create());
                }
            }
        }
    }

    /**
     * Opens the tapped headline as an embedded article page with a fixed title, built from the
     * item's healthyId in the adapter's list; no login check runs here.
     */
    @Override
    public void onMainHeadItemClick(View view, int position) {
        ADNoActionActivity.action(getActivity(),"\u5065\u5eb7\u5934\u6761","https://app.example:9090/embed/health_article/"+adapterMainHead.getList().get(position).getHealthyId());
    }
}
