/*
 * Retrofit endpoints for phone-account checks and SMS codes. Each call returns an RxJava
 * Observable of BaseBean, which PhonePresenter sends through AuthRequestManager.requestWithRefresh
 * with a typed GsonCallback.
 */
package com.pelnevel.android.base.api;

import com.pelnevel.android.ly_android_library.sdk.http.BaseBean;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PhoneApi {
    @GET("/v2/open/account/phone/validate")
    Observable<BaseBean> validatePhoneAccount(@Query("phoneNumber") String phoneNumber);

    @GET("/v1/open/sms/send-validate/temp")
    Observable<BaseBean> sendTempSms(@Query("phone") String phone);

    /**
     * Sent as a form-encoded body, unlike the other calls here, which put their values in the
     * query string.
     */
    @FormUrlEncoded
    @POST("/v1/open/sms/validate-message")
    Observable<BaseBean> validateSmsMessage(@Field("id") String id, @Field("value") String value);

    @GET("/v1/open/sms/send-validate")
    Observable<BaseBean> sendSmsValidate(@Query("phone") String phone, @Query("randstr") String randstr, @Query("ticket") String ticket);
}
