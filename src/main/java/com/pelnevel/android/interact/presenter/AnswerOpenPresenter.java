/*
 * Loads an answer item and submits a student's answer for it. Each action builds a Retrofit call
 * from InteractApi and passes it, with a Gson callback, to AuthRequestManager.requestWithRefresh.
 * Results go back to the AnswerView: the detail load reports through onAnswerDetailLoaded and the
 * submission through onAnswerResult, each with a success flag and, on failure, the exception
 * message. The two methods share no state.
 */
package com.pelnevel.android.interact.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.interact.api.AnswerView;
import com.pelnevel.android.interact.api.InteractApi;
import com.pelnevel.android.interact.bean.AnswerOpenDetailBean;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;

/**
 * description：学生抢答presenter
 */
public class AnswerOpenPresenter extends BasePresenter<AnswerView> {
    public AnswerOpenPresenter(AnswerView view) {
        super(view);
    }

    /**
     * On success the parsed AnswerOpenDetailBean goes to the view with an empty message; on
     * failure the bean is null and the message comes from the ApiException.
     */
    public void loadAnswerDetail(String answerId) {
        AuthRequestManager.requestWithRefresh(
                RetrofitClient.create2(InteractApi.class).getAnswer(answerId),
                new GsonCallback<AnswerOpenDetailBean>(AnswerOpenDetailBean.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        // The base failure handling runs first, then the view is told; the null
                        // check skips reporting when the presenter holds no view.
                        super.onFailure(e);
                        if (getView() != null) {
                            getView().onAnswerDetailLoaded(false, e.getMessage(), null);
                        }
                    }

                    @Override
                    public void onResult(AnswerOpenDetailBean bean) {
                        if (getView() != null) {
                            getView().onAnswerDetailLoaded(true, "", bean);
                        }
                    }
                });
    }

    /**
     * The reply is parsed as AnswerOpenDetailBean but not passed on, so the view only learns
     * success or the failure message.
     */
    public void confirmAnswerOpen(String answerId) {
        AuthRequestManager.requestWithRefresh(
                RetrofitClient.create2(InteractApi.class).submitStudentAnswer(answerId),
                new GsonCallback<AnswerOpenDetailBean>(AnswerOpenDetailBean.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        super.onFailure(e);
                        if (getView() != null) {
                            getView().onAnswerResult(false, e.getMessage());
                        }
                    }

                    @Override
                    public void onResult(AnswerOpenDetailBean bean) {
                        if (getView() != null) {
                            getView().onAnswerResult(true, "");
                        }
                    }
                });
    }
}
