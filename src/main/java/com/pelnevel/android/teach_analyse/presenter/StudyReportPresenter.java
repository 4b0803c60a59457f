/*
 * Loads a student's study report for a class and passes it to a StudyReportView. loadStudyReport
 * builds an AnalysisApi uploadUserData call and hands it, with a callback typed to
 * StudyReportBean, to AuthRequestManager.requestWithRefresh. The callback reports the outcome
 * through a single showStudyReport method.
 */
package com.pelnevel.android.teach_analyse.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;
import com.pelnevel.android.teach_analyse.api.AnalysisApi;
import com.pelnevel.android.teach_analyse.api.StudyReportView;
import com.pelnevel.android.teach_analyse.bean.StudyReportBean;

import okhttp3.RequestBody;

public class StudyReportPresenter extends BasePresenter<StudyReportView> {
    public StudyReportPresenter(StudyReportView view) {
        super(view);
    }

    /**
     * 加载学习报告表数据
     * @param classId 班级id
     * @param userId 用户id
     */
    public void loadStudyReport(String classId, String userId, RequestBody requestBody) {
        // requestBody is passed unchanged as the third argument of uploadUserData, after classId
        // and userId.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(AnalysisApi.class).uploadUserData(classId, userId, requestBody), new GsonCallback<StudyReportBean>(StudyReportBean.class) {
            @Override
            public void onFailure(ApiException e) {
                // On failure the view gets false, the exception's status and message, and a null
                // bean. The null check skips the call when no view is set.
                if (view != null) {
                    ((StudyReportView) view).showStudyReport(false, e.getStatus(), e.getMessage(), null);
                }
            }

            @Override
            public void onResult(StudyReportBean bean) {
                // On success the flag is true, status and message are empty strings, and the bean
                // is passed through as received.
                if (view != null) {
                    ((StudyReportView) view).showStudyReport(true, "", "", bean);
                }
            }
        });
    }
}
