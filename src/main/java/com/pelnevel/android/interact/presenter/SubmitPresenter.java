/*
 * Submits a vote point body for an OperationResultView and reports only whether it worked. The
 * call from InteractApi.submitVotePoint is passed to AuthRequestManager.requestWithRefresh with a
 * String callback whose parsed value is unused.
 */
package com.pelnevel.android.interact.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.interact.api.InteractApi;
import com.pelnevel.android.interact.api.OperationResultView;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;

import okhttp3.RequestBody;

public class SubmitPresenter extends BasePresenter<OperationResultView> {

    public SubmitPresenter(OperationResultView view) {
        super(view);
    }

    /**
     * body is sent as given, with no check first.
     */
    public void submitWork(RequestBody body) {
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(InteractApi.class).submitVotePoint(body), new GsonCallback<String>(String.class) {

            @Override
            public void onResult(String s) {
                if (view != null)
                    view.onResult(true, "");
            }


            @Override
            public void onFailure(ApiException e) {
                // There is no super.onFailure here; the view gets the exception message directly,
                // while success gets an empty message.
                if (view != null)
                    view.onResult(false, e.getMessage());
            }

        });
    }


}
