/*
 * A presenter that is bound to a CloudDiskBaseView and adds no requests of its own.
 */
package com.pelnevel.android.cloud.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.cloud.api.CloudDiskBaseView;

public class CloudBasePresenter extends BasePresenter<CloudDiskBaseView> {

    public CloudBasePresenter(CloudDiskBaseView view) {
        super(view);
    }
}
