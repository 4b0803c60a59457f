/*
 * Loads the list of a student's exams for one class and hands it to StudentExamsListView.
 * loadExamList sends one request through AuthRequestManager.requestWithRefresh and returns. The
 * reply arrives later through onStudentExamList with a flag, a message and the list bean, which is
 * null on failure.
 */
package com.pelnevel.android.classtest.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.classtest.bean.StudentExamsListBean;
import com.pelnevel.android.classtest.contract.StudentExamsListView;
import com.pelnevel.android.classtest.contract.TestingApi;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;

import java.util.Map;

public class StudentExamsListPresenter extends BasePresenter<StudentExamsListView> {

    public StudentExamsListPresenter(StudentExamsListView view) {
        super(view);
    }

    /**
     * 加载学生考试列表
     */
    public void loadExamList(String classId, Map<String, Object> map) {
        // The map's entries go to getStudentExams beside classId just as the caller built them.
        // The presenter adds no keys and checks none.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(TestingApi.class).getStudentExams(classId, map),
                new GsonCallback<StudentExamsListBean>(StudentExamsListBean.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        super.onFailure(e);
                        if (getView() != null) {
                            // Each call makes its own callback. Two loads before the first reply
                            // give two onStudentExamList calls, in whatever order the replies
                            // come.
                            getView().onStudentExamList(false, e.getMessage(), null);
                        }
                    }

                    @Override
                    public void onResult(StudentExamsListBean entity) {
                        if (getView() != null) {
                            // Success passes an empty message and the parsed list bean.
                            getView().onStudentExamList(true, "", entity);
                        }
                    }
                });
    }
}
