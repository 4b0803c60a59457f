/*
 * Retrofit endpoints for posting analysis data, each returning an Observable of the shared
 * BaseBean; the classId and userId arguments fill the matching path placeholders.
 */
package com.pelnevel.android.teach_analyse.api;

import com.pelnevel.android.ly_android_library.sdk.http.BaseBean;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface AnalysisApi {
    @POST("/v1/analysis/data/class/{classId}/user/{userId}")
    Observable<BaseBean> uploadUserData(
            @Path("classId") String classId,
            @Path("userId") String userId,
            @Body RequestBody requestBody);

    /**
     * Unlike the other two, this request sends no body; the path alone identifies the group
     * upload.
     */
    @POST("/v1/analysis/data/class/{classId}/user/{userId}/group")
    Observable<BaseBean> uploadUserGroup(
            @Path("classId") String classId,
            @Path("userId") String userId);

    @POST("/v1/analysis/data/class/{classId}")
    Observable<BaseBean> uploadClassData(
            @Path("classId") String classId,
            @Body RequestBody requestBody);

}
