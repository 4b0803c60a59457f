/*
 * Presenter results for the class detail screen: info load, status change, edit and delete, each
 * with success, code and message.
 */
package com.pelnevel.android.class_manage.contract;

import com.pelnevel.android.class_manage.bean.ClassInfoBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

public interface ClassDetailView extends ActivityTag {

    void showClassInfo(boolean success, String code, String message, ClassInfoBean data);

    void showStatusResult(boolean success, String code, String message);

    void showClassEditResult(boolean success, String code, String message, ClassInfoBean data);

    void showDeleteResult(boolean success, String code, String message);
}
