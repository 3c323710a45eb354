/*
 * A Dialog that widens its window to fill the screen once it is created.
 */
package com.zenterix.zyd.master.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * A dialog whose window covers the whole screen, for the big-picture view.
 */
public class FullScreenDialog extends Dialog {

    public FullScreenDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate so this size replaces the wrap-content size the dialog theme
        // gives its window.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
