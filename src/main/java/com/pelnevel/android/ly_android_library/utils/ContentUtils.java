/*
 * Treats HTML as empty when it has no <img tag and only whitespace is left once tags and &nbsp;
 * are removed, e.g. "<p>&nbsp;<br></p>".
 */
package com.pelnevel.android.ly_android_library.utils;

import android.text.TextUtils;

/**
 * 富文本内容判断
 */
public class ContentUtils {

    //没有文字也没有图片的 html（null、""、只有标签、&nbsp;、<br>）视为空
    public static boolean isEmpty(String html) {
        if (TextUtils.isEmpty(html)) return true;
        if (html.toLowerCase().contains("<img")) return false;
        String text = html.replaceAll("<[^>]*>", "").replace("&nbsp;", "");
        return text.trim().isEmpty();
    }
}
