package com.zenterix.zyd.master.util;

import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信分享: a report's share link goes to a WeChat chat as a web page.
 */
public class WxShareUtils {

    /**
     * @param type "JYK" 检验, "FS" 放射 or "CS" 超声; it names the report in the title
     * @param name the patient, e.g. title "张三的检验报告"
     * @param url  the share link the server made for the report
     */
    public static void share(Context context, String type, String name, String url) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");

        WXMediaMessage message = new WXMediaMessage(new WXWebpageObject(url));
        message.title = name + "的" + ("JYK".equals(type) ? "检验" : "FS".equals(type) ? "放射" : "超声") + "报告";
        message.description = "点击查看报告详情";

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}
