/*
 * View interface for the upload list, adding nothing beyond ActivityTag.
 */
package com.pelnevel.android.base.transfer;

import com.pelnevel.android.ly_android_library.activity.ActivityTag;

public interface UploadListView extends ActivityTag {
}
