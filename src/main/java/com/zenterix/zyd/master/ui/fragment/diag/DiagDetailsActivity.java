/*
 * Shows the details of a diagnosis order: doctor photo and title, hospital and department,
 * treater, and the description, summary, result and treatment suggestion. The static action method
 * packs orderNumber and imType into the Intent, and initData reads them back to pick one of two
 * requests. getFormId handles "diagSpecialist" and getRoomFormId handles "diagRoom"; any other
 * type starts no request and leaves the layout unfilled. Each request runs on the io scheduler,
 * delivers on the main thread and fills the views. Every subscription is kept in one
 * CompositeDisposable, which onDestroy clears so a late response cannot touch the views of a
 * destroyed screen.
 */
package com.zenterix.zyd.master.ui.fragment.diag;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.bean.BaseEntity;
import com.zenterix.zyd.master.bean.DiagResBean;
import com.zenterix.zyd.master.databinding.ActivityDiagDetailsBinding;
import com.zenterix.zyd.master.network.IBusinessInterface;
import com.zenterix.zyd.master.network.MyRetrofit;
import com.zenterix.zyd.master.util.LogUtil;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;

public class DiagDetailsActivity extends BaseActivity implements View.OnClickListener {
    ActivityDiagDetailsBinding binding;
    String orderNumber;
    String imType;
    /**
     * Collects each request's Disposable as it subscribes; it is cleared once, in onDestroy.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_diag_details);
        initListener();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy cancels any request still running, so its onNext never
        // runs against a finished activity.
        disposables.clear();
        super.onDestroy();
    }

    private void initData() {
        orderNumber = getIntent().getStringExtra("orderNumber");
        imType = getIntent().getStringExtra("imType");
        // imType must not be null because equals is called on it, and orderNumber must parse as a
        // long for either branch.
        if(imType.equals("diagSpecialist")){
            getFormId(Long.parseLong(orderNumber));
        }else if(imType.equals("diagRoom")){
            getRoomFormId(Long.parseLong(orderNumber));
        }
    }

    private void initListener() {
        binding.imgBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if(AntiShake.check(v.getId()))return; //判断是否多次点击
        switch (v.getId()){
            case R.id.imgBack:
                onBackPressed();
                break;
        }
    }
    /**
     * The extra keys written here must match the ones initData reads; SysMsgActivity passes its
     * orderType as imType.
     */
    public static void action(Activity activity, String orderNumber, String imType){
        Intent intent = new Intent(activity,DiagDetailsActivity.class);
        intent.putExtra("orderNumber", orderNumber);
        intent.putExtra("imType",imType);
        activity.startActivity(intent);
    }


    /***
     * 加载专家问诊详情
     *
     * @param applyId 此次问诊的id
     */
    private void getFormId(long applyId) {
        // A Retrofit instance and service proxy are obtained on every call; the request itself is
        // getDiagApplyId with the order id.
        Retrofit retrofit = MyRetrofit.getRetrofit("https://api.backend.example:9090/");
        IBusinessInterface iBusiness = retrofit.create(IBusinessInterface.class);
        Observable<BaseEntity<DiagResBean>> observable = iBusiness.getDiagApplyId(applyId);
        observable.subscribeOn(Schedulers.io())//给上游分配的事件执行的线程
                .observeOn(AndroidSchedulers.mainThread())//给下游分配的事件执行的线程
                .subscribe(new Observer<BaseEntity<DiagResBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering here lets onDestroy cancel this request.
                        disposables.add(d);

                        LogUtil.i("LogInterceptor 链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntity<DiagResBean> baseEntity) {
                        // Code 0 means success. Success with null data only shows an error toast
                        // and keeps the screen open; a non-zero code closes it.
                        if (baseEntity.getCode() == 0) {
                            DiagResBean diagResBean=baseEntity.getData();
                            if (baseEntity.getData()!=null){
                                // The photo URL is a fixed base with the icon path appended.
                                // NO_CACHE skips reading the cache so the photo is fetched again,
                                // RGB_565 uses two bytes per pixel instead of four, and the
                                // default doctor image shows until loading ends.
                                Picasso.with(DiagDetailsActivity.this).
                                        load("https://icon.storage.example/"+diagResBean.getIconUrl()).
                                        networkPolicy(NetworkPolicy.NO_CACHE).
                                        config(Bitmap.Config.RGB_565).
                                        placeholder(R.drawable.img_default_doctor).
                                        into(binding.imgHead);
                                binding.tvName.setText(diagResBean.getDoctorName());
                                binding.tvMS.setText(diagResBean.getJobTitle());
                                // Joins hospital and department, e.g. "City Hospital" and
                                // "Cardiology" give "City Hospital (Cardiology)".
                                binding.tvHosp.setText(diagResBean.getHospitalName()+" ("+diagResBean.getDeptName()+")");
                                binding.tvTreater.setText(diagResBean.getTreater());
                                binding.tvJJ.setText(diagResBean.getDiseasesDesc());
                                binding.tvBQContent.setText(diagResBean.getDiseasesSummary());
                                binding.tvZDContent.setText(diagResBean.getDiagResult());
                                binding.tvZLContent.setText(diagResBean.getTreatSuggest());


                            }else{
                                toastFailure("服务器价格数据返回错误！");
                            }
                        } else {
                            finish();
                            // The first five characters of the server message are dropped before
                            // it is shown, e.g. "E1001Order closed" becomes "Order closed"; a
                            // message shorter than five characters throws
                            // StringIndexOutOfBoundsException.
                            toastFailure(baseEntity.getMsg().substring(5));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport or parsing failure only shows the generic network error and
                        // leaves the screen open with its views unfilled.
                        toastFailure(getString(R.string.network_error));
                        LogUtil.i("LogInterceptor 链接错误   " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        LogUtil.i("LogInterceptor 链接结束   ");
                    }
                });


    }

    /***
     * 加载门诊问诊详情
     *
     * @param applyId 此次申请的id
     */
    private void getRoomFormId(long applyId) {
        // Same flow as getFormId except that it calls getRoomDiagApplyId; changes to the result
        // handling need to be made in both methods.
        Retrofit retrofit = MyRetrofit.getRetrofit("https://api.backend.example:9090/");
        IBusinessInterface iBusiness = retrofit.create(IBusinessInterface.class);
        Observable<BaseEntity<DiagResBean>> observable = iBusiness.getRoomDiagApplyId(applyId);
        observable.subscribeOn(Schedulers.io())//给上游分配的事件执行的线程
                .observeOn(AndroidSchedulers.mainThread())//给下游分配的事件执行的线程
                .subscribe(new Observer<BaseEntity<DiagResBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);

                        LogUtil.i("LogInterceptor 链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntity<DiagResBean> baseEntity) {
                        if (baseEntity.getCode() == 0) {
                            DiagResBean diagResBean=baseEntity.getData();
                            if (baseEntity.getData()!=null){
                                Picasso.with(DiagDetailsActivity.this).
                                        load("https://icon.storage.example/"+diagResBean.getIconUrl()).
                                        networkPolicy(NetworkPolicy.NO_CACHE).
                                        config(Bitmap.Config.RGB_565).
                                        placeholder(R.drawable.img_default_doctor).
                                        into(binding.imgHead);
                                binding.tvName.setText(diagResBean.getDoctorName());
                                binding.tvMS.setText(diagResBean.getJobTitle());
                                binding.tvHosp.setText(diagResBean.getHospitalName()+" ("+diagResBean.getDeptName()+")");
                                binding.tvTreater.setText(diagResBean.getTreater());
                                binding.tvJJ.setText(diagResBean.getDiseasesDesc());
                                binding.tvBQContent.setText(diagResBean.getDiseasesSummary());
                                binding.tvZDContent.setText(diagResBean.getDiagResult());
                                binding.tvZLContent.setText(diagResBean.getTreatSuggest());

                            }else{
                                toastFailure("服务器价格数据返回错误！");
                            }
                        } else {
                            // As in getFormId, the screen closes and the server message is shown
                            // without its first five characters.
                            finish();
                            toastFailure(baseEntity.getMsg().substring(5));
                        }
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
}
