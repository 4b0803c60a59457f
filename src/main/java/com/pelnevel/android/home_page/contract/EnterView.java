/*
 * Holds only a success flag and a message, with no status string or data.
 */
package com.pelnevel.android.home_page.contract;

import com.pelnevel.android.ly_android_library.activity.ActivityTag;

/**
 * QR login confirmation callback.
 */
public interface EnterView extends ActivityTag {
    void onQrLoginConfirmed(boolean success, String message);
}
