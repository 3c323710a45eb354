/*
 * Opens the interpretation result for one record and waits for its fields to fill in. It then
 * checks the doctor's name, the status and the conclusion text, taps through to the report screen,
 * and checks the patient name that screen receives.
 */
package com.zenterix.zyd.master.ui.activity.report_answer;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.zenterix.zyd.master.AppRun;
import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.Screens;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Reading an interpretation's result, and going on to its report. */
@RunWith(RobolectricTestRunner.class)
public class AnswerDetailsActivityTest {

    @Before
    public void setUp() throws Exception {
        Screens.server();
    }

    @AfterClass
    public static void tearDown() {
        Screens.stop();
    }

    @Test
    public void resultShowsAndLeadsToTheReport() {
        Activity host = Screens.host();
        // Constant.myReportBean is static and lives from one test to the next, so it is cleared
        // before the screen opens and no earlier report can be picked up.
        Constant.myReportBean = null;
        AnswerDetailsActivity.action(host, "8005", "REPORT_ANSWER");
        AnswerDetailsActivity answer = (AnswerDetailsActivity) AppRun.next(host);
        // The fields fill in only after the server answers, so the test waits until the name is
        // non-empty before it reads any of them.
        AppRun.until(() -> answer.binding.tvName.getText().length() > 0, 5000);
        assertEquals("周明远", answer.binding.tvName.getText().toString());
        assertEquals("已完成", answer.binding.tvCheck.getText().toString());
        assertEquals("胸片未见明显异常，无需特殊处理，一年后体检复查即可。", answer.binding.tvBSContent.getText().toString());

        // The report screen gets the patient's name as an extra, and that name differs from the
        // doctor's name shown above.
        answer.binding.ccDetails.performClick();
        FSActivity report = (FSActivity) AppRun.next(answer);
        assertEquals("王芳", report.getIntent().getStringExtra("suffererName"));
    }
}
