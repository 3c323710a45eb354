/*
 * Runs the payment screen for a specialist consultation and sends the user on to the WeChat app to
 * pay. It works in one of two modes, chosen by launch extras. A new booking (extra "id") builds
 * its view from shared Constant fields and creates the consultation form when Pay is tapped. An
 * existing order (extras applyId and orderNumber) loads its details from the server on every
 * resume and asks the server to re-issue payment. Both modes end in a pay request whose signed
 * answer feeds startWXPay. For "video" bookings, a five-minute countdown runs on the Pay button,
 * and leaving the screen calls newRevokeMaat.
 */
package com.zenterix.zyd.master.ui.activity.specialist_diag;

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
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.MyApplication;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.bean.BaseEntity;
import com.zenterix.zyd.master.bean.DiagFromIdBean;
import com.zenterix.zyd.master.bean.DocInfo;
import com.zenterix.zyd.master.bean.FormInfo;
import com.zenterix.zyd.master.bean.ReportInfoBean;
import com.zenterix.zyd.master.bean.WxPayBean;
import com.zenterix.zyd.master.databinding.ActivitySpecialDiagPayBinding;
import com.zenterix.zyd.master.network.IBusinessInterface;
import com.zenterix.zyd.master.network.IPayInterface;
import com.zenterix.zyd.master.network.IUserInterface;
import com.zenterix.zyd.master.network.MyRetrofit;
import com.zenterix.zyd.master.util.AnimLoadingUtil;
import com.zenterix.zyd.master.util.IdCardUtils;
import com.zenterix.zyd.master.util.MoneyUtil;
import com.zenterix.zyd.master.util.ScreenAdaptationUtil;
import com.zenterix.zyd.master.util.ToolUtil;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenrotia.libcommon.utils.TimeUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Each clickable view, including the delete icon on each report row, is routed to the single
 * onClick below, which switches on the view id.
 */
public class SpecialDiagPayActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Data-binding object for activity_special_diag_pay, set once in onCreate and used by every
     * method that touches the screen.
     */
    ActivitySpecialDiagPayBinding binding;
    /**
     * Payment channel sent to the server. It starts as "WXPAY" in onCreate and is switched between
     * "WXPAY" and "ALIPAY" by the two check icons in onClick.
     */
    private String paymentsPlatform;
    /**
     * Doctor id for a new booking. A non-zero value selects the new-booking mode in onCreate and
     * onResume, and it is sent as doctorId and as handlerId.
     */
    private long id = 0;
    long orderNumber;
    long applyId;
    /**
     * When main is non-empty, the change-doctor icon is hidden. When room is non-empty, onResume
     * loads the order through the room endpoint instead of the plain one.
     */
    private String main = "", room = "";
    /**
     * The value "video" switches on the countdown, the room form path in the Pay handler and the
     * slot release on leaving.
     */
    private String type = "", payOrderType;
    /**
     * Countdown shown on the Pay button, created only for "video" bookings and cancelled in
     * onDestroy.
     */
    PeterTimeCountRefresh timer;
    private String appType;
    /**
     * Loading overlay bound to anim_view_layout. Each network call starts it, and the call's
     * onError or onComplete stops it.
     */
    public AnimLoadingUtil animLoadingUtil;

    /**
     * Points at the live instance so other code can reach it. onCreate sets it, and onDestroy
     * clears it only while it still points at this instance.
     */
    public static SpecialDiagPayActivity specialDiagPayActivity;

    /**
     * Lets other code close this screen by sending a message with what == 1 to this public
     * handler.
     */
    public Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                finish();
            }
            // Returning false leaves the message unconsumed, so the Handler's own handleMessage
            // also runs, which is empty for a plain Handler.
            return false;
        }
    });

    /**
     * Sum of the report prices flagged as needing payment. Rebuilt by initList or by a server
     * load, and lowered when a report row is deleted.
     */
    private int priceDA = 0;

    /**
     * Reports attached to an existing order as returned by the server. resubmitPayOrder reads it
     * to add unpaid report entries.
     */
    List<DiagFromIdBean.ReportBean> dicom;

    /**
     * Opens the screen for an existing order. With no "id" extra, onCreate takes the applyId and
     * orderNumber path, and onResume fetches through the plain endpoint.
     */
    public static void action(Activity activity, long applyId, long orderNumber) {
        Intent intent = new Intent(activity, SpecialDiagPayActivity.class);
        intent.putExtra("applyId", applyId);
        intent.putExtra("orderNumber", orderNumber);
        activity.startActivity(intent);
    }

    /**
     * Same as the two-argument launcher, but a non-empty room makes onResume fetch the order
     * through roomApplyid instead.
     */
    public static void action(Activity activity, long applyId, long orderNumber, String room) {
        Intent intent = new Intent(activity, SpecialDiagPayActivity.class);
        intent.putExtra("applyId", applyId);
        intent.putExtra("orderNumber", orderNumber);
        intent.putExtra("room", room);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be bound before the loading overlay is built, because the overlay takes
        // binding.myCons.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_special_diag_pay);
        // The overlay view is looked up by id rather than through the binding.
        View anim_view_layout = (View) findViewById(R.id.anim_view_layout);
        animLoadingUtil = new AnimLoadingUtil(anim_view_layout, binding.myCons, SpecialDiagPayActivity.this);
        binding.tvTitle.setText(Html.fromHtml(getString(R.string.str_pay)));
        initListener();
        // Missing extras read as 0 or null, so a launch with neither id nor applyId/orderNumber
        // skips both mode blocks below.
        id = getIntent().getLongExtra("id", 0);
        main = getIntent().getStringExtra("main");
        room = getIntent().getStringExtra("room");
        type = getIntent().getStringExtra("type");
        applyId = getIntent().getLongExtra("applyId", 0);
        orderNumber = getIntent().getLongExtra("orderNumber", 0);

        // WeChat is the default channel until the user taps the other check icon.
        paymentsPlatform = "WXPAY";
        // Registers this screen in the two lists kept by BaseActivity. onDestroy removes it from
        // both.
        addExpertDList(this);

        addCatchActivity(this);

        // New-booking mode takes its price, consultation kind and report list from shared Constant
        // fields filled by earlier screens.
        if (id != 0) {
            if (!TextUtils.isEmpty(main)) {
                // When main is set, the change-doctor icon is hidden, so only the user info and
                // the time slot can be changed from here.
                binding.imgUpdateDoc.setVisibility(View.GONE);
            }
            // priceDA is still 0 here, so this shows a zero report fee. If there are reports,
            // initList recomputes priceDA and its setBGPrice and setTotalPrice calls replace this
            // text and the total.
            binding.tvDAMoney.setText(Html.fromHtml("就诊报告费：" + "<font color='#fe8181'>" + "￥" + "</font>" + "<font color='#fe8181'>" + "<big>" + priceDA + "</big>" + "</font>"));
            binding.tvTotal.setText(Html.fromHtml("￥" + "<font color='#fe8181'>" + "<big><big><big>" + Constant.specialPrice + "</big></big></big>" + "</font>"));
            // The consultation kind picks the fee label. It also decides whether the
            // appointment-time rows are shown: phone and video show them, picture-and-text hides
            // them. Switching on a String throws if Constant.applyName is null, so it must be set
            // before this mode is entered.
            switch (Constant.applyName) {
                case "EXPERT_PHONE":
                    binding.tvImgMoney.setText(Html.fromHtml("电话问诊费：" + "<font color='#fe8181'>" + "￥" + "</font>" + "<font color='#fe8181'>" + "<big>" + Constant.specialPrice + "</big>" + "</font>"));
                    setVG(View.VISIBLE);
                    break;
                case "EXPERT_NORMAL":
                    binding.tvImgMoney.setText(Html.fromHtml("图文问诊费：" + "<font color='#fe8181'>" + "￥" + "</font>" + "<font color='#fe8181'>" + "<big>" + Constant.specialPrice + "</big>" + "</font>"));
                    setVG(View.GONE);
                    break;
                case "EXPERT_VIDEO":
                    binding.tvImgMoney.setText(Html.fromHtml("视频问诊费：" + "<font color='#fe8181'>" + "￥" + "</font>" + "<font color='#fe8181'>" + "<big>" + Constant.specialPrice + "</big>" + "</font>"));
                    setVG(View.VISIBLE);
                    break;
            }
            // ToolUtil.changeBranch must return an integer string, or parseInt throws
            // NumberFormatException. The result becomes the consultation part of every total and
            // of the pay request.
            price = Integer.parseInt(ToolUtil.changeBranch(Constant.specialPrice));
            // Builds the report rows from Constant.contentDB and adds their prices into priceDA.
            initList();
        } else if (applyId != 0 && orderNumber != 0) {
            binding.imgUpdateInfo.setVisibility(View.GONE);
            binding.imgUpdateDoc.setVisibility(View.GONE);
            binding.imgUpdateTime.setVisibility(View.GONE);
        }


        // A 5 * 60 * 1000 = 300000 ms countdown with 1000 ms ticks, bound to the Pay button. The
        // Pay handler later reads the remaining time back out of that button's text.
        if (!TextUtils.isEmpty(type) && type.equals("video")) {
            timer = new PeterTimeCountRefresh(5 * 60 * 1000L, 1000L, binding.tvPay);
            timer.start();
        }
        specialDiagPayActivity = this;
    }

    /**
     * Shows or hides the appointment-time label, its value and its edit icon together.
     */
    private void setVG(int visibility) {
        binding.tvYYTime.setVisibility(visibility);
        binding.tvYTime.setVisibility(visibility);
        binding.imgUpdateTime.setVisibility(visibility);
    }

    /**
     * Loads an existing order through diagApplyid. The request runs on the IO scheduler, and
     * results come back on the main thread, so the callbacks can touch views.
     */
    private void getApplyId(long applyId) {
        MyRetrofit.getRetrofit("https://api.clinic.example:9090/")
                .create(IBusinessInterface.class)
                .diagApplyid(applyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity<DiagFromIdBean>>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        Log.i("LogInterceptor", "链接开始   ");
                    }

                    @Override
                    public void onNext(@NonNull BaseEntity<DiagFromIdBean> info) {
                        // A code of 0 means success. Any other code shows the server message
                        // without its first five characters.
                        if (info.getCode() == 0) {
                            DiagFromIdBean data = info.getData();
                            if (info.getData() != null) {
                                // Report rows are rebuilt from scratch. priceDA is reset and the
                                // container is emptied first, so repeated onResume loads neither
                                // add rows twice nor count a price twice.
                                dicom = data.getReport();
                                priceDA = 0;
                                binding.llFS.removeAllViews();
                                if (dicom != null && dicom.size() > 0) {
                                    binding.tvDA.setVisibility(View.VISIBLE);
                                    for (int i = 0; i < dicom.size(); i++) {
                                        View view = LayoutInflater.from(SpecialDiagPayActivity.this).inflate(R.layout.item_fs_delete, binding.llFS, false);
                                        ((TextView) view.findViewById(R.id.tvName)).setText(dicom.get(i).getSuffererName());
                                        ((TextView) view.findViewById(R.id.tvHosp)).setText(dicom.get(i).getHospitalName());
                                        ((TextView) view.findViewById(R.id.tvDesc)).setText("检查： " + dicom.get(i).getTreateName());
                                        ((TextView) view.findViewById(R.id.tvTag)).setText(dicom.get(i).getReportTag());
                                        ((TextView) view.findViewById(R.id.tvTime)).setText(TimeUtils.getTimeOfyMdHms(dicom.get(i).getInspectionTime()));
                                        // Orders loaded from the server show no delete icon, so
                                        // their reports cannot be removed here.
                                        ImageView imgFSDelete = view.findViewById(R.id.imgFSDelete);
                                        imgFSDelete.setVisibility(View.GONE);
                                        // Only reports flagged isNeedPay add to the report fee.
                                        // For example, prices 1000 (needs pay) and 500 (does not)
                                        // leave priceDA at 1000.
                                        if (dicom.get(i).isNeedPay()) {
                                            priceDA += dicom.get(i).getReportPrice();
                                        }
                                        binding.llFS.addView(view);
                                    }
                                } else {
                                    binding.tvDA.setVisibility(View.GONE);
                                }

                            }

                            // Price, id, description and patient name must all be present.
                            // Otherwise the header is left as is and a price-error toast is shown,
                            // so a half-filled response never updates the shared price.
                            if (info.getData() != null && info.getData().getDiagPrice() != 0 && info.getData().getId() != 0
                                    && !TextUtils.isEmpty(info.getData().getDiseasesDesc())
                                    && !TextUtils.isEmpty(info.getData().getTreater())) {
                                binding.tvName.setText(info.getData().getTreater());
                                binding.tvDesc.setText(info.getData().getDiseasesDesc());
                                if (info.getData().getDoctorName() != null) {
                                    binding.tvDocName.setText(info.getData().getDoctorName());
                                }
                                if (info.getData().getDoctorIdCard() != null && info.getData().getJobTitle() != null) {
                                    binding.tvMS.setText(IdCardUtils.getSex(info.getData().getDoctorIdCard()) + " " + IdCardUtils.getAge(info.getData().getDoctorIdCard()) + "岁" + "  " + info.getData().getJobTitle());
                                }
                                if (info.getData().getHospitalName() != null && info.getData().getDeptName() != null) {
                                    binding.tvHosp.setText(info.getData().getHospitalName() + " (" + info.getData().getDeptName() + ")");
                                }
                                if (info.getData().getSpecialty() != null) {
                                    binding.tvDocJJ.setText("简介： " + info.getData().getSpecialty());
                                }
                                if (info.getData().getGoodAt() != null) {
                                    binding.tvSC.setText("擅长： " + info.getData().getGoodAt());
                                }
                                // Overwrites the shared price, apply id and description with the
                                // server values. The Pay handler later re-derives price from
                                // Constant.specialPrice, so this keeps the payment amount in step
                                // with the order.
                                Constant.specialPrice = String.valueOf(info.getData().getDiagPrice());
                                Constant.applyId = info.getData().getId();
                                price = Integer.parseInt(ToolUtil.changeBranch(Constant.specialPrice));
                                Constant.strDesc = info.getData().getDiseasesDesc();

                                // These three raw texts are set first. setBGPrice and
                                // setTotalPrice at the end of this block then overwrite the
                                // report-fee and total lines with values passed through
                                // MoneyUtil.changeF2Y.
                                binding.tvImgMoney.setText(Html.fromHtml("图文问诊费：" + "<font color='#fe8181'>" + "￥" + "</font>" + "<font color='#fe8181'>" + "<big>" + Constant.specialPrice + "</big>" + "</font>"));
                                binding.tvDAMoney.setText(Html.fromHtml("就诊报告费：" + "<font color='#fe8181'>" + "￥" + "</font>" + "<font color='#fe8181'>" + "<big>" + priceDA + "</big>" + "</font>"));
                                binding.tvTotal.setText(Html.fromHtml("￥" + "<font color='#fe8181'>" + "<big><big><big>" + Constant.specialPrice + "</big></big></big>" + "</font>"));
                                // Fills the per-kind price chips (phone, video, picture-and-text)
                                // from the doctor's cost list. Kinds not listed keep their current
                                // text.
                                List<DiagFromIdBean.DiagCostBean> diagCost = info.getData().getDiagCost();
                                if (diagCost != null && info.getData().getDiagCost().size() > 0) {
                                    for (DiagFromIdBean.DiagCostBean costBean : info.getData().getDiagCost()) {
                                        switch (costBean.getDiagType()) {
                                            case "PHONE":
                                                binding.tvPhone.setText(Html.fromHtml("<font color='#ffffff'>" + "<big>" + "电话 " + "</big>" + "</font>" + "￥" + "<font " + "color='#ffffff'>" + "<big>" + costBean.getPrice() + "</big>" + "</font>"));
                                                break;
                                            case "VIDEO":
                                                binding.tvVideo.setText(Html.fromHtml("<font color='#ffffff'>" + "<big>" + "视频 " + "</big>" + "</font>" + "￥" + "<font " + "color='#ffffff'>" + "<big>" + costBean.getPrice() + "</big>" + "</font>"));
                                                break;
                                            case "NORMAL":
                                                binding.tvImage.setText(Html.fromHtml("<font color='#ffffff'>" + "<big>" + "图文 " + "</big>" + "</font>" + "￥" + "<font " + "color='#ffffff'>" + "<big>" + costBean.getPrice() + "</big>" + "</font>"));
                                                break;
                                        }
                                    }
                                }

                                // Sets the fee label and the time-row visibility from the order's
                                // kind. A null applyName would make this String switch throw.
                                switch (info.getData().getApplyName()) {
                                    case "EXPERT_PHONE":
                                        binding.tvImgMoney.setText(Html.fromHtml("电话问诊费：" + "<font color='#fe8181'>" + "￥" + "</font>" + "<font color='#fe8181'>" + "<big>" + Constant.specialPrice + "</big>" + "</font>"));
                                        setVG(View.VISIBLE);
                                        break;
                                    case "EXPERT_NORMAL":
                                        binding.tvImgMoney.setText(Html.fromHtml("图文问诊费：" + "<font color='#fe8181'>" + "￥" + "</font>" + "<font color='#fe8181'>" + "<big>" + Constant.specialPrice + "</big>" + "</font>"));
                                        setVG(View.GONE);
                                        break;
                                    case "EXPERT_VIDEO":
                                        binding.tvImgMoney.setText(Html.fromHtml("视频问诊费：" + "<font color='#fe8181'>" + "￥" + "</font>" + "<font color='#fe8181'>" + "<big>" + Constant.specialPrice + "</big>" + "</font>"));
                                        setVG(View.VISIBLE);
                                        break;
                                }
                                // Redraws the report fee as priceDA + priceJY and the total as the
                                // sum of all price fields.
                                setBGPrice();
                                setTotalPrice();
                            } else {
                                // Reached when the call succeeded but the order fields above were
                                // incomplete.
                                toastFailure("服务器价格数据返回错误！");
                            }
                        } else {
                            toastFailure(info.getMsg().substring(5));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Transport or parsing failures land here rather than in onNext, and only
                        // a generic network-error toast is shown.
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
     * Twin of getApplyId for room orders. It calls roomApplyid, and in the EXPERT_VIDEO case it
     * hides the appointment-time rows where getApplyId shows them.
     */
    private void getRoomApplyId(long applyId) {
        MyRetrofit.getRetrofit("https://api.clinic.example:9090/")
                .create(IBusinessInterface.class)
                .roomApplyid(applyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity<DiagFromIdBean>>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        Log.i("LogInterceptor", "链接开始   ");
                    }

                    @Override
                    public void onNext(@NonNull BaseEntity<DiagFromIdBean> info) {
                        // Same success check, report rebuild and validation as getApplyId.
                        if (info.getCode() == 0) {
                            DiagFromIdBean data = info.getData();
                            if (info.getData() != null) {
                                dicom = data.getReport();
                                priceDA = 0;
                                binding.llFS.removeAllViews();
                                if (dicom != null && dicom.size() > 0) {
                                    binding.tvDA.setVisibility(View.VISIBLE);
                                    for (int i = 0; i < dicom.size(); i++) {
                                        View view = LayoutInflater.from(SpecialDiagPayActivity.this).inflate(R.layout.item_fs_delete, binding.llFS, false);
                                        ((TextView) view.findViewById(R.id.tvName)).setText(dicom.get(i).getSuffererName());
                                        ((TextView) view.findViewById(R.id.tvHosp)).setText(dicom.get(i).getHospitalName());
                                        ((TextView) view.findViewById(R.id.tvDesc)).setText("检查： " + dicom.get(i).getTreateName());
                                        ((TextView) view.findViewById(R.id.tvTag)).setText(dicom.get(i).getReportTag());
                                        ((TextView) view.findViewById(R.id.tvTime)).setText(TimeUtils.getTimeOfyMdHms(dicom.get(i).getInspectionTime()));
                                        ImageView imgFSDelete = view.findViewById(R.id.imgFSDelete);
                                        imgFSDelete.setVisibility(View.GONE);

                                        if (dicom.get(i).isNeedPay()) {
                                            priceDA += dicom.get(i).getReportPrice();
                                        }

                                        binding.llFS.addView(view);
                                    }
                                } else {
                                    binding.tvDA.setVisibility(View.GONE);
                                }

                            }
                            if (info.getData() != null && info.getData().getDiagPrice() != 0 && info.getData().getId() != 0
                                    && !TextUtils.isEmpty(info.getData().getDiseasesDesc())
                                    && !TextUtils.isEmpty(info.getData().getTreater())) {
                                binding.tvName.setText(info.getData().getTreater());
                                binding.tvDesc.setText(info.getData().getDiseasesDesc());
                                if (info.getData().getDoctorName() != null) {
                                    binding.tvDocName.setText(info.getData().getDoctorName());
                                }
                                if (info.getData().getDoctorIdCard() != null && info.getData().getJobTitle() != null) {
                                    binding.tvMS.setText(IdCardUtils.getSex(info.getData().getDoctorIdCard())
                                            + " " + IdCardUtils.getAge(info.getData().getDoctorIdCard()) + "岁" + "  " +
                                            info.getData().getJobTitle());
                                }
                                if (info.getData().getHospitalName() != null && info.getData().getDeptName() != null) {
                                    binding.tvHosp.setText(info.getData().getHospitalName()
                                            + " (" + info.getData().getDeptName() + ")");
                                }
                                if (info.getData().getSpecialty() != null) {
                                    binding.tvDocJJ.setText("简介： " + info.getData().getSpecialty());
                                }
                                if (info.getData().getGoodAt() != null) {
                                    binding.tvSC.setText("擅长： " + info.getData().getGoodAt());
                                }
                                Constant.specialPrice = String.valueOf(info.getData().getDiagPrice());
                                Constant.applyId = info.getData().getId();
                                price = Integer.parseInt(ToolUtil.changeBranch(Constant.specialPrice));
                                Constant.strDesc = info.getData().getDiseasesDesc();

                                binding.tvImgMoney.setText(Html.fromHtml("图文问诊费：" + "<font color='#fe8181'>" + "￥" + "</font>"
                                        + "<font color='#fe8181'>" + "<big>" + Constant.specialPrice + "</big>" + "</font>"));
                                binding.tvDAMoney.setText(Html.fromHtml("就诊报告费：" + "<font color='#fe8181'>" + "￥" + "</font>"
                                        + "<font color='#fe8181'>" + "<big>" + priceDA + "</big>" + "</font>"));
                                binding.tvTotal.setText(Html.fromHtml("￥" + "<font color='#fe8181'>"
                                        + "<big><big><big>" + Constant.specialPrice + "</big></big></big>" + "</font>"));
                                List<DiagFromIdBean.DiagCostBean> diagCost = info.getData().getDiagCost();
                                if (diagCost != null && info.getData().getDiagCost().size() > 0) {
                                    for (DiagFromIdBean.DiagCostBean costBean : info.getData().getDiagCost()) {
                                        switch (costBean.getDiagType()) {
                                            case "PHONE":
                                                binding.tvPhone.setText(Html.fromHtml("<font color='#ffffff'>"
                                                        + "<big>" + "电话 " + "</big>" + "</font>" + "￥"
                                                        + "<font " + "color='#ffffff'>" + "<big>"
                                                        + costBean.getPrice() + "</big>" + "</font>"));
                                                break;
                                            case "VIDEO":
                                                binding.tvVideo.setText(Html.fromHtml("<font color='#ffffff'>"
                                                        + "<big>" + "视频 " + "</big>" + "</font>" + "￥"
                                                        + "<font " + "color='#ffffff'>" + "<big>"
                                                        + costBean.getPrice() + "</big>" + "</font>"));
                                                break;
                                            case "NORMAL":
                                                binding.tvImage.setText(Html.fromHtml("<font color='#ffffff'>"
                                                        + "<big>" + "图文 " + "</big>" + "</font>" + "￥"
                                                        + "<font " + "color='#ffffff'>" + "<big>"
                                                        + costBean.getPrice() + "</big>" + "</font>"));
                                                break;
                                        }
                                    }
                                }

                                switch (info.getData().getApplyName()) {
                                    case "EXPERT_PHONE":
                                        binding.tvImgMoney.setText(Html.fromHtml("电话问诊费：" + "<font color='#fe8181'>"
                                                + "￥" + "</font>" + "<font color='#fe8181'>" + "<big>"
                                                + Constant.specialPrice + "</big>" + "</font>"));
                                        setVG(View.VISIBLE);
                                        break;
                                    case "EXPERT_NORMAL":
                                        binding.tvImgMoney.setText(Html.fromHtml("图文问诊费：" + "<font color='#fe8181'>"
                                                + "￥" + "</font>" + "<font color='#fe8181'>" + "<big>"
                                                + Constant.specialPrice + "</big>" + "</font>"));
                                        setVG(View.GONE);
                                        break;
                                    case "EXPERT_VIDEO":
                                        binding.tvImgMoney.setText(Html.fromHtml("视频问诊费：" + "<font color='#fe8181'>"
                                                + "￥" + "</font>" + "<font color='#fe8181'>" + "<big>"
                                                + Constant.specialPrice + "</big>" + "</font>"));
                                        // This is the one branch that differs from getApplyId:
                                        // video room orders hide the time rows.
                                        setVG(View.GONE);
                                        break;
                                }
                                setBGPrice();
                                setTotalPrice();
                            } else {
                                toastFailure("服务器价格数据返回错误！");
                            }
                        } else {
                            toastFailure(info.getMsg().substring(5));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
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
     * Report row views built by initList, in the same order they were added to llFS. The delete
     * handler looks rows up here by their tag.
     */
    List<View> fsViewList = new ArrayList<>();

    /**
     * Builds one deletable row per report in Constant.contentDB, adds the price of each paid
     * report into priceDA, then redraws the fees. With no reports, it only hides the report
     * section header.
     */
    private void initList() {
        if (Constant.contentDB != null && Constant.contentDB.size() > 0) {
            for (int i = 0; i < Constant.contentDB.size(); i++) {
                View view = LayoutInflater.from(SpecialDiagPayActivity.this).inflate(R.layout.item_fs_delete,
                        binding.llFS, false);
                ((TextView) view.findViewById(R.id.tvName)).setText(Constant.contentDB.get(i).getSuffererName());
                ((TextView) view.findViewById(R.id.tvHosp)).setText(Constant.contentDB.get(i).getHospitalName());
                ((TextView) view.findViewById(R.id.tvDesc)).setText("检查： " + Constant.contentDB.get(i).getTreateName());
                ((TextView) view.findViewById(R.id.tvTag)).setText(Constant.contentDB.get(i).getReportTag());
                ((TextView) view.findViewById(R.id.tvTime)).setText(TimeUtils.getTimeOfyMdHm(Constant.contentDB.get(i).getInspectionTime()));

                if (Constant.contentDB.get(i).isNeedPay()) {
                    priceDA += Constant.contentDB.get(i).getReportPrice();
                }
                // fsViewList.get(i) below is the row just added only because the list starts
                // empty. initList is called once, from onCreate.
                fsViewList.add(view);
                binding.llFS.addView(view);
                // The delete icon and its row both carry the report id as their tag. onClick
                // matches the two through this shared tag.
                fsViewList.get(i).findViewById(R.id.imgFSDelete).setTag(Constant.contentDB.get(i).getId());
                fsViewList.get(i).findViewById(R.id.imgFSDelete).setOnClickListener(this);
                fsViewList.get(i).setTag(Constant.contentDB.get(i).getId());
            }
            // Redraws the fees once after the loop, not once per row.
            setBGPrice();
            setTotalPrice();
        } else {
            binding.tvDA.setVisibility(View.GONE);
        }
    }

    /**
     * Appointment start and end in the form returned by ToolUtil.getTime, parsed in onResume from
     * Constant.strTime. Both stay 0 until a four-part time string has been parsed.
     */
    long startTime = 0, endTime = 0;
    /**
     * Seconds left on the video countdown at the moment Pay is tapped. It is sent to the server as
     * payEndTime for room orders.
     */
    int roomTime = 0;

    @Override
    protected void onResume() {
        super.onResume();
        // New bookings refresh from Constant on every resume, so edits made on the info or time
        // screens show up when the user comes back. Existing orders are fetched from the server
        // again instead.
        if (id != 0) {
            binding.tvDesc.setText(Constant.strDesc);
            binding.tvName.setText(Constant.userName);
            binding.tvYTime.setText(Constant.strTime);
            // Constant.strTime must not be null, or split throws.
            String[] split = Constant.strTime.split("-");
            Log.e("startTime", split.length + "    strTime:   " + Constant.strTime);
            // Only a string that splits into exactly four parts on "-" is parsed. Otherwise
            // startTime and endTime keep their previous values.
            if (split.length == 4) {
                // For a string "A-B-C h:m-H:M", the split gives ["A","B","C h:m","H:M"], so Time1
                // is "A-B-C h:m:00".
                String Time1 = split[0] + "-" + split[1] + "-" + split[2] + ":00";
                String[] split1 = split[2].split(" ");
                // The date part "C" is cut off the third piece at the space, so Time2 is "A-B-C
                // H:M:00": the same day with the end clock time.
                String Time2 = split[0] + "-" + split[1] + "-" + split1[0] + " " + split[3] + ":00";
                startTime = ToolUtil.getTime(Time1);
                endTime = ToolUtil.getTime(Time2);
                Log.e("startTime", "onResume=====:   " + Time1);
                Log.e("startTime", "onResume=====:   " + Time2);
                Log.e("startTime", "onResume:   " + startTime);
                Log.e("startTime", "onResume:   " + endTime);
            }
            // Fills the doctor card and the price chips from Constant.docInfo.
            setDocInfo();
        } else if (applyId != 0 && orderNumber != 0) {
            // A non-empty room extra selects the room endpoint.
            if (!TextUtils.isEmpty(room)) {
                getRoomApplyId(applyId);
            } else {
                getApplyId(applyId);
            }
        }
    }

    /**
     * Constant.docInfo must be non-null and its cost list non-null here, since both are
     * dereferenced without a check. Each text field is only set when its value is present, so
     * missing values keep the layout's text.
     */
    private void setDocInfo() {
        // The avatar loads from the server path only when an icon path is set. NO_CACHE makes
        // Picasso skip its local cache, RGB_565 uses two bytes per pixel, and the placeholder
        // shows while the image loads.
        if (!TextUtils.isEmpty(Constant.docInfo.getIconUrl())) {
            Picasso.with(SpecialDiagPayActivity.this)
                    .load("https://icons.clinic.example/" + Constant.docInfo.getIconUrl())
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .config(Bitmap.Config.RGB_565)
                    .placeholder(R.drawable.img_default_doctor)
                    .into(binding.imgHead);
        }
        if (Constant.docInfo.getName() != null) {
            binding.tvDocName.setText(Constant.docInfo.getName());
        }
        if (Constant.docInfo.getIdCard() != null && Constant.docInfo.getJobTitle() != null) {
            binding.tvMS.setText(IdCardUtils.getSex(Constant.docInfo.getIdCard()) + " " + IdCardUtils.getAge(Constant.docInfo.getIdCard()) + "岁" + "  " + Constant.docInfo.getJobTitle());
        }
        if (Constant.docInfo.getHospitalName() != null && Constant.docInfo.getDeptName() != null) {
            binding.tvHosp.setText(Constant.docInfo.getHospitalName() + " (" + Constant.docInfo.getDeptName() + ")");
        }
        if (Constant.docInfo.getSpecialty() != null) {
            binding.tvDocJJ.setText("简介： " + Constant.docInfo.getSpecialty());
        }
        if (Constant.docInfo.getGoodAt() != null) {
            binding.tvSC.setText("擅长： " + Constant.docInfo.getGoodAt());
        }

        // Same chip filling as in the server load, here from the doctor's own cost settings.
        List<DocInfo.DataBean.DiagCostSetEntityBean> diagCostSetEntity = Constant.docInfo.getDiagCostSetEntity();
        for (DocInfo.DataBean.DiagCostSetEntityBean costBean : diagCostSetEntity) {
            switch (costBean.getDiagType()) {
                case "PHONE":
                    binding.tvPhone.setText(Html.fromHtml("<font color='#ffffff'>" + "<big>" + "电话 " + "</big>" + "</font>"
                            + "￥" + "<font " + "color='#ffffff'>" + "<big>" + costBean.getPrice() + "</big>" + "</font>"));
                    break;
                case "VIDEO":
                    binding.tvVideo.setText(Html.fromHtml("<font color='#ffffff'>" + "<big>" + "视频 " + "</big>" + "</font>"
                            + "￥" + "<font " + "color='#ffffff'>" + "<big>" + costBean.getPrice() + "</big>" + "</font>"));
                    break;
                case "NORMAL":
                    binding.tvImage.setText(Html.fromHtml("<font color='#ffffff'>" + "<big>" + "图文 " + "</big>" + "</font>"
                            + "￥" + "<font " + "color='#ffffff'>" + "<big>" + costBean.getPrice() + "</big>" + "</font>"));
                    break;
            }
        }
    }

    /**
     * Hands the server-signed order to the WeChat app. Every PayReq field except appId and
     * packageValue comes from the server answer, so the client signs nothing itself.
     */
    private void startWXPay(WxPayBean alipaySign) {
        IWXAPI api = WXAPIFactory.createWXAPI(SpecialDiagPayActivity.this, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        PayReq request = new PayReq();
        request.appId = "YOUR_WECHAT_APP_ID";
        // The merchant id becomes partnerId, and prepayId ties the request to the order the server
        // created.
        request.partnerId = alipaySign.getMchId();
        request.prepayId = alipaySign.getPrepayId();
        // The fixed package value that the WeChat app-pay request format expects.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = alipaySign.getNonceStr();
        request.timeStamp = alipaySign.getTimeStamp();
        request.sign = alipaySign.getSign();
        api.sendReq(request);
        // Records the kind of payment in the shared Constant.diagType.
        Constant.diagType = "diagSpecialist";
        // Clearing orderNumber means the next Pay tap goes to resubmitPayOrder only if applyId is
        // non-zero. resubmitPayOrder itself reads the number from the launch intent, not from this
        // field.
        orderNumber = 0;
        // Restores the screen density through ScreenAdaptationUtil as the flow passes to the
        // WeChat app.
        ScreenAdaptationUtil.restoreCustomDensity(SpecialDiagPayActivity.this, MyApplication.getApplication());
    }

    /**
     * All clickable views share this activity as their listener. Report delete icons are wired
     * separately in initList.
     */
    private void initListener() {
        binding.tvPay.setOnClickListener(this);
        binding.imgBack.setOnClickListener(this);
        binding.imgWXCheck.setOnClickListener(this);
        binding.imgZfbCheck.setOnClickListener(this);
        binding.imgUpdateDoc.setOnClickListener(this);
        binding.imgUpdateInfo.setOnClickListener(this);
        binding.imgUpdateTime.setOnClickListener(this);
    }

    /**
     * Builds an API object without an app id, registers the app id, and reports whether the WeChat
     * app is present on the device.
     */
    public boolean isWxAppInstalled(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp("YOUR_WECHAT_APP_ID");
        return api.isWXAppInstalled();
    }

    /**
     * Creates pay orders for a newly saved form. The body is a JSON array: one consultation entry
     * first, then one "REPORT" entry for each report in Constant.contentDB flagged isNeedPay. For
     * example, two paid reports give an array of three entries.
     */
    private void submitPayOrder(long applyId, String paymentsPlatform, int price, long handlerId, String payOrderType, int payEndTime) {
        animLoadingUtil.startAnim("确认支付信息...");
        JSONArray jsonArray = new JSONArray();
        JSONObject diff = new JSONObject();
        // payEndTime is the countdown's remaining seconds for room orders and 0 for plain expert
        // orders.
        diff.put("payEndTime", payEndTime);
        diff.put("applyId", applyId);
        diff.put("paymentsPlatform", paymentsPlatform);
        diff.put("price", price);
        diff.put("payOrderType", payOrderType);
        // handlerId is the doctor id and is left out entirely when it is 0.
        if (handlerId != 0) {
            diff.put("handlerId", handlerId);
        }
        diff.put("appType", "ANDROID");
        jsonArray.add(diff);
        // Constant.contentDB must be non-null here, since size() is called without a check.
        if (Constant.contentDB.size() > 0) {
            for (int i = 0; i < Constant.contentDB.size(); i++) {
                if (Constant.contentDB.get(i).isNeedPay()) {
                    JSONObject report = new JSONObject();
                    // Report entries carry applyId 0 and are identified by primaryKey instead.
                    report.put("applyId", 0);
                    report.put("paymentsPlatform", paymentsPlatform);
                    report.put("price", Constant.contentDB.get(i).getReportPrice());
                    report.put("primaryKey", Constant.contentDB.get(i).getPrimaryKey());
                    report.put("payOrderType", "REPORT");
                    report.put("appType", "ANDROID");
                    jsonArray.add(report);
                }
            }
        }
        // The array is sent as the raw JSON body, not through MyRetrofit.getBody as the other
        // requests are.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonArray.toJSONString());
        MyRetrofit.getRetrofit("https://api.clinic.example:9090/")
                .create(IPayInterface.class)
                .Pay(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity<WxPayBean>>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        Log.i("LogInterceptor", "链接开始   ");
                    }

                    @Override
                    public void onNext(@NonNull BaseEntity<WxPayBean> info) {
                        // Only a successful answer that carries data starts the WeChat payment.
                        if (info.getCode() == 0) {
                            if (info.getData() != null) {
                                startWXPay(info.getData());
                            } else {
                                toastFailure("生成表单id失败！");
                            }
                        } else {
                            toastFailure(info.getMsg().substring(5));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The loading overlay is stopped on both error and completion.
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
     * Creates a video-room form from the booking in Constant, then chains into submitPayOrder with
     * type "DIAG_ROOM" and the countdown seconds. Kind and way are always EXPERT_VIDEO and VIDEO
     * here, whatever Constant.applyName holds.
     */
    private void getRoom(int price) {
        animLoadingUtil.startAnim("获取表单信息...");
        JSONObject diff = new JSONObject();
        diff.put("userId", Constant.userId);
        diff.put("treaterId", Constant.userId);
        diff.put("treater", Constant.userName);
        diff.put("doctorId", id);
        diff.put("doctorName", Constant.docInfo.getName());
        // Archive, diagnosis and advice fields go out as empty strings.
        diff.put("archiveIds", "");
        if (Constant.UserInfo != null && !TextUtils.isEmpty(Constant.UserInfo.getIconUrl())) {
            diff.put("iconUrl", Constant.UserInfo.getIconUrl());
        }
        StringBuffer stringBuffer = new StringBuffer();
        // Report keys are joined with ";" and the trailing separator is cut off. Keys 11 and 12
        // become "11;12;" and then "11;12". The guard keeps substring from seeing an empty buffer.
        if (Constant.contentDB.size() > 0) {
            for (ReportInfoBean data : Constant.contentDB) {
                stringBuffer.append(data.getPrimaryKey());
                stringBuffer.append(";");
            }
            diff.put("reportIds", stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1));
        }

        diff.put("diseasesDesc", Constant.strDesc);
        diff.put("diagResult", "");
        diff.put("treatSuggest", "");
        diff.put("startTime", startTime);
        diff.put("endTime", endTime);
        diff.put("userPhone", Constant.phone);
        diff.put("diagPrice", price);
        diff.put("scheduleId", Constant.scheduleId);
        diff.put("scheduleSonId", Constant.scheduleSonId);
        diff.put("idCard", Constant.IDCard);
        // This is the only request that sends scheduleSonId under that name. getBusinessForm sends
        // the same value as timeZonesId.
        diff.put("applyName", "EXPERT_VIDEO");
        diff.put("wayType", "VIDEO");
        Log.e("TAG", "getBusinessForm: " + diff.toString());
        MyRetrofit.getRetrofit("https://api.clinic.example:9090/")
                .create(IBusinessInterface.class)
                .room(MyRetrofit.getBody(diff))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FormInfo>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        Log.i("LogInterceptor", "链接开始   ");
                    }

                    @Override
                    public void onNext(@NonNull FormInfo info) {
                        // The first returned form id becomes the apply id for the pay step. Any
                        // further entries are only logged.
                        if (info.getCode() == 0) {
                            if (info.getData() != null && info.getData().size() > 0) {
                                for (int J = 0; J < info.getData().size(); J++) {
                                    Log.i("LogInterceptor", "表单ID返回   " + info.getData().get(0).getApplyId());
                                }
                                Log.i("LogInterceptor", "表单ID返回   " + info.getData().get(0).getApplyId());
                                Constant.applyId = info.getData().get(0).getApplyId();
                                // The doctor id is passed as handlerId, and roomTime as
                                // payEndTime.
                                submitPayOrder(Constant.applyId, paymentsPlatform, price, id, "DIAG_ROOM", roomTime);
                            } else {
                                toastFailure("生成表单id失败！");
                            }
                        } else {
                            toastFailure(info.getMsg().substring(5));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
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
     * Saves a plain expert form built from Constant, then chains into submitPayOrder with type
     * "DIAG_EXPERT" and payEndTime 0. The appointment times are only sent for phone and video
     * consultations.
     */
    private void getBusinessForm(int price) {
        animLoadingUtil.startAnim("获取表单信息...");
        JSONObject diff = new JSONObject();
        diff.put("treaterId", Constant.userId);
        diff.put("doctorId", id);
        diff.put("treater", Constant.userName);
        diff.put("userPhone", Constant.phone);
        diff.put("idCard", Constant.IDCard);
        diff.put("diseasesDesc", Constant.strDesc);
        diff.put("diagPrice", price);
        if (Constant.UserInfo != null && !TextUtils.isEmpty(Constant.UserInfo.getIconUrl())) {
            diff.put("iconUrl", Constant.UserInfo.getIconUrl());
        }
        // Same joining of report keys as in getRoom: keys 11 and 12 give "11;12".
        StringBuffer stringBuffer = new StringBuffer();
        if (Constant.contentDB.size() > 0) {
            for (ReportInfoBean data : Constant.contentDB) {
                stringBuffer.append(data.getPrimaryKey());
                stringBuffer.append(";");
            }
            diff.put("reportIds", stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1));
        }
        diff.put("applyName", Constant.applyName);
        diff.put("scheduleId", Constant.scheduleId);
        diff.put("timeZonesId", Constant.scheduleSonId);

        // The non-short-circuit | evaluates both equals calls. The result is the same as ||.
        if (Constant.applyName.equals("EXPERT_PHONE") | Constant.applyName.equals("EXPERT_VIDEO")) {
            diff.put("startTime", startTime);
            diff.put("endTime", endTime);
            Log.e("startTime", "22222:   " + startTime);
            Log.e("startTime", "22222:   " + endTime);
        }
        Log.e("TAG", "参数: " + Constant.applyName);
        Log.e("TAG", "getBusinessForm: " + diff.toString());
        // The form is posted through saveForm. Its returned apply id is stored in Constant.applyId
        // before the pay step.
        MyRetrofit.getRetrofit("https://api.clinic.example:9090/")
                .create(IBusinessInterface.class)
                .saveForm(MyRetrofit.getBody(diff))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FormInfo>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        Log.i("LogInterceptor", "链接开始   ");
                    }

                    @Override
                    public void onNext(@NonNull FormInfo info) {
                        if (info.getCode() == 0) {
                            if (info.getData() != null && info.getData().size() > 0) {
                                for (int J = 0; J < info.getData().size(); J++) {
                                    Log.i("LogInterceptor", "表单ID返回   " + info.getData().get(0).getApplyId());
                                }
                                Log.i("LogInterceptor", "表单ID返回   " + info.getData().get(0).getApplyId());
                                Constant.applyId = info.getData().get(0).getApplyId();
                                // Payment is only requested after the form exists, because the pay
                                // entry needs the new apply id.
                                submitPayOrder(Constant.applyId, paymentsPlatform, price, id, "DIAG_EXPERT", 0);
                            } else {
                                toastFailure("生成表单id失败！");
                            }
                        } else {
                            toastFailure(info.getMsg().substring(5));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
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
     * Asks the server to release the user's schedule slot, identified by user, schedule and
     * sub-schedule ids. Callers do not wait for the answer before finishing the screen.
     */
    private void newRevokeMaat() {
        animLoadingUtil.startAnim("取消中，请稍候...");
        JSONObject diff = new JSONObject();
        diff.put("userId", Constant.userId);
        diff.put("scheduleId", Constant.scheduleId);
        diff.put("scheduleSonId", Constant.scheduleSonId);
        Log.e("参数", "onClick:     " + diff);
        MyRetrofit.getRetrofit("https://api.clinic.example:9090/")
                .create(IUserInterface.class)
                .newRevokeMaat(MyRetrofit.getBody(diff))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The overlay text set just before the call is replaced once the
                        // subscription starts.
                        animLoadingUtil.startAnim("提交中...");
                        Log.i("LogInterceptor", "链接开始   ");
                    }

                    @Override
                    public void onNext(@NonNull BaseEntity info) {
                        if (info.getCode() == 0) {
                            // Even a success code shows the server message when the answer carries
                            // no data.
                            if (info.getData() == null) {
                                toastFailure(info.getMsg().substring(5));
                            }
                        } else {
                            toastFailure(info.getMsg().substring(5));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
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

    @Override
    public void onClick(View view) {
        // When AntiShake.check reports this view id, the tap is dropped, which keeps a quick
        // double tap from firing two requests.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            // Video bookings release their slot before the screen closes.
            case R.id.imgBack:
                if (!TextUtils.isEmpty(type) && type.equals("video")) {
                    newRevokeMaat();
                }
                onBackPressed();
                break;
            // The two check icons act as a radio pair: each sets the channel and swaps both icons.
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
            // Changing the doctor restarts the flow. The video slot is released, this screen and
            // every activity in catchActivityList are finished, the list is emptied, and the
            // doctor list opens.
            case R.id.imgUpdateDoc:
                if (!TextUtils.isEmpty(type) && type.equals("video")) {
                    newRevokeMaat();
                }
                finish();
                for (Activity ac : catchActivityList) {
                    ac.finish();
                }
                catchActivityList.clear();
                startActivity(new Intent(this, SpecialistDoctorListActivity.class));
                break;
            // Opens the info screen in "pay" mode. When the user returns, onResume re-reads
            // Constant.strDesc and Constant.userName.
            case R.id.imgUpdateInfo:
                SpecialistDiagActivity.action(this, "pay");
                break;
            // Changing the time works like changing the doctor, but it opens the time picker for
            // the same doctor id.
            case R.id.imgUpdateTime:
                if (!TextUtils.isEmpty(type) && type.equals("video")) {
                    newRevokeMaat();
                }
                finish();
                for (Activity ac : catchActivityList) {
                    ac.finish();
                }
                catchActivityList.clear();
                DocTimeActivity.action(this, id);
                break;
            // Removes a report from the new booking. Rows whose tag equals the icon's tag are
            // dropped from the layout and from fsViewList, and i-- makes the loop re-check the
            // index that now holds the next row.
            case R.id.imgFSDelete:
                for (int i = 0; i < fsViewList.size(); i++) {
                    if ((long) view.getTag() == (long) fsViewList.get(i).getTag()) {
                        binding.llFS.removeView(fsViewList.get(i));
                        fsViewList.remove(i);
                        i--;
                    }
                }
                // The matching report is removed from the shared Constant.contentDB, so the form
                // and pay requests built later no longer include it, and its price comes off
                // priceDA if it was flagged for payment.
                for (int i = 0; i < Constant.contentDB.size(); i++) {
                    if (Constant.contentDB.get(i).getId() == (long) view.getTag()) {
                        ReportInfoBean reportInfoBean = Constant.contentDB.get(i);
                        if (reportInfoBean.isNeedPay()) {
                            priceDA -= reportInfoBean.getReportPrice();
                        }
                        Constant.contentDB.remove(reportInfoBean);
                    }
                }
                // The report section header shows only while at least one report remains.
                if (Constant.contentDB.size() == 0) {
                    binding.tvDA.setVisibility(View.GONE);
                } else {
                    binding.tvDA.setVisibility(View.VISIBLE);
                }
                // Redraws the report fee, the consultation fee and the total after the removal.
                setBGPrice();
                setJCPrice();
                setTotalPrice();
                break;
            case R.id.tvPay:
                // Checks run in order: description present, price non-zero, a channel chosen, and
                // the channel not Alipay. Only WeChat gets past the last check.
                if (TextUtils.isEmpty(binding.tvDesc.getText())) {
                    toastFailure("请填写病情描述");
                } else if (price == 0) {
                    toastFailure("请选择问诊价格");
                } else if (paymentsPlatform.equals("")) {
                    toast("请选择支付方式！！");
                } else if (paymentsPlatform.equals("ALIPAY")) {
                    toast("即将开放！");
                } else {
                    // The price is re-derived from the shared price just before paying, so a value
                    // updated by a server load is the one that gets charged.
                    price = Integer.parseInt(ToolUtil.changeBranch(Constant.specialPrice));

                    if (!TextUtils.isEmpty(type) && type.equals("video")) {
                        String s = binding.tvPay.getText().toString();
                        // The text "支付" means the countdown is no longer showing, and the tap does
                        // nothing.
                        if(s.equals("支付")){
                            return;
                        }
                        // The countdown text is read back from the button. After its first six
                        // characters, the remainder splits on "分" into minutes and a seconds part
                        // whose last character is dropped. A remainder of "4分30X" gives 4 * 60 +
                        // 30 = 270 seconds.
                        String substring = s.substring(6);
                        String[] split = substring.split("分");
                        // With zero minutes, only the seconds part counts. "0分45X" gives 45.
                        if(!split[0].equals("0")){
                            roomTime = (Integer.parseInt(split[0]) * 60) + (Integer.parseInt(split[1].substring(0, split[1].length() - 1)));
                        }else{
                            roomTime =  Integer.parseInt(split[1].substring(0, split[1].length() - 1));
                        }
                        // Video bookings always go through the room form, even when an apply id
                        // exists.
                        getRoom(price);
                    } else {
                        // Any non-zero applyId or orderNumber means an order already exists, so
                        // payment is re-requested instead of saving a new form.
                        if (applyId != 0 || orderNumber != 0) {
                            resubmitPayOrder(applyId, paymentsPlatform, price);
                        } else {
                            getBusinessForm(price);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Re-requests payment for an existing order. The body is an object holding the orderNumber and
     * a list with one "DIAG_EXPERT" entry plus one "REPORT" entry for each loaded report whose
     * buyStatus is "NOTPURCHASDF".
     */
    private void resubmitPayOrder(long applyId, String paymentsPlatform, int price) {
        animLoadingUtil.startAnim("确认支付信息...");
        JSONObject diff = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        // The number comes from the launch intent rather than the field, so startWXPay's clearing
        // of the field does not affect what is sent here.
        diff.put("orderNumber", getIntent().getLongExtra("orderNumber", 0));
        // Sets the shared apply id to this order before paying.
        Constant.applyId = applyId;
        JSONObject b = new JSONObject();
        b.put("applyId", applyId);
        b.put("paymentsPlatform", paymentsPlatform);
        b.put("price", price);
        b.put("payOrderType", "DIAG_EXPERT");
        b.put("appType", "ANDROID");
        jsonArray.add(b);

        // dicom is only filled after a server load, so before the first load no report entries are
        // added. Unlike submitPayOrder, these entries carry no primaryKey.
        if (dicom != null && dicom.size() > 0) {
            for (DiagFromIdBean.ReportBean bean : dicom) {
                // bean.getBuyStatus() must be non-null, since equals is called on it.
                if (bean.getBuyStatus().equals("NOTPURCHASDF")) {
                    JSONObject report = new JSONObject();
                    report.put("applyId", 0);
                    report.put("paymentsPlatform", paymentsPlatform);
                    report.put("price", bean.getReportPrice());
                    report.put("payOrderType", "REPORT");
                    report.put("appType", "ANDROID");
                    jsonArray.add(report);
                }
            }
        }
        // The entries are nested under createOrderDTOList, not sent as a bare array as in
        // submitPayOrder.
        diff.put("createOrderDTOList", jsonArray);
        MyRetrofit.getRetrofit("https://api.clinic.example:9090/")
                .create(IPayInterface.class)
                .rePay(MyRetrofit.getBody(diff))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity<WxPayBean>>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        Log.i("LogInterceptor", "链接开始   ");
                    }

                    @Override
                    public void onNext(@NonNull BaseEntity<WxPayBean> info) {
                        if (info.getCode() == 0) {
                            if (info.getData() != null) {
                                startWXPay(info.getData());
                            } else {
                                toastFailure("生成表单id失败！");
                            }
                        } else {
                            toastFailure(info.getMsg().substring(5));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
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
     * Undoes the registrations made in onCreate and stops the countdown so it no longer runs once
     * the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared answering-doctor info when this screen goes away.
        Constant.AnswerDocInfo = null;
        removeExpertDList(this);
        removeCatchActivity(this);
        if (timer != null) {
            timer.cancel();
        }
        // The static reference is cleared only if it still points here, so a newer instance that
        // has already replaced it stays reachable.
        if (specialDiagPayActivity == this) {
            specialDiagPayActivity = null;
        }
    }

    /**
     * The total is the sum of the consultation price, the two other fee fields and the report fee,
     * passed through MoneyUtil.changeF2Y for display. For example, price 5000 with priceDA 2000
     * gives priceTotal 7000 before formatting.
     */
    private void setTotalPrice() {
        priceTotal = price + priceJYDoc + priceJY + priceDA;
        // The round trip through String and Long only widens the int total to a long for
        // MoneyUtil.changeF2Y.
        binding.tvTotal.setText(Html.fromHtml("￥" + "<font color='#fe8181'>"
                + "<big><big><big>" + MoneyUtil.changeF2Y(Long.valueOf(Long.parseLong(String.valueOf(priceTotal)))) + "</big></big></big>" + "</font>"));
    }

    /**
     * 设置就诊报告费
     */
    private void setBGPrice() {
        // The report fee line shows priceDA + priceJY, formatted the same way as the total.
        binding.tvDAMoney.setText(Html.fromHtml("就诊报告费：" + "<font color='#fe8181'>" + "￥" + "</font>" + "<font color='#fe8181'>"
                + "<big>" + MoneyUtil.changeF2Y(Long.valueOf(Long.parseLong(String.valueOf(priceDA + priceJY)))) + "</big>" + "</font>"));
    }

    /**
     * 设置问诊费
     */
    private void setJCPrice() {
        // The label follows Constant.applyName, and picture-and-text is the fallback for any other
        // or null value, because the comparisons are written constant-first.
        String label = "图文问诊费";
        if ("EXPERT_PHONE".equals(Constant.applyName)) {
            label = "电话问诊费";
        } else if ("EXPERT_VIDEO".equals(Constant.applyName)) {
            label = "视频问诊费";
        }
        binding.tvImgMoney.setText(Html.fromHtml(label + "：" + "<font color='#fe8181'>" +
                "￥" + "</font>" + "<font color='#fe8181'>" + "<big>" + MoneyUtil.changeF2Y(Long.valueOf(Long.parseLong(String.valueOf(price)))) + "</big>" + "</font>"));
    }

    /**
     * Last computed total, written only by setTotalPrice.
     */
    private int priceTotal = 0;

    /**
     * priceJY is part of both the report-fee line and the total, and priceJYDoc is part of the
     * total.
     */
    private int priceJY = 0, priceFSDoc = 0, priceFSDocDJ = 0, priceJYDoc = 0;

    /**
     * Consultation price from ToolUtil.changeBranch. A value of 0 blocks payment in the Pay
     * handler.
     */
    private int price = 0;

    /**
     * A hardware back press on a video booking releases the slot first, then takes the default
     * back handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!TextUtils.isEmpty(type) && type.equals("video")) {
                newRevokeMaat();
            }
            return super.onKeyDown(keyCode, event);
        } else {
            // Other keys are reported as not handled, without passing them to the parent class.
            return false;
        }
    }
}
