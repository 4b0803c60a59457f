/*
 * Callbacks a presenter delivers to the move screen: folder tree loaded, resources moved, folder
 * created. Each carries a success flag and a message.
 */
package com.pelnevel.android.teaching_res.resource;

import com.pelnevel.android.base.bean.TeachingResourcesBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;
import com.pelnevel.android.teaching_res.bean.TeachingResTreeBean;

public interface ResourceMoveView extends ActivityTag {
    void onFolderTreeLoaded(boolean success, String message, TeachingResTreeBean teachingResTreeBean);

    void onResourcesMoved(boolean success, String message);

    void onFolderCreated(boolean success, String message, TeachingResourcesBean.RecordsBean recordsBean);
}
