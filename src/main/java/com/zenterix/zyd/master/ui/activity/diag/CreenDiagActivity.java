/*
 * Shows the activity_creen_diag layout and wires only its back arrow, which calls onBackPressed
 * once AntiShake has dropped repeated clicks. No other handlers are set in this class.
 */
package com.zenterix.zyd.master.ui.activity.diag;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.databinding.ActivityCreenDiagBinding;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;

/**
 * 首页“内容”入口页
 */
public class CreenDiagActivity extends BaseActivity implements View.OnClickListener {

    ActivityCreenDiagBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_creen_diag);
        binding.imgBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (AntiShake.check(v.getId())) return;
        if (v.getId() == R.id.imgBack) {
            onBackPressed();
        }
    }
}
