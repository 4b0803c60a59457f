/*
 * Handles screen snapshots for a ScreenSnapshotView: deleting, listing, checking the current one
 * and saving. Each method builds its call from an InteractApi proxy and hands it to
 * AuthRequestManager.requestWithRefresh, then turns the callback outcome into one view method with
 * a success flag and a message. All four failure handlers call super.onFailure before reporting,
 * and no report is made when getView() returns null. The class keeps no state of its own, so its
 * requests do not depend on each other's order.
 */
package com.pelnevel.android.interact.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.interact.api.InteractApi;
import com.pelnevel.android.interact.api.ScreenSnapshotView;
import com.pelnevel.android.interact.bean.ScreenSnapshotListBean;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;

import java.util.Map;

public class ScreenSnapshotPresenter extends BasePresenter<ScreenSnapshotView> {

    public ScreenSnapshotPresenter(ScreenSnapshotView view) {
        super(view);
    }

    /**
     * Sends snapshotId to deleteScreenshot. On success the view gets onSnapshotDeleted with an empty
     * message.
     */
    public void deleteScreenshot(String snapshotId) {
        // The Object callback accepts any response body, since only the outcome matters here.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(InteractApi.class).deleteScreenshot(snapshotId), new GsonCallback<Object>(Object.class) {

            @Override
            public void onResult(Object o) {
                if (getView() != null) {
                    getView().onSnapshotDeleted(true, "");
                }
            }

            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
                if (getView() != null) {
                    // Failure passes the exception message so the view can show why the deletion
                    // did not happen.
                    getView().onSnapshotDeleted(false, e.getMessage());
                }
            }

        });
    }

    /**
     * params is passed as is to listScreenshots. The body is parsed into a single
     * ScreenSnapshotListBean, not a list, which is why this uses a GsonCallback where the list
     * loaders elsewhere use ListCallback.
     */
    public void loadSnapshotList(Map<String,Object> params){
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(InteractApi.class).listScreenshots(params), new GsonCallback<ScreenSnapshotListBean>(ScreenSnapshotListBean.class) {

            @Override
            public void onResult(ScreenSnapshotListBean list) {
                if (getView() != null) {
                    getView().onScreenSnapshotsLoaded(true, "", list);
                }
            }

            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
                if (getView() != null) {
                    // A failed load hands the view a null bean, so the view must check the flag
                    // before reading it.
                    getView().onScreenSnapshotsLoaded(false, e.getMessage(), null);
                }
            }

        });
    }

    /**
     * Calls getCurrentScreenshot and reports only success or failure through
     * onCurrentScreenshotResult. The response body is not passed on.
     */
    public void loadCurrentScreenshot(String uuid){
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(InteractApi.class).getCurrentScreenshot(uuid), new GsonCallback<Object>(Object.class) {

            @Override
            public void onResult(Object o) {
                if (getView() != null) {
                    // Success carries an empty message, while failure carries the exception
                    // message.
                    getView().onCurrentScreenshotResult(true, "");
                }
            }

            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
                if (getView() != null) {
                    getView().onCurrentScreenshotResult(false, e.getMessage());
                }
            }

        });
    }

    /**
     * Calls saveScreenshot and hands snapshotId back in both outcomes, so the view can tell which item
     * the result belongs to.
     */
    public void saveScreenshot(String snapshotId){
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(InteractApi.class).saveScreenshot(snapshotId), new GsonCallback<Object>(Object.class) {

            @Override
            public void onResult(Object o) {
                if (getView() != null) {
                    getView().onSnapshotSaved(true, "",snapshotId);
                }
            }

            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
                if (getView() != null) {
                    getView().onSnapshotSaved(false, e.getMessage(),snapshotId);
                }
            }

        });
    }


}
