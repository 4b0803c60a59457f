/*
 * Binds the download-list fragment's path label and recycler view by id with Butter Knife. The
 * constructor fills both fields and throws if either view is missing or of another type. unbind
 * clears them once and throws on a second call.
 */
package com.pelnevel.android.cloud.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.cloud.R;

public class TransferDownloadListFragment_ViewBinding implements Unbinder {
    private TransferDownloadListFragment target;

    @UiThread
    public TransferDownloadListFragment_ViewBinding(TransferDownloadListFragment transferDownloadListFragment, View view) {
        this.target = transferDownloadListFragment;
        transferDownloadListFragment.tvPath = Utils.findRequiredViewAsType(view, R.id.tvPath, "field 'tvPath'", TextView.class);
        transferDownloadListFragment.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        TransferDownloadListFragment transferDownloadListFragment = this.target;
        if (transferDownloadListFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first so a repeated unbind hits the guard above.
        this.target = null;
        transferDownloadListFragment.tvPath = null;
        transferDownloadListFragment.recyclerView = null;
    }
}
