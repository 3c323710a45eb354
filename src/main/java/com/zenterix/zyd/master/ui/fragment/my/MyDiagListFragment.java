/*
 * Shows a paged list of the user's diagnosis records, filtered by applyFinishType, and loads each
 * page through Retrofit and RxJava. refreshData resets the paging state and calls getConsList. The
 * onNext callback appends the page to infoList and calls showList, which builds the adapter once
 * and updates it after that. A scroll listener calls loadMoreData when the last row becomes
 * visible, and loadMoreData advances pagerIndex and requests the next page. The flags isRefresh,
 * isLoading and isFinish are shared by these callbacks to hold back overlapping or needless
 * requests. Row taps are routed by applyType and finish state to the chat, detail or new-request
 * screens.
 */
package com.zenterix.zyd.master.ui.fragment.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.adapter.MyDiagListAdapter;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.base.BaseFragment;
import com.zenterix.zyd.master.bean.BaseEntityList;
import com.zenterix.zyd.master.bean.MyDiagBean;
import com.zenterix.zyd.master.databinding.FragmentAnswerListBinding;
import com.zenterix.zyd.master.network.IBusinessInterface;
import com.zenterix.zyd.master.network.MyRetrofit;
import com.zenterix.zyd.master.ui.activity.fast_diag.FastDiagActivity;
import com.zenterix.zyd.master.ui.activity.specialist_diag.version_two.SelectDepartmentActivity;
import com.zenterix.zyd.master.ui.fragment.diag.DiagDetailsActivity;
import com.zenterix.zyd.master.ui.im.ImActivity;
import com.zenterix.zyd.master.util.AnimLoadingView;
import com.zenterix.zyd.master.util.LogUtil;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MyDiagListFragment extends BaseFragment implements View.OnClickListener, MyDiagListAdapter.MyChildClickListener {
    private FragmentAnswerListBinding binding;
    /**
     * Holds the rows shown. The adapter is created with this list, and the click callbacks index
     * into it by adapter position.
     */
    private List<MyDiagBean> infoList = new ArrayList<>();
    private MyDiagListAdapter adapter;
    /**
     * The 1-based page to request. refreshData resets it to 1 and loadMoreData increments it. A
     * value of 1 also tells showList to replace the data rather than insert.
     */
    private int pagerIndex = 1;
    private int pagerNumber = 10;
    private int pagerNum = 0;
    /**
     * Set once the pages requested so far cover the server's total. For example, with pagerNumber
     * 10 and a total of 25 items, page 3 gives 30 > 25, so no further page is requested.
     */
    private boolean isFinish = false;
    /**
     * Set by the scroll listener before loadMoreData runs and cleared when a page arrives, so
     * repeated scroll events do not start parallel requests.
     */
    private boolean isLoading = false;
    /**
     * True from refreshData until the next successful response. While it is set, onNext clears the
     * old rows before appending and loadMoreData does nothing.
     */
    private boolean isRefresh = false;
    /**
     * Size of infoList before the latest page was appended. It is the insertion offset for
     * UpdateItem. On failure the empty state is shown only while infoList is empty; otherwise a
     * footer error is shown.
     */
    private int oldSize;

    private static final String KEY_APPLY_FINISH_TYPE = "applyFinishType";

    /**
     * The subscription of the latest request. It is disposed in onDestroyView so that late
     * callbacks do not touch a destroyed binding.
     */
    private Disposable consListDisposable;

    /**
     * Sent to the server as the list filter. It comes from the constructor, or from saved state
     * when the framework recreates the fragment.
     */
    String applyFinishType;

    AnimLoadingView animLoadingView;

    /**
     * The framework uses this constructor when it recreates the fragment, and applyFinishType is
     * then recovered from the saved bundle in onCreateView.
     */
    public MyDiagListFragment() {
    }

    public MyDiagListFragment(String applyFinishType) {
        this.applyFinishType = applyFinishType;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the filter so that an instance recreated through the no-argument constructor still
        // queries the same list.
        outState.putString(KEY_APPLY_FINISH_TYPE, applyFinishType);
    }

    @Override
    public void onClick(View v) {
        // A click is dropped when AntiShake.check reports a repeat for this view id.
        if (AntiShake.check(v.getId())) return;
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Falls back to the current value when the bundle has no entry for the key.
            applyFinishType = savedInstanceState.getString(KEY_APPLY_FINISH_TYPE, applyFinishType);
        }
        View view = inflater.inflate(R.layout.fragment_answer_list, container, false);
        binding = DataBindingUtil.bind(view);
        initListener();

        View viewLoading = view.findViewById(R.id.loading_view);
        animLoadingView = new AnimLoadingView(viewLoading, (BaseActivity) getActivity(), binding.content);

        // Posted so that the first load, with its refresh indicator, runs after the layout is
        // attached.
        binding.swipeArchives.post(new Runnable() {
            @Override
            public void run() {
                refreshData(true);
            }
        });
        binding.swipeArchives.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Passes false because the swipe gesture already shows the indicator.
                refreshData(false);
            }
        });
        return view;
    }

    private void initListener() {

    }

    private void refreshData(boolean progressRefresh) {
        if (progressRefresh) {
            binding.swipeArchives.setRefreshing(true);
        }
        isFinish = false;
        pagerIndex = 1;
        isRefresh = true;
        isLoading = false;
        getConsList();
    }

    /**
     * Requests page pagerIndex of size pagerNumber. The call runs on the io scheduler and delivers
     * its result on the main thread, where the fields and views are changed.
     */
    private void getConsList() {

        MyRetrofit.getRetrofit("https://api.example:9090/")
                .create(IBusinessInterface.class)
                .idiag(pagerIndex, pagerNumber, applyFinishType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntityList<List<MyDiagBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        consListDisposable = d;
                        LogUtil.i("LogInterceptor 链接开始   ");
                    }

                    @Override
                    public void onNext(final BaseEntityList<List<MyDiagBean>> baseEntityList) {
                        // The indicator is hidden on every response, whether it succeeded or
                        // failed.
                        binding.swipeArchives.setRefreshing(false);

                        // A code of 0 means success. Any other code is treated as a server-side
                        // failure with a message.
                        if (baseEntityList.getCode() == 0) {
                            List<MyDiagBean> infos = baseEntityList.getData();
                            if (null != infos) {
                                if ((pagerIndex * pagerNumber) > baseEntityList.getPage().getTotalItem()) {
                                    isFinish = true;
                                }
                                // The old rows are cleared only when the first page of a refresh
                                // arrives, so the previous list stays visible while the request is
                                // in flight.
                                if (isRefresh) {
                                    infoList.removeAll(infoList);
                                    isRefresh = false;
                                }
                                isLoading = false;
                                // Recorded before the append so that showList can insert only the
                                // new rows.
                                oldSize = infoList.size();
                                infoList.addAll(infos);
                            } else {
                                // When there is no data, the field gets a fresh empty list.
                                infoList = new ArrayList<>();
                            }

                            showList();
                        } else {
                            // The server message is shown without its first five characters.
                            toastFailure(baseEntityList.getMsg().substring(5));

                            // With nothing listed, showList displays the adapter's empty state.
                            // Otherwise the rows stay and the adapter shows a load-failure footer.
                            if (infoList.isEmpty()) {
                                infoList = new ArrayList<>();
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
                        toastFailure(getString(R.string.network_error));
                        binding.swipeArchives.setRefreshing(false);

                        // The same split applies to network errors: empty state when there are no
                        // rows, failure footer when rows exist.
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
     * The first call builds the adapter, layout manager and scroll listener. Later calls replace
     * all data on page 1 and insert from oldSize on later pages. Both paths then tell the adapter
     * whether more pages exist.
     */
    private void showList() {
        if (null == adapter) {
            adapter = new MyDiagListAdapter(infoList, context, 350, "暂无数据");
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
                    // load the next page once the last item becomes visible
                    int lastVisibleItem = manager.findLastVisibleItemPosition();
                    // The bottom row is visible when its position plus one equals the item count.
                    // For example, with 10 items this happens when position 9 shows.
                    if (lastVisibleItem + 1 == adapter.getItemCount() && !isLoading) {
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

        adapter.setDataNoMore(isFinish);

    }

    /**
     * Does nothing while a refresh is pending. When more pages exist it increments the page and
     * fetches it. Otherwise it only marks the footer as having no more data.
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
    public void onAgainClick(View view, int position) {
        if (AntiShake.check(view.getId())) return;
        // The record type of the tapped row decides which new-request screen opens.
        String applyType = infoList.get(position).getApplyType();
        LogUtil.e("onAgainClick: " + applyType);
        switch (applyType) {
            case "DIAG_FAST":
                // The host activity is finished before the new screen starts, so going back does
                // not return to this list.
                requireActivity().finish();
                startActivity(new Intent(context, FastDiagActivity.class));
                break;
            case "DIAG_EXPERT":
            case "DIAG_ROOM":
                // 专家问诊跳转
                requireActivity().finish();
                startActivity(new Intent(context, SelectDepartmentActivity.class));
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        if (AntiShake.check(view.getId())) return;
        // A quick request always opens the chat. For expert and room requests, DONE opens the
        // detail screen, DOING opens the chat, and any other state does nothing.
        String applyType = infoList.get(position).getApplyType();
        switch (applyType) {
            case "DIAG_FAST":
                if (!TextUtils.isEmpty(String.valueOf(infoList.get(position).getApplyId()))) {
                    Intent rIntent = new Intent(getActivity(), ImActivity.class);
                    rIntent.putExtra("orderNumber", String.valueOf(infoList.get(position).getApplyId()));
                    rIntent.putExtra("imType", "diagQuick");
                    startActivity(rIntent);
                }
                break;
            case "DIAG_EXPERT":
                if (infoList.get(position).getFinishType().equals("DONE")) {
                    DiagDetailsActivity.action(getActivity(),
                            String.valueOf(infoList.get(position).getApplyId()), "diagSpecialist");
                } else if (infoList.get(position).getFinishType().equals("DOING")) {
                    Intent rIntent = new Intent(getActivity(), ImActivity.class);
                    rIntent.putExtra("orderNumber", String.valueOf(infoList.get(position).getApplyId()));
                    rIntent.putExtra("imType", "diagSpecialist");
                    startActivity(rIntent);
                }
                break;
            case "DIAG_ROOM":
                // The imType extra sent to ImActivity and DiagDetailsActivity differs by record
                // type: diagQuick, diagSpecialist or diagRoom.
                String finishType = infoList.get(position).getFinishType();
                if (finishType.equals("DONE")) {
                    DiagDetailsActivity.action(getActivity(),
                            String.valueOf(infoList.get(position).getApplyId()), "diagRoom");
                } else if (finishType.equals("DOING")) {
                    Intent rIntent = new Intent(getActivity(), ImActivity.class);
                    rIntent.putExtra("orderNumber", String.valueOf(infoList.get(position).getApplyId()));
                    rIntent.putExtra("imType", "diagRoom");
                    startActivity(rIntent);
                }
                break;
        }
    }

    @Override
    public void onFailItemClick() {
        // Retries the current pagerIndex. Because the page number was already advanced before the
        // failed call, the same page is requested again.
        getConsList();
    }

    @Override
    public void onDestroyView() {
        // Disposing stops the pending request from reaching onNext after the binding's views are
        // gone.
        if (consListDisposable != null) {
            consListDisposable.dispose();
        }
        super.onDestroyView();
    }
}
