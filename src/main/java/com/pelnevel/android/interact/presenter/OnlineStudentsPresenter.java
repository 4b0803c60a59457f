/*
 * Loads the users of a classroom and hands them to an OnlineStudentsView. The Retrofit call from
 * getClassroomUsers goes through AuthRequestManager.requestWithRefresh with a ListCallback that
 * parses a list of OnlineStudentsBean. Each outcome reaches onOnlineStudentsLoaded with a flag, a
 * message, and either the list or null.
 */
package com.pelnevel.android.interact.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.interact.api.InteractApi;
import com.pelnevel.android.interact.api.OnlineStudentsView;
import com.pelnevel.android.interact.bean.OnlineStudentsBean;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.ListCallback;

import java.util.List;

/**
 * description：课堂在线学生列表
 */

public class OnlineStudentsPresenter extends BasePresenter<OnlineStudentsView> {
    public OnlineStudentsPresenter(OnlineStudentsView view) {
        super(view);
    }

    /**
     * This is the same request and callback as RollCallPresenter.loadOnlineStudents, so a change
     * to the endpoint or its view contract has to be made in both.
     */
    public void loadOnlineStudents(String classRoomId) {
        AuthRequestManager.requestWithRefresh(
                RetrofitClient.create2(InteractApi.class).getClassroomUsers(classRoomId),
                new ListCallback<OnlineStudentsBean>(OnlineStudentsBean.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        // The base failure handling runs, then the view gets the exception message
                        // with a null list; the view field is checked before each report.
                        super.onFailure(e);
                        if (view != null) {
                            view.onOnlineStudentsLoaded(false, e.getMessage(), null);
                        }
                    }

                    @Override
                    public void onResult(List<OnlineStudentsBean> data) {
                        if (view != null) {
                            view.onOnlineStudentsLoaded(true, "", data);
                        }
                    }
                });
    }
}
