package com.pelnevel.android.cloud.api;

import com.pelnevel.android.base.bean.CloudDiskBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

/**
 * Results of folder creation, remove, list and rename; only the list also returns data.
 */
public interface CloudDiskOpView extends ActivityTag {

    void onCreateFolderResult(boolean success, String msg);

    void onDeleteResult(boolean success, String msg);

    void onListLoaded(boolean success, String msg, CloudDiskBean cloudDiskBean);

    void onRenameFileResult(boolean success, String msg);

}
