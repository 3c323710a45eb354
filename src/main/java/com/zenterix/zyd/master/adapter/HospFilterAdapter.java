package com.zenterix.zyd.master.adapter;

import android.content.Context;

/**
 * The hospital filter list of the archive tab and the record screen: the same single-choice list as
 * HospFilterAcAdapter (a tap checks one row, keeps its code and name, then notifies the listener).
 */
public class HospFilterAdapter extends HospFilterAcAdapter {

    public HospFilterAdapter(Context context) {
        super(context);
    }
}
