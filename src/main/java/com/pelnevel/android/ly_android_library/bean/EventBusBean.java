/*
 * Immutable pair of an int event code and an untyped payload; both are set once in the constructor
 * and only read afterwards.
 */
package com.pelnevel.android.ly_android_library.bean;

/**
 * EventBus消息对象：事件码 + 数据
 */
public class EventBusBean {
    private int code;
    private Object data;

    public EventBusBean(int code, Object data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }
}
