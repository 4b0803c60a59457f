/*
 * Holds one boolean, isUse, for a phone registration check.
 */
package com.pelnevel.android.base.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

public class IsPhoneRegisterBean implements INotProguard {

    public boolean isUse;
}
