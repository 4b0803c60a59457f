/*
 * Loads, uploads and recalls a teacher's classroom materials for a TeacherMaterialView.
 * loadMaterials uses a ListCallback with TeacherMaterialBean as its element class, so its reply
 * arrives as a list. The upload and recall calls use a GsonCallback of String and report only
 * success or failure. Each method is one independent request sent through
 * AuthRequestManager.requestWithRefresh.
 */
package com.pelnevel.android.interact.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.interact.bean.TeacherMaterialBean;
import com.pelnevel.android.interact.api.InteractApi;
import com.pelnevel.android.interact.api.TeacherMaterialView;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;
import com.pelnevel.android.ly_android_library.sdk.http.callback.ListCallback;

import java.util.List;

import okhttp3.RequestBody;

public class TeacherMaterialPresenter extends BasePresenter<TeacherMaterialView> {

    public TeacherMaterialPresenter(TeacherMaterialView baseView) {
        super(baseView);
    }

    /**
     * isNeedClassroomResource and screenId go to getClassroomResources unchanged.
     */
    public void loadMaterials(String uuid, boolean isNeedClassroomResource, String screenId){
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(InteractApi.class).getClassroomResources(uuid, isNeedClassroomResource, screenId), new ListCallback(TeacherMaterialBean.class) {
            @Override
            public void onFailure(ApiException e) {
                // The exception goes to the parent ListCallback's onFailure first. Then the view
                // gets false, the message and a null list.
                super.onFailure(e);
                if(view != null){
                    view.onMaterialsLoaded(false, e.getMessage(), null);
                }
            }

            @Override
            public void onResult(List list) {
                if(view != null){
                    view.onMaterialsLoaded(true, "", list);
                }
            }
        });
    }

    /**
     * The body goes to uploadResource under uuid. The reply string is dropped, so
     * onResourceUploaded only learns whether the call worked and, on failure, the ApiException
     * message.
     */
    public void uploadMaterial(String uuid, RequestBody body){
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(InteractApi.class).uploadResource(uuid, body), new GsonCallback<String>(String.class) {
            @Override
            public void onFailure(ApiException e) {
                if(view != null){
                    view.onResourceUploaded(false, e.getMessage());
                }
            }

            @Override
            public void onResult(String data) {
                if(view != null){
                    view.onResourceUploaded(true, "");
                }
            }
        });
    }

    /**
     * Sends the body through recallResource, keyed by classroomId, and reports via
     * onResourceRecalled, not onResourceUploaded.
     */
    public void recallResource(String classroomId, RequestBody body){
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(InteractApi.class).recallResource(classroomId, body), new GsonCallback<String>(String.class) {
            @Override
            public void onFailure(ApiException e) {
                if(view != null){
                    view.onResourceRecalled(false, e.getMessage());
                }
            }

            @Override
            public void onResult(String data) {
                if(view != null){
                    view.onResourceRecalled(true, "");
                }
            }
        });
    }

}
