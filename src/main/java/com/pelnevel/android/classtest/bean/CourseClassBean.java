/*
 * Describes one course and the classes under it. Each class adds an isChecked flag, false by
 * default, which the sample payload does not carry and which holds the selection state.
 */
package com.pelnevel.android.classtest.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

import java.util.List;

public class CourseClassBean implements INotProguard {

    /**
     * courseId : d50da169f55942ed9624de2dbea20261
     * courseName : a
     * classes : [{"classId":"796c5115184e47d68ab5567916bfe93f","className":"研一2班"}]
     */

    public String courseId;
    public String courseName;
    public List<ClassesBean> classes;

    public static class ClassesBean  implements INotProguard {
        /**
         * classId : 796c5115184e47d68ab5567916bfe93f
         * className : 研一2班
         */

        public String classId;
        public String className;
        public boolean isChecked = false;
    }
}
