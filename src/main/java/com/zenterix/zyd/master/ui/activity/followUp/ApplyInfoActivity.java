/*
 * Shows a doctor's profile for the user id passed to action, and lets the user send a friend
 * request or, if they are already friends, open a chat. onCreate reads the id, and getConsList
 * then asks the server whether the two are friends. On success, initDocInfo fills the views and
 * stores the response in respData, which onClick uses to choose between addFriendRequest and
 * ImActivity. The request's result opens one of three popups built the same way, and getChildView,
 * keyed by layout id, wires their buttons. Tapping Apply before the profile has loaded does
 * nothing.
 */
package com.zenterix.zyd.master.ui.activity.followUp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.bean.BaseEntity;
import com.zenterix.zyd.master.bean.IsFriendBean;
import com.zenterix.zyd.master.custom_view.MyScrollEditText;
import com.zenterix.zyd.master.databinding.ActivityApplyInfoBinding;
import com.zenterix.zyd.master.network.IUserInterface;
import com.zenterix.zyd.master.network.MyRetrofit;
import com.zenterix.zyd.master.ui.im.ImActivity;
import com.zenterix.zyd.master.util.AnimLoadingUtil;
import com.zenterix.zyd.master.util.LogUtil;
import com.zenterix.zyd.master.util.StatusBarUtil;
import com.zenterix.zyd.master.util.ToolUtil;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;
import com.zenterix.zyd.master.util.popu.CommonPopupWindow;
import com.zenterix.zyd.master.util.popu.CommonUtil;
import com.squareup.picasso.Picasso;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;

public class ApplyInfoActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Built over the anim_view_layout view and myCons. Both requests start it in onSubscribe and
     * stop it in onError or onComplete.
     */
    public AnimLoadingUtil animLoadingUtil;
    ActivityApplyInfoBinding binding;
    /**
     * A value of 0 means the extra was absent, because getLongExtra falls back to the default 0.
     */
    long userId = 0;
    /**
     * Stays null until getConsList succeeds with data. onClick returns early while it is null, and
     * addFriendRequest reads the doctor's user id from it.
     */
    private IsFriendBean respData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarDarkTheme(this, false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apply_info);
        View decor = findViewById(R.id.anim_view_layout);
        animLoadingUtil = new AnimLoadingUtil(decor, binding.myCons, this);
        userId = getIntent().getLongExtra("userId", 0);
        // A launch that did not come through action with a real id lands here. The user sees a
        // failure toast and the activity is asked to finish.
        if (userId == 0) {
            finish();
            toastFailure("服务器数据错误！");
        }
        initListener();
        getConsList();
        // Caps the description at 100 characters. If a paste makes it 104, the text is cut back to
        // the first 100, setSelection on the custom view is called again, and the counter then
        // reads "100/100".
        binding.etDesc.setMyTextChangeLinstener(new MyScrollEditText.MyTextChangeLinstener() {
            @Override
            public void onTextChange() {
                if (binding.etDesc.getText().length() > 100) {
                    binding.etDesc.setText(binding.etDesc.getText().substring(0, 100));
                    binding.etDesc.setSelection();
                }
                // The counter always shows the current length over 100, for example "37/100".
                binding.tvTotal.setText(binding.etDesc.getText().length() + "/100");
            }
        });
        // Registers this screen in BaseActivity's catch list so that the success popup's OK button
        // or the chat path can finish it together with the other registered screens. onDestroy
        // removes it.
        addCatchActivity(this);
    }

    private void initListener() {
        binding.imgBack.setOnClickListener(this);
        binding.tvApply.setOnClickListener(this);
    }

    /**
     * The entry point for other screens. It stores userId under the same key that onCreate reads.
     */
    public static void action(Activity activity, long userId) {
        Intent intent = new Intent(activity, ApplyInfoActivity.class);
        intent.putExtra("userId", userId);
        activity.startActivity(intent);
    }

    /**
     * Requests the friend status and profile for userId on an io thread and delivers the result on
     * the main thread, so the callbacks can touch views.
     */
    private void getConsList() {
        Retrofit retrofit = MyRetrofit.getRetrofit("https://api.example:9090/");
        IUserInterface iCommoInterface = retrofit.create(IUserInterface.class);

        iCommoInterface.isFriend(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity<IsFriendBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtil.i("LogInterceptor 链接开始   ");
                        animLoadingUtil.startAnim("请稍候...");
                    }

                    @Override
                    public void onNext(BaseEntity<IsFriendBean> baseResponse) {
                        // Code 0 means success. If the data is null, only a toast is shown,
                        // respData stays null, and the Apply button stays inert.
                        if (baseResponse.getCode() == 0) {
                            // This is a local variable. initDocInfo copies it into the respData
                            // field.
                            IsFriendBean respData = baseResponse.getData();
                            if (respData != null) {
                                initDocInfo(respData);
                            } else {
                                toast("没有数据返回");
                            }
                        } else {
                            // Any non-zero code shows the server message with its first five
                            // characters dropped.
                            toast(baseResponse.getMsg().substring(5));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxJava does not call onComplete after onError, so the loading animation
                        // has to be stopped here as well.
                        animLoadingUtil.finishAnim();
                        toastFailure(getString(R.string.network_error));
                    }

                    @Override
                    public void onComplete() {
                        LogUtil.i("LogInterceptor 链接结束   ");
                        animLoadingUtil.finishAnim();
                    }
                });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeCatchActivity(this);
    }

    /**
     * Fills the profile views from the response. Empty name, hospital or title fields leave those
     * views as the layout set them, while an empty specialty or goodAt shows "无".
     */
    private void initDocInfo(IsFriendBean respData) {
        this.respData = respData;
        if (!TextUtils.isEmpty(respData.getDoctorIconUrl())) {
            // The icon path is appended to a fixed base address and decoded as RGB_565. The
            // default doctor image is shown as a placeholder while the icon loads.
            Picasso.with(this)
                    .load("https://icons.example/" + respData.getDoctorIconUrl())
                    .config(Bitmap.Config.RGB_565)
                    .placeholder(R.drawable.img_default_doctor)
                    .into(binding.imgHead);
        } else {
            binding.imgHead.setImageResource(R.drawable.img_default_doctor);
        }

        // Friends get the note box and its counter hidden and a "咨询" button. Everyone else gets
        // "申请". onClick later reads the same flag to decide what the button does.
        if (respData.isIsFriend()) {
            binding.tvInfo.setVisibility(View.GONE);
            binding.etDesc.setVisibility(View.GONE);
            binding.tvTotal.setVisibility(View.GONE);
            binding.tvApply.setText("咨询");
        } else {
            binding.tvApply.setText("申请");
        }

        if (!TextUtils.isEmpty(respData.getDoctorName())) {
            binding.tvName.setText(respData.getDoctorName());
        }
        // The hospital line is set only when both parts are present. For example, hospital "A" and
        // department "B" give "A (B)".
        if (!TextUtils.isEmpty(respData.getHospitalName()) && !TextUtils.isEmpty(respData.getDeptName())) {
            binding.tvHosp.setText(respData.getHospitalName() + " (" + respData.getDeptName() + ")");
        }
        if (!TextUtils.isEmpty(respData.getJobTitle())) {
            // The line is written only when a job title exists and the sex type is exactly "man"
            // or "woman". Any other value leaves tvMS untouched. For example, "man", age 45, title
            // "T" gives "男 45岁 T".
            if ("man".equals(respData.getSexType())) {
                binding.tvMS.setText("男 " + respData.getAge() + "岁 " + respData.getJobTitle());
            } else if ("woman".equals(respData.getSexType())) {
                binding.tvMS.setText("女 " + respData.getAge() + "岁 " + respData.getJobTitle());
            }
        }
        if (!TextUtils.isEmpty(respData.getSpecialty())) {
            binding.tvJJ.setText(respData.getSpecialty());
        } else {
            binding.tvJJ.setText("无");
        }
        if (!TextUtils.isEmpty(respData.getGoodAt())) {
            binding.tvGood.setText(respData.getGoodAt());
        } else {
            binding.tvGood.setText("无");
        }

    }

    /**
     * Sends a friend request whose JSON body holds the doctor's user id, the typed note (or "请求添加"
     * when the box is empty) and from "SEARCH". It needs respData to be set, which onClick checks
     * before calling it.
     */
    private void addFriendRequest() {
        JSONObject postJson = new JSONObject();
        postJson.put("userId", respData.getUserId());
        if (!TextUtils.isEmpty(binding.etDesc.getText())) {
            postJson.put("information", binding.etDesc.getText());
        } else {
            postJson.put("information", "请求添加");
        }
        postJson.put("from", "SEARCH");
        LogUtil.e("添加好友请求参数:     " + postJson);
        Retrofit retrofit = MyRetrofit.getRetrofit("https://api.example:9090/");
        IUserInterface iCommoInterface = retrofit.create(IUserInterface.class);
        iCommoInterface.addFriendRequest(MyRetrofit.getBody(postJson))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        animLoadingUtil.startAnim("提交中...");
                        LogUtil.i("LogInterceptor 链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntity baseResponse) {
                        // Code 0 opens the success popup, code 20030 opens showExceed, whose text
                        // says an application was already submitted, and every other code opens
                        // the failure popup.
                        if (baseResponse.getCode() == 0) {
                            showApplySuccess();
                        } else if (baseResponse.getCode() == 20030) {
                            showExceed();
                        } else {
                            showApplyFail();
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


    /**
     * Returns true without showing anything if a popup is already showing. Otherwise it shows a
     * centred popup and returns false. The width is the screen width minus twice the avatar's
     * measured width, for example 1080 − 2×150 = 780 px.
     */
    protected boolean showApplySuccess() {
        if (popupWindow != null && popupWindow.isShowing()) {
            return true;
        }
        // This view is inflated only to measure the popup height. The builder receives the layout
        // id, not this view.
        View view = LayoutInflater.from(this).inflate(R.layout.popu_apply_success, null);
        CommonUtil.measureWidthAndHeight(view);
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popu_apply_success)
                .setWidthAndHeight(ToolUtil.getDefaultDisplay(this).widthPixels - (binding.imgHead.getMeasuredWidth() * 2), view.getMeasuredHeight())
                .setBackGroundLevel(0.5f)
                .setAnimationStyle(R.style.AnimUp)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
        return false;
    }

    /**
     * Follows the same pattern and sizing as showApplySuccess, but with the failure layout.
     */
    protected boolean showApplyFail() {
        if (popupWindow != null && popupWindow.isShowing()) {
            return true;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.popu_apply_fail, null);
        CommonUtil.measureWidthAndHeight(view);
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popu_apply_fail)
                .setWidthAndHeight(ToolUtil.getDefaultDisplay(this).widthPixels - (binding.imgHead.getMeasuredWidth() * 2), view.getMeasuredHeight())
                .setBackGroundLevel(0.5f)
                .setAnimationStyle(R.style.AnimUp)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
        return false;
    }

    /**
     * Reuses the popu_login layout. getChildView replaces its message and button text for this
     * case.
     */
    protected boolean showExceed() {
        if (popupWindow != null && popupWindow.isShowing()) {
            return true;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.popu_login, null);
        CommonUtil.measureWidthAndHeight(view);
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popu_login)
                .setWidthAndHeight(ToolUtil.getDefaultDisplay(this).widthPixels - (binding.imgHead.getMeasuredWidth() * 2), view.getMeasuredHeight())
                .setBackGroundLevel(0.5f)
                .setAnimationStyle(R.style.AnimUp)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
        return false;
    }

    /**
     * Wires the buttons of whichever popup layout was built. Every close and OK button dismisses
     * the popup, and only the success OK button does more.
     */
    @Override
    public void getChildView(View view, int layoutResId) {
        switch (layoutResId) {
            case R.layout.popu_apply_success:
                view.findViewById(R.id.imgNo).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.setFocusable(false);
                        popupWindow.dismiss();
                    }
                });
                view.findViewById(R.id.tvOK).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.setFocusable(false);
                        popupWindow.dismiss();
                        // Finishes every activity registered through addCatchActivity, this one
                        // included, and empties the list before opening MyDocActivity.
                        if (BaseActivity.catchActivityList.size() > 0) {
                            for (Activity activity : BaseActivity.catchActivityList) {
                                activity.finish();
                            }
                        }
                        BaseActivity.catchActivityList.clear();
                        Intent intent = new Intent(ApplyInfoActivity.this, MyDocActivity.class);
                        startActivity(intent);
                    }
                });
                break;
            case R.layout.popu_apply_fail:
                view.findViewById(R.id.imgNo).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.setFocusable(false);
                        popupWindow.dismiss();
                    }
                });
                view.findViewById(R.id.tvOK).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.setFocusable(false);
                        popupWindow.dismiss();
                    }
                });
                break;
            case R.layout.popu_login:
                // The shared layout's text is overwritten so that it tells the user an application
                // was already submitted.
                TextView tvText = view.findViewById(R.id.tvText);
                TextView tvOk = view.findViewById(R.id.tvOK);
                tvText.setText("您已经提交过申请，无法继续提交");
                tvOk.setText("确定");
                view.findViewById(R.id.imgNo).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.setFocusable(false);
                        popupWindow.dismiss();
                    }
                });
                view.findViewById(R.id.tvOK).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.setFocusable(false);
                        popupWindow.dismiss();
                    }
                });
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // When AntiShake.check returns true for this view id, the click is dropped before any
        // branch runs.
        if (AntiShake.check(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.tvApply:
                // doctor info not loaded yet
                if (respData == null) {
                    return;
                }
                // A non-friend sends a request. A friend instead closes every registered screen
                // and opens a vipChat whose orderNumber combines the doctor's user id with
                // Constant.userId.
                if (!respData.isIsFriend()) {
                    addFriendRequest();
                } else {
                    if (catchActivityList.size() > 0) {
                        for (Activity activity : catchActivityList) {
                            activity.finish();
                        }
                    }
                    catchActivityList.clear();
                    Intent intent = new Intent(this, ImActivity.class);
                    intent.putExtra("orderNumber", respData.getUserId() + Constant.userId);
                    intent.putExtra("imType", "vipChat");
                    startActivity(intent);
                }
                break;
        }
    }
}
