package com.pelnevel.android.ly_android_library.activity;

// 标记接口
public interface ActivityTag {
}
