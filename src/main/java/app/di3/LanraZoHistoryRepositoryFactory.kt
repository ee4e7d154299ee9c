/*
 * Produces a LanraZoHistoryRepository by wrapping the LanraZoHistoryApi resolved from the
 * container; the lookup runs each time the binding calls this provider.
 */
package app.di3

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.TT
import com.sysazo.local.navitimedrive.infra.LanraZoHistoryRepository
import com.sysazo.local.navitimedrive.infra.net.api.LanraZoHistoryApi

object LanraZoHistoryRepositoryFactory : ((NoArgSimpleBindingKodein<*>) -> LanraZoHistoryRepository) {
    override fun invoke(scope: NoArgSimpleBindingKodein<*>): LanraZoHistoryRepository {
        // Untagged lookup. The binding must yield a LanraZoHistoryApi, or the cast throws
        // ClassCastException.
        val api = scope.dkodein.Instance(TT(LanraZoHistoryApiType().superType) as org.kodein.di.TypeToken<Any>, null) as LanraZoHistoryApi
        // Whether the api instance is shared between repositories depends on its own binding's
        // scope.
        return LanraZoHistoryRepository(api)
    }
}
