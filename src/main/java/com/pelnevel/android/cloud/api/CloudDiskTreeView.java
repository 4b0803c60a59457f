package com.pelnevel.android.cloud.api;

import com.pelnevel.android.base.bean.CloudDiskBean;
import com.pelnevel.android.cloud.bean.CloudDiskTreeBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

/**
 * Tree screen callbacks; each reports success and a message along with any loaded data.
 */
public interface CloudDiskTreeView extends ActivityTag {

    void onTreeLoaded(boolean success, String msg, CloudDiskTreeBean betBean);

    void onDiskLoaded(boolean success, String msg, CloudDiskBean.RecordsBean cloudDiskBean);

    void onOperationResult(boolean success, String msg);
}
