/*
 * Holds one homework's details as public fields with no logic: purpose, schedule strings, type,
 * status, name and id, the description and reference answer each paired with its own file list,
 * the total score, the target class ids and a flag for resubmission.
 */
package com.pelnevel.android.homework.bean;

import com.pelnevel.android.base.bean.ServiceFileInfoBean;
import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

import java.util.List;

public class HomeworkDetailBean implements INotProguard {

    public String purpose;
    public String beginTime;
    public String endTime;
    public String type;
    public String description;
    public String refAnswer;
    public int status;
    public String homeworkName;
    public String homeworkId;
    public List<ServiceFileInfoBean> refAnFileList;
    public double totalScore;
    public List<String> classIds;
    public boolean resubmit;
    public List<ServiceFileInfoBean> descFileList;
}
