/*
 * Single callback delivering a course papers result as one bean, plus the success flag and
 * message.
 */
package com.pelnevel.android.classtest.contract;

import com.pelnevel.android.classtest.bean.CoursePapersBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

/**
 * 课程-获取课程试卷列表
 */
public interface CoursePapersView extends ActivityTag{
    void onCoursePapers(boolean success, String message, CoursePapersBean bean);
}
