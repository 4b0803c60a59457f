/*
 * Runs the requests behind selecting people: starting a selection, opening it, loading its
 * details, attaching to it and submitting a score for it. Each method wraps one InteractApi call
 * in AuthRequestManager.requestWithRefresh and routes the parsed reply to a matching
 * SelectedPeopleListView method. startSelect and loadSelectedPeopleInfo both yield a
 * SelectedPeopleDetailBean but report through different view methods, so the view can tell a fresh
 * start from a reload. No state is kept between calls.
 */
package com.pelnevel.android.interact.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.bean.SelectedPeopleBean;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.interact.bean.SelectedPeopleDetailBean;
import com.pelnevel.android.interact.api.InteractApi;
import com.pelnevel.android.interact.api.SelectedPeopleListView;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;

import okhttp3.RequestBody;

public class SelectedPeoplePresenter extends BasePresenter<SelectedPeopleListView>{

    public SelectedPeoplePresenter(SelectedPeopleListView baseView) {
        super(baseView);
    }

    /**
     * The body goes to submitSelectScore under the given id. Only a flag and a message reach
     * onSelectedActionResult, and the reply text is not passed on.
     */
    public void submitSelectedPeople(String id, RequestBody body){
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(InteractApi.class).submitSelectScore(id, body), new GsonCallback<String>(String.class) {
            @Override
            public void onFailure(ApiException e) {
                if(view != null){
                    view.onSelectedActionResult(false, e.getMessage());
                }
            }

            @Override
            public void onResult(String s) {
                if(view != null){
                    view.onSelectedActionResult(true, "");
                }
            }
        });
    }

    /**
     * uuid and source are passed to startSelect unchanged. Success hands the parsed
     * SelectedPeopleDetailBean to onSelectedDetailRefreshed, and failure hands null with the
     * exception message.
     */
    public void startSelect(String uuid, String source){
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(InteractApi.class).startSelect(uuid, source), new GsonCallback<SelectedPeopleDetailBean>(SelectedPeopleDetailBean.class) {
            @Override
            public void onFailure(ApiException e) {
                if(view != null){
                    view.onSelectedDetailRefreshed(false, e.getMessage(), null);
                }
            }

            @Override
            public void onResult(SelectedPeopleDetailBean bean) {
                if(view != null){
                    view.onSelectedDetailRefreshed(true, "", bean);
                }
            }
        });
    }

    /**
     * Calls openSelect with only the select id. Success carries no data.
     */
    public void openSelect(String selectId){
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(InteractApi.class).openSelect(selectId), new GsonCallback<String>(String.class) {
            @Override
            public void onFailure(ApiException e) {
                if(view != null){
                    view.onSelectedResult(false, e.getMessage());
                }
            }

            @Override
            public void onResult(String s) {
                if(view != null){
                    view.onSelectedResult(true, "");
                }
            }
        });
    }

    /**
     * Fetches details through getOpenSelect for the given select id. The result goes to
     * onSelectedDetailLoaded, which is separate from the onSelectedDetailRefreshed used by
     * startSelect, though both carry the same bean type.
     */
    public void loadSelectedPeopleInfo(String selectId){
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(InteractApi.class).getOpenSelect(selectId), new GsonCallback<SelectedPeopleDetailBean>(SelectedPeopleDetailBean.class) {
            @Override
            public void onFailure(ApiException e) {
                if(view != null){
                    view.onSelectedDetailLoaded(false, e.getMessage(), null);
                }
            }

            @Override
            public void onResult(SelectedPeopleDetailBean bean) {
                if(view != null){
                    view.onSelectedDetailLoaded(true, "", bean);
                }
            }
        });
    }

    /**
     * The argument order is selectId first, then uuid, which is also the order passed to
     * attachSelect.
     */
    public void attachSelect(String selectId, String uuid){
        // Here the reply is parsed as a SelectedPeopleBean rather than a detail bean. It is
        // delivered to onSelectedListLoaded, or null is delivered on failure.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(InteractApi.class).attachSelect(selectId, uuid), new GsonCallback<SelectedPeopleBean>(SelectedPeopleBean.class) {
            @Override
            public void onFailure(ApiException e) {
                if(view != null){
                    view.onSelectedListLoaded(false, e.getMessage(), null);
                }
            }

            @Override
            public void onResult(SelectedPeopleBean bean) {
                if(view != null){
                    view.onSelectedListLoaded(true, "", bean);
                }
            }
        });
    }
}
