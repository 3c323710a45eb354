/*
 * Keeps one telephony listener registered only while at least one callback is registered, and
 * passes each call state change to every registered callback. addStateCallback and
 * removeStateCallback post their work to the main looper. As a result, the callback list is only
 * touched on that thread, and adds and removes take effect in the order they were called.
 */
package com.zenterix.zyd.master.huanxin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 监听系统电话状态（空闲、响铃、通话中）并转给登记的回调。ConferenceActivity 推流成功后登记，
 * 离开会议时移除。登记和移除都在主线程执行，系统的回调也在主线程到达
 */
public class PhoneStateManager {

    public interface PhoneStateCallback {
        void onCallStateChanged(int state, String phoneNumber);
    }

    /**
     * Created lazily by get and shared by the whole process.
     */
    private static PhoneStateManager instance;

    private final TelephonyManager telephonyManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Only read or changed inside runnables posted to the main looper, so it needs no locking.
     */
    private final List<PhoneStateCallback> stateCallbacks = new ArrayList<>();
    /**
     * A PhoneStateListener delivers on the looper of the thread that built it, so it is built on
     * the main thread the first time a callback is added.
     */
    private PhoneStateListener phoneStateListener;

    private PhoneStateManager(Context context) {
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public static synchronized PhoneStateManager get(Context context) {
        if (instance == null) {
            // The application context is used so the shared instance does not hold on to the
            // caller's Activity.
            instance = new PhoneStateManager(context.getApplicationContext());
        }
        return instance;
    }

    public void addStateCallback(final PhoneStateCallback callback) {
        // Registration happens later on the main thread, so the callback is not yet in the list
        // when this method returns.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // A duplicate add is ignored, so each callback is notified once per change and one
                // remove undoes it.
                if (stateCallbacks.contains(callback)) {
                    return;
                }
                stateCallbacks.add(callback);
                // The first callback starts listening.
                if (stateCallbacks.size() == 1) {
                    // Built once and reused each time listening restarts after the list has
                    // emptied.
                    if (phoneStateListener == null) {
                        phoneStateListener = new PhoneStateListener() {
                            @Override
                            public void onCallStateChanged(int state, String phoneNumber) {
                                // Iterates over a snapshot, so a change to the list does not
                                // disturb this delivery.
                                for (PhoneStateCallback stateCallback : new ArrayList<>(stateCallbacks)) {
                                    stateCallback.onCallStateChanged(state, phoneNumber);
                                }
                            }
                        };
                    }
                    // Starts listening only when the list goes from 0 to 1 entries. For example,
                    // adding A (size 1) starts listening, and adding B (size 2) only joins the
                    // list.
                    telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
                }
            }
        });
    }

    public void removeStateCallback(final PhoneStateCallback callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The last callback removed stops listening.
                if (stateCallbacks.remove(callback) && stateCallbacks.isEmpty()) {
                    // Continuing the example, removing A leaves B, and listening stops only once B
                    // is also removed.
                    telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
                }
            }
        });
    }
}
