/*
 * Links a UsersManageView to two ClassApi calls. loadUsers fetches a page through getNotJoinUsers,
 * filtered by school, user type and name, and uploadUsers sends a prepared body of users through
 * joinClass. Both run through AuthRequestManager.requestWithRefresh and report to one view method
 * each, with a success flag, error status and message, and the page for loadUsers. Success always
 * sends empty strings, and a null view gets no callback.
 */
package com.pelnevel.android.class_manage.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.class_manage.contract.ClassApi;
import com.pelnevel.android.class_manage.contract.UsersManageView;
import com.pelnevel.android.class_manage.bean.UsersManageBean;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;

import okhttp3.RequestBody;

public class UsersPresenter extends BasePresenter<UsersManageView> {
    public UsersPresenter(UsersManageView view) {
        super(view);
    }

    /**
     * users must already be encoded as a RequestBody, since nothing here builds it; currentUser is
     * forwarded as given, and the String reply is ignored.
     */
    public void uploadUsers(String classId, String currentUser, RequestBody users) {
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(ClassApi.class)
                        .joinClass(classId, currentUser, users),
                new GsonCallback<String>(String.class) {
                    @Override
                    public void onFailure(ApiException apiException) {
                        if (view != null) {
                            view.showAddResult(false, apiException.getStatus(), apiException.getMessage());
                        }
                    }

                    @Override
                    public void onResult(String s) {
                        if (view != null) {
                            view.showAddResult(true, "", "");
                        }
                    }
                });
    }

    /**
     * All six arguments go to getNotJoinUsers unchanged as Strings, and no paging state is kept
     * here, so the caller must track current and size.
     */
    public void loadUsers(String classId, String current, String size, String schoolId, String userType, String userName) {
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(ClassApi.class)
                        .getNotJoinUsers(classId, current, size, schoolId, userType, userName),
                new GsonCallback<UsersManageBean>(UsersManageBean.class) {
                    @Override
                    public void onFailure(ApiException apiException) {
                        if (view != null) {
                            // Null page on failure, so showUsers must handle null data.
                            view.showUsers(false, apiException.getStatus(), apiException.getMessage(), null);
                        }
                    }

                    @Override
                    public void onResult(UsersManageBean usersManageBean) {
                        if (view != null) {
                            view.showUsers(true, "", "", usersManageBean);
                        }
                    }
                });
    }
}
