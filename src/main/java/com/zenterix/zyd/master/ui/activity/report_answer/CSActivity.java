/*
 * Shows one report in a two-page pager, a report page and an image page, and lets the user share
 * it. onCreate URL-decodes primaryKey, sets a title from action, starts the detail request and
 * marks the report tab selected; the detail response builds both fragments and the pager adapter.
 * Tab clicks move the pager and swap each tab's selected state and text colour, while both share
 * controls post primaryKey and hand the returned string to showShare. Both requests add their
 * subscription to compositeDisposable, which onDestroy clears, and animLoadingUtil shows a loading
 * view until each request ends in onError or onComplete.
 */
package com.zenterix.zyd.master.ui.activity.report_answer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.fastjson.JSONObject;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.bean.BaseEntity;
import com.zenterix.zyd.master.bean.ReportDetails;
import com.zenterix.zyd.master.databinding.ActivityImageBinding;
import com.zenterix.zyd.master.network.IArchivesInterface;
import com.zenterix.zyd.master.network.MyRetrofit;
import com.zenterix.zyd.master.ui.fragment.report_answer.ImageFragment;
import com.zenterix.zyd.master.ui.fragment.report_answer.ReportFragment;
import com.zenterix.zyd.master.util.AnimLoadingUtil;
import com.zenterix.zyd.master.util.LogUtil;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CSActivity extends BaseActivity implements View.OnClickListener {

    ActivityImageBinding binding;
    /**
     * Built over the included anim_view_layout and binding.myCons; startAnim takes the text shown
     * while a request runs.
     */
    public AnimLoadingUtil animLoadingUtil;

    /**
     * Filled by the detail response, report first and image second, which matches positions 0 and
     * 1 that the tabs select; the pager adapter reads this list directly.
     */
    final List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Holds the detail and share subscriptions; it is cleared before super.onDestroy, so responses
     * arriving after that reach neither handler.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Picks only the first title; a successful detail response overwrites it.
     */
    String action;
    /**
     * URL-decoded copy of the extra, used by both the detail and the share request.
     */
    String primaryKey;
    String hospitalCode;
    String suffererName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image);
        View includeView = findViewById(R.id.anim_view_layout);
        animLoadingUtil = new AnimLoadingUtil(includeView, binding.myCons, this);
        initListener();

        action = getIntent().getStringExtra("action");
        try {
            // If decoding throws, the trace is printed and primaryKey stays null.
            primaryKey = URLDecoder.decode(getIntent().getStringExtra("primaryKey"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        hospitalCode = getIntent().getStringExtra("hospitalCode");
        suffererName = getIntent().getStringExtra("suffererName");

        // 处理标题
        if (action.equals("放射")) {
            // Only these two action values set a title here; any other value keeps the layout's
            // text until the details arrive.
            binding.text.setText("胸部CT影像");
        } else if (action.equals("超声")) {
            binding.text.setText("超声");
        }

        // The request runs asynchronously, so getSize sets the tab state right away, before any
        // response.
        getReportDetails();
        getSize();
    }

    @Override
    protected void onDestroy() {
        compositeDisposable.clear();
        super.onDestroy();
    }

    /**
     * 获取详情信息
     */
    private void getReportDetails() {
        // The loading view starts in onSubscribe and stops in onError or onComplete, so it covers
        // the whole request.
        MyRetrofit.getRetrofit("https://api.example:9090/").create(IArchivesInterface.class)
                .getReportDetails(primaryKey, hospitalCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity<ReportDetails>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                        animLoadingUtil.startAnim("获取详情信息中...");
                        LogUtil.i("LogInterceptor 链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntity<ReportDetails> data) {
                        if (data.getCode() == 0) {
                            // The response data must be non-null here: its public report's jcxm
                            // value becomes the title, the whole object goes to ReportFragment and
                            // its suid to ImageFragment.
                            binding.text.setText(data.getData().getPublicReport().getJcxm());
                            fragmentList.add(new ReportFragment(data.getData()));
                            fragmentList.add(new ImageFragment(data.getData().getSuid()));

                            // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page
                            // reaches the resumed state; the other page stops at started.
                            FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager(),
                                    FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                                @Override
                                public Fragment getItem(int position) {
                                    return fragmentList.get(position);
                                }

                                @Override
                                public int getCount() {
                                    return fragmentList.size();
                                }
                            };
                            binding.viewpager.setAdapter(fragmentPagerAdapter);
                            binding.viewpager.setCurrentItem(0);
                        } else {
                            String msg = data.getMsg();
                            // A msg longer than five characters loses its first five, so a
                            // ten-character msg shows its last five; a shorter or missing msg
                            // shows a generic text.
                            toastFailure(msg != null && msg.length() > 5 ? msg.substring(5) : "数据获取失败！");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error toast appears before the loading view is closed; onComplete is
                        // not called after an error, so the view is closed here.
                        toastFailure(getString(R.string.network_error));
                        animLoadingUtil.finishAnim();
                        LogUtil.i("LogInterceptor 链接错误   " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        animLoadingUtil.finishAnim();
                        LogUtil.i("LogInterceptor 链接结束   ");
                    }
                });
    }

    /**
     * Matches the tabs to pager position 0: the report tab is selected and the image tab is not.
     * Only selection is set here, not text colours.
     */
    private void getSize() {
        binding.tvBG.setSelected(true);
        binding.tvImg.setSelected(false);
    }

    private void initListener() {
        binding.imgBack.setOnClickListener(this);
        binding.tvBL.setOnClickListener(this);
        binding.tvBG.setOnClickListener(this);
        binding.tvImg.setOnClickListener(this);
        binding.imgShare.setOnClickListener(this);
        binding.tvShare.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (!AntiShake.check(v.getId())) {
            switch (v.getId()) {
                case R.id.imgBack:
                    onBackPressed();
                    break;
                // Both share controls send the same primaryKey.
                case R.id.imgShare:
                case R.id.tvShare:
                    createWechatShareInfo(primaryKey);
                    break;
                // Each tab case moves the pager to its page, then marks its own view selected with
                // white text and gives the other two views blue text and no selection.
                case R.id.tvBG:
                    binding.viewpager.setCurrentItem(0);
                    binding.tvBG.setSelected(true);
                    binding.tvBG.setTextColor(getResources().getColor(R.color.white));
                    binding.tvBL.setSelected(false);
                    binding.tvBL.setTextColor(getResources().getColor(R.color.text_blue));
                    binding.tvImg.setSelected(false);
                    binding.tvImg.setTextColor(getResources().getColor(R.color.text_blue));
                    break;
                case R.id.tvImg:
                    binding.viewpager.setCurrentItem(1);
                    binding.tvImg.setSelected(true);
                    binding.tvImg.setTextColor(getResources().getColor(R.color.white));
                    binding.tvBL.setSelected(false);
                    binding.tvBL.setTextColor(getResources().getColor(R.color.text_blue));
                    binding.tvBG.setSelected(false);
                    binding.tvBG.setTextColor(getResources().getColor(R.color.text_blue));
                    break;
            }
        }
    }

    /**
     * onCreate URL-decodes primaryKey, so a '+' in an unencoded key arrives as a space.
     */
    public static void action(Activity activity, String action, String primaryKey, String hospitalCode, String suffererName) {
        Intent intent = new Intent(activity, CSActivity.class);
        intent.putExtra("action", action);
        intent.putExtra("primaryKey", primaryKey);
        intent.putExtra("hospitalCode", hospitalCode);
        intent.putExtra("suffererName", suffererName);
        activity.startActivity(intent);
    }

    /**
     * 分享
     */
    private void createWechatShareInfo(String primaryKey) {
        // Started before subscribing, unlike in getReportDetails; onError or onComplete ends it.
        animLoadingUtil.startAnim("请稍候...");
        // The body is a JSON object with one field, primaryKey, sent as application/json in UTF-8.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("primaryKey", primaryKey);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, jsonObject.toJSONString());
        MyRetrofit.getRetrofit("https://api.example:9090/").create(IArchivesInterface.class).createWechatShareInfo(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseEntity<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
                LogUtil.i("LogInterceptor 链接开始   ");
            }

            @Override
            public void onNext(BaseEntity<String> data) {
                if (data.getCode() == 0) {
                    // Only a non-null share string reaches showShare, together with suffererName
                    // and the fixed tag "CS".
                    if (data.getData()!=null) {
                        showShare(suffererName,"CS",data.getData());
                    } else {
                        toastFailure("数据获取失败！");
                    }
                } else {
                    // Same rule as the detail request: the first five characters of msg are
                    // dropped; a missing or too short msg shows a generic text instead.
                    String msg = data.getMsg();
                    toastFailure(msg != null && msg.length() > 5 ? msg.substring(5) : "数据获取失败！");
                }
            }

            @Override
            public void onError(Throwable e) {
                // The loading view that was started before subscribing is closed here, since
                // onComplete is not called after an error.
                animLoadingUtil.finishAnim();
                toastFailure(getString(R.string.network_error));
                LogUtil.i("LogInterceptor 链接错误   " + e.getMessage());
            }

            @Override
            public void onComplete() {
                animLoadingUtil.finishAnim();
                LogUtil.i("LogInterceptor 链接结束   ");
            }
        });
    }

}
