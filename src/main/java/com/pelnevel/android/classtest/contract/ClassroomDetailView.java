/*
 * Callback through which classroom detail results, with a success flag and message, reach the
 * implementing view.
 */
package com.pelnevel.android.classtest.contract;

import com.pelnevel.android.classtest.bean.ClassroomDetailInfoBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

public interface ClassroomDetailView extends ActivityTag {
    void onClassroomDetail(boolean success, String message, ClassroomDetailInfoBean bean);
}
