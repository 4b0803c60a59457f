/*
 * Declares no callbacks of its own and only extends ActivityTag.
 */
package com.pelnevel.android.mine.contract;

import com.pelnevel.android.ly_android_library.activity.ActivityTag;

public interface MineView extends ActivityTag {
}
