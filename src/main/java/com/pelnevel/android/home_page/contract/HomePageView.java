package com.pelnevel.android.home_page.contract;

import com.pelnevel.android.home_page.bean.HomePageDataBean;
import com.pelnevel.android.home_page.bean.MsgBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

/**
 * Home page callbacks. onIndexLoaded passes userData and message as plain strings, while messages
 * and homepage data arrive as beans.
 */
public interface HomePageView extends ActivityTag {
    void onIndexLoaded(boolean isTeacher, String userData, String message);
    void onMessagesLoaded(boolean isTeacher, String userId, String schoolId, MsgBean messages);
    void onMessageMarked(boolean isTeacher, String userId, String schoolId);
    void onHomePageLoaded(boolean isTeacher, String userId, String code, HomePageDataBean homepage);
    void onSchoolUnbound(boolean isTeacher, String userId, String schoolId);
    void onLogoutDone(boolean isTeacher, String status, String code);
}
