/*
 * Deletes homework items and loads pages of homework for a HomeworkListView. Unlike the other
 * presenters in this package, it reaches the view through getView() rather than the view field. It
 * calls getView() twice per report, once for the null check and once for the call. Each method
 * sends its HomeworkApi request through AuthRequestManager.requestWithRefresh and answers with a
 * success flag plus a status and message.
 */
package com.pelnevel.android.homework.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.homework.api.HomeworkApi;
import com.pelnevel.android.homework.api.HomeworkListView;
import com.pelnevel.android.homework.bean.HomeworkListBean;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.BaseBean;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;

public class HomeworkPresenter extends BasePresenter<HomeworkListView> {
    public HomeworkPresenter(HomeworkListView homeworkView) {
        super(homeworkView);
    }

    public void deleteHomework(String homeworkId) {
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(HomeworkApi.class).deleteHomework(homeworkId), new GsonCallback<BaseBean>(BaseBean.class) {
            @Override
            public void onFailure(ApiException e) {
                if (getView() != null) {
                    getView().onHomeworkDeleteResult(false, e.getStatus(), e.getMessage());
                }
            }

            @Override
            public void onResult(BaseBean baseBean) {
                if (getView() != null) {
                    // The delete response is parsed as a BaseBean, and its message is forwarded on
                    // success. Here the success message comes from the response, while the other
                    // success reports in these presenters pass an empty string.
                    getView().onHomeworkDeleteResult(true, "", baseBean.getMessage());
                }
            }
        });
    }

    /**
     * Arguments go to listHomeworks in the order given, and status and keyword are passed on as
     * strings without checks. On failure the view receives null for the list bean.
     */
    public void getHomeworkList(String classId, String schoolId, String status, String keyword, int pageNum, int pageSize) {
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(HomeworkApi.class).listHomeworks(classId, schoolId, status, keyword, pageNum, pageSize), new GsonCallback<HomeworkListBean>(HomeworkListBean.class) {
            @Override
            public void onFailure(ApiException e) {
                if (getView() != null) {
                    getView().onHomeworkListResult(false, e.getStatus(), e.getMessage(), null);
                }
            }

            @Override
            public void onResult(HomeworkListBean homeworkListBean) {
                if (getView() != null) {
                    getView().onHomeworkListResult(true, "", "", homeworkListBean);
                }
            }
        });
    }
}
