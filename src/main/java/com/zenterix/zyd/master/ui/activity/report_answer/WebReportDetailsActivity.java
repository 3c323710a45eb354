/*
 * Opens a report web page whose address is built from two Intent extras. action stores primaryKey
 * and url; onCreate wraps primaryKey in a JSON object, encrypts the JSON text with AESUtilsWeb and
 * appends the result plus "&app=true" to url before init loads it. If building or encrypting the
 * address throws, the exception is only printed, no WebView is added and the screen shows just its
 * header. onDestroy detaches and destroys the WebView that init created, and its null check covers
 * that failed case.
 */
package com.zenterix.zyd.master.ui.activity.report_answer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.databinding.ActivityWebReportDetailsBinding;
import com.zenterix.zyd.master.network.AESUtilsWeb;
import com.zenterix.zyd.master.util.LogUtil;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;

/**
 * 网页报告详情：url 为报告页地址前缀，后接加密的 {"primaryKey":primaryKey}
 */
public class WebReportDetailsActivity extends BaseActivity implements View.OnClickListener {

    ActivityWebReportDetailsBinding binding;
    WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_report_details);

        binding.text.setText("报告详情");
        binding.imgBack.setOnClickListener(this);

        String primaryKey = getIntent().getStringExtra("primaryKey");
        String url = getIntent().getStringExtra("url");
        try {
            JSONObject jsonObject = new JSONObject();
            // Example: primaryKey "42" gives the text {"primaryKey":"42"}, which is then
            // encrypted. The url extra must already end where the encrypted value belongs, because
            // the value is appended with no separator.
            jsonObject.put("primaryKey", primaryKey);
            init(url + AESUtilsWeb.encrypt(jsonObject.toJSONString()) + "&app=true");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void action(Activity activity, String primaryKey, String url) {
        Intent intent = new Intent(activity, WebReportDetailsActivity.class);
        intent.putExtra("primaryKey", primaryKey);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        if (AntiShake.check(v.getId())) return;
        if (v.getId() == R.id.imgBack) {
            onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // Removed from binding.cc before being destroyed, and the field is cleared afterwards.
            binding.cc.removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    /**
     * 网页加在 binding.cc 中，铺满
     */
    private void init(String url) {
        LogUtil.e("报告详情:" + url);
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT);
        mWebView = new WebView(this);
        mWebView.setLayoutParams(params);
        binding.cc.addView(mWebView);

        WebSettings s = mWebView.getSettings();
        s.setJavaScriptEnabled(true);
        s.setDomStorageEnabled(true);
        // Together with overview mode, this lays the page out at its own declared width and zooms
        // out so that the full width fits the screen.
        s.setUseWideViewPort(true);
        s.setLoadWithOverviewMode(true);
        s.setSupportZoom(true);
        s.setBuiltInZoomControls(true);
        s.setDisplayZoomControls(false);

        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(url);
    }
}
