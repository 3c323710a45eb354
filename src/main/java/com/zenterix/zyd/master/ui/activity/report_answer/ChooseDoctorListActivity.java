/*
 * Shows a paged list of doctors loaded from a remote service and lets the user narrow it with
 * popup filters for hospital, job title, price range and department. onCreate reads the launch
 * extra, loads the filter options into hosInfo and posts a first refresh. Every list request goes
 * through getConsList, whose onNext merges each page into infoList and hands it to showList.
 * Scrolling to the last row calls loadMoreData, which advances pagerIndex and requests the next
 * page with the same filter fields, which the popups set before restarting from page one. All
 * subscriptions share one CompositeDisposable that onDestroy disposes.
 */
package com.zenterix.zyd.master.ui.activity.report_answer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.adapter.ChooseDoctorAdapter;
import com.zenterix.zyd.master.adapter.HThreeAdapter;
import com.zenterix.zyd.master.adapter.HTwoAdapter;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.bean.AnswerDocBean;
import com.zenterix.zyd.master.bean.BaseEntity;
import com.zenterix.zyd.master.bean.BaseEntityList;
import com.zenterix.zyd.master.bean.CheckBean;
import com.zenterix.zyd.master.bean.HosInfo;
import com.zenterix.zyd.master.databinding.ActivityChooseDoctorListBinding;
import com.zenterix.zyd.master.network.IUserInterface;
import com.zenterix.zyd.master.network.MyRetrofit;
import com.zenterix.zyd.master.util.LogUtil;
import com.zenterix.zyd.master.util.ToolUtil;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;
import com.zenterix.zyd.master.util.popu.CommonPopupWindow;
import com.zenterix.zyd.master.util.popu.CommonUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 选择医生
 */
public class ChooseDoctorListActivity extends BaseActivity implements View.OnClickListener, CommonPopupWindow.ViewInterface, PopupWindow.OnDismissListener, ChooseDoctorAdapter.MyChildClickListener {

    ActivityChooseDoctorListBinding binding;
    private ChooseDoctorAdapter adapter;
    /**
     * Rows shown by the list. A refresh empties it, each loaded page is appended to it, and taps
     * index into it by adapter position.
     */
    private List<AnswerDocBean> infoList = new ArrayList<>();
    private CommonPopupWindow popHosp;
    GridLayoutManager layoutManager;
    /**
     * Starts at 1 and is set back to 1 by every refresh; loadMoreData raises it by one before each
     * next-page request.
     */
    private int pagerIndex = 1; // 分页数
    private int pagerNumber = 10; // 单页显示多少个
    private int pagerNum = 0;// 页数
    /**
     * Stops loadMoreData from requesting more pages. It is set once the loaded count passes the
     * server total, or when a later page returns no data.
     */
    private boolean isFinish = false; // 加载完毕的标识
    /**
     * Guards the scroll listener so that reaching the bottom starts one page request, until onNext
     * clears the flag.
     */
    private boolean isLoading = false; //加载中的标识
    /**
     * While true, the next successful page replaces infoList instead of being appended, and
     * loadMoreData does nothing.
     */
    private boolean isRefresh = false; //刷新中的标识
    /**
     * True only when the activity was launched with the deptName extra equal to "pay".
     */
    boolean isClick = false;
    /**
     * Option lists for the hospital, job title and department popups. It stays null until
     * getHosInfo succeeds, and until then those popups show no options.
     */
    private HosInfo hosInfo;
    private CommonPopupWindow popZC;
    private CommonPopupWindow popJG;
    private CommonPopupWindow popKS;

    /**
     * Current filter values, sent with every list request. The popups' reset buttons set them back
     * to empty strings.
     */
    private String hosptalName = ""; // 医院
    private String deptName = ""; //科室
    private String jobTitle = ""; // 职称
    private String startPrice = "";
    private String endPrice = "";
    /**
     * Options of the popup list that getChildView built most recently; each build replaces it.
     */
    List<CheckBean> date = new ArrayList<>();
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Subscription of the latest list request, kept so that a newer request can drop it from
     * disposables.
     */
    private Disposable listDisposable;

    /**
     * Disposing the shared CompositeDisposable stops delivery of any pending hospital or list
     * response after the screen is gone. removeCatchActivity pairs with addCatchActivity in
     * onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.dispose();
        removeCatchActivity(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_doctor_list);
        initListener();

        // The launch extra doubles as the first department filter. Whatever value arrives, "pay"
        // included, is sent as deptName with each list request until the department popup changes
        // it.
        deptName = getIntent().getStringExtra("deptName");
        if (deptName != null && deptName.equals("pay")) {
            isClick = true;
        } else {
            isClick = false;
        }
        // Requested once at start so the filter popups have their options; it runs alongside the
        // first list load.
        getHosInfo();

        // Runs the first load from the view's message queue, after layout, so the refresh spinner
        // can be shown with setRefreshing(true).
        binding.swipeSelectDoc.post(new Runnable() {
            @Override
            public void run() {
                refreshData(true);
            }
        });
        // A pull-to-refresh passes false because the layout is already showing its own spinner.
        binding.swipeSelectDoc.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData(false);
            }
        });
        addCatchActivity(this);
    }

    /**
     * Starts the list again from page one with the hospital, job title and price filters cleared.
     * deptName is kept, so a launch-time department stays applied on the first load and on
     * pull-to-refresh.
     */
    private void refreshData(boolean isShowRefresh) {
        if (isShowRefresh) {
            binding.swipeSelectDoc.setRefreshing(true);
        }

        // isRefresh makes onNext clear infoList before the new page is added, and clearing
        // isLoading lets the scroll listener fire again.
        isFinish = false;
        pagerIndex = 1;
        isRefresh = true;
        isLoading = false;
        hosptalName = ""; // 医院
        jobTitle = "";
        startPrice = "";
        endPrice = "";
        getConsList(String.valueOf(pagerNumber), String.valueOf(pagerIndex), "okAuth", hosptalName, deptName, jobTitle, startPrice, endPrice);
    }

    /**
     * Restarts from page one with the filter values the popups pass in, and clears none of them.
     */
    private void refreshData(boolean isShowRefresh, String limit, String page, String auth, String hospitalName, String deptName, String jobTitle, String minPrice, String maxPrice) {
        if (isShowRefresh) {
            binding.swipeSelectDoc.setRefreshing(true);
        }

        isFinish = false;
        pagerIndex = 1;
        isRefresh = true;
        isLoading = false;
        // a refresh always starts again from the first page
        getConsList(limit, String.valueOf(pagerIndex), auth, hospitalName, deptName, jobTitle, minPrice, maxPrice);
    }

    /**
     * Single request path for the doctor list. The call runs on the io scheduler and delivers to
     * the main thread, so onNext can touch the views and infoList directly. limit and page are
     * strings built from pagerNumber and pagerIndex.
     */
    private void getConsList(String limit, String page, String auth, String hospitalName, String deptName, String jobTitle, String minPrice, String maxPrice) {
        MyRetrofit.getRetrofit("https://api.consult-service.example:9090/").create(IUserInterface.class)
                .doctor(limit, page, auth, hospitalName, deptName, jobTitle, minPrice, maxPrice, "YES")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntityList<List<AnswerDocBean>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtil.i("LogInterceptor 链接开始   ");
                        // A newer list request replaces the one still in flight, so only the latest response is applied.
                        if (listDisposable != null) {
                            disposables.remove(listDisposable);
                        }
                        listDisposable = d;
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseEntityList<List<AnswerDocBean>> list) {
                        // The spinner is stopped on every response, whether or not the page
                        // succeeded.
                        binding.swipeSelectDoc.setRefreshing(false);
                        if (list.getCode() == 0) {
                            List<AnswerDocBean> dataList = list.getData();
                            if (dataList != null) {
                                // Example: with pagerNumber 10 and a total of 15, page 1 gives 10
                                // > 15, which is false, so paging continues. Page 2 gives 20 > 15,
                                // so isFinish is set and no further page is requested.
                                if (pagerIndex * pagerNumber > list.getPage().getTotalItem()) { // 已加载的数据 大于 总数
                                    isFinish = true;
                                }
                                if (isRefresh) {
                                    // Removing every element empties the list in place, so the
                                    // same list object that was handed to the adapter is kept.
                                    infoList.removeAll(infoList);
                                    isRefresh = false;
                                }
                                isLoading = false;
                                // Records the row count before this page is appended. showList
                                // passes it to UpdateItem so only the new rows are added.
                                oldSize = infoList.size();
                                infoList.addAll(dataList);
                            } else if (pagerIndex == 1) {
                                // A null data list on the first page leaves an empty list for showList to display.
                                infoList = new ArrayList<>();
                            } else {
                                // A null data list on a later page ends the list and keeps the rows already shown.
                                isFinish = true;
                                isLoading = false;
                                // oldSize equals the current size, so UpdateItem adds nothing and
                                // the adapter only learns that the list has ended.
                                oldSize = infoList.size();
                            }
                            showList();
                        } else {
                            // A non-zero code shows the server message from its sixth character
                            // on.
                            toastFailure(list.getMsg().substring(5));
                            // With no rows yet, showList still runs so the adapter is created and
                            // shows its empty state. Otherwise the loaded rows stay and the
                            // adapter's loadFail is called.
                            if (infoList.isEmpty()) {
                                showList();
                            } else {
                                if (adapter != null)
                                    adapter.loadFail();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport failure is handled like an error code: it shows a toast,
                        // stops the spinner, and either shows the empty list or calls loadFail
                        // while keeping the rows already loaded.
                        toastFailure(getString(R.string.network_error));
                        binding.swipeSelectDoc.setRefreshing(false);
                        if (infoList.isEmpty()) {
                            showList();
                        } else {
                            if (adapter != null)
                                adapter.loadFail();
                        }
                        LogUtil.i("LogInterceptor 链接错误   " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        LogUtil.i("LogInterceptor 链接结束   ");
                    }

                });
    }

    int oldSize;

    /**
     * Creates the adapter and scroll listener on the first response only. Later calls push data
     * into the same adapter: Update replaces everything for page one, and UpdateItem adds from
     * oldSize onward for later pages. Example: with 10 rows shown and a second page of 10
     * arriving, oldSize is 10 and UpdateItem gets the 20-row list.
     */
    private void showList() {
        if (adapter == null) {
            adapter = new ChooseDoctorAdapter(infoList, this, 100, "暂无数据");
            adapter.setMyChildClickListener(this);
            LinearLayoutManager manager = new LinearLayoutManager(this);
            binding.recyclerSelectDoc.setLayoutManager(manager);
            binding.recyclerSelectDoc.setAdapter(adapter);

            binding.recyclerSelectDoc.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Every scroll event checks whether the last row is visible. isLoading turns
                    // the many events of one fling into a single loadMoreData call.
                    int lastVisibleItemPosition = manager.findLastVisibleItemPosition(); // 获取最后可见条目
                    if (lastVisibleItemPosition + 1 == adapter.getItemCount()) { // 到达底部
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
        // Runs after both the first build and later updates, so the adapter always learns whether
        // more pages can come.
        adapter.setDataNoMore(isFinish);
    }

    /**
     * Does nothing during a refresh, so a scroll cannot request page two before page one of a new
     * filter set has arrived. Otherwise it either raises pagerIndex and requests that page with
     * the current filter fields, or, once isFinish is set, only tells the adapter there is no more
     * data.
     */
    private void loadMoreData() {
        if (!isRefresh) {
            if (!isFinish) {
                pagerIndex++;
                adapter.setDataNoMore(isFinish);
                getConsList(String.valueOf(pagerNumber), String.valueOf(pagerIndex), "okAuth", hosptalName, deptName, jobTitle, startPrice, endPrice);
            } else {
                adapter.setDataNoMore(isFinish);
            }
        }
    }

    /**
     * Fetches the option lists for the filter popups into hosInfo. A failure only shows a toast
     * and leaves hosInfo as it was.
     */
    private void getHosInfo() {
        MyRetrofit.getRetrofit("https://api.consult-service.example:9090/").create(IUserInterface.class)
                .getHospital()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity<HosInfo>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtil.i("LogInterceptor 链接开始   ");
                        // Added to the shared container so onDestroy cancels it too. Unlike the
                        // list request, it is never replaced.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseEntity<HosInfo> entity) {
                        if (entity.getCode() == 0) {
                            hosInfo = entity.getData();
                        } else {
                            toastFailure(entity.getMsg().substring(5));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        toastFailure(getString(R.string.network_error));
                        LogUtil.i("LogInterceptor 链接错误   " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        LogUtil.i("LogInterceptor 链接结束   ");
                    }
                });
    }


    /**
     * Routes the back button and the hospital, job title and price headers to onClick.
     */
    private void initListener() {
        binding.imgBack.setOnClickListener(this);
        binding.tvHosp.setOnClickListener(this);
        binding.tvZC.setOnClickListener(this);
        binding.tvJG.setOnClickListener(this);
    }

    /**
     * ViewInterface callback the popups were built with, receiving each popup's view and layout
     * id. Each case fills the content from hosInfo and the current filter fields, and wires the
     * reset and confirm buttons.
     */
    @Override
    public void getChildView(View view, int layoutResId) {
        switch (layoutResId) {
            case R.layout.popu_show_hosp:
                RecyclerView recyclerHosp = view.findViewById(R.id.recycler);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
                gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
                recyclerHosp.setLayoutManager(gridLayoutManager);

                // Rebuilt on every open so that the option equal to the current hosptalName is
                // shown checked; when hosptalName is empty, no option is checked.
                date = null;
                date = new ArrayList<>();
                if (hosInfo != null && hosInfo.getHospitalName().size() > 0) {
                    for (int i = 0; i < hosInfo.getHospitalName().size(); i++) {
                        if (hosptalName.equals(hosInfo.getHospitalName().get(i))) {
                            date.add(new CheckBean(hosInfo.getHospitalName().get(i), true));
                        } else {
                            date.add(new CheckBean(hosInfo.getHospitalName().get(i)));
                        }
                    }
                }
                HTwoAdapter gridAdapter = new HTwoAdapter(this);
                recyclerHosp.setAdapter(gridAdapter);
                gridAdapter.setDate(date);

                // Reset acts only when the list has options. It then unchecks every entry, clears
                // the adapter's picked name and the hospital filter, reloads page one with the
                // other filters and closes the popup. With no options the popup stays open.
                view.findViewById(R.id.tvReset).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (gridAdapter.getDate() != null && gridAdapter.getDate().size() > 0) {
                            for (CheckBean bean : gridAdapter.getDate()) {
                                bean.setChecked(false);
                            }
                            gridAdapter.setPName("");
                            gridAdapter.setDate(gridAdapter.getDate());

                            hosptalName = "";
                            refreshData(true, String.valueOf(pagerNumber), String.valueOf(pagerIndex), "okAuth", hosptalName, deptName, jobTitle, startPrice, endPrice);
                            popHosp.setFocusable(false);
                            popHosp.dismiss();
                        }
                    }
                });

                // Confirm reloads only when an option was picked, so an empty pick keeps the
                // previous hospital filter. The popup closes either way.
                view.findViewById(R.id.tvOk).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(gridAdapter.getPName())) {
                            hosptalName = gridAdapter.getPName();
                            refreshData(true, String.valueOf(pagerNumber), String.valueOf(pagerIndex), "okAuth", hosptalName, deptName, jobTitle, startPrice, endPrice);
                        }
                        popHosp.setFocusable(false);
                        popHosp.dismiss();
                    }
                });

                break;

            // Same pattern as the hospital case, but it runs over hosInfo's job titles and writes
            // jobTitle.
            case R.layout.popu_show_zc:
                RecyclerView recyclerZC = view.findViewById(R.id.recycler);
                GridLayoutManager gridLayoutManagerZC = new GridLayoutManager(this, 2);
                gridLayoutManagerZC.setOrientation(RecyclerView.VERTICAL);
                recyclerZC.setLayoutManager(gridLayoutManagerZC);

                date = null;
                date = new ArrayList<>();
                if (hosInfo != null && hosInfo.getJobTitle().size() > 0) {
                    for (int i = 0; i < hosInfo.getJobTitle().size(); i++) {
                        if (jobTitle.equals(hosInfo.getJobTitle().get(i))) {
                            date.add(new CheckBean(hosInfo.getJobTitle().get(i), true));
                        } else {
                            date.add(new CheckBean(hosInfo.getJobTitle().get(i)));
                        }
                    }
                }
                HTwoAdapter gridAdapterZC = new HTwoAdapter(this);
                recyclerZC.setAdapter(gridAdapterZC);
                gridAdapterZC.setDate(date);

                view.findViewById(R.id.tvReset).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (gridAdapterZC.getDate() != null && gridAdapterZC.getDate().size() > 0) {
                            for (CheckBean bean : gridAdapterZC.getDate()) {
                                bean.setChecked(false);
                            }
                            gridAdapterZC.setPName("");
                            gridAdapterZC.setDate(gridAdapterZC.getDate());

                            jobTitle = "";
                            refreshData(true, String.valueOf(pagerNumber), String.valueOf(pagerIndex), "okAuth", hosptalName, deptName, jobTitle, startPrice, endPrice);
                            popZC.setFocusable(false);
                            popZC.dismiss();
                        }
                    }
                });

                view.findViewById(R.id.tvOk).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(gridAdapterZC.getPName())) {
                            jobTitle = gridAdapterZC.getPName();
                            refreshData(true, String.valueOf(pagerNumber), String.valueOf(pagerIndex), "okAuth", hosptalName, deptName, jobTitle, startPrice, endPrice);
                        }
                        popZC.setFocusable(false);
                        popZC.dismiss();
                    }
                });

                break;

            // Price range popup. The two fields are prefilled only when both bounds are already
            // set.
            case R.layout.popu_show_jg:
                TextView startJG = view.findViewById(R.id.startJG);
                TextView endJG = view.findViewById(R.id.endJG);
                if (!TextUtils.isEmpty(startPrice) && !TextUtils.isEmpty(endPrice)) {
                    startJG.setText(startPrice);
                    endJG.setText(endPrice);
                }


                view.findViewById(R.id.tvReset).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Reset clears both fields and both bounds, then reloads even when they
                        // were already empty.
                        startJG.setText("");
                        endJG.setText("");
                        startPrice = "";
                        endPrice = "";
                        refreshData(true, String.valueOf(pagerNumber), String.valueOf(pagerIndex), "okAuth", hosptalName, deptName, jobTitle, startPrice, endPrice);
                        popJG.setFocusable(false);
                        popJG.dismiss();
                    }
                });

                view.findViewById(R.id.tvOk).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both bounds are required. A missing one shows a toast and keeps the
                        // popup open.
                        if (TextUtils.isEmpty(startJG.getText()) || TextUtils.isEmpty(endJG.getText())) {
                            toastFailure("请输入开始价格和结束价格");
                            return;
                        }

                        // Input that fails isDouble leaves the popup open and shows no message.
                        if (!isDouble(startJG.getText().toString()) || !isDouble(endJG.getText().toString())) {
                            return;
                        }

                        // The bounds are stored in ascending order: entering 50 and 20 gives
                        // startPrice "20" and endPrice "50". The text is sent as typed, not as the
                        // parsed number.
                        if (Double.parseDouble(endJG.getText().toString()) < Double.parseDouble(startJG.getText().toString())) {
                            startPrice = endJG.getText().toString();
                            endPrice = startJG.getText().toString();
                        } else {
                            startPrice = startJG.getText().toString();
                            endPrice = endJG.getText().toString();
                        }

                        LogUtil.e("onClick: \n" + startJG.getText().toString() + "\n" + endJG.getText().toString());
                        refreshData(true, String.valueOf(pagerNumber), String.valueOf(pagerIndex), "okAuth", hosptalName, deptName, jobTitle, startPrice, endPrice);
                        popJG.setFocusable(false);
                        popJG.dismiss();
                    }
                });

                break;

            // Department case: the same pattern in three columns over hosInfo's department names.
            // It writes deptName and pre-checks the launch value when that value is one of the
            // names.
            case R.layout.popu_show_ks:
                RecyclerView recyclerKS = view.findViewById(R.id.recycler);
                layoutManager = new GridLayoutManager(this, 3);
                layoutManager.setOrientation(RecyclerView.VERTICAL);
                recyclerKS.setLayoutManager(layoutManager);

                date = null;
                date = new ArrayList<>();
                if (hosInfo != null && hosInfo.getDeptName().size() > 0) {
                    for (int i = 0; i < hosInfo.getDeptName().size(); i++) {
                        if (deptName.equals(hosInfo.getDeptName().get(i))) {
                            date.add(new CheckBean(hosInfo.getDeptName().get(i), true));
                        } else {
                            date.add(new CheckBean(hosInfo.getDeptName().get(i)));
                        }
                    }
                }
                HThreeAdapter HThreeAdapter = new HThreeAdapter(this);
                recyclerKS.setAdapter(HThreeAdapter);
                HThreeAdapter.setDate(date);

                view.findViewById(R.id.tvReset).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (HThreeAdapter.getDate() != null && HThreeAdapter.getDate().size() > 0) {
                            for (CheckBean bean : HThreeAdapter.getDate()) {
                                bean.setChecked(false);
                            }
                            HThreeAdapter.setPName("");
                            HThreeAdapter.setDate(HThreeAdapter.getDate());

                            deptName = "";
                            refreshData(true, String.valueOf(pagerNumber), String.valueOf(pagerIndex), "okAuth", hosptalName, deptName, jobTitle, startPrice, endPrice);
                            popKS.setFocusable(false);
                            popKS.dismiss();
                        }
                    }
                });

                view.findViewById(R.id.tvOk).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtil.e("科室 onClick:    " + HThreeAdapter.getPName());
                        if (!TextUtils.isEmpty(HThreeAdapter.getPName())) {
                            deptName = HThreeAdapter.getPName();
                            refreshData(true, String.valueOf(pagerNumber), String.valueOf(pagerIndex), "okAuth", hosptalName, deptName, jobTitle, startPrice, endPrice);
                        }
                        popKS.setFocusable(false);
                        popKS.dismiss();
                    }
                });

                break;
        }
    }

    /**
     * Accepts a non-negative number with no leading zero and at most two decimals: "0", "25",
     * "25.5" and "25.50" pass, while "025", "25.555" and "-5" fail. A trailing point such as "25."
     * also passes, because the fraction may have zero digits.
     */
    public boolean isDouble(String price) {
        Pattern p = Pattern.compile("^(([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){0,2})?$");
        Matcher m = p.matcher(price);
        return m.matches();
    }

    /**
     * Clicks that AntiShake.check flags by view id return before dispatch.
     */
    @Override
    public void onClick(View v) {
        if (AntiShake.check(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.tvHosp:
                showHospPop();
                break;
            case R.id.tvJG:
                showJGPop();
                break;
            case R.id.tvZC:
                showZCPop();
                break;
        }
    }

    /**
     * Opens the price popup unless it is already showing. It shows the background view ccBg and
     * measures a separate inflation of the layout to get the popup height. The popup spans the
     * screen width under tvHosp, and onDismiss hides ccBg again.
     */
    private void showJGPop() {
        if (popJG != null && popJG.isShowing()) {
            return;
        }
        binding.ccBg.setVisibility(View.VISIBLE);

        View consView = LayoutInflater.from(this).inflate(R.layout.popu_show_jg, null);
        CommonUtil.measureWidthAndHeight(consView);
        popJG = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popu_show_jg)
                .setWidthAndHeight(ToolUtil.getDefaultDisplay(this).widthPixels, consView.getMeasuredHeight())
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();

        popJG.setFocusable(true);
        popJG.showAsDropDown(binding.tvHosp);
        popJG.setOnDismissListener(this);
    }

    /**
     * Same as showJGPop, for the job title popup; its content comes from getChildView.
     */
    private void showZCPop() {
        if (popZC != null && popZC.isShowing()) {
            return;
        }
        binding.ccBg.setVisibility(View.VISIBLE);

        View consView = LayoutInflater.from(this).inflate(R.layout.popu_show_zc, null);
        CommonUtil.measureWidthAndHeight(consView);
        popZC = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popu_show_zc)
                .setWidthAndHeight(ToolUtil.getDefaultDisplay(this).widthPixels, consView.getMeasuredHeight())
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();

        popZC.setFocusable(true);
        popZC.showAsDropDown(binding.tvHosp);
        popZC.setOnDismissListener(this);
    }

    /**
     * Same as showJGPop, for the hospital popup. A new window is built each time, so the options
     * are read from hosInfo again on every open.
     */
    private void showHospPop() {
        if (popHosp != null && popHosp.isShowing()) {
            return;
        }
        binding.ccBg.setVisibility(View.VISIBLE);

        View consView = LayoutInflater.from(this).inflate(R.layout.popu_show_hosp, null);
        CommonUtil.measureWidthAndHeight(consView);
        popHosp = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popu_show_hosp)
                .setWidthAndHeight(ToolUtil.getDefaultDisplay(this).widthPixels, consView.getMeasuredHeight())
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();

        popHosp.setFocusable(true);
        popHosp.showAsDropDown(binding.tvHosp);
        popHosp.setOnDismissListener(this);
    }


    /**
     * Shared by all the popups, so closing any one of them hides the background view.
     */
    @Override
    public void onDismiss() {
        binding.ccBg.setVisibility(View.GONE);
    }


    /**
     * Puts the tapped row, indexed into infoList by p, in the static Constant.AnswerDocInfo and
     * opens AnswerDocDetailsActivity. The toast branch runs only when that row is null.
     */
    @Override
    public void onItemClick(View view, int p) {
        if (AntiShake.check(view.getId())) {
            return;
        }
        if (Constant.AnswerDocInfo != null) {
            Constant.AnswerDocInfo = null;
        }
        Constant.AnswerDocInfo = infoList.get(p);
        if (Constant.AnswerDocInfo != null) {
            AnswerDocDetailsActivity.action(this, "");
        } else {
            toastFailure("服务器无数据，请稍候再试");
        }
    }

    /**
     * Retries with the current pagerIndex, so after a failed later page the same page is requested
     * again rather than page one.
     */
    @Override
    public void onFailItemClick() {
        getConsList(String.valueOf(pagerNumber), String.valueOf(pagerIndex), "okAuth", hosptalName, deptName, jobTitle, startPrice, endPrice);

    }

    /**
     * Launcher for this screen. The deptName extra becomes the first department filter, and the
     * value "pay" also sets isClick.
     */
    public static void action(Activity activity, String deptName) {
        Intent intent = new Intent(activity, ChooseDoctorListActivity.class);
        intent.putExtra("deptName", deptName);
        activity.startActivity(intent);
    }

    /**
     * Stores the tapped row in Constant.AnswerDocInfo like onItemClick does, then opens
     * SelectPatientAnswerActivity instead of the details screen.
     */
    @Override
    public void onDocClick(View view, int p) {
        if (AntiShake.check(view.getId())) {
            return;
        }
        Constant.AnswerDocInfo = infoList.get(p);
        startActivity(new Intent(this, SelectPatientAnswerActivity.class));
    }
}
