/*
 * Declares two Retrofit POST calls for analysis data: one for a whole record by uuid and one for a
 * single user within it. Both take a caller-built RequestBody and return an RxJava Observable of
 * BaseBean.
 */
package com.pelnevel.android.class_record.contract;

import com.pelnevel.android.ly_android_library.sdk.http.BaseBean;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ClassAnalysisApi {
    /**
     * 查看分析-班级维度
     */
    @POST("/v1/analysis/data/classroom/{uuid}")
    Observable<BaseBean> postClassroomAnalysis(@Path("uuid") String uuid,
                                      @Body RequestBody body);

    /**
     * 查看分析-学生维度
     */
    @POST("/v1/analysis/data/classroom/{uuid}/user/{userId}")
    Observable<BaseBean> postUserAnalysis(@Path("uuid") String uuid,
                                 @Path("userId") String userId,
                                 @Body RequestBody body);
}
