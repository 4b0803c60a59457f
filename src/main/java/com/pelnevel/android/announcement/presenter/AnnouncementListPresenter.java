/*
 * Runs the two requests behind the announcement list screen: deleting a notice and fetching a page
 * of notices. Each outcome is handed to the attached view. Both calls go through
 * AuthRequestManager.requestWithRefresh with a Gson callback, and each callback checks the view
 * for null before using it. On failure the view receives the exception's status and message; on
 * success it receives empty strings.
 */
package com.pelnevel.android.announcement.presenter;

import com.pelnevel.android.announcement.contract.AnnouncementApi;
import com.pelnevel.android.announcement.contract.AnnouncementListView;
import com.pelnevel.android.announcement.bean.AnnouncementListBean;
import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;

public class AnnouncementListPresenter extends BasePresenter<AnnouncementListView> {
    public AnnouncementListPresenter(AnnouncementListView view) {
        super(view);
    }

    /**
     * Calls deleteNotice for noticeId and reports through onWithdrawResult.
     */
    public void deleteNotice(String noticeId) {
        // The delete response is parsed as an AnnouncementListBean but never passed on; the view
        // only learns success or failure.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(AnnouncementApi.class).deleteNotice(noticeId), new GsonCallback<AnnouncementListBean>(AnnouncementListBean.class) {
            @Override
            public void onFailure(ApiException e) {
                if (view != null)
                    view.onWithdrawResult(false, e.getStatus(), e.getMessage());
            }

            @Override
            public void onResult(AnnouncementListBean result) {
                if (view != null)
                    view.onWithdrawResult(true, "", "");
            }
        });
    }

    /**
     * Forwards the search filters and paging values unchanged to queryNotices. On success the
     * whole parsed page goes to onNoticesLoaded; on failure null is passed in its place, so the
     * view must handle a null page.
     */
    public void loadAnnouncementPage(String classId, String userId, String content, int currentPage, int size) {
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(AnnouncementApi.class).queryNotices(classId, userId, content, currentPage, size), new GsonCallback<AnnouncementListBean>(AnnouncementListBean.class) {
            @Override
            public void onFailure(ApiException e) {
                if (view != null)
                    view.onNoticesLoaded(false, e.getStatus(), e.getMessage(), null);
            }

            @Override
            public void onResult(AnnouncementListBean result) {
                if (view != null)
                    view.onNoticesLoaded(true, "", "", result);
            }
        });
    }
}
