/*
 * Shows an image-interpretation web page in a WebView and keeps the loading overlay up until the
 * page finishes. After that it reveals the page and a next button that opens the doctor list.
 * onCreate sets the screen density and status bar, inflates the layout, starts the overlay and
 * calls init, which loads the URL, applies the settings and attaches the client. The client keeps
 * all navigation inside the view and times each load. On a load or certificate error it closes the
 * overlay and shows a toast. The activity registers itself with addCatchActivity, and onDestroy
 * undoes that.
 */
package com.zenterix.zyd.master.ui.activity.report_answer;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zenterix.zyd.master.MyApplication;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.databinding.ActivityReportAnswerBinding;
import com.zenterix.zyd.master.util.AnimLoadingUtil;
import com.zenterix.zyd.master.util.LogUtil;
import com.zenterix.zyd.master.util.ScreenAdaptationUtil;
import com.zenterix.zyd.master.util.StatusBarUtil;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;
import com.zenterix.zyd.master.util.popu.CommonPopupWindow;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 影像解读
 */
public class ReportAnswerActivity extends BaseActivity implements View.OnClickListener, CommonPopupWindow.ViewInterface {

    ActivityReportAnswerBinding binding;
    AnimLoadingUtil animLoadingUtil;
    /**
     * Start time of the latest page load, written in onPageStarted and read in onPageFinished to
     * log how long the load took in milliseconds.
     */
    long currentTimeMillis;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Applied before setContentView so the layout is inflated with the custom density.
        // onResume applies it again when the activity comes back.
        ScreenAdaptationUtil.setCustomDensity(this, MyApplication.getApplication());
        StatusBarUtil.setStatusBarDarkTheme(ReportAnswerActivity.this,false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_report_answer);

        View anim_view_layout = findViewById(R.id.anim_view_layout);
        animLoadingUtil = new AnimLoadingUtil(anim_view_layout,binding.myCons,this);
        animLoadingUtil.startAnim("影像解读加载中...");
        init("http://web.example/common/#/solve");
        initListener();
        addCatchActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ScreenAdaptationUtil.setCustomDensity(this, MyApplication.getApplication());
    }

    private void initListener() {
        binding.imgBack.setOnClickListener(this);
        binding.tvNext.setOnClickListener(this);
    }

    private void init(String url) {
        // Both views stay hidden behind the overlay until onPageFinished shows them.
        binding.webView.setVisibility(View.GONE);
        binding.tvNext.setVisibility(View.GONE);
        binding.webView.loadUrl(url);
        initWebViewSettings();
        binding.webView.setWebViewClient(client);
    }

    /**
     * A single client instance keeps navigation in this view and switches the overlay and the
     * hidden views once a load ends.
     */
    private WebViewClient client = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the link here and returning true keeps every navigation inside this WebView
            // instead of handing it to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);
            currentTimeMillis = System.currentTimeMillis();
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            CookieManager cookieManager = CookieManager.getInstance();
            // Turns cookie acceptance on, logs the cookies for the finished URL, and later flushes
            // them to persistent storage.
            cookieManager.setAcceptCookie(true);
            String endCookie = cookieManager.getCookie(s);
            LogUtil.i("TAG " + "onPageFinished: endCookie : " + endCookie);
            binding.webView.setVisibility(View.VISIBLE);
            binding.tvNext.setVisibility(View.VISIBLE);
            LogUtil.e("加载web时间："+(System.currentTimeMillis()-currentTimeMillis)+"毫秒");
            CookieManager.getInstance().flush();
            animLoadingUtil.finishAnim();
            super.onPageFinished(webView, s);
        }

        @Override
        public void onReceivedError(WebView webView, int i, String s, String s1) {
            super.onReceivedError(webView, i, s, s1);
            // Replaces the failed page with an empty HTML document, so the error page is not what
            // the user sees.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.setVisibility(View.VISIBLE);
            animLoadingUtil.finishAnim();
            toast("加载资源错误");
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            super.onReceivedSslError(webView, sslErrorHandler, sslError);
            // Never continue loading over a connection with a certificate error
            sslErrorHandler.cancel();
            animLoadingUtil.finishAnim();
            toast("加载资源错误");
        }


    };

    private void initWebViewSettings() {
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setAllowContentAccess(true);
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(settings.getMixedContentMode());
        }
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // LOAD_NO_CACHE makes each load go to the network rather than to cached copies.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Pages loaded from file URLs may neither read other origins nor read other files.
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccessFromFileURLs(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the addCatchActivity registration made in onCreate.
        removeCatchActivity(this);
    }

    @Override
    public void onClick(View v) {
        if (AntiShake.check(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;

            case R.id.tvNext:
                // Opens the doctor list with a fixed department label.
                ChooseDoctorListActivity.action(this,"影像科");
                break;
        }
    }


}
