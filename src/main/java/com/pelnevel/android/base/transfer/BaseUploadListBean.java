/*
 * Mutable row model for one upload, read and changed in place by BaseUploadListAdapter. state
 * holds one of the three constants below, and complete and target are the numerator and
 * denominator of the progress percent.
 */
package com.pelnevel.android.base.transfer;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

public class BaseUploadListBean implements INotProguard {
    public static final int LOADING = 0;
    public static final int ERROR = 1;
    public static final int FINISH = 2;

    public String uploadTag;
    public String parentId;
    public String filename;
    public String localFilePath;
    public boolean isChecked = false;//是选择中的勾选状态，与state无关
    public boolean showChecked = false;//是否在选择状态中
    public int state = LOADING;
    public boolean isPause = false;
    public long complete;
    public long target;
}
