/*
 * Thin wrappers around Gson; every call made without a Gson uses a new default instance from
 * createGson. toJson returns null when serialization throws, while fromJson lets Gson's exceptions
 * reach the caller.
 */
package com.pelnevel.android.base.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * @function: Gson 工具类
 */
public class GsonUtils {
    public static <T> T fromJson(String json, Gson gson, Type type) {
        return gson.fromJson(json, type);
    }

    public static <T> T fromJson(String json, Type type) {
        return fromJson(json, createGson(), type);
    }

    protected static Gson createGson() {
        return new Gson();
    }

    public static <T> String toJson(T object) {
        return toJson(object, createGson());
    }

    public static <T> String toJson(T object, Gson gson) {
        // A null Gson falls back to a default instance.
        Gson parser = gson != null ? gson : createGson();
        String jsonString = null;
        try {
            jsonString = parser.toJson(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonString;
    }
}
