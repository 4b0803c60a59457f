/*
 * Sends a QR login confirmation and reports the outcome to an EnterView. confirmQrLogin builds the
 * HomeApi call through RetrofitClient.create2 and passes it to
 * AuthRequestManager.requestWithRefresh together with a GsonCallback parsed as Object. The
 * response body is therefore never read. Success reports true with an empty message. Failure first
 * runs the base onFailure, then reports false with the exception message.
 */
package com.pelnevel.android.home_page.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.home_page.contract.EnterView;
import com.pelnevel.android.home_page.contract.HomeApi;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;

public class ClassJoinPresenter extends BasePresenter<EnterView> {
    public ClassJoinPresenter(EnterView view) {
        super(view);
    }

    public void confirmQrLogin(final String qrcodeContent, final String userId) {
        AuthRequestManager.requestWithRefresh(
                RetrofitClient.create2(HomeApi.class).confirmQrLogin(qrcodeContent, userId),
                new GsonCallback<Object>(Object.class) {
                    @Override
                    public void onResult(Object data) {
                        // The view may be null when the response arrives, so each callback checks
                        // getView() before reporting.
                        if (getView() != null)
                            getView().onQrLoginConfirmed(true, "");
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        super.onFailure(e);
                        if (getView() != null)
                            getView().onQrLoginConfirmed(false, e.getMessage());
                    }
                }
        );
    }
}
