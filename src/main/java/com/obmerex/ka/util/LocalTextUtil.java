/*
 * Text and resource helpers for display. They turn a seconds count into a rounded-up day or hour
 * label, reshape date strings, map card type codes "10", "11" and "12" to names, icons and colour
 * resource ids, format prices and mask or space out phone numbers and accounts. The methods are
 * static and share no state. Most assume well-formed input and throw on short or non-numeric
 * strings instead of checking.
 */
package com.obmerex.ka.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.obmerex.ka.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LocalTextUtil {

    /**
     * s is a whole number of seconds as a decimal string. The result is rounded up: 3601 gives
     * hours 1 plus a remainder, so "2小时". At 24 hours or more, only whole hours count toward the
     * day rounding: 90000 gives 25 hours, so "2天", while 88200 gives 24 hours, so "1天". 0 gives
     * "0小时".
     */
    public static String getEventTime(String s) {
        String finalTime;
        int hours = Integer.parseInt(s) / 3600;
        if(hours>=24){
            int days = hours/24;
            if(hours%24!=0){
                days++;
            }
            finalTime = days+"天";
        }else{
            if(Integer.parseInt(s)%3600!=0){
                hours++;
            }
            finalTime = hours+"小时";
        }
        return finalTime;
    }

    public static String getDetailFormatTime(String time) {
        // Splits on every non-digit and keeps the first three groups, so any separators work, such
        // as YYYY-MM-DD hh:mm. Fewer than three groups throws ArrayIndexOutOfBoundsException, and
        // a leading non-digit makes the first group empty.
        String[] newtime = time.split("\\D");
        return newtime[0]+"年"+ newtime[1]+"月"+ newtime[2]+"日";
    }

    public static String getMidlineFormatTime(String time) {
        String[] newtime = time.split("\\D");
        return newtime[0]+"-"+ newtime[1]+"-"+ newtime[2];
    }

    public static String getMidlineYearMonth(String time) {
        // Keeps only the first two digit groups, year and month.
        String[] newtime = time.split("\\D");
        return newtime[0]+"-"+ newtime[1];
    }


    /**
     * 充值卡名称
     */
    public static String toCardName(String s){
        String name;
        switch (s){
            case "10":
                name = "通用卡 32一卡通";
                break;
            case "11":
                name = "限制卡 32一卡通";
                break;
            case "12":
                name = "话费卡 32一卡通";
                break;
            default:
                name = "32一卡通";
        }
        return name;
    }

    /**
     * 充值卡名称图片
     */
    public static Drawable toCardDrawable(Context context, String s){
        Drawable drawable;
        switch (s){
            case "10":
                drawable = CommonUtil.toDrawable(context,R.mipmap.ico_all_card);
                break;
            case "11":
                drawable = CommonUtil.toDrawable(context,R.mipmap.ico_limit_card);
                break;
            case "12":
                drawable = CommonUtil.toDrawable(context,R.mipmap.ico_phone_card);
                break;
            default:
                drawable = CommonUtil.toDrawable(context,R.mipmap.ico_all_card);
                break;
        }
        return drawable;
    }

    /**
     * 卡片背景颜色
     */
    public static int toCardBg(String s){
        // Starts at green so that unknown codes fall back to it. The value returned is a colour
        // resource id, not a colour value.
        int color=R.color.card_green;
        switch (s){
            case "10":
                color = R.color.card_green;
                break;
            case "11":
                color = R.color.card_blue;
                break;
            case "12":
                color = R.color.card_yellow;
                break;
        }
        return color;
    }

    public static String keepTwoDecimalPlaces(double val){
        // Rounds half-up and uses the default locale, so some locales print a comma as the decimal
        // separator.
        return String.format("%.2f", val);
    }

    /**
     * 保留两位小数
     */
    public static String keepTwoDecimalPlaces2(double val){
        // RoundingMode.UP rounds away from zero whenever any digit is dropped: 1.0122 becomes
        // 1.02. Converting back to double drops trailing zeros, so 1.1 prints as "1.1", not
        // "1.10".
        BigDecimal bg = BigDecimal.valueOf(val).setScale(2, RoundingMode.UP);
        return bg.doubleValue()+"";
    }

    /**
     * Prints the rounding examples for keepTwoDecimalPlaces2: "1.02" and "1.17".
     */
    public static void main(String []args) {
        System.out.println(LocalTextUtil.keepTwoDecimalPlaces2(1.0122));
        System.out.println(LocalTextUtil.keepTwoDecimalPlaces2(1.1622));
    }

    /**
     * 以"|"为分隔符，将字符串分解成数组
     * 如果存在len为4的数组，那么 分别组装数组内角标为原价和最后价的字符串
     */
    public static List<String> toOficialPriceAndFavorablePrice(String oficialPriceAFavorablePrice) {
        // "100|元|月" gives ["100元/月"]. "100|元|月|80" gives ["80元/月", "原价:100元/月"], with the
        // favourable price first. Any other number of parts gives an empty list.
        String[] strings = oficialPriceAFavorablePrice.split("\\|");
        List<String> oficialPriceAFavorablePrices = new ArrayList<>();
        if(strings.length==3){
            String toFavorablePrice = strings[0]+strings[1]+"/"+strings[2];
            oficialPriceAFavorablePrices.add(toFavorablePrice);
        }else if(strings.length==4){
            String toFavorablePrice = strings[3]+strings[1]+"/"+strings[2];
            String toOficialPrice =  "原价:"+strings[0]+strings[1]+"/"+strings[2];
            oficialPriceAFavorablePrices.add(toFavorablePrice);
            oficialPriceAFavorablePrices.add(toOficialPrice);
        }
        return oficialPriceAFavorablePrices;
    }

    public static String getPhoneFormat(String s) {
        // Keeps the first three characters and everything from index 7: "12345678901" becomes
        // "123****8901". Input shorter than 7 characters throws StringIndexOutOfBoundsException.
        String head = s.substring(0,3);
        String tail = s.substring(7,s.length());

        return head+"****"+tail;
    }
    public static String getAccountFormat(String s) {
        // Keeps the first two and last two characters, which overlap for short input: "abc" gives
        // "ab****bc". Fewer than two characters throws.
        String head = s.substring(0,2);
        String tail = s.substring(s.length()-2,s.length());
        return head+"****"+tail;
    }

    /**
     * 将手机号码转换为带空格的数据
     */
    public static String formatPhoneNumber(String s) {
        if (s == null || "".equals(s))
            return "";
        char spaceChar = ' ';
        int firstSpaceAt = 3;
        int secondSpaceAt = 8;
        StringBuilder sb = new StringBuilder();
        // Keeps only the digits 0-9 and stops once 11 are collected, so extra digits are dropped.
        for (int i = 0; i < s.length() && sb.length() < 11; i++) {
            Pattern pattern = Pattern.compile("^[0-9]*$"); // 判断输入的是
            // 否是数字(0-9)
            Matcher matcher = pattern.matcher(String.valueOf(s.charAt(i)));
            if (s.charAt(i) == spaceChar || !matcher.matches()) {// 判断当前字符是否等于空格
                continue;
            }
            sb.append(s.charAt(i));
        }

        // The second insert counts the space already added, so index 8 falls after the seventh
        // digit: "12345678901" gives "123 4567 8901". "1234567" gives "123 4567" with no second
        // space.
        if (sb.length() > firstSpaceAt) {
            sb.insert(firstSpaceAt, spaceChar);
        }

        if (sb.length() > secondSpaceAt) {
            sb.insert(secondSpaceAt, spaceChar);
        }

        return sb.toString();
    }
}
