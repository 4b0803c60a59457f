/*
 * Opens a sign-in and loads its detail for a TeacherSignView, both keyed by a signId. Each method
 * passes its Retrofit call from InteractApi to AuthRequestManager.requestWithRefresh. The
 * callbacks report to the view field after a null check, and neither failure path calls
 * super.onFailure, so only the view handles errors.
 */
package com.pelnevel.android.interact.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.interact.api.InteractApi;
import com.pelnevel.android.interact.api.TeacherSignView;
import com.pelnevel.android.interact.bean.TeacherViewSignDetailBean;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;

/**
 * description：教师端签到
 */

public class TeacherSignPresenter extends BasePresenter<TeacherSignView> {
    public TeacherSignPresenter(TeacherSignView view) {
        super(view);
    }

    /**
     * Calls openSign; the String reply is discarded, and onSignResult receives either true with an
     * empty message or false with the ApiException message.
     */
    public void submitSignIn(String signId) {
        AuthRequestManager.requestWithRefresh(
                RetrofitClient.create2(InteractApi.class).openSign(signId),
                new GsonCallback<String>(String.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        if (view != null) {
                            view.onSignResult(false, e.getMessage());
                        }
                    }

                    @Override
                    public void onResult(String s) {
                        if (view != null) {
                            view.onSignResult(true, "");
                        }
                    }
                });
    }

    /**
     * Calls getOpenSign and parses the reply into a TeacherViewSignDetailBean. Success passes it
     * to onSignDetailLoaded, and failure passes null, so a false flag always comes with a null
     * bean.
     */
    public void loadSignDetail(String signId) {
        AuthRequestManager.requestWithRefresh(
                RetrofitClient.create2(InteractApi.class).getOpenSign(signId),
                new GsonCallback<TeacherViewSignDetailBean>(TeacherViewSignDetailBean.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        if (view != null) {
                            view.onSignDetailLoaded(false, e.getMessage(), null);
                        }
                    }

                    @Override
                    public void onResult(TeacherViewSignDetailBean bean) {
                        if (view != null) {
                            view.onSignDetailLoaded(true, "", bean);
                        }
                    }
                });
    }
}
