/*
 * Shows the checkout screen for a report-interpretation order: the selected imaging and ECG
 * reports, the chosen doctor's card, a fee breakdown and a payment-platform toggle. It then
 * submits the order and hands the server's payment parameters to the WeChat SDK. onCreate picks
 * one of two modes from the launch extras. One is a fresh order built from Constant.contentDB and
 * Constant.AnswerDocInfo; the other is a repeat payment for an existing order, loaded from the
 * server by getFormId. Prices live in int fields that every add or delete step updates before
 * calling setBGPrice, setJCPrice and setTotalPrice to redraw the labels. A fresh order pays
 * through getFormInfo and then pay, a repeat order through rePay2, and both end in startWXPay.
 */
package com.zenterix.zyd.master.ui.activity.report_answer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.MyApplication;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.bean.AnswerDocBean;
import com.zenterix.zyd.master.bean.BaseEntity;
import com.zenterix.zyd.master.bean.BaseEntityList;
import com.zenterix.zyd.master.bean.FormInfo;
import com.zenterix.zyd.master.bean.ReportFromIdBean;
import com.zenterix.zyd.master.bean.ReportInfoBean;
import com.zenterix.zyd.master.bean.WxPayBean;
import com.zenterix.zyd.master.custom_view.MyScrollEditText;
import com.zenterix.zyd.master.databinding.ActivityChooseDoctorBinding;
import com.zenterix.zyd.master.network.IBusinessInterface;
import com.zenterix.zyd.master.network.IPayInterface;
import com.zenterix.zyd.master.network.IUserInterface;
import com.zenterix.zyd.master.network.MyRetrofit;
import com.zenterix.zyd.master.util.AnimLoadingUtil;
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
import com.zenrotia.libcommon.utils.TimeUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Retrofit;

public class ChooseDoctorActivity extends BaseActivity implements View.OnClickListener, CommonPopupWindow.ViewInterface {

    /**
     * Static handle to the live instance, set at the end of onCreate and reset to null in
     * onDestroy.
     */
    public static ChooseDoctorActivity chooseDoctorActivity;
    /**
     * Platform string written into every order entry. onCreate sets it to WXPAY, and the two check
     * icons switch it between WXPAY and ALIPAY.
     */
    private String paymentsPlatform;
    private String payOrderType;
    private String deptName = "影像科";

    ActivityChooseDoctorBinding binding;

    /**
     * 付款二次弹框
     */
    protected CommonPopupWindow popLogin;

    /**
     * Price fields are ints in the units returned by MoneyUtil.changeY2F and passed to
     * MoneyUtil.changeF2Y for display. priceFS and priceJY sum the fees of reports that still need
     * paying in each list. priceFSDoc is the doctor's unit price priceFSDocDJ times the number of
     * imaging reports. priceTotal adds all of these except the unit price.
     */
    private int priceFS = 0;
    private int priceJY = 0;
    private int priceFSDoc = 0;
    private int priceFSDocDJ = 0;
    private int priceJYDoc = 0;
    private int priceTotal = 0;
    /**
     * Passed unchanged to ArchivesListActivity when the archive details button is tapped.
     */
    String ehrIds = "";
    private String appType;
    /**
     * Doctor id copied from Constant.AnswerDocInfo in getFormInfo. pay and the popup's confirm
     * button send it as handlerId, but only when it is non-zero.
     */
    private long id;

    @Override
    public void getChildView(View view, int layoutResId) {
        if (layoutResId == R.layout.popu_pay) {
            View myView = view;
            TextView tvText = myView.findViewById(R.id.tvText);
            TextView tvOK = myView.findViewById(R.id.tvOK);
            TextView tvNO = myView.findViewById(R.id.tvNO);
            tvText.setText("您的订单在24小时内未支付将被取消，请尽快完成支付。");
            tvOK.setText("确定支付");
            tvNO.setText("确定离开");
            // The close icon only dismisses the popup and leaves the user on this screen; focus is
            // turned off before each dismiss.
            myView.findViewById(R.id.imgNo).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popLogin.setFocusable(false);
                    popLogin.dismiss();
                }
            });
            // Leave finishes the activity first and then dismisses the popup.
            myView.findViewById(R.id.tvNO).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popLogin.setFocusable(false);
                    finish();
                    popLogin.dismiss();

                }
            });
            // Confirm runs pay with the current platform and doctor id. pay builds its body from
            // applyIdList and Constant.contentDB, so those must already hold the order's entries.
            myView.findViewById(R.id.tvOK).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pay(paymentsPlatform, id);
                    popLogin.setFocusable(false);
                    popLogin.dismiss();

                }
            });

        }
    }

    /**
     * Example: priceFS 500 + priceJY 300 + priceFSDoc 6000 + priceJYDoc 0 gives priceTotal 6800,
     * shown through changeF2Y in large red text. tvPay reads priceTotal to decide whether payment
     * is needed, so this must run after any price field changes.
     */
    private void setTotalPrice() {
        priceTotal = priceFSDoc + priceJYDoc + priceJY + priceFS;
        binding.tvTotal.setText(Html
                .fromHtml("￥<font color='#fe8181'><big><big><big>" + MoneyUtil.changeF2Y(Long.parseLong(String.valueOf(priceTotal))) + "</big></big></big></font>"));

    }

    /**
     * Report fee label shows priceFS + priceJY, e.g. 500 + 300 = 800 before conversion; the int is
     * only widened to long for changeF2Y.
     */
    private void setBGPrice() {
        binding.tvDAMoney.setText(Html
                .fromHtml("就诊报告费：<font color='#fe8181'>￥</font><font color='#fe8181'><big>" + MoneyUtil.changeF2Y(Long.parseLong(String.valueOf(priceFS + priceJY))) + "</big></font>"));

    }

    /**
     * Interpretation fee label shows priceFSDoc + priceJYDoc, converted the same way as the other
     * labels.
     */
    private void setJCPrice() {
        binding.tvImgMoney.setText(Html
                .fromHtml("影像解读费：<font color='#fe8181'>￥</font><font color='#fe8181'><big>" + MoneyUtil.changeF2Y(Long.parseLong(String.valueOf(priceFSDoc + priceJYDoc))) + "</big></font>"));

    }

    /**
     * Static launcher. A non-empty formId, a non-zero orderNumber and a non-empty applyId list
     * together put onCreate into repeat-payment mode. Any other combination builds a fresh order
     * from the cached selections. The applyId strings must parse as longs when paying.
     */
    public static void action(Activity activity, String formId, long orderNumber, ArrayList<String> applyId) {
        Intent intent = new Intent(activity, ChooseDoctorActivity.class);
        intent.putExtra("formId", formId);
        intent.putExtra("orderNumber", orderNumber);
        intent.putStringArrayListExtra("applyId", applyId);
        activity.startActivity(intent);
    }

    public AnimLoadingUtil animLoadingUtil;

    /**
     * Builds and shows the payment reminder popup. The layout is inflated and measured once only
     * to learn its height, because the builder needs an explicit size. Width is the screen width
     * minus 200 pixels. The backdrop is dimmed to half, outside touches don't dismiss the popup,
     * and its buttons are wired through getChildView. The method always returns false.
     */
    private boolean show() {
        View view = LayoutInflater.from(this).inflate(R.layout.popu_pay, null);
        CommonUtil.measureWidthAndHeight(view);
        popLogin = new CommonPopupWindow.Builder(this)

                .setView(R.layout.popu_pay)

                .setWidthAndHeight(ToolUtil.getDefaultDisplay(this).widthPixels - 200, view.getMeasuredHeight())

                .setBackGroundLevel(0.5f)

                .setAnimationStyle(R.style.AnimUp)

                .setViewOnclickListener(this)

                .setOutsideTouchable(false)

                .create();

        // Anchored to the content root so the popup is centered over the whole window.
        popLogin.showAtLocation(ChooseDoctorActivity.this.findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
        return false;
    }

    /**
     * A message with what == 1 shows the payment popup on the thread this handler belongs to;
     * other codes are ignored. Returning false lets the Handler's own handleMessage run as well,
     * which does nothing here.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    show();
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    /**
     * Apply ids taken from the launch intent; onCreate replaces this empty list with the extra.
     */
    ArrayList<String> applyIdListString = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_doctor);
        // Loading overlay over the root layout. pay, rePay2 and getFormInfo start it, and their
        // callbacks stop it.
        animLoadingUtil = new AnimLoadingUtil(findViewById(R.id.anim_view_layout), binding.myCons, this);
        initListener();
        addExpertDList(ChooseDoctorActivity.this);

        // Default platform, set before any price or order work.
        paymentsPlatform = "WXPAY";
        // The labels are drawn once with zero amounts before the intent is read, then redrawn in
        // either mode once the prices are known.
        setBGPrice();
        setJCPrice();
        setTotalPrice();
        formId = getIntent().getStringExtra("formId");
        orderNumber = getIntent().getLongExtra("orderNumber", 0);
        applyIdListString = getIntent().getStringArrayListExtra("applyId");
        LogUtil.e("formId“"+formId+"     onCreate:     "+orderNumber);
        // Repeat mode needs all three extras. The size check only runs when the first two tests
        // pass. The selection buttons are hidden because the server order fixes the set of
        // reports.
        if (!TextUtils.isEmpty(formId)&&orderNumber!=0&&applyIdListString.size()!=0){
            binding.tvSelect.setVisibility(View.GONE);
            binding.tvXDSelect.setVisibility(View.GONE);
            getFormId(formId);
        }else {
            // Fresh mode, where order matters. showFSDocInfo sets the unit price, initList splits
            // contentDB into fsList and jyList, and initFS sums priceFS and adds the rows. Only
            // then can priceFSDoc be set to the unit price times the row count, e.g. 3000 × 2 =
            // 6000.
            showFSDocInfo();
            initList();
            initFS();
            priceFSDoc = priceFSDocDJ*fsList.size();
            initJY();
            setBGPrice();
            setJCPrice();
            setTotalPrice();
        }

        // Caps the description at 200 characters and updates the counter. Pasting 250 characters
        // keeps the first 200 and shows 200/200, while 37 characters shows 37/200.
        binding.etFS.setMyTextChangeLinstener(new MyScrollEditText.MyTextChangeLinstener() {
            @Override
            public void onTextChange() {

                if (binding.etFS.getText().length() > 200) {
                    binding.etFS.setText(binding.etFS.getText().substring(0, 200));
                    binding.etFS.setSelection();
                    binding.tvText.setText("200/200");
                } else {
                    binding.tvText.setText(binding.etFS.getText().length() + "/200");
                }
            }
        });


        // Tapping the background hides the soft keyboard opened by the description field, using
        // the same repeat-tap guard as onClick.
        binding.cons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 双重点击限制
                if (AntiShake.check(v.getId())) {
                    return;
                }
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(binding.etFS.getWindowToken(), 0);
            }
        });

        // Registered only after setup finishes; addCatchActivity is paired with
        // removeCatchActivity in onDestroy.
        chooseDoctorActivity = this;
        addCatchActivity(this);
    }
    /**
     * Reports split out of Constant.contentDB. fsList holds those tagged 放射 and jyList those
     * tagged 心电; other tags go to neither list. The delete handlers remove an entry from these
     * lists and from contentDB together.
     */
    public List<ReportInfoBean> fsList = new ArrayList<>();
    public List<ReportInfoBean> jyList = new ArrayList<>();
    /**
     * Appends to the lists without clearing them first; onCreate calls it once, in fresh mode.
     */
    private void initList(){
        for (ReportInfoBean bean:Constant.contentDB){
            LogUtil.e("report标记："+bean.getReportTag());
            if ("放射".equals(bean.getReportTag())){
                fsList.add(bean);
            }else if ("心电".equals(bean.getReportTag())){
                jyList.add(bean);
            }
        }
        setBGPrice();

    }
    /**
     * Row views kept parallel to fsList, each tagged with its report id so a delete tap can find
     * it.
     */
    List<View> fsViewList = new ArrayList<>();
    /**
     * Adds one row per imaging report to llFS, and each report that needs payment adds its price
     * to priceFS. The delete icon and the row both carry the report id as a tag, which onClick
     * compares to find what to remove. With no reports the whole imaging card is hidden.
     */
    private void initFS() {
        if (fsList.size()>0){
            for (int i = 0; i < fsList.size(); i++) {
                View viewFS = LayoutInflater.from(this)
                        .inflate(R.layout.item_fs_delete, binding.llFS, false);
                ((TextView) viewFS.findViewById(R.id.tvName)).setText(fsList.get(i).getSuffererName());
                ((TextView) viewFS.findViewById(R.id.tvHosp)).setText(fsList.get(i).getHospitalName());
                ((TextView) viewFS.findViewById(R.id.tvDesc)).setText("检查： " + fsList.get(i).getTreateName());
                ((TextView) viewFS.findViewById(R.id.tvTag)).setText(fsList.get(i).getReportTag());
                ((TextView) viewFS.findViewById(R.id.tvTime)).setText( fsList.get(i).getInspectionTime()+"");
                if (fsList.get(i).isNeedPay()) {
                    priceFS = priceFS + fsList.get(i).getReportPrice();
                }
                fsViewList.add(viewFS);
                binding.llFS.addView(viewFS);
                // The tag is the boxed value of getId. onClick casts it back to long, so it must
                // stay a Long.
                fsViewList.get(i).findViewById(R.id.imgFSDelete).setTag(fsList.get(i).getId());
                fsViewList.get(i).findViewById(R.id.imgFSDelete).setOnClickListener(this);
                fsViewList.get(i).setTag(fsList.get(i).getId());

            }
        }else {
            binding.ccFS.setVisibility(View.GONE);

        }

    }


    /**
     * Same role as fsViewList, for the ECG list.
     */
    List<View> jyViewList = new ArrayList<>();

    /**
     * Mirrors initFS for jyList, adding rows to llJY and summing priceJY. llFS is passed to
     * inflate only to supply layout parameters, since the row is not attached there. ECG reports
     * add no doctor fee, so priceFSDoc is left alone.
     */
    private void initJY() {
        if (jyList.size()>0){
            for (int i = 0; i < jyList.size(); i++) {
                View viewJY = LayoutInflater.from(this)
                        .inflate(R.layout.item_jy_delete, binding.llFS, false);
                ((TextView) viewJY.findViewById(R.id.tvName)).setText(jyList.get(i).getSuffererName());
                ((TextView) viewJY.findViewById(R.id.tvHosp)).setText(jyList.get(i).getHospitalName());
                ((TextView) viewJY.findViewById(R.id.tvDesc)).setText("检查： " + jyList.get(i).getTreateName());
                ((TextView) viewJY.findViewById(R.id.tvTag)).setText(jyList.get(i).getReportTag());
                ((TextView) viewJY.findViewById(R.id.tvTime)).setText( jyList.get(i).getInspectionTime()+"");

                if (jyList.get(i).isNeedPay()) {
                    priceJY = priceJY + jyList.get(i).getReportPrice();
                }
                jyViewList.add(viewJY);
                binding.llJY.addView(viewJY);
                jyViewList.get(i).findViewById(R.id.imgJYDelete).setTag(jyList.get(i).getId());
                jyViewList.get(i).findViewById(R.id.imgJYDelete).setOnClickListener(this);
                jyViewList.get(i).setTag(jyList.get(i).getId());
            }
        }else {
            binding.ccJY.setVisibility(View.GONE);

        }

    }

    /**
     * Fills the doctor card from the cached Constant.AnswerDocInfo. With nothing cached the card
     * keeps its layout defaults and priceFSDocDJ stays 0. Each field is set only when non-null, so
     * missing data leaves the existing text in place.
     */
    private void showFSDocInfo() {
        if (Constant.AnswerDocInfo != null) {
            if (!TextUtils.isEmpty(Constant.AnswerDocInfo.getIconUrl())) {
                // The head image skips Picasso's cache and decodes as RGB_565, two bytes per
                // pixel, with a default avatar shown until it loads.
                Picasso.with(ChooseDoctorActivity.this)
                        .load("https://icons.example/" + Constant.AnswerDocInfo.getIconUrl())
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .config(Bitmap.Config.RGB_565)
                        .placeholder(R.drawable.img_default_doctor)
                        .into(binding.imgHead);
            }
            if (Constant.AnswerDocInfo.getName() != null) {
                binding.tvName.setText(Constant.AnswerDocInfo.getName());
            }
            if (Constant.AnswerDocInfo.getReportAnswerSet() != null && Constant.AnswerDocInfo.getReportAnswerSet().getPrice() != null) {
                // The price string goes through MoneyUtil.changeY2F and is parsed as an int, so a
                // result that is not a plain integer throws NumberFormatException. Only the unit
                // price is set here; onCreate multiplies it by the imaging count afterwards.
                priceFSDocDJ = Integer.parseInt(MoneyUtil.changeY2F(Constant.AnswerDocInfo.getReportAnswerSet().getPrice()));
                binding.tvMoney
                        .setText(Html.fromHtml("￥<font ><big>" + Constant.AnswerDocInfo.getReportAnswerSet().getPrice() + "</big></font>"));
                setTotalPrice();
            }
            if (Constant.AnswerDocInfo.getJobTitle() != null) {
                binding.tvMS.setText(Constant.AnswerDocInfo.getJobTitle());
            }
            if (Constant.AnswerDocInfo.getHospitalName() != null && Constant.AnswerDocInfo.getDeptName() != null) {
                binding.tvHosp.setText(Constant.AnswerDocInfo.getHospitalName() + " (" + Constant.AnswerDocInfo.getDeptName() + ")");
            }
            if (Constant.AnswerDocInfo.getSpecialty() != null) {
                binding.tvJJ.setText("简介： " + Constant.AnswerDocInfo.getSpecialty());
            }
            if (Constant.AnswerDocInfo.getGoodAt() != null) {
                binding.tvSC.setText("擅长： " + Constant.AnswerDocInfo.getGoodAt());
            }
            setJCPrice();
            setTotalPrice();
        }
    }

    /**
     * Fetches doctors with the given filters plus a trailing YES argument, keeps the first as
     * Constant.AnswerDocInfo and fills the card as showFSDocInfo does. Unlike that method it also
     * recomputes priceFSDoc from the current fsList size, but only when fsList is non-empty. An
     * empty result hides the doctor sections.
     */
    private void getConsList(String personId, String docId, String pageId, String pageSize,
                             String searchKey, String deptName, String isDicom, String isImage) {

        Retrofit retrofit = MyRetrofit.getRetrofit("https://api.example:9090/");
        IUserInterface userInterface = retrofit.create(IUserInterface.class);
        Observable<BaseEntityList<List<AnswerDocBean>>> FSList = userInterface.doctor(personId, docId, pageId, pageSize
                , searchKey, deptName, isDicom, isImage, "YES");
        FSList.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntityList<List<AnswerDocBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtil.i("LogInterceptor 链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntityList<List<AnswerDocBean>> data) {
                        if (data.getCode() == 0) {
                            List<AnswerDocBean> dataInfo = data.getData();
                            if (dataInfo != null && dataInfo.size() > 0) {
                                Constant.AnswerDocInfo = dataInfo.get(0);
                                if (!TextUtils.isEmpty(Constant.AnswerDocInfo.getIconUrl())) {
                                    Picasso.with(ChooseDoctorActivity.this)
                                            .load("https://icons.example/" + Constant.AnswerDocInfo.getIconUrl())
                                            .networkPolicy(NetworkPolicy.NO_CACHE)
                                            .config(Bitmap.Config.RGB_565)
                                            .placeholder(R.drawable.img_default_doctor)
                                            .into(binding.imgHead);
                                }
                                if (dataInfo.get(0).getName() != null) {
                                    binding.tvName.setText(dataInfo.get(0).getName());
                                }
                                if (dataInfo.get(0).getReportAnswerSet() != null && dataInfo.get(0).getReportAnswerSet().getPrice() != null) {
                                    binding.tvMoney
                                            .setText(Html.fromHtml("￥<font ><big>" + dataInfo.get(0).getReportAnswerSet().getPrice() + "</big></font>"));
                                    priceFSDocDJ = Integer.parseInt(MoneyUtil.changeY2F(dataInfo.get(0).getReportAnswerSet().getPrice()));
                                    if (fsList.size()>0){
                                        priceFSDoc = priceFSDocDJ * fsList.size();
                                    }
                                    setJCPrice();
                                    setTotalPrice();
                                }
                                if (dataInfo.get(0).getJobTitle() != null) {
                                    binding.tvMS.setText(dataInfo.get(0).getJobTitle());
                                }
                                if (dataInfo.get(0).getHospitalName() != null && dataInfo.get(0).getDeptName() != null) {
                                    binding.tvHosp.setText(dataInfo.get(0).getHospitalName() + " (" + dataInfo.get(0).getDeptName() + ")");
                                }
                                if (dataInfo.get(0).getSpecialty() != null) {
                                    binding.tvJJ.setText("简介： " + dataInfo.get(0).getSpecialty());
                                }
                                if (dataInfo.get(0).getGoodAt() != null) {
                                    binding.tvSC.setText("擅长： " + dataInfo.get(0).getGoodAt());
                                }
                            } else {
                                binding.ccBGDoc.setVisibility(View.GONE);
                                binding.ccFs.setVisibility(View.GONE);
                            }
                        } else {
                            // The server message is shown from its sixth character on; a message
                            // shorter than five characters makes substring throw.
                            toastFailure(data.getMsg().substring(5));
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

    /**
     * Builds a WeChat PayReq from the server's prepay data. Merchant id, prepay id, nonce,
     * timestamp and signature come straight from WxPayBean, and packageValue is the fixed
     * Sign=WXPay. The app id is registered before sending. Afterwards Constant.diagType is set to
     * REPORT_ANSWER and the custom screen density is restored for the application.
     */
    private void startWXPay(WxPayBean data) {
        IWXAPI api = WXAPIFactory.createWXAPI(ChooseDoctorActivity.this, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        PayReq request = new PayReq();
        request.appId = "YOUR_WECHAT_APP_ID";
        request.partnerId = data.getMchId();
        request.prepayId = data.getPrepayId();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = data.getNonceStr();
        request.timeStamp = data.getTimeStamp();
        request.sign = data.getSign();
        api.sendReq(request);
        Constant.diagType = "REPORT_ANSWER";

        ScreenAdaptationUtil.restoreCustomDensity(ChooseDoctorActivity.this, MyApplication.getApplication());
    }

    /**
     * Every clickable control goes to the single onClick switch.
     */
    private void initListener() {
        binding.tvPay.setOnClickListener(this);
        binding.imgBack.setOnClickListener(this);
        binding.imgWXCheck.setOnClickListener(this);
        binding.imgZfbCheck.setOnClickListener(this);
        binding.tvSelect.setOnClickListener(this);
        binding.tvXDSelect.setOnClickListener(this);
        binding.tvDAXQ.setOnClickListener(this);
        binding.ccFs.setOnClickListener(this);
    }

    /**
     * 判断当前微信是否安装
     */
    public boolean isWxAppInstalled(Context context) {
        // A separate API instance, created with a null app id and then registered, used only for
        // the install check.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(context, null);
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        return msgApi.isWXAppInstalled();
    }


    /**
     * Sends one JSON array mixing two kinds of entries and starts payment from the reply. Each id
     * in applyIdList becomes a REPORT_ANSWER entry at the doctor's unit price. Each report in
     * Constant.contentDB that needs paying becomes a REPORT entry with applyId 0 and its own price
     * and primaryKey. Example: two apply ids and one unpaid report give three entries.
     */
    private void pay(String paymentsPlatform, long id) {
        animLoadingUtil.startAnim("确认支付信息...");
        JSONArray jsonArrayGroup = new JSONArray();
        if (applyIdList.size() > 0) {
            for (int i = 0; i < applyIdList.size(); i++) {
                {
                    JSONObject jsonObjectTopItem = new JSONObject();
                    jsonObjectTopItem.put("applyId", applyIdList.get(i));
                    jsonObjectTopItem.put("paymentsPlatform", paymentsPlatform);
                    // Each apply id is one interpretation, so it carries the unit price
                    // priceFSDocDJ rather than the total priceFSDoc.
                    jsonObjectTopItem.put("price",priceFSDocDJ);
                    jsonObjectTopItem.put("payOrderType", "REPORT_ANSWER");
                    if (id!=0){
                        jsonObjectTopItem.put("handlerId",id);
                    }
                    jsonObjectTopItem.put("appType", "ANDROID");
                    jsonArrayGroup.add(jsonObjectTopItem);
                }
            }
        }
        if (Constant.contentDB.size() > 0) {
            for (int i = 0; i < Constant.contentDB.size(); i++) {
                if (Constant.contentDB.get(i).isNeedPay()) {
                    JSONObject jsonObjectTopItem = new JSONObject();
                    jsonObjectTopItem.put("applyId", 0);
                    jsonObjectTopItem.put("paymentsPlatform", paymentsPlatform);
                    jsonObjectTopItem.put("price", Constant.contentDB.get(i).getReportPrice());
                    jsonObjectTopItem.put("primaryKey", Constant.contentDB.get(i).getPrimaryKey());
                    jsonObjectTopItem.put("payOrderType", "REPORT");
                    if (id!=0){
                        jsonObjectTopItem.put("handlerId",id);
                    }
                    jsonObjectTopItem.put("appType", "ANDROID");
                    jsonArrayGroup.add(jsonObjectTopItem);
                }
            }
        }
        // The array is posted as a raw JSON request body in UTF-8.
        RequestBody body = FormBody
                .create(MediaType.parse("application/json; charset=utf-8"),
                        jsonArrayGroup.toJSONString());
        Log.e("TAG", "支付: "+jsonArrayGroup.toJSONString());
        Retrofit retrofit = MyRetrofit.getRetrofit("https://api.example:9090/");
        IPayInterface payInterface = retrofit.create(IPayInterface.class);
        Observable<BaseEntity<WxPayBean>> FSList = payInterface.Pay(body);
        FSList.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity<WxPayBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.i("LogInterceptor", "链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntity<WxPayBean> data) {
                        // The loading animation keeps running here; it stops in onComplete or
                        // onError.
                        if (data.getCode() == 0) {
                            if (data.getData() != null) {
                                startWXPay(data.getData());
                            } else {
                                toastFailure("生成表单id失败！");
                            }
                        } else {
                            toastFailure(data.getMsg().substring(5));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        toastFailure(getString(R.string.network_error));
                        animLoadingUtil.finishAnim();
                        Log.i("LogInterceptor", "链接错误   " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        animLoadingUtil.finishAnim();
                        Log.i("LogInterceptor", "链接结束   ");
                    }
                });
    }

    /**
     * Repeat-payment request for an existing order; the root object carries orderNumber and
     * createOrderDTOList. Each passed apply id gives a REPORT_ANSWER entry at the unit price. Each
     * dicom report whose buy status equals NOTPURCHASDF gives a REPORT entry with applyId 0 and
     * its own price. It reads dicom, which getFormId fills, and unlike pay it adds no handlerId or
     * primaryKey.
     */
    private void rePay2(List<Long> applyIdList, String paymentsPlatform) {
        animLoadingUtil.startAnim("确认支付信息...");
        JSONObject jsonObjectROOT = new JSONObject();
        jsonObjectROOT.put("orderNumber", orderNumber);
        JSONArray jsonArrayItem = new JSONArray();
        for (long applyId : applyIdList) {
            JSONObject jsonObjectTopItem = new JSONObject();
            jsonObjectTopItem.put("applyId", applyId);
            jsonObjectTopItem.put("paymentsPlatform", paymentsPlatform);
            jsonObjectTopItem.put("price",priceFSDocDJ);
            jsonObjectTopItem.put("payOrderType", "REPORT_ANSWER");
            jsonObjectTopItem.put("appType", "ANDROID");
            jsonArrayItem.add(jsonObjectTopItem);
        }
        for(ReportFromIdBean.DicomBean reportInfoBean:dicom){
            if (reportInfoBean.getBuyStatus().equals("NOTPURCHASDF")) {
                JSONObject jsonObjectTopItem = new JSONObject();
                jsonObjectTopItem.put("applyId", 0);
                jsonObjectTopItem.put("paymentsPlatform", paymentsPlatform);
                jsonObjectTopItem.put("price", reportInfoBean.getReportPrice());
                jsonObjectTopItem.put("payOrderType", "REPORT");
                jsonObjectTopItem.put("appType", "ANDROID");
                jsonArrayItem.add(jsonObjectTopItem);
            }
        }
        jsonObjectROOT.put("createOrderDTOList", jsonArrayItem);
        Retrofit retrofit = MyRetrofit.getRetrofit("https://api.example:9090/");
        IPayInterface payInterface = retrofit.create(IPayInterface.class);
        Observable<BaseEntity<WxPayBean>> FSList = payInterface.rePay(MyRetrofit.getBody(jsonObjectROOT));
        FSList.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity<WxPayBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.i("LogInterceptor", "链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntity<WxPayBean> data) {
                        if (data.getCode() == 0) {
                            if (data.getData() != null) {
                                startWXPay(data.getData());
                            } else {
                                toastFailure("生成表单id失败！");
                            }
                        } else {
                            toastFailure(data.getMsg().substring(5));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        animLoadingUtil.finishAnim();
                        toastFailure(getString(R.string.network_error));
                        Log.i("LogInterceptor", "链接错误   " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        animLoadingUtil.finishAnim();
                        Log.i("LogInterceptor", "链接结束   ");
                    }
                });
    }

    /**
     * Loads an existing order by the given id and rebuilds the screen for repeat payment. The ECG
     * card is hidden, and the description becomes read-only text or is hidden along with its
     * label. Each dicom report becomes a row with no delete icon, with fees summed into priceFS by
     * isNeedPay. The doctor card comes from getDicomDoctor, and priceFSDoc is the unit price times
     * the dicom count, e.g. 3000 × 2 = 6000.
     */
    private void getFormId(String orderNumber) {
        Retrofit retrofit = MyRetrofit.getRetrofit("https://api.example:9090/");
        IBusinessInterface businessInterface = retrofit.create(IBusinessInterface.class);
        Observable<BaseEntity<ReportFromIdBean>> FSList = businessInterface.reportFormId(orderNumber);
        FSList.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity<ReportFromIdBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.i("LogInterceptor", "链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntity<ReportFromIdBean> data) {
                        if (data.getCode() == 0) {
                            ReportFromIdBean reportInfoBean = data.getData();
                            if (data.getData() != null) {
                                // Kept in a field because rePay2 later reads it to add entries for
                                // unpaid reports.
                                dicom = reportInfoBean.getDicom();
                                binding.ccJY.setVisibility(View.GONE);
                                if (!TextUtils.isEmpty(data.getData().getDicomDesc())){
                                    binding.etFS.setEnabled(false);
                                    binding.etFS.setText(data.getData().getDicomDesc());
                                    binding.etFS.setVisibility(View.VISIBLE);
                                }else {
                                    binding.etFS.setVisibility(View.GONE);
                                    binding.tvHaveBC.setVisibility(View.GONE);
                                }
                                    for (int i=0;i<dicom.size();i++){
                                        View viewFS = LayoutInflater.from(ChooseDoctorActivity.this)
                                                .inflate(R.layout.item_fs_delete, binding.llFS, false);
                                        ((TextView) viewFS.findViewById(R.id.tvName)).setText(dicom.get(i).getSuffererName());
                                        ((TextView) viewFS.findViewById(R.id.tvHosp)).setText(dicom.get(i).getHospitalName());
                                        ((TextView) viewFS.findViewById(R.id.tvDesc)).setText("检查： " + dicom.get(i).getTreateName());
                                        ((TextView) viewFS.findViewById(R.id.tvTag)).setText(dicom.get(i).getReportTag());
                                        ((TextView) viewFS.findViewById(R.id.tvTime)).setText( TimeUtils.getTimeOfyMdHms(dicom.get(i).getInspectionTime()));
                                        // Rows in this mode can't be deleted, so the fee totals
                                        // are set only here.
                                        viewFS.findViewById(R.id.imgFSDelete).setVisibility(View.GONE);
                                        if (dicom.get(i).isNeedPay()) {
                                            priceFS = priceFS + dicom.get(i).getReportPrice();
                                        }
                                        binding.llFS.addView(viewFS);
                                    }

                                    setBGPrice();
                                    ReportFromIdBean.DicomDoctorBean dataInfo = reportInfoBean.getDicomDoctor();
                                    if (dataInfo.getName() != null) {
                                        binding.tvName.setText(dataInfo.getName());
                                    }
                                    if (dataInfo.getReportAnswerSet() != null && dataInfo.getReportAnswerSet().getPrice() != null) {
                                        binding.tvMoney
                                                .setText(Html.fromHtml("￥<font ><big>" + dataInfo.getReportAnswerSet().getPrice() + "</big></font>"));
                                        priceFSDocDJ = Integer.parseInt(MoneyUtil.changeY2F(dataInfo.getReportAnswerSet().getPrice()));
                                        priceFSDoc = priceFSDocDJ * dicom.size();
                                        setJCPrice();
                                        setTotalPrice();
                                    }
                                    if (dataInfo.getJobTitle() != null) {
                                        binding.tvMS.setText(dataInfo.getJobTitle());
                                    }
                                    if (dataInfo.getHospitalName() != null && dataInfo.getDeptName() != null) {
                                        binding.tvHosp.setText(dataInfo.getHospitalName() + " (" + dataInfo.getDeptName() + ")");
                                    }
                                    if (dataInfo.getSpecialty() != null) {
                                        binding.tvJJ.setText("简介： " + dataInfo.getSpecialty());
                                    }
                                    if (dataInfo.getGoodAt() != null) {
                                        binding.tvSC.setText("擅长： " + dataInfo.getGoodAt());
                                    }
                            }
                        } else {
                            toastFailure(data.getMsg().substring(5));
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


    String formId;
    long orderNumber;
    List<ReportFromIdBean.DicomBean>dicom;
    long startTime = 0;
    long endTime = 0;

    /**
     * Creates one form per fsList report, all for the same doctor. Without a cached doctor in
     * Constant.AnswerDocInfo nothing is sent. On success the returned
     * apply ids are passed straight to pay(). That second request starts its own loading
     * animation.
     */
    private void getFormInfo() {
        if (Constant.AnswerDocInfo == null) {
            toastFailure("服务器无数据，请稍候再试");
            return;
        }
        animLoadingUtil.startAnim("获取表单信息...");
        // Written to the shared Constant first, then copied into each entry.
        Constant.applyName = "DICOM";
        // Stored in the field so pay, and a later retry from the popup, can send it as handlerId.
        id = Constant.AnswerDocInfo.getId();
        JSONArray jsonArrayGroup = new JSONArray();
        // One form per imaging report. Each links the report's primaryKey to the same doctor, the
        // patient fields held in Constant and the unit price; ECG reports get no form.
        if (fsList.size() > 0) {
            for (ReportInfoBean reportInfoBean:fsList){
                JSONObject jsonObjectGroup = new JSONObject();
                jsonObjectGroup.put("applyName", Constant.applyName);
                jsonObjectGroup.put("treaterId", Constant.familyId);
                jsonObjectGroup.put("treater", Constant.digName);
                jsonObjectGroup.put("doctorId", id);
                jsonObjectGroup.put("doctorName", Constant.AnswerDocInfo.getName());
                jsonObjectGroup.put("reportId",reportInfoBean.getPrimaryKey());
                jsonObjectGroup.put("idCard", Constant.strDigIdCard);
                jsonObjectGroup.put("price", priceFSDocDJ);
                // problemDesc is added only when the description field is non-empty.
                if (!TextUtils.isEmpty(binding.etFS.getText())) {
                    jsonObjectGroup.put("problemDesc", binding.etFS.getText().toString());
                }
                jsonArrayGroup.add(jsonObjectGroup);
            }
        }

        LogUtil.e("getBusinessForm: " + jsonArrayGroup.toString());
        LogUtil.e("参数: " + Constant.applyName);


        Retrofit retrofit = MyRetrofit.getRetrofit("https://api.example:9090/");
        IBusinessInterface businessInterface = retrofit.create(IBusinessInterface.class);
        Observable<FormInfo> FSList = businessInterface.report(MyRetrofit.getBody(jsonArrayGroup));
        FSList.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FormInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.i("LogInterceptor", "链接开始   ");
                    }

                    @Override
                    public void onNext(FormInfo data) {
                        // The animation stops on any response; pay then starts its own.
                        animLoadingUtil.finishAnim();
                        if (data.getCode() == 0) {
                            if (data.getData() != null && data.getData().size() > 0) {
                                // Cleared first so a second attempt replaces the ids instead of
                                // adding to them.
                                applyIdList.clear();
                                for (int i = 0; i < data.getData().size(); i++) {
                                    applyIdList.add(data.getData().get(i).getApplyId());
                                }
                                pay(paymentsPlatform, id);
                            } else {
                                toastFailure("生成表单id失败！");
                            }
                        } else {
                            toastFailure(data.getMsg().substring(5));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        toastFailure(getString(R.string.network_error));
                        animLoadingUtil.finishAnim();
                        Log.i("LogInterceptor", "链接错误   " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.i("LogInterceptor", "链接结束   ");
                    }
                });
    }


    /**
     * Apply ids sent by pay and rePay2, filled either from the getFormInfo reply or from
     * applyIdListString.
     */
    List<Long> applyIdList = new ArrayList<>();

    @Override
    public void onClick(View v) { // 双重点击限制
        if (AntiShake.check(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.ccFs:
                if (Constant.AnswerDocInfo != null) {
                    AnswerDocDetailsActivity.action(ChooseDoctorActivity.this, "pay");
                } else {
                    toastFailure("服务器无数据，请稍候再试");
                }
                break;
            case R.id.tvPay:
                // A zero total stops here with a notice, so no order is created when nothing is
                // owed.
                if (priceTotal == 0) {
                    toastFailure("不需要支付哟");
                } else {
                    // An empty formId with orderNumber 0 means a fresh order. Anything else is
                    // treated as repeat payment using the intent's apply ids.
                    if (TextUtils.isEmpty(formId)&&orderNumber==0){
                        getFormInfo();
                    }else {
                        Log.e("TAG", "onClick:    "+applyIdListString.toString());
                        // 重复点击支付时不重复追加申请id
                        applyIdList.clear();
                        for (int i=0;i<applyIdListString.size();i++){
                            Log.e("TAG", "onClick:    "+applyIdListString.get(i));
                            // Each id string must be a decimal long, or Long.parseLong throws
                            // NumberFormatException.
                            applyIdList.add(Long.parseLong(applyIdListString.get(i)));
                        }
                        rePay2(applyIdList,paymentsPlatform);
                    }
                }
                break;
            case R.id.imgBack:
                onBackPressed();
                break;
            // Switching platform changes only the string and the icons; the string is read when
            // pay or rePay2 builds entries.
            case R.id.imgWXCheck:
                paymentsPlatform = "WXPAY";
                binding.imgWXCheck.setImageResource(R.mipmap.ic_pay_ck_yes);
                binding.imgZfbCheck.setImageResource(R.mipmap.ic_pay_ck_no);
                break;
            case R.id.imgZfbCheck:
                paymentsPlatform = "ALIPAY";
                binding.imgZfbCheck.setImageResource(R.mipmap.ic_pay_ck_yes);
                binding.imgWXCheck.setImageResource(R.mipmap.ic_pay_ck_no);
                break;
            // Removes every row whose tag equals the tapped icon's report id, stepping the index
            // back after each removal so the next view isn't skipped. It then drops the report
            // from fsList and Constant.contentDB, subtracts its fee from priceFS if it needed
            // paying, and sets Constant.reportFSUpdate. Example: a unit price of 3000 with three
            // reports gives priceFSDoc 9000. Deleting one leaves 6000, and deleting the last sets
            // 0 and hides the card.
            case R.id.imgFSDelete:
                for (int i=0;i<fsViewList.size();i++) {
                    if ((long)v.getTag()==((long)fsViewList.get(i).getTag())){
                        binding.llFS.removeView(fsViewList.get(i));
                        fsViewList.remove(i);
                        i--;
                    }
                }

                for (int j = 0 ; j<fsList.size() ; j++){
                    if (fsList.get(j).getId()==(long)v.getTag()){
                        ReportInfoBean reportInfoBean = fsList.get(j);
                        if (reportInfoBean.isNeedPay()){
                            priceFS = priceFS - reportInfoBean.getReportPrice();
                        }
                        fsList.remove(j);
                        Constant.contentDB.remove(reportInfoBean);
                        Constant.reportFSUpdate = true;
                    }
                }

                if (fsList.size()>0){
                    priceFSDoc = priceFSDocDJ * fsList.size();
                }else {
                    priceFSDoc = 0;
                }
                setBGPrice();
                setJCPrice();
                setTotalPrice();
                if (fsList.size()==0){
                    binding.ccFS.setVisibility(View.GONE);
                }
                break;
            // Same removal for ECG rows and jyList, adjusting only priceJY. The doctor fee is
            // unchanged because it counts imaging reports only.
            case R.id.imgJYDelete:
                for (int i=0;i<jyViewList.size();i++){
                    if ((long)v.getTag()==((long)jyViewList.get(i).getTag())){
                        binding.llJY.removeView(jyViewList.get(i));
                        jyViewList.remove(i);
                        i--;
                    }
                }
                for (int j = 0 ; j<jyList.size() ; j++){
                    if (jyList.get(j).getId()==(long)v.getTag()){
                        ReportInfoBean reportInfoBean = jyList.get(j);
                        if (reportInfoBean.isNeedPay()){
                            priceJY = priceJY - reportInfoBean.getReportPrice();
                        }
                        jyList.remove(j);
                        Constant.contentDB.remove(reportInfoBean);
                        Constant.reportFSUpdate = true;
                    }
                }
                setBGPrice();
                setJCPrice();
                setTotalPrice();
                if (jyList.size()==0){
                    binding.ccJY.setVisibility(View.GONE);
                }
                break;
            // Opens the archive list only when at least one report is selected.
            case R.id.tvDAXQ:
                if (Constant.contentDB.size()>0)
                ArchivesListActivity.action(ChooseDoctorActivity.this,ehrIds);
                else toastFailure("没有选择检查");
                break;
            default:
                break;
        }
    }

    /**
     * Clears shared state: the cached doctor, the static instance handle and the catch-list entry.
     * It also removes from Constant.contentDB every item that is also in Constant.contentDBWeb.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Constant.AnswerDocInfo=null;
        chooseDoctorActivity = null;
        removeCatchActivity(this);
        Constant.contentDB.removeAll(Constant.contentDBWeb);
    }
}
