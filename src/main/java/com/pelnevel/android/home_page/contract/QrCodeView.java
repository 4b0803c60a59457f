package com.pelnevel.android.home_page.contract;

import com.pelnevel.android.home_page.bean.ClassroomInfoBean;
import com.pelnevel.android.home_page.bean.QrCodeTypeBean;
import com.pelnevel.android.home_page.bean.UserSignQrKeyBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

/**
 * QR scan callbacks, one per kind of scan outcome.
 */
public interface QrCodeView extends ActivityTag {
    void onQrTypeLoaded(boolean success, String message, QrCodeTypeBean data, String qrKey);
    void onQrClassroomLoaded(boolean success, String message, ClassroomInfoBean data);
    void onQrSignKeyLoaded(boolean success, String message, UserSignQrKeyBean data);
    void onClassroomEntered(boolean success, String status, String message);
}
