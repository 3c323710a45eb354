/*
 * Exercises the add-family-member screen for the verified seed user 1001 against a test server
 * that is started before each test. Tests cover an adult added by typed name and ID, a child added
 * by uploading document pictures, the client checks and a server refusal, and the result pages.
 * open() logs in and opens the screen with actions my and rel. pick() answers the gallery intent
 * that a tap started, handing back a PictureSelector result for a freshly written PNG. On each
 * result page, the finish button sets Constant.myUpdate.
 */
package com.zenterix.zyd.master.ui.activity.verified;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenterix.zyd.master.AppRun;
import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.MainActivity;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.ui.activity.bindSuccess.VerifiedChildStatusActivity;
import com.zenterix.zyd.master.ui.activity.verified_success.VerifiedSuccessActivity;
import com.zenterix.zyd.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/** Add a family member, an adult by ID or a child by document photos, and the result pages. */
@RunWith(RobolectricTestRunner.class)
public class VerifiedChildActivityTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The screen as the family list opens it, for the verified seed user 13800000001. */
    private static Activity open() {
        // Logs in as user 1001, whose id every added member must carry.
        Activity main = AppRun.session("seed-token-13800000001", "1001");
        VerifiedChildActivity.action(main, "my", "rel");
        Activity child = AppRun.next(main);
        AppRun.settle(1000);
        return child;
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        AppRun.settle(1100);
    }

    private static void type(Activity a, int nameId, String name, int idId, String id) {
        ((EditText) a.findViewById(nameId)).setText(name);
        ((EditText) a.findViewById(idId)).setText(id);
    }

    /** Picks a picture in the gallery the tap opened, handed back the way PictureSelector does. */
    private static void pick(Activity a, String file) throws Exception {
        // Takes the intent that the previous tap queued, so pick must come right after that tap.
        Intent gallery = Shadows.shadowOf(a).getNextStartedActivity();
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), file);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        // The media gets a content URI built from the file name's hash, and the real file as its
        // Android Q path.
        media.setPath("content://media/external/images/media/" + file.hashCode());
        media.setAndroidQToPath(picture.getAbsolutePath());
        media.setMimeType("image/png");
        // putIntentResult packs the list in the form a PictureSelector selection comes back in.
        Shadows.shadowOf(a).receiveResult(gallery, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
    }

    @Test
    public void adultByIdThenSuccessPage() {
        Activity child = open();
        click(child, R.id.tvChange);
        type(child, R.id.etName, "刘伟", R.id.etID, "110101199302273118");
        child.findViewById(R.id.tvSubmit).performClick();
        assertTrue(AppRun.until(() -> Shadows.shadowOf(child).peekNextStartedActivity() != null, 5000));

        // The new member is stored under the logged-in user 1001.
        JSONObject member = server.store.find("families", "idCard", "110101199302273118");
        assertEquals(1001L, member.getLongValue("userId"));
        assertEquals("刘伟", member.getString("name"));
        Activity success = AppRun.next(child);
        assertTrue(success instanceof VerifiedSuccessActivity);
        // Sex and birth date follow from the ID: its 17th digit, 1, is odd, giving 男, and digits 7
        // to 14 give 1993-02-27. The masked ID keeps the first four and last four digits.
        assertTrue(AppRun.texts(success.getWindow().getDecorView()).containsAll(Arrays.asList(
                "姓名：刘伟", "性别：男", "出生日期：1993-02-27", "身份证号：1101**********3118")));
        // Reset first so the assertion shows that the finish tap set the flag.
        Constant.myUpdate = false;
        click(success, R.id.tvFinish);
        assertTrue(Constant.myUpdate);
        // Finishing the success page also finishes the add screen.
        assertTrue(child.isFinishing());
        assertTrue(success.isFinishing());
    }

    @Test
    public void childByDocumentPhotosThenStatusPage() throws Exception {
        Activity child = open();
        // tvImg switches the screen to the child form.
        click(child, R.id.tvImg);
        type(child, R.id.etChildName, "张小宝", R.id.etChildID, "110105201805120020");
        // Submitting without any document is refused, and the second slot is refused until the
        // first is filled.
        click(child, R.id.tvChildSubmit);
        assertEquals("请至少上传一张证件", ShadowToast.getTextOfLatestToast());
        click(child, R.id.imgChildTwo);
        assertEquals("请先上传第一张！", ShadowToast.getTextOfLatestToast());

        click(child, R.id.imgChildOne);
        pick(child, "birth.png");
        // Waits for the first upload's success toast before the second slot is tapped.
        assertTrue(AppRun.until(() -> "上传成功！".equals(ShadowToast.getTextOfLatestToast()), 8000));
        AppRun.settle(600);
        click(child, R.id.imgChildTwo);
        pick(child, "household.png");
        // Two stored objects mean both pictures were uploaded.
        assertTrue(AppRun.until(() -> server.objects.size() == 2, 8000));
        AppRun.settle(1100);
        child.findViewById(R.id.tvChildSubmit).performClick();
        assertTrue(AppRun.until(() -> Shadows.shadowOf(child).peekNextStartedActivity() != null, 5000));

        // Object keys are built from the child's name, ID and slot (one or two) under children/ in
        // the bucket. The member's images field joins both keys with a semicolon.
        assertTrue(server.objects.containsKey("/your-file-bucket/children/张小宝110105201805120020one.png"));
        assertTrue(server.objects.containsKey("/your-file-bucket/children/张小宝110105201805120020two.png"));
        JSONObject member = server.store.find("families", "idCard", "110105201805120020");
        assertEquals("children/张小宝110105201805120020one.png;children/张小宝110105201805120020two.png", member.getString("images"));
        // A child added by photos is left as inAuth.
        assertEquals("inAuth", member.getString("verifiedType"));
        Activity status = AppRun.next(child);
        assertTrue(status instanceof VerifiedChildStatusActivity);
        assertTrue(AppRun.texts(status.getWindow().getDecorView()).contains("身份证号：1101**********0020"));
        Constant.myUpdate = false;
        click(status, R.id.tvFinish);
        assertTrue(Constant.myUpdate);
        assertTrue(status.isFinishing());
        // Finishing the status page starts the main window.
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(status).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void childChecksBeforePickingAndAdultRefusedByServer() {
        Activity child = open();
        click(child, R.id.tvImg);
        // Each case fails a check before the gallery opens: no name, a name with !, no ID, and an
        // ID whose month digits read 13.
        String[][] cases = {
                {"", "110105201805120020", "请先填写就诊人姓名"},
                {"张小宝!", "110105201805120020", "就诊人姓名不能包含特殊字符"},
                {"张小宝", "", "身份证号不能为空"},
                {"张小宝", "110105201813120020", "请输入正确的身份证号码"},
        };
        for (String[] c : cases) {
            type(child, R.id.etChildName, c[0], R.id.etChildID, c[1]);
            click(child, R.id.imgChildOne);
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        // None of these taps started the gallery.
        assertEquals(null, Shadows.shadowOf(child).peekNextStartedActivity());

        // The user's own ID cannot be added as a family member: the server says so in the error popup.
        click(child, R.id.tvBG);
        click(child, R.id.tvChange);
        // The logged-in user's own name and ID.
        type(child, R.id.etName, "张晓明", R.id.etID, "110101198803122014");
        child.findViewById(R.id.tvSubmit).performClick();
        assertTrue(AppRun.until(() -> Popup.shown(R.id.tvContent) != null, 5000));
        assertEquals("不能添加本人为家人", ((TextView) Popup.shown(R.id.tvContent)).getText().toString());
        // The user still has two family members, unchanged by the refused request.
        assertEquals(2, server.store.where("families", "userId", 1001L).size());
    }
}
