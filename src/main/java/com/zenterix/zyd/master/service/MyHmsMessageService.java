/*
 * Receives push-token refreshes from the HMS push service, logs each new token, and hands any
 * non-empty token to the chat client's EMClient so the chat server can push to this device.
 */
package com.zenterix.zyd.master.service;

import android.text.TextUtils;

import com.huawei.hms.push.HmsMessageService;
import com.hyphenate.chat.EMClient;
import com.zenterix.zyd.master.util.LogUtil;

public class MyHmsMessageService extends HmsMessageService {
    private static final String TAG = "EMPushHuaWei";

    /**
     * 当token变化时，会回调该函数，在此处把新token上报给环信
     *
     * @param token 新的推送token
     */
    @Override
    public void onNewToken(String token) {
        LogUtil.d( "token 改变回调 " + "Refreshed token: " + token);
        // If there is a token, it can be sent to server.
        if (!TextUtils.isEmpty(token)) {
            sendRegTokenToServer(token);
        }
    }

    private void sendRegTokenToServer(String token) {
        // This repeats the emptiness check from onNewToken; a null or empty token is dropped
        // without any call.
        if (token != null && !token.equals("")) {
            EMClient.getInstance().sendHMSPushTokenToServer(token);
        }
    }
}
