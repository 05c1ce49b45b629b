/*
 * Static helpers that turn numbers and numeric strings into display text: percentages from ratios,
 * money with thousands separators, and strings split or filtered by their digit characters. Each
 * method works alone and keeps no state.
 */
package app.ui.helper;

import android.text.TextUtils;

import cn.telvobex.feep.core.common.utils.CommonUtil;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public class NumberFormatter {


    /**
     * Multiplies the ratio by 100 and keeps at most scale fraction digits, rounding half up; no
     * minimum is set, so trailing zeros drop and 0.25 with scale 1 gives "25%". A plus sign is
     * added only to positive values when showPlus is true. Grouping and decimal symbols follow the
     * default locale.
     */
    public static String formatPercent(double value, int scale, boolean showPlus) {
        DecimalFormat df = (DecimalFormat) NumberFormat.getInstance();
        df.setMaximumFractionDigits(scale);
        df.setRoundingMode(RoundingMode.HALF_UP);// 设置精度，四舍五入

        if (showPlus && value > 0) {
            return "+" + df.format(value * 100D) + "%";
        }
        return df.format(value * 100D) + "%";
    }

    /**
     * 为金额加上三位分隔符
     *
     * @param money
     * @return
     */
    public static String formatMoney(String money) {
        if (TextUtils.isEmpty(money)) {
            return "0.00";
        }
        double temp = parseMoney(money);
        // Zero is returned early as "0.00". Values below 1 keep the leading zero, so 0.5 gives
        // "0.50", while 1234.5 gives "1,234.50".
        if (temp == 0) {
            return "0.00";
        }
        // The pattern always prints two decimals and groups thousands; DecimalFormat rounds
        // half-even by default.
        DecimalFormat df = new DecimalFormat("#,##0.00");
        return df.format(temp);
    }

    /**
     * Tries Double.parseDouble first and hands text it rejects to CommonUtil.parseFloat.
     */
    private static double parseMoney(String money) {
        try {
            return Double.parseDouble(money);
        } catch (NumberFormatException e) {
            return CommonUtil.parseFloat(money);
        }
    }

    /**
     * 获取字符串整数部分
     *
     * @param text
     * @return
     */
    public static String integerPart(String text) {
        String integerPart = "";
        if (TextUtils.isEmpty(text)) {
            return integerPart;
        }
        // Text without '.' is already whole, so "5" gives "5". ".5" gives "".
        if (text.contains(".")) {
            // split takes a regex, so the dot is escaped; "12.34" gives "12".
            String[] array = text.split("\\.");
            integerPart = array[0];
        } else {
            integerPart = text;
        }
        return integerPart;
    }

    /**
     * 移除所有数字
     *
     * @param newText
     * @return
     */
    public static String removeNumeric(String newText) {
        if (TextUtils.isEmpty(newText)) return "";

        StringBuilder sb = new StringBuilder();
        for (int index = 0; index < newText.length(); index++) {
            // Codes 46 to 57 cover '.', '/' and the digits 0 to 9, so all of these are dropped:
            // "a1.b/" gives "ab".
            if (!(newText.charAt(index) >= 46 && newText.charAt(index) <= 57)) {
                sb.append(newText.charAt(index));
            }
        }
        return sb.toString();
    }

    public static String extractNumeric(String newText) {
        // Empty input gives "0", but input with no digits or dots gives an empty string;
        // "$1,234.5" gives "1234.5".
        if (TextUtils.isEmpty(newText)) return "0";

        StringBuilder sb = new StringBuilder();
        for (int index = 0; index < newText.length(); index++) {
            if ((newText.charAt(index) >= 48 && newText.charAt(index) <= 57) || newText.charAt(index) == '.') {
                sb.append(newText.charAt(index));
            }
        }
        return sb.toString();
    }
}
