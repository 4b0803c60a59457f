/*
 * Sends a caller-built RequestBody to HomeApi.createClass and reports the outcome to a
 * ClassActionView. The request goes through AuthRequestManager.requestWithRefresh, and the reply
 * is parsed as a String and discarded.
 */
package com.pelnevel.android.home_page.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.home_page.contract.ClassActionView;
import com.pelnevel.android.home_page.contract.HomeApi;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;

import okhttp3.RequestBody;

public class UploadPresenter extends BasePresenter<ClassActionView> {

    public UploadPresenter(ClassActionView view) {
        super(view);
    }

    /**
     * @param body 上传数据
     */
    public void createClass(RequestBody body) {
        // The body is sent unchanged, so its content and encoding are left to the caller.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(HomeApi.class).createClass(body), new GsonCallback<String>(String.class) {
            @Override
            public void onResult(String result) {
                if (view != null)
                    view.onClassActionDone(true, "", "");
            }

            @Override
            public void onFailure(ApiException e) {
                // Failure forwards the status and message without calling the inherited onFailure.
                if (view != null)
                    view.onClassActionDone(false, e.getStatus(), e.getMessage());
            }
        });
    }
}
