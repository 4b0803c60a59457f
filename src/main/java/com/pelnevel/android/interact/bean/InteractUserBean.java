/*
 * Describes one participant in an interaction by identity, avatar, review state, score and
 * submitted answer or link. It implements Serializable, so it can be written with Java
 * serialization.
 */
package com.pelnevel.android.interact.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

import java.io.Serializable;

public class InteractUserBean implements INotProguard, Serializable {

    public String id;
    public String name;
    public String headUrl;
    public String campusCard;
    public int isMarked;//0标志未批阅，1表示已批阅
    public double point;
    public String link;
    public String answer;
}
