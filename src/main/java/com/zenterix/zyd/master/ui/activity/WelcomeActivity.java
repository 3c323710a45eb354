/*
 * Shows a splash layout, then after one second loads the saved token and user id from shared
 * preferences into the static Constant fields. With no saved id it goes straight to MainActivity.
 * Otherwise it fetches the user profile on an IO thread and, back on the main thread, copies the
 * profile into Constant and the chat credentials before opening MainActivity. Each startActivity
 * call copies this activity's intent extras, so notification data passed on by the click receiver
 * reaches MainActivity.
 */
package com.zenterix.zyd.master.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.MainActivity;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.bean.BaseEntity;
import com.zenterix.zyd.master.bean.UserBean;
import com.zenterix.zyd.master.network.IUserInterface;
import com.zenterix.zyd.master.network.MyRetrofit;
import com.zenterix.zyd.master.util.IdCardUtils;
import com.zenterix.zyd.master.util.LogUtil;
import com.zenterix.zyd.master.util.SharedPreferencesTools;
import com.zenterix.zyd.master.util.StatusBarUtil;
import com.zenrotia.libcommon.constant.HuanXin;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;

public class WelcomeActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarDarkTheme(this, false);
        setContentView(R.layout.activity_welcome);
        // The no-argument Handler binds to the main looper here, so the runnable, including the
        // preference reads, runs on the UI thread about 1000 ms after onCreate.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //获取token
                Constant.userToken = SharedPreferencesTools.GetUsearToken(WelcomeActivity.this, "userSave", "userToken");
                LogUtil.e("userToken set:" + !TextUtils.isEmpty(Constant.userToken));
                //获取userId
                Constant.userId = SharedPreferencesTools.GetUserId(WelcomeActivity.this, "userSave", "userId");
                if (!TextUtils.isEmpty(Constant.userId)) {
                    // Long.parseLong throws NumberFormatException if the saved id is not a decimal
                    // number; a stored "42" becomes 42.
                    long id = Long.parseLong(Constant.userId + "");
                    getUserInfo(id);
                } else {
                    // Without a saved user id no profile is fetched, and MainActivity opens with
                    // whatever token was loaded.
                    finish();
                    startActivity(new Intent(WelcomeActivity.this, MainActivity.class).putExtras(getIntent()));
                }

            }
        }, 1000);
    }

    private void getUserInfo(long i) {//查询用户信息
        Retrofit retrofit = MyRetrofit.getRetrofit("https://api.host.example:9090/");
        retrofit.create(IUserInterface.class)
                .getUserInfo(i)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity<UserBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtil.i("LogInterceptor 链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntity<UserBean> userfamily) {
                        // A code of 0 means success; any other code clears the in-memory token and
                        // shows the server's message.
                        if (userfamily.getCode() == 0) {
                            if (userfamily.getData() != null) {
                                Constant.UserInfo = userfamily.getData();
                                Constant.userName = userfamily.getData().getName();
                                //是否已实名
                                Constant.verified = userfamily.getData().getVerifiedStatus();
                                //身份证
                                Constant.IDCard = userfamily.getData().getIdCard();
                                // The server's numeric id replaces the string loaded from
                                // preferences.
                                Constant.userId = userfamily.getData().getId() + "";
                                //手机号
                                Constant.phone = userfamily.getData().getUserPhone();
                                // Birthday is derived only from a non-empty ID card; otherwise
                                // Constant.bor keeps its previous value.
                                if (!TextUtils.isEmpty(userfamily.getData().getIdCard())) {
                                    Constant.bor = IdCardUtils.getBirthday(userfamily.getData().getIdCard());
                                }
                                // Boolean.parseBoolean returns true only for "true", ignoring
                                // case, so a missing or other stored value gives false.
                                Constant.checkedJD = Boolean.parseBoolean(SharedPreferencesTools.GetDate(WelcomeActivity.this, "checkedJD"));
                                Constant.checkedReport = Boolean.parseBoolean(SharedPreferencesTools.GetDate(WelcomeActivity.this, "checkedReport"));
                                LogUtil.e("userId   " + Constant.userId);
                                LogUtil.e("phone   " + Constant.phone);
                                LogUtil.e("bor   " + Constant.bor);//出生日期
                                LogUtil.e("IDCard   " + Constant.IDCard);
                                // The chat login is the phone with a "patient-" prefix; phone 123
                                // gives user "patient-123" and password "123".
                                HuanXin.EMUserName = "patient-" + Constant.phone;//环信名字
                                HuanXin.EMUserPassword = Constant.phone;//密码
                                LogUtil.e("LoginActivity     " + Constant.verified);
                                LogUtil.e("userId     " + Constant.userId);
                                LogUtil.e("verified   " + Constant.verified);//是否实名
                                LogUtil.e("EMUserName   " + HuanXin.EMUserName);//环信用户名
                                LogUtil.e("userName   " + Constant.userName);//用户名
                                finish();
                                startActivity(new Intent(WelcomeActivity.this, MainActivity.class).putExtras(getIntent()));
                            }
                        } else {
                            finish();
                            // Only the in-memory token is cleared; the saved preference is not
                            // touched here.
                            Constant.userToken = "";
                            // substring(5) drops the first five characters of the message, so a
                            // message shorter than five characters throws
                            // StringIndexOutOfBoundsException and a null message throws
                            // NullPointerException.
                            toastFailure(userfamily.getMsg().substring(5));
                            startActivity(new Intent(WelcomeActivity.this, MainActivity.class).putExtras(getIntent()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On any request or parse error, Constant keeps the values read from
                        // preferences and MainActivity opens with the same extras.
                        startActivity(new Intent(WelcomeActivity.this, MainActivity.class).putExtras(getIntent()));
                        LogUtil.i("LogInterceptor 链接错误   " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        LogUtil.i("LogInterceptor 链接结束   ");
                    }
                });
    }
}
