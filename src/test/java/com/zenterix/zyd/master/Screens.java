package com.zenterix.zyd.master;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zenterix.zyd.master.util.no_repety_click.AntiShake;
import com.zenterix.zyd.standin.StandInServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/** Helpers for the consultation and order tests: one restored session per class, rows of lists. */
public final class Screens {
    private Screens() {
    }

    private static StandInServer server;

    /**
     * One server stand-in for a test class, started from the first test's @Before (AppRun.startServer
     * needs the test's Application); {@link #stop()} from @AfterClass.
     */
    public static StandInServer server() throws Exception {
        if (server == null) {
            server = AppRun.startServer();
        }
        return server;
    }

    public static void stop() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /**
     * The screen the tests start from: the session of 张晓明 is restored the app's own way on first
     * use in a class (AppRun.startServer clears it); later tests keep it, as the app keeps its static
     * session, and start from a plain activity a second after the last test's taps.
     */
    public static Activity host() {
        if (Constant.UserInfo == null) {
            return AppRun.session("seed-token-13800000001", "1001");
        }
        // a test's first tap must not fall within the app's one-second repeat-tap guard (AntiShake) of the last test's
        AppRun.settle(1000);
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The intent the activity started for this request code (others started before it are passed over). */
    public static Intent startedFor(Activity activity, int requestCode) {
        ShadowActivity.IntentForResult next;
        while ((next = Shadows.shadowOf(activity).getNextStartedActivityForResult()) != null) {
            if (next.requestCode == requestCode) {
                return next.intent;
            }
        }
        return null;
    }

    /** The view of this id in the popup window shown last, once it shows (null otherwise). */
    public static View popup(int id) {
        AppRun.until(() -> {
            PopupWindow window = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return window != null && window.isShowing() && window.getContentView().findViewById(id) != null;
        }, 5000);
        PopupWindow window = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return window != null && window.isShowing() ? window.getContentView().findViewById(id) : null;
    }

    /** The number of rows the list of this tab's page shows once loaded (the list's last item is its footer), or -1. */
    public static int tabRows(ViewPager pager, int tab) {
        View page = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(tab).getView();
        RecyclerView list = page == null ? null : page.findViewById(R.id.recyclerArchives);
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount() - 1;
    }

    /** The list of this tab's page. */
    public static RecyclerView tabList(ViewPager pager, int tab) {
        return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.recyclerArchives);
    }

    /** The view of a list row, scrolled into sight as a user would, its tap clear of the app's repeat-tap guard (AntiShake). */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        AppRun.until(() -> list.findViewHolderForAdapterPosition(position) != null, 3000);
        AntiShake.check(new Object());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
