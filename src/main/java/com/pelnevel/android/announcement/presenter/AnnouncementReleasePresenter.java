/*
 * Drives the announcement release screen by loading a page of classes to target and publishing an
 * announcement from a prepared request body. Each request goes through
 * AuthRequestManager.requestWithRefresh and reports to the ClassListView. A null view is checked
 * before every callback. Failures pass on the ApiException's status and message.
 */
package com.pelnevel.android.announcement.presenter;

import com.pelnevel.android.announcement.contract.AnnouncementApi;
import com.pelnevel.android.announcement.contract.ClassListView;
import com.pelnevel.android.base.bean.ClassListBean;
import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;

import okhttp3.RequestBody;

public class AnnouncementReleasePresenter extends BasePresenter<ClassListView> {

    public AnnouncementReleasePresenter(ClassListView view) {
        super(view);
    }

    /**
     * Passes the user, teacher and class filters plus paging straight to queryClasses. The parsed
     * ClassListBean reaches the view on success, and null replaces it on failure.
     */
    public void loadClassList(String userId, String teacherId, String classId, int currentPage, int pageSize) {
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(AnnouncementApi.class).queryClasses(userId, teacherId, classId, currentPage, pageSize), new GsonCallback<ClassListBean>(ClassListBean.class) {
            @Override
            public void onFailure(ApiException e) {
                if (view != null)
                    view.onClassListLoaded(false, e.getStatus(), e.getMessage(), null);
            }

            @Override
            public void onResult(ClassListBean result) {
                if (view != null)
                    view.onClassListLoaded(true, "", "", result);
            }
        });
    }

    /**
     * The caller must build the body completely; nothing here checks or changes it.
     */
    public void releaseAnnouncement(RequestBody body) {
        // The publish response is parsed as a ClassListBean, but its content is not used.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(AnnouncementApi.class).publishNotice(body), new GsonCallback<ClassListBean>(ClassListBean.class) {
            @Override
            public void onFailure(ApiException e) {
                if (view != null)
                    view.onPublishResult(false, e.getStatus(), e.getMessage());
            }

            @Override
            public void onResult(ClassListBean result) {
                // Only the success flag reaches onPublishResult. Status and message are empty
                // strings.
                if (view != null)
                    view.onPublishResult(true, "", "");
            }
        });
    }
}
