/*
 * Describes a discussion as one student sees it. It pairs the discussion itself (content, id,
 * link, status) with that student's own entry (content, review mark, status, link and score).
 */
package com.pelnevel.android.interact.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

public class StudentDiscussDetailBean implements INotProguard {

    public DiscussEntityBean discussEntity;
    public DiscussStudentEntityBean discussStudentEntity;

    public static class DiscussStudentEntityBean implements INotProguard {
        public String content;
        /**
         * A String here, while InteractUserBean keeps isMarked as an int.
         */
        public String isMarked;
        public String status;
        public String link;
        public double point;
    }

    public static class DiscussEntityBean implements INotProguard {
        public String content;
        public String discussId;
        public String link;
        public String status;
        public String uuid;
    }
}
