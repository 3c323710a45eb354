/*
 * Checks that the help link on a hospital's binding screen opens HelpActivity showing the help
 * image the server holds for that hospital. A 60x40 PNG is built with ImageIO and put into the
 * server's object map under that hospital's help path before any screen opens, so its size
 * identifies it once it is shown. Each test gets its own server from AppRun.startServer and stops
 * it afterwards.
 */
package com.zenterix.zyd.master.ui.activity.help;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.master.AppRun;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.ui.activity.report.HospListNewActivity;
import com.zenterix.zyd.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The hospital's help link (on the binding screen) shows its help image. */
    @Test
    public void showsHospitalHelpImage() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A blank image is enough, because only its width and height are compared later.
        ImageIO.write(new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB), "png", png);
        server.objects.put("/zyd-public/hospital/H001-help.png", png.toByteArray());
        // Restores seed user 1003's session and returns the main window the hospital list is
        // opened from.
        Activity main = AppRun.session("seed-token-13800000003", "1003");
        HospListNewActivity.action(main, "");
        Activity list = AppRun.next(main);
        RecyclerView hospitals = list.findViewById(R.id.recyclerArchives);
        AppRun.until(() -> hospitals.getAdapter() != null && hospitals.getAdapter().getItemCount() > 3, 5000);
        // The settle lets rows be laid out; findViewHolderForAdapterPosition returns null for a
        // position without a laid-out view.
        AppRun.settle(1000);
        hospitals.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity apply = AppRun.next(list);
        apply.findViewById(R.id.tvSM).performClick();

        HelpActivity help = (HelpActivity) AppRun.next(apply);
        assertEquals("帮助说明", help.binding.tvTextCon.getText().toString());
        AppRun.until(() -> ((BitmapDrawable) help.binding.img.getDrawable()).getBitmap().getWidth() == 60, 5000);  // the placeholder first
        Bitmap image = ((BitmapDrawable) help.binding.img.getDrawable()).getBitmap();
        // Comparing one joined string makes a failure show both the width and the height.
        assertEquals("60x40", image.getWidth() + "x" + image.getHeight());
    }
}
