package com.pelnevel.android.interact.api;

import com.pelnevel.android.interact.bean.UserClassroomCurrentListBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

import java.util.List;

/**
 * Entering reports a uuid and a status, while quitting reports only a status. Both come with the
 * success flag.
 */
public interface ClassroomUserView extends ActivityTag {
    void onClassroomEntered(boolean isSuccess, String message, String uuid, String status);
    void onClassroomQuit(boolean isSuccess, String message, String status);
    void onClassroomListLoaded(boolean isSuccess, String message, List<UserClassroomCurrentListBean> data);
}
