/*
 * Serializable bundle of an exam's name and id, its answer-card questions, and the question id to
 * show; the list elements are themselves Serializable.
 */
package com.pelnevel.android.classtest.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

import java.io.Serializable;
import java.util.List;

public class IntentStudentQuestionsBean implements INotProguard, Serializable {
    public String examName;
    public List<ExamsStudentCardBean.QuestionsBean> questionsBeanList;
    public String examId;

    /**
     * 当前需要展示的题目id
     */
    public String currentQuestionsId;
}
