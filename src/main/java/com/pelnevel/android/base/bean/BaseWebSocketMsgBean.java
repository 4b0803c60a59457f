/*
 * Models one web socket message: an envelope with uuid, sender, type and time, and a Data payload.
 * The payload's fields cover many events, such as tests, votes, sign-ins, discussions, answers,
 * courseware pages, selected people and shared files.
 */
package com.pelnevel.android.base.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

import java.util.List;

public class BaseWebSocketMsgBean implements INotProguard {

    public String uuid;
    public String from;
    public String type;
    public String time;
    public Data data;

    public static class Data implements INotProguard {

        public boolean isAudit;
        public String userId;
        public String userName;
        public String avatar;
        public String testId;
        public String voteId;
        public String signId;
        public String discussId;
        public String answerId;

        public String coursewareId;

        public int currentPage;

        public String selectId;

        public String signTime;
        public String signStatus;

        public long durationSeconds;
        /**
         * Each entry gives one shared file's id, name and link.
         */
        public List<Files> files;

        public int size;

        public String testQuestionId;
        /**
         * Reuses SelectedPeopleBean, so the chosen user also carries a score and a select time.
         */
        public SelectedPeopleBean selectUser;
        public String mobilePhone;
        public String campusCard;

        public static class Files implements INotProguard {
            public String fileId;
            public String fileName;
            public String fileLink;
        }
    }
}
