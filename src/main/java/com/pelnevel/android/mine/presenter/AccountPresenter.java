/*
 * Binds and unbinds a school account and loads the user's data, reporting each outcome to a
 * BindingIdentityView. Every method builds a Retrofit call from UserApi and hands it to
 * AuthRequestManager.requestWithRefresh. The reply comes back through a GsonCallback: success
 * carries an empty message, and failure carries the ApiException message. The presenter keeps no
 * state of its own; the callbacks share only the view reference from BasePresenter, and they check
 * it because getView() can return null by the time a response arrives.
 */
package com.pelnevel.android.mine.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;
import com.pelnevel.android.mine.contract.BindingIdentityView;
import com.pelnevel.android.mine.contract.UserApi;
import com.pelnevel.android.mine.bean.PersonalDataBean;

import okhttp3.RequestBody;

public class AccountPresenter extends BasePresenter<BindingIdentityView> {
    public AccountPresenter(BindingIdentityView view) {
        super(view);
    }

    /**
     * Both the user id and the prepared body go to bindSchool. The reply is parsed as a plain
     * Object and ignored, so only success or failure reaches the view.
     */
    public void bindAccount(String userId, RequestBody body) {
        AuthRequestManager.requestWithRefresh(
                RetrofitClient.create2(UserApi.class)
                        .bindSchool(userId, body)
                , new GsonCallback<Object>(Object.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        // The base callback's failure handling runs first, then the view gets the
                        // false flag and the message.
                        super.onFailure(e);
                        if (getView() != null) {
                            getView().onBindResult(false, e.getMessage());
                        }
                    }

                    @Override
                    public void onResult(Object response) {
                        if (getView() != null) {
                            getView().onBindResult(true, "");
                        }
                    }
                });

    }

    public void unbindAccount(String uid) {
        AuthRequestManager.requestWithRefresh(
                RetrofitClient.create2(UserApi.class)
                        .unbindSchool(uid)
                , new GsonCallback<Object>(Object.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        super.onFailure(e);
                        if (getView() != null) {
                            getView().onUnbindResult(false, e.getMessage());
                        }
                    }

                    @Override
                    public void onResult(Object response) {
                        if (getView() != null) {
                            getView().onUnbindResult(true, "");
                        }
                    }
                });

    }

    /**
     * Sends the same getUser request as PersonalDataPresenter.loadPersonalData. On failure the
     * view receives a null bean, so it must check the flag before reading the bean.
     */
    public void loadAccountData(String uid) {
        AuthRequestManager.requestWithRefresh(
                RetrofitClient.create2(UserApi.class)
                        .getUser(uid)
                , new GsonCallback<PersonalDataBean>(PersonalDataBean.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        super.onFailure(e);
                        if (getView() != null) {
                            getView().onPersonalDataLoaded(false, e.getMessage(), null);
                        }
                    }

                    @Override
                    public void onResult(PersonalDataBean response) {
                        if (getView() != null) {
                            getView().onPersonalDataLoaded(true, "", response);
                        }
                    }
                });

    }
}
