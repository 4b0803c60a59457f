/*
 * Loads the per-student results of one classroom for a StudentsScoreView. The call from
 * InteractApi.getClassroomResults is passed to AuthRequestManager.requestWithRefresh with a
 * ListCallback, which parses the body into a list of StudentsScoreBean.
 */
package com.pelnevel.android.interact.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.interact.api.InteractApi;
import com.pelnevel.android.interact.api.StudentsScoreView;
import com.pelnevel.android.interact.bean.StudentsScoreBean;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.ListCallback;

import java.util.List;

public class ScorePresenter extends BasePresenter<StudentsScoreView> {

    public ScorePresenter(StudentsScoreView view){
        super(view);
    }

    public void loadScores(String classroomId){
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(InteractApi.class).getClassroomResults(classroomId),new ListCallback<StudentsScoreBean>(StudentsScoreBean.class){

            @Override
            public void onResult(List<StudentsScoreBean> list) {
                // Success forwards the parsed list with an empty message. Failure, after
                // super.onFailure, forwards the exception message and a null list, so callers
                // check the flag before the list.
                if(view != null)
                    view.onScoresLoaded(true,"",list);
            }

            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
                if(view != null)
                    view.onScoresLoaded(false,e.getMessage(),null);
            }
        });
    }
}
