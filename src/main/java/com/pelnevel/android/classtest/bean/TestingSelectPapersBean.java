/*
 * Holds one paper choice in a selection list: id, name, and an isSelect flag that starts false.
 */
package com.pelnevel.android.classtest.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

/**
 * 功能描述: 发课堂测试弹框选择试卷
 */
public class TestingSelectPapersBean implements INotProguard {
    public String paperId;
    public String paperName;

    public boolean isSelect = false;
}
