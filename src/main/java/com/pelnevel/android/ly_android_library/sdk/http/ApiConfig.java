/*
 * Holds one public, mutable static string, the key "BASE_URL".
 */
package com.pelnevel.android.ly_android_library.sdk.http;

public class ApiConfig {
    public static String baseUrlKey = "BASE_URL";
}
