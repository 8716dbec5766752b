package com.talmerel.novelsdk.util;

import java.util.Collection;

public class ArrayUtils {

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }
}
