/*
 * Single callback for a notice-details result: success flag, message text and the details bean.
 */
package com.pelnevel.android.message.api;

import com.pelnevel.android.ly_android_library.activity.ActivityTag;
import com.pelnevel.android.message.bean.NoticesDetailsBean;

public interface NoticeDetailsView extends ActivityTag {
    void showNoticeDetails(boolean success, String message, NoticesDetailsBean data);
}
