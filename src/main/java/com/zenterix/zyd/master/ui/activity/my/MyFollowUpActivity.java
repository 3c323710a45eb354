/*
 * Shows the user's follow-up reports as a paged list, fetched with the filter "DONE", with
 * pull-to-refresh and loading of the next page when the list is scrolled to its end. onCreate
 * posts the first refreshData, which resets the paging state and calls getConsList. Each server
 * response is merged into infoList and handed to showList, which builds the adapter and scroll
 * listener on its first call and only updates the adapter after that. The flags pagerIndex,
 * isRefresh, isLoading and isFinish are shared by the network callbacks, the scroll listener and
 * loadMoreData, and decide whether a response replaces the rows or is appended to them.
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

/**
 * 我的随访
 */
public class MyFollowUpActivity extends BaseActivity implements View.OnClickListener, AnswerListAdapter.MyChildClickListener {

    ActivityMyFollowUpBinding binding;

    private AnswerListAdapter adapter;
    /**
     * Size of infoList before the latest page was appended, so that UpdateItem knows where the new
     * rows begin.
     */
    private int oldSize;
    private List<MyReportBean> infoList = new ArrayList<>();
    /**
     * Page number starting at 1; refreshData resets it to 1 and loadMoreData raises it by one
     * before each request.
     */
    private int pagerIndex = 1;
    private int pagerNumber = 10;
    /**
     * Total item count last reported by the server; it keeps its old value when a response carries
     * no page info.
     */
    private int pagerNum = 0;
    /**
     * Set once the pages requested so far cover the total count, which stops loadMoreData from
     * asking for more.
     */
    private boolean isFinish = false;
    /**
     * Set by the scroll listener before it asks for a page and cleared by a successful response,
     * so that one scroll to the end sends only one request.
     */
    private boolean isLoading = false;
    /**
     * While set, the next successful response replaces infoList instead of appending to it, and
     * loadMoreData does nothing.
     */
    private boolean isRefresh = false;
    /**
     * Filter value sent with every page request.
     */
    String applyFinishType = "DONE";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_follow_up);
        binding.text.setText("我的随访");
        initListener();
        // Posting to the view's queue runs the first load, including setRefreshing(true), after
        // the layout is in place.
        binding.swipeArchives.post(new Runnable() {
            @Override
            public void run() {
                refreshData(true);
            }
        });
        binding.swipeArchives.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The pull gesture already shows the spinner, so isStart is false here.
                refreshData(false);
            }
        });
    }

    private void initListener() {
        binding.imgBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Clicks that AntiShake.check rejects are ignored.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
        }
    }

    /**
     * Must run before the first page is fetched. It clears isLoading as well, so a scroll that was
     * waiting on a failed request can load again.
     */
    private void refreshData(boolean isStart) {
        if (isStart) binding.swipeArchives.setRefreshing(true);
        isFinish = false;
        pagerIndex = 1;
        isRefresh = true;
        isLoading = false;
        getConsList();
    }


    /**
     * Requests page pagerIndex of size pagerNumber on an IO thread and handles the result on the
     * main thread, where the list and the spinner are updated.
     */
    private void getConsList() {
        MyRetrofit.getRetrofit("https://api.example:9090/")
                .create(IBusinessInterface.class)
                .iReport(pagerIndex, pagerNumber, applyFinishType)
                .subscribeOn(Schedulers.io())               //请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())  //请求完成后在主线程更显UI
                .subscribe(new Observer<BaseEntityList<List<MyReportBean>>>() {
                               @Override
                               public void onSubscribe(Disposable d) {
                                   LogUtil.i("LogInterceptor 链接开始   ");
                               }

                               @Override
                               public void onNext(BaseEntityList<List<MyReportBean>> response) {

                                   binding.swipeArchives.setRefreshing(false);

                                   if (response.getCode() == 0) {
                                       // A null data field counts as an empty page, so a refresh
                                       // still clears the old rows.
                                       List<MyReportBean> data = response.getData() != null ? response.getData() : new ArrayList<>();
                                       if (response.getPage() != null) {
                                           pagerNum = response.getPage().getTotalItem();
                                       }
                                       // For example, page 2 of size 10 gives 20; with a total of
                                       // 15 the list is finished. With a total of exactly 20, one
                                       // more page is requested, and then 30 > 20 ends it.
                                       if (pagerIndex * pagerNumber > pagerNum) {
                                           isFinish = true;
                                       }
                                       if (isRefresh) {
                                           // Empties the same list object that was passed to the
                                           // adapter, instead of making a new one.
                                           infoList.removeAll(infoList);
                                           isRefresh = false;
                                       }
                                       isLoading = false;

                                       // Taken before the append, so that it marks where the new
                                       // page starts.
                                       oldSize = infoList.size();
                                       infoList.addAll(data);

                                       showList();
                                   } else {
                                       // Shows the server message without its first five
                                       // characters.
                                       toastFailure(response.getMsg().substring(5));

                                       // With no rows yet, showList builds the adapter so that its
                                       // empty view can appear; otherwise the adapter shows its
                                       // load-failure state, which onFailItemClick can retry.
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
                           }
                );
    }


    /**
     * The first call creates the adapter around infoList with the empty text "暂无数据" and adds the
     * end-of-list scroll listener; later calls push the changed rows to the existing adapter.
     */
    private void showList() {
        if (adapter == null) {
            adapter = new AnswerListAdapter(infoList, this, 350, "暂无数据");
            adapter.setMyChildClickListener(this);
            LinearLayoutManager manager = new LinearLayoutManager(this);
            //不用适配器自身的加载更多方法, 防止未滑到底部提前执行加载事件
            //把加载更到滑动监听封装到了方法里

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

                    int lastVisibleItem = manager.findLastVisibleItemPosition();

                    //当滚到最后一行
                    if (lastVisibleItem + 1 == adapter.getItemCount()) {
                        // Stops the repeated onScrolled callbacks from sending more requests while
                        // one is in flight.
                        if (!isLoading) {
                            isLoading = true;
                            loadMoreData();
                        }

                    }
                }
            });

        } else {
            // Page 1 means a refresh, so the whole list is replaced; for later pages only the rows
            // from oldSize on are added.
            if (pagerIndex == 1) {
                adapter.Update(infoList);

            } else {
                adapter.UpdateItem(oldSize, infoList);
            }
        }
        adapter.setDataNoMore(isFinish);
    }

    /**
     * Ignored while a refresh is pending. Otherwise it either asks for the next page or just tells
     * the adapter that nothing more is coming.
     */
    private void loadMoreData() {
        if (!isRefresh) {
            if (!isFinish) {
                // Raised before the request; if that request fails, the raised index stays, so a
                // retry asks for the same page.
                pagerIndex++;
                adapter.setDataNoMore(isFinish);
                getConsList();
            }else {
                adapter.setDataNoMore(isFinish);
            }

        }
    }


    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void onFailItemClick() {
        // Retries with the current pagerIndex, which is the page that failed.
        getConsList();
    }

    @Override
    public void onAgainClick(View view, int position) {

    }

}
