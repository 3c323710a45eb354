/*
 * Shows a paged list of orders from the unpaidOrder request, with pull-to-refresh and more pages
 * loaded as the user scrolls. onCreateView schedules a first refreshData call, which resets the
 * paging state and calls getConsList. The response handler appends each page to infoList and hands
 * it to showList, which builds the adapter and scroll listener once and pushes updates after that.
 * The scroll listener calls loadMoreData, which advances pagerIndex and fetches again until
 * isFinish is set; the isRefresh, isLoading and isFinish flags link these steps, all on the main
 * thread.
 */
package com.zenterix.zyd.master.ui.fragment.my;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.adapter.MyOrderListAdapter;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.base.BaseFragment;
import com.zenterix.zyd.master.bean.BaseEntityList;
import com.zenterix.zyd.master.bean.OrderBean;
import com.zenterix.zyd.master.databinding.FragmentAnswerListBinding;
import com.zenterix.zyd.master.network.IBusinessInterface;
import com.zenterix.zyd.master.network.MyRetrofit;
import com.zenterix.zyd.master.ui.activity.my.ConsDetailsActivity;
import com.zenterix.zyd.master.util.AnimLoadingView;
import com.zenterix.zyd.master.util.LogUtil;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MyOrderFragment extends BaseFragment implements MyOrderListAdapter.MyChildClickListener, View.OnClickListener {
	/**
	 * Backing list the adapter is built from; a refresh empties it in place and each page is
	 * appended to it.
	 */
	private List<OrderBean> infoList = new ArrayList<>();
	/**
	 * 1-based page number sent with each request; reset to 1 on refresh and incremented by
	 * loadMoreData.
	 */
	private int pagerIndex = 1;
	private int pagerNumber = 10;
	/**
	 * Total item count from the server's page info; kept from the last response when a response
	 * has none.
	 */
	private int pagerNum = 0;
	/**
	 * isFinish marks that the last page has arrived, isLoading stops the scroll listener from
	 * starting a second load, and isRefresh tells the next successful response to clear the list
	 * first.
	 */
	private boolean isFinish = false;
	private boolean isLoading = false;
	private boolean isRefresh = false;

	private MyOrderListAdapter adapter;

	private FragmentAnswerListBinding binding;
	private int oldSize;
	/**
	 * Holds every request subscription so onDestroyView can cancel them; clear() keeps it usable
	 * if the view is created again.
	 */
	private final CompositeDisposable disposables = new CompositeDisposable();

	String applyFinishType;

	public MyOrderFragment() {
	}

	public MyOrderFragment(String applyFinishType) {
		this.applyFinishType = applyFinishType;
	}

	@Override
	public void onClick(View view) {
		if (AntiShake.check(view.getId())) {
			return;
		}
		switch (view.getId()) {
		}
	}

	AnimLoadingView animLoadingView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_answer_list, container, false);
		binding = DataBindingUtil.bind(view);
		initListener();
		View loadingView = view.findViewById(R.id.loading_view);
		animLoadingView = new AnimLoadingView(loadingView, (BaseActivity) getActivity(), binding.content);

		// Posting defers the first load until after the view is laid out, so the spinner turned on
		// by refreshData(true) can show.
		binding.swipeArchives.post(new Runnable() {
			@Override
			public void run() {
				refreshData(true);
			}
		});

		// A user pull already shows the spinner, so refreshData is called with false.
		binding.swipeArchives.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				refreshData(false);
			}
		});

		return view;
	}

	private void refreshData(boolean show) {
		if (show) {
			binding.swipeArchives.setRefreshing(true);
		}
		isFinish = false;
		pagerIndex = 1;
		isRefresh = true;
		isLoading = false;
		getConsList();
	}

	private void getConsList() {
		MyRetrofit.getRetrofit("https://api.example:9090/").create(IBusinessInterface.class)
				.unpaidOrder(pagerIndex, pagerNumber)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<BaseEntityList<List<OrderBean>>>() {
					@Override
					public void onSubscribe(Disposable d) {
						disposables.add(d);
						LogUtil.i("LogInterceptor " + "链接开始   ");
					}

					@Override
					public void onNext(BaseEntityList<List<OrderBean>> value) {
						binding.swipeArchives.setRefreshing(false);
						// Code 0 is success; a null data list is treated as an empty page.
						if (value.getCode() == 0) {
							List<OrderBean> data = value.getData() != null ? value.getData() : new ArrayList<>();
							if (value.getPage() != null)
								pagerNum = value.getPage().getTotalItem();

							// Example: with 10 per page and 25 items in total, page 2 gives 20 >
							// 25, false, and page 3 gives 30 > 25, so paging stops after page 3.
							if (pagerIndex * pagerNumber > pagerNum)
								isFinish = true;
							// Only the first response after refreshData clears the list, so
							// refreshed results replace the old rows while later pages append.
							if (isRefresh) {
								infoList.removeAll(infoList);
								isRefresh = false;
							}
							isLoading = false;
							// oldSize is taken before appending, so showList knows where the new
							// rows begin.
							oldSize = infoList.size();
							infoList.addAll(data);
							showList();
						} else {
							// The message is shown from its sixth character on; with nothing
							// loaded, showList creates the empty-state list, otherwise the adapter
							// shows its load-failure state.
							toastFailure(value.getMsg().substring(5));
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
						toastFailure(getString(R.string.network_error));
						binding.swipeArchives.setRefreshing(false);
						if (infoList.isEmpty()) {
							showList();
						} else {
							if (adapter != null) {
								adapter.loadFail();
							}
						}
						LogUtil.i("LogInterceptor " + "链接错误   " + e.getMessage());
					}

					@Override
					public void onComplete() {
						LogUtil.i("LogInterceptor " + "链接结束   ");
					}
				});
	}


	private void showList() {
		// The adapter, layout manager and scroll listener are created on the first call only.
		if (adapter == null) {

			adapter = new MyOrderListAdapter(infoList, context, 350, "暂无数据");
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
					// Fires when the last item is visible; isLoading is set first so further
					// scroll events start no second load.
					if (manager.findLastVisibleItemPosition() + 1 == adapter.getItemCount() && !isLoading) {
						isLoading = true;
						loadMoreData();
					}
				}
			});
		} else {
			// Page 1 means the list was replaced, so all of it is rebound; later pages pass
			// oldSize, where the appended rows start.
			if (pagerIndex == 1) {
				adapter.Update(infoList);
			} else {
				adapter.UpdateItem(oldSize, infoList);
			}
		}
		adapter.setDataNoMore(isFinish);
	}

	private void loadMoreData() {
		// Nothing is fetched while a refresh is pending, and once isFinish is set only the no-more
		// state is shown; isLoading then stays true until a response or refreshData resets it.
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
	public void onItemClick(View view, int currentPosition) {

	}

	@Override
	public void onPayClick(View view, int currentPosition) {
		// Opens ConsDetailsActivity with "pay" whichever row was tapped.
		ConsDetailsActivity.action(getActivity(), "pay");
	}

	@Override
	public void onFailItemClick() {
		// Retries the current pagerIndex, which loadMoreData already advanced for the page that
		// failed.
		getConsList();
	}

	private void initListener() {

	}

	@Override
	public void onDestroyView() {
		// Cancels pending requests before the view goes, so no callback touches the released
		// binding.
		disposables.clear();
		super.onDestroyView();
	}

}
