/*
 * Routes the app launch to its first real screen: initView restores all downloads through
 * DownloadManager, opens the main route when stored user info exists and the login route
 * otherwise, then closes this screen after a 300 ms timer.
 */
package com.pelnevel.android.ly_learn.config.dispatch;

import android.content.Intent;

import com.pelnevel.android.base.activity.LyLearnBaseActivity;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.utils.DownloadManager;
import com.pelnevel.android.base.utils.UserSessionUtils;
import com.pelnevel.android.ly_android_library.sdk.http.callback.ApiSubscriber;
import com.pelnevel.android.ly_android_library.utils.RxUtils;

public class DispatchActivity extends LyLearnBaseActivity {

    private void dispatchToEntry() {
        DownloadManager.getInstance().restoreAll();

        // 根据是否存在用户储存信息，进入不同页面
        if (UserSessionUtils.getUserInfo() != null) {
            navigateByPath(RouteConstants.MAIN);
        } else {
            navigateByPath(RouteConstants.LOGIN);
        }
    }

    @Override
    public void initView() {
        // Navigation is started before the timer is set, so the next page is already launching by
        // the time this one finishes.
        dispatchToEntry();
        // 300ms 后结束当前启动页
        RxUtils.startTimer(300L, new ApiSubscriber<Long>() {
            @Override
            public void onSuccess(Long result) {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public boolean checkIntent(Intent intent) {
        return true;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }
}
