/*
 * Holds one entry in an exam ranking: user name, id, score, avatar URL, time, a self marker and a
 * rank.
 */
package com.pelnevel.android.classtest.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

public class ExamsUsersRankBean implements INotProguard {
    public String userName;
    /**
     * 用户id
     */
    public String userId;

    /**
     * 得分
     */
    public double point;

    /**
     * 用户图像
     */
    public String headUrl;

    /**
     * 时间
     */
    public String time;

    /**
     * 是否本人 08 是 ，04 否
     */
    public String status;

    /**
     * ranking starts at 1 until it is set.
     */
    public int ranking = 1;
}
