/*
 * Shows the online follow-up screen as four titled tabs in a ViewPager, each holding a
 * MyFollowUpFragment built with the same "PENDING" status and its own empty-state message.
 * onCreate binds the layout, sets the header text and stores this instance in a static field. It
 * then creates the loading animator, wires the back button and builds the pager. Code holding that
 * static reference can post to the public handler: what 1 and 2 start and stop the loading
 * animation, and what 3 rebuilds the pager.
 */
package com.zenterix.zyd.master.ui.activity.followUp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.adapter.PagerFrgAdapter;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.databinding.ActivityOnLineFollowUpBinding;
import com.zenterix.zyd.master.ui.fragment.followUp.MyFollowUpFragment;
import com.zenterix.zyd.master.util.AnimLoadingUtil;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;

import java.util.ArrayList;
import java.util.List;

/**
 * 在线随访
 */

public class OnLinFollowUpActivity extends BaseActivity implements View.OnClickListener {
    ActivityOnLineFollowUpBinding binding;
    private List<Fragment> listFrg = new ArrayList<>();
    private PagerFrgAdapter mAdapter;
    /**
     * Tab titles; keep the same count and order as the fragments added in setupViewPager, and the
     * length also sets the offscreen page limit.
     */
    String[] mTitles = {"随访医生","随访问卷", "随访报告", "患教知识"};
    public AnimLoadingUtil animLoadingUtil;
    /**
     * Set to the most recently created instance in onCreate, so outside code can reach handler and
     * animLoadingUtil.
     */
    public static OnLinFollowUpActivity onLinFollowUpActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_on_line_follow_up);
        binding.text.setText("在线随访");
        onLinFollowUpActivity = this;
        View animView = findViewById(R.id.anim_view_layout);
        // Must exist before the handler receives what 1 or 2, since both cases call it without a
        // null check.
        animLoadingUtil = new AnimLoadingUtil(animView, binding.myCons, OnLinFollowUpActivity.this);
        initListener();
        setupViewPager();

    }

    private void setupViewPager() {
        // A fresh list each call, so a rebuild through what 3 holds four new fragments instead of
        // eight.
        listFrg = new ArrayList<>();
        listFrg.add(new MyFollowUpFragment("PENDING","您还没有随访医生！"));
        listFrg.add(new MyFollowUpFragment("PENDING","您还没有随访问卷！"));
        listFrg.add(new MyFollowUpFragment("PENDING","您还没有随访报告！"));
        listFrg.add(new MyFollowUpFragment("PENDING","您还没有教患内容！"));

        mAdapter = new PagerFrgAdapter(getSupportFragmentManager(), mTitles, listFrg);
        binding.viewPager.setAdapter(mAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // A limit of 4 with four tabs keeps every page alive once created, so switching tabs does
        // not recreate fragments.
        binding.viewPager.setOffscreenPageLimit(mTitles.length);
    }

    private void initListener() {
        binding.imgBack.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        if (AntiShake.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
        }
    }
    public Handler handler = new Handler(new Handler.Callback() {//更新
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1: //显示等待动画
                    animLoadingUtil.startAnim("请稍候...");
                    break;
                case 2:
                    animLoadingUtil.finishAnim();
                    break;
                case 3:
                    setupViewPager();
                    break;

            }
            // Returning false lets the Handler also run its own handleMessage, which does nothing
            // here.
            return false;
        }

    });
}
