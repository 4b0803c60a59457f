package com.pelnevel.android.class_manage.contract;

import com.pelnevel.android.class_manage.bean.ClassInfoBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

/**
 * Presenter callbacks for class info, drop and save, each with success, code and message.
 */
public interface ClassInfoView extends ActivityTag {

    void showClassInfo(boolean success, String code, String message, ClassInfoBean data);

    void showDropResult(boolean success, String code, String message);
    void showSaveResult(boolean success, String code, String message);
}
