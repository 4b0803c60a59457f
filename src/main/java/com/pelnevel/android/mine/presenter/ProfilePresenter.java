/*
 * Loads and edits a user's profile and uploads an avatar, reporting to a PersonalInfoView. Each
 * method sends a UserApi call through AuthRequestManager.requestWithRefresh and maps its
 * GsonCallback to one view method: loading to onPersonalInfoLoaded, field saves to
 * onPersonalInfoSaved, and avatar uploads to onAvatarUploaded. Success comes with an empty message
 * and failure with the ApiException message. Each report is skipped when getView() returns null.
 */
package com.pelnevel.android.mine.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.base.utils.UserSessionUtils;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;
import com.pelnevel.android.mine.contract.PersonalInfoView;
import com.pelnevel.android.mine.contract.UserApi;
import com.pelnevel.android.mine.bean.PersonalDataBean;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ProfilePresenter extends BasePresenter<PersonalInfoView> {
    public ProfilePresenter(PersonalInfoView view) {
        super(view);
    }

    /**
     * Same getUser request as the other presenters use. A failure passes a null bean, which the
     * view must not read.
     */
    public void loadPersonalData(String uid) {
        AuthRequestManager.requestWithRefresh(
                RetrofitClient.create2(UserApi.class)
                        .getUser(uid)
                , new GsonCallback<PersonalDataBean>(PersonalDataBean.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        super.onFailure(e);
                        if (getView() != null) {
                            getView().onPersonalInfoLoaded(false, e.getMessage(), null);
                        }
                    }

                    @Override
                    public void onResult(PersonalDataBean response) {
                        if (getView() != null) {
                            getView().onPersonalInfoLoaded(true, "", response);
                        }
                    }
                });
    }

    /**
     * The user id comes from UserSessionUtils at the moment this is called rather than from a
     * parameter, so the request always names the session's current user. The reply body is
     * ignored.
     */
    public void updateInfo(RequestBody body) {
        AuthRequestManager.requestWithRefresh(
                RetrofitClient.create2(UserApi.class)
                        .openUser(UserSessionUtils.getUserInfo().getUserId(), body)
                , new GsonCallback<Object>(Object.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        // The base GsonCallback's own failure handling runs before the view is
                        // told the save failed.
                        super.onFailure(e);
                        if (getView() != null) {
                            getView().onPersonalInfoSaved(false, e.getMessage());
                        }
                    }

                    @Override
                    public void onResult(Object response) {
                        if (getView() != null) {
                            getView().onPersonalInfoSaved(true, "");
                        }
                    }
                });
    }

    /**
     * Reports through onAvatarUploaded, separate from onPersonalInfoSaved, so the view can
     * tell an avatar upload from a field save.
     */
    public void uploadAvatar(String uid, MultipartBody.Part file) {
        // Unlike updateInfo, the user id here is the caller's uid argument, and the file part is
        // sent as given. The reply is parsed as a plain Object and discarded.
        AuthRequestManager.requestWithRefresh(
                RetrofitClient.create2(UserApi.class)
                        .uploadAvatar(uid, file)
                , new GsonCallback<Object>(Object.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        super.onFailure(e);
                        if (getView() != null) {
                            getView().onAvatarUploaded(false, e.getMessage());
                        }
                    }

                    @Override
                    public void onResult(Object response) {
                        if (getView() != null) {
                            getView().onAvatarUploaded(true, "");
                        }
                    }
                });
    }
}
