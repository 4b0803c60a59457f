/*
 * Carries a student's study report for one class. It holds summary scores, ranking and classroom
 * join count, attendance totals, homework and exam submission totals, grade weights, and four
 * lists of per-event records for sign-ins, classroom scores, homework and exams. Summary values
 * are doubles, while the per-event scores and the attendance counts are floats. The bean and each
 * nested type implement Serializable, so the whole object graph can be written with Java
 * serialization.
 */
package com.pelnevel.android.teach_analyse.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization needs every non-transient object it reaches to be serializable. Any new
 * nested type or field type added here must also implement Serializable, or writing fails with
 * NotSerializableException.
 */
public class StudyReportBean implements INotProguard, Serializable {

    public double classUserRanking;
    public double classUserClassroomFinalScore;
    public double classUserExamFinalScore;
    public double classUserHomeworkFinalScore;
    public double classUserConsolidatedScore;
    public double classUserClassroomScore;
    public double classUserExamAverageScore;
    public double classUserHomeworkAverageScore;
    public double joinClassroomCount;
    public ClassUserClassroomSign classUserClassroomSign;
    public ClassUserClassroomHomework classUserClassroomHomework;
    public ClassUserClassroomExam classUserClassroomExam;
    public CourseGradeWeighting courseGradeWeighting;
    /**
     * The four list fields are null if never assigned, so check them before iterating. The list
     * class used at runtime must itself be serializable.
     */
    public List<ClassUserClassroomSignList> classUserClassroomSignList;
    public List<ClassUserClassroomScoreList> classUserClassroomScoreList;
    public List<ClassUserClassroomHomeworkList> classUserClassroomHomeworkList;
    public List<ClassUserClassroomExamList> classUserClassroomExamList;

    public static class ClassUserClassroomSign implements INotProguard, Serializable {
        public double total;
        /**
         * attendance and absent are float while total is double, so arithmetic that mixes them is
         * done in double.
         */
        public float attendance;
        public float absent;
        public double signPercent;
    }

    public static class ClassUserClassroomHomework implements INotProguard, Serializable {
        public double total;
        public double submitNumber;
        public double unSubmitNumber;
        public double submitPercent;
    }

    public static class ClassUserClassroomExam implements INotProguard, Serializable {
        public double total;
        public double submitNumber;
        public double unSubmitNumber;
        public double submitPercent;
    }

    public static class CourseGradeWeighting implements INotProguard, Serializable {
        public double classroomScoreWeight;
        public double homeworkScoreWeight;
        public double examScoreWeight;
    }

    public static class ClassUserClassroomSignList implements INotProguard, Serializable {
        public String signResult;
        public String signTime;
        public String sponsorUserName;
    }

    public static class ClassUserClassroomScoreList implements INotProguard, Serializable {
        public String classroomDateTime;
        public float classroomAverageScore;
        public String uuid;
    }

    public static class ClassUserClassroomHomeworkList implements INotProguard, Serializable {
        public String homeworkName;
        public String homeworkTime;
        public float homeworkScore;
    }

    public static class ClassUserClassroomExamList implements INotProguard, Serializable {
        public String examName;
        public String examTime;
        public float examScore;
    }
}
