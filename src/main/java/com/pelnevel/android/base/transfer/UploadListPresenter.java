/*
 * Presenter for the upload list; it passes the view to BasePresenter and adds no behavior of its
 * own.
 */
package com.pelnevel.android.base.transfer;

import com.pelnevel.android.base.basemvp.BasePresenter;

public class UploadListPresenter extends BasePresenter<UploadListView> {
    public UploadListPresenter(UploadListView iView) {
        super(iView);
    }
}
