/*
 * Opens a discussion for a class and loads a discussion's detail for a TeacherDiscussView. Both
 * methods send a Retrofit call from InteractApi through AuthRequestManager.requestWithRefresh and
 * report to the view field, which every callback checks for null. Neither failure path calls
 * super.onFailure, so the base GsonCallback failure handling does not run here.
 */
package com.pelnevel.android.interact.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.interact.api.InteractApi;
import com.pelnevel.android.interact.api.TeacherDiscussView;
import com.pelnevel.android.interact.bean.TeacherViewDiscussDetailBean;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;

/**
 * description：教师讨论
 */

public class TeacherDiscussPresenter extends BasePresenter<TeacherDiscussView> {
    public TeacherDiscussPresenter(TeacherDiscussView view) {
        super(view);
    }

    /**
     * Sends classId then discussId to openDiscuss; the String reply is ignored, and
     * onDiscussResult gets only success or the exception message.
     */
    public void postDiscussResult(String classId, String discussId) {
        AuthRequestManager.requestWithRefresh(
                RetrofitClient.create2(InteractApi.class).openDiscuss(classId, discussId),
                new GsonCallback<String>(String.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        if (view != null) {
                            view.onDiscussResult(false, e.getMessage());
                        }
                    }

                    @Override
                    public void onResult(String s) {
                        if (view != null) {
                            view.onDiscussResult(true, "");
                        }
                    }
                });
    }

    /**
     * The argument order here is discussId then classId, the reverse of postDiscussResult, so
     * callers must not swap them. Success passes the parsed TeacherViewDiscussDetailBean, and
     * failure passes null.
     */
    public void loadDiscussDetail(String discussId, String classId) {
        AuthRequestManager.requestWithRefresh(
                RetrofitClient.create2(InteractApi.class).getDiscussDetail(discussId, classId),
                new GsonCallback<TeacherViewDiscussDetailBean>(TeacherViewDiscussDetailBean.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        if (view != null) {
                            view.onDiscussDetailLoaded(false, e.getMessage(), null);
                        }
                    }

                    @Override
                    public void onResult(TeacherViewDiscussDetailBean bean) {
                        if (view != null) {
                            view.onDiscussDetailLoaded(true, "", bean);
                        }
                    }
                });
    }
}
