/*
 * Searches a paged remote list by a typed keyword and shows the results in a RecyclerView with
 * pull-to-refresh and paging on scroll. search stores the keyword in name and calls refreshData,
 * which resets the paging state and calls getConsList. getConsList requests page pagerIndex off
 * the main thread, then on the main thread merges the rows into infoList and calls showList.
 * showList builds the adapter once, and its scroll listener calls loadMoreData to advance
 * pagerIndex. The flags isRefresh, isLoading and isFinish carry state between these callbacks, and
 * each subscription goes into compositeDisposable, which onDestroy disposes.
 */
package com.zenterix.zyd.master.ui.activity.Inspection;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.adapter.InspectionLibraryAdapter;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.bean.BaseEntityList;
import com.zenterix.zyd.master.bean.DetailListBean;
import com.zenterix.zyd.master.databinding.ActivitySearchInspectionBinding;
import com.zenterix.zyd.master.network.IArchivesInterface;
import com.zenterix.zyd.master.network.MyRetrofit;
import com.zenterix.zyd.master.util.LogUtil;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;
import com.zenterix.zyd.master.util.ToolUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SearchInspectionActivity extends BaseActivity implements View.OnClickListener, InspectionLibraryAdapter.MyChildClickListener {
    ActivitySearchInspectionBinding binding;
    private InspectionLibraryAdapter adapter;
    private List<DetailListBean> infoList = new ArrayList<>();
    /**
     * Page number, counted from 1, sent with each request. refreshData resets it to 1 and
     * loadMoreData increments it; a retry resends the same value.
     */
    private int pagerIndex = 1;
    /**
     * Page size sent to the server. Together with pagerIndex it decides the end of the list: page
     * 3 of 10 covers 30 items, so a total of 25 marks the list finished.
     */
    private int pagerNumber = 10;
    private int pagerNum = 0;
    /**
     * isFinish is set once the fetched pages cover the server total. isLoading stops the scroll
     * listener from firing again until refreshData or a reply with rows clears it. isRefresh makes
     * the next reply with rows replace the list rather than append to it, and it also blocks
     * loadMoreData.
     */
    private boolean isFinish = false;
    private boolean isLoading = false;
    private boolean isRefresh = false;
    /**
     * Starts empty, so the first load from onCreate sends an empty keyword and the list is kept
     * hidden until a search is made.
     */
    private String name = "";
    private int oldSize;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * The three-column grid is used when there are rows and the linear manager is used for the
     * empty state. The scroll listener always reads positions from the grid.
     */
    GridLayoutManager manager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
    final LinearLayoutManager manager1 = new LinearLayoutManager(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_inspection);
        //监听
        setListener();
        // Posted to the view so it runs after the view is attached. true turns the spinner on
        // explicitly, whereas a pull passes false because the pull already shows it.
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
        // A tap on the top area only hides the keyboard.
        binding.topCC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToolUtil.closeKeybord(binding.searEt, SearchInspectionActivity.this);
            }
        });
    }

    private void setListener() {
        binding.back.setOnClickListener(this);
        binding.sear.setOnClickListener(this);
        //edittext的监听事件回车和点击
        binding.searEt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on ACTION_UP means one Enter press searches once, not once for the
                // down event and again for the up. Returning false leaves the key to the EditText
                // as well.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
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
            public void afterTextChanged(Editable s) {
                TextUtils.isEmpty(s.toString());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The keyboard is opened on every resume, so the user can type at once.
        ToolUtil.openKeyBord(binding.searEt, SearchInspectionActivity.this);
    }

    @Override
    protected void onDestroy() {
        // Disposing stops any pending request from delivering into views after the activity is
        // gone.
        compositeDisposable.dispose();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.back) {
            ToolUtil.closeKeybord(binding.searEt, this);
            onBackPressed();
        } else if (v == binding.sear) {
            search(binding.searEt.getEditableText().toString());
        }
    }

    /**
     * A non-empty keyword restarts paging at page 1 and hides the keyboard. An empty one only
     * shows a prompt and sends no request, although name is still overwritten.
     */
    private void search(String s) {
        name = s;
        if (!TextUtils.isEmpty(name)) {
            refreshData(true);
            ToolUtil.closeKeybord(binding.searEt, this);
        } else {
            toast("请输入搜索内容");
        }
    }

    /**
     * Resets paging before a fresh first-page request. isRefresh stays true until a reply with
     * rows clears the old ones, so the old rows stay on screen until they are replaced.
     */
    private void refreshData(boolean isFirst) {
        if (isFirst)
            binding.swipeArchives.setRefreshing(true);
        isFinish = false;
        pagerIndex = 1;
        isRefresh = true;
        isLoading = false;
        oldSize = 0;
        getConsList();
    }

    private void getConsList() {
        // The call runs on an IO thread and is observed on the main thread, so onNext and onError
        // may touch views directly.
        MyRetrofit.getRetrofit("https://api.example:9090/").create(IArchivesInterface.class)
                .getDetailList(pagerIndex, name, pagerNumber,0L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntityList<List<DetailListBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                        LogUtil.i("LogInterceptor 链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntityList<List<DetailListBean>> applyBean) {
                        // The spinner is stopped on every reply, whatever its code.
                        binding.swipeArchives.setRefreshing(false);
                        if (applyBean.getCode() == 0) {
                            List<DetailListBean> adapterList = applyBean.getData();
                            if (adapterList != null && adapterList.size() > 0) {
                                // This is the end test. With pagerIndex 2, pagerNumber 10 and a
                                // total of 18, the check is 20 >= 18, so isFinish is set and the
                                // footer is hidden.
                                if (pagerIndex * pagerNumber >= applyBean.getPage().getTotalItem()) {
                                    isFinish = true;
                                    if (adapter != null)
                                        adapter.setFootViewGone();
                                }
                                if (isRefresh) {
                                    // Empties the existing list object in place instead of
                                    // replacing the reference.
                                    infoList.removeAll(infoList);
                                    isRefresh = false;
                                }
                                isLoading = false;
                                // oldSize is the count before appending. showList uses it to
                                // update only the new range.
                                oldSize = infoList.size();
                                infoList.addAll(adapterList);
                            } else if (pagerIndex == 1)
                                infoList = new ArrayList<>();
                            else
                                oldSize = infoList.size();

                            // The list is shown only when a keyword is set. This keeps the results
                            // of the empty-keyword load from onCreate hidden.
                            if (!TextUtils.isEmpty(name)) {
                                binding.swipeArchives.setVisibility(View.VISIBLE);
                            } else
                                binding.swipeArchives.setVisibility(View.GONE);
                            showList();
                        } else {
                            if (pagerIndex == 1)
                                infoList = new ArrayList<>();
                            // The first five characters of the server message are dropped. A
                            // message shorter than five characters makes substring throw
                            // StringIndexOutOfBoundsException.
                            toastFailure(applyBean.getMsg().substring(5));
                            // A failed first page rebuilds the empty state. A failed later page
                            // keeps the rows and the adapter shows its failure footer, whose click
                            // retries through onFailItemClick.
                            if (pagerIndex == 1)
                                showList();
                            else if (adapter != null)
                                adapter.loadFail();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport failure shows the empty state if nothing is loaded yet;
                        // otherwise it keeps the rows and switches the footer to the retry state.
                        toastFailure(getString(R.string.network_error));
                        binding.swipeArchives.setRefreshing(false);
                        if (infoList.isEmpty())
                            showList();
                        else if (adapter != null)
                            adapter.loadFail();
                        LogUtil.i("LogInterceptor 链接错误   " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        LogUtil.i("LogInterceptor 链接结束   ");
                    }
                });

    }

    /**
     * On the first call this creates the adapter on infoList, registers this activity for item and
     * retry clicks, and attaches the paging scroll listener. Later calls update the existing
     * adapter. The layout manager is switched between grid and linear according to whether rows
     * exist.
     */
    private void showList() {
        if (adapter == null) {
            adapter = new InspectionLibraryAdapter(infoList, this, 350, "暂无数据");
            adapter.setMyChildClickListener(this);
            if (infoList.size() > 0)
                binding.recyclerArchives.setLayoutManager(manager);
            else
                binding.recyclerArchives.setLayoutManager(manager1);

            binding.recyclerArchives.setAdapter(adapter);
            binding.recyclerArchives.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Paging starts once the last adapter position is visible. For example, with
                    // getItemCount 11, seeing position 10 calls loadMoreData, and isLoading blocks
                    // repeat calls while that request is pending.
                    if ((manager.findLastVisibleItemPosition() + 1 == adapter.getItemCount()) && !isLoading) {
                        isLoading = true;
                        loadMoreData();
                    }
                }
            });
        } else {
            // Page 1 replaces everything. A later page passes oldSize, so after 10 rows plus 10
            // more the call is UpdateItem(10, infoList).
            if (pagerIndex == 1)
                adapter.Update(infoList);
            else {
                adapter.UpdateItem(oldSize, infoList);
            }
            if (infoList.size() > 0)
                binding.recyclerArchives.setLayoutManager(manager);
            else
                binding.recyclerArchives.setLayoutManager(manager1);
        }
        // Tells the adapter whether further pages remain.
        adapter.setDataNoMore(isFinish);

    }

    private void loadMoreData() {
        // Skipped while a refresh is pending, so scrolling cannot request page 2 before page 1 has
        // replaced the list. Once the list is finished, only the footer is updated.
        if (!isRefresh) {
            if (!isFinish) {
                pagerIndex++;
                adapter.setDataNoMore(isFinish);
                getConsList();
            } else {
                adapter.setDataNoMore(isFinish);
                adapter.setFootViewGone();
            }
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // AntiShake treats a rapid repeat click on the same view id as a duplicate and ignores it.
        if (AntiShake.check(view.getId())) {
            return;
        }

        Intent intent = new Intent(SearchInspectionActivity.this, InterpretDetailsActivity.class);
        // position indexes infoList directly, so the adapter rows must keep the same order as the
        // list.
        intent.putExtra("inspectSonId",infoList.get(position).getInspectSonId());
        startActivity(intent);
    }

    @Override
    public void onFailItemClick() {
        // Retry resends the same pagerIndex because a failed reply never advances it.
        getConsList();
    }
}
