package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.database.vehicleregister.VehicleInfoDatabase;

/**
 * Empty body; all behaviour is inherited from TypeReference with VehicleInfoDatabase.
 */
public final class VehicleInfoDatabaseProvider extends TypeReference<VehicleInfoDatabase> {
}
