/*
 * Sends an authorization grant for a doctor described by a scanned QR payload. action parses the
 * scanned JSON into a ScanBean and passes it in a Bundle. onCreate reads the bean back, shows the
 * doctor's photo, name, sex, title and hospital, and keeps it for the agree step. Tapping agree
 * posts the doctor id along with a treater id. The treater id comes from the selected family
 * member when one is set, and otherwise from the user id. The screen closes only on a successful
 * reply, while cancel and the back arrow simply go back.
 */
package com.zenterix.zyd.master.ui.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.bean.BaseEntity;
import com.zenterix.zyd.master.bean.ScanBean;
import com.zenterix.zyd.master.databinding.ActivityInfoAuthorizationBinding;
import com.zenterix.zyd.master.network.IArchivesInterface;
import com.zenterix.zyd.master.network.MyRetrofit;
import com.zenterix.zyd.master.util.AnimLoadingUtil;
import com.zenterix.zyd.master.util.IdCardUtils;
import com.zenterix.zyd.master.util.LogUtil;
import com.zenterix.zyd.master.util.ToastUtils;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class InfoAuthorizationActivity extends BaseActivity implements View.OnClickListener
{
    public AnimLoadingUtil animLoadingUtil;
    String treaterId;
    ActivityInfoAuthorizationBinding binding;
    /**
     * Stays null when the extra is missing; the agree handler checks it before use.
     */
    ScanBean scanBean = null;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_info_authorization);
        View viewById = findViewById(R.id.anim_view_layout);
        animLoadingUtil = new AnimLoadingUtil(viewById, binding.myCons, this);
        Intent intent = getIntent();
        // The bean is nested in a Bundle under "content", and that Bundle is stored under the
        // intent key "content", matching action.
        Bundle info = intent.getBundleExtra("content");
        if (info != null)
        {
            scanBean = (ScanBean) info.get("content");
            if (scanBean != null)
            {
                // Both Picasso caches are bypassed, so the photo is fetched again on every open.
                // RGB_565 uses two bytes per pixel, and the default doctor image shows until the
                // photo loads.
                Picasso.with(this)
                        .load("https://icon.example/" + scanBean.getIconUrl())
                        .memoryPolicy(MemoryPolicy.NO_CACHE).networkPolicy(NetworkPolicy.NO_CACHE)
                        .config(Bitmap.Config.RGB_565)
                        .placeholder(R.drawable.img_default_doctor)
                        .into(binding.imgInfoHead);
                binding.tvInfoName.setText(scanBean.getName());
                // The sex shown comes from IdCardUtils.getSex applied to the doctor's ID card
                // number.
                String sex = IdCardUtils.getSex(scanBean.getIdCard());
                binding.tvInfoMS.setText(sex + "  " + scanBean.getJobTitle());
                binding.tvInfoHosp.setText(scanBean.getHospitalName() + "  (" + scanBean.getDeptName() + ")");
            } else
            {
                toastFailure("程序错误");
            }
        } else
        {
            toastFailure("数据传值错误！");
        }
        initListener();
    }

    /**
     * Parses the scanned text as JSON into a ScanBean and opens this screen with it. Any failure
     * in parsing or conversion, such as text that is not JSON, shows a toast saying the QR code
     * cannot be recognised and starts nothing.
     */
    public static void action(Activity activity, String str)
    {
        Intent intent = new Intent(activity, InfoAuthorizationActivity.class);
        Bundle bu = new Bundle();
        try
        {
            ScanBean scanBean = JSONObject.parseObject(str).toJavaObject(ScanBean.class);
            bu.putSerializable("content", scanBean);
            intent.putExtra("content", bu);
            activity.startActivity(intent);
        } catch (Exception e)
        {
            ToastUtils.toastFailure(activity, "无法识别二维码");
        }


    }

    private void initListener()
    {
        binding.imgBack.setOnClickListener(this);
        binding.tvAgree.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view)
    {
        if(AntiShake.check(view.getId())){
            return;
        }
        switch (view.getId())
        {
            case R.id.imgBack:
            case R.id.tvCancel:
                onBackPressed();
                break;
            case R.id.tvAgree:
                // A doctor id of 0 is treated as missing, so agree is only called with a non-zero
                // id.
                if (scanBean != null && scanBean.getDoctorId() != 0)
                {
                    agree(scanBean.getDoctorId());
                } else
                {
                    toastFailure("程序错误，请重新扫码授权！");
                }
                break;
        }
    }

    private void agree(long doctorId)
    {
        animLoadingUtil.startAnim("授权中请稍候...");
        // When a family member is selected, the grant is made for that member's id; otherwise the
        // logged-in user's id is used as the treater.
        if (Constant.familyBean == null)
        {
            treaterId = Constant.userId;
        } else
        {
            treaterId = String.valueOf(Constant.familyBean.getId());
        }
        JSONObject jsons = new JSONObject();
        // beGranterIds is sent as a JSON array even though only one doctor id is added to it.
        JSONArray list = new JSONArray();
        list.add(doctorId);
        jsons.put("beGranterIds", list);
        jsons.put("treaterId", treaterId);
        //创建 RequestBody，其中包含要上传的 JSON 数据
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsons.toJSONString());
        // Logs the JSON string that was also used to build the request body.
        LogUtil.e("扫码参数:    "+jsons.toString());
        MyRetrofit.getRetrofit("https://api.example:9090/").create(IArchivesInterface.class).consultationApplye(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>()
                {
                    @Override
                    public void onSubscribe(Disposable d)
                    {
                        LogUtil.i("LogInterceptor 链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntity result)
                    {
                        // Success needs both code 0 and non-null data. Code 0 with null data still
                        // shows a failed-grant toast and keeps the screen open.
                        if (result.getCode() == 0)
                        {
                            if (result.getData() != null)
                            {
                                finish();
                            }else {
                                toastFailure("授权失败！");
                            }
                        } else
                        {
                            // The first five characters of the server message are dropped before
                            // it is shown.
                            toastFailure(result.getMsg().substring(5));
                        }
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        // The overlay was started in agree before the request. It is stopped here
                        // on error, or in onComplete otherwise.
                        animLoadingUtil.finishAnim();
                        toastFailure(getString(R.string.network_error));
                        LogUtil.i("LogInterceptor 链接错误   " + e.getMessage());
                    }

                    @Override
                    public void onComplete()
                    {
                        animLoadingUtil.finishAnim();
                        LogUtil.i("LogInterceptor 链接结束   ");
                    }
                });
    }
}
