/*
 * Plain holder for the common {code, message, data} reply. The fields are public and are also
 * exposed through getters and setters, so either route reads the same value.
 */
package com.pelnevel.android.ly_android_library.sdk.http;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

/**
 * 统一返回格式 {code, message, data}，data 为 JSON 文本（见 LoggingInterceptor）
 */
public class BaseBean implements INotProguard {
    public String code;
    public String message;
    /**
     * data is kept as a String, so callers must parse it again into their own bean type.
     */
    public String data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
