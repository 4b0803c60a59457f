/*
 * Callbacks for classroom screens: classroom info, class details and the sign-in QR key arrive as
 * beans, alongside the join and enter outcomes. No method here carries a status string.
 */
package com.pelnevel.android.home_page.contract;

import com.pelnevel.android.home_page.bean.ClassesDetailOpenBean;
import com.pelnevel.android.home_page.bean.ClassroomInfoBean;
import com.pelnevel.android.home_page.bean.UserSignQrKeyBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

/**
 * Classroom callbacks. The join and classroom entry completions carry only the outcome, not result
 * beans.
 */
public interface ClassroomView extends ActivityTag {
    void onClassroomInfoLoaded(boolean success, String message, ClassroomInfoBean info);
    void onClassDetailLoaded(boolean success, String message, ClassesDetailOpenBean detail);
    void onJoinDone(boolean success, String message);
    /**
     * Delivers the same UserSignQrKeyBean type that QrCodeView uses for sign-in keys.
     */
    void onQrKeyLoaded(boolean success, String message, UserSignQrKeyBean data);
    void onClassroomEntered(boolean success, String message);
}
