/*
 * Base fragment that keeps the Context received in onAttach and uses it for popups and toasts, and
 * logs the subclass's simple name in onCreate. showPopu and showVerified build CommonPopupWindow
 * instances with this fragment as the ViewInterface. getChildView then attaches dismiss handlers
 * by layout id, and the verified popup's confirm button opens VerifiedActivity. Both popups anchor
 * to the host activity's content root, so they need the fragment attached.
 */
package com.zenterix.zyd.master.base;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.ui.activity.verified.VerifiedActivity;
import com.zenterix.zyd.master.util.LogUtil;
import com.zenterix.zyd.master.util.ToastUtils;
import com.zenterix.zyd.master.util.ToolUtil;
import com.zenterix.zyd.master.util.popu.CommonPopupWindow;
import com.zenterix.zyd.master.util.popu.CommonUtil;

public abstract class BaseFragment extends Fragment implements CommonPopupWindow.ViewInterface {
    /**
     * Set in onAttach and never cleared here, so it is null before the first attach. showPopu, the
     * toasts and the verified builder read it.
     */
    protected Context context;
    protected String className = "";
    /**
     * 弹框
     */
    protected CommonPopupWindow popupWindow;
    /**
     * 弹出框认证
     */
    protected CommonPopupWindow popupVerified;

    /**
     * The runtime subclass's simple name, computed on the first call and cached in className.
     */
    public String getClassName() {
        if (className.isEmpty()) {
            className = getClass().getSimpleName();
        }
        return className;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.e("当前运行的 Fragment：" + getClassName());
    }

    /**
     * 弹出框提示
     */
   protected boolean showPopu() {
       // true means the popup was already showing and nothing was built. false means a new one was
       // created and shown, 160 px narrower than the screen.
       if(popupWindow !=null&& popupWindow.isShowing()){
         return true;
       }
        View viewPopu = LayoutInflater.from(context).inflate(R.layout.popu_show_base,null);
        CommonUtil.measureWidthAndHeight(viewPopu);
        popupWindow = new CommonPopupWindow.Builder(context)
                .setView(R.layout.popu_show_base)
                .setWidthAndHeight(ToolUtil.getDefaultDisplay(context).widthPixels-160,viewPopu.getMeasuredHeight())
                .setBackGroundLevel(0.5f)
                .setAnimationStyle(R.style.AnimUp)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        popupWindow.setFocusable(true);
        // getActivity() must be non-null here, so this works only while the fragment is attached.
        popupWindow.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
        return false;
    }

    /**
     * 弹出框提示
     */
    protected boolean showVerified() {
        if(popupVerified !=null&& popupVerified.isShowing()){
            return true;
        }
        // Inflation and screen size use getActivity(), while the builder takes the context saved
        // in onAttach.
        View viewPopu = LayoutInflater.from(getActivity()).inflate(R.layout.popu_verified,null);
        CommonUtil.measureWidthAndHeight(viewPopu);
        popupVerified = new CommonPopupWindow.Builder(context)
                .setView(R.layout.popu_verified)
                .setWidthAndHeight(ToolUtil.getDefaultDisplay(getActivity()).widthPixels-250,viewPopu.getMeasuredHeight())
                .setBackGroundLevel(0.5f)
                .setAnimationStyle(R.style.AnimUp)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        popupVerified.setFocusable(true);
        popupVerified.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
        return false;
    }

    /**
     * 获取窗口试图
     * @param view 试图
     * @param layoutResId 试图id
     */
    @Override
    public void getChildView(View view, int layoutResId) {
        // Only two layouts get handlers here; there is no share case as in the activity base.
        switch (layoutResId) {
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
                View tvOk = view.findViewById(R.id.tvOk);
                tvOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupVerified.setFocusable(false);
                        popupVerified.dismiss();
                        // Opens VerifiedActivity with "all", where the activity base passes
                        // "fast".
                        VerifiedActivity.action(getActivity(),"all");
                    }
                });
                break;
        }

    }


    /**
     * All three toast methods pass context straight to ToastUtils.toast, so they behave the same.
     */
    public void toast(String message) {
        ToastUtils.toast(context,message);
    }

    public void toastFailure(String message) {
        ToastUtils.toast( context,message);
    }

    public void toastSuccess(String message) {
        ToastUtils.toast(context,message);
    }
}
