/*
 * Enters a classroom for a SimpleResultView, sending the same enterClassroom request as
 * ClassroomPresenter but reporting only a flag and a message. The call is handed to
 * AuthRequestManager.requestWithRefresh with an Object callback.
 */
package com.pelnevel.android.interact.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.interact.api.InteractApi;
import com.pelnevel.android.interact.api.SimpleResultView;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;

import java.util.Map;

public class RecordPresenter extends BasePresenter<SimpleResultView> {

    public RecordPresenter(SimpleResultView view){
        super(view);
    }

    /**
     * Sends params through enterClassroom and reports only success or failure to SimpleResultView.
     * The response body is ignored.
     */
    public void enterClassroom(Map<String, Object> params) {
        // Parsing into Object accepts any body shape, since nothing from it is used.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(InteractApi.class).enterClassroom(params), new GsonCallback<Object>(Object.class) {

            @Override
            public void onResult(Object o) {
                if (getView() != null) {
                    getView().onResult(true, "");
                }
            }

            @Override
            public void onFailure(ApiException e) {
                // super.onFailure runs first, so the base callback's own failure handling happens
                // before the view is told. Failure reports carry the exception message.
                super.onFailure(e);
                if (getView() != null) {
                    getView().onResult(false, e.getMessage());
                }
            }

        });
    }
}
