/*
 * Lets the user add or replace a hospital medical card for the current family member. onCreate
 * reads the hospital id and mode from the intent, prefills the name field and requests the
 * hospital's tip data. A successful reply stores it in hospitalTipBean and fills the header views
 * through initHospInfo. Submitting is refused until that data exists, then posts a bind or an
 * update JSON body depending on whether the mode is "UPDATE". Each request shows the loading
 * animation while it runs and closes the screen on success or on a network error.
 */
package com.zenterix.zyd.master.ui.activity.report;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.bean.BaseEntity;
import com.zenterix.zyd.master.bean.HospitalTipBean;
import com.zenterix.zyd.master.databinding.ActivityAddMedicalCardBinding;
import com.zenterix.zyd.master.network.IArchivesInterface;
import com.zenterix.zyd.master.network.MyRetrofit;
import com.zenterix.zyd.master.ui.activity.help.HelpActivity;
import com.zenterix.zyd.master.util.AnimLoadingUtil;
import com.zenterix.zyd.master.util.LogUtil;
import com.zenterix.zyd.master.util.ToastUtils;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;
import com.squareup.picasso.Picasso;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddMedicalCardActivity extends BaseActivity implements View.OnClickListener {
    ActivityAddMedicalCardBinding binding;
    public AnimLoadingUtil animLoadingUtil;
    /**
     * Mode passed by the launcher: "UPDATE" switches submit to the update request and prefills the
     * old card, while "ADD" lets the hospital tip become the input hint.
     */
    private String action;
    /**
     * Owner of the card sent with every request, chosen once in onCreate from the shared family
     * bean or the logged-in user.
     */
    private long familyId;
    /**
     * Stays null when the hospital supplies no help URL, so the help views then do nothing.
     */
    private String helpUrl;
    /**
     * Set only in "UPDATE" mode from the intent and sent as oldCardNumber.
     */
    private String oldCard;
    /**
     * Null until the hospital request answers with code 0 and non-null data; submit checks it
     * before using any of its fields.
     */
    private HospitalTipBean hospitalTipBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_medical_card);
        View view = findViewById(R.id.anim_view_layout);
        animLoadingUtil = new AnimLoadingUtil(view, binding.myCons, this);
        // A missing extra yields 0, which is treated as a failure just below.
        long id = getIntent().getLongExtra("id", 0);
        action = getIntent().getStringExtra("action");
        // Prefills the selected family member's name, or the account's user name when no member
        // with a name is selected.
        if (Constant.familyBean != null && !TextUtils.isEmpty(Constant.familyBean.getName())) {
            binding.etChildName.setText(Constant.familyBean.getName());
        } else {
            binding.etChildName.setText(Constant.userName);
        }
        // Returning after finish() keeps the network request and listeners from starting on a
        // screen that is closing.
        if (id == 0) {
            toastFailure("医院ID获取失败");
            finish();
            return;
        }
        if (action.equals("UPDATE")) {
            oldCard = getIntent().getStringExtra("cardNumber");
            binding.etChildID.setText(oldCard);
        }
        // The request is started before listeners are attached; a tap on submit before the reply
        // arrives hits the hospitalTipBean null check instead of using missing data.
        getUserHospitalById(id);
        initListener();
        // A family bean with id 0 counts as no member selected, so the card goes to the user's own
        // id.
        if (Constant.familyBean != null && Constant.familyBean.getId() != 0) {
            familyId = Constant.familyBean.getId();
        } else {
            familyId = Constant.UserInfo.getId();
        }
    }

    /**
     * Launcher without a card number, used for add mode; oldCard stays null if "UPDATE" is passed
     * here.
     */
    public static void action(Context context, String action, long id) {
        Intent intent = new Intent(context, AddMedicalCardActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("action", action);
        context.startActivity(intent);
    }

    /**
     * Launcher for update mode; cardNumber becomes oldCard and prefills the input.
     */
    public static void action(Context context, String action, long id, String cardNumber) {
        Intent intent = new Intent(context, AddMedicalCardActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("action", action);
        intent.putExtra("cardNumber", cardNumber);
        context.startActivity(intent);
    }

    private void initListener() {
        binding.imgBack.setOnClickListener(this);
        binding.tvChildSubmit.setOnClickListener(this);
        binding.imgSM.setOnClickListener(this);
        binding.tvSM.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Drops repeated taps on the same view within AntiShake's interval so one press cannot
        // send two requests.
        if (AntiShake.check(v.getId())) return;
        switch (v.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.imgSM:
            case R.id.tvSM:
                if (!TextUtils.isEmpty(helpUrl)) {
                    HelpActivity.action(this, "帮助说明", helpUrl);
                }
                break;
            case R.id.tvChildSubmit:
                if (hospitalTipBean == null) {
                    ToastUtils.toastFailure(this, "数据错误");
                    return;
                }
                // An empty card field shows the hospital's own tip text as the error rather than a
                // fixed message.
                if (TextUtils.isEmpty(binding.etChildID.getText())) {
                    toastFailure(hospitalTipBean.getTips());
                    return;
                }
                if (action.equals("UPDATE")) {
                    updateMedicalCard(binding.etChildID.getText().toString());
                } else {
                    bindMedicalCard(binding.etChildID.getText().toString());
                }

                break;
        }
    }

    /**
     * Requests the tip data for hospital id and the current user, parsing Constant.userId as a
     * long. Work runs on the IO scheduler and callbacks on the main thread, so views can be
     * touched in the observer.
     */
    private void getUserHospitalById(long id) {
        long userId = Long.parseLong(Constant.userId);
        MyRetrofit.getRetrofit("https://api.clinic.example:9090/").create(IArchivesInterface.class).getUserHospitalById(id, userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity<HospitalTipBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The animation started here is stopped in onError or onComplete,
                        // whichever ends the stream.
                        animLoadingUtil.startAnim("获取数据中...");
                        LogUtil.i("LogInterceptor 链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntity<HospitalTipBean> hospitalTipBeanBaseEntity) {
                        // Code 0 is success; any other code shows the server message with its
                        // first five characters removed.
                        if (hospitalTipBeanBaseEntity.getCode() == 0) {
                            // A success without data leaves hospitalTipBean null, so submit keeps
                            // reporting a data error.
                            if (hospitalTipBeanBaseEntity.getData() != null) {
                                hospitalTipBean = hospitalTipBeanBaseEntity.getData();
                                initHospInfo();
                            }
                        } else {
                            toastFailure(hospitalTipBeanBaseEntity.getMsg().substring(5));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        animLoadingUtil.finishAnim();
                        // A network failure closes the screen, since nothing can be submitted
                        // without the hospital data.
                        finish();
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

    /**
     * Builds a JSON body with hospitalCode, cardNumber, hospitalName and familyId and posts it
     * with a JSON media type. A reply with code 0 closes the screen.
     */
    private void bindMedicalCard(String cardNumber) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("hospitalCode", hospitalTipBean.getHospitalCode());
        jsonObject.put("cardNumber", cardNumber);
        jsonObject.put("hospitalName", hospitalTipBean.getHospitalName());
        jsonObject.put("familyId", familyId);
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toJSONString());
        MyRetrofit.getRetrofit("https://api.clinic.example:9090/").create(IArchivesInterface.class).bindMedicalCard(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        animLoadingUtil.startAnim("获取数据中...");
                        LogUtil.i("LogInterceptor 链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        if (baseEntity.getCode() == 0) {
                            finish();

                        } else {
                            toastFailure(baseEntity.getMsg().substring(5));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        animLoadingUtil.finishAnim();
                        finish();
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

    /**
     * Sends the card from the intent as oldCardNumber and the typed value as newCardNumber, along
     * with hospitalCode and familyId, so the server can replace one card with the other.
     */
    private void updateMedicalCard(String newCardNumber) {
        JSONObject object = new JSONObject();
        object.put("oldCardNumber", oldCard);
        object.put("newCardNumber", newCardNumber);
        object.put("hospitalCode", hospitalTipBean.getHospitalCode());
        object.put("familyId", familyId);
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json; charset=utf-8"), object.toJSONString());
        MyRetrofit.getRetrofit("https://api.clinic.example:9090/").create(IArchivesInterface.class).updateMedicalCard(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        animLoadingUtil.startAnim("获取数据中...");
                        Log.i("LogInterceptor", "链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        if (baseEntity.getCode() == 0) {
                            finish();
                        } else {
                            toastFailure(baseEntity.getMsg().substring(5));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        animLoadingUtil.finishAnim();
                        finish();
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


    /**
     * Copies each non-empty field of the hospital data into its view. Empty fields leave the
     * layout's defaults in place.
     */
    private void initHospInfo() {
        if (hospitalTipBean == null) {
            ToastUtils.toastFailure(this, "数据错误");
            return;
        }

        if (!TextUtils.isEmpty(hospitalTipBean.getHelpUrl())) {
            helpUrl = hospitalTipBean.getHelpUrl();
        }
        if (!TextUtils.isEmpty(hospitalTipBean.getLogoUrl())) {
            Picasso.with(this).load(hospitalTipBean.getLogoUrl()).config(Bitmap.Config.RGB_565).into(binding.img);
        }
        if (!TextUtils.isEmpty(hospitalTipBean.getHospitalName())) {
            binding.tvHosp.setText(hospitalTipBean.getHospitalName());
        }
        if (!TextUtils.isEmpty(hospitalTipBean.getHospitalGrade())) {
            binding.tvDengJi.setText(hospitalTipBean.getHospitalGrade());
        }
        // The hint is set only in "ADD" mode because "UPDATE" mode already fills the field with
        // the old card number.
        if (!TextUtils.isEmpty(hospitalTipBean.getTips()) && action.equals("ADD")) {
            binding.etChildID.setHint(hospitalTipBean.getTips());
        }


        // Shown even when the count is 0.
        binding.tvDesc.setText("已绑定：" + hospitalTipBean.getBindedNum() + "张");

        // Pad short labels with spaces so they line up with four-character labels
        if (!TextUtils.isEmpty(hospitalTipBean.getTypeLabel())) {
            // Labels of four or more characters get only the colon. A three-character label "ABC"
            // becomes "A  B  C：" and a two-character "AB" becomes "A        B：". A one-character
            // label matches no branch and leaves the view's text unchanged.
            if (hospitalTipBean.getTypeLabel().length() >= 4) {
                binding.tvChildID.setText(hospitalTipBean.getTypeLabel() + "：");
            } else if (hospitalTipBean.getTypeLabel().length() == 3) {
                String chinese = hospitalTipBean.getTypeLabel().substring(0, 1) + "  "
                        + hospitalTipBean.getTypeLabel().substring(1, 2) + "  "
                        + hospitalTipBean.getTypeLabel().substring(2) + "：";

                binding.tvChildID.setText(chinese);
            } else if (hospitalTipBean.getTypeLabel().length() == 2) {

                String chinese = hospitalTipBean.getTypeLabel().substring(0, 1) + "        "
                        + hospitalTipBean.getTypeLabel().substring(1, 2) + "：";

                binding.tvChildID.setText(chinese);
            }
        }

    }


}
