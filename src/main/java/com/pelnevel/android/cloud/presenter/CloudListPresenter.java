/*
 * Fetches one cloud-disk listing by passing the params map unchanged to CloudDiskApi.list through
 * AuthRequestManager.requestWithRefresh. The parsed CloudDiskBean, or null with the error message,
 * is handed to the CloudDiskInfoView's onDiskInfoLoaded, but only while getView() is non-null.
 */
package com.pelnevel.android.cloud.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.bean.CloudDiskBean;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.cloud.api.CloudDiskApi;
import com.pelnevel.android.cloud.api.CloudDiskInfoView;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;

import java.util.Map;

public class CloudListPresenter extends BasePresenter<CloudDiskInfoView> {

    public CloudListPresenter(CloudDiskInfoView view) {
        super(view);
    }

    public void getList(Map<String, Object> params) {
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(CloudDiskApi.class).list(params),
                new GsonCallback<CloudDiskBean>(CloudDiskBean.class) {
            @Override
            public void onFailure(ApiException exception) {
                // This failure path does not call super.onFailure, so GsonCallback's base failure
                // handling is skipped and the view alone reacts to the error.
                if (getView() != null) {
                    getView().onDiskInfoLoaded(false, exception.getMessage(), null);
                }
            }

            @Override
            public void onResult(CloudDiskBean data) {
                if (getView() != null) {
                    getView().onDiskInfoLoaded(true, "", data);
                }
            }
        });
    }
}
