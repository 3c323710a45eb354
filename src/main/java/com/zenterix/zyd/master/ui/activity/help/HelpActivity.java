/*
 * Shows a help screen made of a title and one remote image, both read from the launching Intent
 * under the keys "title" and "url" that action() writes. onCreate applies screen density and
 * status bar styling, inflates the bound layout, sets the title and passes the URL to init(),
 * which loads the image into the layout with Picasso. The back arrow is the only click it handles.
 */
package com.zenterix.zyd.master.ui.activity.help;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zenterix.zyd.master.MyApplication;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.databinding.ActivityHelpBinding;
import com.zenterix.zyd.master.util.ScreenAdaptationUtil;
import com.zenterix.zyd.master.util.StatusBarUtil;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;
import com.squareup.picasso.Picasso;

public class HelpActivity extends BaseActivity implements View.OnClickListener {

    ActivityHelpBinding binding;
    String url;
    String title;

    private static Activity constant;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Density is applied before setContentView, so the layout is inflated after the change.
        // onResume applies it again each time the screen comes back.
        ScreenAdaptationUtil.setCustomDensity(this, MyApplication.getApplication());
        StatusBarUtil.setStatusBarDarkTheme(this, true);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_help);

        binding.imgBack.setOnClickListener(this);

        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");

        binding.tvTextCon.setText(title);

        init(url);
    }

    /**
     * The extra keys written here must match the keys onCreate reads.
     */
    public static void action(Activity activity, String title, String url) {
        Intent intent = new Intent(activity, HelpActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ScreenAdaptationUtil.setCustomDensity(this, MyApplication.getApplication());
    }

    @Override
    public void onClick(View view) {
        // A click for which AntiShake.check returns true for this view id is dropped before the
        // switch runs.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    private void init(String url) {
        // RGB_565 uses two bytes per pixel and has no alpha, half of ARGB_8888. The placeholder
        // drawable stays in the ImageView until the download finishes.
        Picasso.with(this).load(url).config(Bitmap.Config.RGB_565).placeholder(R.drawable.img_default_doctor).into(binding.img);
    }
}
