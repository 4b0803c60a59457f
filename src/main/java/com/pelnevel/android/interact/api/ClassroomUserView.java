package com.pelnevel.android.interact.api;

import com.pelnevel.android.interact.bean.UserClassroomCurrentListBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

import java.util.List;

/**
 * A submitted sign location hands back the identity and classroom id it was sent with, while
 * entering a classroom reports only a status. Both come with the success flag.
 */
public interface ClassroomUserView extends ActivityTag {
    void onSignLocationSubmitted(boolean isSuccess, String message, String identity, String classroomId);
    void onEnterClassroomResult(boolean isSuccess, String status, String message);
    void onClassroomListLoaded(boolean isSuccess, String message, List<UserClassroomCurrentListBean> data);
}
