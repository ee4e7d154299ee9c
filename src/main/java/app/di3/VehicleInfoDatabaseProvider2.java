package app.di3;

import app.di2.g0_2;

import com.sysazo.local.navitimedrive.infra.database.vehicleregister.VehicleInfoDatabase;

/**
 * Same type argument as VehicleInfoDatabaseProvider, yet a separate class.
 */
public final class VehicleInfoDatabaseProvider2 extends g0_2<VehicleInfoDatabase> {
}
