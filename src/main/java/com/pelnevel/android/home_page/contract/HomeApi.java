/*
 * Declares the Retrofit endpoints for home page, course, class, message, QR and classroom
 * features. Each returns an RxJava Observable of the shared BaseBean wrapper, so callers unpack
 * payloads themselves. Paths start with "/", so Retrofit resolves them against the host of its
 * base URL and drops any path the base URL has. Values travel as path segments, query parameters,
 * a raw RequestBody for the create and update calls, or form fields for the two QR endpoints
 * marked FormUrlEncoded. As with any Retrofit Observable, no request is sent until the caller
 * subscribes.
 */
package com.pelnevel.android.home_page.contract;

import com.pelnevel.android.ly_android_library.sdk.http.BaseBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface HomeApi {
    // 查询消息列表
    @GET("/v2/msg")
    Observable<BaseBean> listMessages(
            @Query("key") String key,
            @Query("current") int current,
            @Query("size") int size
    );

    // 创建课程
    @POST("/v1/courses")
    Observable<BaseBean> createCourse(@Body RequestBody body);

    // 删除课程
    @HTTP(method = "DELETE", path = "/v1/courses/{courseId}", hasBody = true)
    Observable<BaseBean> deleteCourse(@Path("courseId") String courseId);

    // 查询学习课程列表
    @GET("/v1/courses/learn/{userId}/simple")
    Observable<BaseBean> listLearnCourses(
            @Path("userId") String userId,
            @Query("courseName") String courseName,
            @Query("isArchive") boolean isArchive
    );

    // 查询教学课程列表
    @GET("/v1/courses/teach/{userId}/simple")
    Observable<BaseBean> listTeachCourses(
            @Path("userId") String userId,
            @Query("courseName") String courseName,
            @Query("isArchive") boolean isArchive
    );

    // 查课程
    @GET("/v1/courses/{courseId}")
    Observable<BaseBean> getCourse(@Path("courseId") String courseId);

    // 修改课程状态
    @POST("/v1/courses/{courseId}/status")
    Observable<BaseBean> updateCourseStatus(@Path("courseId") String courseId, @Query("status") boolean status);

    // 更新课程
    @HTTP(method = "PUT", path = "/v1/courses/{courseId}", hasBody = true)
    Observable<BaseBean> updateCourse(@Path("courseId") String courseId, @Body RequestBody body);

    // 已读批量消息
    @PUT("/v2/msg/read")
    Observable<BaseBean> markMessagesRead(@Query("messageIds") String messageIds);

    // 创建班级
    @POST("/v1/course/classes")
    Observable<BaseBean> createClass(@Body RequestBody body);

    // 删除班级
    @HTTP(method = "DELETE", path = "/v1/course/classes/{classId}", hasBody = true)
    Observable<BaseBean> deleteClass(@Path("classId") String classId);

    // 修改班级状态
    @HTTP(method = "PUT", path = "/v1/course/classes/{classId}/status", hasBody = true)
    Observable<BaseBean> updateClassStatus(@Path("classId") String classId, @Query("status") boolean status);

    /**
     * 班级列表
     */
    @GET("/v1/course/classes")
    Observable<BaseBean> listClasses(@Query("courseId") String courseId, @Query("className") String className, @Query("current") int current, @Query("size") int size, @Query("status") String status);

    /**
     * 解绑学校
     * @param userId 用户ID
     */
    @POST("/v1/users/{userId}/deBindingSchoolInfo")
    Observable<BaseBean> unbindSchool(@Path("userId") String userId);

    /**
     * 签到
     * @param qrKey 二维码key
     * @param userId 用户ID
     */
    @POST("/v1/active/sign/user/{userId}/qrKey/{qrKey}")
    Observable<BaseBean> signInByQrKey(@Path("qrKey") String qrKey, @Path("userId") String userId);

    /**
     * 根据班级邀请码加入班级
     * @param invitationCode 邀请码
     * @param userId 用户ID
     * @param userIdentity 用户身份类型
     */
    @POST("/v1/course/classes/join/{userId}/{userIdentity}/{invitationCode}")
    Observable<BaseBean> joinClass(@Path("invitationCode") String invitationCode, @Path("userId") String userId, @Path("userIdentity") String userIdentity);

    /**
     * 进入课堂
     */
    @GET("/v1/open/classroom/enter")
    Observable<BaseBean> enterClassroom(@QueryMap Map<String, Object> params);

    /**
     * 扫码登录确认
     * @param qrcodeContent 二维码内容
     * @param userId 用户ID
     */
    @FormUrlEncoded
    @POST("/app/scan/qrcode/confirm/login")
    Observable<BaseBean> confirmQrLogin(@Field("qrcodeContent") String qrcodeContent, @Field("userId") String userId);

    /**
     * 根据userId和二维码内容获取类型
     * @param qrcodeContent 二维码内容
     * @param userId 用户ID
     */
    @FormUrlEncoded
    @POST("/v1/qrcode-type")
    Observable<BaseBean> getQrCodeType(@Field("qrcodeContent") String qrcodeContent, @Field("userId") String userId);

    /**
     * 获取课堂信息
     */
    @GET("/v1/open/classroom/{uuid}")
    Observable<BaseBean> getClassroom(@Path("uuid") String uuid);

    /**
     * 获取教学记录
     * @param classId 班级ID
     */
    @GET("/v1/record/{classId}/teach")
    Observable<BaseBean> getTeachRecords(@Path("classId") String classId, @QueryMap Map<String, Object> map);

    /**
     * 查询绑定信息
     * @param userId 用户ID
     */
    @GET("/v1/users/{userId}/confirm-binding-info")
    Observable<BaseBean> getBindingInfo(@Path("userId") String userId);

    /**
     * 班级详情
     * @param classId 班级ID
     */
    @GET("/v1/course/classes/detail/open")
    Observable<BaseBean> getClassDetail(@Query("classId") String classId);

    /**
     * Takes userId as a query parameter, unlike the user-scoped calls above that put it in the
     * path. A null userId is dropped from the URL, so the request goes out without it.
     */
    @GET("/v1/app/index")
    Observable<BaseBean> getAppIndex(@Query("userId") String userId);
}
