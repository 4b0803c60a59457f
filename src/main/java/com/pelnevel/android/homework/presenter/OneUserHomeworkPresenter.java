/*
 * Loads one user's answer to one homework for a OneUserHomeworkView. loadOneUserHomework calls
 * getHomeworkDetail through AuthRequestManager.requestWithRefresh. It reports through
 * onOneUserHomeworkLoaded with a success flag, a status, a message and a parsed
 * OneUserHomeworkBean.
 */
package com.pelnevel.android.homework.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.homework.api.HomeworkApi;
import com.pelnevel.android.homework.api.OneUserHomeworkView;
import com.pelnevel.android.homework.bean.OneUserHomeworkBean;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;

public class OneUserHomeworkPresenter extends BasePresenter<OneUserHomeworkView> {

    public OneUserHomeworkPresenter(OneUserHomeworkView oneUserHomeworkView) {
        super(oneUserHomeworkView);
    }

    /**
     * Uses getHomeworkDetail, the same request as
     * TeacherHomeworkPresenter.loadOneUserHomeworkReview. homeworkUserId fills that call's second
     * argument, which is named userId there.
     */
    public void loadOneUserHomework(String homeworkId, String homeworkUserId) {
        // Argument order matters: homeworkId goes first and homeworkUserId second. Swapping them
        // changes which value the request sends for each parameter.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(HomeworkApi.class).getHomeworkDetail(homeworkId, homeworkUserId),
                new GsonCallback<OneUserHomeworkBean>(OneUserHomeworkBean.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        // Failure passes a null bean with the ApiException's status and message,
                        // and success passes empty strings for both.
                        if (view != null) {
                            view.onOneUserHomeworkLoaded(false, e.getStatus(), e.getMessage(), null);
                        }
                    }

                    @Override
                    public void onResult(OneUserHomeworkBean oneUserHomeworkBean) {
                        if (view != null) {
                            view.onOneUserHomeworkLoaded(true, "", "", oneUserHomeworkBean);
                        }
                    }
                });
    }
}
