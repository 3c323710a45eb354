/*
 * Shows one report, chosen by the primaryKey extra, as a header plus a list of items, and can
 * request share info for it. onCreate reads the intent extras and calls getReportDetail, which
 * fetches the report through a Retrofit callback. On success it binds publicReport to the header
 * and fills a ReportJYAdapter with reportList. AnimLoadingImg shows the loading, success and
 * failure states, and its retry reaches this class through onRefresh. The share controls post
 * primaryKey as JSON and pass the returned string to showShare, while tapping an item opens
 * InterpretDetailsActivity for that item's inspectSonId.
 */
package com.zenterix.zyd.master.ui.activity.Inspection;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.adapter.BaseAdapter1;
import com.zenterix.zyd.master.adapter.ReportJYAdapter;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.bean.BaseEntity;
import com.zenterix.zyd.master.bean.ReportDetailBean;
import com.zenterix.zyd.master.databinding.ActivityReportJyNewBinding;
import com.zenterix.zyd.master.network.IArchivesInterface;
import com.zenterix.zyd.master.network.MyRetrofit;
import com.zenterix.zyd.master.network.NetWorkUtil;
import com.zenterix.zyd.master.network.RetrofitBean;
import com.zenterix.zyd.master.network.ServiceRecord;
import com.zenterix.zyd.master.util.AnimLoadingImg;
import com.zenterix.zyd.master.util.DataBindUtil;
import com.zenterix.zyd.master.util.LogUtil;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;
import com.zenrotia.libcommon.global.AppGlobals;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReportJYActivity extends BaseActivity implements AnimLoadingImg.RefreshListener, View.OnClickListener, BaseAdapter1.MyClickListener {
    ActivityReportJyNewBinding binding;
    AnimLoadingImg animLoadingImg;
    ReportJYAdapter adapter;
    String primaryKey, hospitalCode, hospitalName,suffererName;
    List<ReportDetailBean.DataBean.ReportListBean> reportList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_report_jy_new);
        // The first column header text is set in code rather than in the layout.
        binding.tv1.setText("中文名称");
        initListener();
        animLoadingImg = new AnimLoadingImg(binding.parentLayout, binding.animImg);
        animLoadingImg.setListener(this);
        try {
            // The extra is URL-decoded as UTF-8. Every Java platform supports UTF-8, so the catch
            // branch is not reached in practice; if it were, primaryKey would stay null and be
            // sent as null.
            primaryKey = URLDecoder.decode(DataBindUtil.getString(getIntent().getStringExtra("primaryKey")),"UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        hospitalCode = DataBindUtil.getString(getIntent().getStringExtra("hospitalCode"));
        hospitalName = DataBindUtil.getString(getIntent().getStringExtra("hospitalName"));
        suffererName = DataBindUtil.getString(getIntent().getStringExtra("suffererName"));
        binding.setHosName(hospitalName);
        getReportDetail();
    }

    private void getReportDetail() {
        // The loading animation starts before the request, and every callback path below ends it
        // with animSucc or animFail.
        animLoadingImg.startAnim();
        //请求表头信息
        RetrofitBean retrofitBean = NetWorkUtil.getRecordUrlInstance();
        retrofitBean.getRetrofit().create(ServiceRecord.class).getDetail(primaryKey).enqueue(new Callback<ReportDetailBean>() {
            @Override
            public void onResponse(Call<ReportDetailBean> call, Response<ReportDetailBean> response) {
                // retrofitBean comes from NetWorkUtil and is passed back to NetWorkUtil.put in
                // both callbacks, so it is returned whatever the outcome.
                NetWorkUtil.put(retrofitBean);
                if (response.isSuccessful()) {
                    if (response.body().code == 0) {
                        //设置header
                        binding.setInfo(response.body().data.publicReport);

                        response.body().data.reportList.size();
                        // The field is replaced with the server's list, and onItemClick indexes
                        // this same list, so its positions match the adapter that setAdapter fills
                        // from it.
                        reportList = response.body().data.reportList;
                        setAdapter();
                        animLoadingImg.animSucc();
                    } else {
                        animLoadingImg.animFail(response.body().msg.substring(5));
                    }
                } else {
                    // For a non-2xx reply, the text is service_error followed by the HTTP status,
                    // for example the status 500 appended to that string.
                    animLoadingImg.animFail(AppGlobals.getApplication().getString(R.string.service_error) + response.code());
                }
            }

            @Override
            public void onFailure(Call<ReportDetailBean> call, Throwable t) {
                NetWorkUtil.put(retrofitBean);
                animLoadingImg.animFail(AppGlobals.getApplication().getString(R.string.network_error));
            }
        });
    }

    private void setAdapter() {
        // A new adapter and layout manager are built on each successful fetch, so a retry through
        // onRefresh replaces the list instead of appending to it.
        adapter = new ReportJYAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.rv.setLayoutManager(manager);
        binding.rv.setAdapter(adapter);
        adapter.addAllData(reportList);
        adapter.setMyClickListener(this);
    }

    @Override
    public void onRefresh() {
        // AnimLoadingImg calls this through the listener set in onCreate, and it repeats the whole
        // fetch.
        getReportDetail();
    }

    private void initListener() {
        binding.imgBack.setOnClickListener(this);
        binding.imgShare.setOnClickListener(this);
        binding.tvShare.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (AntiShake.check(v.getId())) return;
        switch (v.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            // The share icon and the share text fall through to one case, so both start the same
            // share request.
            case R.id.imgShare:
            case R.id.tvShare:
                createWechatShareInfo(primaryKey);
                break;
        }
    }

    /**
     * 生成分享信息
     */
    private void createWechatShareInfo(String primaryKey) {
        // The same animation covers the share request. onComplete follows a successful onNext even
        // when onNext only showed a failure toast, so the animation still ends with animSucc.
        animLoadingImg.startAnim();
        JSONObject param=new JSONObject();
        param.put("primaryKey",primaryKey);
        RequestBody formBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param.toJSONString());
        MyRetrofit.getRetrofit("https://api.example:9090/").create(IArchivesInterface.class).
                createWechatShareInfo(formBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtil.i("LogInterceptor 链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntity<String> entity) {
                        if (entity.getCode() == 0) {
                            if (entity.getData()!=null){
                                showShare(suffererName,"JYK",entity.getData());
                            }else {
                                toastFailure("数据获取失败！");
                            }
                        } else {
                            String msg = entity.getMsg();
                            // A non-zero code shows the message from index 5 onward when it is
                            // longer than 5 characters; otherwise the fixed fallback text is
                            // shown. Example: a 12-character message shows its last 7 characters.
                            toastFailure(msg != null && msg.length() > 5 ? msg.substring(5) : "数据获取失败！");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        animLoadingImg.animFail(getString(R.string.network_error));
                        LogUtil.i("LogInterceptor 链接错误   " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        animLoadingImg.animSucc();
                        LogUtil.i("LogInterceptor 链接结束   ");
                    }
                });
    }

    @Override
    public void onItemClick(View v, int position) {
        if (AntiShake.check(v.getId())) return;
        // Items without an inspectSonId only show a toast and open nothing.
        if (reportList.get(position).inspectSonId!=null){
            Intent intent = new Intent(this, InterpretDetailsActivity.class);
            intent.putExtra("inspectSonId", reportList.get(position).inspectSonId);
            startActivity(intent);
        }else {
            toast("该指标还未解读，敬请期待");
        }
    }

    @Override
    public void onFailItemClick() {

    }
}
