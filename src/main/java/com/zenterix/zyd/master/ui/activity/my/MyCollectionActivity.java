/*
 * Lists the user's reports, fetched page by page from the iReport endpoint with status DONE, with
 * pull-to-refresh and load-more on scroll. refreshData resets the paging state and getConsList
 * fetches the page in pagerIndex; its callback merges the results into infoList, and showList
 * pushes them into the adapter, creating it on the first call. The flags are shared between these
 * steps: isRefresh makes the next success replace the list, isLoading blocks a second load-more
 * while one is pending, and isFinish marks that no more pages exist.
 */
package com.zenterix.zyd.master.ui.activity.my;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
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

public class MyCollectionActivity extends BaseActivity implements View.OnClickListener, AnswerListAdapter.MyChildClickListener {
    ActivityMyFollowUpBinding binding;
    private AnswerListAdapter adapter;
    private List<MyReportBean> infoList = new ArrayList<>();
    //初始化分页加载需要的参数
    private int pagerIndex = 1, pagerNumber = 10, pagerNum = 0, oldSize;
    private boolean isFinish = false, isLoading = false, isRefresh = false;
    String applyFinishType = "DONE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_follow_up);
        binding.text.setText("我的授权");
        initListener();
        // Posted to the view's message queue so the first load and its spinner start after
        // onCreate returns.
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
    }

    private void initListener() {
        binding.imgBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (AntiShake.check(v.getId())) return;
        switch (v.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
        }
    }

    private void refreshData(boolean isRefreshShow) {
        // Only the initial load turns the spinner on here; a pull gesture already shows it.
        if (isRefreshShow) binding.swipeArchives.setRefreshing(true);
        isFinish = false;
        pagerIndex = 1;
        isRefresh = true;
        isLoading = false;
        getConsList();
    }

    private void getConsList() {
        MyRetrofit.getRetrofit("https://api.example:9090/").create(IBusinessInterface.class)
                .iReport(pagerIndex, pagerNumber, applyFinishType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseEntityList<List<MyReportBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                LogUtil.i("LogInterceptor 链接开始   ");
            }

            @Override
            public void onNext(BaseEntityList<List<MyReportBean>> baseEntity) {
                binding.swipeArchives.setRefreshing(false);
                if (baseEntity.getCode() == 0) {
                    List<MyReportBean> info = baseEntity.getData() != null ? baseEntity.getData() : new ArrayList<>();
                    // A short page ends paging: with 10 per page, a reply of 7 items sets
                    // isFinish, and an empty or null data list does too.
                    if (info.size() < pagerNumber) {
                        isFinish = true;
                    }
                    // On refresh the old rows are cleared only after the new page arrives, so the
                    // list stays visible while loading.
                    if (isRefresh) {
                        infoList.removeAll(infoList);
                        isRefresh = false;
                    }
                    isLoading = false;
                    oldSize = infoList.size();
                    infoList.addAll(info);
                    showList();
                } else {
                    // The server message is shown with its first five characters dropped; an empty
                    // list still runs showList so the adapter exists, otherwise the adapter shows
                    // its load-failure state.
                    toastFailure(baseEntity.getMsg().substring(5));
                    if (infoList.isEmpty()) {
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
                if (infoList.isEmpty()) {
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


    private void showList() {
        if (adapter == null) {
            adapter = new AnswerListAdapter(infoList, this, 350, "暂无数据");
            adapter.setMyChildClickListener(this);
            LinearLayoutManager manager = new LinearLayoutManager(this);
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
                    // Load-more fires when the last visible position is the adapter's last item,
                    // e.g. position 9 with 10 items, and no load is already pending.
                    int totalCount = manager.findLastVisibleItemPosition() + 1;
                    int lastCount = adapter.getItemCount();
                    if (totalCount == lastCount && !isLoading) {
                        isLoading = true;
                        loadMoreData();
                    }
                }
            });
        } else {
            // Page 1 means a refresh replaced the list, so the whole list is updated; later pages
            // only append from oldSize.
            if (pagerIndex == 1) {
                adapter.Update(infoList);
            } else {
                adapter.UpdateItem(oldSize, infoList);
            }
        }
        adapter.setDataNoMore(isFinish);
    }


    private void loadMoreData() {
        // Skipped during a refresh so a scroll cannot request page 2 before page 1 has replaced
        // the list.
        if (!isRefresh) {
            if (isFinish) {
                adapter.setDataNoMore(isFinish);
            } else {
                pagerIndex++;
                adapter.setDataNoMore(isFinish);
                getConsList();
            }
        }
    }

    /**
     * A retry after a failed page re-requests the current pagerIndex, which load-more has already
     * incremented.
     */
    @Override
    public void onFailItemClick() {
        getConsList();
    }

    @Override
    public void onItemClick(View view, int itemIndex) {

    }

    @Override
    public void onAgainClick(View view, int itemIndex) {

    }
}
