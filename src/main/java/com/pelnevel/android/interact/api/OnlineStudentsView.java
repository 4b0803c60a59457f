/*
 * Receives a list of OnlineStudentsBean. The signature matches the same-named method in
 * SelectedPeopleDetailView and SignPreferencesView.
 */
package com.pelnevel.android.interact.api;

import com.pelnevel.android.interact.bean.OnlineStudentsBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

import java.util.List;

public interface OnlineStudentsView extends ActivityTag {
    void onOnlineStudentsLoaded(boolean isSuccess, String message, List<OnlineStudentsBean> data);
}
