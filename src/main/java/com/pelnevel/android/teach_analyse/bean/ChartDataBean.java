/*
 * Holds one chart point: a date, with score and percent each kept as a number and as text.
 */
package com.pelnevel.android.teach_analyse.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

public class ChartDataBean implements INotProguard {
    public String date;
    public float score;
    public String percentStr;
    public float percent;
    public String scoreStr;
}
