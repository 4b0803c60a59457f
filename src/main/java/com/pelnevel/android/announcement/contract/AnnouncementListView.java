/*
 * Callbacks the list screen receives: one after a withdrawal request and one per loaded page. Each
 * carries a success flag, a code and a message.
 */
package com.pelnevel.android.announcement.contract;

import com.pelnevel.android.announcement.bean.AnnouncementListBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

public interface AnnouncementListView extends ActivityTag {
    /**
     * 撤回公告结果
     */
    void onWithdrawResult(boolean success, String code, String message);
    void onNoticesLoaded(boolean success, String code, String message, AnnouncementListBean bean);
}
