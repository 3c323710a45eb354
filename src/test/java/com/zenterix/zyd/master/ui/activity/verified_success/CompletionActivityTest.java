/*
 * Drives CompletionActivity through its two entry paths against the StandInServer that setUp
 * starts and tearDown stops for each test. In capture mode, a session for a verified user with no
 * card photos lands on the activity at once. The test dismisses the legal tip and checks that the
 * back photo is refused before the front. It then feeds a blank PNG back as the camera result and
 * submits, expecting the front to be refused and nothing stored. In view mode, the account screen
 * opens the activity, the stored photos download to local files, and editing stays disabled.
 */
package com.zenterix.zyd.master.ui.activity.verified_success;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.zenterix.zyd.master.AppRun;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.ui.activity.my.AccountMActivity;
import com.zenterix.zyd.master.ui.activity.verified.Popup;
import com.zenrotia.libcommon.utils.FileUtil;
import com.zenterix.zyd.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;

/** The ID-card photos of a verified account, captured (gate) or viewed (account screen). */
@RunWith(RobolectricTestRunner.class)
public class CompletionActivityTest {
    /**
     * Created fresh for each test, which seeds or inspects its objects map and store directly.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The 1100 ms settle after each click lets posted work run before the next assertion, and it
     * also spaces consecutive clicks apart.
     */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        AppRun.settle(1100);
    }

    /**
     * Encodes a blank w-by-h ARGB bitmap as a lossless PNG. The size is written into the PNG
     * header, so 40x25 and 41x26 give different byte arrays and the front and back photos can be
     * told apart.
     */
    private static byte[] png(int w, int h) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    @Test
    public void captureModeFromGateReachesRefusingOcr() throws Exception {
        // 李娜 is verified without ID photos: the main window sends her here at once.
        Activity main = AppRun.session("seed-token-13800000003", "1003");
        Activity completion = AppRun.next(main);
        assertTrue(String.valueOf(completion), completion instanceof CompletionActivity);
        assertTrue(AppRun.texts(completion.getWindow().getDecorView()).containsAll(Arrays.asList(
                "姓名：李娜", "性别：女", "出生日期：1988-10-10", "身份证号：3301**********5426")));
        // Calling onWindowFocusChanged directly is what shows the tip here; Popup.shown then
        // returns its OK button, or null when no tip is up.
        completion.onWindowFocusChanged(true);
        View ok = Popup.shown(R.id.tvOK);
        assertTrue(ok != null);
        ok.performClick();
        AppRun.settle(300);

        // Tapping the back image first must only raise a toast, because the front photo has to be
        // supplied before the reverse.
        click(completion, R.id.imgCardReverse);
        assertEquals("请先上传身份证正面！", ShadowToast.getTextOfLatestToast());
        click(completion, R.id.imgCardFront);
        // The front tap starts the camera activity. Its outputFilePath extra names the file that
        // the test fills with PNG bytes, as a capture would.
        Intent camera = Shadows.shadowOf(completion).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        try (FileOutputStream out = new FileOutputStream(camera.getStringExtra("outputFilePath"))) {
            out.write(png(40, 25));
        }
        // RESULT_OK with contentType IDCardFront is how a front capture comes back, so the
        // activity reads the file just written.
        Shadows.shadowOf(completion).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("contentType", "IDCardFront"));
        AppRun.settle(1100);
        // Submitting the blank image ends in a refusal toast. server.objects stays empty, so
        // nothing was uploaded, and the stored user's cardType is still NO.
        click(completion, R.id.tvSubmit);
        assertEquals("请上传正确的身份证正面", ShadowToast.getTextOfLatestToast());
        assertTrue(server.objects.isEmpty());
        assertEquals("NO", server.store.userByPhone("13800000003").getString("cardType"));
    }

    @Test
    public void viewModeShowsStoredPhotos() throws Exception {
        // Seeds both photos under the object paths built from the card number of the session-1001
        // user, so the view-mode download finds them.
        byte[] front = png(40, 25);
        byte[] back = png(41, 26);
        server.objects.put("/your-file-bucket/patient/idCard/110101198803122014idCardFront.png", front);
        server.objects.put("/your-file-bucket/patient/idCard/110101198803122014idCardReverse.png", back);
        Activity main = AppRun.session("seed-token-13800000001", "1001");
        main.startActivity(new Intent(main, AccountMActivity.class));
        Activity account = AppRun.next(main);
        click(account, R.id.tvRealName);
        Activity completion = AppRun.next(account);
        assertTrue(String.valueOf(completion), completion instanceof CompletionActivity);

        // FileUtil.getSaveFile gives the local files the downloads land in. until polls for up to
        // 8000 ms for both lengths to match, and only then are the bytes compared.
        File frontFile = FileUtil.getSaveFile("idCardFront");
        File backFile = FileUtil.getSaveFile("idCardBack");
        assertTrue(AppRun.until(() -> frontFile.length() == front.length && backFile.length() == back.length, 8000));
        assertArrayEquals(front, Files.readAllBytes(frontFile.toPath()));
        assertArrayEquals(back, Files.readAllBytes(backFile.toPath()));
        // In view mode submit is hidden and the front image is disabled, so the stored photos
        // can't be replaced from here.
        assertEquals(View.GONE, completion.findViewById(R.id.tvSubmit).getVisibility());
        assertFalse(completion.findViewById(R.id.imgCardFront).isEnabled());
        // Viewing shows no legal tip.
        completion.onWindowFocusChanged(true);
        assertNull(Popup.shown(R.id.tvOK));
    }
}
