/*
 * Holds a teacher's view of one homework as public fields: the commit and class-size counts,
 * marked count and commit percentage, the average, minimum, median and maximum scores against the
 * total, and the description and reference answer with their file lists.
 */
package com.pelnevel.android.homework.bean;

import com.pelnevel.android.base.bean.ServiceFileInfoBean;
import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

import java.util.List;

public class HomeworkTeacherDetailBean implements INotProguard {

    public int committedNum;
    public int classSumUsers;
    public double avgScore;
    public String description;
    public String refAnswer;
    public double minScore;
    public int status;
    public double medianScore;
    public int markedNum;
    public String homeworkId;
    public double totalScore;
    public double maxScore;
    public String type;
    public String homeworkName;
    public double committedPercent;
    public List<ServiceFileInfoBean> descFiles;
    public List<ServiceFileInfoBean> refAnFiles;

}
