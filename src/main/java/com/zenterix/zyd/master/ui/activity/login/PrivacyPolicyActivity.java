/*
 * Shows the privacy policy in the layout's WebView. action stores the requested type in the
 * "action" extra. onCreate sets density and status bar style, inflates the layout and, only when
 * the type equals "privacy", sets the title and loads the page through init. Any other type leaves
 * the header empty and loads nothing. The custom density is applied again in onResume, so it is
 * restored each time the screen returns to the foreground.
 */
package com.zenterix.zyd.master.ui.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import com.zenterix.zyd.master.MyApplication;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.databinding.ActivityPrivacyPolicyBinding;
import com.zenterix.zyd.master.util.ScreenAdaptationUtil;
import com.zenterix.zyd.master.util.StatusBarUtil;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;

/**
 * 隐私政策页
 */
public class PrivacyPolicyActivity extends BaseActivity implements View.OnClickListener {

    ActivityPrivacyPolicyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The density is set before setContentView, so the layout is inflated with it.
        ScreenAdaptationUtil.setCustomDensity(this, MyApplication.getApplication());
        StatusBarUtil.setStatusBarDarkTheme(this, false);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_privacy_policy);

        String stringExtra = getIntent().getStringExtra("action");

        binding.imgBack.setOnClickListener(this);

        // The comparison is exact and case-sensitive, so only the string "privacy" shows anything.
        if (stringExtra.equals("privacy")) {
            binding.tvTextCon.setText("隐私政策");
            init("https://service.example/user/privacy.html");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ScreenAdaptationUtil.setCustomDensity(this, MyApplication.getApplication());
    }

    public static void action(Activity activity, String type) {
        Intent intent = new Intent(activity, PrivacyPolicyActivity.class);
        intent.putExtra("action", type);
        activity.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        if (AntiShake.check(view.getId())) {
            return;
        }
        if (view.getId() == R.id.imgBack) {
            onBackPressed();
        }
    }

    private void init(String url) {
        // 页面加载完成后再显示
        binding.webView.setVisibility(View.GONE);

        // The view stays hidden while the page loads; the chrome client below makes it visible
        // once progress reports 100.
        binding.webView.loadUrl(url);

        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);// 打开js支持
        webSettings.setSupportZoom(true);   //支持缩放
        webSettings.setBuiltInZoomControls(true);  //设置显示缩放按钮
        webSettings.setDisplayZoomControls(false); //隐藏webview缩放按钮
        // A cached copy is used whenever one exists, even an expired one, and the network is used
        // only when nothing is cached, so a revisited policy can show an older copy.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setDefaultTextEncodingName("utf-8");

        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress runs from 0 to 100; only the final value shows the view, and any later
                // report of 100 just sets it visible again.
                if (newProgress == 100) {
                    binding.webView.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
