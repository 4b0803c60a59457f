/*
 * Holds a single class name, set once through the constructor and kept in a public field.
 */
package com.pelnevel.android.home_page.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

public class AddClassBean implements INotProguard {
    public String className;

    public AddClassBean(String className) {
        this.className = className;
    }
}
