/*
 * Shows an about screen with a version label, a back button and a phone label that opens the
 * dialer. The version text comes from a shared global constant. Back taps pass through the
 * AntiShake repeat-click check first; the phone label's listener does not use it. Nothing here
 * loads data.
 */
package com.zenterix.zyd.master.ui.activity.my;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.databinding.ActivityDAboutBinding;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;
import com.zenrotia.libcommon.constant.Global;

public class AboutActivity extends BaseActivity implements View.OnClickListener {
    ActivityDAboutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_d_about);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_d_about);
        // The version shown is Global.VERSION_NAME, not the package manager value that
        // getVersionName reads.
        binding.tvVersion.setText("当前版本 " + Global.VERSION_NAME);
        binding.imgBack.setOnClickListener(this);

        binding.tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call, so no call permission is involved.
                Intent intent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + "4000000000"));

                startActivity(intent);
            }
        });
    }

    /**
     * Reads versionName of this app's installed package; getPackageInfo declares
     * NameNotFoundException, hence the throws clause.
     */
    private String getVersionName() throws Exception {
        //获取packagemanager的实例
        PackageManager packageManager = getPackageManager();
        //getPackageName()是当前应用的包名，0代表不获取额外信息
        PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(), 0);
        String version = packInfo.versionName;
        return version;
    }

    @Override
    public void onClick(View v) {
        // When AntiShake.check reports a repeat click for this view id, the tap is dropped.
        if (AntiShake.check(v.getId())) {  //判断是否多次点击
            return;
        }
        switch (v.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
        }
    }

}
