/*
 * Carries one notice's detail: its text, author, time, title, course, attached files, and the
 * users who have and have not read it. Both user lists use Users.
 */
package com.pelnevel.android.message.bean;

import com.pelnevel.android.base.bean.ServiceFileInfoBean;
import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

import java.io.Serializable;
import java.util.List;

/**
 * describe：  通知消息详情
 */

public class NoticesDetailsBean implements INotProguard, Serializable {

    public String content;
    public String userId;
    public String userName;
    public String noticeId;
    public String time;
    public String title;
    public String courseName;
    public List<ServiceFileInfoBean> files;
    public List<Users> unReadUsers;
    public List<Users> readUsers;

    /**
     * Users is Serializable so that a whole list can be stored in fragment arguments. headUrl and
     * userName feed the avatar.
     */
    public static class Users implements INotProguard,Serializable{

        public String userName;
        public String userId;
        public String mobilePhone;
        public String studentId;
        public String readTime;
        public String headUrl;

    }

}
