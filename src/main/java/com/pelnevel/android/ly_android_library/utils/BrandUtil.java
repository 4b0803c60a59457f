/*
 * Detects devices whose BRAND is huawei or honor, or whose MANUFACTURER is huawei, comparing
 * case-insensitively.
 */
package com.pelnevel.android.ly_android_library.utils;

import android.os.Build;

/**
 * 手机品牌判断
 */
public class BrandUtil {

    //华为（含荣耀）手机，返回页面时需重新调整内容高度
    public static boolean isHuawei() {
        // Null Build fields become empty strings, which match none of the names, so the check
        // yields false instead of throwing.
        String brand = Build.BRAND == null ? "" : Build.BRAND;
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
        return "huawei".equalsIgnoreCase(brand) || "honor".equalsIgnoreCase(brand)
                || "huawei".equalsIgnoreCase(manufacturer);
    }
}
