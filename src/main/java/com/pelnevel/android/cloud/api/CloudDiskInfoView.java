/*
 * Callback for a loaded cloud disk item, giving a success flag, a message and the bean.
 */
package com.pelnevel.android.cloud.api;

import com.pelnevel.android.base.bean.CloudDiskBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

public interface CloudDiskInfoView extends ActivityTag {

    void onDiskInfoLoaded(boolean success, String msg, CloudDiskBean recordsBean);

}
