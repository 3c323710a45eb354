/*
 * Shows one doctor's bookable time slots for a chosen calendar day, then sends a tapped slot on to
 * payment or back to the caller. onCreate sets up two horizontal lists, morning and afternoon. It
 * then reads the id and optional pay extras and requests the schedule for the calendar's initially
 * selected day, and each later day selection repeats that request. getConsList fetches the
 * schedule on an IO thread, splits the slots by start hour into amList and pmList, and stores the
 * day in the time field, which the click handlers join with the slot name into Constant.strTime.
 * Every request subscription joins one CompositeDisposable, which onDestroy disposes.
 */
package com.zenterix.zyd.master.ui.activity.specialist_diag;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.adapter.SpecialistAMAdapter;
import com.zenterix.zyd.master.adapter.SpecialistPMAdapter;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.bean.ScheduleBean;
import com.zenterix.zyd.master.bean.SelectBean;
import com.zenterix.zyd.master.databinding.ActivitySpecialistDocTimeBinding;
import com.zenterix.zyd.master.network.IUserInterface;
import com.zenterix.zyd.master.network.MyRetrofit;
import com.zenterix.zyd.master.util.AnimLoadingUtil;
import com.zenterix.zyd.master.util.IdCardUtils;
import com.zenterix.zyd.master.util.StatusBarUtil;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Also serves as the click listener for the back image.
 */
public class SpecialistDocTimeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Doctor id from the launching intent; 0 means none was passed, and onCreate then closes the
     * screen.
     */
    private long id = 0;
    ActivitySpecialistDocTimeBinding binding;
    SpecialistAMAdapter amAdapter;
    SpecialistPMAdapter pmAdapter;
    /**
     * These same list objects are handed to the adapters; getConsList clears and refills them, so
     * each response replaces the previous day's slots.
     */
    List<SelectBean> amList = new ArrayList<>();
    List<SelectBean> pmList = new ArrayList<>();
    /**
     * Day string of the loaded schedule, taken from the first returned slot; the click handlers
     * put it in front of the slot name.
     */
    String time;
    /**
     * Overwritten by the pay extra in onCreate and may become null there; only the value "pay"
     * turns a slot tap into record-and-close.
     */
    private String pay = "";
    public AnimLoadingUtil animLoadingUtil;
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Booking launch: with no pay extra, tapping a free slot whose start has not passed opens
     * SpecialDiagPayActivity.
     */
    public static void action(Activity activity, long id) {
        Intent intent = new Intent(activity, SpecialistDocTimeActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    /**
     * Pick launch: when pay is "pay", a slot tap only stores Constant.strTime and finishes,
     * whatever the slot's state.
     */
    public static void action(Activity activity, long id, String pay) {
        Intent intent = new Intent(activity, SpecialistDocTimeActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("pay", pay);
        activity.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // A true result from AntiShake for this view id drops the click.
        if (AntiShake.check(v.getId())) return;
        if (v.getId() == R.id.imgBack) {
            onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarDarkTheme(this, false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_specialist_doc_time);
        // Day selected when the screen opens; later selections are compared with it as numbers, so
        // earlier days get no request.
        String currentTime = binding.calendarView.getSelectedCalendar().toString();
        binding.tvTitle.setText(Html.fromHtml(getString(R.string.str_doc)));
        View root = findViewById(R.id.anim_view_layout);
        animLoadingUtil = new AnimLoadingUtil(root, binding.myCons, this);
        //    上午
        LinearLayoutManager layoutAM = new LinearLayoutManager(this);
        layoutAM.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerAM.setLayoutManager(layoutAM);
        amAdapter = new SpecialistAMAdapter(new SpecialistAMAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Set before the pay and booked checks, so pick mode records even a booked or
                // already started slot.
                Constant.strTime = time + " " + amList.get(position).getName();
                if (pay != null && pay.equals("pay")) {
                    finish();
                    return;
                }
                //                  已经预约
                if (amList.get(position).getSelected() != 0) {
                    return;
                }
//              判断是否过期
                SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
                Date curDate = new Date(System.currentTimeMillis());//获取当前时间
                String startTime = formatter.format(curDate);
                Log.e("startTime", "时间   : " + startTime);
                String time = Constant.strTime;
                // With a day of the form yyyy-MM-dd and a slot name like 08:00-08:30, the split
                // gives four parts: year, month, "dd 08:00" and "08:30"; any other part count ends
                // the tap silently.
                String[] str = time.split("-");
                if (str == null || str.length != 4) {
                    return;
                }
                // Year, month and the day-plus-start part with space and colon removed give
                // yyyyMMddHHmm, and the appended "00" seconds makes it line up with the
                // yyyyMMddHHmmss form of the current time.
                String endTime = str[0] + str[1] + str[2].replace(" ", "").replace(":", "");
                endTime = endTime + "00";
                Long start = Long.parseLong(startTime);
                Long end = Long.parseLong(endTime);
                // Both values are digit strings of equal length, so numeric order is time order; a
                // slot stays bookable until its start time has passed.
                if (start > end) {
                    toast("不能预约哟");
                    return;
                }
                Intent intent = new Intent(SpecialistDocTimeActivity.this, SpecialDiagPayActivity.class);
//              根据点击事件取得id和时间
                Constant.scheduleId = amList.get(position).getScheduleId();
                Constant.scheduleSonId = amList.get(position).getTimeZonesId();

                Log.e("TAG", "onClick: " + amList.get(position).getName());
                intent.putExtra("id", id);
                intent.putExtra("time", Constant.strTime);
                startActivity(intent);
            }
        });
        amAdapter.setDate(amList);
        binding.recyclerAM.setAdapter(amAdapter);
//        下午
        LinearLayoutManager layoutPM = new LinearLayoutManager(this);

        layoutPM.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerPM.setLayoutManager(layoutPM);
        pmAdapter = new SpecialistPMAdapter(new SpecialistPMAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Same flow as the morning handler, reading from pmList instead of amList.
                Constant.strTime = time + " " + pmList.get(position).getName();
                if (pay != null && pay.equals("pay")) {
                    finish();
                    return;
                }
                //                  已经预约
                if (pmList.get(position).getSelected() != 0) {
                    return;
                }
//              判断是否过期
                SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
                Date curDate = new Date(System.currentTimeMillis());//获取当前时间
                String startTime = formatter.format(curDate);
                Log.e("startTime", "时间   : " + startTime);
                String time = Constant.strTime;
                String[] str = time.split("-");
                if (str == null || str.length != 4) {
                    return;
                }
                String endTime = str[0] + str[1] + str[2].replace(" ", "").replace(":", "");
                endTime = endTime + "00";
                Long start = Long.parseLong(startTime);
                Long end = Long.parseLong(endTime);
                if (start > end) {
                    toast("不能预约哟");
                    return;
                }
                Intent intent = new Intent(SpecialistDocTimeActivity.this, SpecialDiagPayActivity.class);
//              根据点击事件取得id和时间
                Constant.scheduleId = pmList.get(position).getScheduleId();
                Constant.scheduleSonId = pmList.get(position).getTimeZonesId();
                intent.putExtra("id", id);
                intent.putExtra("time", Constant.strTime);
                startActivity(intent);
            }
        });

        pmAdapter.setDate(pmList);

        binding.recyclerPM.setAdapter(pmAdapter);

        // Read after the adapters exist; the handlers read the id and pay fields only when tapped,
        // so they see these values.
        id = getIntent().getLongExtra("id", 0);

        pay = getIntent().getStringExtra("pay");

        // Stops before the calendar listener or any request is set up.
        if (id == 0) {
            toastFailure("数据错误");
            finish();
            return;
        }
        binding.calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                Log.e("TAG", isClick + "  onCalendarSelect: " + getString(calendar.toString()));
                binding.tvMouth.setText(binding.calendarView.getSelectedCalendar().getMonth() + "月");
                // yyyyMMdd strings compare as integers in day order, so only days before the
                // opening day show the message instead of loading.
                if (Integer.parseInt(currentTime) > Integer.parseInt(calendar.toString())) {
                    binding.tvAM.setVisibility(View.VISIBLE);
                    binding.tvPM.setVisibility(View.VISIBLE);
                    binding.recyclerPM.setVisibility(View.GONE);
                    binding.recyclerAM.setVisibility(View.GONE);
                    binding.tvAM.setText("无法获取今日数据");
                    binding.tvPM.setText("无法获取今日数据");
                } else {
                    // getString turns the calendar's compact day into the hyphenated form the
                    // schedule request takes.
                    getConsList(getString(calendar.toString()), id);
                }
            }
        });
        Log.e("TAG", binding.calendarView.getSelectedCalendar().toString());
        Log.e("TAG", getString(currentTime));
        // Initial load for the preselected day; the select listener handles every later change.
        getConsList(getString(currentTime), id);


        // Paired with removeExpertDList in onDestroy.
        addExpertDList(this);

        binding.imgBack.setOnClickListener(this);


        binding.tvMouth.setText(binding.calendarView.getSelectedCalendar().getMonth() + "月");

        if (!TextUtils.isEmpty(Constant.docInfo.getIconUrl())) {
            // Each load skips Picasso's memory and network caches, decodes as RGB_565 and shows
            // the default doctor image while loading; with no icon URL the view is left as it is.
            Picasso.with(this).load("https://icons.example/" + Constant.docInfo.getIconUrl()).memoryPolicy(MemoryPolicy.NO_CACHE).
                    networkPolicy(NetworkPolicy.NO_CACHE).config(Bitmap.Config.RGB_565).placeholder(R.drawable.img_default_doctor).into(binding.imgHead);
        }
        if (Constant.docInfo.getName() != null) {
            binding.tvName.setText(Constant.docInfo.getName());
        }
        // Both the ID card and the job title are needed, because the line joins the sex and age
        // that IdCardUtils gives for the card with the title.
        if (Constant.docInfo.getIdCard() != null && Constant.docInfo.getJobTitle() != null) {
            binding.tvMS.setText(IdCardUtils.getSex(Constant.docInfo.getIdCard()) + " " + IdCardUtils.getAge(Constant.docInfo.getIdCard()) + "岁" + "  " + Constant.docInfo.getJobTitle());
        }
        if (Constant.docInfo.getHospitalName() != null && Constant.docInfo.getDeptName() != null) {
            binding.tvHosp.setText(Constant.docInfo.getHospitalName() + " " + "(" + Constant.docInfo.getDeptName() + ")");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing cancels pending schedule requests, so their callbacks no longer touch the
        // views after destroy.
        disposables.dispose();
        removeExpertDList(this);
    }

    //    传入getCalendar，格式化为请求的字符串
    private String getString(String text) {
        // Inserts hyphens after the fourth and sixth characters, so an eight-digit yyyyMMdd value
        // becomes yyyy-MM-dd; a string shorter than six characters throws.
        StringBuffer sb = new StringBuffer();
        sb.append(text.substring(0, 4))
                .append("-")
                .append(text.substring(4, 6))
                .append("-")
                .append(text.substring(6));
        return sb.toString();
    }


    private void getConsList(String time, long id) {
        // The animation is stopped in onError or onComplete, and one of the two ends each request.
        animLoadingUtil.startAnim("请稍候...");
        IUserInterface userInterface = MyRetrofit.getRetrofit("https://api.example:9090/").create(IUserInterface.class);
        // The request runs on the IO scheduler and its results arrive on the main thread, where
        // the handlers below change views.
        Observable<ScheduleBean> observable = userInterface.schedule(time, id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        observable
                .subscribe(new Observer<ScheduleBean>() {
                               @Override
                               public void onSubscribe(Disposable d) {
                                   disposables.add(d);
                                   Log.i("LogInterceptor", "链接开始   ");


                               }

                               @Override
                               public void onNext(ScheduleBean bean) {
                                   // Clearing comes first, so a failed code or an empty day leaves
                                   // both lists empty rather than showing the previous day's
                                   // slots.
                                   pmList.clear();
                                   amList.clear();
                                   amAdapter.setDate(amList);
                                   pmAdapter.setDate(pmList);
                                   if (bean.getCode() == 0) {

                                       List<ScheduleBean.DataBean> list = bean.getData();
                                       if (list != null && list.size() > 0) {
                                           binding.tvAM.setVisibility(View.GONE);
                                           binding.tvPM.setVisibility(View.GONE);
                                           binding.recyclerPM.setVisibility(View.VISIBLE);
                                           binding.recyclerAM.setVisibility(View.VISIBLE);
                                           // The day is read from the first slot only; all slots
                                           // in one response are treated as the same day.
                                           SpecialistDocTimeActivity.this.time = list.get(0).getYearDate();
                                           for (int i = 0; i < list.size(); i++) {
                                               // Hour from the first two characters of the start
                                               // time: 13 or more goes to afternoon, so 13:00 is
                                               // afternoon while a 12:30 start stays in the morning
                                               // list.
                                               int timeS = Integer.parseInt(list.get(i).getTimeZoneLeft().substring(0, 2));
                                               Log.e("time", "onNext: " + timeS + "      " + i);
                                               if (timeS >= 13) {
                                                   pmList.add(new SelectBean(list.get(i).getTimeZoneLeft() + "-" + list.get(i).getTimeZoneRight(), list.get(i).getReserveId(), list.get(i).getScheduleId(), list.get(i).getTimeZonesId()));
                                               } else {
                                                   amList.add(new SelectBean(list.get(i).getTimeZoneLeft() + "-" + list.get(i).getTimeZoneRight(), list.get(i).getReserveId(), list.get(i).getScheduleId(), list.get(i).getTimeZonesId()));
                                               }
                                           }
                                           // Each half that got no slots shows the no-schedule
                                           // text instead; its list stays visible but empty.
                                           if (amList.size() > 0) {
                                               amAdapter.setDate(amList);
                                           } else {
                                               binding.tvAM.setText("没有今日日程信息");
                                               binding.tvAM.setVisibility(View.VISIBLE);

                                           }
                                           if (pmList.size() > 0) {
                                               pmAdapter.setDate(pmList);
                                           } else {
                                               binding.tvPM.setText("没有今日日程信息");
                                               binding.tvPM.setVisibility(View.VISIBLE);
                                           }
                                       } else {
                                           binding.tvAM.setVisibility(View.VISIBLE);
                                           binding.tvPM.setVisibility(View.VISIBLE);
                                           binding.tvAM.setText("没有今日日程信息");
                                           binding.tvPM.setText("没有今日日程信息");
                                       }

                                   } else {
                                       // Shows the server message without its first five
                                       // characters.
                                       toastFailure(bean.getMsg().substring(5));
                                   }
                               }

                               @Override
                               public void onError(Throwable e) {
                                   // An error ends the stream without onComplete, so the loading
                                   // animation must be stopped here as well.
                                   toastFailure(getString(R.string.network_error));
                                   animLoadingUtil.finishAnim();
                                   Log.i("LogInterceptor", "链接错误   " + e.getMessage());
                               }

                               @Override
                               public void onComplete() {
                                   animLoadingUtil.finishAnim();
                                   Log.i("LogInterceptor", "链接结束   ");

                               }
                           }

                );

    }
}
