/*
 * Shows a patient's medical reports for one chosen hospital and collects the reports the user
 * ticks before opening FastDiagPayActivity. For a hospital whose type is "zyd", it fetches the
 * list through Retrofit into a RecyclerView with pull-to-refresh and scroll-triggered loading. For
 * any other type, it hides that list and loads a report web page, with AES-encrypted JSON
 * parameters, into a WebView inside the cc container. It then intercepts the page's navigations to
 * open, select or unselect reports. Ticks from the native list live in the shared
 * Constant.contentDB and web ticks live as keys in primaryKeyList; setNumAndState always counts
 * both. onDestroy tears down the WebView, disposes list requests and clears Constant.contentDB.
 */
package com.zenterix.zyd.master.ui.activity.fast_diag;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.zenterix.zyd.master.databinding.ActivityFastArchivesBinding;
import com.zenterix.zyd.master.network.AESUtilsWeb;
import com.zenterix.zyd.master.network.IArchivesInterface;
import com.zenterix.zyd.master.network.MyRetrofit;
import com.zenterix.zyd.master.ui.activity.report_answer.CSActivity;
import com.zenterix.zyd.master.ui.activity.report_answer.FSActivity;
import com.zenterix.zyd.master.ui.activity.report_answer.WebReportDetailsActivity;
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

/**
 * Acts as its own listener for view clicks, for the report adapter's row callbacks and for the
 * hospital filter adapter, so all user input lands in the methods of this class.
 */
public class FastArchivesActivity extends BaseActivity implements View.OnClickListener,
        CheckReportAdapter.MyChildClickListener,
        HospFilterAcAdapter.MyClickListener {
    /**
     * Loading overlay drawn over binding.myCons; only the two web-report queries start and stop
     * it.
     */
    private AnimLoadingUtil animLoadingUtil;
    /**
     * Rows of the native list. The adapter is built from this list, a refresh empties it, each
     * page is appended to it, and onDestroy sets it to null.
     */
    private List<ReportInfoBean> infoList = new ArrayList<>();
    /**
     * Holds only the subscriptions made by getConsList, so onDestroy can dispose them before a
     * late response touches destroyed views; the two web-report queries are not added here.
     */
    private final CompositeDisposable listDisposables = new CompositeDisposable();
    ActivityFastArchivesBinding binding;
    private CheckReportAdapter adapter;
    /**
     * When this stays empty, getConsList sends Constant.userId as the report owner instead.
     */
    private String familyId = "";
    /**
     * Hospitals passed in through action; the first entry is the initial selection, and the whole
     * list fills the filter popup.
     */
    List<CheckBean.HospitalBean> hospitalList = new ArrayList<>();
    /**
     * A value of 1 makes the next showList replace the adapter data; any larger value makes it
     * append from oldSize.
     */
    private int pagerIndex = 1;
    private int pagerNumber = 10;
    private int pagerNum = 0;
    /**
     * Set true whenever a successful response carries a non-null list; while true, loadMoreData
     * only refreshes the footer and sends no request.
     */
    private boolean isFinish = false;
    /**
     * Keeps the scroll listener from starting a second loadMoreData while one is pending;
     * refreshData and a successful response reset it.
     */
    private boolean isLoading = false;
    /**
     * Marks the next successful response as a replacement of infoList; while set, loadMoreData
     * does nothing.
     */
    private boolean isRefresh = false;
    /**
     * Sent to the server as the time range of getReportList; both stay 0 in this class.
     */
    long starTime = 0;
    long endTime = 0;
    /**
     * Holds the state most recently toggled in onCheckClick.
     */
    boolean isChecked = false;

    /**
     * Key of the report the web page last asked to open; getWebReportList sends it.
     */
    String primaryKey = "";
    /**
     * Code of the hospital now shown, used by getConsList and in the web page parameters; it is
     * empty when no hospitals were passed.
     */
    String hospitalCode;
    /**
     * Keys the web page reported as selected; select callbacks add to it, unselect callbacks
     * remove from it.
     */
    List<String> primaryKeyList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before anything else here, since every later step reads views
        // from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fast_archives);
        View viewById = findViewById(R.id.anim_view_layout);
        animLoadingUtil = new AnimLoadingUtil(viewById, binding.myCons, this);

        // The extra replaces the "" default only when it is non-empty, so a null or empty extra
        // leaves getConsList falling back to Constant.userId.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("familyId"))) {
            familyId = getIntent().getStringExtra("familyId");
        }
        if (getIntent().getExtras() != null) {
            // Unchecked cast: action stores the list as Serializable under this key, and the cast
            // assumes that shape.
            if (getIntent().getExtras().getSerializable("hospitalList") != null) {
                hospitalList.addAll((List<CheckBean.HospitalBean>) getIntent().getExtras().getSerializable("hospitalList"));
            }
        }
        // Must run after hospitalList is filled, because it chooses the mode from the first entry.
        setReportZDOrZYD();
        // Posted so the spinner is set after the layout is attached. The first load passes true to
        // show the spinner itself, while a pull gesture passes false because the gesture already
        // shows one.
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
        initListener();
        // These registrations are undone by removeActivity and removeFastDList in onDestroy.
        addActivity(this);
        addFastDList(this);
    }

    /**
     * Chooses the mode from the first hospital. For example, type "ZYD" matches case-insensitively
     * and shows the native list, while any other type shows the cc container and builds the web
     * page URL.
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
                    JSONObject jsonObject = new JSONObject();
                    // The card number comes from Constant.familyBean when one is set, otherwise
                    // from the user's own ID card; if neither is available, the JSON carries only
                    // hospitalCode.
                    if (Constant.familyBean == null) {
                        if (Constant.UserInfo != null && !TextUtils.isEmpty(Constant.UserInfo.getIdCard())) {
                            jsonObject.put("cardNumber", Constant.UserInfo.getIdCard());
                        }
                    } else {
                        jsonObject.put("cardNumber", Constant.familyBean.getIdCard());
                    }
                    jsonObject.put("hospitalCode", hospitalCode);
                    // The encrypted JSON string becomes the params query value, followed by the
                    // select and app flags the page reads.
                    String crypt = AESUtilsWeb.encrypt(jsonObject.toJSONString());
                    init("https://report.example:9090/report/report_list?params=" + crypt + "&select=true&app=true");
                    LogUtil.e("https://report.example:9090/report/report_list?params=" + crypt + "&select=true");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // With no hospitals, the label reads "无", the code is empty and the native list is
            // shown.
            binding.tvHosp.setText("无");
            hospitalCode = "";
            binding.cc.setVisibility(View.GONE);
            binding.swipeArchives.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Resets paging so the next response replaces infoList from page 1. The flag only decides
     * whether to show the spinner here.
     */
    private void refreshData(boolean flag) {
        if (flag) {
            binding.swipeArchives.setRefreshing(true);
        }
        isFinish = false;
        pagerIndex = 1;
        isRefresh = true;
        isLoading = false;
        getConsList();
        LogUtil.e(" 选择        刷新   :     " + Constant.contentDB.size());
    }

    /**
     * Static launcher; the list is cast to Serializable, so the caller must pass a serializable
     * List implementation.
     */
    public static void action(Activity activity, List<CheckBean.HospitalBean> hospitalList, String familyId) {
        Intent intent = new Intent(activity, FastArchivesActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("hospitalList", (Serializable) hospitalList);
        intent.putExtras(bundle);
        intent.putExtra("familyId", familyId);
        activity.startActivity(intent);
    }


    private void getConsList() {
        IArchivesInterface retrofit = MyRetrofit.getRetrofit("https://report.example:9090/")
                .create(IArchivesInterface.class);
        // Arguments in order: the owner (familyId or else the user id), the literal "NO", the
        // hospital code, the time range, and the numeric user id parsed from Constant.userId.
        retrofit.getReportList(TextUtils.isEmpty(familyId) ? Constant.userId : familyId, "NO",
                hospitalCode,
                starTime,
                endTime,
                Long.parseLong(Constant.userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity<List<ReportInfoBean>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        listDisposables.add(d);
                        LogUtil.i("LogInterceptor 链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntity<List<ReportInfoBean>> value) {
                        // Stops the spinner for every response, whether or not it succeeded.
                        binding.swipeArchives.setRefreshing(false);
                        if (value.getCode() == 0) {
                            List<ReportInfoBean> dataBeans = value.getData();
                            if (dataBeans != null) {
                                isFinish = true;
                                if (isRefresh) {
                                    // Removing the list from itself empties it while keeping the
                                    // same object the adapter was built with.
                                    infoList.removeAll(infoList);
                                    isRefresh = false;
                                }
                                isLoading = false;
                                // This is the count before this page is appended. showList hands
                                // it to UpdateItem for pages after the first.
                                oldSize = infoList.size();
                                // Carries ticks across a reload. Each fresh bean takes the checked
                                // state of the contentDB bean with the same key, and contentDB is
                                // then rebuilt from the fresh beans. For example, if contentDB
                                // holds A (ticked) and B, and the page returns A and C, then the
                                // new A is ticked and contentDB becomes just the new A. contentDB
                                // thus holds the same objects as the rows, which onCheckClick's
                                // remove relies on.
                                if (Constant.contentDB.size() > 0) {
                                    for (ReportInfoBean bean : Constant.contentDB) {
                                        for (ReportInfoBean bean1 : dataBeans) {
                                            if (bean.getPrimaryKey().equals(bean1.getPrimaryKey())) {
                                                bean1.setChecked(bean.isChecked());
                                            }
                                        }
                                    }
                                    Constant.contentDB.clear();
                                    for (ReportInfoBean bean : dataBeans) {
                                        if (bean.isChecked()) {
                                            Constant.contentDB.add(bean);
                                        }
                                    }
                                }
                                infoList.addAll(dataBeans);
                            } else {
                                // A null data field is treated as an empty result.
                                infoList = new ArrayList<>();
                            }
                            showList();
                        } else {
                            // Shows the server message with its first five characters dropped.
                            toastFailure(value.getMsg().substring(5));
                            // With nothing loaded yet, the empty state is shown. Otherwise the
                            // adapter's failure footer is shown, and onFailItemClick retries from
                            // it.
                            if (infoList.isEmpty()) {
                                infoList = new ArrayList<>();
                                showList();
                            } else {
                                if (adapter != null) {
                                    adapter.loadFail();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        toastFailure(getString(R.string.network_error));
                        binding.swipeArchives.setRefreshing(false);
                        if (infoList.isEmpty()) {
                            showList();
                        } else {
                            if (adapter != null) {
                                adapter.loadFail();
                            }
                        }
                        LogUtil.i("LogInterceptor 链接错误   " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        LogUtil.i("LogInterceptor 链接结束   ");
                    }
                });

    }


    /**
     * The first call builds the adapter around infoList with 100 and the empty-state text, and
     * installs the scroll listener. Later calls replace the data on page 1 or append from oldSize
     * on later pages.
     */
    private void showList() {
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
                    // Fires when the last visible position is the final adapter item. For example,
                    // with 11 items, position 10 triggers loadMoreData once until isLoading is
                    // cleared.
                    int lastVisibleItem = manager.findLastVisibleItemPosition();
                    if (lastVisibleItem + 1 == adapter.getItemCount()) {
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
        // Tells the adapter whether to show its "no more data" footer.
        adapter.setDataNoMore(isFinish);
    }

    private void loadMoreData() {
        if (!isRefresh) {
            if (!isFinish) {
                // Advancing the index makes the following showList append through UpdateItem
                // instead of replacing the rows.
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
        // The WebView is blanked, its history cleared, and it is detached from its parent before
        // destroy. It is then nulled so no later code touches a destroyed view.
        if (mWebView != null) {
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
        removeActivity(this);
        // Disposing here drops any list response still in flight, so its callbacks never reach the
        // nulled infoList.
        listDisposables.dispose();
        infoList = null;
        // The shared selection is emptied so ticks from this screen do not carry into the next
        // one.
        Constant.contentDB.clear();
        removeFastDList(this);
    }

    private void initListener() {
        binding.imgBack.setOnClickListener(this);
        binding.tvNext.setOnClickListener(this);
        binding.llFilterHosp.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // AntiShake reports a rapid repeat click on the same view id, and that click is ignored.
        if (AntiShake.check(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.tvNext:
                // Web selections are only keys, so they are first resolved into report beans
                // through getWebReportListPayInfo. Without any, the native ticks already sit in
                // contentDB and payment opens directly.
                if (primaryKeyList.size() > 0) {
                    getWebReportListPayInfo();
                } else {
                    FastDiagPayActivity.action(this, 0, 0);
                }
                break;
            case R.id.llFilterHosp:
                showDown();
                break;
            default:
                break;
        }
    }

    /**
     * Returns true without doing anything when the popup is already open. Otherwise it builds a
     * drop-down as wide as the filter row and 6.2 times its height, shown 10 pixels below it. The
     * popup's hospital list is filled in getChildView.
     */
    private boolean showDown() {
        if (popupWindow != null && popupWindow.isShowing()) {
            return true;
        }
        View upView = LayoutInflater.from(this).inflate(R.layout.popu_filter_hosp_ac, null);
        CommonUtil.measureWidthAndHeight(upView);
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
    public void getChildView(View view, int layoutResId) {
        // Only the hospital filter layout is handled. Its rows are rebuilt on each opening, and a
        // row is marked checked when its name equals the current label. For example, if the label
        // reads the second hospital's name, only row 1 is created with true.
        if (layoutResId == R.layout.popu_filter_hosp_ac) {
            RecyclerView recycler = view.findViewById(R.id.recycler);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            recycler.setLayoutManager(layoutManager);
            date = null;
            date = new ArrayList<>();
            if (hospitalList != null && hospitalList.size() > 0) {
                for (int i = 0; i < hospitalList.size(); i++) {
                    if (binding.tvHosp.getText().toString().equals(hospitalList.get(i).getHospitalName())) {
                        date.add(new HospitalCheckBean(hospitalList.get(i).getHospitalCode(),
                                hospitalList.get(i).getHospitalName(),
                                hospitalList.get(i).getHospitalType(),
                                true));
                    } else {
                        date.add(new HospitalCheckBean(hospitalList.get(i).getHospitalCode(),
                                hospitalList.get(i).getHospitalName(),
                                hospitalList.get(i).getHospitalType()));
                    }
                }
            }
            // The adapter is kept in hTwoAdapter so onHospItemClick can read the chosen code, name
            // and type.
            recycler.setAdapter(hTwoAdapter = new HospFilterAcAdapter(this));
            hTwoAdapter.setMyChildClickListener(this);
            hTwoAdapter.setDate(date);
        }
    }


    /**
     * Flips the row's ticked state, redraws that row, and then adds the bean to or removes it from
     * contentDB. Removal finds the bean because getConsList keeps contentDB holding the same
     * objects as the rows.
     */
    @Override
    public void onCheckClick(View view, int position) {
        if (AntiShake.check(view.getId())) {
            return;
        }
        isChecked = !adapter.contentList.get(position).isChecked();
        adapter.contentList.get(position).setChecked(isChecked);
        adapter.updateItem(position);
        LogUtil.e("选择         对错  :" + adapter.contentList.get(position).isChecked());
        if (adapter.contentList.get(position).isChecked()) {
            Constant.contentDB.add(adapter.contentList.get(position));
        } else {
            Constant.contentDB.remove(adapter.contentList.get(position));
        }
        LogUtil.e(" 选择           :     " + Constant.contentDB.size());
        for (ReportInfoBean bean : Constant.contentDB) {
            LogUtil.e(" 选择  :     " + bean.isChecked());
        }
        setNumAndState();
    }

    /**
     * The count adds native and web selections. For example, 2 native ticks and 1 web key show
     * "已选数量   3份" and the Next label "下一步"; a total of 0 shows "跳过".
     */
    private void setNumAndState() {
        binding.tvSelectNum.setText("已选数量   " + (Constant.contentDB.size() + primaryKeyList.size()) + "份");
        if ((Constant.contentDB.size() + primaryKeyList.size()) == 0) {
            binding.tvNext.setText("跳过");
        } else {
            binding.tvNext.setText("下一步");
        }
    }


    @Override
    public void onItemClick(View view, int position) {
        if (AntiShake.check(view.getId())) {
            return;
        }
        // Reports marked as needing payment only show a toast. Paid ones open a detail screen
        // chosen by tag: 检验, 放射 or 超声. Any other tag does nothing.
        if (!infoList.get(position).isNeedPay()) {
            switch (infoList.get(position).getReportTag()) {
                case "检验":
                    Intent intent1 = new Intent(this, ReportJYActivityNew.class);
                    intent1.putExtra("primaryKey", infoList.get(position).getPrimaryKey());
                    intent1.putExtra("hospitalCode", infoList.get(position).getHospitalCode());
                    intent1.putExtra("hospitalName", infoList.get(position).getHospitalName());
                    intent1.putExtra("suffererName", infoList.get(position).getSuffererName());
                    startActivity(intent1);
                    break;
                case "放射":
                    FSActivity.action(this, infoList.get(position).getPrimaryKey(), infoList.get(position).getHospitalCode(), infoList.get(position).getSuffererName());
                    break;
                case "超声":
                    CSActivity.action(this, "超声", infoList.get(position).getPrimaryKey(), infoList.get(position).getHospitalCode(), infoList.get(position).getSuffererName());
                    break;
            }
        } else {
            toastFailure("该报告未付费，付费后可查看详情");
        }

    }

    @Override
    public void onFailItemClick() {
        getConsList();
    }

    HospFilterAcAdapter hTwoAdapter;
    /**
     * Rows for the filter popup; getChildView rebuilds them on every opening.
     */
    private List<HospitalCheckBean> date;
    /**
     * Row count before the latest page was appended, set in getConsList and used by showList.
     */
    private int oldSize;

    @Override
    public void onHospItemClick(View view, int position) {
        // A "zyd" hospital switches back to the native list and refreshes it, but only when the
        // adapter has a non-empty code; otherwise just the popup closes.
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
                // In this branch, the card number comes from Constant.strDigIdCard rather than the
                // family or user bean used at start-up.
                jsonObject.put("cardNumber", Constant.strDigIdCard);
                jsonObject.put("hospitalCode", hTwoAdapter.getHospCode());
                // Keys already selected on the web page are joined with commas, and the trailing
                // comma is cut. For example, ["a","b"] becomes "a,b" and is sent as primaryKeys to
                // the reloaded page.
                if (primaryKeyList.size() > 0) {
                    StringBuilder jsonArray = new StringBuilder();
                    for (int i = 0; i < primaryKeyList.size(); i++) {
                        jsonArray.append(primaryKeyList.get(i)).append(",");
                    }
                    jsonObject.put("primaryKeys", jsonArray.toString().substring(0, jsonArray.toString().length() - 1));
                }
                String originContent = jsonObject.toJSONString();
                LogUtil.e(originContent);
                String crypt = AESUtilsWeb.encrypt(originContent);
                init("https://report.example:9090/report/report_list?params=" + crypt + "&select=true&app=true");
                LogUtil.e("https://report.example:9090/report/report_list?params=" + crypt + "&select=true");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Both branches close the popup, which is open because this callback came from its list.
        popupWindow.dismiss();
    }

    /**
     * Null until the first web-type hospital is shown; init replaces it on each web load.
     */
    WebView mWebView;

    /**
     * Removes and destroys any previous WebView, so cc holds at most one. The new view is built on
     * the application context, filled to the container, loaded, and then given its settings and
     * client.
     */
    private void init(String url) {
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT);
        if (mWebView != null) {
            binding.cc.removeView(mWebView);
            mWebView.destroy();
        }
        mWebView = new WebView(getApplicationContext());
        mWebView.setLayoutParams(params);
        binding.cc.addView(mWebView);
        mWebView.loadUrl(url);
        initWebViewSettings();
        mWebView.setWebViewClient(client);
    }

    private void initWebViewSettings() {
        WebSettings s = mWebView.getSettings();
        // JavaScript is needed because the page signals open, select and unselect as navigations
        // that shouldOverrideUrlLoading intercepts.
        s.setJavaScriptEnabled(true);//是否支持Javascript
        s.setJavaScriptCanOpenWindowsAutomatically(true);// 支持通过JS打开新窗口

        s.setAllowFileAccess(true);  //设置可以访问文件
        s.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);//设置自适应屏幕
        s.setSupportZoom(true); //支持缩放
        s.setBuiltInZoomControls(true);// 设置内置的缩放控件。
        s.setAllowContentAccess(true); // 是否可访问Content Provider的资源
        s.setUseWideViewPort(true);//将图片调整到适合webView的大小

        s.setSupportMultipleWindows(false);
        // webView是否支持多窗口。
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Sets the mixed-content mode to its current value, so the mode stays as it was.
            s.setMixedContentMode(s.getMixedContentMode());
        }
        s.setAppCacheEnabled(true);//是否使用缓存
        s.setDomStorageEnabled(true);//开启本地DOM存储
        s.setGeolocationEnabled(true);// 开启定位
        s.setLoadWithOverviewMode(true);

        // 设置application缓存大小
        s.setAppCacheMaxSize(Long.MAX_VALUE);
        s.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // LOAD_NO_CACHE makes every load fetch from the network, so each reload reflects the
        // current selection parameters.
        s.setCacheMode(WebSettings.LOAD_NO_CACHE);

        s.setAllowUniversalAccessFromFileURLs(false);  //file URL 页面不可跨域访问
        s.setAllowFileAccessFromFileURLs(false);
    }

    long currentTimeMillis;
    /**
     * Single client shared by every WebView that init creates.
     */
    private WebViewClient client = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtil.e("url:" + url);
            // Callbacks are navigations to the report index page with an encrypted params value
            // and a callback suffix. A handler that returns true consumes the URL; one that
            // returns false lets it fall through to load as an ordinary page in the same WebView.
            if (url.contains("&callback=look") && url.contains("https://report.example:9090/report/medicalReport/index.html?params=")) {
                if (lookReportDetails(url)) {
                    return true;
                }
            } else if (url.contains("https://report.example:9090/report/medicalReport/index.html?params=") && url.contains("&callback=select")) {
                if (selectReport(url)) {
                    return true;
                }
            } else if (url.contains("https://report.example:9090/report/medicalReport/index.html?params=") && url.contains("&callback=unselect")) {
                if (unSelectReport(url)) {
                    return true;
                }
            }
            // Any other link, or a callback that failed to decode, loads inside this WebView
            // instead of leaving the app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            LogUtil.e("onPageFinished:" + url);
            // Accepts cookies and flushes them so the page's session cookies are stored.
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.getCookie(url);
            LogUtil.e("加载时间:" + (System.currentTimeMillis() - currentTimeMillis) + "毫秒");
            CookieManager.getInstance().flush();
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            super.onReceivedError(webView, errorCode, description, failingUrl);
            // Blanks the failed page and keeps the view visible, so the user sees an empty page
            // plus the toast.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.setVisibility(View.VISIBLE);
            toast("加载资源错误");
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError sslError) {
            super.onReceivedSslError(webView, handler, sslError);
            // 证书无效时不继续加载
            handler.cancel();
            toast("加载资源错误");
        }
    };


    /**
     * Removes the prefix and suffix to leave the encrypted value, then URL-decodes, decrypts and
     * parses it into WebPKBean. A parsed null still returns true with a toast, while any exception
     * returns false so the URL loads normally.
     */
    private boolean unSelectReport(String url) {
        String encryptText = url.replace("https://report.example:9090/report/medicalReport/index.html?params=", "")
                .replace("&callback=unselect", "");
        try {
            String textDecode = URLDecoder.decode(encryptText, "UTF-8");
            String originContent = AESUtilsWeb.decrypt(textDecode);
            LogUtil.e("解密  :" + originContent);
            WebPKBean bean = JSON.parseObject(originContent, WebPKBean.class);
            if (bean != null) {
                // Removes one occurrence of the key and refreshes the counter.
                primaryKeyList.remove(bean.getPrimaryKey());
                setNumAndState();
                LogUtil.e("primaryKey  选择 :" + primaryKey);
            } else {
                toast("数据初始化错误");
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Same decoding steps as unSelectReport, but adds the parsed key to primaryKeyList and
     * refreshes the counter.
     */
    private boolean selectReport(String url) {
        String encryptText = url.replace("https://report.example:9090/report/medicalReport/index.html?params=", "")
                .replace("&callback=select", "");
        try {
            String textDecode = URLDecoder.decode(encryptText, "UTF-8");
            String originContent = AESUtilsWeb.decrypt(textDecode);
            LogUtil.e("解密  :" + originContent);
            WebPKBean bean = JSON.parseObject(originContent, WebPKBean.class);
            if (bean != null) {
                primaryKeyList.add(bean.getPrimaryKey());
                setNumAndState();
                LogUtil.e("primaryKey  选择 :" + primaryKey);
            } else {
                toast("数据初始化错误");
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Same decoding steps; it stores the key in primaryKey and asks the server whether that report
     * may be opened.
     */
    private boolean lookReportDetails(String url) {
        String encryptText = url.replace("https://report.example:9090/report/medicalReport/index.html?params=", "")
                .replace("&callback=look", "");
        try {
            String textDecode = URLDecoder.decode(encryptText, "UTF-8");
            String originContent = AESUtilsWeb.decrypt(textDecode);
            LogUtil.e("解密  :" + originContent);
            WebPKBean bean = JSON.parseObject(originContent, WebPKBean.class);
            if (bean != null) {
                primaryKey = bean.getPrimaryKey();
                getWebReportList();
                LogUtil.e("primaryKey  :" + primaryKey);
            } else {
                toast("数据初始化错误");
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Posts the JSON body {"primaryKeys":[primaryKey]}. The overlay is started here and is closed
     * by onComplete or onError.
     */
    private void getWebReportList() {
        animLoadingUtil.startAnim("请稍候...");
        IArchivesInterface retrofit = MyRetrofit.getRetrofit("https://report.example:9090/")
                .create(IArchivesInterface.class);
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        jsonArray.add(primaryKey);
        jsonObject.put("primaryKeys", jsonArray);
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toJSONString());
        LogUtil.e(" 中电报告摘要列表查询  请求前数据封装:    " + jsonObject.toString());
        retrofit.reportList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity<List<ReportInfoBean>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtil.i("LogInterceptor 链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntity<List<ReportInfoBean>> value) {
                        if (value.getCode() == 0) {
                            if (value.getData() != null) {
                                // Only the first returned bean is checked: if it needs payment, a
                                // toast is shown; otherwise the web detail screen opens with the
                                // key and the report page base.
                                if (value.getData().get(0).isNeedPay()) {
                                    toastFailure("该报告未付费，付费后可查看详情");
                                } else {
                                    WebReportDetailsActivity.action(FastArchivesActivity.this,
                                            primaryKey, "https://report.example:9090/report/report?params=");
                                }
                            } else {
                                toastFailure("服务器数据错误");
                            }
                        } else {
                            toastFailure(value.getMsg().substring(5));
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
     * Posts every web-selected key in one body to turn the keys into full report beans for
     * payment.
     */
    private void getWebReportListPayInfo() {
        animLoadingUtil.startAnim("请稍候...");
        IArchivesInterface retrofit = MyRetrofit.getRetrofit("https://report.example:9090/")
                .create(IArchivesInterface.class);
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        jsonArray.addAll(primaryKeyList);
        jsonObject.put("primaryKeys", jsonArray);
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toJSONString());
        LogUtil.e("中电报告摘要列表查询:    " + jsonObject.toString());
        retrofit.reportList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity<List<ReportInfoBean>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtil.i("LogInterceptor 链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntity<List<ReportInfoBean>> value) {
                        if (value.getCode() == 0) {
                            if (value.getData() != null) {
                                // Swaps the web beans inside contentDB: the previous web batch is
                                // removed, the fresh list is stored as contentDBWeb, and then it
                                // is added. Pressing Next twice therefore does not count web
                                // reports twice.
                                Constant.contentDB.removeAll(Constant.contentDBWeb);
                                Constant.contentDBWeb.clear();
                                Constant.contentDBWeb = value.getData();
                                Constant.contentDB.addAll(Constant.contentDBWeb);
                                FastDiagPayActivity.action(FastArchivesActivity.this, 0, 0);
                            } else {
                                toastFailure("服务器数据错误");
                            }
                        } else {
                            toastFailure(value.getMsg().substring(5));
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
}
