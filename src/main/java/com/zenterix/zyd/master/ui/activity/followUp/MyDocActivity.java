/*
 * Lists the user's doctors from a single friendList("DOCTOR") request and opens a chat with the
 * doctor that is tapped. onCreate runs refreshData once after the layout is posted and again on
 * each pull-to-refresh. refreshData resets the flags and calls getConsList, whose success path
 * replaces infoList during a refresh and passes it to showList. showList creates the adapter and
 * scroll listener once, afterwards only updates the adapter, and reports isFinish to it. Each
 * subscription goes into a CompositeDisposable that onDestroy clears.
 */
package com.zenterix.zyd.master.ui.activity.followUp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.adapter.MyDocAdapter;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.bean.BaseEntity;
import com.zenterix.zyd.master.bean.friendListBean;
import com.zenterix.zyd.master.databinding.ActivityMyFollowUpBinding;
import com.zenterix.zyd.master.network.IUserInterface;
import com.zenterix.zyd.master.network.MyRetrofit;
import com.zenterix.zyd.master.ui.im.ImActivity;
import com.zenterix.zyd.master.util.LogUtil;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;

import java.util.ArrayList;
import java.util.List;

public class MyDocActivity extends BaseActivity implements View.OnClickListener, MyDocAdapter.MyChildClickListener {


    ActivityMyFollowUpBinding binding;
    /**
     * Passed to the adapter when it is created. onError swaps in a new empty list when nothing has
     * been shown yet.
     */
    private List<friendListBean> infoList = new ArrayList<>();
    private MyDocAdapter adapter;
    private int pagerIndex = 1;//查看第几页的数据
    private int pagerNumber = 10;//页数的容量
    private int pagerNum = 0;
    /**
     * Holds the list size after the last successful load. 0 tells the failure paths that nothing
     * has been shown yet.
     */
    private int oldSize;
    /**
     * Set to true by every non-null successful response. Later scrolls to the end then only call
     * setDataNoMore instead of fetching again.
     */
    private boolean isFinish = false;//是否加载完
    private boolean isLoading = false;//正在加载
    /**
     * While true, the next successful response empties infoList before appending, so a refresh
     * replaces the list instead of growing it.
     */
    private boolean isRefresh = false;
    private String name = "";
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_follow_up);
        binding.text.setText("我的医生");
        setListener();
        // Posting defers the first load until the swipe layout is attached, so that its spinner
        // appears.
        binding.swipeArchives.post(new Runnable() {
            @Override
            public void run() {
                refreshData(true);
            }
        });
        binding.swipeArchives.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Passes false because the swipe gesture already shows its own spinner.
                refreshData(false);
            }
        });
    }

    private void setListener() {
        binding.imgBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.imgBack) {
            onBackPressed();
        }
    }

    private void refreshData(boolean isShow) {
        if (isShow) {
            binding.swipeArchives.setRefreshing(true);
        }
        isFinish = false;
        isRefresh = true;
        isLoading = false;
        getConsList();
    }

    private void getConsList() {
        Retrofit retrofit = MyRetrofit.getRetrofit("https://api.example:9090/");
        IUserInterface iCommoInterface = retrofit.create(IUserInterface.class);

        iCommoInterface.friendList("DOCTOR")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity<List<friendListBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        LogUtil.i("LogInterceptor 链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntity<List<friendListBean>> baseResponse) {
                        binding.swipeArchives.setRefreshing(false);
                        if (baseResponse.getCode() == 0) {
                            List<friendListBean> baseList = baseResponse.getData();
                            if (baseList != null) {
                                isFinish = true;
                                if (isRefresh) {
                                    // Empties the list in place rather than replacing it, so the
                                    // reference handed to the adapter stays the same list.
                                    infoList.removeAll(infoList);
                                    isRefresh = false;
                                }
                                isLoading = false;
                                // This holds the size after appending. On failure, 0 means
                                // nothing was shown yet, so the empty view is rendered. Otherwise
                                // the adapter shows a failure item, and tapping it calls
                                // onFailItemClick.
                                infoList.addAll(baseList);
                                oldSize = infoList.size();
                            }
                            showList();
                        } else {
                            toast(baseResponse.getMsg().substring(5));
                            if (oldSize == 0) {
                                showList();
                            } else if (adapter != null) {
                                adapter.loadFail();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        toastFailure(getString(R.string.network_error));
                        binding.swipeArchives.setRefreshing(false);
                        if (oldSize == 0) {
                            // The adapter, if it already exists, receives this empty list through
                            // Update in showList.
                            infoList = new ArrayList<>();
                            showList();
                        } else if (adapter != null) {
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

    /**
     * Builds the adapter on first use, with "暂无数据" as its empty text. Later calls only pass the
     * current infoList to Update. In both cases the adapter is told whether loading has finished.
     */
    private void showList() {
        if (adapter == null) {
            adapter = new MyDocAdapter(infoList, this, 350, "暂无数据");
            adapter.setMyChildClickListener(this);
            LinearLayoutManager manager = new LinearLayoutManager(MyDocActivity.this);
            binding.recyclerArchives.setLayoutManager(manager);
            binding.recyclerArchives.addItemDecoration(new GridSpacingItemDecoration(1, 20, false));
            binding.recyclerArchives.setAdapter(adapter);
            binding.recyclerArchives.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Fires when the last item is visible, for example at position 9 of 10 items.
                    // isLoading stops repeated calls while the scrolling goes on.
                    if (manager.findLastVisibleItemPosition() + 1 == adapter.getItemCount()) {
                        if (!isLoading) {
                            isLoading = true;
                            loadMoreData();
                        }
                    }
                }
            });
        } else {
            adapter.Update(infoList);
        }
        adapter.setDataNoMore(isFinish);
    }

    /**
     * 加载更多
     */
    private void loadMoreData() {
        // Does nothing while a refresh is pending. Once isFinish is set, it only repeats
        // setDataNoMore(true).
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
    public void onApplyClick(View view, int position) {
        if (AntiShake.check(view.getId())) {
            return;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        if (AntiShake.check(view.getId())) {
            return;
        }
        Intent intent = new Intent(this, ImActivity.class);
        // The tapped position is used directly as an index into infoList, so adapter rows must
        // follow infoList order.
        intent.putExtra("orderNumber", infoList.get(position).getUserId() + Constant.userId);
        intent.putExtra("imType", "vipChat");
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Disposing the pending request first keeps its callbacks from touching the binding after
        // the screen is destroyed.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public void onFailItemClick() {
        // Repeats the same request without resetting any flags. With isRefresh false, a successful
        // response is appended to infoList.
        getConsList();
    }
}
