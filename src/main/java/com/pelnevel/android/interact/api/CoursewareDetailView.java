/*
 * Three callbacks: a plain outcome, a loaded CoursewaresCurrentOpenBean, and a URL load that
 * reports a type string alongside the flag and message.
 */
package com.pelnevel.android.interact.api;

import com.pelnevel.android.interact.bean.CoursewaresCurrentOpenBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

public interface CoursewareDetailView extends ActivityTag {
    void onCoursewareResult(boolean isSuccess, String message);

    void onCoursewareDetailLoaded(boolean isSuccess, String message, CoursewaresCurrentOpenBean data);

    void onCoursewareUrlLoaded(boolean isSuccess, String message, String type);
}
