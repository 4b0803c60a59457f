/*
 * Sends the message list's three requests (page loading, deletion and marking as read) and routes
 * each result to one MessageListView callback. Each method creates a MessageApi client and passes
 * the call through AuthRequestManager.requestWithRefresh with a GsonCallback. The list request
 * parses a MessageListBean, while the delete and read requests parse to a plain Object whose
 * content is never read. Each result is dropped when no view is attached.
 */
package com.pelnevel.android.message.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;
import com.pelnevel.android.message.api.MessageApi;
import com.pelnevel.android.message.api.MessageListView;
import com.pelnevel.android.message.bean.MessageListBean;

import java.util.Map;

/**
 * describe : 消息首页的presenter
 */

public class MessagePresenter extends BasePresenter<MessageListView> {
    public MessagePresenter(MessageListView messageListView) {
        super(messageListView);
    }

    /**
     * params goes to getMessageList as given. The list fragment supplies current, size and an
     * optional key.
     */
    public void loadMessages(Map<String,Object> params){
        MessageApi messageApi = RetrofitClient.create(MessageApi.class);
        AuthRequestManager.requestWithRefresh(messageApi.getMessageList(params), new GsonCallback<MessageListBean>(MessageListBean.class) {
            @Override
            public void onFailure(ApiException apiException) {
                // Base failure handling runs before the view check. The view then gets null data,
                // so it must not read data when success is false.
                super.onFailure(apiException);
                if (getView() == null) return;
                getView().showMessageList(false, apiException.getMessage(), null);
            }

            @Override
            public void onResult(MessageListBean data) {
                if (getView() == null) return;
                getView().showMessageList(true, "", data);
            }
        });
    }

    /**
     * Sends deleteMessage. The captured messageId is echoed back in both outcomes so the view can
     * find the affected row.
     */
    public void confirmNotice(String messageId) {
        MessageApi messageApi = RetrofitClient.create(MessageApi.class);
        AuthRequestManager.requestWithRefresh(messageApi.deleteMessage(messageId), new GsonCallback<Object>(Object.class) {
            @Override
            public void onFailure(ApiException apiException) {
                super.onFailure(apiException);
                if (getView() == null) return;
                getView().onMessageDeleted(false, apiException.getMessage(), messageId);
            }

            @Override
            public void onResult(Object data) {
                if (getView() == null) return;
                getView().onMessageDeleted(true, "", messageId);
            }
        });
    }


    /**
     * Sends markRead and echoes messageId to onMessageRead. The list fragment acts only on
     * success.
     */
    public void markAsRead(String messageId) {
        MessageApi messageApi = RetrofitClient.create(MessageApi.class);
        AuthRequestManager.requestWithRefresh(messageApi.markRead(messageId), new GsonCallback<Object>(Object.class) {
            @Override
            public void onFailure(ApiException apiException) {
                super.onFailure(apiException);
                if (getView() == null) return;
                getView().onMessageRead(false, apiException.getMessage(),messageId);
            }

            @Override
            public void onResult(Object data) {
                if (getView() == null) return;
                getView().onMessageRead(true, "",messageId);
            }
        });
    }
}
