/*
 * Displays an answering doctor's profile taken from the shared Constant.AnswerDocInfo and lets the
 * user go on to pick a patient. The interpretation button is enabled only when the launch carried
 * no "action" extra. onCreate also resets Constant.scheduleId and scheduleSonId to zero and
 * registers the screen through addExpertDList and addCatchActivity; onDestroy calls
 * removeActivity. The review count, the percentage in tvBFB and the three review rows are fixed
 * values and empty item layouts, not loaded data.
 */
package com.zenterix.zyd.master.ui.activity.report_answer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.databinding.ActivityAnswerDocDetailsBinding;
import com.zenterix.zyd.master.util.DataBindUtil;
import com.zenterix.zyd.master.util.StatusBarUtil;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

/**
 * 报告解读---个人信息
 */
public class AnswerDocDetailsActivity extends BaseActivity implements View.OnClickListener {
    ActivityAnswerDocDetailsBinding binding;
    /**
     * strPoint is the fixed review count shown in tvTotal.
     */
    String action = "", strPhone, strImage, strVideo, strPoint = "200";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarDarkTheme(this, false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_answer_doc_details);
        action = getIntent().getStringExtra("action");
        // TextUtils.isEmpty covers both a missing extra (null) and an empty one, so either enables
        // the button on the blue background; any non-empty value disables it on the grey one.
        if (TextUtils.isEmpty(action)) {
            binding.tvInterpretation.setEnabled(true);
            binding.tvInterpretation.setBackground(getResources().getDrawable(R.drawable.shape_gradient_l_r_blue_17));
        } else {
            binding.tvInterpretation.setEnabled(false);
            binding.tvInterpretation.setBackground(getResources().getDrawable(R.drawable.shape_bg_gray_19));
        }
        // Both schedule ids are cleared each time this screen opens, so later screens start with
        // no schedule chosen.
        Constant.scheduleId = 0L;
        Constant.scheduleSonId = 0L;
        initListener();
        //渲染详情
        getDocInfo();
        addExpertDList(this);
        binding.tvTotal.setText(Html.fromHtml("共<font color='#539cf7'>" + strPoint + "</font>条评价   >"));
        //渲染评价
        getPJ();
        addCatchActivity(this);
    }

    private void getPJ() {
        for (int i = 0; i < 3; i++) {
            // Inflating against binding.ll without attaching gives each row the parent's layout
            // params; addView then appends it, three rows in total.
            View view = LayoutInflater.from(this).inflate(R.layout.item_pj, binding.ll, false);
            binding.ll.addView(view);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeActivity(this);
    }

    private void initListener() {
        binding.imgBack.setOnClickListener(this);
        binding.tvInterpretation.setOnClickListener(this);
    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        if (AntiShake.check(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.tvInterpretation:
                //选择患者
                startActivity(new Intent(this, SelectPatientAnswerActivity.class));
                break;
            default:
                break;
        }
    }


    /**
     * A non-empty action string opens the profile with the interpretation button disabled.
     */
    public static void action(Activity activity, String action) {
        Intent intent = new Intent(activity, AnswerDocDetailsActivity.class);
        intent.putExtra("action", action);
        activity.startActivity(intent);
    }

    private void getDocInfo() {
        if (!TextUtils.isEmpty(Constant.AnswerDocInfo.getIconUrl())) {
            // Loads the avatar by appending the stored icon path to the fixed base URL. NO_CACHE
            // skips Picasso's disk cache lookup, RGB_565 uses two bytes per pixel instead of four,
            // and the placeholder shows until the image arrives.
            Picasso.with(this)
                    .load("https://icon-bucket.example/" + Constant.AnswerDocInfo.getIconUrl())
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .config(Bitmap.Config.RGB_565)
                    .placeholder(R.drawable.img_default_doctor)
                    .into(binding.imgHead);
        }
        if (Constant.AnswerDocInfo.getName() != null) {
            binding.tvName.setText(Constant.AnswerDocInfo.getName());
        }

        if (Constant.AnswerDocInfo.getReportAnswerSet() != null) {
            // Concatenating with "" turns the count into a String, so the text overload of setText
            // is used.
            binding.tvAnswerNum.setText("" + Constant.AnswerDocInfo.getReportAnswerSet().getPartNum());
        }

        binding.tvBFB.setText(Html.fromHtml(90 + "%"));

        if (Constant.AnswerDocInfo.getJobTitle() != null) {
            binding.tvMS.setText(Constant.AnswerDocInfo.getJobTitle());
        }
        if (Constant.AnswerDocInfo.getHospitalName() != null && Constant.AnswerDocInfo.getDeptName() != null) {
            binding.tvHosp.setText(Constant.AnswerDocInfo.getHospitalName() + " (" + Constant.AnswerDocInfo.getDeptName() + ")");
        }
        if (Constant.AnswerDocInfo.getSpecialty() != null) {
            binding.tvJJ.setText(Constant.AnswerDocInfo.getSpecialty());
        }
        if (Constant.AnswerDocInfo.getReportAnswerSet() != null) {
            binding.tvTImage.setText(DataBindUtil.getValue(Constant.AnswerDocInfo.getReportAnswerSet().getPrice() + "元/1份"));
        }
        if (Constant.AnswerDocInfo.getGoodAt() != null) {
            binding.tvGood.setText(Constant.AnswerDocInfo.getGoodAt());
        }
    }
}
