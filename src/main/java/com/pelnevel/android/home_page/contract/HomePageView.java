package com.pelnevel.android.home_page.contract;

import com.pelnevel.android.home_page.bean.HomePageDataBean;
import com.pelnevel.android.home_page.bean.MsgBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

/**
 * Home page callbacks. onBindingInfoResult passes only the status and message, while messages
 * and homepage data arrive as beans.
 */
public interface HomePageView extends ActivityTag {
    void onBindingInfoResult(boolean success, String status, String message);
    void onMessagesLoaded(boolean success, String status, String message, MsgBean messages);
    void onClassJoined(boolean success, String status, String message);
    void onHomePageLoaded(boolean success, String status, String message, HomePageDataBean homepage);
    void onMessagesMarkedRead(boolean success, String message, String msgDetailId);
    void onSchoolUnbound(boolean success, String status, String message);
}
