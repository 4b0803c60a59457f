/*
 * Holds one user's answer to a homework: identity, answer text, files, score, remark and a marked
 * flag. It is Serializable so that HomeworkUsersFragment can put its whole list into a Bundle with
 * putSerializable.
 */
package com.pelnevel.android.homework.bean;

import com.pelnevel.android.base.bean.ServiceFileInfoBean;
import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

import java.io.Serializable;
import java.util.List;

public class OneUserAnswerBean implements INotProguard, Serializable {
    public String remark;
    public String headUrl;
    public String campusCard;
    public int userStatus;
    public String bussId;
    public String answerName;
    public double score;
    public String phoneNum;
    public String answer;
    public String committedTime;
    public List<ServiceFileInfoBean> files;

    public int isMarked;
}
