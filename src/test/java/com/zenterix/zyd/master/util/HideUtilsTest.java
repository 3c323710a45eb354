/*
 * Checks the masking helpers on fixed samples, and that HideUtils and ToolUtil mask the same ID
 * number identically.
 */
package com.zenterix.zyd.master.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The masking of ID numbers, phones and names on the verification and family screens. */
public class HideUtilsTest {

    @Test
    public void masking() {
        assertEquals("1101**********3118", HideUtils.hideIdCardCenter("110101199302273118"));
        assertEquals("1101**********3118", ToolUtil.hideCardNo("110101199302273118"));
        assertEquals("138****0002", HideUtils.hidePhoneCenter4("13800000002"));
        // Names keep their first and last characters and put a star for each character between
        // them; a two-character name has its last character starred, and a single character stays
        // as it is.
        assertEquals("张*丰", HideUtils.getCenterStarString("张三丰"));
        assertEquals("欧**娜", HideUtils.getCenterStarString("欧阳娜娜"));
        assertEquals("张*", HideUtils.getCenterStarString("张三"));
        assertEquals("张", HideUtils.getCenterStarString("张"));
    }
}
