/*
 * Hosts three tabbed list fragments in a ViewPager, filtered by ALL, DONE and DOING, plus a back
 * button in the title bar.
 */
package com.zenterix.zyd.master.ui.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.adapter.PagerFrgAdapter;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.databinding.ActivityMyAnswerBinding;
import com.zenterix.zyd.master.ui.fragment.my.MyDiagListFragment;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的问诊
 */
public class MyDiagActivity extends BaseActivity implements View.OnClickListener {

    ActivityMyAnswerBinding binding;
    private List<Fragment> listFrg = new ArrayList<>();
    private PagerFrgAdapter mAdapter;
    /**
     * Tab titles, in the same order as the fragments added in setupViewPager.
     */
    String[] mTitles = {"全部", "已完成", "未完成"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_answer);
        binding.text.setText("我的问诊");
        initListener();
        setupViewPager();
    }

    /**
     * Each fragment gets the status filter for its tab. The adapter pairs mTitles with listFrg by
     * index, and the TabLayout takes its tabs from that adapter.
     */
    private void setupViewPager(){
        listFrg.add(new MyDiagListFragment("ALL"));
        listFrg.add(new MyDiagListFragment("DONE"));
        listFrg.add(new MyDiagListFragment("DOING"));
        mAdapter = new PagerFrgAdapter(getSupportFragmentManager(),mTitles,listFrg);
        binding.viewPager.setAdapter(mAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // A limit equal to the tab count keeps all three fragments attached, so switching tabs
        // does not destroy and recreate their views.
        binding.viewPager.setOffscreenPageLimit(mTitles.length);
    }

    private void initListener() {
        binding.imgBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (AntiShake.check(v.getId())) return;
        int id = v.getId();
        if (id == R.id.imgBack) {
            onBackPressed();
        }
    }

    /**
     * Starts this screen from the given activity, passing callBackNotifyUrl under the pay extra.
     */
    public static void action(Activity context, String callBackNotifyUrl){
        Intent intent = new Intent(context, MyDiagActivity.class);
        intent.putExtra("pay",callBackNotifyUrl);
        context.startActivity(intent);
    }
}
