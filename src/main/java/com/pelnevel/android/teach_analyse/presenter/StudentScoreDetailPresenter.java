/*
 * Fetches one student's score detail for a class and passes it to a StudentScoreDetailView.
 * loadStudentScoreDetail builds an AnalysisApi call from classId and userId and hands it, with a
 * callback, to AuthRequestManager.requestWithRefresh. The callback then forwards either the bean
 * or the error to the view.
 */
package com.pelnevel.android.teach_analyse.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;
import com.pelnevel.android.teach_analyse.api.AnalysisApi;
import com.pelnevel.android.teach_analyse.api.StudentScoreDetailView;
import com.pelnevel.android.teach_analyse.bean.StudentScoreDetailBean;

public class StudentScoreDetailPresenter extends BasePresenter<StudentScoreDetailView> {
    public StudentScoreDetailPresenter(StudentScoreDetailView view) {
        super(view);
    }

    /**
     * 加载指定学生课程的成绩详情
     * @param classId 班级id
     * @param userId 用户id
     */
    public void loadStudentScoreDetail(String classId, String userId) {
        // The callback is built with StudentScoreDetailBean.class, the type that onResult
        // receives. The API method called is uploadUserGroup.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(AnalysisApi.class).uploadUserGroup(classId, userId), new GsonCallback<StudentScoreDetailBean>(StudentScoreDetailBean.class) {
            @Override
            public void onFailure(ApiException e) {
                // On failure the view gets false, the exception's status and message, and a null
                // bean, so it must check the flag before using the bean. Nothing is sent while
                // view is null.
                if (view != null) {
                    ((StudentScoreDetailView) view).showStudentScoreDetail(false, e.getStatus(), e.getMessage(), null);
                }
            }

            @Override
            public void onResult(StudentScoreDetailBean bean) {
                // On success, status and message are passed as empty strings, not null.
                if (view != null) {
                    ((StudentScoreDetailView) view).showStudentScoreDetail(true, "", "", bean);
                }
            }
        });
    }
}
