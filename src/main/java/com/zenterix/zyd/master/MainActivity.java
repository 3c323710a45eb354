package com.zenterix.zyd.master;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.alibaba.fastjson.JSON;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.bean.BaseEntity;
import com.zenterix.zyd.master.bean.Destination;
import com.zenterix.zyd.master.bean.VersionBean;
import com.zenterix.zyd.master.databinding.ActivityMainBinding;
import com.zenterix.zyd.master.databinding.WindowNewVersionBinding;
import com.zenterix.zyd.master.huanxin.EMHelper;
import com.zenterix.zyd.master.network.IWorkStreamInterface;
import com.zenterix.zyd.master.network.MyRetrofit;
import com.zenterix.zyd.master.receiver.NotificationClickReceiver;
import com.zenterix.zyd.master.ui.activity.login.LoginActivity;
import com.zenterix.zyd.master.ui.activity.verified_success.CompletionActivity;
import com.zenterix.zyd.master.ui.im.ImActivity;
import com.zenterix.zyd.master.util.DownloadUtils;
import com.zenterix.zyd.master.util.FileDataUtil;
import com.zenterix.zyd.master.util.IdCardUtils;
import com.zenterix.zyd.master.util.NavGraphBuilder;
import com.zenterix.zyd.master.util.SharedPreferencesTools;
import com.zenterix.zyd.master.util.popu.CommonPopupWindow;
import com.zenrotia.libcommon.constant.Global;
import com.zenrotia.libcommon.constant.HuanXin;
import com.zenrotia.libcommon.constant.Platform;
import com.zenterix.zyd.master.util.popu.CommonUtil;
import com.zenterix.zyd.master.util.ToolUtil;
import com.zenrotia.libdb.db.msgSys.SysMsgUtil;
import com.zenrotia.libdb.db.msgUser.ImMsgUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class MainActivity extends BaseActivity implements BottomNavigationView.OnNavigationItemSelectedListener, View.OnClickListener {
    BottomNavigationView navView;
    public static MainActivity mainActivity;
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 5:
                    maat((String) msg.obj);
                    break;
                case NotificationClickReceiver.SYSTEM_MSG_CERT_STATUS:
                    showPopu();
                    break;
                case NotificationClickReceiver.USER_MSG_TIPS:
                    startIm((Map) msg.obj);
                    break;
                case 1:
                    getMsgNum();
                    updateMsgList();
                    break;
            }
            return true;
        }
    });
    ActivityMainBinding mainBinding;

    NavController navController;
    HashMap<String, Destination> destinationHashMap;
    WindowNewVersionBinding binding;
    private AlertDialog.Builder alertDialog;

    private void startIm(Map data) {
        String orderNumber = (String) data.get("orderNumber");
        String imType = (String) data.get("orderType");
        if (TextUtils.isEmpty(orderNumber) || TextUtils.isEmpty(imType)) {
            return;
        }

        Intent intent = new Intent(MainActivity.this, ImActivity.class);

        intent.putExtra("orderNumber", orderNumber + "");
        intent.putExtra("imType", imType);
        startActivity(intent);
    }


    private void showTips(VersionBean.VersionInfo versionInfo) {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        if (binding == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.window_new_version, null, false);
            CommonUtil.measureWidthAndHeight(binding.getRoot());
            binding.tips.setText("版本：" + versionInfo.appVersion + "    大小：" + versionInfo.fileSize + "MB");
            binding.windowTipsReason.setText(versionInfo.appDescribe.replace("\\n", "\n"));
            binding.windowTipsClose.setOnClickListener(this);
            binding.windowTipsCancel.setOnClickListener(this);
            binding.windowTipsSure.setOnClickListener(this);
            binding.windowTipsSure.setTag(versionInfo.url);
            binding.windowTipsSure.setTag(R.id.tag_first, versionInfo.appVersion);
        }
        //判断是否已下载
        String filePath = SharedPreferencesTools.GetAppVersion(this, "userSave", versionInfo.appVersion);
        if (TextUtils.isEmpty(filePath)) {
            binding.windowTipsSure.setText("立即更新");
        } else {
            binding.windowTipsSure.setText("立即安装");
        }

        //判断是否强制更新
        boolean isRemoveOutTouch = true;
        if (versionInfo.isForce.equals("YES")) {
            binding.windowTipsClose.setVisibility(View.GONE);
            isMustUpdate = true;
            mainBinding.container.setInterception(true);
            isRemoveOutTouch = false;
        } else {
            binding.windowTipsCancel.setVisibility(View.VISIBLE);
        }
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(binding.getRoot())
                .setWidthAndHeight(ToolUtil.getDefaultDisplay(this).widthPixels - 120, binding.getRoot().getMeasuredHeight())
                .setBackGroundLevel(0.5f)
                .setAnimationStyle(R.style.AnimUp)
                .setOutsideTouchable(isRemoveOutTouch)
                .create();
        popupWindow.setFocusable(isRemoveOutTouch);
        popupWindow.showAtLocation(findViewById(android.R.id.content), Gravity.BOTTOM, 0, 80);

    }


    @Override
    protected void onResume() {
        super.onResume();
        if (!isRunInLogin)
            emLogin();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        mainActivity = this;
        destinationHashMap = FileDataUtil.getDestinationHashMap();
        navView = findViewById(R.id.nav_view);
        NavHostFragment navHostFragment =
                (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        navController = navHostFragment.getNavController();
        NavigationUI.setupWithNavController(navView, navController);
        NavGraphBuilder.build(navController, this, R.id.nav_host_fragment);
        idMap.put(destinationHashMap.get("问诊").getId(), navView.getSelectedItemId());

        // 始终显示底部导航文字
        navView.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        navView.setOnNavigationItemSelectedListener(this);
        int sysTypeZmc = getIntent().getIntExtra("sysTypeZmc", -1);
        if (sysTypeZmc == NotificationClickReceiver.SYSTEM_MSG_CERT_STATUS) {//有通知
        } else if (sysTypeZmc == NotificationClickReceiver.USER_MSG_TIPS) {//有新问诊需要聊天
            Map data = (Map) getIntent().getSerializableExtra("data");
            startIm(data);

        }
        checkVersion();

        if (Constant.UserInfo != null && !TextUtils.isEmpty(Constant.UserInfo.getCardType()) && Constant.UserInfo.getCardType().equals("NO")) {
            //未认证  可以弹窗跳转已认证
            CompletionActivity.action(this, Constant.userName, IdCardUtils.getSex(Constant.IDCard), Constant.bor, Constant.IDCard, "");
        }
        alertDialog = new AlertDialog.Builder(this);
        initAccessTokenLicenseFile();

    }

    private void initAccessTokenLicenseFile() {
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                accessToken.getAccessToken();
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
                alertText("自定义文件路径licence方式获取token失败", error.getMessage());
            }
        }, "aip.license", getApplicationContext());
    }

    private void alertText(final String title, final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                alertDialog.setTitle(title)
                        .setMessage(message)
                        .setPositiveButton("确定", null)
                        .show();
            }
        });
    }

    boolean isMustUpdate = false;
    boolean downloadFinish = false;

    @Override
    protected void onRestart() {
        super.onRestart();
        if (HuanXin.msgNumNeedUpdate) {
            getMsgNum();
            HuanXin.msgNumNeedUpdate = false;
        }
        if (HuanXin.msgListNeedUpdate) {
            updateMsgList();
            HuanXin.msgListNeedUpdate = false;
        }
        if (isMustUpdate && downloadFinish) {//强制更新，并且下载完毕，需要更新版本
            checkVersion();
        }
    }

    private void checkVersion() {

        try {
            DownloadUtils.getInstance().checkVersion(new DownloadUtils.NetworkCallBack() {
                @Override
                public void networkSucc(VersionBean.VersionInfo data) {
                    try {
                        int serviceVersion = Integer.parseInt(data.appVersion.replace(".", ""));
                        int localVersion = Integer.parseInt(Global.VERSION_NAME.replace(".", ""));
                        Log.e("TAG", "版本: " + " serviceVersion " + serviceVersion + "    localVersion   " + localVersion);
                        if (serviceVersion > localVersion) {
                            Constant.hasNewVersion = true;
                            showTips(data);
                        }
                    } catch (Exception e) {
                        Log.e("TAG", "版本: " + " serviceVersion " + e.getMessage());
                        Constant.hasNewVersion = true;
                        showTips(data);
                    }
                }

                @Override
                public void networkFail(String err) {
                    Log.e("checkVersion", "networkFail: " + err);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View v) {
        if (binding == null) {
            return;
        }
        if (v == binding.windowTipsClose || v == binding.windowTipsCancel) {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        } else if (v == binding.windowTipsSure) {
            String filePath = SharedPreferencesTools.GetAppVersion(this, "userSave", v.getTag(R.id.tag_first).toString());
            if (TextUtils.isEmpty(filePath)) {//如果没下载过则下载再安装
                toast("新版本后台下载中");
                if (isMustUpdate) {
                    //恢复触摸
                    mainBinding.container.setInterception(false);
                }
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                DownloadUtils.getInstance().downloadFile((String) v.getTag(), "示例健康.apk", "示例健康", "新版本下载中...", new DownloadUtils.MyDownloadCallBack() {
                    @Override
                    public void downloadSuc(File file) {
                        Constant.hasNewVersion = false;
                        toast("新版本下载成功");
                        downloadFinish = true;
                        SharedPreferencesTools.SaveAppVersion(MainActivity.this, "userSave", v.getTag(R.id.tag_first).toString(), file.getAbsolutePath());
                        DownloadUtils.getInstance().installationAPK(MainActivity.this, file);
                    }

                    @Override
                    public void downloadFail() {
                        toast("新版本下载失败");
                    }
                });
            } else {
                File file = new File(filePath);
                DownloadUtils.getInstance().installationAPK(this, file);
            }

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {

            // 调用回调
            Fragment fragment = getSupportFragmentManager().getPrimaryNavigationFragment();
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Destination destination = destinationHashMap.get(item.getTitle());
        if (destination == null)
            return false;
        if (!TextUtils.isEmpty(Constant.userToken) || !destination.getPageUrl().equals("main/tab/message")) {
            //用户已登录    或者点击的不是消息
            navController.navigate(destination.getId());
            if (!idMap.containsKey(destination.getId()))
                idMap.put(destination.getId(), item.getItemId());
        } else {//用户未登录,直接跳转登录页
            startActivity(new Intent(this, LoginActivity.class));
        }
        return destination != null;
    }


    Map<Integer, Integer> idMap = new HashMap<>();

    @Override
    public void onBackPressed() {
        int currentDestinationId = navController.getCurrentDestination().getId();
        int startDestinationId = navController.getGraph().getStartDestination();
        if (currentDestinationId != startDestinationId) {
            navView.setSelectedItemId(idMap.get(startDestinationId));
        } else {
            finish();
        }

    }

    /*
     *   环信登陆
     * */
    private void emLogin() {
        HuanXin.emUserList = (Map) JSON.parse(SharedPreferencesTools.GetEMUserList(this, "userSave", "EMUserList"));
        if (HuanXin.emUserList == null) {
            HuanXin.emUserList = new HashMap<>();
        }
        HuanXin.emIconList = (Map) JSON.parse(SharedPreferencesTools.GetEMIconList(this, "userSave", "EMIconList"));
        if (HuanXin.emIconList == null) {
            HuanXin.emIconList = new HashMap<>();
        }

        if (!TextUtils.isEmpty(HuanXin.EMUserName) && !TextUtils.isEmpty(HuanXin.EMUserPassword)) {
            EMClient.getInstance().updateCurrentUserNick(Constant.userName);
            EMHelper.getEmHelper().loginEM(HuanXin.EMUserName, HuanXin.EMUserPassword, new EMCallBack() {
                @Override
                public void onSuccess() {
                    handler.sendEmptyMessage(1);
                    getToken();
                    isRunInLogin = true;
                }

                @Override
                public void onError(int i, String s) {

                }

                @Override
                public void onProgress(int i, String s) {

                }
            });

        }
    }

    public void getToken() {
        Log.d("EMPushHuaWei", "getToken() ---- " + android.os.Build.BRAND);
        //    华为推送需要做的
        if (android.os.Build.BRAND.equalsIgnoreCase("HUAWEI")
                || android.os.Build.BRAND.equalsIgnoreCase("HONOR")) {
            new Thread() {
                @Override
                public void run() {
                    try {
                        String appId = Platform.HuaWeiAppId;
                        String token = MyApplication.getHmsInstanceId().getToken(appId, "HCM");
                        if (token != null && !token.equals("")) {
                            EMClient.getInstance().sendHMSPushTokenToServer(token);
                            Log.d("EMPushHuaWei", "register huawei hms push token success");
                        } else {
                            Log.e("EMPushHuaWei", "register huawei hms push token fail!");
                        }
                    } catch (Exception e) {
                        Log.e("EMPushHuaWei", "getToken failed.", e);
                    }
                }
            }.start();
        }
    }

    /*
     *    用来通知个人中心更新消息列表
     * */


    private void updateMsgList() {
        if (myCallBack != null)
            myCallBack.onMsgChange();
    }


    TextView textView;

    private void getMsgNum() {
        int emSmsNums = SysMsgUtil.getSysMsgUtil().getSysUnReadMsgNum(Constant.userId);
        int otherSmsNums = ImMsgUtil.getImMsgUtil().getUnReadMsgNum(Constant.userId);
        int totalMsgNum = emSmsNums + otherSmsNums;
        if (totalMsgNum != 0) {
            //有数据,  哪有数据   都在初始化对比一下,看看是否更新个人中心消息列表
            if (myCallBack != null) {
                myCallBack.onMsgChange();
            }
            lastMsgNum = totalMsgNum;
        } else {//数据为0  说明没有新消息
            if (lastMsgNum != -1) { //说明不是第一次获取新消息
                if (lastMsgNum != 0) {//说明有新消息被阅读  需要刷新界面
                    if (myCallBack != null) {
                        myCallBack.onMsgChange();
                    }
                    lastMsgNum = totalMsgNum;
                }
            }//否则 说明是第一次 初始化默认没有新消息  不用更新个人中心

        }
        showMsgNum(totalMsgNum);
    }

    int lastMsgNum = -1;

    private void showMsgNum(int msgNum) {
        String s;
        if (msgNum > 99)
            s = "99+";
        else
            s = msgNum + "";
        if (textView == null) {
            //                这个就是底部那一堆的控件
            BottomNavigationMenuView bottom = (BottomNavigationMenuView) navView.getChildAt(0);
            //                这个是第二个子控件,也就是对应的文字和图标控件
            BottomNavigationItemView item = (BottomNavigationItemView) bottom.getChildAt(1);
            //                再把小红点布局加载进这个item里
            View badge = LayoutInflater.from(this).inflate(R.layout.im_badge, bottom, false);
            //因为本来默认的badge没有使用布局参数,所以需要手动设置一下,否则会显示的很大
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            lp.gravity = Gravity.CENTER_HORIZONTAL;
            badge.setLayoutParams(lp);
            item.addView(badge);
            textView = badge.findViewById(R.id.text);
        }
        textView.setText(s);
        if (msgNum == 0)
            textView.setVisibility(View.GONE);
        else
            textView.setVisibility(View.VISIBLE);
    }

    public interface MyCallBack {
        void onMsgChange();
    }

    MyCallBack myCallBack;

    public void setMyCallBack(MyCallBack myCallBack) {
        this.myCallBack = myCallBack;
    }

    private void maat(String orderId) {
        MyRetrofit.getRetrofit("https://pro.example:9090/").create(IWorkStreamInterface.class)
                .maat(Long.parseLong(orderId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.i("LogInterceptor", "链接开始   ");

                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        Log.e("主页", "签到   ");
                    }

                    @Override
                    public void onError(Throwable e) {
                        toastFailure(getString(R.string.network_error));
                        Log.i("LogInterceptor", "链接错误   " + e.getMessage());

                    }

                    @Override
                    public void onComplete() {
                        Log.i("LogInterceptor", "链接结束   ");
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 释放内存资源
        OCR.getInstance(this).release();
    }
}
