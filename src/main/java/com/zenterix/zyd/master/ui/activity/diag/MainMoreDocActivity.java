/*
 * Shows a paged list of DocInfo.DataBean records in a RecyclerView, fetched through Retrofit and
 * RxJava. onCreate posts refreshData(true), which resets the paging state and calls getConsList.
 * Its observer either clears or appends to infoList and then calls showList. showList builds the
 * adapter once and attaches a scroll listener that calls loadMoreData when the last row becomes
 * visible. The fields pagerIndex, isRefresh, isLoading, isFinish and oldSize are shared by these
 * callbacks and keep them in step. Tapping a row stores the record in Constant.docInfo and opens
 * the details screen with its id.
 */
package com.zenterix.zyd.master.ui.activity.diag;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.adapter.BaseAdapter;
import com.zenterix.zyd.master.adapter.MainMoreDocAdapter;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.bean.DocInfo;
import com.zenterix.zyd.master.databinding.ActivityMyFollowUpBinding;
import com.zenterix.zyd.master.network.IUserInterface;
import com.zenterix.zyd.master.network.MyRetrofit;
import com.zenterix.zyd.master.ui.activity.specialist_diag.MainDocDetailsActivity;
import com.zenterix.zyd.master.util.LogUtil;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;

import java.util.ArrayList;
import java.util.List;

public class MainMoreDocActivity extends BaseActivity implements View.OnClickListener, BaseAdapter.MyClickListener {


    ActivityMyFollowUpBinding binding;

    /**
     * Size of infoList just before the latest page was appended, so UpdateItem knows where the new
     * rows start.
     */
    private int oldSize;
    private List<DocInfo.DataBean> infoList = new ArrayList<>();
    private MainMoreDocAdapter adapter;

    /**
     * pagerIndex is 1-based and goes up by one per loaded page; pagerNumber is the page size sent
     * to the server.
     */
    private int pagerIndex = 1;
    private int pagerNumber = 10;
    private int pagerNum = 0;

    /**
     * isFinish marks the last page as reached, isLoading stops the scroll listener from firing
     * twice for one page, and isRefresh tells the next response to clear the list first.
     */
    private boolean isFinish = false;
    private boolean isLoading = false;
    private boolean isRefresh = false;
    /**
     * The current request's subscription, kept so a new refresh or onDestroy can cancel it.
     */
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_follow_up);

        binding.text.setText("医生列表");

        initListener();
        // Posting runs after the layout is attached, so the refresh spinner set inside refreshData
        // is actually shown on first entry.
        binding.swipeArchives.post(new Runnable() {
            @Override
            public void run() {
                //显示正在刷新 请求数据
                refreshData(true);
            }
        });

        // The pull gesture already shows the spinner, so the spinner is not set again here.
        binding.swipeArchives.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //请求加载数据
                refreshData(false);
            }
        });
        addCatchActivity(MainMoreDocActivity.this);
    }

    private void initListener() {
        binding.imgBack.setOnClickListener(MainMoreDocActivity.this);
    }

    @Override
    public void onClick(View v) {
        if (AntiShake.check(v.getId())) return;   //判断是否多次点击
        switch (v.getId()) {

            case R.id.imgBack:
                onBackPressed();
                break;

        }
    }

    /**
     * 下拉刷新界面数据
     *
     * @param isStart 是否显示刷新动画
     */
    private void refreshData(boolean isStart) {
        if (isStart) {
            binding.swipeArchives.setRefreshing(true);
        }
        // Cancels any request still running, so a late response for an older page cannot append
        // after the reset.
        if (disposable != null) {
            disposable.dispose();
        }
        isFinish = false;
        pagerIndex = 1;
        isRefresh = true;
        isLoading = false;
        getConsList();
    }

    /**
     * 获取医生列表数据
     */
    private void getConsList() {
        Retrofit retrofit = MyRetrofit.getRetrofit("https://service.example:9090/");
        IUserInterface myInterface = retrofit.create(IUserInterface.class);
        //参数书写
        String page = String.valueOf(pagerIndex);
        String page_size = String.valueOf(pagerNumber);
        String token = "okAuth";
        // page_size is passed before page, and the remaining filter arguments are empty strings.
        // Work runs on the io scheduler and callbacks on the main thread because they touch views.
        Observable<DocInfo> observable = myInterface.getAll(
                page_size,
                page,
                token,
                "",
                "",
                "",
                "",
                ""
        );

        //线程调度
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<DocInfo>() {


            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                LogUtil.i("LogInterceptor 链接开始   ");
            }

            @Override
            public void onNext(DocInfo doctorListInfoBaseData) {
                binding.swipeArchives.setRefreshing(false);
                // A code of 0 is the success case; any other code falls through to the error path
                // below.
                if (doctorListInfoBaseData.getCode() == 0) {
                    List<DocInfo.DataBean> data = doctorListInfoBaseData.getData();
                    if (null != data) {
                        // Example: page 3 with size 10 gives 30; if totalItem is 25, isFinish
                        // becomes true. If totalItem is exactly 30, isFinish stays false and one
                        // more page is requested.
                        int number = pagerIndex * pagerNumber;
                        if (number > doctorListInfoBaseData.getPage().getTotalItem()) {
                            isFinish = true;
                        }
                        // The list is cleared only on the first response after a refresh, and the
                        // flag is dropped so later pages append.
                        if (isRefresh) {
                            //移除所有数据
                            infoList.removeAll(infoList);
                            isRefresh = false;
                        }

                        //设置是否正在加载数据
                        isLoading = false;
                        //获得旧数据长度
                        oldSize = infoList.size();
                        //追加新数据
                        infoList.addAll(data);
                    } else {
                        infoList = new ArrayList<>();
                    }
                    showList();
                } else {
                    toast(doctorListInfoBaseData.getMsg().substring(5));

                    //刷新错误
                    if (infoList.isEmpty()) {
                        // With nothing on screen, showList lets the adapter draw its empty state;
                        // otherwise loadFail marks the footer as failed so the user can retry.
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
                // Same display handling as a non-zero server code, after a generic network-error
                // toast.
                toastFailure(getString(R.string.network_error));
                binding.swipeArchives.setRefreshing(false);
                //刷新错误
                if (infoList.isEmpty()) {
                    showList();
                } else {
                    if (adapter != null) {
                        adapter.loadFail();
                    }
                }
                LogUtil.i("链接错误   " + e.getMessage());
            }

            @Override
            public void onComplete() {
                LogUtil.i(" 链接结束   ");
            }
        });
    }

    private void showList() {

        // On the first call the adapter, layout manager and scroll listener are created together;
        // later calls only update the adapter.
        if (adapter == null) {
            adapter = new MainMoreDocAdapter(infoList, MainMoreDocActivity.this, 350, "暂无数据");
            adapter.setMyChildClickListener(MainMoreDocActivity.this);
            final LinearLayoutManager manager = new LinearLayoutManager(MainMoreDocActivity.this);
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
                    int lastVisibleItem = manager.findLastVisibleItemPosition();
                    int totalItemCount = adapter.getItemCount();
                    // Example: with 11 items, reaching index 10 triggers a load; isLoading then
                    // blocks further calls until the response resets it.
                    if (lastVisibleItem + 1 == totalItemCount) {
                        if (!isLoading) {
                            //设置底部自动显示正在加载中
                            isLoading = true;
                            loadMoreData();
                        }
                    }
                }
            });
        } else {
            // Page 1 means a refresh, so the adapter replaces everything; later pages insert from
            // oldSize onward.
            if (pagerIndex == 1) {
                adapter.Update(infoList);
            } else {
                adapter.UpdateItem(oldSize, infoList);
            }
        }
        // Runs on both branches so the footer always matches the current isFinish.
        adapter.setDataNoMore(isFinish);
    }

    /**
     * 加载下一页数据
     */
    private void loadMoreData() {
        //没有正在进行下拉刷新时
        if (!isRefresh) {
            //数据是否加载完成
            if (!isFinish) {

                // The page number is raised before the request, and getConsList reads it when
                // building the query.
                pagerIndex++;
                adapter.setDataNoMore(false);

                //获取医生列表数据
                getConsList();

            } else {
                // No further request is made; the footer only shows that nothing more is
                // available.
                adapter.setDataNoMore(true);
            }
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        if (AntiShake.check(view.getId())) return;   //判断是否多次点击
        // An id of 0 is treated as an empty record and does not open the details screen.
        long id = infoList.get(position).getId();
        Constant.docInfo = null;
        // The selected record is shared with the details screen through this static field.
        Constant.docInfo = infoList.get(position);
        if (id != 0) {
            MainDocDetailsActivity.action(MainMoreDocActivity.this, id);
        } else {
            toastFailure("服务器无数据，请稍候再试");
        }
    }

    @Override
    public void onFailItemClick() {
        // Retries with the current pagerIndex, so the failed page is requested again rather than
        // the next one.
        getConsList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a pending request from calling back into views after the activity is gone.
        if (disposable != null) {
            disposable.dispose();
        }
        // Pairs with addCatchActivity in onCreate.
        removeCatchActivity(MainMoreDocActivity.this);
    }
}
