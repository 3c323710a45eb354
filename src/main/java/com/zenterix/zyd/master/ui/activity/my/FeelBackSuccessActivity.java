/*
 * Confirms that the feedback was sent. The back arrow leaves through onBackPressed, and the finish
 * button calls finish directly.
 */
package com.zenterix.zyd.master.ui.activity.my;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.databinding.ActivityFeelBackSuccessBinding;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;

public class FeelBackSuccessActivity extends BaseActivity implements View.OnClickListener
{
    ActivityFeelBackSuccessBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feel_back_success);
        findViewById(R.id.anim_view_layout);
        setListener();
    }

    private void setListener()
    {
        binding.imgBack.setOnClickListener(this);
        binding.tvFinish.setOnClickListener(this);
    }

    @Override
    public void onClick(View view)
    {
        // A click that AntiShake.check flags for this view id is ignored.
        if(AntiShake.check(view.getId())){
            return;
        }
        switch (view.getId())
        {
            case R.id.imgBack:
               onBackPressed();
               break;
            // Finishing returns to the screen below FeelBackActivity, because that activity closed
            // itself before starting this one.
            case R.id.tvFinish:
                finish();
               break;

        }
    }
}
