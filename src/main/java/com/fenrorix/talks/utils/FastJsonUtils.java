/*
 * Converts between JSON object text and a String-keyed map through fastjson, in both directions.
 */
package com.fenrorix.talks.utils;

import com.alibaba.fastjson.JSON;

import java.util.Map;

/**
 * JSON objects to and from maps, through fastjson.
 */
public class FastJsonUtils {

    /**
     * A JSON object as a modifiable map; null for null or empty text.
     */
    public static Map<String, Object> json2Map(String json) {
        // fastjson's JSONObject is itself a Map, so the parsed object is returned directly. Text
        // that holds a JSON array or a bare value fails to parse as an object.
        return JSON.parseObject(json);
    }

    public static String map2Json(Map<String, Object> map) {
        return JSON.toJSONString(map);
    }
}
