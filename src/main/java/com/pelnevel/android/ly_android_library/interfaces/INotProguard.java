package com.pelnevel.android.ly_android_library.interfaces;

/**
 * 对象混淆过滤
 */
public interface INotProguard {
}
