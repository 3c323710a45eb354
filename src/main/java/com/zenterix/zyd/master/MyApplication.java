package com.zenterix.zyd.master;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.huawei.hms.aaid.HmsInstanceId;
import com.zenterix.zyd.master.huanxin.EMHelper;
import com.zenterix.zyd.master.util.ToolUtil;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.QbSdk;
import com.zenrotia.libcommon.constant.Global;
import com.zenrotia.libcommon.utils.OssService;

public class MyApplication extends Application {
    private static MyApplication application;

    public static MyApplication getApplication() {
        return application;
    }
    private OssService ossService;
    private static HmsInstanceId hmsInstanceId;


    public static HmsInstanceId getHmsInstanceId() {
        if (hmsInstanceId == null) {
            hmsInstanceId = HmsInstanceId.getInstance(application);
        }
        return hmsInstanceId;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        initBugly();
        Global.ROOT_FILE_PATH = getExternalFilesDir(null).getAbsolutePath();
        EMHelper.getEmHelper().initEMClient();
        // 向微信注册应用
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        initX5();

    }

    private void initX5() {
        //x5内核初始化接口
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {

            @Override
            public void onViewInitFinished(boolean arg0) {

                // x5内核初始化完成的回调，为true表示x5内核加载成功，否则表示x5内核加载失败，会自动切换到系统内核。
                Log.d("app", " onViewInitFinished is " + arg0);
            }

            @Override
            public void onCoreInitFinished() {

            }
        };

        QbSdk.initX5Environment(getApplicationContext(), cb);
    }

    private void initBugly() {
        Context context = getApplicationContext();
        // 获取当前包名
        String packageName = context.getPackageName();
        // 获取当前进程名
        String processName = ToolUtil.getProcessName(android.os.Process.myPid());
        // 设置是否为上报进程
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        // 初始化Bugly
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", true, strategy);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }
}
