/*
 * Inflates the phone-binding layout when the screen is created and does nothing else.
 */
package com.zenterix.zyd.master.ui.activity.phone_bind;

import android.os.Bundle;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.base.BaseActivity;

public class PhoneBindActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_bind);
    }
}
