package com.obmerex.ka.util;

/**
 * Masks a nickname: one character stays, two show "a*", three "a*c", longer ones keep only the first
 * and last character around "**" ("abcdef" shows "a**f").
 */
public class ShowNickNameUtil {

    public static String shouNickName(String name) {
        if (name == null || name.length() <= 1) {
            return name == null ? "" : name;
        }
        if (name.length() == 2) {
            return name.charAt(0) + "*";
        }
        return name.charAt(0) + (name.length() == 3 ? "*" : "**") + name.charAt(name.length() - 1);
    }
}
