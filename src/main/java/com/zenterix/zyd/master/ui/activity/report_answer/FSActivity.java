/*
 * Shows the details of one imaging report as a two-page pager and lets the user request share data
 * for it. onCreate reads primaryKey (URL-decoded), hospitalCode and suffererName from the
 * launching Intent, which action fills in. getReportDetails then fetches the report and, on
 * success, fills the pager with a report page and an image page. The tab text views in onClick
 * switch pages and restyle the tabs, and the share buttons post the key to the server and pass the
 * returned data to showShare. Both requests add their subscriptions to one CompositeDisposable
 * that onDestroy disposes, and both drive the shared loading overlay.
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

/**
 * 影像报告解读页面
 */
public class FSActivity extends BaseActivity implements View.OnClickListener {

    ActivityImageBinding binding;
    /**
     * primaryKey is sent by both requests; hospitalCode is sent only by getReportDetails. Both are
     * set in onCreate before any request starts.
     */
    String primaryKey, hospitalCode;
    /**
     * The loading overlay is started when a request begins and closed in that request's onError or
     * onComplete.
     */
    public AnimLoadingUtil animLoadingUtil;

    /**
     * Filled only by a successful getReportDetails response. The adapter reads its size and items
     * directly, so index 0 is the report page and index 1 the image page, matching the
     * setCurrentItem indices used in onClick.
     */
    final List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Passed to showShare together with the share data the server returns.
     */
    String suffererName;
    /**
     * Holds the subscription of every request started here, so onDestroy can cancel them all at
     * once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image);

        View anim_view_layout = findViewById(R.id.anim_view_layout);
        // Must be built before getReportDetails runs, because that request's onSubscribe starts
        // the overlay straight away.
        animLoadingUtil = new AnimLoadingUtil(anim_view_layout,binding.myCons,this);

        initListener();

        try {
            // URLDecoder turns percent escapes into characters and '+' into a space, so "a%2Bb+c"
            // becomes "a+b c".
            primaryKey = URLDecoder.decode(getIntent().getStringExtra("primaryKey"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        hospitalCode = getIntent().getStringExtra("hospitalCode");
        suffererName = getIntent().getStringExtra("suffererName");
        // Called only after the extras are read, because the request sends primaryKey and
        // hospitalCode.
        getReportDetails();

        // Marks the report tab as selected at start, matching page 0, which the pager shows first.
        getSize();
    }

    /**
     * Only sets the initial tab selection; it does not change the text colors that onClick sets.
     */
    private void getSize() {
        binding.tvBG.setSelected(true);
        binding.tvImg.setSelected(false);
    }

    @Override
    protected void onDestroy() {
        // Disposing first cancels any pending request, so its callbacks cannot reach the views of
        // a destroyed activity.
        disposables.dispose();
        super.onDestroy();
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
        // When AntiShake.check returns true for this view id, the click is dropped and nothing
        // below runs.
        if (AntiShake.check(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;

            case R.id.imgShare:
            case R.id.tvShare:
                createWechatShareInfo(primaryKey);
                break;

            case R.id.tvBG:
                // Page 0 holds the ReportFragment. The selected tab gets white text and the other
                // two get text_blue.
                binding.viewpager.setCurrentItem(0);

                binding.tvBG.setSelected(true);
                binding.tvBG.setTextColor(getResources().getColor(R.color.white));

                binding.tvBL.setSelected(false);
                binding.tvBL.setTextColor(getResources().getColor(R.color.text_blue));

                binding.tvImg.setSelected(false);
                binding.tvImg.setTextColor(getResources().getColor(R.color.text_blue));
                break;

            case R.id.tvImg:
                // Page 1 holds the ImageFragment; the tab styling mirrors the tvBG case.
                binding.viewpager.setCurrentItem(1);

                binding.tvImg.setSelected(true);
                binding.tvImg.setTextColor(getResources().getColor(R.color.white));

                binding.tvBL.setSelected(false);
                binding.tvBL.setTextColor(getResources().getColor(R.color.text_blue));

                binding.tvBG.setSelected(false);
                binding.tvBG.setTextColor(getResources().getColor(R.color.text_blue));
                break;
            default:
                break;
        }
    }

    /**
     * The extra keys written here must match the keys onCreate reads back. primaryKey is
     * URL-decoded on arrival, so the caller passes it encoded.
     */
    public static void action(Activity activity, String primaryKey, String hospitalCode, String suffererName) {
        Intent intent = new Intent(activity, FSActivity.class);
        intent.putExtra("primaryKey", primaryKey);
        intent.putExtra("hospitalCode", hospitalCode);
        intent.putExtra("suffererName", suffererName);
        activity.startActivity(intent);
    }

    private void createWechatShareInfo(String primaryKey) {
        // The overlay stays up until onError or onComplete closes it.
        animLoadingUtil.startAnim("请稍候...");

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("primaryKey", primaryKey);
        // The body is a single-field JSON object, {"primaryKey": <key>}, sent as UTF-8 JSON.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toJSONString());

        // The request runs on the io scheduler, and results come back on the main thread so the
        // callbacks can touch views.
        MyRetrofit.getRetrofit("https://service.example:9090/").create(IArchivesInterface.class).createWechatShareInfo(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        LogUtil.i("LogInterceptor " + "链接开始" + "   ");
                    }

                    @Override
                    public void onNext(BaseEntity<String> stringBaseEntity) {
                        // Code 0 means success. Even then, a null data field is reported as a
                        // failure rather than shared.
                        if (stringBaseEntity.getCode() == 0) {

                            if (stringBaseEntity.getData() != null) {
                                showShare(suffererName, "FS", stringBaseEntity.getData());
                            } else {
                                toastFailure("数据获取失败！");
                            }
                        } else {
                            // Shows the server message minus its first five characters, or a
                            // generic message when it is missing or too short.
                            String msg = stringBaseEntity.getMsg();
                            // For example, a 12-character message "ERR: timeout" is shown as
                            // "timeout", while a 5-character message falls back to the generic
                            // text.
                            toastFailure(msg != null && msg.length() > 5 ? msg.substring(5) : "数据获取失败！");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxJava never calls onComplete after onError, so the overlay has to be
                        // closed here as well.
                        animLoadingUtil.finishAnim();
                        toastFailure(getString(R.string.network_error));
                        LogUtil.i("LogInterceptor " + "链接错误" + "   " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        animLoadingUtil.finishAnim();
                        LogUtil.i("LogInterceptor " + "链接结束" + "   ");
                    }
                });
    }

    private void getReportDetails() {
        MyRetrofit.getRetrofit("https://service.example:9090/").create(IArchivesInterface.class).getReportDetails(primaryKey,hospitalCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity<ReportDetails>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        // onSubscribe runs on the thread that subscribes, here the main thread, so
                        // starting the overlay is done on the UI thread.
                        animLoadingUtil.startAnim("获取详情信息中...");
                        LogUtil.i("LogInterceptor " + "链接开始" + "   ");
                    }

                    @Override
                    public void onNext(BaseEntity<ReportDetails> reportDetailsBaseEntity) {
                        if (reportDetailsBaseEntity.getCode() == 0) {

                            // The header text comes from the public part of the report.
                            binding.text.setText(reportDetailsBaseEntity.getData().getPublicReport().getJcxm());
                            // The order of these two adds decides the page order that the tab
                            // clicks rely on.
                            fragmentList.add(new ReportFragment(reportDetailsBaseEntity.getData()));
                            fragmentList.add(new ImageFragment(reportDetailsBaseEntity.getData().getSuid()));

                            // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page
                            // reaches RESUMED and the other page stays at STARTED.
                            FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                                @Override
                                public int getCount() {
                                    return fragmentList.size();
                                }

                                @Override
                                public Fragment getItem(int position) {
                                    return fragmentList.get(position);
                                }
                            };
                            binding.viewpager.setAdapter(adapter);
                            // Starts on page 0 to agree with the tab state that getSize set.
                            binding.viewpager.setCurrentItem(0);
                        } else {
                            // The first five characters of the server message are dropped; a
                            // missing or too short message shows a generic text instead.
                            String msg = reportDetailsBaseEntity.getMsg();
                            toastFailure(msg != null && msg.length() > 5 ? msg.substring(5) : "数据获取失败！");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        toastFailure(getString(R.string.network_error));
                        // As in the share request, onComplete is skipped after an error, so the
                        // overlay is closed here too.
                        animLoadingUtil.finishAnim();
                        LogUtil.i("LogInterceptor " + "链接错误" + "   " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        animLoadingUtil.finishAnim();
                        LogUtil.i("LogInterceptor " + "链接结束" + "   ");
                    }
                });
    }
}
