/*
 * Results for loading class info and dropping users; only the info result carries class data.
 */
package com.pelnevel.android.class_manage.contract;

import com.pelnevel.android.class_manage.bean.ClassInfoBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

public interface ClassEditView extends ActivityTag {

    void showClassInfo(boolean success, String code, String message, ClassInfoBean data);

    void showDropResult(boolean success, String code, String message);
}
