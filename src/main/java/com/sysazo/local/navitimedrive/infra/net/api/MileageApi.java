package com.sysazo.local.navitimedrive.infra.net.api;

import com.sysazo.local.navitimedrive.data.spotmileage.SpotMileageResponseInfo;

import lt.u_2;

import org.jetbrains.annotations.NotNull;

import yv.f_2;
import yv.t_2;

/**
 * マイレージ関連API
 */
public interface MileageApi {

    /**
     * beaconId is required and cannot be null.
     */
    @NotNull
    @f_2("mileage/spotmileage")
    u_2<SpotMileageResponseInfo> getSpotMileage(@t_2("beaconId") @NotNull String beaconId);
}
