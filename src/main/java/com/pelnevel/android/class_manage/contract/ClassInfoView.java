package com.pelnevel.android.class_manage.contract;

import com.pelnevel.android.class_manage.bean.ClassInfoBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

/**
 * Presenter callbacks for class info, user status and drop, each with success, code and message.
 */
public interface ClassInfoView extends ActivityTag {

    void showClassInfo(boolean success, String code, String message, ClassInfoBean data);

    void showUserStatusResult(boolean success, String code, String message);
    void showDropResult(boolean success, String code, String message);
}
