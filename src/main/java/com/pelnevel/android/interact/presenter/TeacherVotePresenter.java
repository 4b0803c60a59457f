/*
 * Submits a vote result and loads a vote's detail for a TeacherVoteView. Both requests are
 * Retrofit calls from InteractApi sent through AuthRequestManager.requestWithRefresh, and each
 * callback reports to the view field only when it is not null. The failure paths skip
 * super.onFailure, so only the view receives the ApiException message.
 */
package com.pelnevel.android.interact.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.interact.api.InteractApi;
import com.pelnevel.android.interact.api.TeacherVoteView;
import com.pelnevel.android.interact.bean.TeacherViewVoteDetailBean;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;

/**
 * description：教师端投票
 */

public class TeacherVotePresenter extends BasePresenter<TeacherVoteView> {
    public TeacherVotePresenter(TeacherVoteView view) {
        super(view);
    }

    /**
     * The result string goes to updateVote as given, with no checks here; the String reply is
     * dropped, and onVoteResult gets only the outcome.
     */
    public void submitVote(String voteId, String result) {
        AuthRequestManager.requestWithRefresh(
                RetrofitClient.create2(InteractApi.class).updateVote(voteId, result),
                new GsonCallback<String>(String.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        if (view != null) {
                            view.onVoteResult(false, e.getMessage());
                        }
                    }

                    @Override
                    public void onResult(String s) {
                        if (view != null) {
                            view.onVoteResult(true, "");
                        }
                    }
                });
    }

    //加载投票结果
    public void loadVoteDetail(String voteId, String classId) {
        // Fetches a TeacherViewVoteDetailBean for voteId within classId; success passes it with an
        // empty message, and failure passes null with the exception message.
        AuthRequestManager.requestWithRefresh(
                RetrofitClient.create2(InteractApi.class).getVoteDetail(voteId, classId),
                new GsonCallback<TeacherViewVoteDetailBean>(TeacherViewVoteDetailBean.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        if (view != null) {
                            view.onVoteDetailLoaded(false, e.getMessage(), null);
                        }
                    }

                    @Override
                    public void onResult(TeacherViewVoteDetailBean bean) {
                        if (view != null) {
                            view.onVoteDetailLoaded(true, "", bean);
                        }
                    }
                });
    }
}
