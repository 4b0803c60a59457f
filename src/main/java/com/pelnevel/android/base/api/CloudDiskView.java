/*
 * Receives cloud-disk listing results: a success flag, a message, the parsed bean, and the
 * parentId echoed from the request.
 */
package com.pelnevel.android.base.api;

import com.pelnevel.android.base.bean.CloudDiskBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

public interface CloudDiskView extends ActivityTag {
    void onCloudDiskResult(boolean success, String message, CloudDiskBean cloudDiskBean, String parentId);
}
