/*
 * Shows the amount due for an inspection order and, when the pay button is tapped, submits a
 * payment order to the server and hands the returned signed fields to the WeChat SDK. action()
 * packs orderNumber and price into the Intent, and onCreate reads them back with 0 as the default,
 * selects WXPAY and renders the total. Taps on the two method icons switch paymentsPlatform and
 * swap their check images. The pay button skips a zero price, shows a notice for ALIPAY and
 * otherwise calls PAy, whose RxJava subscription is kept in payDisposable until onDestroy disposes
 * it.
 */
package com.zenterix.zyd.master.ui.activity.Inspection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.MyApplication;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.bean.BaseEntity;
import com.zenterix.zyd.master.bean.WxPayBean;
import com.zenterix.zyd.master.databinding.ActivityInterpretPayBinding;
import com.zenterix.zyd.master.network.IPayInterface;
import com.zenterix.zyd.master.network.MyRetrofit;
import com.zenterix.zyd.master.ui.activity.fast_diag.FastDiagActivity;
import com.zenterix.zyd.master.util.AnimLoadingUtil;
import com.zenterix.zyd.master.util.LogUtil;
import com.zenterix.zyd.master.util.MoneyUtil;
import com.zenterix.zyd.master.util.ScreenAdaptationUtil;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class InterpretPayActivity extends BaseActivity implements View.OnClickListener {
    public AnimLoadingUtil animLoadingUtil;//动画
    ActivityInterpretPayBinding binding;
    private long orderNumber;//订单编号
    private int price = 0;//价格参数
    private String paymentsPlatform = "";//支付方式
    private int priceFS = 0;
    private int priceJY = 0;
    private int priceFSDoc = 0;
    private int priceFSDocDJ = 0;
    private int priceJYDoc = 0;
    private int priceTotal = 0;//总价格
    private Disposable payDisposable;
    /**
     * Starts this screen for one order; price is an int passed unchanged to both the payment
     * request and the total display.
     */
    public static void action(Activity mContext,long orderNumber,int price) {
        Intent intent = new Intent(mContext, InterpretPayActivity.class);
        intent.putExtra("orderNumber", orderNumber);
        intent.putExtra("price", price);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_interpret_pay);

        View anim_layout = findViewById(R.id.anim_view_layout);
        // The loading overlay is built from the included anim_view_layout and the root container;
        // PAy starts it while the order request runs.
        animLoadingUtil = new AnimLoadingUtil(anim_layout, binding.myCons, InterpretPayActivity.this);

        // Missing extras fall back to 0, and a price of 0 makes the pay button show a no-payment
        // notice instead of sending a request.
        orderNumber =getIntent().getLongExtra("orderNumber", 0);
        price =getIntent().getIntExtra("price", 0);

        LogUtil.e("检验解读    支付页面 orderNumber:     "+orderNumber);

        //默认微信支付
        paymentsPlatform ="WXPAY";
        initListener();

        //设置总价格
        setTotalPrice();
        // Paired with removeCatchActivity in onDestroy; InterpretPaySuccessActivity.close()
        // finishes whatever catchActivityList holds.
        addCatchActivity(this);
    }

    private void initListener() {
        binding.tvPay.setOnClickListener(this);
        binding.imgBack.setOnClickListener(this);
        binding.imgWXCheck.setOnClickListener(this);
        binding.imgZfbCheck.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing here keeps a pending payment response from reaching onNext and touching the UI
        // after the activity is destroyed.
        if (payDisposable != null) payDisposable.dispose();
        removeCatchActivity(this);
    }

    /**
     * 支付提交表单
     @param orderNumber     订单编号
     @param paymentsPlatform 支付方式
     @param price            价格
     */
    private void PAy(long orderNumber, String paymentsPlatform, int price) {
        animLoadingUtil.startAnim("确认支付信息...");
        // The body is a JSON array holding a single order object, so the object is wrapped before
        // it is serialised.
        JSONArray jsonArray = new JSONArray();
        JSONObject obj = new JSONObject();
        // payEndTime 300, payOrderType MLS_INSPECT and appType ANDROID are the same for every
        // order; applyId carries the order number from the Intent.
        obj.put("payEndTime", 300);
        obj.put("applyId", orderNumber);
        obj.put("paymentsPlatform", paymentsPlatform);
        obj.put("price", price);
        obj.put("payOrderType", "MLS_INSPECT");
        obj.put("appType", "ANDROID");

        jsonArray.add(obj);
        // FormBody.create is the static RequestBody.create inherited by FormBody, so the body is
        // raw JSON with the utf-8 media type rather than form encoding.
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json; charset=utf-8"), jsonArray.toJSONString());

        LogUtil.e("支付接口: "+jsonArray.toString());

        MyRetrofit.getRetrofit("https://api.example:9090/").create(IPayInterface.class)
                .Pay(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity<WxPayBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        payDisposable = d;
                        LogUtil.i("LogInterceptor 链接开始   ");
                    }
                    @Override
                    public void onNext(BaseEntity<WxPayBean> wxPayBeanBaseEntity) {
                        // Code 0 with data means the signed fields can go to the SDK, and code 0
                        // without data shows a failure toast. Any other code shows the server
                        // message with its first five characters dropped.
                        if(wxPayBeanBaseEntity.getCode()==0){
                            if(wxPayBeanBaseEntity.getData()!=null){
                                startWXPay(wxPayBeanBaseEntity.getData());
                            }else{
                                toastFailure("生成表单id失败！");
                            }
                        }else {
                            toastFailure(wxPayBeanBaseEntity.getMsg().substring(5));
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // RxJava does not call onComplete after onError, so the loading animation
                        // must be finished here as well.
                        toastFailure(getString(R.string.network_error));
                        animLoadingUtil.finishAnim();
                        LogUtil.i("LogInterceptor 链接错误   " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        animLoadingUtil.finishAnim();
                        LogUtil.i("LogInterceptor 链接结束   ");
                    }
                });
    }
    //启动微信支付
    private void startWXPay(WxPayBean wxPayBean) {
        // The SDK client is created and registered with the app id before sendReq, and
        // request.appId carries that same id.
        final IWXAPI msgApi = WXAPIFactory.createWXAPI(this,"WX_APP_ID_PLACEHOLDER");
        msgApi.registerApp("WX_APP_ID_PLACEHOLDER");
        PayReq request = new PayReq();
        request.appId = "WX_APP_ID_PLACEHOLDER";
        request.partnerId =wxPayBean.getMchId();
        request.prepayId = wxPayBean.getPrepayId();
        // packageValue is a fixed literal. partnerId, prepayId, nonceStr, timeStamp and sign are
        // copied from the server response without change.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = wxPayBean.getNonceStr();
        request.timeStamp = wxPayBean.getTimeStamp();
        request.sign = wxPayBean.getSign();
        msgApi.sendReq(request);
        // Records MLS_INSPECT in the shared static Constant.diagType after the request is sent,
        // matching the payOrderType sent in PAy.
        Constant.diagType="MLS_INSPECT";
        ScreenAdaptationUtil.restoreCustomDensity(this, MyApplication.getApplication());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    public void onClick(View v) {
        // When AntiShake.check returns true for this view id, the click is dropped before any
        // branch runs.
        if (AntiShake.check(v.getId()))return;
        switch (v.getId()){
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.imgUpdateInfo:
                FastDiagActivity.action(this,"pay");
                break;
            case R.id.imgWXCheck://微信支付
                paymentsPlatform ="WXPAY";
                binding.imgWXCheck.setImageResource(R.mipmap.ic_pay_ck_yes);
                binding.imgZfbCheck.setImageResource(R.mipmap.ic_pay_ck_no);
                break;
            case R.id.imgZfbCheck://阿里支付
                paymentsPlatform ="ALIPAY";
                binding.imgZfbCheck.setImageResource(R.mipmap.ic_pay_ck_yes);
                binding.imgWXCheck.setImageResource(R.mipmap.ic_pay_ck_no);
                break;

            case R.id.tvPay://确认支付
                // Checks run in order: zero price first, then the method. Only WXPAY reaches PAy,
                // because ALIPAY only shows a notice.
                if(price==0){
                    toastFailure("不需要支付哟！");
                }else {
                        if(paymentsPlatform.equals("")){
                            toast("请选择支付方式！！");
                        }else if (paymentsPlatform.equals("ALIPAY")){
                            toast("即将开放！");
                        }
                        else {
                            PAy(orderNumber, paymentsPlatform,price);
                    }
                }
                break;
        }
    }

    /*
     * 设置总价格
     * */
    private void setTotalPrice() {
        // With price 1500 and the other parts still at their initial 0, priceTotal is 1500.
        // MoneyUtil.changeF2Y formats it, and the result is wrapped in the HTML markup for
        // tvTotal.
        priceTotal=price+priceJYDoc+priceJY+priceFS;
        binding.tvTotal.setText(Html.fromHtml("￥<font color='#fe8181'><big>"+ MoneyUtil.changeF2Y(Long.valueOf(priceTotal)) +"</big></font>"));
    }
}
