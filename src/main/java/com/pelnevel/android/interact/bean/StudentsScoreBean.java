/*
 * Holds one student's scores, split into active, test and total, with identity, avatar and sign-in
 * status.
 */
package com.pelnevel.android.interact.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

public class StudentsScoreBean implements INotProguard {

    public double activeScore;
    public String avatar;
    public String campusCard;
    public String signStatus;
    public double testScore;
    public double totalScore;
    public String userId;
    public String userName;
}
