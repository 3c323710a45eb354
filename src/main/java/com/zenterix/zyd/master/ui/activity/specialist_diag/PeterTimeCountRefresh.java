/*
 * Counts down a payment deadline, rewriting a TextView on each tick as the remaining minutes and
 * seconds. At zero it shows 无法支付 and, if SpecialDiagPayActivity's static instance is set, sends
 * message 1 to its handler.
 */
package com.zenterix.zyd.master.ui.activity.specialist_diag;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

import java.text.DecimalFormat;

public class PeterTimeCountRefresh extends CountDownTimer {

    private TextView button;

    public PeterTimeCountRefresh(long millisInFuture, long countDownInterval, TextView button) {
        //millisInFuture  表示以毫秒为单位 倒计时的总数
        //countDownInterval 表示 间隔 多少毫秒 调用一次 onTick 方法
        super(millisInFuture, countDownInterval);
        this.button = button;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setTextColor(Color.parseColor("#FFFFFF"));
        //指定小数位数
        DecimalFormat decimalFormat=new DecimalFormat("##.##");
        //1分钟=60000毫秒,
        long minutes =  (millisUntilFinished / (60000L));
        //剩余毫秒数, 1秒=1000毫秒
        long seconds = (millisUntilFinished % (60000L)) / 1000L;
        // With 125000 ms left, minutes is 2 and seconds is 5000 / 1000 = 5, giving 支付剩余时间2分5秒; the
        // seconds are not zero-padded.
        button.setText("支付剩余时间" + (int) Math.floor(minutes)+"分"+ decimalFormat.format(seconds)+"秒");

    }

    @Override
    public void onFinish() {
        // When the static instance is null, only the label changes.
        if (SpecialDiagPayActivity.specialDiagPayActivity!=null)
            SpecialDiagPayActivity.specialDiagPayActivity.handler.sendEmptyMessage(1);
        button.setText("无法支付");
        button.setTextColor(Color.parseColor("#FFFFFF"));
    }


}
