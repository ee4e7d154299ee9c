package app.di3

import app.pref.ContextHolder
import com.sysazo.local.navitimedrive.infra.VehicleManagerRepository
import com.sysazo.local.navitimedrive.infra.database.vehicleregister.VehicleInfoDatabase
import com.sysazo.local.navitimedrive.infra.net.api.VehicleManagerApi
import com.squareup.moshi.Moshi
import org.kodein.di.DKodeinAware
import org.kodein.di.generic.instance

/**
 * [VehicleManagerRepository]の作成する
 */
val VehicleManagerRepositoryProvider: (DKodeinAware) -> VehicleManagerRepository = {it ->
    VehicleManagerRepository(
        vehicleManagerApi = it.instance<VehicleManagerApi>(),
        vehicleManagerPref = it.instance<ContextHolder>(),
        vehicleInfoDatabase=it.instance<VehicleInfoDatabase>(),
        moshi = it.instance<Moshi>()
    )
}
