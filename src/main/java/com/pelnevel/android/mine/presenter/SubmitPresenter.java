/*
 * Submits a phone-number update for a given user and reports the outcome to a SimpleResultView.
 * The call goes through AuthRequestManager.requestWithRefresh, and the view is told only when
 * getView() is not null.
 */
package com.pelnevel.android.mine.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;
import com.pelnevel.android.interact.api.SimpleResultView;
import com.pelnevel.android.mine.contract.UserApi;

import okhttp3.RequestBody;

public class SubmitPresenter extends BasePresenter<SimpleResultView> {
    public SubmitPresenter(SimpleResultView view) {
        super(view);
    }

    public void submitUpdate(String uid, RequestBody body) {
        AuthRequestManager.requestWithRefresh(
                RetrofitClient.create2(UserApi.class)
                        .updatePhoneNumber(uid, body)
                , new GsonCallback<Object>(Object.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        // Base failure handling runs before the view gets false and the exception
                        // message.
                        super.onFailure(e);
                        if (getView() != null) {
                            getView().onResult(false, e.getMessage());
                        }
                    }

                    @Override
                    public void onResult(Object response) {
                        if (getView() != null) {
                            // This is the view's onResult(boolean, String), distinct from the
                            // GsonCallback onResult(Object) it is called from. The reply object
                            // itself is ignored.
                            getView().onResult(true, "");
                        }
                    }
                });
    }
}
