/*
 * Runs phone-number and SMS-code login: the user types a number, requests a code, ticks the
 * agreement box and submits. Input is checked by TextWatchers, focus listeners and login(), and
 * all of them report through one shared error tip view. A valid submit calls userLogin(); on
 * success it stores the token and user fields in static Constant fields and in SharedPreferences,
 * then calls getUserInfo(). MainActivity opens only when that second request succeeds. Every
 * request runs on the io scheduler, delivers its result on the main thread, shows the loading
 * animation while it is active and registers its Disposable so that onDestroy can dispose it.
 */
package com.zenterix.zyd.master.ui.activity.login;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.MainActivity;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.bean.BaseEntity;
import com.zenterix.zyd.master.bean.UserBean;
import com.zenterix.zyd.master.bean.UserInfo;
import com.zenterix.zyd.master.databinding.ActivityLoginBinding;
import com.zenterix.zyd.master.network.IMessageInterface;
import com.zenterix.zyd.master.network.IUserInterface;
import com.zenterix.zyd.master.network.MyRetrofit;
import com.zenterix.zyd.master.util.AnimLoadingUtil;
import com.zenterix.zyd.master.util.EquipmentUtil;
import com.zenterix.zyd.master.util.IdCardUtils;
import com.zenterix.zyd.master.util.LogUtil;
import com.zenterix.zyd.master.util.SharedPreferencesTools;
import com.zenterix.zyd.master.util.ToolUtil;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;
import com.zenrotia.libcommon.constant.HuanXin;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

    private ActivityLoginBinding binding;
    /**
     * Only taps on imgCheck flip this flag. login() sends no request while it is false.
     */
    private boolean checkStatus = false; //同意相关协议，默认不同意
    /**
     * A successful code request clears this flag and the timer's onFinish sets it again, so taps
     * on tvGetCode are ignored during the 60-second wait.
     */
    private boolean canGetCode = true; //默认验证码可获取
    /**
     * Built in onCreate over anim_view_layout and myCons. Each request starts it in onSubscribe
     * and stops it in onError or onComplete.
     */
    public AnimLoadingUtil animLoadingUtil;
    /**
     * Holds the Disposable of every request. onDestroy clears it, which disposes any request still
     * pending when the screen goes away.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * 获取验证码成功后计时器
     */
    CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long l) {
            // l is the remaining time in milliseconds, and integer division cuts it to whole
            // seconds: 59999 ms shows 59.
            binding.tvGetCode.setText((l / 1000) + "秒后可重发");
        }

        @Override
        public void onFinish() {
            // Only the end of the full countdown turns code requests back on. A cancelled timer
            // never reaches here.
            canGetCode = true; //验证码可以重新获取
            binding.tvGetCode.setText("重新获取验证码");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);

        View viewById = findViewById(R.id.anim_view_layout);
        // The loading view is looked up by id rather than through the binding. myCons is passed in
        // alongside it.
        animLoadingUtil = new AnimLoadingUtil(viewById, binding.myCons, LoginActivity.this);

        initListener();     //初始化监听

        //监听输入手机号
        binding.etLoginPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The delete icon follows whether the field has text. The error tip is hidden only
                // after the number passes ToolUtil.isMobile, so a partly typed number keeps any
                // earlier message on screen.
                if (!TextUtils.isEmpty(binding.etLoginPhone.getText().toString())) {
                    binding.imgDelete.setVisibility(View.VISIBLE);
                    //隐藏"正确格式提示"，只隐藏一部分，删完也会隐藏
                    if (ToolUtil.isMobile(binding.etLoginPhone.getText().toString())) {
                        setErrorTipGone();
                    }
                } else {
                    //如果输入框为空
                    binding.imgDelete.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //输入验证码
        binding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // The tip is hidden only when the phone number is valid and the code is exactly six
            // characters long. A five-character code leaves the tip showing.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //隐藏"正确格式提示"，只隐藏一部分，删完也会隐藏
                if (ToolUtil.isMobile(binding.etLoginPhone.getText().toString()) && !TextUtils.isEmpty(binding.etCode.getText())
                        && binding.etCode.getText().toString().length() == 6) {
                    setErrorTipGone();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //监听输入框获取焦点
        binding.etLoginPhone.setOnFocusChangeListener(getFocusChangeListener(binding.etLoginPhone));
        binding.etCode.setOnFocusChangeListener(getFocusChangeListener(binding.etCode));

        // Only the first extra found equal to "yes" shows a toast, in the order checked here. The
        // two remote-login keys show the same text.
        if ("yes".equals(getIntent().getStringExtra("isRestLogin"))) {
            toast("您的账号在其他手机登录，当前账号自动下线");
        } else if ("yes".equals(getIntent().getStringExtra("imRemoteLogin"))) {
            toast("您的账号在其他手机登录，当前账号自动下线");
        } else if ("yes".equals(getIntent().getStringExtra("dataError"))) {
            toast("数据异常~");
        } else if ("yes".equals(getIntent().getStringExtra("loginFail"))) {
            toast("自动登录失败，请重新登录");
        }
    }

    /**
     * Builds a listener that checks input only when its field loses focus. For the phone field it
     * reports an empty or badly formed number. For the code field it checks the phone first, then
     * reports only an empty code and does not check the code's length.
     */
    private View.OnFocusChangeListener getFocusChangeListener(final EditText et) {

        return new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (et == binding.etLoginPhone) {
                        if (TextUtils.isEmpty(binding.etLoginPhone.getText())) {
                            setErrorTipVisible("手机号不能为空！");
                        } else if (!ToolUtil.isMobile(binding.etLoginPhone.getText().toString())) {
                            setErrorTipVisible("请输入正确的手机号！");
                        }
                    } else if (et == binding.etCode) {
                        if (TextUtils.isEmpty(binding.etLoginPhone.getText())) {
                            setErrorTipVisible("手机号不能为空！");
                        } else if (!ToolUtil.isMobile(Objects.requireNonNull(binding.etLoginPhone.getText()).toString())) {
                            setErrorTipVisible("请输入正确的手机号！");
                        } else if (TextUtils.isEmpty(binding.etCode.getText())) {
                            setErrorTipVisible("请输入正确的验证码！");
                        }
                    }
                }
            }
        };
    }

    private void initListener() {
        binding.tvGetCode.setOnClickListener(this);
        binding.imgCheck.setOnClickListener(this);
        binding.tvLogin.setOnClickListener(this);
        binding.tvXieYi.setOnClickListener(this);
        binding.imgBack.setOnClickListener(this);
        binding.tvYinSi.setOnClickListener(this);
        binding.imgDelete.setOnClickListener(this);
        // myCons is registered so that a tap on the background reaches onClick and closes both
        // keyboards.
        binding.myCons.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // A click for which AntiShake.check returns true for this view id is ignored.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.imgDelete:
                // Clearing the text also fires the phone TextWatcher, which hides the icon.
                // Setting GONE here hides it directly as well.
                binding.etLoginPhone.setText("");
                binding.imgDelete.setVisibility(View.GONE);
                break;
            case R.id.tvXieYi:
                ProtocolActivity.action(this, "pact");
                break;
            case R.id.tvYinSi:
                PrivacyPolicyActivity.action(this, "privacy");
                break;
            case R.id.imgCheck:
                // Each tap toggles the flag and the icon's selected state together. Ticking the
                // box clears whatever tip is showing, even one about the phone or the code.
                checkStatus = !checkStatus;
                binding.imgCheck.setSelected(checkStatus);
                if (checkStatus)
                    setErrorTipGone();//隐藏提示语
                break;

            case R.id.tvGetCode:
                // While the countdown runs, a tap does nothing and shows no message.
                if (canGetCode) {
                    String phoneNo = binding.etLoginPhone.getText().toString();
                    if (!ToolUtil.isMobile(phoneNo)) {
                        setErrorTipVisible("请填写正确的手机号");
                        return;
                    }
                    getCode(phoneNo);
                }
                break;

            case R.id.imgBack:
                onBackPressed();
                break;

            case R.id.tvLogin:
                login();
                break;
            case R.id.myCons:
                ToolUtil.closeKeybord(binding.etLoginPhone, this);//关闭输入法
                ToolUtil.closeKeybord(binding.etCode, this);//关闭输入法
                break;
        }
    }

    //登陆
    private void login() {
        //隐藏输入法
        ToolUtil.closeKeybord(binding.etLoginPhone, this);
        ToolUtil.closeKeybord(binding.etCode, this);
        String mPhoneNumber = binding.etLoginPhone.getText().toString();
        String mCode = binding.etCode.getText().toString();
        // Checks run in this order and stop at the first failure, because only one tip can show:
        // empty phone, empty code, badly formed phone, unticked agreement. An empty code together
        // with a bad number therefore reports the code.
        if (TextUtils.isEmpty(mPhoneNumber))
            setErrorTipVisible("手机号不能为空！");
        else if (TextUtils.isEmpty(mCode))
            setErrorTipVisible("请输入正确的验证码");
        else if (!ToolUtil.isMobile(mPhoneNumber))
            setErrorTipVisible("请输入正确的手机号！");
        else if (!checkStatus)
            setErrorTipVisible("请先阅读并勾选《用户协议》和《隐私政策》");
        else
            userLogin(mPhoneNumber, mCode);
    }

    //手机验证码登录
    private void userLogin(String phone, String code) {
        // These device details are only written to the log. The request body below reads them
        // again.
        LogUtil.i("系统参数：  手机厂商：" + EquipmentUtil.getDeviceBrand());
        LogUtil.i("系统参数：  手机型号：" + EquipmentUtil.getSystemModel());
        LogUtil.i("系统参数：  手机当前系统语言：" + EquipmentUtil.getSystemLanguage());
        LogUtil.i("系统参数：  Android系统版本号：" + EquipmentUtil.getSystemVersion());
        LogUtil.i("系统参数：  手机设备名：" + EquipmentUtil.getSystemDevice());
        LogUtil.i("系统参数：  主板名：" + EquipmentUtil.getDeviceBoand());
        LogUtil.i("系统参数：  手机厂商名：" + EquipmentUtil.getDeviceManufacturer());
        LogUtil.i("系统参数：  Mac地址：" + EquipmentUtil.getHightMac());

        // The request body holds the entered phone and code, fixed values for user type, operating
        // system and channel, and the device brand, model, system version and a MAC address.
        JSONObject object = new JSONObject();
        //手机号
        object.put("userPhone", phone);
        object.put("code", code);
        object.put("userType", "PATIENT");
        object.put("deviceBrand", EquipmentUtil.getDeviceBrand());
        object.put("deviceType", EquipmentUtil.getSystemModel());
        object.put("operatingSystem", "ANDROID");
        object.put("channel", "APP");
        object.put("systemVersion", EquipmentUtil.getSystemVersion());
        // Below API level 23 the MAC comes from getMAC with this Context. Otherwise it comes from
        // getHightMac.
        if (Build.VERSION.SDK_INT < 23) {
            object.put("macAddress", EquipmentUtil.getMAC(this));
        } else {
            object.put("macAddress", EquipmentUtil.getHightMac());
        }
        // subscribeOn moves the request onto the io scheduler. observeOn delivers results on the
        // main thread, where the Observer updates views.
        MyRetrofit.getRetrofit("https://service.example:9090/").create(IUserInterface.class)
                .phoneLogin(MyRetrofit.getBody(object))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity<UserInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is added before the animation starts, so onDestroy can
                        // dispose the request while it is still running.
                        disposables.add(d);
                        animLoadingUtil.startAnim("登录中...");
                        LogUtil.i("LogInterceptor 链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntity<UserInfo> userInfoBaseEntity) {
                        // Only code 0 with non-null data counts as success. Any other code, or
                        // code 0 without data, shows the server message from its sixth character
                        // onward.
                        if (userInfoBaseEntity.getCode() == 0) {
                            if (userInfoBaseEntity.getData() != null) {
                                // Token, name, verification status and ID card number go into
                                // static Constant fields. Only the token and userId are also
                                // saved, under the "userSave" preferences.
                                Constant.userToken = userInfoBaseEntity.getData().getToken();
                                Constant.userName = userInfoBaseEntity.getData().getUser().getName();
                                Constant.verified = userInfoBaseEntity.getData().getUser().getVerifiedStatus();
                                Constant.IDCard = userInfoBaseEntity.getData().getUser().getIdCard();
                                //保存token
                                SharedPreferencesTools.SaveUserToken(LoginActivity.this, "userSave", "userToken", Constant.userToken);
                                Constant.userId = userInfoBaseEntity.getData().getUser().getId();
                                //保存userId
                                SharedPreferencesTools.SaveUserVerified(LoginActivity.this, "userSave", "userId", Constant.userId);

                                // Constant.phone is copied from the input field, not from the
                                // returned userPhone, and only when the server returned a
                                // non-empty userPhone. Otherwise it is left unchanged.
                                if (!TextUtils.isEmpty(userInfoBaseEntity.getData().getUser().getUserPhone())) {
                                    Constant.phone = binding.etLoginPhone.getText().toString();
                                }

                                if (!TextUtils.isEmpty(userInfoBaseEntity.getData().getUser().getIdCard())) {
                                    // The birthday in Constant.bor comes from
                                    // IdCardUtils.getBirthday and is set only when an ID card
                                    // number was returned.
                                    Constant.bor = IdCardUtils.getBirthday(userInfoBaseEntity.getData().getUser().getIdCard());
                                }

                                /**
                                 * 环信账号初始化
                                 */
                                HuanXin.EMUserName = "patient" + "-" + Constant.phone;
                                // The HuanXin user name is "patient-" followed by Constant.phone,
                                // and the password is Constant.phone itself.
                                HuanXin.EMUserPassword = Constant.phone;
                                LogUtil.e("userToken LoginActivity     " + Constant.verified);
                                LogUtil.e("userId LoginActivity     " + Constant.userId);
                                LogUtil.e("userId LoginActivity     " + Constant.IDCard);
                                // The stored userId is parsed as a decimal long before the second
                                // request is sent.
                                getUserInfo(Long.parseLong(Constant.userId));
                            } else {
                                toastFailure(userInfoBaseEntity.getMsg().substring(5));
                            }
                        } else {
                            toastFailure(userInfoBaseEntity.getMsg().substring(5));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any network or parsing error stops the animation and shows the generic
                        // network_error string instead of a server message.
                        animLoadingUtil.finishAnim();
                        toastFailure(getString(R.string.network_error));
                        LogUtil.i("LogInterceptor 链接错误   " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // The animation stops only here or in onError. A rejected login therefore
                        // keeps it running until the stream completes.
                        animLoadingUtil.finishAnim();
                        LogUtil.i("LogInterceptor 链接结束   ");
                    }
                });
    }

    /**
     * 获取用户信息
     *
     * @param userId
     */
    private void getUserInfo(long userId) {
        MyRetrofit.getRetrofit("https://service.example:9090/").create(IUserInterface.class)
                .getUserInfo(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity<UserBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable joins the same composite, so onDestroy also cancels this
                        // follow-up request.
                        disposables.add(d);
                        animLoadingUtil.startAnim("获取用户信息");
                        LogUtil.i("LogInterceptor 链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntity<UserBean> patientInfo) {
                        // Code 0 with null data does nothing beyond stopping the animation in
                        // onComplete, and the user stays on this screen.
                        if (patientInfo.getCode() == 0) {
                            if (patientInfo.getData() != null) {
                                Constant.UserInfo = patientInfo.getData();
                                LogUtil.e("用户信息：" + Constant.UserInfo.toString());

                                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                                // finish() removes the login screen, so Back from MainActivity
                                // does not return to it.
                                finish();

                            }
                        } else {
                            toastFailure(patientInfo.getMsg().substring(5));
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
                        LogUtil.i("LogInterceptor 链接结束   ");
                        animLoadingUtil.finishAnim();
                    }
                });
    }

    /**
     * 获取手机验证码
     *
     * @param phone 手机号
     */
    private void getCode(String phone) {
        // Only the phone number is sent. onClick has already checked it with ToolUtil.isMobile
        // before calling here.
        ToolUtil.closeKeybord(binding.etCode, this);//关闭输入法
        JSONObject object = new JSONObject();
        object.put("userPhone", phone);
        MyRetrofit.getRetrofit("https://service.example:9090/").create(IMessageInterface.class)
                .code(MyRetrofit.getBody(object))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        animLoadingUtil.startAnim("验证码获取中...");
                    }

                    @Override
                    public void onNext(BaseEntity code) {
                        if (code.getCode() == 0) {
                            toastSuccess("验证码已发送,请注意短信查收");
                            // The countdown starts and canGetCode turns off only on code 0. A
                            // rejected request leaves the button usable at once.
                            timer.start();
                            canGetCode = false; //不能重复获取验证
                        } else {
                            toastFailure(code.getMsg().substring(5));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request leaves canGetCode true, so the user can ask again
                        // immediately.
                        toastFailure(getString(R.string.network_error));
                        animLoadingUtil.finishAnim();
                    }

                    @Override
                    public void onComplete() {
                        animLoadingUtil.finishAnim();
                    }
                });
    }

    /**
     * 隐藏错误提示
     */
    private void setErrorTipGone() {
        binding.tvErrorTip.setVisibility(View.GONE);
    }

    /**
     * 显示错误提示
     */
    private void setErrorTipVisible(String errorText) {
        // One TextView carries every validation message, so each call replaces the previous text.
        binding.tvErrorTip.setText(errorText);
        binding.tvErrorTip.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops onTick and onFinish from writing to tvGetCode after the
        // screen is gone. Clearing the disposables drops the callbacks of any request still
        // pending.
        timer.cancel();
        disposables.clear();
        super.onDestroy();
    }
}
