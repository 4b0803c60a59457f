/*
 * Holds a paged message list whose paging counters are all strings, with one Records entry per
 * message. Records implements the marqueeview library's IMarqueeItem, so a marquee view can
 * display each message through marqueeMessage.
 */
package com.pelnevel.android.home_page.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;
import com.pelnevel.android.ly_android_library.utils.StringUtils;
import com.sunfusheng.marqueeview.IMarqueeItem;

import java.util.List;

public class MsgBean implements INotProguard {


    public String current;
    public String size;
    public String pages;
    public String total;
    public String data;
    public List<Records> records;
    public boolean searchCount;


    public static class Records implements INotProguard, IMarqueeItem {
        public String messageId;
        public String classId;
        public String title;
        public String time;
        public String createUserName;
        public String courseId;
        public String homeworkName;
        public String examName;
        public String msgType;
        public String identityEnum;
        public String classroomName;
        /**
         * readStatus is the only numeric field in Records; every other message field is a string.
         */
        public int readStatus;
        public String courseName;
        public String msgDetailId;
        public String msgBussType;

        @Override
        public CharSequence marqueeMessage() {
            // The marquee shows the title after StringUtils.nullToEmpty, never the raw field.
            return StringUtils.nullToEmpty(title);
        }
    }

    public int selectInt;

    public String selectStr;
}
