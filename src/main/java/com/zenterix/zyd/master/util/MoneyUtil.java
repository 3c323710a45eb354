package com.zenterix.zyd.master.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Amounts travel in fen (分) and are shown in yuan (元).
 */
public class MoneyUtil {

    /**
     * 分转元: 1250 becomes "12.5", 5000 becomes "50", 1 becomes "0.01".
     */
    public static String changeF2Y(Long amount) {
        return BigDecimal.valueOf(amount).divide(new BigDecimal(100)).toString();
    }

    /**
     * 元转分: "12.5" becomes "1250", "50.0" becomes "5000"; a third decimal is rounded half up.
     */
    public static String changeY2F(String amount) {
        return new BigDecimal(amount).movePointRight(2).setScale(0, RoundingMode.HALF_UP).toString();
    }
}
