/*
 * Collects feedback text and a phone number, checks them in a fixed order, and posts them as a
 * JSON body to the server. A successful reply closes this screen and opens the success screen.
 * Failures are shown as toasts and leave the form as it was. The loading overlay is started when
 * the request subscribes and stopped on completion or on error.
 */
package com.zenterix.zyd.master.ui.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.bean.BaseEntity;
import com.zenterix.zyd.master.databinding.ActivityFeelBackBinding;
import com.zenterix.zyd.master.network.IUserInterface;
import com.zenterix.zyd.master.network.MyRetrofit;
import com.zenterix.zyd.master.util.AnimLoadingUtil;
import com.zenterix.zyd.master.util.LogUtil;
import com.zenterix.zyd.master.util.ToolUtil;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class FeelBackActivity extends BaseActivity implements View.OnClickListener
{
    ActivityFeelBackBinding binding;
    AnimLoadingUtil animLoadingUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feel_back);
        View viewById = findViewById(R.id.anim_view_layout);
        // The overlay wraps binding.cc; sendOption's onSubscribe starts it and onComplete or
        // onError stops it.
        animLoadingUtil = new AnimLoadingUtil(viewById, binding.cc, this);
        setListener();
    }

    private void setListener()
    {
        binding.imgBack.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view)
    {
        // A click that AntiShake.check flags for this view id is ignored.
        if(AntiShake.check(view.getId())){
            return;
        }
        switch (view.getId())
        {
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.tvSubmit:
                subMit();
                break;
        }
    }

    private void subMit()
    {
        String opinion = binding.etBack.getText();
        String phone = binding.etPhone.getText().toString();
        // The mobile check is computed up front but only consulted after both fields are known to
        // be non-empty.
        boolean mobile = ToolUtil.isMobile(phone);
        // Checks run in order and only the first failure is shown: an empty opinion, then an empty
        // phone, then a phone that ToolUtil.isMobile rejects.
        if (opinion.isEmpty())
        {
            toastFailure("请输入您想反馈的意见");
        } else if (phone.isEmpty())
        {
            toastFailure("请输入您的联系方式");
        } else if (!mobile)
        {
            toastFailure("请填写正确的手机号");
        } else
        {
            sendOption(opinion, phone);
        }

    }

    private void sendOption(String opinion, String phone)
    {
        // The keys userPhone and opinion make up the JSON body that MyRetrofit.getBody wraps for
        // the request.
        JSONObject object = new JSONObject();
        object.put("userPhone", phone);
        object.put("opinion", opinion);
        MyRetrofit.getRetrofit("https://api.example:9090/").create(IUserInterface.class).opinion(MyRetrofit.getBody(object))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>()
                {
                    @Override
                    public void onSubscribe(Disposable d)
                    {
                        LogUtil.i("LogInterceptor 链接开始   ");
                        // The overlay is started in onSubscribe rather than before the call, so it
                        // appears once the subscription exists.
                        animLoadingUtil.startAnim("意见反馈提交中...");
                    }

                    @Override
                    public void onNext(BaseEntity result)
                    {
                        // On code 0 this screen finishes before the success screen opens, so
                        // leaving the success screen does not return to the filled-in form.
                        if (result.getCode() == 0)
                        {
                            finish();
                            startActivity(new Intent(FeelBackActivity.this, FeelBackSuccessActivity.class));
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
                        // onComplete does not run after onError, so the overlay is stopped here
                        // too.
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
