/*
 * Shows the consultation report for one application. The id arrives as an intent extra, and one
 * network request fetches the details. The screen then fills with one card for each invited
 * doctor's opinion, followed by a single card for the consultation result. onCreate builds the
 * loading overlay and the click handlers before the request starts, so the overlay exists when
 * getConsList starts it. The request's Disposable is kept so onDestroy can cancel a request still
 * in flight. Tapping the consultation button opens the details screen for the same application id.
 */
package com.zenterix.zyd.master.ui.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.bean.BaseEntity;
import com.zenterix.zyd.master.bean.ConsDetailsBean;
import com.zenterix.zyd.master.databinding.ActivityConsReportBinding;
import com.zenterix.zyd.master.network.IBusinessInterface;
import com.zenterix.zyd.master.network.MyRetrofit;
import com.zenterix.zyd.master.util.AnimLoadingUtil;
import com.zenterix.zyd.master.util.LogUtil;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;
import com.zenrotia.libcommon.utils.TimeUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ConsReportActivity extends BaseActivity implements View.OnClickListener
{
    ActivityConsReportBinding binding;
    /**
     * Application id read from the intent. It is 0 when the extra is missing, and that 0 is still
     * sent in the request.
     */
    long applyId;
    public AnimLoadingUtil animLoadingUtil;
    /**
     * Set in onSubscribe and disposed in onDestroy, so a response arriving after the activity is
     * gone no longer reaches the callbacks that build views.
     */
    private Disposable consDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cons_report);
        View viewById = findViewById(R.id.anim_view_layout);
        // The overlay wraps binding.myCons and must be built before getConsList runs, because
        // getConsList starts it at once.
        animLoadingUtil = new AnimLoadingUtil(viewById, binding.myCons, this);
        applyId = getIntent().getLongExtra("applyId", 0);
        initListener();
        getConsList();
    }

    private void initListener()
    {
        binding.imgBack.setOnClickListener(this);
        binding.tvCons.setOnClickListener(this);
    }

    @Override
    protected void onDestroy()
    {
        // The null check covers an activity destroyed before onSubscribe set the field; an already
        // disposed request is left alone.
        if (consDisposable != null && !consDisposable.isDisposed())
        {
            consDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view)
    {
        // When AntiShake.check reports true for this view id the click is dropped, so the cases
        // below run only for taps it lets through.
        if (AntiShake.check(view.getId()))
        {
            return;
        }
        switch (view.getId())
        {
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.tvCons:
                // Opens the details screen with mode "noPay", this application id and a trailing
                // 0, whose meaning is defined by ConsDetailsActivity.action.
                ConsDetailsActivity.action(ConsReportActivity.this,"noPay",applyId,0);
                break;
        }
    }

    /**
     * Starts this screen for the given application id; onCreate reads it back under the same
     * "applyId" key, with 0 as the default.
     */
    public static void action(Activity activity, long applyId)
    {
        Intent intent = new Intent(activity, ConsReportActivity.class);
        intent.putExtra("applyId", applyId);
        activity.startActivity(intent);
    }

    /**
     * 获取会诊详情，展示会诊意见与会诊结果
     */
    private void getConsList()
    {
        // The overlay is stopped in onComplete or onError, not in onNext, so it stays up while the
        // cards are being built.
        animLoadingUtil.startAnim("获取订单信息...");
        // The request runs on the io scheduler, and results come back on the main thread because
        // onNext inflates and adds views.
        MyRetrofit.getRetrofit("https://api.example:9090/").create(IBusinessInterface.class).applyId(applyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity<ConsDetailsBean>>()
                {
                    @Override
                    public void onSubscribe(Disposable d)
                    {
                        consDisposable = d;
                        LogUtil.i("LogInterceptor 链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntity<ConsDetailsBean> bean)
                    {
                        // Code 0 marks success. Any other code skips the cards and shows the
                        // server message as a failure toast.
                        if (bean.getCode() == 0)
                        {
                            ConsDetailsBean detailsbean = bean.getData();
                            if (detailsbean != null)
                            {
                                List<ConsDetailsBean.ConsDoctorBean> consDoctor = detailsbean.getConsDoctor();
                                // Opinion cards are added before the result card is appended, so
                                // they appear above it. A null or empty list adds no opinion
                                // cards.
                                if (consDoctor != null&&consDoctor.size()>0)
                                {
                                    initContent(consDoctor);
                                }
                                // The result card is added even when there are no doctor opinions,
                                // as long as the data object itself is present.
                                initApplyContent(detailsbean);
                            }
                        } else
                        {
                            // The server message is shown without its first five characters when it has them.
                            String msg = bean.getMsg() == null ? "" : bean.getMsg();
                            // For example, a seven-character message shows only its last two
                            // characters, while a four-character one is shown whole.
                            toastFailure(msg.length() >= 5 ? msg.substring(5) : msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        // Failures show a generic network message. onComplete is not called after
                        // onError, so the overlay has to be stopped here as well.
                        toastFailure(getString(R.string.network_error));
                        animLoadingUtil.finishAnim();
                        LogUtil.i("LogInterceptor 链接错误   " + e.getMessage());
                    }

                    @Override
                    public void onComplete()
                    {
                        animLoadingUtil.finishAnim();
                        LogUtil.i("LogInterceptor 链接结束   ");
                    }
                });
    }

    /**
     * Inflates one item_cons_report card per invited doctor into binding.layout, in list order. A
     * createTime of 0 leaves the time blank, and an empty opinion or name is replaced with
     * placeholder text, so every entry still yields a card.
     */
    private void initContent(List<ConsDetailsBean.ConsDoctorBean> consDoctor)
    {
        for (int i = 0; i < consDoctor.size(); i++)
        {
            // Passing false applies the parent's layout params without attaching the view; addView
            // at the end of the loop attaches it.
            View itemView = LayoutInflater.from(this).inflate(R.layout.item_cons_report, binding.layout, false);
            ((TextView) itemView.findViewById(R.id.tvOpinion)).setText("会诊意见");
            // Zero is treated as no time and leaves the field empty; any other value is formatted
            // by TimeUtils.getTimeOfyMdHm.
            if(consDoctor.get(i).getCreateTime()!=0)
            {
                ((TextView) itemView.findViewById(R.id.tvTime)).setText(TimeUtils.getTimeOfyMdHm(consDoctor.get(i).getCreateTime()));
            }else
                {
                    ((TextView) itemView.findViewById(R.id.tvTime)).setText("");
                }
            if(!TextUtils.isEmpty(consDoctor.get(i).getConsOpinion()))
            {
                ((TextView) itemView.findViewById(R.id.tvContent)).setText(consDoctor.get(i).getConsOpinion() );
            }else
                {
                    ((TextView) itemView.findViewById(R.id.tvContent)).setText("暂未书写..." );
                }
            if(!TextUtils.isEmpty(consDoctor.get(i).getAcceptName()))
            {
                ((TextView) itemView.findViewById(R.id.tvDocName)).setText("受邀医生：" + consDoctor.get(i).getAcceptName());
            }else
                {
                    ((TextView) itemView.findViewById(R.id.tvDocName)).setText("受邀医生：  没有名字" );
                }
            binding.layout.addView(itemView);
        }

    }
    /**
     * Builds the single result card with the same layout and the same fallbacks as the opinion
     * cards. It differs in its title, its time field (consResultTime) and its use of the applying
     * doctor's name in place of the invited doctor's.
     */
    private void initApplyContent(ConsDetailsBean detailBean)
    {
            View itemView = LayoutInflater.from(this).inflate(R.layout.item_cons_report, binding.layout, false);
            ((TextView) itemView.findViewById(R.id.tvOpinion)).setText("会诊结果");
            if(detailBean.getConsResultTime()!=0)
            {
                ((TextView) itemView.findViewById(R.id.tvTime)).setText(TimeUtils.getTimeOfyMdHm(detailBean.getConsResultTime()));
            }else
            {
                ((TextView) itemView.findViewById(R.id.tvTime)).setText("");
            }
            if(!TextUtils.isEmpty(detailBean.getConsResult()))
            {
                ((TextView) itemView.findViewById(R.id.tvContent)).setText(detailBean.getConsResult() );
            }else
            {
                ((TextView) itemView.findViewById(R.id.tvContent)).setText("暂未书写..." );
            }
            if(!TextUtils.isEmpty(detailBean.getApplyDoctorName()))
            {
                ((TextView) itemView.findViewById(R.id.tvDocName)).setText("申请医生：" + detailBean.getApplyDoctorName());
            }else
            {
                ((TextView) itemView.findViewById(R.id.tvDocName)).setText("申请医生：  没有名字" );
            }
            // Appended after all opinion cards, so it sits at the bottom of binding.layout.
            binding.layout.addView(itemView);
    }
}
