/*
 * Loads class detail, classroom info and a sign-in QR key, enters a classroom and joins a class,
 * reporting each result to a ClassroomView. Each call goes through
 * AuthRequestManager.requestWithRefresh on a client from RetrofitClient.create2, and GsonCallback
 * parses the body into the expected bean. The views here receive only a success flag and a
 * message; the ApiException status is never forwarded. This class adds no fields, so its methods
 * do not depend on one another.
 */
package com.pelnevel.android.home_page.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.home_page.contract.ClassroomView;
import com.pelnevel.android.home_page.contract.HomeApi;
import com.pelnevel.android.home_page.bean.ClassesDetailOpenBean;
import com.pelnevel.android.home_page.bean.ClassroomInfoBean;
import com.pelnevel.android.home_page.bean.UserSignQrKeyBean;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;

import java.util.Map;

public class ClassroomPresenter extends BasePresenter<ClassroomView> {
    public ClassroomPresenter(ClassroomView view) {
        super(view);
    }

    /**
     * 请求教学班详情
     */
    public void loadClassDetail(String logId) {
        // logId goes straight to getClassDetail, and the body is parsed as ClassesDetailOpenBean.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(HomeApi.class).getClassDetail(logId), new GsonCallback<ClassesDetailOpenBean>(ClassesDetailOpenBean.class) {
            @Override
            public void onResult(ClassesDetailOpenBean result) {
                if (getView() != null)
                    getView().onClassDetailLoaded(true, "", result);
            }

            @Override
            public void onFailure(ApiException e) {
                // The inherited failure handling runs before the view is told. loadClassroomInfo
                // and joinClass skip this step.
                super.onFailure(e);
                if (getView() != null)
                    getView().onClassDetailLoaded(false, e.getMessage(), null);
            }
        });
    }

    public void submitMap(Map<String, Object> map) {
        // This uses the same enterClassroom endpoint as FormPresenter, but the outcome is reported as
        // a sign-in result.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(HomeApi.class).enterClassroom(map), new GsonCallback<Object>(Object.class) {
            @Override
            public void onResult(Object result) {
                // These callbacks check getView(), while loadClassroomInfo reads the view field
                // directly.
                if (getView() != null)
                    getView().onClassroomEntered(true, "");
            }

            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
                if (getView() != null)
                    getView().onClassroomEntered(false, e.getMessage());
            }
        });
    }

    /**
     * 请求教学班信息
     */
    public void loadClassroomInfo(String classroomId) {
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(HomeApi.class).getClassroom(classroomId), new GsonCallback<ClassroomInfoBean>(ClassroomInfoBean.class) {
            @Override
            public void onResult(ClassroomInfoBean bean) {
                if (view != null)
                    view.onClassroomInfoLoaded(true, "", bean);
            }

            @Override
            public void onFailure(ApiException e) {
                // On failure the bean argument is null and only the message is passed, so the view
                // has no status code to branch on.
                if (view != null)
                    view.onClassroomInfoLoaded(false, e.getMessage(), null);
            }
        });
    }

    public void joinClass(String invitationCode, String userId, String identity) {
        // invitationCode, userId and identity are sent unchanged. HomePagePresenter.joinClass
        // calls the same HomeApi method but reports through a different view method and includes
        // the status.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(HomeApi.class).joinClass(invitationCode, userId, identity), new GsonCallback<String>(String.class) {
            @Override
            public void onResult(String result) {
                if (getView() != null)
                    getView().onJoinDone(true, "");
            }

            @Override
            public void onFailure(ApiException e) {
                // The inherited onFailure is skipped here, so the view callback is the only step
                // taken.
                if (getView() != null)
                    getView().onJoinDone(false, e.getMessage());
            }
        });
    }

    /**
     * 申请签到二维码公钥
     *
     * @param latitude  纬度
     * @param longitude 经度
     */
    public void loadSignQrKey(String latitude, String longitude) {
        // latitude and longitude are passed as strings exactly as received, with no parsing or
        // range check. On success the UserSignQrKeyBean goes to the view.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(HomeApi.class).signInByQrKey(latitude, longitude), new GsonCallback<UserSignQrKeyBean>(UserSignQrKeyBean.class) {
            @Override
            public void onResult(UserSignQrKeyBean bean) {
                if (getView() != null)
                    getView().onQrKeyLoaded(true, "", bean);
            }

            @Override
            public void onFailure(ApiException e) {
                // As in loadClassDetail, the inherited failure handling runs first, and then the
                // view gets a null bean.
                super.onFailure(e);
                if (getView() != null)
                    getView().onQrKeyLoaded(false, e.getMessage(), null);
            }
        });
    }
}
