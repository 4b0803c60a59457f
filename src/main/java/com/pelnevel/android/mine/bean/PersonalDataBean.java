/*
 * Gson fills these fields from a getUser response by matching JSON keys to field names. Keys
 * absent from the reply leave null or false.
 */
package com.pelnevel.android.mine.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

public class PersonalDataBean implements INotProguard {
    public String avatar;
    public String campusCard;
    public String mobilePhone;
    public String schoolId;
    public String schoolName;
    public String sex;
    public String userName;
    public String userType;
    public boolean isBinding;
}
