/*
 * Shows a titled web page whose title and address arrive as Intent extras. action packs the
 * "title" and "url" extras, onCreate reads them back, sets the header text and builds the WebView
 * through init, and onBackPressed walks the page history before leaving. mWebView exists only
 * after init has run inside onCreate, so onBackPressed and subclasses that touch it depend on
 * onCreate having finished first.
 */
package com.zenterix.zyd.master.ui.activity.diag;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.databinding.ActivityAdBinding;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;

/**
 * 广告、服务网页：标题 + 网页。页面内的链接在本页打开，返回键先回退网页，img 直接关闭
 */
public class ADActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Package-visible so that ADNoActionActivity can reach the header views once super.onCreate
     * has returned.
     */
    ActivityAdBinding binding;
    WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ad);

        binding.tvTextCon.setText(getIntent().getStringExtra("title"));
        binding.imgBack.setOnClickListener(this);
        binding.img.setOnClickListener(this);

        // init must run after setContentView, because it adds the WebView into binding.cc, which
        // the binding provides.
        init(getIntent().getStringExtra("url"));
    }

    /**
     * The extra keys here must match the ones onCreate reads: "title" and "url".
     */
    public static void action(Activity activity, String title, String url) {
        Intent intent = new Intent(activity, ADActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        // AntiShake.check returns true for a repeated click on the same id, and that click is
        // dropped.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.imgBack:
                // Going through onBackPressed rather than finish lets the header arrow step back
                // through the page history first.
                onBackPressed();
                break;
            case R.id.img:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // 网页有历史时先回退网页
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 网页加在 binding.cc 中，铺满
     */
    private void init(String url) {
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT);
        // Built in code rather than from the layout; the MATCH_PARENT params make it fill
        // binding.cc.
        mWebView = new WebView(this);
        mWebView.setLayoutParams(params);
        binding.cc.addView(mWebView);

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);// 打开js支持
        webSettings.setSupportZoom(true);   //支持缩放
        webSettings.setBuiltInZoomControls(true);  //设置显示缩放按钮
        webSettings.setDisplayZoomControls(false); //隐藏webview缩放按钮
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");

        // 链接在本页打开
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(url);
    }
}
