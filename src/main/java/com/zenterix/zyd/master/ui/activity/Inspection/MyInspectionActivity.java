/*
 * Shows the user's purchased inspection items in a paged, pull-to-refresh list and opens
 * InterpretDetailsActivity for a tapped item. refreshData resets paging and calls getConsList,
 * which requests one page of pagerNumber items for Constant.userId. onNext appends the page to
 * infoList, or replaces the list on a refresh, and showList then creates or updates
 * InspectionLibraryAdapter. Scrolling to the last row calls loadMoreData, which raises pagerIndex
 * until isFinish is set. isLoading, isRefresh and isFinish coordinate these calls, and disposable
 * holds the current request so a refresh or onDestroy can cancel it.
 */
package com.zenterix.zyd.master.ui.activity.Inspection;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.adapter.InspectionLibraryAdapter;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.bean.BaseEntityList;
import com.zenterix.zyd.master.bean.DetailListBean;
import com.zenterix.zyd.master.databinding.ActivityMyInspectionBinding;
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

public class MyInspectionActivity extends BaseActivity implements View.OnClickListener, InspectionLibraryAdapter.MyChildClickListener{
    ActivityMyInspectionBinding binding;
    private InspectionLibraryAdapter adapter;
    private List<DetailListBean> infoList=new ArrayList<>();
    private int pagerIndex = 1;//当前页码
    private int pagerNumber = 10;//每页加载条目个数
    private int pagerNum = 0;//当前页面数据条目个数
    private boolean isFinish = false; //是否已经加载全部
    private boolean isLoading = false; //是否在加载数据
    private boolean isRefresh = false; //是否正在刷新数据
    /**
     * Size of infoList before the latest page was appended; showList passes it to UpdateItem so
     * that only rows from that index on change.
     */
    private int oldSize;
    private Disposable disposable;
    /**
     * Sent as the last query argument; this class leaves it at 0.
     */
    long inspectFatId=0;//检验父id
    /**
     * The 3-column grid is used while there are items, and manager1 is swapped in while the list
     * is empty.
     */
    GridLayoutManager manager = new GridLayoutManager(this, 3,GridLayoutManager.VERTICAL,false);
    final LinearLayoutManager manager1 = new LinearLayoutManager(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_my_inspection);
        initListener();
        // The first load is posted to the SwipeRefreshLayout's queue so it runs after layout, with
        // the spinner shown. A user pull passes false because the layout already shows its own
        // spinner.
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

    @Override
    protected void onDestroy() {
        if (disposable != null) disposable.dispose();
        super.onDestroy();
    }

    private void initListener() {
        binding.imgBack.setOnClickListener(this);
        binding.icSear.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (AntiShake.check(v.getId()))return;
        switch (v.getId()){
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.icSear:
                startActivity(new Intent(this,MySearchInspectionActivity.class));
                break;

        }
    }
    private void refreshData(boolean isShowAnim) {
        if (isShowAnim)binding.swipeArchives.setRefreshing(true);
        // Cancelling the previous request keeps an older page's response from landing after the
        // reset. Setting pagerIndex back to 1 and isRefresh to true makes the next response
        // replace infoList.
        if (disposable != null) disposable.dispose();
        isFinish = false;
        pagerIndex = 1;//当前页码
        isRefresh = true;
        isLoading = false;
        getConsList();
    }
    /**
     * 请求数据
     */
    private void getConsList() {
        MyRetrofit.getRetrofit("https://api.example:9090/").create(IArchivesInterface.class)
                .getUserIndexDetail(pagerIndex,Long.parseLong(Constant.userId),"",pagerNumber,inspectFatId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntityList<List<DetailListBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        LogUtil.i("LogInterceptor 链接开始   ");
                    }
                    @Override
                    public void onNext(BaseEntityList<List<DetailListBean>> myInspectionListBaseEntity) {
                        binding.swipeArchives.setRefreshing(false);
                        if (myInspectionListBaseEntity.getCode() == 0) {
                            List<DetailListBean> list=myInspectionListBaseEntity.getData();
                            if (list != null&&list.size()>0) {
                                // With 10 per page and 25 items in total, page 3 gives 30 >= 25, so
                                // loading ends. With a total of 20, page 2 gives 20, which also
                                // ends it, so no further page is requested after it.
                                if (pagerIndex * pagerNumber >= myInspectionListBaseEntity.getPage().getTotalItem()) {
                                    isFinish = true;
                                    if(adapter!=null)adapter.setFootViewGone();
                                }
                                // On a refresh the old rows are cleared only when the new first
                                // page arrives, so the list does not go blank while the request is
                                // waiting.
                                if (isRefresh) {
                                    infoList.removeAll(infoList);
                                    isRefresh = false;
                                }
                                isLoading = false;
                                // oldSize marks where the new rows start, e.g. 10 after one full
                                // page, so showList updates from index 10.
                                oldSize = infoList.size();
                                infoList.addAll(list);
                            } else {
                                // An empty page 1 resets the list to empty, while an empty later
                                // page keeps the rows already loaded.
                                if (pagerIndex == 1) infoList=new ArrayList<>();
                                oldSize = infoList.size();
                            }
                            //列表
                            showList();
                        } else {
                            // A server error with nothing loaded resets the list so showList can
                            // draw the empty state; with rows present, only the adapter's failure
                            // state is shown through loadFail.
                            if (pagerIndex == 1 && oldSize == 0) infoList=new ArrayList<>();
                            toastFailure(myInspectionListBaseEntity.getMsg().substring(5));
                            //列表
                            if(infoList.isEmpty()){
                                showList();
                            }else {
                                if(adapter!=null){
                                    adapter.loadFail();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        toastFailure(getString(R.string.network_error));
                        binding.swipeArchives.setRefreshing(false);
                        //列表
                        if(infoList.isEmpty()){
                            showList();
                        }else {
                            if(adapter!=null){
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

    /*
     * 显示列表
     * */
    private void showList(){
        if(adapter==null){
            // The adapter is created once. Later calls hand infoList over again through Update or
            // UpdateItem, which matters because onNext may replace infoList with a new list
            // object.
            adapter=new InspectionLibraryAdapter(infoList,this,350,"您还没有购买任何检验内容");
            adapter.setMyChildClickListener(this);
            if(infoList.size()>0){
                binding.recyclerArchives.setLayoutManager(manager);
            }else {
                binding.recyclerArchives.setLayoutManager(manager1);
            }
            binding.recyclerArchives.setAdapter(adapter);
            // The scroll listener is added only when the adapter is first created, so it is never
            // registered twice.
            binding.recyclerArchives.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // When the last visible position plus 1 equals getItemCount, e.g. position 9
                    // with 10 items, the end is reached. The next page is then requested unless
                    // one is already in flight. This reads the grid manager, not manager1.
                    if ((manager.findLastVisibleItemPosition() + 1) == adapter.getItemCount()) {
                        if (!isLoading) {
                            isLoading = true;
                            loadMoreData();
                        }
                    }
                }
            });
        }else {
            // Page 1 replaces all rows; later pages pass oldSize so only the appended range is
            // updated.
            if (pagerIndex == 1) {
                adapter.Update(infoList);
            } else {
                adapter.UpdateItem(oldSize, infoList);
            }
            if(infoList.size()>0){
                binding.recyclerArchives.setLayoutManager(manager);
            }else {
                binding.recyclerArchives.setLayoutManager(manager1);
            }
        }
        adapter.setDataNoMore(isFinish);
    }
    private void loadMoreData() {
        // No page is requested while a refresh is pending, because that response will reset the
        // list.
        if (isRefresh) return;
        if (!isFinish) {
            // pagerIndex is advanced before the request; if the request fails, onFailItemClick
            // calls getConsList with the same index, retrying that page.
            pagerIndex++;
            adapter.setDataNoMore(isFinish);
            getConsList();
        } else {
            adapter.setDataNoMore(isFinish);
            adapter.setFootViewGone();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        if (AntiShake.check(view.getId()))return;
        Intent intent = new Intent(this, InterpretDetailsActivity.class);
        // The tapped row's inspectSonId is the only extra the details screen receives.
        intent.putExtra("inspectSonId", infoList.get(position).getInspectSonId());
        startActivity(intent);
    }
    @Override
    public void onFailItemClick() {
        getConsList();
    }
}
