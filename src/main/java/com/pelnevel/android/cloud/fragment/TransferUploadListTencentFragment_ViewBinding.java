/*
 * ButterKnife view binding that assigns the Tencent upload fragment's recyclerView and releases it
 * on unbind.
 */
package com.pelnevel.android.cloud.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.base.R;

public class TransferUploadListTencentFragment_ViewBinding implements Unbinder {
    private TransferUploadListTencentFragment target;

    @UiThread
    public TransferUploadListTencentFragment_ViewBinding(TransferUploadListTencentFragment target, View source) {
        this.target = target;

        // Fails fast if the inflated layout has no recyclerView id, with an error naming the
        // field.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TransferUploadListTencentFragment target = this.target;
        // A second unbind throws, so callers must unbind exactly once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
