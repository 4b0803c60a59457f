/*
 * Presenter for the phone-binding screen, with two requests sent through
 * AuthRequestManager.requestWithRefresh to AuthApi. loadBindingStatus checks the number and
 * bindPhoneWithUnion binds it to a unionCode; a failure in either forwards the ApiException's
 * status and message to the LoginView. The activity reads status "2006" and "2011" from these
 * failures, so the status string must be passed through unchanged.
 */
package com.pelnevel.android.ly_learn_app.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.bean.UserInfoBean;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;
import com.pelnevel.android.ly_learn_app.api.AuthApi;
import com.pelnevel.android.ly_learn_app.api.LoginView;

public class BindPhonePresenter extends BasePresenter<LoginView> {

    public BindPhonePresenter(LoginView view) {
        super(view);
    }
    /**
     * Asks for the binding status of the number. Success reports
     * onBindingStatusResult(true, "", ""), and the activity takes that as the cue to send the SMS code.
     */
    public void loadBindingStatus(String phoneNumber){
        AuthRequestManager.requestWithRefresh(
            RetrofitClient.create2(AuthApi.class).getBindingStatus(phoneNumber), 
            new GsonCallback<Object>(Object.class) {
            @Override
            public void onFailure(ApiException apiException) {
                super.onFailure(apiException);
                if (getView() != null){
                    // A failed bind reaches this same activity handler through onWxBindingResult.
                    getView().onBindingStatusResult(false, apiException.getStatus(), apiException.getMessage());
                }
            }

            @Override
            public void onResult(Object bean) {
                if (getView() != null){
                    getView().onBindingStatusResult(true, "", "");
                }
            }
        });
    }
    /**
     * Binds the phone to the account behind unionCode. Both outcomes go to onWxBindingResult, with a
     * null user on failure.
     */
    public void bindPhoneWithUnion(String phoneNumber, String unionCode) {
        AuthRequestManager.requestWithRefresh(
            RetrofitClient.create2(AuthApi.class).getWxBinding(phoneNumber, unionCode), 
            new GsonCallback<UserInfoBean>(UserInfoBean.class) {
            @Override
            public void onFailure(ApiException apiException) {
                super.onFailure(apiException);
                if (getView() != null){
                    getView().onWxBindingResult(false, apiException.getStatus(), apiException.getMessage(), null);
                }
            }

            @Override
            public void onResult(UserInfoBean bean) {
                if (getView() != null){
                    // The bean may be null here, and the activity only stores the user and
                    // navigates when it is non-null.
                    getView().onWxBindingResult(true, "", "", bean);
                }
            }
        });
    }
}
