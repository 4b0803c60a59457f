/*
 * Marker view contract that adds nothing to ActivityTag.
 */
package com.pelnevel.android.ly_learn_app.api;

import com.pelnevel.android.ly_android_library.activity.ActivityTag;

public interface EmptyView extends ActivityTag {
}
