/*
 * Describes one chosen user by id, name and avatar, with a score as a double and the selection
 * time.
 */
package com.pelnevel.android.base.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

public class SelectedPeopleBean implements INotProguard {
    public String userId;
    public String userName;
    public String avatar;
    public double score;
    public String selectTime;
}
