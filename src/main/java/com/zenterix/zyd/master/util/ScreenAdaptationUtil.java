/*
 * Rescales display density so that layouts sized for a 540-pixel-wide design fill the real screen
 * width, and can put the original values back. setCustomDensity captures the system defaults on
 * first use and registers a callback that follows font-scale changes. It then writes the computed
 * density, scaledDensity and densityDpi into both the application's and the activity's
 * DisplayMetrics. restoreCustomDensity writes the captured defaults back into both. The two
 * methods share the static fields, so restoring only works after setCustomDensity has run at least
 * once.
 */
package com.zenterix.zyd.master.util;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.util.Log;

public class ScreenAdaptationUtil {
	/**
	 * Original system values, captured only once. Zero means not yet captured, and
	 * restoreCustomDensity refuses to run while any of them is zero.
	 */
	private static float systemDefaultDensity;
	private static int systemDefaultDensityDpi;
	private static float systemDefaultScaledDensity;

	/**
	 * Density and scaled density read on each setCustomDensity call. Their ratio carries the
	 * user's font scale into the target scaled density.
	 */
	private static float systemDensity;
	private static float systemScaledDensity;

	private static ComponentCallbacks componentCallbacks;

	public static void setCustomDensity(Activity activity, Application application) {
		final DisplayMetrics appDisplayMetrics = application.getResources().getDisplayMetrics();

		if (systemDefaultDensity == 0) {
			systemDefaultDensity = appDisplayMetrics.density;
		}
		if (systemDefaultDensityDpi == 0) {
			systemDefaultDensityDpi = appDisplayMetrics.densityDpi;
		}
		if (systemDefaultScaledDensity == 0) {
			systemDefaultScaledDensity = appDisplayMetrics.scaledDensity;
		}

		Log.i("ScreenAdaptationUtil", "=============================================================================================");
		Log.i("ScreenAdaptationUtil", "系统初始density = " + systemDefaultDensity);
		Log.i("ScreenAdaptationUtil", "系统初始densityDpi = " + systemDefaultDensityDpi);
		Log.i("ScreenAdaptationUtil", "系统初始scaledDensity = " + systemDefaultScaledDensity);
		Log.i("ScreenAdaptationUtil", "屏幕宽度像素 = " + appDisplayMetrics.widthPixels);
		Log.i("ScreenAdaptationUtil", "屏幕高度像素 = " + appDisplayMetrics.heightPixels);

		systemDensity = appDisplayMetrics.density;
		systemScaledDensity = appDisplayMetrics.scaledDensity;

		// Dropping the previous callback before registering a new one keeps repeated calls from
		// stacking several listeners on the application.
		if (componentCallbacks != null) {
			application.unregisterComponentCallbacks(componentCallbacks);
		}
		application.registerComponentCallbacks(componentCallbacks = new ComponentCallbacks() {
			@Override
			public void onConfigurationChanged(Configuration newConfig) {
				//字体缩放改变时，重新读取系统当前的scaledDensity
				if (newConfig != null && newConfig.fontScale > 0) {
					// Only systemScaledDensity is refreshed here. The adapted metrics themselves
					// are not recomputed until setCustomDensity runs again.
					systemScaledDensity = application.getResources().getDisplayMetrics().scaledDensity;

				}
			}

			@Override
			public void onLowMemory() {

			}
		});

		//设计图宽540像素，按屏幕实际宽度像素换算density
		float targetDensity = appDisplayMetrics.widthPixels / 540f;
		//字体密度按系统字体缩放比例换算
		float targetScaledDensity = systemScaledDensity / systemDensity * targetDensity;
		//densityDpi = density * 160
		int targetDensityDpi = (int) (targetDensity * DisplayMetrics.DENSITY_DEFAULT);

		// Example: a 1080-pixel-wide screen gives targetDensity 1080 / 540 = 2.0 and densityDpi
		// 2.0 * 160 = 320. With system density 3.0 and scaledDensity 3.3, targetScaledDensity is
		// 3.3 / 3.0 * 2.0 = 2.2, which keeps the 1.1 font scale.
		appDisplayMetrics.density = targetDensity;
		appDisplayMetrics.scaledDensity = targetScaledDensity;
		appDisplayMetrics.densityDpi = targetDensityDpi;

		// The activity's Resources holds its own DisplayMetrics, so it is set to the same three
		// values as the application's.
		final DisplayMetrics activityDisplayMetrics = activity.getResources().getDisplayMetrics();
		activityDisplayMetrics.density = targetDensity;
		activityDisplayMetrics.scaledDensity = targetScaledDensity;
		activityDisplayMetrics.densityDpi = targetDensityDpi;

		Log.i("ScreenAdaptationUtil", "适配后density = " + activityDisplayMetrics.density);
		Log.i("ScreenAdaptationUtil", "适配后densityDpi = " + activityDisplayMetrics.densityDpi);
		Log.i("ScreenAdaptationUtil", "适配后scaledDensity = " + activityDisplayMetrics.scaledDensity);
		Log.i("ScreenAdaptationUtil", "=============================================================================================");
	}

	/*
	  恢复系统初始的density、scaledDensity和densityDpi
     */
	public static void restoreCustomDensity(Activity activity, Application application) {
		// All three defaults must already have been captured, which only setCustomDensity does.
		if (systemDefaultDensity == 0 || systemDefaultScaledDensity == 0 || systemDefaultDensityDpi == 0) {
			Log.e("ScreenAdaptationUtil", "重置失败，系统初始适配值错误");
			return;
		}

		DisplayMetrics appDisplayMetrics = application.getResources().getDisplayMetrics();
		appDisplayMetrics.density = systemDefaultDensity;
		appDisplayMetrics.scaledDensity = systemDefaultScaledDensity;
		appDisplayMetrics.densityDpi = systemDefaultDensityDpi;

		DisplayMetrics activityDisplayMetrics = activity.getResources().getDisplayMetrics();
		activityDisplayMetrics.density = systemDefaultDensity;
		activityDisplayMetrics.scaledDensity = systemDefaultScaledDensity;
		activityDisplayMetrics.densityDpi = systemDefaultDensityDpi;

		Log.i("ScreenAdaptationUtil", "重置后系统density = " + appDisplayMetrics.density);
		Log.i("ScreenAdaptationUtil", "重置后系统densityDpi = " + appDisplayMetrics.densityDpi);
		Log.i("ScreenAdaptationUtil", "重置后系统scaledDensity = " + appDisplayMetrics.scaledDensity);

		Log.i("ScreenAdaptationUtil", "=============================================================================================");

		Log.i("ScreenAdaptationUtil", "重置后activity density = " + activityDisplayMetrics.density);
		Log.i("ScreenAdaptationUtil", "重置后activity densityDpi = " + activityDisplayMetrics.densityDpi);
		Log.i("ScreenAdaptationUtil", "重置后activity scaledDensity = " + activityDisplayMetrics.scaledDensity);
		Log.i("ScreenAdaptationUtil", "=============================================================================================");
	}

}
