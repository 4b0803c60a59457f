/*
 * Backs a SignPreferencesView with five independent requests: creating an answer, loading
 * classroom records, loading the users of a classroom, loading a user's sign preferences and
 * starting a sign. Each method builds its call from an InteractApi proxy and passes it to
 * AuthRequestManager.requestWithRefresh. It then maps the result to one view callback carrying a
 * success flag, a message and, where there is one, the parsed value. A null view drops the report.
 * Only loadOnlineStudents calls super.onFailure before reporting; the other four failure handlers
 * report straight to the view, so any base failure handling is skipped there.
 */
package com.pelnevel.android.interact.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.interact.api.InteractApi;
import com.pelnevel.android.interact.api.SignPreferencesView;
import com.pelnevel.android.interact.bean.ClassroomRecordsBean;
import com.pelnevel.android.interact.bean.OnlineStudentsBean;
import com.pelnevel.android.interact.bean.SignPreferencesBean;
import com.pelnevel.android.interact.bean.TeacherLaunchSignBean;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;
import com.pelnevel.android.ly_android_library.sdk.http.callback.ListCallback;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class SignRecordPresenter extends BasePresenter<SignPreferencesView> {

    public SignRecordPresenter(SignPreferencesView view){
        super(view);
    }

    /**
     * Calls createAnswer and passes the returned string to onAnswerCreated as the id. On failure the
     * id is null.
     */
    public void createAnswer(Map<String, Object> params) {
        // GsonCallback with String.class parses the body as a plain string, which is passed
        // through unchanged as the id.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(InteractApi.class).createAnswer(params), new GsonCallback<String>(String.class) {

            @Override
            public void onResult(String id) {
                if(view != null)
                    view.onAnswerCreated(true,"",id);
            }

            @Override
            public void onFailure(ApiException e) {
                if(view != null)
                    view.onAnswerCreated(false,e.getMessage(),null);
            }
        });
    }

    /**
     * Loads classroom records with a caller-built parameter map, passed unchanged to
     * getClassroomRecords. The body is parsed into one ClassroomRecordsBean.
     */
    public void loadClassroomRecords(Map<String, Object> params) {
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(InteractApi.class).getClassroomRecords(params), new GsonCallback<ClassroomRecordsBean>(ClassroomRecordsBean.class) {

            @Override
            public void onResult(ClassroomRecordsBean classroomRecordsBean) {
                if(view != null)
                    view.onClassroomRecordsLoaded(true,"",classroomRecordsBean);
            }

            @Override
            public void onFailure(ApiException e) {
                // There is no super.onFailure call here: the view gets the exception message and a
                // null bean directly.
                if(view != null)
                    view.onClassroomRecordsLoaded(false,e.getMessage(),null);
            }
        });
    }

    /**
     * Loads the users of uuid as a list. The list is null on failure.
     */
    public void loadOnlineStudents(String uuid){
        // ListCallback parses into a list of OnlineStudentsBean instead of a single bean, making
        // this the only list-shaped result in the class.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(InteractApi.class).getClassroomUsers(uuid),new ListCallback<OnlineStudentsBean>(OnlineStudentsBean.class){
            @Override
            public void onResult(List<OnlineStudentsBean> list) {
                if(view != null)
                    view.onOnlineStudentsLoaded(true,"",list);
            }

            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
                if(view != null)
                    view.onOnlineStudentsLoaded(false,e.getMessage(),null);
            }
        });
    }

    /**
     * Loads the sign preferences for userId. The bean is null on failure.
     */
    public void loadSignPreferences(String userId){
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(InteractApi.class).getSignPreferences(userId), new GsonCallback<SignPreferencesBean>(SignPreferencesBean.class) {

            @Override
            public void onResult(SignPreferencesBean signPreferencesBean) {
                if(view != null)
                    view.onSignPreferencesLoaded(true,"",signPreferencesBean);
            }

            @Override
            public void onFailure(ApiException e) {
                if(view != null)
                    view.onSignPreferencesLoaded(false,e.getMessage(),null);
            }
        });
    }

    /**
     * Starts a sign for uuid with body. The returned bean reaches onLaunchSignResult and is
     * null on failure.
     */
    public void launchSign(String uuid, RequestBody body){
        // uuid and body go to InteractApi.startSign, and the parsed TeacherLaunchSignBean is
        // handed to the view as it is.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(InteractApi.class).startSign(uuid,body), new GsonCallback<TeacherLaunchSignBean>(TeacherLaunchSignBean.class) {

            @Override
            public void onResult(TeacherLaunchSignBean teacherLaunchSignBean) {
                if(view != null)
                    view.onLaunchSignResult(true,"",teacherLaunchSignBean);
            }

            @Override
            public void onFailure(ApiException e) {
                // Failure reports only the message. The request body is not kept by the presenter,
                // so a retry needs the caller to supply it again.
                if(view != null)
                    view.onLaunchSignResult(false,e.getMessage(),null);
            }
        });
    }


}
