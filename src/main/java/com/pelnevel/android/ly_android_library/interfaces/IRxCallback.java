package com.pelnevel.android.ly_android_library.interfaces;

import androidx.lifecycle.Observer;

/**
 * 通用Rx回调封装
 */
public interface IRxCallback<T> extends Observer<T> {
}
