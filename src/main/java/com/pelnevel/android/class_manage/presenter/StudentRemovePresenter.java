/*
 * Removes several members from a class in one request. The caller supplies a RequestBody, which
 * goes to ClassApi.dropUsers through AuthRequestManager.requestWithRefresh, and the outcome
 * reaches a ClassStatusView. It is the batch counterpart of ClassMembersPresenter.dropUser, which
 * takes a single user id and reports through a method of the same name.
 */
package com.pelnevel.android.class_manage.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.class_manage.contract.ClassApi;
import com.pelnevel.android.class_manage.contract.ClassStatusView;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;

import okhttp3.RequestBody;

public class StudentRemovePresenter extends BasePresenter<ClassStatusView> {

    public StudentRemovePresenter(ClassStatusView view) {
        super(view);
    }

    /**
     * 删除成员
     */
    public void removeStudents(String classId, RequestBody body) {
        // The response string is ignored. Success and failure both go through showDropResult
        // with empty strings on success.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(ClassApi.class).dropUsers(classId, body), new GsonCallback<String>(String.class) {
            @Override
            public void onResult(String s) {
                if (view != null) {
                    view.showDropResult(true, "", "");
                }
            }

            @Override
            public void onFailure(ApiException e) {
                // The ApiException's status and message are passed on as given, and nothing is
                // reported when view is null.
                if (view != null) {
                    view.showDropResult(false, e.getStatus(), e.getMessage());
                }
            }
        });
    }
}
