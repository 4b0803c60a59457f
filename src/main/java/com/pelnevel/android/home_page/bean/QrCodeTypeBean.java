package com.pelnevel.android.home_page.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

/**
 * loadQrCodeType fills this. isExist reads false when never set.
 */
public class QrCodeTypeBean implements INotProguard {
    public String type;
    public String classId;
    public String courseId;
    public boolean isExist;
}
