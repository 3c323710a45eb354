/*
 * Shows the report archive of the user or a chosen verified family member: a family strip, the
 * current hospital, and either a native paged report list or an embedded web list chosen by
 * hospital type. onResume runs initContent; for a verified user getFamilyInfo then sets the
 * hospital via setReportZDOrZYD and calls refreshData, which runs getConsList and hands results to
 * showList. A tapped report passes login, verification and a tip check, then opens a detail screen
 * by tag or goes through getPayInfo, a pay popup and a WeChat payment request. Login, verification
 * and the selected family member live in static Constant fields, and most popups share
 * popupWindow.
 */
package com.zenterix.zyd.master.ui.fragment.archive;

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

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.MyApplication;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.adapter.FamilyInfoAdapter;
import com.zenterix.zyd.master.adapter.HospFilterAdapter;
import com.zenterix.zyd.master.adapter.ReportFragmentAdapter;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.base.BaseFragment;
import com.zenterix.zyd.master.bean.BaseEntity;
import com.zenterix.zyd.master.bean.FamilyInfo;
import com.zenterix.zyd.master.bean.HospitalCheckBean;
import com.zenterix.zyd.master.bean.ReportInfoBean;
import com.zenterix.zyd.master.bean.ReportPayBean;
import com.zenterix.zyd.master.bean.WebPKBean;
import com.zenterix.zyd.master.bean.WxPayBean;
import com.zenterix.zyd.master.databinding.FragmentHomeBinding;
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
import com.zenterix.zyd.master.util.AnimLoadingUtil;
import com.zenterix.zyd.master.util.IdCardUtils;
import com.zenterix.zyd.master.util.LogUtil;
import com.zenterix.zyd.master.util.MoneyUtil;
import com.zenterix.zyd.master.util.ScreenAdaptationUtil;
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

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 档案
 */
public class ArchiveFragment extends BaseFragment implements View.OnClickListener, ReportFragmentAdapter.MyChildClickListener, FamilyInfoAdapter.MyChildClickListener, HospFilterAdapter.MyClickListener {
    private ArchiveViewModel homeViewModel;
    FragmentHomeBinding binding;
    /**
     * Backs the report adapter. getConsList swaps in a new list on every response instead of
     * clearing this one, and showList passes the new list to the adapter through Update or
     * UpdateItem.
     */
    private List<ReportInfoBean> infoList = new ArrayList<>();
    private ReportFragmentAdapter adapter;
    /**
     * Index of the report last tapped once the verification and card-type checks in onItemClick
     * have passed.
     */
    int reportPosition;
    private FamilyInfoAdapter familyInfoAdapter;
    /**
     * Full-screen loading overlay shared by every request here. Most requests start it in
     * onSubscribe or just before the call and stop it in onError or onComplete; getConsList never
     * starts it and only stops it when isRun is set.
     */
    public AnimLoadingUtil animLoadingUtil;
    /**
     * Lets other code trigger a reload by sending a message with what = 1, which calls
     * refreshData(true) on this handler's looper; any other value is ignored. Returning false
     * leaves the message unconsumed, so Handler.handleMessage also runs.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    refreshData(true);
                    break;
                default:
                    break;
            }
            return false;
        }
    });
    /**
     * Set to the most recently created instance in onCreateView, giving other code a way to reach
     * this fragment and its handler.
     */
    public static ArchiveFragment archiveFragment;
    /**
     * Paging state: refreshData resets pagerIndex to 1 and loadMoreData raises it; showList treats
     * page 1 as a full replace and any later page as an append from oldSize.
     */
    private int pagerIndex = 1;
    private int pagerNumber = 10;
    private int pagerNum = 0;
    /**
     * isFinish means no more pages exist; getConsList sets it once a non-null list arrives, and
     * the adapter's no-more state follows it. isLoading stops the scroll listener from firing
     * again until refreshData clears it. isRefresh stays true from refreshData until the next
     * successful response, and loadMoreData does nothing meanwhile.
     */
    private boolean isFinish = false;
    private boolean isLoading = false;
    private boolean isRefresh = false;
    /**
     * Mirror of the isHeadUpdate preference read in setTopHead; true makes the avatar loads skip
     * Picasso's memory and network caches. onItemClick writes false back to the preference.
     */
    boolean isHeadUpdate = false;
    private List<View> views = new ArrayList<>();
    /**
     * Hospitals of whoever is selected: the user's own list from getFamilyInfo, or the family
     * member's list built in onFamilyItemClick. The first entry becomes the default hospital and
     * the whole list fills the filter popup.
     */
    List<FamilyInfo.HospitalBean> hospitalList = new ArrayList<>();
    /**
     * Becomes true in getFamilyInfo when Constant.userBean's id is found among the verified family
     * members, and then picks userCatchBean over Constant.userBean for the swapped strip slot.
     */
    private boolean haveFamily = false;

    /**
     * Order matters: the binding and the loading overlay must exist before initFamily and
     * initListener touch them, and initFamily only posts the first refreshData so it runs after
     * layout. The hospital label comes from the first of the user's own hospitals; when there is
     * one, the native list is hidden and the web container cc shown until setReportZDOrZYD decides
     * by hospital type, otherwise the label reads "无".
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarDarkTheme(getActivity(), false);
        homeViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(requireActivity().getApplication())).get(ArchiveViewModel.class);
        View root = inflater.inflate(R.layout.fragment_home, container, false);
        binding = DataBindingUtil.bind(root);
        View inflate = root.findViewById(R.id.anim_view_layout);
        animLoadingUtil = new AnimLoadingUtil(inflate, binding.myCons, (BaseActivity) this.getActivity());

        // The family strip scrolls horizontally. It starts with the current family list, which is
        // empty on first creation, and getFamilyInfo later pushes each new list through setDate.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recycler.setLayoutManager(manager);
        familyInfoAdapter = new FamilyInfoAdapter(this);
        familyInfoAdapter.setDate(family);
        binding.recycler.setAdapter(familyInfoAdapter);

        initFamily();
        initListener();
        Constant.myUpdate = true;
        archiveFragment = this;


        if (Constant.UserInfo != null && Constant.UserInfo.getHospital() != null && Constant.UserInfo.getHospital().size() > 0) {
            binding.tvHosp.setText(Constant.UserInfo.getHospital().get(0).getHospitalName());
            binding.swipeArchives.setVisibility(View.GONE);
            binding.cc.setVisibility(View.VISIBLE);
        } else {
            binding.tvHosp.setText("无");
        }

        return root;
    }

    private void initListener() {
        binding.tvAddHosp.setOnClickListener(this);
        binding.tvFilter.setOnClickListener(this);
        binding.imgFilter.setOnClickListener(this);
        binding.tvLogin.setOnClickListener(this);
        binding.llAdd.setOnClickListener(this);
        binding.tvFlush.setOnClickListener(this);
        binding.llFilterHosp.setOnClickListener(this);
        binding.imgTopHead.setOnClickListener(this);
        binding.tvTopName.setOnClickListener(this);
        binding.tvName.setOnClickListener(this);
        binding.imgJCHead.setOnClickListener(this);
        binding.tvDQ.setOnClickListener(this);
    }


    /**
     * Most branches pass the same gates in this order: no token opens login, a verification status
     * other than "okAuth" opens verification, and a card type of "NO" opens CompletionActivity
     * with the name, the sex derived from the ID card, the birth value and the ID card. Only after
     * all three does the branch's own action run.
     */
    @Override
    public void onClick(View view) {
        if (AntiShake.check(view.getId())) {
            return;    //判断是否多次点击
        }
        switch (view.getId()) {
            // Adds a hospital; an unverified user is sent to VerifiedActivity with "all" instead
            // of the hospital list.
            case R.id.tvAddHosp:
                if (TextUtils.isEmpty(Constant.userToken)) {
                    startActivity(new Intent(context, LoginActivity.class));
                    return;
                }
                if (Constant.verified.equals("okAuth")) {
                    if (Constant.UserInfo != null && !TextUtils.isEmpty(Constant.UserInfo.getCardType()) && Constant.UserInfo.getCardType().equals("NO")) {
                        CompletionActivity.action(getActivity(), Constant.userName, IdCardUtils.getSex(Constant.IDCard), Constant.bor, Constant.IDCard,"");
                        return;
                    }
                    startActivity(new Intent(context, HospListNewActivity.class));
                } else {
                    VerifiedActivity.action(getActivity(), "all");
                }
                break;
            // Any of the three filter views opens the hospital filter bottom sheet, but only for a
            // logged-in, verified user whose card type is not "NO".
            case R.id.imgFilter:
            case R.id.tvFilter:
            case R.id.llFilterHosp:
                if (TextUtils.isEmpty(Constant.userToken)) {  //没有登录
                    startActivity(new Intent(context, LoginActivity.class));
                    return;
                }
                if (!"okAuth".equals(Constant.verified)) { //没实名
                    VerifiedActivity.action(getActivity(), "all");
                    return;
                }
                if (Constant.UserInfo != null && !TextUtils.isEmpty(Constant.UserInfo.getCardType()) && Constant.UserInfo.getCardType().equals("NO")) {
                    CompletionActivity.action(getActivity(), Constant.userName, IdCardUtils.getSex(Constant.IDCard), Constant.bor, Constant.IDCard,"");
                    return;
                }
                showDown();
                break;
            case R.id.tvLogin:
                startActivity(new Intent(context, LoginActivity.class));
                break;
            // Adds a family member through VerifiedChildActivity with "my" and "rel". An
            // unverified user gets showVerified here rather than being sent straight to
            // VerifiedActivity.
            case R.id.llAdd:
                if (TextUtils.isEmpty(Constant.userToken)) {
                    startActivity(new Intent(context, LoginActivity.class));
                    return;
                }
                if (!Constant.verified.equals("okAuth")) {
                    showVerified();
                    return;
                }
                if (Constant.UserInfo != null && !TextUtils.isEmpty(Constant.UserInfo.getCardType()) && Constant.UserInfo.getCardType().equals("NO")) {
                    CompletionActivity.action(getActivity(), Constant.userName, IdCardUtils.getSex(Constant.IDCard), Constant.bor, Constant.IDCard,"");
                    return;
                }
                VerifiedChildActivity.action(getActivity(), "my", "rel");
                break;
            // Manual refresh with the spinner forced on; it reloads the report list only, not the
            // family strip.
            case R.id.tvFlush:
                if (TextUtils.isEmpty(Constant.userToken)) {
                    startActivity(new Intent(context, LoginActivity.class));
                    return;
                }
                if (!"okAuth".equals(Constant.verified)) {
                    VerifiedActivity.action(getActivity(), "all");
                    return;
                }
                if (Constant.UserInfo != null && !TextUtils.isEmpty(Constant.UserInfo.getCardType()) && Constant.UserInfo.getCardType().equals("NO")) {
                    CompletionActivity.action(getActivity(), Constant.userName, IdCardUtils.getSex(Constant.IDCard), Constant.bor, Constant.IDCard,"");
                    return;
                }
                refreshData(true);
                break;
            // Header name and avatar taps open account management only when the shown name equals
            // Constant.userName, that is, when the user rather than a family member is selected;
            // otherwise the tap does nothing.
            case R.id.tvTopName:
            case R.id.tvName:
            case R.id.imgTopHead:
            case R.id.imgJCHead:
            case R.id.tvDQ:
                if (TextUtils.isEmpty(Constant.userToken)) {
                    startActivity(new Intent(context, LoginActivity.class));
                    return;
                }
                if (binding.tvName.getText().toString().equals(Constant.userName)) {
                    startActivity(new Intent(context, AccountMActivity.class));
                }
                break;
        }
    }

    /**
     * Runs on every onResume, so a login or verification done in another screen shows up on
     * return. Verified users go through verifiedSuccess, which reloads family and reports;
     * logged-in but unverified users see their masked phone and the current list with
     * pull-to-refresh off; logged-out users see "未登录", the login button and the current list, also
     * without pull-to-refresh.
     */
    private void initContent() {
        if (!TextUtils.isEmpty(Constant.userToken)) {
            if (Constant.verified.equals("okAuth")) {
                verifiedSuccess();
            } else {
                binding.tvName.setText(ToolUtil.hidePhoneNo(Constant.phone));
                binding.tvTopName.setText(ToolUtil.hidePhoneNo(Constant.phone));
                binding.tvLogin.setVisibility(View.GONE);
                binding.swipeArchives.setEnabled(false);
                showList();
            }
        } else {
            binding.tvTopName.setText("未登录");
            binding.tvLogin.setVisibility(View.VISIBLE);
            showList();
            binding.swipeArchives.setEnabled(false);
        }
    }

    /**
     * The body name shows the selected family member when there is one, while the top name always
     * stays the user's own. Pull-to-refresh is enabled only in this verified state, and
     * getFamilyInfo then reloads the strip and, through refreshData, the reports.
     */
    private void verifiedSuccess() {
        if (Constant.familyBean == null) {
            binding.tvName.setText(Constant.userName);  //实名
        } else {
            binding.tvName.setText(Constant.familyBean.getName());  //实名
        }
        binding.tvTopName.setText(Constant.userName);  //实名
        binding.tvLogin.setVisibility(View.GONE);
        setTopHead();
        binding.swipeArchives.setEnabled(true);
        getFamilyInfo();
    }

    /**
     * Skipped when the icon path is an empty string. Both halves load the same images; a true
     * isHeadUpdate preference only adds NO_CACHE memory and network policies so a changed avatar
     * is fetched again. imgJCHead shows the user's avatar when no family member is selected or the
     * selected one has the user's name, and the default image otherwise; imgTopHead always shows
     * the user's avatar.
     */
    private void setTopHead() {
        if (Constant.UserInfo != null && !"".equals(Constant.UserInfo.getIconUrl())) {
            isHeadUpdate = SharedPreferencesTools.GetBoolean(context, "isHeadUpdate");
            if (!isHeadUpdate) {
                if (family != null && family.size() > 0 && Constant.familyBean != null) {
                    if (Constant.familyBean.getName().equals(Constant.userName)) {
                        Picasso.with(getActivity()).load("https://icons.example/" + Constant.UserInfo.getIconUrl()).config(Bitmap.Config.RGB_565)
                                .placeholder(R.drawable.img_default_patient) //可不写
                                .into(binding.imgJCHead);
                    } else {
                        Picasso.with(getActivity()).load(R.drawable.img_default_patient).config(Bitmap.Config.RGB_565)
                                .placeholder(R.drawable.img_default_patient)//可不写
                                .into(binding.imgJCHead);
                    }
                } else {
                    Picasso.with(getActivity()).load("https://icons.example/" + Constant.UserInfo.getIconUrl()).config(Bitmap.Config.RGB_565)
                            .placeholder(R.drawable.img_default_patient) //可不写
                            .into(binding.imgJCHead);
                }
                Picasso.with(getActivity()).load("https://icons.example/" + Constant.UserInfo.getIconUrl()).config(Bitmap.Config.RGB_565)
                        .placeholder(R.drawable.img_default_patient) //可不写
                        .into(binding.imgTopHead);
            } else {
                if (family != null && family.size() > 0 && Constant.familyBean != null) {
                    if (Constant.familyBean.getName().equals(Constant.userName)) {
                        Picasso.with(getActivity()).load("https://icons.example/" + Constant.UserInfo.getIconUrl()).memoryPolicy(MemoryPolicy.NO_CACHE).networkPolicy(NetworkPolicy.NO_CACHE).config(Bitmap.Config.RGB_565)
                                .placeholder(R.drawable.img_default_patient) //可不写
                                .into(binding.imgJCHead);
                    } else {
                        Picasso.with(getActivity()).load(R.drawable.img_default_patient).config(Bitmap.Config.RGB_565)
                                .placeholder(R.drawable.img_default_patient)//可不写
                                .into(binding.imgJCHead);
                    }
                } else {
                    Picasso.with(getActivity()).load("https://icons.example/" + Constant.UserInfo.getIconUrl()).memoryPolicy(MemoryPolicy.NO_CACHE).networkPolicy(NetworkPolicy.NO_CACHE).config(Bitmap.Config.RGB_565)
                            .placeholder(R.drawable.img_default_patient) //可不写
                            .into(binding.imgJCHead);
                }

                Picasso.with(getActivity()).load("https://icons.example/" + Constant.UserInfo.getIconUrl()).memoryPolicy(MemoryPolicy.NO_CACHE).networkPolicy(NetworkPolicy.NO_CACHE).config(Bitmap.Config.RGB_565)
                        .placeholder(R.drawable.img_default_patient) //可不写
                        .into(binding.imgTopHead);
            }
        }
    }

    /**
     * The first refresh is posted so it runs after the swipe layout is attached and measured,
     * which lets setRefreshing(true) show the spinner. A pull gesture calls refreshData(false)
     * because the layout already shows its own spinner for it.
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
     * Resets paging to a first-page load and fetches. An empty hospitalCode stops the spinner
     * first, but showRefresh then turns it on again; with showRefresh false and a code set, the
     * spinner is left as it is. isRefresh makes the next response replace the list and blocks
     * loadMoreData until that response arrives.
     */
    private void refreshData(boolean showRefresh) {
        if (TextUtils.isEmpty(hospitalCode)) {
            binding.swipeArchives.setRefreshing(false);
        }
        if (showRefresh) {
            binding.swipeArchives.setRefreshing(true);
        }
        isFinish = false;
        pagerIndex = 1;
        isRefresh = true;
        isLoading = false;
        getConsList();
    }

    /**
     * Selected hospital code, empty for none; set by setReportZDOrZYD and onHospItemClick and sent
     * with every report list request.
     */
    String hospitalCode = "";
    /**
     * Id whose reports are fetched: the selected family member's id, or the user's own id when
     * none is selected. getConsList rebuilds it on each call.
     */
    String treaterIds = "";
    /**
     * Time range sent with the report list request; nothing in this class changes either value
     * from 0.
     */
    long starTime = 0;
    long endTime = 0;

    /**
     * Needs a non-empty Constant.userId, which is also parsed as a long for the request, so a
     * non-numeric id throws before any call is made. The request runs on the IO scheduler and its
     * callbacks on the main thread, which lets them touch the views directly.
     */
    private void getConsList() {
        if (TextUtils.isEmpty(Constant.userId)) {
            binding.swipeArchives.setRefreshing(false);
            return;
        }
        binding.reportLoad.setVisibility(View.VISIBLE);
        if (Constant.familyBean == null) {
            treaterIds = Constant.userId;
        } else {
            treaterIds = String.valueOf(Constant.familyBean.getId());
        }

        LogUtil.e("获取报告列表:     " + hospitalCode);

        MyRetrofit.getRetrofit("https://api.example:9090/").create(IArchivesInterface.class)
                .getReportList(treaterIds, "", hospitalCode, starTime, endTime, Long.parseLong(Constant.userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity<List<ReportInfoBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtil.i("LogInterceptor 链接开始   ");

                    }

                    @Override
                    public void onNext(BaseEntity<List<ReportInfoBean>> respData) {
                        // The spinner stops on any response. Code 0 builds a new list, and a
                        // non-null payload sets isFinish, so the adapter shows its no-more state
                        // and loadMoreData stops fetching. Any other code toasts the server
                        // message minus its first five characters, so that message is expected to
                        // be at least five long, and shows an empty list. showList runs in both
                        // cases.
                        binding.swipeArchives.setRefreshing(false);
                        if (respData.getCode() == 0) {
                            infoList = new ArrayList<>();
                            List<ReportInfoBean> data = respData.getData();
                            if (data != null) {
                                isFinish = true;
                                if (isRefresh) {
                                    infoList.removeAll(infoList);
                                    isRefresh = false;
                                }
                                // oldSize is the count before appending; showList passes it to
                                // UpdateItem for pages after the first.
                                oldSize = infoList.size();
                                infoList.addAll(data);
                            }
                        } else {
                            toastFailure(respData.getMsg().substring(5));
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
    }

    /**
     * Reached from the web list when a page asks to view a report. Posts a JSON body such as
     * {"primaryKeys":["k1"]} built from primaryKey, and the first returned item decides the path:
     * if it needs payment its key goes into getPayInfo, otherwise the web report detail screen
     * opens for primaryKey. A code-0 response is expected to carry at least one item.
     */
    private void getWebReportList() {
        animLoadingUtil.startAnim("请稍候...");
        JSONObject object = new JSONObject();
        JSONArray array = new JSONArray();
        array.add(primaryKey);
        object.put("primaryKeys", array);
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), object.toJSONString());

        LogUtil.e("中电报告摘要列表查询 (拿 pk 查数据):    " + object.toString());
        MyRetrofit.getRetrofit("https://api.example:9090/").create(IArchivesInterface.class).reportList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity<List<ReportInfoBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtil.i("LogInterceptor 链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntity<List<ReportInfoBean>> respData) {
                        if (respData.getCode() == 0) {
                            if (respData.getData() != null) {
                                List<ReportInfoBean> data = respData.getData();
                                if (data.get(0).isNeedPay()) {
                                    primaryKey = data.get(0).getPrimaryKey();
                                    getPayInfo();
                                } else {
                                    WebReportDetailsActivity.action(getActivity(), primaryKey, "https://api.example:9090/report/report?params=");
                                }
                            } else {
                                toastFailure("服务器数据错误");
                            }
                        } else {
                            toastFailure(respData.getMsg().substring(5));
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
     * Fetches price and notice for primaryKey. The response goes into the field respData, reached
     * through ArchiveFragment.this because the callback parameter shadows it, and must be set
     * before showReportPay, whose popup reads it in getChildView. A null payload shows nothing.
     */
    private void getPayInfo() {
        MyRetrofit.getRetrofit("https://api.example:9090/").create(IArchivesInterface.class).getReportPayInfo(primaryKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity<ReportPayBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        animLoadingUtil.startAnim("获取支付信息");
                        LogUtil.i("LogInterceptor 链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntity<ReportPayBean> respData) {
                        binding.swipeArchives.setRefreshing(false);
                        if (respData.getCode() == 0) {
                            ArchiveFragment.this.respData = respData.getData();
                            if (ArchiveFragment.this.respData != null)
                                showReportPay();
                        } else {
                            toastFailure(respData.getMsg().substring(5));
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
     * Pay info for the report in primaryKey; the pay popup reads it for the amount texts and its
     * confirm button sends its price to requestPayment.
     */
    ReportPayBean respData;
    /**
     * Key of the report being paid for or opened. Set from a tapped list row, from a decrypted web
     * callback, or from the first item getWebReportList returns.
     */
    String primaryKey = "";

    /**
     * Sends one order as a one-element JSON array, for example
     * [{"applyId":0,"paymentsPlatform":"WXPAY","price":500,"payOrderType":"REPORT","appType":"ANDROID","primaryKey":"k1"}];
     * price is the raw integer from the pay info, the same number the popup formats with
     * MoneyUtil.changeF2Y. A success with data hands the signed fields to startWXPay; a missing
     * payload or an error code only toasts and leaves the pay popup open.
     */
    private void requestPayment(long applyId, String paymentsPlatform, int price) {
        JSONObject object = new JSONObject();
        JSONArray array = new JSONArray();
        object.put("applyId", applyId);
        object.put("paymentsPlatform", paymentsPlatform);
        object.put("price", price);
        object.put("payOrderType", "REPORT");
        object.put("appType", "ANDROID");
        object.put("primaryKey", primaryKey);
        array.add(object);

        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), array.toJSONString());
        LogUtil.e("支付接口: " + array.toString());
        MyRetrofit.getRetrofit("https://api.example:9090/").create(IPayInterface.class).Pay(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity<WxPayBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        animLoadingUtil.startAnim("确认支付信息...");
                        LogUtil.i("LogInterceptor 链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntity<WxPayBean> respData) {
                        if (respData.getCode() == 0) {
                            if (respData.getData() != null) {
                                startWXPay(respData.getData());
                            } else {
                                toastFailure("生成表单id失败！");
                            }
                        } else {
                            toastFailure(respData.getMsg().substring(5));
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
     * Builds the payment request from the server's signed fields, with packageValue set to the
     * fixed value the SDK's app payment uses, and registers the app before sendReq.
     * Constant.diagType then records the order type "REPORT" in shared state, and popupWindow,
     * which at this point holds the pay popup that started the payment, is dismissed.
     */
    private void startWXPay(WxPayBean obj) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        PayReq req = new PayReq();
        req.appId = "YOUR_WECHAT_APP_ID";
        req.partnerId = obj.getMchId();
        req.prepayId = obj.getPrepayId();
        req.packageValue = "Sign=WXPay";
        req.nonceStr = obj.getNonceStr();
        req.timeStamp = obj.getTimeStamp();
        req.sign = obj.getSign();
        api.sendReq(req);
        Constant.diagType = "REPORT";
        popupWindow.dismiss();
    }

    /**
     * Item count before the last append. 0 means nothing has been shown yet, which onError uses to
     * choose between showList and adapter.loadFail.
     */
    private int oldSize;
    /**
     * The first call creates the adapter, with "您当前暂无报告" as its empty text, a vertical layout and
     * the load-more scroll listener; later calls hand infoList to it, replacing everything on page
     * 1 and appending from oldSize on later pages. setDataNoMore always runs last so the adapter's
     * end state matches isFinish.
     */
    private void showList() {
        if (adapter == null) {
            adapter = new ReportFragmentAdapter(infoList, context, 100, "您当前暂无报告");
            adapter.setMyChildClickListener(this);
            LinearLayoutManager manager = new LinearLayoutManager(context);
            binding.recyclerArchives.setLayoutManager(manager);
            binding.recyclerArchives.setAdapter(adapter);
            binding.recyclerArchives.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // Fires when the last item is visible and no load is pending. Example: with 10
                    // items, a last visible position of 9 gives 9 + 1 == 10 and triggers
                    // loadMoreData; isLoading then blocks further triggers while scrolling until
                    // refreshData clears it.
                    if (manager.findLastVisibleItemPosition() + 1 == adapter.getItemCount() && !isLoading) {
                        isLoading = true;
                        loadMoreData();
                    }
                }
            });
        } else {
            if (pagerIndex==1){
                adapter.Update(infoList);
            }else {
                adapter.UpdateItem(oldSize,infoList);
            }
        }
        adapter.setDataNoMore(isFinish);
    }

    /**
     * Does nothing while a refresh is pending. With more pages left it raises pagerIndex and
     * fetches; otherwise it only refreshes the adapter's no-more state.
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

    /**
     * Writes false to the isHeadUpdate preference first, so the next setTopHead uses cached
     * avatars. Without the checkedReport flag the tip popup opens instead, and its checkbox sets
     * that flag. Past the verification and card-type gates, status "VALID" goes to
     * reportIsNeedPay, "INVALID" shows the invalid popup, and any other status does nothing.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (AntiShake.check(view.getId())) {
            return;    //判断是否多次点击
        }
        SharedPreferencesTools.SaveBoolean(context, "isHeadUpdate", false);
        if (!Constant.checkedReport) {
            showReportTip();
        } else {
            if (!"okAuth".equals(Constant.verified)) { //没实名
                VerifiedActivity.action(getActivity(), "all");
                return;
            }
            if (Constant.UserInfo != null && !TextUtils.isEmpty(Constant.UserInfo.getCardType()) && Constant.UserInfo.getCardType().equals("NO")) {
                CompletionActivity.action(getActivity(), Constant.userName, IdCardUtils.getSex(Constant.IDCard), Constant.bor, Constant.IDCard,"");
                return;
            }
            reportPosition = position;
            //VALID  可以  INVALID 不可以
            if (infoList.get(position).getReportDetailStatus().equals("VALID")) {
                reportIsNeedPay(position);//需要支付
            } else if (infoList.get(position).getReportDetailStatus().equals("INVALID")) {
                showInvalid();
            }


        }

    }

    /**
     * showInvalid, showReportPay, showReportTip and showDown share popupWindow: if one is already
     * showing they return true and open nothing, otherwise they build their popup and return
     * false. The layout is inflated and measured once just to get its height, and the width is the
     * screen width minus 100 px. The popup's controls are wired in getChildView, which switches on
     * this layout id.
     */
    private boolean showInvalid() {
        if (popupWindow != null && popupWindow.isShowing()) {
            return true;
        } else {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.popu_invalid, null);
            CommonUtil.measureWidthAndHeight(view);
            popupWindow = new CommonPopupWindow.Builder(getActivity())
                    .setView(R.layout.popu_invalid)
                    .setWidthAndHeight(com.zenterix.zyd.master.util.ToolUtil.getDefaultDisplay(getActivity()).widthPixels - 100, view.getMeasuredHeight())
                    .setBackGroundLevel(0.5f)//取值范围0.0f-1.0f 值越小越暗
                    .setAnimationStyle(R.style.AnimUp)
                    .setViewOnclickListener(this)
                    .setOutsideTouchable(true)
                    .create();
            popupWindow.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
            return false;
        }

    }

    /**
     * A report that needs payment goes to the pay flow with its key. Otherwise the report tag
     * picks the detail screen: "检验" opens ReportJYActivityNew with key, hospital code, hospital
     * name and patient name as extras, "放射" opens FSActivity and "超声" opens CSActivity; any other
     * tag does nothing.
     */
    private void reportIsNeedPay(int position) {
        if (infoList.get(position).isNeedPay()) {
            primaryKey = infoList.get(position).getPrimaryKey();
            getPayInfo();
        } else {
            switch (infoList.get(position).getReportTag()) {
                case "检验":
                    Intent intent = new Intent(getActivity(), ReportJYActivityNew.class);
                    intent.putExtra("primaryKey", infoList.get(position).getPrimaryKey());
                    intent.putExtra("hospitalCode", infoList.get(position).getHospitalCode());
                    intent.putExtra("hospitalName", infoList.get(position).getHospitalName());
                    intent.putExtra("suffererName", infoList.get(position).getSuffererName());
                    startActivity(intent);
                    break;
                case "放射":
                    FSActivity.action(getActivity(), infoList.get(position).getPrimaryKey(), infoList.get(position).getHospitalCode(), infoList.get(position).getSuffererName());
                    break;
                case "超声":
                    CSActivity.action(getActivity(), "超声", infoList.get(position).getPrimaryKey(), infoList.get(position).getHospitalCode(), infoList.get(position).getSuffererName());
                    break;
            }
        }
    }

    @Override
    public void onFailItemClick() {
    }

    /**
     * initContent runs on every resume, so for a verified user each return to this screen
     * refetches the family list and the reports.
     */
    @Override
    public void onResume() {
        super.onResume();
        LogUtil.e("生命周期  档案 frg onResume: ");
        initContent();
    }

    /**
     * Showing the fragment again does not call onResume, so only the light status bar and the
     * custom density are reapplied here; the content is not reloaded.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            StatusBarUtil.setStatusBarDarkTheme(getActivity(), false);
            ScreenAdaptationUtil.setCustomDensity(getActivity(), MyApplication.getApplication());
        }
        LogUtil.i("档案 frg  onHiddenChanged   " + hidden);
    }


    /**
     * The selected person appears in the header and everyone else in the strip, so a tap swaps the
     * tapped entry with the current selection. On the first tap Constant.familyBean is built from
     * the tapped entry and Constant.userBean from the user's own data; later taps move the current
     * selection into userBean and the tapped entry into familyBean. Example: strip [A, B] with the
     * user in the header; tapping B gives header B and strip [A, user]; tapping the user then
     * gives header user and strip [A, B].
     */
    @Override
    public void onFamilyItemClick(View view, int position) {
        animLoadingUtil.startAnim("请稍候.....");

        if (Constant.familyBean == null) {
            Constant.familyBean = new FamilyInfo.FamilyBean();
            Constant.familyBean.setName(family.get(position).getName());
            Constant.familyBean.setId(family.get(position).getId());
            Constant.familyBean.setIdCard(family.get(position).getIdCard());
            Constant.familyBean.setFamilyHospital(family.get(position).getFamilyHospital());

            Constant.userBean = new FamilyInfo.FamilyBean();
            // The user's strip label is the real name when verified, else the masked phone, else
            // "未认证".
            if (Constant.verified.equals("okAuth")) {
                Constant.userBean.setName(Constant.userName);
            } else {
                if (!TextUtils.isEmpty(Constant.phone)) {
                    Constant.userBean.setName(ToolUtil.hidePhoneNo(Constant.phone));
                } else {
                    Constant.userBean.setName("未认证");
                }
            }
            // Constant.userId must be numeric here, and Constant.UserInfo must be non-null for the
            // hospital copy that follows.
            Constant.userBean.setId(Long.parseLong(Constant.userId));
            Constant.userBean.setIdCard(Constant.IDCard);

            List<FamilyInfo.FamilyBean.FamilyHospitalBeanX> list = new ArrayList<>();
            if (Constant.UserInfo.getHospital() != null && Constant.UserInfo.getHospital().size() > 0) {
                for (int i = 0; i < Constant.UserInfo.getHospital().size(); i++) {
                    FamilyInfo.FamilyBean.FamilyHospitalBeanX hospital = new FamilyInfo.FamilyBean.FamilyHospitalBeanX();
                    hospital.setHospitalName(Constant.UserInfo.getHospital().get(i).getHospitalName());
                    hospital.setHospitalCode(Constant.UserInfo.getHospital().get(i).getHopitalCode());
                    hospital.setHospitalType(Constant.UserInfo.getHospital().get(i).getHospitalType());
                    list.add(hospital);
                }
            }
            Constant.userBean.setFamilyHospital(list);

            // A JSON round trip makes userCatchBean a separate object with the same values, so
            // later changes to Constant.userBean leave this snapshot of the user untouched;
            // getFamilyInfo uses it to put the user back into the strip.
            userCatchBean = JSONObject.toJavaObject((JSONObject) JSONObject.toJSON(Constant.userBean), FamilyInfo.FamilyBean.class);

        } else {
            Constant.userBean = Constant.familyBean;
            Constant.familyBean = family.get(position);

        }

        // hospitalList is rebuilt from the newly selected person's hospitals, and setReportZDOrZYD
        // then switches the label, hospitalCode and the list or web view to that person's first
        // hospital.
        List<FamilyInfo.FamilyBean.FamilyHospitalBeanX> familyHospital = Constant.familyBean.getFamilyHospital();
        LogUtil.e("onFamilyItemClick: " + family.get(position));
        hospitalList = new ArrayList<>();
        if (familyHospital != null && familyHospital.size() > 0) {
            for (FamilyInfo.FamilyBean.FamilyHospitalBeanX bean : familyHospital) {
                FamilyInfo.HospitalBean hospital = new FamilyInfo.HospitalBean();
                hospital.setHospitalCode(bean.getHospitalCode());
                hospital.setHospitalName(bean.getHospitalName());
                hospital.setHospitalType(bean.getHospitalType());
                hospitalList.add(hospital);
            }

        }
        setReportZDOrZYD();

        binding.tvName.setText(Constant.familyBean.getName());
        // The tapped slot now holds the person who was selected before. If that person is not the
        // user, the header shows "本人" and the user's avatar when the new selection is the user, or
        // the default avatar and "家人" otherwise; if it was the user, the new selection is a family
        // member and gets the default avatar.
        family.set(position, Constant.userBean);
        if (!family.get(position).getName().equals(Constant.userName)) {
            if (Constant.familyBean.getName().equals(Constant.userName)) {
                binding.tvRelation.setText("本人");
                Picasso.with(getActivity()).load("https://icons.example/" + Constant.UserInfo.getIconUrl()).config(Bitmap.Config.RGB_565)
                        .placeholder(R.drawable.img_default_patient) //可不写
                        .into(binding.imgJCHead);
            } else {
                Picasso.with(getActivity()).load(R.drawable.img_default_patient).config(Bitmap.Config.RGB_565)
                        .placeholder(R.drawable.img_default_patient)//可不写
                        .into(binding.imgJCHead);
                binding.tvRelation.setText("家人");
            }

        } else {
            Picasso.with(getActivity()).load(R.drawable.img_default_patient).config(Bitmap.Config.RGB_565)
                    .placeholder(R.drawable.img_default_patient)//可不写
                    .into(binding.imgJCHead);
            binding.tvRelation.setText("家人");
        }

        // positionFamily keeps the tapped index; getFamilyInfo then rebuilds the strip from the
        // server, reloads the reports and ends the overlay started above.
        positionFamily = position;
        getFamilyInfo();
    }

    /**
     * Strip contents shown by familyInfoAdapter; getFamilyInfo replaces the whole list and
     * onFamilyItemClick writes the swapped person into one slot.
     */
    public List<FamilyInfo.FamilyBean> family = new ArrayList<>();
    private int positionFamily;
    /**
     * Copy of the user's own entry, taken the first time a family member is selected.
     */
    public FamilyInfo.FamilyBean userCatchBean = null;
    /**
     * Tick state of the checkbox in the report tip popup, mirrored into Constant.checkedReport on
     * each toggle.
     */
    private boolean checkStatus = false;
    /**
     * Fetches the user's hospitals and family. With no one selected, the user's hospitals become
     * hospitalList and the strip lists every family member whose verifiedType is "okAuth". With
     * someone selected, the same verified members are kept, except that the selected member's slot
     * gets userCatchBean or Constant.userBean, since that member is shown in the header. The
     * adapter gets the new list and refreshData(true) reloads the reports.
     */
    private void getFamilyInfo() {
        MyRetrofit.getRetrofit("https://api.example:9090/").create(IUserInterface.class).getAutFamily()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity<FamilyInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        animLoadingUtil.startAnim("获取家人信息");
                        LogUtil.i("LogInterceptor 链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntity<FamilyInfo> respData) {
                        // family is reset before the code check, and respData.getData() is
                        // expected to be non-null whenever the code is 0.
                        views.clear();
                        family = new ArrayList<>();
                        if (respData.getCode() == 0) {
                            if (Constant.familyBean == null) {
                                hospitalList = respData.getData().getHospital();
                                setReportZDOrZYD();
                            }
                            if (respData.getData().getFamily() != null && respData.getData().getFamily().size() > 0) {
                                List<FamilyInfo.FamilyBean> bean = respData.getData().getFamily();
                                List<FamilyInfo.FamilyBean> family_t = new ArrayList<FamilyInfo.FamilyBean>();
                                List<FamilyInfo.FamilyBean> family_c = new ArrayList<FamilyInfo.FamilyBean>();
                                for (FamilyInfo.FamilyBean b : bean) {
                                    if ("okAuth".equals(b.getVerifiedType())) {
                                        family_t.add(b);
                                    }
                                }

                                //如果以前没有选择家人
                                if (Constant.familyBean == null) {
                                    family_c.addAll(family_t);
                                } else {
                                    //如果有选择过
                                    //判断 家人中是否有本人
                                    for (FamilyInfo.FamilyBean fb : family_t) {
                                        // In the selected member's slot, the inner loop checks
                                        // whether Constant.userBean's id is also among the
                                        // verified members; if so the earlier snapshot
                                        // userCatchBean is used, otherwise Constant.userBean
                                        // itself.
                                        if (fb.getId() == Constant.familyBean.getId()) {
                                            //判断缓存家人中是否有本人
                                            for (FamilyInfo.FamilyBean fb_c : family_t) {
                                                if (fb_c.getId() == Constant.userBean.getId()) {
                                                    haveFamily = true;
                                                    break;
                                                }
                                            }

                                            if (haveFamily) { //如果有本人  依然保持原样
                                                family_c.add(userCatchBean);
                                            } else { //如果没有本人  添加到缓存用户数据
                                                family_c.add(Constant.userBean);
                                            }


                                        } else {
                                            family_c.add(fb);
                                        }
                                    }

                                }

                                family = family_c;
                            }
                            // The adapter is updated and the reports reloaded even when the server
                            // returns no family members, in which case the strip is empty.
                            familyInfoAdapter.setDate(family);
                            refreshData(true);

                        } else {
                            toastFailure(respData.getMsg().substring(5));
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
     * Applies the first hospital in hospitalList. A type equal to "zyd", ignoring case, shows the
     * native list; any other type shows the web container cc and loads the web report list. An
     * empty or null list sets the label to "无", clears hospitalCode and shows the native list. The
     * native list is not reloaded here; both callers follow with refreshData, directly or through
     * getFamilyInfo.
     */
    private void setReportZDOrZYD() {
        if (hospitalList != null && hospitalList.size() > 0) {
            binding.tvHosp.setText(hospitalList.get(0).getHospitalName());
            hospitalCode = hospitalList.get(0).getHospitalCode();
            if ("zyd".equalsIgnoreCase(hospitalList.get(0).getHospitalType())) {
                binding.cc.setVisibility(View.GONE);
                binding.swipeArchives.setVisibility(View.VISIBLE);
            } else {
                binding.cc.setVisibility(View.VISIBLE);
                binding.swipeArchives.setVisibility(View.GONE);
                try {
                    // The web list's params are a JSON object such as
                    // {"cardNumber":"C1","hospitalCode":"H1"}, passed through AESUtilsWeb.encrypt
                    // and followed by "&app=true". With no family member selected both values come
                    // from Constant.UserInfo, the hospital being the user's first one rather than
                    // hospitalList's, and a missing value simply leaves its key out; otherwise
                    // they come from the selected member. An exception during encryption is
                    // printed and no page loads.
                    JSONObject object = new JSONObject();
                    if (Constant.familyBean == null) {
                        if (Constant.UserInfo != null && !TextUtils.isEmpty(Constant.UserInfo.getIdCard())) {
                            object.put("cardNumber", Constant.UserInfo.getIdCard());
                        }
                        if (Constant.UserInfo != null && Constant.UserInfo.getHospital() != null && Constant.UserInfo.getHospital().size() > 0)

                            object.put("hospitalCode", Constant.UserInfo.getHospital().get(0).getHopitalCode());

                    } else {
                        object.put("cardNumber", Constant.familyBean.getIdCard());
                        if (Constant.familyBean.getFamilyHospital() != null && Constant.familyBean.getFamilyHospital().size() > 0)
                            object.put("hospitalCode", Constant.familyBean.getFamilyHospital().get(0).getHospitalCode());
                    }
                    init("https://api.example:9090/report/report_list?params=" + AESUtilsWeb.encrypt(object.toJSONString()) + "&app=true");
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
     * Same pattern as showInvalid with the pay layout; respData must already be set because
     * getChildView fills the amounts from it.
     */
    private boolean showReportPay() {
        if (popupWindow != null && popupWindow.isShowing()) {
            return true;
        } else {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.popu_report_pay, null);
            CommonUtil.measureWidthAndHeight(view);
            popupWindow = new CommonPopupWindow.Builder(getActivity())
                    .setView(R.layout.popu_report_pay)
                    .setWidthAndHeight(com.zenterix.zyd.master.util.ToolUtil.getDefaultDisplay(getActivity()).widthPixels - 100, view.getMeasuredHeight())
                    .setBackGroundLevel(0.5f)//取值范围0.0f-1.0f 值越小越暗
                    .setAnimationStyle(R.style.AnimUp)
                    .setViewOnclickListener(this)
                    .setOutsideTouchable(true)
                    .create();
            popupWindow.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
            return false;
        }

    }

    /**
     * Same pattern as showInvalid with the tip layout and a width of the screen minus 120 px.
     */
    private boolean showReportTip() {
        if (popupWindow != null && popupWindow.isShowing()) {
            return true;
        } else {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.popu_report_tip, null);
            CommonUtil.measureWidthAndHeight(view);
            popupWindow = new CommonPopupWindow.Builder(getActivity())
                    .setView(R.layout.popu_report_tip)
                    .setWidthAndHeight(com.zenterix.zyd.master.util.ToolUtil.getDefaultDisplay(getActivity()).widthPixels - 120, view.getMeasuredHeight())
                    .setBackGroundLevel(0.5f)//取值范围0.0f-1.0f 值越小越暗
                    .setAnimationStyle(R.style.AnimUp)
                    .setViewOnclickListener(this)
                    .setOutsideTouchable(true)
                    .create();
            popupWindow.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
            return false;
        }

    }

    /**
     * Bottom sheet for the hospital filter, full screen width and half the screen height. It is
     * made focusable so it takes key and touch focus while open.
     */
    private boolean showDown() {
        if (popupWindow != null && popupWindow.isShowing()) {
            return true;
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.popu_filter_hosp, null);
            CommonUtil.measureWidthAndHeight(view);
            popupWindow = new CommonPopupWindow.Builder(context)
                    .setView(R.layout.popu_filter_hosp)
                    .setWidthAndHeight(com.zenterix.zyd.master.util.ToolUtil.getDefaultDisplay(context).widthPixels, com.zenterix.zyd.master.util.ToolUtil.getDefaultDisplay(context).heightPixels / 2)
                    .setBackGroundLevel(0.5f)//取值范围0.0f-1.0f 值越小越暗
                    .setAnimationStyle(R.style.pop_anim_down_to_up)
                    .setViewOnclickListener(this)
                    .setOutsideTouchable(true)
                    .create();
            popupWindow.setFocusable(true);
            popupWindow.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
            return false;
        }

    }


    /**
     * Wires the controls of whichever popup was built, chosen by its layout id. recycler and
     * hTwoAdapter are only used by the filter popup.
     */
    @Override
    public void getChildView(View view, int layoutResId) {
        RecyclerView recycler;
        HospFilterAdapter hTwoAdapter;
        switch (layoutResId) {
            // All three buttons clear the focus of popupVerified and dismiss it; only tvOk goes on
            // to verification.
            case R.layout.popu_verified:
                view.findViewById(R.id.imgNo).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ArchiveFragment.this.popupVerified.setFocusable(false);
                        ArchiveFragment.this.popupVerified.dismiss();
                    }
                });
                view.findViewById(R.id.tvReset).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ArchiveFragment.this.popupVerified.setFocusable(false);
                        ArchiveFragment.this.popupVerified.dismiss();
                    }
                });
                view.findViewById(R.id.tvOk).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ArchiveFragment.this.popupVerified.setFocusable(false);
                        ArchiveFragment.this.popupVerified.dismiss();
                        VerifiedActivity.action(getActivity(), "all");
                    }
                });
                break;
            // Every button just closes the invalid-report popup.
            case R.layout.popu_invalid:
                view.findViewById(R.id.imgNo).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ArchiveFragment.this.popupWindow.dismiss();
                    }
                });
                view.findViewById(R.id.tvResets).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ArchiveFragment.this.popupWindow.dismiss();
                    }
                });
                view.findViewById(R.id.tvOk).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ArchiveFragment.this.popupWindow.dismiss();
                    }
                });
                break;
            case R.layout.popu_report_tip:
                // Ticking the checkbox flips checkStatus and writes it to Constant.checkedReport
                // at once, so closing with imgNo still keeps the choice for this run. Only tvOK
                // saves it to preferences, as the string "true" or "false" under "checkedReport".
                ImageView imgCheck = (ImageView) view.findViewById(R.id.imgCheck);
                view.findViewById(R.id.imgNo).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ArchiveFragment.this.popupWindow.dismiss();
                    }
                });
                view.findViewById(R.id.tvOK).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        SharedPreferencesTools.SaveDate(context, "checkedReport", String.valueOf(Constant.checkedReport));
                        ArchiveFragment.this.popupWindow.dismiss();
                    }
                });
                view.findViewById(R.id.imgCheck).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        checkStatus = !checkStatus;
                        Constant.checkedReport = checkStatus;
                        imgCheck.setSelected(checkStatus);
                    }
                });
                break;
            // Rows are rebuilt from hospitalList each time, and a row is marked checked when its
            // hospital name equals the label text, so matching is by name, not code. The adapter
            // is kept in the hTwoAdapter field so onHospItemClick can read the selection.
            case R.layout.popu_filter_hosp:
                recycler = (RecyclerView) view.findViewById(R.id.recycler);
                LinearLayoutManager hTwoLinearLayoutManager = new LinearLayoutManager(getActivity());
                hTwoLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                recycler.setLayoutManager(hTwoLinearLayoutManager);
                date = null;
                date = new ArrayList<>();
                if (hospitalList != null && hospitalList.size() > 0) {
                    for (int i = 0; i < hospitalList.size(); i++) {
                        if (binding.tvHosp.getText().toString().equals(hospitalList.get(i).getHospitalName())) {
                            date.add(new HospitalCheckBean(hospitalList.get(i).getHospitalCode(), hospitalList.get(i).getHospitalName(), hospitalList.get(i).getHospitalType(), true));
                        } else {
                            date.add(new HospitalCheckBean(hospitalList.get(i).getHospitalCode(), hospitalList.get(i).getHospitalName(), hospitalList.get(i).getHospitalType()));
                        }
                    }

                }

                hTwoAdapter = new HospFilterAdapter(getActivity());
                recycler.setAdapter(hTwoAdapter);
                this.hTwoAdapter = hTwoAdapter;
                hTwoAdapter.setMyChildClickListener(this);
                hTwoAdapter.setDate(date);
                // tvOk repeats the add-hospital gates from onClick; when the login or card-type
                // gate returns early the sheet stays open, otherwise it is dismissed.
                view.findViewById(R.id.tvOk).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (TextUtils.isEmpty(Constant.userToken)) {
                            startActivity(new Intent(context, LoginActivity.class));
                            return;
                        }
                        if (Constant.verified.equals("okAuth")) {
                            if (Constant.UserInfo != null && !TextUtils.isEmpty(Constant.UserInfo.getCardType()) && Constant.UserInfo.getCardType().equals("NO")) {
                                CompletionActivity.action(getActivity(), Constant.userName, IdCardUtils.getSex(Constant.IDCard), Constant.bor, Constant.IDCard,"");
                                return;
                            }
                            startActivity(new Intent(context, HospListNewActivity.class));
                        } else {
                            VerifiedActivity.action(getActivity(), "all");
                        }
                        popupWindow.dismiss();
                    }
                });
                view.findViewById(R.id.imgCancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popupWindow.dismiss();
                    }
                });
                break;
            case R.layout.popu_report_pay:
                TextView tvMoney = (TextView) view.findViewById(R.id.tvMoney);
                TextView tvCenter = (TextView) view.findViewById(R.id.tvCenter);
                TextView tvButton = (TextView) view.findViewById(R.id.tvButton);
                // The price from respData is turned into a string, parsed back to a long and
                // formatted by MoneyUtil.changeF2Y; the same formatted amount appears in the
                // amount line and on the button.
                tvMoney.setText("支付金额：" + MoneyUtil.changeF2Y(Long.valueOf(Long.parseLong(String.valueOf(respData.getReportPrice())))) + "元");
                tvButton.setText("支付" + MoneyUtil.changeF2Y(Long.valueOf(Long.parseLong(String.valueOf(respData.getReportPrice())))) + "元可存储、使用15年。");
                tvCenter.setText(respData.getNotice());
                view.findViewById(R.id.imgNo).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ArchiveFragment.this.popupWindow.dismiss();
                    }
                });
                view.findViewById(R.id.tvOK).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Confirming pays with applyId 0 and "WXPAY"; the popup closes in
                        // startWXPay once the order comes back.
                        requestPayment(0, "WXPAY", respData.getReportPrice());
                    }
                });
                break;
        }
    }

    //    显示查询标题列表
    HospFilterAdapter hTwoAdapter;
    /**
     * Filter rows, rebuilt each time the filter popup is built.
     */
    private List<HospitalCheckBean> date;

    /**
     * Reads the selection through the adapter's getHospCode and getName. A "zyd" hospital shows
     * the native list and, only when its code is non-empty, updates hospitalCode and the label and
     * reloads. Any other type always updates them and loads the web list with the encrypted card
     * number and hospital code, taking the card number from Constant.UserInfo, which must be
     * non-null, or from the selected member. The popup is closed in every case.
     */
    @Override
    public void onHospItemClick(View view, int position) {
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
                JSONObject object = new JSONObject();
                if (Constant.familyBean == null) {
                    object.put("cardNumber", Constant.UserInfo.getIdCard());
                } else {
                    object.put("cardNumber", Constant.familyBean.getIdCard());
                }

                object.put("hospitalCode", hTwoAdapter.getHospCode());
                init("https://api.example:9090/report/report_list?params=" + AESUtilsWeb.encrypt(object.toJSONString()) + "&app=true");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        popupWindow.dismiss();
    }

    //    web 部分
    WebView mWebView;

    /**
     * The WebView is built from the application context, so its context is not the activity. The
     * URL load is started first and the settings and client are applied right after it.
     */
    private void init(String url) {
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (mWebView != null) {
            binding.cc.removeView(mWebView);
            mWebView.destroy();
        }
        mWebView = new WebView(context.getApplicationContext());
        mWebView.setLayoutParams(params);
        // Each call replaces the previous WebView in cc. mWebView keeps only the latest one, and
        // that is the one onDestroy tears down.
        binding.cc.addView(mWebView);
        mWebView.loadUrl(url);
        initWebViewSettings();
        mWebView.setWebViewClient(client);
    }

    /**
     * Time of the last onPageStarted, used to log how long a page took to finish.
     */
    long currentTimeMillis;
    /**
     * Only links containing "&callback=look" on the report index page are handled natively: the
     * prefix and the callback suffix are cut off, the rest is URL-decoded, decrypted by
     * AESUtilsWeb and parsed as WebPKBean, and its primaryKey feeds getWebReportList. Example: a
     * tail of "abc%3D&callback=look" becomes "abc%3D", then "abc=" before decryption. If decoding
     * or decryption throws, the link falls through and loads like any other. Every other link
     * loads in this same WebView.
     */
    private WebViewClient client = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.contains("&callback=look")) {
                if (url.contains("https://api.example:9090/report/zydMedicalReport/index.html?params=")) {
                    String params = url.replace("https://api.example:9090/report/zydMedicalReport/index.html?params=", "");
                    params = params.replace("&callback=look", "");
                    try {
                        String decrypt = AESUtilsWeb.decrypt(URLDecoder.decode(params, "UTF-8"));
                        LogUtil.e("解密  :" + decrypt);
                        WebPKBean webPKBean = JSON.parseObject(decrypt, WebPKBean.class);
                        if (webPKBean != null) {
                            primaryKey = webPKBean.getPrimaryKey();
                            getWebReportList();
                        } else {
                            toast("数据初始化错误");
                        }
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            LogUtil.e("加密  url:" + url);
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            currentTimeMillis = System.currentTimeMillis();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            LogUtil.i("onPageFinished: endCookie : url==" + url);
            // Cookies are accepted and read for logging, the load time since onPageStarted is
            // logged, and flush writes the cookie store to persistent storage.
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);//允许接受 cookie
            String cookie = cookieManager.getCookie(url);
            LogUtil.i("onPageFinished: endCookie : " + cookie);
            long currentTimeMillis1 = System.currentTimeMillis();
            long l = currentTimeMillis1 - currentTimeMillis;
            LogUtil.e("加载web时间：" + l + "毫秒");
            CookieManager.getInstance().flush();
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // The failed page is replaced with an empty HTML document, the view is kept visible
            // and a toast reports the failure.
            view.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            view.setVisibility(View.VISIBLE);
            toast("加载资源错误");
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
            // never continue on an invalid certificate
            handler.cancel();
            toast("加载资源错误");
        }

    };

    /**
     * Tears the WebView down in a fixed order: blank page, clear history, detach from its parent,
     * then destroy. getParent is not null here because init always adds the view to cc.
     */
    @Override
    public void onDestroy() {

        if (mWebView != null) {
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    /**
     * JavaScript is on and may open windows, while file access in every form stays off; content
     * access, zoom with built-in controls, a wide viewport and overview mode are on. The app cache
     * is enabled with no size limit, yet LOAD_NO_CACHE makes each page come from the network. DOM
     * storage and geolocation are on, plugins load on demand and multiple windows are off.
     */
    private void initWebViewSettings() {
        com.tencent.smtt.sdk.WebSettings webSetting = mWebView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setAllowFileAccess(false);
        webSetting.setLayoutAlgorithm(com.tencent.smtt.sdk.WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //设置可以支持缩放
        webSetting.setSupportZoom(true);
        //设置出现缩放工具
        webSetting.setBuiltInZoomControls(true);
        webSetting.setAllowContentAccess(true);
        webSetting.setUseWideViewPort(true);
        //是否可以打开多窗口
        webSetting.setSupportMultipleWindows(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Reassigns the current mixed-content mode, so the WebView's default stays in effect.
            webSetting.setMixedContentMode(webSetting.getMixedContentMode());
        }
        //缓存
        webSetting.setAppCacheEnabled(true);
        // 开启 DOM storage API 功能
        webSetting.setDomStorageEnabled(true);
        //启用地理定位
        webSetting.setGeolocationEnabled(true);
        //是否使用overview mode加载页面
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setAppCacheMaxSize(Long.MAX_VALUE);
        webSetting.setPluginState(com.tencent.smtt.sdk.WebSettings.PluginState.ON_DEMAND);
        //缓存模式
        webSetting.setCacheMode(com.tencent.smtt.sdk.WebSettings.LOAD_NO_CACHE);
        webSetting.setAllowUniversalAccessFromFileURLs(false);
        webSetting.setAllowFileAccessFromFileURLs(false);

    }

}
