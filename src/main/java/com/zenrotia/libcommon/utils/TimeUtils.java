/*
 * Converts epoch milliseconds to display strings and back, using SimpleDateFormat patterns in the
 * device's default time zone. Durations are turned into minute, second and hour text. Hours are
 * mapped to Chinese day-part labels, and message timestamps are shown relative to today. The fixed
 * patterns live in shared static formatters, and the formatting helpers return an empty string if
 * formatting throws.
 */
package com.zenrotia.libcommon.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtils {
    static SimpleDateFormat HmFormat = new SimpleDateFormat("HH:mm");
    static SimpleDateFormat yMdHmFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    static SimpleDateFormat yMdFormat = new SimpleDateFormat("yyyy-MM-dd");
    static SimpleDateFormat yMdHmsFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public static String getTimeOfHm(long time) {
        try {
            return HmFormat.format(time);
        } catch (Exception e) {
        }

        return "";
    }

    public static String getTimeOfHm() {
        try {
            return HmFormat.format(System.currentTimeMillis());
        } catch (Exception e) {
        }

        return "";
    }


    public static String getTimeOfyMdHm(long time) {
        try {
            return yMdHmFormat.format(time);
        } catch (Exception e) {
        }

        return "";
    }

    public static String getTimeOfyMdHm() {
        try {
            return yMdHmFormat.format(System.currentTimeMillis());
        } catch (Exception e) {
        }

        return "";
    }


    public static String getTimeOfyMd(long time) {
        try {
            return yMdFormat.format(time);
        } catch (Exception e) {
        }

        return "";
    }

    public static String getTimeOfyMd() {
        try {
            return yMdFormat.format(System.currentTimeMillis());
        } catch (Exception e) {
        }

        return "";
    }

    public static String getCurrentTimes() {
        return System.currentTimeMillis() + "";
    }

    public static long getCurrentTimesLong() {
        return System.currentTimeMillis();
    }


    /**
     * Minutes are not wrapped into hours: 65000 ms gives 65 s and "01:05", while 3725000 ms gives
     * "62:05". The zero padding is applied only below 10.
     */
    public static String getAudioTime(long duration) {
        int totalSeconds = (int) duration / 1000;
        int min = totalSeconds / 60;
        int sec = totalSeconds % 60;

        if (min < 10) {
            if (sec < 10) {
                return 0 + "" + min + ":0" + sec;
            } else {
                return 0 + "" + min + ":" + sec;
            }
        } else {
            if (sec < 10) {
                return min + ":0" + sec;
            } else {
                return min + ":" + sec;
            }
        }
    }

    /**
     * 3725000 ms is 3725 s, which splits into 1 h, 2 min and 5 s and gives "01小时02分05秒". Under one
     * hour, the hour part is dropped: 125000 ms gives "02分05秒".
     */
    public static String generateTime(long time) {
        int totalSeconds = (int) (time / 1000);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        return hours > 0 ? String.format("%02d小时%02d分%02d秒", hours, minutes, seconds) : String.format("%02d分%02d秒", minutes, seconds);
    }

    /**
     * Seconds are dropped rather than rounded, so 59000 ms gives "00分".
     */
    public static String generateTimeHour(long time) {
        int totalSeconds = (int) (time / 1000);
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        return hours > 0 ? String.format("%02d小时%02d分", hours, minutes) : String.format("%02d分", minutes);
    }


    public static String getTimePart(Long timeMillis) {
        SimpleDateFormat format = new SimpleDateFormat("HH");

        int h = Integer.parseInt(format.format(timeMillis));
        // Hour 0 fails the first test (h > 0) and falls to the final branch, along with hours 18
        // to 23.
        if (h > 0 && h < 6) {
            return "凌晨";

        } else if (h >= 6 && h < 12) {
            return "上午";

        } else if (h == 12) {
            return "中午";

        } else if (h >= 13 && h < 18) {
            return "下午";

        } else {
            return "晚上";

        }
    }

    public static String getTimePart(String time) {
        // Reads the hour from the first two characters, so "09:30" gives 9. A string shorter than
        // two characters throws StringIndexOutOfBoundsException, and non-digits throw
        // NumberFormatException.
        String substring = time.substring(0, 2);

        int h = Integer.parseInt(substring);
        if (h > 0 && h < 6) {
            return "凌晨";

        } else if (h >= 6 && h < 12) {
            return "上午";

        } else if (h == 12) {
            return "中午";

        } else if (h >= 13 && h < 18) {
            return "下午";

        } else {
            return "晚上";

        }
    }


    /**
     * Expects yyyy-MM-dd HH:mm:ss text; text that cannot be parsed returns 0 instead of throwing.
     */
    public static long getTime(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeStamp = 0;
        try {
            Date date = sdf.parse(time);
            timeStamp = date.getTime();
        } catch (ParseException e) {

        }
        return timeStamp;
    }

    public static String getTimeOfyMdHms(long timeLong) {
        try {
            return yMdHmsFormat.format(timeLong);
        } catch (Exception e) {
        }

        return "";
    }

    public static String getTimeOfyMdHms() {
        try {
            return yMdHmsFormat.format(System.currentTimeMillis());
        } catch (Exception e) {
        }

        return "";
    }


    /**
     * Compares calendar-day strings rather than elapsed time, so a message from late last night
     * counts as yesterday even if only minutes have passed. Today shows HH:mm, the previous two
     * days show fixed words, and anything else, including future days, shows yyyy-MM-dd.
     */
    public static String getMsgShowTime(long timeLong) {

        String showTime;

        Calendar calendar;

        Date date;

        String strNow = yMdFormat.format(System.currentTimeMillis());

        String strMsg = yMdFormat.format(timeLong);

        if (strMsg.equals(strNow)) {
            showTime = HmFormat.format(timeLong);

        } else {

            date = new Date(timeLong);

            calendar = Calendar.getInstance();

            calendar.setTime(date);

            // Moving the message date forward one day and matching today means it was sent
            // yesterday; a second step forward checks for the day before yesterday.
            calendar.add(Calendar.DATE, 1);

            if (yMdFormat.format(calendar.getTime()).equals(strNow)) {

                showTime = "昨天";
            } else {
                calendar.add(Calendar.DATE, 1);
                if (yMdFormat.format(calendar.getTime()).equals(strNow)) {

                    showTime = "前天";

                } else {
                    showTime = yMdFormat.format(timeLong);


                }
            }
        }
        return showTime;
    }


    /**
     * The argument must be yyyy-MM-dd text. If parsing fails, the calendar keeps the current time,
     * so the result is today's weekday.
     */
    public static String getWeek(String timeLong) {
        String str = "周";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();

        try {
            Date date = sdf.parse(timeLong);
            c.setTime(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            str = str + "天";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
            str = str + "一";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY) {
            str = str + "二";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) {
            str = str + "三";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY) {
            str = str + "四";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
            str = str + "五";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
            str = str + "六";
        }

        return str;

    }

}
