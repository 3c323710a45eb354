/*
 * Shows a verified child's name and masked ID number, read from intent extras that the static
 * action() launcher puts in. The back and finish buttons, and the system back key through
 * onBackPressed, all route by the action extra. An empty action only goes back. "center" finishes
 * every cached activity and this one. "my" does the same, then sets Constant.myUpdate, starts
 * MainActivity and clears the cache. onDestroy removes this activity from the cache.
 */
package com.zenterix.zyd.master.ui.activity.bindSuccess;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.MainActivity;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.databinding.ActivityVerifiedChildStatusBinding;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;
import com.zenterix.zyd.master.util.ToolUtil;

import java.util.Objects;

/**
 * 认证孩子成功
 * 页面
 */
public class VerifiedChildStatusActivity extends BaseActivity implements View.OnClickListener {
    ActivityVerifiedChildStatusBinding binding;

    /**
     * Routing key read from the intent. setBack acts only on "center" or "my", and any other value
     * falls through without navigating.
     */
    private String action;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verified_child_status);
        binding.imgBack.setOnClickListener(this);
        binding.tvFinish.setOnClickListener(this);
        action = getIntent().getStringExtra("action");

        binding.tvName.setText(getResources().getString(R.string.str_name)+getIntent().getStringExtra("name"));
        // requireNonNull throws NullPointerException when the "ID" extra is absent, so this screen
        // must be launched with an ID.
        binding.tvIDCard.setText(getResources().getString(R.string.str_id_card)+ ToolUtil.hideCardNo(Objects.requireNonNull(getIntent().getStringExtra("ID"))));
    }

    /**
     *
     * @param activity activity
     * @param name 名字
     * @param ID 证件号
     * @param action center 或者 my
     */
    public static void action(Activity activity, String name,String ID,String action){
        // These extra keys must match the ones onCreate reads.
        Intent intent = new Intent(activity, VerifiedChildStatusActivity.class);
        intent.putExtra("name",name);
        intent.putExtra("ID",ID);
        intent.putExtra("action",action);
        activity.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeActivity(this);
    }

    @Override
    public void onClick(View v) {
        //    判断是否是快速点击
        if (AntiShake.check(v.getId())) {
            return;
        }
        switch (v.getId()){
            case R.id.imgBack:
            case R.id.tvFinish:
                // With no action, the normal back path runs, and the setBack call inside
                // onBackPressed then returns early. With an action, setBack is called directly and
                // the default back handling is skipped.
                if (TextUtils.isEmpty(action)){
                    onBackPressed();
                }else {
                    setBack();
                }
                break;
        }
    }

    private void setBack() {
            // This guard matters because onBackPressed calls setBack on every back press,
            // including those with no action.
            if (TextUtils.isEmpty(action)) {
                return;
            }
            switch (action){
                case "center":
                    //返回到中心页面
                    for (Activity activity:catchActivityList){
                        activity.finish();

                    }
                    finish();
                    break;
                case "my":
                    //返回到我的页面
                    for (Activity activity:catchActivityList){
                        activity.finish();
                    }
                    finish();
                    // The flag is set and MainActivity started only after the cached screens are
                    // finished, and the cache is emptied last.
                    Constant.myUpdate = true;
                    startActivity(new Intent(this,MainActivity.class));
                    catchActivityList.clear();
                    break;
            }
    }

    /**
     * super runs first and finishes this activity, then setBack applies the action's routing, so
     * the system back key behaves like the on-screen buttons.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setBack();
    }
}
