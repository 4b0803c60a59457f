/*
 * Loads class-wide analysis data, including conditional queries, and passes it to a
 * TeachAnalyseClassDataView. loadClassData builds an AnalysisApi uploadClassData call from classId
 * and a request body. It hands that call, with a callback typed to TeachAnalyseClassDataBean, to
 * AuthRequestManager.requestWithRefresh, and the callback forwards the result or the error to the
 * view.
 */
package com.pelnevel.android.teach_analyse.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;
import com.pelnevel.android.teach_analyse.api.AnalysisApi;
import com.pelnevel.android.teach_analyse.api.TeachAnalyseClassDataView;
import com.pelnevel.android.teach_analyse.bean.TeachAnalyseClassDataBean;

import okhttp3.RequestBody;

public class TeachAnalyseClassDataPresenter extends BasePresenter<TeachAnalyseClassDataView> {
    public TeachAnalyseClassDataPresenter(TeachAnalyseClassDataView view) {
        super(view);
    }

    /**
     * 加载班级分析数据(包含条件查询)
     * @param classId 班级id
     */
    public void loadClassData(String classId, RequestBody requestBody) {
        // The caller supplies the query conditions in requestBody, which is passed on unchanged
        // alongside classId.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(AnalysisApi.class).uploadClassData(classId, requestBody), new GsonCallback<TeachAnalyseClassDataBean>(TeachAnalyseClassDataBean.class) {
            @Override
            public void onFailure(ApiException e) {
                // On failure showClassAnalyseData gets false, the exception's status and message,
                // and a null bean, so the view must test the flag before reading the bean.
                if (view != null) {
                    ((TeachAnalyseClassDataView) view).showClassAnalyseData(false, e.getStatus(), e.getMessage(), null);
                }
            }

            @Override
            public void onResult(final TeachAnalyseClassDataBean bean) {
                // The final on bean only stops reassignment inside this method. On success the
                // view gets true, empty status and message strings, and the bean.
                if (view != null) {
                    ((TeachAnalyseClassDataView) view).showClassAnalyseData(true, "", "", bean);
                }
            }
        });
    }
}
