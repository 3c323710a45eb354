/*
 * Shows one lab report's detail. onCreate reads the report key, hospital code, hospital name and
 * patient name from Intent extras, then getReportDetail fetches the report through Retrofit and
 * binds the report header plus a list of items to a RecyclerView. AnimLoadingImg covers the page
 * while a request runs and then shows success or an error text; its RefreshListener callback,
 * onRefresh, repeats the detail request. The share buttons post the same decoded primaryKey as
 * JSON through an RxJava call and pass the returned data, with the patient name, to showShare.
 */
package com.zenterix.zyd.master.ui.fragment.archive;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.adapter.ReportJYNewAdapter;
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
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReportJYActivityNew extends BaseActivity implements AnimLoadingImg.RefreshListener, View.OnClickListener {
    ActivityReportJyNewBinding binding;
    AnimLoadingImg animLoadingImg;
    ReportJYNewAdapter adapter;
    /**
     * primaryKey is URL-decoded; the other three values go through DataBindUtil.getString only.
     */
    String primaryKey, hospitalCode, hospitalName, suffererName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_report_jy_new);
        initListener();
        animLoadingImg = new AnimLoadingImg(binding.parentLayout, binding.animImg);
        animLoadingImg.setListener(this);
        try {
            // If decoding throws, primaryKey stays null and both later requests are sent with
            // null; UTF-8 is always supported by Java, so that path is not expected.
            primaryKey = URLDecoder.decode(DataBindUtil.getString(getIntent().getStringExtra("primaryKey")), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        hospitalCode = DataBindUtil.getString(getIntent().getStringExtra("hospitalCode"));
        hospitalName = DataBindUtil.getString(getIntent().getStringExtra("hospitalName"));
        suffererName = DataBindUtil.getString(getIntent().getStringExtra("suffererName"));
        binding.setHosName(hospitalName);
        getReportDetail();


    }

    /**
     * Starts the loading animation, then sends the request asynchronously; its outcome later ends
     * the animation through animSucc or animFail.
     */
    private void getReportDetail() {
        animLoadingImg.startAnim();
        RetrofitBean recordUrlInstance = NetWorkUtil.getRecordUrlInstance();
        ServiceRecord serviceRecord = recordUrlInstance.getRetrofit().create(ServiceRecord.class);
        Call<ReportDetailBean> call = serviceRecord.getReportDetail(primaryKey, hospitalCode);
        call.enqueue(new Callback<ReportDetailBean>() {
            @Override
            public void onResponse(Call<ReportDetailBean> call, Response<ReportDetailBean> response) {
                // The RetrofitBean taken from getRecordUrlInstance is passed back to
                // NetWorkUtil.put in both onResponse and onFailure, so each finished call returns
                // it.
                NetWorkUtil.put(recordUrlInstance);
                // Two levels of success: HTTP status first, then body code 0; a 500 reply shows
                // the service_error text followed by "500".
                if (response.isSuccessful()) {
                    if (response.body().code == 0) {
                        binding.setInfo(response.body().data.publicReport);
                        response.body().data.reportList.size();
                        setAdapter(response.body().data.reportList);
                        animLoadingImg.animSucc();
                    } else {
                        // The first five characters of msg are dropped, so msg must have at least
                        // five characters here.
                        animLoadingImg.animFail(response.body().msg.substring(5));

                    }
                } else {
                    animLoadingImg.animFail(AppGlobals.getApplication().getString(R.string.service_error) + response.code());
                }
            }

            @Override
            public void onFailure(Call<ReportDetailBean> call, Throwable t) {
                NetWorkUtil.put(recordUrlInstance);
                animLoadingImg.animFail(AppGlobals.getApplication().getString(R.string.network_error));
            }
        });
    }

    /**
     * Each call builds a new adapter and layout manager, so a refresh replaces the list instead of
     * adding to the old one.
     */
    private void setAdapter(List<ReportDetailBean.DataBean.ReportListBean> list) {
        adapter = new ReportJYNewAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.rv.setLayoutManager(manager);
        binding.rv.setAdapter(adapter);
        adapter.addAllData(list);
    }

    @Override
    public void onRefresh() {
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
            case R.id.imgShare:
            // The share icon and the share text trigger the same request.
            case R.id.tvShare:
                createWechatShareInfo(primaryKey);
                break;
        }
    }

    /**
     * Sends {"primaryKey": key} as a JSON body; the request runs on the io scheduler and its
     * results arrive on the main thread.
     */
    private void createWechatShareInfo(String primaryKey) {
        animLoadingImg.startAnim();
        JSONObject jsonParam = new JSONObject();
        jsonParam.put("primaryKey", primaryKey);
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), jsonParam.toJSONString());
        // A Retrofit client for a fixed base address is created on every share click rather than
        // reused.
        IArchivesInterface iArchivesInterface = MyRetrofit.getRetrofit("https://api.example:9090/").create(IArchivesInterface.class);
        iArchivesInterface.createWechatShareInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtil.i("LogInterceptor 链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntity<String> stringBaseEntity) {
                        if (stringBaseEntity.getCode() == 0) {
                            if (stringBaseEntity.getData() != null) {
                                // The data string returned by the server is passed on to showShare
                                // together with the patient name and the "JYK" tag.
                                showShare(suffererName, "JYK", stringBaseEntity.getData());
                            } else {
                                toastFailure("数据获取失败！");
                            }
                        } else {
                            // As with the detail request, the first five characters of msg are
                            // dropped; a missing or too short msg shows a generic text instead.
                            String msg = stringBaseEntity.getMsg();
                            toastFailure(msg != null && msg.length() > 5 ? msg.substring(5) : "数据获取失败！");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only a transport or parsing error ends the animation with animFail;
                        // onComplete does not follow an error.
                        animLoadingImg.animFail(getString(R.string.network_error));
                        LogUtil.i("LogInterceptor 链接错误   " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // Also runs after the failure toasts in onNext, so a business failure
                        // still ends the animation with animSucc.
                        animLoadingImg.animSucc();
                        LogUtil.i("LogInterceptor 链接结束   ");
                    }
                });
    }
}
