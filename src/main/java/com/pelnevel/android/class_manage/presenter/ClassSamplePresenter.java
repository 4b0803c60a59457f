/*
 * Loads a short class summary and saves class edits for a ClassSampleView. loadSample calls
 * getClassSimple and passes a ClassSampleInfoBean to showSampleInfo. saveClass calls the same
 * updateClass endpoint as ClassOperatePresenter.updateClass and passes the returned ClassInfoBean
 * to showClassEditResult. Both requests go through AuthRequestManager.requestWithRefresh and skip
 * the view when it is null.
 */
package com.pelnevel.android.class_manage.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.class_manage.contract.ClassApi;
import com.pelnevel.android.class_manage.contract.ClassSampleView;
import com.pelnevel.android.class_manage.bean.ClassInfoBean;
import com.pelnevel.android.class_manage.bean.ClassSampleInfoBean;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;

import okhttp3.RequestBody;

public class ClassSamplePresenter extends BasePresenter<ClassSampleView> {

    public ClassSamplePresenter(ClassSampleView view) {
        super(view);
    }

    /**
     * 获取班级简要信息
     */
    public void loadSample(String classId) {
        // On failure showSampleInfo receives false, the ApiException's status and message, and a
        // null bean, so callers must check the flag before using the bean.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(ClassApi.class).getClassSimple(classId), new GsonCallback<ClassSampleInfoBean>(ClassSampleInfoBean.class) {
            @Override
            public void onResult(ClassSampleInfoBean classSampleInfoBean) {
                if (view != null) {
                    view.showSampleInfo(true, "", "", classSampleInfoBean);
                }
            }

            @Override
            public void onFailure(ApiException e) {
                if (view != null) {
                    view.showSampleInfo(false, e.getStatus(), e.getMessage(), null);
                }
            }
        });
    }

    /**
     * 保存班级信息
     */
    public void saveClass(String classId, RequestBody body) {
        // The response is parsed as ClassInfoBean, not ClassSampleInfoBean. After saving, the view
        // therefore receives the full class type even though it loaded the summary type.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(ClassApi.class).updateClass(classId, body), new GsonCallback<ClassInfoBean>(ClassInfoBean.class) {
            @Override
            public void onResult(ClassInfoBean updateClassBean) {
                if (view != null) {
                    view.showClassEditResult(true, "", "", updateClassBean);
                }
            }

            @Override
            public void onFailure(ApiException e) {
                if (view != null) {
                    view.showClassEditResult(false, e.getStatus(), e.getMessage(), null);
                }
            }
        });
    }
}
