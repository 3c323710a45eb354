package com.zenterix.zyd.master.ui.activity.verified;

import android.view.View;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;

/** Views in the popup windows and dialogs on screen. */
public final class Popup {
    private Popup() {
    }

    /** The shown view with this id in a popup or dialog (not an activity's own window), or null. */
    public static View shown(int id) {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name);
            if (((WindowManager.LayoutParams) root.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION) {
                continue;
            }
            View view = root.findViewById(id);
            if (view != null && view.isShown()) {
                return view;
            }
        }
        return null;
    }
}
