/*
 * Fetches the teaching records of one classroom and hands them to a TeachRecordsView. classroomId
 * and the caller's query map go to HomeApi.getTeachRecords through
 * AuthRequestManager.requestWithRefresh. ListCallback parses the body into a list of
 * ClassroomsTeachRecordsBean.
 */
package com.pelnevel.android.home_page.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.home_page.contract.HomeApi;
import com.pelnevel.android.home_page.contract.TeachRecordsView;
import com.pelnevel.android.home_page.bean.ClassroomsTeachRecordsBean;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.ListCallback;

import java.util.List;
import java.util.Map;

public class ClassroomRecordsPresenter extends BasePresenter<TeachRecordsView> {

    public ClassroomRecordsPresenter(TeachRecordsView view) {
        super(view);
    }

    /**
     * 请求教学班的上课记录
     */
    public void loadClassroomRecords(String classroomId, Map<String, Object> map) {
        // The map's entries are passed as the caller built them; this method adds no default
        // paging or filter values.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(HomeApi.class).getTeachRecords(classroomId, map), new ListCallback<ClassroomsTeachRecordsBean>(ClassroomsTeachRecordsBean.class) {
            @Override
            public void onResult(List<ClassroomsTeachRecordsBean> result) {
                if (getView() != null)
                    getView().onTeachRecordsLoaded(true, "", result);
            }

            @Override
            public void onFailure(ApiException e) {
                // The inherited failure handling runs before the view receives false, the message
                // and a null list.
                super.onFailure(e);
                if (getView() != null)
                    getView().onTeachRecordsLoaded(false, e.getMessage(), null);
            }
        });
    }
}
