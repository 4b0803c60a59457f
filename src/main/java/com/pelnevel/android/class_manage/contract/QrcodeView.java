/*
 * Single callback for the invite QR code request: success flag, code, message and data.
 */
package com.pelnevel.android.class_manage.contract;

import com.pelnevel.android.class_manage.bean.ClassQrcodeBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

public interface QrcodeView extends ActivityTag {
    void showInviteQrcode(boolean success, String code, String message, ClassQrcodeBean Data);
}
