package com.obmerex.ka.util;

/**
 * Holder of a list kept in SharedPreferences; the screens that declare it keep no data in it yet.
 */
public class ListDataSave {
}
