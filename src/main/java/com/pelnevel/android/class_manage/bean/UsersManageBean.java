/*
 * One page of user records from a paged reply: records holds the entries, and current and pages
 * describe where the page sits. Each Records entry carries its own isSelect flag, so selection is
 * stored on the data objects.
 */
package com.pelnevel.android.class_manage.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

import java.util.List;

public class UsersManageBean implements INotProguard {

    /**
     * size and total arrive as Strings, so any arithmetic on them needs parsing first.
     */
    public String size;
    public int current;
    public boolean searchCount;
    public int pages;
    public String total;
    public List<Records> records;

    public static class Records implements INotProguard {
        public boolean isSelect;

        public String userId;
        public String nickName;
        public String deptId;
        public String deptName;
        public String fullDeptName;
        public String sex;
        public String avatar;
        public String email;
        public String identityCard;
        public String account;
        public String userName;
        public String campusCard;
        public String mobilePhone;
        public String userType;
        public boolean isBinding;
        public String schoolId;
        public String schoolName;
        public String passwordStatus;
    }
}
