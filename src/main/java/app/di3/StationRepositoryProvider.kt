/*
 * Builds a StationRepository around a StationApi taken from the Kodein container.
 */
package app.di3

import com.sysazo.local.navitimedrive.infra.StationRepository
import com.sysazo.local.navitimedrive.infra.net.api.StationApi

object StationRepositoryProvider : (org.kodein.di.bindings.NoArgSimpleBindingKodein<*>) -> StationRepository {
    override fun invoke(r: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>): StationRepository {
        // The StationApi is fetched eagerly with a null tag. The cast throws if the resolved value
        // has another type.
        return StationRepository(r.dkodein.Instance(org.kodein.di.TT(StationApiProvider().superType) as org.kodein.di.TypeToken<Any>, null) as StationApi)
    }
}
