/*
 * Sends control requests for a courseware and loads the coursewares currently open in a classroom.
 * Each method passes a Retrofit call from InteractApi, with its callback, to
 * AuthRequestManager.requestWithRefresh. The submit path reports only a success flag and a message
 * through onCoursewaresResult, while the load path hands the parsed list to onCoursewaresLoaded.
 * Each callback checks getView for null before reporting, and neither method keeps any state.
 */
package com.pelnevel.android.interact.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.interact.api.CoursewaresView;
import com.pelnevel.android.interact.api.InteractApi;
import com.pelnevel.android.interact.bean.CoursewaresCurrentOpenBean;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;
import com.pelnevel.android.ly_android_library.sdk.http.callback.ListCallback;

import java.util.List;

import okhttp3.RequestBody;

/**
 * description：教师端课件
 */

public class CoursewarePresenter extends BasePresenter<CoursewaresView> {
    public CoursewarePresenter(CoursewaresView view) {
        super(view);
    }

    /**
     * The caller builds the body, which is posted with the id to controlCourseware; the reply is
     * parsed as a plain Object and dropped, so only success or the ApiException message reaches
     * the view.
     */
    public void submit(String id, RequestBody requestBody) {
        AuthRequestManager.requestWithRefresh(
                RetrofitClient.create2(InteractApi.class).controlCourseware(id, requestBody),
                new GsonCallback<Object>(Object.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        super.onFailure(e);
                        if (getView() != null) {
                            getView().onCoursewaresResult(false, e.getMessage());
                        }
                    }

                    @Override
                    public void onResult(Object s) {
                        if (getView() != null) {
                            getView().onCoursewaresResult(true, "");
                        }
                    }
                });
    }

    /**
     * ListCallback parses the reply as a list of CoursewaresCurrentOpenBean; failure passes a null
     * list, so null here means the load failed rather than that no courseware is open.
     */
    public void loadCurrentCoursewares(String classroomId) {
        AuthRequestManager.requestWithRefresh(
                RetrofitClient.create2(InteractApi.class).getOpenedCoursewares(classroomId),
                new ListCallback<CoursewaresCurrentOpenBean>(CoursewaresCurrentOpenBean.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        // Runs the base ListCallback failure handling before the view gets the
                        // message.
                        super.onFailure(e);
                        if (getView() != null) {
                            getView().onCoursewaresLoaded(false, e.getMessage(), null);
                        }
                    }

                    @Override
                    public void onResult(List<CoursewaresCurrentOpenBean> data) {
                        if (getView() != null) {
                            getView().onCoursewaresLoaded(true, "", data);
                        }
                    }
                });
    }
}
