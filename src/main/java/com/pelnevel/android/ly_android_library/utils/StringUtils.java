/*
 * Null-safe text helpers plus the password format check.
 */
package com.pelnevel.android.ly_android_library.utils;

import android.text.TextUtils;

/**
 * 字符串工具类
 */
public class StringUtils {

    //null 转为 ""
    public static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }

    //null 或 "" 时显示默认值
    public static String defaultIfEmpty(String text, String defaultText) {
        return TextUtils.isEmpty(text) ? defaultText : text;
    }

    //密码规则：6-16位，需同时包含字母和数字
    public static boolean isPasswordValid(String password) {
        // The lookaheads demand at least one digit and one letter; the body allows letters, digits
        // and ASCII punctuation, 6 to 16 long, so "abc123" passes while "abcdef" and "abc 123"
        // fail.
        return password != null && password.matches("^(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z\\p{Punct}]{6,16}$");
    }
}
