/*
 * Result callbacks a screen implements for ClassRecordPresenter, each with a success flag, an
 * error status and message, and a record. ClassPeopleCountActivity and ClassScoreActivity leave
 * showStudyRecord empty.
 */
package com.pelnevel.android.class_record.contract;

import com.pelnevel.android.class_record.bean.ClassStudyRecordBean;
import com.pelnevel.android.class_record.bean.ClassTeachRecordBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

public interface ClassRecordView extends ActivityTag {
    void showTeachRecord(boolean success, String errorStatus, String errorMsg, ClassTeachRecordBean data);

    void showStudyRecord(boolean success, String errorStatus, String errorMsg, ClassStudyRecordBean data);
}
