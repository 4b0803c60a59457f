package com.pelnevel.android.home_page.contract;

import com.pelnevel.android.home_page.bean.ClassroomsTeachRecordsBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

import java.util.List;

/**
 * Receives the teaching records list, with the success flag first as in the other views.
 */
public interface TeachRecordsView extends ActivityTag {
    void onTeachRecordsLoaded(boolean success, String message, List<ClassroomsTeachRecordsBean> records);
}
