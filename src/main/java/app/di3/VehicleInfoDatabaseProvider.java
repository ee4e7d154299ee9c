package app.di3;

import app.di2.g0_2;

import com.sysazo.local.navitimedrive.infra.database.vehicleregister.VehicleInfoDatabase;

/**
 * Empty body; all behaviour is inherited from g0_2 with VehicleInfoDatabase.
 */
public final class VehicleInfoDatabaseProvider extends g0_2<VehicleInfoDatabase> {
}
