package com.zenterix.zyd.master.base;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.master.util.LogUtil;

/**
 * LinearLayoutManager for the chat list, whose data changes from message callbacks while a layout
 * may be running: RecyclerView then throws IndexOutOfBoundsException ("Inconsistency detected"),
 * which is logged here and the layout is left to the next pass instead of ending the app.
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            LogUtil.e("WrapContentLinearLayoutManager " + e.getMessage());
        }
    }
}
