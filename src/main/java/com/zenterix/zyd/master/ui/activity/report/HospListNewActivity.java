/*
 * Lists the hospitals linked to the current family member and sends a tapped hospital either to
 * authorization or to its medical card list. refreshData resets the paging flags and calls
 * getConsList, which requests the list on an IO thread, fills infoList on the main thread and
 * hands it to showList. showList builds the adapter and its scroll listener on first use and
 * pushes updates after that. The flags isRefresh, isFinish and isLoading are shared by these
 * methods and by loadMoreData, which the scroll listener calls when the last row becomes visible.
 */
package com.zenterix.zyd.master.ui.activity.report;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.adapter.HospListNewAdapter;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.bean.BaseEntity;
import com.zenterix.zyd.master.bean.HospitalNewBean;
import com.zenterix.zyd.master.databinding.ActivityHospListNewBinding;
import com.zenterix.zyd.master.network.IArchivesInterface;
import com.zenterix.zyd.master.network.MyRetrofit;
import com.zenterix.zyd.master.ui.fragment.archive.ArchiveViewModel;
import com.zenterix.zyd.master.util.AnimLoadingUtil;
import com.zenterix.zyd.master.util.LogUtil;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class HospListNewActivity extends BaseActivity implements View.OnClickListener, HospListNewAdapter.MyChildClickListener {
    ActivityHospListNewBinding binding;

    private HospListNewAdapter adapter;
    public AnimLoadingUtil animLoadingUtil;
    private ArchiveViewModel homeViewModel;
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Backing list for the adapter. It is cleared and refilled on every successful response, and
     * replaced by a new empty list when the response has no data.
     */
    private List<HospitalNewBean> infoList = new ArrayList<>();
    /**
     * Not sent with the request; showList only uses it to choose between a full Update (value 1)
     * and UpdateItem.
     */
    private int pagerIndex = 1;
    private int pagerNumber = 10;
    private int pagerNum = 0;
    /**
     * Set by getConsList once a non-empty result arrives; after that, loadMoreData only marks the
     * footer as having no more data.
     */
    private boolean isFinish = false;
    private boolean isLoading = false;
    private boolean isRefresh = false;
    /**
     * Row count before the latest addAll. showList passes it to UpdateItem, and the failure paths
     * use it to choose between showList and loadFail.
     */
    private int oldSize;

    public static void action(Activity context, String action) {
        Intent intent = new Intent(context, HospListNewActivity.class);
        intent.putExtra("action", action);//传递值
        context.startActivity(intent);
    }

    private String action = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hosp_list_new);
        View viewById = findViewById(R.id.anim_view_layout);
        animLoadingUtil = new AnimLoadingUtil(viewById, binding.myCons, this);
        action = getIntent().getStringExtra("action");
        // The jump button is shown only for the value "fast". An empty or missing extra hides it,
        // and any other value leaves the layout's own visibility.
        if (!TextUtils.isEmpty(action)) {
            if (action.equals("fast")) {
                binding.tvJump.setVisibility(View.VISIBLE);
            }
        } else {
            binding.tvJump.setVisibility(View.GONE);
        }
        initListener();

        // Posted to run after the swipe layout is laid out. onResume also calls refreshData(true),
        // so the first start issues two requests.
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
        addCatchActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshData(true);
    }

    /**
     * Resets paging to page 1 and marks a refresh pending before fetching. isSwipeRefresh turns on
     * the spinner, and onNext and onError turn it off.
     */
    private void refreshData(boolean isSwipeRefresh) {
        if (isSwipeRefresh) {
            binding.swipeArchives.setRefreshing(true);
        }
        isFinish = false;
        pagerIndex = 1;
        isRefresh = true;
        isLoading = false;
        getConsList();

        LogUtil.e("选择        刷新   :     " + Constant.contentSelectList.size());
    }

    private void getConsList() {
        long familyId;
        // Uses the selected family member's id when one is set and non-zero, otherwise the
        // logged-in user's id.
        if (Constant.familyBean != null && Constant.familyBean.getId() != 0) {
            familyId = Constant.familyBean.getId();
        } else {
            familyId = Constant.UserInfo.getId();
        }
        MyRetrofit.getRetrofit("https://api.example:9090/").create(IArchivesInterface.class).hospitalNew(familyId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity<List<HospitalNewBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onDestroy can cancel a response still in flight.
                        disposables.add(d);
                        Log.i("LogInterceptor", "链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntity<List<HospitalNewBean>> ts) {
                        binding.swipeArchives.setRefreshing(false);

                        if (ts.getCode() == 0) {
                            infoList.clear();
                            List<HospitalNewBean> mapList = ts.getData();
                            if (mapList != null && mapList.size() > 0) {
                                isFinish = true;
                                if (isRefresh) {
                                    infoList.removeAll(infoList);
                                    isRefresh = false;
                                }
                                isLoading = false;
                                // infoList was cleared just above, so this is 0 on the success
                                // path. oldSize therefore stays 0, and the failure branches below
                                // call showList rather than adapter.loadFail.
                                oldSize = infoList.size();
                                infoList.addAll(mapList);
                            } else {
                                // A fresh empty list replaces the reference, and isRefresh stays
                                // true. showList hands the new list to the adapter through Update,
                                // because pagerIndex is still 1 here.
                                infoList = new ArrayList<>();
                            }
                            showList();
                        } else {
                            String msg = ts.getMsg();
                            // A null message becomes empty, a message longer than five characters
                            // loses its first five, and a shorter one is shown whole.
                            toastFailure(msg == null ? "" : (msg.length() > 5 ? msg.substring(5) : msg));
                            infoList = new ArrayList<>();
                            if (oldSize == 0) {
                                showList();
                            } else {
                                if (adapter != null)
                                    adapter.loadFail();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        toastFailure(getString(R.string.network_error));

                        binding.swipeArchives.setRefreshing(false);

                        if (oldSize == 0) {
                            showList();
                        } else {
                            if (adapter != null)
                                adapter.loadFail();
                        }
                        LogUtil.i("链接错误   " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        LogUtil.i("链接结束   ");
                    }
                });
    }

    /**
     * The first call creates the adapter with infoList and attaches the layout manager, adapter
     * and scroll listener once. Later calls replace the rows through Update when on page 1, or
     * append from oldSize through UpdateItem otherwise. In both cases the footer state follows
     * isFinish.
     */
    private void showList() {
        if (adapter == null) {
            adapter = new HospListNewAdapter(infoList, this, 100, "暂无数据");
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
                    // 滑到最后一项时加载更多
                    int lastItemPosition = manager.findLastVisibleItemPosition();
                    // Fires when the last adapter position is visible, for example position 9 in a
                    // 10-item adapter. isLoading keeps repeated scroll events from calling
                    // loadMoreData again until a refresh or a non-empty response resets it.
                    if (lastItemPosition + 1 == adapter.getItemCount()) {
                        if (!isLoading) {
                            isLoading = true;
                            loadMoreData();
                        }
                    }
                }
            });
        } else {
            if (pagerIndex == 1)
                adapter.Update(infoList);
            else
                adapter.UpdateItem(oldSize, infoList);
        }
        adapter.setDataNoMore(isFinish);
    }

    /**
     * Requests another page only when no refresh is pending and isFinish is false. refreshData
     * sets isRefresh to true, and only a non-empty response clears it, in the same step that sets
     * isFinish to true. So after any response this method reaches the else branch or does nothing.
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
        // Disposing the pending requests before the views are torn down stops later callbacks from
        // reaching binding.
        disposables.clear();
        super.onDestroy();
        removeCatchActivity(this);
    }

    private void initListener() {
        binding.imgBack.setOnClickListener(this);
        binding.tvJump.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            // The jump button closes the screen the same way as back.
            case R.id.tvJump:
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.tvCity:
                Intent intent = new Intent(HospListNewActivity.this, SelectCity.class);
                startActivityForResult(intent, 99);
                break;
            default:
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        if (AntiShake.check(view.getId())) {
            return;
        }

        // position indexes infoList directly. A hospital whose isIsIdCard is true goes to
        // ApplyAuthorizationActivity; any other goes to MedicalCardListActivity with the same
        // bean.
        HospitalNewBean bean = infoList.get(position);
        if (bean != null) {
            if (bean.isIsIdCard()) {
                ApplyAuthorizationActivity.action(this, bean);
            } else {
                MedicalCardListActivity.action(this, bean);
            }
        }
    }

    @Override
    public void onFailItemClick() {
    }
}
