/*
 * Links TeacherMaterialFragment's recyclerView and ivAdd fields to views found in a source view,
 * and clears both fields again on unbind.
 */
package com.pelnevel.android.interact.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.interact.R;

public class TeacherMaterialFragment_ViewBinding implements Unbinder {
    private TeacherMaterialFragment target;

    @UiThread
    public TeacherMaterialFragment_ViewBinding(TeacherMaterialFragment target, View source) {
        this.target = target;

        // Throws if either view is missing from source or has the wrong type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LyRecyclerView.class);
        target.ivAdd = Utils.findRequiredViewAsType(source, R.id.ivAdd, "field 'ivAdd'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeacherMaterialFragment target = this.target;
        // Unbinding is allowed once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recyclerView = null;
        target.ivAdd = null;
    }
}
