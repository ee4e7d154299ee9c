package com.sysazo.local.navitimedrive.infra.database.vehicleregister;

import m3.v_2;

import org.jetbrains.annotations.NotNull;

/**
 * Concrete subclasses supply both DAO instances, and neither may return null.
 */
public abstract class VehicleInfoDatabase extends v_2 {
    @NotNull
    public abstract VehicleImageDao vehicleImage();

    @NotNull
    public abstract VehicleInfoDao vehicleInfo();
}
