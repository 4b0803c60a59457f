package com.pelnevel.android.timetable.contract;

import com.pelnevel.android.ly_android_library.sdk.http.BaseBean;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 课表数据接口
 */
public interface TimetableApi {
    /**
     * 获取课表
     *
     * @param weekOffset 周偏移（0为本周,-1为上周,1为下周）
     */
    @GET("/v1/course/table/app/{userId}")
    io.reactivex.rxjava3.core.Observable<BaseBean> getCourseTable(@Path("userId") String userId, @Query("weekOffset") int weekOffset);

    /**
     * 获取时间冲突的课程
     *
     * @param userId      用户id
     * @param classTimeId 课程时间id
     * @param weekOffset  周偏移（0为本周,-1为上周,1为下周）
     */
    @GET("/v1/course/table/{userId}/classTime/{classTimeId}/conflicts")
    io.reactivex.rxjava3.core.Observable<BaseBean> getConflicts(@Path("userId") String userId, @Path("classTimeId") String classTimeId, @Query("weekOffset") int weekOffset);
}
