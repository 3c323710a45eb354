/*
 * Confirms a successful inspection payment and then closes the payment flow. A 3-second
 * CountDownTimer started in onCreate shows the remaining seconds, and when it finishes it calls
 * close(), which finishes every activity in catchActivityList. The back icon and the system back
 * key also call close() instead of the default back behaviour. onDestroy cancels the timer so no
 * tick writes to the binding afterwards.
 */
package com.zenterix.zyd.master.ui.activity.Inspection;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.databinding.ActivityInterpretPaySuccessBinding;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;

public class InterpretPaySuccessActivity extends BaseActivity implements View.OnClickListener {
    ActivityInterpretPaySuccessBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_interpret_pay_success);

        initListener();
        addCatchActivity(this);
        // The timer field is built when the activity instance is created, so it exists here;
        // binding must already be set, because onTick writes to it.
        timer.start();
    }
    private void initListener() {
        binding.imgBack.setOnClickListener(this);
    }
    @Override
    protected void onDestroy() {
        timer.cancel();
        super.onDestroy();
        removeCatchActivity(this);
    }
    @Override
    public void onClick(View v) {
        if (AntiShake.check(v.getId()))return;
        switch (v.getId()){
            case R.id.imgBack:
               onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        close();
    }

    /*
     * 关闭当前所有页面
     * */
    private void close() {
        // The list is cleared after the loop, so a second call, such as the timer finishing after
        // back was pressed, finds it empty and finishes nothing again.
        if(catchActivityList.size()>0){
            for (Activity mActivity : catchActivityList) {
                mActivity.finish();
            }
            catchActivityList.clear();
        }
    }
    /*
     * 关闭所有界面计时器
     * */
    CountDownTimer timer = new CountDownTimer( 3 * 1000, 1000) {//倒计时时间为3秒，间隔为1000毫秒 即为1秒
        @Override
        public void onTick(long millis) {
            // Integer division rounds down: 2980 ms remaining shows as 2.
            binding.tvEnd.setText(millis / 1000 + "秒后自动返回");
        }
        @Override
        public void onFinish() {
            binding.tvEnd.setText("");
            close();
        }
    };
}
