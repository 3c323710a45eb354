/*
 * Shows the payment page of a fast image-and-text consultation and starts a WeChat payment for it.
 * The consultation is either a new request built from shared Constant state or an existing order
 * named by the orderNumber and applyId extras. onCreate draws the chosen reports, then getPrice
 * loads the two price tiers, and its success either loads the existing order through getapplyId or
 * shows the locally picked images. Tapping pay checks the input; a new request then runs through
 * upLoadIMg (when there are images), getBusinessForm and PAy, while an existing order goes through
 * rePAy, and both end in startWXPay. price and priceFS hold the consultation and report fees, and
 * the set*Price methods redraw the labels from them after each change.
 */
package com.zenterix.zyd.master.ui.activity.fast_diag;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.PhotoView;
import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.MyApplication;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.adapter.version_two.ImgPreViewAdapter;
import com.zenterix.zyd.master.adapter.version_two.ImgPreViewLocalAdapter;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.bean.BaseEntity;
import com.zenterix.zyd.master.bean.FastPayBean;
import com.zenterix.zyd.master.bean.FastRespBean;
import com.zenterix.zyd.master.bean.FormInfo;
import com.zenterix.zyd.master.bean.ImgBean;
import com.zenterix.zyd.master.bean.ReportInfoBean;
import com.zenterix.zyd.master.bean.WxPayBean;
import com.zenterix.zyd.master.databinding.ActivityFastDiagPayBinding;
import com.zenterix.zyd.master.network.IBusinessInterface;
import com.zenterix.zyd.master.network.IPayInterface;
import com.zenterix.zyd.master.network.IUserInterface;
import com.zenterix.zyd.master.network.MyRetrofit;
import com.zenterix.zyd.master.util.AnimLoadingUtil;
import com.zenterix.zyd.master.util.IdCardUtils;
import com.zenterix.zyd.master.util.LogUtil;
import com.zenterix.zyd.master.util.MoneyUtil;
import com.zenterix.zyd.master.util.ScreenAdaptationUtil;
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
import com.zenterix.zyd.master.util.ToolUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

//详情--》支付
public class FastDiagPayActivity extends BaseActivity implements View.OnClickListener, ImgPreViewAdapter.MyChildClickListener, ImgPreViewLocalAdapter.MyChildClickListener {

    ActivityFastDiagPayBinding binding;
    /**
     * Row views inflated by initList, one per Constant.contentDB entry in the same order; each row
     * and its delete icon carry the report id as tag so the delete case in onClick can find the
     * row to remove.
     */
    List<View> fsViewList = new ArrayList<>();

    private int price = 0;//问诊费
    private int priceDA = 0;


    /**
     * Payment platform code sent to the server; onCreate sets WXPAY and the two platform check
     * images switch it between WXPAY and ALIPAY.
     */
    private String paymentsPlatform = "";
    private ImgPreViewAdapter imgPreViewAdapter;
    private ImgPreViewLocalAdapter imgPreViewLocalAdapter;
    /**
     * applyId and orderNumber come from the launching intent and default to 0; when both are
     * non-zero the page works on an existing order, otherwise it builds a new one.
     */
    private long applyId;
    private long orderNumber;
    List<Long> applyIdList = new ArrayList<>();
    /**
     * Sum of the prices of the shown reports that need payment; initList and getapplyId add to it
     * and deleting a report row takes that report's price back out.
     */
    private int priceFS = 0;
    private int priceJY = 0;
    private int priceFSDoc = 0;
    private int priceFSDocDJ = 0;
    private int priceJYDoc = 0;
    /**
     * Last computed total of price, priceJYDoc, priceJY and priceFS; in this class only price and
     * priceFS are ever changed, the other two parts stay 0.
     */
    private int priceTotal = 0;
    private String payOrderType;
    private String appType;

    /**
     * Starts this page for an existing order; both ids travel as intent extras that onCreate reads
     * back.
     */
    public static void action(Activity activity, long orderNumber, long applyId) {
        Intent intent = new Intent(activity, FastDiagPayActivity.class);
        intent.putExtra("orderNumber", orderNumber);
        intent.putExtra("applyId", applyId);
        activity.startActivity(intent);
    }

    public AnimLoadingUtil animLoadingUtil;
    /**
     * The two tier values split from the price text in getPrice, for example "19-39" gives ["19",
     * "39"]; it stays null when the text has no dash.
     */
    String[] strings;
    /**
     * Dialog, progress bar and photo view of the most recent full-size image preview; each preview
     * call replaces all three, and the load callbacks use whichever are current.
     */
    Dialog dialog;
    ProgressBar pb;
    PhotoView img;
    /**
     * OSS client for Constant.userId, created in onCreate and used by upLoadIMg to store the
     * picked images.
     */
    OssService mService;
    /**
     * Reports of an existing order as returned by getapplyId; rePAy adds a REPORT entry for each
     * one still unbought.
     */
    List<FastRespBean.ReportBean> dicom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fast_diag_pay);
        View view = findViewById(R.id.anim_view_layout);
        animLoadingUtil = new AnimLoadingUtil(view, binding.myCons, this);
        // Both extras default to 0, which onClick and getPrice read as a new consultation.
        orderNumber = getIntent().getLongExtra("orderNumber", 0);//快速问诊 -> 问诊单号
        applyId = getIntent().getLongExtra("applyId", 0);
        LogUtil.e(" 快速问诊    支付页面    onCreate:     " + orderNumber);

        // WeChat is preselected so paying works without touching the platform choice.
        paymentsPlatform = "WXPAY";//默认是微信支付

        initListener();
        binding.tvName.setText(Constant.digName);

        // The fee labels are drawn once with the starting values before any network data arrives.
        setBGPrice();
        setJCPrice();
        setTotalPrice();

        mService = OssService.getHeadOssService(Constant.userId);

        // Rows for the reports already in Constant.contentDB are drawn synchronously, so their
        // fees are in priceFS before the asynchronous price request answers.
        initList();

        // On success this request also decides whether the existing order is loaded or the local
        // images are shown.
        getPrice();

        addFastDList(this);

        binding.ccJGG.setVisibility(View.GONE);
    }

    /**
     * Loads an existing consultation by id and fills the page from it: report rows, uploaded
     * images, patient details and the charged consultation fee. It runs only from getPrice's
     * success, so strings is already set whenever the tier text had a dash.
     */
    private void getapplyId(long applyId) {
        MyRetrofit.getRetrofit("https://api.example:9090/").create(IBusinessInterface.class)
                .getApplyId(applyId)
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更新UI
                .subscribe(new Observer<BaseEntity<FastRespBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtil.i("LogInterceptor 链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntity<FastRespBean> info) {
                        // Code 0 marks success; any other code shows the server message from its
                        // sixth character on.
                        if (info.getCode() == 0) {
                            FastRespBean infoBeans = info.getData();

                            if (info.getData() != null) {

                                // Kept in the field so rePAy can later add the unbought reports to
                                // the payment.
                                dicom = infoBeans.getReport();
                                if (dicom != null && dicom.size() > 0) {
                                    binding.ccNoContent.setVisibility(View.GONE);

                                    // The result title moves down by 50 px while report rows are
                                    // shown; the delete handler sets 250 when the list becomes
                                    // empty.
                                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.tvJG.getLayoutParams();
                                    layoutParams.setMargins(0, 50, 0, 0);
                                    binding.tvJG.setLayoutParams(layoutParams);
                                    for (int i = 0; i < dicom.size(); i++) {

                                        // Server rows go into the same llFS container as the rows
                                        // from initList, with the delete icon hidden, and they are
                                        // not added to fsViewList.
                                        View view = LayoutInflater.from(FastDiagPayActivity.this).inflate(R.layout.item_fs_delete, binding.llFS, false);
                                        ((TextView) view.findViewById(R.id.tvName)).setText(dicom.get(i).getSuffererName());
                                        ((TextView) view.findViewById(R.id.tvHosp)).setText(dicom.get(i).getHospitalName());
                                        ((TextView) view.findViewById(R.id.tvDesc)).setText("检查： " + dicom.get(i).getTreateName());
                                        ((TextView) view.findViewById(R.id.tvTag)).setText(dicom.get(i).getReportTag());
                                        ((TextView) view.findViewById(R.id.tvTime)).setText(TimeUtils.getTimeOfyMdHms(dicom.get(i).getInspectionTime()));

                                        ((ImageView) view.findViewById(R.id.imgFSDelete)).setVisibility(View.GONE);

                                        // Only reports marked as needing payment count toward the
                                        // report fee; for example two such reports at 500 and 300
                                        // add 800 to priceFS.
                                        if (dicom.get(i).isNeedPay()) {//需要 支付
                                            priceFS += dicom.get(i).getReportPrice();
                                        }
                                        binding.llFS.addView(view);
                                    }

                                } else {
                                    binding.ccNoContent.setVisibility(View.VISIBLE);
                                }
                            }
                            //图片
                            if (info.getData() != null && !TextUtils.isEmpty(info.getData().getTreaterImg())) {

                                String imgStr = info.getData().getTreaterImg();
                                // The image field is a ';'-joined list of stored names, so
                                // "a.png;b.png" becomes two grid entries and a value without ';'
                                // becomes a single entry.
                                if (imgStr.contains(";")) {
                                    String[] split = imgStr.split(";");
                                    List<String> strings = new ArrayList<>(Arrays.asList(split));
                                    setImgAdapter(strings);
                                } else {
                                    List<String> arrayList = new ArrayList<>();
                                    arrayList.add(imgStr);
                                    setImgAdapter(arrayList);
                                }

                            }

                            // The details are shown only when diagPrice, id, disease description
                            // and patient name are all present; otherwise an error toast appears
                            // and the fees stay as they were.
                            if (info.getData() != null && info.getData().getDiagPrice() != 0 && info.getData().getId() != 0 && !TextUtils.isEmpty(info.getData().getDiseasesDesc()) && !TextUtils.isEmpty(info.getData().getTreater())) {

                                binding.tvName.setText(info.getData().getTreater());
                                binding.tvDesc.setText("病情描述：" + info.getData().getDiseasesDesc());
                                // Sex and age come from the id card number through IdCardUtils;
                                // with no id card the field is left blank.
                                binding.tvMS.setText(!TextUtils.isEmpty(info.getData().getIdCard()) ? IdCardUtils.getSex(info.getData().getIdCard()) + " " + IdCardUtils.getAge(info.getData().getIdCard()) + "岁" : "");

                                //有值
                                String totalPrice = String.valueOf(info.getData().getDiagPrice());
                                double total = info.getData().getDiagPrice();
                                // Uses the two tier values from getPrice when strings was filled
                                // from the "a-b" price text; otherwise neither tier can match.
                                double one = strings != null ? Double.parseDouble(strings[0]) : Double.NaN;
                                double two = strings != null ? Double.parseDouble(strings[1]) : Double.NaN;

                                // Exact double comparison picks the tier image: with strings
                                // ["19", "39"] a diagPrice of 39 checks the second image, and a
                                // price matching neither tier only shows an error toast.
                                if (total == one) {
                                    binding.imgJGOne.setImageResource(R.mipmap.ic_pay_ck_yes);
                                    binding.imgJGTwo.setImageResource(R.mipmap.ic_pay_ck_no);
                                } else if (total == two) {
                                    binding.imgJGTwo.setImageResource(R.mipmap.ic_pay_ck_yes);
                                    binding.imgJGOne.setImageResource(R.mipmap.ic_pay_ck_no);
                                } else {
                                    toastFailure("服务器数据错误");
                                }
                                // Copies the order's id and description into the shared Constant
                                // fields; onResume shows Constant.strDesc each time the page
                                // returns.
                                Constant.applyId = info.getData().getId();
                                Constant.strDesc = info.getData().getDiseasesDesc();

                                // The tier images are disabled, so an existing order keeps the fee
                                // it was created with.
                                binding.imgJGOne.setEnabled(false);
                                binding.imgJGTwo.setEnabled(false);
                                // The fee is converted by MoneyUtil.changeY2F and parsed as an int
                                // before it replaces price, which rePAy then sends.
                                price = Integer.parseInt(MoneyUtil.changeY2F("" + info.getData().getDiagPrice()));

                                setJCPrice();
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
                    public void onError(Throwable e) {
                        // A failed request only shows a toast; the page keeps the values it
                        // already had.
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
     * Draws one row per report in Constant.contentDB into llFS, adds the fees of those needing
     * payment to priceFS and records each row in fsViewList. For an empty list nothing is drawn or
     * priced and ccNoContent keeps the visibility the layout gives it.
     */
    private void initList() {

        LogUtil.e("initList:   " + binding.tvJG.getMeasuredHeight());
        LogUtil.e("initList:   " + binding.tvJG.getWidth());
        LogUtil.e("initList:   " + binding.tvJG.getHeight());

        if (Constant.contentDB.size() > 0) {
            binding.ccNoContent.setVisibility(View.GONE);

            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.tvJG.getLayoutParams();
            layoutParams.setMargins(0, 50, 0, 0);
            binding.tvJG.setLayoutParams(layoutParams);

            for (int i = 0; i < Constant.contentDB.size(); i++) {

                View view = LayoutInflater.from(FastDiagPayActivity.this).inflate(R.layout.item_fs_delete, binding.llFS, false);
                ((TextView) view.findViewById(R.id.tvName)).setText(Constant.contentDB.get(i).getSuffererName());
                ((TextView) view.findViewById(R.id.tvHosp)).setText(Constant.contentDB.get(i).getHospitalName());
                ((TextView) view.findViewById(R.id.tvDesc)).setText("检查： " + Constant.contentDB.get(i).getTreateName());
                ((TextView) view.findViewById(R.id.tvTag)).setText(Constant.contentDB.get(i).getReportTag());

                ((ImageView) view.findViewById(R.id.imgFSDelete)).setVisibility(View.GONE);

                ((TextView) view.findViewById(R.id.tvTime)).setText(TimeUtils.getTimeOfyMdHms(Constant.contentDB.get(i).getInspectionTime()));

                if (Constant.contentDB.get(i).isNeedPay()) {//需要 支付
                    priceFS += Constant.contentDB.get(i).getReportPrice();
                }

                // fsViewList grows in step with the loop, so index i below is the row just added
                // as long as the list started empty; initList runs once, from onCreate.
                fsViewList.add(view);

                binding.llFS.addView(view);

                // The same report id goes on the delete icon and on the row, which is how the
                // delete case in onClick matches the two.
                fsViewList.get(i).findViewById(R.id.imgFSDelete).setTag(Constant.contentDB.get(i).getId());//保存 报告ID
                fsViewList.get(i).findViewById(R.id.imgFSDelete).setOnClickListener(this);
                fsViewList.get(i).setTag(Constant.contentDB.get(i).getId());//保存 报告ID

            }

            // The report fee and total labels are redrawn once after the whole list is summed.
            setBGPrice();
            setTotalPrice();
        }

    }

    /**
     * Registers this activity as click handler for pay, back, both platform checks and both price
     * tiers; onClick dispatches on the view id.
     */
    private void initListener() {
        binding.tvPay.setOnClickListener(this);
        binding.imgBack.setOnClickListener(this);
        binding.imgWXCheck.setOnClickListener(this);
        binding.imgZfbCheck.setOnClickListener(this);

        binding.imgJGOne.setOnClickListener(this);
        binding.imgJGTwo.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        // Clears shared state tied to this page: the answering doctor info, this page's entry
        // added by addFastDList, and the reports that came from Constant.contentDBWeb.
        super.onDestroy();
        Constant.AnswerDocInfo = null;
        removeFastDList(this);//从 页面容器 中移除
        Constant.contentDB.removeAll(Constant.contentDBWeb);
    }

    //获取表单信息
    private void getBusinessForm() {

        // Saves a new fast-consultation form and, on success, pays for it: the server returns the
        // new applyId, which is stored in Constant.applyId and passed to PAy with the chosen
        // platform and price. The loading overlay started here ends in onComplete or onError.
        animLoadingUtil.startAnim("获取表单信息...");

        Constant.applyName = "DIAG_FAST";//页面名字，快速问诊

        JSONObject jsonObject = new JSONObject();
        // The patient id is the family member id when one is set, else the user id; either must be
        // a numeric string for Long.valueOf.
        if (!TextUtils.isEmpty(Constant.familyId)) {
            jsonObject.put("treaterId", Long.valueOf(Constant.familyId));//就诊人ID
        } else {
            jsonObject.put("treaterId", Long.valueOf(Constant.userId));//就诊人ID
        }

        jsonObject.put("diseasesDesc", Constant.strDesc);//病情描述
        // Verified users send their real name; all others send their phone number as masked by
        // ToolUtil.hidePhoneNo.
        if (Constant.verified.equals("okAuth")) {
            jsonObject.put("treater", Constant.digName);//就诊人名字
        } else {
            jsonObject.put("treater", ToolUtil.hidePhoneNo(Constant.phone));//就诊人名字
        }

        // The avatar is sent only when user info exists, has an icon, and the family id equals the
        // user's own id.
        if (Constant.UserInfo != null && !TextUtils.isEmpty(Constant.UserInfo.getIconUrl()) && Constant.familyId.equals(Constant.UserInfo.getId())) {//认证的是本人
            jsonObject.put("iconUrl", Constant.UserInfo.getIconUrl());//就诊人头像
        }

        jsonObject.put("userPhone", Constant.phone);//患者电话

        jsonObject.put("idCard", Constant.strDigIdCard);//就诊人
        // diagPrice carries the same price value that PAy sends for the DIAG_FAST entry.
        jsonObject.put("diagPrice", price);//问诊费
        jsonObject.put("applyName", Constant.applyName);//此次支付 参数名

        StringBuffer sb = new StringBuffer();
        // Report keys are joined with ';' and the trailing ';' is cut off, so keys 11 and 12 give
        // "11;12"; the field is left out when no report is chosen.
        if (Constant.contentDB.size() > 0) {//选中的 报告
            for (ReportInfoBean infoBean : Constant.contentDB) {
                sb.append(infoBean.getPrimaryKey());
                sb.append(";");
            }
            jsonObject.put("reportIds", sb.toString().substring(0, sb.toString().length() - 1));
        }
        // Image names are joined the same way from Constant.imgNameList, which upLoadIMg fills
        // with the names it uploaded.
        if (Constant.imgNameList.size() > 0) {//上传的图片集合
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < Constant.imgNameList.size(); i++) {
                stringBuffer.append(Constant.imgNameList.get(i));
                stringBuffer.append(";");
            }
            jsonObject.put("treaterImg", stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1));
        }

        LogUtil.e("获取表单ID 请求参数: " + jsonObject.toString());

        MyRetrofit.getRetrofit("https://api.example:9090/")
                .create(IBusinessInterface.class)
                .saveForm(MyRetrofit.getBody(jsonObject))
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更新UI
                .subscribe(new Observer<FormInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.i("LogInterceptor", "链接开始   ");
                    }

                    @Override
                    public void onNext(FormInfo info) {

                        if (info.getCode() == 0) {

                            if (info.getData() != null && info.getData().size() > 0) {
                                List<FormInfo.DataBean> list = info.getData();
                                // Only the first entry's applyId is used for the payment.
                                Constant.applyId = list.get(0).getApplyId();//获得详情问诊信息的ID

                                PAy(Constant.applyId, paymentsPlatform, price);
                            } else {
                                toastFailure("生成表单id失败！");
                            }
                        } else {
                            toastFailure(info.getMsg().substring(5));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxJava calls either onError or onComplete, never both, so each of them
                        // ends the overlay itself.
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
     * Creates payment orders for a new consultation. The JSON array holds one DIAG_FAST entry with
     * applyId and priceT, then one REPORT entry, with applyId 0, its price and primaryKey, for
     * each Constant.contentDB report needing payment. For example price 990 and two paid reports
     * at 500 and 300 send three entries. A success with data hands the signed order to startWXPay.
     */
    private void PAy(long applyId, String paymentsPlatform, int priceT) {

        animLoadingUtil.startAnim("确认支付信息...");

        JSONArray all = new JSONArray();

        int w = 0;//问诊费用
        w = priceT;

        JSONObject jsonObjectT = new JSONObject();
        jsonObjectT.put("applyId", applyId);//页面 ID
        jsonObjectT.put("paymentsPlatform", paymentsPlatform);//支付平台 支付宝或微信
        jsonObjectT.put("price", w);//价格 单位都是分
        jsonObjectT.put("payOrderType", "DIAG_FAST");//问诊费
        jsonObjectT.put("appType", "ANDROID");//平台
        all.add(jsonObjectT);

        if (Constant.contentDB.size() > 0) {
            for (int i = 0; i < Constant.contentDB.size(); i++) {
                if (Constant.contentDB.get(i).isNeedPay()) {//需要 支付的报告费用

                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("applyId", 0);//页面 ID，只有问诊时才需要
                    jsonObject.put("paymentsPlatform", paymentsPlatform);//支付平台 支付宝或微信
                    jsonObject.put("price", Constant.contentDB.get(i).getReportPrice());//价格 单位都是分
                    jsonObject.put("primaryKey", Constant.contentDB.get(i).getPrimaryKey());
                    jsonObject.put("payOrderType", "REPORT");//属于报告支付
                    jsonObject.put("appType", "ANDROID");//平台
                    all.add(jsonObject);
                }
            }
        }
        // The array is posted as a raw JSON body, while the single-object requests in this class
        // go through MyRetrofit.getBody.
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json; charset=utf-8"), all.toJSONString());

        LogUtil.e("支付接口 请求数据 " + all.toString());

        MyRetrofit.getRetrofit("https://api.example:9090/")
                .create(IPayInterface.class)
                .Pay(requestBody)
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更新UI
                .subscribe(new Observer<BaseEntity<WxPayBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtil.i("LogInterceptor 链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntity<WxPayBean> info) {

                        // Success with data opens WeChat Pay; a missing body or an error code only
                        // shows a toast.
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
     * Pays again for an existing order. The body holds orderNumber and createOrderDTOList, whose
     * first entry is the DIAG_FAST fee for applyId at the current price, followed by one REPORT
     * entry per dicom report with buyStatus NOTPURCHASDF. Unlike PAy, these report entries carry
     * no primaryKey and come from the server list rather than Constant.contentDB.
     */
    private void rePAy(long applyId, String paymentsPlatform) {

        animLoadingUtil.startAnim("确认支付信息...");
        JSONObject object = new JSONObject();
        object.put("orderNumber", orderNumber);//问诊单号

        JSONArray all = new JSONArray();
        JSONObject jsonObjectT = new JSONObject();
        jsonObjectT.put("applyId", applyId);
        jsonObjectT.put("paymentsPlatform", paymentsPlatform);//支付平台 支付宝或微信
        // price holds the fee set by getapplyId when that response was complete, otherwise the
        // tier chosen earlier.
        jsonObjectT.put("price", price);//问诊价格，单位：分
        jsonObjectT.put("payOrderType", "DIAG_FAST");//订单类型

        jsonObjectT.put("appType", "ANDROID");//平台
        all.add(jsonObjectT);

        // dicom stays null until getapplyId has loaded reports; in that case only the fee entry is
        // sent.
        if (dicom != null && dicom.size() > 0) {
            for (FastRespBean.ReportBean reportBean : dicom) {//未支付(购买)的报告

                // Only reports whose buyStatus equals NOTPURCHASDF are charged again.
                if (reportBean.getBuyStatus().equals("NOTPURCHASDF")) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("applyId", 0);//页面 ID，只有问诊时才需要
                    jsonObject.put("paymentsPlatform", paymentsPlatform);//支付平台 支付宝或微信
                    jsonObject.put("price", reportBean.getReportPrice());//价格 单位都是分
                    jsonObject.put("payOrderType", "REPORT");//报告支付
                    jsonObject.put("appType", "ANDROID");//平台
                    all.add(jsonObject);
                }
            }
        }

        object.put("createOrderDTOList", all);
        LogUtil.e("重新支付接口 数据: " + object.toString());
        MyRetrofit.getRetrofit("https://api.example:9090/").create(IPayInterface.class)
                .rePay(MyRetrofit.getBody(object))
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更新UI
                .subscribe(new Observer<BaseEntity<WxPayBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtil.i("LogInterceptor 链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntity<WxPayBean> info) {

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

    //微信支付
    private void startWXPay(WxPayBean wxPayBean) {

        // Hands the server-signed prepay order to the WeChat SDK: the API is created and
        // registered with the app id, then a PayReq is filled from the response and sent. This
        // method does not wait for the payment result.
        final IWXAPI msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        msgApi.registerApp("YOUR_WX_APP_ID");

        PayReq request = new PayReq();
        request.appId = "YOUR_WX_APP_ID";
        request.partnerId = wxPayBean.getMchId();
        request.prepayId = wxPayBean.getPrepayId();
        // "Sign=WXPay" is the fixed package value WeChat app payment expects; the other fields
        // must match the server's signature or WeChat rejects the request.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = wxPayBean.getNonceStr();
        request.timeStamp = wxPayBean.getTimeStamp();
        request.sign = wxPayBean.getSign();
        msgApi.sendReq(request);

        // Marks the consultation kind in shared Constant state once the request has been sent.
        Constant.diagType = "diagQuick";
        //点击支付就恢复字体
        ScreenAdaptationUtil.restoreCustomDensity(this, MyApplication.getApplication());
    }

    /**
     * Loads the fast-consultation price setting. A value with a dash, such as "19-39", is split
     * into strings, shown on both tier labels, and the lower tier is preselected. A value without
     * a dash leaves both tiers unset and, for a new consultation, price at 0, so pay is refused.
     * On success it then loads the existing order when both ids are non-zero, otherwise it shows
     * the locally picked images.
     */
    private void getPrice() {
        MyRetrofit.getRetrofit("https://api.example:9090/")
                .create(IUserInterface.class)
                .getSet()
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更新UI
                .subscribe(new Observer<FastPayBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtil.i("LogInterceptor 链接开始   ");
                    }

                    @Override
                    public void onNext(FastPayBean info) {

                        if (info.getCode() == 0) {
                            if (info.getData() != null && info.getData().getDiagFastSet() != null && info.getData().getDiagFastSet().getPrice() != null) {
                                String p = info.getData().getDiagFastSet().getPrice();
                                if (p.contains("-")) {
                                    strings = p.split("-");
                                    binding.tvPOne.setText(strings[0] + "元图文问诊");
                                    binding.tvPTwo.setText(strings[1] + "元图文问诊");
                                    binding.tvSMOne.setText(strings[0] + "元图文问诊：主治医师级别以下医生为您服务（包含主治医师）将为您服务。");
                                    binding.tvSMTwo.setText(strings[1] + "元图文问诊：主治医师级别以上医生将为您服务。");
                                    LogUtil.e("价格: " + p);
                                    // setLowPrice reads the strings just set and turns the first
                                    // tier text into price.
                                    setLowPrice();

                                }
                                // This runs after the tier values are set, so getapplyId can
                                // compare the order's fee against them.
                                if (applyId != 0 && orderNumber != 0) {
                                    getapplyId(applyId);
                                } else {
                                    setLocalImgAdapter(Constant.imgList);
                                }

                            } else {
                                toastFailure("服务器价格数据返回错误！");
                            }
                        } else {
                            toastFailure(info.getMsg().substring(5));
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
     * Description and sex/age are refreshed from the shared Constant values each time the page
     * shows, so later changes to those values appear on return.
     */
    @Override
    protected void onResume() {
        super.onResume();

        binding.tvDesc.setText("病情描述：" + Constant.strDesc);
        binding.tvMS.setText(!TextUtils.isEmpty(Constant.strDigIdCard) ? IdCardUtils.getSex(Constant.strDigIdCard) + " " + IdCardUtils.getAge(Constant.strDigIdCard) + "岁" : "");
    }

    /**
     * Shows the order's stored image names in a five-column grid with spacing 10; a tap on an
     * image calls onImgContentClick with its position.
     */
    private void setImgAdapter(List<String> imgList) {
        imgPreViewAdapter = new ImgPreViewAdapter(imgList, this);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5, LinearLayoutManager.VERTICAL, false);
        gridLayoutManager.setAutoMeasureEnabled(true);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(gridLayoutManager);
        binding.recycler.setHasFixedSize(true);//如果Item够简单，Item的布局参数是确定的，高设置为true可以提高性能
        binding.recycler.setNestedScrollingEnabled(false);//禁用recyclerView滑动
        binding.recycler.addItemDecoration(new GridSpacingItemDecoration(5, 10, false));//设置item之间的间隔
        binding.recycler.setAdapter(imgPreViewAdapter);

    }

    /**
     * Same grid for the images picked on this device in Constant.imgList; taps reach
     * onImgLocalContentClick.
     */
    private void setLocalImgAdapter(List<ImgBean> imgLists) {
        imgPreViewLocalAdapter = new ImgPreViewLocalAdapter(imgLists, this);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5, LinearLayoutManager.VERTICAL, false);
        gridLayoutManager.setAutoMeasureEnabled(true);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(gridLayoutManager);
        binding.recycler.setHasFixedSize(true);//如果Item够简单，Item的布局参数是确定的，高设置为true可以提高性能
        binding.recycler.setNestedScrollingEnabled(false);//禁用recyclerView滑动
        binding.recycler.addItemDecoration(new GridSpacingItemDecoration(5, 10, false));//设置item之间的间隔
        binding.recycler.setAdapter(imgPreViewLocalAdapter);

    }

    @Override
    public void onClick(View v) {
        // A true result from AntiShake.check for this view id drops the click.
        if (AntiShake.check(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.imgBack:
                this.onBackPressed();
                break;
            case R.id.tvPay://支付

                // Checks run in this order and each stops at the first failure: description, a
                // chosen price, a platform, then Alipay, which only shows a coming-soon toast, so
                // only WXPAY gets past.
                if (TextUtils.isEmpty(Constant.strDesc)) {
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
                // 新建问诊：仅有添加按钮时直接提交表单，否则先上传图片
                if (applyId == 0 && orderNumber == 0) {
                    // Both new-request paths end in getBusinessForm and then PAy, while an
                    // existing order goes straight to rePAy with the intent's applyId.
                    if (Constant.imgList.size() == 1) {
                        getBusinessForm();
                    } else {
                        upLoadIMg();
                    }
                } else {
                    rePAy(applyId, paymentsPlatform);
                }


                break;
            case R.id.imgWXCheck://微信
                // Choosing a platform only changes the field and the two check images; nothing is
                // sent until pay is tapped.
                paymentsPlatform = "WXPAY";
                binding.imgWXCheck.setImageResource(R.mipmap.ic_pay_ck_yes);
                binding.imgZfbCheck.setImageResource(R.mipmap.ic_pay_ck_no);
                break;
            case R.id.imgZfbCheck://支付宝
                paymentsPlatform = "ALIPAY";
                binding.imgZfbCheck.setImageResource(R.mipmap.ic_pay_ck_yes);
                binding.imgWXCheck.setImageResource(R.mipmap.ic_pay_ck_no);
                break;

            case R.id.imgJGOne:
                setLowPrice();

                break;
            case R.id.imgJGTwo:
                // Selects the upper tier; price changes only when getPrice found two tier values,
                // otherwise the check image moves but price stays as it was.
                binding.imgJGTwo.setImageResource(R.mipmap.ic_pay_ck_yes);
                binding.imgJGOne.setImageResource(R.mipmap.ic_pay_ck_no);

                if (strings != null && strings.length == 2) {
                    price = Integer.parseInt(com.zenterix.zyd.master.util.ToolUtil.changeBranch(strings[1]));
                    setJCPrice();
                    setTotalPrice();
                }
                break;

            case R.id.imgFSDelete:
                // Removes every row whose tag equals the clicked icon's report id; i is stepped
                // back after a removal so the element that moves into slot i is still checked.
                for (int i = 0; i < fsViewList.size(); i++) {
                    if ((long) v.getTag() == (long) fsViewList.get(i).getTag()) {
                        binding.llFS.removeView(fsViewList.get(i));
                        fsViewList.remove(i);
                        i--;
                    }
                }
                // Then drops the matching reports from the shared selection and takes their fee
                // out of priceFS if they needed payment, so deleting a 500 report turns priceFS
                // 800 into 300.
                for (int i = 0; i < Constant.contentDB.size(); i++) {
                    if (Constant.contentDB.get(i).getId() == (long) v.getTag()) {

                        ReportInfoBean sItem = Constant.contentDB.get(i);
                        if (sItem.isNeedPay()) {
                            priceFS -= sItem.getReportPrice();
                        }
                        Constant.contentDB.remove(sItem);
                    }
                }

                // With no reports left the empty view comes back and the title margin returns to
                // 250 px; all three fee labels are redrawn either way.
                if (Constant.contentDB.size() == 0) {
                    binding.ccNoContent.setVisibility(View.VISIBLE);
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.tvJG.getLayoutParams();
                    layoutParams.setMargins(0, 250, 0, 0);
                    binding.tvJG.setLayoutParams(layoutParams);
                } else {
                    binding.ccNoContent.setVisibility(View.GONE);
                }

                setBGPrice();
                setJCPrice();
                setTotalPrice();
                break;
        }
    }

    /**
     * Checks the lower tier and, when two tier values exist, sets price from strings[0] through
     * ToolUtil.changeBranch and redraws the fee and total labels; called from getPrice and from
     * the first tier's click.
     */
    private void setLowPrice() {
        binding.imgJGOne.setImageResource(R.mipmap.ic_pay_ck_yes);
        binding.imgJGTwo.setImageResource(R.mipmap.ic_pay_ck_no);

        if (strings != null && strings.length == 2) {
            price = Integer.parseInt(com.zenterix.zyd.master.util.ToolUtil.changeBranch(strings[0]));
            setJCPrice();
            setTotalPrice();
        }
    }

    private void setTotalPrice() {
        // Fees are kept as ints and turned into display text by MoneyUtil.changeF2Y, reached here
        // as a Long; for example price 990 with priceFS 800 gives 1790, since priceJYDoc and
        // priceJY stay 0 in this class.
        priceTotal = price + priceJYDoc + priceJY + priceFS;//两个业务的总和
        binding.tvTotal.setText(Html.fromHtml("￥<font color='#fe8181'><big><big><big>"
                + MoneyUtil.changeF2Y(Long.valueOf(Long.parseLong(String.valueOf(priceTotal)))) + "</big></big></big></font>"));

    }

    private void setBGPrice() {
        // Report fee label, built from priceFS plus priceJY.
        binding.tvDAMoney.setText(Html.fromHtml("就诊报告费：<font color='#fe8181'>￥</font><font color='#fe8181'><big>"
                + MoneyUtil.changeF2Y(Long.valueOf(Long.parseLong(String.valueOf(priceFS + priceJY)))) + "</big></font>"));

    }

    private void setJCPrice() {
        // Consultation fee label, built from price alone.
        binding.tvImgMoney.setText(Html.fromHtml("图文问诊费：<font color='#fe8181'>￥</font><font color='#fe8181'><big>"
                + MoneyUtil.changeF2Y(Long.valueOf(Long.parseLong(String.valueOf(price)))) + "</big></font>"));

    }

    @Override
    public void onImgContentClick(View view, int position) {
        // The adapter holds stored object names, so the OSS host is prefixed to form the download
        // address.
        showBigPhoto("https://oss.example/" + imgPreViewAdapter.getImgList().get(position));//打开网络图片

    }

    /**
     * Opens a full-screen dialog showing one remote image, loaded by Picasso with the memory cache
     * and HTTP cache skipped; the progress bar is hidden on either outcome and tapping the image
     * closes the dialog. It replaces the img, pb and dialog fields, which the callbacks then use.
     */
    private void showBigPhoto(String images) {
        View views = View.inflate(this, R.layout.window_show_bigpic, null);
        img = views.findViewById(R.id.window_show_pic_img);
        pb = views.findViewById(R.id.window_show_pic_pb);
        dialog = new Dialog(this, R.style.big_picture);
        dialog.setContentView(views, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
        Window w = dialog.getWindow();
        w.setWindowAnimations(R.style.popwin_anim_style2);
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.x = 0;
        final int cMakeBottom = getWindowManager().getDefaultDisplay().getHeight();
        lp.y = cMakeBottom;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(false);

        Picasso.with(this)
                .load(images)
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
        dialog.show();
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }


//上传图片//////////////////////////////////////////////////////////

    private void upLoadIMg() {

        // Uploads the picked images to OSS and then saves the form; Constant.imgNameList is
        // replaced with the new object names, in the same order as the local paths, so
        // getBusinessForm sends exactly the names that were uploaded.
        animLoadingUtil.startAnim("图片上传中，请稍后...");

        List<String> strPath = new ArrayList<>();
        Constant.imgNameList = new ArrayList<>();

        // With five entries whose last has type 0 all five are uploaded, otherwise the last entry
        // is left out. Each name is patient/<userId>/ followed by the current millis with the
        // index appended as text, so millis 123 and index 2 give 1232.png.
        if (Constant.imgList.size() == 5 && Constant.imgList.get(Constant.imgList.size() - 1).getType() == 0) {
            for (int i = 0; i < Constant.imgList.size(); i++) {
                strPath.add(Constant.imgList.get(i).getPath());
                Constant.imgNameList.add("patient/" + Constant.userId + "/" + System.currentTimeMillis() + i + ".png");
            }
        } else {
            for (int i = 0; i < Constant.imgList.size() - 1; i++) {
                strPath.add(Constant.imgList.get(i).getPath());
                Constant.imgNameList.add("patient/" + Constant.userId + "/" + System.currentTimeMillis() + i + ".png");
            }
        }

        mService.asyncPutImage(Constant.imgNameList, strPath, new OssService.MyCallBack() {
            @Override
            public void success() {
                // The overlay change and the form request are posted to the main thread with
                // runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        animLoadingUtil.finishAnim();
                        getBusinessForm();
                    }
                });
            }

            @Override
            public void fail(String text) {
                // A failed upload stops the flow: no form is saved and no payment is started.
                animLoadingUtil.finishAnim();
                toast("头像上传失败");
            }

            @Override
            public void onProgress(String path, int progress) {

            }
        });
    }


//查看本地图片//////////////////////////////////////////////////////////

    private void showLocalBigPhoto(ImgBean images) {
        // Full-screen preview of a locally picked image, built like showBigPhoto but loaded with
        // Glide.
        View views = View.inflate(this, R.layout.window_show_bigpic, null);
        img = views.findViewById(R.id.window_show_pic_img);
        pb = views.findViewById(R.id.window_show_pic_pb);
        dialog = new Dialog(this, R.style.big_picture);
        dialog.setContentView(views, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
        Window w = dialog.getWindow();
        w.setWindowAnimations(R.style.popwin_anim_style2);
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.x = 0;
        final int cMakeBottom = getWindowManager().getDefaultDisplay().getHeight();
        lp.y = cMakeBottom;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(false);
        Object path;
        if (images.getPath().startsWith("content://") && !images.getMedia().isCut() && !images.getMedia().isCompressed()) {
            path = Uri.parse(images.getPath());
        } else {
            path = images.getPath();
        }

        Glide.with(this).load(path)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        pb.setVisibility(View.GONE);
                        toast("图片加载失败");
                        // Returning false lets Glide still update the target itself after the
                        // progress bar is hidden.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        pb.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(img);

        dialog.show();
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    @Override
    public void onImgLocalContentClick(View view, int position) {

        // position indexes Constant.imgList, the same list the local adapter was built from.
        showLocalBigPhoto(Constant.imgList.get(position));//打开本地图片
    }
}
