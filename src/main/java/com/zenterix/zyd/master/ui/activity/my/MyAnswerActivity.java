/*
 * Shows the user's answers in three tabs, each an AnswerListFragment for one status filter, paged
 * through a ViewPager linked to a TabLayout.
 */
package com.zenterix.zyd.master.ui.activity.my;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.adapter.PagerFrgAdapter;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.databinding.ActivityMyAnswerBinding;
import com.zenterix.zyd.master.ui.fragment.report_answer.AnswerListFragment;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;

import java.util.ArrayList;
import java.util.List;

public class MyAnswerActivity extends BaseActivity implements View.OnClickListener {
    ActivityMyAnswerBinding binding;
    private List<Fragment> listFrg = new ArrayList<>();
    /**
     * Tab titles line up by index with the fragments added in setupViewPager: ALL, DONE, DOING.
     */
    String[] mTitles = {"全部", "已完成", "未完成"};
    private PagerFrgAdapter mAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_answer);
        binding.text.setText("我的解读");
        initListener();
        setupViewPager();
    }

    private void setupViewPager() {
        listFrg.add(new AnswerListFragment("ALL"));
        listFrg.add(new AnswerListFragment("DONE"));
        listFrg.add(new AnswerListFragment("DOING"));
        mAdapter = new PagerFrgAdapter(getSupportFragmentManager(), mTitles, listFrg);
        binding.viewPager.setAdapter(mAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // An offscreen limit equal to the tab count keeps all three fragments alive, so switching
        // tabs does not recreate them.
        binding.viewPager.setOffscreenPageLimit(mTitles.length);
    }

    private void initListener() {
        binding.imgBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Repeated clicks that AntiShake.check flags are ignored.
        if (AntiShake.check(v.getId())) return;
        switch (v.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
        }
    }

}
