/*
 * Models a whole class's record for the teacher, as ClassRecordPresenter.loadTeachRecord receives
 * it. It holds five kinds of teaching material, each as a list plus a separate count, and
 * attendance totals with attend and absent user lists. It also holds the test block with score
 * distributions, the interaction entries drawn by TeachInteractAdapter, and per-user scores.
 * Counts and lists are separate fields, so nothing here keeps a count equal to its list's size.
 */
package com.pelnevel.android.class_record.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

import java.io.Serializable;
import java.util.List;

/**
 * Fields are public and filled by name when the response is parsed; keys that are absent keep 0,
 * false or null.
 */
public class ClassTeachRecordBean implements INotProguard, Serializable {

    //课程资料 ppt
    public List<ClassroomSourcePPTPageList> classroomSourcePPTPageList;
    public int classroomSourcePPTPageNumber;

    //课程资料 文档
    public List<FileBean> classroomSourceDocList;
    public int classroomSourceDocNumber;

    //课程资料 媒体
    public List<FileBean> classroomSourceMediaList;
    public int classroomSourceMediaNumber;

    //课程资料 板书
    public List<FileBean> classroomSourceBlackboardList;
    public int classroomSourceBlackboardNumber;

    //课程资料 快照
    public List<FileBean> classroomSourceSnapshotList;
    public int classroomSourceSnapshotNumber;

    //应到人数
    public int classUserTotalNumber;

    //出勤人数
    public int classroomUserAttendNumber;

    //旷课人数
    public int classroomUserAbsentNumber;

    //在线人数
    public int classroomUserVisitNumber;

    //出勤
    public List<ClassroomUserAttendanceList> classroomUserAttendList;
    //旷课
    public List<ClassroomUserAttendanceList> classroomUserAbsentList;

    //课堂测验
    public ClassroomTestList classroomTestList;

    //课堂互动
    public List<ClassroomActiveList> classroomActiveList;

    //课堂评分
    public List<ClassroomUserScoreList> classroomUserScoreList;

    /**
     * One PPT; downloadUrls is a list of strings and totalPage an int, and nothing here checks
     * that the two agree.
     */
    public static class ClassroomSourcePPTPageList implements INotProguard {
        public String pptId;

        public String pptName;

        public int totalPage;

        public List<String> downloadUrls;
    }

    /**
     * One entry of the document, media, blackboard or snapshot lists, which all share this shape;
     * fileSize is a long, so sizes beyond the int range still fit.
     */
    public static class FileBean implements INotProguard {
        public String fileName;
        public String fileId;
        public String id;
        public String mimeType;
        public String createTime;
        public long fileSize;
        public String downloadUrl;
    }

    /**
     * The class's test block, where papers holds the tests and questions holds the drawn
     * questions.
     */
    public static class ClassroomTestList implements INotProguard , Serializable {

        public List<Papers> papers;
        public Questions questions;

        /**
         * Here paperOrQuestion is an int, unlike the String used in the study record.
         */
        public static class Questions implements INotProguard, Serializable{

            public int paperOrQuestion;

            public int num;

            /**
             * Two class-wide averages stored as doubles; this code does not fix whether they are
             * fractions or percentages.
             */
            public double avgSubmitPercent;
            public double avgRightPercent;

            /*
            * 抽中的题目列表
            * */
            public List<SingleQuestionBean> questions;
        }

        /**
         * Per-test class statistics, with submitNumber against totalNumber and a list of
         * testScoreDistributedList entries.
         */
        public static class Papers implements INotProguard, Serializable{

            public String testId;
            public String testName;

            public int paperOrQuestion;
            public String questionName;
            public Object questionType;
            public String testQuestionId;
            public double testScoreTotal;
            public String createTime;
            public double testScoreAverage;
            public double submitPercent;
            public double rightPercent;
            public int submitNumber;
            public List<TestScoreDistributedList> testScoreDistributedList;
            public int totalNumber;

            /**
             * Holds two doubles left and right, an int number and a double percent, all taken as
             * delivered.
             */
            public static class TestScoreDistributedList implements INotProguard, Serializable{
                public double left;
                public double right;
                public int number;
                public double percent;
            }
        }
    }

    /**
     * One user in the attend or absent list; isAttendance says which list applies and isVisit
     * whether the user is online.
     */
    public static class ClassroomUserAttendanceList implements INotProguard, Serializable{
        //用户id
        public String userId;
        //用户姓名
        public String userName;
        //出勤（true）旷课（false）
        public boolean isAttendance;
        //手机号码
        public String mobilePhone;
        //头像
        public String avatar;
        //进入课堂时间
        public String joinClassroomTime;
        //是否在线
        public boolean isVisit;
        //校园卡号
        public String campusCard;
    }

    /**
     * One interaction entry read by TeachInteractAdapter, which shows a highlighted successNumber
     * over totalNumber, so 12 and 30 render as "12 / 30".
     */
    public static class ClassroomActiveList implements INotProguard {

        //互动的类型
        public String activeType;
        //互动的时间
        public String createTime;
        //业务表id
        public String bussId;
        //完成的人数
        public int successNumber;
        //进入课堂人数
        public int totalNumber;
    }

    /**
     * One row of the class score list; userRank and userStatus are int codes whose values are not
     * named here.
     */
    public static class ClassroomUserScoreList implements INotProguard {

        //评分人员id
        public String userId;
        //用户姓名
        public String userName;
        //评分人员头像
        public String avatar;
        //课堂总成绩
        public double totalScore;
        //测验分数
        public double testScore;
        //出勤互动分数
        public double activeScore;
        //评分人员排名
        public int userRank;
        //用户状态
        public int userStatus;
    }
}
