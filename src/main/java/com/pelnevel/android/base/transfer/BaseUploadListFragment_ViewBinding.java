/*
 * Binds the fragment's recyclerView field to the view with id recyclerView under the given root,
 * and clears the field again on unbind.
 */
package com.pelnevel.android.base.transfer;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.base.R;

public class BaseUploadListFragment_ViewBinding implements Unbinder {
    private BaseUploadListFragment target;

    @UiThread
    public BaseUploadListFragment_ViewBinding(BaseUploadListFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseUploadListFragment target = this.target;
        // Unbinding twice throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
