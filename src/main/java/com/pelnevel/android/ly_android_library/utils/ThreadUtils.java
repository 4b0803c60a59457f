/*
 * Runs work either on a shared cached thread pool or on the main thread.
 */
package com.pelnevel.android.ly_android_library.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 线程工具类
 */
public class ThreadUtils {
    /**
     * Creates threads as needed and reuses idle ones, so tasks start without waiting behind each
     * other.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    //后台执行
    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    //主线程执行
    public static void runOnUiThread(Runnable runnable) {
        // On the main thread the runnable finishes before this method returns; elsewhere it is
        // posted and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
