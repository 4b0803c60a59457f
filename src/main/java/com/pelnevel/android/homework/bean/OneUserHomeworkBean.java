/*
 * Merges one user's answer with the homework it answers in a single flat object. It holds the
 * answer side (text, files, score, remark, commit time, marked flag), the homework side
 * (description, reference answer, schedule, classes, total score) and a joined flag. Here purpose
 * is an int, while HomeworkDetailBean keeps it as a String.
 */
package com.pelnevel.android.homework.bean;

import com.pelnevel.android.base.bean.ServiceFileInfoBean;
import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

import java.util.List;

public class OneUserHomeworkBean implements INotProguard {

    public int status;

    public String answer;

    public int purpose;
    public List<ServiceFileInfoBean> refAnFileList;

    /**
     * 是否允许重新提交
     * */
    public boolean resubmit;
    public String bussId;
    public String campusCard;
    public int isMarked;
    public String answerName;
    public int answerStatus;
    public String committedTime;
    public double score;
    public String remark;

    public List<ServiceFileInfoBean> fileList;

    public String homeworkId;
    public String type;
    public String homeworkName;
    public String description;
    public List<ServiceFileInfoBean> descFileList;

    public String beginTime;
    public String endTime;
    public List<String> classIds;

    public String headUrl;

    public double totalScore;

    public String refAnswer;

    public int isJoined;
}
