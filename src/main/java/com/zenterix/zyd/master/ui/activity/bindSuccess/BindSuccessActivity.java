/*
 * Shows the bind-success screen. Back simply navigates back, while OK finishes every activity held
 * in the shared catchActivityList, empties that list, sets Constant.centerUpdate and then finishes
 * this screen. Both buttons ignore rapid repeat clicks.
 */
package com.zenterix.zyd.master.ui.activity.bindSuccess;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.databinding.ActivityBindSuccessBinding;
import com.zenterix.zyd.master.util.LogUtil;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;

/**
 * 绑定成功
 */
public class BindSuccessActivity extends BaseActivity implements View.OnClickListener {

    ActivityBindSuccessBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bind_success);
        initListener();
    }

    private void initListener() {
        binding.imgBack.setOnClickListener(this);
        binding.tvOK.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        //    判断是否是快速点击
        if (AntiShake.check(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.tvOK:
                // Every cached activity is finished before the list is cleared; clearing first
                // would leave those screens open.
                for (Activity activity : catchActivityList) {
                    activity.finish();
                }
                catchActivityList.clear();

                LogUtil.e("缓存集合大小    " + catchActivityList.size());
                // Sets the static Constant.centerUpdate flag before this screen closes.
                Constant.centerUpdate = true;
                finish();
                break;
        }
    }
}
