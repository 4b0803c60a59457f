/*
 * Callbacks for upload, rename, list, publish, folder creation and delete. Each reports a success
 * flag and a message, and only the list result carries data.
 */
package com.pelnevel.android.teaching_res.resource;

import com.pelnevel.android.base.bean.TeachingResourcesBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

public interface ResourceView extends ActivityTag {

    void onResourceUploaded(boolean success, String message);

    void onResourceRenamed(boolean success, String message);

    void onResourcesLoaded(boolean success, String message, TeachingResourcesBean teachingResourcesBean);

    void onResourcesPublished(boolean success, String message);

    void onFolderCreated(boolean success, String message);

    void onResourceDeleted(boolean success, String message);
}
