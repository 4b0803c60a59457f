/*
 * Holds a selection round's detail as one user sees it. It gives the counts, that user's name,
 * avatar and status, two time strings and the selected people, using SelectedPeopleBean from the
 * base package.
 */
package com.pelnevel.android.interact.bean;

import com.pelnevel.android.base.bean.SelectedPeopleBean;
import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

import java.util.List;

public class SelectedPeopleDetailBean implements INotProguard {

    public String uuid;
    public String selectId;
    public String status;
    public int successNumber;
    public int totalNumber;
    public String userName;
    public String avatar;
    public String currentUserStatus;
    public String nowTime;
    public String time;
    public List<SelectedPeopleBean> selectUsers;
}
