/*
 * Creates a vote from a field map built by the caller and hands the outcome to a ScreenResultView.
 * submit passes the createVote call to AuthRequestManager.requestWithRefresh, and the callback
 * parses the reply as a String and forwards it.
 */
package com.pelnevel.android.interact.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.interact.api.InteractApi;
import com.pelnevel.android.interact.api.ScreenResultView;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;

import java.util.Map;

public class InteractSubmitPresenter extends BasePresenter<ScreenResultView>{

    public InteractSubmitPresenter(ScreenResultView baseView) {
        super(baseView);
    }

    /**
     * The map is sent as given, with no checks on its keys or values here. On success the raw
     * reply string is the third argument to onScreenResult. On failure that argument is null and
     * the message comes from the ApiException.
     */
    public void submit(Map<String, Object> map){
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(InteractApi.class).createVote(map), new GsonCallback<String>(String.class) {
            @Override
            public void onFailure(ApiException e) {
                // The view may be detached before the response arrives. A null view means the
                // result is dropped.
                if(view != null){
                    view.onScreenResult(false, e.getMessage(), null);
                }
            }

            @Override
            public void onResult(String data) {
                if(view != null){
                    view.onScreenResult(true, "", data);
                }
            }
        });
    }

}
