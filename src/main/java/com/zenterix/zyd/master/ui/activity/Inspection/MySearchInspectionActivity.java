/*
 * Searches a paged list of inspection entries by a typed name, shows them in a RecyclerView, and
 * opens a detail screen when a row is tapped. A search, the first load or a pull-to-refresh goes
 * through refreshData, which resets the paging state and calls getConsList. The observer in
 * getConsList merges each page into infoList and then calls showList, which creates the adapter on
 * its first call and updates it on later calls. Scrolling to the last item calls loadMoreData,
 * which increments pagerIndex and fetches the next page. pagerIndex, oldSize and the isFinish,
 * isLoading and isRefresh flags are shared by these methods, and refreshData resets them before
 * each new first-page request.
 */
package com.zenterix.zyd.master.ui.activity.Inspection;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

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
import com.zenterix.zyd.master.databinding.ActivitySearchInspectionBinding;
import com.zenterix.zyd.master.network.IArchivesInterface;
import com.zenterix.zyd.master.network.MyRetrofit;
import com.zenterix.zyd.master.util.LogUtil;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;
import com.zenterix.zyd.master.util.ToolUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MySearchInspectionActivity extends BaseActivity implements View.OnClickListener,InspectionLibraryAdapter.MyChildClickListener {
    ActivitySearchInspectionBinding binding;
    private List<DetailListBean> infoList = new ArrayList<>();
    private InspectionLibraryAdapter adapter;
    /**
     * pagerIndex is the 1-based page number sent to the server and pagerNumber is the page size;
     * oldSize holds the size infoList had before the latest page was appended.
     */
    private int pagerIndex=1,pagerNumber=10,oldSize,pagerNum=0;
    /**
     * isFinish is set once the last page has arrived; isLoading stops the scroll listener from
     * starting a second load-more; isRefresh makes the next non-empty page clear infoList before
     * appending.
     */
    private boolean isFinish=false,isLoading=false,isRefresh=false;
    /**
     * Starts empty, so the request posted from onCreate is sent with an empty name; only search
     * overwrites it, and only with non-empty text.
     */
    private String name="";
    /**
     * Holds the subscription of the latest getConsList request, so that refreshData and onDestroy
     * can dispose it.
     */
    private Disposable disposable;
    /**
     * The three-column grid is installed when there are rows and manager1 when the list is empty;
     * the scroll listener always reads the last visible position from this grid manager.
     */
    GridLayoutManager manager = new GridLayoutManager(this, 3,RecyclerView.VERTICAL, false);
    final LinearLayoutManager manager1 = new LinearLayoutManager(this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_search_inspection);
        setListener();
        // Posting puts the first load on the view's message queue, so it runs after onCreate
        // returns; true makes refreshData turn the spinner on itself.
        binding.swipeArchives.post(new Runnable() {
            @Override
            public void run() {
                refreshData(true);
            }
        });
        binding.swipeArchives.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // false here, because SwipeRefreshLayout already shows its spinner for a pull
                // gesture.
                refreshData(false);
            }
        });
        binding.topCC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToolUtil.closeKeybord(binding.searEt,MySearchInspectionActivity.this);
            }
        });
    }
    private void setListener() {
        binding.back.setOnClickListener(this);
        binding.sear.setOnClickListener(this);
        binding.searEt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Searching only on key-up stops one Enter press from firing twice. Returning
                // false leaves the key to the EditText's normal handling.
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
                if (TextUtils.isEmpty(s.toString())) {

                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The keyboard is opened on the search field each time the screen resumes.
        ToolUtil.openKeyBord(binding.searEt, this);
    }

    @Override
    protected void onDestroy() {
        // Disposing the pending request stops its observer from touching the binding after the
        // activity is gone.
        if (disposable != null) disposable.dispose();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.back){
            ToolUtil.closeKeybord(binding.searEt,this);
            onBackPressed();
        }else if (v == binding.sear){
            search(binding.searEt.getEditableText().toString());
        }
    }

    /**
     * The name is only stored when it is not empty. Empty input only shows a toast and sends no
     * request.
     */
    private void search(String name){
        if (!TextUtils.isEmpty(name)){
            this.name = name;
            refreshData(true);
            ToolUtil.closeKeybord(binding.searEt,this);
        }else {
            toast("请输入搜索内容");
        }
    }


    /**
     * Any earlier request is disposed before the new one starts, so a late page from an old search
     * cannot be merged into the new results.
     */
    private void refreshData(boolean isSwipe){
        if (isSwipe) binding.swipeArchives.setRefreshing(true);
        isFinish=false;
        pagerIndex=1;
        isRefresh=true;
        isLoading=false;
        if (disposable != null) disposable.dispose();
        getConsList();
    }

    private void getConsList() {
        // The io and main-thread scheduler pair runs the request in the background and delivers
        // every observer callback on the UI thread, where the views are changed.
        MyRetrofit.getRetrofit("https://api.example:9090/").create(IArchivesInterface.class)
                .getUserIndexDetail(pagerIndex, Long.parseLong(Constant.userId), name, pagerNumber, 0L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntityList<List<DetailListBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        LogUtil.i("LogInterceptor 链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntityList<List<DetailListBean>> entity) {
                        // The spinner is stopped on every server response, whether it succeeded or
                        // not.
                        binding.swipeArchives.setRefreshing(false);
                        if (entity.getCode() == 0) {
                            List<DetailListBean> list = entity.getData();
                            if (list != null && list.size() > 0) {
                                // Example: with pagerIndex 3 and pagerNumber 10, 30 >= a totalItem
                                // of 25, so isFinish becomes true and the footer is hidden.
                                if (pagerIndex * pagerNumber >= entity.getPage().getTotalItem()){
                                    isFinish = true;
                                    if (adapter != null) adapter.setFootViewGone();
                                }

                                // Only refreshData sets isRefresh, so the first non-empty page
                                // after a refresh replaces the old rows and every later page
                                // appends to them.
                                if (isRefresh) {
                                    infoList.removeAll(infoList);
                                    isRefresh = false;
                                }
                                isLoading = false;
                                // The size before the append is the start index that UpdateItem
                                // uses for the new rows.
                                oldSize = infoList.size();
                                infoList.addAll(list);
                            } else if (pagerIndex == 1) {
                                // An empty first page leaves the list empty; an empty later page
                                // keeps the rows and sets oldSize to the current size.
                                infoList = new ArrayList<>();
                            } else {
                                oldSize = infoList.size();
                            }
                            // The results area is shown only while a search name is set, so the
                            // initial load with an empty name keeps it hidden.
                            if (!TextUtils.isEmpty(name)){
                                binding.swipeArchives.setVisibility(View.VISIBLE);
                            } else {
                                binding.swipeArchives.setVisibility(View.GONE);
                            }
                            showList();
                        } else {
                            toastFailure(entity.getMsg().substring(5));
                            // A failed first page rebuilds the list to show the empty state. A
                            // failed later page keeps the rows, the adapter shows a failure item,
                            // and onFailItemClick retries the same pagerIndex.
                            if (pagerIndex == 1){
                                infoList = new ArrayList<>();
                                showList();
                            }else {
                                if (adapter != null) adapter.loadFail();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        toastFailure(getString(R.string.network_error));
                        binding.swipeArchives.setRefreshing(false);
                        // With no rows yet, showList renders the empty state; otherwise the
                        // existing rows stay and the adapter shows its failure item instead.
                        if (infoList.isEmpty()){
                            showList();
                        }else {
                            if (adapter != null) adapter.loadFail();
                        }
                        LogUtil.i("LogInterceptor 链接错误   "+e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        LogUtil.i("LogInterceptor 链接结束   ");
                    }
                });
    }

    private void showList() {
        // The first call creates the adapter around infoList and adds the scroll listener, so the
        // listener is registered only once. Later calls push the new data into the existing
        // adapter.
        if (adapter == null) {
            adapter = new InspectionLibraryAdapter(infoList,this,350,"暂无数据");
            adapter.setMyChildClickListener(this);
            if (infoList.size()>0){
                binding.recyclerArchives.setLayoutManager(manager);
            }else {
                binding.recyclerArchives.setLayoutManager(manager1);
            }
            binding.recyclerArchives.setAdapter(adapter);
            binding.recyclerArchives.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                                     @Override
                                                     public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                                         super.onScrollStateChanged(recyclerView, newState);
                                                     }

                                                     @Override
                                                     public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                                         super.onScrolled(recyclerView, dx, dy);
                                                         // The condition holds when the last adapter position
                                                         // is visible. Example: with getItemCount 11,
                                                         // reaching position 10 triggers it.
                                                         if (manager.findLastVisibleItemPosition() + 1 == adapter.getItemCount()) {
                                                             if (!isLoading) {
                                                                 // isLoading is set before the request, so repeated
                                                                 // onScrolled calls during the same scroll start only
                                                                 // one load. It is cleared when a non-empty page
                                                                 // arrives or by refreshData.
                                                                 isLoading = true;
                                                                 loadMoreData();
                                                             }
                                                         }
                                                     }
                                                 });
        } else {
            // Page 1 means a fresh result set, so all data is replaced; later pages pass oldSize
            // as the start index of the appended rows.
            if (pagerIndex == 1) {
                adapter.Update(infoList);
            } else {
                adapter.UpdateItem(oldSize, infoList);
            }
            if (infoList.size()>0){
                binding.recyclerArchives.setLayoutManager(manager);
            }else {
                binding.recyclerArchives.setLayoutManager(manager1);
            }
        }
        // The adapter's no-more state follows isFinish as it is after the latest page.
        adapter.setDataNoMore(isFinish);
    }

    private void loadMoreData() {
        // No load-more runs while a refresh is pending; isRefresh stays true until a non-empty
        // page arrives.
        if (!isRefresh) {
            if (!isFinish) {
                // pagerIndex is raised before the request. If that page fails, it keeps its new
                // value, and onFailItemClick re-requests that same page.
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
    public void onItemClick(View v, int position) {
        if (AntiShake.check(v.getId())) return;
        Intent intent = new Intent(this,InterpretDetailsActivity.class);
        // position indexes infoList directly, so the adapter's row positions must match infoList.
        intent.putExtra("inspectSonId",infoList.get(position).getInspectSonId());
        startActivity(intent);
    }


    @Override
    public void onFailItemClick() {
        // The retry calls getConsList with the current pagerIndex and leaves the other paging
        // state as it is.
        getConsList();
    }
}
