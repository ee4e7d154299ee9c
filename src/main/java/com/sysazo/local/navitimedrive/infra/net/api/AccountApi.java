/*
 * Declares Retrofit endpoints for login, logout, member and beginner status checks, beginner
 * registration and a purchase restore check. Five methods return RxJava Single values that emit
 * the parsed response or fail on an HTTP error. restoreItemCheck is a Kotlin suspend function
 * reached through a Continuation.
 */
package com.sysazo.local.navitimedrive.infra.net.api;

import com.sysazo.local.navitimedrive.data.StatusResponse;
import com.sysazo.local.navitimedrive.data.account.AccountInformation;
import com.sysazo.local.navitimedrive.data.account.BeginnerUserStatusCheckInfo;
import com.sysazo.local.navitimedrive.data.account.MemberInformation;
import com.sysazo.local.navitimedrive.data.beginner.BeginnerAccountRegisterResponse;
import com.sysazo.local.navitimedrive.data.billing.RestoreItemCheck;

import java.util.Map;

import kotlin.coroutines.Continuation;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface AccountApi {
    @NotNull
    @GET("account/manage/logout")
    Single<StatusResponse> logout();

    /**
     * Sends every map entry as a form field in the body; FieldMap requires the FormUrlEncoded
     * marker, or Retrofit rejects the method.
     */
    @NotNull
    @FormUrlEncoded
    @POST("account/manage/login")
    Single<AccountInformation> login(@FieldMap @NotNull Map<String, String> fields);

    /**
     * Retrofit leaves out a query parameter whose value is null, so either argument may be missing
     * from the request.
     */
    @NotNull
    @GET("account/userstatuscheck")
    Single<MemberInformation> checkAccountStatus(@Query("notificationToken") @Nullable String notificationToken, @Query("isForceRegist") @Nullable Boolean isForceRegist);

    @NotNull
    @GET("beginner/account/statuscheck")
    Single<BeginnerUserStatusCheckInfo> checkBeginnerAccountStatus();

    @NotNull
    @GET("beginner/account/register")
    Single<BeginnerAccountRegisterResponse> registerBeginnerAccount(@Query("licenseId") @NotNull String licenseId, @Query("firstLicenseDate") @NotNull String firstLicenseDate);

    /**
     * The Url argument replaces the path, so the caller chooses the endpoint. The Object return
     * and the Continuation make this a suspend call that yields RestoreItemCheck.
     */
    @POST
    @FormUrlEncoded
    Object restoreItemCheck(@Url @NotNull String url, @FieldMap @NotNull Map<String, String> param, @NotNull Continuation<? super RestoreItemCheck> continuation);
}
