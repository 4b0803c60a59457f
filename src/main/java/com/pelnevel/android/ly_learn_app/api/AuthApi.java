package com.pelnevel.android.ly_learn_app.api;

import com.pelnevel.android.ly_android_library.sdk.http.BaseBean;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 账号相关Api
 */
public interface AuthApi {

    // 分页查询学校
    @GET("/v1/open/schools")
    Observable<BaseBean> getSchools(@Query("current") int current,
                           @Query("schoolName") String schoolName,
                           @Query("size") int size);

    // 使用密码登录
    @POST("/token/password")
    Observable<BaseBean> loginByPassword(@Body RequestBody body);

    // 使用验证码登录
    @POST("/token/app/code")
    Observable<BaseBean> loginByAppCode(@Body RequestBody body);

    // 使用手机号码登录
    @POST("/token/phoneNumber")
    Observable<BaseBean> loginByPhoneNumber(@Body RequestBody body);

    // 登录：获取公钥
    @GET("/crypto/rsa/publicKey")
    Observable<BaseBean> getPublicKey();

    // 登录：刷新token的请求
    @POST("/token/refresh")
    Observable<BaseBean> refreshToken(@Body RequestBody body);

    // 根据手机号判断用户的绑定状态
    @GET("/v1/users/mobilePhone/bindingStatus")
    Observable<BaseBean> getBindingStatus(@Query("mobilePhone") String mobilePhone);

    // 修改密码
    @HTTP(method = "PUT", path = "/v1/open/account/password", hasBody = true)
    Observable<BaseBean> updatePassword(@Body RequestBody body);

    // 注册
    @POST("/v2/open/account/register")
    Observable<BaseBean> register(@Body RequestBody body);

    // 微信绑定手机号码
    @GET("/v1/users/app/wx/binding")
    Observable<BaseBean> getWxBinding(@Query("mobilePhone") String mobilePhone, @Query("unionCode") String unionCode);
}
