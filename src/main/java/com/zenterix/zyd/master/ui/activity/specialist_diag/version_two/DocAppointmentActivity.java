/*
 * Shows a doctor's bookable time slots and drives booking a slot through to the payment screen.
 * onCreate checks the doctor id from the intent, fills the header from Constant.docInfo, and
 * getConsList loads the schedule. initData turns the schedule into month groups of slot options
 * for RvAdapter. OnClickListener handles a tapped slot: it stores the slot's ids and calls
 * newMaat. Depending on the server reply, newMaat opens one of two tip popups or goes straight to
 * goToPay. The canClick flag is cleared while a popup is up, and the back arrow and back key both
 * check it.
 */
package com.zenterix.zyd.master.ui.activity.specialist_diag.version_two;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.adapter.version_two.RvAdapter;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.bean.BaseEntity;
import com.zenterix.zyd.master.bean.MateBean;
import com.zenterix.zyd.master.bean.NewMeatBean;
import com.zenterix.zyd.master.bean.TimeBean;
import com.zenterix.zyd.master.databinding.ActivityDocAppointmentBinding;
import com.zenterix.zyd.master.network.IUserInterface;
import com.zenterix.zyd.master.network.MyRetrofit;
import com.zenterix.zyd.master.util.AnimLoadingUtil;
import com.zenterix.zyd.master.util.LogUtil;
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

public class DocAppointmentActivity extends BaseActivity implements View.OnClickListener {
    ActivityDocAppointmentBinding binding;
    /**
     * Doctor id read from the "id" extra; zero means the extra was absent or invalid, and onCreate
     * then closes the screen.
     */
    private long id = 0;
    public AnimLoadingUtil animLoadingUtil;
    private RvAdapter mRvAdapter;
    private TimeBean mTimeBean;
    private long scheduleId;//日程id
    private long scheduleSonId;// 排序的id
    private String wayType;
    /**
     * Human-readable start of the chosen slot (month text, weekday and start time), built in
     * OnClickListener and shown in the popu_treater_tip text.
     */
    private String data;
    private String pay = "";
    private String yearDate;
    /**
     * False while a tip popup is open; set back to true by every popup button handler in
     * getChildView.
     */
    private boolean canClick = true;
    /**
     * Holds only the newMaat subscription, so onDestroy can cancel a booking request still in
     * flight.
     */
    private Disposable maatDisposable;
    /**
     * 防暴力点击
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        // A true result for this view id drops the click, so quick repeated taps do not trigger
        // the action twice.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.imgBack:
                // The back arrow is ignored while a popup is up, so the user must answer the popup
                // first.
                if (canClick)
                    onBackPressed();
                break;
        }
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        // Wires the buttons of whichever popup layout is passed in; each handler re-enables
        // canClick and dismisses the popup after acting.
        switch (layoutResId) {
            case R.layout.popu_treater_tip:
                ((TextView) view.findViewById(R.id.tvOne)).setText("1.本次就诊将在" + data + "开始，请做好准备");
                view.findViewById(R.id.tvReset).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closing or resetting the payment tip cancels the slot that newMaat just
                        // reserved.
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
                        // Retries the booking with synType "YES" added to the request; in newMaat,
                        // any non-empty argument has this effect.
                        newMaat("YES");
                        canClick = true;
                        popupWindow.setFocusable(false);
                        popupWindow.dismiss();
                    }
                });
                view.findViewById(R.id.imgNo).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closing this popup only re-enables clicks; unlike popu_treater_tip,
                        // nothing is revoked.
                        canClick = true;
                        popupWindow.setFocusable(false);
                        popupWindow.dismiss();
                    }
                });
                view.findViewById(R.id.tvOk).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goToPay();
                        canClick = true;
                        popupWindow.setFocusable(false);
                        popupWindow.dismiss();
                    }
                });
                break;
            default:
                break;
        }
    }

    private void goToPay() {
        // The chosen slot ids are copied into Constant statics; DescriptionActivity gets only the
        // doctor id and type "video" through the intent.
        Constant.scheduleId = scheduleId;
        Constant.scheduleSonId = scheduleSonId;
        // 跳转支付页面
        Intent intent = new Intent(this, DescriptionActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", "video");
        startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarDarkTheme(this, false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_doc_appointment);
        //加载动画
        View animView = findViewById(R.id.anim_view_layout);
        animLoadingUtil = new AnimLoadingUtil(animView, binding.myCons, this);
        id = getIntent().getLongExtra("id", 0);
        // A missing extra returns the default 0, so the screen shows an error toast and closes
        // before any request is made.
        if (id == 0) {
            toastFailure("数据错误");
            finish();
            return;
        }
        getConsList(id);
        binding.imgBack.setOnClickListener(this);

        // The icon is fetched without cache and decoded as RGB_565, which uses 2 bytes per pixel
        // instead of 4 for ARGB_8888; null doctor fields leave the layout's default text in place.
        if (!TextUtils.isEmpty(Constant.docInfo.getIconUrl()))
            Picasso.with(this)
                    .load("https://icon.example/" + Constant.docInfo.getIconUrl())
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .config(Bitmap.Config.RGB_565)
                    .placeholder(R.drawable.img_default_doctor)
                    .into(binding.imgHead);
        if (Constant.docInfo.getName() != null)
            binding.tvName.setText(Constant.docInfo.getName());
        if (Constant.docInfo.getJobTitle() != null)
            binding.tvMS.setText(Constant.docInfo.getJobTitle());

        // Hospital and department are shown together only when both are present, e.g. "H (D)".
        if (Constant.docInfo.getHospitalName() != null && Constant.docInfo.getDeptName() != null)
            binding.tvHosp.setText(Constant.docInfo.getHospitalName() + " (" + Constant.docInfo.getDeptName() + ")");

        //添加至容器
        addCatchActivity(this);
    }

    /**
     * Builds one group per MateBean and one option per entry in its getDatInfo(). Each option gets
     * an "HH:mm-HH:mm" label from the first five characters of its start and end times, so
     * "08:30:00" and "09:00:00" become "08:30-09:00".
     */
    private void initData(List<MateBean> mMateBeans) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setFocusableInTouchMode(false);
        mTimeBean = new TimeBean();
        List<TimeBean.DatasBean> datas = new ArrayList<>();
        for (int i = 0; i < mMateBeans.size(); i++) {
            TimeBean.DatasBean data = new TimeBean.DatasBean();
            List<TimeBean.DatasBean.Option> datas1 = new ArrayList<>();
            for (int j = 0; j < mMateBeans.get(i).getDatInfo().size(); j++) {
                TimeBean.DatasBean.Option dataNews = new TimeBean.DatasBean.Option();
                String starTime = mMateBeans.get(i).getDatInfo().get(j).getStartTime().substring(0, 5);
                String endTime = mMateBeans.get(i).getDatInfo().get(j).getEndTime().substring(0, 5);
                dataNews.setDatas(starTime + "-" + endTime);
                dataNews.setStartTime(mMateBeans.get(i).getDatInfo().get(j).getStartTime());

                if (!TextUtils.isEmpty(mMateBeans.get(i).getDatInfo().get(j).getYearDate())) {
                    String value = mMateBeans.get(i).getDatInfo().get(j).getYearDate();
                    // yearDate must split on "-" into exactly three parts; parts two and three
                    // become the group label, e.g. parts [y, m, d] give m + "月" + d + "日".
                    String[] mDate = value.split("-");
                    StringBuilder data1 = new StringBuilder();
                    if (mDate.length == 3) {
                        data1.append(mDate[1]).append("月");
                        data1.append(mDate[2]).append("日");
                        dataNews.setYearDate(value);//日期年月日
                        dataNews.setScheduleId(mMateBeans.get(i).getDatInfo().get(j).getScheduleId());
                        dataNews.setScheduleSonId(mMateBeans.get(i).getDatInfo().get(j).getScheduleSonId());
                        dataNews.setWayType(mMateBeans.get(i).getDatInfo().get(j).getWayType());
                        datas1.add(dataNews);
                        // Options and month are set only when a valid option is found, so each
                        // valid option overwrites the group label; a group with no valid options
                        // is still added with whatever defaults a new DatasBean has.
                        data.setOptions(datas1);
                        data.setMonth(data1.toString());
                    } else {
                        toastFailure("日期数据组装错误");
                    }
                } else {
                    toastFailure("日期数据错误");
                }
            }
            // An entry with a bad or empty yearDate shows a toast and is left out of the list; the
            // other entries in its group are kept.
            datas.add(data);
        }
        mTimeBean.setDatas(datas);
        mRvAdapter = new RvAdapter(this, mTimeBean.getDatas());
        binding.recyclerView.setAdapter(mRvAdapter);
        mRvAdapter.notifyDataSetChanged();
    }

    //付费提示
    protected boolean showTreaterTip() {
        // The flag is cleared even when a popup is already showing; that early path returns true
        // and does not create a second popup.
        canClick = false;
        if (popupWindow != null && popupWindow.isShowing()) {
            return true;
        }
        View popView = LayoutInflater.from(this).inflate(R.layout.popu_treater_tip, null);
        CommonUtil.measureWidthAndHeight(popView);
        // The width is the screen width minus 80 px (e.g. 1080 becomes 1000), and the height is
        // the measured height of a layout inflated only for measuring. Touches outside do not
        // dismiss it.
        popupWindow = new CommonPopupWindow
                .Builder(this)
                .setView(R.layout.popu_treater_tip)
                .setWidthAndHeight(ToolUtil.getDefaultDisplay(this).widthPixels - 80, popView.getMeasuredHeight())
                .setBackGroundLevel(0.5f)
                .setAnimationStyle(R.style.AnimUp)
                .setViewOnclickListener(this)
                .setOutsideTouchable(false)
                .create();
        // Shown centred over the activity's content view; the method returns false once a new
        // popup is shown.
        popupWindow.setFocusable(false);
        popupWindow.showAtLocation(findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
        return false;
    }

    //已预约
    protected boolean showHaveTip() {
        // Same flow as showTreaterTip but with the popu_have_tip layout, used when newMaat gets
        // code 600031.
        canClick = false;
        if (popupWindow != null && popupWindow.isShowing()) {
            return true;
        }
        View popView = LayoutInflater.from(this).inflate(R.layout.popu_have_tip, null);
        CommonUtil.measureWidthAndHeight(popView);
        popupWindow = new CommonPopupWindow
                .Builder(this)
                .setView(R.layout.popu_have_tip)
                .setWidthAndHeight(ToolUtil.getDefaultDisplay(this).widthPixels - 80, popView.getMeasuredHeight())
                .setBackGroundLevel(0.5f)
                .setAnimationStyle(R.style.AnimUp)
                .setViewOnclickListener(this)
                .setOutsideTouchable(false)
                .create();
        popupWindow.setFocusable(false);
        popupWindow.showAtLocation(findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
        return false;
    }


    /**
     * Called with a group and child position. The loops act only when j equals groupPosition and k
     * equals childPosition, so this is the same as reading that option directly. Nothing happens
     * while canClick is false.
     */
    public void OnClickListener(int groupPosition, int childPosition) {
        if (canClick) {
            List<TimeBean.DatasBean> datasBeans = mTimeBean.getDatas();
            for (int j = 0; j < datasBeans.size(); j++) {
                List<TimeBean.DatasBean.Option> options = datasBeans.get(j).getOptions();
                if (j == groupPosition) {
                    for (int k = 0; k < options.size(); k++) {
                        if (k == childPosition) {
                            LogUtil.e("数据: " + datasBeans.get(groupPosition).getMonth() + " " +
                                    options.get(childPosition).getDatas() + "\n" +
                                    options.get(childPosition).getYearDate() + "\n" +
                                    options.get(childPosition).getScheduleId() + "\n" +
                                    options.get(childPosition).getScheduleSonId());
                            // Compares now with the slot's date plus start time as converted by
                            // TimeUtils.getTime. A slot that has already started is logged and
                            // skipped, and the early return also skips the adapter refresh.
                            if (System.currentTimeMillis() > TimeUtils.getTime(
                                    options.get(childPosition).getYearDate() + " " + options.get(childPosition).getStartTime())) {
                                LogUtil.e("onClick: " + TimeUtils.getTimeOfyMdHms(System.currentTimeMillis()));
                                return;
                            }
                            scheduleId = options.get(childPosition).getScheduleId();
                            scheduleSonId = options.get(childPosition).getScheduleSonId();
                            yearDate = options.get(childPosition).getYearDate();
                            wayType = options.get(childPosition).getWayType();
                            Constant.strTime = options.get(childPosition).getYearDate() + " " + options.get(childPosition).getDatas();
                            // For example, a month label, a weekday and a start time are joined
                            // with no separators; getChildView puts this text into the payment
                            // tip.
                            data = datasBeans.get(groupPosition).getMonth() + TimeUtils.getWeek(options.get(childPosition).getYearDate()) + options.get(childPosition).getStartTime();
                            // An empty argument means the first attempt is sent without synType.
                            newMaat("");
                        }
                    }
                }
            }
            // Refreshes the list after the selection so the adapter can redraw.
            mRvAdapter.notifyDataSetChanged();
        }
    }


    @Override
    protected void onDestroy() {
        // Disposing stops newMaat callbacks from touching views and popups after the activity is
        // gone.
        if (maatDisposable != null) {
            maatDisposable.dispose();
        }
        super.onDestroy();
        // Matches the addCatchActivity call at the end of onCreate.
        removeCatchActivity(this);
    }

    /**
     * @param activity
     * @param id       医生ID
     */
    public static void action(Activity activity, long id) {
        // The id must be non-zero, or onCreate shows an error and finishes.
        Intent intent = new Intent(activity, DocAppointmentActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    /**
     * Reformats an eight-character string, e.g. "12345678" becomes "1234-56-78"; a shorter string
     * makes substring throw. Calls such as getString(R.string.network_error) pass an int, so they
     * use Context.getString and not this method.
     */
    private String getString(String value) {
        StringBuffer data = new StringBuffer();
        data.append(value.substring(0, 4)).append("-")
                .append(value.substring(4, 6)).append("-")
                .append(value.substring(6));
        return data.toString();
    }

    private void getConsList(long id) {
        animLoadingUtil.startAnim("请稍候...");
        // Fetches the doctor's schedule on the io scheduler and handles results on the main
        // thread.
        MyRetrofit.getRetrofit("https://api.example:9090/").create(IUserInterface.class)
                .newPaitientFiveYearDate(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity<List<MateBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtil.i("LogInterceptor 链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntity<List<MateBean>> entity) {
                        // Code 0 with a non-empty list builds the slot list; otherwise the list is
                        // hidden and the empty view is shown.
                        if (entity.getCode() == 0) {
                            List<MateBean> mMateBeans = entity.getData();
                            if (mMateBeans != null && mMateBeans.size() > 0) {
                                initData(mMateBeans);
                            } else {
                                binding.recyclerView.setVisibility(View.GONE);
                                binding.llEmpty.setVisibility(View.VISIBLE);
                            }
                        } else {
                            binding.recyclerView.setVisibility(View.GONE);
                            binding.llEmpty.setVisibility(View.VISIBLE);
                            // Shows the server message without its first five characters.
                            toastFailure(entity.getMsg().substring(5));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The loading animation is ended here and in onComplete, since a stream
                        // ends in only one of these two callbacks.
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

    //新日程预约
    private void newMaat(String data) {
        // The "查询中" text is soon replaced by "提交中" in onSubscribe. The parameter shadows the data
        // field, and only whether it is empty matters.
        animLoadingUtil.startAnim("查询中，请稍候...");
        JSONObject obj = new JSONObject();
        obj.put("userId", Constant.userId);
        if (!TextUtils.isEmpty(data)) {
            obj.put("synType", "YES");
        }
        obj.put("scheduleId", scheduleId);
        obj.put("scheduleSonId", scheduleSonId);
        obj.put("yearDate", yearDate);

        LogUtil.e("新日程预约参数  " + obj);

        MyRetrofit.getRetrofit("https://api.example:9090/").create(IUserInterface.class)
                .newMaat(MyRetrofit.getBody(obj))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity<NewMeatBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so onDestroy can cancel this request.
                        maatDisposable = d;
                        animLoadingUtil.startAnim("提交中...");
                        LogUtil.i("LogInterceptor 链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntity<NewMeatBean> entity) {
                        if (entity.getCode() != 0) {
                            // 600028 and other non-zero codes show the trimmed server message;
                            // 600031 opens popu_have_tip, whose buttons either retry with synType
                            // or go to payment.
                            if (entity.getCode() == 600028) {
                                toastFailure(entity.getMsg().substring(5));
                            } else if (entity.getCode() == 600031) {
                                showHaveTip();
                            } else {
                                toastFailure(entity.getMsg().substring(5));
                            }
                        } else {
                            if (entity.getData() != null) {
                                // With code 0, a false isSynType asks for confirmation through the
                                // payment tip, and a true one goes to payment at once.
                                if (!entity.getData().isSynType()) {
                                    showTreaterTip();
                                } else {
                                    goToPay();
                                }
                            } else {
                                toastFailure(entity.getMsg().substring(5));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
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

    //新患者撤销预约日程
    private void newRevokeMaat() {
        // Cancels the reservation for the scheduleId and scheduleSonId stored by the last slot
        // tap.
        animLoadingUtil.startAnim("取消中，请稍候...");
        JSONObject obj = new JSONObject();
        obj.put("userId", Constant.userId);
        obj.put("scheduleId", scheduleId);
        obj.put("scheduleSonId", scheduleSonId);
        LogUtil.e("新患者撤销预约日程参数 :     " + obj);
        MyRetrofit.getRetrofit("https://api.example:9090/").create(IUserInterface.class)
                .newRevokeMaat(MyRetrofit.getBody(obj))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        animLoadingUtil.startAnim("提交中...");
                        LogUtil.i("LogInterceptor 链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntity entity) {
                        // A success code with null data is still reported with the trimmed
                        // message; a success with data shows nothing.
                        if (entity.getCode() == 0) {
                            if (entity.getData() == null) {
                                toastFailure(entity.getMsg().substring(5));
                            }
                        } else {
                            toastFailure(entity.getMsg().substring(5));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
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

    // 只在可点击时处理返回键，其余按键一律不处理
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Skipping super for the back key means the key press is not tracked, so the activity does
        // not go back while a popup has canClick cleared.
        if (keyCode == KeyEvent.KEYCODE_BACK && canClick) {
            return super.onKeyDown(keyCode, event);
        }
        return false;
    }


}
