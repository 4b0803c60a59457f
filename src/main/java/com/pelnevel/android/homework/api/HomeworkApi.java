package com.pelnevel.android.homework.api;

import com.pelnevel.android.ly_android_library.sdk.http.BaseBean;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit service for homework and class calls. Each method returns an Observable<BaseBean>. Paths begin
 * with "/", so Retrofit resolves them from the host root and ignores any path on the base URL.
 * Path arguments fill the braced segments. POST bodies are passed as a ready-made RequestBody. The
 * current and size arguments page the two list calls.
 */
public interface HomeworkApi {

    //获取列表
    @GET("/v3/homeworks/{classId}/list")
    Observable<BaseBean> listHomeworks(@Path("classId") String classId, @Query("key") String key
            , @Query("status") String status, @Query("type") String type,  @Query("current") int current
            , @Query("size") int size);

    //获取课程下的班级列表
    @GET("/v1/course/classes")
    Observable<BaseBean> listClasses(@Query("className") String className
            , @Query("courseId") String courseId, @Query("status") String status, @Query("current") int current
            , @Query("size") int size);

    //编辑作业
    @POST("/v3/homeworks/edit")
    Observable<BaseBean> editHomework(@Body RequestBody map);

    //学生提交作业
    @POST("/v3/homeworks/student/submit")
    Observable<BaseBean> submitHomework(@Body RequestBody map);

    //教师批注
    @POST("/v3/homeworks/teacher/mark")
    Observable<BaseBean> markHomework(@Body RequestBody map);

    //删除作业
    @POST("/v3/homeworks/{homeworkId}/delete")
    Observable<BaseBean> deleteHomework(@Path("homeworkId") String homeworkId);

    //发布作业
    @POST("/v3/homeworks/publish")
    Observable<BaseBean> publishHomework(@Body RequestBody map);

    //后一份答案
    @GET("/v3/homeworks/{homeworkId}/answer/next")
    Observable<BaseBean> getNextAnswer(@Path("homeworkId") String homeworkId, @Query("lastBussId") String lastBussId);

    //学生作业详情
    @GET("/v3/homeworks/{homeworkId}/detail")
    Observable<BaseBean> getHomeworkDetail(@Path("homeworkId") String homeworkId, @Query("bussId") String bussId);

    //教师作业详情
    @GET("/v3/homeworks/teacher/{homeworkId}/detail")
    Observable<BaseBean> getTeacherHomeworkDetail(@Path("homeworkId") String homeworkId);

    //作业详情
    @GET("/v3/homeworks/{homeworkId}")
    Observable<BaseBean> getHomework( @Path("homeworkId") String homeworkId);

    //获取users
    @GET("/v3/homeworks/teacher/{homeworkId}/users-or-groups")
    Observable<BaseBean> listUsersOrGroups(@Path("homeworkId") String homeworkId, @Query("committedStatus") String committedStatus);
}
