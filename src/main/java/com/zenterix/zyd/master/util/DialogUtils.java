/*
 * Builds and immediately shows a two-button AlertDialog in one call, and the caller's listeners
 * handle each button.
 */
package com.zenterix.zyd.master.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 提示对话框 with a title, a message, a cancel and a confirm button.
 */
public class DialogUtils {

    public static void showDialog(Context context, String title, String message, String negativeText, String positiveText,
                                  DialogInterface.OnClickListener negativeListener, DialogInterface.OnClickListener positiveListener) {
        // Either listener may be null; that button then only dismisses the dialog.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(negativeText, negativeListener)
                .setPositiveButton(positiveText, positiveListener)
                .show();
    }
}
