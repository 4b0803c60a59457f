/*
 * Callbacks the upload list adapters use to ask the host to rebuild the list and to report
 * selection changes.
 */
package com.pelnevel.android.base.transfer;

public interface UploadListListener {
    void refresh();

    void onCheckChanged();
}
