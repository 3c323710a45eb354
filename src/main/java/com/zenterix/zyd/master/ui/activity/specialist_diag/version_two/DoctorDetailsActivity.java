/*
 * Loads one doctor's profile by the id in the launch intent and shows it, with the prices for a
 * text/image consult and a video consult, then opens the matching booking screen. onCreate resets
 * the shared schedule ids in Constant and reads the id. Only when the id is nonzero does it wire
 * the clicks and call getDocInfo. The response observer fills the views and stores strImage and
 * strVideo. onClick later copies one of these into Constant.specialPrice, along with
 * Constant.applyName, before starting the next screen. The request's Disposable is kept so
 * onDestroy can cancel a call still in flight.
 */
package com.zenterix.zyd.master.ui.activity.specialist_diag.version_two;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.bean.DocGInfo;
import com.zenterix.zyd.master.databinding.ActivityDoctorDetailsBinding;
import com.zenterix.zyd.master.network.IUserInterface;
import com.zenterix.zyd.master.network.MyRetrofit;
import com.zenterix.zyd.master.util.AnimLoadingUtil;
import com.zenterix.zyd.master.util.LogUtil;
import com.zenterix.zyd.master.util.SharedPreferencesTools;
import com.zenterix.zyd.master.util.StatusBarUtil;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;
import com.squareup.picasso.Picasso;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class DoctorDetailsActivity extends BaseActivity implements View.OnClickListener {
    ActivityDoctorDetailsBinding binding;
    /**
     * Set by getDocInfo from the NORMAL and VIDEO cost entries. They stay null until a response
     * arrives, or when no entry of that type is sent.
     */
    String strPhone, strVideo, strImage;
    /**
     * Built in onCreate over anim_view_layout and myCons. It is started when the request
     * subscribes and finished on error or completion.
     */
    public AnimLoadingUtil animLoadingUtil;
    /**
     * Doctor id read from the "id" extra. A value of 0 means the extra was missing, and the screen
     * closes.
     */
    private long id = 0;
    private Disposable docInfoDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarDarkTheme(this, false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_doctor_details);

        View root = findViewById(R.id.anim_view_layout);
        animLoadingUtil = new AnimLoadingUtil(root, binding.myCons, DoctorDetailsActivity.this);

        // These static schedule ids are shared across screens and are reset to 0 each time this
        // screen opens.
        Constant.scheduleId = 0L;
        Constant.scheduleSonId = 0L;
        id = getIntent().getLongExtra("id", 0);
        // getLongExtra returns 0 when the extra is absent. In that case the screen toasts and
        // finishes, with no request made and no listeners wired.
        if (id == 0) {
            toastFailure(getString(R.string.personal_str33));
            finish();
        } else {
            initListener();
            getDocInfo();

            addCatchActivity(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This stays null when the id was 0, because no request was ever subscribed.
        if (docInfoDisposable != null) {
            docInfoDisposable.dispose();
        }
        removeCatchActivity(this);
    }

    /**
     * The extra key "id" must match the key onCreate reads.
     */
    public static void action(Activity context, long id) {
        Intent intent = new Intent(context, DoctorDetailsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    private void getDocInfo() {
        // The request runs on the io scheduler and delivers on the main thread, so the observer
        // methods can touch views directly.
        MyRetrofit.getRetrofit("https://pro.service.example:9090/")
                .create(IUserInterface.class)
                .getDocInfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DocGInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeping the Disposable lets onDestroy cancel the call if the screen
                        // closes first.
                        docInfoDisposable = d;
                        animLoadingUtil.startAnim("请稍候...");
                        LogUtil.i("LogInterceptor 链接开始   ");
                    }

                    @Override
                    public void onNext(DocGInfo info) {
                        // Code 0 means success. A null data body toasts and closes the screen; any
                        // other code closes it and shows the server message with its first five
                        // characters cut off.
                        if (info.getCode() == 0) {
                            DocGInfo.DataBean data = info.getData();
                            if (data != null) {

                                // The phone is written both to Constant.docPhone and to
                                // SharedPreferences under "docPhone". It is written only when
                                // non-empty, so an earlier value survives an empty one.
                                if (!TextUtils.isEmpty(data.getUserPhone())) {
                                    Constant.docPhone = data.getUserPhone();
                                    SharedPreferencesTools.SaveDate(DoctorDetailsActivity.this, "docPhone", Constant.docPhone);
                                    LogUtil.e("医生docPhone   " + Constant.docPhone);
                                }

                                if (!TextUtils.isEmpty(data.getIconUrl())) {
                                    // The icon path is appended to a fixed base. RGB_565 uses 2
                                    // bytes per pixel instead of ARGB_8888's 4, and the
                                    // placeholder shows until the load finishes.
                                    Picasso.with(DoctorDetailsActivity.this)
                                            .load("https://icon-bucket.example/" + data.getIconUrl())
                                            .config(Bitmap.Config.RGB_565)
                                            .placeholder(R.drawable.img_default_doctor)
                                            .into(binding.imgHead);
                                }

                                // When the name or title is empty, the layout's own text stays in
                                // place.
                                if (!TextUtils.isEmpty(data.getName())) {
                                    binding.tvName.setText(data.getName());
                                }

                                if (!TextUtils.isEmpty(data.getJobTitle())) {
                                    binding.tvMS.setText(data.getJobTitle());
                                }

                                // Both parts must be non-null. For example, hospital "A" and
                                // department "B" display as "A (B)".
                                if (data.getHospitalName() != null && data.getDeptName() != null) {
                                    binding.tvHosp.setText(data.getHospitalName() + " (" + data.getDeptName() + ")");
                                }

                                // Empty specialty and good-at fields show a fixed fallback text
                                // rather than a blank.
                                if (!TextUtils.isEmpty(data.getSpecialty())) {
                                    binding.tvJJ.setText(data.getSpecialty());
                                } else {
                                    binding.tvJJ.setText("无");
                                }

                                if (!TextUtils.isEmpty(data.getGoodAt())) {
                                    binding.tvGood.setText(data.getGoodAt());
                                } else {
                                    binding.tvGood.setText("无");
                                }

                                // Only VIDEO and NORMAL entries are used, and any other diagType
                                // is skipped. If a type appears twice, the last entry wins. For
                                // example, price "50" with minute 15 shows as 50元/15分钟 for video,
                                // or with 条 as the unit for text.
                                if (info.getData().getUserSetEntity() != null
                                        && info.getData().getUserSetEntity().getDiagCostSetEntity() != null
                                        && info.getData().getUserSetEntity().getDiagCostSetEntity().size() > 0) {
                                    for (DocGInfo.DataBean.UserSetEntityBean.DiagCostSetEntityBean bean : info.getData().getUserSetEntity().getDiagCostSetEntity()) {
                                        switch (bean.getDiagType()) {
                                            case "VIDEO":
                                                strVideo = bean.getPrice();
                                                binding.tvTVideo.setText(strVideo + "元/" + bean.getMinute() + "分钟");
                                                break;

                                            case "NORMAL":
                                                strImage = bean.getPrice();
                                                binding.tvTImage.setText(strImage + "元/" + bean.getMinute() + "条");
                                                break;
                                        }
                                    }
                                }

                            } else {
                                toastFailure("服务器无数据返回，请稍候再试！");
                                finish();
                            }
                        } else {
                            finish();
                            toast(info.getMsg().substring(5));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // In RxJava, onError and onComplete never both run, so each has to stop
                        // the animation itself. After an error the screen stays open.
                        animLoadingUtil.finishAnim();
                        toastFailure(getString(R.string.network_error));
                        LogUtil.i("链接错误   " + t.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        animLoadingUtil.finishAnim();
                        LogUtil.i("LogInterceptor 链接结束   ");
                    }
                });
    }

    /**
     * All five views share onClick, which tells them apart by view id.
     */
    private void initListener() {
        binding.imgBack.setOnClickListener(this);
        binding.imgOne.setOnClickListener(this);
        binding.imgThree.setOnClickListener(this);
        binding.tvVideo.setOnClickListener(this);
        binding.tvImg.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // When AntiShake.check returns true for this view id, the click is dropped.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;

            // Text/image consult path: it sets applyName and specialPrice from strImage before
            // starting DescriptionActivity with the doctor id.
            case R.id.imgOne:
            case R.id.tvImg:
                if (id != 0) {
                    Constant.applyName = "EXPERT_NORMAL";
                    Constant.specialPrice = strImage;
                    DescriptionActivity.action(this, id);
                } else {
                    toastFailure("服务器无数据，请稍候再试");
                }
                break;

            // Video consult path: it sets applyName and specialPrice from strVideo, and starts
            // DocAppointmentActivity with the doctor id.
            case R.id.imgThree:
            case R.id.tvVideo:
                if (id != 0) {
                    Constant.applyName = "EXPERT_VIDEO";
                    DocAppointmentActivity.action(this, id);
                    Constant.specialPrice = strVideo;
                } else {
                    toastFailure("服务器无数据，请稍候再试");
                }
                break;
        }
    }
}
