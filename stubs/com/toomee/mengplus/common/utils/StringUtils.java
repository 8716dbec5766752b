// Stand-in for the TooMee library's StringUtils (not served).
package com.toomee.mengplus.common.utils;

public class StringUtils {
    /** True for null or "". */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }
}
