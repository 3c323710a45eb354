/*
 * Collects a condition description, cut to 200 characters while typing and required to be at least
 * 10, and stores it in Constant.strDesc. With the "pay" extra equal to "pay", the saved text is
 * restored for editing and the button shows the confirm label, so pressing it only saves and
 * finishes. Otherwise pressing it sends users whose verification is not complete to
 * VerifiedActivity. Verified users go to SpecialistArchivesActivity, with main and id forwarded
 * when both are present.
 */
package com.zenterix.zyd.master.ui.activity.specialist_diag;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.custom_view.MyScrollEditText;
import com.zenterix.zyd.master.databinding.ActivitySpecialistDiagBinding;
import com.zenterix.zyd.master.ui.activity.verified.VerifiedActivity;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;

public class SpecialistDiagActivity extends BaseActivity implements View.OnClickListener {
    ActivitySpecialistDiagBinding binding;
    private String pay;
    private String main;
    private long id;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_specialist_diag);
        binding.tvTitle.setText(Html.fromHtml(getString(R.string.str_zs)));
        initListener();
        pay = getIntent().getStringExtra("pay");
        main = getIntent().getStringExtra("main");
        id = getIntent().getLongExtra("id",0);
        // In edit mode the saved text is restored; otherwise the shared text is cleared so an
        // earlier description is not reused.
        if (!TextUtils.isEmpty(pay)&&pay.equals("pay")){
            binding.etDesc.setText(Constant.strDesc);
            binding.etDesc.setSelection();
            binding.tvNext.setText("确定");
        }else {
            Constant.strDesc="";
        }
        addExpertDList(this);
        binding.etDesc.setMyTextChangeLinstener(new MyScrollEditText.MyTextChangeLinstener() {
            @Override
            public void onTextChange() {
                // Typed or pasted text over the limit is trimmed, e.g. 250 characters become the
                // first 200.
                if(binding.etDesc.getText().length()>200){
                    binding.etDesc.setText(binding.etDesc.getText().substring(0,200));
                }
            }
        });

        // Tapping this area only hides the keyboard.
        binding.cons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AntiShake.check(v.getId())) return;  //true 过于频繁的重复点击
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(binding.etDesc.getWindowToken(),0);
            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeExpertDList(this);
    }

    /**
     * The argument is stored under "pay"; onCreate only switches to edit mode when it equals
     * "pay".
     */
    public static void action(Activity activity, String strDesc) {
        Intent intent = new Intent(activity, SpecialistDiagActivity.class);
        intent.putExtra("pay",strDesc);
        activity.startActivity(intent);
    }

    public static void action(Activity activity, String main, long id) {
        Intent intent = new Intent(activity, SpecialistDiagActivity.class);
        intent.putExtra("main",main);
        intent.putExtra("id",id);
        activity.startActivity(intent);
    }


    private void initListener() {
        binding.tvNext.setOnClickListener(this);
        binding.imgBack.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        if (AntiShake.check(v.getId())) return;  //true 过于频繁的重复点击
        switch (v.getId()) {
            case R.id.imgBack:
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(binding.etDesc.getWindowToken(),0);
                onBackPressed();
                break;

            case R.id.tvNext:
                // Empty text gets one message and 1 to 9 characters get another; 10 or more pass.
                if(TextUtils.isEmpty(binding.etDesc.getText())){
                    toastFailure("请输入病情描述");
                }else if(binding.etDesc.getText().length()<10){
                    toastFailure("病情描述不能小于10位");
                }else {
                    Constant.strDesc=binding.etDesc.getText();
                    // The mode is read back from the button label set in onCreate.
                    if (binding.tvNext.getText().toString().equals("确定")){
                        Constant.strDesc=binding.etDesc.getText();
                        finish();


                    }else {
                        // Statuses "noAuth", "failAuth", "inAuth" or an empty string go to
                        // verification; a null status matches none of these and continues to the
                        // archives screen.
                        if ("noAuth".equals(Constant.verified) | "failAuth".equals(Constant.verified) |"inAuth".equals(Constant.verified) |"".equals(Constant.verified)) {

                            VerifiedActivity.action(this, "spec");
                        } else {
                            if (!TextUtils.isEmpty(main) && id != 0) {
                                SpecialistArchivesActivity.action(this, main, id);

                            } else {
                                startActivity(new Intent(this, SpecialistArchivesActivity.class));
                            }
                        }
                    }


                }

                break;

        }
    }
}
