/*
 * Declares the member API's POST endpoints for Retrofit; each path is resolved against the base
 * URL of the Retrofit instance that creates this interface. Every method returns
 * Call<LoginResponse>, so every reply is parsed into the same root/subroot envelope and read
 * through Subroot's fields. Nothing is sent until the Call is executed or enqueued.
 */
package com.brimezo.ida.retorfit;

import com.brimezo.ida.model.ChangePasswordModel;
import com.brimezo.ida.model.ConfirmOtpModel;
import com.brimezo.ida.model.ForgotModel;
import com.brimezo.ida.model.LoginBody;
import com.brimezo.ida.model.RegisterModel;
import com.brimezo.ida.model.ResendOtp;
import com.brimezo.ida.model.SendLocationModel;
import com.brimezo.ida.response.LoginResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RetrofitDao {
    @POST("applogin")
    Call<LoginResponse> getLogin(@Body LoginBody loginBody);

    @POST("resendotp")
    Call<LoginResponse> resendOtp(@Body ResendOtp resendOtp);

    @POST("getotp")
    Call<LoginResponse> confirmNumber(@Body ConfirmOtpModel confirmOtpModel);

    /**
     * Posts with no request body.
     */
    @POST("getquali_spec")
    Call<LoginResponse> getQualSpec();

    @POST("saveapplicationuser_new")
    Call<LoginResponse> register(@Body RegisterModel registerModel);

    @POST("forgotpassword_android")
    Call<LoginResponse> forgotPassword(@Body ForgotModel forgotModel);

    @POST("updatepassword")
    Call<LoginResponse> changePassword(@Body ChangePasswordModel changePasswordModel);

    @POST("saveclinicadd")
    Call<LoginResponse> sendAddress(@Body SendLocationModel sendAddress);

    @POST("getmemberstatus")
    Call<LoginResponse> getMembershipData(@Body SendLocationModel sendAddress);
}
