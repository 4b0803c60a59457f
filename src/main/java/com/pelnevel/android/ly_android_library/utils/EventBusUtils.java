/*
 * Wraps a code and an optional payload in an EventBusBean and posts it on the default EventBus,
 * where subscribers switch on the code.
 */
package com.pelnevel.android.ly_android_library.utils;

import com.pelnevel.android.ly_android_library.bean.EventBusBean;

import org.greenrobot.eventbus.EventBus;

/**
 * EventBus发送工具类
 */
public class EventBusUtils {

    //发送事件，BaseActivity/BaseFragment 的 onEventBus 接收
    public static void postEvent(int code, Object data) {
        EventBus.getDefault().post(new EventBusBean(code, data));
    }
}
