/*
 * Holds five counts of teaching material (PPT pages, files, blackboards, snapshots and media) as
 * public ints that default to zero.
 */
package com.pelnevel.android.class_record.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

public class TeachContentBean implements INotProguard {

    //课程资料ppt页数
    public int PPTCount;
    //课程资料文档数量
    public int fileCount;
    //课程资料板书数量
    public int blackboardCount;
    //课程资料快照数量
    public int snapshotCount;
    //课程资料媒体数量
    public int realVideoCount;

}
