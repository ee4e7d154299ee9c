/*
 * Declares three Retrofit GET calls, each returning an RxJava Single. They register an accepted
 * date, read the user's drive log settings and update those settings.
 */
package com.sysazo.local.navitimedrive.infra.net.api;

import com.sysazo.local.navitimedrive.data.drivelog.DriveLogUserInfo;
import com.sysazo.local.navitimedrive.data.drivelog.DriveLogUserInfoRegisterResult;
import com.sysazo.local.navitimedrive.data.drivelog.DriveLogUserInfoUpdateResult;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface DriveLogApi {

    /**
     * Registration uses GET, with the date sent as a query value rather than in a request body.
     */
    @NotNull
    @GET("traffic/violation/userinfo/register")
    Single<DriveLogUserInfoRegisterResult> registerAcceptDate(@Query("acceptedDate") @NotNull String acceptedDate);

    @NotNull
    @GET("traffic/violation/userinfo/get")
    Single<DriveLogUserInfo> getDriveLogUserInfo();

    /**
     * enabled is sent as a string query value, so the caller decides its exact text form.
     */
    @NotNull
    @GET("traffic/violation/userinfo/update")
    Single<DriveLogUserInfoUpdateResult> updateDriveLogUserInfo(@Query("enabled") @NotNull String enabled);
}
