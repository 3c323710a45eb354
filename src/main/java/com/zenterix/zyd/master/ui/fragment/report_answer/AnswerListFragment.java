/*
 * Shows a paged, pull-to-refresh list of report entries filtered by applyFinishType, and opens a
 * detail or answer screen when an entry is tapped. refreshData resets paging to page 1 and calls
 * getConsList. Each response either replaces infoList (while isRefresh is set) or is appended to
 * it. showList then builds the adapter on first use or pushes the new data into it. Scrolling to
 * the last item calls loadMoreData, which asks for the next page unless isFinish is set. The flags
 * isFinish, isLoading and isRefresh are shared by these callbacks, and every request subscription
 * is held in disposables until the view is destroyed.
 */
package com.zenterix.zyd.master.ui.fragment.report_answer;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.adapter.AnswerListAdapter;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.base.BaseFragment;
import com.zenterix.zyd.master.bean.BaseEntityList;
import com.zenterix.zyd.master.bean.MyReportBean;
import com.zenterix.zyd.master.databinding.FragmentAnswerListBinding;
import com.zenterix.zyd.master.network.IBusinessInterface;
import com.zenterix.zyd.master.network.MyRetrofit;
import com.zenterix.zyd.master.ui.activity.report_answer.AnswerDetailsActivity;
import com.zenterix.zyd.master.ui.activity.report_answer.CheckReportActivity;
import com.zenterix.zyd.master.ui.activity.report_answer.ReportAnswerActivity;
import com.zenterix.zyd.master.util.AnimLoadingView;
import com.zenterix.zyd.master.util.LogUtil;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AnswerListFragment extends BaseFragment implements View.OnClickListener, AnswerListAdapter.MyChildClickListener {
    AnimLoadingView animLoadingView;
    private FragmentAnswerListBinding binding;
    private AnswerListAdapter adapter;
    private List<MyReportBean> infoList = new ArrayList<>();
    /**
     * 1-based page number sent with each request and reset to 1 on refresh; pagerNumber is the
     * page size.
     */
    private int pagerIndex = 1;
    private int pagerNumber = 10;
    /**
     * Size of infoList just before the latest page was appended, which is the index of the first
     * new item; showList hands it to adapter.UpdateItem for pages after the first.
     */
    private int oldSize;
    private int pagerNum = 0;
    private boolean isFinish = false;//是否已全载完
    private boolean isLoading = false;//是否正在加载数据(分页时)
    private boolean isRefresh = false;//是否正在刷新
    private static final String KEY_APPLY_FINISH_TYPE = "applyFinishType";
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Filter sent with every request; set by the one-argument constructor and restored from saved
     * state, so it stays null if the no-arg constructor is used and nothing was saved.
     */
    String applyFinishType;
    public AnswerListFragment() {
    }

    public AnswerListFragment(String applyFinishType) {
        this.applyFinishType = applyFinishType;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A recreated fragment goes through the no-arg constructor, so the filter has to travel
        // through the saved Bundle to survive recreation.
        outState.putString(KEY_APPLY_FINISH_TYPE, applyFinishType);
    }

    @Override
    public void onClick(View view) {
        if (AntiShake.check(view.getId())) {
            return;
        }
        view.getId();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // The default argument keeps the current value when the key is absent.
            applyFinishType = savedInstanceState.getString(KEY_APPLY_FINISH_TYPE, applyFinishType);
        }
        View view = inflater.inflate(R.layout.fragment_answer_list, container, false);
        binding = DataBindingUtil.bind(view);
        initListener();
        View loadContainer = view.findViewById(R.id.loading_view);
        animLoadingView = new AnimLoadingView(loadContainer, (BaseActivity) getActivity(), binding.content);
        // The first load is posted so it runs after the view is attached, and it passes true so
        // the spinner is shown; the pull gesture turns on its own spinner, hence false in the
        // listener below.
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
        return view;
    }

    /**
     * Resets paging and flags before requesting page 1: isRefresh makes the next successful
     * response clear infoList before adding to it, and clearing isLoading lets scrolling trigger
     * loads again.
     */
    private void refreshData(boolean isFirst) {

        if (isFirst) {
            binding.swipeArchives.setRefreshing(true);
        }
        isFinish  = false;
        pagerIndex = 1;

        isRefresh = true;
        isLoading = false;
        getConsList();
    }

    /**
     * Requests page pagerIndex of size pagerNumber for applyFinishType on the io scheduler and
     * handles the result on the main thread; the callbacks read pagerIndex, isRefresh and infoList
     * as they are when the response arrives.
     */
    private void getConsList() {
        MyRetrofit.getRetrofit("https://api.example:9090/").create(IBusinessInterface.class)
                .iReport(pagerIndex, pagerNumber, applyFinishType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程中更新UI
                .subscribe(new Observer<BaseEntityList<List<MyReportBean>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Holding the Disposable lets onDestroyView cancel a pending request, so
                        // these callbacks, which use binding, stop once the view is torn down.
                        disposables.add(d);
                        LogUtil.i("LogInterceptor 链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntityList<List<MyReportBean>> response) {
                        binding.swipeArchives.setRefreshing(false);
                        if (response.getCode() == 0) {
                            List<MyReportBean> data = response.getData();
                            if (data != null) {
                                // Example: pagerIndex 3, pagerNumber 10, totalItem 25 gives 30 >
                                // 25, so no more pages; with totalItem exactly 30 the test is
                                // false and one more page is requested, after which 40 > 30 ends
                                // paging.
                                if (pagerIndex * pagerNumber > response.getPage().getTotalItem()) { //判断是否完成
                                    isFinish = true;
                                }

                                if (isRefresh) {
                                    // Empties the same list object rather than replacing it, since
                                    // this list was handed to the adapter when it was built.
                                    infoList.removeAll(infoList);
                                    isRefresh = false;
                                }
                                isLoading = false;
                                // Recorded before addAll, so with 20 items already shown and 10
                                // arriving, oldSize is 20.
                                oldSize = infoList.size();
                                infoList.addAll(data);
                            } else {
                                // When the server returns no data, infoList becomes a new empty
                                // list, which showList then passes on to the adapter.
                                infoList = new ArrayList<>();
                            }
                            showList();
                        } else {
                            // Shows the server message with its first five characters dropped.
                            toastFailure(response.getMsg().substring(5));
                            // With nothing on screen, showList lets the adapter render its empty
                            // state; otherwise loadFail marks the failed load, and onFailItemClick
                            // retries the same page.
                            if (infoList.isEmpty()) {
                                showList();
                            } else if (adapter != null) {
                                adapter.loadFail();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.swipeArchives.setRefreshing(false);

                        if (infoList.isEmpty()) {
                            showList();
                        } else if (adapter != null) {
                            adapter.loadFail();
                        }
                        LogUtil.i("LogInterceptor 链接错误   "+e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        LogUtil.i("LogInterceptor 链接结束   ");
                    }
                });

    }

    LinearLayoutManager manager;

    /**
     * On the first call, builds the adapter around infoList (with 350 and the empty-state text),
     * the layout manager and the scroll listener. Later calls replace the whole list when on page
     * 1 and add from oldSize on later pages. Every call ends by telling the adapter whether paging
     * is finished.
     */
    private void showList() {
        if (adapter == null) {
            adapter = new AnswerListAdapter(infoList, context,350,"暂无数据");
            adapter.setMyChildClickListener(this);
            manager = new LinearLayoutManager(context);
            binding.recyclerArchives.setLayoutManager(manager);
            binding.recyclerArchives.setAdapter(adapter);
            binding.recyclerArchives.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Uses the last visible position, not the last completely visible one.
                    int lastCompletelyVisibleItemPosition = manager.findLastVisibleItemPosition();//屏幕中最后一个可见子项的position
                    // Example: with 20 items, last visible position 19 plus 1 equals 20, so the
                    // next page loads. isLoading stops further scroll events from firing duplicate
                    // requests until a successful response or a refresh clears it.
                    if ((lastCompletelyVisibleItemPosition + 1) == adapter.getItemCount() && !isLoading) {
                        isLoading = true;
                        loadMoreData();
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
        adapter.setDataNoMore(isFinish);
    }

    /**
     * 加载更多数据
     */
    private void loadMoreData() {
        // A pending refresh will reset to page 1, so no next-page request is started alongside it.
        if (isRefresh) {
            return;
        }
        if (!isFinish) {
            // The page number is advanced before the request, because onNext uses pagerIndex to
            // decide whether paging is finished.
            pagerIndex += 1;
            adapter.setDataNoMore(isFinish);
            getConsList();
        } else {
            adapter.setDataNoMore(isFinish); // 再设置一次是为了让item的没有更多的状态更新出来
        }
    }

    @Override
    public void onAgainClick(View v, int position) {
        if (AntiShake.check(v.getId())) {
            return;
        }
        // The static flag Constant.checkedJD decides which screen opens; position is not used.
        if (Constant.checkedJD) {
            startActivity(new Intent(context, CheckReportActivity.class));
        } else {
            startActivity(new Intent(context, ReportAnswerActivity.class));
        }
    }

    @Override
    public void onItemClick(View v, int position) {
        if (AntiShake.check(v.getId())) {
            return;
        }
        // The selected entry reaches AnswerDetailsActivity through the static
        // Constant.myReportBean rather than the Intent; onDestroy clears it.
        Constant.myReportBean = infoList.get(position);
        startActivity(new Intent(context, AnswerDetailsActivity.class));
    }

    @Override
    public void onFailItemClick() {
        // Retries with the current pagerIndex, which is the page that failed.
        getConsList();
    }


    private void initListener() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Constant.myReportBean = null;
    }

    @Override
    public void onDestroyView() {
        // clear cancels pending requests but leaves the container usable, so a recreated view can
        // add new subscriptions.
        disposables.clear();
        super.onDestroyView();
    }
}
