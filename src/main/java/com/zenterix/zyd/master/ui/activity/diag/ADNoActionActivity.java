/*
 * Reuses all of ADActivity's setup, then hides the close image and swaps in a WebView client that
 * refuses in-page navigation; action starts this subclass with the same title and url extras.
 */
package com.zenterix.zyd.master.ui.activity.diag;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 只展示的网页（如健康头条文章）：同 ADActivity，但页面内的链接不跳转，也没有关闭按钮
 */
public class ADNoActionActivity extends ADActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run first: it creates binding and mWebView, both of which are used below.
        super.onCreate(savedInstanceState);
        binding.img.setVisibility(View.GONE);
        // 拦下所有跳转，页面停在这一篇
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true tells WebView that the app has handled the link, so the current
                // page stays.
                return true;
            }
        });
    }

    public static void action(Activity activity, String title, String url) {
        Intent intent = new Intent(activity, ADNoActionActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }
}
