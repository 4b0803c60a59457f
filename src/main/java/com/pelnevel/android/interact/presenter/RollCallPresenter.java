/*
 * Drives a roll call screen through one SelectedPeopleDetailView: it submits a score for a
 * selection, loads the classroom's users and loads the detail of a selection. Every method builds
 * a Retrofit call from InteractApi and hands it to AuthRequestManager.requestWithRefresh. Each
 * callback checks the view field for null and reports through its own view method. The three
 * requests share no state, so they need no particular call order.
 */
package com.pelnevel.android.interact.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.interact.api.InteractApi;
import com.pelnevel.android.interact.api.SelectedPeopleDetailView;
import com.pelnevel.android.interact.bean.OnlineStudentsBean;
import com.pelnevel.android.interact.bean.SelectedPeopleDetailBean;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;
import com.pelnevel.android.ly_android_library.sdk.http.callback.ListCallback;

import java.util.List;

import okhttp3.RequestBody;

/**
 * description：点名
 */

public class RollCallPresenter extends BasePresenter<SelectedPeopleDetailView> {
    public RollCallPresenter(SelectedPeopleDetailView view) {
        super(view);
    }

    /**
     * Submits the score body for selectId. The reply is not used, and success gives
     * onSelectedResult true with an empty message.
     */
    public void submitSelectScore(String selectId, RequestBody requestBody) {
        AuthRequestManager.requestWithRefresh(
                RetrofitClient.create2(InteractApi.class).submitSelectScore(selectId, requestBody),
                new GsonCallback<String>(String.class) {
                    // Unlike loadOnlineStudents, this failure path does not call super.onFailure,
                    // so the base GsonCallback failure handling is skipped.
                    @Override
                    public void onFailure(ApiException e) {
                        if (view != null) {
                            view.onSelectedResult(false, e.getMessage());
                        }
                    }

                    @Override
                    public void onResult(String s) {
                        if (view != null) {
                            view.onSelectedResult(true, "");
                        }
                    }
                });
    }

    /**
     * Parses the reply as a list of OnlineStudentsBean through ListCallback and reports it with
     * onOnlineStudentsLoaded; a failure sends a null list with the exception message.
     */
    public void loadOnlineStudents(String classRoomId) {
        AuthRequestManager.requestWithRefresh(
                RetrofitClient.create2(InteractApi.class).getClassroomUsers(classRoomId),
                new ListCallback<OnlineStudentsBean>(OnlineStudentsBean.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        super.onFailure(e);
                        if (view != null) {
                            view.onOnlineStudentsLoaded(false, e.getMessage(), null);
                        }
                    }

                    @Override
                    public void onResult(List<OnlineStudentsBean> data) {
                        if (view != null) {
                            view.onOnlineStudentsLoaded(true, "", data);
                        }
                    }
                });
    }

    /**
     * Fetches the selection's detail as a SelectedPeopleDetailBean; success passes the bean with
     * an empty message, and failure passes null with the ApiException message.
     */
    public void loadSelectedPeople(String selectId) {
        AuthRequestManager.requestWithRefresh(
                RetrofitClient.create2(InteractApi.class).getOpenSelect(selectId),
                new GsonCallback<SelectedPeopleDetailBean>(SelectedPeopleDetailBean.class) {
                    // There is no super.onFailure call here either, so only the view sees the
                    // failure.
                    @Override
                    public void onFailure(ApiException e) {
                        if (view != null) {
                            view.onSelectedPersonDetailLoaded(false, e.getMessage(), null);
                        }
                    }

                    @Override
                    public void onResult(SelectedPeopleDetailBean bean) {
                        if (view != null) {
                            view.onSelectedPersonDetailLoaded(true, "", bean);
                        }
                    }
                });
    }
}
