/*
 * Walks the fast consultation flow: choosing the patient, describing the illness with photos,
 * attaching reports from the archives screen, and paying for new and resumed orders. Screens
 * supplies the server and a host activity and is stopped once, after all tests. Data moves between
 * screens through static fields of Constant, so each test first clears the selected reports and
 * the consultation type. Results are read from the screens' bindings and from the server's orders
 * and forms. A payment is detected by Constant.diagType becoming diagQuick.
 */
package com.zenterix.zyd.master.ui.activity.fast_diag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenterix.zyd.master.AppRun;
import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.Screens;
import com.zenterix.zyd.master.adapter.CheckReportAdapter;
import com.zenterix.zyd.master.bean.FamilyInfo;
import com.zenterix.zyd.master.bean.ReportInfoBean;
import com.zenterix.zyd.master.network.AESUtilsWeb;
import com.zenterix.zyd.master.ui.activity.specialist_diag.version_two.DescriptionActivity;
import com.zenterix.zyd.master.ui.activity.specialist_diag.version_two.SelectPatientActivity;
import com.zenterix.zyd.standin.StandInServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/** Patient, description and photos, attached reports, then the pay screen (new or resumed order). */
@RunWith(RobolectricTestRunner.class)
public class FastDiagActivityTest {
    /**
     * Refreshed from Screens.server() before each test, and used to inspect the orders, forms,
     * settings and stored objects.
     */
    private static StandInServer server;

    /** Each test starts a new flow: nothing selected or paid yet (earlier tests' screens stay open). */
    @Before
    public void newFlow() throws Exception {
        server = Screens.server();
        // Cleared so that a selection left by an earlier test is not attached to this test's
        // order.
        Constant.contentDB.clear();
        // Cleared so that waiting for diagQuick only succeeds for a payment made in the current
        // test.
        Constant.diagType = "";
    }

    @AfterClass
    public static void tearDown() {
        Screens.stop();
    }

    private static FastDiagActivity open() {
        Activity host = Screens.host();
        // Starts the flow from the host with a null argument, and next returns the screen it
        // started.
        FastDiagActivity.action(host, null);
        return (FastDiagActivity) AppRun.next(host);
    }

    private static int rowOf(RecyclerView list, String primaryKey) {
        // Waits for more than one row, then scans the adapter's data for the key. It returns -1
        // when no row has that key.
        AppRun.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1, 5000);
        List<ReportInfoBean> rows = ((CheckReportAdapter) list.getAdapter()).contentList;
        for (int i = 0; i < rows.size(); i++) {
            if (primaryKey.equals(rows.get(i).getPrimaryKey())) {
                return i;
            }
        }
        return -1;
    }

    /** Taps the add tile and picks photos in the gallery. */
    private static void pickPhotos(FastDiagActivity fast, int count) throws Exception {
        // While fewer than five photos are shown, the last grid cell is the add tile.
        Screens.row(fast.binding.recycler, fast.binding.recycler.getAdapter().getItemCount() - 1).performClick();
        Intent gallery = Screens.startedFor(fast, PictureConfig.CHOOSE_REQUEST);
        // The gallery intent is consumed from the started queue, so later getNextStartedActivity
        // calls only see what came after it.
        Shadows.shadowOf(fast).getNextStartedActivity();
        List<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Each photo is a small temp file whose last byte is its index, so every picked file
            // has different content.
            File photo = File.createTempFile("case", ".png");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, (byte) i});
            }
            LocalMedia media = new LocalMedia();
            media.setPath(photo.getPath());
            picked.add(media);
        }
        // The picked files are handed back as the gallery's result for the original request.
        Shadows.shadowOf(fast).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
    }

    @Test
    public void familyMemberWithPhotoAndReportIsOrdered() throws Exception {
        FastDiagActivity fast = open();
        assertEquals("张晓明", fast.binding.tvName.getText().toString());

        fast.binding.tvSelect.performClick();
        // Request code 99 belongs to the patient chooser. Its intent is kept so the chooser's
        // result can be delivered back to this screen.
        Intent choose = Screens.startedFor(fast, 99);
        SelectPatientActivity select = (SelectPatientActivity) AppRun.next(fast);
        RecyclerView patients = select.findViewById(R.id.recycler);
        AppRun.until(() -> patients.getAdapter().getItemCount() == 3, 5000);
        Screens.row(patients, 2).performClick();
        // The chooser's own result code and intent are passed to the fast screen, as on the
        // chooser's finish, and the shown name switches to row 2's member.
        Shadows.shadowOf(fast).receiveResult(choose, Shadows.shadowOf(select).getResultCode(), Shadows.shadowOf(select).getResultIntent());
        assertEquals("张小雨", fast.binding.tvName.getText().toString());

        // a photo picked in the gallery
        AppRun.settle(1000);
        pickPhotos(fast, 1);
        // One photo plus the add tile makes 2 grid cells.
        assertEquals(2, fast.binding.recycler.getAdapter().getItemCount());

        fast.binding.etDesc.setText("发热两天，最高38.5度，伴咽痛。");
        fast.binding.tvNext.performClick();
        FastArchivesActivity archives = (FastArchivesActivity) AppRun.next(fast);
        assertEquals("示例市儿童医院", archives.binding.tvHosp.getText().toString());
        RecyclerView list = archives.binding.recyclerArchives;
        // The row is located by primary key, so the test does not depend on the order of the list.
        Screens.row(list, rowOf(list, "H002-JY-0006")).findViewById(R.id.imgCheck).performClick();
        assertEquals("已选数量   1份", archives.binding.tvSelectNum.getText().toString());
        archives.binding.tvNext.performClick();

        FastDiagPayActivity pay = (FastDiagPayActivity) AppRun.next(archives);
        AppRun.until(() -> pay.binding.tvPOne.getText().toString().startsWith("30"), 5000);
        // The pay screen shows the 30 tier and a total of ￥33 for this order.
        assertEquals("￥33", pay.binding.tvTotal.getText().toString());
        pay.binding.tvPay.performClick();
        assertTrue(AppRun.until(() -> "diagQuick".equals(Constant.diagType), 8000));

        JSONObject order = server.store.all("orders").get(server.store.all("orders").size() - 1);
        assertEquals("DIAG_FAST", order.getString("payOrderType"));
        // The order stores the total in hundredths: ￥33 becomes 3300. It is typed as a fast
        // consultation and stays unpaid.
        assertEquals(3300, order.getIntValue("price"));
        assertEquals("UNPAID", order.getString("payStatus"));
        // The form is found by the applyId the flow left in Constant. It names the chosen member
        // (2002), the one attached report, and a photo key that the server's object store holds.
        JSONObject form = server.store.find("forms", "applyId", Constant.applyId);
        assertEquals(2002, form.getLongValue("treaterId"));
        assertEquals("H002-JY-0006", form.getString("reportIds"));
        assertTrue(server.objects.keySet().stream().anyMatch(k -> k.endsWith("/" + form.getString("treaterImg"))));
    }

    /** The current family member is the patient even with no hospital bound, in the fast consultation and the specialist's description. */
    @Test
    public void familyMemberWithoutHospitalIsThePatient() {
        // The member has an empty hospital list and is set as the current family member before any
        // screen opens.
        FamilyInfo.FamilyBean member = new FamilyInfo.FamilyBean();
        member.setId(2001);
        member.setName("王芳");
        member.setIdCard("110101199005062429");
        member.setFamilyHospital(new ArrayList<>());
        Constant.familyBean = member;
        try {
            assertEquals("王芳", open().binding.tvName.getText().toString());
            // Opening the fast screen copies the member's id card, name and id (as text) into
            // Constant.
            assertEquals("110101199005062429", Constant.strDigIdCard);
            assertEquals("王芳", Constant.digName);
            assertEquals("2001", Constant.familyId);

            Activity host = Screens.host();
            // The specialist's description screen, opened with id 3001, sets the same three fields
            // from the same member.
            DescriptionActivity.action(host, 3001);
            AppRun.next(host);
            assertEquals("110101199005062429", Constant.strDigIdCard);
            assertEquals("王芳", Constant.digName);
            assertEquals("2001", Constant.familyId);
        } finally {
            // Reset even when an assertion fails, so later tests do not run as this member.
            Constant.familyBean = null;
        }
    }

    @Test
    public void descriptionOfTenToTwoHundredCharactersAndAtMostFivePhotos() throws Exception {
        FastDiagActivity fast = open();
        pickPhotos(fast, 5);
        // five photos fill the grid: no add tile is left
        assertEquals(5, fast.binding.recycler.getAdapter().getItemCount());

        fast.binding.tvNext.performClick();
        // Submitting with no description is refused with the minimum-length toast.
        assertEquals("病情描述不能小于10位", ShadowToast.getTextOfLatestToast());
        fast.binding.etDesc.setText("头痛一天了");
        AppRun.settle(1100);
        // Time passes before this tap. The five-character text is refused the same way, and no
        // screen is started.
        fast.binding.tvNext.performClick();
        assertEquals("病情描述不能小于10位", ShadowToast.getTextOfLatestToast());
        assertEquals(null, Shadows.shadowOf(fast).getNextStartedActivity());

        StringBuilder longText = new StringBuilder();
        // 21 copies of a 10-character sentence make 210 characters. The field keeps the first 200,
        // and its counter reads 200/200.
        for (int i = 0; i < 21; i++) {
            longText.append("持续咳嗽并伴有咽痛。");
        }
        fast.binding.etDesc.setText(longText.toString());
        assertEquals(200, fast.binding.etDesc.getText().length());
        assertEquals("200/200", fast.binding.tvText.getText().toString());
    }

    @Test
    public void webReportSelectionIsAttached() throws Exception {
        FastDiagActivity fast = open();
        fast.binding.etDesc.setText("头晕一周，偶有恶心，想咨询。");
        fast.binding.tvNext.performClick();
        FastArchivesActivity archives = (FastArchivesActivity) AppRun.next(fast);
        // the hospital filter: 示例县中医院 shows its web report list
        archives.binding.llFilterHosp.performClick();
        // The filter opens a popup whose list holds the hospitals, and row 1 is picked from it.
        RecyclerView hospitals = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recycler);
        Screens.row(hospitals, 1).performClick();
        assertEquals("示例县中医院", archives.binding.tvHosp.getText().toString());

        // the page reports a selection through its callback URL
        String params = URLEncoder.encode(AESUtilsWeb.encrypt("{\"primaryKey\":\"H003-FS-0007\"}"), "UTF-8");
        archives.mWebView.getWebViewClient().shouldOverrideUrlLoading(archives.mWebView,
                "https://report.example:9090/report/medicalReport/index.html?params=" + params + "&callback=select");
        assertEquals("已选数量   1份", archives.binding.tvSelectNum.getText().toString());
        archives.binding.tvNext.performClick();
        // Waits until the pay screen has been started before next reads it.
        AppRun.until(() -> Shadows.shadowOf(archives).peekNextStartedActivity() != null, 5000);
        FastDiagPayActivity pay = (FastDiagPayActivity) AppRun.next(archives);
        assertEquals(1, Constant.contentDB.size());
        assertEquals("H003-FS-0007", Constant.contentDB.get(0).getPrimaryKey());
        // The web report appears as one attached report on the pay screen.
        assertEquals(1, pay.binding.llFS.getChildCount());
    }

    @Test
    public void resumedOrderKeepsItsTierAndPaysAgain() {
        Activity host = Screens.host();
        // Resumes order 202403100900000003 with 8101 as the second argument. The screen then fills
        // from that saved order.
        FastDiagPayActivity.action(host, 202403100900000003L, 8101);
        FastDiagPayActivity pay = (FastDiagPayActivity) AppRun.next(host);
        // A disabled first tier image shows the order's tier has been loaded and fixed. The
        // description, the one report and ￥52 come from the saved order.
        AppRun.until(() -> !pay.binding.imgJGOne.isEnabled(), 5000);
        assertEquals("病情描述：胃部隐痛三天，饭后加重，想咨询用药。", pay.binding.tvDesc.getText().toString());
        assertEquals(1, pay.binding.llFS.getChildCount());
        assertEquals("￥52", pay.binding.tvTotal.getText().toString());

        pay.binding.tvPay.performClick();
        assertTrue(AppRun.until(() -> "diagQuick".equals(Constant.diagType), 8000));
        JSONObject order = server.store.find("orders", "orderNumber", 202403100900000003L);
        // Paying again keeps the order's 5200 price and leaves it unpaid.
        assertEquals(5200, order.getIntValue("price"));
        assertEquals("UNPAID", order.getString("payStatus"));
    }

    @Test
    public void priceTierAndPayMethodRules() {
        Activity host = Screens.host();
        // Zero for both arguments opens a new order rather than resuming one.
        FastDiagPayActivity.action(host, 0, 0);
        FastDiagPayActivity pay = (FastDiagPayActivity) AppRun.next(host);
        // With the price setting 30-50, the total starts at ￥30. Tapping the second tier switches
        // it to ￥50.
        AppRun.until(() -> pay.binding.tvPTwo.getText().toString().startsWith("50"), 5000);
        assertEquals("￥30", pay.binding.tvTotal.getText().toString());
        pay.binding.imgJGTwo.performClick();
        assertEquals("￥50", pay.binding.tvTotal.getText().toString());

        // Alipay is not offered yet: nothing is ordered
        int orders = server.store.all("orders").size();
        pay.binding.imgZfbCheck.performClick();
        pay.binding.tvPay.performClick();
        assertEquals("即将开放！", ShadowToast.getTextOfLatestToast());
        AppRun.settle(500);
        assertEquals(orders, server.store.all("orders").size());

        // a price setting without two tiers leaves no price to pay
        server.store.all("settings").get(0).getJSONObject("diagFastSet").put("price", "30");
        try {
            FastDiagPayActivity.action(host, 0, 0);
            FastDiagPayActivity single = (FastDiagPayActivity) AppRun.next(host);
            AppRun.settle(1500);
            single.binding.tvPay.performClick();
            assertEquals("请选择问诊价格", ShadowToast.getTextOfLatestToast());
        } finally {
            // Restored in finally, so later tests that read the same settings record see two tiers
            // again.
            server.store.all("settings").get(0).getJSONObject("diagFastSet").put("price", "30-50");
        }
    }
}
