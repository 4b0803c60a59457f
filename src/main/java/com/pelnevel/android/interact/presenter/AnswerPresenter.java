/*
 * Sends a quit request for a classroom and reports the outcome to a ClassroomResultView as a
 * success flag plus a message. The call is built from an InteractApi proxy and handed, with a
 * String callback, to AuthRequestManager.requestWithRefresh, whose callback then delivers either
 * onResult or onFailure.
 */
package com.pelnevel.android.interact.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.interact.api.ClassroomResultView;
import com.pelnevel.android.interact.api.InteractApi;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;

import okhttp3.RequestBody;

public class AnswerPresenter extends BasePresenter<ClassroomResultView> {

    public AnswerPresenter(ClassroomResultView view) {
        super(view);
    }

    /**
     * Posts body through quitClassroom with uuid and reports via onResult. The returned string is
     * dropped.
     */
    public void quitClassroom(String uuid,RequestBody body) {
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(InteractApi.class).quitClassroom(uuid, body), new GsonCallback<String>(String.class) {

            @Override
            public void onResult(String s) {
                // A null view means nothing is listening, so the result is dropped instead of
                // throwing.
                if (view != null) {
                    view.onResult(true, "");
                }
            }

            @Override
            public void onFailure(ApiException e) {
                // Failure passes the exception message, while success passes an empty one.
                if (view != null)
                    view.onResult(false, e.getMessage());
            }

        });
    }


}
