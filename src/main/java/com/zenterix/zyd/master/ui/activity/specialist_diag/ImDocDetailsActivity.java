/*
 * Shows a doctor's profile screen filled from the shared Constant.diagInfo object rather than from
 * a network call, plus a fixed review count and three review rows inflated from item_pj without
 * binding any data. onCreate hides the confirm button, wires the back and confirm clicks, and
 * fills the avatar and text views. It then registers itself in BaseActivity's report list, which
 * onDestroy undoes. When a doctor data bean is present, the confirm click finishes every activity
 * in that list at once.
 */
package com.zenterix.zyd.master.ui.activity.specialist_diag;

import android.app.Activity;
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
import com.zenterix.zyd.master.databinding.ActivityImDetailsBinding;
import com.zenterix.zyd.master.util.StatusBarUtil;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;
import com.squareup.picasso.Picasso;

public class ImDocDetailsActivity extends BaseActivity implements View.OnClickListener {
    ActivityImDetailsBinding binding;
    /**
     * strPoint is the review count shown in the highlighted part of tvTotal; it is a fixed value,
     * not a loaded one.
     */
    String strPoint="200",strPhone,strImage,strVideo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarDarkTheme(this, false);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_im_details);
        // Hidden on open, so the tvOK branch of onClick runs only if something makes the button
        // visible again.
        binding.tvOK.setVisibility(View.GONE);
        initListener();
        getDocInfo();
        // Registering here lets a tvOK click finish this screen together with the other listed
        // activities; onDestroy removes it.
        addExpertDList(this);
        // Html.fromHtml renders the font tag so that only the count is drawn in #539cf7; with
        // strPoint 200 the label reads 共200条评价 followed by >.
        binding.tvTotal.setText(Html.fromHtml("共<font color='#539cf7'>"+strPoint+"</font>条评价   >"));
        getPJ();
        addReportActivity(this);
    }

    private void getPJ() {
        for (int i=0;i<3;i++){
            // Passing ll as the parent with attachToRoot false gives the row ll's layout params,
            // and addView then attaches it; each call to getPJ adds three more rows.
            View view = LayoutInflater.from(this).inflate(R.layout.item_pj, binding.ll, false);
            binding.ll.addView(view);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeReportActivity(this);
    }

    private void initListener() {
        binding.imgBack.setOnClickListener(this);
        binding.tvOK.setOnClickListener(this);
    }

    /**
     * 获取医生信息
     */
    private void getDocInfo() {
        // The icon path is appended to a fixed host; RGB_565 uses two bytes per pixel, half of
        // ARGB_8888, and the default doctor image shows while loading.
        if (!TextUtils.isEmpty(Constant.diagInfo.iconUrl)){
            Picasso.with(this)
                    .load("https://icons.example/"+Constant.diagInfo.iconUrl)
                    .config(Bitmap.Config.RGB_565)
                    .placeholder(R.drawable.img_default_doctor)
                    .into(binding.imgHead);
        }
        if(Constant.diagInfo!=null&&Constant.diagInfo.doctorName!=null){
            binding.tvName.setText(Constant.diagInfo.doctorName);
        }
        if(Constant.diagInfo.jobTitle!=null){
            binding.tvMS.setText(Constant.diagInfo.jobTitle);
        }

        if(Constant.diagInfo!=null&&Constant.diagInfo.hospitalName!=null&&Constant.diagInfo.deptName!=null){
            binding.tvHosp.setText(Constant.diagInfo.hospitalName+" ("+Constant.diagInfo.deptName+")");
        }
        // A missing specialty or strength shows 无 (none), while a missing name, title or hospital
        // leaves the layout's own text.
        if(Constant.diagInfo!=null&&Constant.diagInfo.specialty!=null){
            binding.tvJJ.setText(Constant.diagInfo.specialty);
        }else {
            binding.tvJJ.setText("无");
        }
        if(Constant.diagInfo!=null&&Constant.diagInfo.goodAt!=null){
            binding.tvGood.setText(Constant.diagInfo.goodAt);
        }else {
            binding.tvGood.setText("无");
        }
    }

    @Override
    public void onClick(View v) {
        // The click is ignored when AntiShake.check returns true for this view id.
        if (AntiShake.check(v.getId())){
            return;
        }
        switch (v.getId()){
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.tvOK:
                // Finishes each activity in BaseActivity's reportList when a doctor data bean
                // exists; otherwise it asks the user to log in again.
                if (Constant.docDataBean!=null){
                    for (Activity activity : reportList){
                        activity.finish();
                    }
                }else {
                    toastFailure("数据错误请重新登录");
                }
                break;
        }

    }
}
