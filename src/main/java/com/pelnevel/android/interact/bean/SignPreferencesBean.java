/*
 * Holds sign-in settings: whether location sign-in is on, and a duration.
 */
package com.pelnevel.android.interact.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

public class SignPreferencesBean implements INotProguard {

    public boolean isOpenLocationSign;
    public int signDuration;
}
