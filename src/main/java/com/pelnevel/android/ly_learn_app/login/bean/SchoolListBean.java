/*
 * Models one page of the paged school-list response that ChooseSchoolPopup requests with page
 * number, keyword and page size. The popup reads only records from it. A page with fewer than 10
 * records is treated as the last page.
 */
package com.pelnevel.android.ly_learn_app.login.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

import java.util.List;

public class SchoolListBean implements INotProguard {

    public String total;
    public String size;
    public String current;
    public String pages;
    public boolean searchCount;
    public List<Records> records;
    public List<?> orders;

    /**
     * One school row. The adapter shows and highlights schoolName, and the whole record is passed
     * to FillInfoActivity when the row is picked.
     */
    public static class Records implements INotProguard {

        public String createTime;
        public String modifiedTime;
        public String schoolId;
        public String schoolCode;
        public String schoolName;
        public String address;
        public String logo;
        public String email;
        public String contact;
        public String phone;
        public String status;
        public String partnerStatus;
        public String remark;
        public String sort;
        public String campusCard;
    }
}
