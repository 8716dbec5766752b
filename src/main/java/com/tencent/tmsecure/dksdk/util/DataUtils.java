package com.tencent.tmsecure.dksdk.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates of the trial records, kept as "yyyy-MM-dd".
 */
public class DataUtils {

    private static SimpleDateFormat format() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    }

    public static String getDateToString(long millis) {
        return format().format(new Date(millis));
    }

    /** True when the date lies before today (yesterday or earlier); false for today or bad text. */
    public static boolean IsYesterday(String day) {
        try {
            Date date = format().parse(day);
            Calendar today = Calendar.getInstance();
            today.set(Calendar.HOUR_OF_DAY, 0);
            today.set(Calendar.MINUTE, 0);
            today.set(Calendar.SECOND, 0);
            today.set(Calendar.MILLISECOND, 0);
            return date.before(today.getTime());
        } catch (ParseException e) {
            return false;
        }
    }
}
