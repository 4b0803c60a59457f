/*
 * Drives QR-related requests for a QrCodeView through four independent methods: entering a
 * classroom, loading a classroom's info, resolving a QR key's type, and signing in with a QR key.
 * Each method builds a HomeApi call with RetrofitClient.create2 and runs it through
 * AuthRequestManager.requestWithRefresh. Its GsonCallback then turns the result into one view
 * callback whose first argument is true on success and false on failure. The presenter holds no
 * state besides the view, and no method depends on another having run first.
 */
package com.pelnevel.android.home_page.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.home_page.bean.ClassroomInfoBean;
import com.pelnevel.android.home_page.bean.QrCodeTypeBean;
import com.pelnevel.android.home_page.bean.UserSignQrKeyBean;
import com.pelnevel.android.home_page.contract.HomeApi;
import com.pelnevel.android.home_page.contract.QrCodeView;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;

import java.util.Map;

public class QrCodePresenter extends BasePresenter<QrCodeView> {
    public QrCodePresenter(QrCodeView view) {
        super(view);
    }

    /**
     * The body map is sent unchanged. On success the view gets true with an empty status and
     * message. On failure it gets false with the ApiException's status and message, after the base
     * onFailure has run.
     */
    public void submitClassInfo(Map<String, Object> body) {
        AuthRequestManager.requestWithRefresh(
                RetrofitClient.create2(HomeApi.class).enterClassroom(body),
                new GsonCallback<Object>(Object.class) {
                    @Override
                    public void onResult(Object data) {
                        if (getView() != null)
                            getView().onClassroomEntered(true, "", "");
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        super.onFailure(e);
                        if (getView() != null)
                            getView().onClassroomEntered(false, e.getStatus(), e.getMessage());
                    }
                }
        );
    }

    /**
     * Unlike the other three methods, these callbacks read the view field directly instead of
     * getView(). This onFailure also does not call super.onFailure, so only the view callback runs
     * on failure, and it receives a null bean.
     */
    public void loadClassroomInfo(String classroomId) {
        AuthRequestManager.requestWithRefresh(
                RetrofitClient.create2(HomeApi.class).getClassroom(classroomId),
                new GsonCallback<ClassroomInfoBean>(ClassroomInfoBean.class) {
                    @Override
                    public void onResult(ClassroomInfoBean data) {
                        // The view may be null by the time the response arrives, so the callback
                        // checks before reporting.
                        if (view != null)
                            view.onQrClassroomLoaded(true, "", data);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        if (view != null)
                            view.onQrClassroomLoaded(false, e.getMessage(), null);
                    }
                }
        );
    }

    /**
     * The anonymous callback captures qrKey, which is why it is final. The key is passed back on
     * both success and failure, so the view receives it even when the bean is null.
     */
    public void loadQrCodeType(final String qrKey, String classId) {
        AuthRequestManager.requestWithRefresh(
                RetrofitClient.create2(HomeApi.class).getQrCodeType(qrKey, classId),
                new GsonCallback<QrCodeTypeBean>(QrCodeTypeBean.class) {
                    @Override
                    public void onResult(QrCodeTypeBean data) {
                        if (getView() != null)
                            getView().onQrTypeLoaded(true, "", data, qrKey);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        super.onFailure(e);
                        if (getView() != null)
                            getView().onQrTypeLoaded(false, e.getMessage(), null, qrKey);
                    }
                }
        );
    }

    /**
     * On failure the view gets a null UserSignQrKeyBean, so it must test the success flag before
     * reading signId.
     */
    public void loadUserSignQrKey(String qrKey, String classId) {
        AuthRequestManager.requestWithRefresh(
                RetrofitClient.create2(HomeApi.class).signInByQrKey(qrKey, classId),
                new GsonCallback<UserSignQrKeyBean>(UserSignQrKeyBean.class) {
                    @Override
                    public void onResult(UserSignQrKeyBean data) {
                        if (getView() != null)
                            getView().onQrSignKeyLoaded(true, "", data);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        super.onFailure(e);
                        if (getView() != null)
                            getView().onQrSignKeyLoaded(false, e.getMessage(), null);
                    }
                }
        );
    }
}
