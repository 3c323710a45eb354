/*
 * Lets the user change the account phone number in two steps on the same screen, with the step
 * chosen by the "action" extra. In "change" mode it shows the stored number masked, sends an SMS
 * code to it and checks that code through verificationPhone. On success it opens a new instance in
 * "bind" mode. There the user types a new number, requests a code for it and submits through
 * changePhone, which on success updates Constant.phone, saves it to preferences and opens
 * BindSuccessActivity. The canGetCode flag and the 60-second timer together decide when another
 * code request is allowed.
 */
package com.zenterix.zyd.master.ui.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.bean.BaseEntity;
import com.zenterix.zyd.master.databinding.ActivityChangePhoneBinding;
import com.zenterix.zyd.master.network.IMessageInterface;
import com.zenterix.zyd.master.network.IUserInterface;
import com.zenterix.zyd.master.network.MyRetrofit;
import com.zenterix.zyd.master.ui.activity.bindSuccess.BindSuccessActivity;
import com.zenterix.zyd.master.util.AnimLoadingUtil;
import com.zenterix.zyd.master.util.HideUtils;
import com.zenterix.zyd.master.util.LogUtil;
import com.zenterix.zyd.master.util.SharedPreferencesTools;
import com.zenterix.zyd.master.util.ToolUtil;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ChangePhoneActivity extends BaseActivity implements View.OnClickListener {
    ActivityChangePhoneBinding binding;
    //这是由上一个页面打开的action
    private String action="";
    /**
     * Holds the number a code is sent to or bound. It is set in onCreate for change mode and on
     * the get-code and OK taps, and changePhone reads it as the new number.
     */
    String phoneNumber;
    /**
     * Built in onCreate over the anim_view_layout view and myCons. Each request starts it in
     * onSubscribe and stops it in onError or onComplete.
     */
    public AnimLoadingUtil animLoadingUtil;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The content view must be set before findViewById and before initListener, because both
        // use views from this layout.
        binding= DataBindingUtil.setContentView(this,R.layout.activity_change_phone);
        View view=findViewById(R.id.anim_view_layout);
        animLoadingUtil=new AnimLoadingUtil(view, binding.myCons,ChangePhoneActivity.this);
        // The extra written by action(). A value other than "bind" or "change" matches neither
        // branch below, so the layout keeps its default texts and visibility.
        action=getIntent().getStringExtra("action");
        initListener();

        // Bind mode shows the editable number field instead of the fixed number and hides the
        // no-code link, because there is no verified old number to fall back on.
        if ("bind".equals(action)){
            binding.tvTop.setText("绑定手机");
            binding.tvContent.setText("绑定手机号");
            binding.tvPhone.setVisibility(View.GONE);
            binding.etPhone.setVisibility(View.VISIBLE);
            binding.tvNoCode.setVisibility(View.GONE);
            binding.tvOk.setText("确定绑定");

        }

        if ("change".equals(action)){
            binding.tvTop.setText("更换手机");
            String s= HideUtils.hidePhoneCenter4(Constant.phone);
            binding.tvPhone.setText(s);
            binding.tvContent.setText("当前手机号");
            binding.tvPhone.setVisibility(View.VISIBLE);
            binding.etPhone.setVisibility(View.GONE);
            binding.tvNoCode.setVisibility(View.VISIBLE);
            binding.tvOk.setText("下一步");
            // This holds the real number, not the masked text; the get-code tap also sets it to
            // Constant.phone.
            phoneNumber=Constant.phone;
        }
        // Registers this screen with BaseActivity; removeCatchActivity in onDestroy undoes it.
        addCatchActivity(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so that onTick and onFinish do not write to the views of a destroyed
        // screen.
        timer.cancel();
        removeCatchActivity(this);
    }

    /**
     * Static launcher; the action string becomes the "action" extra read in onCreate.
     * verificationPhone also uses it to open the bind step.
     */
    public static void action(Activity content, String action){
        Intent intent=new Intent(content,ChangePhoneActivity.class);
        intent.putExtra("action",action);
        content.startActivity(intent);
    }


    private void initListener() {
        binding.back.setOnClickListener(this);
        binding.tvOk.setOnClickListener(this);
        binding.tvNoCode.setOnClickListener(this);
        binding.tvGetCode.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // AntiShake.check flags a repeated tap on the same view id, and such a tap is dropped
        // before any request is made.
        if (AntiShake.check(v.getId())) {  // 判断是否多次点击
            return;
        }
        switch (v.getId()){
            case R.id.back:
                this.onBackPressed();
                break;
            case R.id.tvGetCode:
                // canGetCode stays false from a successful send until the timer finishes, so taps
                // during the 60-second countdown do nothing.
                if(canGetCode){
                    if("bind".equals(action)){
                        // In bind mode the typed number must pass ToolUtil.isMobile before a code
                        // is requested. In change mode the code always goes to the stored number.
                        phoneNumber=binding.etPhone.getText().toString();
                        if(!ToolUtil.isMobile(phoneNumber))
                        {
                            toastFailure("请填写正确的手机号");
                            return;
                        }
                    }else if("change".equals(action)){
                        phoneNumber=Constant.phone;
                    }
                    getCode(phoneNumber);
                }

                break;
            // This link is visible only in change mode and opens AuthenticationActivity as another
            // route when no code arrives.
            case R.id.tvNoCode:
                Intent intent = new Intent(this, AuthenticationActivity.class);
                startActivity(intent);
                break;
            case R.id.tvOk:
                switch (action){
                    case "bind":
                        phoneNumber=binding.etPhone.getText().toString();
                        ToolUtil.closeKeybord(binding.etPhone, ChangePhoneActivity.this);
                        ToolUtil.closeKeybord(binding.etCode,ChangePhoneActivity.this);
                        String code=binding.etCode.getText().toString();
                        // The checks run in this order: empty number, empty code, then number
                        // format. Empty input therefore gets the enter-number toast, not the
                        // format error.
                        if(TextUtils.isEmpty(phoneNumber)){
                            toast("请输入手机号");
                            return;
                        }
                        if(TextUtils.isEmpty(code)){
                            toast("请输入验证码");
                            return;
                        }
                        if(!ToolUtil.isMobile(phoneNumber)){
                            toast("手机号格式错误，请确认手机号");
                            return;
                        }

                        // changePhone reads the phoneNumber field that was just set from the
                        // input, not a parameter.
                        changePhone(code);
                        break;
                    case "change":
                        ToolUtil.closeKeybord(binding.etCode, ChangePhoneActivity.this);
                        String code1=binding.etCode.getText().toString();
                        if(TextUtils.isEmpty(code1)){
                            toast("请输入验证码");
                            return;
                        }
                        //校验验证码
                        verificationPhone("CODE",phoneNumber,code1,"","");
                        break;
                }
                break;
        }
    }

    /**
     * 获取验证码到指定手机号
     */
    private void getCode(String userPhone) {
        ToolUtil.closeKeybord(binding.etCode, ChangePhoneActivity.this);
        JSONObject jsonObject = new JSONObject();
        // The request body is JSON with one key, userPhone.
        jsonObject.put("userPhone", userPhone);
        IMessageInterface iMessageInterface = MyRetrofit.getRetrofit("https://api.example:9090/").create(IMessageInterface.class);
        iMessageInterface.code(MyRetrofit.getBody(jsonObject))
                .subscribeOn(Schedulers.io())//在io线程执行网络请求
                .observeOn(AndroidSchedulers.mainThread())//主线程更新UI显示
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        animLoadingUtil.startAnim("验证码获取中...");
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        // A result code of 0 means the SMS was sent. The countdown then starts and
                        // further requests are locked until it ends.
                        if (baseEntity.getCode()==0){
                            toastSuccess("验证码已发送,请注意短信查收");
                            timer.start();
                            canGetCode = false;
                        }else {
                            // Shows the server message without its first five characters, for
                            // example "abcdeWrong code" becomes "Wrong code".
                            toastFailure(baseEntity.getMsg().substring(5));

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxJava does not call onComplete after onError, so the loading animation
                        // must also be stopped here.
                        toastFailure(getString(R.string.network_error));
                        animLoadingUtil.finishAnim();
                    }

                    @Override
                    public void onComplete() {
                     animLoadingUtil.finishAnim();
                    }
                });
    }
    //   验证手机号
    private void verificationPhone(String authType,String phone,String code,String name,String idCard) {
        ToolUtil.closeKeybord(binding.etCode, ChangePhoneActivity.this);
        IUserInterface iUserInterface = MyRetrofit.getRetrofit("https://api.example:9090/").create(IUserInterface.class);
        iUserInterface.phone(authType,phone,code,name,idCard).subscribeOn(Schedulers.io())//在io线程执行网络请求
                .observeOn(AndroidSchedulers.mainThread())//主线程更新UI显示
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        animLoadingUtil.startAnim("验证码中请稍候...");
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        if (baseEntity.getCode()==0){
                            // Opens a second instance of this screen in bind mode. This instance
                            // is not finished and stays below it.
                            action(ChangePhoneActivity.this,"bind");
                        }else {
                            toastFailure(baseEntity.getMsg().substring(5));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        toastFailure(getString(R.string.network_error));
                        animLoadingUtil.finishAnim();
                    }

                    @Override
                    public void onComplete() {
                        animLoadingUtil.finishAnim();
                    }
                });
    }
    //绑定手机号
    private void changePhone(String code) {
        ToolUtil.closeKeybord(binding.etCode, ChangePhoneActivity.this);
        JSONObject jsonObject = new JSONObject();
        // The old number comes from the global Constant.phone and the new one from phoneNumber, so
        // both must be set before this call.
        jsonObject.put("userPhone",Constant.phone);
        jsonObject.put("newUserPhone",phoneNumber);
        jsonObject.put("code",code);
        // Logs only the key names, not the phone numbers or the code.
        LogUtil.e("数据封装: " + jsonObject.keySet());
        IUserInterface iUserInterface = MyRetrofit.getRetrofit("https://api.example:9090/").create(IUserInterface.class);
        iUserInterface.changePhone(MyRetrofit.getBody(jsonObject))
                .subscribeOn(Schedulers.io())//在io线程执行网络请求
                .observeOn(AndroidSchedulers.mainThread())//主线程更新UI显示
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        animLoadingUtil.startAnim("提交中请稍候...");
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        if (baseEntity.getCode()==0){
                            // The global number is updated first, and then that value is saved
                            // under the "userSave" store with key "phone".
                            Constant.phone=phoneNumber;
                            SharedPreferencesTools.SaveUserVerified(ChangePhoneActivity.this, "userSave", "phone", Constant.phone);
                            startActivity(new Intent(ChangePhoneActivity.this,BindSuccessActivity.class));
                        }else {
                            toastFailure(baseEntity.getMsg().substring(5));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        toastFailure(getString(R.string.network_error));
                        animLoadingUtil.finishAnim();
                    }

                    @Override
                    public void onComplete() {
                        animLoadingUtil.finishAnim();
                    }
                });
    }

    //    倒计时是否结束
    private boolean canGetCode = true;
    /**
     * Runs for 60000 ms and ticks every 1000 ms. Integer division gives whole seconds, so 45300 ms
     * remaining shows 45.
     */
    CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            //每隔一秒执行一次
            binding.tvGetCode.setText((millisUntilFinished / 1000) + "秒后可重发");
        }

        @Override
        public void onFinish() {
            // Unlocks code requests and resets the button text once the countdown ends.
            canGetCode = true;
            //倒计时结束后，显示的字符串
            binding.tvGetCode.setText("重新获取验证码");
        }
    };
}
