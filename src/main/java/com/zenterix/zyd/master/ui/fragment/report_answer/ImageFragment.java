/*
 * Shows an imaging study for one suid in a Tencent smtt WebView. onCreateView restores suid,
 * starts the loading animation and calls init. init hides the WebView and loads dicomUrl with suid
 * and the user and pswd parameters, then applies the settings and the WebViewClient. When the page
 * finishes, the client stops the animation, shows the WebView and logs how long the load took,
 * measured from currentTimeMillis.
 */
package com.zenterix.zyd.master.ui.fragment.report_answer;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zenterix.zyd.master.MyApplication;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.base.BaseFragment;
import com.zenterix.zyd.master.databinding.FragmentImageBinding;
import com.zenterix.zyd.master.util.AnimLoadingView;
import com.zenterix.zyd.master.util.LogUtil;
import com.zenterix.zyd.master.util.ScreenAdaptationUtil;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 影像资料-外部Fragment-响应式
 */
public class ImageFragment extends BaseFragment implements View.OnClickListener {
    public final static String dicomUrl = "http://dicom.example:8001/?stuuid=";
    AnimLoadingView animLoadingView;
    private FragmentImageBinding binding;
    /**
     * Study id appended after the stuuid= parameter; it comes from the constructor or from saved
     * state.
     */
    String suid;
    /**
     * Start time of the current load, read by onPageFinished for the duration log.
     */
    long currentTimeMillis;
    private static final String KEY_SUID = "suid";

    public ImageFragment() {
    }

    public ImageFragment(String suid) {
        this.suid = suid;

    }

    @Override
    public void onClick(View view) {
        if (AntiShake.check(view.getId())) {
            return;
        }
        view.getId();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so a fragment recreated through the no-arg constructor can reload the same study.
        outState.putString(KEY_SUID, suid);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // The default argument keeps the constructor value when the key is absent.
            suid = savedInstanceState.getString(KEY_SUID, suid);
        }
        View view = inflater.inflate(R.layout.fragment_image, container, false);
        binding = DataBindingUtil.bind(view);
        initListener();
        View loadContainer = view.findViewById(R.id.loading_view);
        // The host activity must be a BaseActivity or this cast throws.
        animLoadingView = new AnimLoadingView(loadContainer, (BaseActivity) getActivity(), binding.content);
        init(suid);
        LogUtil.e("加载："+suid);

        ScreenAdaptationUtil.setCustomDensity(getActivity(), MyApplication.getApplication());
        return view;
    }


    /**
     * The WebView stays GONE from here until onPageFinished makes it visible, so only the loading
     * animation shows while the page loads.
     */
    private void init(String suid){
        animLoadingView.startAnim();
        currentTimeMillis = System.currentTimeMillis();
        binding.webView.setVisibility(View.GONE);
        // Built by plain string concatenation, so a null suid becomes the text "null" in the URL.
        binding.webView.loadUrl(dicomUrl+suid+"&user=USER_PLACEHOLDER&pswd=PASSWORD_PLACEHOLDER");
        initWebViewSettings();
        binding.webView.setWebViewClient(client);
   }


    /**
     * Turns on JavaScript, zoom with the built-in controls, a wide viewport with overview mode,
     * and DOM storage. File access is off, including from file URLs. LOAD_NO_CACHE makes loads
     * skip the HTTP cache.
     */
    private void initWebViewSettings() {
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setAllowContentAccess(true); // "true"表示允许在WebView中访问内容URL (content URL访问), 默认"true".
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Sets the mixed content mode to its current value, so the effective mode does not
            // change.
            settings.setMixedContentMode(settings.getMixedContentMode());
        }
        //开启 application Cache 功能
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccessFromFileURLs(false);
    }

    private WebViewClient client = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Link targets load in this same WebView, and returning true tells the WebView the
            // navigation was handled here.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Turns on cookie acceptance, and flush below writes the current cookies to storage.
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            // Ends the animation and shows the WebView hidden in init; for example, a start time
            // of 1000 and a finish at 3500 logs 2500 milliseconds.
            animLoadingView.animSucc();

            binding.webView.setVisibility(View.VISIBLE);
            LogUtil.e("web请求用时：" + (System.currentTimeMillis()-currentTimeMillis)+"毫秒");
            CookieManager.getInstance().flush();
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Replaces the error page with an empty HTML document and makes the view visible.
            view.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            view.setVisibility(View.VISIBLE);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // The base handler runs first, and then the handler is cancelled explicitly.
            super.onReceivedSslError(view, handler, error);
            // 证书无效时不继续加载
            handler.cancel();
        }
    };


    private void initListener() {
    }
}
