/*
 * Holds the result of an open selection round: its ids and status, the success and total counts,
 * and the selected users. Each selected user has an avatar, a name, a score and an id.
 */
package com.pelnevel.android.interact.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

import java.util.List;

public class SelectOpenDetailBean implements INotProguard {

    public String uuid;
    public String selectId;
    public String status;
    public int successNumber;
    public int totalNumber;
    public List<SelectUsersBean> selectUsers;

    public static class SelectUsersBean implements INotProguard {
        public String avatar;
        public String userName;
        public double score;
        public String userId;
    }
}
