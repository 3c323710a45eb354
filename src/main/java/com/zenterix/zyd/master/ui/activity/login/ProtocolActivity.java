/*
 * Shows an agreement page in a WebView, chosen by the "action" extra that action() writes. Only
 * the value "pact" is handled: it sets the title and calls init() with the user agreement page.
 * Any other value leaves the title unset and loads nothing. init() keeps the WebView hidden while
 * the page loads and shows it once progress reaches 100.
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
import com.zenterix.zyd.master.databinding.ActivityProtocolBinding;
import com.zenterix.zyd.master.util.ScreenAdaptationUtil;
import com.zenterix.zyd.master.util.StatusBarUtil;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;

public class ProtocolActivity extends BaseActivity implements View.OnClickListener {

    ActivityProtocolBinding binding;
    String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Density is applied before the layout is inflated and again in onResume.
        ScreenAdaptationUtil.setCustomDensity(this, MyApplication.getApplication());
        StatusBarUtil.setStatusBarDarkTheme(this, false);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_protocol);

        String stringExtra = getIntent().getStringExtra("action");

        binding.imgBack.setOnClickListener(this);

        // The comparison calls equals on the extra, so the caller must always pass a type.
        if (stringExtra.equals("pact")) {
            binding.tvTextCon.setText("用户协议");
            // The WebView is made visible here, but init() hides it again at once, so the page
            // appears only after loading completes.
            binding.webView.setVisibility(View.VISIBLE);
            url = "https://service.example/user/pact.html";
            init("https://service.example/user/pact.html");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ScreenAdaptationUtil.setCustomDensity(this, MyApplication.getApplication());
    }

    /**
     * The type string is stored under "action", the key onCreate reads back.
     */
    public static void action(Activity activity, String type) {
        Intent intent = new Intent(activity, ProtocolActivity.class);
        intent.putExtra("action", type);
        activity.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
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
        binding.webView.setVisibility(View.GONE);

        // 加载网络
        binding.webView.loadUrl(url);

        // These settings are applied after loadUrl has been called. DOM storage and JavaScript are
        // on, zoom gestures work without on-screen buttons, and LOAD_CACHE_ELSE_NETWORK serves any
        // cached copy, even a stale one, before going to the network.
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);// 打开js支持:如果app没有js脚本则可以去掉该句
        webSettings.setSupportZoom(true);   //支持缩放
        webSettings.setBuiltInZoomControls(true);  //设置显示缩放按钮
        webSettings.setDisplayZoomControls(false); //隐藏webview缩放按钮
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");

        // 页面加载完成后再显示
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Only full progress shows the page. A load that stops short of 100 leaves the
                // WebView hidden.
                if (newProgress == 100) {
                    binding.webView.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
