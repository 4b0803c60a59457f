/*
 * Callbacks for loading a school list, which echo the search key that produced it, and for
 * finishing a school change.
 */
package com.pelnevel.android.mine.contract;

import com.pelnevel.android.ly_android_library.activity.ActivityTag;
import com.pelnevel.android.mine.bean.SchoolsListBean;

public interface BelongsToSchoolView extends ActivityTag {
    void onSchoolsLoaded(boolean success, String msg, String searchKey, SchoolsListBean data);

    void onSchoolChanged(boolean success, String msg);
}
