/*
 * Holds one student's score detail for a class and course: identity fields, final and average
 * scores for classroom, exam and homework work, a consolidated score and ranking, and nested
 * groups for homework and exam submissions and grade weights. Every numeric field is a double, so
 * counts such as joinClassroomCount and totalClassroomNumber arrive as doubles too.
 */
package com.pelnevel.android.teach_analyse.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

/**
 * Unlike StudyReportBean, this class does not implement Serializable, so it cannot go through Java
 * object serialization.
 */
public class StudentScoreDetailBean implements INotProguard {

    public String className;
    public String courseName;
    public String userName;
    public String campusCard;
    public String avatar;
    public String sex;
    public double classUserRanking;
    public double classUserClassroomFinalScore;
    public double classUserClassroomScore;
    public double classUserExamFinalScore;
    public double classUserExamAverageScore;
    public double classUserHomeworkFinalScore;
    public double classUserHomeworkAverageScore;
    public double classUserConsolidatedScore;
    public double joinClassroomCount;
    public double totalClassroomNumber;
    public ClassUserClassroomHomework classUserClassroomHomework;
    public ClassUserClassroomExam classUserClassroomExam;
    public CourseGradeWeighting courseGradeWeighting;

    /**
     * These nested types are separate from StudyReportBean's classes of the same name, and one
     * cannot be assigned to the other.
     */
    public static class ClassUserClassroomHomework implements INotProguard {
        public double total;
        public double submitNumber;
        public double unSubmitNumber;
        public double submitPercent;
    }

    public static class ClassUserClassroomExam implements INotProguard {
        public double total;
        public double submitNumber;
        public double unSubmitNumber;
        public double submitPercent;
    }

    public static class CourseGradeWeighting implements INotProguard {
        public double classroomScoreWeight;
        public double homeworkScoreWeight;
        public double examScoreWeight;
    }
}
