/*
 * Binds the single LyRecyclerView of TeacherViewSignDetailFragment by resource id into its
 * recyclerView field and clears it on unbind. The lookup fails if the id is missing or the view is
 * of another type. A second unbind throws IllegalStateException, because the target is cleared on
 * the first.
 */
package com.pelnevel.android.interact.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.interact.R;

public class TeacherViewSignDetailFragment_ViewBinding implements Unbinder {
    private TeacherViewSignDetailFragment target;

    @UiThread
    public TeacherViewSignDetailFragment_ViewBinding(TeacherViewSignDetailFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LyRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeacherViewSignDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
