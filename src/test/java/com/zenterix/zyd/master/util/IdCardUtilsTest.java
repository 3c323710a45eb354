/*
 * Checks the birthday, sex and age that IdCardUtils reads from ID numbers; the age cases are built
 * from today's date, so they hold on any day the test runs.
 */
package com.zenterix.zyd.master.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/** Birthday, sex and age read from an ID number, as the result pages and family lists show them. */
public class IdCardUtilsTest {

    /**
     * Puts the birth date in characters 7 to 14 and order as the 17th character, the one in which
     * the sex samples below differ.
     */
    private static String bornOn(LocalDate day, char order) {
        return "110101" + day.format(DateTimeFormatter.BASIC_ISO_DATE) + "12" + order + "X";
    }

    @Test
    public void birthdaySexAndAge() {
        assertEquals("19930227", IdCardUtils.getBirthday("110101199302273118"));
        assertEquals("男", IdCardUtils.getSex("110101199302273118"));
        assertEquals("女", IdCardUtils.getSex("110101196211203145"));
        assertEquals("女", IdCardUtils.getSex("11010119851111002x"));

        LocalDate today = LocalDate.now();
        assertEquals(30, IdCardUtils.getAge(bornOn(today.minusYears(30), '1')));
        // A birthday that falls tomorrow has not yet come, so 29 whole years are counted, not 30.
        assertEquals(29, IdCardUtils.getAge(bornOn(today.minusYears(30).plusDays(1), '1')));
        assertEquals(0, IdCardUtils.getAge(bornOn(today.minusDays(1), '2')));
    }
}
