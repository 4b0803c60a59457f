/*
 * Describes a vote as the teacher sees it. It holds the vote entity, tallies of committed and
 * online users, the uncommitted users, and per-option and per-result lists. Each list element
 * carries an option label, a score, review state, a flag for showing the mark and the users behind
 * it.
 */
package com.pelnevel.android.interact.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

import java.io.Serializable;
import java.util.List;

public class TeacherViewVoteDetailBean implements INotProguard {

    public VoteEntity voteEntity;
    public VoteUserDetailVO voteUserDetailVO;

    public static class VoteUserDetailVO implements INotProguard {
        public int committedUsers;
        public int onlineUsers;
        public List<InteractUserBean> unCommittedUsers;

        public List<VoteDetailBean> voteDetailByOption;
        public List<VoteDetailBean> voteDetailByResult;

        /**
         * Only this nested type is Serializable and the outer classes are not, so elements can be
         * serialized alone but the whole bean cannot.
         */
        public static class VoteDetailBean implements INotProguard, Serializable {
            public String option;
            public double point;
            public List<InteractUserBean> list;
            public boolean isShowMark;

            public int isMarked;//0标识未批阅，1标识已批阅
        }
    }

    public static class VoteEntity implements INotProguard {
        public String createTime;
        public String creatorId;
        public String judgeType;
        public String link;
        public String modifiedTime;
        public int source;
        public String status;
        public String uuid;
        public String voteContent;
        public String voteId;
        public int voteNum;
        public String voteType;
    }
}
