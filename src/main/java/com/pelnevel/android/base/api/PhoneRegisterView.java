/*
 * Callbacks PhonePresenter uses to report registration checks, SMS sending, SMS validation and
 * temporary SMS sending. Each carries a success flag and, on failure, the error message.
 */
package com.pelnevel.android.base.api;

import com.pelnevel.android.base.bean.IsPhoneRegisterBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

public interface PhoneRegisterView extends ActivityTag {
    void onPhoneRegisterChecked(boolean success, String message, IsPhoneRegisterBean isPhoneRegisterBean);

    /**
     * status and message are both empty on success.
     */
    void onSmsSendResult(boolean success, String status, String message);

    void onSmsValidated(boolean success, String message);

    void onTempSmsSent(boolean success, String message);
}
