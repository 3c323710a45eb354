/*
 * Shows the payment screen for a specialist consultation and starts a WeChat payment for it. The
 * screen is reached in two ways. With an "id" extra it is filled from static Constant state
 * gathered on earlier screens, and paying uploads images through OssService, creates a form
 * (getBusinessForm, or getRoom for the "video" type), and submits the orders with PAy. With
 * "applyId" and "orderNumber" extras (from action) it loads an existing application in onResume,
 * through getApplyId or getRoomApplyId depending on "room", and pays again with rePAy. Both
 * payment routes end in startWXPay. The integer fields price and priceDA feed the fee and total
 * labels through setBGPrice and setTotalPrice.
 */
package com.zenterix.zyd.master.ui.activity.specialist_diag.version_two;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.PhotoView;
import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.adapter.version_two.ImgPreViewAdapter;
import com.zenterix.zyd.master.adapter.version_two.ImgPreViewLocalAdapter;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.bean.BaseEntity;
import com.zenterix.zyd.master.bean.DiagFromIdBean;
import com.zenterix.zyd.master.bean.FormInfo;
import com.zenterix.zyd.master.bean.ImgBean;
import com.zenterix.zyd.master.bean.ReportInfoBean;
import com.zenterix.zyd.master.bean.WxPayBean;
import com.zenterix.zyd.master.databinding.ActivitySpecialPayBinding;
import com.zenterix.zyd.master.network.IBusinessInterface;
import com.zenterix.zyd.master.network.IPayInterface;
import com.zenterix.zyd.master.network.MyRetrofit;
import com.zenterix.zyd.master.ui.activity.specialist_diag.PeterTimeCountRefresh;
import com.zenterix.zyd.master.ui.activity.specialist_diag.SpecialistDiagActivity;
import com.zenterix.zyd.master.util.AnimLoadingUtil;
import com.zenterix.zyd.master.util.IdCardUtils;
import com.zenterix.zyd.master.util.LogUtil;
import com.zenterix.zyd.master.util.MoneyUtil;
import com.zenterix.zyd.master.util.ToolUtil;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenrotia.libcommon.utils.OssService;
import com.zenrotia.libcommon.utils.TimeUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Handles clicks on its own views and on image taps from both preview adapters. The server adapter
 * sends taps to onImgContentClick and the local adapter sends them to onImgLocalContentClick.
 */
public class SpecialPayActivity extends BaseActivity implements View.OnClickListener, ImgPreViewAdapter.MyChildClickListener, ImgPreViewLocalAdapter.MyChildClickListener {

    /**
     * Set in onCreate. Every view access goes through this binding, so no method that touches
     * views may run before setContentView.
     */
    ActivitySpecialPayBinding binding;
    /**
     * Read from the "id" extra. A non-zero value selects the Constant-driven path in onCreate and
     * onResume, and it is sent as doctorId in form requests and as handlerId in PAy.
     */
    private long id = 0;
    private String main = "";
    /**
     * A non-empty value makes onResume load the application through getRoomApplyId instead of
     * getApplyId.
     */
    private String room = "";
    /**
     * Set to "video" for the video flow. That value starts the countdown on tvPay and routes
     * creation through getRoom instead of getBusinessForm.
     */
    private String type = "";
    private String appType;
    /**
     * Sum of getReportPrice over the reports whose isNeedPay is true. The server loaders reset it
     * to 0 before summing, initList adds to it, and the delete branch of onClick subtracts from
     * it.
     */
    private int priceDA = 0;

    private ImgPreViewAdapter imgPreViewAdapter;
    private ImgPreViewLocalAdapter imgPreViewLocalAdapter;

    /**
     * Shows and hides the loading overlay around each network step. PAy, getRoom, getBusinessForm,
     * rePAy and upLoadIMg start it, and their callbacks finish it.
     */
    public AnimLoadingUtil animLoadingUtil; //加载动画
    /**
     * Only created for the "video" type. It counts down on tvPay, onClick parses its text into
     * roomTime, and onDestroy cancels it.
     */
    PeterTimeCountRefresh timer;
    /**
     * Starts as "WXPAY" in onCreate and is switched by the two check images. Choosing "ALIPAY"
     * makes the pay click stop with a toast.
     */
    private String paymentsPlatform;//支付方式
    /**
     * Static handle to the running screen. onDestroy clears it only while it still points to this
     * instance, so a newer instance's handle survives an older one being destroyed.
     */
    public static SpecialPayActivity specialDiagPayActivity;

    /**
     * A message whose what is 1 finishes the screen. Returning false lets Handler fall through to
     * its own handleMessage.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                finish();
            }
            return false;
        }
    });

    /**
     * The same app id is given to WXAPIFactory, to registerApp and to PayReq.appId, so the three
     * must stay in step.
     */
    private static final String WXAKEY = "YOUR_WX_APP_ID";
    /**
     * Base URL for every Retrofit call in this class, both the business and the payment
     * interfaces.
     */
    private static final String FORM = "https://api.clinic.example:9090/";

    /**
     * Object-storage client built in onCreate for Constant.userId. upLoadIMg uses it to push the
     * picked images before a form is created.
     */
    OssService mService;
    /**
     * The dialog, img and pb fields are replaced on each big-photo open. The callbacks read the
     * fields, so they act on the most recently opened dialog.
     */
    Dialog dialog;
    PhotoView img;
    ProgressBar pb;
    /**
     * applyId and orderNumber come from the intent extras. When both are non-zero, onResume loads
     * the application from the server and the pay click goes to rePAy.
     */
    long applyId;
    long orderNumber;
    /**
     * Report list from the server response. rePAy reads it to add a REPORT order for each report
     * whose buy status is "NOTPURCHASDF".
     */
    List<DiagFromIdBean.ReportBean> dicom;
    /**
     * Consultation price as parsed from ToolUtil.changeBranch(Constant.specialPrice). While it is
     * 0 the pay click stops with "请选择问诊价格".
     */
    private int price;
    /**
     * Report rows built by initList, in the same order as Constant.contentDB. Each row is tagged
     * with its report id so the delete branch of onClick can find it.
     */
    List<View> fsViewList = new ArrayList<>();
    /**
     * Only the two server-load calls add their subscriptions here. onDestroy disposes it so those
     * responses no longer reach the views.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Epoch values parsed from Constant.strTime in onResume. getRoom always sends them, and
     * getBusinessForm sends them only for phone and video consultations.
     */
    long startTime = 0, endTime = 0;
    /**
     * Seconds left on the countdown when pay was pressed. getRoom passes it to PAy as payEndTime.
     */
    int roomTime = 0;

    /**
     * Shows or hides the appointment-time row. The value is one of the View visibility constants.
     */
    private void setVG(int tar) {
        binding.tvYTime.setVisibility(tar);
    }

    /**
     * Puts no "id" extra, so the new screen takes the server path in onResume. That path loads the
     * application only when both applyId and orderNumber are non-zero.
     */
    public static void action(Activity activity, long applyId, long orderNumber) {
        Intent intent = new Intent(activity, SpecialPayActivity.class);
        intent.putExtra("applyId", applyId);
        intent.putExtra("orderNumber", orderNumber);
        activity.startActivity(intent);
    }
    /**
     * Same as the two-argument action, plus a "room" extra. A non-empty room makes onResume call
     * getRoomApplyId.
     */
    public static void action(Activity activity, long applyId, long orderNumber,String room) {
        Intent intent = new Intent(activity, SpecialPayActivity.class);
        intent.putExtra("applyId", applyId);
        intent.putExtra("orderNumber", orderNumber);
        intent.putExtra("room", room);
        activity.startActivity(intent);
    }

    /**
     * Loads an existing application by id. On code 0 it rebuilds the report rows, the treater
     * images, the patient and doctor text and the fee labels. It also writes
     * Constant.specialPrice, applyId and strDesc, which the pay click and rePAy read later.
     */
    private void getApplyId(long applyId) {
        MyRetrofit.getRetrofit(FORM).create(IBusinessInterface.class).diagApplyid(applyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity<DiagFromIdBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered so that onDestroy cancels a response that is still pending.
                        disposables.add(d);
                        LogUtil.i("LogInterceptor 链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntity<DiagFromIdBean> entity) {
                        // Code 0 means success. Any other code shows the server message with its
                        // first five characters cut off.
                        if (entity.getCode() == 0) {
                            DiagFromIdBean dataX = entity.getData();
                            if (entity.getData() != null) {
                                // onResume calls this loader on every resume. Zeroing priceDA and
                                // clearing llFS first stops the rows and the report total from
                                // being added twice.
                                priceDA = 0;
                                binding.llFS.removeAllViews();
                                dicom = dataX.getReport();
                                if (dicom != null && dicom.size() > 0) {
                                    binding.tvDA.setVisibility(View.VISIBLE);
                                    for (int i = 0; i < dicom.size(); i++) {
                                        View view = LayoutInflater.from(SpecialPayActivity.this).inflate(R.layout.item_fs_delete, binding.llFS, false);
                                        TextView tvName = ((TextView) view.findViewById(R.id.tvName));
                                        tvName.setText(dicom.get(i).getSuffererName());
                                        TextView tvHosp = ((TextView) view.findViewById(R.id.tvHosp));
                                        tvHosp.setText(dicom.get(i).getHospitalName());
                                        TextView tvDesc = ((TextView) view.findViewById(R.id.tvDesc));
                                        tvDesc.setText("检查： "+dicom.get(i).getTreateName());
                                        TextView tvTag = ((TextView) view.findViewById(R.id.tvTag));
                                        tvTag.setText(dicom.get(i).getReportTag());
                                        TextView tvTime = ((TextView) view.findViewById(R.id.tvTime));
                                        tvTime.setText(TimeUtils.getTimeOfyMdHms(dicom.get(i).getInspectionTime()));
                                        ImageView imgFSDelete = view.findViewById(R.id.imgFSDelete);
                                        // The delete icon is hidden, and no tag or listener is set
                                        // on it. Server-loaded reports therefore cannot be removed
                                        // on this screen.
                                        imgFSDelete.setVisibility(View.GONE);
                                        // Only paid-for reports count. For example, reports priced
                                        // 500 and 300 where only the first needs pay give priceDA
                                        // = 500.
                                        if (dicom.get(i).isNeedPay()){
                                            priceDA = priceDA + dicom.get(i).getReportPrice();
                                        }
                                        binding.llFS.addView(view);
                                    }
                                } else {
                                    binding.tvDA.setVisibility(View.GONE);
                                }

                            }
                            // treaterImg holds image names joined by ";". For example,
                            // "a.png;b.png" becomes two grid items and "a.png" becomes one.
                            // onImgContentClick later adds the icon host in front of each name.
                            if (entity.getData() != null && !TextUtils.isEmpty(entity.getData().getTreaterImg())) {
                                String img = entity.getData().getTreaterImg();
                                if (img.contains(";")) {
                                    String[] split = img.split(";");
                                    List<String> reArr = new ArrayList<>(Arrays.asList(split));
                                    setImgAdapter(reArr);
                                }else {
                                    List<String> reArr = new ArrayList<>();
                                    reArr.add(img);
                                    setImgAdapter(reArr);
                                }

                            }
                            // All five checks must pass before any price is shown. Otherwise an
                            // error toast appears and price keeps its earlier value, which on a
                            // first load is 0, so the pay click stays blocked.
                            if (entity.getData() != null && entity.getData().getDiagPrice() != 0 && entity.getData().getId() != 0 &&
                                    !TextUtils.isEmpty(entity.getData().getDiseasesDesc()) && !TextUtils.isEmpty(entity.getData().getTreater())) {

                                binding.tvName.setText(entity.getData().getTreater());
                                binding.tvDesc.setText("病情描述：" + entity.getData().getDiseasesDesc());
                                binding.tvAgeAndSex.setText(IdCardUtils.getSex(entity.getData().getIdCard()) + " " + IdCardUtils.getAge(entity.getData().getIdCard()) + "岁");
                                if (entity.getData().getDoctorName()!=null){
                                    binding.tvDocName.setText(entity.getData().getDoctorName());
                                }
                                if (entity.getData().getJobTitle()!=null) {
                                    binding.tvMS.setText(entity.getData().getJobTitle());
                                }
                                if (entity.getData().getHospitalName()!=null && entity.getData().getDeptName()!=null) {
                                    binding.tvHosp.setText(entity.getData().getHospitalName() + " (" + entity.getData().getDeptName() + ")");
                                }
                                if (entity.getData().getSpecialty()!=null) {
                                    binding.tvDocJJ.setText("简介： "+entity.getData().getSpecialty());
                                }
                                if (entity.getData().getGoodAt()!=null) {
                                    binding.tvSC.setText("擅长： "+entity.getData().getGoodAt());
                                }
                                // The pay click re-reads Constant.specialPrice to compute price
                                // again, so it has to be written here before the user can pay.
                                Constant.specialPrice = String.valueOf(entity.getData().getDiagPrice());
                                Constant.applyId = entity.getData().getId();
                                // price is whatever integer ToolUtil.changeBranch produces from
                                // the stored diag price. This value, not the raw diag price, goes
                                // into the total and the order.
                                price = Integer.parseInt(ToolUtil.changeBranch(Constant.specialPrice));
                                Constant.strDesc = entity.getData().getDiseasesDesc();
                                // These three labels first show raw values. setBGPrice and
                                // setTotalPrice at the end of this block rewrite tvDAMoney and
                                // tvTotal with MoneyUtil-formatted amounts, while tvImgMoney keeps
                                // the raw specialPrice.
                                binding.tvImgMoney.setText(Html.fromHtml("图文问诊费：<font color='#fe8181'>￥</font><font color='#fe8181'><big>"
                                        + Constant.specialPrice + "</big></font>"));
                                binding.tvDAMoney.setText(Html.fromHtml("就诊报告费：<font color='#fe8181'>￥</font><font color='#fe8181'><big>"
                                        + priceDA + "</big></font>"));
                                binding.tvTotal.setText(Html.fromHtml("￥<font color='#fe8181'><big><big><big>"
                                        + Constant.specialPrice + "</big></big></big></font>"));
                                String applyName = entity.getData().getApplyName();
                                // The consultation kind sets the fee label and the
                                // appointment-time row. Phone and video show the row, and
                                // image-text hides it. A name not listed here keeps the image-text
                                // label and leaves the row as it was.
                                switch (applyName) {
                                    case "EXPERT_NORMAL":
                                        binding.tvImgMoney.setText(Html.fromHtml("图文问诊费：<font color='#fe8181'>￥</font><font color='#fe8181'><big>"
                                                + Constant.specialPrice + "</big></font>"));
                                        setVG(View.GONE);
                                        break;
                                    case "EXPERT_PHONE":
                                        binding.tvImgMoney.setText(Html.fromHtml("电话问诊费：<font color='#fe8181'>￥</font><font color='#fe8181'><big>"
                                                + Constant.specialPrice + "</big></font>"));
                                        setVG(View.VISIBLE);
                                        break;
                                    case "EXPERT_VIDEO":
                                        binding.tvImgMoney.setText(Html.fromHtml("视频问诊费：<font color='#fe8181'>￥</font><font color='#fe8181'><big>"
                                                + Constant.specialPrice + "</big></font>"));
                                        setVG(View.VISIBLE);
                                        break;
                                }
                                // setBGPrice must run after the report loop so that priceDA is
                                // complete. setTotalPrice must run after price is set, because it
                                // adds both.
                                setBGPrice();
                                setTotalPrice();
                            } else {
                                toastFailure("服务器价格数据返回错误！");
                            }
                        } else {
                            // Drops the first five characters of the server message before showing
                            // it.
                            toastFailure(entity.getMsg().substring(5));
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
     * Same flow as getApplyId but uses the roomApplyid endpoint. It differs in three ways: it does
     * not load treater images, its description prefix uses an ASCII colon, and for EXPERT_VIDEO it
     * hides the appointment-time row instead of showing it.
     */
    private void getRoomApplyId(long applyId) {
        MyRetrofit.getRetrofit(FORM).create(IBusinessInterface.class).roomApplyid(applyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity<DiagFromIdBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        LogUtil.i("LogInterceptor 链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntity<DiagFromIdBean> entity) {
                        if (entity.getCode() == 0) {
                            DiagFromIdBean dataX = entity.getData();
                            if (entity.getData() != null) {
                                // Reset before rebuilding so that a repeat onResume does not
                                // double the report rows or priceDA.
                                priceDA = 0;
                                binding.llFS.removeAllViews();
                                dicom = dataX.getReport();
                                if (dicom != null && dicom.size() > 0) {
                                    binding.tvDA.setVisibility(View.VISIBLE);
                                    for (int i = 0; i < dicom.size(); i++) {
                                        View view = LayoutInflater.from(SpecialPayActivity.this).inflate(R.layout.item_fs_delete, binding.llFS, false);
                                        TextView tvName = ((TextView) view.findViewById(R.id.tvName));
                                        tvName.setText(dicom.get(i).getSuffererName());
                                        TextView tvHosp = ((TextView) view.findViewById(R.id.tvHosp));
                                        tvHosp.setText(dicom.get(i).getHospitalName());
                                        TextView tvDesc = ((TextView) view.findViewById(R.id.tvDesc));
                                        tvDesc.setText("检查： "+dicom.get(i).getTreateName());
                                        TextView tvTag = ((TextView) view.findViewById(R.id.tvTag));
                                        tvTag.setText(dicom.get(i).getReportTag());
                                        TextView tvTime = ((TextView) view.findViewById(R.id.tvTime));
                                        tvTime.setText(TimeUtils.getTimeOfyMdHms(dicom.get(i).getInspectionTime()));
                                        ImageView imgFSDelete = view.findViewById(R.id.imgFSDelete);
                                        // Rows built from server data get no delete tag or
                                        // listener, so hiding the icon leaves them fixed.
                                        imgFSDelete.setVisibility(View.GONE);
                                        if (dicom.get(i).isNeedPay()){
                                            priceDA = priceDA + dicom.get(i).getReportPrice();
                                        }
                                        binding.llFS.addView(view);
                                    }
                                }else {
                                    binding.tvDA.setVisibility(View.GONE);
                                }

                            }
                            // When any of the five checks fails, the labels are not filled, and
                            // price stays at its previous value, which blocks the pay click on a
                            // first load.
                            if (entity.getData() != null && entity.getData().getDiagPrice() != 0 && entity.getData().getId() != 0 &&
                                    !TextUtils.isEmpty(entity.getData().getDiseasesDesc()) && !TextUtils.isEmpty(entity.getData().getTreater())) {

                                binding.tvName.setText(entity.getData().getTreater());
                                binding.tvDesc.setText("病情描述: " + entity.getData().getDiseasesDesc());
                                binding.tvAgeAndSex.setText(IdCardUtils.getSex(entity.getData().getIdCard()) + " " + IdCardUtils.getAge(entity.getData().getIdCard()) + "岁");
                                if (entity.getData().getDoctorName()!=null){
                                    binding.tvDocName.setText(entity.getData().getDoctorName());
                                }
                                if (entity.getData().getJobTitle()!=null) {
                                    binding.tvMS.setText(entity.getData().getJobTitle());
                                }
                                if (entity.getData().getHospitalName()!=null && entity.getData().getDeptName()!=null) {
                                    binding.tvHosp.setText(entity.getData().getHospitalName() + " (" + entity.getData().getDeptName() + ")");
                                }
                                if (entity.getData().getSpecialty()!=null) {
                                    binding.tvDocJJ.setText("简介： "+entity.getData().getSpecialty());
                                }
                                if (entity.getData().getGoodAt()!=null) {
                                    binding.tvSC.setText("擅长： "+entity.getData().getGoodAt());
                                }
                                // Written to Constant because the pay click and rePAy read the
                                // price and application id from there, not from this response.
                                Constant.specialPrice = String.valueOf(entity.getData().getDiagPrice());
                                Constant.applyId = entity.getData().getId();
                                price = Integer.parseInt(ToolUtil.changeBranch(Constant.specialPrice));
                                Constant.strDesc = entity.getData().getDiseasesDesc();
                                binding.tvImgMoney.setText(Html.fromHtml("图文问诊费：<font color='#fe8181'>￥</font><font color='#fe8181'><big>"
                                        + Constant.specialPrice + "</big></font>"));
                                binding.tvDAMoney.setText(Html.fromHtml("就诊报告费：<font color='#fe8181'>￥</font><font color='#fe8181'><big>"
                                        + priceDA + "</big></font>"));
                                binding.tvTotal.setText(Html.fromHtml("￥<font color='#fe8181'><big><big><big>"
                                        + Constant.specialPrice + "</big></big></big></font>"));
                                String applyName = entity.getData().getApplyName();
                                // The labels are the same as in getApplyId. The difference is that
                                // the video case here sets the appointment-time row to GONE.
                                switch (applyName) {
                                    case "EXPERT_NORMAL":
                                        binding.tvImgMoney.setText(Html.fromHtml("图文问诊费：<font color='#fe8181'>￥</font><font color='#fe8181'><big>"
                                                + Constant.specialPrice + "</big></font>"));
                                        setVG(View.GONE);
                                        break;
                                    case "EXPERT_PHONE":
                                        binding.tvImgMoney.setText(Html.fromHtml("电话问诊费：<font color='#fe8181'>￥</font><font color='#fe8181'><big>"
                                                + Constant.specialPrice + "</big></font>"));
                                        setVG(View.VISIBLE);
                                        break;
                                    case "EXPERT_VIDEO":
                                        binding.tvImgMoney.setText(Html.fromHtml("视频问诊费：<font color='#fe8181'>￥</font><font color='#fe8181'><big>"
                                                + Constant.specialPrice + "</big></font>"));
                                        setVG(View.GONE);
                                        break;
                                }
                                // Formats the report fee, then the total, from the values just set
                                // in price and priceDA.
                                setBGPrice();
                                setTotalPrice();
                            } else {
                                toastFailure("服务器价格数据返回错误！");
                            }
                        } else {
                            toastFailure(entity.getMsg().substring(5));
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initListener and AnimLoadingUtil use its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_special_pay);
        View view = findViewById(R.id.anim_view_layout);
        animLoadingUtil = new AnimLoadingUtil(view, binding.myCons, this);
        initListener();
        id = getIntent().getLongExtra("id", 0);
        main = getIntent().getStringExtra("main");
        room = getIntent().getStringExtra("room");
        type = getIntent().getStringExtra("type");
        applyId = getIntent().getLongExtra("applyId", 0);
        orderNumber = getIntent().getLongExtra("orderNumber", 0);

        // WeChat is preselected, so the WeChat check image is the default state.
        paymentsPlatform = "WXPAY";

        // Registered here and removed again with removeCatchActivity in onDestroy.
        addCatchActivity(this);
        // The local path uses the fee values already in Constant. priceDA is still 0 at this
        // point, and initList adds to it and updates the labels.
        if (id != 0) {
            binding.tvDAMoney.setText(Html.fromHtml("就诊报告费：<font color='#fe8181'>￥</font><font color='#fe8181'><big>"
                    + priceDA + "</big></font>"));
            binding.tvTotal.setText(Html.fromHtml("￥<font color='#fe8181'><big><big><big>"
                    + Constant.specialPrice + "</big></big></big></font>"));
            String applyName = Constant.applyName;
            // Same label and appointment-row choice as the server loaders, driven by
            // Constant.applyName chosen on earlier screens.
            switch (applyName) {
                case "EXPERT_NORMAL":
                    binding.tvImgMoney.setText(Html.fromHtml("图文问诊费：<font color='#fe8181'>￥</font><font color='#fe8181'><big>"
                            + Constant.specialPrice + "</big></font>"));
                    setVG(View.GONE);
                    break;
                case "EXPERT_PHONE":
                    binding.tvImgMoney.setText(Html.fromHtml("电话问诊费：<font color='#fe8181'>￥</font><font color='#fe8181'><big>"
                            + Constant.specialPrice + "</big></font>"));
                    setVG(View.VISIBLE);
                    break;
                case "EXPERT_VIDEO":
                    binding.tvImgMoney.setText(Html.fromHtml("视频问诊费：<font color='#fe8181'>￥</font><font color='#fe8181'><big>"
                            + Constant.specialPrice + "</big></font>"));
                    setVG(View.VISIBLE);
                    break;
            }
            // price must be set before initList, because initList ends with setTotalPrice, which
            // adds price to priceDA.
            price = Integer.parseInt(ToolUtil.changeBranch(Constant.specialPrice));
            initList();
        }
        if (!TextUtils.isEmpty(type) && type.equals("video")) {
            // A 300000 ms countdown with 1000 ms ticks that writes into tvPay. The pay click
            // parses that text into roomTime.
            timer = new PeterTimeCountRefresh(300000, 1000, binding.tvPay);
            //5分钟倒计时
            timer.start();
        }

        specialDiagPayActivity = this;
        //对象存储
        mService = OssService.getHeadOssService(Constant.userId);
    }

    /**
     * Builds one row per report in Constant.contentDB and adds the paid-for ones to priceDA. It
     * tags each row and its delete icon with the report id so the delete branch of onClick can
     * match them. With no reports, the report section is hidden and the fee labels are left as
     * onCreate set them.
     */
    private void initList() {
        if (Constant.contentDB != null && Constant.contentDB.size() > 0) {
            for (int i = 0; i < Constant.contentDB.size(); i++) {
                View view = LayoutInflater.from(SpecialPayActivity.this).inflate(R.layout.item_fs_delete, binding.llFS, false);
                TextView tvName = ((TextView) view.findViewById(R.id.tvName));
                tvName.setText(Constant.contentDB.get(i).getSuffererName());
                ImageView imgFSDelete = view.findViewById(R.id.imgFSDelete);
                imgFSDelete.setVisibility(View.GONE);
                TextView tvHosp = ((TextView) view.findViewById(R.id.tvHosp));
                tvHosp.setText(Constant.contentDB.get(i).getHospitalName());
                TextView tvDesc = ((TextView) view.findViewById(R.id.tvDesc));
                tvDesc.setText("检查： " + Constant.contentDB.get(i).getTreateName());
                TextView tvTag = ((TextView) view.findViewById(R.id.tvTag));
                tvTag.setText(Constant.contentDB.get(i).getReportTag());
                TextView tvTime = ((TextView) view.findViewById(R.id.tvTime));
                // These rows show minutes only (getTimeOfyMdHm), while the server-loaded rows use
                // the format with seconds.
                tvTime.setText(TimeUtils.getTimeOfyMdHm(Constant.contentDB.get(i).getInspectionTime()));
                if (Constant.contentDB.get(i).isNeedPay()){
                    priceDA = priceDA + Constant.contentDB.get(i).getReportPrice();
                }
                fsViewList.add(view);
                binding.llFS.addView(view);

                // Indexing fsViewList by i works because the list starts empty and gains exactly
                // one view per loop step. It would not hold if initList ran twice.
                fsViewList.get(i).findViewById(R.id.imgFSDelete).setTag(Constant.contentDB.get(i).getId());
                fsViewList.get(i).findViewById(R.id.imgFSDelete).setOnClickListener(this);
                fsViewList.get(i).setTag(Constant.contentDB.get(i).getId());
            }
            // Formats the report fee and the total once, after all reports have been summed.
            setBGPrice();
            setTotalPrice();
        } else {
            binding.tvDA.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (id != 0) {
            binding.tvDesc.setText("病情描述：" + Constant.strDesc);
            binding.tvName.setText(Constant.digName);
            binding.tvAgeAndSex.setText(IdCardUtils.getSex(Constant.strDigIdCard) + " " + IdCardUtils.getAge(Constant.strDigIdCard) + "岁");
            binding.tvYTime.setText("预约时间: " + Constant.strTime);
            setLocalImgAdapter(Constant.imgList);
            // Constant.strTime is expected to look like "Y-M-D HH:mm-HH:mm", which splitting on
            // "-" turns into [Y, M, "D HH:mm", "HH:mm"]. temp rebuilds "Y-M-D HH:mm:00" as the
            // start. temp2 takes D alone from the third part and appends the last part to give the
            // end. With any other part count, startTime and endTime keep their previous values.
            String[] splits = Constant.strTime.split("-");
            LogUtil.e("startTime:  " + splits.length + "    strTime:   " + Constant.strTime);
            if (splits.length == 4) {
                String temp = splits[0] + "-" + splits[1] + "-" + splits[2] + ":" + "00";
                String[] str = splits[2].split(" ");
                String temp2 = splits[0] + "-" + splits[1] + "-" + str[0] + " " + splits[3] + ":" + "00";
                startTime = ToolUtil.getTime(temp);
                endTime = ToolUtil.getTime(temp2);
                LogUtil.e("strStartTime=====:   " + temp);
                LogUtil.e("strEndTime=====:   " + temp2);
                LogUtil.e("startTime:   " + startTime);
                LogUtil.e("endTime:   " + endTime);
            }
            // Doctor details on this path come from Constant.docInfo rather than from a server
            // response.
            setDocInfo();
        } else {
            // startWXPay sets orderNumber to 0, so returning here from payment does not reload the
            // application.
            if (applyId != 0 && orderNumber != 0) {
                if (!TextUtils.isEmpty(room)){
                    getRoomApplyId(applyId);
                }else {
                    getApplyId(applyId);
                }
            }
        }
    }

    //设置图片预览adapter
    private void setImgAdapter(List<String> imgList) {
        // Shows the server image names in a five-column grid. The spacing decoration is added only
        // when the recycler has none, because decorations persist across adapter swaps and would
        // otherwise stack on each call.
        imgPreViewAdapter = new ImgPreViewAdapter(imgList, this);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false);
        layoutManager.setAutoMeasureEnabled(true);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.setHasFixedSize(true);
        binding.recycler.setNestedScrollingEnabled(false);
        int spacingOne = 10;
        if (binding.recycler.getItemDecorationCount() == 0) {
            binding.recycler.addItemDecoration(new GridSpacingItemDecoration(5, spacingOne, false));
        }
        binding.recycler.setAdapter(imgPreViewAdapter);
    }

    //设置图片预览adapter
    private void setLocalImgAdapter(List<ImgBean> imgList) {
        // Same grid setup as setImgAdapter, but for local ImgBean entries from Constant.imgList.
        imgPreViewLocalAdapter = new ImgPreViewLocalAdapter(imgList, this);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false);
        layoutManager.setAutoMeasureEnabled(true);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.setHasFixedSize(true);
        binding.recycler.setNestedScrollingEnabled(false);
        int spacingOne = 10;
        if (binding.recycler.getItemDecorationCount() == 0) {
            binding.recycler.addItemDecoration(new GridSpacingItemDecoration(5, spacingOne, false));
        }
        binding.recycler.setAdapter(imgPreViewLocalAdapter);
    }

    @Override
    public void onImgContentClick(View view, int position) {
        //查看大图
        showBigPhoto("https://icons.clinic.example/" + imgPreViewAdapter.getImgList().get(position));
    }

    @Override
    public void onImgLocalContentClick(View view, int position) {
        // Reads the tapped entry from Constant.imgList by position. It relies on that list being
        // the same one given to the local adapter in onResume.
        showLocalBigPhoto(Constant.imgList.get(position));
    }

    /**
     * 加载图片dialog
     *
     * @param imgUrl
     */
    private void showBigPhoto(String imgUrl) {
        // Opens a full-screen dialog with a zoomable view and loads the URL into it. The progress
        // bar is hidden on success and on failure, and tapping the image dismisses the dialog.
        View view = View.inflate(this, R.layout.window_show_bigpic, null);
        img = view.findViewById(R.id.window_show_pic_img);
        pb = view.findViewById(R.id.window_show_pic_pb);
        dialog = new Dialog(this, R.style.big_picture);//dialog样式
        dialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));//设置dialog布局
        Window window = dialog.getWindow();
        // 添加动画
        window.setWindowAnimations(R.style.popwin_anim_style2);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = getWindowManager().getDefaultDisplay().getHeight(); // 新位置Y坐标
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = WindowManager.LayoutParams.MATCH_PARENT; // 高度
        dialog.onWindowAttributesChanged(lp);
        // Touching outside does not close the dialog. The image click listener below is the
        // in-screen way to close it.
        dialog.setCanceledOnTouchOutside(false);//点击外部不消失
        // Both memory and network caching are skipped, so every opening fetches the image again.
        Picasso.with(this)
                .load(imgUrl)
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .networkPolicy(NetworkPolicy.NO_CACHE)
                .into(img, new Callback() {
                    @Override
                    public void onSuccess() {
                        pb.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError() {
                        pb.setVisibility(View.GONE);
                        toast("图片加载失败");
                    }
                });
        dialog.show();//显示dialog
        // Reads the dialog field, which is always the most recently created dialog.
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * 加载本地图片dialog
     *
     * @param imgBean
     */
    private void showLocalBigPhoto(ImgBean imgBean) {
        // Same dialog as showBigPhoto, but the image comes from a local path through Glide.
        View view = View.inflate(this, R.layout.window_show_bigpic, null);
        img = view.findViewById(R.id.window_show_pic_img);
        pb = view.findViewById(R.id.window_show_pic_pb);
        dialog = new Dialog(this, R.style.big_picture);//dialog样式
        dialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));//设置dialog布局
        Window window = dialog.getWindow();
        // 添加动画
        window.setWindowAnimations(R.style.popwin_anim_style2);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = getWindowManager().getDefaultDisplay().getHeight(); // 新位置Y坐标
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = WindowManager.LayoutParams.MATCH_PARENT; // 高度
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(false);//点击外部不消失
        Glide.with(this)
                .load(imgBean.getPath().startsWith("content://")
                        && !imgBean.getMedia().isCut()
                        && !imgBean.getMedia().isCompressed()
                        ? (Object) Uri.parse(imgBean.getPath())
                        : (Object) imgBean.getPath())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        pb.setVisibility(View.GONE);
                        toast("图片加载失败");
                        // Returning false from both callbacks lets Glide carry on with its own
                        // handling of the target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        pb.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(img);

        dialog.show();//显示dialog
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * 设置医生信息
     */
    private void setDocInfo() {
        // Loads the doctor avatar as RGB_565 with a placeholder. Each text field is set only when
        // its value is non-null, so null fields keep whatever text the layout or an earlier call
        // gave them.
        if (!TextUtils.isEmpty(Constant.docInfo.getIconUrl())) {
            Picasso.with(this)
                    .load("https://icons.clinic.example/" + Constant.docInfo.getIconUrl())
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .config(Bitmap.Config.RGB_565)
                    .placeholder(R.drawable.img_default_doctor)
                    .into(binding.imgHead);
        }
        if (Constant.docInfo.getName()!=null){
            binding.tvDocName.setText(Constant.docInfo.getName());
        }
        if (Constant.docInfo.getJobTitle()!=null) {
            binding.tvMS.setText(Constant.docInfo.getJobTitle());
        }
        if (Constant.docInfo.getHospitalName()!=null && Constant.docInfo.getDeptName()!=null) {
            binding.tvHosp.setText(Constant.docInfo.getHospitalName() + " (" + Constant.docInfo.getDeptName() + ")");
        }
        if (Constant.docInfo.getSpecialty()!=null) {
            binding.tvDocJJ.setText("简介： "+Constant.docInfo.getSpecialty());
        }
        if (Constant.docInfo.getGoodAt()!=null) {
            binding.tvSC.setText("擅长： "+Constant.docInfo.getGoodAt());
        }
        Constant.docInfo.getDiagCostSetEntity();
    }

    /**
     * Builds a WeChat PayReq from the server-signed order fields and sends it to the WeChat app.
     * The app id must be the same one the server signed for. The packageValue is the fixed
     * "Sign=WXPay" value that the WeChat app-pay request uses.
     */
    private void startWXPay(WxPayBean dataBean) {
        //第一步（获取appid）
        IWXAPI api = WXAPIFactory.createWXAPI(this, WXAKEY);
        api.registerApp(WXAKEY);
        PayReq request = new PayReq();
        request.appId = WXAKEY;
        request.partnerId = dataBean.getMchId();
        request.prepayId = dataBean.getPrepayId();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = dataBean.getNonceStr();
        request.timeStamp = dataBean.getTimeStamp();
        request.sign = dataBean.getSign();
        api.sendReq(request);
        Constant.diagType = "diagSpecialist";
        // Zeroing the order number keeps onResume from reloading the application when the user
        // comes back from WeChat. rePAy reads the number from the intent again, so it is not lost.
        orderNumber = 0;
    }

    /**
     * Only these four views get this class as their click listener here. The report delete icons
     * are wired in initList.
     */
    private void initListener() {
        binding.tvPay.setOnClickListener(this);
        //返回键
        binding.imgBack.setOnClickListener(this);
        //微信
        binding.imgWXCheck.setOnClickListener(this);
        //支付宝
        binding.imgZfbCheck.setOnClickListener(this);
    }

    //判断手机是否安装微信
    public boolean isWxAppInstalled(Context context) {
        // Builds an API instance without an app id, registers WXAKEY, and asks whether the WeChat
        // app is present.
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp(WXAKEY);
        return api.isWXAppInstalled();
    }

    /**
     * 提交支付订单
     *
     * @param applyId
     * @param paymentsPlatform
     * @param price
     * @param docId
     */
    private void PAy(long applyId, String paymentsPlatform, int price, long docId, String orderTyp, int endTime) {
        // Posts a JSON array of orders and, on code 0 with data, starts WeChat payment. The first
        // element is the consultation order, and one REPORT order with its primaryKey follows for
        // each paid-for report in Constant.contentDB. For example, a consultation plus two
        // paid-for reports sends three objects.
        animLoadingUtil.startAnim("确认支付信息...");
        JSONArray list = new JSONArray();
        JSONObject object = new JSONObject();
        object.put("payEndTime",endTime);
        object.put("applyId", applyId);
        object.put("paymentsPlatform", paymentsPlatform);
        object.put("price", price);
        object.put("payOrderType", orderTyp);
        // A docId of 0 leaves handlerId out of the consultation order.
        if (docId != 0) {
            object.put("handlerId", docId);
        }
        object.put("appType","ANDROID");
        list.add(object);
        if (Constant.contentDB.size() > 0) {
            for (int i = 0; i < Constant.contentDB.size(); i++) {
                if (Constant.contentDB.get(i).isNeedPay()) {
                    JSONObject object2 = new JSONObject();
                    object2.put("applyId", 0);
                    object2.put("paymentsPlatform", paymentsPlatform);
                    object2.put("price", Constant.contentDB.get(i).getReportPrice());
                    object2.put("primaryKey", Constant.contentDB.get(i).getPrimaryKey());
                    object2.put("payOrderType", "REPORT");
                    object2.put("appType","ANDROID");
                    list.add(object2);
                }
            }
        }
        // The array is sent as a raw JSON body rather than as form fields.
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), list.toJSONString());
        MyRetrofit.getRetrofit(FORM).create(IPayInterface.class).Pay(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity<WxPayBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.i("LogInterceptor", "链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntity<WxPayBean> baseEntity) {
                        // A non-zero code shows the server message without its first five
                        // characters. onComplete still stops the loading animation after onNext.
                        if (baseEntity.getCode() == 0) {
                            if (baseEntity.getData() != null) {
                                //拉起微信支付
                                startWXPay(baseEntity.getData());
                            } else {
                                toastFailure("生成表单id失败！");
                            }
                        } else {
                            toastFailure(baseEntity.getMsg().substring(5));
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
    /**
     * Creates a video consultation form from Constant state plus the parsed time window. It takes
     * the first returned applyId, stores it in Constant, and passes it to PAy as a DIAG_ROOM order
     * with roomTime as the pay end time.
     */
    private void getRoom(int price) {
        animLoadingUtil.startAnim("获取表单信息...");
        JSONObject object = new JSONObject();
        object.put("userId", Constant.userId);
        object.put("treaterId", Constant.userId);
        object.put("treater", Constant.userName);
        object.put("doctorId", id);
        object.put("doctorName", Constant.docInfo.getName());
        object.put("archiveIds", "");
        if (Constant.UserInfo != null && !TextUtils.isEmpty(Constant.UserInfo.getIconUrl())) {
            object.put("iconUrl", Constant.UserInfo.getIconUrl());
        }
        // Joins the report keys with ";" and drops the trailing separator. For example, keys 11
        // and 12 become "11;12". The substring runs only when at least one key was appended.
        StringBuffer reportBuffer = new StringBuffer();
        if (Constant.contentDB.size() > 0) {
            for (ReportInfoBean bean : Constant.contentDB) {
                reportBuffer.append(bean.getPrimaryKey());
                reportBuffer.append(";");
            }
            object.put("reportIds", reportBuffer.toString().substring(0, reportBuffer.toString().length() - 1));
        }
        object.put("diseasesDesc", Constant.strDesc);
        object.put("diagResult", "");
        object.put("treatSuggest", "");
        object.put("startTime", startTime);
        object.put("endTime", endTime);
        object.put("userPhone", Constant.phone);
        object.put("diagPrice", price);
        object.put("scheduleId", Constant.scheduleId);
        object.put("scheduleSonId", Constant.scheduleSonId);
        object.put("idCard", Constant.IDCard);
        object.put("applyName", "EXPERT_VIDEO");
        object.put("wayType","VIDEO");
        // Constant.imgNameList holds the object names set by upLoadIMg, joined the same way as
        // reportIds.
        if (Constant.imgNameList.size() > 0) {
            StringBuffer secBuffer = new StringBuffer();
            for (int i = 0; i < Constant.imgNameList.size(); i++) {
                secBuffer.append(Constant.imgNameList.get(i));
                secBuffer.append(";");
            }
            object.put("treaterImg", secBuffer.toString().substring(0, secBuffer.toString().length() - 1));
        }
        LogUtil.e("视频问诊获取表单ID: " + object.toString());
        MyRetrofit.getRetrofit(FORM).create(IBusinessInterface.class).room(MyRetrofit.getBody(object))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FormInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtil.i("LogInterceptor 链接开始   ");
                    }

                    @Override
                    public void onNext(FormInfo formInfo) {
                        if (formInfo.getData() != null) {
                            for (int i = 0; i < formInfo.getData().size(); i++) {
                                LogUtil.i("表单ID返回   " + formInfo.getData().get(i).getApplyId());
                            }
                        }
                        // Only the first returned form id is used, even though the loop above logs
                        // every id in the list.
                        if (formInfo.getCode() == 0) {
                            if (formInfo.getData() != null && formInfo.getData().size() > 0) {
                                Constant.applyId = formInfo.getData().get(0).getApplyId();
                                PAy(Constant.applyId, paymentsPlatform, price, id, "DIAG_ROOM",roomTime);
                            } else {
                                toastFailure("生成表单id失败！");
                            }
                        } else {
                            toastFailure(formInfo.getMsg().substring(5));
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
    /**
     * 获取表单信息
     */
    private void getBusinessForm(int price) {
        // Creates an expert consultation form for the kind in Constant.applyName. It stores the
        // first returned applyId in Constant and passes it to PAy as a DIAG_EXPERT order with a
        // pay end time of 0.
        animLoadingUtil.startAnim("获取表单信息...");
        JSONObject object = new JSONObject();
        object.put("treaterId", Constant.userId);
        object.put("doctorId", id);
        object.put("treater", Constant.userName);
        object.put("userPhone", Constant.phone);
        object.put("idCard", Constant.IDCard);
        object.put("diseasesDesc", Constant.strDesc);
        object.put("diagPrice", price);
        if (Constant.UserInfo != null && !TextUtils.isEmpty(Constant.UserInfo.getIconUrl())) {
            object.put("iconUrl", Constant.UserInfo.getIconUrl());
        }
        StringBuffer reportBuffer = new StringBuffer();
        if (Constant.contentDB.size() > 0) {
            for (ReportInfoBean bean : Constant.contentDB) {
                reportBuffer.append(bean.getPrimaryKey());
                reportBuffer.append(";");
            }
            object.put("reportIds", reportBuffer.toString().substring(0, reportBuffer.toString().length() - 1));
        }
        object.put("applyName", Constant.applyName);
        object.put("scheduleId", Constant.scheduleId);
        // The schedule slot goes out as timeZonesId here, whereas getRoom sends the same Constant
        // value as scheduleSonId.
        object.put("timeZonesId", Constant.scheduleSonId);
        // Only phone and video consultations carry the appointment window. Image-text forms omit
        // startTime and endTime.
        if (Constant.applyName.equals("EXPERT_PHONE") | Constant.applyName.equals("EXPERT_VIDEO")) {
            object.put("startTime", startTime);
            object.put("endTime", endTime);
            LogUtil.e("startTime   22222:   "+startTime);
            LogUtil.e("endTime   22222:   "+endTime);
        }
        if (Constant.imgNameList.size() > 0) {
            StringBuffer secBuffer = new StringBuffer();
            for (int i = 0; i < Constant.imgNameList.size(); i++) {
                secBuffer.append(Constant.imgNameList.get(i));
                secBuffer.append(";");
            }
            object.put("treaterImg", secBuffer.toString().substring(0, secBuffer.toString().length() - 1));
        }
        LogUtil.e("参数: " + Constant.applyName);
        LogUtil.e("获取表单ID: " + object.toString());
        MyRetrofit.getRetrofit(FORM).create(IBusinessInterface.class).saveForm(MyRetrofit.getBody(object))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FormInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtil.i("LogInterceptor 链接开始   ");
                    }

                    @Override
                    public void onNext(FormInfo formInfo) {
                        if (formInfo.getData() != null) {
                            for (int i = 0; i < formInfo.getData().size(); i++) {
                                LogUtil.i("表单ID返回   " + formInfo.getData().get(i).getApplyId());
                            }
                        }
                        if (formInfo.getCode() == 0) {
                            if (formInfo.getData() != null && formInfo.getData().size() > 0) {
                                Constant.applyId = formInfo.getData().get(0).getApplyId();
                                // PAy starts its own loading animation, and this request's
                                // onComplete then stops the shared animation.
                                PAy(Constant.applyId, paymentsPlatform, price, id, "DIAG_EXPERT", 0);
                            } else {
                                toastFailure("生成表单id失败！");
                            }
                        } else {
                            toastFailure(formInfo.getMsg().substring(5));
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
    public void onClick(View v) {
        if (AntiShake.check(v.getId())) {    //判断是否多次点击
            return;
        }
        switch (v.getId()) {
            case R.id.imgBack: //返回键
                onBackPressed();
                break;
            // Removes every row whose tag equals the clicked report id. The index steps back after
            // each removal so the element shifted into place is checked too. It then drops the
            // matching report from Constant.contentDB, takes its price off priceDA if it was
            // paid-for, and redraws all three fee labels.
            case R.id.imgFSDelete:
                for (int i = 0; i < fsViewList.size(); i++) {
                    if ((long) v.getTag() == (long) fsViewList.get(i).getTag()) {
                        binding.llFS.removeView(fsViewList.get(i));
                        fsViewList.remove(i);
                        i--;
                    }
                }
                for (int i = 0; i < Constant.contentDB.size(); i++) {
                    if (Constant.contentDB.get(i).getId() == (long) v.getTag()) {
                        ReportInfoBean dicArray = Constant.contentDB.get(i);
                        if (dicArray.isNeedPay()) {
                            priceDA = priceDA - dicArray.getReportPrice();
                        }
                        Constant.contentDB.remove(dicArray);
                    }
                }
                if (Constant.contentDB.size() == 0) {
                    binding.tvDA.setVisibility(View.GONE);
                } else {
                    binding.tvDA.setVisibility(View.VISIBLE);
                }
                setBGPrice();
                // Reformats the consultation fee with MoneyUtil, which replaces the raw
                // specialPrice label set by onCreate or the loaders.
                setJCPrice();
                setTotalPrice();
                break;
            case R.id.imgUpdateInfo: //更多信息
                SpecialistDiagActivity.action(this, "pay");
                break;
            case R.id.imgWXCheck: //微信
                paymentsPlatform = "WXPAY";
                binding.imgWXCheck.setImageResource(R.mipmap.ic_pay_ck_yes);
                binding.imgZfbCheck.setImageResource(R.mipmap.ic_pay_ck_no);
                break;
            case R.id.imgZfbCheck: //支付宝
                paymentsPlatform = "ALIPAY";
                binding.imgZfbCheck.setImageResource(R.mipmap.ic_pay_ck_yes);
                binding.imgWXCheck.setImageResource(R.mipmap.ic_pay_ck_no);
                break;
            case R.id.tvPay://立即问诊
                // The checks run in this order: description, price, platform, and the Alipay
                // block. The first one that fails stops the click.
                if (TextUtils.isEmpty(binding.tvDesc.getText())) {
                    toastFailure("请填写病情描述");
                    return;
                }
                if (price == 0) {
                    toastFailure("请选择问诊价格");
                    return;
                }
                if (paymentsPlatform.equals("")) {
                    toast("请选择支付方式！！");
                    return;
                }
                if (paymentsPlatform.equals("ALIPAY")) {
                    toast("即将开放！");
                    return;
                }
                // Recomputed from Constant.specialPrice just before ordering so the latest stored
                // price is charged.
                price = Integer.parseInt(ToolUtil.changeBranch(Constant.specialPrice));
                if (!TextUtils.isEmpty(type) && type.equals("video")) {
                    // Parses the countdown text on tvPay. When the text is "支付", the click does
                    // nothing. Otherwise the code drops the first six characters and splits on
                    // "分". For example, a tail of "4分30秒" gives 4*60 + 30 = 270 seconds, and
                    // "0分45秒" gives 45.
                    String strTime = binding.tvPay.getText().toString();
                    if (strTime.equals("支付")){
                        return;
                    }
                    String[] timeString =  strTime.substring(6).split("分");
                    if (!timeString[0].equals("0")){
                        roomTime = Integer.parseInt(timeString[0])*60+Integer.parseInt(timeString[1].substring(0,timeString[1].length()-1));
                    }else {
                        roomTime = Integer.parseInt(timeString[1].substring(0,timeString[1].length()-1));
                    }

                    // With a single image entry, upLoadIMg would collect no paths because its else
                    // branch skips the last entry. So the form is created directly.
                    if (Constant.imgList.size() == 1) {
                        getRoom(price);
                    } else {
                        upLoadIMg();
                    }
                } else {
                    // Both ids at 0 means a new order. Otherwise an existing application is paid
                    // again.
                    if (applyId == 0 && orderNumber == 0) {
                        if (Constant.imgList.size() == 1) {
                            getBusinessForm(price);
                        } else {
                            upLoadIMg();
                        }
                    } else {
                        rePAy(applyId, paymentsPlatform, price);
                    }
                }
                break;
        }
    }

    /**
     * Pays again for an existing order. The body carries the intent's orderNumber and a
     * createOrderDTOList with one DIAG_EXPERT order plus a REPORT order for each server report
     * whose buy status is "NOTPURCHASDF". Unlike PAy, these report orders carry no primaryKey.
     */
    private void rePAy(long applyId, String paymentsPlatform, int price) {
        animLoadingUtil.startAnim("确认支付信息...");
        JSONObject object = new JSONObject();
        JSONArray orderArray = new JSONArray();
        // The orderNumber field may already be 0 after an earlier startWXPay, so the value is read
        // from the intent instead.
        object.put("orderNumber", getIntent().getLongExtra("orderNumber", 0));
        Constant.applyId = applyId;
        JSONObject object1 = new JSONObject();
        object1.put("applyId", applyId);
        object1.put("paymentsPlatform", paymentsPlatform);
        object1.put("price", price);
        object1.put("payOrderType", "DIAG_EXPERT");
        object1.put("appType","ANDROID");
        orderArray.add(object1);
        if (dicom != null && dicom.size() > 0) {
            for (DiagFromIdBean.ReportBean reportBean : dicom) {
                if (reportBean.getBuyStatus().equals("NOTPURCHASDF")) {
                    JSONObject object2 = new JSONObject();
                    object2.put("applyId", 0);
                    object2.put("paymentsPlatform", paymentsPlatform);
                    object2.put("price", reportBean.getReportPrice());
                    object2.put("payOrderType", "REPORT");
                    object2.put("appType","ANDROID");
                    orderArray.add(object2);
                }
            }
        }
        object.put("createOrderDTOList", orderArray);
        MyRetrofit.getRetrofit(FORM).create(IPayInterface.class).rePay(MyRetrofit.getBody(object))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity<WxPayBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtil.i("LogInterceptor 链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntity<WxPayBean> baseEntity) {
                        if (baseEntity.getCode() == 0) {
                            if (baseEntity.getData() != null) {
                                //拉起微信支付
                                startWXPay(baseEntity.getData());
                            } else {
                                toastFailure("生成表单id失败！");
                            }
                        } else {
                            toastFailure(baseEntity.getMsg().substring(5));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        animLoadingUtil.finishAnim();
                        toastFailure(getString(R.string.network_error));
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
    protected void onDestroy() {
        super.onDestroy();
        Constant.AnswerDocInfo = null;
        removeCatchActivity(this);
        if (timer != null){
            timer.cancel();
        }
        if (specialDiagPayActivity == this) {
            specialDiagPayActivity = null;
        }
        disposables.dispose();
    }

    /**
     * Last computed sum of all fee parts, in the same integer units as price.
     */
    private int priceTotal = 0;

    private void setTotalPrice() {
        // For example, price 2000 and priceDA 500, with priceJYDoc and priceJY at 0, gives 2500.
        // That value is then passed to MoneyUtil.changeF2Y for display.
        priceTotal = price + priceJYDoc + priceJY + priceDA;
        binding.tvTotal.setText(Html.fromHtml("￥<font color='#fe8181'><big><big><big>"
                + MoneyUtil.changeF2Y(Long.valueOf(Long.parseLong(String.valueOf(priceTotal)))) + "</big></big></big></font>"));
    }

    private int priceJY = 0;
    private int priceFSDoc = 0;
    private int priceFSDocDJ = 0;
    private int priceJYDoc = 0;

    /**
     * Shows the report fee as priceDA plus priceJY, formatted through MoneyUtil.changeF2Y.
     */
    private void setBGPrice() {
        binding.tvDAMoney.setText(Html.fromHtml("就诊报告费：<font color='#fe8181'>￥</font><font color='#fe8181'><big>"
                + MoneyUtil.changeF2Y(Long.valueOf(Long.parseLong(String.valueOf(priceDA + priceJY)))) + "</big></font>"));
    }

    /**
     * The label follows Constant.applyName. Any value other than phone or video gets the
     * image-text label.
     */
    private void setJCPrice() {
        String label = "图文问诊费：";
        if ("EXPERT_PHONE".equals(Constant.applyName)) {
            label = "电话问诊费：";
        } else if ("EXPERT_VIDEO".equals(Constant.applyName)) {
            label = "视频问诊费：";
        }
        binding.tvImgMoney.setText(Html.fromHtml(label + "<font color='#fe8181'>￥</font><font color='#fe8181'><big>"
                + MoneyUtil.changeF2Y(Long.valueOf(Long.parseLong(String.valueOf(price)))) + "</big></font>"));
    }

    /**
     * 上传图片方法
     */
    private void upLoadIMg() {
        // Uploads the picked images and then creates the form for the current flow.
        // Constant.imgNameList is rebuilt here, so the form sends exactly these object names. When
        // the list has five entries and the last has type 0, all five are uploaded. Otherwise
        // every entry but the last is uploaded, so three entries give two uploads, named with
        // indexes 0 and 1.
        animLoadingUtil.startAnim("图片上传中，请稍后...");
        List<String> paths = new ArrayList<>();
        Constant.imgNameList = new ArrayList<>();
        if (Constant.imgList.size() == 5 && Constant.imgList.get(Constant.imgList.size() - 1).getType() == 0) {
            for (int i = 0; i < Constant.imgList.size(); i++) {
                paths.add(Constant.imgList.get(i).getPath());
                // Each name joins the user id, Constant.strDigIdCard, the current millisecond time
                // and the loop index, so names within one batch differ by index.
                Constant.imgNameList.add("patient/" + Constant.userId + "/" + Constant.strDigIdCard + System.currentTimeMillis() + i + ".png");
            }
        } else {
            for (int i = 0; i < Constant.imgList.size() - 1; i++) {
                paths.add(Constant.imgList.get(i).getPath());
                Constant.imgNameList.add("patient/" + Constant.userId + "/" + Constant.strDigIdCard + System.currentTimeMillis() + i + ".png");
            }
        }
        mService.asyncPutImage(Constant.imgNameList, paths, new OssService.MyCallBack() {
            @Override
            public void success() {
                // Switches to the UI thread before finishing the animation and starting the form
                // request, because both touch views.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        animLoadingUtil.finishAnim();
                        if (!TextUtils.isEmpty(type) && type.equals("video")){
                            // The form request sends the names just uploaded, so it starts only
                            // after the whole batch has succeeded.
                            getRoom(price);
                        }else {
                            getBusinessForm(price);
                        }
                    }
                });
            }

            @Override
            public void fail(String failReason) {
                // On failure the animation is stopped and a toast is shown, and no form is
                // created.
                animLoadingUtil.finishAnim();
                toast("头像上传失败");
            }

            @Override
            public void onProgress(String path, int progress) {
            }
        });
    }

}
