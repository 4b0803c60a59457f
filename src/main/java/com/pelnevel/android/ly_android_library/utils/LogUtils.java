/*
 * Sends log output through the Logger library only while the static debugEnabled flag is true, and
 * initLogger must add the adapter before any entry appears. logJson turns any object into a string
 * with Gson before printing it. logRequest puts an HttpBean's URL, method, params and headers into
 * one error-level entry, and adds the result when it has one.
 */
package com.pelnevel.android.ly_android_library.utils;

import android.text.TextUtils;

import com.pelnevel.android.ly_android_library.bean.HttpBean;

/**
 * Log工具类
 */
public class LogUtils {

    /**
     * Starts false, so every logging method stays silent until a caller sets it to true.
     */
    public static boolean debugEnabled;

    public static void logVerbose(String flag, String content) {
        if (debugEnabled)
            com.orhanobut.logger.Logger.t(flag).v(content);
    }

    public static void logDebug(String flag, String content) {
        if (debugEnabled)
            com.orhanobut.logger.Logger.t(flag).d(content);
    }

    public static void logError(String flag, String content) {
        if (debugEnabled)
            com.orhanobut.logger.Logger.t(flag).e(content);
    }

    //Logger初始化
    public static void initLogger() {
        //配置日志格式
        com.orhanobut.logger.PrettyFormatStrategy.Builder builder = com.orhanobut.logger.PrettyFormatStrategy.newBuilder();
        builder.showThreadInfo(false);
        // A method count of 0 leaves the call-stack section out of each entry.
        builder.methodCount(0);
        builder.methodOffset(7);
        builder.logStrategy(new com.orhanobut.logger.LogcatLogStrategy());
        builder.tag("");
        com.orhanobut.logger.FormatStrategy formatStrategy = builder.build();
        com.orhanobut.logger.Logger.addLogAdapter(new com.orhanobut.logger.AndroidLogAdapter(formatStrategy));
    }

    //打印Json对象
    public static void logJson(String flag, Object obj) {
        if (debugEnabled)
            com.orhanobut.logger.Logger.t(flag).json(new com.google.gson.Gson().toJson(obj));
    }

    //打印请求信息
    public static void logRequest(HttpBean httpBean) {
        if (null != httpBean) {
            // A null or empty result leaves out the 请求结果 line, and otherwise it is added at the
            // end. Both branches go through logError, so nothing prints unless debugEnabled is
            // true.
            if (TextUtils.isEmpty(httpBean.getResult()))
                logError("接口请求", "请求地址 = " + httpBean.getUrl()
                        + "\n请求方式 = " + httpBean.getMethod()
                        + "\n请求参数 = " + httpBean.getParams()
                        + "\n请求头 = " + httpBean.getHeaders());
            else
                logError("接口请求", "请求地址 = " + httpBean.getUrl()
                        + "\n请求方式 = " + httpBean.getMethod()
                        + "\n请求参数 = " + httpBean.getParams()
                        + "\n请求头 = " + httpBean.getHeaders()
                        + "\n请求结果 = " + httpBean.getResult());
        }
    }

}
