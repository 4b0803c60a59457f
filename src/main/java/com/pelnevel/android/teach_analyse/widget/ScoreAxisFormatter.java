/*
 * Labels a score-axis value as its truncated integer followed by "分", e.g. 87.9 becomes "87分".
 */
package com.pelnevel.android.teach_analyse.widget;

/**
 * desc   : 分数格式化
 */
public class ScoreAxisFormatter extends e.b.a.a.c.e_2 {

    @Override
    public String f(float value) {
        return (int)value + "分";
    }
}
