/*
 * Sends three requests for a ClassListView and reports each result back to it: editing a homework,
 * loading a page of classes and publishing a homework. Each method gets a HomeworkApi from
 * RetrofitClient.create2 and passes the call, with a GsonCallback, to
 * AuthRequestManager.requestWithRefresh. The result therefore reaches the view through a callback
 * that runs after the method returns. The methods share only the inherited view and can be called
 * in any order.
 */
package com.pelnevel.android.homework.presenter;

import com.pelnevel.android.base.bean.ClassListBean;
import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.homework.api.ClassListView;
import com.pelnevel.android.homework.api.HomeworkApi;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;

import okhttp3.RequestBody;

public class ClassPresenter extends BasePresenter<ClassListView> {
    public ClassPresenter(ClassListView classListView) {
        super(classListView);
    }

    /**
     * Sends editHomework and reports through onEditResult.
     */
    public void editHomework(RequestBody body) {
        // The response body is read as a String and never looked at. A successful edit always
        // reports an empty status and message, so the view has only the boolean to go on.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(HomeworkApi.class).editHomework(body), new GsonCallback<String>(String.class) {
            @Override
            public void onFailure(ApiException e) {
                // Every callback checks view for null before using it, so a result that arrives
                // while no view is set is dropped instead of throwing a NullPointerException.
                if (view != null) {
                    view.onEditResult(false, e.getStatus(), e.getMessage());
                }
            }

            @Override
            public void onResult(String s) {
                if (view != null) {
                    view.onEditResult(true, "", "");
                }
            }
        });
    }

    /**
     * All five arguments go straight to listClasses in the same order. Paging values are not
     * checked here, so a pageNum or pageSize of zero or less reaches the request unchanged.
     */
    public void loadClassList(String userId, String teacherId, String keyword, int pageNum, int pageSize) {
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(HomeworkApi.class).listClasses(userId, teacherId, keyword, pageNum, pageSize), new GsonCallback<ClassListBean>(ClassListBean.class) {
            @Override
            public void onFailure(ApiException e) {
                if (view != null) {
                    view.onClassListLoaded(false, e.getStatus(), e.getMessage(), null);
                }
            }

            @Override
            public void onResult(ClassListBean classListBean) {
                if (view != null) {
                    view.onClassListLoaded(true, "", "", classListBean);
                }
            }
        });
    }

    /**
     * Result goes to onPublishResult. On failure it carries the ApiException's status and message.
     */
    public void publishHomework(RequestBody body) {
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(HomeworkApi.class).publishHomework(body), new GsonCallback<String>(String.class) {
            @Override
            public void onFailure(ApiException e) {
                if (view != null) {
                    view.onPublishResult(false, e.getStatus(), e.getMessage());
                }
            }

            @Override
            public void onResult(String s) {
                if (view != null) {
                    view.onPublishResult(true, "", "");
                }
            }
        });
    }
}
