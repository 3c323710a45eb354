/*
 * Drives the doctor-selection screen in Robolectric against a test server, adding doctor records
 * cloned from seed doctor 3001 before each test opens the screen. The first test opens the screen
 * from the department list and counts rows as each scroll to the footer brings in the next page.
 * The second test opens the screen directly with a deptName extra, taps each doctor's
 * picture-consult button, and checks the price handed on or the refusal. Both tests share the host
 * and server that Screens provides, and the class stops them only once, after its last test.
 */
package com.zenterix.zyd.master.ui.activity.specialist_diag.version_two;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenterix.zyd.master.AppRun;
import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.Screens;
import com.zenterix.zyd.standin.StandInServer;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The doctor list of a department loads page after page of 10 until the server's total. */
@RunWith(RobolectricTestRunner.class)
public class SelectDoctorActivityTest {

    /**
     * Runs once after every test in the class, so both tests use the same Screens host and server.
     */
    @AfterClass
    public static void tearDown() {
        Screens.stop();
    }

    /** Scrolls to the list's footer as a user would and waits for the rows to reach this count. */
    private static boolean scrollTo(RecyclerView list, int count) {
        // The last row bound is the footer, as a user's scroll would reach it. The item count
        // therefore includes that footer row.
        Screens.row(list, list.getAdapter().getItemCount() - 1);
        // Returns false if the count is not reached within 5000 ms, so the caller's assertTrue
        // fails instead of the test hanging.
        return AppRun.until(() -> list.getAdapter().getItemCount() == count, 5000);
    }

    @Test
    public void departmentListPagesToItsTotalAndStops() throws Exception {
        StandInServer server = Screens.server();
        // 24 more verified doctors in 心血管内科 (25 with 陈建国) and one not verified there
        JSONObject seed = server.store.find("doctors", "id", 3001);
        // Each clone keeps every field of doctor 3001 except its id. For i from 0 to 23 the clone
        // gets okAuth; the last clone, 医生24, gets inAuth and should never be listed.
        for (int i = 0; i < 25; i++) {
            JSONObject d = (JSONObject) seed.clone();
            d.remove("id");
            d.put("name", "医生" + i);
            d.put("verifiedStatus", i < 24 ? "okAuth" : "inAuth");
            server.store.add("doctors", d);
        }
        Activity host = Screens.host();
        host.startActivity(new Intent(host, SelectDepartmentActivity.class));
        SelectDepartmentActivity departments = (SelectDepartmentActivity) AppRun.next(host);
        // Waits for both right-hand department rows before tapping the first. The hospital text
        // checked below shows that this row leads to the seeded department.
        AppRun.until(() -> departments.binding.recyclerRight.getAdapter().getItemCount() == 2, 5000);
        Screens.row(departments.binding.recyclerRight, 0).findViewById(R.id.rlRecyclerRight).performClick();

        SelectDoctorActivity doctors = (SelectDoctorActivity) AppRun.next(departments);
        RecyclerView list = doctors.binding.recyclerSelectDoc;
        // each page adds its rows before the footer: 10, 20, then the last 5
        assertTrue(AppRun.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 11, 5000));
        // The 25 verified doctors arrive in pages of 10, 10 and 5, so the count goes 21 then 26.
        // The third scroll at 26 checks that reaching the total fetches no further page.
        assertTrue(scrollTo(list, 21));
        assertTrue(scrollTo(list, 26));
        assertTrue(scrollTo(list, 26));
        // Gives any late request time to land before the final count is read.
        AppRun.settle(500);
        assertEquals(26, list.getAdapter().getItemCount());
        // Row 25 is the footer, after 25 doctor rows.
        View footer = Screens.row(list, 25);
        assertEquals(View.VISIBLE, footer.findViewById(R.id.foot_view_layout1).getVisibility());
        // the department and auth filters keep out the other departments' and the unverified doctor
        for (int i = 0; i < 25; i++) {
            assertTrue(AppRun.texts(Screens.row(list, i)).contains("示例市第一人民医院 (心血管内科)"));
        }
        // With the seed doctor first, row 24 holds the last verified clone, 医生23.
        assertTrue(AppRun.texts(Screens.row(list, 24)).contains("医生23"));
    }

    /** A picture consultation goes on with the tapped doctor's own price; a doctor without a picture price opens nothing. */
    @Test
    public void pictureConsultTakesThisDoctorsPrice() throws Exception {
        StandInServer server = Screens.server();
        // Both clones move to 全科. 图文医生 keeps the seed's cost settings, while 视频医生 has them
        // replaced by a single VIDEO entry, which leaves it without a picture price.
        for (String name : new String[]{"图文医生", "视频医生"}) {
            JSONObject d = (JSONObject) server.store.find("doctors", "id", 3001).clone();
            d.remove("id");
            d.put("name", name);
            d.put("deptName", "全科");
            if (name.equals("视频医生")) {
                d.put("diagCostSetEntity", JSONArray.parseArray("[{\"id\": 3199, \"diagType\": \"VIDEO\", \"price\": \"80\", \"minute\": 15, \"diagSwitch\": \"YES\"}]"));
            }
            server.store.add("doctors", d);
        }
        Activity host = Screens.host();
        host.startActivity(new Intent(host, SelectDoctorActivity.class).putExtra("deptName", "全科"));
        SelectDoctorActivity doctors = (SelectDoctorActivity) AppRun.next(host);
        RecyclerView list = doctors.binding.recyclerSelectDoc;
        // Three rows means only the two clones and the footer are listed for 全科.
        assertTrue(AppRun.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3, 5000));
        // The test does not rely on row order: it finds the picture-priced doctor by its text, and
        // the other doctor's row is 1 - both.
        int both = AppRun.texts(Screens.row(list, 0)).contains("图文医生") ? 0 : 1;

        Screens.row(list, both).findViewById(R.id.llImg).performClick();
        assertTrue(AppRun.next(doctors) instanceof DescriptionActivity);
        // 60 is the picture price that the clone kept from doctor 3001's cost settings.
        assertEquals("60", Constant.specialPrice);

        Screens.row(list, 1 - both).findViewById(R.id.llImg).performClick();
        // No screen opens for the video-only doctor; a toast reports the missing data instead.
        assertEquals(null, AppRun.next(doctors));
        assertEquals("服务器无数据，请稍候再试", ShadowToast.getTextOfLatestToast());
    }
}
