/*
 * Builds a TrafficMapRepository from the mapId fixed at construction plus three bindings resolved
 * through sc.dkodein: a TrafficMapDatabase, a TrafficMapApi and a ContextHolderSix.
 */
package app.di3

import org.kodein.di.TT
import app.pref.ContextHolderSix
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import com.sysazo.local.navitimedrive.infra.TrafficMapRepository
import com.sysazo.local.navitimedrive.infra.database.trafficMap.TrafficMapDatabase
import com.sysazo.local.navitimedrive.infra.net.api.TrafficMapApi

class TrafficMapRepositoryProvider3(private val mapId: String) : (NoArgSimpleBindingKodein<*>) -> TrafficMapRepository {
    /**
     * Each invocation resolves all three dependencies again. They are passed by position after
     * mapId, so reordering the lookups would hand the constructor the wrong types, and the casts
     * would throw.
     */
    override fun invoke(sc: NoArgSimpleBindingKodein<*>): TrafficMapRepository =
        TrafficMapRepository(
            mapId,
            sc.dkodein.Instance(TT(TrafficMapDatabaseProvider2().superType) as org.kodein.di.TypeToken<Any>, null) as TrafficMapDatabase,
            sc.dkodein.Instance(TT(TrafficMapApiProvider22().superType) as org.kodein.di.TypeToken<Any>, null) as TrafficMapApi,
            sc.dkodein.Instance(TT(ContextHolderSixProvider().superType) as org.kodein.di.TypeToken<Any>, null) as ContextHolderSix
        )
}
