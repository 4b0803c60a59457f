/*
 * Sends a status update body for a sign id and reports the outcome to an ActionResultView as a
 * success flag and a message. The request goes through AuthRequestManager.requestWithRefresh, and
 * the callback reads the presenter's view field directly instead of calling getView.
 */
package com.pelnevel.android.interact.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.interact.api.ActionResultView;
import com.pelnevel.android.interact.api.InteractApi;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;

import okhttp3.RequestBody;

/**
 * description：讨论提交
 */

public class DiscussSubmitPresenter extends BasePresenter<ActionResultView> {

    public DiscussSubmitPresenter(ActionResultView view) {
        super(view);
    }

    /**
     * Posts body under signId through updateSignStatus. The String reply is not used.
     */
    public void updateSignStatus(String signId, RequestBody body) {
        AuthRequestManager.requestWithRefresh(
                RetrofitClient.create2(InteractApi.class).updateSignStatus(signId, body),
                new GsonCallback<String>(String.class) {
            // This override does not call super.onFailure, so the base GsonCallback failure
            // handling is skipped and only the view is told.
            @Override
            public void onFailure(ApiException e) {
                if (view != null) {
                    view.onActionResult(false, e.getMessage());
                }
            }

            @Override
            public void onResult(String s) {
                // Success always sends an empty message, whatever String came back.
                if (view != null) {
                    view.onActionResult(true, "");
                }
            }
        });
    }
}
