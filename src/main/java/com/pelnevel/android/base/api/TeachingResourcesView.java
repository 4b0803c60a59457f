/*
 * Receives course-resource listing results: a success flag, a message, the parsed bean, and the
 * parentId echoed from the request.
 */
package com.pelnevel.android.base.api;

import com.pelnevel.android.base.bean.TeachingResourcesBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

public interface TeachingResourcesView extends ActivityTag {
    void onTeachingResourcesResult(boolean success, String message, TeachingResourcesBean teachingResourcesBean, String parentId);
}
