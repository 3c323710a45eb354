/*
 * Shows the records for the ids passed in the intent as a vertical list with pull-to-refresh.
 * onCreate reads the ids, and refreshData resets the paging flags and calls getConsList, whose
 * response handler fills infoList and hands it to showList. showList builds the adapter and scroll
 * listener on its first call and only updates the adapter afterwards. The flags isFinish,
 * isLoading and isRefresh are shared by these methods and by the scroll listener, which calls
 * loadMoreData once the last row is visible. A failed load shows a toast and either the empty list
 * or the adapter's loadFail state, and onFailItemClick calls getConsList again.
 */
package com.zenterix.zyd.master.ui.activity.report_answer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.adapter.archivesListAdapter;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.bean.ArchivesBean;
import com.zenterix.zyd.master.bean.BaseEntity;
import com.zenterix.zyd.master.databinding.ActivityArchivesListBinding;
import com.zenterix.zyd.master.network.IArchivesInterface;
import com.zenterix.zyd.master.network.MyRetrofit;
import com.zenterix.zyd.master.util.LogUtil;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ArchivesListActivity extends BaseActivity implements View.OnClickListener, archivesListAdapter.MyChildClickListener {
    ActivityArchivesListBinding binding;
    //声明变量,用于加载显示
    private List<ArchivesBean> infoList = new ArrayList<>();
    private archivesListAdapter adapter;
    /**
     * Size of infoList just before the latest items were appended; showList passes it to
     * UpdateItem whenever pagerIndex is above 1.
     */
    private int oldSize;

    /**
     * Read from the intent extra "ehrIds" and sent unchanged as the only argument of every list
     * request; an empty or missing value ends the screen in onCreate.
     */
    String ehrIds = "";

    //分页
    private int pagerIndex = 1;   //请求第几页
    private int pagerNumber = 10;   //一页请求的条数
    private int pagerNum = 0;   //一页显示的条数
    /**
     * Set once a response has brought the list. From then on, loadMoreData stops requesting.
     */
    private boolean isFinish = false;   //是否本页上个接口是否加载完
    /**
     * Guards the scroll listener so that reaching the end calls loadMoreData only once, until a
     * non-null list arrives or refreshData clears the flag.
     */
    private boolean isLoading = false;  //是否加载更多
    /**
     * True from refreshData until the next non-null list arrives; that response empties infoList
     * before appending, and loadMoreData does nothing while the flag is set.
     */
    private boolean isRefresh = false; // 是否刷新

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_archives_list);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        initListener();
        // The ids are required; without them the user gets a toast and the activity is finished.
        ehrIds = getIntent().getStringExtra("ehrIds");
        if (TextUtils.isEmpty(ehrIds)) {
            toastFailure("没有 ehrIds");
            finish();
        }

        // Posted to the view's queue so the first load and its spinner start after the view is
        // laid out; the swipe gesture shows its own spinner, so it passes false.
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
     * Starts over at page 1 and marks the next response as a refresh so it replaces the items
     * instead of appending to them; isShow turns the spinner on for loads not started by the swipe
     * gesture.
     */
    private void refreshData(boolean isShow) {
        if (isShow) binding.swipeArchives.setRefreshing(true);

        isFinish = false;       //重置是否加载完
        pagerIndex = 1;         //刷新          是第一页
        isRefresh = true;
        isLoading = false;
        getConsList();
    }

    /**
     * Starts this screen with the ids under the same "ehrIds" key that onCreate reads.
     */
    public static void action(Activity activity, String ehrIds) {
        Intent intent = new Intent(activity, ArchivesListActivity.class);
        intent.putExtra("ehrIds", ehrIds);
        activity.startActivity(intent);
    }

    /**
     * 获取档案列表
     */
    private void getConsList() {
        // Every call sends the same ehrIds whatever pagerIndex holds; results arrive on the main
        // thread, so the handlers can touch views and infoList directly.
        MyRetrofit.getRetrofit("https://api.example:9090/").create(IArchivesInterface.class).ehr(ehrIds).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseEntity<List<ArchivesBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                LogUtil.i("LogInterceptor 链接开始   ");
            }

            @Override
            public void onNext(BaseEntity<List<ArchivesBean>> data) {
                // The spinner is stopped for every response, whether its code is 0 or not.
                binding.swipeArchives.setRefreshing(false);
                if (data.getCode() == 0) {
                    List<ArchivesBean> info = data.getData();
                    if (info != null) {
                        // 判断是否已全部加载完
                        // The ehr call takes no page and answers with every record asked for.
                        isFinish = true;

                        //刷新数据
                        if (isRefresh) {
                            // Removing the list's own contents empties it while keeping the same
                            // List object the adapter was built with.
                            infoList.removeAll(infoList);
                            isRefresh = false;
                        }
                        isLoading = false;
                        oldSize = infoList.size();
                        infoList.addAll(info);
                    } else {
                        // A null data field swaps in a new empty list and leaves isFinish,
                        // isLoading and isRefresh as they were.
                        infoList = new ArrayList<>();
                    }
                    showList();
                } else {
                    // When msg is at least five characters long, the first five are dropped
                    // before the toast.
                    String msg = data.getMsg();
                    toastFailure(msg != null && msg.length() >= 5 ? msg.substring(5) : (msg != null ? msg : ""));
                    // On a page-1 failure the current items are dropped so the empty list is
                    // shown; on later pages the items stay and the adapter gets loadFail instead.
                    if (pagerIndex == 1) {
                        infoList = new ArrayList<>();
                    }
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
                // Handled like a failed code, except that infoList is kept even on page 1.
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

    /**
     * 显示list
     */
    private void showList() {
        // The first call creates the adapter over infoList and wires the layout manager and scroll
        // listener; later calls call Update on page 1 and UpdateItem with oldSize otherwise.
        // Either way the adapter then receives the current isFinish.
        if (adapter == null) {
            adapter = new archivesListAdapter(infoList, this, 100, "暂无数据");
            adapter.setMyChildClickListener(this);
            final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            binding.recyclerArchives.setLayoutManager(linearLayoutManager);
            binding.recyclerArchives.setAdapter(adapter);
            //RecyclerView控件新加载数据的监听方法
            binding.recyclerArchives.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // 滑动到最后一项时加载更多
                    if (linearLayoutManager.findLastVisibleItemPosition() + 1 == adapter.getItemCount()) {
                        //对最后一个进行特殊处理，如果处理过，则不再处理了
                        if (!isLoading) {
                            isLoading = true;
                            loadMoreData();
                        }
                    }
                }
            });
        } else {
            if (pagerIndex == 1) {          //显示第一页
                adapter.Update(infoList);
            } else {                           //加载更多
                adapter.UpdateItem(oldSize, infoList);
            }
        }
        adapter.setDataNoMore(isFinish);
    }

    /**
     * Does nothing during a refresh. Otherwise, if more data may come it advances pagerIndex and
     * requests again, else it only passes isFinish to the adapter; isLoading stays true in both
     * cases until a non-null list or refreshData resets it.
     */
    private void loadMoreData() {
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
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initListener() {
        binding.imgBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (!AntiShake.check(v.getId())) {
            switch (v.getId()) {
                case R.id.imgBack:
                    onBackPressed();
                    break;
            }
        }
    }

    @Override
    public void onCheckClick(View info, int status) {

    }

    @Override
    public void onFailItemClick() {
        // Retries with the current pagerIndex and flags, so the page that failed is requested
        // again.
        getConsList();
    }

    @Override
    public void onItemClick(View info, int position) {

    }
}
