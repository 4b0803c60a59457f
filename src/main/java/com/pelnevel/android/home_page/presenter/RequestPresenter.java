/*
 * Creates a course from a caller-built RequestBody and tells a RequestView whether it worked. The
 * body goes to HomeApi.createCourse through AuthRequestManager.requestWithRefresh, and the
 * GsonCallback parses the reply as a String that is never read.
 */
package com.pelnevel.android.home_page.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.home_page.contract.HomeApi;
import com.pelnevel.android.home_page.contract.RequestView;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;

import okhttp3.RequestBody;

public class RequestPresenter extends BasePresenter<RequestView> {
    public RequestPresenter(RequestView view) {
        super(view);
    }

    public void createCourse(RequestBody data) {
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(HomeApi.class).createCourse(data), new GsonCallback<String>(String.class) {
            @Override
            public void onResult(String result) {
                // On success the status and message strings are empty.
                if (view != null)
                    view.onRequestDone(true, "", "");
            }

            @Override
            public void onFailure(ApiException e) {
                // Failure forwards the ApiException status and message, and the inherited
                // onFailure is not called.
                if (view != null)
                    view.onRequestDone(false, e.getStatus(), e.getMessage());
            }
        });
    }


}
