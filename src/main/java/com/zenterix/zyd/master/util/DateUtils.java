/*
 * Formats epoch-millisecond times into date strings and parses one date pattern back into a time.
 * Each call builds a new SimpleDateFormat that uses the default time zone.
 */
package com.zenterix.zyd.master.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {


    /**
     * Shared slot that each method reassigns before use; no method relies on a value left by
     * another.
     */
    private static SimpleDateFormat sf = null;

    /**
     * 获取系统当前日期
     */
    public static String getCurrentDate() {
        // 获取当前系统时间
        Date d = new Date();
        sf = new SimpleDateFormat("yyyy年MM月dd日");
        String date = sf.format(d);
        return date;
    }

    /**
     * 将时间戳转换成yyyy-MM-dd
     */
    public static String getDateToString(long time) {
        Date d = new Date(time);
        sf = new SimpleDateFormat("yyyy-MM-dd");
        String date = sf.format(d);
        return date;
    }

    /**
     * 将时间戳转换成yyyy-MM-dd HH:mm:ss
     */
    public static String getDateToStringLong(long time) {
        Date d = new Date(time);
        sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date = sf.format(d);
        return date;
    }

    /**
     * 将yyyy年MM月dd日格式的字符串解析成时间戳，解析失败时返回当前时间
     */
    public static long getStringToDate(String date) {
        // On a parse failure the stack trace is printed, and the current time, captured just
        // before parsing, is returned instead.
        sf = new SimpleDateFormat("yyyy年MM月dd日");
        Date d = new Date();
        try {
            d = sf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return d.getTime();
    }

}
