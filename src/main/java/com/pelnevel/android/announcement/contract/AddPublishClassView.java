/*
 * Marks the class picker screen's view type; it adds nothing to ActivityTag.
 */
package com.pelnevel.android.announcement.contract;

import com.pelnevel.android.ly_android_library.activity.ActivityTag;

public interface AddPublishClassView extends ActivityTag {
}
