package com.pelnevel.android.home_page.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

/**
 * loadUserSignQrKey fills this. signId is its only field.
 */
public class UserSignQrKeyBean implements INotProguard {
    public String signId;
}
