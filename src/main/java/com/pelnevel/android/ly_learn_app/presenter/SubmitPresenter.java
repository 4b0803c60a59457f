/*
 * Posts a password update through AuthRequestManager.requestWithRefresh to AuthApi.updatePassword.
 * The BaseBean response is not read; only the outcome matters.
 */
package com.pelnevel.android.ly_learn_app.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.BaseBean;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;
import com.pelnevel.android.ly_learn_app.api.AuthApi;
import com.pelnevel.android.ly_learn_app.api.BindingStatusView;

import okhttp3.RequestBody;

/**
 * Sends a password update and reports through BindingStatusView.onPasswordUpdated.
 */
public class SubmitPresenter extends BasePresenter<BindingStatusView> {

    public SubmitPresenter(BindingStatusView view) {
        super(view);
    }

    public void submit(RequestBody body){
        AuthRequestManager.requestWithRefresh(
            RetrofitClient.create2(AuthApi.class).updatePassword(body), 
            new GsonCallback<BaseBean>(BaseBean.class) {
            @Override
            public void onFailure(ApiException apiException) {
                // Passes the exception's status and message straight to the view without calling
                // super.onFailure, and drops the result when no view is attached.
                if (getView() != null){
                    getView().onPasswordUpdated(false, apiException.getStatus(), apiException.getMessage());
                }
            }

            @Override
            public void onResult(BaseBean bean) {
                if (getView() != null){
                    // Success reports empty status and message.
                    getView().onPasswordUpdated(true, "", "");
                }
            }
        });
    }
}
