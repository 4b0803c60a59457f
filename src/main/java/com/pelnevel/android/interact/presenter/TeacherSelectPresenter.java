/*
 * Backs a teacher's screen for choosing a course and a class and then starting a classroom.
 * Loading courses, paging classes, creating classes, fetching an open classroom id and beginning a
 * classroom are each one InteractApi call sent through AuthRequestManager.requestWithRefresh. Each
 * parsed reply goes to a matching TeacherSelectView method. The presenter holds no state of its
 * own, so any order between these steps is left to the view.
 */
package com.pelnevel.android.interact.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.interact.bean.TeacherSelectClassBean;
import com.pelnevel.android.interact.bean.TeacherSelectCourseBean;
import com.pelnevel.android.interact.api.InteractApi;
import com.pelnevel.android.interact.api.TeacherSelectView;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;
import com.pelnevel.android.ly_android_library.sdk.http.callback.ListCallback;

import java.util.List;

import okhttp3.RequestBody;

public class TeacherSelectPresenter extends BasePresenter<TeacherSelectView>{
    public TeacherSelectPresenter(TeacherSelectView baseView) {
        super(baseView);
    }

    /**
     * Failure is the only path that reports a status: onCourseClassesCreated gets false,
     * e.getStatus(), the message and a null record. Success passes empty strings for both status
     * and message, along with the parsed TeacherSelectClassBean.Records.
     */
    public void createCourseClasses(RequestBody body){
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(InteractApi.class).createCourseClasses(body), new GsonCallback<TeacherSelectClassBean.Records>(TeacherSelectClassBean.Records.class) {
            @Override
            public void onFailure(ApiException e) {
                if(view != null){
                    view.onCourseClassesCreated(false, e.getStatus(), e.getMessage(), null);
                }
            }

            @Override
            public void onResult(TeacherSelectClassBean.Records bean) {
                if(view != null){
                    view.onCourseClassesCreated(true, "", "", bean);
                }
            }
        });
    }

    /**
     * Takes no arguments. It calls getOpenClassroomId and hands the returned string to
     * onOpenClassroomIdLoaded.
     */
    public void loadOpenClassroomId(){
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(InteractApi.class).getOpenClassroomId(), new GsonCallback<String>(String.class) {
            @Override
            public void onFailure(ApiException e) {
                if(view != null){
                    view.onOpenClassroomIdLoaded(false, e.getMessage(), null);
                }
            }

            @Override
            public void onResult(String data) {
                if(view != null){
                    view.onOpenClassroomIdLoaded(true, "", data);
                }
            }
        });
    }

    /**
     * current, size and status go to listCourseClasses unchanged. Paging bounds are not checked
     * here.
     */
    public void loadSelectClassPage(String courseId, String className, int current, int size, String status){
        // The reply is one TeacherSelectClassBean for the requested page. A failure delivers null
        // to onSelectClassLoaded.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(InteractApi.class).listCourseClasses(courseId, className, current, size, status), new GsonCallback<TeacherSelectClassBean>(TeacherSelectClassBean.class) {
            @Override
            public void onFailure(ApiException e) {
                if(view != null){
                    view.onSelectClassLoaded(false, e.getMessage(), null);
                }
            }

            @Override
            public void onResult(TeacherSelectClassBean bean) {
                if(view != null){
                    view.onSelectClassLoaded(true, "", bean);
                }
            }
        });
    }

    /**
     * Calls listTeachCoursesSimple with userId, courseName and isArchive as given. A ListCallback
     * with TeacherSelectCourseBean as its element class parses the reply into a raw List for
     * onSelectCoursesLoaded.
     */
    public void loadCourses(String userId, String courseName, boolean isArchive){
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(InteractApi.class).listTeachCoursesSimple(userId, courseName, isArchive), new ListCallback(TeacherSelectCourseBean.class) {
            @Override
            public void onFailure(ApiException e) {
                // The parent callback's onFailure receives the exception before the view is told.
                // The view then gets null for the list.
                super.onFailure(e);
                if(view != null){
                    view.onSelectCoursesLoaded(false, e.getMessage(), null);
                }
            }

            @Override
            public void onResult(List list) {
                if(view != null){
                    view.onSelectCoursesLoaded(true, "", list);
                }
            }
        });
    }

    /**
     * The body is sent to beginClassroom and the reply string is dropped, so
     * onBeginClassroomResult only sees whether the start worked.
     */
    public void beginClassroom(RequestBody body){
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(InteractApi.class).beginClassroom(body), new GsonCallback<String>(String.class) {
            @Override
            public void onFailure(ApiException e) {
                if(view != null){
                    view.onBeginClassroomResult(false, e.getMessage());
                }
            }

            @Override
            public void onResult(String s) {
                if(view != null){
                    view.onBeginClassroomResult(true, "");
                }
            }
        });
    }

}
