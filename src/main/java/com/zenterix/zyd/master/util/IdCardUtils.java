package com.zenterix.zyd.master.util;

import java.util.Calendar;

/**
 * Reads birthday, sex and age out of an 18-digit resident ID number: characters 7-14 are the
 * birth date yyyyMMdd and the 17th is odd for men, even for women.
 */
public class IdCardUtils {

    /**
     * Birth date, as "yyyyMMdd".
     */
    public static String getBirthday(String idCard) {
        return idCard.substring(6, 14);
    }

    /**
     * Sex: "男" or "女".
     */
    public static String getSex(String idCard) {
        return (idCard.charAt(16) - '0') % 2 == 1 ? "男" : "女";
    }

    /**
     * Age in full years since the birth date, one less while this year's birthday is still ahead.
     */
    public static int getAge(String idCard) {
        int year = Integer.parseInt(idCard.substring(6, 10));
        int monthDay = Integer.parseInt(idCard.substring(10, 14));
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - year;
        if ((now.get(Calendar.MONTH) + 1) * 100 + now.get(Calendar.DAY_OF_MONTH) < monthDay) {
            age--;
        }
        return age;
    }
}
