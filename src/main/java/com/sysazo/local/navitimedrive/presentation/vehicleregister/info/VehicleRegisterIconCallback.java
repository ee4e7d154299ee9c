/*
 * Receives a vehicle icon click along with two int dimensions.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.info;

public interface VehicleRegisterIconCallback {

    /** クルマアイコンクリックのリスナー */
    void onClick(int width, int height);
}
