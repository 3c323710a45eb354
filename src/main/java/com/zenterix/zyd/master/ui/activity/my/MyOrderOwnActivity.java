/*
 * Lists the user's unpaid orders with the same paging pattern as the follow-up list: refreshData
 * resets the paging state, getConsList fetches one page, the response is merged into infoList, and
 * showList creates or updates the adapter. Loading starts in onResume, not in onCreate, so every
 * return to this screen reloads from page 1. Tapping a row or its pay button calls payAction,
 * which opens the payment screen that matches the order's payOrderType. The activity registers
 * itself with addCatchActivity in onCreate and removes itself in onDestroy.
 */
package com.zenterix.zyd.master.ui.activity.my;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.adapter.MyOrderListAdapter;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.bean.BaseEntityList;
import com.zenterix.zyd.master.bean.OrderBean;
import com.zenterix.zyd.master.databinding.ActivityMyFollowUpBinding;
import com.zenterix.zyd.master.network.IBusinessInterface;
import com.zenterix.zyd.master.network.MyRetrofit;
import com.zenterix.zyd.master.ui.activity.fast_diag.FastDiagPayActivity;
import com.zenterix.zyd.master.ui.activity.report_answer.ChooseDoctorActivity;
import com.zenterix.zyd.master.ui.activity.specialist_diag.version_two.SpecialPayActivity;
import com.zenterix.zyd.master.util.LogUtil;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:     我的订单-代付款
 * Package:     com.zenterix.zyd.master.ui.activity.my
 */
public class MyOrderOwnActivity extends BaseActivity implements View.OnClickListener, MyOrderListAdapter.MyChildClickListener {

    /**
     * Uses the follow-up screen's layout, which gives it the same back button, title, swipe layout
     * and recycler view.
     */
    ActivityMyFollowUpBinding binding;

    private MyOrderListAdapter adapter;
    /**
     * Size of infoList before the latest page was appended, so that UpdateItem knows where the new
     * rows begin.
     */
    private int oldSize;
    private List<OrderBean> infoList = new ArrayList<>();
    /**
     * Page number starting at 1; refreshData resets it and loadMoreData raises it before each
     * request.
     */
    private int pagerIndex = 1;
    private int pagerNumber = 10;
    private int pagerNum = 0;
    /**
     * Set once the pages requested so far cover the total count, which stops loadMoreData from
     * asking for more.
     */
    private boolean isFinish = false;
    /**
     * Set by the scroll listener before it asks for a page and cleared by a successful response
     * that has data.
     */
    private boolean isLoading = false;
    /**
     * While set, the next response with data replaces infoList instead of appending, and
     * loadMoreData does nothing.
     */
    private boolean isRefresh = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_follow_up);
        binding.text.setText("我的订单");
        initListener();

        addCatchActivity(MyOrderOwnActivity.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this instance from the list that onCreate added it to.
        removeCatchActivity(MyOrderOwnActivity.this);
    }

    /**
     * Must run before the first page is fetched; it resets the page to 1 and marks the next data
     * as a replacement.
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
     * Requests page pagerIndex of size pagerNumber of unpaid orders on an IO thread and handles
     * the result on the main thread.
     */
    private void getConsList() {
        MyRetrofit.getRetrofit("https://api.example:9090/")
                .create(IBusinessInterface.class)
                .unpaidOrder( pagerIndex, pagerNumber)
                .subscribeOn(Schedulers.io())               //请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())  //请求完成后在主线程更显UI
                .subscribe(new Observer<BaseEntityList<List<OrderBean>>>() {
                               @Override
                               public void onSubscribe(Disposable d) {
                                   LogUtil.i("LogInterceptor 链接开始   ");
                               }

                               @Override
                               public void onNext(BaseEntityList<List<OrderBean>> response) {

                                   binding.swipeArchives.setRefreshing(false);

                                   if (response.getCode() == 0) {
                                       List<OrderBean> data = response.getData();
                                       if (data != null ) {
                                           // For example, page 1 of size 10 gives 10; a total of 7
                                           // ends the list, while a total of 25 allows pages 2 and
                                           // 3.
                                           if (pagerIndex * pagerNumber > response.getPage().getTotalItem()) {
                                               isFinish = true;
                                           }
                                           if (isRefresh) {
                                               // Empties the same list object that was passed to
                                               // the adapter, instead of making a new one.
                                               infoList.removeAll(infoList);
                                               isRefresh = false;
                                           }
                                           isLoading = false;
                                           // Taken before the append, so that it marks where the
                                           // new page starts.
                                           oldSize = infoList.size();
                                           infoList.addAll(data);

                                       }else {
                                           // A null data field drops every row by swapping in a
                                           // new empty list. isRefresh and isLoading are left as
                                           // they were, so after a refresh loadMoreData stays idle
                                           // until a later response with data clears isRefresh.
                                           infoList = new ArrayList<>();
                                       }

                                       showList();
                                   } else {
                                       // Shows the server message without its first five
                                       // characters.
                                       toastFailure(response.getMsg().substring(5));

                                       // With no rows, showList builds the adapter or refreshes
                                       // its empty view; otherwise the adapter shows its
                                       // load-failure state.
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

                                   // A network error on the first page drops every row already
                                   // loaded before the empty-or-failure choice below.
                                   if (infoList != null && pagerIndex == 1) infoList.clear();

                                   binding.swipeArchives.setRefreshing(false);

                                   // With no rows left, the empty list is shown.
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

    @Override
    protected void onResume() {
        super.onResume();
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

    /**
     * The first call creates the adapter around infoList with the empty text "暂无数据" and adds the
     * end-of-list scroll listener; later calls update the existing adapter.
     */
    private void showList() {
        if (adapter == null) {
            adapter = new MyOrderListAdapter(infoList, this, 350, "暂无数据");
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
            // Page 1 means the whole list is replaced; for later pages only the rows from oldSize
            // on are added.
            if (pagerIndex == 1) {
                adapter.Update(infoList);

            } else {
                adapter.UpdateItem(oldSize, infoList);
            }
        }
        adapter.setDataNoMore(isFinish);
    }

    /**
     * Ignored while a refresh is pending. Otherwise it either asks for the next page or just marks
     * the adapter as having no more data.
     */
    private void loadMoreData() {
        if (!isRefresh) {
            if (!isFinish) {
                // Raised before the request; if that request fails, the raised index stays, so the
                // retry in onFailItemClick asks for the same page.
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
        if (AntiShake.check(view.getId())) {
            return;
        }
        payAction(position);

    }

    @Override
    public void onFailItemClick() {
        // Retries with the current pagerIndex, which is the page that failed.
        getConsList();
    }


    private void initListener() {
        binding.imgBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onPayClick(View view, int position) {
        if (AntiShake.check(view.getId())) {
            return;
        }
        payAction(position);
    }


    /**
     * Opens the payment screen for the order at this position. Each branch that reads
     * getApplyId().get(0) needs at least one apply id.
     */
    private void payAction(int position) {
        // The row must have a non-null fromId list. Types not listed below, or no type, do nothing.
        if (infoList != null && infoList.get(position).getFromId() != null && infoList.get(position).getPayOrderType() != null) {
            switch (infoList.get(position).getPayOrderType()) {
                // The fast-diagnosis screen takes the order number first and the apply id second,
                // the reverse of SpecialPayActivity.
                case "DIAG_FAST":
                    // 快速诊断支付页面
                    FastDiagPayActivity.action(MyOrderOwnActivity.this,
                            infoList.get(position).getOrderNumber(),
                            infoList.get(position).getApplyId().get(0)); //appId
                    break;
                // The same screen as DIAG_ROOM, but without the "room" argument.
                case "DIAG_EXPERT":
                    // 特邀诊断支付页面
                    SpecialPayActivity.action(MyOrderOwnActivity.this,
                            infoList.get(position).getApplyId().get(0), //appId
                            infoList.get(position).getOrderNumber());
                    break;
                case "REPORT_ANSWER":
                    // Joins the fromIds with ";" and cuts off the last separator: [3, 7] becomes
                    // "3;7;" and then "3;7". fromId must be non-empty, because substring(0, length
                    // - 1) needs at least one character.
                    StringBuffer strs = new StringBuffer();
                    for (Long fromId : infoList.get(position).getFromId()) {
                        strs.append(fromId).append(";");
                    }
                    // Every apply id is turned into a string, in the same order.
                    ArrayList<String> ids = new ArrayList<>();
                    for (int i = 0; i < infoList.get(position).getApplyId().size(); i++) {
                        ids.add(infoList.get(position).getApplyId().get(i) + "");
                    }
                    // 直接跳转到打赏界面进行支付
                    ChooseDoctorActivity.action(MyOrderOwnActivity.this,
                            strs.substring(0, strs.length() - 1),
                            infoList.get(position).getOrderNumber(),
                            ids);
                    break;
                case "DIAG_ROOM":
                    // 会诊室支付页面
                    SpecialPayActivity.action(MyOrderOwnActivity.this,
                            infoList.get(position).getApplyId().get(0), //appId
                            infoList.get(position).getOrderNumber(),
                            "room");
                    break;
                // Opens ConsDetailsActivity in "pay" mode with the first apply id and the order
                // number.
                case "CONS":
                    // 会诊支付页面
                    ConsDetailsActivity.action(MyOrderOwnActivity.this,
                            "pay",
                            infoList.get(position).getApplyId().get(0), //appId
                            infoList.get(position).getOrderNumber());
                    break;
            }
        }

    }

}
