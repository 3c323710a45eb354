/*
 * Base activity that subclasses inherit for shared screen setup, popups, toasts and the
 * forced-logout flow. onCreate applies the status bar and density settings and adds the activity
 * to the static loadActList deque, and onDestroy removes it. That deque therefore holds the live
 * activities that baseHandler finishes when a message with what == 2 arrives. Popups are built
 * through CommonPopupWindow with this class as the ViewInterface, and getChildView attaches button
 * handlers by layout id. The other static lists are filled and drained only through the protected
 * add/remove helpers that subclasses call.
 */
package com.zenterix.zyd.master.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.hyphenate.chat.EMClient;
import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.MyApplication;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.network.NetWorkUtil;
import com.zenterix.zyd.master.ui.activity.verified.VerifiedActivity;
import com.zenterix.zyd.master.util.LogUtil;
import com.zenterix.zyd.master.util.ScreenAdaptationUtil;
import com.zenterix.zyd.master.util.SharedPreferencesTools;
import com.zenterix.zyd.master.util.StatusBarUtil;
import com.zenterix.zyd.master.util.ToastUtils;
import com.zenterix.zyd.master.util.ToolUtil;
import com.zenterix.zyd.master.util.WxShareUtils;
import com.zenterix.zyd.master.util.popu.CommonPopupWindow;
import com.zenterix.zyd.master.util.popu.CommonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedDeque;

/**
 * Implements CommonPopupWindow.ViewInterface so each popup built here with
 * setViewOnclickListener(this) is wired in getChildView, where the layout id decides which buttons
 * get handlers.
 */
public class BaseActivity extends AppCompatActivity implements CommonPopupWindow.ViewInterface{

    /**
     * 当前加载的页面
     */
    View loadView;
    /**
     * 分享相关参数
     */
    String typeShare,urlShare,nameShare;
    /**
     * 当前运行 activity 栈中存在的 activity
     */
    public static List<Activity> actionActList = new ArrayList<>();
    /**
     * 正在加载中的 activity acitity 启动时添加 退出时移除
     */
    public static ConcurrentLinkedDeque<Activity> loadActList = new ConcurrentLinkedDeque<>();
    /**
     * 当前专家咨询集合
     */
    public static List<Activity> expertDList = new ArrayList<>();
    /**
     * 当前快速咨询集合
     */
    public static List<Activity> fastDList = new ArrayList<>();
    /**
     * 联系我们集合
     */
    public static List<Activity> catchActivityList=new ArrayList<>();
    /**
     * 当前报告查看 集合
     */
    public static List<Activity> reportList=new ArrayList<>();
    /**
     * 键盘管理器
     */
    protected InputMethodManager inputMethodManager;
    /**
     * 存放当前 activity 的名称
     */
    protected String className = "";
    /**
     * 弹出框相关
     */
    protected CommonPopupWindow popupWindow;
    /**
     * Shared by showVerified and showShare, so whichever of those two popups is open stops the
     * other from opening. getChildView's share and verified cases both dismiss through this field.
     */
    protected CommonPopupWindow popupVerified;
    /**
     * 登录态标识 清除数据时重置
     */
    protected boolean isRunInLogin = false;
    /**
     * 账号在其他设备登录时 (what == 2) 退出当前账号并跳转到 msg.obj 中的 Intent
     */
    public Handler baseHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Only what == 2 is handled, and the Intent in msg.obj is the screen opened after
            // logout. The toast and load window go up on the handler's thread before the clearing
            // work moves to a background thread.
            if (msg.what == 2) {
                toastL("您的账号在其他设备登录，当前账号自动退出");
                showLoadWindow("正在退出账号...");
                final Intent intent = (Intent) msg.obj;
                // Clearing stored user data, the network pool and Constant state, then the
                // EMClient logout, all run on a new thread so the handler's thread is not held
                // while they finish.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        clearDate();
                        NetWorkUtil.clearPool();
                        Constant.clearDate();
                        EMClient.getInstance().logout(true);
                        // last is read before the loop and before the deque is replaced, so it is
                        // still reachable for the final finish() after startActivity. getLast
                        // throws NoSuchElementException on an empty deque.
                        Activity last = loadActList.getLast();
                        for (Activity activity : loadActList) {
                            activity.finish();
                        }
                        // A fresh deque replaces the old one, so the onDestroy calls caused by the
                        // finish() calls above remove from the new, empty deque and find nothing.
                        loadActList = new ConcurrentLinkedDeque<>();
                        startActivity(intent);
                        last.finish();
                    }
                }).start();
            }
            // Returning false lets the Handler's own handleMessage run as well, which adds nothing
            // because no override is given.
            return false;
        }
    });
    /**
     * 弹出框提示
     */
    protected boolean showPopu() {
       // Returns true without building anything if this popup is already showing; false means a
       // new popup was just created and shown.
       if(popupWindow !=null&& popupWindow.isShowing()){
         return true;
       }
        // This copy is inflated only so its measured height can size the window; the builder
        // inflates R.layout.popu_show_base again for the content it shows.
        View viewPopu = LayoutInflater.from(this).inflate(R.layout.popu_show_base,null);
        CommonUtil.measureWidthAndHeight(viewPopu);
        // Width is the screen width minus 160 px, for example 920 px on a 1080 px wide display,
        // and height is the measured height from above. setViewOnclickListener(this) leads to
        // getChildView's popu_show_base case.
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popu_show_base)
                .setWidthAndHeight(ToolUtil.getDefaultDisplay(this).widthPixels-160,viewPopu.getMeasuredHeight())
                .setBackGroundLevel(0.5f)
                .setAnimationStyle(R.style.AnimUp)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        popupWindow.setFocusable(true);
        // Focusable is set before showAtLocation so it applies to this showing; the window is
        // centered on the activity's content root.
        popupWindow.showAtLocation(findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
        return false;
    }
    /**
     * 弹出框提示
     */
    protected boolean showVerified() {
        // Same pattern as showPopu but for popu_verified, 250 px narrower than the screen (830 px
        // on a 1080 px display). true means it was already open.
        if(popupVerified !=null&& popupVerified.isShowing() ){
            return true;
        }
        View viewPopu = LayoutInflater.from(this).inflate(R.layout.popu_verified,null);
        CommonUtil.measureWidthAndHeight(viewPopu);
        popupVerified = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popu_verified)
                .setWidthAndHeight(ToolUtil.getDefaultDisplay(this).widthPixels-250,viewPopu.getMeasuredHeight())
                .setBackGroundLevel(0.5f)
                .setAnimationStyle(R.style.AnimUp)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        popupVerified.setFocusable(true);
        popupVerified.showAtLocation(findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
        return false;
    }
    /**
     * 分享弹出框
     */
    protected boolean showShare(String name,String type,String url) {
        // The share values are stored before the showing check, so a call made while popupVerified
        // is open still replaces what the share buttons read later.
        this.urlShare=url;
        this.typeShare=type;
        this.nameShare=name;
        if(popupVerified !=null&& popupVerified.isShowing() ){
            return true;
        }
        View viewPopu = LayoutInflater.from(this).inflate(R.layout.popu_share,null);
        CommonUtil.measureWidthAndHeight(viewPopu);
        // Full screen width and anchored to the bottom of the content root, unlike the centered
        // popups.
        popupVerified = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popu_share)
                .setWidthAndHeight(ToolUtil.getDefaultDisplay(this).widthPixels,viewPopu.getMeasuredHeight())
                .setBackGroundLevel(0.5f)
                .setAnimationStyle(R.style.AnimUp)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        popupVerified.setFocusable(true);
        popupVerified.showAtLocation(findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
        return false;
    }

    /**
     * 获取窗口试图
     * @param view 试图
     * @param layoutResId 试图id
     */
    @Override
    public void getChildView(View view, int layoutResId) {
        // Dispatches on the layout id passed with the popup view, and every handler clears
        // focusability before dismissing. Ids not listed get no handlers.
        switch (layoutResId) {
            case R.layout.popu_share:
                View lin = view.findViewById(R.id.imgNo);
                lin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupVerified.setFocusable(false);
                        popupVerified.dismiss();

                    }
                });
                // imgWX and tvWX do the same thing: close the sheet, then call WxShareUtils.share
                // with the name, type and url saved by showShare.
                View imgWX = view.findViewById(R.id.imgWX);
                imgWX.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupVerified.setFocusable(false);
                        popupVerified.dismiss();
                        WxShareUtils.share(BaseActivity.this,typeShare,nameShare,urlShare);
                    }
                });
                View tvWX = view.findViewById(R.id.tvWX);
                tvWX.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupVerified.setFocusable(false);
                        popupVerified.dismiss();
                        WxShareUtils.share(BaseActivity.this,typeShare,nameShare,urlShare);
                    }
                });
                break;
            // Both buttons of the base prompt only close it; no other action is attached.
            case R.layout.popu_show_base:
                View tvNO = view.findViewById(R.id.tvNO);
                tvNO.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.setFocusable(false);
                        popupWindow.dismiss();
                    }
                });
                View tvOK = view.findViewById(R.id.tvOK);
                tvOK.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.setFocusable(false);
                        popupWindow.dismiss();
                    }
                });
                break;
            case R.layout.popu_verified:
                View lineTitle = view.findViewById(R.id.imgNo);
                lineTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupVerified.setFocusable(false);
                        popupVerified.dismiss();
                    }
                });
                View tvReset = view.findViewById(R.id.tvReset);
                tvReset.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupVerified.setFocusable(false);
                        popupVerified.dismiss();
                    }
                });
                // Only tvOk goes further, opening VerifiedActivity with "fast" after closing;
                // imgNo and tvReset just close.
                View tvOk = view.findViewById(R.id.tvOk);
                tvOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupVerified.setFocusable(false);
                        popupVerified.dismiss();
                        VerifiedActivity.action(BaseActivity.this,"fast");
                    }
                });
                break;
        }

    }
    /**
     * 加载页面提示框
     */
    private void showLoadWindow(String string){
        // Shares popupWindow with showPopu, so if whatever popup that field holds is showing, the
        // call returns and the new text is not displayed.
        if(popupWindow !=null){
            if(popupWindow.isShowing()){
                return;
            }
        }
        // loadView is inflated once per activity instance and reused, and later calls only change
        // its text.
        if(loadView ==null){
            loadView = LayoutInflater.from(this).inflate(R.layout.view_anim_text,null);
            CommonUtil.measureWidthAndHeight(loadView);
            loadView.setVisibility(View.VISIBLE);
        }
        TextView textView = (TextView) loadView.findViewById(R.id.anim_view_tv);
        textView.setText(string);
        // Covers the full display with background level 1.0f, cannot be dismissed by an outside
        // touch and is not focusable. No click listener is registered, so getChildView is not
        // involved.
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(loadView)
                .setWidthAndHeight(ToolUtil.getDefaultDisplay(this).widthPixels,ToolUtil.getDefaultDisplay(this).heightPixels)
                .setBackGroundLevel(1.0f)
                .setAnimationStyle(R.style.AnimUp)
                .setOutsideTouchable(false)
                .create();
        popupWindow.setFocusable(false);
        popupWindow.showAtLocation(findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //导航条背景透明处理，使背景图片从状态栏顶部开始显示
        StatusBarUtil.setRootViewFitsSystemWindows(this,true);
        StatusBarUtil.setTranslucentStatus(this);
        // If the dark-icon call returns false, the status bar is tinted 0x55000000 instead, which
        // is ARGB black at alpha 0x55 (85 of 255).
        if (!StatusBarUtil.setStatusBarDarkTheme(this,true)) {
            StatusBarUtil.setStatusBarColor(this,0x55000000);
        }
        ScreenAdaptationUtil.setCustomDensity(this, MyApplication.getApplication());
        // Registers this instance in loadActList. onDestroy removes it, and baseHandler finishes
        // every entry on forced logout.
        loadActList.add(this);
        LogUtil.e("当前运行的 activity 是：" + getClassName());
    }

    public String getClassName() {
        // Computed once from the runtime class, so a subclass reports its own simple name; the
        // empty-string default means not yet computed.
        if (className.isEmpty()) {
            className = getClass().getSimpleName();
        }
        return className;
    }
    /**
     * 设置状态栏黑色字体图标
     */
    public void setStatusDarkTheme(boolean statusDarkTheme){
        StatusBarUtil.setStatusBarDarkTheme(this,statusDarkTheme);
    }




    /**
     * 报告查看界面 activity 栈
     * @param activity activity
     */
    protected void addReportActivity(Activity activity){
        // reportList and the other static lists live across activities. add appends even if the
        // activity is already present, so adding twice needs two removes.
        reportList.add(activity);
    }
    /**
     * 移除报告查看 activity栈
     * @param activity activity
     */
    protected void removeReportActivity(Activity activity){
        reportList.remove(activity);
    }
    /**
     * 添加Activity栈
     * @param activity activity
     */
    protected void addActivity(Activity activity){
        actionActList.add(activity);
    }
    /**
     * 添加当前的 联系我们的 activity
     * @param activity activity
     */
    protected void addCatchActivity(Activity activity){
        catchActivityList.add(activity);
    }

    /**
     * 添加专家坐等接单时的 activity
     * @param activity activity
     */
    protected void addExpertDList(Activity activity){
        expertDList.add(activity);
    }
    /**
     * 添加快速咨询坐等接单时的 activity
     * @param activity activity
     */
    protected void addFastDList(Activity activity){
        fastDList.add(activity);
    }
    /**
     * 移除快速等待接单时的 activity
     * @param activity activity
     */
    protected void removeFastDList(Activity activity){
        // remove(Object) drops the first matching entry and does nothing when the activity is
        // absent. The null and size checks only skip the call on an empty list.
        if(fastDList!=null&&fastDList.size()>0){
            fastDList.remove(activity);
        }
    }
    /**
     * 移除专家等待接单时的 activity
     * @param activity activity
     */
    protected void removeExpertDList(Activity activity){
        if(expertDList!=null&&expertDList.size()>0){
            expertDList.remove(activity);
        }
    }
    /**
     * 移除activity栈
     * @param activity activity
     */
    protected void removeActivity(Activity activity){
        // Counterpart of addActivity for actionActList; an activity that never registered is
        // ignored.
        if(actionActList!=null&&actionActList.size()>0){
            actionActList.remove(activity);
        }
    }
    /**
     * 移除activity栈
     * @param activity activity
     */
    protected void removeCatchActivity(Activity activity){
       if(catchActivityList!=null&&catchActivityList.size()>0){
           catchActivityList.remove(activity);
       }
    }
    /**
     * 隐藏软键盘
     */
    protected void hideSoftKeyboard() {
        // Skips when the window's softInputMode is exactly SOFT_INPUT_STATE_HIDDEN or no view has
        // focus, because the hide call needs the focused view's window token. The
        // InputMethodManager is fetched on first use and cached.
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null) {
                if (inputMethodManager == null) {
                    inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                }
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * toast, toastSuccess and toastFailure all end in ToastUtils.toast, so they look the same to
     * the user.
     */
    public void toast(String message) {
        toastFailure(message);
    }

    public void toastL(final String string){
        // When ToolUtil.isFastDoubleClick() returns true the message is dropped and no toast is
        // made at all.
        if(!ToolUtil.isFastDoubleClick()) {
            try {
                Toast toastCenter = Toast.makeText(this, string, Toast.LENGTH_LONG);
                TextView tvDa = (TextView)toastCenter.getView().findViewById(android.R.id.message);
                // Long toast with its message text enlarged to 20 sp, since setTextSize(float)
                // uses sp units.
                tvDa.setTextSize(20f);
                toastCenter.setText(string);
                toastCenter.show();
            }catch (Exception e){
                // If building or showing fails, the same toast is retried after preparing a Looper
                // on the current thread. Looper.prepare throws if the thread already has one, and
                // Looper.loop() then blocks this thread until that looper quits.
                Looper.prepare();
                Toast toastCenter = Toast.makeText(this, string, Toast.LENGTH_LONG);
                TextView tvDa = (TextView)toastCenter.getView().findViewById(android.R.id.message);
                tvDa.setTextSize(20f);
                toastCenter.setText(string);
                toastCenter.show();
                Looper.loop();
            }
        }
    }



    public void toastFailure(String message) {
        ToastUtils.toast( this,message);
    }

    public void toastSuccess(String message) {
        toastFailure(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this instance from whichever deque loadActList currently references; after a
        // forced logout that is the fresh empty one.
        loadActList.remove(this);
    }

    /**
     * 清除本地保存的用户信息
     */
    protected void clearDate(){
        //token
        SharedPreferencesTools.SaveUserToken(this,"userSave","userToken", "");
        //认证
        SharedPreferencesTools.SaveUserVerified(this,"userSave","userId", "");
        // 基本信息
        SharedPreferencesTools.SaveUserId(this,"userSave","userMame", "");
        SharedPreferencesTools.SaveUserId(this, "userSave","phone", "");
        SharedPreferencesTools.SaveUserId(this,"userSave","IDCard", "");
        SharedPreferencesTools.SaveUserId(this,"userSave","docPhone", "");

        // docPhone ends as "false", because this write follows the empty one just above.
        SharedPreferencesTools.SaveUserId(this,"userSave","docPhone", "false");
        SharedPreferencesTools.SaveUserVerified(this,"userSave","verified", "");
        SharedPreferencesTools.SaveUserVerified(this,"userSave","bor", "");
        // Resetting isRunInLogin closes the clear-out; baseHandler reaches this method from its
        // background thread.
        isRunInLogin=false;
    }

}
