/*
 * Shows the details of one consultation application, fetched from the server by its applyId: the
 * patient's data, the attached reports and the consulting doctors. When the screen is started with
 * action "pay", it also lets the user pay what is still owed. onCreate reads the intent extras,
 * wires the click listeners and calls getInfo. initInfo then hands the response to initBB and
 * initDoc, which build the list rows and add up the price fields that setPrice displays. Paying
 * goes through rePAy, which puts the consultation fee and every unpurchased report into one order
 * and passes the server's reply to startWXPay. A static self reference and several Constant fields
 * share state with other screens, and onDestroy clears them.
 */
package com.zenterix.zyd.master.ui.activity.my;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.MyApplication;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.bean.BaseEntity;
import com.zenterix.zyd.master.bean.ConsDetailsBean;
import com.zenterix.zyd.master.bean.ReportBean;
import com.zenterix.zyd.master.bean.WxPayBean;
import com.zenterix.zyd.master.databinding.ActivityConsDetailsBinding;
import com.zenterix.zyd.master.network.IBusinessInterface;
import com.zenterix.zyd.master.network.IPayInterface;
import com.zenterix.zyd.master.network.MyRetrofit;
import com.zenterix.zyd.master.ui.activity.report_answer.ArchivesListActivity;
import com.zenterix.zyd.master.util.AnimLoadingUtil;
import com.zenterix.zyd.master.util.DateUtils;
import com.zenterix.zyd.master.util.LogUtil;
import com.zenterix.zyd.master.util.MoneyUtil;
import com.zenterix.zyd.master.util.ScreenAdaptationUtil;
import com.zenterix.zyd.master.util.ToolUtil;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;
import com.zenterix.zyd.master.util.popu.CommonPopupWindow;
import com.zenterix.zyd.master.util.popu.CommonUtil;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ConsDetailsActivity extends BaseActivity implements View.OnClickListener, CommonPopupWindow.ViewInterface{

    /**
     * Set in onCreate and set back to null in onDestroy, so it points at the live instance only
     * while one exists.
     */
    public static ConsDetailsActivity consDetailsActivity;
    ActivityConsDetailsBinding binding;
    public AnimLoadingUtil animLoadingUtil;
    private String paymentsPlatform;
    protected CommonPopupWindow popLogin;
    /**
     * Integer amounts that MoneyUtil.changeF2Y converts for display. priceDA is the sum of the
     * unpurchased report prices, priceHZ is the consultation price and priceTotal is their sum.
     * All three stay 0 until getInfo's response has been handled.
     */
    private int priceDA = 0, priceTotal = 0, priceHZ = 0;
    /**
     * "pay" shows the payment bar and registers the activity with addCatchActivity, and "noPay"
     * hides the bar. Any other value leaves the layout's default visibility.
     */
    private String action = "";
    /**
     * Read from the intent with 0 as the default. The one-argument launcher does not set them, so
     * getInfo then asks for applyId 0.
     */
    private long applyId = 0, orderNumber = 0;
    /**
     * A message with what 1 opens the payment confirmation popup, and other codes do nothing here.
     * Returning false lets the Handler's own handleMessage run afterwards.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    show();
                    break;
            }
            return false;
        }
    });

    /**
     * Starts the screen with only the mode, so applyId and orderNumber fall back to 0.
     */
    public static void action(Activity activity, String action) {
        Intent it = new Intent(activity, ConsDetailsActivity.class);
        it.putExtra("action", action);
        activity.startActivity(it);
    }
    /**
     * Full launch that carries the identifiers which getInfo uses for the details request and
     * rePAy uses for the order.
     */
    public static void action(Activity activity, String action, long applyId, long orderNumber) {
        Intent it = new Intent(activity, ConsDetailsActivity.class);
        it.putExtra("action", action);
        it.putExtra("applyId", applyId);
        it.putExtra("orderNumber", orderNumber);
        activity.startActivity(it);
    }

    /**
     * Inflates popu_pay once only to measure its height. It then builds the real popup with that
     * height and the screen width minus 200 pixels, centred over the content view. The Builder
     * calls getChildView to bind the popup's own inflated layout. The return value is always false
     * and the handler ignores it.
     */
    private boolean show() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popu_pay, null);
        CommonUtil.measureWidthAndHeight(contentView);
        int carButtom = contentView.getMeasuredHeight();
        popLogin = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popu_pay)
                //设置宽高
                .setWidthAndHeight(ToolUtil.getDefaultDisplay(this).widthPixels - 200, carButtom)
                //设置背景透明度
                .setBackGroundLevel(0.5f)
                //设置动画
                .setAnimationStyle(R.style.AnimUp)
                //设置对应的View
                .setViewOnclickListener(this)
                //设置外部是否可以点击
                .setOutsideTouchable(false)
                .create();
        //设置PopupWindow显示的位置
        popLogin.showAtLocation(findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
        return false;
    }
    @Override
    public void getChildView(View view, int layoutResId) {
        // Only popu_pay is bound here. The close icon and "leave" both just dismiss. "Confirm"
        // starts rePAy with the current applyId and platform before dismissing, so the request
        // keeps running after the popup has closed.
        if (layoutResId == R.layout.popu_pay) {
            TextView tvText = view.findViewById(R.id.tvText);
            TextView tvOK = view.findViewById(R.id.tvOK);
            TextView tvNO = view.findViewById(R.id.tvNO);
            tvText.setText("您的订单在24小时内未支付将被取消，请尽快完成支付。");
            tvOK.setText("确定支付");
            tvNO.setText("确定离开");

            view.findViewById(R.id.imgNo).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popLogin.setFocusable(false);
                    popLogin.dismiss();
                }
            });
            view.findViewById(R.id.tvNO).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popLogin.setFocusable(false);
                    popLogin.dismiss();
                }
            });
            view.findViewById(R.id.tvOK).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rePAy(applyId, paymentsPlatform);
                    popLogin.setFocusable(false);
                    popLogin.dismiss();
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cons_details);
        View view = findViewById(R.id.anim_view_layout);
        // Must be created before getInfo, because getInfo starts the loading animation straight
        // away.
        animLoadingUtil = new AnimLoadingUtil(view, binding.myCons, this);
        initListener();
        addExpertDList(this);
        // Default platform until the user taps imgZfbCheck or imgWXCheck in onClick.
        paymentsPlatform = "WXPAY";
        consDetailsActivity = this;
        action = getIntent().getStringExtra("action");
        applyId = getIntent().getLongExtra("applyId", 0);
        orderNumber = getIntent().getLongExtra("orderNumber", 0);
        if ("pay".equals(action)) {
            // Prices are still 0 at this point, so this shows zero amounts until initInfo calls
            // setPrice again with the loaded values.
            setPrice();
            // Paired with removeCatchActivity in onDestroy, which checks the same "pay" condition.
            addCatchActivity(this);
            binding.ccPay.setVisibility(View.VISIBLE);
        } else if ("noPay".equals(action)) {
            binding.ccPay.setVisibility(View.GONE);
        }
        getInfo();
    }

    /**
     * Each int goes through String, long and Long before changeF2Y. The HTML font tags colour the
     * amounts, and the total is enlarged three times with nested big tags.
     */
    private void setPrice() {
        binding.tvDAMoney.setText(Html.fromHtml("就诊报告费：<font color='#fe8181'>￥</font><font color='#fe8181'><big>" + MoneyUtil.changeF2Y(Long.valueOf(Long.parseLong(String.valueOf(priceDA)))) + "</big></font>"));
        binding.tvTotal.setText(Html.fromHtml("￥<font color='#fe8181'><big><big><big>" + MoneyUtil.changeF2Y(Long.valueOf(Long.parseLong(String.valueOf(priceTotal)))) + "</big></big></big></font>"));
        binding.tvImgMoney.setText(Html.fromHtml("远程会诊费：<font color='#fe8181'>￥</font><font color='#fe8181'><big>" + MoneyUtil.changeF2Y(Long.valueOf(Long.parseLong(String.valueOf(priceHZ)))) + "</big></font>"));
    }

    /**
     * Runs the request on the io scheduler and handles it on the main thread. Code 0 with data
     * goes to initInfo, and any other code shows the server message. The loading animation stops
     * in either onError or onComplete.
     */
    private void getInfo() {
        animLoadingUtil.startAnim("获取订单信息...");
        IBusinessInterface iBusinessInterface = MyRetrofit.getRetrofit("https://api.backend.example:9090/").create(IBusinessInterface.class);
        iBusinessInterface
                .applyId(applyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity<ConsDetailsBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtil.i("LogInterceptor 链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntity<ConsDetailsBean> entity) {
                        if (entity.getCode() == 0) {
                            ConsDetailsBean data = entity.getData();
                            if (data != null) {
                                initInfo(data);
                            }
                        } else {
                            // Shows the message without its first five characters; for example,
                            // "abcdeNot found" is shown as "Not found".
                            toastFailure(entity.getMsg().substring(5));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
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

    List<View> xdViewList = new ArrayList<>();
    private int curJCIndex = 0;
    private int curXDIndex = 0;
    public List<ReportBean> fsList = new ArrayList<>();
    public List<ReportBean> xdList = new ArrayList<>();
    String bg;
    String img;
    /**
     * Empty fields are skipped, so the layout's defaults stay in place. The doctor's phone is
     * copied to Constant.docPhone for other screens. report is saved in a field so rePAy can build
     * the order from the same list.
     */
    private void initInfo(ConsDetailsBean data) {
        if (!TextUtils.isEmpty(data.getApplyDoctorUserPhone())) {
            Constant.docPhone = data.getApplyDoctorUserPhone();
        }
        if (!TextUtils.isEmpty(data.getTreater())) {
            binding.tvInfoName.setText(data.getTreater());
        }
        // Loads the patient icon with the disk and memory caches bypassed. RGB_565 uses two bytes
        // per pixel instead of the four of ARGB_8888. The placeholder shows while the image loads.
        Picasso.with(this)
                .load("https://icon.storage.example/" + data.getPatientIconUrl())
                .networkPolicy(NetworkPolicy.NO_CACHE)
                .config(Bitmap.Config.RGB_565)
                .placeholder(R.drawable.img_default_patient)
                .into(binding.imgInfoHead);
        // A sexType other than "man" or "woman" leaves this label unchanged.
        if (data.getSexType().equals("man")) {
            binding.tvInfoMS.setText("男 " + data.getAge()+ "岁");
        } else if (data.getSexType().equals("woman")){
            binding.tvInfoMS.setText("女 " + data.getAge()+ "岁");
        }
        if (!TextUtils.isEmpty(data.getIdCard())) {
            binding.tvID.setText(data.getIdCard());
        }
        if (!TextUtils.isEmpty(data.getApplyGoal())) {
            binding.tvMD.setText(data.getApplyGoal());
        }
        report = data.getReport();
        // initBB must run before the price step below, because it adds the unpurchased report
        // prices into priceDA, which priceTotal then includes.
        initBB(report);
        initDoc(data.getConsDoctor());

        if (!TextUtils.isEmpty(data.getPrice())) {
            // changeY2F returns a numeric string that is parsed into an int. The total is only
            // recomputed when the server sent a price.
            priceHZ = Integer.parseInt(MoneyUtil.changeY2F(data.getPrice()));
            // Example: reports adding up to 1500 and a consultation price of 5000 give a total of
            // 6500.
            priceTotal = priceDA + priceHZ;
            setPrice();
        }
    }
    List<ConsDetailsBean.ReportBean> report;
    /**
     * Adds one row per report to llBB and adds each unpurchased report's price to priceDA. Nothing
     * here clears llBB or resets priceDA, so a second call would append more rows and add to the
     * total again.
     */
    private void initBB(List<ConsDetailsBean.ReportBean> data) {
        if (data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.item_report_list, binding.llBB, false);
                TextView tvName = view.findViewById(R.id.tvName);
                TextView tvHosp = view.findViewById(R.id.tvHosp);
                TextView tvDesc = view.findViewById(R.id.tvDesc);
                TextView tvTag = view.findViewById(R.id.tvTag);
                TextView tvTime = view.findViewById(R.id.tvTime);
                tvName.setText(data.get(i).getSuffererName());
                tvHosp.setText(data.get(i).getHospitalName());
                tvDesc.setText("检查： " + data.get(i).getTreateName());
                tvTag.setText(data.get(i).getReportTag());
                // inspectionTime is a long timestamp, formatted by DateUtils.
                tvTime.setText(DateUtils.getDateToStringLong(data.get(i).getInspectionTime()));
                // rePAy uses the same status check, so the reports counted in priceDA are the same
                // ones added to the order. Example: reports priced 1000 and 2000, where only the
                // second is bought, give a priceDA of 1000.
                if (data.get(i).getBuyStatus().equals("NOTPURCHASDF")) {
                    priceDA += data.get(i).getReportPrice();
                }
                binding.llBB.addView(view);
            }
        }
    }
    /**
     * Adds one card per consulting doctor to llDoc and fills only the fields that are not empty.
     */
    private void initDoc(List<ConsDetailsBean.ConsDoctorBean> data) {
        if (data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.item_cons_doc, binding.llDoc, false);
                TextView tvName = view.findViewById(R.id.tvName);
                TextView tvMS = view.findViewById(R.id.tvMS);
                TextView tvMoney = view.findViewById(R.id.tvMoney);
                TextView tvHosp = view.findViewById(R.id.tvHosp);
                TextView tvSC = view.findViewById(R.id.tvSC);
                TextView tvJJ = view.findViewById(R.id.tvJJ);
                if (!TextUtils.isEmpty(data.get(i).getAcceptName())) {
                    tvName.setText(data.get(i).getAcceptName());
                }
                if (data.get(i).getSexType().equals("man")) {
                    tvMS.setText("男 " + data.get(i).getJobTitle());
                } else if (data.get(i).getSexType().equals("woman")) {
                    tvMS.setText("女 " + data.get(i).getJobTitle());
                }
                if (!TextUtils.isEmpty(data.get(i).getPrice())) {
                    // The application price in initInfo goes through changeY2F first. The doctor
                    // price, by contrast, is parsed straight into a long before changeF2Y.
                    tvMoney.setText("￥" + MoneyUtil.changeF2Y(Long.valueOf(Long.parseLong(data.get(i).getPrice()))));
                }
                // The hospital line is set only when both parts are present, in the form "Hospital
                // (Dept)".
                if (!TextUtils.isEmpty(data.get(i).getHospitalName()) && !TextUtils.isEmpty(data.get(i).getDeptName())) {
                    tvHosp.setText(data.get(i).getHospitalName() + " (" + data.get(i).getDeptName() + ")");
                }
                if (!TextUtils.isEmpty(data.get(i).getGoodAt())) {
                    tvSC.setText("擅长：" + data.get(i).getGoodAt());
                }
                if (!TextUtils.isEmpty(data.get(i).getSpecialty())) {
                    tvJJ.setText("简介：" + data.get(i).getSpecialty());
                }
                binding.llDoc.addView(view);
            }
        }
    }


    /**
     * Builds a WeChat PayReq from the signed fields returned by the server. The package value is
     * the fixed "Sign=WXPay" string that app payments use. sendReq hands the request to the WeChat
     * app, so the payment result does not come back through this method.
     */
    private void startWXPay(WxPayBean resultData) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");

        PayReq request = new PayReq();
        request.appId = "YOUR_WECHAT_APP_ID";
        request.partnerId = resultData.getMchId();
        request.prepayId = resultData.getPrepayId();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = resultData.getNonceStr();
        request.timeStamp = resultData.getTimeStamp();
        request.sign = resultData.getSign();

        api.sendReq(request);
        ScreenAdaptationUtil.restoreCustomDensity(this, MyApplication.getApplication());
    }

    //======================Listener=======================

    private void initListener() {
        // Every click target is routed to onClick, which switches on the view id.
        binding.tvPay.setOnClickListener(this);
        binding.imgBack.setOnClickListener(this);
        binding.imgWXCheck.setOnClickListener(this);
        binding.imgZfbCheck.setOnClickListener(this);
        binding.tvDAXQ.setOnClickListener(this);
    }

    /**
     * Creates an API instance without an app id, registers it and asks the SDK whether WeChat is
     * installed.
     */
    public boolean isWxAppInstalled(Context context) {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(context, null);
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        boolean b = msgApi.isWXAppInstalled();
        return b;
    }

    /**
     * catchList is rebuilt on every tvDAXQ click from the selected reports with ehrStatus 1, and
     * ehrIds holds their ids as a comma-separated string.
     */
    List<ReportBean> catchList = new ArrayList<>();
    String ehrIds = "", primaryKey = "";

    /**
     * Stores diagType "CONS" and the applyId in Constant for later screens. It then builds one
     * body shaped like {orderNumber, createOrderDTOList:[...]}, where the first item is the CONS
     * fee at priceHZ. Example: priceHZ 5000 plus one unpurchased report at 1000 gives two items,
     * CONS 5000 and REPORT 1000.
     */
    private void rePAy(long applyId, String paymentsPlatform) {
        animLoadingUtil.startAnim("确认支付信息...");
        Constant.diagType = "CONS";

        JSONObject jsonOrder = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        jsonOrder.put("orderNumber", orderNumber);
        Constant.applyId = applyId;
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("applyId", applyId);
        jsonObject.put("paymentsPlatform", paymentsPlatform);
        jsonObject.put("price", priceHZ);
        jsonObject.put("payOrderType", "CONS");
        jsonObject.put("appType", "ANDROID");
        jsonArray.add(jsonObject);

        // unpaid reports are added to the same order
        if (report != null && report.size() > 0) {
            for (ConsDetailsBean.ReportBean bean : report) {
                if (bean.getBuyStatus().equals("NOTPURCHASDF")) {
                    JSONObject jsonObject2 = new JSONObject();
                    // Report items carry applyId 0; only the CONS item is linked to the
                    // application.
                    jsonObject2.put("applyId", 0);
                    jsonObject2.put("paymentsPlatform", paymentsPlatform);
                    jsonObject2.put("price", bean.getReportPrice());
                    jsonObject2.put("payOrderType", "REPORT");
                    jsonObject2.put("appType", "ANDROID");
                    jsonArray.add(jsonObject2);
                }
            }
        }
        jsonOrder.put("createOrderDTOList", jsonArray);

        IPayInterface iPayInterface = MyRetrofit.getRetrofit("https://api.backend.example:9090/").create(IPayInterface.class);
        // The body is the whole order. A code of 0 with data starts the WeChat request, and a code
        // of 0 without data reports that the order id could not be created.
        iPayInterface
                .rePay(MyRetrofit.getBody(jsonOrder))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity<WxPayBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtil.i("LogInterceptor 链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntity<WxPayBean> entity) {
                        if (entity.getCode() == 0) {
                            if (entity.getData() != null) {
                                startWXPay(entity.getData());
                            } else {
                                toastFailure("生成表单id失败！");
                            }
                        } else {
                            // Same five-character trimming of the server message as in getInfo.
                            toastFailure(entity.getMsg().substring(5));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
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


    @Override
    public void onClick(View view) {
        // AntiShake filters out repeated taps on the same view id before any case runs.
        if(AntiShake.check(view.getId()))return;
        switch (view.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.tvPay:
                // A total of 0 also applies before getInfo's response sets the prices, so tapping
                // pay does nothing until the details have loaded.
                if (priceTotal == 0) {
                    toastFailure("不需要支付哟");
                    return;
                }
                rePAy(applyId, paymentsPlatform);
                break;
            case R.id.imgWXCheck:
                // The two check icons act as a radio pair: choosing one sets paymentsPlatform and
                // switches the other icon to unchecked.
                paymentsPlatform = "WXPAY";
                binding.imgWXCheck.setImageResource(R.mipmap.ic_pay_ck_yes);
                binding.imgZfbCheck.setImageResource(R.mipmap.ic_pay_ck_no);
                break;
            case R.id.imgZfbCheck:
                paymentsPlatform = "ALIPAY";
                binding.imgZfbCheck.setImageResource(R.mipmap.ic_pay_ck_yes);
                binding.imgWXCheck.setImageResource(R.mipmap.ic_pay_ck_no);
                break;
            case R.id.tvDAXQ:
                // Constant.contentSelectList is the report selection shared between screens. Only
                // entries with ehrStatus 1 are passed on.
                if (Constant.contentSelectList.size() > 0) {
                    catchList.clear();
                    for (ReportBean bean : Constant.contentSelectList) {
                        if (bean.getEhrStatus() == 1){
                            catchList.add(bean);
                        }
                    }
                    if (catchList.size() == 0) {
                        toast("没有付费的档案");
                        return;
                    } else if (catchList.size() == 1) {
                        // A single id is used as it is. Several ids are joined, so "a" and "b"
                        // become "a,b".
                        ehrIds = catchList.get(0).getEhrId();
                    } else {
                        StringBuffer sb = new StringBuffer();
                        for (ReportBean bean : catchList) {
                            sb.append(bean.getEhrId());
                            sb.append(",");
                        }
                        ehrIds = sb.toString();
                        // Removes the trailing comma that the loop adds after the last id.
                        ehrIds = ehrIds.substring(0, ehrIds.length() - 1);
                    }
                    ArchivesListActivity.action(this, ehrIds);
                } else {
                    toastFailure("没有选择检查");
                }
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Constant.AnswerDocInfo = null;
        consDetailsActivity = null;
        if ("pay".equals(action)) {
            removeCatchActivity(this);
        }
    }
}
