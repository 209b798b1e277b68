/*
 * Stateless helpers for the room: one builds the JSON text of a channel message from four string
 * fields, and the other picks a random index from a shared generator.
 */
package com.fenrorix.talks.utils;

import com.alibaba.fastjson.JSONObject;

import java.util.Random;

/**
 * Small helpers of the room.
 */
public class BaseUtils {

    /**
     * One generator is shared by all callers rather than a new one being made per call.
     */
    private static final Random RANDOM = new Random();

    /**
     * A room channel message as JSON, with the fields of bean.MessageBean: its type (e.g. "3" after
     * a mic-seat change, so the others reload the seats), sender name, text and user id.
     */
    public static String getJson(String messageType, String nickName, String message, String userId) {
        JSONObject json = new JSONObject();
        json.put("messageType", messageType);
        json.put("nickName", nickName);
        json.put("message", message);
        json.put("user_id", userId);
        // Null arguments are put into the map as they are.
        return json.toJSONString();
    }

    /**
     * A random index in [0, size).
     */
    public static int getRandom(int size) {
        // size must be positive; Random.nextInt throws IllegalArgumentException for zero or less.
        // For example, size 3 gives 0, 1 or 2.
        return RANDOM.nextInt(size);
    }
}
