/*
 * Sends a courseware control request and tells a MessageResultView how it went. controlCourseware
 * posts the body for the given coursewareId and tags the result with the caller's type string.
 */
package com.pelnevel.android.interact.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.interact.api.InteractApi;
import com.pelnevel.android.interact.api.MessageResultView;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;

import okhttp3.RequestBody;

public class SubmitRecordPresenter extends BasePresenter<MessageResultView>{

    public SubmitRecordPresenter(MessageResultView baseView) {
        super(baseView);
    }

    /**
     * type is not sent to the server. It only travels into the callback and comes back as the
     * third argument of onResult on both paths, so the view can tell which control action
     * finished. The reply is parsed against Object.class and ignored.
     */
    public void controlCourseware(String coursewareId, RequestBody body, String type){
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(InteractApi.class).controlCourseware(coursewareId, body), new GsonCallback(Object.class) {
            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
                // The view is read through getView() instead of the field. This happens only after
                // the exception has been passed to the parent callback's onFailure.
                if(getView() != null){
                    getView().onResult(false, e.getMessage(), type);
                }
            }

            @Override
            public void onResult(Object o) {
                if(getView() != null){
                    getView().onResult(true, "", type);
                }
            }
        });
    }

}
