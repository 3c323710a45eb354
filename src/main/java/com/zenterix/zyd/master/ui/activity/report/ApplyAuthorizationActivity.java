/*
 * Shows a hospital handed over in the intent and either requests binding of a card or, when cards
 * are already bound, closes a chain of screens. The HospitalNewBean arrives serialized under the
 * "action" extra, and all views are filled from it in onCreate without a network call. The
 * activity adds itself to the shared catch list on creation and removes itself on destroy. That
 * lets the already-bound path of the submit button finish every registered screen, including this
 * one. The card field is prefilled with the ID card of the selected family member or of the user.
 */
package com.zenterix.zyd.master.ui.activity.report;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.bean.BaseEntity;
import com.zenterix.zyd.master.bean.HospitalNewBean;
import com.zenterix.zyd.master.databinding.ActivityApplyAuthoritionBinding;
import com.zenterix.zyd.master.network.IArchivesInterface;
import com.zenterix.zyd.master.network.MyRetrofit;
import com.zenterix.zyd.master.ui.activity.help.HelpActivity;
import com.zenterix.zyd.master.util.AnimLoadingUtil;
import com.zenterix.zyd.master.util.LogUtil;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;
import com.squareup.picasso.Picasso;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ApplyAuthorizationActivity extends BaseActivity implements View.OnClickListener {
    ActivityApplyAuthoritionBinding binding;
    public AnimLoadingUtil animLoadingUtil;
    private String helpUrl;
    /**
     * Hospital data from the intent. A null value closes the screen in onCreate, so the other
     * methods can assume it is set.
     */
    private HospitalNewBean newBean;
    private String oldCard;
    /**
     * Card owner, taken from the selected family member or, when that id is 0 or no member is
     * selected, from the logged-in user.
     */
    private long familyId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apply_authorition);
        View view = findViewById(R.id.anim_view_layout);
        animLoadingUtil = new AnimLoadingUtil(view, binding.myCons, this);
        // The "action" key holds the serialized bean, matching the one written by the action()
        // launcher.
        newBean = (HospitalNewBean) getIntent().getSerializableExtra("action");
        if (newBean == null) {
            toastFailure("系统错误，请退出重试！");
            finish();
            return;
        }
        if (Constant.familyBean != null && !TextUtils.isEmpty(Constant.familyBean.getName())) {
            binding.etChildName.setText(Constant.familyBean.getName());
        } else {
            binding.etChildName.setText(Constant.userName);
        }

        // Views are filled before listeners are attached, so helpUrl is already known when a help
        // tap can arrive.
        initHospInfo();

        initListener();
        if (Constant.familyBean != null && Constant.familyBean.getId() != 0) {
            familyId = Constant.familyBean.getId();
        } else {
            familyId = Constant.UserInfo.getId();
        }
        // Registering here is what lets the submit button's already-bound path close this screen
        // along with the others in the list.
        addCatchActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing on destroy keeps the shared list from holding a screen that is gone.
        removeCatchActivity(this);
    }

    public static void action(Activity context, HospitalNewBean newBean) {
        Intent intent= new Intent(context,ApplyAuthorizationActivity.class);
        intent.putExtra("action",newBean);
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
        // Ignores repeated taps on the same view within AntiShake's interval.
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
                // With no bound cards the typed number is sent for binding. Otherwise each
                // registered activity is finished, which also closes this one.
                if(newBean.getBindedNum()==0){
                    bindMedicalCard(binding.etChildID.getText().toString());
                }else{
                    // Already bound: close the whole chain of cached activities
                    if(catchActivityList.size()>0){
                        for (Activity ac:catchActivityList){
                            ac.finish();
                        }
                    }
                }

                break;
        }
    }

    /**
     * Posts hospitalCode, cardNumber, hospitalName and familyId as a JSON body. Code 0 closes the
     * screen, and any other code shows the message minus its first five characters.
     */
    private void bindMedicalCard(String cardNumber) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("hospitalCode", newBean.getHospitalCode());
        jsonObject.put("cardNumber", cardNumber);
        jsonObject.put("hospitalName", newBean.getHospitalName());
        jsonObject.put("familyId", familyId);
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toJSONString());
        MyRetrofit.getRetrofit("https://api.clinic.example:9090/").create(IArchivesInterface.class).bindMedicalCard(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Started here and stopped in onError or onComplete.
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
                        // A network failure closes the screen as well as showing the error text.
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
     * Fills the views from newBean, skipping empty fields so layout defaults remain.
     */
    private void initHospInfo() {

        if (!TextUtils.isEmpty(newBean.getHelpUrl())) {
            helpUrl = newBean.getHelpUrl();
        }
        if (!TextUtils.isEmpty(newBean.getLogoUrl())) {
            Picasso.with(this).load(newBean.getLogoUrl()).config(Bitmap.Config.RGB_565).into(binding.img);
        }
        if (!TextUtils.isEmpty(newBean.getHospitalName())) {
            binding.tvHosp.setText(newBean.getHospitalName());
        }
        if (!TextUtils.isEmpty(newBean.getHospitalGrade())) {
            binding.tvDengJi.setText(newBean.getHospitalGrade());
        }

        // Uses the family member's ID card when one is selected and has a non-empty value;
        // otherwise uses the user's ID card from Constant.
        if(Constant.familyBean!=null&&!TextUtils.isEmpty(Constant.familyBean.getIdCard())){

            binding.etChildID.setText(Constant.familyBean.getIdCard());

        }else{
            binding.etChildID.setText(Constant.IDCard);
        }

        // The button and title text follow the bound count: 0 offers binding, any other value
        // offers viewing reports, matching what onClick does for that count.
        if(newBean.getBindedNum()==0){

            binding.tvChildSubmit.setText("申请绑定");
            binding.text.setText("申请授权");
        }else{
            binding.tvChildSubmit.setText("查看报告");
            binding.text.setText("查看报告");
        }

        binding.tvDesc.setText("已绑定：" + newBean.getBindedNum() + "张");

        // Pad short labels with spaces so they line up with four-character labels
        if (!TextUtils.isEmpty(newBean.getTypeLabel())) {
            if (newBean.getTypeLabel().length() >= 4) {
                binding.tvChildID.setText(newBean.getTypeLabel() + "：");
            } else if (newBean.getTypeLabel().length() == 3) {
                String chinese = newBean.getTypeLabel().substring(0, 1) + "  "
                        + newBean.getTypeLabel().substring(1, 2) + "  "
                        + newBean.getTypeLabel().substring(2) + "：";

                binding.tvChildID.setText(chinese);
            } else if (newBean.getTypeLabel().length() == 2) {

                String chinese = newBean.getTypeLabel().substring(0, 1) + "        "
                        + newBean.getTypeLabel().substring(1, 2) + "：";

                binding.tvChildID.setText(chinese);
            }
        }

    }
}
