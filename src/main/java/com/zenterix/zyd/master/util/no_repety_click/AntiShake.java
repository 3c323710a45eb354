package com.zenterix.zyd.master.util.no_repety_click;

/**
 * 防止重复点击: a second tap on the same view within CLICK_INTERVAL is reported as a repeat.
 */
public class AntiShake {

    private static final long CLICK_INTERVAL = 1000;

    private static Object lastTarget;
    private static long lastClickTime;

    /**
     * @param target what was tapped, usually the view id
     * @return true when the same target was tapped less than CLICK_INTERVAL ago, so the tap is
     * dropped; a dropped tap does not extend the interval
     */
    public static synchronized boolean check(Object target) {
        long time = System.currentTimeMillis();
        if (target.equals(lastTarget) && time - lastClickTime < CLICK_INTERVAL) {
            return true;
        }
        lastTarget = target;
        lastClickTime = time;
        return false;
    }
}
