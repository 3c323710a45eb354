package com.zenterix.zyd.master;

import com.squareup.picasso.Picasso;

import org.robolectric.util.ReflectionHelpers;

/**
 * The app as Robolectric starts it for each test (it takes "Test" + the manifest's Application by
 * name). One JVM hosts every start, so Picasso's singleton from the last start is cleared first,
 * as a new process has it.
 */
public class TestMyApplication extends MyApplication {
    @Override
    public void onCreate() {
        ReflectionHelpers.setStaticField(Picasso.class, "singleton", null);
        super.onCreate();
    }
}
