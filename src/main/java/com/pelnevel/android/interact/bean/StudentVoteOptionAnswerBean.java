/*
 * Represents one vote option in a student's answer: its text and whether it is checked.
 */
package com.pelnevel.android.interact.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

public class StudentVoteOptionAnswerBean implements INotProguard {
    public boolean isChecked;
    public String value = "";
}
