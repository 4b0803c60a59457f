/*
 * Describes a vote as one student sees it, in three parts. These are the vote itself, the
 * student's own answer with its review mark and score, and tallies of committed and online users.
 * The tallies also hold per-option and per-result breakdowns, which share one element type: an
 * option label with a list.
 */
package com.pelnevel.android.interact.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

import java.util.List;

public class StudentVoteDetailBean implements INotProguard {

    public VoteEntityBean voteEntity;
    public VoteStudentEntityBean voteStudentEntity;
    public VoteUserDetailVOBean voteUserDetailVO;

    public static class VoteStudentEntityBean implements INotProguard {
        public String answer;
        public String isMarked;
        public String status;
        public double point;
    }

    public static class VoteUserDetailVOBean implements INotProguard {
        public int committedUsers;
        public int onlineUsers;
        public List<VoteDetailByOptionBean> voteDetailByOption;
        public List<VoteDetailByOptionBean> voteDetailByResult;

        public static class VoteDetailByOptionBean implements INotProguard {
            public String option;
            /**
             * Elements are untyped Objects, so readers must check their runtime type before use.
             */
            public List<Object> list;
        }
    }

    public static class VoteEntityBean implements INotProguard {
        public String judgeType;
        public String link;
        public String status;
        public String uuid;
        public String voteContent;
        public String voteId;
        public int voteNum;
        public String voteType;
    }
}
