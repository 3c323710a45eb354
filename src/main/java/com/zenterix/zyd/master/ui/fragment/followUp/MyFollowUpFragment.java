/*
 * Shows a paged list of WarrantBean records fetched from a remote service, filtered by
 * applyFinishType, in a RecyclerView inside a SwipeRefreshLayout, and lets the user allow or stop
 * an authorization on each row. onCreateView starts refreshData, which resets paging and calls
 * getConsList; its observer adds each page to infoList and hands it to showList, which builds the
 * adapter once and afterwards pushes full or partial updates. Scrolling to the last row calls
 * loadMoreData, which moves pagerIndex forward and fetches again, gated by isLoading, isRefresh
 * and isFinish. Row actions go through onAgainClick to allow, or to forbid after a confirm popup,
 * and every subscription goes into one CompositeDisposable that onDestroyView clears.
 */
package com.zenterix.zyd.master.ui.fragment.followUp;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONObject;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.adapter.MyWarrantListAdapter;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.base.BaseFragment;
import com.zenterix.zyd.master.bean.BaseEntity;
import com.zenterix.zyd.master.bean.BaseEntityList;
import com.zenterix.zyd.master.bean.WarrantBean;
import com.zenterix.zyd.master.databinding.FragmentAnswerListBinding;
import com.zenterix.zyd.master.network.IArchivesInterface;
import com.zenterix.zyd.master.network.MyRetrofit;
import com.zenterix.zyd.master.ui.activity.my.MyWarrantActivity;
import com.zenterix.zyd.master.util.AnimLoadingView;
import com.zenterix.zyd.master.util.LogUtil;
import com.zenterix.zyd.master.util.ToolUtil;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;
import com.zenterix.zyd.master.util.popu.CommonPopupWindow;
import com.zenterix.zyd.master.util.popu.CommonUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment serves both as the adapter's row callback target and, through
 * setViewOnclickListener(this) in showDelete, as the popup builder's listener, whose getChildView
 * wires the popup buttons.
 */
public class MyFollowUpFragment extends BaseFragment implements View.OnClickListener, MyWarrantListAdapter.MyChildClickListener {
    AnimLoadingView animLoadingView;
    private FragmentAnswerListBinding binding;
    /**
     * The list instance the adapter is built with; a refresh empties it in place and each
     * successful page is appended to it.
     */
    private List<WarrantBean> infoList = new ArrayList<>();
    private int oldSize;
    private MyWarrantListAdapter adapter;
    /**
     * pagerIndex is the one-based page asked for next: refreshData resets it to 1 and loadMoreData
     * adds one. pagerNumber is the page size sent with every request.
     */
    private int pagerIndex = 1, pagerNumber = 10, pagerNum = 0;
    /**
     * isFinish becomes true once the server's total has been reached. isLoading stops repeated
     * scroll events from starting more than one load. isRefresh makes the next successful page
     * replace the list rather than extend it, and it also blocks loadMoreData until that page
     * arrives.
     */
    private boolean isFinish = false, isLoading = false, isRefresh = false;
    /**
     * The row index stored by onAgainClick so that the popup's confirm button knows which record
     * to forbid.
     */
    int currentPosition;
    protected CommonPopupWindow popupDelete;
    /**
     * applyFinishType is sent as a filter on every list request, and tip is passed to the adapter;
     * both are restored from the saved Bundle in onCreateView.
     */
    String applyFinishType, tip;
    private static final String KEY_APPLY_FINISH_TYPE = "applyFinishType", KEY_TIP = "tip";
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Used when the system recreates the fragment; the two strings then come back only from the
     * Bundle written by onSaveInstanceState.
     */
    public MyFollowUpFragment() {
    }

    public MyFollowUpFragment(String applyFinishType, String tip) {
        this.applyFinishType = applyFinishType;
        this.tip = tip;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that a fragment rebuilt through the no-arg constructor still has its filter and
        // tip.
        outState.putString(KEY_APPLY_FINISH_TYPE, applyFinishType);
        outState.putString(KEY_TIP, tip);
    }

    @Override
    public void onClick(View view) {
        if (AntiShake.check(view.getId())) {       //判断是否多次点击
            return;
        }
        switch (view.getId()) {
        }
    }

    /**
     * Returns true without building anything when the popup is already open; otherwise it creates
     * a new popup and returns false. The popup is only shown when MyWarrantActivity's static
     * instance is set, and it is centred on that activity's content view.
     */
    protected boolean showDelete() {
        if (popupDelete != null && popupDelete.isShowing()) {
            return true;
        }
        // Inflated with a null parent only so it can be measured; the builder inflates its own
        // copy from the same layout id.
        View popupView = LayoutInflater.from(context).inflate(R.layout.popu_delete, null);
        CommonUtil.measureWidthAndHeight(popupView);
        popupDelete = new CommonPopupWindow.Builder(context)
                .setView(R.layout.popu_delete)
                .setWidthAndHeight(ToolUtil.getDefaultDisplay(context).widthPixels - 250, popupView.getMeasuredHeight())
                .setBackGroundLevel(0.5f)
                .setAnimationStyle(R.style.AnimUp)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        popupDelete.setFocusable(true);
        if (MyWarrantActivity.myWarrantActivity != null)
            popupDelete.showAtLocation(MyWarrantActivity.myWarrantActivity.findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
        return false;
    }

    /**
     * For popu_delete it sets the prompt text and wires three buttons. imgNo and tvReset only
     * close the popup, while tvOk closes it and then forbids the record.
     */
    @Override
    public void getChildView(View view, int layoutResId) {
        switch (layoutResId) {
            case R.layout.popu_delete:
                TextView tvContent = (TextView) view.findViewById(R.id.tvContent);
                tvContent.setText("确认停止申请者查看你的报告？");
                view.findViewById(R.id.imgNo).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupDelete.setFocusable(false);
                        popupDelete.dismiss();
                    }
                });
                view.findViewById(R.id.tvReset).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupDelete.setFocusable(false);
                        popupDelete.dismiss();
                    }
                });
                view.findViewById(R.id.tvOk).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupDelete.setFocusable(false);
                        popupDelete.dismiss();
                        // The row is read from infoList at confirm time using currentPosition, so
                        // it refers to whatever the list holds when tvOk is tapped.
                        forbid(infoList.get(currentPosition).getId());
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Saved values take priority over the constructor arguments; when a key is absent the
        // getString default keeps the current field value.
        if (savedInstanceState != null) {
            applyFinishType = savedInstanceState.getString(KEY_APPLY_FINISH_TYPE, applyFinishType);
            tip = savedInstanceState.getString(KEY_TIP, tip);
        }
        View view = inflater.inflate(R.layout.fragment_answer_list, container, false);
        binding = DataBindingUtil.bind(view);
        initListener();
        View loading_view = view.findViewById(R.id.loading_view);
        animLoadingView = new AnimLoadingView(loading_view, (BaseActivity) getActivity(), binding.content);
        // Posting to the view's queue runs the first load after the view is attached, so the
        // refresh spinner can show while it loads.
        binding.swipeArchives.post(new Runnable() {
            @Override
            public void run() {
                refreshData(true);
            }
        });
        binding.swipeArchives.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe passes false because SwipeRefreshLayout is already showing its own
                // indicator.
                refreshData(false);
            }
        });
        return view;
    }

    /**
     * Resets every piece of paging state before fetching page 1. Clearing isLoading lets scrolling
     * trigger loads again, and setting isRefresh makes onNext clear the old rows first.
     */
    private void refreshData(boolean showRefresh) {
        if (showRefresh) binding.swipeArchives.setRefreshing(true);
        isFinish = false;
        pagerIndex = 1;
        isRefresh = true;
        isLoading = false;
        getConsList();
    }

    /**
     * Requests page pagerIndex, of pagerNumber items, on the io scheduler and delivers the result
     * on the main thread. The first load, load-more and the retry in onFailItemClick all use it,
     * and each reads the paging fields at call time.
     */
    private void getConsList() {
        MyRetrofit.getRetrofit("https://api.example:9090/").create(IArchivesInterface.class)
                .wechatShareAuth(pagerIndex, pagerNumber, applyFinishType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntityList<List<WarrantBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        LogUtil.i("LogInterceptor 链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntityList<List<WarrantBean>> list) {
                        binding.swipeArchives.setRefreshing(false);
                        if (list.getCode() == 0) {
                            List<WarrantBean> listBean = list.getData();
                            if (listBean != null) {
                                // Example: pagerIndex 3 with pagerNumber 10 gives 30; if totalItem
                                // is 25, 30 > 25 marks the list finished. If totalItem is exactly
                                // 30, the test is false and one more page is still requested.
                                if (pagerIndex * pagerNumber > list.getPage().getTotalItem())
                                    isFinish = true;
                                if (isRefresh) {
                                    // Empties the same list object the adapter was built with,
                                    // rather than replacing it.
                                    infoList.removeAll(infoList);
                                    isRefresh = false;
                                }
                                isLoading = false;
                                // oldSize is the row count before this page is appended.
                                // UpdateItem uses it as the start of the new range.
                                oldSize = infoList.size();
                                infoList.addAll(listBean);
                            } else infoList = new ArrayList<>();
                            showList();
                        } else {
                            // Shows the server message with its first five characters removed.
                            // isLoading is not reset on this path, so further scrolling does not
                            // request again, and a retry has to come through onFailItemClick.
                            toastFailure(list.getMsg().substring(5));
                            // With nothing on screen yet, an empty list is shown; otherwise the
                            // adapter is told that loading failed and the rows already shown stay
                            // in place.
                            if (infoList.isEmpty()) {
                                infoList = new ArrayList<>();
                                showList();
                            } else if (adapter != null) adapter.loadFail();

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network failures follow the same split as a non-zero code: an empty
                        // screen shows an empty list, and a non-empty one gets loadFail.
                        toastFailure(getString(R.string.network_error));
                        binding.swipeArchives.setRefreshing(false);
                        if (infoList.isEmpty()) showList();
                        else if (adapter != null) adapter.loadFail();
                        LogUtil.i("LogInterceptor 链接错误   " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        LogUtil.i("LogInterceptor 链接结束   ");
                    }
                });
    }


    /**
     * The first call creates the adapter, the layout manager and the scroll listener. Later calls
     * replace every row when pagerIndex is 1 and otherwise add the rows from oldSize onward. Each
     * call ends by passing isFinish to the adapter.
     */
    private void showList() {
        if (adapter == null) {
            adapter = new MyWarrantListAdapter(infoList, context, 350, tip);
            adapter.setMyChildClickListener(this);
            LinearLayoutManager manager = new LinearLayoutManager(context);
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
                    // Adding one turns the last visible index into a count; for example, with 10
                    // items and index 9 visible, 10 equals getItemCount and a load starts.
                    int lastItemIndex = manager.findLastVisibleItemPosition() + 1;
                    if (lastItemIndex == adapter.getItemCount()) {
                        // onScrolled fires many times while the list sits at the bottom, and this
                        // flag lets only the first of those calls through.
                        if (!isLoading) {
                            isLoading = true;
                            loadMoreData();
                        }
                    }
                }
            });
        } else {
            if (pagerIndex == 1) adapter.Update(infoList);
            else adapter.UpdateItem(oldSize, infoList);
        }
        adapter.setDataNoMore(isFinish);
    }

    /**
     * Does nothing while a refresh is in flight. Otherwise it fetches the next page if there is
     * one, or only updates the adapter's no-more state. When the list is finished, isLoading stays
     * true, so scrolling has no further effect until refreshData clears it.
     */
    private void loadMoreData() {
        if (!isRefresh) {
            if (!isFinish) {
                pagerIndex += 1;
                adapter.setDataNoMore(isFinish);
                getConsList();
            } else adapter.setDataNoMore(isFinish);
        }
    }

    private void initListener() {
    }

    @Override
    public void onItemClick(View view, int currentPos) {

    }

    /**
     * Acts on the row's authStatus. PENDING calls allow at once, ALLOW opens the confirm popup,
     * and FORBIDDEN only shows a toast. OVERTIME, any other value and an empty or null status do
     * nothing.
     */
    @Override
    public void onAgainClick(View view, int currentPos) {
        if (AntiShake.check(view.getId())) {
            return;
        }
        currentPosition = currentPos;
        if (!TextUtils.isEmpty(infoList.get(currentPos).getAuthStatus()))
            switch (infoList.get(currentPos).getAuthStatus()) {
                case "PENDING":
                    allow(infoList.get(currentPos).getId());
                    break;
                case "ALLOW":
                    showDelete();
                    break;
                case "FORBIDDEN":
                    toast("已经停止授权");
                    break;
                case "OVERTIME":
                    break;
            }
    }

    /**
     * Posts message 1 to MyWarrantActivity's handler before the request, and message 2 on error or
     * on completion. The body is a JSON object holding just the id. On code 0 the list is reloaded
     * from page 1 with the spinner showing.
     */
    private void forbid(long id) {
        if (MyWarrantActivity.myWarrantActivity != null)
            MyWarrantActivity.myWarrantActivity.handler.sendEmptyMessage(1);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", id);
        okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), jsonObject.toJSONString());
        MyRetrofit.getRetrofit("https://api.example:9090/").create(IArchivesInterface.class)
                .forbid(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        LogUtil.i("LogInterceptor 链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        if (baseEntity.getCode() == 0) {
                            refreshData(true);
                        } else {
                            toastFailure(baseEntity.getMsg().substring(5));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (MyWarrantActivity.myWarrantActivity != null)
                            MyWarrantActivity.myWarrantActivity.handler.sendEmptyMessage(2);
                        toastFailure(getString(R.string.network_error));
                        LogUtil.i("LogInterceptor 链接错误   " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        if (MyWarrantActivity.myWarrantActivity != null)
                            MyWarrantActivity.myWarrantActivity.handler.sendEmptyMessage(2);
                        LogUtil.i("LogInterceptor 链接结束   ");
                    }
                });
    }

    /**
     * Builds the same request as forbid, but on success it posts message 3 to the activity handler
     * and does not reload this list itself.
     */
    private void allow(long id) {
        if (MyWarrantActivity.myWarrantActivity != null)
            MyWarrantActivity.myWarrantActivity.handler.sendEmptyMessage(1);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", id);
        okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), jsonObject.toJSONString());
        MyRetrofit.getRetrofit("https://api.example:9090/").create(IArchivesInterface.class)
                .allow(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        LogUtil.i("LogInterceptor 链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        if (baseEntity.getCode() == 0) {
                            if (MyWarrantActivity.myWarrantActivity != null)
                                MyWarrantActivity.myWarrantActivity.handler.sendEmptyMessage(3);
                        } else {
                            toastFailure(baseEntity.getMsg().substring(5));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (MyWarrantActivity.myWarrantActivity != null)
                            MyWarrantActivity.myWarrantActivity.handler.sendEmptyMessage(2);
                        toastFailure(getString(R.string.network_error));
                        LogUtil.i("LogInterceptor 链接错误   " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        if (MyWarrantActivity.myWarrantActivity != null)
                            MyWarrantActivity.myWarrantActivity.handler.sendEmptyMessage(2);
                        LogUtil.i("LogInterceptor 链接结束   ");
                    }
                });
    }

    /**
     * Calls getConsList again with the current pagerIndex, so a failed page is retried without
     * moving forward.
     */
    @Override
    public void onFailItemClick() {
        getConsList();
    }

    @Override
    public void onDestroyView() {
        // Disposes of any pending requests before the view goes away, so their observers never
        // touch binding or the adapter after that.
        disposables.clear();
        super.onDestroyView();
    }
}
