/*
 * Holds per-question results for a test: the question's score, each user's answer and marking
 * state, and the answers grouped two ways, by option and by result. Both groupings use
 * UserAnswersByOptionBean, where option labels the group, isRight marks it, and list holds the
 * users in it with their answers and points. TeachTestingQuestionsFullDetailsBean reuses these
 * nested classes.
 */
package com.pelnevel.android.classtest.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

import java.util.List;

/**
 * 功能描述: 测试详情
 */
public class TeachingExamsQuestionsDetailsBean implements INotProguard {

    public String questionScore;
    public List<TestQuestionUsersBean> testQuestionUsers;
    public List<UserAnswersByOptionBean> userAnswersByOption;
    public List<UserAnswersByOptionBean> userAnswersByResult;

    public static class UserAnswersByOptionBean implements INotProguard {
        public String option;
        public boolean isRight;
        public List<ListBean> list;

        public static class ListBean implements INotProguard {
            public String id;
            public String name;
            public String headUrl;
            public String answer;
            public String committedTime;
            public String marked;
            public double point;
            public String link;
        }
    }

    public static class TestQuestionUsersBean implements INotProguard {
        /**
         * answer :
         * score : 15
         * isMarked : 05
         * isRight : 05
         * committedStatus : 06
         *
         */
        public String committedStatus;
        public String answer;
        /**
         * score is a double (15 in the sample), while isMarked and isRight are code strings such
         * as "05".
         */
        public double score;
        /**
         * 04 未批阅
         * 05 已批阅
         */
        public String isMarked;
        public String headUrl;
        public String userName;
        public String userId;
        public String isRight;

        public String committedTime;
        public String link;
    }
}
