package com.talmerel.novelsdk.util;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

public class FastJSONParser {

    /** Parses a JSON array; empty or malformed text gives an empty list. */
    public static <T> List<T> getBeanList(String json, Class<T> clazz) {
        try {
            List<T> list = StringUtils.isEmpty(json) ? null : JSON.parseArray(json, clazz);
            return list == null ? new ArrayList<T>() : list;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /** Parses a JSON object; empty or malformed text gives null. */
    public static <T> T getBean(String json, Class<T> clazz) {
        try {
            return StringUtils.isEmpty(json) ? null : JSON.parseObject(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }
}
