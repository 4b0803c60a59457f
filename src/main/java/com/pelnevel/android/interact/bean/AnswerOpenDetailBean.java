/*
 * Holds an answer session's details, as loaded by AnswerDetailPresenter.loadAnswerDetail. It pairs
 * one answer entity with a per-user list giving each user's name, avatar link and score.
 */
package com.pelnevel.android.interact.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

import java.util.List;

public class AnswerOpenDetailBean implements INotProguard {

    public AnswerEntityBean answerEntity;
    public List<AnswerUserDetailBean> answerUserDetail;

    public static class AnswerUserDetailBean implements INotProguard {
        public String id;
        public String name;
        public String headUrl;
        /**
         * Starts at -1 instead of 0, so a score that is never set can be told apart from a real
         * zero.
         */
        public double point = -1;
    }

    public static class AnswerEntityBean implements INotProguard {
        public String answerId;
        public int num;
        public String status;
        public String uuid;
    }
}
