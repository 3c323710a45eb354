package com.zenterix.zyd.master.util;

/**
 * Masks personal data for display: the middle of a phone or ID number, or of a name, becomes '*'.
 */
public class HideUtils {

    /**
     * Hides the middle four digits of a phone number: "13812345678" becomes "138****5678".
     */
    public static String hidePhoneCenter4(String phone) {
        return hideCenter(phone, 3, 4);
    }

    /**
     * Hides the middle of an ID card number, the first four and last four stay:
     * "110101199001011234" becomes "1101**********1234".
     */
    public static String hideIdCardCenter(String idCard) {
        return hideCenter(idCard, 4, 4);
    }

    /**
     * Hides a name: the first and last characters stay, "张三丰" becomes "张*丰"; a two-character
     * name keeps only its first, "张三" becomes "张*".
     */
    public static String getCenterStarString(String name) {
        if (name == null || name.length() < 2) {
            return name;
        }
        if (name.length() == 2) {
            return name.charAt(0) + "*";
        }
        return hideCenter(name, 1, 1);
    }

    /**
     * Text too short to keep both ends is returned as it is.
     */
    private static String hideCenter(String text, int head, int tail) {
        if (text == null || text.length() <= head + tail) {
            return text;
        }
        StringBuilder builder = new StringBuilder(text.substring(0, head));
        for (int i = head; i < text.length() - tail; i++) {
            builder.append('*');
        }
        return builder.append(text.substring(text.length() - tail)).toString();
    }
}
