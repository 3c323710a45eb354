/*
 * Shows the medical reports of the signed-in user, or of a family member picked from a horizontal
 * strip, for one chosen hospital: as a native list for hospitals of type "zyd", or as a web page
 * in a WebView for any other type. onCreate builds Constant.userBean from global login fields and
 * posts the first refresh. onResume then either shows an empty list for guests or, for verified
 * users, fetches family info, which fills hospitalList, selects its first hospital and rebuilds
 * the strip. Tapping a report, or a report link inside the web page, opens a detail screen for
 * free reports; for paid reports it goes through getPayInfo, the payment popup, PAy and
 * startWXPay. Most shared state lives in static Constant fields (userToken, verified, UserInfo,
 * userBean, familyBean), plus the instance fields hospitalCode, primaryKey, infoList and the
 * single popupWindow.
 */
package com.zenterix.zyd.master.ui.activity.record;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.adapter.FamilyInfoAdapter;
import com.zenterix.zyd.master.adapter.HospFilterAdapter;
import com.zenterix.zyd.master.adapter.ReportFragmentAdapter;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.bean.BaseEntity;
import com.zenterix.zyd.master.bean.FamilyInfo;
import com.zenterix.zyd.master.bean.HospitalCheckBean;
import com.zenterix.zyd.master.bean.ReportInfoBean;
import com.zenterix.zyd.master.bean.ReportPayBean;
import com.zenterix.zyd.master.bean.UserBean;
import com.zenterix.zyd.master.bean.WebPKBean;
import com.zenterix.zyd.master.bean.WxPayBean;
import com.zenterix.zyd.master.databinding.ActivityRecordBinding;
import com.zenterix.zyd.master.network.AESUtilsWeb;
import com.zenterix.zyd.master.network.IArchivesInterface;
import com.zenterix.zyd.master.network.IPayInterface;
import com.zenterix.zyd.master.network.IUserInterface;
import com.zenterix.zyd.master.network.MyRetrofit;
import com.zenterix.zyd.master.ui.activity.login.LoginActivity;
import com.zenterix.zyd.master.ui.activity.my.AccountMActivity;
import com.zenterix.zyd.master.ui.activity.report.HospListNewActivity;
import com.zenterix.zyd.master.ui.activity.report_answer.CSActivity;
import com.zenterix.zyd.master.ui.activity.report_answer.FSActivity;
import com.zenterix.zyd.master.ui.activity.report_answer.WebReportDetailsActivity;
import com.zenterix.zyd.master.ui.activity.verified.VerifiedActivity;
import com.zenterix.zyd.master.ui.activity.verified.VerifiedChildActivity;
import com.zenterix.zyd.master.ui.activity.verified_success.CompletionActivity;
import com.zenterix.zyd.master.ui.fragment.archive.ArchiveViewModel;
import com.zenterix.zyd.master.ui.fragment.archive.ReportJYActivityNew;
import com.zenterix.zyd.master.util.AnimLoadingUtil;
import com.zenterix.zyd.master.util.IdCardUtils;
import com.zenterix.zyd.master.util.LogUtil;
import com.zenterix.zyd.master.util.MoneyUtil;
import com.zenterix.zyd.master.util.SharedPreferencesTools;
import com.zenterix.zyd.master.util.StatusBarUtil;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;
import com.zenterix.zyd.master.util.popu.CommonPopupWindow;
import com.zenterix.zyd.master.util.popu.CommonUtil;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.zenterix.zyd.master.util.ToolUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Screen that listens to three adapters: report rows (onItemClick), family strip entries
 * (onFamilyItemClick) and hospital filter rows (onHospItemClick). The contents of every popup it
 * opens are wired up by layout id in getChildView.
 */
public class RecordActivity extends BaseActivity implements View.OnClickListener, ReportFragmentAdapter.MyChildClickListener
    , FamilyInfoAdapter.MyChildClickListener, HospFilterAdapter.MyClickListener {
    /**
     * Static handle to the live instance so code outside this class can reach it, for example to
     * post to handler. Each onCreate replaces it and onDestroy clears it.
     */
    public static RecordActivity activityRecord;
    private ArchiveViewModel homeViewModel;

    /**
     * Horizontal family strip. It always receives the current family list, which is rebuilt after
     * each family-info response.
     */
    private FamilyInfoAdapter familyInfoAdapter;
    /**
     * Reports currently shown. A successful response replaces this with a new list rather than
     * adding to the old one, and showList then passes the new list to the adapter.
     */
    private List<ReportInfoBean> infoList = new ArrayList<>();
    /**
     * Rows of the hospital filter popup, rebuilt each time the popup opens. The hospital whose
     * name matches the header label is marked as checked.
     */
    private List<HospitalCheckBean> date;
    private ReportFragmentAdapter adapter;
    ActivityRecordBinding binding;
    /**
     * Lets code holding activityRecord ask for a refresh with the spinner by sending what = 1. Any
     * other what value is ignored, and the callback returns false.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    refreshData(true);
                    break;
            }
            return false;
        }
    });
    /**
     * Page number, where 1 means the first page. showList uses it to choose between replacing the
     * whole list (page 1) and appending from oldSize.
     */
    private int pagerIndex = 1;
    private int pagerNumber = 10;
    private int pagerNum = 0;
    /**
     * Set to true as soon as a response carries a non-null list. After that, loadMoreData only
     * updates the adapter footer and makes no request.
     */
    private boolean isFinish = false;
    /**
     * Set by the scroll listener when the end of the list is reached, and cleared only by
     * refreshData. So at most one load-more runs between two refreshes.
     */
    private boolean isLoading = false;
    /**
     * True from refreshData until a response with a non-null list arrives. While it is true,
     * loadMoreData does nothing.
     */
    private boolean isRefresh = false;
    /**
     * List size before new items are appended. showList passes it to UpdateItem as the insert
     * position, and onError uses 0 to mean nothing was shown yet.
     */
    private int oldSize;
    boolean isHeadUpdate = false;

    private List<View> views = new ArrayList<>();
    /**
     * Hospitals of the person currently shown, either the account holder or the selected family
     * member. Entry 0 becomes the default hospital in setReportZDOrZYD, and the filter popup lists
     * all entries.
     */
    List<FamilyInfo.HospitalBean> hospitalList = new ArrayList<>();
    /**
     * Set to true once a family response contains the account holder's own id. Nothing in this
     * class sets it back to false.
     */
    private boolean haveFamily = false;
    /**
     * starTime and endTime stay 0 in this class; they are sent as the time range of getReportList.
     */
    long starTime = 0;
    long endTime = 0;
    /**
     * Code of the selected hospital, sent with the report list request. It is empty when the
     * person has no hospital.
     */
    String hospitalCode = "";
    /**
     * Id whose reports are requested: Constant.userId for the account holder, or the selected
     * family member's id.
     */
    String treaterIds = "";
    public AnimLoadingUtil animLoadingUtil;
    /**
     * Time recorded when a page starts loading; onPageFinished subtracts it to log the load time.
     */
    long currentTimeMillis;
    /**
     * Payment details from getPayInfo. They must be set before showReportPay, because the pay
     * popup's branch in getChildView reads the price and notice from here.
     */
    ReportPayBean respData;
    /**
     * Key of the report being opened or paid. It is set from a tapped list row, from a decrypted
     * web link, or from the summary lookup. getPayInfo, PAy and the web detail screen read it.
     */
    String primaryKey = "";
    /**
     * Tick state of the checkbox in the report tip popup. Each tap flips it and copies it into
     * Constant.checkedReport.
     */
    private boolean checkStatus = false;

    /**
     * The single WebView in binding.cc. init destroys and replaces it, and onDestroy releases it.
     */
    WebView mWebView;

    /**
     * Adapter of the most recently opened filter popup. onHospItemClick reads the tapped row and
     * the current selection from it.
     */
    HospFilterAdapter hTwoAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_record);
        StatusBarUtil.setStatusBarDarkTheme(this, false);
        View RootView = findViewById(R.id.anim_view_layout);
        // The loader overlays anim_view_layout over myCons. Every network call below starts and
        // finishes it.
        animLoadingUtil = new AnimLoadingUtil(RootView, binding.myCons, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recycler.setLayoutManager(linearLayoutManager);
        familyInfoAdapter = new FamilyInfoAdapter(this);
        // family is already an empty list from its field initializer, so the adapter has a list
        // before any response arrives.
        familyInfoAdapter.setDate(family);
        binding.recycler.setAdapter(familyInfoAdapter);
        initListener();
        Constant.myUpdate = true;
        activityRecord = this;
        // Must run before the next line, which copies Constant.userBean into
        // Constant.userBeanFamily. The copy goes through a JSON round trip, so userBeanFamily is a
        // separate FamilyBean object.
        initUserBean();
        Constant.userBeanFamily = JSONObject.toJavaObject((JSONObject) JSONObject.toJSON(Constant.userBean), FamilyInfo.FamilyBean.class);
        // Posts the first refresh and installs the pull-to-refresh listener.
        initFamily();

    }

    private void initListener() {
        binding.tvAddHosp.setOnClickListener(this);
        binding.tvFilter.setOnClickListener(this);
        binding.imgFilter.setOnClickListener(this);
        binding.tvLogin.setOnClickListener(this);
        binding.llAdd.setOnClickListener(this);
        binding.tvFlush.setOnClickListener(this);
        binding.llFilterHosp.setOnClickListener(this);
        binding.tvName.setOnClickListener(this);
        binding.imgJCHead.setOnClickListener(this);
        binding.tvDQ.setOnClickListener(this);
        binding.imgBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // AntiShake.check drops repeated taps on the same view id, so a double tap cannot open a
        // screen twice.
        if (AntiShake.check(v.getId())) return;
        switch (v.getId()) {

            // All three filter views run the same gate chain: no token opens login, verification
            // other than "okAuth" opens verification, and card type "NO" opens the completion
            // screen. Only a user who passes every gate gets the hospital filter popup.
            case R.id.imgFilter:
            case R.id.llFilterHosp:
            case R.id.tvFilter:
                //是否登陆
                if (TextUtils.isEmpty(Constant.userToken)) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                //是否认证
                if (!"okAuth".equals(Constant.verified)) {
                    VerifiedActivity.action(this, "all");
                    return;
                }
                if (Constant.UserInfo != null && !TextUtils.isEmpty(Constant.UserInfo.getCardType())) {
                    if (Constant.UserInfo.getCardType().equals("NO")) {
                        CompletionActivity.action(this, Constant.userName
                                , IdCardUtils.getSex(Constant.IDCard),
                                Constant.bor, Constant.IDCard, "");
                        return;
                    }
                }
                showDown();
                break;
            case R.id.tvLogin:
                startActivity(new Intent(this, LoginActivity.class));
                break;
            // Add-family entry. For unverified users it uses the showVerified popup instead of
            // opening the verification screen directly, then goes through the same card-type gate
            // before VerifiedChildActivity.
            case R.id.llAdd:
                if (TextUtils.isEmpty(Constant.userToken)) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                if (!Constant.verified.equals("okAuth")) {
                    showVerified();
                    return;
                }
                if (Constant.UserInfo != null && !TextUtils.isEmpty(Constant.UserInfo.getCardType())) {
                    if (Constant.UserInfo.getCardType().equals("NO")) {
                        CompletionActivity.action(this, Constant.userName
                                , IdCardUtils.getSex(Constant.IDCard)
                                , Constant.bor, Constant.IDCard, "");
                        return;
                    }
                }
                VerifiedChildActivity.action(this, "my", "rel");
                break;
            // Manual refresh with the spinner, after the same login, verification and card-type
            // checks as the filter.
            case R.id.tvFlush:
                if (TextUtils.isEmpty(Constant.userToken)) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }

                if (!"okAuth".equals(Constant.verified)) {
                    VerifiedActivity.action(this, "all");
                    return;
                }

                if (Constant.UserInfo != null && !TextUtils.isEmpty(Constant.UserInfo.getCardType())) {
                    if (Constant.UserInfo.getCardType().equals("NO")) {
                        CompletionActivity.action(this, Constant.userName
                                , IdCardUtils.getSex(Constant.IDCard)
                                , Constant.bor
                                , Constant.IDCard, "");
                        return;
                    }
                }
                refreshData(true);

                break;
            case R.id.imgJCHead:
            case R.id.tvName:
            case R.id.tvDQ:
                if (TextUtils.isEmpty(Constant.userToken)) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }

                // Opens the account screen only when the header shows the account holder's own
                // name. While a family member is shown, the tap does nothing.
                if (binding.tvName.getText().toString().equals(Constant.userName)) {
                    startActivity(new Intent(this, AccountMActivity.class));
                }
                break;
            // Same gate order as the filter, but written as if/else on verification. Passing users
            // go to the hospital list to add a hospital.
            case R.id.tvAddHosp:
                //是否登陆
                if (TextUtils.isEmpty(Constant.userToken)) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                //是否认证
                if (Constant.verified.equals("okAuth")) {
                    if (Constant.UserInfo != null && !TextUtils.isEmpty(Constant.UserInfo.getCardType())) {
                        if (Constant.UserInfo.getCardType().equals("NO")) {
                            CompletionActivity.action(this, Constant.userName
                                    , IdCardUtils.getSex(Constant.IDCard)
                                    , Constant.bor
                                    , Constant.IDCard, "");
                            return;
                        }
                    }
                    startActivity(new Intent(this, HospListNewActivity.class));

                } else {
                    VerifiedActivity.action(this, "all");
                }
                break;
            case R.id.imgBack:
                onBackPressed();
                break;
        }
    }

    /**
     * Runs on every onResume, so changes to the login or verification state show up when the user
     * returns. Guests and unverified users get an empty list with pull-to-refresh disabled;
     * verified users go to verifiedSuccess, which fetches family info again.
     */
    private void initContent() {
        if (!TextUtils.isEmpty(Constant.userToken)) {
            if (Constant.verified.equals("okAuth")) {
                verifiedSuccess();
            } else {
                // Unverified users see their masked phone number instead of a name.
                binding.tvName.setText(ToolUtil.hidePhoneNo(Constant.phone));
                binding.tvLogin.setVisibility(View.GONE);
                binding.swipeArchives.setEnabled(false);
                showList();
            }
        } else {
            binding.tvLogin.setVisibility(View.VISIBLE);
            showList();
            binding.swipeArchives.setEnabled(false);
        }
    }

    /**
     * The header shows the selected family member's name if one is chosen, otherwise the account
     * holder's name. Pull-to-refresh is enabled only on this path.
     */
    private void verifiedSuccess() {
        if (Constant.familyBean == null) {
            binding.tvName.setText(Constant.userName);
        } else {
            binding.tvName.setText(Constant.familyBean.getName());
        }
        binding.tvLogin.setVisibility(View.GONE);
        setTopHead();
        binding.swipeArchives.setEnabled(true);
        getFamilyInfo();
    }


    /**
     * Chooses the header avatar. When a family member is selected, the account holder's icon is
     * used only if the selected name equals userName; otherwise the default image is used. With no
     * selection, the icon is loaded only when UserInfo has a non-empty icon URL.
     */
    private void setTopHead() {
        if (Constant.familyBean != null) {
            if (Constant.familyBean.getName().equals(Constant.userName)) {
                Picasso.with(RecordActivity.this).load("https://icons.example/" + Constant.UserInfo.getIconUrl()).config(Bitmap.Config.RGB_565).placeholder(R.drawable.img_default_patient).into(binding.imgJCHead);
            } else {
                Picasso.with(RecordActivity.this).load(R.drawable.img_default_patient).config(Bitmap.Config.RGB_565).placeholder(R.drawable.img_default_patient).into(binding.imgJCHead);
            }
        } else {
            if (Constant.UserInfo != null && !"".equals(Constant.UserInfo.getIconUrl())) {
                // The "isHeadUpdate" preference, when true, makes the loads below skip Picasso's
                // memory and network caches, so a newly changed avatar appears. onItemClick writes
                // it back to false.
                isHeadUpdate = SharedPreferencesTools.GetBoolean(this, "isHeadUpdate");
                if (!isHeadUpdate) {
                    if (family != null && family.size() > 0 && Constant.familyBean != null) {
                        if (Constant.familyBean.getName().equals(Constant.userName)) {
                            Picasso.with(RecordActivity.this).load("https://icons.example/" + Constant.UserInfo.getIconUrl()).config(Bitmap.Config.RGB_565).placeholder(R.drawable.img_default_patient).into(binding.imgJCHead);
                        } else {
                            Picasso.with(RecordActivity.this).load(R.drawable.img_default_patient).config(Bitmap.Config.RGB_565).placeholder(R.drawable.img_default_patient).into(binding.imgJCHead);
                        }
                    } else {
                        Picasso.with(RecordActivity.this).load("https://icons.example/" + Constant.UserInfo.getIconUrl()).config(Bitmap.Config.RGB_565).placeholder(R.drawable.img_default_patient).into(binding.imgJCHead);
                    }
                } else {
                    if (family != null && family.size() > 0 && Constant.familyBean != null) {
                        if (Constant.familyBean.getName().equals(Constant.userName)) {
                            Picasso.with(RecordActivity.this).load("https://icons.example/" + Constant.UserInfo.getIconUrl()).memoryPolicy(MemoryPolicy.NO_CACHE).networkPolicy(NetworkPolicy.NO_CACHE).config(Bitmap.Config.RGB_565).placeholder(R.drawable.img_default_patient).into(binding.imgJCHead);
                        } else {
                            Picasso.with(RecordActivity.this).load(R.drawable.img_default_patient).config(Bitmap.Config.RGB_565).placeholder(R.drawable.img_default_patient).into(binding.imgJCHead);
                        }
                    } else {
                        Picasso.with(RecordActivity.this).load("https://icons.example/" + Constant.UserInfo.getIconUrl()).memoryPolicy(MemoryPolicy.NO_CACHE).networkPolicy(NetworkPolicy.NO_CACHE).config(Bitmap.Config.RGB_565).placeholder(R.drawable.img_default_patient).into(binding.imgJCHead);
                    }
                }
            }
        }
    }

    /**
     * Posting to the layout delays the first refresh until the SwipeRefreshLayout is attached, so
     * its spinner can show. A pull gesture calls refreshData(false) because the layout already
     * shows its own spinner.
     */
    private void initFamily() {
        binding.swipeArchives.post(new Runnable() {
            @Override
            public void run() {
                refreshData(true);
            }
        });
        binding.swipeArchives.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData(false);
            }
        });
    }

    /**
     * Fetches the account's family and hospital data. Each response resets the strip, then fills
     * hospitalList before setReportZDOrZYD reads it, and rebuilds family from the response.
     */
    private void getFamilyInfo() {
        MyRetrofit.getRetrofit("https://server.example:9090/").create(IUserInterface.class)
                .getAutFamily()
                .subscribeOn(Schedulers.io())//指定被观察者执行在IO线程（发射事件和数据转换）
                .observeOn(AndroidSchedulers.mainThread())//指定观察者执行在主线程（接收数据 更新UI）
                .subscribe(new Observer<BaseEntity<FamilyInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        animLoadingUtil.startAnim("获取家人信息");
                        LogUtil.i("LogInterceptor 链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntity<FamilyInfo> infoReport) {

                        views.clear();
                        // Reset before the code check. With an error code, the field stays an
                        // empty list, but the adapter keeps showing the previous list.
                        family = new ArrayList<>();
                        if (infoReport.getCode() == 0) {
                            setpatientHosplistDate(infoReport);
                            setReportZDOrZYD();
                            // This local variable hides the field; the adapter on the following
                            // lines is given the field that initFamilyList just set.
                            List<FamilyInfo.FamilyBean> family = infoReport.getData().getFamily();
                            initFamilyList(family);
                            familyInfoAdapter.setDate(RecordActivity.this.family);
                        } else {
                            // The server message is shown without its first five characters.
                            toastFailure(infoReport.getMsg().substring(5));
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
                        LogUtil.i("LogInterceptor 链接结束   ");
                        animLoadingUtil.finishAnim();

                    }
                });
    }

    /**
     * Stores the hospitals of the person being shown. With no selection, the response's hospitals
     * are converted into UserBean.HospitalBean and set on Constant.UserInfo. With a selection, the
     * response list is used when the selected id equals the account id; otherwise the list is
     * taken from that member's entry in the family list. In both selection cases the result is
     * copied into familyBean's familyHospital.
     */
    private void setpatientHosplistDate(BaseEntity<FamilyInfo> infoReport) {
        if (Constant.familyBean == null) {
            hospitalList = infoReport.getData().getHospital();
            List<UserBean.HospitalBean> list = new ArrayList<>();
            if (hospitalList != null && hospitalList.size() > 0) {
                for (FamilyInfo.HospitalBean hospitalBean : hospitalList) {
                    UserBean.HospitalBean bean = new UserBean.HospitalBean();
                    bean.setHospitalCode(hospitalBean.getHospitalCode());
                    bean.setHospitalName(hospitalBean.getHospitalName());
                    bean.setHospitalType(hospitalBean.getHospitalType());
                    list.add(bean);
                }
            }
            Constant.UserInfo.setHospital(list);
        } else {
            if (Constant.familyBean.getId() == Constant.UserInfo.getId()) {
                hospitalList = infoReport.getData().getHospital();
            } else {
                // Starts from an empty list because initFamilyHospitalList only appends.
                hospitalList = new ArrayList<>();
                initFamilyHospitalList(infoReport.getData().getFamily());
            }
            List<FamilyInfo.FamilyBean.FamilyHospitalBeanX> list = new ArrayList<>();
            if (hospitalList != null && hospitalList.size() > 0) {
                for (FamilyInfo.HospitalBean hospitalBean : hospitalList) {
                    FamilyInfo.FamilyBean.FamilyHospitalBeanX bean = new FamilyInfo.FamilyBean.FamilyHospitalBeanX();
                    bean.setHospitalCode(hospitalBean.getHospitalCode());
                    bean.setHospitalName(hospitalBean.getHospitalName());
                    bean.setHospitalType(hospitalBean.getHospitalType());
                    list.add(bean);
                }
            }
            Constant.familyBean.setFamilyHospital(list);
        }
    }


    /**
     * Builds the strip list. With no selection, it is the response list unchanged. With a
     * selection, the selected member's slot is replaced by the account holder, so the person on
     * screen is never listed. Example: response [A id 5, B id 7], B selected, user U id 1 gives
     * [A, U].
     */
    private void initFamilyList(List<FamilyInfo.FamilyBean> family) {
        if (family != null && family.size() > 0) {
            List<FamilyInfo.FamilyBean> familyBeans = new ArrayList<>();
            if (Constant.familyBean != null) {
                for (FamilyInfo.FamilyBean familyBean : family) {
                    if (familyBean.getId() == Constant.familyBean.getId()) {
                        for (FamilyInfo.FamilyBean familyBean1 : family) {
                            if (familyBean1.getId() == Constant.userBean.getId()) {
                                haveFamily = true;//家人信息含有本人
                                break;
                            }
                        }
                        // Which object stands for the account holder: if the response contains the
                        // account id, it is the snapshot userCatchBean (when it has a name) or
                        // userBeanFamily; otherwise it is Constant.userBean. After several
                        // switches, Constant.userBean can hold the previously selected member.
                        if (haveFamily) {
                            if (userCatchBean != null && !TextUtils.isEmpty(userCatchBean.getName()))
                                familyBeans.add(userCatchBean);
                            else
                                familyBeans.add(Constant.userBeanFamily);
                        } else {
                            familyBeans.add(Constant.userBean);
                        }
                    } else {
                        familyBeans.add(familyBean);
                    }
                }
            } else {
                familyBeans.addAll(family);
            }
            this.family = familyBeans;
        }
    }

    /**
     * Appends the selected member's hospitals to hospitalList, converting FamilyHospitalBeanX into
     * HospitalBean. A null or empty family list adds nothing.
     */
    private void initFamilyHospitalList(List<FamilyInfo.FamilyBean> family) {
        if (family != null && family.size() > 0) {
            for (FamilyInfo.FamilyBean familyB : family) {
                if (familyB.getId() == Constant.familyBean.getId()) {
                    List<FamilyInfo.FamilyBean.FamilyHospitalBeanX> familyHospital = familyB.getFamilyHospital();
                    if (familyHospital != null && familyHospital.size() > 0) {
                        for (FamilyInfo.FamilyBean.FamilyHospitalBeanX hospitalBean : familyHospital) {
                            FamilyInfo.HospitalBean bean = new FamilyInfo.HospitalBean();
                            bean.setHospitalCode(hospitalBean.getHospitalCode());
                            bean.setHospitalName(hospitalBean.getHospitalName());
                            bean.setHospitalType(hospitalBean.getHospitalType());
                            hospitalList.add(bean);
                        }
                    }
                }
            }
        }
    }

    /**
     * Resets paging to page 1 before the request, because onNext reads isRefresh and showList
     * reads pagerIndex. An empty hospitalCode stops the spinner first, but a true schedule turns
     * it back on straight away.
     */
    private void refreshData(boolean schedule) {
        if (TextUtils.isEmpty(hospitalCode)) {
            binding.swipeArchives.setRefreshing(false);
        }
        if (schedule) {
            binding.swipeArchives.setRefreshing(true);
        }
        isFinish = false;
        pagerIndex = 1;
        isRefresh = true;
        isLoading = false;
        getConsList();
    }

    /**
     * 获取报告列表
     */
    private void getConsList() {
        if (!TextUtils.isEmpty(Constant.userId)) {
            binding.reportLoad.setVisibility(View.VISIBLE);
            if (Constant.familyBean == null) {
                treaterIds = Constant.userId;
            } else {
                treaterIds = String.valueOf(Constant.familyBean.getId());
            }
            LogUtil.e("获取报告列表:     " + hospitalCode);
            MyRetrofit.getRetrofit("https://server.example:9090/").create(IArchivesInterface.class)
                    .getReportList(treaterIds,
                            "", hospitalCode, starTime, endTime, Long.parseLong(Constant.userId))
                    .subscribeOn(Schedulers.io())//指定被观察者执行在IO线程（发射事件和数据转换）
                    .observeOn(AndroidSchedulers.mainThread())//指定观察者执行在主线程（接收数据 更新UI）
                    .subscribe(new Observer<BaseEntity<List<ReportInfoBean>>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            LogUtil.i("LogInterceptor 链接开始   ");
                        }

                        @Override
                        public void onNext(BaseEntity<List<ReportInfoBean>> infoReport) {
                            binding.swipeArchives.setRefreshing(false);
                            if (infoReport.getCode() == 0) {
                                infoList = new ArrayList<>();
                                List<ReportInfoBean> reportList = infoReport.getData();
                                // Any non-null list, even an empty one, marks loading as finished,
                                // so one response holds the whole result for this request.
                                if (reportList != null) {//数据全部加载完毕
                                    isFinish = true;
                                    if (isRefresh) {
                                        infoList.removeAll(infoList);
                                        isRefresh = false;
                                    }
                                    // Measured on the list that was just created, so oldSize is 0
                                    // here.
                                    oldSize = infoList.size();
                                    infoList.addAll(reportList);
                                }
                            } else {
                                // With an error code, the list is emptied so the adapter shows its
                                // empty-state text.
                                toastFailure(infoReport.getMsg().substring(5));
                                infoList = new ArrayList<>();
                            }
                            showList();
                        }

                        @Override
                        public void onError(Throwable e) {
                            binding.reportLoad.setVisibility(View.GONE);
                            if (animLoadingUtil.isRun) {
                                animLoadingUtil.finishAnim();
                            }
                            toastFailure(getString(R.string.network_error));
                            binding.swipeArchives.setRefreshing(false);
                            // When nothing was shown before, the empty list is displayed;
                            // otherwise the existing rows stay and the adapter's footer changes to
                            // its load-failure state.
                            if (oldSize == 0) {
                                showList();
                            } else {
                                if (adapter != null)
                                    adapter.loadFail();
                            }
                            LogUtil.i("LogInterceptor 链接错误   " + e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                            if (animLoadingUtil.isRun) {
                                animLoadingUtil.finishAnim();
                            }
                            LogUtil.i("LogInterceptor 链接结束   ");
                            binding.reportLoad.setVisibility(View.GONE);
                        }
                    });
        } else {
            binding.swipeArchives.setRefreshing(false);
        }
    }

    /**
     * Looks up the summary of the report the web page pointed at. Body example:
     * {"primaryKeys":["<primaryKey>"]}. Only the first item is read, and an empty list is treated
     * as a data error. A paid report goes to getPayInfo with that item's key. A free one opens the
     * web detail with the current primaryKey.
     */
    private void getWebReportList() {
        // The loader is stopped in onError or onComplete; it stays on while getPayInfo or the
        // detail screen opens.
        animLoadingUtil.startAnim("请稍候...");
        JSONObject jsonObject = new JSONObject();
        JSONArray keys = new JSONArray();
        keys.add(primaryKey);
        jsonObject.put("primaryKeys", keys);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , jsonObject.toJSONString());
        LogUtil.e("中电报告摘要列表查询 (拿 pk 查数据):    " + jsonObject.toString());
        MyRetrofit.getRetrofit("https://server.example:9090/").create(IArchivesInterface.class)
                .reportList(requestBody)
                .subscribeOn(Schedulers.io())//指定被观察者执行在IO线程（发射事件和数据转换）
                .observeOn(AndroidSchedulers.mainThread())//指定观察者执行在主线程（接收数据 更新UI）
                .subscribe(new Observer<BaseEntity<List<ReportInfoBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtil.i("LogInterceptor 链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntity<List<ReportInfoBean>> infoReport) {
                        if (infoReport.getCode() == 0) {
                            if (infoReport.getData() != null && !infoReport.getData().isEmpty()) {
                                List<ReportInfoBean> list = infoReport.getData();
                                if (list.get(0).isNeedPay()) {
                                    primaryKey = list.get(0).getPrimaryKey();
                                    getPayInfo();
                                } else {
                                    WebReportDetailsActivity.action(RecordActivity.this, primaryKey, "https://server.example:9090/report/report?params=");
                                }
                            } else {
                                toastFailure("服务器数据错误");
                            }
                        } else {
                            toastFailure(infoReport.getMsg().substring(5));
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
     * 获取支付信息
     */
    private void getPayInfo() {
        MyRetrofit.getRetrofit("https://server.example:9090/").create(IArchivesInterface.class)
                .getReportPayInfo(primaryKey)
                .subscribeOn(Schedulers.io())//指定被观察者执行在IO线程（发射事件和数据转换）
                .observeOn(AndroidSchedulers.mainThread())//指定观察者执行在主线程（接收数据 更新UI）
                .subscribe(new Observer<BaseEntity<ReportPayBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        animLoadingUtil.startAnim("获取支付信息");
                        LogUtil.i("LogInterceptor 链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntity<ReportPayBean> infoReport) {
                        binding.swipeArchives.setRefreshing(false);
                        if (infoReport.getCode() == 0) {
                            respData = infoReport.getData();
                            if (respData != null) {
                                showReportPay();
                            }
                        } else {
                            toastFailure(infoReport.getMsg().substring(5));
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
     * Builds a JSON array with a single order object, for example
     * [{"applyId":0,"paymentsPlatform":"WXPAY","price":<reportPrice>,"payOrderType":"REPORT","appType":"ANDROID","primaryKey":"<key>"}].
     * The price is sent exactly as received in respData. The response's WxPayBean is handed to
     * startWXPay.
     */
    private void PAy(long consultationId, String paymentsPlatform, int Price) {
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        //申请单ID
        jsonObject.put("applyId", consultationId);
        //支付方式
        jsonObject.put("paymentsPlatform", paymentsPlatform);
        //支付金额
        jsonObject.put("price", Price);
        //支付类型    string    REPORT 报告
        jsonObject.put("payOrderType", "REPORT");
        //APP类型
        jsonObject.put("appType", "ANDROID");
        jsonObject.put("primaryKey", primaryKey);
        // The server receives an array, even though only one order is sent.
        jsonArray.add(jsonObject);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , jsonArray.toString());
        LogUtil.e("支付接口: " + jsonArray.toString());
        MyRetrofit.getRetrofit("https://server.example:9090/").create(IPayInterface.class)
                .Pay(requestBody)
                .subscribeOn(Schedulers.io())//指定被观察者执行在IO线程（发射事件和数据转换）
                .observeOn(AndroidSchedulers.mainThread())//指定观察者执行在主线程（接收数据 更新UI）
                .subscribe(new Observer<BaseEntity<WxPayBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        animLoadingUtil.startAnim("确认支付信息...");
                        LogUtil.i("LogInterceptor 链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntity<WxPayBean> infoReport) {
                        if (infoReport.getCode() == 0) {
                            if (infoReport.getData() != null) {
                                startWXPay(infoReport.getData());
                            } else {
                                toastFailure("生成表单id失败！");
                            }
                        } else {
                            toastFailure(infoReport.getMsg().substring(5));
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
     * 微信支付
     */
    private void startWXPay(WxPayBean bean) {
        // 微信支付
        final IWXAPI msgwxapi = WXAPIFactory.createWXAPI(RecordActivity.this,
                "YOUR_WECHAT_APP_ID");
        msgwxapi.registerApp("YOUR_WECHAT_APP_ID");
        // Every signing field except appId and packageValue comes from the server response; the
        // WeChat SDK requires packageValue to be "Sign=WXPay".
        PayReq req = new PayReq();
        req.appId = "YOUR_WECHAT_APP_ID";
        req.partnerId = bean.getMchId();
        req.prepayId = bean.getPrepayId();
        req.packageValue = "Sign=WXPay";
        req.nonceStr = bean.getNonceStr();
        req.timeStamp = bean.getTimeStamp();
        req.sign = bean.getSign();
        msgwxapi.sendReq(req);
        // Stores the order type in a global; the pay popup is then closed because the request was
        // handed to the WeChat app.
        Constant.diagType = "REPORT";
        popupWindow.dismiss();
    }

    /**
     * The first call creates the adapter, bound to the current infoList, and installs the
     * end-of-list scroll listener. Later calls replace every row on page 1, or insert from oldSize
     * on later pages. The footer is set from isFinish in both cases.
     */
    private void showList() {
        if (adapter == null) {
            LinearLayoutManager manager = new LinearLayoutManager(this);
            adapter = new ReportFragmentAdapter(infoList, this, 100, "您当前暂无报告");
            adapter.setMyChildClickListener(this);
            binding.recyclerArchives.setLayoutManager(manager);
            binding.recyclerArchives.setAdapter(adapter);
            binding.recyclerArchives.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Fires when the last adapter item, which includes any footer the adapter
                    // counts, becomes visible.
                    if (manager.findLastVisibleItemPosition() + 1 == adapter.getItemCount()) {
                        if (!isLoading) {
                            isLoading = true;
                            loadMoreData();
                        }
                    }
                }
            });
        } else {
            if (pagerIndex == 1) {
                adapter.Update(infoList);
            } else {
                adapter.UpdateItem(oldSize, infoList);
            }
        }
        adapter.setDataNoMore(isFinish);
    }


    /**
     * 上拉加载更多数据
     */
    private void loadMoreData() {
        if (!isRefresh) {
            if (!isFinish) {
                pagerIndex++;
                adapter.setDataNoMore(isFinish);
                getConsList();
            } else {
                adapter.setDataNoMore(isFinish);
            }
        }
    }

    //报告点击
    int reportPosition;

    @Override
    public void onItemClick(View v, int position) {
        if (AntiShake.check(v.getId())) return;
        SharedPreferencesTools.SaveBoolean(this
                , "isHeadUpdate", false);
        if (!Constant.checkedReport) {
            showReportTip();
        } else {
            if (!"okAuth".equals(Constant.verified)) {
                VerifiedActivity.action(this, "all");
            } else {
                if (Constant.UserInfo != null && !TextUtils.isEmpty(Constant.UserInfo.getCardType())) {
                    if (Constant.UserInfo.getCardType().equals("NO")) {
                        CompletionActivity.action(this, Constant.userName
                                , IdCardUtils.getSex(Constant.IDCard),
                                Constant.bor, Constant.IDCard, "");
                        return;
                    }
                }
                this.reportPosition = position;
                if (infoList.get(reportPosition).getReportDetailStatus().equals("VALID")) {
                    reportIsNeedPay(reportPosition);
                } else if (infoList.get(reportPosition).getReportDetailStatus().equals("INVALID")) {
                    showInvalid();
                }
            }
        }


    }

    /**
     * 报告已过期
     */
    private boolean showInvalid() {
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                return true;
            }
        }
        View view = LayoutInflater.from(this).inflate(R.layout.popu_invalid, null);
        CommonUtil.measureWidthAndHeight(view);
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popu_invalid)
                .setWidthAndHeight(com.zenterix.zyd.master.util.ToolUtil.getDefaultDisplay(this).widthPixels - 100, view.getMeasuredHeight())
                .setBackGroundLevel(0.5f)
                .setAnimationStyle(R.style.AnimUp)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        popupWindow.showAtLocation(findViewById(android.R.id.content), Gravity.CENTER,
                0, 0);
        return false;
    }

    /**
     * Paid reports store the key and fetch payment details. Free reports open one of three detail
     * screens chosen by their tag; a tag that matches none of the three cases does nothing.
     */
    private void reportIsNeedPay(int position) {
        if (infoList.get(position).isNeedPay()) {//需要支付
            primaryKey = infoList.get(position).getPrimaryKey();
            getPayInfo();
        } else {//不需要支付
            switch (infoList.get(position).getReportTag()) {
                case "检验":
                    Intent intent = new Intent(this, ReportJYActivityNew.class);
                    intent.putExtra("primaryKey", infoList.get(position).getPrimaryKey());
                    intent.putExtra("hospitalCode", infoList.get(position).getHospitalCode());
                    intent.putExtra("hospitalName", infoList.get(position).getHospitalName());
                    intent.putExtra("suffererName", infoList.get(position).getSuffererName());
                    startActivity(intent);
                    break;
                case "放射": //放射报告
                    FSActivity.action(this, infoList.get(position).getPrimaryKey()
                            , infoList.get(position).getHospitalCode()
                            , infoList.get(position).getSuffererName());
                    break;
                case "超声":
                    CSActivity.action(this, "超声", infoList.get(position).getPrimaryKey()
                            , infoList.get(position).getHospitalCode()
                            , infoList.get(position).getSuffererName());
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        initContent();
    }

    /**
     * Failed rows have no tap action on this screen.
     */
    @Override
    public void onFailItemClick() {

    }

    @Override
    public void onFamilyItemClick(View v, int position) {
        animLoadingUtil.startAnim("请稍候.....");
        if (Constant.familyBean == null) {
            Constant.familyBean = new FamilyInfo.FamilyBean();
            Constant.familyBean.setName(family.get(position).getName());
            Constant.familyBean.setId(family.get(position).getId());
            Constant.familyBean.setIdCard(family.get(position).getIdCard());
            Constant.familyBean.setFamilyHospital(family.get(position).getFamilyHospital());
            userCatchBean = JSONObject.toJavaObject((JSONObject) JSONObject.toJSON(Constant.userBean), FamilyInfo.FamilyBean.class);
        } else {
            Constant.userBean = Constant.familyBean;
            Constant.familyBean = family.get(position);
        }
        // The hospital list must be set from the new selection before setReportZDOrZYD picks its
        // first entry.
        initHospitalList();
        setReportZDOrZYD();
        binding.tvName.setText(Constant.familyBean.getName());
        family.set(position, Constant.userBean);
        // The "本人" label and own icon are used only when the newly selected person is the account
        // holder and the entry put back into the strip is not. Every other case uses the default
        // image and "家人".
        if (!family.get(position).getName().equals(Constant.userName)) {
            if (Constant.familyBean.getName().equals(Constant.userName)) {

                binding.tvRelation.setText("本人");
                Picasso.with(RecordActivity.this).load("https://icons.example/" + Constant.UserInfo.getIconUrl()).config(Bitmap.Config.RGB_565).placeholder(R.drawable.img_default_patient).into(binding.imgJCHead);
            } else {
                Picasso.with(RecordActivity.this).load(R.drawable.img_default_patient).config(Bitmap.Config.RGB_565).placeholder(R.drawable.img_default_patient).into(binding.imgJCHead);
                binding.tvRelation.setText("家人");
            }
        } else {
            Picasso.with(RecordActivity.this).load(R.drawable.img_default_patient).config(Bitmap.Config.RGB_565).placeholder(R.drawable.img_default_patient).into(binding.imgJCHead);
            binding.tvRelation.setText("家人");
        }
        positionFamily = position;
        // Reloads the family data, which rebuilds the strip and the hospitals again for the new
        // selection.
        getFamilyInfo();
    }

    private int positionFamily;
    /**
     * Starts as an empty list so onCreate can hand it to the adapter. It is replaced, not changed
     * in place, after each family response.
     */
    public List<FamilyInfo.FamilyBean> family = new ArrayList<>();
    /**
     * Copy of the account holder taken on the first family switch. initFamilyList uses it as the
     * holder's strip entry when it has a name.
     */
    public FamilyInfo.FamilyBean userCatchBean = null;

    /**
     * Rebuilds hospitalList from the selected member's stored hospitals; it is empty when they
     * have none.
     */
    private void initHospitalList() {
        List<FamilyInfo.FamilyBean.FamilyHospitalBeanX> familyHospital = Constant.familyBean.getFamilyHospital();
        hospitalList = new ArrayList<>();
        if (familyHospital != null && familyHospital.size() > 0) {
            for (FamilyInfo.FamilyBean.FamilyHospitalBeanX hospitalBean : familyHospital) {
                FamilyInfo.HospitalBean bean = new FamilyInfo.HospitalBean();
                bean.setHospitalCode(hospitalBean.getHospitalCode());
                bean.setHospitalName(hospitalBean.getHospitalName());
                bean.setHospitalType(hospitalBean.getHospitalType());
                hospitalList.add(bean);
            }
        }
    }

    /**
     * Builds the account holder's FamilyBean. The name is the real name when verified, otherwise
     * the masked phone, otherwise a fixed label. Constant.userId must parse as a long and
     * Constant.UserInfo must be non-null, because both are read without checks.
     */
    private void initUserBean() {
        Constant.userBean = new FamilyInfo.FamilyBean();
        if (Constant.verified.equals("okAuth")) {
            Constant.userBean.setName(Constant.userName);
        } else {
            if (!TextUtils.isEmpty(Constant.phone)) {
                Constant.userBean.setName(ToolUtil.hidePhoneNo(Constant.phone));
            } else {
                Constant.userBean.setName("未认证");
            }
        }
        Constant.userBean.setId(Long.parseLong(Constant.userId));
        Constant.userBean.setIdCard(Constant.IDCard);
        List<FamilyInfo.FamilyBean.FamilyHospitalBeanX> list = new ArrayList<>();
        if (Constant.UserInfo.getHospital() != null && Constant.UserInfo.getHospital().size() > 0) {
            for (int i = 0; i < Constant.UserInfo.getHospital().size(); i++) {
                FamilyInfo.FamilyBean.FamilyHospitalBeanX familyHospitalBeanX = new FamilyInfo.FamilyBean.FamilyHospitalBeanX();
                familyHospitalBeanX.setHospitalName(Constant.UserInfo.getHospital().get(i).getHospitalName());
                familyHospitalBeanX.setHospitalCode(Constant.UserInfo.getHospital().get(i).getHopitalCode());
                familyHospitalBeanX.setHospitalType(Constant.UserInfo.getHospital().get(i).getHospitalType());
                list.add(familyHospitalBeanX);
            }
        }
        Constant.userBean.setFamilyHospital(list);
    }

    /**
     * Makes the first hospital current. For type "zyd" (case ignored) it shows the native list and
     * refreshes. Any other type hides the list and loads the web report list, with the id card and
     * hospital code encrypted into the query. With no hospitals it shows "无", clears the code and
     * makes no request.
     */
    private void setReportZDOrZYD() {
        if (hospitalList != null && hospitalList.size() > 0) {
            binding.tvHosp.setText(hospitalList.get(0).getHospitalName());
            hospitalCode = hospitalList.get(0).getHospitalCode();
            if ("zyd".equalsIgnoreCase(hospitalList.get(0).getHospitalType())) {
                binding.cc.setVisibility(View.GONE);
                binding.swipeArchives.setVisibility(View.VISIBLE);
                refreshData(true);
            } else {
                binding.cc.setVisibility(View.VISIBLE);
                binding.swipeArchives.setVisibility(View.GONE);
                try {
                    JSONObject jsonObject = new JSONObject();
                    if (Constant.familyBean == null) {
                        // For the account holder, the card number is added only when UserInfo has
                        // one; the hospital code is always added.
                        if (Constant.UserInfo != null && !TextUtils.isEmpty(Constant.UserInfo.getIdCard())) {
                            jsonObject.put("cardNumber", Constant.UserInfo.getIdCard());
                        }
                    } else {
                        jsonObject.put("cardNumber", Constant.familyBean.getIdCard());
                    }
                    jsonObject.put("hospitalCode", hospitalCode);
                    init("https://server.example:9090/report/report_list?params=" + AESUtilsWeb.encrypt(jsonObject.toJSONString()) + "&app=true");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            binding.tvHosp.setText("无");
            hospitalCode = "";
            binding.cc.setVisibility(View.GONE);
            binding.swipeArchives.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same single-popup pattern as showInvalid. It must be called after respData is set, because
     * getChildView reads it when this layout is built.
     */
    private boolean showReportPay() {
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                return true;
            }
        }
        View view = LayoutInflater.from(this).inflate(R.layout.popu_report_pay, null);
        CommonUtil.measureWidthAndHeight(view);
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popu_report_pay)
                .setWidthAndHeight(com.zenterix.zyd.master.util.ToolUtil.getDefaultDisplay(this).widthPixels - 100, view.getMeasuredHeight())
                .setBackGroundLevel(0.5f)
                .setAnimationStyle(R.style.AnimUp)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        popupWindow.showAtLocation(findViewById(android.R.id.content), Gravity.CENTER,
                0, 0);
        return false;
    }

    /**
     * 报告提示
     */
    private boolean showReportTip() {
        // Same pattern, 120 px narrower than the screen. The tick box inside decides whether
        // report taps pass this tip.
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                return true;
            }
        }
        View view = LayoutInflater.from(this).inflate(R.layout.popu_report_tip, null);
        CommonUtil.measureWidthAndHeight(view);
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popu_report_tip)
                .setWidthAndHeight(com.zenterix.zyd.master.util.ToolUtil.getDefaultDisplay(this).widthPixels - 120, view.getMeasuredHeight())
                .setBackGroundLevel(0.5f)
                .setAnimationStyle(R.style.AnimUp)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        popupWindow.showAtLocation(findViewById(android.R.id.content), Gravity.CENTER,
                0, 0);
        return false;
    }


    /**
     * Full-width, half-height sheet anchored at the bottom and made focusable.
     */
    private boolean showDown() {
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                return true;
            }
        }
        View view = LayoutInflater.from(this).inflate(R.layout.popu_filter_hosp, null);
        CommonUtil.measureWidthAndHeight(view);
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popu_filter_hosp)
                .setWidthAndHeight(com.zenterix.zyd.master.util.ToolUtil.getDefaultDisplay(this).widthPixels
                        , com.zenterix.zyd.master.util.ToolUtil.getDefaultDisplay(this).heightPixels / 2)
                .setBackGroundLevel(0.5f)
                .setAnimationStyle(R.style.pop_anim_down_to_up)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(view, Gravity.BOTTOM,
                0, 0);
        return false;
    }

    /**
     * Called with each popup's inflated layout and id; every case wires the buttons of one layout.
     */
    @Override
    public void getChildView(View view, int layoutResID) {
        switch (layoutResID) {
            case R.layout.popu_report_tip:

                ImageView imgCheck = view.findViewById(R.id.imgCheck);
                view.findViewById(R.id.imgNo).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });//提交
                view.findViewById(R.id.tvOK).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Saves the current flag as a string under "checkedReport". Closing with
                        // the other button does not save it, although Constant.checkedReport may
                        // already have been flipped in memory.
                        SharedPreferencesTools.SaveDate(RecordActivity.this, "checkedReport", String.valueOf(Constant.checkedReport));
                        popupWindow.dismiss();
                    }
                });
                view.findViewById(R.id.imgCheck).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        checkStatus = !checkStatus;
                        Constant.checkedReport = checkStatus;
                        imgCheck.setSelected(checkStatus);
                    }
                });
                break;
            // This layout uses its own popupVerified field, so it does not collide with the shared
            // popupWindow.
            case R.layout.popu_verified:
                //关闭
                view.findViewById(R.id.imgNo).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupVerified.setFocusable(false);
                        popupVerified.dismiss();
                    }
                });//重置
                view.findViewById(R.id.tvReset).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupVerified.setFocusable(false);
                        popupVerified.dismiss();
                    }
                });//提交
                view.findViewById(R.id.tvOk).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupVerified.setFocusable(false);
                        popupVerified.dismiss();
                        VerifiedActivity.action(RecordActivity.this, "all");
                    }
                });
                break;
            case R.layout.popu_invalid:
                //关闭
                view.findViewById(R.id.imgNo).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });//重置
                view.findViewById(R.id.tvResets).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });//提交
                view.findViewById(R.id.tvOk).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });
                break;
            case R.layout.popu_report_pay:
                TextView tvMoney = view.findViewById(R.id.tvMoney);
                TextView tvCenter = view.findViewById(R.id.tvCenter);
                TextView tvButton = view.findViewById(R.id.tvButton);
                // The report price is turned into a long and converted by MoneyUtil.changeF2Y
                // before it is shown. The same value is used in both texts.
                tvMoney.setText("支付金额：" + MoneyUtil.changeF2Y(Long.valueOf(Long.parseLong(String.valueOf(respData.getReportPrice())))) + "元");
                tvButton.setText("支付" + MoneyUtil.changeF2Y(Long.valueOf(Long.parseLong(String.valueOf(respData.getReportPrice()))))
                        + "元可存储、使用15年。");
                tvCenter.setText(respData.getNotice());

                view.findViewById(R.id.imgNo).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });//提交
                view.findViewById(R.id.tvOK).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Starts the order with applyId 0 and platform "WXPAY". The popup stays
                        // open until startWXPay closes it.
                        PAy(0, "WXPAY", respData.getReportPrice());
                    }
                });

                break;
            case R.layout.popu_filter_hosp:
                RecyclerView recycler = view.findViewById(R.id.recycler);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                recycler.setLayoutManager(linearLayoutManager);
                date = null;
                date = new ArrayList<>();
                if (hospitalList != null && hospitalList.size() > 0) {
                    for (int i = 0; i < hospitalList.size(); i++) {
                            // The current hospital is matched by its displayed name, so hospitals
                            // that share a name would all be checked.
                            if (binding.tvHosp.getText().toString().equals(hospitalList.get(i).getHospitalName())){
                                date.add(new HospitalCheckBean(
                                        hospitalList.get(i).getHospitalCode()
                                        , hospitalList.get(i).getHospitalName()
                                        , hospitalList.get(i).getHospitalType(),true));
                            }else {
                                date.add(new HospitalCheckBean(
                                        hospitalList.get(i).getHospitalCode()
                                        , hospitalList.get(i).getHospitalName()
                                        , hospitalList.get(i).getHospitalType()));
                            }
                    }
                }
                hTwoAdapter = new HospFilterAdapter(this);
                recycler.setAdapter(hTwoAdapter);
                hTwoAdapter.setMyChildClickListener(this);
                hTwoAdapter.setDate(date);

                //提交
                view.findViewById(R.id.tvOk).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(Constant.userToken)) {
                            startActivity(new Intent(RecordActivity.this, LoginActivity.class));
                            return;
                        }
                        //是否认证
                        if (Constant.verified.equals("okAuth")) {
                            if (Constant.UserInfo != null && !TextUtils.isEmpty(Constant.UserInfo.getCardType())) {
                                if (Constant.UserInfo.getCardType().equals("NO")) {
                                    CompletionActivity.action(RecordActivity.this, Constant.userName
                                            , IdCardUtils.getSex(Constant.IDCard),
                                            Constant.bor, Constant.IDCard, "");
                                    return;
                                }
                            }
                            startActivity(new Intent(RecordActivity.this, HospListNewActivity.class));
                        } else {
                            VerifiedActivity.action(RecordActivity.this, "all");
                        }
                        popupWindow.dismiss();
                    }
                });
                view.findViewById(R.id.imgCancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });
                break;
        }
    }

    @Override
    public void onHospItemClick(View v, int position) {
        LogUtil.e("onHospItemClick:" + hTwoAdapter.getDate().get(position).getHospitalType());
        if ("zyd".equalsIgnoreCase(hTwoAdapter.getDate().get(position).getHospitalType())) {
            binding.cc.setVisibility(View.GONE);
            binding.swipeArchives.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(hTwoAdapter.getHospCode())) {
                hospitalCode = hTwoAdapter.getHospCode();
                binding.tvHosp.setText(hTwoAdapter.getName());
                refreshData(true);
            }
        } else {
            binding.cc.setVisibility(View.VISIBLE);
            binding.swipeArchives.setVisibility(View.GONE);
            hospitalCode = hTwoAdapter.getHospCode();
            binding.tvHosp.setText(hTwoAdapter.getName());
            try {
                JSONObject jsonObject = new JSONObject();
                if (Constant.familyBean == null) {
                    jsonObject.put("cardNumber", Constant.UserInfo.getIdCard());
                } else {
                    jsonObject.put("cardNumber", Constant.familyBean.getIdCard());
                }
                jsonObject.put("hospitalCode", hTwoAdapter.getHospCode());
                init("https://server.example:9090/report/report_list?params=" + AESUtilsWeb.encrypt(jsonObject.toJSONString()) + "&app=true");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        popupWindow.dismiss();
    }

    /**
     * Puts a new WebView, built on the application context and filling the parent, into
     * binding.cc. Settings and the client are applied after loadUrl is called.
     */
    private void init(String url) {
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
        if (mWebView != null) {
            binding.cc.removeView(mWebView);
            mWebView.destroy();
        }
        mWebView = new WebView(getApplicationContext());
        mWebView.setLayoutParams(params);
        // Each call replaces the previous WebView in binding.cc, and mWebView refers to the newest one.
        binding.cc.addView(mWebView);
        mWebView.loadUrl(url);
        initWebViewSettings();
        mWebView.setWebViewClient(client);
    }

    /**
     * Intercepts report links carrying "&callback=look": it removes the fixed prefix and suffix,
     * URL-decodes, decrypts, and parses a WebPKBean whose primaryKey goes to getWebReportList. If
     * decrypting or parsing throws, the link falls through and loads like any other URL. Returning
     * true keeps every navigation inside this WebView.
     */
    private WebViewClient client = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            if (url.contains("&callback=look") && url.contains("https://server.example:9090/report/medicalReport/index.html?params=")) {
                String decrypt = null;
                try {
                    decrypt = AESUtilsWeb.decrypt(URLDecoder.decode(url.replace("https://server.example:9090/report/medicalReport/index.html?params=", "").replace("&callback=look", ""), "UTF-8"));
                    LogUtil.e("解密  :" + decrypt);
                    WebPKBean pkBean = JSON.parseObject(decrypt, WebPKBean.class);
                    if (pkBean != null) {
                        primaryKey = pkBean.getPrimaryKey();
                        getWebReportList();
                    } else {
                        toast("数据初始化错误");
                    }
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            LogUtil.e("加密  url:" + url);
            webView.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);
            // Recorded so onPageFinished can log how long the page took to load.
            currentTimeMillis = System.currentTimeMillis();
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            LogUtil.i("onPageFinished: endCookie : url==" + s);
            // Enables cookies and flushes them to storage after each page.
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            LogUtil.e("加载web时间：" + (System.currentTimeMillis() - currentTimeMillis) + "毫秒");
            CookieManager.getInstance().flush();
            super.onPageFinished(webView, s);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Replaces the failed page with a blank document so no error page is shown, then
            // reports the failure in a toast.
            view.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            view.setVisibility(View.VISIBLE);
            toast("加载资源错误");
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError sslError) {
            super.onReceivedSslError(view, handler, sslError);
            // 证书错误时不继续加载
            handler.cancel();
            toast("加载资源错误");
        }
    };

    @Override
    public void onDestroy() {
        if (mWebView != null) {
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        if (activityRecord == this) {
            activityRecord = null;
        }
        super.onDestroy();
    }

    /**
     * JavaScript and DOM storage are on for the report pages, and file and file-URL access are
     * off. LOAD_NO_CACHE makes each report list load come from the network.
     */
    private void initWebViewSettings() {
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setAllowContentAccess(true); // 是否可访问Content Provider的资源
        settings.setUseWideViewPort(true); // 大视图模式
        settings.setSupportMultipleWindows(false); // 不支持多窗口
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(settings.getMixedContentMode());
        }
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setLoadWithOverviewMode(true);
//这个是设置缓存大小
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
// 插件加载方式：按需加载
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccessFromFileURLs(false);
    }
}
