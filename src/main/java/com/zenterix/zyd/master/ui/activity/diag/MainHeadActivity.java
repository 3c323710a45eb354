/*
 * Shows a paged list of health articles fetched through findAppHealthy, ten per page. refreshData
 * resets paging and calls getHeadList. Each successful result either replaces the list after a
 * refresh or is appended to it, and showList then creates the adapter on first use or pushes the
 * change. Scrolling to the last row calls loadMoreData, which advances pagerIndex and fetches the
 * next page unless a refresh is pending or all items are loaded. The flags isRefresh, isLoading
 * and isFinish are shared by the scroll listener, the loaders and the response handler, all of
 * which run on the main thread.
 */
package com.zenterix.zyd.master.ui.activity.diag;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.adapter.BaseAdapter;
import com.zenterix.zyd.master.adapter.MainHeadMoreAdapter;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.bean.BaseEntityList;
import com.zenterix.zyd.master.bean.MainHeadBean;
import com.zenterix.zyd.master.databinding.ActivityMainHeadBinding;
import com.zenterix.zyd.master.network.IUserInterface;
import com.zenterix.zyd.master.network.MyRetrofit;
import com.zenterix.zyd.master.util.LogUtil;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 健康头条列表：下拉刷新，滑到底部加载下一页，点击打开文章
 */
public class MainHeadActivity extends BaseActivity implements View.OnClickListener, BaseAdapter.MyClickListener {

    ActivityMainHeadBinding binding;

    /**
     * Size of infoList before the latest page was appended; showList uses it as the start of the
     * change.
     */
    private int oldSize;
    private List<MainHeadBean> infoList = new ArrayList<>();
    private MainHeadMoreAdapter adapter;

    /**
     * One-based page number sent with each request; refreshData sets it back to 1.
     */
    private int pagerIndex = 1;
    private int pagerNumber = 10;

    /**
     * Set once the server's total item count has been reached, and cleared by refreshData.
     */
    private boolean isFinish = false;
    /**
     * Set by the scroll listener before a load-more, and cleared by a successful response, so
     * repeated scroll events start only one request.
     */
    private boolean isLoading = false;
    /**
     * While true, the next successful response replaces infoList instead of appending to it, and
     * loadMoreData does nothing.
     */
    private boolean isRefresh = false;

    /**
     * Holds every request subscription, so onDestroy can dispose of them together.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_head);

        binding.text.setText("健康头条");
        binding.imgBack.setOnClickListener(this);

        // Posted so that the first load, with the spinner shown, starts once the view has been
        // laid out.
        binding.swipeArchives.post(new Runnable() {
            @Override
            public void run() {
                //显示正在刷新 请求数据
                refreshData(true);
            }
        });
        binding.swipeArchives.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull gesture already shows the spinner, so it is not set again here.
                refreshData(false);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (AntiShake.check(v.getId())) return;   //判断是否多次点击
        if (v.getId() == R.id.imgBack) {
            onBackPressed();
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
        isFinish = false;
        pagerIndex = 1;
        isRefresh = true;
        isLoading = false;
        getHeadList();
    }

    /**
     * 获取健康头条数据
     */
    private void getHeadList() {
        // The empty first argument and the current page index and size are sent as given; the
        // request runs on an IO thread and its result is handled on the main thread.
        MyRetrofit.getRetrofit("https://app.example:9090/")
                .create(IUserInterface.class)
                .findAppHealthy("", pagerIndex, pagerNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntityList<List<MainHeadBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                        LogUtil.i("LogInterceptor 链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntityList<List<MainHeadBean>> value) {
                        // The spinner is stopped on every response, whether it succeeded or not.
                        binding.swipeArchives.setRefreshing(false);
                        if (value.getCode() == 0) {
                            List<MainHeadBean> data = value.getData();
                            if (data != null) {
                                //判断是否加载完成
                                if (pagerIndex * pagerNumber > value.getPage().getTotalItem()) {
                                    // Example with 10 per page: a total of 25 gives 30 > 25 on
                                    // page 3, so loading stops; page 2 gives 20, so it continues.
                                    // With a total of exactly 20, page 2 gives 20, which is not
                                    // greater, so page 3 is still requested.
                                    isFinish = true;
                                }
                                if (isRefresh) {
                                    // Removing the list from itself empties it in place, keeping
                                    // the same list object that showList hands to the adapter.
                                    infoList.removeAll(infoList);
                                    isRefresh = false;
                                }
                                isLoading = false;
                                // Recorded before appending: with 10 rows on screen, oldSize is 10
                                // and page 2's rows start at index 10.
                                oldSize = infoList.size();
                                infoList.addAll(data);
                            } else {
                                // A refresh that returns no data still clears the list, leaving it
                                // empty.
                                if (isRefresh) {
                                    infoList.removeAll(infoList);
                                    isRefresh = false;
                                }
                                isLoading = false;
                                oldSize = infoList.size();
                            }
                            showList();
                        } else {
                            String msg = value.getMsg();
                            // A null message shows as empty text; a message of five or more
                            // characters is shown without its first five, so a message of exactly
                            // five characters becomes empty.
                            toastFailure(msg == null ? "" : (msg.length() >= 5 ? msg.substring(5) : msg));
                            // On failure pagerIndex and isLoading are left as they were, so
                            // onFailItemClick's getHeadList asks for the same page again. With
                            // rows already on screen they are kept, and only adapter.loadFail is
                            // called.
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
                        // Handled like a non-zero code, except that the message is the fixed
                        // network error text.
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

    private void showList() {
        if (adapter == null) {
            // Built once around infoList itself; later calls only update it.
            adapter = new MainHeadMoreAdapter(infoList, this, 350, "暂无数据");
            adapter.setMyChildClickListener(this);
            final LinearLayoutManager manager = new LinearLayoutManager(this);
            binding.recyclerArchives.setLayoutManager(manager);
            binding.recyclerArchives.setAdapter(adapter);
            //添加上拉加载监听
            binding.recyclerArchives.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    int lastVisibleItem = manager.findLastVisibleItemPosition();
                    //判断是否滚动到底部
                    if (lastVisibleItem + 1 == adapter.getItemCount()) {
                        if (!isLoading) {
                            isLoading = true;
                            loadMoreData();
                        }
                    }
                }
            });
        } else {
            // Page 1 means a first load or a refresh, so the whole list is replaced; later pages
            // are updated from oldSize onward.
            if (pagerIndex == 1) {
                adapter.Update(infoList);
            } else {
                adapter.UpdateItem(oldSize, infoList);
            }
        }
        // Runs on both branches, so the adapter receives the current isFinish after each response.
        adapter.setDataNoMore(isFinish);
    }

    /**
     * 加载下一页数据
     */
    private void loadMoreData() {
        // Nothing is requested while a refresh is pending, and isLoading stays true until a
        // successful response sets it to false.
        if (!isRefresh) {
            if (!isFinish) {
                // Advanced before the request, for example from 1 to 2 for the second page.
                pagerIndex++;
                adapter.setDataNoMore(false);
                getHeadList();
            } else {
                adapter.setDataNoMore(true);
            }
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        if (AntiShake.check(view.getId())) return;
        // position indexes infoList; the article address is built from that row's healthyId and
        // opened in ADNoActionActivity, which blocks links inside the page.
        ADNoActionActivity.action(this, "健康头条", "https://app.example:9090/embed/health_article/" + infoList.get(position).getHealthyId());
    }

    @Override
    public void onFailItemClick() {
        // 重试当前页
        getHeadList();
    }

    @Override
    protected void onDestroy() {
        // Disposes of pending requests before the activity finishes tearing down, so no response
        // handler runs afterwards.
        compositeDisposable.clear();
        super.onDestroy();
    }
}
