/*
 * Base activity that offers loading-popup helpers and passes qualifying event-bus messages to the
 * shared websocket message handler. showLoading and hideLoading go through setFullScreenStatusBar
 * and resetStatusBar, which call PopupUtils. Only the activity currently on top of the
 * application's stack handles a message, so activities beneath it ignore the event.
 */
package com.pelnevel.android.base.activity;

import android.os.Bundle;

import com.pelnevel.android.base.bean.BaseWebSocketMsgBean;
import com.pelnevel.android.base.utils.UserSessionUtils;
import com.pelnevel.android.base.utils.WebSocketMsgHandler;
import com.pelnevel.android.base.websocket.WebSocketClient;
import com.pelnevel.android.ly_android_library.BaseLibraryApplication;
import com.pelnevel.android.ly_android_library.activity.BaseActivity;
import com.pelnevel.android.ly_android_library.bean.EventBusBean;
import com.pelnevel.android.ly_android_library.utils.PopupUtils;

public abstract class LyLearnBaseActivity extends BaseActivity {

    public void resetStatusBar() {
        PopupUtils.dismissLoading();
    }

    public void setStatusBarDarkFont() {
        PopupUtils.showCancelableLoading(this, false);
    }

    public void setFullScreenStatusBar() {
        PopupUtils.showLoading(this);
    }

    public void showLoading() {
        setFullScreenStatusBar();
    }

    public void hideLoading() {
        resetStatusBar();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onEventBus(EventBusBean eventBusBean) {
        // The base handling runs first, for every event code.
        super.onEventBus(eventBusBean);
        // 121217: websocket message event, handled only by the top activity
        if (UserSessionUtils.isLogin() && eventBusBean.getCode() == 121217 &&
                eventBusBean.getData() != null && this == BaseLibraryApplication.getApplication().getTopActivity()) {
            // The cast expects code 121217 events to carry a BaseWebSocketMsgBean; any other data
            // type would throw ClassCastException.
            BaseWebSocketMsgBean bean = (BaseWebSocketMsgBean) eventBusBean.getData();
            // Handling is also skipped when WebSocketClient.isLoggedInUser() returns true or when
            // this activity's class is on the handler's exclusion list.
            if (!WebSocketClient.isLoggedInUser() && !WebSocketMsgHandler.isExcluded(getClass())) {
                WebSocketMsgHandler.handleWebSocketMessage(this, bean);
            }
        }
    }
}
