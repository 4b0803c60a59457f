/*
 * Plain public-field holder for a classroom courseware's page state: the current and total pages,
 * the highest opened page, the opened page indexes and download URLs, two display flags, and file
 * identifiers.
 */
package com.pelnevel.android.classtest.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

import java.util.List;

public class ClassroomCoursewaresOpenBean implements INotProguard {

    /**
     * currentPage : 0
     * totalPage : 0
     * openedPageIndexes : [1,2,3]
     * downloadUrls : [1,2,3]
     * openMaxPage: 0 当前开启的最大的页码
     */

    public int currentPage;
    public int totalPage;
    public int openMaxPage;
    public List<String> downloadUrls;
    public List<Integer> openedPageIndexes;
    // 是否显示开启课件功能
    public boolean isShow;
    // 是否全班通知增量功能
    public boolean isFull;
    public String uuid;
    public String fileName;
    public String courseWareId;
}
