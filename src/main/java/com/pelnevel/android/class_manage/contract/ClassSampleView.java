package com.pelnevel.android.class_manage.contract;

import com.pelnevel.android.class_manage.bean.ClassInfoBean;
import com.pelnevel.android.class_manage.bean.ClassSampleInfoBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

/**
 * Receives the simple class summary and the class edit result through separate callbacks.
 */
public interface ClassSampleView extends ActivityTag {

    void showSampleInfo(boolean success, String code, String message, ClassSampleInfoBean data);

    void showClassEditResult(boolean success, String code, String message, ClassInfoBean data);
}
