/*
 * Drives three classroom requests for a ClassroomUserView: loading the current classroom list,
 * entering a classroom and submitting a sign location. Each method builds its call from an
 * InteractApi proxy and hands it to AuthRequestManager.requestWithRefresh with a Gson or list
 * callback. It then maps the two callback outcomes onto one view method with a success flag. All
 * three failure handlers call super.onFailure before reporting, and each report is skipped when
 * getView() returns null.
 */
package com.pelnevel.android.interact.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.interact.api.ClassroomUserView;
import com.pelnevel.android.interact.api.InteractApi;
import com.pelnevel.android.interact.bean.UserClassroomCurrentListBean;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;
import com.pelnevel.android.ly_android_library.sdk.http.callback.ListCallback;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class ClassroomPresenter extends BasePresenter<ClassroomUserView> {

   public ClassroomPresenter(ClassroomUserView view) {
       super(view);
   }

    public void loadClassroomList() {
        // ListCallback parses the response into a list of UserClassroomCurrentListBean. On failure
        // the view gets a null list, so it must tell failure apart by the flag, not by an empty
        // list.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(InteractApi.class).getCurrentClassroomApp(), new ListCallback<UserClassroomCurrentListBean>(UserClassroomCurrentListBean.class) {

            @Override
            public void onResult(List<UserClassroomCurrentListBean> userLecCurrentListBeans) {
                if(getView() != null){
                    getView().onClassroomListLoaded(true,"",userLecCurrentListBeans);
                }
            }

            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
                if(getView() != null){
                    getView().onClassroomListLoaded(false,e.getMessage(),null);
                }
            }
        });
    }

   /**
    * Calls enterClassroom and reports through onEnterClassroomResult.
    */
   public void enterClassroom(Map<String,Object> params) {
       AuthRequestManager.requestWithRefresh(RetrofitClient.create(InteractApi.class).enterClassroom(params), new GsonCallback<String>(String.class) {


           @Override
           public void onResult(String s) {
               if(getView() != null){
                   getView().onEnterClassroomResult(true,"","");
               }
           }

           @Override
           public void onFailure(ApiException e) {
               super.onFailure(e);
               if(getView() != null){
                   // Unlike the other reports, failure here passes the exception status as well as
                   // its message, in that order, so the view can branch on the status. Success
                   // sends empty strings for both.
                   getView().onEnterClassroomResult(false,e.getStatus(),e.getMessage());
               }
           }
       });
   }

    /**
     * Posts body through submitSignLocation. identity and classroomId are not sent; they are only handed
     * back to onSignLocationSubmitted in both outcomes.
     */
    public void submitSignLocation(String signId, String userId, RequestBody body, String identity, String classroomId) {
        // The callback parses into Object so that any response body is accepted; the body itself
        // is never read.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(InteractApi.class).submitSignLocation(signId, userId, body), new GsonCallback<Object>(Object.class) {

            @Override
            public void onResult(Object o) {
                if (getView() != null) {
                    getView().onSignLocationSubmitted(true, "",identity,classroomId);
                }
            }

            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
                if (getView() != null) {
                    getView().onSignLocationSubmitted(false, e.getMessage(),identity,classroomId);
                }
            }

        });
    }
}
