/*
 * Shows the About screen, sends its rows to other screens, and runs an in-app update flow.
 * checkVersion asks the server for the latest version, showTips opens a bottom popup describing
 * it, and the popup's confirm button either downloads the APK or installs one already downloaded.
 * The activity is the click listener for both the screen and the popup, so onClick handles both
 * sets of ids. The downloaded file path is stored in preferences under the version string, which
 * is how a later popup knows to offer install instead of download.
 */
package com.zenterix.zyd.master.ui.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.bean.VersionBean;
import com.zenterix.zyd.master.databinding.ActivityMyAboutBinding;
import com.zenterix.zyd.master.databinding.WindowNewVersionBinding;
import com.zenterix.zyd.master.ui.activity.login.PrivacyPolicyActivity;
import com.zenterix.zyd.master.util.AnimLoadingUtil;
import com.zenterix.zyd.master.util.DownloadUtils;
import com.zenterix.zyd.master.util.LogUtil;
import com.zenterix.zyd.master.util.SharedPreferencesTools;
import com.zenterix.zyd.master.util.ToolUtil;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;
import com.zenterix.zyd.master.util.popu.CommonPopupWindow;
import com.zenterix.zyd.master.util.popu.CommonUtil;
import com.zenrotia.libcommon.constant.Global;

import java.io.File;

public class MyAboutActivity extends BaseActivity implements View.OnClickListener {
    ActivityMyAboutBinding binding;
    public AnimLoadingUtil animLoadingUtil;
    /**
     * Popup binding, inflated on the first showTips call and reused afterwards, so its texts and
     * button tags are set only when it is first created.
     */
    WindowNewVersionBinding windowBind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_about);
        View fl = findViewById(R.id.anim_view_layout);
        animLoadingUtil = new AnimLoadingUtil(fl, binding.myCons, this);
        setListener();
    }

    private void setListener() {
        binding.imgBack.setOnClickListener(this);
        binding.tvAbout.setOnClickListener(this);
        binding.tvYS.setOnClickListener(this);
        binding.tvYJ.setOnClickListener(this);
        binding.tvNew.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Clicks that AntiShake.check reports for this id are dropped before any branch runs.
        if (AntiShake.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.tvAbout:
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.tvNew:
                // While Constant.isDownloading is set, no new version check is started.
                if (Constant.isDownloading) {
                    toast("新版本正在下载中了，不要在点我啦");
                    return;
                }
                checkVersion();
                break;
            case R.id.tvYJ:
                startActivity(new Intent(this, FeelBackActivity.class));
                break;
            case R.id.tvYS:
                PrivacyPolicyActivity.action(this, "privacy");
                break;
            // Close and cancel belong to the update popup, since this activity is also its click
            // listener; both only dismiss it.
            case R.id.windowTipsCancel:
            case R.id.windowTipsClose:
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                break;
            case R.id.windowTipsSure:
                // The confirm button carries the version string under tag_first and the download
                // URL as its plain tag, both set in showTips; a non-empty path stored under that
                // version means the APK was already downloaded.
                String filePath = SharedPreferencesTools.GetAppVersion(this, "userSave", view.getTag(R.id.tag_first).toString());
                if (TextUtils.isEmpty(filePath)) {
                    toast("新版本后台下载中");
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    //下载
                    DownloadUtils.getInstance().downloadFile((String) view.getTag(),
                            "示例应用.apk",
                            "示例应用", "新版本下载中...", new DownloadUtils.MyDownloadCallBack() {
                                @Override
                                public void downloadSuc(File f) {
                                    Constant.hasNewVersion = false;
                                    toast("新版本下载成功");
                                    SharedPreferencesTools.SaveAppVersion(MyAboutActivity.this, "userSave", view.getTag(R.id.tag_first).toString(), f.getAbsolutePath());
                                    DownloadUtils.getInstance().installationAPK(MyAboutActivity.this, f);
                                }

                                @Override
                                public void downloadFail() {
                                    toast("新版本下载失败");
                                }
                            });
                } else {
                    //安装
                    DownloadUtils.getInstance().installationAPK(this, new File(filePath));
                }
                break;
        }
    }

    /**
     * 检查版本
     */
    private void checkVersion() {
        DownloadUtils.getInstance().checkVersion(new DownloadUtils.NetworkCallBack() {
            @Override
            public void networkSucc(VersionBean.VersionInfo versionInfo) {
                //获取版本号
                try {
                    // Versions are compared as integers after dropping dots, e.g. 2.1.0 becomes
                    // 210 and beats 2.0.5 as 205; if either string fails to parse, the catch
                    // treats it as a new version.
                    boolean b = Integer.parseInt(versionInfo.appVersion.replace(".", ""))
                            > Integer.parseInt(Global.VERSION_NAME.replace(".", ""));
                    if (b) {
                        Constant.hasNewVersion = true;
                        showTips(versionInfo);
                    } else {
                        toast("当前已是最新版本");
                    }
                } catch (Exception e) {
                    Constant.hasNewVersion = true;
                    showTips(versionInfo);
                }
            }

            @Override
            public void networkFail(String err) {
                // A failed check is only logged, and the user sees no message.
                LogUtil.e("checkVersion networkFail: " + err);
            }
        });
    }

    /**
     * 更新提示
     */
    private void showTips(VersionBean.VersionInfo versionInfo) {
        // Returns while the popup is already showing, so repeated checks do not stack popups.
        if (popupWindow != null && popupWindow.isShowing()) return;
        if (windowBind == null) {
            windowBind = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.window_new_version, null, false);
            // Measuring here supplies the measured height used below as the popup height.
            CommonUtil.measureWidthAndHeight(windowBind.getRoot());
            windowBind.tips.setText("版本：" + versionInfo.appVersion + "    大小：" + versionInfo.fileSize + "MB");
            // Turns literal backslash-n sequences in the server text into real line breaks.
            windowBind.windowTipsReason.setText(versionInfo.appDescribe.replace("\\n", "\n"));
            windowBind.windowTipsClose.setOnClickListener(this);
            windowBind.windowTipsCancel.setOnClickListener(this);
            windowBind.windowTipsSure.setOnClickListener(this);

            windowBind.windowTipsSure.setTag(versionInfo.url);
            windowBind.windowTipsSure.setTag(R.id.tag_first, versionInfo.appVersion);
        }
        //判断本地APK是否有
        String filePath = SharedPreferencesTools.GetAppVersion(this, "userSave", versionInfo.appVersion);
        if (TextUtils.isEmpty(filePath)) {
            windowBind.windowTipsSure.setText("立即更新");
        } else {
            windowBind.windowTipsSure.setText("立即安装");
        }
        boolean isCancel = true;
        // A forced update (isForce equal to YES) hides the close button and makes the popup
        // neither outside-touchable nor focusable; otherwise the cancel button is made visible.
        if (versionInfo.isForce.equals("YES")) {
            windowBind.windowTipsClose.setVisibility(View.GONE);
            isCancel = false;
        } else {
            windowBind.windowTipsCancel.setVisibility(View.VISIBLE);
        }
        // A new popup is built on each call, 120 pixels narrower than the screen and as tall as
        // the measured content, then shown at the bottom 80 pixels up.
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(windowBind.getRoot())
                .setWidthAndHeight(ToolUtil.getDefaultDisplay(this).widthPixels - 120
                        , windowBind.getRoot().getMeasuredHeight())
                .setBackGroundLevel(0.5f)
                .setAnimationStyle(R.style.AnimUp)
                .setOutsideTouchable(isCancel)
                .create();
        popupWindow.setFocusable(isCancel);
        popupWindow.showAtLocation(findViewById(android.R.id.content), Gravity.BOTTOM, 0, 80);
    }

}
