/*
 * Displays a help page inside a WebView. The static action launcher puts a URL into the intent
 * under "action", and onCreate reads it back and passes it to init. init hides the WebView, starts
 * the load, configures the settings and installs a chrome client that shows the view once loading
 * reports 100 percent. The back image is the only click target, and taps on it go through
 * AntiShake before going back.
 */
package com.zenterix.zyd.master.ui.activity.report;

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
import com.zenterix.zyd.master.databinding.ActivityProtocolBinding;
import com.zenterix.zyd.master.util.LogUtil;
import com.zenterix.zyd.master.util.ScreenAdaptationUtil;
import com.zenterix.zyd.master.util.StatusBarUtil;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;

public class HelpActivity extends BaseActivity implements View.OnClickListener {
    ActivityProtocolBinding binding;
    /**
     * Taken from the "action" extra; getStringExtra yields null when the launching intent carries
     * no such extra.
     */
    String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Density adjustment runs before the layout is inflated, and onResume applies it again
        // each time the screen comes back.
        ScreenAdaptationUtil.setCustomDensity(this, MyApplication.getApplication());
        StatusBarUtil.setStatusBarDarkTheme(this, false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_protocol);
        url = getIntent().getStringExtra("action");
        LogUtil.e("TAG onCreate:    " + url);
        binding.imgBack.setOnClickListener(this);
        binding.tvTextCon.setText("帮助说明");
        // init overrides this at once, hiding the WebView until its loading progress reaches 100.
        binding.webView.setVisibility(View.VISIBLE);
        init(url);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ScreenAdaptationUtil.setCustomDensity(this, MyApplication.getApplication());
    }

    public static void action(Activity context, String action) {
        Intent intent = new Intent(context, HelpActivity.class);
        intent.putExtra("action", action);//传递值
        context.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        // A true result from AntiShake.check marks a repeated click on the same view id, and the
        // click is dropped.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            default:
        }
    }

    private void init(String url) {
        binding.webView.setVisibility(View.GONE);

        binding.webView.loadUrl(url);
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setDomStorageEnabled(true); // 开启 DOM storage API 功能
        webSettings.setJavaScriptEnabled(true); //支持JS
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // Cached resources are used whenever present, even if expired; the network is used only
        // when nothing is cached.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);

        webSettings.setDefaultTextEncodingName("utf-8");

        binding.webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // 页面加载完成后再显示
                if (newProgress == 100) {
                    binding.webView.setVisibility(View.VISIBLE);
                }
            }

        });
    }
}
