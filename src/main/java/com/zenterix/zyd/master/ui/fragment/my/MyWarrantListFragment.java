/*
 * Shows a paged list of authorization records from wechatShareAuth, filtered by applyFinishType,
 * with pull-to-refresh and scroll paging: refreshData resets the paging flags, getConsList fetches
 * a page, and showList builds or updates the adapter. Tapping a row's action button dispatches on
 * its authStatus, either calling allow at once or, for an allowed record, opening a confirmation
 * popup whose confirm button calls forbid. Both calls post the record id as JSON and report
 * progress to MyWarrantActivity's static instance through its handler. A successful forbid reloads
 * the list from page 1. currentPosition carries the tapped row from the click to the popup's
 * confirm action.
 */
package com.zenterix.zyd.master.ui.fragment.my;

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

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MyWarrantListFragment extends BaseFragment implements MyWarrantListAdapter.MyChildClickListener, View.OnClickListener {
	private List<WarrantBean> infoList = new ArrayList<>();
	private int pagerIndex = 1;
	private int pagerNumber = 10;
	private int pagerNum = 0;
	private boolean isFinish = false;
	private boolean isLoading = false;
	private boolean isRefresh = false;

	private MyWarrantListAdapter adapter;

	private FragmentAnswerListBinding binding;
	private int oldSize;

	/**
	 * Bundle key under which applyFinishType survives recreation.
	 */
	private static final String KEY_APPLY_FINISH_TYPE = "applyFinishType";
	private final CompositeDisposable disposables = new CompositeDisposable();

	String applyFinishType;

	public MyWarrantListFragment() {
	}

	/**
	 * applyFinishType is sent with every page request.
	 */
	public MyWarrantListFragment(String applyFinishType) {
		this.applyFinishType = applyFinishType;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saved because a fragment the system recreates goes through the no-argument constructor,
		// which leaves applyFinishType null.
		outState.putString(KEY_APPLY_FINISH_TYPE, applyFinishType);
	}

	@Override
	public void onClick(View view) {
		if (AntiShake.check(view.getId())) {
			return;
		}
		switch (view.getId()) {
		}
	}

	protected CommonPopupWindow popupDelete;

	/**
	 * Returns true and builds nothing while the popup is showing; otherwise it builds a new popup
	 * each time and returns false.
	 */
	protected boolean showDelete() {
		if (popupDelete != null && popupDelete.isShowing())
			return true;
		//加载弹出框的布局
		View upView = LayoutInflater.from(context).inflate(R.layout.popu_delete, null);
		CommonUtil.measureWidthAndHeight(upView);
		// Width is the screen width minus 250 pixels, height is the measured height of the
		// inflated popu_delete layout, and the background is dimmed to half.
		popupDelete = new CommonPopupWindow.Builder(context).setView(R.layout.popu_delete).setWidthAndHeight(ToolUtil.getDefaultDisplay(context).widthPixels - 250, upView.getMeasuredHeight()).setBackGroundLevel(0.5F).setAnimationStyle(R.style.AnimUp).setViewOnclickListener(this).setOutsideTouchable(true).create();
		popupDelete.setFocusable(true);
		// Shown only while MyWarrantActivity's static instance is set, centered over its content
		// view.
		if (MyWarrantActivity.myWarrantActivity != null)
			popupDelete.showAtLocation(MyWarrantActivity.myWarrantActivity.findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
		return false;
	}

	@Override
	public void getChildView(View view, int layoutResId) {
		// Wires the confirmation layout: imgNo and tvReset only close the popup, tvOk closes it
		// and forbids the record.
		switch (layoutResId) {
			case R.layout.popu_delete:
				((TextView) view.findViewById(R.id.tvContent)).setText("确认停止申请者查看你的报告？");
				view.findViewById(R.id.imgNo).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						popupDelete.setFocusable(false);
						popupDelete.dismiss();
					}
				});

				view.findViewById(R.id.tvReset).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						popupDelete.setFocusable(false);
						popupDelete.dismiss();
					}
				});
				view.findViewById(R.id.tvOk).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						popupDelete.setFocusable(false);
						popupDelete.dismiss();
						// currentPosition was stored by onAgainClick before the popup opened, so
						// this acts on the row whose button was tapped.
						forbid(infoList.get(currentPosition).getId());
					}
				});
				break;
		}
	}

	AnimLoadingView animLoadingView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if (savedInstanceState != null) {
			// Restores the filter saved in onSaveInstanceState, keeping the current value when the
			// key is absent.
			applyFinishType = savedInstanceState.getString(KEY_APPLY_FINISH_TYPE, applyFinishType);
		}
		View view = inflater.inflate(R.layout.fragment_answer_list, container, false);
		binding = DataBindingUtil.bind(view);
		initListener();
		View loadingView = view.findViewById(R.id.loading_view);
		animLoadingView = new AnimLoadingView(loadingView, (BaseActivity) getActivity(), binding.content);

		// Posting defers the first load until after layout, so the spinner set by
		// refreshData(true) can show.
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

		return view;
	}

	/**
	 * Resets paging to page 1 and marks the next response as a refresh; show only decides whether
	 * the spinner is turned on here.
	 */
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
		MyRetrofit.getRetrofit("https://api.example:9090/").create(IArchivesInterface.class)
				.wechatShareAuth(pagerIndex, pagerNumber, applyFinishType)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<BaseEntityList<List<WarrantBean>>>() {
					@Override
					public void onSubscribe(Disposable d) {
						disposables.add(d);
						LogUtil.i("LogInterceptor " + "链接开始   ");
					}

					@Override
					public void onNext(BaseEntityList<List<WarrantBean>> value) {
						binding.swipeArchives.setRefreshing(false);
						if (value.getCode() == 0) {
							// With null data, infoList becomes a new empty list and the paging and
							// refresh bookkeeping is skipped; showList still runs.
							List<WarrantBean> data = value.getData();
							if (data != null) {
								// Example: 10 per page with 15 items in total stops at page 2,
								// since 2 * 10 = 20 > 15.
								if (pagerIndex * pagerNumber > value.getPage().getTotalItem())
									isFinish = true;
								// Only the first response after refreshData clears the list;
								// oldSize is then taken before appending so showList knows where
								// new rows begin.
								if (isRefresh) {
									infoList.removeAll(infoList);
									isRefresh = false;
								}
								isLoading = false;
								oldSize = infoList.size();
								infoList.addAll(data);
							} else {
								infoList = new ArrayList<>();
							}
							showList();
						} else {
							// The message is shown from its sixth character on; with nothing
							// loaded the empty list is shown, otherwise the adapter shows its
							// load-failure state.
							toastFailure(value.getMsg().substring(5));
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
						// A network error is handled the same way: empty-state list when nothing
						// is loaded, load-failure state otherwise.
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

			adapter = new MyWarrantListAdapter(infoList, context, 350, "暂无数据");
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
			// Page 1 rebinds the whole list; later pages pass oldSize, the index of the first
			// appended row.
			if (pagerIndex == 1) {
				adapter.Update(infoList);
			} else {
				adapter.UpdateItem(oldSize, infoList);
			}
		}
		adapter.setDataNoMore(isFinish);
	}

	private void loadMoreData() {
		// Nothing is fetched while a refresh is pending, and after the last page only the no-more
		// state is set; isLoading stays true until a response or refreshData resets it.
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


	/**
	 * Row last tapped in onAgainClick; read later by the popup's confirm button.
	 */
	int currentPosition;

	@Override
	public void onItemClick(View view, int currentPosition) {

	}

	@Override
	public void onAgainClick(View view, int currentPosition) {
		if (AntiShake.check(view.getId())) {
			return;
		}
		// The position is stored before the status checks, so it is set even when no action
		// follows.
		this.currentPosition = currentPosition;
		// A record with no authStatus does nothing.
		if (TextUtils.isEmpty(infoList.get(currentPosition).getAuthStatus())) {
			return;
		}
		// PENDING is allowed directly, ALLOW asks for confirmation before forbid, FORBIDDEN only
		// shows a toast, and OVERTIME or any other value does nothing.
		switch (infoList.get(currentPosition).getAuthStatus()) {
			case "PENDING":
				allow(infoList.get(currentPosition).getId());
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

	private void allow(long id) {
		// The activity's handler gets message 1 before the request, 3 after a success code, and 2
		// when the request ends through onComplete or onError.
		if (MyWarrantActivity.myWarrantActivity != null)
			MyWarrantActivity.myWarrantActivity.handler.sendEmptyMessage(1);

		JSONObject jsonObject = new JSONObject();
		jsonObject.put("id", id);
		// The body is a JSON object holding only the record id, sent with a JSON content type.
		RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toJSONString());

		MyRetrofit.getRetrofit("https://api.example:9090/").create(IArchivesInterface.class)
				.allow(body)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<BaseEntity>() {
					@Override
					public void onSubscribe(Disposable d) {
						disposables.add(d);
						LogUtil.i("LogInterceptor " + "链接开始   ");
					}

					@Override
					public void onNext(BaseEntity entity) {
						// A success does not reload the list here.
						if (entity.getCode() == 0) {
							if (MyWarrantActivity.myWarrantActivity != null)
								MyWarrantActivity.myWarrantActivity.handler.sendEmptyMessage(3);
						} else {
							// Failure messages are shown from the sixth character on.
							toastFailure(entity.getMsg().substring(5));
						}
					}

					@Override
					public void onError(Throwable e) {
						if (MyWarrantActivity.myWarrantActivity != null)
							MyWarrantActivity.myWarrantActivity.handler.sendEmptyMessage(2);
						toastFailure(getString(R.string.network_error));
						LogUtil.i("LogInterceptor " + "链接错误   " + e.getMessage());
					}

					@Override
					public void onComplete() {
						if (MyWarrantActivity.myWarrantActivity != null)
							MyWarrantActivity.myWarrantActivity.handler.sendEmptyMessage(2);
						LogUtil.i("LogInterceptor " + "链接结束   ");
					}
				});
	}

	private void forbid(long id) {
		// Same handler messages as allow, except that no message 3 is sent on success.
		if (MyWarrantActivity.myWarrantActivity != null)
			MyWarrantActivity.myWarrantActivity.handler.sendEmptyMessage(1);

		JSONObject jsonObject = new JSONObject();
		jsonObject.put("id", id);
		RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toJSONString());

		MyRetrofit.getRetrofit("https://api.example:9090/").create(IArchivesInterface.class)
				.forbid(body)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<BaseEntity>() {
					@Override
					public void onSubscribe(Disposable d) {
						disposables.add(d);
						LogUtil.i("LogInterceptor " + "链接开始   ");
					}

					@Override
					public void onNext(BaseEntity entity) {
						if (entity.getCode() == 0) {
							// On success the list reloads from page 1 with the spinner shown, so
							// the record's new status appears.
							refreshData(true);
						} else {
							toastFailure(entity.getMsg().substring(5));
						}
					}

					@Override
					public void onError(Throwable e) {
						if (MyWarrantActivity.myWarrantActivity != null)
							MyWarrantActivity.myWarrantActivity.handler.sendEmptyMessage(2);
						toastFailure(getString(R.string.network_error));
						LogUtil.i("LogInterceptor " + "链接错误   " + e.getMessage());
					}

					@Override
					public void onComplete() {
						if (MyWarrantActivity.myWarrantActivity != null)
							MyWarrantActivity.myWarrantActivity.handler.sendEmptyMessage(2);
						LogUtil.i("LogInterceptor " + "链接结束   ");
					}
				});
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
