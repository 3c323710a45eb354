/*
 * Static string helpers that turn possibly null or empty field values into display text. They
 * cover null-safe passthroughs, Chinese-prefixed labels, code-to-name lookups, and price,
 * view-count and date formatting.
 */
package com.zenterix.zyd.master.util;

import android.text.TextUtils;

import com.zenrotia.libcommon.utils.TimeUtils;

import java.math.BigDecimal;

public class DataBindUtil {

    /**
     * Maps both null and empty input to an empty string, so callers can concatenate the result or
     * call equals on it without a null check.
     */
    public static String getString(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return "";
        } else {
            return msg;
        }
    }

    /**
     * Three-way result: null gives "gone", empty gives "", and any other text gives "visible".
     */
    public static String equals(String st) {
        if (st == null) {
            return "gone";
        } else {
            if (TextUtils.isEmpty(st)) {
                return "";
            } else {
                return "visible";
            }
        }
    }


    public static String getName1(String msg) {
        return getString(msg);
    }

    public static String getSex2(String msg) {
        return getString(msg);
    }

    public static String getAge(String msg) {
        return getString(msg);
    }

    /**
     * An unknown or missing code yields just the prefix, because getDeptName1 returns an empty
     * string for it.
     */
    public static String getDept(String msg) {
        return "科室：" + getDeptName1(msg);
    }

    public static String getHos(String msg) {
        return "(" + getString(msg) + ")";
    }

    public static String getType(String msg) {
        return "样本种类：" + getString(msg);
    }

    public static String getTreate(String msg) {
        return "检查项目：" + getString(msg);
    }


    /**
     * 科室转中文
     */
    public static String getDeptName1(String value) {
        // Going through getString makes a null value compare as empty and fall through to the
        // empty result.
        if (getString(value).equals("JYK")) {
            return "检验科";
        }
        if (getString(value).equals("FSK")) {
            return "放射科";
        }
        if (getString(value).equals("CSK")) {
            return "超声科";
        }
        if (getString(value).equals("XDK")) {
            return "心电科";
        }
        return "";
    }

    /**
     * 根据类型状态返回状态名称
     */
    public static String getlabel(String stype) {
        // Matching is exact and case-sensitive; any other status, including null, maps to an empty
        // string.
        if (getString(stype).equals("FINALAUDIT")) {
            return "终审";
        }
        if (getString(stype).equals("AUDIT")) {
            return "审核";
        }
        if (getString(stype).equals("EXPLAIN")) {
            return "解读";
        }
        return "";
    }

    /**
     * 获取价格元的单位
     *
     * @return 以元为单位的价格文本
     */
    public static String getPriceYuanUnit(int unit) {
        // The int is divided by 100 as a double. For example, 1999 gives "19.99元", while 100 gives
        // "1.0元" because the double is printed in its default form.
        double price = 0;
        try {
            BigDecimal b = new BigDecimal(unit);
            price = (b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()) / 100d;
        } catch (Exception e) {
        }

        return price + "元";
    }


    /**
     * 获取浏览量
     */
    public static String getViewNum(int number) {
        return "阅读量：" + number + "次";
    }

    /**
     * 获取浏览量
     */
    public static String getViewNumTwo(int number) {
        return number + "次";
    }


    /**
     * 更新时间
     */
    public static String getUpdateTime(long time) {
        return "更新时间：" + TimeUtils.getTimeOfyMd(time);
    }

    /**
     * 获取医院信息
     */
    public static String getHospitalInfo(String number, String time) {
        return getString(number) + "（" + getString(time) + "）";
    }

    /**
     * Unlike getString, null or empty input is shown as the placeholder "无" instead of an empty
     * string.
     */
    public static String getValue(String key) {
        if (!TextUtils.isEmpty(key)) {
            return key;
        } else {
            return "无";
        }
    }
}
