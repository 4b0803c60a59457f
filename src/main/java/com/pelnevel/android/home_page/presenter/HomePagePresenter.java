/*
 * Drives the home page's server calls, each as one HomeApi request reported to a HomePageView.
 * They unbind a school, read binding info, load page data and messages, join a class and mark a
 * message read. Requests go through AuthRequestManager.requestWithRefresh on a client from
 * RetrofitClient.create2 and are parsed by GsonCallback. Most callbacks read the view field and
 * forward the ApiException status and message. markMessagesRead instead uses getView(), calls the
 * inherited onFailure, and forwards only the message plus its local id.
 */
package com.pelnevel.android.home_page.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.home_page.contract.HomeApi;
import com.pelnevel.android.home_page.contract.HomePageView;
import com.pelnevel.android.home_page.bean.HomePageDataBean;
import com.pelnevel.android.home_page.bean.MsgBean;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;

public class HomePagePresenter extends BasePresenter<HomePageView> {

    public HomePagePresenter(HomePageView view) {
        super(view);
    }


    /**
     * 解绑学校
     */
    public void unbindSchool(String userId) {
        // userId is sent unchanged, and the String body is parsed but never read.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(HomeApi.class).unbindSchool(userId), new GsonCallback<String>(String.class) {
            @Override
            public void onResult(String result) {
                if (view != null)
                    view.onSchoolUnbound(true, "", "");
            }

            @Override
            public void onFailure(ApiException e) {
                if (view != null)
                    view.onSchoolUnbound(false, e.getStatus(), e.getMessage());
            }
        });
    }

    /**
     * 请求住页详情
     */
    public void loadDetail(String tenantId) {
        // The String body returned by getBindingInfo is dropped. The view gets only the success
        // flag with empty strings, or the failure status and message.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(HomeApi.class).getBindingInfo(tenantId), new GsonCallback<String>(String.class) {
            @Override
            public void onResult(String result) {
                if (view != null)
                    view.onBindingInfoResult(true, "", "");
            }

            @Override
            public void onFailure(ApiException e) {
                if (view != null)
                    view.onBindingInfoResult(false, e.getStatus(), e.getMessage());
            }
        });
    }

    /**
     * 主页数据
     */
    public void loadHomePageData(String classTimeCode) {
        // classTimeCode is passed unchanged to getAppIndex. The parsed HomePageDataBean goes to
        // the view on success, and null goes on failure.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(HomeApi.class).getAppIndex(classTimeCode), new GsonCallback<HomePageDataBean>(HomePageDataBean.class) {
            @Override
            public void onResult(HomePageDataBean bean) {
                if (view != null)
                    view.onHomePageLoaded(true, "", "", bean);
            }

            @Override
            public void onFailure(ApiException e) {
                if (view != null)
                    view.onHomePageLoaded(false, e.getStatus(), e.getMessage(), null);
            }
        });
    }

    /**
     * 获取系统信息、提醒信息、教师
     *
     * @param pageIndex 第几页
     * @param pageSize  每一页信息条数
     */
    public void loadMessages(String schoolId, int pageIndex, int pageSize) {
        // schoolId, pageIndex and pageSize are forwarded unchanged, and nothing here keeps the
        // page index or size positive. Each response delivers one MsgBean.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(HomeApi.class).listMessages(schoolId, pageIndex, pageSize), new GsonCallback<MsgBean>(MsgBean.class) {
            @Override
            public void onResult(MsgBean bean) {
                if (view != null)
                    view.onMessagesLoaded(true, "", "", bean);
            }

            @Override
            public void onFailure(ApiException e) {
                if (view != null)
                    view.onMessagesLoaded(false, e.getStatus(), e.getMessage(), null);
            }
        });
    }

    public void joinClass(String code, String userId, String identity) {
        // code, userId and identity are sent as given. Only the outcome is reported.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(HomeApi.class).joinClass(code, userId, identity), new GsonCallback<String>(String.class) {
            @Override
            public void onResult(String result) {
                // This reports through onClassJoined and includes the status on failure.
                // ClassroomPresenter.joinClass uses onJoinDone without the status.
                if (view != null)
                    view.onClassJoined(true, "", "");
            }

            @Override
            public void onFailure(ApiException e) {
                if (view != null)
                    view.onClassJoined(false, e.getStatus(), e.getMessage());
            }
        });
    }

    /**
     * 标记一条业告知自己已经查看
     */
    public void markMessagesRead(String messageId, String msgDetailId) {
        // Only messageId goes to the server. msgDetailId stays local and is handed back to the view
        // in both outcomes.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(HomeApi.class).markMessagesRead(messageId), new GsonCallback<Object>(Object.class) {
            @Override
            public void onResult(Object result) {
                // The anonymous callback captures msgDetailId, which Java requires to be
                // effectively final, so the view receives the same id that was passed in.
                if (getView() != null)
                    getView().onMessagesMarkedRead(true, "", msgDetailId);
            }

            @Override
            public void onFailure(ApiException e) {
                // The inherited failure handling runs first, and then the view gets false, the
                // message and the same msgDetailId.
                super.onFailure(e);
                if (getView() != null)
                    getView().onMessagesMarkedRead(false, e.getMessage(), msgDetailId);
            }
        });
    }
}
