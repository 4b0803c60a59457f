/*
 * Loads one homework's detail for a HomeworkDetailView and submits work on it. Both methods build
 * a HomeworkApi call through RetrofitClient.create2 and pass it with a GsonCallback to
 * AuthRequestManager.requestWithRefresh. Each reports its outcome later through the view, as a
 * success flag plus, on failure, the ApiException's status and message. Nothing is stored between
 * calls, so a detail load and a submission run independently of each other.
 */
package com.pelnevel.android.homework.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.homework.api.HomeworkApi;
import com.pelnevel.android.homework.api.HomeworkDetailView;
import com.pelnevel.android.homework.bean.HomeworkDetailBean;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;

import okhttp3.RequestBody;

public class HomeworkDetailPresenter extends BasePresenter<HomeworkDetailView> {
    public HomeworkDetailPresenter(HomeworkDetailView view) {
        super(view);
    }

    /**
     * userId is passed to getHomework as its only argument. The bean handed to
     * onHomeworkDetailLoaded is null on failure.
     */
    public void getHomeworkDetail(String userId) {
        // The anonymous callback reads the view field when the response arrives, not when the
        // request starts. A view cleared in between therefore receives nothing.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(HomeworkApi.class).getHomework(userId), new GsonCallback<HomeworkDetailBean>(HomeworkDetailBean.class) {
            @Override
            public void onFailure(ApiException e) {
                if (view != null) {
                    view.onHomeworkDetailLoaded(false, e.getStatus(), e.getMessage(), null);
                }
            }

            @Override
            public void onResult(HomeworkDetailBean homeworkDetailBean) {
                if (view != null) {
                    view.onHomeworkDetailLoaded(true, "", "", homeworkDetailBean);
                }
            }
        });
    }

    /**
     * Posts the caller-built body to submitHomework. The response string is ignored, and
     * onHomeworkActionResult gets an empty status and message on success.
     */
    public void submitHomeworkDetail(RequestBody body) {
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(HomeworkApi.class).submitHomework(body), new GsonCallback<String>(String.class) {
            @Override
            public void onFailure(ApiException e) {
                if (view != null) {
                    // A failed submission passes the ApiException's status and message unchanged,
                    // so the view shows whatever text the exception carries.
                    view.onHomeworkActionResult(false, e.getStatus(), e.getMessage());
                }
            }

            @Override
            public void onResult(String s) {
                if (view != null) {
                    view.onHomeworkActionResult(true, "", "");
                }
            }
        });
    }
}
