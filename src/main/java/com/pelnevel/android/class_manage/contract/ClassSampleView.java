package com.pelnevel.android.class_manage.contract;

import com.pelnevel.android.class_manage.bean.ClassInfoBean;
import com.pelnevel.android.class_manage.bean.ClassSampleInfoBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

/**
 * Receives the simple class summary and the full class info through separate callbacks.
 */
public interface ClassSampleView extends ActivityTag {

    void showSampleInfo(boolean success, String code, String message, ClassSampleInfoBean data);

    void showClassInfo(boolean success, String code, String message, ClassInfoBean data);
}
