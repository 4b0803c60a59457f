/*
 * Holds the submitters of one homework, split two ways: group entries and per-user lists. The user
 * lists are keyed by status, and Gson's SerializedName maps the JSON keys "0", "1" and "2" onto
 * the not-submitted, not-marked and marked lists.
 */
package com.pelnevel.android.homework.bean;

import com.google.gson.annotations.SerializedName;
import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

import java.util.List;

public class HomeworkUserBean implements INotProguard {
    public HomeworkGroupVOList homeworkGroupVOList;
    public HomeworkUserVOList homeworkUserVOList;

    public static class HomeworkGroupVOList implements INotProguard {

        /**
         * A single group record holding remark, score, mark and submit flags, submit time, answer
         * file ids and an untyped user list.
         */
        public AdditionalProperties1 additionalProperties1;

        public static class AdditionalProperties1 implements INotProguard {

            public String remark;
            public String score;
            public int isMark;
            public String groupId;
            public String answer;
            public String groupName;
            public int isSubmit;
            public int submitStatus;
            public String submitTime;
            public List<String> fileIds;
            public List<Object> userVOList;

        }
    }

    public static class HomeworkUserVOList implements INotProguard{

        /**
         * HomeworkUsersFragment reads this list when its status is 1, the list for key "2" at
         * status 2 and the one for "0" at status 0, so these keys must stay in step with the
         * status numbers sent to the presenter.
         */
        @SerializedName("1")
        public List<OneUserAnswerBean> noMarkList;
        @SerializedName("2")
        public List<OneUserAnswerBean> markedList;
        @SerializedName("0")
        public List<OneUserAnswerBean> noSubmitList;
    }
}
