/*
 * Loads report records from the iReport endpoint, with applyFinishType set to DONE, page by page
 * into a RecyclerView inside a SwipeRefreshLayout. refreshData resets paging and fetches page 1,
 * and the scroll listener calls loadMoreData to fetch the next page. onNext clears or appends to
 * infoList, then calls showList, which builds the adapter once and updates it afterwards. The
 * flags isRefresh, isLoading and isFinish are shared by these paths. The end of the data is
 * detected from a short page, not from a total count.
 */
package com.zenterix.zyd.master.ui.activity.my;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.adapter.AnswerListAdapter;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.bean.BaseEntityList;
import com.zenterix.zyd.master.bean.MyReportBean;
import com.zenterix.zyd.master.databinding.ActivityMyFollowUpBinding;
import com.zenterix.zyd.master.network.IBusinessInterface;
import com.zenterix.zyd.master.network.MyRetrofit;
import com.zenterix.zyd.master.util.LogUtil;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MyFocusActivity extends BaseActivity implements View.OnClickListener, AnswerListAdapter.MyChildClickListener {

    ActivityMyFollowUpBinding binding;
    private AnswerListAdapter adapter;
    private List<MyReportBean> infoList = new ArrayList<>();
    /**
     * Row count before the latest append. It is the start position for UpdateItem.
     */
    private int oldSize;
    /**
     * 1-based page number sent to the server; it is reset to 1 on refresh and goes up by one for
     * each load-more.
     */
    private int pagerIndex = 1;
    private int pagerNumber = 10;
    private int pagerNum = 0;
    /**
     * Set once a short page arrives; while it is true, loadMoreData stops asking for pages.
     */
    private boolean isFinish = false;
    /**
     * Keeps one bottom-of-list scroll from starting several loads; cleared when a response is
     * applied.
     */
    private boolean isLoading = false;
    /**
     * True from a refresh until its result arrives; it makes onNext drop the old rows and makes
     * loadMoreData skip paging.
     */
    private boolean isRefresh = false;
    /**
     * Status filter sent with every request.
     */
    String applyFinishType = "DONE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_follow_up);
        binding.text.setText("我的关注");
        initListener();
        // Posted to the view's queue so the first load and its spinner start after the layout is
        // attached.
        binding.swipeArchives.post(new Runnable() {
            @Override
            public void run() {
                refreshData(true);
            }
        });
        // A pull gesture already shows the spinner, so refreshData is called with false.
        binding.swipeArchives.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData(false);
            }
        });
    }

    private void initListener() {
        binding.imgBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (AntiShake.check(v.getId())) return;
        int id = v.getId();
        if (id == R.id.imgBack) {
            onBackPressed();
        }
    }


    /**
     * Resets paging to page 1 and marks a refresh so the next result replaces the list; isFirst
     * only decides whether the spinner is shown by hand.
     */
    private void refreshData(boolean isFirst) {
        if (isFirst) {
            binding.swipeArchives.setRefreshing(true);
        }
        isFinish = false;
        pagerIndex = 1;
        isRefresh = true;
        isLoading = false;
        getConsList();
    }


    private void getConsList() {
        // Fetches page pagerIndex on an IO thread and applies the result on the main thread, where
        // the views can be touched.
        MyRetrofit.getRetrofit("https://api.clinic.example:9090/").create(IBusinessInterface.class)
                .iReport(pagerIndex, pagerNumber, applyFinishType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntityList<List<MyReportBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtil.i("LogInterceptor 链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntityList<List<MyReportBean>> value) {
                        binding.swipeArchives.setRefreshing(false);
                        if (value.getCode() == 0) {
                            // A null data field is treated as an empty page, so the refresh and
                            // append steps below still run.
                            List<MyReportBean> listData = value.getData() != null ? value.getData() : new ArrayList<>();
                            // A page shorter than the page size is taken as the last one: 7 rows
                            // with pagerNumber 10 sets isFinish, while a full page of 10 leaves
                            // paging open.
                            if (listData.size() < pagerNumber) {//判断是否加载完成
                                isFinish = true;
                            }
                            if (isRefresh) {
                                // Clears the list in place, so the list object handed to the
                                // adapter stays the same one.
                                infoList.removeAll(infoList);
                                isRefresh = false;
                            }
                            isLoading = false;
                            // Records the row count before the append; 10 old rows plus a new page
                            // gives oldSize 10, the first new position.
                            oldSize = infoList.size();
                            infoList.addAll(listData);
                            showList();
                        } else {
                            // The server message is shown without its first five characters. An
                            // empty list still goes through showList so the adapter gets built;
                            // otherwise the adapter switches to its load-failed state.
                            toastFailure(value.getMsg().substring(5));
                            if (infoList.isEmpty()) {
                                showList();
                            }else {
                                if (adapter!=null){
                                    adapter.loadFail();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network failures show a generic message, then make the same empty-list
                        // or load-failed choice.
                        toastFailure(getString(R.string.network_error));
                        binding.swipeArchives.setRefreshing(false);
                        if (infoList.isEmpty()) {
                            showList();
                        }else {
                            if (adapter!=null){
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
     * The first call builds the adapter over infoList and installs the load-more scroll listener;
     * later calls only update it.
     */
    private void showList() {
        if (adapter == null) {
            adapter = new AnswerListAdapter(infoList, this, 350, "暂无数据");
            adapter.setMyChildClickListener(this);
            LinearLayoutManager manager = new LinearLayoutManager(this);
            binding.recyclerArchives.setLayoutManager(manager);
            binding.recyclerArchives.setAdapter(adapter);
            //添加上拉加载监听
            binding.recyclerArchives.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // When the last adapter position is visible, a load starts unless one is
                    // already running.
                    int lastVisibleItem = manager.findLastVisibleItemPosition();
                    //判断是否滚动到底部
                    if (lastVisibleItem + 1 == adapter.getItemCount()) {
                        //加载更多功能的代码
                        if (!isLoading) {
                            isLoading = true;
                            loadMoreData();
                        }
                    }
                }
            });
        } else {
            // Page 1 means a refresh, so the whole list is replaced; later pages are appended from
            // oldSize.
            if (pagerIndex == 1) {
                adapter.Update(infoList);
            } else {
                adapter.UpdateItem(oldSize, infoList);
            }
        }
        adapter.setDataNoMore(isFinish);
    }

    /**
     * Does nothing while a refresh is pending. Otherwise it asks for the next page, or, once
     * isFinish is set, only shows the no-more state.
     */
    private void loadMoreData() {
        if (!isRefresh) {
            if (!isFinish) {
                pagerIndex += 1;
                adapter.setDataNoMore(isFinish);
                getConsList();
            } else {
                //设置加载完成时的刷新布局内容
                adapter.setDataNoMore(isFinish);
            }
        }
    }

    /**
     * onAgainClick and onItemClick have empty bodies, so these adapter callbacks have no effect on
     * this screen.
     */
    @Override
    public void onAgainClick(View view, int index) {

    }

    @Override
    public void onItemClick(View view, int index) {
    }

    /**
     * Retries the request with the current pagerIndex, so a failed load-more page is asked for
     * again.
     */
    @Override
    public void onFailItemClick() {
        getConsList();
    }
}
