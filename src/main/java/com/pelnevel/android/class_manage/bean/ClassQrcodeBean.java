/*
 * Carries a single picture URL from a reply.
 */
package com.pelnevel.android.class_manage.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

public class ClassQrcodeBean implements INotProguard {

    public String pictureUrl;
}
