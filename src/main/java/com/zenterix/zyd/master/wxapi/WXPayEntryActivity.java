/*
 * Receives the WeChat SDK's payment result and routes it by the purchase flow that the paying
 * screen recorded in Constant.diagType. Both onCreate and onNewIntent pass the intent to the
 * IWXAPI, which calls back onResp on this handler. onResp acts only on pay responses. It opens the
 * follow-up screen or toasts a failure, then finishes, since the activity has no layout of its
 * own. A successful payment also closes the finished flow's screens, which are held in activity
 * lists inherited from BaseActivity.
 */
package com.zenterix.zyd.master.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.ui.activity.Inspection.InterpretPaySuccessActivity;
import com.zenterix.zyd.master.ui.activity.my.MyAnswerActivity;
import com.zenterix.zyd.master.ui.activity.my.MyConsActivity;
import com.zenterix.zyd.master.ui.activity.my.MyDiagActivity;
import com.zenterix.zyd.master.util.LogUtil;

import java.util.List;

/**
 * 微信支付结果页（无界面）：按支付页记下的 Constant.diagType 打开支付后的页面，失败时提示，然后关闭
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent parses the intent the WeChat app returned with and calls onReq or onResp
        // synchronously on this activity.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, a later getIntent would still return the intent that first created
        // this activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtil.e("微信支付结果 type = " + resp.getType() + " errCode = " + resp.errCode + " diagType = " + Constant.diagType);
        // Responses of any other type show nothing and only reach finish below.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // An errCode of 0 is the SDK's success code; any other code except a user cancel is
            // reported as a plain failure.
            if (resp.errCode == 0) {
                paySuccess();
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                toastFailure("支付已取消");
            } else {
                toastFailure("支付失败");
            }
        }
        // Finishes on every path, so this activity never stays on the back stack.
        finish();
    }

    /**
     * diagType 的取值来自各支付页：diagQuick、diagSpecialist（问诊），MLS_INSPECT（检验解读），
     * REPORT_ANSWER（报告解读），CONS（会诊），REPORT（报告）
     */
    private void paySuccess() {
        // The string literal is on the left, so a null diagType falls through to the last branch,
        // which toasts success without opening anything.
        if ("diagQuick".equals(Constant.diagType)) {
            close(fastDList);
            MyDiagActivity.action(this, "pay");
        } else if ("diagSpecialist".equals(Constant.diagType)) {
            // A specialist flow closes both its own list and the shared catchActivityList before
            // the diagnosis list opens in "pay" mode.
            close(expertDList);
            close(catchActivityList);
            MyDiagActivity.action(this, "pay");
        } else if (Constant.MLS_INSPECT.equals(Constant.diagType)) {
            // 成功页倒计时后关闭 catchActivityList 中的购买流程
            startActivity(new Intent(this, InterpretPaySuccessActivity.class));
        } else if (Constant.REPORT_ANSWER.equals(Constant.diagType)) {
            close(catchActivityList);
            startActivity(new Intent(this, MyAnswerActivity.class));
        } else if (Constant.CONS.equals(Constant.diagType)) {
            close(catchActivityList);
            startActivity(new Intent(this, MyConsActivity.class));
        } else {
            // REPORT：回到付费前的报告列表
            toastSuccess("支付成功");
        }
    }

    /*
     * 关闭一个流程中的所有页面
     * */
    private void close(List<Activity> list) {
        // Each screen is finished in turn, and the list is then emptied, so a later close does not
        // finish the same activities again.
        for (Activity mActivity : list) {
            mActivity.finish();
        }
        list.clear();
    }
}
