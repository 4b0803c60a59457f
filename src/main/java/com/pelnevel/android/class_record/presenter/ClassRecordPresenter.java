/*
 * Loads a classroom record and hands the outcome to ClassRecordView. Each load method builds a
 * ClassAnalysisApi call through RetrofitClient.create2, runs it with
 * AuthRequestManager.requestWithRefresh, and lets a GsonCallback parse the body into the matching
 * bean. On success the view gets true, two empty strings and the bean; on failure it gets false,
 * the ApiException's status and message, and null. Every callback checks view first, so no call is
 * made while view is null.
 */
package com.pelnevel.android.class_record.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.class_record.contract.ClassAnalysisApi;
import com.pelnevel.android.class_record.contract.ClassRecordView;
import com.pelnevel.android.class_record.bean.ClassStudyRecordBean;
import com.pelnevel.android.class_record.bean.ClassTeachRecordBean;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;

import okhttp3.RequestBody;

public class ClassRecordPresenter extends BasePresenter<ClassRecordView> {

    public ClassRecordPresenter(ClassRecordView view) {
        super(view);
    }

    /**
     * Student record: schoolId, analysisType and the body go to postUserAnalysis, and the result
     * arrives at showStudyRecord.
     */
    public void loadStudyRecord(String schoolId, String analysisType, RequestBody requestBody){
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(ClassAnalysisApi.class).postUserAnalysis(schoolId, analysisType, requestBody),
                new GsonCallback<ClassStudyRecordBean>(ClassStudyRecordBean.class) {
            @Override
            public void onFailure(ApiException e) {
                // Failure hands the view null data, so the view must read the flag before touching
                // the bean.
                if (null != view) {
                    ((ClassRecordView) view).showStudyRecord(false, e.getStatus(), e.getMessage(), null);
                }
            }

            @Override
            public void onResult(ClassStudyRecordBean classScheduleResultBean) {
                if (null != view) {
                    ((ClassRecordView) view).showStudyRecord(true,"","",classScheduleResultBean);
                }
            }
        });
    }

    /**
     * Teacher record: unlike the study load it sends no schoolId; analysisType and the body go to
     * postClassroomAnalysis, and showTeachRecord gets the result.
     */
    public void loadTeachRecord(String analysisType, RequestBody requestBody){
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(ClassAnalysisApi.class).postClassroomAnalysis(analysisType, requestBody),
                new GsonCallback<ClassTeachRecordBean>(ClassTeachRecordBean.class) {
            @Override
            public void onFailure(ApiException e) {
                if (null != view) {
                    ((ClassRecordView) view).showTeachRecord(false, e.getStatus(), e.getMessage(), null);
                }
            }

            @Override
            public void onResult(ClassTeachRecordBean classScheduleResultBean) {
                // On success the status and message are empty strings, so the outcome is marked by
                // the flag and not by those strings.
                if (null != view) {
                    ((ClassRecordView) view).showTeachRecord(true,"","",classScheduleResultBean);
                }
            }
        });
    }
}
