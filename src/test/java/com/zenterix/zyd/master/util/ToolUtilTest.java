/*
 * Checks ToolUtil's ID validation on length, check character and birth date, and its two name
 * checks: inputJudge flags symbols, while verifyName accepts the allowed forms of a name.
 */
package com.zenterix.zyd.master.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/** The ID and name checks of the verification screens. */
public class ToolUtilTest {

    /** 17 digits with the birth date given, completed with their GB 11643 check character. */
    private static String id(String birthday) {
        String body = "110101" + birthday + "123";
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (body.charAt(i) - '0') * weights[i];
        }
        // The remainder of the weighted sum picks the check character, so remainder 0 gives '1', 2
        // gives 'X' and 10 gives '2'.
        return body + "10X98765432".charAt(sum % 11);
    }

    @Test
    public void idNumberValidation() {
        assertTrue(ToolUtil.personIdValidation("110101199302273118"));
        assertTrue(ToolUtil.personIdValidation("110101196211203145"));
        assertTrue(ToolUtil.personIdValidation("11010119851111002x"));
        assertTrue(ToolUtil.personIdValidation("11010119851111002X"));
        assertFalse(ToolUtil.personIdValidation("110101199302273119"));
        assertFalse(ToolUtil.personIdValidation("110101930227311"));
        assertFalse(ToolUtil.personIdValidation("1101011993022731180"));
        assertFalse(ToolUtil.personIdValidation("11010119930227311A"));
        // id() supplies a correct check character, so these numbers are refused for the date
        // alone: 30 February, month 13 and tomorrow, while today passes.
        assertFalse(ToolUtil.personIdValidation(id("19900230")));
        assertFalse(ToolUtil.personIdValidation(id("19901301")));
        assertFalse(ToolUtil.personIdValidation(id(LocalDate.now().plusDays(1).format(DateTimeFormatter.BASIC_ISO_DATE))));
        assertTrue(ToolUtil.personIdValidation(id(LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE))));
    }

    @Test
    public void nameCheck() {
        for (String good : new String[]{"刘伟", "阿依·买买提", "Tom Lee"}) {
            // inputJudge is true when a name holds a symbol, so accepted names must give false,
            // including the middle dot and a single space between Latin words.
            assertFalse(good, ToolUtil.inputJudge(good));
            assertTrue(good, ToolUtil.verifyName(good));
        }
        for (String symbol : new String[]{"刘@伟", "刘伟!", "张😀", "刘-伟"}) {
            assertTrue(symbol, ToolUtil.inputJudge(symbol));
        }
        // verifyName refuses digits, a space among Chinese characters, Chinese mixed with Latin, a
        // leading dot, a double space and a lone space.
        for (String bad : new String[]{"Liu1", "刘 伟", "刘伟Tom", "·刘伟", "Tom  Lee", " "}) {
            assertFalse(bad, ToolUtil.verifyName(bad));
        }
    }
}
