/*
 * Uploads a caller-built request body for a HomeworkSubmitView and reports only whether it worked.
 * The single method sends markHomework through AuthRequestManager.requestWithRefresh and answers
 * through onSubmitResult once the response or error arrives.
 */
package com.pelnevel.android.homework.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.homework.api.HomeworkApi;
import com.pelnevel.android.homework.api.HomeworkSubmitView;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;

import okhttp3.RequestBody;

public class HomeworkSubmitPresenter extends BasePresenter<HomeworkSubmitView> {
    public HomeworkSubmitPresenter(HomeworkSubmitView view) {
        super(view);
    }

    /**
     * Uses the same markHomework request as TeacherHomeworkPresenter.submitTeacherHomework, so
     * the caller's body alone decides what is submitted. Only success or failure is reported, and
     * the response text is dropped.
     */
    public void uploadHomeworkBody(RequestBody body) {
        // The HomeworkApi is obtained from RetrofitClient.create2 inside the method on every call,
        // and no field keeps it.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(HomeworkApi.class).markHomework(body), new GsonCallback<String>(String.class) {
            @Override
            public void onFailure(ApiException e) {
                // Failure forwards the ApiException's status and message. The view is checked for
                // null first, so a response that arrives with no view set is dropped.
                if (view != null) {
                    view.onSubmitResult(false, e.getStatus(), e.getMessage());
                }
            }

            @Override
            public void onResult(String s) {
                if (view != null) {
                    view.onSubmitResult(true, "", "");
                }
            }
        });
    }
}
