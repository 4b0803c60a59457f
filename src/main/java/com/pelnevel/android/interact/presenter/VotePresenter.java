/*
 * Submits a student's vote and loads vote details for a StudentVoteView. Each method builds its
 * call from an InteractApi proxy and hands it to AuthRequestManager.requestWithRefresh. Both
 * failure handlers call super.onFailure first, and no report is made when getView() returns null.
 */
package com.pelnevel.android.interact.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.interact.api.InteractApi;
import com.pelnevel.android.interact.api.StudentVoteView;
import com.pelnevel.android.interact.bean.StudentVoteDetailBean;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;

public class VotePresenter extends BasePresenter<StudentVoteView> {
    public VotePresenter(StudentVoteView view) {
        super(view);
    }

    public void submitVote(String voteId,String uuid,String option){
        // voteId, uuid and option are passed straight to submitStudentVote as given. The Object
        // callback ignores the body, so only the outcome reaches onVoteResult.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(InteractApi.class).submitStudentVote(voteId,uuid,option), new GsonCallback<Object>(Object.class) {

            @Override
            public void onResult(Object o) {
                if (getView() != null) {
                    getView().onVoteResult(true, "");
                }
            }

            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
                if (getView() != null) {
                    getView().onVoteResult(false, e.getMessage());
                }
            }

        });
    }

    public void loadVoteDetail(String voteId){
        // The body is parsed into one StudentVoteDetailBean. Failure hands the view a null bean
        // with the exception message, so the flag must be checked first.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(InteractApi.class).getStudentVoteDetail(voteId), new GsonCallback<StudentVoteDetailBean>(StudentVoteDetailBean.class) {

            @Override
            public void onResult(StudentVoteDetailBean bean) {
                if (getView() != null) {
                    getView().onStudentVoteDetailLoaded(true, "", bean);
                }
            }

            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
                if (getView() != null) {
                    getView().onStudentVoteDetailLoaded(false, e.getMessage(), null);
                }
            }

        });
    }

}
