/*
 * Empty subclass that only fixes TypeReference's type argument to VehicleInfoDatabase here.
 */
package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.database.vehicleregister.VehicleInfoDatabase;

public final class VehicleInfoDatabaseProvider2 extends TypeReference<VehicleInfoDatabase> {
}
