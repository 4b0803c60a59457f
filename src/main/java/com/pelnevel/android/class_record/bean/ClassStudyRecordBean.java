/*
 * Models one student's record for a classroom as GsonCallback in
 * ClassRecordPresenter.loadStudyRecord parses it from the response. It carries score totals, a
 * test block (classroomUserTestList with its papers and drawn questions) and the interaction
 * entries that StudyInteractAdapter turns into rows. The outer type and each nested type implement
 * Serializable, and the drawn questions reuse SingleQuestionBean, which does too.
 */
package com.pelnevel.android.class_record.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

import java.io.Serializable;
import java.util.List;

/**
 * Fields are public and filled by name when the response is parsed; a key that is absent leaves
 * its default of false, 0 or null.
 */
public class ClassStudyRecordBean implements INotProguard, Serializable {

    /*
     *是否参与课堂
     */
    public boolean isJoinClassroom;

    /*
    * 课堂总成绩
    * */
    public double classroomUserScore;

    /*
    * 课堂测验总成绩
    * */
    public double classroomUserTestScore;

    /*
    * 课堂互动总成绩
    * */
    public double classroomUserActiveScore;

    /*
    * 课堂互动的次数
    * */
    public int classroomUserActiveNumber;

    /*
    * 课堂测验
    * */
    public ClassroomUserTestList classroomUserTestList;

    /*
    * 课堂互动的每一条记录列表
    * */
    public List<ClassroomUserActiveList> classroomUserActiveList;


    /*
    * 课堂的测验
    * */
    public static class ClassroomUserTestList implements INotProguard, Serializable{

        /*
        * 课堂测验列表
        * */
        public List<Papers> papers;

        /*
        * 课堂进行到此时的实时抽查
        * */
        public Questions questions;

        /**
         * The drawn-question block; here paperOrQuestion is a String, while the same key in
         * ClassTeachRecordBean's Questions is an int.
         */
        public static class Questions implements INotProguard, Serializable{
            /*
            * 类型
            * */
            public String paperOrQuestion;
            /**
             * Nothing in this code ties num to the size of the questions list.
             */
            public int num;

            /*
            * 抽中的题目列表
            * */
            public List<SingleQuestionBean> questions;

        }

        public static class Papers implements INotProguard, Serializable {

            /*
            * 课堂测验列表的ID
            * */
            public String testId;

            /*
            * 课堂测验的名称
            * */
            public String testName;

            /*
            *测验的题目列表Id(试卷的ID，或者题目的Id)
            * */
            public String paperId;

            /*
            *  试卷的名称（或者题目的内容）
            * */
            public String questionName;

            /**
             * Declared as Object, so the field keeps whatever JSON value arrives; with Gson a
             * number becomes a Double, a string a String, and an object a map.
             */
            public Object questionType;

            public String testQuestionId;
            /**
             * Also typed as Object, so readers must check the runtime type: with Gson a JSON true
             * arrives as a Boolean and 1 arrives as a Double.
             */
            public Object isSubmit;

            public Object isRight;

            /*
            * 测验的满分
            * */
            public double testScoreTotal;

            /*
            * 测验的分数
            * */
            public double userScore;

            /**
             * The timestamp stays the string the server sent; nothing here parses it.
             */
            public String createTime;

            /*
            * 题目数量
            * */
            public int questionNumber;
            /**
             * A String like the paperOrQuestion in Questions; no code shown here branches on it.
             */
            public String paperOrQuestion;

        }
    }

    /*
    * 课堂的互动
    * */
    public static class ClassroomUserActiveList implements INotProguard, Serializable {

        /*
        * 互动的类型
        * */
        public String activeType;

        /*
        * 互动的时间
        * */
        public String time;

        /*
        * 互动的状态（0:没签到，没点名，没抢答，没投票，没讨论 1:已签到 已被点名 已抢答 已投票 已讨论）
        * */
        public int status;


        /*
        * 业务表id
        * */
        public String bussId;

        /*
        * 小组Id
        * */
        public String groupId;


        /*
        * 课堂互动的分数
        * */
        public double score;
    }
}
