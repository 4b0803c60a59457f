/*
 * Retrofit service for class operations. Each method returns an Observable of BaseBean, which
 * issues the request when subscribed. Path parameters are filled into the URL template. PUT and
 * DELETE go through @HTTP with hasBody set. dropUser and deleteClass declare no @Body parameter,
 * while dropUsers, joinClass and updateClass send a RequestBody. getNotJoinUsers takes paging as
 * strings for current and size, which AddUsersActivity supplies by concatenating page number and
 * page size into text.
 */
package com.pelnevel.android.class_manage.contract;

import com.pelnevel.android.ly_android_library.sdk.http.BaseBean;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * In joinClass the parameter named code fills the classId path segment. updateClassStatus sends
 * status as a boolean query, while updateUserStatus sends it as a String.
 */
public interface ClassApi {

    /**
     * 获取班级邀请二维码
     */
    @GET("/v2/open/class/invite-qrcode")
    Observable<BaseBean> getInviteQrcode(@Query("appid") String appid, @Query("classId") String classId);

    /**
     * 加入班级
     */
    @POST("/v1/course/classes/{classId}/user/join/{userIdentity}")
    Observable<BaseBean> joinClass(@Path("classId") String code, @Path("userIdentity") String userIdentity, @Body RequestBody body);

    /**
     * 获取班级信息
     */
    @GET("/v1/course/classes/{classId}")
    Observable<BaseBean> getClassInfo(@Path("classId") String classId);

    /**
     * 获得班级简要信息
     */
    @GET("/v1/course/classes/{classId}/simple")
    Observable<BaseBean> getClassSimple(@Path("classId") String classId);

    /**
     * 修改班级信息
     */
    @HTTP(method = "PUT", path = "/v1/course/classes/{classId}", hasBody = true)
    Observable<BaseBean> updateClass(@Path("classId") String classId, @Body RequestBody body);

    /**
     * 修改班级状态
     */
    @HTTP(method = "PUT", path = "/v1/course/classes/{classId}/status", hasBody = true)
    Observable<BaseBean> updateClassStatus(@Path("classId") String classId,
                                  @Query("status") boolean status);
    /**
     * 修改班级的某人状态
     */
    @HTTP(method = "PUT", path = "/v1/course/classes/{classId}/user/{userId}/status", hasBody = true)
    Observable<BaseBean> updateUserStatus(@Path("classId") String classId,
                                                @Path("userId") String userId,
                                                @Query("status") String status);

    /**
     * 清除班级的人
     */
    @HTTP(method = "DELETE", path = "/v1/course/classes/{classId}/user/drop", hasBody = true)
    Observable<BaseBean> dropUsers(@Path("classId") String classId, @Body RequestBody body);

    /**
     * 清除班级的某一个人
     */
    @HTTP(method = "DELETE", path = "/v1/course/classes/{classId}/user/drop/{userId}", hasBody = true)
    Observable<BaseBean> dropUser(@Path("classId") String classId, @Path("userId") String userId);

    /**
     * 获得未加入班级的人
     */
    @GET("/v1/course/classes/{classId}/user/notJoin")
    Observable<BaseBean> getNotJoinUsers(@Path("classId") String classId,
                                                   @Query("deptId") String deptId,
                                                   @Query("search") String search,
                                                   @Query("userType") String userType,
                                                   @Query("current") String current,
                                                   @Query("size") String size);

    /**
     * 删除班级
     */
    @HTTP(method = "DELETE", path = "/v1/course/classes/{classId}", hasBody = true)
    Observable<BaseBean> deleteClass(@Path("classId") String classId);
}
