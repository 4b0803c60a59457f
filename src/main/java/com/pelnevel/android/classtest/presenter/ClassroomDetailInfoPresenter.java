/*
 * Loads one classroom's detail by its code and reports the outcome to a ClassroomDetailView. The
 * getOpenClassroom call is handed to AuthRequestManager.requestWithRefresh together with a
 * GsonCallback. That callback reads the inherited view field, casts it to ClassroomDetailView and
 * calls onClassroomDetail with a success flag, a message and the bean.
 */
package com.pelnevel.android.classtest.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.classtest.bean.ClassroomDetailInfoBean;
import com.pelnevel.android.classtest.contract.ClassroomDetailView;
import com.pelnevel.android.classtest.contract.TestingApi;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;

/**
 * 课堂信息获取
 */
public class ClassroomDetailInfoPresenter extends BasePresenter<ClassroomDetailView> {

    /**
     * The callbacks below read the inherited view field and cast it back to ClassroomDetailView.
     */
    public ClassroomDetailInfoPresenter(ClassroomDetailView view) {
        super(view);
    }

    /**
     * code goes unchanged to getOpenClassroom, and the reply is parsed into one
     * ClassroomDetailInfoBean.
     */
    public void loadClassroomDetailInfo(String code) {
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(TestingApi.class).getOpenClassroom(code),
                new GsonCallback<ClassroomDetailInfoBean>(ClassroomDetailInfoBean.class) {
                    // On failure the view gets false, the exception message and a null bean.
                    @Override
                    public void onFailure(ApiException e) {
                        // This reads the presenter's view field directly, typed as ActivityTag,
                        // instead of calling getView().
                        ActivityTag view = ClassroomDetailInfoPresenter.this.view;
                        // The cast below relies on view holding the ClassroomDetailView given to
                        // the constructor, and it is only made after the null check.
                        if (view != null) {
                            ((ClassroomDetailView) view).onClassroomDetail(false, e.getMessage(), null);
                        }
                    }

                    @Override
                    public void onResult(ClassroomDetailInfoBean result) {
                        ActivityTag view = ClassroomDetailInfoPresenter.this.view;
                        // On success the message is an empty string and the parsed bean is passed
                        // as is.
                        if (view != null) {
                            ((ClassroomDetailView) view).onClassroomDetail(true, "", result);
                        }
                    }
                });
    }
}
