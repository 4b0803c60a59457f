/*
 * Groups the questions of a released test paper under one question type, reusing
 * TestingClassroomPaperDetailsBean's question class.
 */
package com.pelnevel.android.classtest.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

import java.util.List;

public class TestingPaperReleaseHeaderBean implements INotProguard {
    public String questionType;
    public List<TestingClassroomPaperDetailsBean.QuestionListBean> questionList;
}
