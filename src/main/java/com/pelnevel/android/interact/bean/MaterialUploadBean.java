/*
 * Identifies one uploaded material by id and name, together with its file source.
 */
package com.pelnevel.android.interact.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

public class MaterialUploadBean implements INotProguard {

    public String id;
    public String name;
    public String fileSource;
}
