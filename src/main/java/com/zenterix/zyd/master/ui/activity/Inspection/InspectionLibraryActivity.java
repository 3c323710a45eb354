/*
 * Shows a paged grid of inspection items from a remote service, filtered by a horizontal row of
 * category tabs and by a side popup with a two-level category list. onCreate calls getFrontList,
 * which builds the tabs with a leading "全部" entry of id 0 and then starts the first list load
 * through refreshData. refreshData resets the paging state and calls getConsList, which fetches
 * one page for the category in inspectFatId and hands it to showList. When the last item is
 * scrolled into view, loadMoreData requests the next page. The flags isRefresh, isLoading and
 * isFinish are shared by these methods and decide whether a response replaces or extends infoList
 * and whether another page may be requested.
 */
package com.zenterix.zyd.master.ui.activity.Inspection;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.adapter.InspectLeftAdapter;
import com.zenterix.zyd.master.adapter.InspectRightAdapter;
import com.zenterix.zyd.master.adapter.InspectionLibraryAdapter;
import com.zenterix.zyd.master.adapter.InspectionTitleAdapter;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.bean.BaseEntity;
import com.zenterix.zyd.master.bean.BaseEntityList;
import com.zenterix.zyd.master.bean.DetailListBean;
import com.zenterix.zyd.master.bean.FrontList;
import com.zenterix.zyd.master.bean.FrontListTwo;
import com.zenterix.zyd.master.databinding.ActivityInspectionLibraryBinding;
import com.zenterix.zyd.master.network.IArchivesInterface;
import com.zenterix.zyd.master.network.MyRetrofit;
import com.zenterix.zyd.master.ui.activity.diag.ADActivity;
import com.zenterix.zyd.master.util.AnimLoadingUtil;
import com.zenterix.zyd.master.util.LogUtil;
import com.zenterix.zyd.master.util.ToolUtil;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;
import com.zenterix.zyd.master.util.popu.CommonPopupWindow;
import com.zenterix.zyd.master.util.popu.CommonUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

//检验库
public class InspectionLibraryActivity extends BaseActivity implements View.OnClickListener, InspectionLibraryAdapter.MyChildClickListener, InspectionTitleAdapter.MyClickListener, InspectLeftAdapter.LeftClickListener, InspectRightAdapter.RightClickListener {
    /**
     * Assigned in onCreate; every callback and listener reaches the views through it, so none of
     * them may run before onCreate.
     */
    ActivityInspectionLibraryBinding binding;
    private InspectionLibraryAdapter adapter;
    /**
     * Accumulates every page loaded so far; the list adapter is built on this list, and positions
     * from onItemClick index it.
     */
    private List<DetailListBean> infoList = new ArrayList<>();
    /**
     * Size of infoList just before the latest page was appended; showList passes it to UpdateItem.
     * For example, after pages 1 and 2 of 10 items each, it is 10.
     */
    private int oldSize;// 加载之前的大小
    /**
     * Starts at 1; loadMoreData increments it before each request, and refreshData sets it back to
     * 1.
     */
    private int pagerIndex = 1;// 当前页
    private int pagerNumber = 10;// 页显示条数
    private int pagerNum = 0;
    private boolean isFinish = false;//数据是否全部加载完毕
    /**
     * Set by the scroll listener just before loadMoreData and cleared by a successful response or
     * by refreshData. onError leaves it set, so further scrolling makes no new request;
     * onFailItemClick re-requests instead.
     */
    private boolean isLoading = false;//是否正在加载
    private boolean isRefresh = false;//是否为刷新

    /**
     * Tab data: the synthetic id-0 entry followed by the server categories, so tab positions are
     * one ahead of beanData positions.
     */
    List<FrontList> titleListBean = new ArrayList<>();
    /**
     * Server categories without the synthetic entry; the popup's left list is built on it, so left
     * positions index it directly.
     */
    List<FrontList> beanData = new ArrayList<>();
    /**
     * A single list instance that is given to adapterRight and cleared and refilled in place.
     */
    private List<FrontListTwo> rightData = new ArrayList<>();
    InspectLeftAdapter adapterLeft;
    InspectRightAdapter adapterRight;
    InspectionTitleAdapter titleAdapter;
    /**
     * Category filter sent with every list request; 0 is the id of the synthetic tab.
     */
    long inspectFatId = 0;
    /**
     * Three-column grid used while there are items; the scroll listener reads its last visible
     * position.
     */
    GridLayoutManager manager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
    final LinearLayoutManager manager1 = new LinearLayoutManager(this);
    public  AnimLoadingUtil animLoadingUtil;
    /**
     * Handle of the latest getConsList subscription; refreshData and onDestroy dispose it so an
     * older response cannot land in a reset list.
     */
    private Disposable consDisposable;
    /**
     * 获取检验库列表
     */
    private void getConsList() {
        // Requests page pagerIndex of pagerNumber items in category inspectFatId, with an empty
        // string as the second argument; results are handled on the main thread.
        MyRetrofit.getRetrofit("https://service.example:9090/").create(IArchivesInterface.class)
                .getDetailList(pagerIndex, "", pagerNumber,inspectFatId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntityList<List<DetailListBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        consDisposable = d;
                        LogUtil.i("LogInterceptor 链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntityList<List<DetailListBean>> response) {
                        binding.swipeArchives.setRefreshing(false);
                        if (response.getCode() == 0) {
                            List<DetailListBean> data = response.getData();
                            if (data != null && data.size() > 0) {
                                // Items covered up to this page. With page 3 of 10 and 25 items in
                                // total, 30 >= 25, so this is the last page.
                                int dy=pagerIndex*pagerNumber;
                                if (dy >= response.getPage().getTotalItem()) {
                                    isFinish = true;
                                    if (adapter != null)
                                        adapter.setFootViewGone();
                                }
                                //刷新数据
                                if (isRefresh){
                                    // Removing the list from itself empties it; this runs only
                                    // once new data has arrived, so the old items stay visible
                                    // until then.
                                    infoList.removeAll(infoList);
                                    isRefresh= false;
                                }
                                // isLoading is cleared once a page arrives.
                                isLoading = false;
                                // Recorded before addAll so the adapter knows where the new page
                                // starts.
                                oldSize = infoList.size();
                                infoList.addAll(data);
                            } else {
                                // An empty page also ends paging; a pending refresh still empties
                                // the list so the empty state shows.
                                if (isRefresh) {
                                    infoList.clear();
                                    isRefresh = false;
                                }
                                isFinish = true;
                                isLoading = false;
                                oldSize = infoList.size();
                            }
                            showList();
                        } else {
                            // On a server error for the first page, infoList becomes a new empty
                            // list, and showList below passes it to the adapter.
                            if (pagerIndex == 1)
                                infoList = new ArrayList<>();
                            // Shows the server message without its first five characters.
                            toastFailure(response.getMsg().substring(5));
                            // With nothing to show, showList renders the empty state; otherwise
                            // the adapter is told the page failed and the loaded items remain.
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
                        // Neither isLoading nor isRefresh is reset here, and pagerIndex keeps its
                        // advanced value.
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
     * 获取检验库头部标题
     */
    private void getFrontList() {
        // Fetches the top-level categories once from onCreate; the loading animation starts in
        // onSubscribe and stops in onError or onComplete.
        MyRetrofit.getRetrofit("https://service.example:9090/").create(IArchivesInterface.class).getFrontList()
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity<List<FrontList>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        animLoadingUtil.startAnim("获取信息中...");
                        LogUtil.i("LogInterceptor 链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntity<List<FrontList>> response) {
                        if (response.getCode() == 0) {
                            beanData = response.getData();
                            if (beanData != null && beanData.size() > 0) {
                                // Synthetic first tab, checked by default, whose id 0 is the
                                // initial inspectFatId.
                                FrontList frontList = new FrontList();
                                frontList.setCheck(true);
                                frontList.setInspectFatId(0L);
                                frontList.setInspectProject("全部");
                                titleListBean.add(frontList);
                                titleListBean.addAll(beanData);
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(InspectionLibraryActivity.this);
                                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                binding.titleRecyclerView.setLayoutManager(linearLayoutManager);
                                titleAdapter = new InspectionTitleAdapter(InspectionLibraryActivity.this);
                                titleAdapter.setMyChildClickListener(InspectionLibraryActivity.this);
                                binding.titleRecyclerView.setAdapter(titleAdapter);
                                titleAdapter.setDate(titleListBean);
                                // Posted so the first load runs after the swipe layout is
                                // attached, letting setRefreshing(true) show its spinner.
                                binding.swipeArchives.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        refreshData(true);
                                    }
                                });
                                // 下拉刷新
                                binding.swipeArchives.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        refreshData(false);
                                    }
                                });

                            } else {
                                // An empty category list closes the activity; getChildView relies
                                // on this, since it reads beanData.get(0).
                                toastFailure("数据错误，请重试！");
                                finish();
                            }
                        } else {
                            toastFailure(response.getMsg().substring(5));
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        finish();
                        animLoadingUtil.finishAnim();
                        toastFailure(getString(R.string.network_error));
                        LogUtil.i("LogInterceptor 链接错误   " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        animLoadingUtil.finishAnim();
                        LogUtil.i("LogInterceptor 链接结束   ");
                    }
                });
    }

    /**
     * Loads the second-level items for parent id and replaces rightData. It is called from
     * getChildView before adapterRight is assigned, but onNext runs later on the main thread,
     * after that assignment.
     */
    private void getFrontListTwo(long id) {
        MyRetrofit.getRetrofit("https://service.example:9090/").create(IArchivesInterface.class).getFrontListTwo(id)
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity<List<FrontListTwo>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.i("LogInterceptor", "链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntity<List<FrontListTwo>> response) {
                        if (response.getCode() == 0) {
                            List<FrontListTwo> data = response.getData();
                            if (data != null && data.size() > 0) {
                                // Cleared and refilled in place, keeping the same instance that
                                // adapterRight was created with.
                                rightData.clear();
                                rightData.addAll(data);
                            } else
                                rightData.clear();
                            adapterRight.update(rightData);
                        } else {
                            // A server error here closes the whole activity, not only the popup.
                            toastFailure(response.getMsg().substring(5));
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        finish();
                        toastFailure(getString(R.string.network_error));
                        LogUtil.i("LogInterceptor 链接错误   " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        LogUtil.i("LogInterceptor 链接结束   ");
                    }
                });
    }

    /**
     * 显示列表
     */
    private void showList() {
        // The adapter and scroll listener are created on the first call only; later calls update
        // the existing adapter.
        if (adapter == null) {
            adapter = new InspectionLibraryAdapter(infoList, this, 350, "暂无数据");
            adapter.setMyChildClickListener(this);
            //无数据时使用线性布局
            if (infoList.size() > 0)
                binding.recyclerArchives.setLayoutManager(manager);
            else
                binding.recyclerArchives.setLayoutManager(manager1);
            binding.recyclerArchives.setAdapter(adapter);
            //设置加载更多
            binding.recyclerArchives.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(final RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Fires once the last adapter position is visible; the isLoading check keeps
                    // repeated scroll events from sending more requests while one is pending.
                    if (manager.findLastVisibleItemPosition() + 1 == adapter.getItemCount() && !isLoading) {
                        isLoading = true;
                        loadMoreData();
                    }
                }
            });
        } else {
            // Page 1 replaces the shown data; later pages are added from oldSize onward.
            if (pagerIndex == 1) {
                adapter.Update(infoList);
            } else {
                adapter.UpdateItem(oldSize, infoList);
            }
            if (infoList.size() > 0)
                binding.recyclerArchives.setLayoutManager(manager);
            else
                binding.recyclerArchives.setLayoutManager(manager1);
        }
        // Tells the adapter whether more pages exist, after both the creation and update paths.
        adapter.setDataNoMore(isFinish);

    }
    //加载更多数据
    private void loadMoreData() {
        // Skipped while a refresh is pending, since that refresh reloads page 1.
        if (!isRefresh) {
            if (!isFinish) {
                // Advanced before the request, so a retry through onFailItemClick asks for this
                // same page.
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
    public void onFailItemClick() {
        // Re-requests the current pagerIndex and inspectFatId without resetting any flags.
        getConsList();
    }
    //刷新列表
    private void refreshData(boolean isShow) {
        // isShow turns on the spinner from code; a pull gesture shows it already.
        if (isShow)
            binding.swipeArchives.setRefreshing(true);
        isFinish = false;
        pagerIndex = 1;
        isRefresh = true;
        isLoading = false;
        // Disposes any pending page request so its response cannot append to the list being
        // refreshed.
        if (consDisposable != null)
            consDisposable.dispose();
        getConsList();
    }

    @Override
    protected void onDestroy() {
        // Only the list request is tracked, so only it is disposed here.
        if (consDisposable != null)
            consDisposable.dispose();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_inspection_library);
        View view=findViewById(R.id.anim_view_layout);
        // The loading animation is driven by the anim_view_layout view together with
        // binding.myCons.
        animLoadingUtil=new AnimLoadingUtil(view,binding.myCons,this);
        initListener();
        // The item list is first loaded only from getFrontList's success path, after the tabs
        // exist.
        getFrontList();
    }

    //    筛选框
    private boolean showRight() {
        //已经显示
        if (popupWindow != null && popupWindow.isShowing()) {
            // Returns true when the popup is already visible, and false after creating and showing
            // a new one.
            return true;
        }
        // This view is inflated only to be measured; the builder inflates its own copy.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popu_filter_inspect, null);
        // 计算布局的高宽
        CommonUtil.measureWidthAndHeight(contentView);
        //设置各个控件的点击响应
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popu_filter_inspect)
                .setWidthAndHeight(ToolUtil.getDefaultDisplay(this).widthPixels - 160, ViewGroup.LayoutParams.MATCH_PARENT)
                .setBackGroundLevel(0.5f)//取值范围0.0f-1.0f 值越小越暗
                //设置PopupWindow进出动画
                .setAnimationStyle(R.style.pop_anim_down_to_up)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)//设置外部点击关闭
                .create();
        popupWindow.setFocusable(true);
        //将popupWindow显示在某控件的位置
        popupWindow.showAtLocation(binding.getRoot(), Gravity.END, 0, 0);
        return false;
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        // Called by the popup builder with its inflated view; sets up the left list on beanData
        // and the right list on rightData, and loads the right list for the first category.
        switch (layoutResId) {
            case R.layout.popu_filter_inspect:
                final RecyclerView recyclerLeft = view.findViewById(R.id.recyclerLeft);
                final RecyclerView recyclerRight = view.findViewById(R.id.recyclerRight);
                adapterLeft = new InspectLeftAdapter(this, beanData);
                recyclerLeft.setLayoutManager(new LinearLayoutManager(this));
                recyclerLeft.setAdapter(adapterLeft);
                adapterLeft.setMyClickListener(this);
                // Safe to index 0 because getFrontList closes the activity when beanData is empty.
                getFrontListTwo(beanData.get(0).getInspectFatId());
                adapterRight = new InspectRightAdapter(this, rightData);
                recyclerRight.setLayoutManager(new LinearLayoutManager(this));
                recyclerRight.setAdapter(adapterRight);
                adapterRight.setMyClickListener(this);
                break;
        }

    }

    @Override
    public void onLeftItemClick(int position, View v) {
        // Marks the chosen row and loads its children; position indexes beanData, which has no
        // synthetic entry, unlike the tabs.
        adapterLeft.setmPosition(position);
        adapterLeft.notifyDataSetChanged();
        getFrontListTwo(beanData.get(position).getInspectFatId());
    }

    @Override
    public void onRightItemClick(int position, View v) {
        // Marks the row, closes the popup, then opens the detail screen for that item's
        // inspectSonId.
        adapterRight.setmPosition(position);
        adapterRight.notifyDataSetChanged();
        popupWindow.dismiss();
        Intent intent = new Intent(this, InterpretDetailsActivity.class);
        intent.putExtra("inspectSonId", rightData.get(position).getInspectSonId());
        startActivity(intent);
    }

    private void initListener() {
        // Every header view is routed to onClick, which dispatches by view id.
        binding.imgBack.setOnClickListener(this);
        binding.ccLeft.setOnClickListener(this);
        binding.ccRight.setOnClickListener(this);
        binding.tvFilter.setOnClickListener(this);
        binding.imgFilter.setOnClickListener(this);
        binding.sear.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The click is ignored whenever AntiShake.check returns true for this view id.
        if (AntiShake.check(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.tvFilter:
            case R.id.imgFilter:
                showRight();
                break;
            case R.id.ccLeft:
                // Opens ADActivity with a title and an embedded web page address.
                ADActivity.action(this, "预约咨询", "https://service.example:9090/embed/inspectInterpret");
                break;

            case R.id.ccRight:
                startActivity(new Intent(this, InspectionReportActivity.class));
                break;
            case R.id.sear:
                startActivity(new Intent(this, SearchInspectionActivity.class));
                break;
            default:
                break;
        }

    }

    @Override
    public void onItemClick(View v, int pos) {
        //点击事件

        if (AntiShake.check(v.getId())) {
            return;
        }
        Intent intent = new Intent(this, InterpretDetailsActivity.class);
        // pos indexes infoList, the list the adapter was built on.
        intent.putExtra("inspectSonId", infoList.get(pos).getInspectSonId());
        startActivity(intent);
    }
    @Override
    public void onTitleItemClick(View v, int pos) {

        // Returns early only when AntiShake.check is true and the tab is the current category, so
        // a quick tap on a different tab still switches.
        if (AntiShake.check(v.getId()) && inspectFatId == titleListBean.get(pos).getInspectFatId()) {
            return;
        }
        // Switching category restarts paging at page 1 through refreshData, with the spinner
        // shown.
        inspectFatId = titleListBean.get(pos).getInspectFatId();
        refreshData(true);
    }

}
