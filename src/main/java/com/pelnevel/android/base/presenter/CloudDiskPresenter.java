/*
 * Loads a cloud-disk listing for a view. The caller's query map goes to ResourceApi.listCloudDisk
 * through AuthRequestManager.requestWithRefresh. GsonCallback parses the response into
 * CloudDiskBean, and the outcome reaches CloudDiskView.onCloudDiskResult.
 */
package com.pelnevel.android.base.presenter;

import com.pelnevel.android.base.api.CloudDiskView;
import com.pelnevel.android.base.api.ResourceApi;
import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.bean.CloudDiskBean;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;

import java.util.Map;

public class CloudDiskPresenter extends BasePresenter<CloudDiskView> {
    public CloudDiskPresenter(CloudDiskView cloudDiskView) {
        super(cloudDiskView);
    }

    /**
     * parentId is not sent to the server; it is handed back unchanged with either result so the
     * view can match the response to its request.
     */
    public void loadCloudDisk(Map<String, Object> map, final String parentId) {
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(ResourceApi.class).listCloudDisk(map), new GsonCallback<CloudDiskBean>(CloudDiskBean.class) {
            @Override
            public void onFailure(ApiException apiException) {
                // The base callback's failure handling runs before the view is told; the view then
                // gets false, the exception's message and a null bean.
                super.onFailure(apiException);
                // When getView() returns null, the result is dropped.
                if (getView() != null) {
                    getView().onCloudDiskResult(false, apiException.getMessage(), null, parentId);
                }
            }

            @Override
            public void onResult(CloudDiskBean cloudDiskBean) {
                if (getView() != null) {
                    // Success passes an empty message rather than null, together with the parsed
                    // bean and the echoed parentId.
                    getView().onCloudDiskResult(true, "", cloudDiskBean, parentId);
                }
            }
        });
    }
}
