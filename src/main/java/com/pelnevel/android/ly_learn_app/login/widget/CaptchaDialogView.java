/*
 * Receives TencentCaptchaPopup outcomes: onVerified on success, onCaptchaError when the page
 * reports ret "2".
 */
package com.pelnevel.android.ly_learn_app.login.widget;

public interface CaptchaDialogView {

    void onVerified(String validate, String seccode);

    void onCaptchaError();
}
