/*
 * Declares one Retrofit GET call that checks a license id and emits the result as a Single.
 */
package com.sysazo.local.navitimedrive.infra.net.api;

import com.sysazo.local.navitimedrive.infra.net.response.fromlicenseapp.FromLicenseAppResponse;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 免許アプリ登録者チェックAPI
 */
public interface LicenseAppMemberApi {
    /**
     * The id goes in the query string, so it appears in the request URL.
     */
    @NotNull
    @GET("campaign/drivelicense/register")
    Single<FromLicenseAppResponse> checkLicenseAppMember(@Query("licenseUuid") @NotNull String licenseUuid);
}
