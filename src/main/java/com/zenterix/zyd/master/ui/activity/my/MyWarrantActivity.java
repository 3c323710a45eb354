/*
 * Shows the user's authorizations as two tabs, "PENDING" and "ALLOW", each a MyWarrantListFragment
 * matched to mTitles by index. onCreate publishes the current instance in a static field and
 * builds a loading-animation helper. Other code can reach both through that field and the public
 * handler. The handler's message codes 1 and 2 start and stop the loading animation, and code 3
 * rebuilds both tabs.
 */
package com.zenterix.zyd.master.ui.activity.my;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.adapter.PagerFrgAdapter;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.databinding.ActivityMyWarrantBinding;
import com.zenterix.zyd.master.ui.fragment.my.MyWarrantListFragment;
import com.zenterix.zyd.master.util.AnimLoadingUtil;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:    我的授权
 */
public class MyWarrantActivity extends BaseActivity implements View.OnClickListener {

    ActivityMyWarrantBinding binding;
    /**
     * Set in onCreate to the current instance, so it points at the most recently created one;
     * cleared in onDestroy while it still points at that instance.
     */
    public static MyWarrantActivity myWarrantActivity;
    /**
     * Built in onCreate from the anim_view_layout view and binding.myCons; the handler's codes 1
     * and 2 use it, so messages must come after onCreate.
     */
    public AnimLoadingUtil animLoadingUtil;

    private PagerFrgAdapter mAdapter;
    private List<Fragment> listFrg = new ArrayList<>();
    String[] mTitles = {"待授权", "已授权"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_warrant);
        binding.text.setText("我的授权");
        myWarrantActivity = MyWarrantActivity.this;
        View view = findViewById(R.id.anim_view_layout);
        animLoadingUtil = new AnimLoadingUtil(view, binding.myCons, this);
        initListener();
        setupViewPager();


    }

    @Override
    protected void onDestroy() {
        if (myWarrantActivity == this) {
            myWarrantActivity = null;
        }
        super.onDestroy();
    }

    /**
     * Created while the activity is constructed, so the handler is bound to the main thread's
     * looper and its work touches views on that thread.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    animLoadingUtil.startAnim("请稍候...");
                    break;
                case 2:
                    animLoadingUtil.finishAnim();
                    break;
                case 3:
                    // Builds new fragments and a new adapter, so both tabs reload their lists.
                    setupViewPager();
                    break;
            }
            // Returning false lets Handler's own handleMessage run after this callback.
            return false;
        }
    });

    private void setupViewPager() {
        // Makes a new list instead of clearing the old one, so the new adapter receives only the
        // new fragments.
        listFrg = new ArrayList<>();
        listFrg.add(new MyWarrantListFragment("PENDING"));
        listFrg.add(new MyWarrantListFragment("ALLOW"));
        mAdapter = new PagerFrgAdapter(getSupportFragmentManager(), mTitles, listFrg);
        binding.viewPager.setAdapter(mAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // Keeps both tab fragments alive, so switching tabs does not reload them.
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
