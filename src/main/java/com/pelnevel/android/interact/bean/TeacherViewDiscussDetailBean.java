/*
 * Describes a discussion as the teacher sees it. It holds the discussion entity with its content,
 * creator, times, source and status. It also splits the students into those who committed and
 * those who did not, each held as an InteractUserBean.
 */
package com.pelnevel.android.interact.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

import java.util.List;

public class TeacherViewDiscussDetailBean implements INotProguard {

    public DiscussEntity discussEntity;
    public DiscussStudentVO discussStudentVO;

    public static class DiscussStudentVO implements INotProguard {
        public List<InteractUserBean> committedUsers;
        public List<InteractUserBean> unCommittedUsers;
    }

    public static class DiscussEntity implements INotProguard {
        public String content;
        public String createTime;
        public String creatorId;
        public String discussId;
        public String groupType;
        public String link;
        public String modifiedTime;
        public String source;
        public String status;
        public String type;
        public String uuid;
    }
}
