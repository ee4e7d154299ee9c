/*
 * Declares one Retrofit GET call that looks up spot mileage by a beacon id.
 */
package com.sysazo.local.navitimedrive.infra.net.api;

import com.sysazo.local.navitimedrive.data.spotmileage.SpotMileageResponseInfo;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * マイレージ関連API
 */
public interface MileageApi {

    /**
     * Returns a Single that emits the parsed response or fails on an HTTP error status.
     */
    @NotNull
    @GET("mileage/spotmileage")
    Single<SpotMileageResponseInfo> getSpotMileage(@Query("beaconId") @NotNull String beaconId);
}
