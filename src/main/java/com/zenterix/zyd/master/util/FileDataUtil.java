package com.zenterix.zyd.master.util;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.bean.Destination;

import java.util.HashMap;

/**
 * The bottom tabs' destination table, keyed by tab title as bottom_nav_menu shows it. Each id is
 * the tab's menu item id, so the selected tab and the destination share one id.
 */
public class FileDataUtil {

    public static HashMap<String, Destination> getDestinationHashMap() {
        HashMap<String, Destination> map = new HashMap<>();
        map.put("问诊", fragment(R.id.navigation_diag, "main/tab/diag", "com.zenterix.zyd.master.ui.fragment.diag.DiagFragment", true));
        map.put("消息", fragment(R.id.navigation_message, "main/tab/message", "com.zenterix.zyd.master.ui.fragment.content.MessageFragment", false));
        map.put("档案", fragment(R.id.navigation_archive, "main/tab/archive", "com.zenterix.zyd.master.ui.fragment.archive.ArchiveFragment", false));
        map.put("我的", fragment(R.id.navigation_my, "main/tab/my", "com.zenterix.zyd.master.ui.fragment.my.MyFragment", false));
        return map;
    }

    private static Destination fragment(int id, String pageUrl, String className, boolean asStarter) {
        Destination destination = new Destination();
        destination.setId(id);
        destination.setPageUrl(pageUrl);
        destination.setClassName(className);
        destination.setIsFragment(true);
        destination.setAsStarter(asStarter);
        return destination;
    }
}
