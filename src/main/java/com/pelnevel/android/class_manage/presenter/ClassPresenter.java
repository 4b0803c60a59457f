/*
 * Links a ClassEditView to two class endpoints: one fetches a class's details and the other drops
 * users from it. Each call creates the ClassApi proxy through RetrofitClient and runs it through
 * AuthRequestManager.requestWithRefresh. The outcome becomes a single view callback with a success
 * flag, an error status and message, and data where there is any. Success always sends empty
 * status and message strings, and every callback checks view for null first, so a null view gets
 * nothing.
 */
package com.pelnevel.android.class_manage.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.class_manage.contract.ClassApi;
import com.pelnevel.android.class_manage.contract.ClassEditView;
import com.pelnevel.android.class_manage.bean.ClassInfoBean;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;

public class ClassPresenter extends BasePresenter<ClassEditView> {
    public ClassPresenter(ClassEditView view) {
        super(view);
    }

    /**
     * Sends dropUser for the class with users exactly as given. Only success, or the ApiException
     * status and message, reach showDropResult; the reply body is ignored.
     */
    public void submitClassAction(String classId, String users) {
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(ClassApi.class).dropUser(classId, users),
                new GsonCallback<String>(String.class) {
                    @Override
                    public void onFailure(ApiException apiException) {
                        if (view != null) {
                            view.showDropResult(false, apiException.getStatus(), apiException.getMessage());
                        }
                    }

                    @Override
                    public void onResult(String s) {
                        if (view != null) {
                            view.showDropResult(true, "", "");
                        }
                    }
                });
    }

    /**
     * 加载班级信息
     */
    public void loadClassInfo(String classId) {
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(ClassApi.class).getClassInfo(classId),
                new GsonCallback<ClassInfoBean>(ClassInfoBean.class) {
                    @Override
                    public void onFailure(ApiException apiException) {
                        if (view != null) {
                            // Failure passes null data, so showClassInfo must cope with null
                            // whenever success is false.
                            view.showClassInfo(false, apiException.getStatus(), apiException.getMessage(), null);
                        }
                    }

                    @Override
                    public void onResult(ClassInfoBean classInfoBean) {
                        if (view != null) {
                            view.showClassInfo(true, "", "", classInfoBean);
                        }
                    }
                });
    }
}
