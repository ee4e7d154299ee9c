/*
 * Retrofit declaration that looks up car model specs from three certificate fields, sent as the
 * type-designation, classification and type-name query parameters.
 */
package com.sysazo.local.navitimedrive.infra.net.api;

import com.sysazo.local.navitimedrive.infra.net.response.mycarqr.MyCarQrResult;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MyCarQrDetectApi {

    @NotNull
    @GET("mocha/carmodel/spec/list/certificate")
    Single<MyCarQrResult> getCarSpec(
            @Query("type-designation") @NotNull String typeDesignation,
            @Query("classification") @NotNull String classification,
            @Query("type-name") @NotNull String typeName
    );
}
