// Stand-in for OkGo's com.lzy.okgo.model.Progress: the state of one download or upload record.
package com.lzy.okgo.model;

import com.lzy.okgo.request.base.Request;

import java.io.Serializable;

public class Progress implements Serializable {
    public static final int NONE = 0;
    public static final int WAITING = 1;
    public static final int LOADING = 2;
    public static final int PAUSE = 3;
    public static final int ERROR = 4;
    public static final int FINISH = 5;

    public String tag;
    public String folder;
    public String filePath;
    public String fileName;
    public float fraction;
    public long totalSize = -1;
    public long currentSize;
    public int status = NONE;
    public int priority;
    public long date = System.currentTimeMillis();
    public Request<?, ? extends Request> request;
    public Throwable exception;

    /** Sets the byte counts and the fraction (0..1) derived from them. */
    public void update(long current, long total) {
        currentSize = current;
        totalSize = total;
        fraction = total > 0 ? Math.min(1f, (float) current / total) : 0f;
    }
}
