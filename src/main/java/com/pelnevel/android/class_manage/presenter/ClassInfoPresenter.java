/*
 * Requests one class's details through ClassApi.getClassInfo and hands the outcome to a
 * ClassInfoLoadView through onClassInfo. The Retrofit call from RetrofitClient.create2 is sent
 * through AuthRequestManager.requestWithRefresh, and the GsonCallback parses the body into a
 * ClassInfoBean.
 */
package com.pelnevel.android.class_manage.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.class_manage.contract.ClassApi;
import com.pelnevel.android.class_manage.contract.ClassInfoLoadView;
import com.pelnevel.android.class_manage.bean.ClassInfoBean;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;

public class ClassInfoPresenter extends BasePresenter<ClassInfoLoadView> {

    public ClassInfoPresenter(ClassInfoLoadView view) {
        super(view);
    }

    public void loadClassInfo(String classId) {
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(ClassApi.class).getClassInfo(classId), new GsonCallback<ClassInfoBean>(ClassInfoBean.class) {
            @Override
            public void onResult(ClassInfoBean classInfoBean) {
                if (view != null) {
                    // Success reports true with empty status and message strings. Failure reports
                    // false, the ApiException's status and message, and a null bean, so the view
                    // has to check the flag before reading the bean. Both callbacks skip the view
                    // when it is null.
                    view.onClassInfo(true, "", "", classInfoBean);
                }
            }

            @Override
            public void onFailure(ApiException e) {
                if (view != null) {
                    view.onClassInfo(false, e.getStatus(), e.getMessage(), null);
                }
            }
        });
    }
}
