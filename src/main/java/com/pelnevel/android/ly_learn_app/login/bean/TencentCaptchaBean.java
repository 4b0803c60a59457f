/*
 * Holds the JSON result posted by the captcha page; TencentCaptchaPopup acts on ret and forwards
 * randstr and ticket.
 */
package com.pelnevel.android.ly_learn_app.login.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

public class TencentCaptchaBean implements INotProguard {

    public String ticket;
    public String ret;
    public String randstr;
}
