/*
 * Binds the single LyRecyclerView field of TeacherCoursewareThumbnailFragment to the view found by
 * id under the root, and clears it on unbind. The lookup throws if the view is missing or is not a
 * LyRecyclerView. unbind throws on a second call, because the target reference is cleared the
 * first time.
 */
package com.pelnevel.android.interact.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.interact.R;

/**
 * describe 直播互动-教师端-课件-缩略图
 *
 */
public class TeacherCoursewareThumbnailFragment_ViewBinding implements Unbinder {
    private TeacherCoursewareThumbnailFragment target;

    @UiThread
    public TeacherCoursewareThumbnailFragment_ViewBinding(TeacherCoursewareThumbnailFragment target, View source) {
        this.target = target;

        target.lyRecyclerView = Utils.findRequiredViewAsType(source, R.id.lyRecyclerView, "field 'lyRecyclerView'", LyRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeacherCoursewareThumbnailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lyRecyclerView = null;
    }
}
