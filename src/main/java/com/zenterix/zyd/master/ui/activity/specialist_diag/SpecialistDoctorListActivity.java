/*
 * Shows a paged, filterable list of doctors and sends taps on a row to a detail, payment or video
 * booking screen. onCreate loads the filter options and the first page. Paging state (pagerIndex,
 * isFinish, isLoading, isRefresh, oldSize) lives in fields that getConsList, showList and
 * loadMoreData share. Four bottom popups set the hospital, department, title and price filter
 * fields, and each confirmed change calls refreshData, which restarts from page 1 with every
 * current filter. Scrolling to the footer fetches the next page, a failed page can be retried from
 * the footer, and the chosen doctor reaches the next screens through static fields on Constant.
 */
package com.zenterix.zyd.master.ui.activity.specialist_diag;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.adapter.HThreeAdapter;
import com.zenterix.zyd.master.adapter.HTwoAdapter;
import com.zenterix.zyd.master.adapter.SpecialistDoctorListAdapter;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.bean.BaseEntity;
import com.zenterix.zyd.master.bean.CheckBean;
import com.zenterix.zyd.master.bean.DocInfo;
import com.zenterix.zyd.master.bean.HosInfo;
import com.zenterix.zyd.master.databinding.ActivitySpecialistDoctorListBinding;
import com.zenterix.zyd.master.network.IUserInterface;
import com.zenterix.zyd.master.network.MyRetrofit;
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
 * 描述         ：特邀医生界面  （使用的是底层展开的popupWindow进行筛选）
 */

public class SpecialistDoctorListActivity extends BaseActivity implements View.OnClickListener, CommonPopupWindow.ViewInterface, PopupWindow.OnDismissListener, SpecialistDoctorListAdapter.MyChildClickListener {
    ActivitySpecialistDoctorListBinding binding;

    /**
     * Rows backing the list adapter. A refresh response clears it, and each later page is appended
     * to it.
     */
    private List<DocInfo.DataBean> infoList = new ArrayList<>();
    /**
     * Each popup field is replaced every time its filter is opened, so it only refers to the
     * latest window.
     */
    private CommonPopupWindow popHosp;  //医院
    private CommonPopupWindow popKS;    //科室
    private CommonPopupWindow popZC;    //职称
    private CommonPopupWindow popJG;    //价格
    /**
     * Filter options from getHosInfo. It stays null until that request succeeds, and until then
     * the popups show empty grids.
     */
    private HosInfo hosInfo;

    private SpecialistDoctorListAdapter adapter;

    /**
     * 1-based. loadMoreData increments it before each request, and both refreshData overloads
     * reset it to 1.
     */
    private int pagerIndex = 1;  //页码
    private int pagerNumber = 10;    //每页条数
    private int pagerNum = 0;
    private boolean isFinish = false;    //是否加载全部完成，RecyclerView滑到底部是否为加载更多提醒用户
    private boolean isLoading = false;  //判断是否正在加载，防止重复加载
    private boolean isRefresh = false;  //是否刷新，刷新时清空原有数据重新加载
    int oldSize;
    /**
     * Holds every in-flight request so onDestroy can cancel them all at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The current list request, kept so the next list request can cancel it first.
     */
    private Disposable listDisposable;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops pending callbacks from touching the binding after the activity is gone.
        disposables.dispose();
        // Undoes the two registrations made at the end of onCreate.
        removeExpertDList(this);
        removeCatchActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_specialist_doctor_list);

        binding.tvTitle.setText(Html.fromHtml(getString(R.string.str_doc)));

        Constant.scheduleId = 0L;
        Constant.scheduleSonId = 0L;

        initListener();


        getHosInfo();//获取筛选用的医院、科室、职称数据


        // Defers the first load to the view's message queue, so it runs after onCreate returns and
        // the spinner turned on in refreshData(true) has a laid-out view.
        binding.swipeSelectDoc.post(new Runnable() {
            @Override
            public void run() {
                //第一次加载
                refreshData(true);
            }
        });
        //刷新监听（下拉刷新）
        binding.swipeSelectDoc.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull already shows the SwipeRefreshLayout spinner, so no progress flag is
                // passed.
                refreshData(false);
            }
        });

        addExpertDList(this);
        addCatchActivity(this);
    }

    /**
     * Restarts the list from page 1 with the filter values held in the fields. isRefresh makes the
     * next response replace the rows instead of appending to them, and clearing isFinish lets
     * paging resume.
     */
    private void refreshData(boolean isShowProgress) {
        if (isShowProgress) {
            binding.swipeSelectDoc.setRefreshing(true);
        }

        isFinish = false;
        pagerIndex = 1;
        isRefresh = true;
        isLoading = false;
        getConsList(pagerNumber + "", pagerIndex + "", "okAuth", hosptalName, deptName, jobTitle, startPrice, endPrice);
    }

    /**
     * Same restart as above, but the filter values are passed in. The pagerIndex argument is not
     * read: this.pagerIndex is reset to 1 and that value is sent, so page 1 is always requested.
     */
    private void refreshData(boolean isShowProgress, String pagerNumber, String pagerIndex, String isAuth, String hospital
            , String departments, String jobTitle, String startPrice, String endPrice) {
        if (isShowProgress) {
            binding.swipeSelectDoc.setRefreshing(true);
        }

        isFinish = false;
        this.pagerIndex = 1;
        isRefresh = true;
        isLoading = false;
        getConsList(pagerNumber, String.valueOf(this.pagerIndex), isAuth, hospital, departments, jobTitle, startPrice, endPrice);
    }

    /**
     * Requests one page of doctors with the given filters and feeds the result into infoList and
     * showList. Refreshes, next-page loads and footer retries all go through here, and the
     * isRefresh flag decides whether the list is replaced.
     */
    private void getConsList(String pagerNumber, String pagerIndex, String isAuth, String hospital
            , String departments, String jobTitle, String startPrice, String endPrice) {
        // CompositeDisposable.remove also disposes the request. A previous list request that has
        // not answered yet is therefore cancelled and cannot append a stale page after a filter
        // change.
        if (listDisposable != null) {
            disposables.remove(listDisposable);
        }
        MyRetrofit.getRetrofit("https://service.example:9090/")
                .create(IUserInterface.class)
                .getAll(pagerNumber, pagerIndex, isAuth, hospital, departments, jobTitle, startPrice, endPrice)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DocInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so the next call can cancel this request.
                        listDisposable = d;
                        disposables.add(d);
                        Log.i("LogInterceptor", "链接开始   ");
                    }

                    @Override
                    public void onNext(DocInfo info) {
                        // The spinner stops on any delivered response, whether or not its code
                        // reports success.
                        binding.swipeSelectDoc.setRefreshing(false);
                        if (info.getCode() == 0) {
                            List<DocInfo.DataBean> data = info.getData();

                            if (data != null) {
                                // Uses the activity's page fields, not the string arguments.
                                // Example: page 3 with 10 per page gives 30. With 25 items in
                                // total, 30 > 25 marks the list finished. With exactly 30 in total
                                // it is not marked, and one more page is requested.
                                int maxItem = SpecialistDoctorListActivity.this.pagerIndex * SpecialistDoctorListActivity.this.pagerNumber;

                                if (maxItem > info.getPage().getTotalItem()) {
                                    isFinish = true;
                                }

                                if (isRefresh) {
                                    // Runs only on the first successful response after
                                    // refreshData, so the old rows are dropped before the new
                                    // page-1 rows are added.
                                    infoList.removeAll(infoList);
                                    isRefresh = false;
                                }

                                isLoading = false;
                                // oldSize is the list size before the latest successful append, so
                                // it stays 0 until a second page arrives. showList uses it as the
                                // start of the appended rows. The failure paths show the whole
                                // list on page 1 instead of the footer's failed state.
                                oldSize = infoList.size();
                                infoList.addAll(data);
                            } else {
                                // Null data adds no rows and marks the list finished.
                                if (isRefresh) {
                                    infoList.clear();
                                    isRefresh = false;
                                }
                                isLoading = false;
                                isFinish = true;
                                oldSize = infoList.size();
                            }
                            // showList reads the pagerIndex, oldSize and isFinish values set
                            // above.
                            showList();
                        } else {
                            // Shows the server message without its first five characters.
                            toastFailure(info.getMsg().substring(5));

                            // On page 1: show the list, which may be empty. Otherwise
                            // the footer is marked as failed so the user can tap to retry.
                            if (SpecialistDoctorListActivity.this.pagerIndex == 1) {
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
                        binding.swipeSelectDoc.setRefreshing(false);
                        // isLoading is not reset on this path, so scrolling cannot start another
                        // load. The footer tap (onFailItemClick), a refresh or a later success is
                        // what clears it.
                        if (SpecialistDoctorListActivity.this.pagerIndex == 1) {
                            showList();
                        } else {
                            if (adapter != null) {
                                adapter.loadFail();
                            }
                        }
                        Log.i("LogInterceptor", "链接错误   " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.i("LogInterceptor", "链接结束   ");
                    }
                });
    }


    /**
     * 显示列表：第一页整体刷新，其余页追加到原有数据之后
     */
    private void showList() {
        // The first call builds the adapter, the layout manager and the scroll listener, so the
        // listener is attached only once. The adapter starts with infoList itself, so this branch
        // needs no separate update call.
        if (adapter == null) {
            adapter = new SpecialistDoctorListAdapter(infoList, this, 100, "暂无数据");
            adapter.setMyChildClickListener(this);
            LinearLayoutManager manager = new LinearLayoutManager(this);
            binding.recyclerSelectDoc.setLayoutManager(manager);

            binding.recyclerSelectDoc.setAdapter(adapter);

            binding.recyclerSelectDoc.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    //adapter.getItemCount()包含加载更多的item
                    if (manager.findLastVisibleItemPosition() + 1 == adapter.getItemCount()
                            && isLoading == false) {
                        // Example: 10 rows plus the footer give 11 items. When position 10, the
                        // footer, becomes the last visible item, 10 + 1 == 11 and the next page is
                        // requested. isLoading is set first so that further scroll events during
                        // the request do nothing.
                        isLoading = true;
                        loadMoreData();
                    }
                }
            });

        } else {
            // Page 1, including any refresh or filter change, redraws the whole list. Any later
            // page goes through UpdateItem starting at oldSize.
            if (pagerIndex == 1) {
                adapter.Update(infoList);
            } else {
                adapter.UpdateItem(oldSize, infoList);
            }
        }
        // Runs on every call, so the footer always matches the current isFinish.
        adapter.setDataNoMore(isFinish);
    }

    /**
     * Called from the scroll listener with isLoading already set. While a refresh has not answered
     * yet (isRefresh true), nothing is requested. Once the list is finished, only the footer is
     * updated and pagerIndex stays put.
     */
    private void loadMoreData() {
        if (!isRefresh) {
            if (!isFinish) {
                // Incremented before the request, so a failed page keeps this number and
                // onFailItemClick retries that same page.
                pagerIndex++;
                adapter.setDataNoMore(isFinish);

                getConsList(pagerNumber + "", pagerIndex + "", "okAuth", hosptalName, deptName, jobTitle, startPrice, endPrice);
            } else {
                adapter.setDataNoMore(isFinish);
            }
        }
    }


    /**
     * Fetches the hospital, department and job-title options once, from onCreate, and nothing
     * retries it. On a non-zero code or an error, hosInfo keeps its previous value, which is null
     * at start.
     */
    private void getHosInfo() {
        MyRetrofit.getRetrofit("https://service.example:9090/")
                .create(IUserInterface.class)
                .getHospital()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity<HosInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        Log.i("LogInterceptor", "链接开始   ");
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
                        Log.i("LogInterceptor", "链接错误   " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.i("LogInterceptor", "链接结束   ");
                    }
                });
    }

    private void initListener() {
        binding.imgBack.setOnClickListener(this);
        binding.tvHosp.setOnClickListener(this);
        binding.tvZC.setOnClickListener(this);
        binding.tvKS.setOnClickListener(this);
        binding.tvJG.setOnClickListener(this);
    }

    /**
     * These filter fields start empty and are sent with every list request, including next pages
     * and footer retries.
     */
    private String hosptalName = "";    //医院名称
    private String deptName = "";   //科室
    private String jobTitle = "";   //职称
    private String startPrice = ""; //开始金额
    private String endPrice = ""; //结束金额

    /**
     * Option rows for whichever filter popup was built last. Each list case replaces it with a
     * fresh list.
     */
    List<CheckBean> date = new ArrayList<>();

    /**
     * Callback of CommonPopupWindow.ViewInterface, given a popup's view and layout id. Each list
     * case rebuilds its option grid from hosInfo, pre-checks the entry equal to the applied
     * filter, and wires Reset and OK. The price case fills the two inputs instead.
     */
    @Override
    public void getChildView(View view, int layoutResId) {
        switch (layoutResId) {
            case R.layout.popu_show_hosp:
                RecyclerView recycler = view.findViewById(R.id.recycler);
                GridLayoutManager manager = new GridLayoutManager(this, 2);
                manager.setOrientation(GridLayoutManager.VERTICAL);
                recycler.setLayoutManager(manager);

                date = null;
                date = new ArrayList<>();
                if (hosInfo != null) {
                    // Example: with hosptalName "A" and options [A, B], A is added checked and B
                    // unchecked. When no option equals the applied value, all start unchecked.
                    if (hosInfo.getHospitalName().size() > 0) {
                        for (int i = 0; i < hosInfo.getHospitalName().size(); i++) {
                            if (hosptalName.equals(hosInfo.getHospitalName().get(i))) {
                                date.add(new CheckBean(hosInfo.getHospitalName().get(i), true));
                            } else {
                                date.add(new CheckBean(hosInfo.getHospitalName().get(i)));
                            }
                        }
                    }
                }
                HTwoAdapter hTwoAdapter = new HTwoAdapter(this);
                recycler.setAdapter(hTwoAdapter);
                hTwoAdapter.setDate(date);

                view.findViewById(R.id.tvReset).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When the grid has no options, Reset does nothing and the popup stays
                        // open.
                        if (hTwoAdapter.getDate() != null && hTwoAdapter.getDate().size() > 0) {
                            for (CheckBean bean : hTwoAdapter.getDate()) {
                                bean.setChecked(false);
                            }
                            hTwoAdapter.setPName("");
                            hTwoAdapter.setDate(hTwoAdapter.getDate());

                            // Only this filter is cleared. The other four keep their values in the
                            // new request.
                            hosptalName = "";

                            refreshData(true, String.valueOf(pagerNumber), String.valueOf(pagerIndex), "okAuth",
                                    hosptalName, deptName, jobTitle, startPrice, endPrice);

                            popHosp.setFocusable(false);
                            popHosp.dismiss();
                        }
                    }
                });

                view.findViewById(R.id.tvOk).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // If the adapter holds no name, the filter is left unchanged and the popup
                        // just closes without reloading.
                        if (!TextUtils.isEmpty(hTwoAdapter.getPName())) {
                            hosptalName = hTwoAdapter.getPName();

                            refreshData(true, String.valueOf(pagerNumber), String.valueOf(pagerIndex), "okAuth",
                                    hosptalName, deptName, jobTitle, startPrice, endPrice);
                        }
                        popHosp.setFocusable(false);
                        popHosp.dismiss();
                    }
                });
                break;
            case R.layout.popu_show_ks:
                RecyclerView recyclerKS = view.findViewById(R.id.recycler);
                // Uses the layoutManager field rather than a local, and three columns where the
                // hospital and title grids use two.
                layoutManager = new GridLayoutManager(this, 3);
                //设置滚动方向
                layoutManager.setOrientation(GridLayoutManager.VERTICAL);
                recyclerKS.setLayoutManager(layoutManager);

                date = null;
                date = new ArrayList<>();
                if (hosInfo != null) {
                    if (hosInfo.getDeptName().size() > 0) {
                        for (int i = 0; i < hosInfo.getDeptName().size(); i++) {
                            if (deptName.equals(hosInfo.getDeptName().get(i))) {
                                date.add(new CheckBean(hosInfo.getDeptName().get(i), true));
                            } else {
                                date.add(new CheckBean(hosInfo.getDeptName().get(i)));
                            }
                        }
                    }
                }

                HThreeAdapter hThreeAdapter = new HThreeAdapter(this);
                recyclerKS.setAdapter(hThreeAdapter);
                hThreeAdapter.setDate(date);


                view.findViewById(R.id.tvReset).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (hThreeAdapter.getDate() != null && hThreeAdapter.getDate().size() > 0) {
                            for (CheckBean bean : hThreeAdapter.getDate()) {
                                bean.setChecked(false);
                            }
                            hThreeAdapter.setPName("");
                            hThreeAdapter.setDate(hThreeAdapter.getDate());

                            deptName = "";

                            refreshData(true, String.valueOf(pagerNumber), String.valueOf(pagerIndex), "okAuth",
                                    hosptalName, deptName, jobTitle, startPrice, endPrice);

                            popKS.setFocusable(false);
                            popKS.dismiss();
                        }
                    }
                });

                view.findViewById(R.id.tvOk).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.e("科室", "onClick:    " + hThreeAdapter.getPName());
                        if (!TextUtils.isEmpty(hThreeAdapter.getPName())) {
                            deptName = hThreeAdapter.getPName();

                            refreshData(true, String.valueOf(pagerNumber), String.valueOf(pagerIndex), "okAuth",
                                    hosptalName, deptName, jobTitle, startPrice, endPrice);
                        }
                        popKS.setFocusable(false);
                        popKS.dismiss();
                    }
                });
                break;
            case R.layout.popu_show_zc:
                RecyclerView recyclerZC = view.findViewById(R.id.recycler);
                GridLayoutManager managerZC = new GridLayoutManager(this, 2);
                managerZC.setOrientation(GridLayoutManager.VERTICAL);
                recyclerZC.setLayoutManager(managerZC);

                date = null;
                date = new ArrayList<>();
                if (hosInfo != null) {
                    if (hosInfo.getJobTitle().size() > 0) {
                        for (int i = 0; i < hosInfo.getJobTitle().size(); i++) {
                            if (jobTitle.equals(hosInfo.getJobTitle().get(i))) {
                                date.add(new CheckBean(hosInfo.getJobTitle().get(i), true));
                            } else {
                                date.add(new CheckBean(hosInfo.getJobTitle().get(i)));
                            }
                        }
                    }
                }
                HTwoAdapter hTwoAdapterZC = new HTwoAdapter(this);
                recyclerZC.setAdapter(hTwoAdapterZC);
                hTwoAdapterZC.setDate(date);


                view.findViewById(R.id.tvReset).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (hTwoAdapterZC.getDate() != null && hTwoAdapterZC.getDate().size() > 0) {
                            for (CheckBean bean : hTwoAdapterZC.getDate()) {
                                bean.setChecked(false);
                            }
                            hTwoAdapterZC.setPName("");
                            hTwoAdapterZC.setDate(hTwoAdapterZC.getDate());

                            jobTitle = "";

                            refreshData(true, String.valueOf(pagerNumber), String.valueOf(pagerIndex), "okAuth",
                                    hosptalName, deptName, jobTitle, startPrice, endPrice);

                            popZC.setFocusable(false);
                            popZC.dismiss();
                        }
                    }
                });

                view.findViewById(R.id.tvOk).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(hTwoAdapterZC.getPName())) {
                            jobTitle = hTwoAdapterZC.getPName();

                            refreshData(true, String.valueOf(pagerNumber), String.valueOf(pagerIndex), "okAuth",
                                    hosptalName, deptName, jobTitle, startPrice, endPrice);
                        }
                        popZC.setFocusable(false);
                        popZC.dismiss();
                    }
                });
                break;
            case R.layout.popu_show_jg:
                //输入框金额解析
                TextView startJG = view.findViewById(R.id.startJG);
                TextView endJG = view.findViewById(R.id.endJG);

                // The previous range is shown only when both ends are set.
                if (!TextUtils.isEmpty(startPrice) && !TextUtils.isEmpty(endPrice)) {
                    startJG.setText(startPrice);
                    endJG.setText(endPrice);
                }

                view.findViewById(R.id.tvReset).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reset always applies, even with empty inputs, and clears both ends of
                        // the range before reloading.
                        startJG.setText("");
                        endJG.setText("");

                        startPrice = "";
                        endPrice = "";

                        refreshData(true, String.valueOf(pagerNumber), String.valueOf(pagerIndex), "okAuth",
                                hosptalName, deptName, jobTitle, startPrice, endPrice);
                        popJG.setFocusable(false);
                        popJG.dismiss();
                    }
                });

                view.findViewById(R.id.tvOk).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both inputs are required. If either one fails isDouble, nothing is
                        // stored and the popup stays open without a message.
                        if (!TextUtils.isEmpty(startJG.getText()) && !TextUtils.isEmpty(endJG.getText())) {
                            if (isDouble(startJG.getText().toString()) && isDouble(endJG.getText().toString())) {
                                // The ends are ordered before storing. Example: start "200" and
                                // end "50" give startPrice "50" and endPrice "200". The strings
                                // are kept exactly as typed.
                                if (Double.parseDouble(endJG.getText().toString()) < Double.parseDouble(startJG.getText().toString())) {
                                    startPrice = endJG.getText().toString();
                                    endPrice = startJG.getText().toString();

                                } else {
                                    startPrice = startJG.getText().toString();
                                    endPrice = endJG.getText().toString();
                                }
                                Log.e("TAG", "onClick: \n" + startJG.getText().toString() + "\n" + endJG.getText().toString());
                                refreshData(true, String.valueOf(pagerNumber), String.valueOf(pagerIndex), "okAuth",
                                        hosptalName, deptName, jobTitle, startPrice, endPrice);

                                popJG.setFocusable(false);
                                popJG.dismiss();
                            }
                        } else {
                            toastFailure("请输入开始价格和结束价格");
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    // 验证金额
    public boolean isDouble(String amount) {
        String regex = "^(([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){0,2})?$";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(amount);
        return m.matches();
    }

    /**
     * Used only by the department popup.
     */
    GridLayoutManager layoutManager;

    boolean isClick = false;

    @Override
    public void onClick(View v) {
        if (AntiShake.check(v.getId())) {
            return;// 防止重复点击
        }
        switch (v.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.tvHosp:
                showHospPop();
                break;
            case R.id.tvZC:
                showZCPop();
                break;
            case R.id.tvKS:
                showKSPop();
                break;
            case R.id.tvJG:
                showJGPop();
                break;
            default:
                break;
        }
    }

    /**
     * Opens the price filter below tvKS, unless it is already showing. The layout is inflated here
     * only to measure its height, and the popup gets the full screen width and that height.
     */
    private void showJGPop() {
        if (popJG != null && popJG.isShowing()) {
            return;
        }
        // Dims the page behind the popup, and onDismiss hides the dimming again.
        binding.ccBg.setVisibility(View.VISIBLE);
        View contentView = LayoutInflater.from(this).inflate(R.layout.popu_show_jg, null);
        CommonUtil.measureWidthAndHeight(contentView);
        popJG = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popu_show_jg)
                .setWidthAndHeight(ToolUtil.getDefaultDisplay(this).widthPixels,
                        contentView.getMeasuredHeight())
                .setAnimationStyle(R.style.AnimUp)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();

        popJG.setFocusable(true);
        popJG.showAsDropDown(binding.tvKS);
        // Set after showing, so the dimming is cleared however the popup closes, including by an
        // outside touch.
        popJG.setOnDismissListener(this);
    }

    /**
     * Same steps as showJGPop, for the department layout.
     */
    private void showKSPop() {
        if (popKS != null && popKS.isShowing()) {
            return;
        }
        binding.ccBg.setVisibility(View.VISIBLE);
        View contentView = LayoutInflater.from(this).inflate(R.layout.popu_show_ks, null);
        CommonUtil.measureWidthAndHeight(contentView);
        popKS = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popu_show_ks)
                .setWidthAndHeight(ToolUtil.getDefaultDisplay(this).widthPixels,
                        contentView.getMeasuredHeight())
                .setAnimationStyle(R.style.AnimUp)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();

        popKS.setFocusable(true);
        popKS.showAsDropDown(binding.tvKS);
        popKS.setOnDismissListener(this);
    }

    /**
     * Same steps as showJGPop, for the job-title layout.
     */
    private void showZCPop() {
        if (popZC != null && popZC.isShowing()) {
            return;
        }
        binding.ccBg.setVisibility(View.VISIBLE);
        View contentView = LayoutInflater.from(this).inflate(R.layout.popu_show_zc, null);
        CommonUtil.measureWidthAndHeight(contentView);
        popZC = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popu_show_zc)
                .setWidthAndHeight(ToolUtil.getDefaultDisplay(this).widthPixels,
                        contentView.getMeasuredHeight())
                .setAnimationStyle(R.style.AnimUp)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();

        popZC.setFocusable(true);
        popZC.showAsDropDown(binding.tvKS);
        popZC.setOnDismissListener(this);
    }

    /**
     * Same steps as showJGPop, for the hospital layout.
     */
    private void showHospPop() {
        if (popHosp != null && popHosp.isShowing()) {
            return;
        }
        binding.ccBg.setVisibility(View.VISIBLE);
        View contentView = LayoutInflater.from(this).inflate(R.layout.popu_show_hosp, null);
        CommonUtil.measureWidthAndHeight(contentView);
        popHosp = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popu_show_hosp)
                .setWidthAndHeight(ToolUtil.getDefaultDisplay(this).widthPixels,
                        contentView.getMeasuredHeight())
                .setAnimationStyle(R.style.AnimUp)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        popHosp.setFocusable(true);
        popHosp.showAsDropDown(binding.tvKS);
        popHosp.setOnDismissListener(this);
    }

    /**
     * Shared by all four popups, because each registers this activity as its dismiss listener.
     */
    @Override
    public void onDismiss() {
        binding.ccBg.setVisibility(View.GONE);
    }


    /**
     * Hands the tapped row to the detail screen through Constant.docInfo. That field is set even
     * when the id is 0 and no screen opens.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (AntiShake.check(view.getId())) {
            return;// 防止重复点击
        }
        long id = infoList.get(position).getId();

        Constant.docInfo = null;
        Constant.docInfo = infoList.get(position);
        if (id != 0) {
            SpecialistDocDetailsActivity.action(this, id);
        } else {
            toastFailure("服务器无数据，请稍候再试");
        }
    }

    /**
     * Footer retry. It requests pagerIndex again, which loadMoreData already advanced to the
     * failed page, and it leaves isLoading and isRefresh as they are.
     */
    @Override
    public void onFailItemClick() {
        getConsList(pagerNumber + "", pagerIndex + "", "okAuth", hosptalName, deptName, jobTitle, startPrice, endPrice);
    }

    /**
     * Shows only a toast and opens nothing.
     */
    @Override
    public void onPhoneClick(View view, int i) {
        if (AntiShake.check(view.getId())) {
            return;// 防止重复点击
        }
        toast("敬请期待！");
    }

    /**
     * Opens SpecialDiagPayActivity with the doctor's id after storing the doctor, the phone, the
     * NORMAL price and the apply name in Constant.
     */
    @Override
    public void onImageClick(View view, int position) {
        if (AntiShake.check(view.getId())) {
            return;// 防止重复点击
        }

        Constant.docInfo = null;

        long id = infoList.get(position).getId();
        Constant.docInfo = infoList.get(position);
        // Read before the null check below. The row comes from infoList, so it is the tapped
        // doctor.
        Constant.docPhone = Constant.docInfo.getUserPhone();

        // Takes the price of the last NORMAL entry. With none, or with an empty or missing cost
        // list, an error shows and nothing opens.
        List<DocInfo.DataBean.DiagCostSetEntityBean> prices = Constant.docInfo.getDiagCostSetEntity();
        if (Constant.docInfo != null && Constant.docInfo.getDiagCostSetEntity() != null && Constant.docInfo.getDiagCostSetEntity().size() > 0) {
            // Cleared first so a price left from a previous doctor cannot pass the null check.
            Constant.specialPrice = null;
            for (DocInfo.DataBean.DiagCostSetEntityBean bean : prices) {
                if (bean.getDiagType().equals("NORMAL")) {
                    Constant.specialPrice = bean.getPrice();

                }
            }
            // Needs both a non-zero id and a price that was found. Otherwise Constant.docInfo and
            // docPhone stay set, but nothing opens.
            if (id != 0 && Constant.specialPrice != null) {
                Constant.applyName = "EXPERT_NORMAL";
                Intent intent = new Intent(this, SpecialDiagPayActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
            } else {
                toastFailure("服务器无数据，请稍候再试");
            }
        } else {
            toastFailure("数据错误！");
        }

        Log.e("价格", "价格:    " + Constant.specialPrice);
    }

    /**
     * Same flow as onImageClick, but it uses the last VIDEO entry, sets EXPERT_VIDEO and opens
     * DocTimeActivity.action with the id.
     */
    @Override
    public void onVideoClick(View view, int position) {
        if (AntiShake.check(view.getId())) {
            return;// 防止重复点击
        }
        Constant.docInfo = null;
        long id = infoList.get(position).getId();
        Constant.docInfo = infoList.get(position);
        Constant.docPhone = Constant.docInfo.getUserPhone();

        List<DocInfo.DataBean.DiagCostSetEntityBean> prices = Constant.docInfo.getDiagCostSetEntity();

        if (Constant.docInfo != null && Constant.docInfo.getDiagCostSetEntity() != null && Constant.docInfo.getDiagCostSetEntity().size() > 0) {
            // Reset so that only a VIDEO price from this doctor's list counts. If there are
            // several VIDEO entries, the last one wins.
            Constant.specialPrice = null;
            for (DocInfo.DataBean.DiagCostSetEntityBean bean : prices) {
                if (bean.getDiagType().equals("VIDEO")) {
                    Constant.specialPrice = bean.getPrice();
                }
            }
            if (id != 0 && Constant.specialPrice != null) {
                Constant.applyName = "EXPERT_VIDEO";
                DocTimeActivity.action(this, id);
            } else {
                toastFailure("服务器无数据，请稍候再试");
            }
        } else {
            toastFailure("数据错误！");
        }

        // Logs whatever price is left. When this doctor's cost list was empty or missing, that can
        // be the price from a previous tap.
        Log.e("价格", "价格:    " + Constant.specialPrice);
    }
}
