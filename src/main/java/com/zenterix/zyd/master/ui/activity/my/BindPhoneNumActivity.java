/*
 * Shows the bound phone number from Constant.phone with its middle four digits hidden by
 * HideUtils. tvOk opens ChangePhoneActivity in "change" mode, and imgBack goes back. The activity
 * registers itself with addCatchActivity in onCreate and unregisters in onDestroy.
 */
package com.zenterix.zyd.master.ui.activity.my;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.databinding.ActivityBindPhoneNumBinding;
import com.zenterix.zyd.master.util.HideUtils;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;

public class BindPhoneNumActivity extends BaseActivity implements View.OnClickListener {
    ActivityBindPhoneNumBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bind_phone_num);
        binding.tvPhone.setText("绑定的手机号： " + HideUtils.hidePhoneCenter4(Constant.phone));
        setListener();
        addCatchActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeCatchActivity(this);
    }

    private void setListener() {
        binding.imgBack.setOnClickListener(this);
        binding.tvOk.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Repeated taps on the same view id are dropped, so the change screen cannot open twice
        // from a quick double tap.
        if (AntiShake.check(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.tvOk:
                // "change" selects the replace-number flow; AuthenticationActivity opens the same
                // screen with "bind" instead.
                ChangePhoneActivity.action(BindPhoneNumActivity.this, "change");
                break;
        }
    }
}
