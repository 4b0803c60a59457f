package com.pelnevel.android.announcement.contract;

import com.pelnevel.android.ly_android_library.sdk.http.BaseBean;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AnnouncementApi {


    /**
     * 查询带搜索的公告分页
     *
     * @param classId 班级Id
     * @param courseId 课程Id
     * @param keyword  搜索关键字
     * @param current  分页数
     * @param size     每页展示数
     * @return 公告分页。
     */
    @GET("/v2/notices")
    Observable<BaseBean> queryNotices(@Query("classId") String classId, @Query("courseId") String courseId, @Query("key") String keyword, @Query("current") int current, @Query("size") int size);

    /**
     * 发布公告
     *
     * @param body requestBody
     * @return 结果
     */
    @POST("/v2/notices")
    Observable<BaseBean> publishNotice(@Body RequestBody body);

    /**
     * 删除公告
     *
     * @param noticeId 公告Id
     * @return 结果
     */
    @HTTP(method = "DELETE", path = "/v2/notices/{noticeId}", hasBody = true)
    Observable<BaseBean> deleteNotice(@Path("noticeId") String noticeId);

    /**
     * 查询班级列表
     *
     * @param name        班级搜索的名称
     * @param courseId    课程ID
     * @param status      状态
     * @param currentPage 当前页
     * @param pageSize    单页数量
     * @return 结果
     */
    @GET("/v1/course/classes")
    Observable<BaseBean> queryClasses(@Query("className") String name, @Query("courseId") String courseId, @Query("status") String status, @Query("current") int currentPage, @Query("size") int pageSize);


}
