/*
 * Lists the doctors of one department page by page and sends a tap to the doctor's detail,
 * consultation description or video appointment screen. onCreate starts refreshData, which resets
 * paging and calls getConsList. That response callback merges rows into infoList, and showList
 * builds or updates the adapter, whose scroll listener calls loadMoreData to fetch the next page.
 * Paging state lives in pagerIndex, isFinish, isLoading and isRefresh, all read and written on the
 * main thread. The click handlers write the chosen doctor, phone, price and apply type into static
 * Constant fields before starting the next screen.
 */
package com.zenterix.zyd.master.ui.activity.specialist_diag.version_two;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.adapter.version_two.SelectDoctorAdapter;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.bean.CheckBean;
import com.zenterix.zyd.master.bean.DocInfo;
import com.zenterix.zyd.master.databinding.ActivitySelectDoctorBinding;
import com.zenterix.zyd.master.network.IUserInterface;
import com.zenterix.zyd.master.network.MyRetrofit;
import com.zenterix.zyd.master.util.LogUtil;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SelectDoctorActivity extends BaseActivity implements
        View.OnClickListener, SelectDoctorAdapter.MyChildClickListener {
    /**
     * Intent extra key shared by action and onCreate.
     */
    private static final String DEPT_NAME = "deptName";
    ActivitySelectDoctorBinding binding;
    private SelectDoctorAdapter adapter;
    /**
     * Backing list handed to the adapter; a refresh empties it and each page is appended, so its
     * order is page order.
     */
    private List<DocInfo.DataBean> infoList = new ArrayList<>();
    GridLayoutManager layoutManager;
    /**
     * 1-based page number sent with each request; loadMoreData advances it and refreshData sets it
     * back to 1.
     */
    private int pagerIndex = 1;
    private int pagerNumber = 10;
    private int pagerNum = 0;
    /**
     * Set once the rows requested so far pass the server's total, or a page comes back without
     * data; loadMoreData then stops requesting.
     */
    private boolean isFinish = false;
    /**
     * Guards the scroll listener so one reach of the list end triggers one request; it is cleared
     * only by a successful response or by refreshData.
     */
    private boolean isLoading = false;
    /**
     * True from refreshData until the next successful response, so that response replaces the list
     * instead of appending, and loadMoreData does nothing meanwhile.
     */
    private boolean isRefresh = false;
    /**
     * Besides deptName, these filters stay empty in this class and are sent unchanged with every
     * request.
     */
    private String hosptalName = "";    //医院
    private String deptName = "";   //科室
    private String jobTitle = "";   //职称
    private String startPrice = "";  //开始
    private String endPrice = "";    //结束
    /**
     * Size of infoList before the latest page was appended; showList passes it to UpdateItem as
     * the start of the new rows.
     */
    int oldSize;
    /**
     * Holds every request subscription so onDestroy can cancel all of them at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * 检索条件
     */
    List<CheckBean> date = new ArrayList<>();

    /**
     * Starts the screen with the department name that filters every request.
     */
    public static void action(Activity activity, String deptName) {
        Intent intent = new Intent(activity, SelectDoctorActivity.class);
        intent.putExtra(DEPT_NAME, deptName);
        activity.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling pending requests here keeps their callbacks from touching the binding of a
        // destroyed screen.
        disposables.dispose();
        removeCatchActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_doctor);
        // Resets the shared schedule ids to 0 each time this list opens.
        Constant.scheduleId = 0L;
        Constant.scheduleSonId = 0L;
        deptName = getIntent().getStringExtra(DEPT_NAME);

        initListener();

        // Posting the first load defers it until the layout is attached, so the spinner switched
        // on in refreshData shows; pull-to-refresh passes false because the layout already shows
        // its own spinner.
        binding.swipeSelectDoc.post(new Runnable() {
            @Override
            public void run() {
                refreshData(true);
            }
        });
        binding.swipeSelectDoc.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData(false);
            }
        });
        addCatchActivity(this);
    }

    /**
     * Resets paging to page 1 and requests it; isRefresh makes the response replace the list
     * rather than append to it.
     */
    private void refreshData(boolean isShow) {
        if (isShow) {
            binding.swipeSelectDoc.setRefreshing(true);
        }
        isFinish = false;
        pagerIndex = 1;
        isRefresh = true;
        isLoading = false;
        getConsList(String.valueOf(pagerNumber), String.valueOf(pagerIndex),
                "okAuth", hosptalName, deptName, jobTitle, startPrice, endPrice);
    }

    /**
     * Runs the request on an IO thread and handles the result on the main thread; the first
     * argument is the page size and the second the page index.
     */
    private void getConsList(String page, String index, String auth, String hospital,
                             String dept, String job, String priceStart, String priceEnd) {
        IUserInterface userInterface = MyRetrofit.getRetrofit("https://service.example:9090/").create(IUserInterface.class);
        Observable<DocInfo> observable = userInterface.getAll(page, index, auth, hospital, dept, job, priceStart, priceEnd);
        observable.subscribeOn(Schedulers.io())  //请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())  //请求完成后在主线程更显UI
                .subscribe(new Observer<DocInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        LogUtil.i("LogInterceptor 链接开始   ");
                    }

                    @Override
                    public void onNext(DocInfo docInfo) {
                        binding.swipeSelectDoc.setRefreshing(false);
                        if (docInfo.getCode() == 0) {
                            List<DocInfo.DataBean> data = docInfo.getData();
                            if (data != null) {
                                // With 10 rows a page and a total of 25, page 1 gives 10 and page
                                // 2 gives 20, neither above 25, while page 3 gives 30 and ends
                                // paging; a total of exactly 20 leaves isFinish false after page
                                // 2, so one more page is requested.
                                if (pagerIndex * pagerNumber > docInfo.getPage().getTotalItem()) {
                                    //没有更多的数据了
                                    isFinish = true;
                                }
                                if (isRefresh) {
                                    //下拉刷新
                                    infoList.removeAll(infoList);
                                    isRefresh = false;
                                }
                                isLoading = false;
                                // Recorded before appending, so UpdateItem receives the index
                                // where the new rows start.
                                oldSize = infoList.size();
                                infoList.addAll(data);
                            } else {
                                //为null
                                if (isRefresh) {
                                    infoList.clear();
                                    isRefresh = false;
                                }
                                isLoading = false;
                                // A response without a data list counts as the last page, so later
                                // scrolls stop requesting.
                                isFinish = true;
                                oldSize = infoList.size();
                            }
                            showList();
                        } else {
                            // The message is shown from its sixth character on.
                            toastFailure(docInfo.getMsg().substring(5, docInfo.getMsg().length()));
                            // An empty infoList means no rows are shown yet, so the list is built or
                            // updated as usual. Otherwise the adapter is told the load failed, and
                            // the rows already shown are kept.
                            if (infoList.isEmpty()) {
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
                        // As with a non-zero code, an empty list still goes through showList,
                        // while rows already shown stay and loadFail is called; isLoading is not
                        // reset here, so the scroll listener stays blocked until onFailItemClick
                        // retries or a refresh runs.
                        toastFailure(getString(R.string.network_error));
                        binding.swipeSelectDoc.setRefreshing(false);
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

    private void showList() {
        // The first call creates the adapter, a linear layout manager and the paging scroll
        // listener; later calls only push data into the existing adapter.
        if (adapter == null) {
            adapter = new SelectDoctorAdapter(infoList, this, 100, "暂无数据");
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
                    int last = manager.findLastVisibleItemPosition();
                    // Reaching the last adapter position while no request is pending starts the
                    // next page; isLoading is set first, so scroll events during the request do
                    // nothing.
                    if (last + 1 == adapter.getItemCount()) {
                        //表示滚动到最后一条数据了
                        if (!isLoading) {
                            isLoading = true;
                            loadMoreData();
                        }
                    }
                }
            });
        } else {
            // Page 1 means a first load or a refresh, so the whole list is handed over; later
            // pages are updated from oldSize on.
            if (pagerIndex == 1) {
                adapter.Update(infoList);
            } else {
                adapter.UpdateItem(oldSize, infoList);
            }
        }
        // Reached on every path, so the adapter always gets the current isFinish.
        adapter.setDataNoMore(isFinish);
    }

    private void loadMoreData() {
        // The scroll listener has already set isLoading, and neither the refresh case nor the
        // finished case clears it, so after the last page no request is made until refreshData
        // resets it.
        if (!isRefresh) {//不是正在刷新中
            if (!isFinish) {//数据没有加载完毕
                pagerIndex = pagerIndex + 1;
                adapter.setDataNoMore(isFinish);
                getConsList(String.valueOf(pagerNumber), String.valueOf(pagerIndex),
                        "okAuth", hosptalName, deptName, jobTitle, startPrice, endPrice);
            } else {
                adapter.setDataNoMore(isFinish);
            }
        }
    }


    private void initListener() {
        binding.imgBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (AntiShake.check(view.getId()))
            return;
        int viewId = view.getId();
        if (viewId == R.id.imgBack) {
            onBackPressed();
        }

    }

    @Override
    public void onItemClick(View child, int position) {
        if (AntiShake.check(child.getId()))
            return;
        // The tapped doctor is stored in Constant.docInfo even when its id is 0, but the detail
        // screen opens only for a non-zero id.
        long docId = infoList.get(position).getId();
        Constant.docInfo = null;
        Constant.docInfo = infoList.get(position);
        if (docId != 0) {
            DoctorDetailsActivity.action(SelectDoctorActivity.this, docId);
        } else {
            toastFailure("服务器无数据，请稍候再试");
        }
    }

    @Override
    public void onFailItemClick() {
        // Retries the same pagerIndex that failed, because the index was advanced before the
        // failed request; on success the rows are appended from oldSize as usual.
        getConsList(String.valueOf(pagerNumber), String.valueOf(pagerIndex),
                "okAuth", hosptalName, deptName, jobTitle, startPrice, endPrice);
    }

    @Override
    public void onImageClick(View child, int position) {

        if (AntiShake.check(child.getId()))
            return;
        // The doctor and phone are stored in Constant before prices are checked, so they stay set
        // even when no screen opens; applyName is set only when the screen opens.
        Constant.docInfo = null;
        long docId = infoList.get(position).getId();
        Constant.docInfo = infoList.get(position);
        Constant.docPhone = Constant.docInfo.getUserPhone();

        // Picks the price of the NORMAL entry. If several match, the last one wins. If none match,
        // Constant.specialPrice stays null and no screen opens.
        List<DocInfo.DataBean.DiagCostSetEntityBean> costSetEntity = Constant.docInfo.getDiagCostSetEntity();
        if (Constant.docInfo != null && Constant.docInfo.getDiagCostSetEntity() != null
                && Constant.docInfo.getDiagCostSetEntity().size() > 0) {
            Constant.specialPrice = null;
            for (DocInfo.DataBean.DiagCostSetEntityBean s : costSetEntity) {
                if (s.getDiagType().equals("NORMAL")) {
                    Constant.specialPrice = s.getPrice();
                }
            }
            if (docId != 0 && Constant.specialPrice != null) {
                Constant.applyName = "EXPERT_NORMAL";
                DescriptionActivity.action(SelectDoctorActivity.this, docId);
            } else {
                toastFailure("服务器无数据，请稍候再试");
            }
        } else {
            toastFailure("数据错误！");
        }
        // Logged after both branches, so when this doctor has no cost list it shows the price left
        // from an earlier tap, since specialPrice is reset only in the non-empty branch.
        LogUtil.e("价格:    " + Constant.specialPrice);
    }

    @Override
    public void onVideoClick(View child, int position) {

        //跳转视频通话预约诊疗页
        if (AntiShake.check(child.getId()))
            return;
        // Mirrors onImageClick but takes the VIDEO entry, the last match winning; a doctor whose
        // cost list holds only a NORMAL entry ends with specialPrice null, so the failure toast
        // shows and no screen opens.
        Constant.docInfo = null;
        long docId = infoList.get(position).getId();
        Constant.docInfo = infoList.get(position);
        Constant.docPhone = Constant.docInfo.getUserPhone();
        List<DocInfo.DataBean.DiagCostSetEntityBean> costSetEntity = Constant.docInfo.getDiagCostSetEntity();
        if (Constant.docInfo != null && Constant.docInfo.getDiagCostSetEntity() != null
                && Constant.docInfo.getDiagCostSetEntity().size() > 0) {
            Constant.specialPrice = null;
            for (DocInfo.DataBean.DiagCostSetEntityBean s : costSetEntity) {
                if (s.getDiagType().equals("VIDEO")) {
                    Constant.specialPrice = s.getPrice();
                }
            }
            if (docId != 0 && Constant.specialPrice != null) {
                Constant.applyName = "EXPERT_VIDEO";
                DocAppointmentActivity.action(this, docId);
            } else {
                toastFailure("服务器无数据，请稍候再试");
            }
        } else {
            toastFailure("数据错误！");
        }
        LogUtil.e("价格:    " + Constant.specialPrice);

    }

}
