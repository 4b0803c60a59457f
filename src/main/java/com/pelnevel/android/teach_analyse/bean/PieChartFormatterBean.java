/*
 * Pairs a value string with a description string. The constructor sets both, and both stay public
 * and mutable afterwards.
 */
package com.pelnevel.android.teach_analyse.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

public class PieChartFormatterBean implements INotProguard {
    public String value;
    public String description;

    public PieChartFormatterBean(String value, String description) {
        this.value = value;
        this.description = description;
    }
}
