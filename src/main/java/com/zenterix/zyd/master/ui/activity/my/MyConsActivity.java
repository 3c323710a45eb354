/*
 * Loads the user's consultation records page by page from the cons endpoint and shows them in a
 * RecyclerView inside a SwipeRefreshLayout. refreshData resets the paging state and asks for page
 * 1. Scrolling to the last row calls loadMoreData, which advances pagerIndex and asks for the next
 * page. Each response arrives in onNext, which clears or appends to infoList and then calls
 * showList; showList builds the adapter on first use and afterwards sends either a full update or
 * an append that starts at oldSize. The flags isRefresh, isLoading and isFinish are shared by
 * these paths and decide whether another page may be requested.
 */
package com.zenterix.zyd.master.ui.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.adapter.MyConsAdapter;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.bean.BaseEntityList;
import com.zenterix.zyd.master.bean.MyConsBean;
import com.zenterix.zyd.master.databinding.ActivityMyFollowUpBinding;
import com.zenterix.zyd.master.network.IBusinessInterface;
import com.zenterix.zyd.master.network.MyRetrofit;
import com.zenterix.zyd.master.ui.im.ImActivity;
import com.zenterix.zyd.master.util.LogUtil;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MyConsActivity extends BaseActivity implements View.OnClickListener, MyConsAdapter.MyChildClickListener {

    ActivityMyFollowUpBinding binding;
    private MyConsAdapter adapter;
    private List<MyConsBean> infoList = new ArrayList<>();
    /**
     * Row count before the latest page was appended. UpdateItem uses it as the first new position.
     */
    private int oldSize;
    /**
     * 1-based page number sent to the server; it is reset to 1 on refresh and goes up by one for
     * each load-more.
     */
    private int pagerIndex = 1;
    /**
     * Page size sent with every request.
     */
    private int pagerNumber = 10;
    private int pagerNum = 0;
    /**
     * Set once the server has no more rows; while it is true, loadMoreData stops asking for pages.
     */
    private boolean isFinish = false;
    /**
     * Guards the scroll listener so that reaching the bottom starts only one load; it is cleared
     * when a response is applied.
     */
    private boolean isLoading = false;
    /**
     * True from a refresh until its response arrives; it tells onNext to drop the old rows first
     * and makes loadMoreData do nothing in the meantime.
     */
    private boolean isRefresh = false;
    /**
     * Subscription of the request in flight, kept so that a refresh or onDestroy can cancel it.
     */
    private Disposable consDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_follow_up);
        binding.text.setText("我的会诊");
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
     * isFirst only decides whether the spinner is shown by hand; the reset below applies to both
     * the first load and pull-to-refresh.
     */
    private void refreshData(boolean isFirst) {
        if (isFirst) {
            binding.swipeArchives.setRefreshing(true);
        }
        // Cancels a load that is still in flight, so an older page cannot land after the list has
        // been reset.
        if (consDisposable != null) {
            consDisposable.dispose();
        }
        isFinish = false;
        pagerIndex = 1;
        isRefresh = true;
        isLoading = false;
        getConsList();
    }


    private void getConsList() {
        // Requests page pagerIndex of size pagerNumber on an IO thread and handles the result on
        // the main thread, where the views can be touched.
        MyRetrofit.getRetrofit("https://api.clinic.example:9090/").create(IBusinessInterface.class)
                .cons(pagerIndex, pagerNumber, "ALL", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntityList<List<MyConsBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        consDisposable = d;
                        LogUtil.i("LogInterceptor 链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntityList<List<MyConsBean>> value) {
                        binding.swipeArchives.setRefreshing(false);
                        if (value.getCode() == 0) {
                            List<MyConsBean> listData = value.getData();
                            if (listData != null) {
                                // The list is done once the fetched pages cover the total. With 25
                                // items in all, page 3 gives 3 × 10 = 30 > 25 and sets isFinish;
                                // page 2 gives 20, which is not more than 25.
                                if (pagerIndex * pagerNumber > value.getPage().getTotalItem()) {//判断是否加载完成
                                    isFinish = true;
                                }
                                if (isRefresh) {
                                    // Clears the list in place, so the list object handed to the
                                    // adapter stays the same one.
                                    infoList.removeAll(infoList);
                                    isRefresh = false;
                                }
                                isLoading = false;
                                // Records the row count before the append so showList can announce
                                // only the new rows; 10 old rows plus a page of 10 gives oldSize
                                // 10.
                                oldSize = infoList.size();
                                infoList.addAll(listData);
                            } else {
                                if (isRefresh) {
                                    infoList.removeAll(infoList);
                                    isRefresh = false;
                                }
                                isLoading = false;
                                oldSize = infoList.size();
                            }
                            showList();
                        } else {
                            // On a non-zero code the server message is shown without its first
                            // five characters. An empty list still goes through showList so the
                            // adapter gets built; otherwise the adapter switches to its
                            // load-failed state.
                            toast(value.getMsg().substring(5));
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
                        // Network failures follow the same empty-list or load-failed choice as a
                        // non-zero code.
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
     * The first call builds the adapter over infoList, attaches it and installs the load-more
     * scroll listener; later calls only update the adapter.
     */
    private void showList() {
        if (adapter == null) {
            adapter = new MyConsAdapter(infoList, this, 350, "暂无数据");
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
                    // already running; isLoading blocks repeats while the user keeps scrolling.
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
            // Page 1 means a refresh, so the whole list is replaced; later pages are appended
            // starting at oldSize.
            if (pagerIndex == 1) {
                adapter.Update(infoList);
            } else {
                adapter.UpdateItem(oldSize, infoList);
            }
        }
        // After every update, tells the adapter whether more pages remain.
        adapter.setDataNoMore(isFinish);
    }

    /**
     * Ignored while a refresh is pending, because page 1 is about to replace the list. Otherwise
     * it asks for the next page, or, when isFinish is set, only shows the no-more state.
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
     * Opens the chat screen for the tapped row. Its applyId is passed as a string under
     * orderNumber, with imType set to consRemote.
     */
    @Override
    public void onChatClick(View view, int index) {
        if (AntiShake.check(view.getId())) return;
        Intent intent = new Intent(this, ImActivity.class);
        intent.putExtra("orderNumber", "" + infoList.get(index).getApplyId());//订单ID
        intent.putExtra("imType", "consRemote");
        startActivity(intent);
    }

    /**
     * Opens the report screen for the tapped row's applyId.
     */
    @Override
    public void onLookClick(View view, int index) {
        if (AntiShake.check(view.getId())) return;
        ConsReportActivity.action(this, infoList.get(index).getApplyId());
    }

    /**
     * Only the repeat-click check runs; a row tap does nothing else.
     */
    @Override
    public void onItemClick(View view, int index) {
        if (AntiShake.check(view.getId())) return;
    }

    /**
     * Retries the request with the current pagerIndex, so a failed load-more page is asked for
     * again instead of being skipped.
     */
    @Override
    public void onFailItemClick() {
        getConsList();
    }

    /**
     * Cancels the pending request so its callbacks do not update the views of a destroyed
     * activity.
     */
    @Override
    protected void onDestroy() {
        if (consDisposable != null) {
            consDisposable.dispose();
        }
        super.onDestroy();
    }
}
