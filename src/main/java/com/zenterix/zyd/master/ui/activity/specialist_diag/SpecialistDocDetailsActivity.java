/*
 * Shows one specialist's profile and consultation prices, loaded from the server by id, and lets
 * the user start a video or text consultation. onCreate reads the id that action put in the
 * Intent, wires the click listeners and calls getDocInfo. The network callback fills the bound
 * views and keeps each price type in strVideo, strImage and strPhone. onClick then copies the
 * chosen price and an apply name into static fields of Constant before opening the next screen, so
 * those fields carry state from one screen to the next.
 */
package com.zenterix.zyd.master.ui.activity.specialist_diag;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.bean.DocGInfo;
import com.zenterix.zyd.master.databinding.ActivitySpecialistDocDetailsBinding;
import com.zenterix.zyd.master.network.IUserInterface;
import com.zenterix.zyd.master.network.MyRetrofit;
import com.zenterix.zyd.master.util.AnimLoadingUtil;
import com.zenterix.zyd.master.util.IdCardUtils;
import com.zenterix.zyd.master.util.SharedPreferencesTools;
import com.zenterix.zyd.master.util.StatusBarUtil;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;
import com.squareup.picasso.Picasso;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SpecialistDocDetailsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Loading overlay shown from onSubscribe until onError or onComplete hides it.
     */
    public AnimLoadingUtil animLoadingUtil;
    /**
     * Zero means no valid doctor; getLongExtra also returns 0 when the "id" extra is missing, so a
     * missing extra is treated the same way.
     */
    private long id = 0;
    /**
     * Price strings from the server, one per consultation type; each stays null until an entry of
     * the matching diagType arrives.
     */
    String strPhone, strImage, strVideo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarDarkTheme(this, false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_specialist_doc_details);

        View view = findViewById(R.id.anim_view_layout);
        animLoadingUtil = new AnimLoadingUtil(view, binding.myCons, this);

        binding.tvTitle.setText(Html.fromHtml(getString(R.string.str_doc)));

        // Resets the schedule selection held in Constant to 0 before this screen's flow begins, so
        // values set earlier are not reused.
        Constant.scheduleId = 0;
        Constant.scheduleSonId = 0;
        id = getIntent().getLongExtra("id", 0);
        // When this branch finishes the activity, no listeners are wired and no request is sent.
        if (id == 0) {
            toastFailure("数据错误");
            finish();
        } else {
            initListener();
            getDocInfo();
            // Registration in the BaseActivity lists; onDestroy undoes both calls.
            addExpertDList(this);
            addCatchActivity(this);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeExpertDList(this);
        removeCatchActivity(this);
    }

    /**
     * Launch helper; the "id" key must match the key onCreate reads.
     */
    public static void action(Activity activity,long id){
        Intent intent = new Intent(activity,SpecialistDocDetailsActivity.class);
        intent.putExtra("id",id);
        activity.startActivity(intent);
    }

    /**
     * The request runs on the io scheduler and its result is delivered on the main thread, because
     * the callbacks write to views.
     */
    private void getDocInfo() {
        MyRetrofit.getRetrofit("https://api.example:9090/")
                .create(IUserInterface.class)
                .getDocInfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DocGInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        animLoadingUtil.startAnim("请稍候...");
                        Log.i("LogInterceptor", "链接开始   ");
                    }

                    @Override
                    public void onNext(DocGInfo docGInfo) {
                        // Code 0 is success. Any other code finishes the screen and shows the
                        // server message from its sixth character on, because substring(5) drops
                        // the first five characters.
                        if (docGInfo.getCode() == 0) {
                            DocGInfo.DataBean dataBean = docGInfo.getData();

                            if (dataBean != null){

                                // The phone number is kept both in Constant and in shared
                                // preferences under "docPhone", so it remains readable after this
                                // activity is gone.
                                if (!TextUtils.isEmpty(dataBean.getUserPhone())){
                                    Constant.docPhone = dataBean.getUserPhone();
                                    SharedPreferencesTools.SaveDate(SpecialistDocDetailsActivity.this,"docPhone",Constant.docPhone);
                                    Log.e("userToken", "医生docPhone   " + Constant.docPhone);
                                }
                                if (!TextUtils.isEmpty(dataBean.getIconUrl())){
                                    // RGB_565 uses 2 bytes per pixel instead of 4, at the cost of
                                    // alpha. The placeholder shows while the image loads, and the
                                    // server gives a path that is appended to a fixed base.
                                    Picasso.with(SpecialistDocDetailsActivity.this)
                                            .load("https://icons.example/" + dataBean.getIconUrl())
                                            .config(Bitmap.Config.RGB_565)
                                            .placeholder(R.drawable.img_default_doctor)
                                            .into(binding.imgHead);
                                }

                                if(!TextUtils.isEmpty(dataBean.getName())){
                                    binding.tvName.setText(dataBean.getName());
                                }

                                // Sex and age are worked out from the ID card number by
                                // IdCardUtils. The line is set only when name, ID card and job
                                // title are all non-null; otherwise the layout's default text
                                // stays.
                                if (dataBean.getName() != null && dataBean.getIdCard() != null && dataBean.getJobTitle() != null) {
                                    binding.tvMS.setText(IdCardUtils.getSex(dataBean.getIdCard()) + " " + IdCardUtils.getAge(dataBean.getIdCard()) + "岁 " + dataBean.getJobTitle());
                                }

                                if (dataBean.getHospitalName() != null && dataBean.getDeptName() != null) {
                                    // For example, hospital "A" and department "B" display as "A
                                    // (B)".
                                    binding.tvHosp.setText(dataBean.getHospitalName() + " (" + dataBean.getDeptName() + ")");
                                }

                                if (dataBean.getSpecialty() != null) {
                                    binding.tvJJ.setText(dataBean.getSpecialty());
                                }

                                if (dataBean.getGoodAt() != null) {
                                    binding.tvGood.setText(dataBean.getGoodAt());
                                }

                                //设置价格
                                //            diagType: NORMAL图文  PHONE电话  VIDEO视频
                                //            minute: 最多可问图片数/ 电话时长/视频时长
                                if (docGInfo.getData().getUserSetEntity() == null) {
                                } else if (docGInfo.getData().getUserSetEntity().getDiagCostSetEntity() == null || docGInfo.getData().getUserSetEntity().getDiagCostSetEntity().size() <= 0) {
                                } else {
                                    // Each entry is matched by its diagType. Unknown types are
                                    // skipped, and a later entry of the same type overwrites both
                                    // the stored price and the label. For example, a VIDEO entry
                                    // with price "30" and minute 15 shows "30元/15分钟". For NORMAL
                                    // entries, minute is a count of messages, which is why the
                                    // suffix differs.
                                    for (DocGInfo.DataBean.UserSetEntityBean.DiagCostSetEntityBean diagCostSetEntityBean : docGInfo.getData().getUserSetEntity().getDiagCostSetEntity()) {
                                        switch (diagCostSetEntityBean.getDiagType()) {
                                            case "VIDEO":
                                                strVideo = diagCostSetEntityBean.getPrice();
                                                binding.tvTVideo.setText(strVideo + "元/" + diagCostSetEntityBean.getMinute() + "分钟");
                                                break;
                                            case "NORMAL":
                                                strImage = diagCostSetEntityBean.getPrice();
                                                binding.tvTImage.setText(strImage + "元/" + diagCostSetEntityBean.getMinute() + "条");
                                                break;
                                            case "PHONE":
                                                strPhone = diagCostSetEntityBean.getPrice();
                                                binding.tvTPhone.setText(strPhone + "元/" + diagCostSetEntityBean.getMinute() + "分钟");
                                                break;
                                        }
                                    }
                                }
                            }else {
                                toastFailure("服务器无数据返回，请稍候再试！");
                                finish();
                            }

                        } else {
                            finish();
                            toast(docGInfo.getMsg().substring(5));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the overlay is hidden and the activity stays open, showing
                        // the layout defaults.
                        animLoadingUtil.finishAnim();
                        toastFailure(getString(R.string.network_error));
                        Log.i("LogInterceptor", "链接错误   " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // Hides the overlay after a successful onNext.
                        animLoadingUtil.finishAnim();
                        Log.i("LogInterceptor", "链接结束   ");
                    }
                });
    }

    private void initListener() {
        binding.imgBack.setOnClickListener(this);
        binding.imgOne.setOnClickListener(this);
        binding.imgTwo.setOnClickListener(this);
        binding.imgThree.setOnClickListener(this);
        binding.tvVideo.setOnClickListener(this);
        binding.tvPhone.setOnClickListener(this);
        binding.tvImg.setOnClickListener(this);
    }


    ActivitySpecialistDocDetailsBinding binding;

    @Override
    public void onClick(View view) {
        // Returns early when AntiShake.check treats the click as a repeat for this view id.
        if (AntiShake.check(view.getId()))
            return;
        switch (view.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;

            // The text and the icon both lead to the video flow. id is never 0 here, because
            // onCreate only wires listeners when id is non-zero.
            case R.id.tvVideo:
            case R.id.imgThree:
                if (id != 0) {
                    Constant.applyName = "EXPERT_VIDEO";
                    DocTimeActivity.action(this, id);
                    // This may store null when no VIDEO price has arrived, for example if the
                    // request failed or is still running.
                    Constant.specialPrice = strVideo;
                } else {
                    toastFailure("服务器无数据，请稍候再试");
                }
                break;


            // Phone consultation is not offered; strPhone is only displayed.
            case R.id.tvPhone:
            case R.id.imgTwo:
                toast("敬请期待！");
                break;

            // A text consultation skips scheduling and goes straight to the payment screen with
            // the same id, using "EXPERT_NORMAL" and the NORMAL price.
            case R.id.tvImg:
            case R.id.imgOne:
                if (id != 0) {
                    Constant.applyName = "EXPERT_NORMAL";
                            Intent intent = new Intent(this, SpecialDiagPayActivity.class);
                            intent.putExtra("id", id);
                            startActivity(intent);
                            Constant.specialPrice = strImage;
                } else {
                    toastFailure("服务器无数据，请稍候再试");
                }
                break;
        }
    }
}
