/*
 * Searches for doctors by name and lists the results in pages in a RecyclerView, with
 * pull-to-refresh and automatic loading when the last row scrolls into view. search stores the
 * keyword in name and calls refreshData, which resets paging and calls getConsList. getConsList
 * requests page pagerIndex of pagerNumber items on an io thread and handles the reply on the main
 * thread. Replies are merged into infoList, and showList then creates or updates the adapter. The
 * scroll listener calls loadMoreData, which advances pagerIndex and requests the next page. The
 * flags isRefresh, isLoading and isFinish stop these paths from overlapping or requesting past the
 * last page.
 */
package com.zenterix.zyd.master.ui.activity.followUp;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.adapter.SearchDocAdapter;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.bean.BaseEntityList;
import com.zenterix.zyd.master.bean.findPersonBean;
import com.zenterix.zyd.master.databinding.ActivitySearDocBinding;
import com.zenterix.zyd.master.network.IUserInterface;
import com.zenterix.zyd.master.network.MyRetrofit;
import com.zenterix.zyd.master.util.LogUtil;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.zenterix.zyd.master.util.ToolUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索医生页面
 */
public class SearchDocActivity extends BaseActivity implements View.OnClickListener, SearchDocAdapter.MyChildClickListener {

    ActivitySearDocBinding binding;
    private List<findPersonBean> infoList = new ArrayList<>();
    private SearchDocAdapter adapter;
    /**
     * One-based page number sent with each request; reset to 1 by refreshData and incremented only
     * in loadMoreData.
     */
    private int pagerIndex = 1;
    private int pagerNumber = 10;
    private int pagerNum = 0;
    private boolean isFinish = false;
    /**
     * Blocks repeat loads from the scroll listener; set before loadMoreData and cleared by
     * refreshData or by a page that returns rows.
     */
    private boolean isLoading = false;
    /**
     * Size of infoList before the latest page was appended. It is the insert position for
     * UpdateItem.
     */
    private int oldSize;
    /**
     * Set by refreshData; the next page that returns rows empties infoList before appending and
     * clears this flag, and loadMoreData does nothing while it is set.
     */
    private boolean isRefresh = false;
    /**
     * Keyword sent with each request; it starts empty, so the automatic first load queries with an
     * empty name.
     */
    private String name = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sear_doc);
        setListener();
        // Posting defers the first load until the layout is attached, so setRefreshing(true)
        // inside refreshData can show the spinner.
        binding.swipeArchives.post(new Runnable() {              //手动触发首次刷新
            @Override
            public void run() {
                refreshData(true);
            }
        });
        binding.swipeArchives.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Passes false because the pull gesture already shows the spinner.
                refreshData(false);
            }
        });
        binding.topCC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToolUtil.closeKeybord(binding.searEt, SearchDocActivity.this);
            }
        });
        addCatchActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeActivity(this);
    }

    private void setListener() {
        binding.back.setOnClickListener(this);
        binding.sear.setOnClickListener(this);
        binding.searEt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacting only to ACTION_UP runs one search per Enter press, not one on down and
                // one on up; returning false leaves the key to default handling.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) { // 修改回车键功能
                    search(binding.searEt.getEditableText().toString());
                }
                return false;
            }
        });
        binding.searEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                TextUtils.isEmpty(editable.toString());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        ToolUtil.openKeyBord(binding.searEt, this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.back) {
            ToolUtil.closeKeybord(binding.searEt, SearchDocActivity.this);
            onBackPressed();
        } else if (v == binding.sear) {
            search(binding.searEt.getEditableText().toString());
        }

    }

    private void search(String keyString) {
        name = keyString;
        // name is assigned even when empty, so a later pull-to-refresh queries with the empty
        // string.
        if (!TextUtils.isEmpty(keyString)) {
            refreshData(true);
            ToolUtil.closeKeybord(binding.searEt, SearchDocActivity.this);
        } else {
            toast("请输入搜索内容");
        }
    }

    private void refreshData(boolean state) {
        if (state)
            binding.swipeArchives.setRefreshing(true);
        isFinish = false;//刷新，设置不是最后一页
        // Every refresh restarts at page 1, whatever page was reached.
        pagerIndex = 1;
        isRefresh = true;
        isLoading = false;//重置
        getConsList();
    }

    private void getConsList() {
        IUserInterface api = MyRetrofit.getRetrofit("https://service.example:9090/").create(IUserInterface.class);
        api.findPerson(name, "DOCTOR", pagerIndex, pagerNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntityList<List<findPersonBean>>>() {//Observer是观察者：可进行接口对象返回内容操作

                    @Override
                    public void onSubscribe(Disposable d) {         //链接一开始
                        LogUtil.i("LogInterceptor 链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntityList<List<findPersonBean>> resultModel) {
                        // Stops the spinner on every reply, success or not.
                        binding.swipeArchives.setRefreshing(false);
                        if (resultModel.getCode() == 0) {
                            List<findPersonBean> listInfo = resultModel.getData();
                            if (listInfo != null && listInfo.size() > 0) {
                                // Marks the last page when the rows requested so far reach the
                                // total: with pagerIndex 3, pagerNumber 10 and totalItem 25, 30 >=
                                // 25 sets isFinish.
                                if (pagerIndex * pagerNumber >= resultModel.getPage().getTotalItem()) {
                                    isFinish = true;
                                }
                                if (isRefresh) {
                                    // Empties the existing list in place rather than replacing it,
                                    // so old results are dropped only once the new first page has
                                    // arrived.
                                    infoList.removeAll(infoList);
                                    isRefresh = false;
                                }
                                isLoading = false;//更新这个变量
                                // Records the pre-append size for UpdateItem: with 10 rows shown
                                // and 10 more received, oldSize is 10.
                                oldSize = infoList.size();
                                infoList.addAll(listInfo);
                                binding.tvNoInfo.setVisibility(View.GONE);
                                // The list stays hidden while the keyword is empty, so results
                                // from the initial empty-name load are not shown.
                                if (!TextUtils.isEmpty(name))
                                    binding.swipeArchives.setVisibility(View.VISIBLE);
                                else
                                    binding.swipeArchives.setVisibility(View.GONE);
                                showList();
                            } else if (pagerIndex > 1 && adapter != null) {//没有更多数据
                                isFinish = true;
                                adapter.setDataNoMore(isFinish);
                            } else {//没有数据
                                // An empty first page shows the no-data view instead of the list.
                                infoList = new ArrayList<>();
                                binding.swipeArchives.setVisibility(View.GONE);
                                binding.tvNoInfo.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // The toast shows the server message without its first five
                            // characters. With no rows, showList still builds the adapter;
                            // otherwise the adapter shows its load-failure state.
                            toast(resultModel.getMsg().substring(5));
                            if (infoList.isEmpty()) {
                                showList();
                            } else {
                                if (adapter != null)
                                    adapter.loadFail();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.swipeArchives.setRefreshing(false);
                        // A network error is handled like an error code: it builds the adapter if
                        // nothing is shown, or marks the load as failed.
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

    private LinearLayoutManager manager;

    /**
     * On the first call it creates the adapter, layout manager, spacing and scroll listener; after
     * that, page 1 replaces the adapter's data and later pages insert from oldSize.
     */
    private void showList() {
        if (adapter == null) {
            adapter = new SearchDocAdapter(infoList, this, 350, "暂无数据");
            adapter.setMyChildClickListener(this);
            manager = new LinearLayoutManager(this);
            binding.recyclerArchives.setLayoutManager(manager);
            binding.recyclerArchives.addItemDecoration(new GridSpacingItemDecoration(1, 20, false));
            binding.recyclerArchives.setAdapter(adapter);
            //滑到底部时加载更多
            binding.recyclerArchives.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Fires when the last item is visible: with 10 items and last visible position
                    // 9, 9 + 1 == 10 triggers one load, and isLoading blocks repeats until the
                    // next page arrives.
                    if (manager.findLastVisibleItemPosition() + 1 == adapter.getItemCount() && !isLoading) {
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
        // Runs on both paths so the adapter's no-more state matches isFinish after every update.
        adapter.setDataNoMore(isFinish);//最后一页
    }

    private void loadMoreData() {
        // Skips load-more while a refresh is pending, so the two requests do not overlap.
        if (isRefresh) {
            return;
        }
        if (isFinish) {
            adapter.setDataNoMore(isFinish);//最后一页
            return;
        }
        // Advances the page before the request; onNext then uses this new value both in the
        // last-page test and to choose UpdateItem.
        pagerIndex++;
        adapter.setDataNoMore(isFinish);
        getConsList();
    }


    @Override
    public void onApplyClick(View view, int position) {
        if (AntiShake.check(view.getId())) return;
        ToolUtil.closeKeybord(binding.searEt, SearchDocActivity.this);
        // Opens ApplyInfoActivity with the user id of the tapped row.
        ApplyInfoActivity.action(this, infoList.get(position).getUserId());
    }

    @Override
    public void onItemClick(View view, int position) {
        if (AntiShake.check(view.getId())) return;
    }

    @Override
    public void onFailItemClick() {
        // Retries with the current name and pagerIndex, so a failed later page is requested again
        // rather than page 1.
        getConsList();
    }
}
