/*
 * Describes one courseware file as it is currently opened. It gives the screen and page shown, the
 * page count, annotation images, download links and the pages opened so far.
 */
package com.pelnevel.android.interact.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

import java.util.List;

public class CoursewaresCurrentOpenBean implements INotProguard {

    public String uuid;
    public String courseWareId;
    public String fileName;
    public String mimeType;
    public int screenIndex;
    public int currentPage;
    public int totalPage;
    public boolean isFull;
    public List<String> remarks;//批注的图片
    public boolean isClosed; //是否处于关闭状态
    public String downloadUrl;
    /**
     * Starts false, so a new instance is unselected until something sets it.
     */
    public boolean isChecked = false;
    public List<String> downloadUrls;
    public boolean isShow;
    public List<Integer> openedPageIndexes;
    public int openMaxPage;//最大开启页数
}
