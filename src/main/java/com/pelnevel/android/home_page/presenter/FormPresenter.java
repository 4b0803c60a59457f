/*
 * Submits a form map to HomeApi.enterClassroom and tells an ActionResultView only whether it
 * succeeded. The call goes through AuthRequestManager.requestWithRefresh, and the GsonCallback
 * parses the body as a plain Object that is never read.
 */
package com.pelnevel.android.home_page.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.home_page.contract.ActionResultView;
import com.pelnevel.android.home_page.contract.HomeApi;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;

import java.util.Map;

public class FormPresenter extends BasePresenter<ActionResultView> {
    public FormPresenter(ActionResultView view) {
        super(view);
    }

    public void submitForm(Map<String, Object> map) {
        // The map is sent unchanged. ClassroomPresenter.submitMap calls the same HomeApi method
        // but reports through onClassroomEntered.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(HomeApi.class).enterClassroom(map), new GsonCallback<Object>(Object.class) {
            @Override
            public void onResult(Object result) {
                if (getView() != null)
                    getView().onActionResult(true, "");
            }

            @Override
            public void onFailure(ApiException e) {
                // The inherited failure handling runs before the view receives false and the
                // message.
                super.onFailure(e);
                if (getView() != null)
                    getView().onActionResult(false, e.getMessage());
            }
        });
    }
}
