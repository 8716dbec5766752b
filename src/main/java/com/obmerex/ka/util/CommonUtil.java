package com.obmerex.ka.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 常用工具方法
 */
public class CommonUtil {

    /** 接口参数与 UPPSESSIONID cookie 用的会话号，未登录时为空串 */
    public static String toSessionId(String sessionId) {
        return TextUtils.isEmpty(sessionId) || "null".equals(sessionId) ? "" : sessionId;
    }

    public static Drawable toDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    /** 32 位小写 MD5 */
    public static String getMD5Str(String str) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /** 保留两位小数 */
    public static String formatTwoDecimals(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String toDouble(double value) {
        return formatTwoDecimals(value);
    }

    public static String toDouble(String value) {
        try {
            return formatTwoDecimals(Double.parseDouble(value));
        } catch (Exception e) {
            return value == null ? "" : value;
        }
    }

    public static Double sub(String v1, String v2) {
        return new BigDecimal(TextUtils.isEmpty(v1) ? "0" : v1).subtract(new BigDecimal(TextUtils.isEmpty(v2) ? "0" : v2)).doubleValue();
    }

    /** 渠道号：清单 meta-data UMENG_CHANNEL */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (ai.metaData != null && ai.metaData.get("UMENG_CHANNEL") != null) {
                return String.valueOf(ai.metaData.get("UMENG_CHANNEL"));
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    /** type 0: versionCode，其它: versionName */
    public static String getVersionCode(Context context, int type) {
        PackageInfo pi = packageInfo(context);
        if (pi == null) {
            return "";
        }
        return type == 0 ? String.valueOf(pi.versionCode) : pi.versionName;
    }

    /** 开关接口与设置页用的版本名 */
    public static String getSwitchVersionCode(Context context, int type) {
        PackageInfo pi = packageInfo(context);
        return pi == null || pi.versionName == null ? "" : pi.versionName;
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static boolean checkPhoneNumber(String phone) {
        return phone != null && Pattern.matches("^1\\d{10}$", phone);
    }

    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0 || "null".equals(str);
    }

    public static boolean isNumeric(String str) {
        return str != null && Pattern.matches("\\d+", str);
    }

    /** Whether target lies on the same host as the page url; false when either is null. */
    public static boolean isSameHost(String url, String target) {
        if (url == null || target == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(target).getHost());
    }

    public static boolean isCollectionNotEmpty(Collection<?> c) {
        return c != null && !c.isEmpty();
    }

    public static Integer str2Int(String str) {
        try {
            return Integer.valueOf(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /** 按月分组（表头显示月份）：只取 "yyyy-MM"、"yyyy年MM月dd日" 等的年和月 */
    public static Date toTimeStam(String time) {
        return toTimeStamp(DateUtil.formatYearMonth(time));
    }

    /** 按日分组（表头显示日期）：按数字解析 "yyyy年MM月dd日" 等 */
    public static Date toTimeStamp(String time) {
        Date d = DateUtil.getDate(time);
        return d == null ? new Date(0) : d;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static Point getScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new Point(dm.widthPixels, dm.heightPixels);
    }

    public static int findMin(int[] values) {
        int min = values[0];
        for (int v : values) {
            min = Math.min(min, v);
        }
        return min;
    }

    /** 支付宝结果串 resultStatus={9000};result={...};memo={...} 拆成键值 */
    public static Map<String, String> aliPayResult(String result) {
        Map<String, String> map = new HashMap<>();
        if (result == null) {
            return map;
        }
        for (String part : result.split(";")) {
            int i = part.indexOf("={");
            if (i > 0 && part.endsWith("}")) {
                map.put(part.substring(0, i), part.substring(i + 2, part.length() - 1));
            }
        }
        return map;
    }

    /** url 的查询参数 */
    public static Map<String, String> URLRequest(String url) {
        Map<String, String> map = new HashMap<>();
        if (url == null || !url.contains("?")) {
            return map;
        }
        for (String kv : url.substring(url.indexOf('?') + 1).split("[&]")) {
            String[] a = kv.split("[=]", 2);
            if (a.length == 2 && a[0].length() > 0) {
                map.put(a[0], a[1]);
            }
        }
        return map;
    }

    /** 取 start 与其后第一个 end 之间的子串 */
    public static String getSubString(String text, String start, String end) {
        int s = text.indexOf(start);
        if (s < 0) {
            return "";
        }
        s += start.length();
        int e = text.indexOf(end, s);
        return e < 0 ? text.substring(s) : text.substring(s, e);
    }

    public static String getUserAgent(Context context) {
        return "obmerex/" + getVersionCode(context, 1) + ";channel/" + getChannel(context);
    }

    /** 应用是否在前台 */
    public static boolean isForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> list = am == null ? null : am.getRunningAppProcesses();
        if (list != null) {
            for (ActivityManager.RunningAppProcessInfo p : list) {
                if (p.processName.equals(context.getPackageName())) {
                    return p.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        }
        return false;
    }

    /** className 是否为栈顶界面 */
    public static boolean isForeground(Context context, String className) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list = am == null ? null : am.getRunningTasks(1);
        if (list != null && !list.isEmpty() && list.get(0).topActivity != null) {
            return className.equals(list.get(0).topActivity.getClassName());
        }
        return false;
    }

    /** 任务栈中是否已有该界面 */
    public static boolean isExistMainActivity(Context context, Class<?> activity) {
        ComponentName cn = new Intent(context, activity).resolveActivity(context.getPackageManager());
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (cn == null || am == null) {
            return false;
        }
        for (ActivityManager.RunningTaskInfo info : am.getRunningTasks(10)) {
            if (cn.equals(info.baseActivity)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isNotificationEnable(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** 打开本应用的系统设置页 */
    public static void toSetting(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        }
        activity.startActivity(intent);
    }

    public static Bitmap zoomBitmap(Bitmap bitmap, int width, int height) {
        Matrix matrix = new Matrix();
        matrix.postScale((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** 每秒发出剩余秒数 time..0，在主线程 */
    public static Observable<Integer> countDown(int time) {
        final int count = Math.max(time, 0);
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(count + 1)
                .map(i -> count - i.intValue())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
