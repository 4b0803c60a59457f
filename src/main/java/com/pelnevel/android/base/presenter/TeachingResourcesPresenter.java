/*
 * Loads course resources for a view. The caller's query map goes to
 * ResourceApi.listCourseResources through AuthRequestManager.requestWithRefresh. GsonCallback
 * parses the response into TeachingResourcesBean, and the outcome reaches
 * TeachingResourcesView.onTeachingResourcesResult.
 */
package com.pelnevel.android.base.presenter;

import com.pelnevel.android.base.api.ResourceApi;
import com.pelnevel.android.base.api.TeachingResourcesView;
import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.bean.TeachingResourcesBean;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;

import java.util.Map;

public class TeachingResourcesPresenter extends BasePresenter<TeachingResourcesView> {
    public TeachingResourcesPresenter(TeachingResourcesView teachingResourcesView) {
        super(teachingResourcesView);
    }

    /**
     * parentId is not sent to the server; it is handed back unchanged with either result so the
     * view can match the response to its request.
     */
    public void loadTeachingResources(Map<String, Object> map, final String parentId) {
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(ResourceApi.class).listCourseResources(map), new GsonCallback<TeachingResourcesBean>(TeachingResourcesBean.class) {
            @Override
            public void onFailure(ApiException apiException) {
                // The base callback's failure handling runs first; the view then receives false,
                // the exception's message and a null bean.
                super.onFailure(apiException);
                // When getView() returns null, the result is dropped.
                if (getView() != null) {
                    getView().onTeachingResourcesResult(false, apiException.getMessage(), null, parentId);
                }
            }

            @Override
            public void onResult(TeachingResourcesBean teachingResourcesBean) {
                if (getView() != null) {
                    // Success carries an empty message rather than null, plus the parsed bean and
                    // the parentId echoed back unchanged.
                    getView().onTeachingResourcesResult(true, "", teachingResourcesBean, parentId);
                }
            }
        });
    }
}
