/*
 * Pairs a score value with a selected flag. The only constructor sets both, and both fields stay
 * public and mutable.
 */
package com.pelnevel.android.interact.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

public class TeacherMarkBean implements INotProguard {

    public TeacherMarkBean(double score, boolean isSelected) {
        this.score = score;
        this.isSelected = isSelected;
    }

    public double score;
    public boolean isSelected;
}
