/*
 * Wraps the Hawk key-value store, and initCache must run once with a Context before any put, get
 * or remove. The getters fall back to null, an empty string or false when a key has no value.
 */
package com.pelnevel.android.ly_android_library.utils;

import android.content.Context;

/**
 * 本地缓存工具类
 */
public class CacheUtils {

    //初始化缓存
    public static void initCache(Context context) {
        com.orhanobut.hawk.Hawk.init(context).build();
    }

    //存数据
    public static <T> void put(String key, T value) {
        com.orhanobut.hawk.Hawk.put(key, value);
    }

    //取数据
    public static <T> T get(String key, Class<T> cls) {
        // The cls argument is not passed on, so the value comes back as the caller's T, or null if
        // it is missing.
        return com.orhanobut.hawk.Hawk.get(key, null);
    }

    //移除数据
    public static void remove(String key) {
        com.orhanobut.hawk.Hawk.delete(key);
    }

    //取String
    public static String getString(String key) {
        return com.orhanobut.hawk.Hawk.get(key, "");
    }

    //取Boolean类型
    public static boolean getBoolean(String key) {
        return com.orhanobut.hawk.Hawk.get(key, false);
    }

}
