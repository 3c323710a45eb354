/*
 * Lets the user pick reports to take along to the payment screen (SpecialPayActivity), either from
 * a native list or from a web page. The first hospital in the passed list, or the one later picked
 * in a popup, decides which view is shown. For type "zyd", paged data comes from getReportList
 * through Retrofit and RxJava into a RecyclerView, and picks go into the shared
 * Constant.contentDB. Any other type loads an encrypted report-list page in a WebView whose
 * select, unselect and look navigations are caught and turned into primary keys in primaryKeyList.
 * The next button either resolves those keys through reportList and merges the result into
 * contentDB before opening payment, or opens payment at once.
 */
package com.zenterix.zyd.master.ui.activity.specialist_diag.version_two;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.zenterix.zyd.master.adapter.CheckReportAdapter;
import com.zenterix.zyd.master.adapter.HospFilterAcAdapter;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.bean.BaseEntity;
import com.zenterix.zyd.master.bean.CheckBean;
import com.zenterix.zyd.master.bean.HospitalCheckBean;
import com.zenterix.zyd.master.bean.ReportInfoBean;
import com.zenterix.zyd.master.bean.WebPKBean;
import com.zenterix.zyd.master.databinding.ActivitySelectReportBinding;
import com.zenterix.zyd.master.network.AESUtilsWeb;
import com.zenterix.zyd.master.network.IArchivesInterface;
import com.zenterix.zyd.master.network.MyRetrofit;
import com.zenterix.zyd.master.ui.activity.report_answer.CSActivity;
import com.zenterix.zyd.master.ui.activity.report_answer.FSActivity;
import com.zenterix.zyd.master.ui.fragment.archive.ReportJYActivityNew;
import com.zenterix.zyd.master.util.AnimLoadingUtil;
import com.zenterix.zyd.master.util.LogUtil;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;
import com.zenterix.zyd.master.util.popu.CommonPopupWindow;
import com.zenterix.zyd.master.util.popu.CommonUtil;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SelectReportActivity extends BaseActivity implements View.OnClickListener, CheckReportAdapter.MyChildClickListener, HospFilterAcAdapter.MyClickListener {
    private CheckReportAdapter adapter;
    private AnimLoadingUtil animLoadingUtil;
    /**
     * Holds the subscriptions of the native list requests so onDestroy can dispose them; the two
     * reportList lookups do not add theirs here.
     */
    private final CompositeDisposable listDisposables = new CompositeDisposable();
    ActivitySelectReportBinding binding;
    HospFilterAcAdapter hTwoAdapter;
    /**
     * Taken from the "id" extra and passed on to the payment screen; the default 0 makes onCreate
     * finish the activity.
     */
    private long id;
    /**
     * Rows shown by the native adapter: emptied when a refresh response arrives, appended to for
     * later pages.
     */
    private List<ReportInfoBean> infoList = new ArrayList<>();
    boolean isChecked = false;
    /**
     * Set true whenever a non-null list arrives, so from then on loadMoreData only tells the
     * adapter there is no more data; refreshData resets it to false.
     */
    boolean isFinish;
    /**
     * Keeps the scroll listener from firing loadMoreData again while a request started from the
     * bottom of the list is still pending.
     */
    private boolean isLoading = false;
    /**
     * Tells the next successful response to empty infoList before adding its rows; loadMoreData
     * does nothing while it is set.
     */
    private boolean isRefresh = false;
    private List<CheckBean> familyList = new ArrayList<>();
    private String familyId;
    /**
     * Sent as a query value for the native list and inside the encrypted web parameters; set to ""
     * when no hospitals were passed.
     */
    String hospitalCode;
    List<String> idCards = new ArrayList<>();
    List<CheckBean.HospitalBean> hospitalList = new ArrayList<>();
    /**
     * Sent to getReportList as the time range; nothing in this class changes them from 0.
     */
    long starTime = 0, endTime = 0;
    /**
     * Size of infoList before a page is appended, so showList can refresh only the rows from this
     * index onward.
     */
    private int oldSize;
    /**
     * 1 marks a first-page load, which makes showList replace the whole adapter list instead of
     * refreshing only the appended rows.
     */
    private int pagerIndex = 1;
    private int pagerNumber = 10;
    private int pagerNum = 0;
    /**
     * Rows for the hospital popup, rebuilt from hospitalList each time the popup layout is
     * inflated.
     */
    private List<HospitalCheckBean> date;
    /**
     * Key from the most recent look callback; getWebReportList sends only this one key.
     */
    String primaryKey = "";
    /**
     * Keys selected in the web page. Select appends without a duplicate check and unselect removes
     * one occurrence, so selecting "a" twice and unselecting it once leaves ["a"].
     */
    List<String> primaryKeyList = new ArrayList<>();
    WebView mWebView;
    /**
     * Intercepts WebView navigations so the page's callback links act on native state instead of
     * opening pages.
     */
    private WebViewClient client = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtil.e("url:" + url);
            // The look check comes first, so a URL carrying the report-page prefix and
            // "&callback=look" is treated as look even if it also matches a later branch.
            if (url.contains("&callback=look") && url.contains("https://reports.example:9090/report/zydMedicalReport/index.html?params=")) {
                if (lookReportDetails(url))
                    return true;
            } else if (url.contains("https://reports.example:9090/report/zydMedicalReport/index.html?params=") && url.contains("&callback=select")) {
                if (selectReport(url))
                    return true;
            } else if (url.contains("https://reports.example:9090/report/zydMedicalReport/index.html?params=") && url.contains("&callback=unselect")) {
                if (unSelectReport(url))
                    return true;
            }
            // Plain links, and callback links whose handler failed, are loaded explicitly in the
            // same view.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            super.onPageStarted(webView, url, bitmap);
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            LogUtil.e("最终请求地址: url==" + s);
            //获取webview中加载链接的cookie设置
            CookieManager cookieManager =CookieManager.getInstance();
            // Cookies are accepted on every finished page; the result of getCookie is not kept.
            cookieManager.setAcceptCookie(true);
            cookieManager.getCookie(s);
            LogUtil.e("web  请求用时：" + (System.currentTimeMillis() - currentTimeMillis)+"毫秒");

            /**
             * 刷新cookie
             * */
            CookieManager.getInstance().flush();

            super.onPageFinished(webView, s);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Replaces the error page with an empty document and keeps the view visible before the
            // error toast.
            view.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            view.setVisibility(View.VISIBLE);
            toast("加载资源错误");
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            //在接收到SSL错误后取消加载Url
            super.onReceivedSslError(view, handler, error);
            // Any SSL error aborts the load; the page is never shown over an invalid certificate.
            handler.cancel();
            toast("加载资源错误");
        }
    };
    long currentTimeMillis;

    /**
     * Called with the inflated popup layout; for the hospital filter it builds one row per
     * hospital and marks as checked every row whose name equals the text in tvHosp, so the current
     * choice shows as selected.
     */
    @Override
    public void getChildView(View view, int layoutResId) {
        if (layoutResId == R.layout.popu_filter_hosp_ac) {
            RecyclerView mRecycler = view.findViewById(R.id.recycler);
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecycler.setLayoutManager(manager);
            date = null;
            // Rebuilt on every opening so the checked mark follows the current tvHosp text rather
            // than a previous popup.
            date = new ArrayList<>();
            if (hospitalList != null && hospitalList.size() > 0) {
                for (int i = 0; i < hospitalList.size(); i++) {
                    if (binding.tvHosp.getText().toString().equals(hospitalList.get(i).getHospitalName())) {
                        date.add(new HospitalCheckBean(hospitalList.get(i).getHospitalCode(), hospitalList.get(i).getHospitalName(), hospitalList.get(i).getHospitalType(),true));
                    } else {
                        date.add(new HospitalCheckBean(hospitalList.get(i).getHospitalCode(), hospitalList.get(i).getHospitalName(), hospitalList.get(i).getHospitalType()));
                    }
                }
            }
            // A fresh adapter each time, with this activity receiving row clicks in
            // onHospItemClick.
            hTwoAdapter = new HospFilterAcAdapter(this);
            mRecycler.setAdapter(hTwoAdapter);
            hTwoAdapter.setMyChildClickListener(this);
            hTwoAdapter.setDate(date);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding must exist before AnimLoadingUtil is created, because that helper is given
        // binding.myCons.
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_report);
        View anim_view = findViewById(R.id.anim_view_layout);
        animLoadingUtil = new AnimLoadingUtil(anim_view, binding.myCons, this);
        id = getIntent().getLongExtra("id", 0);
        familyId = getIntent().getStringExtra("familyId");

        // The "hospitalList" extra must be a serializable list of HospitalBean as put there by
        // action; getExtras() and the cast rely on it being present.
        hospitalList.addAll((List<CheckBean.HospitalBean>) getIntent().getExtras().getSerializable("hospitalList"));
        // Chooses the first hospital and sets up the native or web view before the id check below.
        setReportZDOrZYD();
        if (id == 0) {
            toastFailure(getString(R.string.personal_str33));
            finish();
            return;
        }

        initListener();
        // Posted so the swipe layout has been laid out before refreshData(true) turns its spinner
        // on for the first load.
        binding.swipeArchives.post(new Runnable() {
            @Override
            public void run() {
                refreshData(true);
            }
        });
        binding.swipeArchives.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh already shows the spinner, so false skips setting it again.
                refreshData(false);
            }
        });
        // Paired with removeCatchActivity in onDestroy.
        addCatchActivity(this);
    }

    /*
     * 展示报告列表方式
     * */
    private void setReportZDOrZYD() {
        // With hospitals present the first one becomes the default; type "zyd" shows the native
        // list and hides the web container cc, any other type does the reverse. With no hospitals
        // the label reads "无", hospitalCode is "" and the native list is shown.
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
                    // Parameters are {cardNumber, hospitalCode}: the family member's ID card when
                    // Constant.familyBean is set, else the user's, and cardNumber is left out when
                    // the user's card is empty.
                    JSONObject jsonObject = new JSONObject();
                    if (Constant.familyBean == null) {
                        if (Constant.UserInfo != null && !TextUtils.isEmpty(Constant.UserInfo.getIdCard())) {
                            jsonObject.put("cardNumber", Constant.UserInfo.getIdCard()); //身份证号码
                        }
                    } else {
                        jsonObject.put("cardNumber", Constant.familyBean.getIdCard()); //身份证号码
                    }

                    jsonObject.put("hospitalCode", hospitalCode);
                    // The JSON is encrypted with AESUtilsWeb and passed as params; select=true and
                    // app=true are appended to the page address.
                    String encrypt_local = AESUtilsWeb.encrypt(jsonObject.toJSONString());
                    init("https://reports.example:9090/report/report_list?params=" + encrypt_local + "&select=true&app=true");
                    LogUtil.e("https://reports.example:9090/report/report_list?params=" + encrypt_local + "&select=true");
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

    private void refreshData(boolean init) {
        // Only the first load sets the spinner here; the pull gesture has already shown it.
        if (init) {
            binding.swipeArchives.setRefreshing(true);
        }
        isFinish = false;
        // Puts the paging state back to a first-page refresh before requesting, so the response
        // empties infoList and showList replaces everything.
        pagerIndex = 1;
        isRefresh = true;
        isLoading = false;
        getConsList();
        LogUtil.e("选择        刷新   :     " + Constant.contentDB.size());
    }

    private void getConsList() {
        LogUtil.e("familyId 内容:    " + familyId);
        // Sends familyId, the fixed "NO", hospitalCode, the time range and Constant.userId, which
        // must parse as a long or parseLong throws before anything is sent. The call runs on the
        // IO scheduler and results arrive on the main thread.
        MyRetrofit.getRetrofit("https://reports.example:9090/")
                .create(IArchivesInterface.class).getReportList(familyId, "NO", hospitalCode, starTime, endTime, Long.parseLong(Constant.userId))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseEntity<List<ReportInfoBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                listDisposables.add(d);
            }

            @Override
            public void onNext(BaseEntity<List<ReportInfoBean>> baseEntity) {
                // The spinner stops on any response, successful or not.
                binding.swipeArchives.setRefreshing(false);
                if (baseEntity.getCode() == 0) {  //成功
                    List<ReportInfoBean> reportInfoBeans = baseEntity.getData();
                    if (reportInfoBeans != null) {
                        isFinish = true;
                        if (isRefresh) {
                            // On a refresh the old rows are dropped before the new ones are added.
                            infoList.removeAll(infoList);
                            isRefresh = false;
                        }
                        isLoading = false;
                        oldSize = infoList.size();

                        // Reconciles earlier picks with fresh rows: each new row whose primaryKey
                        // matches a stored pick takes its checked flag, then contentDB is rebuilt
                        // from the checked rows of this response only. Example: contentDB [A, B]
                        // and response [A, C] gives A checked and contentDB [new A]; B, including
                        // any web entry not in the response, is dropped.
                        if (Constant.contentDB.size() > 0) {
                            for (ReportInfoBean true_reportInfoBean : Constant.contentDB) {
                                for (ReportInfoBean info : reportInfoBeans) {
                                    if (true_reportInfoBean.getPrimaryKey().equals(info.getPrimaryKey())) {
                                        info.setChecked(true_reportInfoBean.isChecked());
                                    }
                                }
                            }
                            Constant.contentDB.clear();
                            for (ReportInfoBean info : reportInfoBeans) {
                                if (info.isChecked())
                                    Constant.contentDB.add(info);
                            }
                        }
                        infoList.addAll(reportInfoBeans);
                    } else {
                        // A null list shows as empty through a new list.
                        infoList = new ArrayList<>();
                    }
                    showList();

                } else {

                    // Shows the server message without its first five characters.
                    toastFailure(baseEntity.getMsg().substring(5));
                    // With nothing displayed yet, the empty state is shown; otherwise rows stay
                    // and the adapter shows its load-failed state, whose click comes back through
                    // onFailItemClick.
                    if (infoList.isEmpty()) {
                        infoList = new ArrayList<>();
                        showList();
                    } else {
                        if (adapter != null)
                            adapter.loadFail();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

                toastFailure(getString(R.string.network_error));
                binding.swipeArchives.setRefreshing(false);

                // Same fallback as a failed response code: empty state if nothing is shown, else
                // the adapter's load-failed state.
                if (infoList.isEmpty()) {
                    showList();
                } else {
                    if (adapter != null)
                        adapter.loadFail();
                }
                LogUtil.e("链接错误   " + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 展示报告列表
     */
    private void showList() {

        // The first call builds the adapter around infoList and attaches the scroll listener once;
        // later calls either replace all rows (page 1) or refresh from oldSize, for example 10
        // rows plus 10 new gives UpdateItem(10, 20 rows).
        if (adapter == null) {
            adapter = new CheckReportAdapter(infoList, this, 100, "暂无数据");
            adapter.setMyChildClickListener(this);
            LinearLayoutManager manager = new LinearLayoutManager(this);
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
                    // Reaching the end means the last visible position plus one equals the item
                    // count, e.g. position 9 with 10 items; isLoading keeps repeated scroll events
                    // from starting several loads.
                    if (manager.findLastVisibleItemPosition() + 1 == adapter.getItemCount() && !isLoading) {
                        isLoading = true;
                        loadMoreData();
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
        // Passes isFinish so the adapter knows whether more data can come.
        adapter.setDataNoMore(isFinish);
    }

    private void loadMoreData() {
        // Skipped while a refresh is pending; otherwise either requests the next page or only
        // marks that no more data follows.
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

    @Override
    protected void onDestroy() {

        // The WebView is blanked, its history cleared, detached from its parent and destroyed
        // before the reference is dropped.
        if (mWebView != null) {
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        // Stops pending native list callbacks from touching views after destruction.
        listDisposables.dispose();
        super.onDestroy();
        familyList = null;
        infoList = null;
        // Removes the web-derived reports from the shared contentDB when leaving, while native
        // picks stay in it.
        Constant.contentDB.removeAll(Constant.contentDBWeb);
        removeCatchActivity(this);
    }

    private void initListener() {

        binding.imgBack.setOnClickListener(this);
        binding.tvNext.setOnClickListener(this);
        binding.llFilterHosp.setOnClickListener(this);
    }

    /**
     * Starts this activity with the id, familyId and hospital list. The list is cast to
     * Serializable, so it must be a serializable implementation such as ArrayList.
     */
    public static void action(Activity activity, long id, String familyId, List<CheckBean.HospitalBean> hospitalList) {
        Intent intent = new Intent(activity, SelectReportActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("familyId", familyId);
        Bundle bundle = new Bundle();
        bundle.putSerializable("hospitalList", (Serializable) hospitalList);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        // Repeated taps on the same view in quick succession are ignored.
        if (AntiShake.check(view.getId())) {  //判断是否多次点击
            return;
        }
        switch (view.getId()) {

            case R.id.imgBack:
                onBackPressed();
                break;

            case R.id.tvNext:  //下一步
                // Web keys must first be turned into report beans by getWebReportListPayInfo,
                // which calls toPay itself on success; with no web keys payment opens directly.
                if (primaryKeyList.size() > 0) {
                    getWebReportListPayInfo();
                } else {
                    toPay();
                }

                break;
            case R.id.llFilterHosp:  //选择医院
                showDown();
                break;
        }
    }

    private void toPay() {
        // Constant.applyName selects the payment mode: "EXPERT_VIDEO" adds type "video",
        // "EXPERT_NORMAL" sends only the id, and any other value opens nothing.
        if (Constant.applyName.equals("EXPERT_VIDEO")) {//是否选择了视频问诊
            Intent intent = new Intent(SelectReportActivity.this, SpecialPayActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("type", "video");
            startActivity(intent);
        } else if (Constant.applyName.equals("EXPERT_NORMAL")) {//是否选择了普通问诊
            Intent intent = new Intent(SelectReportActivity.this, SpecialPayActivity.class);
            intent.putExtra("id", id);
            startActivity(intent);
        }
    }

    private boolean showDown() {
        // Returns true when the popup is already open, false after creating and showing a new one.
        if (popupWindow != null && popupWindow.isShowing()) {
            return true;
        }
        CommonUtil.measureWidthAndHeight(LayoutInflater.from(this).inflate(R.layout.popu_filter_hosp_ac, null));
        // The popup matches the filter row's width and is 6.2 times its height, shown 10 px below
        // it; getChildView fills it when the layout is inflated.
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popu_filter_hosp_ac)
                .setWidthAndHeight(binding.llFilterHosp.getWidth(), (int) (binding.llFilterHosp.getHeight() * 6.2))
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(binding.llFilterHosp, 0, 10);
        return false;
    }

    @Override
    public void onCheckClick(View view, int position) {
        if (AntiShake.check(view.getId())) {  //判断是否多次点击
            return;
        }
        // Flips the tapped row's checked flag, redraws that row, and adds it to or removes it from
        // the shared contentDB accordingly.
        isChecked = !adapter.contentList.get(position).isChecked();
        adapter.contentList.get(position).setChecked(isChecked);
        adapter.updateItem(position);
        LogUtil.e("选择         对错  :" + adapter.contentList.get(position).isChecked());
        if (adapter.contentList.get(position).isChecked()) {
            Constant.contentDB.add(adapter.contentList.get(position));
        } else {
            Constant.contentDB.remove(adapter.contentList.get(position));
        }
        LogUtil.e("选择           :     " + Constant.contentDB.size());
        for (ReportInfoBean contentBean : Constant.contentDB) {
            LogUtil.e("选择  :     " + contentBean.isChecked());
        }

        /*
         * 所选数量
         * */
        binding.tvSelectNum.setText("已选数量   " + Constant.contentDB.size() + "份");
        // Replaces the label just set with the native plus web count and updates the next button
        // text.
        setNumAndState();
    }


    @Override
    public void onItemClick(View view, int postion) {
        if (AntiShake.check(view.getId())) {  //判断是否多次点击
            return;
        }

        //判断是否收费，未收费时可以显示报告详情
        if (!infoList.get(postion).isNeedPay()) {
            switch (infoList.get(postion).getReportTag()) {
                case "检验":
                    Intent intent = new Intent(this, ReportJYActivityNew.class);
                    intent.putExtra("primaryKey", infoList.get(postion).getPrimaryKey());
                    intent.putExtra("hospitalCode", infoList.get(postion).getHospitalCode());
                    intent.putExtra("hospitalName", infoList.get(postion).getHospitalName());
                    intent.putExtra("suffererName", infoList.get(postion).getSuffererName());
                    startActivity(intent);
                    break;

                case "放射":
                    FSActivity.action(this, infoList.get(postion).getPrimaryKey(), infoList.get(postion).getHospitalCode(), infoList.get(postion).getSuffererName());
                    break;

                case "超声":
                    CSActivity.action(this, "超声", infoList.get(postion).getPrimaryKey(), infoList.get(postion).getHospitalCode(), infoList.get(postion).getSuffererName());
                    break;
            }
        } else {
            toastFailure("该报告未付费，付费后可查看详情");
        }
    }

    @Override
    public void onFailItemClick() {
        // Retries the current request without resetting paging state.
        getConsList();
    }

    @Override
    public void onHospItemClick(View view, int pos) {
        // A "zyd" hospital switches to the native list and reloads only when the adapter reports a
        // non-empty code; other types switch to the web page immediately.
        if ("zyd".equalsIgnoreCase(hTwoAdapter.getDate().get(pos).getHospitalType())) {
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
                // Unlike the first load, the card number here comes from Constant.strDigIdCard.
                jsonObject.put("cardNumber", Constant.strDigIdCard); //身份证号码
                jsonObject.put("hospitalCode", hTwoAdapter.getHospCode());

                // Already chosen web keys are sent comma-joined with the trailing comma cut off,
                // e.g. ["k1", "k2"] becomes "k1,k2"; with none, primaryKeys is left out.
                if (primaryKeyList.size() > 0) {
                    StringBuilder str = new StringBuilder();
                    for (int i = 0; i < primaryKeyList.size(); i++) {
                        str.append(primaryKeyList.get(i)).append(",");
                    }
                    jsonObject.put("primaryKeys", str.toString().substring(0, str.toString().length() - 1));
                }
                String s = jsonObject.toJSONString();
                LogUtil.e(s);

                String encrypt_local = AESUtilsWeb.encrypt(s);
                init("https://reports.example:9090/report/report_list?params=" + encrypt_local + "&select=true&app=true");
                LogUtil.e("https://reports.example:9090/report/report_list?params=" + encrypt_local + "&select=true");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The popup closes after every choice, whichever branch ran.
        popupWindow.dismiss();
    }

    private void init(String url) {
        // The new WebView fills the cc container.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
        // The application context keeps the WebView from holding this activity. Each call replaces
        // the previous WebView in cc with a new one.
        if (mWebView != null) {
            binding.cc.removeView(mWebView);
            mWebView.destroy();
        }
        mWebView = new WebView(getApplicationContext());
        mWebView.setLayoutParams(params);
        binding.cc.addView(mWebView);
        // The URL is requested before the settings and client below are applied to this new view.
        mWebView.loadUrl(url);

        initWebViewSettings();
        mWebView.setWebViewClient(client);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebViewSettings() {
        // JavaScript and DOM storage stay on for the report page, file access and file URL
        // cross-access stay off, and caching is disabled.
        final WebSettings webSettings = mWebView.getSettings();
        // 如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webSettings.setAllowFileAccess(false);

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        //设置webview支持放大缩小
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        // 启用WebView内容url访问
        webSettings.setAllowContentAccess(true);

        // WebView是否支持多个窗口
        webSettings.setSupportMultipleWindows(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Re-applies the current mixed-content mode, leaving it unchanged.
            webSettings.setMixedContentMode(webSettings.getMixedContentMode());
        }

        // 开启本地DOM存储
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);

        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // Every load goes to the network instead of using cached copies.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不加载缓存内容

        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
    }


    private boolean unSelectReport(String url) {
        // Strips the fixed page prefix and the unselect suffix, URL-decodes the rest and decrypts
        // it into JSON carrying the report's primaryKey.
        String replace_url = url.replace("https://reports.example:9090/report/zydMedicalReport/index.html?params=", "");
        String finall_url = replace_url.replace("&callback=unselect", "");
        try {
            String decrypt = AESUtilsWeb.decrypt(URLDecoder.decode(finall_url, "UTF-8"));
            LogUtil.e("解密  :" + decrypt);
            WebPKBean webPKBean = JSON.parseObject(decrypt, WebPKBean.class);
            // A null bean only shows a toast and still returns true; only an exception returns
            // false so the caller loads the URL.
            if (webPKBean != null) {
                primaryKeyList.remove(webPKBean.getPrimaryKey());
                setNumAndState();
                LogUtil.e("primaryKey  选择 :" + primaryKey);
            } else {
                toast("数据初始化错误");
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Same decoding as unSelectReport, but appends the key and refreshes the count; selecting the
     * same key twice counts it twice.
     */
    private boolean selectReport(String url) {
        String replace_url = url.replace("https://reports.example:9090/report/zydMedicalReport/index.html?params=", "");
        String finall_url = replace_url.replace("&callback=select", "");
        try {
            String decrypt = AESUtilsWeb.decrypt(URLDecoder.decode(finall_url, "UTF-8"));
            LogUtil.e("解密  :" + decrypt);
            WebPKBean webPKBean = JSON.parseObject(decrypt, WebPKBean.class);
            if (webPKBean != null) {
                primaryKeyList.add(webPKBean.getPrimaryKey());
                setNumAndState();
                LogUtil.e("primaryKey  选择 :" + primaryKey);
            } else {
                toast("数据初始化错误");
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Stores the decoded key and checks its payment state through getWebReportList; no detail
     * screen opens from here, only a message when payment is needed.
     */
    private boolean lookReportDetails(String url) {
        String replace_url = url.replace("https://reports.example:9090/report/zydMedicalReport/index.html?params=", "");
        String finall_url = replace_url.replace("&callback=look", "");
        try {
            String decrypt = AESUtilsWeb.decrypt(URLDecoder.decode(finall_url, "UTF-8"));
            LogUtil.e("解密  :" + decrypt);
            WebPKBean webPKBean = JSON.parseObject(decrypt, WebPKBean.class);
            if (webPKBean != null) {
                primaryKey = webPKBean.getPrimaryKey();
                getWebReportList();
                LogUtil.e("primaryKey  :" + primaryKey);
            } else {
                toast("数据初始化错误");
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /*
     * 所选数量
     * */
    private void setNumAndState() {
        // Counts native and web picks together, e.g. 2 in contentDB and 1 key gives 3; at 0 the
        // button reads "跳过", otherwise "下一步".
        binding.tvSelectNum.setText("已选数量   " + (Constant.contentDB.size() + primaryKeyList.size()) + "份");

        if (Constant.contentDB.size() + primaryKeyList.size() == 0) {
            binding.tvNext.setText("跳过");
        } else {
            binding.tvNext.setText("下一步");
        }
    }

    private void getWebReportList() {
        // Posts {"primaryKeys": [primaryKey]} as JSON to reportList; the loading animation ends in
        // onError or onComplete.
        animLoadingUtil.startAnim("请稍候...");
        JSONObject object = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        jsonArray.add(primaryKey);
        object.put("primaryKeys", jsonArray);
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json; charset=utf-8"), object.toJSONString());
        LogUtil.e("中电报告摘要列表查询:    " + object.toString());
        MyRetrofit.getRetrofit("https://reports.example:9090/")
                .create(IArchivesInterface.class)
                .reportList(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<BaseEntity<List<ReportInfoBean>>>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseEntity<List<ReportInfoBean>> objectBaseEntity) {
                if (objectBaseEntity.getCode() == 0) {  //成功
                    List<ReportInfoBean> content = objectBaseEntity.getData();
                    if (content != null) {
                        // Only one key was sent, so only the first entry's needPay flag is
                        // checked.
                        if (content.get(0).isNeedPay()) { //未缴费
                            toastFailure("该报告未付费，付费后可查看详情");
                        }
                    } else {
                        toastFailure("服务器数据错误");
                    }
                } else {
                    // Shows the server message without its first five characters, as in
                    // getConsList.
                    toastFailure(objectBaseEntity.getMsg().substring(5));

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

    private void getWebReportListPayInfo() {
        // Sends every key in primaryKeyList at once; on success the returned beans replace earlier
        // web entries in contentDB and payment opens.
        animLoadingUtil.startAnim("请稍候...");
        JSONObject object = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        jsonArray.addAll(primaryKeyList);
        object.put("primaryKeys", jsonArray);
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json; charset=utf-8"), object.toJSONString());
        LogUtil.e("中电报告摘要列表查询:    " + object.toString());
        MyRetrofit.getRetrofit("https://reports.example:9090/")
                .create(IArchivesInterface.class)
                .reportList(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<BaseEntity<List<ReportInfoBean>>>() {

            @Override
            public void onSubscribe(Disposable d) {
                Log.i("LogInterceptor", "链接开始   ");
            }

            @Override
            public void onNext(BaseEntity<List<ReportInfoBean>> objectBaseEntity) {
                if (objectBaseEntity.getCode() == 0) {  //成功
                    List<ReportInfoBean> content = objectBaseEntity.getData();
                    if (content != null) {
                        // Earlier web entries are taken out of contentDB, then contentDBWeb is
                        // emptied and replaced by the response list. Its entries are appended to
                        // contentDB so the payment screen sees native and web selections together.
                        Constant.contentDB.removeAll(Constant.contentDBWeb);
                        Constant.contentDBWeb.clear();
                        Constant.contentDBWeb = content;
                        Constant.contentDB.addAll(Constant.contentDBWeb);
                        // Payment opens only after the merge, so it sees native and web reports
                        // together; a failed response code keeps the user here.
                        toPay();
                    } else {
                        toastFailure("服务器数据错误");
                    }
                } else {
                    toastFailure(objectBaseEntity.getMsg().substring(5));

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


}
