package app.di3

import com.sysazo.local.navitimedrive.infra.RouteSpotRepository
import com.sysazo.local.navitimedrive.infra.database.route.RouteSpotDatabase
import injection.TypeCapture
import injection.TypeKeys
import bindings.SingletonScope

object RouteSpotRepositoryProvider2 : (SingletonScope) -> Any? by {
    /**
     * The only dependency is RouteSpotDatabase, resolved without a tag; a missing binding throws
     * before the repository is constructed.
     */
    val database = it.directInjector()
        .instance(TypeKeys.keyOf(object : TypeCapture<RouteSpotDatabase>() {}.superType), null) as RouteSpotDatabase
    RouteSpotRepository(database)
}
