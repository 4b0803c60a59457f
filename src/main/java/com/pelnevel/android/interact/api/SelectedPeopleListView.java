/*
 * Five callbacks, each with a success flag and message. Two deliver SelectedPeopleDetailBean, one
 * delivers SelectedPeopleBean from the base package, and two report plain outcomes.
 */
package com.pelnevel.android.interact.api;

import com.pelnevel.android.base.bean.SelectedPeopleBean;
import com.pelnevel.android.interact.bean.SelectedPeopleDetailBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

public interface SelectedPeopleListView extends ActivityTag {
    void onSelectedDetailLoaded(boolean isSuccess, String message, SelectedPeopleDetailBean data);
    /**
     * Takes exactly the same arguments as onSelectedDetailLoaded, so only which method is invoked
     * tells the two cases apart.
     */
    void onSelectedDetailRefreshed(boolean isSuccess, String message, SelectedPeopleDetailBean data);
    void onSelectedResult(boolean isSuccess, String message);
    void onSelectedActionResult(boolean isSuccess, String message);
    void onSelectedListLoaded(boolean isSuccess, String message, SelectedPeopleBean data);
}
