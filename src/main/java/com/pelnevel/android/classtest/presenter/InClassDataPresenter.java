/*
 * Loads the classroom resources of a course for an InClassDataView. The getClassroomResources call
 * goes through AuthRequestManager.requestWithRefresh. A ListCallback parses the reply, and the
 * list, or null on failure, reaches onInClassData.
 */
package com.pelnevel.android.classtest.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.classtest.bean.InClassDataBean;
import com.pelnevel.android.classtest.contract.InClassDataView;
import com.pelnevel.android.classtest.contract.TestingApi;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.ListCallback;

import java.util.List;

public class InClassDataPresenter extends BasePresenter<InClassDataView> {

    public InClassDataPresenter(InClassDataView view) {
        super(view);
    }

    /**
     * 课堂资源
     */
    public void loadInClassData(String courseId) {
        // courseId goes unchanged to getClassroomResources, and each element is parsed as an
        // InClassDataBean.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(TestingApi.class).getClassroomResources(courseId),
                new ListCallback<InClassDataBean>(InClassDataBean.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        // super.onFailure runs before the view is told.
                        super.onFailure(e);
                        if (getView() != null) {
                            // Failure sends null rather than an empty list, so the view must check
                            // the flag first.
                            getView().onInClassData(false, e.getMessage(), null);
                        }
                    }

                    @Override
                    public void onResult(List<InClassDataBean> result) {
                        if (getView() != null) {
                            getView().onInClassData(true, "", result);
                        }
                    }
                });
    }
}
