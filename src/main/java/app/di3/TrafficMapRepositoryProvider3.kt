package app.di3

import app.di2.KodeinTypes
import app.pref.ContextHolderSix
import bindings.SingletonScope
import com.sysazo.local.navitimedrive.infra.TrafficMapRepository
import com.sysazo.local.navitimedrive.infra.database.trafficMap.TrafficMapDatabase
import com.sysazo.local.navitimedrive.infra.net.api.TrafficMapApi

/**
 * mapId is fixed when the provider is built and is passed first. The database, the API and
 * ContextHolderSix are resolved from the container on each call.
 */
class TrafficMapRepositoryProvider3(private val mapId: String) : (SingletonScope) -> TrafficMapRepository {
    override fun invoke(sc: SingletonScope): TrafficMapRepository =
        TrafficMapRepository(
            mapId,
            sc.getDiAware().provideInstance(KodeinTypes.typeToken(TrafficMapDatabaseProvider2().superType), null) as TrafficMapDatabase,
            sc.getDiAware().provideInstance(KodeinTypes.typeToken(TrafficMapApiProvider22().superType), null) as TrafficMapApi,
            sc.getDiAware().provideInstance(KodeinTypes.typeToken(ContextHolderSixProvider().superType), null) as ContextHolderSix
        )
}
