/*
 * Runs the phone-account and SMS requests for a PhoneRegisterView. Each method builds a PhoneApi
 * call and sends it through AuthRequestManager.requestWithRefresh with a GsonCallback. The
 * matching view method then gets true and an empty message on success, or false and the
 * exception's message on failure. The view reference is the only state; detachView clears it, and
 * each callback checks it for null, so responses that arrive after detaching are dropped.
 */
package com.pelnevel.android.base.presenter;

import com.pelnevel.android.base.api.PhoneApi;
import com.pelnevel.android.base.api.PhoneRegisterView;
import com.pelnevel.android.base.bean.IsPhoneRegisterBean;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.BaseBean;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;

public class PhonePresenter {
    /**
     * Set by the constructor and cleared by detachView; it is read when each response arrives, not
     * when the request is made.
     */
    private PhoneRegisterView view;

    public PhonePresenter(PhoneRegisterView view) {
        this.view = view;
    }

    /**
     * After this call, pending requests still complete, but their results no longer reach a view.
     */
    public void detachView() {
        this.view = null;
    }

    /**
     * A failure reports a null bean.
     */
    public void checkPhoneRegistered(String phone) {
        // The response is parsed into IsPhoneRegisterBean, which is handed to the view on success.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(PhoneApi.class).validatePhoneAccount(phone), new GsonCallback<IsPhoneRegisterBean>(IsPhoneRegisterBean.class) {
            @Override
            public void onFailure(ApiException apiException) {
                if (PhonePresenter.this.view != null) {
                    PhonePresenter.this.view.onPhoneRegisterChecked(false, apiException.getMessage(), null);
                }
            }

            @Override
            public void onResult(IsPhoneRegisterBean isPhoneRegisterBean) {
                if (PhonePresenter.this.view != null) {
                    PhonePresenter.this.view.onPhoneRegisterChecked(true, "", isPhoneRegisterBean);
                }
            }
        });
    }

    /**
     * Only the outcome is reported here; the parsed BaseBean is not passed on.
     */
    public void sendTempSms(String phone) {
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(PhoneApi.class).sendTempSms(phone), new GsonCallback<BaseBean>(BaseBean.class) {
            @Override
            public void onFailure(ApiException apiException) {
                if (PhonePresenter.this.view != null) {
                    PhonePresenter.this.view.onTempSmsSent(false, apiException.getMessage());
                }
            }

            @Override
            public void onResult(BaseBean baseBean) {
                if (PhonePresenter.this.view != null) {
                    PhonePresenter.this.view.onTempSmsSent(true, "");
                }
            }
        });
    }

    /**
     * The three values pass unchanged as query parameters. On failure, the exception's status goes
     * to the view along with its message, so the view can branch on it.
     */
    public void sendSmsValidate(String phone, String randstr, String ticket) {
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(PhoneApi.class).sendSmsValidate(phone, randstr, ticket), new GsonCallback<BaseBean>(BaseBean.class) {
            @Override
            public void onFailure(ApiException apiException) {
                if (PhonePresenter.this.view != null) {
                    PhonePresenter.this.view.onSmsSendResult(false, apiException.getStatus(), apiException.getMessage());
                }
            }

            @Override
            public void onResult(BaseBean baseBean) {
                if (PhonePresenter.this.view != null) {
                    PhonePresenter.this.view.onSmsSendResult(true, "", "");
                }
            }
        });
    }

    /**
     * Sends the id and the entered value as form fields; the view learns only whether the request
     * succeeded.
     */
    public void validateSms(String id, String value) {
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(PhoneApi.class).validateSmsMessage(id, value), new GsonCallback<BaseBean>(BaseBean.class) {
            @Override
            public void onFailure(ApiException apiException) {
                if (PhonePresenter.this.view != null) {
                    PhonePresenter.this.view.onSmsValidated(false, apiException.getMessage());
                }
            }

            @Override
            public void onResult(BaseBean baseBean) {
                if (PhonePresenter.this.view != null) {
                    PhonePresenter.this.view.onSmsValidated(true, "");
                }
            }
        });
    }
}
