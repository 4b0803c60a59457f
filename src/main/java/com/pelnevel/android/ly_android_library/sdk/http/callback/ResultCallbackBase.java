package com.pelnevel.android.ly_android_library.sdk.http.callback;

/**
 * 通用回调
 */
public class ResultCallbackBase<T> {
}
