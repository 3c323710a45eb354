/*
 * Lists report records for the signed-in user and any family members they tick, lets them select
 * reports, and moves on to the next step of the specialist flow. onCreate fetches the family list
 * through getFamilyInfo. On success that fills the horizontal family row, seeds sbFamilyIds and
 * posts refreshData, which resets paging and calls getConsList with the comma-joined ids.
 * Responses flow into infoList and then showList, which creates or updates the report adapter.
 * Ticked reports are kept in the shared Constant.contentDB: getConsList re-applies it to each
 * fresh result, onCheckClick edits it, and onDestroy clears it.
 */
package com.zenterix.zyd.master.ui.activity.specialist_diag;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.adapter.CheckReportAdapter;
import com.zenterix.zyd.master.adapter.FamilyAdapter;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.bean.BaseEntity;
import com.zenterix.zyd.master.bean.CheckBean;
import com.zenterix.zyd.master.bean.FamilyInfo;
import com.zenterix.zyd.master.bean.ReportInfoBean;
import com.zenterix.zyd.master.databinding.ActivitySpecialistArchivesBinding;
import com.zenterix.zyd.master.network.IArchivesInterface;
import com.zenterix.zyd.master.network.IUserInterface;
import com.zenterix.zyd.master.network.MyRetrofit;
import com.zenterix.zyd.master.ui.activity.report_answer.CSActivity;
import com.zenterix.zyd.master.ui.activity.report_answer.FSActivity;
import com.zenterix.zyd.master.ui.fragment.archive.ReportJYActivityNew;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SpecialistArchivesActivity extends BaseActivity implements View.OnClickListener, CheckReportAdapter.MyChildClickListener, FamilyAdapter.MyChildClickListener {
    ActivitySpecialistArchivesBinding binding;
    private CheckReportAdapter adapter;
    private long id;
    private FamilyAdapter familyAdapter;
    private CheckBean checkBean;
    /**
     * Family entries shown in the horizontal row; the signed-in user is always entry 0 once
     * getFamilyInfo succeeds.
     */
    private List<CheckBean> familyList = new ArrayList<>();
    private List<ReportInfoBean> infoList = new ArrayList<>();
    private String main;
    /**
     * pagerIndex only decides, in showList, whether the adapter is replaced (1) or appended from
     * oldSize (any other value).
     */
    private int pagerIndex = 1;
    private int pagerNumber = 10;
    private int pagerNum = 0;
    /**
     * isFinish is set to true by every response with non-null data, so after one successful load
     * loadMoreData only marks the list as complete.
     */
    private boolean isFinish = false;
    private boolean isLoading = false;
    /**
     * isRefresh makes the next response replace infoList instead of appending to it; loadMoreData
     * does nothing while it is set.
     */
    private boolean isRefresh = false;
    /**
     * Size of infoList just before a page is appended, passed to UpdateItem so only the new rows
     * are inserted.
     */
    private int oldSize;
    /**
     * Id cards of the ticked family members; onCheckedClick reloads reports when it is non-empty
     * and clears the list when it is empty.
     */
    List<String> idCards = new ArrayList<>();
    String familyIds, hospitalCode;
    long starTime = 0, endTime = 0;
    /**
     * Ticked member ids, each followed by a comma, e.g. "12,34,"; getConsList cuts the last comma
     * before sending.
     */
    StringBuffer sbFamilyIds = new StringBuffer();
    boolean isChecked = false;
    private boolean checkStatus = false;//选择
    private Disposable consDisposable, familyDisposable;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // main and id are only forwarded by the tvNext branch of onClick; an id of 0 means none
        // was passed.
        main = getIntent().getStringExtra("main");
        id = getIntent().getLongExtra("id", 0);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_specialist_archives);
        binding.tvTitle.setText(Html.fromHtml(getString(R.string.str_d_A)));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recycler.setLayoutManager(manager);
        familyAdapter = new FamilyAdapter(this);
        binding.recycler.setAdapter(familyAdapter);
        familyAdapter.setDate(familyList);
        initListener();
        // Both registrations are undone in onDestroy.
        addActivity(this);
        addExpertDList(this);
        // Reports are not requested here: the id list and the pull-to-refresh listener only exist
        // after the family response arrives.
        getFamilyInfo();
    }

    /**
     * Starts again from page 1. The in-flight request is disposed first, so a late response from
     * it cannot append to the list that is about to be replaced.
     */
    private void refreshData(boolean showAnim) {
        if (showAnim) {
            binding.swipeArchives.setRefreshing(true);
        }
        isFinish = false;
        pagerIndex = 1;
        isRefresh = true;
        isLoading = false;
        if (consDisposable != null) {
            consDisposable.dispose();
        }
        getConsList();
        Log.e("TAG", "选择        刷新   :     " + Constant.contentDB.size());

    }

    /**
     * Sends no request when no member is ticked. It shows an empty list straight away and stops
     * the spinner.
     */
    private void getConsList() {

        if (sbFamilyIds.length() > 0) {
            // e.g. "12,34," becomes "12,34".
            familyIds = sbFamilyIds.toString().substring(0, sbFamilyIds.toString().length() - 1);
            Log.e("TAG", "内容:    " + familyIds);
            MyRetrofit.getRetrofit("https://api.example:9090/").create(IArchivesInterface.class)
                    .getReportList(familyIds, "NO", hospitalCode, starTime, endTime, Long.parseLong(Constant.userId))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseEntity<List<ReportInfoBean>>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            consDisposable = d;
                            Log.i("LogInterceptor", "链接开始   ");
                        }

                        @Override
                        public void onNext(BaseEntity<List<ReportInfoBean>> baseEntity) {

                            // The spinner is stopped on any server reply, whether it succeeds or
                            // fails.
                            binding.swipeArchives.setRefreshing(false);
                            if (baseEntity.getCode() == 0) {
                                List<ReportInfoBean> newList = baseEntity.getData();
                                if (null != newList) {
                                    isFinish = true;
                                    if (isRefresh) {
                                        // Clears the old rows only on the first reply after
                                        // refreshData.
                                        infoList.removeAll(infoList);
                                        isRefresh = false;
                                    }
                                    isLoading = false;
                                    oldSize = infoList.size();
                                    // Carries earlier ticks over to the new objects by matching
                                    // primaryKey. contentDB is then rebuilt from the new list, so
                                    // it holds the same objects that onCheckClick later removes,
                                    // and saved entries absent from the new list are dropped.
                                    if (Constant.contentDB.size() > 0) {
                                        for (ReportInfoBean bean : Constant.contentDB) {
                                            for (ReportInfoBean bean1 : newList) {
                                                if (bean.getPrimaryKey().equals(bean1.getPrimaryKey())) {
                                                    bean1.setChecked(bean.isChecked());
                                                }
                                            }
                                        }
                                        Constant.contentDB.clear();
                                        for (ReportInfoBean bean : newList) {
                                            if (bean.isChecked()) {
                                                Constant.contentDB.add(bean);
                                            }
                                        }


                                    }
                                    infoList.addAll(newList);
                                } else {
                                    // Null data replaces infoList with an empty list, so showList
                                    // shows the empty page.
                                    infoList = new ArrayList<>();
                                }
                                showList();
                            } else {
                                // The first five characters of the server message are dropped
                                // before it is shown.
                                toastFailure(baseEntity.getMsg().substring(5));
                                // With no rows yet the empty page is shown; otherwise the adapter
                                // shows a load failure, which calls back into onFailItemClick.
                                if (infoList.isEmpty()) {
                                    infoList = new ArrayList<>();
                                    showList();
                                } else if (adapter != null) {
                                    adapter.loadFail();
                                }
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            toastFailure(getString(R.string.network_error));
                            binding.swipeArchives.setRefreshing(false);
                            //如果获取的数据为0，就显示空页面
                            if (infoList.isEmpty()) {
                                showList();
                            } else if (adapter != null) {
                                adapter.loadFail();
                            }
                            Log.i("LogInterceptor", "链接错误   " + e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                            Log.i("LogInterceptor", "链接结束   ");
                        }
                    });
        } else {
            // A fresh empty list, not a clear, so the adapter receives the new reference through
            // Update in showList.
            infoList = new ArrayList<>();
            showList();
            binding.swipeArchives.setRefreshing(false);
        }


    }


    /**
     * The first call builds the adapter with infoList, 100 and the empty-page text, and attaches
     * the scroll listener. Later calls replace or append depending on pagerIndex, and every call
     * updates the no-more flag.
     */
    private void showList() {
        if (adapter == null) {
            adapter = new CheckReportAdapter(infoList, this, 100, "暂无数据");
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
                    // Loads more when the last row is visible: with 10 rows, position 9 + 1 equals
                    // getItemCount() 10. isLoading blocks repeats until onNext clears it.
                    int lastVisibleItem = manager.findLastVisibleItemPosition();
                    if (lastVisibleItem + 1 == adapter.getItemCount()) {
                        if (!isLoading) {
                            isLoading = true;
                            loadMoreData();
                        }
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
     * Skipped while a refresh reply is pending. Otherwise it either advances the page and requests
     * again, or only marks the list as complete.
     */
    private void loadMoreData() {
        if (!isRefresh) {
            if (!isFinish) {
                pagerIndex++;
                adapter.setDataNoMore(isFinish);
                getConsList();//上拉加载
            } else {
                adapter.setDataNoMore(isFinish);
            }
        }
    }


    /**
     * Disposing both requests stops callbacks from touching the binding after destroy. Clearing
     * contentDB keeps ticks from carrying into the next opening of this screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (consDisposable != null) {
            consDisposable.dispose();
        }
        if (familyDisposable != null) {
            familyDisposable.dispose();
        }
        familyList = null;
        infoList = null;
        Constant.contentDB.clear();
        removeActivity(this);
        removeExpertDList(this);
    }


    private void initListener() {
        binding.imgBack.setOnClickListener(this);
        binding.tvNext.setOnClickListener(this);
        binding.more.setOnClickListener(this);
    }

    /**
     * Also runs right after onCreate, before family data has arrived. sbFamilyIds is then still
     * empty, so getConsList shows an empty list until the posted refresh runs.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refreshData(true);
        // The count comes from contentDB, so it includes ticks made before leaving and returning.
        binding.tvSelectNum.setText("已选数量   " + Constant.contentDB.size() + "份");

    }

    //==============网络请求=================
    private void getFamilyInfo(){
        // On code 0 the list is rebuilt with the user first, already checked, followed by each
        // family member unchecked. The user's id card always goes into idCards, but the user's id
        // only goes into sbFamilyIds when a user name is set.
        MyRetrofit.getRetrofit("https://api.example:9090/").create(IUserInterface.class).getAutFamily()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity<FamilyInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        familyDisposable = d;
                        Log.i("LogInterceptor", "链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntity<FamilyInfo> familyInfoBaseEntity) {
                        familyList = new ArrayList<>();
                        if (familyInfoBaseEntity.getCode() == 0) {
                            if(Constant.userName == null |TextUtils.isEmpty(Constant.userName)){
                                checkBean = new CheckBean("问诊用户",true);
                            }else {
                                checkBean = new CheckBean(Constant.userName,true);
                                sbFamilyIds.append(Constant.userId);
                                sbFamilyIds.append(",");
                            }
                            idCards.add(Constant.IDCard);
                            checkBean.setIdCard(Constant.IDCard);//身份证
                            checkBean.setId(Constant.userId);
                            familyList.add(checkBean);
                            // A null or empty family list leaves only the user's entry.
                            if (null != familyInfoBaseEntity.getData().getFamily() && familyInfoBaseEntity.getData().getFamily().size() > 0) {
                                for (int i = 0; i < familyInfoBaseEntity.getData().getFamily().size(); i++) {
                                    checkBean = new CheckBean(familyInfoBaseEntity.getData().getFamily().get(i).getName());
                                    checkBean.setIdCard(familyInfoBaseEntity.getData().getFamily().get(i).getIdCard());
                                    checkBean.setId(String.valueOf(familyInfoBaseEntity.getData().getFamily().get(i).getId()));
                                    familyList.add(checkBean);

                                }

                            }
                            familyAdapter.setDate(familyList);
                            // The first report load is posted so it runs on the UI thread after
                            // the family row has been set.
                            binding.swipeArchives.post(new Runnable() {
                                @Override
                                public void run() {
                                    refreshData(true);
                                }
                            });
                            // Pull-to-refresh reloads without forcing the spinner on, since the
                            // layout already shows it.
                            binding.swipeArchives.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                @Override
                                public void onRefresh() {
                                    refreshData(false);
                                }
                            });
                        }else {
                            toastFailure(familyInfoBaseEntity.getMsg().substring(5));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        toastFailure(getString(R.string.network_error));
                        Log.i("LogInterceptor", "链接错误   " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.i("LogInterceptor", "链接结束   ");
                    }
                });
    }

    /**
     * Puts main and id into the intent so that tvNext can skip the doctor list.
     */
    public static void action(Activity activity, String main, long id) {
        Intent intent = new Intent(activity, SpecialistArchivesActivity.class);
        intent.putExtra("main", main);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        if (AntiShake.check(v.getId())) return;  //true 过于频繁的重复点击
        switch (v.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;

            // With main and a non-zero id, Constant.applyName picks the pay screen or the time
            // screen, and any other value does nothing. Without them, the doctor list opens.
            case R.id.tvNext:
                if (!TextUtils.isEmpty(main) && id != 0) {
                    if (Constant.applyName.equals("EXPERT_NORMAL")) {
                        Intent intent = new Intent(this, SpecialDiagPayActivity.class);
                        intent.putExtra("id", id);
                        intent.putExtra("main", main);
                        startActivity(intent);
                    } else if (Constant.applyName.equals("EXPERT_VIDEO")) {
                        DocTimeActivity.action(this, id);

                    }
                } else {
                    startActivity(new Intent(this, SpecialistDoctorListActivity.class));
                }


                break;

        }
    }

    /**
     * Flips the tapped report's tick, redraws that row, and adds it to or removes it from
     * contentDB. The shown count follows contentDB's size.
     */
    @Override
    public void onCheckClick(View view, int position) {
        if (AntiShake.check(view.getId())) return;  //true 过于频繁的重复点击
        isChecked = !adapter.contentList.get(position).isChecked();
        adapter.contentList.get(position).setChecked(isChecked);
        adapter.updateItem(position);

        Log.e("TAG", "选择         对错  :" + adapter.contentList.get(position).isChecked());
        if (adapter.contentList.get(position).isChecked()) {
            Constant.contentDB.add(adapter.contentList.get(position));
        } else
            Constant.contentDB.remove(adapter.contentList.get(position));

        Log.e("TAG", "选择           :     " + Constant.contentDB.size());
        for (ReportInfoBean bean : Constant.contentDB) {

            Log.e("TAG", "选择  :     " + bean.isChecked());
        }

        binding.tvSelectNum.setText("已选数量   " + Constant.contentDB.size() + "份");
    }

    /**
     * Unpaid reports only show a toast. Paid ones open a viewer chosen by the report tag, passing
     * primaryKey, hospital code and patient name; the lab screen also gets the hospital name. Tags
     * other than the three listed do nothing.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (AntiShake.check(view.getId())) return;  //true 过于频繁的重复点击
        if (!infoList.get(position).isNeedPay()){
            switch (infoList.get(position).getReportTag()) {
                case "检验":
                    Intent intent = new Intent(SpecialistArchivesActivity.this, ReportJYActivityNew.class);
                    intent.putExtra("primaryKey", infoList.get(position).getPrimaryKey());
                    intent.putExtra("hospitalCode", infoList.get(position).getHospitalCode());
                    intent.putExtra("hospitalName", infoList.get(position).getHospitalName());
                    intent.putExtra("suffererName", infoList.get(position).getSuffererName());
                    SpecialistArchivesActivity.this.startActivity(intent);
                    break;
                case "放射":
                    FSActivity.action(this, infoList.get(position).getPrimaryKey(),infoList.get(position).getHospitalCode(), infoList.get(position).getSuffererName());
                    break;
                case "超声":
                    CSActivity.action(this, "超声", infoList.get(position).getPrimaryKey(),infoList.get(position).getHospitalCode(), infoList.get(position).getSuffererName());
                    break;

            }
        }else {
            toastFailure("该报告未付费，付费后可查看详情");
        }
    }

    /**
     * Retries with the current paging state, without resetting it.
     */
    @Override
    public void onFailItemClick() {
        getConsList();
    }

    /**
     * Flips a family member's tick and updates idCards and sbFamilyIds to match, then reloads
     * reports or empties the list.
     */
    @Override
    public void onCheckedClick(View view, int position) {
        checkStatus = !familyAdapter.vHosp.get(position).isChecked();
        familyAdapter.vHosp.get(position).setChecked(checkStatus);
        familyAdapter.updateItem(position);
        if(familyAdapter.vHosp.get(position).isChecked()){
            idCards.add(familyAdapter.vHosp.get(position).getIdCard());
            sbFamilyIds.append(familyAdapter.vHosp.get(position).getId());
            sbFamilyIds.append(",");
        }else {
            idCards.remove(familyAdapter.vHosp.get(position).getIdCard());
            String ids = sbFamilyIds.toString();
            for (int i = 0; i < familyAdapter.vHosp.size(); i++) {
                if(i==position){
                    if(ids.contains(familyAdapter.vHosp.get(i).getId())){
                        // The leading comma lets the first id match as well. For example,
                        // ",12,34,56," with 34 removed becomes ",12,56," and then "12,56,";
                        // removing 12 from "12,34," gives "34,".
                        ids = ("," + ids).replace("," + familyAdapter.vHosp.get(i).getId() + ",", ",").substring(1);
                    }

                }
            }
            sbFamilyIds = new StringBuffer(ids);

        }

        // adapter is not null here, because the onResume refresh has already called showList on
        // either path of getConsList.
        if (idCards.size() > 0) {
            refreshData(true);
        } else {
            infoList.clear();
            adapter.Update(infoList);
        }
        for (String id:idCards) {
            Log.e("TAG", "身份证    : " + id);
        }

    }
}
