/*
 * Lets the user pick examination reports for one patient and then move on to ChooseDoctorActivity.
 * The first hospital passed in picks the mode: type "zyd" shows a paged, pull-to-refresh
 * RecyclerView filled from the report-list service, and any other type loads an encrypted query
 * into a WebView page whose look, select and unselect links are caught natively. Selections are
 * kept in two places, checked list rows in the shared Constant.contentDB and web picks in
 * primaryKeyList, and setNumAndState shows their sum. Next either goes straight on or first
 * fetches details for the web keys and merges them into Constant.contentDB, which onDestroy
 * clears.
 */
package com.zenterix.zyd.master.ui.activity.report_answer;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.zenterix.zyd.master.databinding.ActivityCheckReportBinding;
import com.zenterix.zyd.master.network.AESUtilsWeb;
import com.zenterix.zyd.master.network.IArchivesInterface;
import com.zenterix.zyd.master.network.MyRetrofit;
import com.zenterix.zyd.master.util.AnimLoadingUtil;
import com.zenterix.zyd.master.util.LogUtil;
import com.zenterix.zyd.master.util.ToolUtil;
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
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Serves as click listener for its own views, content builder for both popups, and callback target
 * for the report list adapter and the hospital filter adapter.
 */
public class CheckReportActivity extends BaseActivity implements View.OnClickListener, CommonPopupWindow.ViewInterface,
        CheckReportAdapter.MyChildClickListener, HospFilterAcAdapter.MyClickListener {
    /**
     * Data-binding for activity_check_report: cc hosts the WebView, swipeArchives wraps the native
     * list, tvHosp labels the filter bar.
     */
    ActivityCheckReportBinding binding;
    private CheckReportAdapter adapter;
    /**
     * Rows shown by the adapter: getConsList empties it on refresh and appends each response, and
     * may swap in a fresh empty list.
     */
    private List<ReportInfoBean> infoList = new ArrayList<>();
    /**
     * Row count before the latest response was appended. showList uses it as the start for
     * UpdateItem.
     */
    private int oldSize;
    /**
     * Page counter, set to 1 by refreshData and raised by loadMoreData; showList compares it with
     * 1 to pick full replace or append.
     */
    private int pagerIndex = 1;
    private int pagerNumber = 10;
    private int pagerNum = 0;
    /**
     * Set true by any successful response with data; handed to adapter.setDataNoMore and makes
     * loadMoreData skip its request.
     */
    private boolean isFinish = false;
    /**
     * Guard so that scrolling to the last row starts at most one loadMoreData until refreshData or
     * a response with data clears it.
     */
    private boolean isLoading = false;
    /**
     * Set by refreshData so the next data response empties infoList before appending; while set,
     * loadMoreData does nothing.
     */
    private boolean isRefresh = false;
    /**
     * Patient id from the intent, sent with every list request.
     */
    private String familyId = "";
    /**
     * Hospitals from the intent extra; element 0 sets the starting mode and the whole list fills
     * the filter popup.
     */
    List<CheckBean.HospitalBean> hospitalList = new ArrayList<>();
    List<String> idCards = new ArrayList<>();
    /**
     * Code of the hospital now shown; empty when no hospitals were passed in.
     */
    String hospitalCode;
    /**
     * 全部类型  和事件类型
     */
    long starTime = 0;
    long endTime = 0;
    /**
     * Scratch value holding the new checked state inside onCheckClick.
     */
    boolean isChecked = false;
    /**
     * Adapter of the hospital popup; onHospItemClick reads the chosen code, name and type back
     * from it.
     */
    HospFilterAcAdapter hTwoAdapter;
    /**
     * Rows of the hospital popup, rebuilt each time that popup's content is created.
     */
    private List<HospitalCheckBean> date;
    private boolean checkStatus = false;
    /**
     * 动画加载
     */
    private AnimLoadingUtil animLoadingUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_check_report);
        View view = findViewById(R.id.anim_view_layout);
        /**
         * 初始化loading
         */
        animLoadingUtil = new AnimLoadingUtil(view, binding.myCons, this);
        // The chained assignment keeps the patient id both in this field and in the shared
        // Constant.
        Constant.familyId = familyId = getIntent().getStringExtra("familyId");
        // Id card and name go only into Constant; the web query reads the id card back from there.
        Constant.strDigIdCard = getIntent().getStringExtra("idCard");
        Constant.digName = getIntent().getStringExtra("name");
        // Copies the caller's hospital list; it must be filled before setReportZDOrZYD, which
        // reads element 0.
        hospitalList.addAll((List<CheckBean.HospitalBean>) getIntent().getExtras().getSerializable("hospitalList"));
        setReportZDOrZYD();
        // Posted so the spinner is set after the layout is attached; this first load asks for the
        // spinner, while the swipe listener passes false because the widget already shows it.
        binding.swipeArchives.post(new Runnable() {
            @Override
            public void run() {
                refreshData(true);
            }
        });
        /**
         * 刷新
         */
        binding.swipeArchives.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData(false);
            }
        });
        initListener();
        // Registers this activity through addCatchActivity; onDestroy undoes it with
        // removeCatchActivity.
        addCatchActivity(this);
    }
    /**
     * 显示第一个机构：zyd 机构显示报告列表，其它机构加载网页报告列表
     */
    private void setReportZDOrZYD() {
        /**
         * 显示就诊人机构
         */
        if (hospitalList != null && hospitalList.size() > 0) {
            // Element 0 is the starting hospital; its name labels the filter bar and its code is
            // used by both modes.
            binding.tvHosp.setText(hospitalList.get(0).getHospitalName());
            hospitalCode = hospitalList.get(0).getHospitalCode();
            // Type "zyd", compared ignoring case, shows the native list; any other type hides it
            // and shows the web container cc.
            if ("zyd".equalsIgnoreCase(hospitalList.get(0).getHospitalType())) {
                binding.cc.setVisibility(View.GONE);
                binding.swipeArchives.setVisibility(View.VISIBLE);
            } else {
                binding.cc.setVisibility(View.VISIBLE);
                binding.swipeArchives.setVisibility(View.GONE);
                try {
                    // Builds {cardNumber, hospitalCode} as JSON, encrypts it with AESUtilsWeb and
                    // places the result as the params query value; select=true and app=true are
                    // fixed extra parameters.
                    JSONObject netData = new JSONObject();
                    netData.put("cardNumber", Constant.strDigIdCard);
                    netData.put("hospitalCode", hospitalCode);
                    String content = netData.toJSONString();
                    String str = AESUtilsWeb.encrypt(content);
                    init("https://reports.example:9090/report/report_list?params=" + str + "&select=true&app=true");
                    LogUtil.e("https://reports.example:9090/report/report_list?params=" + str + "&select=true");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // With no hospitals the label reads "无", the code is empty and the native list is
            // used, so getConsList sends an empty hospital code.
            binding.tvHosp.setText("无");
            hospitalCode = "";
            binding.cc.setVisibility(View.GONE);
            binding.swipeArchives.setVisibility(View.VISIBLE);
        }
    }
    /**
     * 刷新列表   1.选择是否需要刷新    showLoading
     */
    private void refreshData(boolean showLoading) {
        // The spinner is set only when asked; pull-to-refresh already shows its own.
        if (showLoading) binding.swipeArchives.setRefreshing(true);
        // Paging state is reset before the request so the reply replaces the rows instead of
        // appending to them.
        isFinish = false;
        pagerIndex = 1;
        isRefresh = true;
        isLoading = false;
        getConsList();
        LogUtil.e("选择        刷新   :     " + Constant.contentDB.size());
    }

    /**
     * 获取数据
     */
    private void getConsList() {
        // Asks for the report list of familyId at hospitalCode with the fixed value "YES", the 0/0
        // time range and the user id; Long.parseLong throws before any request if Constant.userId
        // is not numeric. Work runs on the io scheduler and callbacks on the main thread.
        MyRetrofit.getRetrofit("https://reports.example:9090/")
                .create(IArchivesInterface.class)
                .getReportList(familyId, "YES", hospitalCode,
                        starTime, endTime, Long.parseLong(Constant.userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity<List<ReportInfoBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseEntity<List<ReportInfoBean>> entity) {
                        // The spinner stops for success and error codes alike.
                        binding.swipeArchives.setRefreshing(false);
                        /**
                         * 请求成功  code ==0
                         * 请求错误 提示
                         */
                        if (entity.getCode() == 0) {
                            List<ReportInfoBean> data = entity.getData();
                            if (infoList == null) infoList = new ArrayList<ReportInfoBean>();
                            // Code 0 with a null payload falls to the else below, which swaps in a
                            // fresh empty list before showList.
                            if (data != null) {
                                isFinish = true;
                                // Only the first response after refreshData empties the rows; the
                                // flag is cleared so later pages append.
                                if (isRefresh) {
                                    infoList.removeAll(infoList);
                                    isRefresh = false;
                                }
                                isLoading = false;
                                // Recorded after any refresh clear, so for a first page it is 0
                                // and for a later page it is the previous row count, e.g. 10 rows
                                // then 10 more gives 10.
                                if (infoList != null) oldSize = infoList.size();
                                /**
                                 * 判空Db
                                 */
                                if (Constant.contentDB.size() > 0) {
                                    /**
                                     *  报告id  在数据表里有就选择
                                     */
                                    for (ReportInfoBean b : Constant.contentDB) {
                                        // Copies the saved checked state onto new rows with the
                                        // same primary key, so ticks survive a refresh or a
                                        // hospital switch.
                                        for (ReportInfoBean data1 : data) {
                                            if (b.getPrimaryKey().equals(data1.getPrimaryKey())) {
                                                data1.setChecked(b.isChecked());
                                            }
                                        }
                                    }
                                    // contentDB is then rebuilt from this response alone. E.g.
                                    // contentDB holds A and B, the reply holds A and C: A is
                                    // ticked again and kept, B drops out. This block runs only
                                    // when contentDB was non-empty.
                                    Constant.contentDB.clear();
                                    //将选择列表填入数据库
                                    for (ReportInfoBean data1 : data) {
                                        if (data1.isChecked()) {
                                            Constant.contentDB.add(data1);
                                        }
                                    }
                                }
                                infoList.addAll(data);
                            } else {
                                infoList = new ArrayList<ReportInfoBean>();
                            }
                            showList();
                        } else {
                            // Shows the server message minus its first five characters.
                            toastFailure(entity.getMsg().substring(5));
                            // With no rows yet, an empty list goes to showList so the adapter is
                            // still created; with rows, the adapter is told the load failed and
                            // onFailItemClick can retry.
                            if (infoList.isEmpty()) {
                                infoList = new ArrayList<ReportInfoBean>();
                                showList();
                            } else if (adapter != null) adapter.loadFail();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network failure follows the same split as an error code: build the empty
                        // view, or mark the adapter failed.
                        toastFailure(getString(R.string.network_error));
                        binding.swipeArchives.setRefreshing(false);
                        if (infoList.isEmpty()) showList();
                        else if (adapter != null) adapter.loadFail();
                        LogUtil.e("链接错误   " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * The first call builds the adapter, with a top of 100, and attaches the scroll
     * trigger. Later calls either replace all rows or append from oldSize.
     */
    private void showList() {
        // Built once; the number and the empty-list message are handed to the adapter constructor.
        if (adapter == null) {
            adapter = new CheckReportAdapter(infoList, CheckReportActivity.this, 100, "当前就诊人暂无影像报告\n无法进行影像解读");
            adapter.setMyChildClickListener(this);
            final LinearLayoutManager manager = new LinearLayoutManager(this);
            binding.recyclerArchives.setLayoutManager(manager);
            binding.recyclerArchives.setAdapter(adapter);
            // Starts loadMoreData when the last visible position is the final item: with 10 items,
            // position 9 gives 9 + 1 == 10. isLoading stops repeated scroll events from firing
            // twice.
            binding.recyclerArchives.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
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
            // pagerIndex 1 means a refresh, so every row is replaced; a higher page appends from
            // oldSize.
            if (pagerIndex == 1) adapter.Update(infoList);
            else adapter.UpdateItem(oldSize, infoList);
        }
        // Passes isFinish after every build or update so the adapter knows whether more pages
        // remain.
        adapter.setDataNoMore(isFinish);
    }

    /**
     * 加载更多
     */
    private void loadMoreData() {
        // Skipped while a refresh is pending so scrolling cannot request a second page before the
        // first arrives.
        if (!isRefresh) {
            // Only with isFinish false does it raise the page and request again; otherwise it just
            // refreshes the adapter's no-more state.
            if (!isFinish) {
                pagerIndex = pagerIndex + 1;
                adapter.setDataNoMore(isFinish);
                getConsList();
            } else {
                adapter.setDataNoMore(isFinish);
            }
        }
    }

    /**
     * Notice popup built by show(); getChildView sets its text and wires both close controls.
     */
    protected CommonPopupWindow popLogin;

    /**
     * Builds a centred notice popup from popu_login, measuring the layout first for its height,
     * 200 px narrower than the screen, with a dimmed background; outside touches do not close it.
     */
    private boolean show() {
        View view = LayoutInflater.from(this).inflate(R.layout.popu_login, null);
        CommonUtil.measureWidthAndHeight(view);
        popLogin = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popu_login)
                .setWidthAndHeight(ToolUtil.getDefaultDisplay(this).widthPixels - 200, view.getMeasuredHeight())
                .setBackGroundLevel(0.5f)
                .setAnimationStyle(R.style.AnimUp)
                .setViewOnclickListener(this)
                .setOutsideTouchable(false)
                .create();
        popLogin.showAtLocation(findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
        return false;
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        if (layoutResId == R.layout.popu_filter_hosp_ac) {
            /**
             * 医院筛选
             */
            RecyclerView recyclerView = view.findViewById(R.id.recycler);
            final LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(manager);
            // The row list is rebuilt each time so marks reflect the current label.
            date = null;
            date = new ArrayList<>();
            if (hospitalList != null && hospitalList.size() > 0) {
                for (int i = 0; i < hospitalList.size(); i++) {
                    // The row whose name equals the current label is marked checked; matching is
                    // by name, so two hospitals sharing a name would both be marked.
                    if (binding.tvHosp.getText().toString().equals(hospitalList.get(i).getHospitalName())) {
                        date.add(new HospitalCheckBean(hospitalList.get(i).getHospitalCode(), hospitalList.get(i).getHospitalName(), hospitalList.get(i).getHospitalType(), true));
                    } else {
                        date.add(new HospitalCheckBean(hospitalList.get(i).getHospitalCode(), hospitalList.get(i).getHospitalName(), hospitalList.get(i).getHospitalType()));
                    }
                }
            }
            recyclerView.setAdapter(hTwoAdapter = new HospFilterAcAdapter(this));
            hTwoAdapter.setMyChildClickListener(this);
            hTwoAdapter.setDate(date);
        } else if (layoutResId == R.layout.popu_login) {
            // Both the close icon and the OK text drop focus and dismiss the notice.
            TextView tvText = (TextView) view.findViewById(R.id.tvText);
            TextView tvOK = (TextView) view.findViewById(R.id.tvOK);
            tvText.setText("您选择的检查图像有结果未出，无法进行下一步操作 。");
            tvOK.setText("确定");
            view.findViewById(R.id.imgNo).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popLogin.setFocusable(false);
                    popLogin.dismiss();
                }
            });
            view.findViewById(R.id.tvOK).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popLogin.setFocusable(false);
                    popLogin.dismiss();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared selection so the next opening of this screen starts with nothing
        // ticked.
        Constant.contentDB.clear();
        // Detaches and destroys the WebView that init created with the application context.
        if (mWebView != null) {
            binding.cc.removeView(mWebView);
            mWebView.destroy();
        }
        removeCatchActivity(this);
    }

    private void initListener() {
        binding.imgBack.setOnClickListener(this);
        binding.tvNext.setOnClickListener(this);
        binding.llFilterHosp.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A click that AntiShake.check reports for this id is dropped.
        if (AntiShake.check(v.getId())) return;
        switch (v.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.llFilterHosp:
                showDown();
                break;
            // The total is list ticks plus web keys; with none, a toast asks for a choice. Web
            // keys need their details first, so getWebReportListPayInfo continues to
            // ChooseDoctorActivity; list-only picks go straight there. E.g. 2 ticks and 0 web keys
            // go direct, 0 ticks and 1 key fetch first.
            case R.id.tvNext://下一步
                /**
                 * 选择i 是否为空
                 */

                if (Constant.contentDB.size() + primaryKeyList.size() == 0)
                    toast("请选择检查列表");
                else {
                    if (primaryKeyList.size() > 0)
                        getWebReportListPayInfo();
                    else
                        ChooseDoctorActivity.action(this, "", 0L, new ArrayList<>());
                }
                break;
        }
    }

    private boolean showDown() {
        // Returns true without rebuilding when the filter popup is already open.
        if (popupWindow != null && popupWindow.isShowing()) {
            return true;
        }
        /**
         * 医院筛选框
         */
        View inflate = LayoutInflater.from(this).inflate(R.layout.popu_filter_hosp_ac, null);
        CommonUtil.measureWidthAndHeight(inflate);
        // The dropdown matches the filter bar's width and is 6.2 times its height, e.g. a 100 px
        // bar gives 620 px, shown 10 px below it; outside touches close it.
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
    public void onCheckClick(View view, int pos) {
        if (AntiShake.check(view.getId())) return;
        // Flips the checked flag of the row in the adapter's own list and redraws only that row.
        isChecked = !adapter.contentList.get(pos).isChecked();
        adapter.contentList.get(pos).setChecked(isChecked);
        adapter.updateItem(pos);
        LogUtil.e("选择         对错  :" + adapter.contentList.get(pos).isChecked());
        // Mirrors the new state into Constant.contentDB, adding on check and removing on uncheck,
        // then updates the counter.
        if (adapter.contentList.get(pos).isChecked()) {
            Constant.contentDB.add(adapter.contentList.get(pos));
        } else {
            Constant.contentDB.remove(adapter.contentList.get(pos));
        }
        LogUtil.e("选择           :     " + Constant.contentDB.size());
        for (ReportInfoBean b : Constant.contentDB) {
            LogUtil.e("选择  :     " + b.isChecked());
        }
        setNumAndState();
    }

    @Override
    public void onItemClick(View view, int pos) {
        if (AntiShake.check(view.getId())) return;
        // A report with no payment needed opens FSActivity with its key, hospital code and patient
        // name; otherwise only a toast appears.
        if (!infoList.get(pos).isNeedPay()) {
            FSActivity.action(this,
                    infoList.get(pos).getPrimaryKey(),
                    infoList.get(pos).getHospitalCode()
                    ,infoList.get(pos).getSuffererName());
        } else {
            toastFailure("该报告未付费，付费后可查看详情");
        }
    }

    @Override
    public void onFailItemClick() {
        // Retries with the current paging state, e.g. after the adapter showed loadFail.
        getConsList();
    }

    @Override
    public void onHospItemClick(View view, int pos) {
        // The chosen row's type decides the mode, as setReportZDOrZYD does for the first hospital.
        if ("zyd".equalsIgnoreCase(hTwoAdapter.getDate().get(pos).getHospitalType())) {
            binding.cc.setVisibility(View.GONE);
            binding.swipeArchives.setVisibility(View.VISIBLE);
            // The list reloads only when the adapter gives a non-empty code; otherwise label and
            // code stay as they were.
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
                // Same encrypted query as the first web load, plus primaryKeys when web picks
                // exist: keys joined with commas and the trailing comma cut, e.g. [a, b] gives
                // "a,b".
                JSONObject netData = new JSONObject();
                netData.put("cardNumber", Constant.strDigIdCard);
                netData.put("hospitalCode", hTwoAdapter.getHospCode());
                if (primaryKeyList.size() > 0) {
                    StringBuilder value = new StringBuilder();
                    for (int i = 0; i < primaryKeyList.size(); i++) {
                        value.append(primaryKeyList.get(i)).append(",");
                    }
                    netData.put("primaryKeys", value.toString().substring(0,value.toString().length() - 1));
                }
                String content = netData.toJSONString();
                LogUtil.e(content);
                String str = AESUtilsWeb.encrypt(content);
                init("https://reports.example:9090/report/report_list?params=" + str + "&select=true&app=true");
                LogUtil.e("https://reports.example:9090/report/report_list?params=" + str + "&select=true");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Closes the filter popup on both branches, even after an encryption failure.
        popupWindow.dismiss();
    }
    //*********************************WebView*******************************************************
    WebView mWebView;

    /**
     * Replaces any existing WebView with a new full-size one in cc, so each hospital switch starts
     * from a fresh page built on the application context.
     */
    private void init(String url) {
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
        );
        // The previous page is detached from cc before it is destroyed.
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

    /**
     * Sets up the report page: JavaScript, DOM storage, zoom and wide viewport on, LOAD_NO_CACHE
     * as cache mode, and file-URL scripts kept from reaching other files or origins.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebViewSettings() {
        WebSettings webSetting = mWebView.getSettings();
        // 允许WebView使用JavaScript //设置js可以直接打开窗口，如window.open()
        webSetting.setJavaScriptEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        // 允许访问文件
        webSetting.setAllowFileAccess(true);
        // 设置网页布局类型：1、LayoutAlgorithm.NARROW_COLUMNS 适应内容大小
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // 支持缩放（适配到当前屏幕）
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true); // 设置显示缩放按钮
        webSetting.setAllowContentAccess(true); // 是否可访问Content Provider的资源
        webSetting.setUseWideViewPort(true);// 设置此属性，可任意比例缩放。大视图模式
        webSetting.setSupportMultipleWindows(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//5.0以上设置混合内容模式
            webSetting.setMixedContentMode(webSetting.getMixedContentMode());
        }

        webSetting.setAppCacheEnabled(true);// 设置H5的缓存打开
        webSetting.setDomStorageEnabled(true); // 开启DOM storage API 功能
        webSetting.setGeolocationEnabled(true);// 开启定位功能为true
        webSetting.setLoadWithOverviewMode(true);// 自适应屏幕
        webSetting.setAppCacheMaxSize(Long.MAX_VALUE);// 设置应用可以使用的最大缓存值
        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);// 不使用缓存
        webSetting.setAllowUniversalAccessFromFileURLs(false);//不允许通过file url加载的js代码访问任意来源
        webSetting.setAllowFileAccessFromFileURLs(false);//设置是否允许通过file url加载的js代码读取其他的本地文件,
    }

    /**
     * Navigations to the report index page with a look, select or unselect callback are handled
     * natively; any other URL, or a handler that fails, is loaded in the same WebView.
     */
    private WebViewClient client = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            LogUtil.e("url:" + url);
            // Matching is by substring on the page prefix plus a callback tag;
            // "&callback=unselect" does not contain "&callback=select", so the branches cannot
            // overlap.
            if (url.contains("&callback=look") && url.contains("https://reports.example:9090/report/zydMedicalReport/index.html?params=")) {
                /**
                 * 查看报告详情
                 */
                if (lookReportDetails(url)) return true;
            } else if (url.contains("https://reports.example:9090/report/zydMedicalReport/index.html?params=") && url.contains("&callback=select")) {
                /**
                 * 选择
                 */
                if (selectReport(url)) return true;
            } else if (url.contains("https://reports.example:9090/report/zydMedicalReport/index.html?params=") && url.contains("&callback=unselect")) {
                /**
                 * 取消选择
                 */
                if (unSelectReport(url)) return true;
            }
            // Handled cases returned above; the rest, including a failed decrypt, load here, and
            // returning true keeps the WebView from also navigating on its own.
            webView.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            LogUtil.e("onPageFinished:" + url);
            // Cookies are accepted and flushed to storage after each finished page.
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.getCookie(url);
            LogUtil.e("加载时间:" + (System.currentTimeMillis() - currentTimeMillis) + "毫秒");
            CookieManager.getInstance().flush();
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView webView, int i, String s, String s1) {
            super.onReceivedError(webView, i, s, s1);
            // A load error blanks the page with empty HTML and shows a toast.
            webView.loadDataWithBaseURL(null, "",
                    "text/html", "utf-8", null);
            webView.setVisibility(View.VISIBLE);
            toast("加载资源错误");
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            super.onReceivedSslError(webView, sslErrorHandler, sslError);
            // SSL errors cancel the load and show a toast, so the page stops there.
            sslErrorHandler.cancel();
            toast("加载资源错误");
        }
    };
    long currentTimeMillis;
    /**
     * web pk值
     */
    String primaryKey = "";
    /**
     * web pk值 列表
     */
    List<String> primaryKeyList = new ArrayList<>();

    /**
     * 更新已选数量和按钮状态
     */
    private void setNumAndState() {
        /**
         * 按钮状态
         */
        binding.tvSelectNum.setText("已选数量   " + (Constant.contentDB.size() + primaryKeyList.size()) + "份");
        // Grey background when nothing is selected, normal otherwise; the label text is the same
        // in both. E.g. 2 list ticks and 1 web key show 3.
        if ((Constant.contentDB.size() + primaryKeyList.size()) == 0) {
            binding.tvNext.setBackground(getResources().getDrawable(R.drawable.shape_login_button_bg_gray));
            binding.tvNext.setText("下一步");
        } else {
            binding.tvNext.setText("下一步");
            binding.tvNext.setBackground(getResources().getDrawable(R.drawable.shape_login_button_bg));
        }
    }

    /**
     * 取消选择
     *
     * @param url
     */
    private boolean unSelectReport(String url) {
        // Strips the page prefix and callback tag, leaving the params value, which is URL-decoded,
        // decrypted with AESUtilsWeb and parsed as WebPKBean.
        String netData = url.replace("https://reports.example:9090/report/zydMedicalReport/index.html?params=", "");
        netData = netData.replace("&callback=unselect", "");

        try {
            String content = AESUtilsWeb.decrypt(URLDecoder.decode(netData, "UTF-8"));
            LogUtil.e("解密  :" + content);
            WebPKBean webPKBean = JSON.parseObject(content, WebPKBean.class);
            if (webPKBean != null) {
                // Removes one occurrence of the key; a key not in the list leaves it unchanged.
                primaryKeyList.remove(webPKBean.getPrimaryKey());
                setNumAndState();
                LogUtil.e("primaryKey  选择 :" + primaryKey);
            } else {
                toast("数据初始化错误");
            }
            // True tells the client the URL is handled; a decode, decrypt or parse error returns
            // false and the URL then loads normally.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private boolean selectReport(String url) {
        // Same decode path as unSelectReport, for the select tag.
        String netData = url.replace("https://reports.example:9090/report/zydMedicalReport/index.html?params=", "");
        netData = netData.replace("&callback=select", "");
        try {
            String content = AESUtilsWeb.decrypt(URLDecoder.decode(netData, "UTF-8"));
            LogUtil.e("解密  :" + content);
            WebPKBean webPKBean = JSON.parseObject(content, WebPKBean.class);
            if (webPKBean != null) {
                // List.add keeps duplicates, so a repeated select of the same key raises the count
                // by one.
                primaryKeyList.add(webPKBean.getPrimaryKey());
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

    private boolean lookReportDetails(String url) {
        // Same decode path as unSelectReport, for the look tag.
        String netData = url.replace("https://reports.example:9090/report/zydMedicalReport/index.html?params=", "");
        netData = netData.replace("&callback=look", "");
        try {
            String content = AESUtilsWeb.decrypt(URLDecoder.decode(netData, "UTF-8"));
            LogUtil.e("解密  :" + content);
            WebPKBean webPKBean = JSON.parseObject(content, WebPKBean.class);
            if (webPKBean != null) {
                // Stores the key that getWebReportList sends to check payment before the detail
                // screen opens.
                primaryKey = webPKBean.getPrimaryKey();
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
     * 是否可以跳转影像解读
     */
    private void getWebReportList() {
        /**
         * 启动loading
         */
        animLoadingUtil.startAnim("请稍候...");
        // Sends {primaryKeys: [primaryKey]} as a JSON request body to reportList.
        JSONObject netData = new JSONObject();
        JSONArray primaryKeys = new JSONArray();
        primaryKeys.add(primaryKey);
        netData.put("primaryKeys", primaryKeys);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), netData.toJSONString());
        Log.e("TAG", "示例报告摘要列表查询:    " + netData.toString());
        MyRetrofit.getRetrofit("https://reports.example:9090/")
                .create(IArchivesInterface.class)
                .reportList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity<List<ReportInfoBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.i("LogInterceptor", "链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntity<List<ReportInfoBean>> listBaseEntity) {
                        /**
                         * 返回结果初始化数据
                         */
                        if (listBaseEntity.getCode() == 0) {
                            if (listBaseEntity.getData() != null) {
                                // Only element 0 decides: needing payment shows a toast, otherwise
                                // WebReportDetailsActivity opens with the key and the report page
                                // base.
                                if (listBaseEntity.getData().get(0).isNeedPay()) {
                                    toastFailure("该报告未付费，付费后可查看详情");
                                } else {
                                    WebReportDetailsActivity.action(CheckReportActivity.this,
                                            primaryKey,
                                            "https://reports.example:9090/report/report?params=");

                                }
                            } else {
                                toastFailure("服务器数据错误");
                            }
                        } else {
                            toastFailure(listBaseEntity.getMsg().substring(5));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The loading animation stops in onError or onComplete, not in onNext.
                        animLoadingUtil.finishAnim();
                        toastFailure(getString(R.string.network_error));
                        Log.i("LogInterceptor", "链接错误   " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        animLoadingUtil.finishAnim();
                        Log.i("LogInterceptor", "链接结束   ");
                    }
                });
    }
    /**
     * 获取网页中所选报告的信息后进入下一步
     */
    private void getWebReportListPayInfo() {
        // Blocks the screen with the loading animation until the call ends.
        animLoadingUtil.startAnim("请稍候...");
        JSONObject netData = new JSONObject();
        JSONArray primaryKeys = new JSONArray();
        // Sends every web key at once, as in getWebReportList but with the whole list.
        primaryKeys.addAll(primaryKeyList);
        netData.put("primaryKeys", primaryKeys);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), netData.toJSONString());
        Log.e("TAG", "示例报告摘要列表查询:    " + netData.toString());
        MyRetrofit.getRetrofit("https://reports.example:9090/")
                .create(IArchivesInterface.class)
                .reportList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity<List<ReportInfoBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.i("LogInterceptor", "链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntity<List<ReportInfoBean>> listBaseEntity) {
                        /**
                         * 返回结果初始化数据
                         */
                        if (listBaseEntity.getCode() == 0) {
                            if (listBaseEntity.getData() != null) {
                                // Swaps the previous web batch for the new one inside contentDB:
                                // remove old contentDBWeb entries, then store and add the reply,
                                // so repeated Next presses do not stack copies. E.g. contentDB [x,
                                // w1], old web [w1], reply [w2] gives [x, w2].
                                Constant.contentDB.removeAll(Constant.contentDBWeb);
                                Constant.contentDBWeb.clear();
                                Constant.contentDBWeb = listBaseEntity.getData();
                                Constant.contentDB.addAll(Constant.contentDBWeb);
                                // Moves on only after the merge, so the next screen sees list
                                // ticks and web reports together in contentDB.
                                ChooseDoctorActivity.action(CheckReportActivity.this
                                        , "", 0L
                                        , new ArrayList<>());
                            } else {
                                toastFailure("服务器数据错误");
                            }
                        } else {
                            toastFailure(listBaseEntity.getMsg().substring(5));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        animLoadingUtil.finishAnim();
                        toastFailure(getString(R.string.network_error));
                        Log.i("LogInterceptor", "链接错误   " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        animLoadingUtil.finishAnim();
                        Log.i("LogInterceptor", "链接结束   ");
                    }
                });
    }
}
