/*
 * Fetches an invite QR code for a class through ClassApi.getInviteQrcode, sent via
 * AuthRequestManager.requestWithRefresh, and reports it to a QrcodeView. showInviteQrcode receives
 * a flag, a status, a message and the parsed ClassQrcodeBean, which is null on failure.
 */
package com.pelnevel.android.class_manage.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.class_manage.contract.ClassApi;
import com.pelnevel.android.class_manage.contract.QrcodeView;
import com.pelnevel.android.class_manage.bean.ClassQrcodeBean;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;

/**
 * Title: QrcodePresenter
 * <p>
 * Description: 班级二维码
 * </p>
 */
public class QrcodePresenter extends BasePresenter<QrcodeView> {

    public QrcodePresenter(QrcodeView view) {
        super(view);
    }

    /**
     * 加载二维码
     */
    public void loadQrcode(String classId, String inviteType) {
        // classId and inviteType are forwarded to getInviteQrcode unchanged. The presenter neither
        // validates nor keeps them, and each call builds a new request.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(ClassApi.class).getInviteQrcode(classId, inviteType), new GsonCallback<ClassQrcodeBean>(ClassQrcodeBean.class) {
            @Override
            public void onResult(ClassQrcodeBean classQrcodeBean) {
                if (view != null) {
                    view.showInviteQrcode(true, "", "", classQrcodeBean);
                }
            }

            @Override
            public void onFailure(ApiException e) {
                if (view != null) {
                    // When view is null the failure is dropped, and so is a success.
                    view.showInviteQrcode(false, e.getStatus(), e.getMessage(), null);
                }
            }
        });
    }
}
