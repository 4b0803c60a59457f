/*
 * Sends answer-related requests for an AnswerDetailView and reports each outcome back to it. Each
 * method builds an InteractApi call from RetrofitClient.create2 and hands it to
 * AuthRequestManager.requestWithRefresh with a GsonCallback. Success maps to true with an empty
 * message, and failure maps to false with the exception's message. The view field comes from
 * BasePresenter, and every callback checks it for null before use, so a result is dropped when no
 * view is set.
 */
package com.pelnevel.android.interact.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.interact.api.AnswerDetailView;
import com.pelnevel.android.interact.api.InteractApi;
import com.pelnevel.android.interact.bean.AnswerOpenDetailBean;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;

import java.util.Map;

import okhttp3.RequestBody;

public class AnswerDetailPresenter extends BasePresenter<AnswerDetailView> {
    public AnswerDetailPresenter(AnswerDetailView view) {
        super(view);
    }

    /**
     * Reports through onAnswerPointResult. The response body is dropped, so only success or
     * failure reaches the view.
     */
    public void submitAnswer(RequestBody requestBody) {
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(InteractApi.class).submitAnswerPoint(requestBody), new GsonCallback<String>(String.class) {
            @Override
            public void onFailure(ApiException e) {
                if (view != null) {
                    view.onAnswerPointResult(false, e.getMessage());
                }
            }

            @Override
            public void onResult(String result) {
                if (view != null) {
                    view.onAnswerPointResult(true, "");
                }
            }
        });
    }

    /**
     * Fetches the answer detail by uuid. On failure the view gets a null bean, so
     * onAnswerDetailLoaded must check the flag before using the result.
     */
    public void loadAnswerDetail(String uuid) {
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(InteractApi.class).getAnswer(uuid), new GsonCallback<AnswerOpenDetailBean>(AnswerOpenDetailBean.class) {
            @Override
            public void onFailure(ApiException e) {
                if (view != null) {
                    view.onAnswerDetailLoaded(false, e.getMessage(), null);
                }
            }

            @Override
            public void onResult(AnswerOpenDetailBean result) {
                if (view != null) {
                    view.onAnswerDetailLoaded(true, "", result);
                }
            }
        });
    }

    /**
     * The form map is passed on unchanged. On success the raw response string reaches
     * onAnswerCreated.
     */
    public void submitInteractForm(Map<String, Object> formData) {
        // GsonCallback is typed to String here, so the reply is not mapped to a bean.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(InteractApi.class).createAnswer(formData), new GsonCallback<String>(String.class) {
            @Override
            public void onFailure(ApiException e) {
                if (view != null) {
                    // The result is null on failure, so callers must branch on the flag first.
                    view.onAnswerCreated(false, e.getMessage(), null);
                }
            }

            @Override
            public void onResult(String result) {
                if (view != null) {
                    view.onAnswerCreated(true, "", result);
                }
            }
        });
    }

    /**
     * Calls openAnswer with answerId and reports through onAnswerResult. As in submitAnswer, the
     * response body is discarded and only success or failure reaches the view.
     */
    public void revokeAnswer(String answerId) {
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(InteractApi.class).openAnswer(answerId), new GsonCallback<String>(String.class) {
            @Override
            public void onFailure(ApiException e) {
                if (view != null) {
                    view.onAnswerResult(false, e.getMessage());
                }
            }

            @Override
            public void onResult(String result) {
                if (view != null) {
                    view.onAnswerResult(true, "");
                }
            }
        });
    }
}
