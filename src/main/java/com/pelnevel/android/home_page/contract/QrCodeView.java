package com.pelnevel.android.home_page.contract;

import com.pelnevel.android.home_page.bean.ClassroomInfoBean;
import com.pelnevel.android.home_page.bean.QrCodeTypeBean;
import com.pelnevel.android.home_page.bean.UserSignQrKeyBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

/**
 * QR scan callbacks, one per kind of scan outcome. Like EnterView, they lead with isBindingTeacher
 * rather than isTeacher.
 */
public interface QrCodeView extends ActivityTag {
    void onQrTypeLoaded(boolean isBindingTeacher, String userId, QrCodeTypeBean data, String type);
    void onQrClassroomLoaded(boolean isBindingTeacher, String userId, ClassroomInfoBean data);
    void onQrSignKeyLoaded(boolean isBindingTeacher, String userId, UserSignQrKeyBean data);
    void onQrLoginDone(boolean isBindingTeacher, String userId, String qrContent);
}
