/*
 * Shows the screen after a successful identity check, filling name, sex, formatted birthday and ID
 * number from Intent extras written by either action() overload. The "action" extra decides
 * whether the finish button is shown and, through setBack(), which activities in actionActList are
 * finished and which screen opens next. setBack() runs from the finish button and after every back
 * press, so both exits share the same routing.
 */
package com.zenterix.zyd.master.ui.activity.verified_success;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.databinding.ActivityVerifiedSuccessBinding;
import com.zenterix.zyd.master.ui.activity.fast_diag.FastArchivesActivity;
import com.zenterix.zyd.master.ui.activity.my.AccountMActivity;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;
import com.zenterix.zyd.master.util.ToolUtil;

import java.util.Objects;

/**
 * 实名认证成功
 *
 */
public class VerifiedSuccessActivity extends BaseActivity implements View.OnClickListener {
    ActivityVerifiedSuccessBinding binding;
    private String action;//区分从哪个页面过来的

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verified_success);
        binding.imgBack.setOnClickListener(this);
        binding.tvFinish.setOnClickListener(this);

        // A missing or empty "action" hides tvFinish, so the page can then only be left through
        // back.
        action = getIntent().getStringExtra("action");
        if (TextUtils.isEmpty(action)) {
            binding.tvFinish.setVisibility(View.GONE);
        } else {
            binding.tvFinish.setVisibility(View.VISIBLE);
        }
        //将数据绑定到页面
        binding.tvName.setText(getResources().getString(R.string.str_name) + getIntent().getStringExtra("name"));
        binding.tvSex.setText(getResources().getString(R.string.str_sex) + getIntent().getStringExtra("sex"));

        // "bor" must hold at least six characters or substring throws; for example "19900215" is
        // shown as "1990-02-15".
        StringBuffer buffer = new StringBuffer();
        String bor = getIntent().getStringExtra("bor");
        buffer.append(bor.substring(0, 4));
        buffer.append("-");
        buffer.append(bor.substring(4, 6));
        buffer.append("-");
        buffer.append(bor.substring(6));

        binding.tvBirthday.setText(getResources().getString(R.string.str_birthday) + buffer.toString());
        // requireNonNull throws if the "ID" extra is missing; the number goes through
        // ToolUtil.hideCardNo before it is shown.
        binding.tvIDCard.setText(getResources().getString(R.string.str_id_card) + (ToolUtil.hideCardNo(Objects.requireNonNull(getIntent().getStringExtra("ID")))));
        // Paired with removeActivity in onDestroy, so the registration lasts as long as this
        // activity.
        addActivity(this);
    }

    /**
     * The extra keys written here ("name", "sex", "bor", "ID", "action") must match the keys
     * onCreate reads.
     */
    public static void action(Activity context, String name, String sex, String birthday, String idCard, String action) {
        Intent intent = new Intent(context, VerifiedSuccessActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("sex", sex);
        intent.putExtra("bor", birthday);
        intent.putExtra("ID", idCard);
        intent.putExtra("action", action);
        context.startActivity(intent);
    }

    public static void action(Activity context, String name, String sex, String birthday, String idCard, String action, String idFrontUrl, String idBackUrl) {
        Intent intent = new Intent(context, VerifiedSuccessActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("sex", sex);
        intent.putExtra("bor", birthday);
        intent.putExtra("ID", idCard);
        intent.putExtra("action", action);
        intent.putExtra("idFront", idFrontUrl);
        intent.putExtra("idBack", idBackUrl);
        context.startActivity(intent);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeActivity(this);
    }

    @Override
    public void onClick(View v) {
        // When AntiShake.check returns true for this view id, the click is ignored.
        if (AntiShake.check(v.getId())) return;
        switch (v.getId()) {
            case R.id.imgBack:
                this.onBackPressed();
                break;
            case R.id.tvFinish:
                // With no action there is nothing to route, so this just goes back; onBackPressed
                // still calls setBack, which does nothing here.
                if (TextUtils.isEmpty(action)) {
                    this.onBackPressed();
                } else {
                    setBack();
                }
                break;

        }
    }

    /**
     * 根据来源页面关闭相关页面并跳转
     */
    private void setBack() {
        if (action == null) return;
        // Maps the action string to a branch index; any string not listed leaves i at -1, and the
        // second switch then does nothing.
        int i = -1;
        switch (action) {
            case "fast":
                i = 0;
                break;
            case "my":
                i = 1;
                break;
            case "management":
                i = 2;
                break;
            case "all":
                i = 3;
                break;
            case "verified":
                i = 4;
                break;
            case "center":
                i = 5;
                break;
        }
        switch (i) {
            // "fast" finishes every listed activity and opens FastArchivesActivity.
            case 0:
                for (int j = 0; j < actionActList.size(); j++) {
                    actionActList.get(j).finish();
                }
                startActivity(new Intent(this, FastArchivesActivity.class));
                break;
            // "my", "management", "all" and "verified" finish the listed activities, raise
            // Constant.myUpdate and empty the list without opening a screen.
            case 1:
            case 2:
            case 3:
            case 4:
                for (int j = 0; j < actionActList.size(); j++) {
                    actionActList.get(j).finish();
                }
                Constant.myUpdate = true;
                actionActList.clear();
                break;
            // "center" finishes the listed activities, raises Constant.centerUpdate and opens
            // AccountMActivity.
            case 5:
                for (int j = 0; j < actionActList.size(); j++) {
                    actionActList.get(j).finish();
                }
                Constant.centerUpdate = true;
                startActivity(new Intent(this, AccountMActivity.class));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super runs first, then setBack, so the back key and imgBack both trigger the same
        // cleanup as tvFinish.
        super.onBackPressed();
        setBack();
    }

}
