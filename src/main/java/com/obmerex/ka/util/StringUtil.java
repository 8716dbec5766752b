/*
 * String helpers for prices and promo text. They turn scientific-notation numbers into plain
 * decimals, round money strings, build the 星钻 discount message, URL-decode, strip repeated edge
 * characters and test for digits. Every method is static and independent, and none keeps state.
 */
package com.obmerex.ka.util;

import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.text.DecimalFormat;
import java.util.regex.Pattern;

/**
 * 数据转换
 */

public class StringUtil {
    /**
     * 数值转换 去科学计数法
     * @param d d
     * @return string
     */
    public static String initPrice(String d) {
        // Only an uppercase E triggers conversion, e.g. "1.5E7" becomes "15000000"; a lowercase e
        // is returned unchanged.
        return d.contains("E") ? getDoubleNumber(d) : d;
    }
    /**
     * 反复去除字符串首尾的指定字符
     */
    public static String trimFirstAndLastChar(String str, String element) {
        boolean beginIndexFlag;
        boolean endIndexFlag;
        do {
            // Removes at most one character per side on each pass, so element is treated as one
            // character long. Trace with "--ab-" and "-": the first pass gives "-ab", the second
            // gives "ab", and then both flags are false.
            int beginIndex = str.indexOf(element) == 0 ? 1 : 0;
            // Math.max keeps endIndex from falling below beginIndex. For the string "-", begin is
            // 1 and the raw end is 0, so substring(1,1) yields "" and the empty check ends the
            // loop.
            int endIndex = Math.max(beginIndex, str.lastIndexOf(element) + 1 == str.length() ? str.lastIndexOf(element) : str.length());
            str = str.substring(beginIndex, endIndex);
            beginIndexFlag = (str.indexOf(element) == 0);
            endIndexFlag =(str.lastIndexOf(element) + 1 == str.length());
        } while (!str.isEmpty() && (beginIndexFlag || endIndexFlag));
        return str;
    }
    /**
     * 科学计数法转换
     * @param str 待转换的科学计数法
     */
    private static String getDoubleNumber(String str) {
        BigDecimal bd = new BigDecimal(str);
        return "" + bd.toPlainString();
    }

    /**
     * 活动提示语
     * @param money money
     * @param num   number
     */
    public static String initStarText(String money, String num) {
        String text = null;
        if (num != null && num.contains("E")) {
            num = new BigDecimal(num).toPlainString();
        }

        // Only the exact text "0.0" counts as zero, so "0" or "0.00" still produce text; e.g.
        // money "5" and num "500" give 可用500星钻抵扣5元.
        if (money == null || money.equals("0.0") || money.equals("") || num == null) {
            return null;
        } else {
            text = "可用"+ num + "星钻抵扣" + money +"元";

        }
        return text;
    }

    /**
     * 活动提示语 星钻可抵扣
     * @param money money
     * @param num   number
     * @param color color
     * */
    public static String initStarText(String money, String num, String color) {
        String text;
        if (num != null && num.contains("E")) {
            num = new BigDecimal(num).toPlainString();
        }
        if (money == null || money.equals("0.0")) {
            return null;
        }
        if (money == null || money.equals("") || num == null) {
            return null;
        } else {
            // Same message as the two-argument version, but the amount is wrapped in font and
            // small tags that carry the given color.
            text = "可用"+ num + "星钻抵扣<font size=6 color='" + color + "'><small>"
                    + money + "</small></font>元";
        }
        return text;

    }
    /**
     * url解码 转码
     * @param str str
     * @return s
     */
    public static String getURLDecoderString(String str) {
        String result = "";
        if (null == str) {
            return "";
        }
        try {
            // A malformed percent sequence makes URLDecoder throw IllegalArgumentException, which
            // is not caught here; only the unsupported-encoding path falls back to returning "".
            result = URLDecoder.decode(str, "UTF-8");
            Log.e("url解码", result);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 是否为“元”字符串
     * @param str str
     * @return b
     */
    public static boolean isStr_yuan(String str) {
        boolean sf = false;
        if (str != null) {
            if (str.endsWith("元")) {
                sf = true;
            }
        }
        return sf;
    }

    /**
     * 格式化money小数位 四舍五入保留两位小数
     * @param money
     * @return
     */
    public static String initMoney(String money) {
        //转保留小数位数两位
        DecimalFormat df = new DecimalFormat("0.00");
        //小数四舍五入处理 例如只保留两位小数  四舍五入
        df.setRoundingMode(RoundingMode.HALF_UP);
        String format = "";
        try {
            // Null or non-numeric input is caught and yields ""; e.g. "12" becomes "12.00".
            format = df.format(Double.parseDouble(money));
        } catch (Exception e) {

        }
        return format;
    }

    /**
     * 长度超过7时格式化money小数位 四舍五入保留5位小数
     * @param money
     * @return
     */
    public static String initMoney4(String money) {
        // Strings of seven characters or fewer pass through untouched. Longer ones are parsed, so
        // a long non-numeric string throws. Example: "0.123456789" rounds to "0.12346".
        if (money.length() > 7){
            double value= Double.parseDouble(money);
            double rounded= new BigDecimal(value).setScale(5,BigDecimal.ROUND_HALF_UP).doubleValue();
            money = BigDecimal.valueOf(rounded).toPlainString();
        }
        return money;
    }


    /**
     * 判断字符串是否只包含数字字符0-9
     *
     * @param str 需要检查是否合法的字符串
     * @return true - 合法；false - 不合法
     */
    public static boolean isNumeric(String str) {
        // 数字正则表达式
        Pattern pattern = Pattern.compile("[0-9]*");

        // 返回是否匹配的结果，boolean型
        return pattern.matcher(str).matches();
    }

}
