/*
 * Module binding each Room database type as a singleton, so each database is built once per Kodein
 * container on its first request and then shared.
 */
package app.di3

import android.content.Context
import com.sysazo.local.navitimedrive.infra.database.trafficMap.TrafficMapDatabase
import com.sysazo.local.navitimedrive.infra.database.route.RouteSpotDatabase
import com.sysazo.local.navitimedrive.infra.database.customize.RouteCustomizeDatabase
import com.sysazo.local.navitimedrive.infra.database.categorytree.CategoryTreeDatabase
import com.sysazo.local.navitimedrive.infra.database.evvoto.EvvoToDatabase
import com.sysazo.local.navitimedrive.infra.database.checkinrally.CheckInRallyDatabase
import com.sysazo.local.navitimedrive.infra.database.vehicleregister.VehicleInfoDatabase
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.singleton

/**
 * Every creator receives the same Context; the databases are bound by type, and Kodein rejects a
 * second binding of one type unless overriding is allowed.
 */
fun roomModule(context: Context) = Kodein.Module("RoomModule") {
    bind<TrafficMapDatabase>() with singleton(creator = TrafficMapDatabaseProvider(context))
    bind<RouteSpotDatabase>() with singleton(creator = RouteSpotDatabaseBinding(context))
    bind<RouteCustomizeDatabase>() with singleton(creator = RouteCustomizeDatabaseProvider(context))
    bind<CategoryTreeDatabase>() with singleton(creator = CategoryTreeDatabaseProvider(context))
    bind<EvvoToDatabase>() with singleton(creator = EvvoToDatabaseProvider2(context))
    bind<CheckInRallyDatabase>() with singleton(creator = CheckInRallyDatabaseProvider(context))
    bind<VehicleInfoDatabase>() with singleton(creator = VehicleInfoDatabaseProvider3(context))
}
