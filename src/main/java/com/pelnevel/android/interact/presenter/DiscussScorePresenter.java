/*
 * Submits a discussion score for one user in one classroom and reports only whether it worked.
 * submitScore builds the submitDiscussPoint call from InteractApi and passes it to
 * AuthRequestManager.requestWithRefresh, with a callback that forwards the outcome to the attached
 * GenericResultView.
 */
package com.pelnevel.android.interact.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.interact.api.GenericResultView;
import com.pelnevel.android.interact.api.InteractApi;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;

public class DiscussScorePresenter extends BasePresenter<GenericResultView> {
    public DiscussScorePresenter(GenericResultView baseView) {
        super(baseView);
    }

    /**
     * The reply is read as a String and then dropped. Success sends true with an empty message,
     * and failure sends false with the ApiException message. Both branches skip the view when it
     * is null.
     */
    public void submitScore(String classroomId, String userId, double score){
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(InteractApi.class).submitDiscussPoint(classroomId, userId, score), new GsonCallback<String>(String.class) {
            @Override
            public void onFailure(ApiException e) {
                if(view != null){
                    view.onResult(false, e.getMessage());
                }
            }

            @Override
            public void onResult(String result) {
                if(view != null){
                    view.onResult(true, "");
                }
            }
        });
    }

}
