/*
 * Submits a student's discussion body and loads a discussion's detail for a StudentDiscussView.
 * Each method passes its Retrofit call from InteractApi, with a GsonCallback, to
 * AuthRequestManager.requestWithRefresh. On failure the base GsonCallback handling runs before the
 * view is told, and every report is skipped when getView returns null. The two methods share no
 * state.
 */
package com.pelnevel.android.interact.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.interact.api.InteractApi;
import com.pelnevel.android.interact.api.StudentDiscussView;
import com.pelnevel.android.interact.bean.StudentDiscussDetailBean;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;

import okhttp3.RequestBody;

/**
 * description：学生讨论presenter
 */

public class StudentDiscussPresenter extends BasePresenter<StudentDiscussView> {
    public StudentDiscussPresenter(StudentDiscussView view) {
        super(view);
    }

    /**
     * The caller builds the whole RequestBody, and no id is added here. The reply is parsed as a
     * plain Object and dropped, so onDiscussResult gets only a flag and either an empty message or
     * the exception message.
     */
    public void submitStudentBody(RequestBody requestBody) {
        AuthRequestManager.requestWithRefresh(
                RetrofitClient.create2(InteractApi.class).submitStudentDiscuss(requestBody),
                new GsonCallback<Object>(Object.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        super.onFailure(e);
                        if (getView() != null) {
                            getView().onDiscussResult(false, e.getMessage());
                        }
                    }

                    @Override
                    public void onResult(Object s) {
                        if (getView() != null) {
                            getView().onDiscussResult(true, "");
                        }
                    }
                });
    }

    /**
     * Success gives onStudentDiscussDetailLoaded the parsed StudentDiscussDetailBean; failure
     * gives it null, so a false flag always comes with a null bean.
     */
    public void loadStudentDiscussDetail(String discussId) {
        AuthRequestManager.requestWithRefresh(
                RetrofitClient.create2(InteractApi.class).getStudentDiscussDetail(discussId),
                new GsonCallback<StudentDiscussDetailBean>(StudentDiscussDetailBean.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        super.onFailure(e);
                        if (getView() != null) {
                            getView().onStudentDiscussDetailLoaded(false, e.getMessage(), null);
                        }
                    }

                    @Override
                    public void onResult(StudentDiscussDetailBean bean) {
                        if (getView() != null) {
                            getView().onStudentDiscussDetailLoaded(true, "", bean);
                        }
                    }
                });
    }
}
