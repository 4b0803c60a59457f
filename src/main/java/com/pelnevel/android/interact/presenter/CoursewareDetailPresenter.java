/*
 * Wraps three courseware requests, each sent through RetrofitClient.create(InteractApi.class) and
 * AuthRequestManager.requestWithRefresh, and each reporting to its own view callback. Every
 * failure path runs the base GsonCallback handling before telling the view. Every callback checks
 * getView() for null, so a reply that arrives after the view is released is dropped. The presenter
 * holds no state of its own, so the requests are independent and can be issued in any order.
 */
package com.pelnevel.android.interact.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.interact.api.CoursewareDetailView;
import com.pelnevel.android.interact.api.InteractApi;
import com.pelnevel.android.interact.bean.CoursewaresCurrentOpenBean;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;

import okhttp3.RequestBody;

public class CoursewareDetailPresenter extends BasePresenter<CoursewareDetailView> {

    public CoursewareDetailPresenter(CoursewareDetailView view) {
        super(view);
    }

    /**
     * Loads the open courseware for uuid. On failure the bean passed to the view is null.
     */
    public void loadCoursewareOpen(String uuid) {
        // The bean parsed by GsonCallback goes to the view untouched, and success always sends an
        // empty message rather than null.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(InteractApi.class).listOpenCoursewares(uuid), new GsonCallback<CoursewaresCurrentOpenBean>(CoursewaresCurrentOpenBean.class) {

            @Override
            public void onResult(CoursewaresCurrentOpenBean bean) {
                if (getView() != null) {
                    getView().onCoursewareDetailLoaded(true, "",bean);
                }
            }

            @Override
            public void onFailure(ApiException e) {
                // The base failure handling runs first, and it runs even when no view is left to
                // notify.
                super.onFailure(e);
                if (getView() != null) {
                    getView().onCoursewareDetailLoaded(false, e.getMessage(), null);
                }
            }

        });
    }

    /**
     * Sends body through controlCourseware. type is not sent; it is only returned to
     * onCoursewareUrlLoaded in both outcomes, so the view can match the result to its request.
     */
    public void updateCourseware(String coursewareId,RequestBody body,String type) {
        // coursewareId and body are passed to controlCourseware as given, and the reply is parsed
        // as Object and then ignored.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(InteractApi.class).controlCourseware(coursewareId, body), new GsonCallback<Object>(Object.class) {

            @Override
            public void onResult(Object o) {
                if (getView() != null) {
                    // type is the caller's own value captured by the anonymous callback, not
                    // anything read from the response.
                    getView().onCoursewareUrlLoaded(true, "",type);
                }
            }

            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
                if (getView() != null) {
                    getView().onCoursewareUrlLoaded(false, e.getMessage(),type);
                }
            }

        });
    }

    /**
     * Posts body through uploadPv and reports only the outcome via onCoursewareResult.
     */
    public void uploadPv(String uuid,RequestBody body) {
        // Unlike loadCoursewareOpen, nothing from the reply reaches the view, so the only data a
        // failure carries is e.getMessage().
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(InteractApi.class).uploadPv(uuid, body), new GsonCallback<Object>(Object.class) {

            @Override
            public void onResult(Object o) {
                if (getView() != null) {
                    getView().onCoursewareResult(true, "");
                }
            }

            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
                if (getView() != null) {
                    getView().onCoursewareResult(false, e.getMessage());
                }
            }

        });
    }
}
