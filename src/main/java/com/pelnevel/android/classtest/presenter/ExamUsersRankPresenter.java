/*
 * Loads a user ranking for one paper within one semester for an ExamsUsersRankView. The
 * getPaperRank call goes through AuthRequestManager.requestWithRefresh. A ListCallback parses the
 * reply, and the outcome is reported through onRankList.
 */
package com.pelnevel.android.classtest.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.classtest.bean.ExamsUsersRankBean;
import com.pelnevel.android.classtest.contract.ExamsUsersRankView;
import com.pelnevel.android.classtest.contract.TestingApi;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.ListCallback;

import java.util.List;

public class ExamUsersRankPresenter extends BasePresenter<ExamsUsersRankView> {

    public ExamUsersRankPresenter(ExamsUsersRankView view) {
        super(view);
    }

    /**
     * 获取考试用户排名列表
     *
     * @param paperId
     * @param semesterId
     */
    public void loadExamUsersRank(String paperId, String semesterId) {
        // paperId and semesterId go to getPaperRank in that order, and each element is parsed as
        // an ExamsUsersRankBean.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(TestingApi.class).getPaperRank(paperId, semesterId),
                new ListCallback<ExamsUsersRankBean>(ExamsUsersRankBean.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        // The base failure handling runs first. The view then gets false, the
                        // message and a null list.
                        super.onFailure(e);
                        if (getView() != null) {
                            getView().onRankList(false, e.getMessage(), null);
                        }
                    }

                    @Override
                    public void onResult(List<ExamsUsersRankBean> result) {
                        if (getView() != null) {
                            // On success the message is an empty string and the list is passed as
                            // parsed.
                            getView().onRankList(true, "", result);
                        }
                    }
                });
    }
}
