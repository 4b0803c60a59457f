package com.pelnevel.android.ly_android_library.utils;

import android.content.Context;

/**
 * 本地缓存工具类
 */
public class CacheUtils {

    //初始化缓存
    public static void initCache(Context context) {
        e.f.a.g.d(context).a();
    }

    //存数据
    public static <T> void put(String key, T value) {
        e.f.a.g.e(key, value);
    }

    //取数据
    public static <T> T get(String key, Class<T> cls) {
        // Returns null when the key is absent.
        return e.f.a.g.c(key, null);
    }

    //移除数据
    public static void remove(String key) {
        e.f.a.g.b(key);
    }

    //取String
    public static String getString(String key) {
        // A missing key yields an empty string, never null.
        return e.f.a.g.c(key, "");
    }

    //取Boolean类型
    public static boolean getBoolean(String key) {
        // A missing key yields false.
        return e.f.a.g.c(key, false);
    }

}
