/*
 * Shows the details of one answered report and opens the matching report viewer when the details
 * card is tapped. The report comes from the shared Constant.myReportBean when that is set.
 * Otherwise the "orderNumber" extra is parsed as a long, getFormId fetches the report, and the
 * reply is stored in myReportBean and rendered into the same views. Both paths fill doctor,
 * hospital, patient source, exam name, tag, inspection time, completion state and written result;
 * only the shared-bean path also sets the image and report status labels. onClick on the details
 * card reads myReportBean, so it does nothing until one of the two paths has filled it.
 */
package com.zenterix.zyd.master.ui.activity.report_answer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.bean.BaseEntity;
import com.zenterix.zyd.master.bean.MyReportBean;
import com.zenterix.zyd.master.databinding.ActivityAnswerDetailsBinding;
import com.zenterix.zyd.master.network.IBusinessInterface;
import com.zenterix.zyd.master.network.MyRetrofit;
import com.zenterix.zyd.master.ui.fragment.archive.ReportJYActivityNew;
import com.zenterix.zyd.master.util.Enums;
import com.zenterix.zyd.master.util.LogUtil;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;
import com.zenrotia.libcommon.utils.TimeUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 已回答详情
 */
public class AnswerDetailsActivity extends BaseActivity implements View.OnClickListener {
    ActivityAnswerDetailsBinding binding;
    /**
     * Hold the status label text that initData builds for the report and image states.
     */
    String bg, img, orderNumber;
    /**
     * Null until loaded from Constant or from the server; the details-card handler checks it
     * before use.
     */
    MyReportBean myReportBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_answer_details);
        initListener();
        initData();
    }

    private void initData() {
        // A bean left in Constant takes precedence, in which case the "orderNumber" extra is not
        // read.
        myReportBean = Constant.myReportBean;

        if (myReportBean == null) {
            orderNumber = getIntent().getStringExtra("orderNumber");
            // The extra must be a decimal number, since Long.parseLong accepts nothing else; a
            // missing or empty extra leaves the screen unfilled.
            if (!TextUtils.isEmpty(orderNumber)) {
                getFormId(Long.parseLong(orderNumber));
            }
        } else {
            if (!TextUtils.isEmpty(myReportBean.getDoctorName())) {
                binding.tvName.setText(myReportBean.getDoctorName());
            }

            // Hospital and department show as "Hospital (Dept)" only when both are present;
            // otherwise the layout's text stays.
            if (!TextUtils.isEmpty(myReportBean.getHospitalName()) && !TextUtils.isEmpty(myReportBean.getDeptName())) {
                binding.tvHosp.setText(myReportBean.getHospitalName() + " (" + myReportBean.getDeptName() + ")");
            }

            if (!TextUtils.isEmpty(myReportBean.getReport().getSourceOfPatients())) {
                binding.tvType.setText(myReportBean.getReport().getSourceOfPatients());
            }

            if (!TextUtils.isEmpty(myReportBean.getReport().getTreateName())) {
                binding.tvDesc.setText("检查： " + myReportBean.getReport().getTreateName());
            }

            if (!TextUtils.isEmpty(myReportBean.getReport().getReportTag())) {
                binding.tvTag.setText(myReportBean.getReport().getReportTag());
            }

            if (!TextUtils.isEmpty(myReportBean.getReport().getInspectionTime())) {
                // The inspection time arrives as a numeric string and is converted to a long
                // before TimeUtils formats it down to the minute.
                binding.tvTime.setText(TimeUtils.getTimeOfyMdHm(Long.parseLong(myReportBean.getReport().getInspectionTime())));
            }

            // Only "DONE" and "DOING" change the label; any other state leaves the layout text.
            if (myReportBean.getFinishType().equals("DONE")) {
                binding.tvCheck.setText("已完成");
            } else if (myReportBean.getFinishType().equals("DOING")) {
                binding.tvCheck.setText("未完成");
            }

            // The constant is on the left of equals, so a null image state counts as not ready and
            // gets the #c1c1c4 label.
            if ("IMAGE_OK".equals(myReportBean.getReport().getImageFinish())) {
                img = "图像已出";
                binding.tvImg.setText(Html.fromHtml("<font color='#26af43'>" + img + "</font>"));
            } else {
                img = "影像未出";
                binding.tvImg.setText(Html.fromHtml("<font color='#c1c1c4'>" + img + "</font>"));
            }

            // Same pattern as the image label, using the same #c1c1c4 colour for the not-ready
            // case.
            if ("REPORT_OK".equals(myReportBean.getReport().getReportFinish())) {
                bg = "报告已出";
                binding.tvBG.setText(Html.fromHtml("<font color='#579ef8'>" + bg + "</font>"));
            } else {
                bg = "报告未出";
                binding.tvBG.setText(Html.fromHtml("<font color='#c1c1c4'>" + bg + "</font>"));
            }

            // An empty result shows a placeholder text rather than a blank field.
            if (!TextUtils.isEmpty(myReportBean.getReportResult())){
                binding.tvBSContent.setText(myReportBean.getReportResult());
            }else{
                binding.tvBSContent.setText("暂未书写...");
            }
        }
    }

    private void initListener() {
        binding.imgBack.setOnClickListener(this);
        binding.ccDetails.setOnClickListener(this);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Repeated taps that AntiShake.check flags for this view id are ignored.
        if (AntiShake.check(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.ccDetails:
                if (myReportBean == null || myReportBean.getReport() == null) {
                    return;
                }
                // The primary key is a "|"-separated list, and a key with fewer than two parts
                // opens nothing; for example "a|b" passes this check, while "a" returns here.
                String[] strings = myReportBean.getReport().getPrimaryKey().split("\\|");
                if (strings.length < 2) {
                    return;
                }
                // Only a nine-part key whose field at Enums.PrimKey.ZD's index equals "zd" (in any
                // case) opens the web report with the full key; every other key goes on to the
                // payment check below.
                if (strings.length == 9) {
                    if ("zd".equalsIgnoreCase(strings[Enums.PrimKey.ZD.getValue()])) {
                        WebReportDetailsActivity.action(AnswerDetailsActivity.this, myReportBean.getReport().getPrimaryKey(), "https://server.example:9090/report/report?params=");
                        return;
                    }
                }
                // A report that still needs payment opens nothing and shows a toast instead.
                if (!myReportBean.getReport().isNeedPay()){    //已付费
                    // String.valueOf turns a null tag into "null", which matches no case, so
                    // missing or unknown tags open nothing. Lab reports go to ReportJYActivityNew
                    // with key, hospital and patient extras, while radiology and ultrasound use
                    // FSActivity.action and CSActivity.action.
                    switch (String.valueOf(myReportBean.getReport().getReportTag())) {
                        case "检验":
                            Intent intent = new Intent(this, ReportJYActivityNew.class);
                            intent.putExtra("primaryKey", myReportBean.getReport().getPrimaryKey());
                            intent.putExtra("hospitalCode", myReportBean.getReport().getHospitalCode());  //医院号
                            intent.putExtra("hospitalName", myReportBean.getReport().getHospitalName());  //医院名称
                            intent.putExtra("suffererName", myReportBean.getReport().getSuffererName());  //患者姓名
                            startActivity(intent);
                            break;
                        case "放射":
                            FSActivity.action(this, myReportBean.getReport().getPrimaryKey(), myReportBean.getReport().getHospitalCode(), myReportBean.getReport().getSuffererName());
                            break;
                        case "超声":
                            CSActivity.action(this, "超声", myReportBean.getReport().getPrimaryKey(), myReportBean.getReport().getHospitalCode(), myReportBean.getReport().getSuffererName());
                            break;
                    }
                }else {
                    toastFailure("该报告未付费，付费后可查看详情");
                }
                break;
        }
    }

    /**
     * Entry point for callers that have only an order number, which is used only when
     * Constant.myReportBean is null.
     */
    public static void action(Activity activity, String orderNumber, String imType) {
        Intent intent = new Intent(activity, AnswerDetailsActivity.class);
        intent.putExtra("orderNumber", orderNumber);
        intent.putExtra("imType", imType);
        activity.startActivity(intent);
    }

    /**
     * Fetches the report by id and renders it on the main thread. On code 0 the reply replaces
     * myReportBean; a null body returns early, leaving the views unfilled and the details card
     * inactive. A non-zero code shows the message without its first five characters and closes the
     * screen. A network error shows a toast and keeps the screen open.
     */
    private void getFormId(long formId) {
        MyRetrofit.getRetrofit("https://server.example:9090/")
                .create(IBusinessInterface.class)
                .getReportApplyId(formId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity<MyReportBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtil.i("LogInterceptor 链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntity<MyReportBean> baseEntity) {
                        if (baseEntity.getCode() == 0) {
                            // Stored before rendering so later taps on the details card use the
                            // fetched report.
                            myReportBean = baseEntity.getData();
                            if (myReportBean == null) {
                                return;
                            }

                            if (!TextUtils.isEmpty(myReportBean.getDoctorName())) {
                                binding.tvName.setText(myReportBean.getDoctorName());
                            }

                            if (!TextUtils.isEmpty(myReportBean.getHospitalName()) && !TextUtils.isEmpty(myReportBean.getDeptName())) {
                                binding.tvHosp.setText(myReportBean.getHospitalName() + " (" + myReportBean.getDeptName() + ")");
                            }

                            if (!TextUtils.isEmpty(myReportBean.getReport().getSourceOfPatients())) {
                                binding.tvType.setText(myReportBean.getReport().getSourceOfPatients());
                            }

                            if (!TextUtils.isEmpty(myReportBean.getReport().getTreateName())) {
                                binding.tvDesc.setText("检查： " + myReportBean.getReport().getTreateName());
                            }

                            if (!TextUtils.isEmpty(myReportBean.getReport().getReportTag())) {
                                binding.tvTag.setText(myReportBean.getReport().getReportTag());
                            }

                            if (!TextUtils.isEmpty(myReportBean.getReport().getInspectionTime())) {
                                binding.tvTime.setText(TimeUtils.getTimeOfyMdHm(Long.parseLong(myReportBean.getReport().getInspectionTime())));
                            }

                            if (myReportBean.getFinishType().equals("DONE")) {
                                binding.tvCheck.setText("已完成");
                            } else if (myReportBean.getFinishType().equals("DOING")) {
                                binding.tvCheck.setText("未完成");
                            }

                            if (!TextUtils.isEmpty(myReportBean.getReportResult())){
                                binding.tvBSContent.setText(myReportBean.getReportResult());
                            }else{
                                binding.tvBSContent.setText("暂未书写...");
                            }
                            if (!TextUtils.isEmpty(myReportBean.getReport().getInspectionTime())) {
                                binding.tvTime.setText(TimeUtils.getTimeOfyMdHm(Long.parseLong(myReportBean.getReport().getInspectionTime())));
                            }
                        } else {
                            toastFailure(baseEntity.getMsg().substring(5));
                            finish();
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
