/*
 * Creates a discussion from a parameter map and reports the id the server returns to a
 * StringResultView. The request goes through AuthRequestManager.requestWithRefresh with a String
 * callback, and the null view check drops results when no view is attached.
 */
package com.pelnevel.android.interact.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.interact.api.InteractApi;
import com.pelnevel.android.interact.api.StringResultView;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;

import java.util.Map;

public class ClassroomRecordPresenter extends BasePresenter<StringResultView> {

    public ClassroomRecordPresenter(StringResultView view){
        super(view);
    }

    public void createDiscuss(Map<String, Object> params) {
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(InteractApi.class).createDiscuss(params), new GsonCallback<String>(String.class) {

            @Override
            public void onResult(String id) {
                // The response string is passed on as the new id. On failure the id is null and
                // the exception message is sent.
                if(view != null)
                    view.onStringResult(true,"",id);
            }

            @Override
            public void onFailure(ApiException e) {
                if(view != null)
                    view.onStringResult(false,e.getMessage(),null);
            }
        });
    }

}
