/*
 * Holds one page of the message list: the page number, the total page count and that page's
 * records. Each record carries the fields that the list adapter draws and that the fragment uses
 * to choose a screen.
 */
package com.pelnevel.android.message.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

import java.io.Serializable;
import java.util.List;

/**
 * describe : 消息列表
 */

public class MessageListBean implements INotProguard {

    /**
     * The fragment compares current with 1 to tell a refreshed first page from an appended one. It
     * compares current with pages to stop loading more.
     */
    public int current;
    public int pages;
    public List<RecordsBean> records;

    /**
     * The fragment sets readStatus to 1 on these objects in place and then redraws the row, so
     * each record is the row's only state.
     */
    public static class RecordsBean implements INotProguard, Serializable {
        /**
         * 消息id
         */
        public String messageId;
        /**
         * 消息状态
         * 0 - 未读
         * 1 - 已读
         */
        public int readStatus;
        /**
         * 消息对应业务的id
         */
        public String msgDetailId;
        /**
         * 消息标题
         */
        public String title;
        /**
         * 消息类型
         * 1-通知公告 2-系统消息
         */
        public String msgType;
        /**
         * 消息时间
         */
        public String time;
        /**
         *  通知人
         */
        public String createUserName;

        /** 以下区分系统消息 */

        /**
         *  系统消息业务类型
         */
        public String msgBussType;
        /**
         * 课程名称
         */
        public String courseName;
        /**
         * 课堂名称
         */
        public String classroomName;

        /**测验名称*/
        public String homeworkName;

        public String examName;
        // 1、2 - 教学端，0 - 学习端
        public String identityEnum;
        /**
         * courseId and classId are forwarded only when a system message of business type "4" opens
         * the course class screen.
         */
        public String courseId;
        public String classId;

    }
}
