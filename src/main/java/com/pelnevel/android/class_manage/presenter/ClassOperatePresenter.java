/*
 * Serves a ClassDetailView with four independent requests: loading class information, deleting the
 * class, editing it with a caller-built RequestBody, and switching its status with a boolean. Each
 * builds its call from RetrofitClient.create2(ClassApi.class) and sends it through
 * AuthRequestManager.requestWithRefresh. Each reports to a separate view method with a success
 * flag, plus status and message that are empty on success. Only loading and editing hand back a
 * parsed ClassInfoBean; delete and status responses are parsed as a String and discarded.
 */
package com.pelnevel.android.class_manage.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.class_manage.contract.ClassApi;
import com.pelnevel.android.class_manage.contract.ClassDetailView;
import com.pelnevel.android.class_manage.bean.ClassInfoBean;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;

import okhttp3.RequestBody;

public class ClassOperatePresenter extends BasePresenter<ClassDetailView> {

    public ClassOperatePresenter(ClassDetailView view) {
        super(view);
    }

    /**
     * 获取班级信息
     */
    public void loadClassInfo(String classId) {
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(ClassApi.class).getClassInfo(classId), new GsonCallback<ClassInfoBean>(ClassInfoBean.class) {
            @Override
            public void onResult(ClassInfoBean classInfoBean) {
                if (view != null) {
                    view.showClassInfo(true, "", "", classInfoBean);
                }
            }

            @Override
            public void onFailure(ApiException e) {
                if (view != null) {
                    view.showClassInfo(false, e.getStatus(), e.getMessage(), null);
                }
            }
        });
    }

    /**
     * 删除班级
     */
    public void deleteClass(String classId) {
        // On success the view receives only the flag; the parsed String body is not used.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(ClassApi.class).deleteClass(classId), new GsonCallback<String>(String.class) {
            @Override
            public void onResult(String s) {
                if (view != null) {
                    view.showDeleteResult(true, "", "");
                }
            }

            @Override
            public void onFailure(ApiException e) {
                if (view != null) {
                    view.showDeleteResult(false, e.getStatus(), e.getMessage());
                }
            }
        });
    }

    /**
     * 修改班级信息
     */
    public void updateClass(String classId, RequestBody body) {
        // The caller builds body and it is passed to updateClass unchanged. showClassEditResult
        // receives the ClassInfoBean parsed from the response, not the data that was sent, or null
        // on failure.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(ClassApi.class).updateClass(classId, body), new GsonCallback<ClassInfoBean>(ClassInfoBean.class) {
            @Override
            public void onResult(ClassInfoBean s) {
                if (view != null) {
                    view.showClassEditResult(true, "", "", s);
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

    /**
     * 修改状态
     */
    public void setStatus(String classId, boolean enable) {
        // enable goes to updateClassStatus as given. The presenter keeps no copy of the class's
        // state, and showStatusResult receives only a flag, a status and a message.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(ClassApi.class).updateClassStatus(classId, enable), new GsonCallback<String>(String.class) {
            @Override
            public void onResult(String s) {
                if (view != null) {
                    view.showStatusResult(true, "", "");
                }
            }

            @Override
            public void onFailure(ApiException e) {
                if (view != null) {
                    view.showStatusResult(false, e.getStatus(), e.getMessage());
                }
            }
        });
    }
}
