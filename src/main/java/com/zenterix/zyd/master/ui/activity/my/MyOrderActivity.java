/*
 * Shows the user's orders as two tabs, each a MyOrderFragment built with the status "ALL" or
 * "DONE". The titles in mTitles are matched to the fragments by index through PagerFrgAdapter, and
 * the tab layout is linked to the view pager so that tapping a tab and swiping stay in step.
 */
package com.zenterix.zyd.master.ui.activity.my;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.adapter.PagerFrgAdapter;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.databinding.ActivityMyOrderBinding;
import com.zenterix.zyd.master.ui.fragment.my.MyOrderFragment;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:     我的订单
 * Package:     com.zenterix.zyd.master.ui.activity.my
 */
public class MyOrderActivity extends BaseActivity implements View.OnClickListener {

    ActivityMyOrderBinding binding;

    private PagerFrgAdapter mAdapter;
    private List<Fragment> listFrg = new ArrayList<>();
    /**
     * Tab titles, matched by index to the fragments that setupViewPager adds.
     */
    String[] mTitles = {"全部","代付款"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_order);
        binding.text.setText("我的订单");
        initListener();
        setupViewPager();
    }

    private void setupViewPager() {

        listFrg.add(new MyOrderFragment("ALL"));
        listFrg.add(new MyOrderFragment("DONE"));
        mAdapter = new PagerFrgAdapter(getSupportFragmentManager(), mTitles, listFrg);
        binding.viewPager.setAdapter(mAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // Keeps every tab's fragment alive, so switching tabs does not reload them.
        binding.viewPager.setOffscreenPageLimit(mTitles.length);
    }


    private void initListener() {
        binding.imgBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Clicks that AntiShake.check rejects are ignored.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
        }
    }
}
