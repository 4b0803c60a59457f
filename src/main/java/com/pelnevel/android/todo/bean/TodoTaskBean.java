package com.pelnevel.android.todo.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

import java.util.List;

/**
 * One page of the to-do list (GET /v1/TodoList).
 */
public class TodoTaskBean implements INotProguard {
    public int current;
    public int pages;
    public int size;
    public int total;
    public List<RecordsBean> records;

    public static class RecordsBean implements INotProguard {
        public String todoId;
        /** Id of the exam or homework the to-do is about. */
        public String taskTypeId;
        /** "0" learner; otherwise a teacher of the class. */
        public String identity;
        /** "1" exam, "2" homework. */
        public String taskType;
        /** "2" pending. */
        public String taskStatus;
        public String taskName;
        public String className;
        public TodoTypeVO todoTypeVO;
    }

    public static class TodoTypeVO implements INotProguard {
        public String endTime;
    }
}
