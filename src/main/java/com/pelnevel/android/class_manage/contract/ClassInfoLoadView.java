/*
 * Single callback for a class info load: success flag, code, message and class data.
 */
package com.pelnevel.android.class_manage.contract;

import com.pelnevel.android.class_manage.bean.ClassInfoBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

public interface ClassInfoLoadView extends ActivityTag {
    void onClassInfo(boolean success, String code, String message, ClassInfoBean data);
}
