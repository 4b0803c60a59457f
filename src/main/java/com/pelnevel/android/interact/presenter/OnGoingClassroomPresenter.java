/*
 * Drives a classroom screen through two independent requests: loading the classroom's details and
 * quitting it. Each method builds its InteractApi call, hands it to
 * AuthRequestManager.requestWithRefresh and reports through its own OngoingClassroomView method,
 * so the two can run in any order. Every handler checks that the view is still attached before
 * calling it.
 */
package com.pelnevel.android.interact.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.interact.bean.OnGoingClassroomInfoBean;
import com.pelnevel.android.interact.api.InteractApi;
import com.pelnevel.android.interact.api.OngoingClassroomView;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;

import okhttp3.RequestBody;

public class OnGoingClassroomPresenter extends BasePresenter<OngoingClassroomView> {
    public OnGoingClassroomPresenter(OngoingClassroomView baseView) {
        super(baseView);
    }

    /**
     * Sends the body with quitClassroom. The response text is ignored, so only success or failure
     * reaches onQuitClassroomResult.
     */
    public void quitClassroom(String classroomId, RequestBody body){
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(InteractApi.class).quitClassroom(classroomId, body), new GsonCallback<String>(String.class) {
            @Override
            public void onFailure(ApiException e) {
                if(view != null){
                    view.onQuitClassroomResult(false, e.getMessage());
                }
            }

            @Override
            public void onResult(String result) {
                if(view != null){
                    view.onQuitClassroomResult(true, "");
                }
            }
        });
    }

    /**
     * The reply is parsed into an OnGoingClassroomInfoBean and passed on as is. A failure reaches
     * onClassroomInfoLoaded as false, the exception message and a null bean, so the view must
     * handle the null.
     */
    public void loadOnGoingClassroom(String classroomId){
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(InteractApi.class).getClassroom(classroomId), new GsonCallback<OnGoingClassroomInfoBean>(OnGoingClassroomInfoBean.class) {
            @Override
            public void onFailure(ApiException e) {
                if(view != null){
                    view.onClassroomInfoLoaded(false, e.getMessage(), null);
                }
            }

            @Override
            public void onResult(OnGoingClassroomInfoBean bean) {
                if(view != null){
                    view.onClassroomInfoLoaded(true, "", bean);
                }
            }
        });
    }

}
