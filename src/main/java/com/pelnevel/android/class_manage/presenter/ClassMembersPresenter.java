/*
 * Drives the class-members screen with three requests: loading class details, removing one member
 * and updating one member's status. Each builds a ClassApi call with RetrofitClient.create2 and
 * sends it through AuthRequestManager.requestWithRefresh. Each request reports to its own
 * ClassInfoView method, passing a success flag, a status and a message. The presenter keeps no
 * state between requests, so they can be issued in any order.
 */
package com.pelnevel.android.class_manage.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.class_manage.contract.ClassApi;
import com.pelnevel.android.class_manage.contract.ClassInfoView;
import com.pelnevel.android.class_manage.bean.ClassInfoBean;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;

/**
 * Title: ClassMembersPresenter
 * <p>
 * Description:班级成员
 * </p>
 */
public class ClassMembersPresenter extends BasePresenter<ClassInfoView> {

    public ClassMembersPresenter(ClassInfoView view) {
        super(view);
    }

    /**
     * 加载班级信息
     */
    public void loadClassInfo(String classId) {
        // On success showClassInfo receives the parsed ClassInfoBean; on failure it receives null
        // with the ApiException's status and message.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(ClassApi.class).getClassInfo(classId), new GsonCallback<ClassInfoBean>(ClassInfoBean.class) {
            @Override
            public void onResult(ClassInfoBean classInfoBean) {
                if (view != null) view.showClassInfo(true, "", "", classInfoBean);
            }

            @Override
            public void onFailure(ApiException e) {
                if (view != null) view.showClassInfo(false, e.getStatus(), e.getMessage(), null);
            }
        });
    }

    /**
     * 踢出成员
     */
    public void dropUser(String classId, String dropUserId) {
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(ClassApi.class).dropUser(classId, dropUserId), new GsonCallback<String>(String.class) {
            @Override
            public void onResult(String aBoolean) {
                if (view != null) {
                    view.showDropResult(true, "", "");
                }
            }

            @Override
            public void onFailure(ApiException e) {
                // Every callback here does nothing when view is null, so a response that arrives
                // with no view attached is dropped.
                if (view != null) {
                    view.showDropResult(false, e.getStatus(), e.getMessage());
                }
            }
        });
    }

    /**
     * classId, userId and value are passed to updateUserStatus as given; the presenter neither checks
     * nor interprets value.
     */
    public void updateMember(String classId, String userId, String value) {
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(ClassApi.class).updateUserStatus(classId, userId, value), new GsonCallback<String>(String.class) {
            @Override
            public void onResult(String s) {
                if (view != null) {
                    view.showUserStatusResult(true, "", "");
                }
            }

            @Override
            public void onFailure(ApiException e) {
                if (view != null) {
                    view.showUserStatusResult(false, e.getStatus(), e.getMessage());
                }
            }
        });
    }
}
