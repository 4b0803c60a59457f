/*
 * Fetches one student's paper detail for StudentPaperOnlyView and reports it in a single callback.
 * loadPaperDetailInfo sends the request through AuthRequestManager.requestWithRefresh and returns
 * at once. Later, onResult or onFailure calls onPaperDetail with a success flag, a message and the
 * bean.
 */
package com.pelnevel.android.classtest.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.classtest.bean.StudentTestingPaperDetailBean;
import com.pelnevel.android.classtest.contract.StudentPaperOnlyView;
import com.pelnevel.android.classtest.contract.TestingApi;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;

public class PaperDetailPresenter extends BasePresenter<StudentPaperOnlyView> {

    public PaperDetailPresenter(StudentPaperOnlyView v) {
        super(v);
    }

    /**
     * 加载卷子详细信息
     */
    public void loadPaperDetailInfo(String paperId, String studentId, String userId) {
        // paperId, studentId and userId go to getStudentPaperDetail in that order. The presenter
        // passes them on without checking them.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(TestingApi.class).getStudentPaperDetail(paperId, studentId, userId),
                new GsonCallback<StudentTestingPaperDetailBean>(StudentTestingPaperDetailBean.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        super.onFailure(e);
                        if (getView() != null) {
                            // On failure the view gets a null bean and the exception's message.
                            getView().onPaperDetail(false, e.getMessage(), null);
                        }
                    }

                    @Override
                    public void onResult(StudentTestingPaperDetailBean entity) {
                        if (getView() != null) {
                            // On success the message is empty and the bean is the parsed reply.
                            getView().onPaperDetail(true, "", entity);
                        }
                    }
                });
    }
}
