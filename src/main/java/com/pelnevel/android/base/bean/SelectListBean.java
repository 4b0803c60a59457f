/*
 * Holds one text option and whether it is selected; the constructor takes the text first, then the
 * flag.
 */
package com.pelnevel.android.base.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

public class SelectListBean implements INotProguard {
    public boolean isSelect;
    public String text;
    public SelectListBean(String text, boolean isSelect) {
        this.isSelect = isSelect;
        this.text = text;
    }
}
