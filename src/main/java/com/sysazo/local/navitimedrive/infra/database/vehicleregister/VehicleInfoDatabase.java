/*
 * Room database entry point that exposes two DAOs, one for vehicle images and one for vehicle
 * info.
 */
package com.sysazo.local.navitimedrive.infra.database.vehicleregister;

import androidx.room.RoomDatabase;

import org.jetbrains.annotations.NotNull;

public abstract class VehicleInfoDatabase extends RoomDatabase {
    @NotNull
    public abstract VehicleImageDao vehicleImage();

    @NotNull
    public abstract VehicleInfoDao vehicleInfo();
}
