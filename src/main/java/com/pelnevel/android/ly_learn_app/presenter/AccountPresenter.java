/*
 * Refreshes the auth token: refreshToken posts the given body to AuthApi.refreshToken through
 * AuthRequestManager.requestWithRefresh. Both outcomes clear the static
 * AuthRequestManager.isRefreshing flag and then report to TokenRefreshView.onTokenRefreshed, with
 * a false flag and null user on failure. Each callback checks getView() first, so a result that
 * arrives after the view is gone is dropped.
 */
package com.pelnevel.android.ly_learn_app.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.bean.UserInfoBean;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;
import com.pelnevel.android.ly_learn_app.api.AuthApi;
import com.pelnevel.android.ly_learn_app.api.TokenRefreshView;

import okhttp3.RequestBody;

public class AccountPresenter extends BasePresenter<TokenRefreshView> {

    public AccountPresenter(TokenRefreshView view) {
        super(view);
    }

    public void refreshToken(RequestBody body) {

        AuthRequestManager.requestWithRefresh(
                RetrofitClient.create2(AuthApi.class).refreshToken(body),
                new GsonCallback<UserInfoBean>(UserInfoBean.class) {
                    // A failed refresh notifies the view with a false success flag.
                    @Override
                    public void onFailure(ApiException apiException) {
                        super.onFailure(apiException);
                        // Cleared before the view check, so the flag is reset even when no view is
                        // attached.
                        AuthRequestManager.isRefreshing = false;

                        if (getView() != null) {
                            // The message argument is empty rather than apiException's message, so
                            // the view cannot show the server's reason.
                            getView().onTokenRefreshed(false, "", null);
                        }
                    }

                    @Override
                    public void onResult(UserInfoBean bean) {
                        // Success clears the same flag as failure, so the flag does not stay set
                        // after either callback.
                        AuthRequestManager.isRefreshing = false;

                        if (getView() != null) {
                            getView().onTokenRefreshed(true, "", bean);
                        }
                    }
                });
    }


}
