package com.zenterix.zyd.master.ui.fragment.diag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.zenterix.zyd.master.AppRun;
import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.MainActivity;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.bean.ScanBean;
import com.zenterix.zyd.master.ui.activity.diag.ADActivity;
import com.zenterix.zyd.master.ui.activity.diag.ADNoActionActivity;
import com.zenterix.zyd.master.ui.activity.diag.CreenDiagActivity;
import com.zenterix.zyd.master.ui.activity.diag.MainHeadActivity;
import com.zenterix.zyd.master.ui.activity.diag.MainMoreDocActivity;
import com.zenterix.zyd.master.ui.activity.fast_diag.FastDiagActivity;
import com.zenterix.zyd.master.ui.activity.followUp.ApplyInfoActivity;
import com.zenterix.zyd.master.ui.activity.followUp.OnLinFollowUpActivity;
import com.zenterix.zyd.master.ui.activity.followUp.SearchDocActivity;
import com.zenterix.zyd.master.ui.activity.login.LoginActivity;
import com.zenterix.zyd.master.ui.activity.my.InfoAuthorizationActivity;
import com.zenterix.zyd.master.ui.activity.record.RecordActivity;
import com.zenterix.zyd.master.ui.activity.report_answer.CheckReportActivity;
import com.zenterix.zyd.master.ui.activity.report_answer.ReportAnswerActivity;
import com.zenterix.zyd.master.ui.activity.specialist_diag.MainDocDetailsActivity;
import com.zenterix.zyd.master.ui.activity.specialist_diag.version_two.SelectDepartmentActivity;
import com.zenterix.zyd.master.ui.activity.verified.VerifiedActivity;
import com.zenterix.zyd.master.ui.activity.verified_success.CompletionActivity;
import com.zenterix.zyd.master.ui.im.ImActivity;
import com.zenterix.zyd.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.List;

/** The home tab's content, service tiles and their gates, the "+" menu and scan results. */
@RunWith(RobolectricTestRunner.class)
public class DiagFragmentTest {
    /**
     * Started fresh in setUp and stopped in tearDown, so each test begins from the seeded store no
     * matter what earlier tests changed.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
        // No update popup over the home tab.
        server.store.all("versions").remove(server.store.find("versions", "appVersion", "2.4.0"));
    }

    @After
    public void tearDown() {
        // Stopped after every test, including failed ones, so the next test can start its own
        // server.
        server.stop();
    }

    /**
     * Builds a logged-in main screen from a seed token made of "seed-token-" plus the phone, and
     * lets 300 ms of work run.
     */
    private static MainActivity session(String phone, String userId) {
        MainActivity main = (MainActivity) AppRun.session("seed-token-" + phone, userId);
        AppRun.settle(300);
        // Each getNextStartedActivity call removes one queued intent, so the loop drains them all;
        // later calls to tap() then see only what the tap itself started.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // screens the start pushes (verification, ID photos) are not what the tests look at
        }
        return main;
    }

    /** Taps the view and returns the screen it opened (as an intent), or null. */
    private static Intent tap(Activity main, View view) {
        // Settling for 100 ms lets the click handler and anything it posts run. Null comes back
        // when the tap started no screen, as with the "+" icon that only opens a popup.
        view.performClick();
        AppRun.settle(100);
        return shadowOf(main).getNextStartedActivity();
    }

    private static Intent tap(Activity main, int id) {
        return tap(main, main.findViewById(id));
    }

    private static String screen(Intent intent) {
        // Maps a null intent to null, so assertions compare against null instead of throwing.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void homeShowsServerContent() {
        MainActivity main = session("13800000003", "1003");
        View root = main.findViewById(R.id.nav_host_fragment);
        // Content loads asynchronously, so the test polls for up to 5000 ms until both the article
        // list and the message line are filled.
        assertTrue(AppRun.until(() -> AppRun.texts(root).contains("春季如何预防呼吸道感染")
                && ((TextView) main.findViewById(R.id.tvMsg)).getText().length() > 0, 5000));
        List<String> texts = AppRun.texts(root);
        // The seeded doctors are not all shown: two names must appear and a third must not, which
        // checks the server's filtering of the home list.
        assertTrue(texts.toString(), texts.contains("陈建国") && texts.contains("赵立新") && !texts.contains("吴浩"));
        assertTrue(texts.contains("春季如何预防呼吸道感染") && texts.contains("久坐人群如何保护腰椎") && !texts.contains("睡眠不足对心脏的影响"));
        assertTrue(texts.contains("作者：健康编辑部"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.imgBanner).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.indicator).getVisibility());
        String line = ((TextView) main.findViewById(R.id.tvMsg)).getText().toString();
        assertTrue(line, line.startsWith("您预约的陈建国医生视频问诊将于"));

        // The appointment line opens the chat room for order 8003 as a video-clinic room.
        Intent room = tap(main, R.id.tvMsg);
        assertEquals(ImActivity.class.getName(), screen(room));
        assertEquals("8003", room.getStringExtra("orderNumber"));
        assertEquals("diagRoom", room.getStringExtra("imType"));

        RecyclerView doctors = main.findViewById(R.id.recycler);
        Intent doctor = tap(main, doctors.getChildAt(0));
        assertEquals(MainDocDetailsActivity.class.getName(), screen(doctor));
        assertEquals(3001L, doctor.getLongExtra("id", 0));
        // Opening a doctor also stores that doctor in the static Constant.docInfo as a side
        // effect.
        assertEquals("陈建国", Constant.docInfo.getName());
        assertEquals(MainMoreDocActivity.class.getName(), screen(tap(main, R.id.tvLookMore)));

        RecyclerView heads = main.findViewById(R.id.recyclerHead);
        Intent head = tap(main, heads.getChildAt(0));
        assertEquals(ADNoActionActivity.class.getName(), screen(head));
        assertEquals("https://app.example:9090/embed/health_article/1", head.getStringExtra("url"));
        assertEquals(MainHeadActivity.class.getName(), screen(tap(main, R.id.tvHeadLookMore)));
    }

    @Test
    public void bannerAdOpensItsPage() {
        MainActivity main = session("13800000001", "1001");
        // Only the shown image counts, because the banner holds several pages and hidden ones are
        // skipped.
        ImageView ad = find(main.findViewById(R.id.imgBanner), ImageView.class);
        Intent page = tap(main, ad);
        assertEquals(ADActivity.class.getName(), screen(page));
        String title = page.getStringExtra("title");
        // Either seeded ad can be on screen, depending on the banner's current page.
        assertTrue(title, title.equals("名医视频问诊上线") || title.equals("报告解读限时优惠"));
        assertTrue(page.getStringExtra("url").startsWith("https://app.example:9090/embed/ad/"));
        // Builds the ad screen from the captured intent to check that the title extra reaches its
        // header.
        Activity shown = Robolectric.buildActivity(ADActivity.class, page).setup().get();
        assertEquals(title, ((TextView) shown.findViewById(R.id.tvTextCon)).getText().toString());
    }

    /** The first shown view of the type under the view. */
    private static <T extends View> T find(View view, Class<T> type) {
        // Depth-first pre-order search. The view itself is returned if it matches and is shown,
        // and null means no match in the subtree.
        if (type.isInstance(view) && view.isShown()) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The tiles that pass through the login, verification and ID-photo gates. The fast-diagnosis
     * tile is left out because, once logged in, it opens directly.
     */
    private static final int[] GATED = {R.id.imgSpecialistDiag, R.id.imgOnlineFreeDiag, R.id.imgPatientRecord, R.id.imgReportAnswer, R.id.imgSear};

    @Test
    public void tilesPassLoginThenVerificationThenIdPhotos() {
        // Built without a session, the screen has no login, so every tile leads to the login
        // screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.settle(500);
        for (int id : GATED) {
            assertEquals(LoginActivity.class.getName(), screen(tap(main, id)));
        }
        assertEquals(LoginActivity.class.getName(), screen(tap(main, R.id.imgFastDiag)));

        // This account is logged in but unverified, so each gated tile asks for full verification
        // with action "all".
        main = session("13800000002", "1002");
        for (int id : GATED) {
            Intent next = tap(main, id);
            assertEquals(VerifiedActivity.class.getName(), screen(next));
            assertEquals("all", next.getStringExtra("action"));
        }
        assertEquals(FastDiagActivity.class.getName(), screen(tap(main, R.id.imgFastDiag)));

        // This account has the ID photo step pending; the completion screen receives the name and
        // ID number from the profile.
        main = session("13800000003", "1003");
        for (int id : GATED) {
            Intent next = tap(main, id);
            assertEquals(CompletionActivity.class.getName(), screen(next));
            assertEquals("李娜", next.getStringExtra("name"));
            assertEquals("330106198810105426", next.getStringExtra("ID"));
        }
    }

    @Test
    public void tilesOpenTheirScreens() {
        MainActivity main = session("13800000001", "1001");
        assertEquals(FastDiagActivity.class.getName(), screen(tap(main, R.id.imgFastDiag)));
        assertEquals(SelectDepartmentActivity.class.getName(), screen(tap(main, R.id.imgSpecialistDiag)));
        // Some entries are tapped through their text view instead of the image, which checks that
        // both views route.
        assertEquals(OnLinFollowUpActivity.class.getName(), screen(tap(main, R.id.tvOnlineFreeDiag)));
        assertEquals(RecordActivity.class.getName(), screen(tap(main, R.id.imgPatientRecord)));
        assertEquals(ReportAnswerActivity.class.getName(), screen(tap(main, R.id.tvReportAnswer)));
        assertEquals(CreenDiagActivity.class.getName(), screen(tap(main, R.id.tvContent)));
        // Parallel to tiles: index i pairs a tile with its page title and URL path suffix, so
        // {"身高管理", "heightManage"} goes with R.id.imgSGManager.
        String[][] web = {{"人伤索赔", "damages"}, {"身高管理", "heightManage"}, {"检验解读", "inspectInterpret"}};
        int[] tiles = {R.id.tvRSClaim, R.id.imgSGManager, R.id.tvJCJD};
        for (int i = 0; i < tiles.length; i++) {
            Intent page = tap(main, tiles[i]);
            assertEquals(ADActivity.class.getName(), screen(page));
            assertEquals(web[i][0], page.getStringExtra("title"));
            assertEquals("https://app.example:9090/embed/" + web[i][1], page.getStringExtra("url"));
        }

        // With the saved "checkedJD" flag the report tile opens the report check screen.
        RuntimeEnvironment.getApplication().getSharedPreferences("userSave", Context.MODE_PRIVATE).edit().putString("checkedJD", "true").commit();
        // The screen is rebuilt after the commit so that it reads the stored flag.
        main = session("13800000001", "1001");
        assertEquals(CheckReportActivity.class.getName(), screen(tap(main, R.id.imgReportAnswer)));
    }

    private static View popupView(int id) {
        // Takes the newest popup the app showed, asserts that it is open, then looks up the id
        // inside its content view.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup.getContentView().findViewById(id);
    }

    private static Intent scanned(MainActivity main, String text) {
        // Imitates a finished scanner: RESULT_OK with an HmsScan under ScanUtil.RESULT, delivered
        // with request code 1. It returns the screen the result started, or null.
        Intent data = new Intent().putExtra(ScanUtil.RESULT, new HmsScan(text));
        shadowOf(main).callOnActivityResult(1, Activity.RESULT_OK, data);
        AppRun.settle(200);
        return shadowOf(main).getNextStartedActivity();
    }

    private static String base64(String json) {
        // NO_WRAP keeps a line break out of the encoded text.
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    @Test
    public void plusMenuFindsDoctorOrScans() {
        MainActivity main = session("13800000001", "1001");
        // The first tap only opens the popup, so no screen is started.
        assertNull(tap(main, R.id.imgSear));
        assertEquals(SearchDocActivity.class.getName(), screen(tap(main, popupView(R.id.ccAdd))));

        AppRun.settle(1000);
        tap(main, R.id.imgSear);
        tap(main, popupView(R.id.ccSao));
        // the camera is granted at the app's request, and the scan starts with no second tap
        ShadowActivity.PermissionsRequest ask = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, ask.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // A single ScanUtil log entry shows that the scan started once, triggered by the
        // permission result.
        assertEquals(1, ShadowLog.getLogsForTag("ScanUtil").size());
        // Type 1 with a doctor id string opens the apply screen, with the id converted to the long
        // 3001.
        Intent apply = scanned(main, base64("{\"qrCodeType\":1,\"doctorId\":\"3001\"}"));
        assertEquals(ApplyInfoActivity.class.getName(), screen(apply));
        assertEquals(3001L, apply.getLongExtra("userId", 0));
    }

    @Test
    public void scanResultsRouteByType() {
        MainActivity main = session("13800000001", "1001");
        String doctor = "{\"doctorId\":3001,\"name\":\"陈建国\",\"hospitalName\":\"示例市第一人民医院\",\"deptName\":\"心血管内科\"}";
        // A payload without qrCodeType but with doctor fields opens the authorization screen,
        // carrying a ScanBean under "content" in a bundle named "content".
        Intent authorize = scanned(main, base64(doctor));
        assertEquals(InfoAuthorizationActivity.class.getName(), screen(authorize));
        assertEquals("陈建国", ((ScanBean) authorize.getBundleExtra("content").getSerializable("content")).getName());

        // Type 2 starts no screen.
        assertNull(scanned(main, base64("{\"qrCodeType\":2,\"doctorId\":\"3001\"}")));

        // Text that is not Base64 fails with a toast instead of starting anything.
        assertNull(scanned(main, "这不是二维码内容"));
        assertEquals("二维码识别失败！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void scanOfTextThatIsNotJsonTellsItFailed() {
        MainActivity main = session("13800000001", "1001");
        // Valid Base64 that does not decode to JSON takes the same failure path.
        assertNull(scanned(main, base64("欢迎使用示例健康")));
        assertEquals("二维码识别失败！", ShadowToast.getTextOfLatestToast());
    }
}
