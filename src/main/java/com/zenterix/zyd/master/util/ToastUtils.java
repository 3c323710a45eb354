/*
 * Shows short toasts with enlarged white text on a custom background near the top of the screen.
 * The success and failure variants both go through toast with identical styling. No toast appears
 * when ToolUtil.isFastDoubleClick returns true.
 */
package com.zenterix.zyd.master.util;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenterix.zyd.master.R;

public class ToastUtils {

    public static void toastSuccess(Context context,String message){
        toast(context,message);
    }

    public static void toastFailure(Context context,String message){
        toast(context,message);
    }

    public static void toast(Context context, String message){
        if (!ToolUtil.isFastDoubleClick()) {
            Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
            // The styling assumes the view is a LinearLayout whose first child is the TextView.
            // When getView returns null, the toast keeps its default look but is still positioned
            // and shown below.
            LinearLayout toastLayout = (LinearLayout) toast.getView();
            if (toastLayout != null) {
                TextView toastText = (TextView) toastLayout.getChildAt(0);
                toastText.setTextSize(22);
                toastText.setTextColor(context.getResources().getColor(R.color.white));
                View view = toast.getView();
                view.setBackgroundResource(R.drawable.shape_bg_black_12);
                toast.setView(view);
            }
            // Top gravity with a vertical offset of 500 pixels.
            toast.setGravity(Gravity.TOP, 0, 500);
            toast.setText(message);
            toast.show();
        }
    }
}
