/*
 * Holds the class-wide analysis result. It covers counts of online, active and current users;
 * average and percentage figures for exams, homework, sign-ins, attendance and participation; a
 * max/min/average score summary; and lists for per-session series and per-student tables. The exam
 * lists use ClassExamSituationList and the homework lists use ClassHomeworkSituationList, two
 * types with identical fields. The bean and each nested type implement Serializable.
 */
package com.pelnevel.android.teach_analyse.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

import java.io.Serializable;
import java.util.List;

public class TeachAnalyseClassDataBean implements INotProguard, Serializable {

    public int classOnlineNumber;
    public int classSignTotalCount;
    public double classExamAverageScorePercent;
    public double classHomeworkSubmitAveragePercent;
    public int classTotalActiveNumber;
    public double classExamSubmitAveragePercent;
    public double classHomeworkAverageScorePercent;
    public double classHomeworkAverageScore;
    public double classExamAverageScore;
    public MaxMinAverageScore maxMinAverageScore;
    public double classScoreQualityAverage;
    public int classUserScoreTotalNumber;
    public double classUserSignAveragePercent;
    public double classUserAttendAveragePercent;
    public double classUserParticipationPercent;
    public int classUserNumberCurrent;
    /**
     * classExamAverageScoreList and classExamSubmitPercentList share one element type, so every
     * record carries both submit-percent and average-score fields, whichever list it came from.
     */
    public List<ClassExamSituationList> classExamAverageScoreList;
    public List<ClassHomeworkSituationList> classHomeworkAverageScoreList;
    public List<ClassUserSignList> classUserSignList;
    public List<ClassExamSituationList> classExamSubmitPercentList;
    public List<ClassHomeworkSituationList> classHomeworkSubmitPercentList;
    public List<ClassScoreQualityList> classScoreQualityList;
    public List<ClassUserScoreList> classUserScoreList;
    public List<ClassUserAllSignDetailList> classUserAllSignDetailList;

    /**
     * These four lists are typed List<Object>, so no element structure is fixed here. A reader
     * must cast each element, and for serialization every element must itself be serializable.
     */
    public List<Object> classAllUserAllSignTableVO;
    public List<Object> classUserCompositeScoreList;
    public List<Object> classUserAttendList;
    public List<Object> classUserAllAttendDetailList;

    public static class MaxMinAverageScore implements INotProguard, Serializable {
        public double max;
        public double min;
        public double average;
    }

    // 考试统计项与作业统计项使用相同的字段名
    public static class ClassExamSituationList implements INotProguard, Serializable {
        public String homeworkDateTime;
        public String homeworkName;
        public float homeworkSubmitPercent;
        public float homeworkAverageScore;
        public double homeworkAverageScorePercent;
    }

    /**
     * Field for field this is the same as ClassExamSituationList, yet the two are distinct types,
     * and a list of one cannot hold the other.
     */
    public static class ClassHomeworkSituationList implements INotProguard, Serializable {
        public String homeworkDateTime;
        public String homeworkName;
        public float homeworkSubmitPercent;
        public float homeworkAverageScore;
        public double homeworkAverageScorePercent;
    }

    public static class ClassUserSignList implements INotProguard, Serializable {
        public int classroomUserSignNumber;
        public String classroomDateTime;
        public float classroomUserSignPercent;
    }

    public static class ClassScoreQualityList implements INotProguard, Serializable {
        public String classroomDateTime;
        public float classroomQualityAverageScore;
        public String uuid;
    }

    /**
     * compositeScore and userRank are stored as given; nothing here derives them from the
     * classroom, homework and exam scores.
     */
    public static class ClassUserScoreList implements INotProguard, Serializable {
        public String userId;
        public String userName;
        public String campusCard;
        public String avatar;
        public double classroomScore;
        public double homeworkScore;
        public double examScore;
        public double compositeScore;
        public int userRank;
    }

    public static class ClassUserAllSignDetailList implements INotProguard, Serializable {
        public String userId;
        public String userName;
        public String campusCard;
        public String avatar;
        public int signNumber;
        public double signPercent;
    }
}
