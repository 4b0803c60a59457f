package com.pelnevel.android.base.api;

import com.pelnevel.android.base.bean.TeachingResourcesBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

public interface TeachingResourcesView extends ActivityTag {
    /**
     * z is success, str the error message (empty on success), str2 the caller's tag echoed back.
     */
    void onTeachingResourcesResult(boolean z, String str, TeachingResourcesBean teachingResourcesBean, String str2);
}
