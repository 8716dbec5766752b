package com.obmerex.ka.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public class DateUtil {

    private static final String[] WEEKS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /** 当前毫秒时间 */
    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    public static String formatDateTime(Date date, String pattern) {
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String formatDateTime(long time, String pattern) {
        return formatDateTime(new Date(time), pattern);
    }

    /** a time text re-formatted */
    public static String formatDateTime(String time, String pattern) {
        return formatDateTime(getDate(time), pattern);
    }

    /** yyyy-MM-dd HH:mm:ss */
    public static String formatDateTime(long time) {
        return formatDateTime(time, "yyyy-MM-dd HH:mm:ss");
    }

    /** 月份 yyyy-MM */
    public static String formatYearMonth(long time) {
        return formatDateTime(time, "yyyy-MM");
    }

    public static String formatYearMonth(Date date) {
        return formatDateTime(date, "yyyy-MM");
    }

    public static String formatYearMonth(String time) {
        return formatDateTime(time, "yyyy-MM");
    }

    /** yyyy-MM-dd HH:mm */
    public static String formatToMinute(Date date) {
        return formatDateTime(date, "yyyy-MM-dd HH:mm");
    }

    public static String formatToMinute(String time) {
        return formatDateTime(time, "yyyy-MM-dd HH:mm");
    }

    /** 按数字顺序（年 月 日 时 分 秒）解析任意分隔的时间串，解析不了为 null */
    public static Date getDate(String time) {
        if (time == null) {
            return null;
        }
        String[] p = time.trim().split("\\D+");
        if (p.length < 2 || p[0].isEmpty()) {
            return null;
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        int[] f = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
        for (int i = 0; i < p.length && i < f.length; i++) {
            int v = Integer.parseInt(p[i]);
            c.set(f[i], i == 1 ? v - 1 : v);
        }
        if (p.length == 2) {
            c.set(Calendar.DAY_OF_MONTH, 1);
        }
        return c.getTime();
    }

    /** 星期几 */
    public static String getWeek(String time) {
        Date date = getDate(time);
        if (date == null) {
            return "";
        }
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return WEEKS[c.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** 毫秒时长转 "x小时x分x秒" */
    public static String secondToTime(long millis) {
        long s = Math.max(millis, 0) / 1000;
        long h = s / 3600, m = s % 3600 / 60;
        return (h > 0 ? h + "小时" : "") + m + "分" + s % 60 + "秒";
    }

    /** 时刻 HH:mm:ss */
    public static String transferLongToDate(long time) {
        return formatDateTime(time, "HH:mm:ss");
    }

    /** 相对时间："刚刚"、"x分钟前"、"x小时前"、"昨天"，更早按 type（1: MM-dd，2: yyyy-MM-dd）显示日期 */
    public static String getTimeFormatText(Date date, int type) {
        if (date == null) {
            return "";
        }
        long diff = getCurrentTime() - date.getTime();
        if (diff < 60 * 1000L) {
            return "刚刚";
        } else if (diff < 3600 * 1000L) {
            return diff / 60000 + "分钟前";
        } else if (diff < 24 * 3600 * 1000L) {
            return diff / 3600000 + "小时前";
        } else if (isYesterday(date)) {
            return "昨天";
        }
        return formatDateTime(date, type == 1 ? "MM-dd" : "yyyy-MM-dd");
    }

    private static boolean isYesterday(Date date) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -1);
        return formatDateTime(date, "yyyy-MM-dd").equals(formatDateTime(c.getTime(), "yyyy-MM-dd"));
    }
}
