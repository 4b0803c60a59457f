package com.pelnevel.android.base.api;

import com.pelnevel.android.base.bean.IsPhoneRegisterBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

public interface PhoneRegisterView extends ActivityTag {
    void onPhoneRegisterChecked(boolean z, String str, IsPhoneRegisterBean isPhoneRegisterBean);

    /**
     * On failure str holds the ApiException status and str2 its message; both are empty on
     * success.
     */
    void onSmsSendResult(boolean z, String str, String str2);

    void onSmsValidated(boolean z, String str);

    void onTempSmsSent(boolean z, String str);
}
