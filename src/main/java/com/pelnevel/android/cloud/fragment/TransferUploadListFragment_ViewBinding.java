/*
 * ButterKnife view binding that sets the fragment's recyclerView from the inflated view and clears
 * it on unbind.
 */
package com.pelnevel.android.cloud.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.base.R;

public class TransferUploadListFragment_ViewBinding implements Unbinder {
    private TransferUploadListFragment target;

    @UiThread
    public TransferUploadListFragment_ViewBinding(TransferUploadListFragment target, View source) {
        this.target = target;

        // Throws if the source view has no view with this id, with a message naming the field.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TransferUploadListFragment target = this.target;
        // Calling unbind a second time throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
