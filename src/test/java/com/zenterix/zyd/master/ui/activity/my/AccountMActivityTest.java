/*
 * Covers AccountMActivity for restored seed users: what it shows, picking and uploading an avatar,
 * logging out, and where taps lead for accounts that are unverified or awaiting completion. open
 * restores a session with AppRun.session, using a token built from the phone, and starts the page
 * over the returned main window; tap, text and started are small wrappers. Results are checked in
 * the server's user store and object map, in Constant, in SharedPreferences "userSave" and in the
 * EMClient current user.
 */
package com.zenterix.zyd.master.ui.activity.my;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenterix.zyd.master.AppRun;
import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.ui.activity.login.LoginActivity;
import com.zenterix.zyd.master.ui.activity.verified.VerifiedActivity;
import com.zenterix.zyd.master.ui.activity.verified_success.CompletionActivity;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;
import com.zenterix.zyd.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

/** The account page and the avatar change; log out from it. */
@RunWith(RobolectricTestRunner.class)
public class AccountMActivityTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The main window of a restored seed user, with the account page opened over it as MyFragment does. */
    private Activity open(String phone, String userId) {
        Activity main = AppRun.session("seed-token-" + phone, userId);
        main.startActivity(new Intent(main, AccountMActivity.class));
        return AppRun.next(main);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void tap(Activity a, int id) {
        AntiShake.check(new Object());
        a.findViewById(id).performClick();
        AppRun.settle(100);
    }

    private static Intent started(Activity a) {
        return Shadows.shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void showsAccountAndUploadsPickedAvatar() throws Exception {
        // With the icon cleared the page starts without an uploaded picture, and before records
        // the drawable it shows instead.
        server.store.userByPhone("13800000001").put("iconUrl", "");
        Activity account = open("13800000001", "1001");
        assertEquals("张晓明", text(account, R.id.tvName));
        assertEquals("已认证", text(account, R.id.tvVerified));
        // The masked phone keeps the first three and the last four digits.
        assertEquals("138****0001", text(account, R.id.tvPh));
        ImageView head = account.findViewById(R.id.imgHead);
        Drawable before = head.getDrawable();

        tap(account, R.id.imgTop);
        // The head tap starts the picture library's chooser for a result with CHOOSE_REQUEST,
        // which the later result is matched against.
        ShadowActivity.IntentForResult picker = Shadows.shadowOf(account).getNextStartedActivityForResult();
        assertEquals(PictureConfig.CHOOSE_REQUEST, picker.requestCode);
        assertTrue(picker.intent.getComponent().getClassName().startsWith("com.luck.picture.lib."));

        File picked = new File(account.getCacheDir(), "head.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // A 12x9 PNG makes the picture recognisable by its size when it is loaded back.
            Bitmap.createBitmap(12, 9, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picked.getAbsolutePath());
        media.setMimeType("image/png");
        // Delivers the chosen media list to onActivityResult in the form PictureSelector builds
        // for a result.
        Shadows.shadowOf(account).receiveResult(picker.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // The object key is built from user id 1001 and the picked file's png type.
        String key = "patient/androidHeadImage/1001.png";
        // The longer wait covers the upload and the profile update that follows it.
        AppRun.until(() -> key.equals(Constant.UserInfo.getIconUrl()), 10000);

        assertEquals(key, Constant.UserInfo.getIconUrl());
        assertEquals(key, server.store.userByPhone("13800000001").getString("iconUrl"));
        // The bytes uploaded must equal the picked file exactly, stored under the bucket path plus
        // the key.
        assertArrayEquals(Files.readAllBytes(picked.toPath()), server.objects.get("/your-icon-bucket/" + key));
        assertTrue(prefs(account).getBoolean("isHeadUpdate", false));
        // The head must switch to a new bitmap, not stay on the drawable it had before.
        AppRun.until(() -> head.getDrawable() instanceof BitmapDrawable && head.getDrawable() != before, 3000);
        assertTrue(head.getDrawable() instanceof BitmapDrawable && head.getDrawable() != before);

        // Reopened, the page shows the uploaded picture, fetched from the object store.
        ImageView shown = Robolectric.buildActivity(AccountMActivity.class).setup().get().findViewById(R.id.imgHead);
        assertTrue(AppRun.until(() -> shown.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth() == 12, 5000));
        // A second page instance must fetch the uploaded picture again, and its 12x9 size shows it
        // is the picked one.
        assertEquals(9, ((BitmapDrawable) shown.getDrawable()).getBitmap().getHeight());
    }

    private static SharedPreferences prefs(Context c) {
        return c.getSharedPreferences("userSave", Context.MODE_PRIVATE);
    }

    @Test
    public void logOutClearsSessionAndOpensLogin() {
        Activity account = open("13800000001", "1001");
        // Waiting for the chat login first means the null current user checked at the end was
        // cleared by logging out.
        AppRun.until(() -> "patient-13800000001".equals(EMClient.getInstance().getCurrentUser()), 5000);
        assertEquals("patient-13800000001", EMClient.getInstance().getCurrentUser());

        tap(account, R.id.tvExit);
        AppRun.until(() -> Shadows.shadowOf(account).peekNextStartedActivity() != null, 5000);

        assertEquals(LoginActivity.class.getName(), started(account).getComponent().getClassName());
        assertTrue(account.isFinishing());
        SharedPreferences sp = prefs(RuntimeEnvironment.getApplication());
        // A null default makes this distinguish keys rewritten as empty strings from keys removed
        // outright.
        assertEquals("", sp.getString("userToken", null));
        assertEquals("", sp.getString("userId", null));
        assertEquals("", sp.getString("phone", null));
        assertEquals("", Constant.userToken);
        assertNull(Constant.UserInfo);
        assertNull(EMClient.getInstance().getCurrentUser());
    }

    @Test
    public void unverifiedOrIncompleteAccountsAreSentToVerifyFirst() {
        Activity account = open("13800000002", "1002");
        // For user 1002 the masked phone is shown where the name would be.
        assertEquals("138****0002", text(account, R.id.tvName));
        assertEquals("未认证", text(account, R.id.tvVerified));
        assertEquals("138****0002", text(account, R.id.tvPh));
        for (int id : new int[]{R.id.imgTop, R.id.tvPhone, R.id.imgHead}) {
            tap(account, id);
            // started consumes the intent, so each pass of the loop sees only the activity its own
            // tap started.
            Intent next = started(account);
            assertEquals(VerifiedActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("all", next.getStringExtra("action"));
        }
        tap(account, R.id.tvRealName);
        // The real-name row asks for verification with action "center", while the other three
        // targets use "all".
        assertEquals("center", started(account).getStringExtra("action"));

        // User 1003 is shown as 待补全, and each of these taps sends it to CompletionActivity.
        account = open("13800000003", "1003");
        assertEquals("李娜", text(account, R.id.tvName));
        assertEquals("待补全", text(account, R.id.tvVerified));
        for (int id : new int[]{R.id.imgTop, R.id.tvPhone, R.id.tvRealName}) {
            tap(account, id);
            assertEquals(CompletionActivity.class.getName(), started(account).getComponent().getClassName());
        }
    }
}
