/*
 * Exercises the real-name verification screen against a test server that is started before and
 * stopped after each test. main() logs in the unverified seed user and checks the redirect that
 * the main window queues. open() drains pending start intents and opens the screen with a chosen
 * entry action. The tests cover the typed name-and-ID path, its client checks and a server
 * refusal, the ID-photo path through the OCR camera with a refused licence, and which entry
 * actions show the skip button.
 */
package com.zenterix.zyd.master.ui.activity.verified;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.zenterix.zyd.master.AppRun;
import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.MainActivity;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.ui.activity.report.HospListNewActivity;
import com.zenterix.zyd.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Real-name verification, typed name + ID or ID photos through OCR. */
@RunWith(RobolectricTestRunner.class)
public class VerifiedActivityTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // A fresh server for each test, so one test's change to the user's verifiedStatus does not
        // carry into the next.
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The unverified seed user 13800000002 in the main window. */
    private static Activity main() {
        // Logs in with the seed token of user 1002; the returned activity is the main window.
        Activity main = AppRun.session("seed-token-13800000002", "1002");
        // The diagnosis tab sends an unverified user to verification at once, with "fast".
        Intent fast = Shadows.shadowOf(main).peekNextStartedActivity();
        // peek leaves the intent queued, so a caller's AppRun.next(main()) can still open that
        // verification screen.
        assertEquals(VerifiedActivity.class.getName(), fast.getComponent().getClassName());
        assertEquals("fast", fast.getStringExtra("action"));
        return main;
    }

    /** The screen as a gate opens it. */
    private static Activity open(Activity main, String action) {
        // Consumes every queued start intent, the fast redirect included, so AppRun.next below
        // returns the screen opened here.
        while (Shadows.shadowOf(main).getNextStartedActivity() != null) {
            // only the screen opened here is wanted
        }
        VerifiedActivity.action(main, action);
        Activity verified = AppRun.next(main);
        // The screen counts as ready once its recycler has an adapter.
        AppRun.until(() -> ((RecyclerView) verified.findViewById(R.id.recycler)).getAdapter() != null, 3000);
        return verified;
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Lets work posted by the tap run before the caller checks toasts or state.
        AppRun.settle(1100);
    }

    private static void type(Activity a, String name, String id) {
        ((EditText) a.findViewById(R.id.etName)).setText(name);
        ((EditText) a.findViewById(R.id.etID)).setText(id);
    }

    @Test
    public void typedNameAndIdVerifiesThenBindsHospital() {
        // Opens the fast redirect that main() left queued, so this screen has the action fast.
        Activity verified = AppRun.next(main());
        AppRun.settle(1000);
        // Switches the screen to the typed name-and-ID form before it is filled in.
        click(verified, R.id.tvChange);
        type(verified, "刘伟", "110101199302273118");
        verified.findViewById(R.id.tvSubmit).performClick();
        assertTrue(AppRun.until(() -> Shadows.shadowOf(verified).peekNextStartedActivity() != null, 5000));

        // Success moves on to hospital binding, passes fast along, and finishes this screen.
        Intent next = Shadows.shadowOf(verified).getNextStartedActivity();
        assertEquals(HospListNewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("fast", next.getStringExtra("action"));
        assertTrue(verified.isFinishing());
        JSONObject user = server.store.userByPhone("13800000002");
        assertEquals("okAuth", user.getString("verifiedStatus"));
        assertEquals("刘伟", user.getString("name"));
        assertEquals("110101199302273118", user.getString("idCard"));
        assertEquals("okAuth", Constant.verified);
        // The birth date 19930227 is digits 7 to 14 of the ID 110101199302273118.
        assertEquals("19930227", Constant.bor);
        assertEquals("刘伟", Constant.UserInfo.getName());
        // Verification replaces the session token and also saves it under userToken in the
        // userSave preferences.
        assertNotEquals("seed-token-13800000002", Constant.userToken);
        assertEquals(Constant.userToken, RuntimeEnvironment.getApplication()
                .getSharedPreferences("userSave", Context.MODE_PRIVATE).getString("userToken", ""));
    }

    @Test
    public void typedEntryChecksThenServerRefusal() {
        Activity verified = open(main(), "my");
        click(verified, R.id.tvChange);
        // Each case fails a client check before any request is sent: an empty name, a name with @,
        // a name of Latin letters and a digit, an empty ID, and an ID that differs from the valid
        // one only in its last digit, the check digit.
        String[][] cases = {
                {"", "110101199302273118", "姓名不能为空"},
                {"刘@伟", "110101199302273118", "姓名不能包含特殊字符"},
                {"Liu1", "110101199302273118", "姓名不能包含特殊字符"},
                {"刘伟", "", "身份证号不能为空"},
                {"刘伟", "110101199302273119", "请输入正确的身份证号码"},
        };
        for (String[] c : cases) {
            type(verified, c[0], c[1]);
            click(verified, R.id.tvSubmit);
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        // An ID already verified by another account: the server refuses and the error popup says why.
        type(verified, "张晓明", "110101198803122014");
        verified.findViewById(R.id.tvSubmit).performClick();
        assertTrue(AppRun.until(() -> Popup.shown(R.id.tvContent) != null, 5000));
        assertEquals("该身份证号已被其他账号认证", ((TextView) Popup.shown(R.id.tvContent)).getText().toString());
        // The user stays noAuth, and no further screen is started.
        assertEquals("noAuth", server.store.userByPhone("13800000002").getString("verifiedStatus"));
        assertEquals(null, Shadows.shadowOf(verified).peekNextStartedActivity());
    }

    @Test
    public void photoPathReachesOcrWhoseLicenceRefuses() throws Exception {
        Activity verified = open(main(), "all");
        // The main window already told of the refused OCR licence.
        assertTrue(AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("自定义文件路径licence方式获取token失败"));

        click(verified, R.id.imgCardReverse);
        // The back side is refused until a front photo has been taken.
        assertEquals("请先上传身份证正面！", ShadowToast.getTextOfLatestToast());
        click(verified, R.id.imgCardFront);
        // The front tap starts the OCR camera, asks for IDCardFront, and names the file the
        // picture must be written to.
        Intent camera = Shadows.shadowOf(verified).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        assertEquals("IDCardFront", camera.getStringExtra("contentType"));
        // The camera (a device) writes the picture where asked and hands back the side it took.
        try (FileOutputStream out = new FileOutputStream(new File(camera.getStringExtra("outputFilePath")))) {
            // Any small valid PNG serves as the camera's picture.
            Bitmap.createBitmap(40, 25, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers the camera intent as the camera would, with RESULT_OK and the side it took.
        Shadows.shadowOf(verified).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("contentType", "IDCardFront"));
        AppRun.settle(1100);

        // Recognition is refused, so the front is not accepted and no upload happened.
        assertEquals(View.GONE, verified.findViewById(R.id.imgNoCardFront).getVisibility());
        // Nothing was stored in the server's objects.
        assertTrue(server.objects.isEmpty());
        click(verified, R.id.tvSubmit);
        assertEquals("请上传正确的身份证正面", ShadowToast.getTextOfLatestToast());
        assertEquals("noAuth", server.store.userByPhone("13800000002").getString("verifiedStatus"));
    }

    @Test
    public void skipButtonPerEntry() {
        Activity main = main();
        // Every entry action except fast hides tvJump. The action is passed as the assertion
        // message, so a failure names it.
        for (String action : new String[]{"all", "center", "my", "spec"}) {
            Activity verified = open(main, action);
            assertEquals(action, View.GONE, verified.findViewById(R.id.tvJump).getVisibility());
        }
        Activity verified = open(main, "fast");
        assertEquals(View.VISIBLE, verified.findViewById(R.id.tvJump).getVisibility());
        // Skipping returns to the main window and finishes the verification screen.
        click(verified, R.id.tvJump);
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(verified).getNextStartedActivity().getComponent().getClassName());
        assertTrue(verified.isFinishing());
    }
}
