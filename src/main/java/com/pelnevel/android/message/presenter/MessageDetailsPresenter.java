/*
 * Fetches one notice's details and reports the outcome to its NoticeDetailsView. Each call creates
 * a MessageApi client and sends getNotice through AuthRequestManager.requestWithRefresh. The
 * result goes to showNoticeDetails: true with the parsed bean on success, or false with the
 * exception message and null data on failure.
 */
package com.pelnevel.android.message.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;
import com.pelnevel.android.message.api.MessageApi;
import com.pelnevel.android.message.api.NoticeDetailsView;
import com.pelnevel.android.message.bean.NoticesDetailsBean;

/**
 * describe :  消息详情
 */

public class MessageDetailsPresenter extends BasePresenter<NoticeDetailsView> {
    public MessageDetailsPresenter(NoticeDetailsView noticeDetailsView) {
        super(noticeDetailsView);
    }

    public void loadNoticeDetails(String noticeId) {
        MessageApi messageApi = RetrofitClient.create(MessageApi.class);
        AuthRequestManager.requestWithRefresh(messageApi.getNotice(noticeId), new GsonCallback<NoticesDetailsBean>(NoticesDetailsBean.class) {
            @Override
            public void onFailure(ApiException apiException) {
                // The base failure handling runs first, even when no view is attached any more.
                super.onFailure(apiException);
                // A detached view makes the result drop silently, so nothing touches a destroyed
                // screen.
                if (getView() == null) return;
                getView().showNoticeDetails(false, apiException.getMessage(), null);
            }

            @Override
            public void onResult(NoticesDetailsBean data) {
                if (getView() == null) return;
                getView().showNoticeDetails(true, "", data);
            }
        });
    }
}
