/*
 * Marker interface that adds no methods to ActivityTag.
 */
package com.pelnevel.android.cloud.api;

import com.pelnevel.android.ly_android_library.activity.ActivityTag;

public interface CloudDiskBaseView extends ActivityTag {
}
