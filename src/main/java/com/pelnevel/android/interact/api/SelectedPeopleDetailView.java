/*
 * Three callbacks: one SelectedPeopleDetailBean, a list of OnlineStudentsBean, and a plain
 * outcome, each with a success flag and message.
 */
package com.pelnevel.android.interact.api;

import com.pelnevel.android.interact.bean.OnlineStudentsBean;
import com.pelnevel.android.interact.bean.SelectedPeopleDetailBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

import java.util.List;

public interface SelectedPeopleDetailView extends ActivityTag {
    void onSelectedPersonDetailLoaded(boolean isSuccess, String message, SelectedPeopleDetailBean data);

    void onOnlineStudentsLoaded(boolean isSuccess, String message, List<OnlineStudentsBean> data);

    /**
     * Same signature as onSelectedResult in SelectedPeopleListView, so a class implementing both
     * shares one method.
     */
    void onSelectedResult(boolean isSuccess, String message);
}
