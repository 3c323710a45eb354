/*
 * Each test starts its own server and stops it afterwards. The single test opens an ultrasound
 * report for a signed-in session and waits for its conclusion text. It then turns the report's
 * inner pages, switches the outer tab to the image view, and shares. Finally it checks both the
 * share record the server stored and the popup that appears.
 */
package com.zenterix.zyd.master.ui.activity.report_answer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.tencent.smtt.sdk.WebView;
import com.zenterix.zyd.master.AppRun;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class CSActivityTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** An ultrasound report with its details tab and image tab; share asks the server for a link and offers WeChat. */
    @Test
    public void showsReportImagesAndShares() {
        Activity main = AppRun.session("seed-token-13800000001", "1001");
        CSActivity.action(main, "超声", "H001-CS-0003", "H001", "张晓明");
        CSActivity cs = (CSActivity) AppRun.next(main);
        // The conclusion comes from the server, so every check after this waits until it appears
        // among the outer pager's texts.
        AppRun.until(() -> AppRun.texts(cs.binding.viewpager).contains("腹部彩超未见明显异常。"), 5000);
        assertEquals("腹部彩超", cs.binding.text.getText().toString());
        assertTrue(AppRun.texts(cs.binding.viewpager).containsAll(java.util.Arrays.asList("张晓明", "US0003", "吴超声")));

        // the report's second-page tab turns its pages to page 2
        cs.findViewById(R.id.tvTwo).performClick();
        // The inner pager is found by id in the whole screen and is a different pager from
        // binding.viewpager; index 1 is its second page, and tvContent shows that position as
        // "2/2".
        assertEquals(1, ((ViewPager) cs.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals("2/2", ((TextView) cs.findViewById(R.id.tvContent)).getText().toString());

        // tvImg moves the outer pager to index 1, where a library WebView is given the image
        // address; the URL is read through the Robolectric shadow of the platform WebView that
        // getView() returns.
        cs.binding.tvImg.performClick();
        assertEquals(1, cs.binding.viewpager.getCurrentItem());
        WebView images = cs.findViewById(R.id.webView);
        assertEquals("http://dicom.example:8001/?stuuid=1.2.840.0001.0003&user=USER_PLACEHOLDER&pswd=PASSWORD_PLACEHOLDER",
                Shadows.shadowOf((android.webkit.WebView) images.getView()).getLastLoadedUrl());

        // Counting shares before the tap lets the test find the new record at index shares,
        // whatever the store held before.
        int shares = server.store.all("shares").size();
        cs.binding.tvShare.performClick();
        AppRun.until(() -> server.store.all("shares").size() > shares, 5000);
        assertEquals("H001-CS-0003", server.store.all("shares").get(shares).getString("primaryKey"));
        // The popup opens after the server's answer, so time passes before the latest popup window
        // is read.
        AppRun.settle(300);
        PopupWindow share = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("[关闭, 微信好友]", AppRun.texts(share.getContentView()).toString());
        // Tapping the share target in the popup must close the popup.
        share.getContentView().findViewById(R.id.tvWX).performClick();
        assertFalse(share.isShowing());
    }
}
