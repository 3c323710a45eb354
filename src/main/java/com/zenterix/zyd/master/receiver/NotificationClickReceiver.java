/*
 * Handles a notification click by reading a serialized map under "data" and an int type code under
 * "sysTypeZmc", which is -1 when absent. If MainActivity's static instance exists, the code and
 * map go to its handler as a Message and MainActivity is brought forward. Otherwise
 * WelcomeActivity is started with the same two extras, which it copies onto the MainActivity
 * intent it later opens.
 */
package com.zenterix.zyd.master.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import com.zenterix.zyd.master.MainActivity;
import com.zenterix.zyd.master.ui.activity.WelcomeActivity;

import java.io.Serializable;
import java.util.Map;

/**
 * 控制广播接收
 */

public class NotificationClickReceiver extends BroadcastReceiver {
    /**
     * These are the type codes that can arrive as sysTypeZmc; this receiver forwards the code
     * without comparing it to them.
     */
    public static final int SYSTEM_MSG_CERT_STATUS = 111;//用户认证结果通知
    public static final int SYSTEM_MSG_ORDER_TIPS = 112;//用户订单结果通知
    public static final int USER_MSG_TIPS = 222;//用户消息通知

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        Map<String, String> data = (Map<String, String>) bundle.getSerializable("data");
        int sysTypeZmc = bundle.getInt("sysTypeZmc", -1);
        Intent tmpIntent = null;
        if (MainActivity.mainActivity != null) {
            tmpIntent = new Intent(context, MainActivity.class);
            // NEW_TASK is needed because the activity is started from a receiver's Context rather
            // than from an Activity.
            tmpIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Message message = new Message();
            message.what = sysTypeZmc;
            message.obj = data;
            // The raw code, possibly -1, goes in what and the map in obj, so the running
            // MainActivity's handler decides what to show.
            MainActivity.mainActivity.handler.sendMessage(message);
        } else {
            tmpIntent = new Intent(context, WelcomeActivity.class);
            tmpIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            tmpIntent.putExtra("sysTypeZmc", sysTypeZmc);
            tmpIntent.putExtra("data", (Serializable) data);
        }
        context.startActivity(tmpIntent);
    }
}
