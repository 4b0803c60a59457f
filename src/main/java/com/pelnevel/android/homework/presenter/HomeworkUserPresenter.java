/*
 * Loads the users or groups linked to one teacher homework for a HomeworkUserView.
 * getHomeworkUsers sends listUsersOrGroups through AuthRequestManager.requestWithRefresh. It
 * reports once through onHomeworkUserLoaded, with a success flag, a status, a message and the
 * parsed HomeworkUserBean.
 */
package com.pelnevel.android.homework.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.homework.api.HomeworkApi;
import com.pelnevel.android.homework.api.HomeworkUserView;
import com.pelnevel.android.homework.bean.HomeworkUserBean;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;

public class HomeworkUserPresenter extends BasePresenter<HomeworkUserView> {
    public HomeworkUserPresenter(HomeworkUserView view) {
        super(view);
    }

    /**
     * Arguments go to listUsersOrGroups in this order: userId, then teacherHomeworkId. On success
     * both status and message are empty strings.
     */
    public void getHomeworkUsers(String userId, String teacherHomeworkId) {
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(HomeworkApi.class).listUsersOrGroups(userId, teacherHomeworkId),
                new GsonCallback<HomeworkUserBean>(HomeworkUserBean.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        // On failure the bean is null and the status and message come from the
                        // ApiException. The view is checked first, so a missing view drops the
                        // result instead of throwing.
                        if (view != null) {
                            view.onHomeworkUserLoaded(false, e.getStatus(), e.getMessage(), null);
                        }
                    }

                    @Override
                    public void onResult(HomeworkUserBean homeworkUserBean) {
                        if (view != null) {
                            view.onHomeworkUserLoaded(true, "", "", homeworkUserBean);
                        }
                    }
                });
    }
}
