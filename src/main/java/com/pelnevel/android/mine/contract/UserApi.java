/*
 * Retrofit declarations of the user account endpoints. Each returns an RxJava Observable of the
 * shared BaseBean wrapper and puts the user id in the path. The PUT calls use @HTTP with hasBody
 * set so they can carry a JSON body. The avatar upload is a multipart POST of one file part. The
 * school list takes its paging and name filter as query parameters.
 */
package com.pelnevel.android.mine.contract;

import com.pelnevel.android.ly_android_library.sdk.http.BaseBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * BindingOfIdentityActivity builds the bindSchool body from a map of userName, campusCard and
 * schoolId. unbindSchool sends no body, only the user id.
 */
public interface UserApi {
    // 个人信息
    @GET("/v1/users/{userId}")
    Observable<BaseBean> getUser(@Path("userId") String userId);

    // 修改个人信息 (userName / campusCard / sex / userType / schoolId)
    @HTTP(method = "PUT", path = "/v1/users/{userId}", hasBody = true)
    Observable<BaseBean> openUser(@Path("userId") String userId, @Body RequestBody body);

    // 上传头像
    @Multipart
    @POST("/v1/users/{userId}/avatar")
    Observable<BaseBean> uploadAvatar(@Path("userId") String userId, @Part MultipartBody.Part file);

    // 绑定学校身份
    @POST("/v1/users/{userId}/bindingSchoolInfo")
    Observable<BaseBean> bindSchool(@Path("userId") String userId, @Body RequestBody body);

    // 解除学校身份绑定
    @POST("/v1/users/{userId}/deBindingSchoolInfo")
    Observable<BaseBean> unbindSchool(@Path("userId") String userId);

    // 学校列表 (current, schoolName, size)
    @GET("/v1/open/schools")
    Observable<BaseBean> getOpenSchools(@QueryMap Map<String, Object> params);

    // 修改手机号
    @HTTP(method = "PUT", path = "/v1/users/{userId}/phoneNumber", hasBody = true)
    Observable<BaseBean> updatePhoneNumber(@Path("userId") String userId, @Body RequestBody body);
}
