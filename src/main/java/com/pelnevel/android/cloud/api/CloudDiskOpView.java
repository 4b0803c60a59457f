package com.pelnevel.android.cloud.api;

import com.pelnevel.android.base.bean.CloudDiskBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

/**
 * Results of move, delete, create and upload; only create also returns the resulting entry.
 */
public interface CloudDiskOpView extends ActivityTag {

    void onMoveResult(boolean success, String msg);

    void onDeleteResult(boolean success, String msg);

    void onCreateResult(boolean success, String msg, CloudDiskBean cloudDiskBean);

    void onUploadResult(boolean success, String msg);

}
