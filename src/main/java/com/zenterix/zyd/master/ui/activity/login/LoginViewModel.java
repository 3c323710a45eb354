/*
 * Keeps the login screen's state in a single LiveData of LoginModel, flips an agreement check
 * flag, and runs a 60-second countdown before a verification code can be requested again.
 * getLoginInfo must be called first, because the other methods read loginInfo without a null
 * check. Each update changes the same model object and sets it again so that observers are
 * notified.
 */
package com.zenterix.zyd.master.ui.activity.login;

import android.app.Application;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.zenterix.zyd.master.bean.LoginModel;
import com.zenterix.zyd.master.util.ToastUtils;
import com.zenterix.zyd.master.util.ToolUtil;

import java.util.Objects;

public class LoginViewModel extends AndroidViewModel {
    private MutableLiveData<LoginModel> loginInfo;
    private Context context;
    /**
     * False while the countdown runs, so repeated taps cannot restart the timer.
     */
    private boolean canGetCode = true;
    private boolean checkStatus = false;

    public LoginViewModel(Application application) {
        super(application);
        this.context = application;
    }

    public MutableLiveData<LoginModel> getLoginInfo() {
        if (loginInfo == null) {
            loginInfo = new MutableLiveData<>();
            loginInfo.setValue(new LoginModel());
        }
        return loginInfo;
    }

    public void siCheckClick() {
        // Flipped on every call and then copied into model.state. It starts false, so the first
        // tap sets state to true.
        checkStatus = !checkStatus;
        LoginModel model = loginInfo.getValue();
        model.state = checkStatus;
        loginInfo.setValue(model);

    }

    public void getCodeClick() {
        // Taps during the countdown are ignored without any message.
        if (canGetCode){
            String phone = Objects.requireNonNull(loginInfo.getValue()).phone;
            Log.e("ContentValues", "=============: "+phone );
            // An invalid number shows a failure toast and returns before the timer starts, so the
            // user can try again right away.
            if (!ToolUtil.isMobile(phone)) {
                ToastUtils.toastFailure(context,"请填写正确的手机号");
                return;
            }
            getCode(phone);
        }
    }

    private void getCode(String phone) {
        timer.start();
        canGetCode = false;
    }

    /**
     * Counts down 60000 ms and ticks about every 1000 ms. It is created along with the ViewModel
     * and reused for each countdown.
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            LoginModel model = loginInfo.getValue();
            // Integer division gives whole seconds, so 59400 ms remaining becomes the label
            // "59秒后可重发".
            model.strCode = millisUntilFinished / 1000 + "秒后可重发";
            loginInfo.setValue(model);
        }

        @Override
        public void onFinish() {
            // Allows a new request only after the full countdown ends.
            canGetCode = true;
            LoginModel model = loginInfo.getValue();
            model.strCode = "重新获取";
            loginInfo.setValue(model);
        }
    };

    @Override
    protected void onCleared() {
        // Cancels the countdown so its callbacks do not keep updating the model after the
        // ViewModel is cleared.
        timer.cancel();
        super.onCleared();
    }
}
