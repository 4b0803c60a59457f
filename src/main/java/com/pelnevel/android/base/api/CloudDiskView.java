package com.pelnevel.android.base.api;

import com.pelnevel.android.base.bean.CloudDiskBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

public interface CloudDiskView extends ActivityTag {
    /**
     * z is success, str the error message (empty on success), str2 the caller's tag echoed back.
     */
    void onCloudDiskResult(boolean z, String str, CloudDiskBean cloudDiskBean, String str2);
}
