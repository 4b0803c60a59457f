package com.pelnevel.android.home_page.contract;

import com.pelnevel.android.home_page.bean.ClassesDetailOpenBean;
import com.pelnevel.android.home_page.bean.ClassroomInfoBean;
import com.pelnevel.android.home_page.bean.UserSignQrKeyBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

/**
 * Classroom callbacks. The join and sign-in completions carry only identifiers, not result beans.
 */
public interface ClassroomView extends ActivityTag {
    void onClassroomInfoLoaded(boolean isTeacher, String qrKey, ClassroomInfoBean info);
    void onClassDetailLoaded(boolean isTeacher, String classId, ClassesDetailOpenBean detail);
    void onJoinDone(boolean isTeacher, String invitationCode);
    void onQrKeyLoaded(boolean isTeacher, String userId, UserSignQrKeyBean data);
    void onClassroomEntered(boolean isTeacher, String userId);
}
