/*
 * Loads one user's full sign detail and submits that user's sign, for a UserSignDetailView. Both
 * methods build calls from an InteractApi proxy, hand them to
 * AuthRequestManager.requestWithRefresh and call super.onFailure on failure. Neither reports
 * anything when getView() returns null. submitUserSign sends the same submitSignLocation request
 * as ClassroomPresenter but reports only a flag and a message.
 */
package com.pelnevel.android.interact.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.interact.api.InteractApi;
import com.pelnevel.android.interact.api.UserSignDetailView;
import com.pelnevel.android.interact.bean.UserSignFullDetailBean;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;

import okhttp3.RequestBody;

public class UserSignPresenter extends BasePresenter<UserSignDetailView> {

    public UserSignPresenter(UserSignDetailView view) {
        super(view);
    }

    public void loadUserSign(String signId,String userId) {
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(InteractApi.class).getSignUserFullDetail(signId, userId), new GsonCallback<UserSignFullDetailBean>(UserSignFullDetailBean.class) {

            @Override
            public void onResult(UserSignFullDetailBean userBean) {
                if (getView() != null) {
                    // Success passes null as the message, not the empty string used elsewhere, so
                    // a view that reads the message on success must allow null.
                    getView().onUserSignDetailLoaded(true, null,userBean);
                }
            }

            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
                if (getView() != null) {
                    getView().onUserSignDetailLoaded(false, e.getMessage(),null);
                }
            }

        });
    }

    public void submitUserSign(String signId, String userId, RequestBody body) {
        // The Object callback accepts any body. Only the outcome reaches onSignResult, with an
        // empty message on success.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(InteractApi.class).submitSignLocation(signId, userId, body), new GsonCallback<Object>(Object.class) {

            @Override
            public void onResult(Object o) {
                if (getView() != null) {
                    getView().onSignResult(true, "");
                }
            }

            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
                if (getView() != null) {
                    getView().onSignResult(false, e.getMessage());
                }
            }

        });
    }


}
