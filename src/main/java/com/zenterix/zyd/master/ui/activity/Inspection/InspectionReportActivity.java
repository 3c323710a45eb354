/*
 * Shows reports for the signed-in user and selected family members: a horizontal strip of members
 * above a vertical list of reports that can be refreshed with a swipe. onCreate sets up the strip
 * and fetches the family. A successful fetch fills the strip and posts the first refresh. Checking
 * or unchecking a member edits idCards and the comma-terminated ids in sbFamilyIds, then
 * refreshData resets the paging flags and getConsList requests reports for those ids. Each
 * response is merged with the checked flags held in the shared Constant.contentDB, appended to
 * infoList and drawn by showList, which creates the adapter once and updates it on later calls.
 */
package com.zenterix.zyd.master.ui.activity.Inspection;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.adapter.FamilyAdapter;
import com.zenterix.zyd.master.adapter.InspectionReportAdapter;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.bean.BaseEntity;
import com.zenterix.zyd.master.bean.CheckBean;
import com.zenterix.zyd.master.bean.FamilyInfo;
import com.zenterix.zyd.master.bean.ReportInfoBean;
import com.zenterix.zyd.master.databinding.ActivityInspectionReportBinding;
import com.zenterix.zyd.master.network.IArchivesInterface;
import com.zenterix.zyd.master.network.IUserInterface;
import com.zenterix.zyd.master.network.MyRetrofit;
import com.zenterix.zyd.master.ui.activity.report_answer.CSActivity;
import com.zenterix.zyd.master.ui.activity.report_answer.FSActivity;
import com.zenterix.zyd.master.util.LogUtil;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as click listener for the back button, for the report rows through
 * InspectionReportAdapter and for the member strip through FamilyAdapter.
 */
public class InspectionReportActivity extends BaseActivity implements View.OnClickListener, InspectionReportAdapter.MyChildClickListener, FamilyAdapter.MyChildClickListener {
    ActivityInspectionReportBinding binding;

    /**
     * Replaced by a new list on each family response and handed to familyAdapter.
     */
    private List<CheckBean> familyList=new ArrayList<>();
    private FamilyAdapter familyAdapter;
    /**
     * Scratch holder reused while building familyList; after loading it points at the last entry
     * added.
     */
    private CheckBean checkBean;
    private InspectionReportAdapter adapter;
    private List<ReportInfoBean> infoList=new ArrayList<>();
    /**
     * Size of infoList just before the latest response was appended; showList passes it to
     * UpdateItem when pagerIndex is above 1.
     */
    private int oldSize;
    /**
     * Starts at 1, is reset to 1 by refreshData and is advanced by loadMoreData.
     */
    private int pagerIndex = 1;
    private int pagerNumber = 10;
    private int pagerNum = 0;
    /**
     * Set true by any response with a non-null list, which stops loadMoreData from requesting
     * again.
     */
    private boolean isFinish =false;
    /**
     * Keeps the scroll listener from starting a second load; it is cleared only when a successful
     * list arrives or a refresh begins.
     */
    private boolean isLoading = false;
    /**
     * Tells onNext to drop the current rows before appending, so a refresh replaces the list
     * instead of growing it.
     */
    private boolean isRefresh = false;
    /**
     * ID card numbers of the checked members; on a successful family load the user's is added
     * first, even when no user name is set.
     */
    List<String> idCards = new ArrayList<>();
    String hospitalCode;
    long starTime = 0, endTime = 0;
    /**
     * Each selected member id followed by a comma, e.g. "12,34,"; getConsList cuts the last comma
     * before sending.
     */
    StringBuffer sbFamilyIds=new StringBuffer();
    boolean isChecked = false;
    private boolean checkStatus = false;//默认没有选中
    String familyIds;
    /**
     * Subscription of the latest report request, replaced in onSubscribe and disposed in
     * onDestroy.
     */
    private Disposable consDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding=DataBindingUtil.setContentView(this, R.layout.activity_inspection_report);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recycler.setLayoutManager(linearLayoutManager);

        familyAdapter =new FamilyAdapter(this);
        binding.recycler.setAdapter(familyAdapter);

        // Gives the strip an empty list so the adapter has data before the family response
        // arrives.
        familyAdapter.setDate(familyList);

        initListener();
        // Reports are requested only after a successful family load, because the ids to send come
        // from it.
        getFamilyInfo();
    }

    /**
     * showInfo true starts the spinner in code; the pull gesture passes false because the spinner
     * is already showing. Moving back to page 1 with isRefresh set makes the next good response
     * replace all rows.
     */
    private void refreshData(boolean showInfo) {
        if (showInfo)
            binding.swipeArchives.setRefreshing(true);
        isFinish = false;
        pagerIndex = 1;
        isRefresh = true;
        isLoading = false;
        getConsList();
        LogUtil.e("选择        刷新   :     "+Constant.contentDB.size());

    }

    /**
     * With no selected ids no request is made: an empty list is shown and the spinner is stopped.
     */
    private void getConsList(){

        if (sbFamilyIds.length() > 0) {
            // Drops the trailing comma, e.g. "12,34," becomes "12,34".
            familyIds=sbFamilyIds.toString().substring(0,sbFamilyIds.toString().length()-1);
            LogUtil.e("获取报告列表接口  familyIds:    " + familyIds);
            MyRetrofit.getRetrofit("https://api.example:9090/")
                    .create(IArchivesInterface.class)
                    .getJykList(familyIds,Long.parseLong(Constant.userId))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseEntity<List<ReportInfoBean>>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            LogUtil.i("LogInterceptor 链接开始   ");
                            // Disposing the earlier request keeps a slow, older response from
                            // overwriting the rows for the newer selection.
                            if (consDisposable != null)
                                consDisposable.dispose();
                            consDisposable = d;
                        }

                        @Override
                        public void onNext(BaseEntity<List<ReportInfoBean>> listBaseEntity) {
                            binding.swipeArchives.setRefreshing(false);
                            if (listBaseEntity.getCode() == 0) {
                                List<ReportInfoBean> list = listBaseEntity.getData();
                                if (list != null) {
                                    // Any non-null list counts as the last page, so scrolling to
                                    // the end sends no further request.
                                    isFinish = true;
                                    if (isRefresh) {
                                        // Empties infoList in place rather than replacing it.
                                        infoList.removeAll(infoList);
                                        isRefresh = false;
                                    }
                                    isLoading = false;
                                    // Read after the clear and before addAll, so on a refresh it
                                    // is 0.
                                    oldSize = infoList.size();
                                    // Copies checked flags onto the new rows by primary key.
                                    // Example: contentDB holds A checked and the response has A
                                    // and B, so A comes out checked and contentDB is rebuilt as
                                    // just A.
                                    if (Constant.contentDB.size()>0) {
                                        for (ReportInfoBean bean1 : Constant.contentDB) {
                                            for (ReportInfoBean bean2 : list) {
                                                if (bean1.getPrimaryKey().equals(bean2.getPrimaryKey()))
                                                {
                                                    bean2.setChecked(bean1.isChecked());
                                                }
                                            }
                                        }
                                        // contentDB is rebuilt from this response only, so
                                        // selected keys absent from it are dropped; this happens
                                        // only when contentDB was non-empty.
                                        Constant.contentDB.clear();
                                        for (ReportInfoBean bean2 : list) {
                                            if (bean2.isChecked())
                                                Constant.contentDB.add(bean2);

                                        }
                                    }
                                    infoList.addAll(list);
                                } else {
                                    infoList = new ArrayList<>();
                                }
                                showList();
                            } else {
                                // A non-zero code shows the server message from its sixth
                                // character on.
                                toastFailure(listBaseEntity.getMsg().substring(5));
                                // With no rows an empty list is drawn; with rows present the
                                // adapter shows its load-failure state, which calls
                                // onFailItemClick when tapped.
                                if (infoList.isEmpty()) {
                                    infoList = new ArrayList<>();
                                    showList();
                                } else if (adapter != null)
                                    adapter.loadFail();

                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            toastFailure(getString(R.string.network_error));
                            binding.swipeArchives.setRefreshing(false);
                            // Same split as a failed code: empty list when nothing is shown,
                            // otherwise the adapter's failure state.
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
        }else{
            infoList = new ArrayList<>();
            showList();
            binding.swipeArchives.setRefreshing(false);
        }

    }

    /**
     * The first call builds the adapter, the vertical layout and the scroll listener; later calls
     * replace all rows while on page 1, or refresh from oldSize onward. The no-more-data flag is
     * sent to the adapter every time.
     */
    private void showList() {
        if (adapter == null) {
            adapter = new InspectionReportAdapter(infoList,this,100,"暂无数据");
            adapter.setMyChildClickListener(this);
            LinearLayoutManager manager = new LinearLayoutManager(this);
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
                    int lastVisibleItemPosition = manager.findLastVisibleItemPosition();
                    int itemCount = adapter.getItemCount();
                    // Example: 10 items with position 9 the last visible gives 9 + 1 == 10, so one
                    // load starts and isLoading blocks repeats.
                    if ((lastVisibleItemPosition + 1 == itemCount) && !isLoading) {
                        isLoading = true;
                        loadMoreData();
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
     * Does nothing while a refresh is pending; otherwise advances the page and requests again, or
     * only tells the adapter there is no more data once isFinish is set.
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
        super.onDestroy();
        // Disposing the pending request keeps its callbacks from touching this destroyed screen's
        // views.
        if (consDisposable != null)
            consDisposable.dispose();
        familyList=null;
        infoList=null;
        // Constant.contentDB is shared static state, so clearing it keeps selections from carrying
        // over to the next visit.
        Constant.contentDB.clear();
    }

    private void initListener() {
        binding.imgBack.setOnClickListener(this);
    }

    /**
     * Loads the user's authorised family; only a code 0 response fills the strip, seeds the
     * selection and starts loading reports.
     */
    private void getFamilyInfo() {
        MyRetrofit.getRetrofit("https://api.example:9090/")
                .create(IUserInterface.class)
                .getAutFamily()
                .subscribeOn(Schedulers.io())   // 网络请求一般在异步执行
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity<FamilyInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtil.i("LogInterceptor 链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntity<FamilyInfo> familyInfoBaseEntity) {
                        familyList = new ArrayList<>();

                        if (familyInfoBaseEntity.getCode() == 0) {
                            // Without a user name the user entry gets a fixed label and the user's
                            // id is not added to sbFamilyIds, so the first report request leaves
                            // it out.
                            if (Constant.userName == null | TextUtils.isEmpty(Constant.userName))
                                checkBean=new CheckBean("问诊用户",true);
                            else {
                                // The user entry is created checked, matching the id appended to
                                // sbFamilyIds below.
                                checkBean=new CheckBean(Constant.userName,true);
                                sbFamilyIds.append(Constant.userId);//获取id
                                sbFamilyIds.append(",");
                            }
                            idCards.add(Constant.IDCard);
                            checkBean.setIdCard(Constant.IDCard);
                            checkBean.setId(Constant.userId);
                            familyList.add(checkBean);

                            // Family members follow the user in the strip; their ids are added to
                            // sbFamilyIds only when checked.
                            if (familyInfoBaseEntity.getData().getFamily()!=null && familyInfoBaseEntity.getData().getFamily().size()>0)
                            {
                                for (int i = 0; i < familyInfoBaseEntity.getData().getFamily().size(); i++) {
                                    checkBean=new CheckBean(familyInfoBaseEntity.getData().getFamily().get(i).getName());
                                    checkBean.setIdCard(familyInfoBaseEntity.getData().getFamily().get(i).getIdCard());
                                    checkBean.setId(String.valueOf(familyInfoBaseEntity.getData().getFamily().get(i).getId()));
                                    familyList.add(checkBean);
                                }
                            }

                            familyAdapter.setDate(familyList);

                            // Posting runs the first refresh after the swipe layout's pending
                            // layout work, so the spinner set in refreshData can show.
                            binding.swipeArchives.post(new Runnable() {
                                @Override
                                public void run() {

                                    refreshData(true);
                                }
                            });
                            // Pull-to-refresh is wired only after a successful family load, so it
                            // never runs before the ids exist.
                            binding.swipeArchives.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                @Override
                                public void onRefresh() {
                                    refreshData(false);
                                }
                            });

                        } else
                            toastFailure(familyInfoBaseEntity.getMsg().substring(5));
                    }

                    @Override
                    public void onError(Throwable e) {
                        toastFailure(getString(R.string.network_error));
                        LogUtil.i("LogInterceptor 链接错误   " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        LogUtil.i("LogInterceptor 链接结束   ");
                    }
                });
    }

    @Override
    public void onClick(View view) {
        // A click that AntiShake.check flags returns without action.
        if (AntiShake.check(view.getId()))
            return;
        if (view.getId() == R.id.imgBack)
            onBackPressed();
    }


    /**
     * Paid reports open a screen matching their report tag, and tags other than the three listed
     * open nothing; reports that need payment only show a toast.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (AntiShake.check(view.getId()))
            return;
        if (!infoList.get(position).isNeedPay()){//报告是否付费,true: 未付费,弹窗提示;false:已付费,进入查看详情;
        switch (infoList.get(position).getReportTag()){
            case "超声":
                CSActivity.action(this, "超声",infoList.get(position).getPrimaryKey(),
                        infoList.get(position).getHospitalCode(),infoList.get(position).getSuffererName());
                break;
            case "检验":
                // Passes the report's primary key, hospital code and name, and patient name as
                // extras.
                Intent intent =new Intent(this, ReportJYActivity.class);
                intent.putExtra("primaryKey",infoList.get(position).getPrimaryKey());
                intent.putExtra("hospitalCode",infoList.get(position).getHospitalCode());
                intent.putExtra("hospitalName",infoList.get(position).getHospitalName());
                intent.putExtra("suffererName",infoList.get(position).getSuffererName());
                startActivity(intent);
                break;
            case "放射":
                FSActivity.action(this,infoList.get(position).getPrimaryKey(),
                        infoList.get(position).getHospitalCode(),infoList.get(position).getSuffererName());
                break;
        }
        }else{
            toastFailure("该报告未付费，付费后可查看详情");
        }
    }

    @Override
    public void onFailItemClick() {

        // Retries the report request with the current selection.
        getConsList();
    }

    @Override
    public void onCheckedClick(View view, int position) {
        // Flips the tapped member's checked flag and redraws that cell before the id bookkeeping.
        checkStatus=!familyAdapter.vHosp.get(position).isChecked();
        //这里可以设置其他选中控制,如单选,则需要把其他改成false
        familyAdapter.vHosp.get(position).setChecked(checkStatus);
        familyAdapter.updateItem(position);
        if (familyAdapter.vHosp.get(position).isChecked()){
            // Checking adds the id card and appends the id and a comma.
            idCards.add(familyAdapter.vHosp.get(position).getIdCard());
            sbFamilyIds.append(familyAdapter.vHosp.get(position).getId());
            sbFamilyIds.append(",");
        }else {
            idCards.remove(familyAdapter.vHosp.get(position).getIdCard());
            //取消选择,移除id
            String familyId=sbFamilyIds.toString();
            for (int i = 0; i < familyAdapter.vHosp.size(); i++) {
                // Only the tapped position is acted on, and the contains test skips the replace
                // when the id is not in the string.
                if (i==position && familyId.contains(familyAdapter.vHosp.get(i).getId())){
                    familyId = ("," + familyId).replace("," + familyAdapter.vHosp.get(i).getId() + ",", ",").substring(1);//删除,记录新的familyIds
                }
            }
            sbFamilyIds=new StringBuffer(familyId);
        }

        // idCards decides between reloading and clearing, so an empty selection empties the list
        // without a request.
        if (idCards.size()>0) {
            refreshData(true);
        }else{
            infoList.clear();
            if (adapter != null)
                adapter.Update(infoList);
        }
        for (String s : idCards) {//遍历出选择的身份证
            LogUtil.e("身份证    : "+s);
        }

    }

}
