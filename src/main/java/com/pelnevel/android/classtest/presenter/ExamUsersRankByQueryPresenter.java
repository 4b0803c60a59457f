/*
 * Loads a filtered ranking of exam users for an ExamsRankListView. The id and a parameter map go
 * to getExamRank through AuthRequestManager.requestWithRefresh. A ListCallback parses the reply,
 * and the list, or null on failure, is reported through onExamRankList.
 */
package com.pelnevel.android.classtest.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.classtest.bean.ExamsUsersRankBean;
import com.pelnevel.android.classtest.contract.ExamsRankListView;
import com.pelnevel.android.classtest.contract.TestingApi;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.ListCallback;

import java.util.List;
import java.util.Map;

/**
 * 按条件获取考试用户排名列表
 */
public class ExamUsersRankByQueryPresenter extends BasePresenter<ExamsRankListView> {
    public ExamUsersRankByQueryPresenter(ExamsRankListView view) {
        super(view);
    }

    /**
     * id and params go unchanged to getExamRank, so the caller decides the filter values, and each
     * element is parsed as an ExamsUsersRankBean.
     */
    public void loadExamUsersRankByQuery(String id, Map<String, Object> params) {
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(TestingApi.class).getExamRank(id, params),
                new ListCallback<ExamsUsersRankBean>(ExamsUsersRankBean.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        // super.onFailure runs before the view is told about the failure.
                        super.onFailure(e);
                        if (getView() != null) {
                            getView().onExamRankList(false, e.getMessage(), null);
                        }
                    }

                    @Override
                    public void onResult(List<ExamsUsersRankBean> result) {
                        if (getView() != null) {
                            // Success passes the list as parsed, with an empty message.
                            getView().onExamRankList(true, "", result);
                        }
                    }
                });
    }
}
