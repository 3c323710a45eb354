/*
 * Shows a doctor's bookable time slots, loaded from a server by the id in the launching intent,
 * and takes a picked slot through a server check to the payment screen. onCreate fills the doctor
 * header from Constant.docInfo and calls getConsList. getConsList hands the returned days to
 * initData, which regroups them into TimeBean day groups for RvAdapter. OnClickListener(group,
 * child) copies the picked slot's schedule fields into this activity and calls newMaat, whose
 * reply opens one of two popups or goes straight to goToPay. canClick is cleared while a popup is
 * open and set again by its buttons, and it gates back navigation and further slot picks.
 */
package com.zenterix.zyd.master.ui.activity.specialist_diag;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.adapter.RvAdapter;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.bean.BaseEntity;
import com.zenterix.zyd.master.bean.MateBean;
import com.zenterix.zyd.master.bean.NewMeatBean;
import com.zenterix.zyd.master.bean.TimeBean;
import com.zenterix.zyd.master.databinding.ActivityDocTimeBinding;
import com.zenterix.zyd.master.network.IUserInterface;
import com.zenterix.zyd.master.network.MyRetrofit;
import com.zenterix.zyd.master.util.AnimLoadingUtil;
import com.zenterix.zyd.master.util.IdCardUtils;
import com.zenterix.zyd.master.util.StatusBarUtil;
import com.zenterix.zyd.master.util.ToolUtil;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;
import com.zenterix.zyd.master.util.popu.CommonPopupWindow;
import com.zenterix.zyd.master.util.popu.CommonUtil;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.zenrotia.libcommon.utils.TimeUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DocTimeActivity extends BaseActivity implements View.OnClickListener {

    ActivityDocTimeBinding binding;
    private TimeBean mTimeBean;
    private RvAdapter mRvAdapter;
    /**
     * Doctor or schedule id from the "id" extra; 0 is the default when the extra is absent, and
     * onCreate treats that as bad input.
     */
    private long id = 0;
    private String pay = "";
    /**
     * Copied from the picked option in OnClickListener, sent by both newMaat and newRevokeMaat,
     * and published to Constant by goToPay.
     */
    private long scheduleId, scheduleSonId;
    /**
     * yearDate is sent only by newMaat; wayType is passed on to the payment screen as an extra.
     */
    private String yearDate, wayType;
    /**
     * False from the moment a popup is requested until one of its buttons is pressed; while false,
     * back and slot taps are ignored.
     */
    private boolean canClick = true;
    public AnimLoadingUtil animLoadingUtil;
    /**
     * Holds the subscription of the latest newMaat request so onDestroy can dispose it and stop
     * its callbacks from reaching a destroyed activity.
     */
    private Disposable maatDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarDarkTheme(this, false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_doc_time);
        View v = findViewById(R.id.anim_view_layout);
        animLoadingUtil = new AnimLoadingUtil(v, binding.myCons, this);
        id = getIntent().getLongExtra("id", 0);
        // With a zero id nothing can be loaded, so the activity toasts, finishes and returns
        // before any header or list setup runs.
        if (id != 0) {
            // The request is asynchronous, so the header below is filled while the slot list is
            // still loading.
            getConsList(id);
        } else {
            toastFailure("数据错误");
            finish();
            return;
        }
        addExpertDList(this);
        //事件监听
        binding.imgBack.setOnClickListener(this);
        //专家的信息
        if (!TextUtils.isEmpty(Constant.docInfo.getIconUrl())) {
            // The stored icon value is a relative path appended to a fixed base; NO_CACHE forces a
            // network fetch each time, and RGB_565 uses 2 bytes per pixel instead of 4 for
            // ARGB_8888.
            Picasso.with(this).load("https://icons.example/" + Constant.docInfo.getIconUrl())
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .config(Bitmap.Config.RGB_565)
                    .placeholder(R.drawable.img_default_doctor).into(binding.imgHead);
        }
        if (Constant.docInfo.getName() != null) {
            binding.tvName.setText(Constant.docInfo.getName());
        }

        // Sex and age are both derived from the ID card string by IdCardUtils, and the line is set
        // only when the job title is also present.
        if (Constant.docInfo.getIdCard() != null && Constant.docInfo.getJobTitle() != null) {
            binding.tvMS.setText(IdCardUtils.getSex(Constant.docInfo.getIdCard()) + " " +
                    IdCardUtils.getAge(Constant.docInfo.getIdCard()) + "岁  " + Constant.docInfo.getJobTitle());
        }
        if (Constant.docInfo.getHospitalName() != null && Constant.docInfo.getDeptName() != null) {
            binding.tvHosp.setText(Constant.docInfo.getHospitalName() + " (" + Constant.docInfo.getDeptName() + ")");
        }

        addCatchActivity(this);

    }

    /**
     * 组装时间表数据并显示
     */
    private void initData(List<MateBean> datas) {
        // The layout manager and adapter are rebuilt on every call, so a second load replaces the
        // list instead of adding to it.
        LinearLayoutManager layoutManager0 = new LinearLayoutManager(this);
        /**
         * 设置RecyclerView的方向
         */
        layoutManager0.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager0);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setFocusableInTouchMode(false);
        mTimeBean = new TimeBean();
        List<TimeBean.DatasBean> mDatas = new ArrayList<>();
        // One DatasBean per server day, added even when none of its slots pass the checks below;
        // such a group keeps no options and no month label.
        for (int i = 0; i < datas.size(); i++) {
            TimeBean.DatasBean data = new TimeBean.DatasBean();
            List<TimeBean.DatasBean.Option> optionList = new ArrayList<>();
            for (int j = 0; j < datas.get(i).getDatInfo().size(); j++) {
                TimeBean.DatasBean.Option optin = new TimeBean.DatasBean.Option();
                // The label is the first five characters of each time, so "08:30:00" and
                // "09:00:00" give "08:30-09:00"; both times need at least five characters.
                optin.setDatas(datas.get(i).getDatInfo().get(j).getStartTime().substring(0, 5) + "-" +
                        datas.get(i).getDatInfo().get(j).getEndTime().substring(0, 5));
                optin.setStartTime(datas.get(i).getDatInfo().get(j).getStartTime());
                //每天日期：yyyy-MM-dd
                String date = datas.get(i).getDatInfo().get(j).getYearDate();
                if (!TextUtils.isEmpty(date)) {
                    String[] arrDate = date.split("-");
                    StringBuilder sb = new StringBuilder();
                    // Only yyyy-MM-dd dates with three parts are kept, and the month label becomes
                    // "MM月dd日". The label is rewritten by each valid slot, so the group shows the
                    // date of its last valid slot.
                    if (arrDate.length == 3) {
                        optin.setYearDate(date);
                        optin.setScheduleId(datas.get(i).getDatInfo().get(j).getScheduleId());
                        optin.setScheduleSonId(datas.get(i).getDatInfo().get(j).getScheduleSonId());
                        optin.setWayType(datas.get(i).getDatInfo().get(j).getWayType());
                        optionList.add(optin);
                        // The same list object is set each time, so options added later in the
                        // loop are already visible through the group.
                        data.setOptions(optionList);
                        sb.append(arrDate[1]).append("月").append(arrDate[2]).append("日");
                        data.setMonth(sb.toString());
                    } else {
                        // A bad slot is dropped with one toast per slot, and its group still keeps
                        // the slots that passed.
                        toastFailure("日期数据组装错误");
                    }

                } else {
                    toastFailure("日期数据错误");
                }
            }
            mDatas.add(data);
        }
        mTimeBean.setDatas(mDatas);

        mRvAdapter = new RvAdapter(this, mTimeBean.getDatas());
        binding.recyclerView.setAdapter(mRvAdapter);
        mRvAdapter.notifyDataSetChanged();


    }

    @Override
    public void onClick(View v) {
        // When AntiShake.check reports a repeat click on the same view id, the click is dropped
        // before any action.
        if (AntiShake.check(v.getId())) {
            return;
        }

        switch (v.getId()) {
            case R.id.imgBack:
                // Back is ignored while a popup holds canClick false, the same rule onKeyDown
                // applies to the hardware key.
                if (canClick) {
                    onBackPressed();//回到上一页面
                }
                break;
            default:
                break;
        }
    }

    //挂号弹窗
    protected boolean showTreaterTip() {
        // The flag is cleared before the early return, so a call made while a popup is already
        // showing still leaves canClick false.
        canClick = false;
        // Returns true when a popup is already up and no new one is built; otherwise a new one is
        // shown and the method returns false.
        if (popupWindow != null && popupWindow.isShowing()) return true;
        // This copy is inflated only to measure its height; the popup inflates its own view from
        // the layout id given to setView.
        View view = LayoutInflater.from(this).inflate(R.layout.popu_treater_tip, null);
        CommonUtil.measureWidthAndHeight(view);
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popu_treater_tip)
                .setWidthAndHeight(ToolUtil.getDefaultDisplay(this).widthPixels - 80, view.getMeasuredHeight())
                .setBackGroundLevel(0.5f)
                .setAnimationStyle(R.style.AnimUp)
                .setViewOnclickListener(this).setOutsideTouchable(false)
                .create();
        // Together with setOutsideTouchable(false), the popup can be closed only through its own
        // buttons.
        popupWindow.setFocusable(false);
        popupWindow.showAtLocation(this.findViewById(android.R.id.content), Gravity.CENTER, 0, 0);//显示在页面正中央
        return false;
    }

    //已有预约提示弹窗
    protected boolean showHaveTip() {
        // Same flow and sizing as showTreaterTip, but with the popu_have_tip layout.
        canClick = false;
        if (popupWindow != null && popupWindow.isShowing()) return true;
        View view = LayoutInflater.from(this).inflate(R.layout.popu_have_tip, null);
        CommonUtil.measureWidthAndHeight(view);
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popu_have_tip)
                .setWidthAndHeight(ToolUtil.getDefaultDisplay(this).widthPixels - 80, view.getMeasuredHeight())
                .setBackGroundLevel(0.5f)
                .setAnimationStyle(R.style.AnimUp)
                .setViewOnclickListener(this).setOutsideTouchable(false)
                .create();
        popupWindow.setFocusable(false);
        popupWindow.showAtLocation(this.findViewById(android.R.id.content), Gravity.CENTER, 0, 0);//显示在页面正中央
        return false;
    }


    @Override
    public void getChildView(View view, int layoutResId) {
        // Binds the buttons of whichever popup layout was inflated; every button sets canClick
        // back to true before dismissing.
        switch (layoutResId) {
            case R.layout.popu_treater_tip:
                TextView tvOne = (TextView) view.findViewById(R.id.tvOne);
                // data is the label built in OnClickListener from the day, weekday and start time
                // of the picked slot.
                tvOne.setText("1.本次就诊将在" + data + "开始，请做好准备");
                view.findViewById(R.id.tvReset).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reset and the close icon both call newRevokeMaat with the stored
                        // schedule ids before closing.
                        newRevokeMaat();
                        canClick = true;
                        popupWindow.setFocusable(false);
                        popupWindow.dismiss();
                    }
                });
                view.findViewById(R.id.imgNo).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        newRevokeMaat();
                        canClick = true;
                        popupWindow.setFocusable(false);
                        popupWindow.dismiss();
                    }
                });
                view.findViewById(R.id.tvOk).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirming goes straight to the payment screen with the slot fields
                        // stored by OnClickListener.
                        goToPay();
                        canClick = true;
                        popupWindow.setFocusable(false);
                        popupWindow.dismiss();
                    }
                });
                break;
            case R.layout.popu_have_tip:
                view.findViewById(R.id.tvResets).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Repeats the slot request with a non-empty isForce, which adds synType
                        // "YES" to the request body.
                        newMaat("YES");
                        canClick = true;
                        popupWindow.setFocusable(false);
                        popupWindow.dismiss();
                    }
                });
                // In this popup the close icon only dismisses and sends no request.
                view.findViewById(R.id.imgNo).setOnClickListener(new View.OnClickListener() {//关闭弹窗
                    @Override
                    public void onClick(View v) {
                        canClick = true;
                        popupWindow.setFocusable(false);
                        popupWindow.dismiss();
                    }
                });
                view.findViewById(R.id.tvOk).setOnClickListener(new View.OnClickListener() {//去支付
                    @Override
                    public void onClick(View v) {
                        goToPay();
                        canClick = true;
                        popupWindow.setFocusable(false);
                        popupWindow.dismiss();
                    }
                });
                break;
        }
    }

    private void goToPay() {
        // The schedule ids go through static Constant fields; the id, a fixed "video" type and
        // wayType go as intent extras.
        Constant.scheduleId = scheduleId;
        Constant.scheduleSonId = scheduleSonId;
        Intent intent = new Intent(DocTimeActivity.this, SpecialDiagPayActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", "video");
        intent.putExtra("wayType", wayType);
        startActivity(intent);
    }

    /**
     * Text for the treater popup, written by OnClickListener and read when getChildView fills
     * tvOne.
     */
    String data;

    /**
     * Both loops act only where the indexes equal groupPosition and childPosition, so this is a
     * direct lookup; positions out of range change nothing.
     */
    public void OnClickListener(int groupPosition, int childPosition) {
        if (canClick) {
            List<TimeBean.DatasBean> mDatas = mTimeBean.getDatas();
            for (int i = 0; i < mDatas.size(); i++) {
                List<TimeBean.DatasBean.Option> mOption = mDatas.get(i).getOptions();
                if (i == groupPosition) {
                    for (int j = 0; j < mOption.size(); j++) {
                        if (j == childPosition) {
                            Log.e("TAG", "数据: " + mDatas.get(groupPosition).getMonth() + " " + mOption.get(childPosition).getDatas() + "\n"
                                    + mOption.get(childPosition).getYearDate() + "\n" + mOption.get(childPosition).getScheduleId()
                                    + "\n" + mOption.get(childPosition).getScheduleSonId());
                            // These fields must be set before newMaat, which sends them, and
                            // before goToPay or newRevokeMaat, which read them later.
                            scheduleId = mOption.get(childPosition).getScheduleId();
                            scheduleSonId = mOption.get(childPosition).getScheduleSonId();
                            yearDate = mOption.get(childPosition).getYearDate();
                            wayType = mOption.get(childPosition).getWayType();
                            // Shared slot text: the full date, a space, then the range label such
                            // as "08:30-09:00".
                            Constant.strTime = mOption.get(childPosition).getYearDate() + " " + mOption.get(childPosition).getDatas();
                            data = mDatas.get(groupPosition).getMonth() + TimeUtils.getWeek(mOption.get(childPosition).getYearDate()) + mOption.get(childPosition).getStartTime();
                            // An empty isForce leaves synType out of the request body.
                            newMaat("");
                        }
                    }
                }
            }
            // Redraws the whole list after each accepted tap.
            mRvAdapter.notifyDataSetChanged();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops the pending newMaat reply from reaching this activity after it is
        // destroyed.
        if (maatDisposable != null) {
            maatDisposable.dispose();
        }
        removeExpertDList(this);
        removeCatchActivity(this);
    }

    /**
     * Starts this screen with the id extra that onCreate needs to be non-zero.
     */
    public static void action(Activity activity, long id) {
        Intent intent = new Intent(activity, DocTimeActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    //yyyyMMdd转yyyy-MM-dd
    private String getString(String str) {
        StringBuffer sb = new StringBuffer();
        sb.append(str.substring(0, 4)).append("-").append(str.substring(4, 6)).append("-")
                .append(str.substring(6));
        return sb.toString();
    }

    /**
     * 获取5年的时间表
     */
    private void getConsList(long id) {
        // The spinner stays up until onError or onComplete, one of which RxJava calls to end the
        // request.
        animLoadingUtil.startAnim("请稍候...");
        MyRetrofit.getRetrofit("https://api.example:9090/")
                .create(IUserInterface.class)
                .newPaitientFiveYearDate(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity<List<MateBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.i("LogInterceptor", "链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntity<List<MateBean>> entity) {
                        // Code 0 with a non-empty list builds the list; a null or empty list and
                        // any other code show the empty view instead.
                        if (entity.getCode() == 0) {
                            List<MateBean> mateBeans = entity.getData();
                            if (mateBeans != null && mateBeans.size() > 0) {
                                initData(mateBeans);
                            } else {
                                binding.recyclerView.setVisibility(View.GONE);
                                binding.llEmpty.setVisibility(View.VISIBLE);
                            }
                        } else {
                            binding.recyclerView.setVisibility(View.GONE);
                            binding.llEmpty.setVisibility(View.VISIBLE);
                            // The first five characters of the server message are dropped before
                            // it is shown, so the message must have at least five.
                            toastFailure(entity.getMsg().substring(5));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onComplete is not called after an error, so the spinner is stopped here
                        // as well.
                        toastFailure(getString(R.string.network_error));
                        animLoadingUtil.finishAnim();
                        Log.i("LogInterceptor", "链接错误   " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        animLoadingUtil.finishAnim();
                        Log.i("LogInterceptor", "链接结束   ");
                    }
                });
    }

    /**
     * A non-empty isForce adds synType "YES"; the user id, both schedule ids and yearDate are
     * always sent.
     */
    private void newMaat(String isForce) {
        animLoadingUtil.startAnim("查询中，请稍候...");
        JSONObject object = new JSONObject();
        object.put("userId", Constant.userId);
        if (!TextUtils.isEmpty(isForce)) {
            object.put("synType", "YES");
        }
        object.put("scheduleId", scheduleId);
        object.put("scheduleSonId", scheduleSonId);
        object.put("yearDate", yearDate);
        Log.e("参数", "onClick:     " + object);
        MyRetrofit.getRetrofit("https://api.example:9090/")
                .create(IUserInterface.class)
                .newMaat(MyRetrofit.getBody(object))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity<NewMeatBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onDestroy can cancel this request.
                        maatDisposable = d;
                        // Replaces the text shown by the startAnim call at the top of the method
                        // while the request is in flight.
                        animLoadingUtil.startAnim("提交中...");
                        Log.i("LogInterceptor", "链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntity<NewMeatBean> entity) {
                        if (entity.getCode() == 0) {
                            if (entity.getData() != null) {
                                // isSynType false opens the treater popup; true skips it and goes
                                // straight to payment.
                                if (!entity.getData().isSynType()) {
                                    showTreaterTip();
                                } else {
                                    goToPay();
                                }
                            } else {
                                // Code 0 with no data counts as a failure and shows the trimmed
                                // server message.
                                toastFailure(entity.getMsg().substring(5));
                            }
                        } else if (entity.getCode() == 600028) {
                            toastFailure(entity.getMsg().substring(5));
                        } else if (entity.getCode() == 600031) {
                            showHaveTip();
                        } else {
                            toastFailure(entity.getMsg().substring(5));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        animLoadingUtil.finishAnim();
                        toastFailure(getString(R.string.network_error));
                        Log.i("LogInterceptor", "链接错误   " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        animLoadingUtil.finishAnim();
                        Log.i("LogInterceptor", "链接结束   ");
                    }
                });
    }

    /**
     * Sends the user id and both schedule ids; unlike newMaat, no yearDate is sent.
     */
    private void newRevokeMaat() {
        animLoadingUtil.startAnim("取消中，请稍候...");
        JSONObject object = new JSONObject();
        object.put("userId", Constant.userId);
        object.put("scheduleId", scheduleId);
        object.put("scheduleSonId", scheduleSonId);
        Log.e("参数", "onClick:     " + object);
        MyRetrofit.getRetrofit("https://api.example:9090/")
                .create(IUserInterface.class)
                .newRevokeMaat(MyRetrofit.getBody(object))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        animLoadingUtil.startAnim("提交中...");
                        Log.i("LogInterceptor", "链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntity entity) {
                        if (entity.getCode() == 0) {
                            // On code 0 the message is shown only when data is null; a reply that
                            // carries data gives no feedback.
                            if (entity.getData() == null) {
                                toastFailure(entity.getMsg().substring(5));
                            }
                        } else {
                            toastFailure(entity.getMsg().substring(5));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The spinner is stopped in both onError and onComplete because a request
                        // ends with only one of them.
                        animLoadingUtil.finishAnim();
                        toastFailure(getString(R.string.network_error));
                        Log.i("LogInterceptor", "链接错误   " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        animLoadingUtil.finishAnim();
                        Log.i("LogInterceptor", "链接结束   ");
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //弹窗显示期间屏蔽返回键
        if (keyCode == KeyEvent.KEYCODE_BACK && canClick) {
            // The back key reaches super only while canClick is true; other keys never reach super
            // and always return false.
            return super.onKeyDown(keyCode, event);
        }
        return false;
    }

}
