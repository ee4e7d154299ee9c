/*
 * Builds a LanraZoListProvider from the caller's NavigationController and from a
 * LanraZoHistoryRepository and a StateRepository fetched through the binding's DKodein.
 * DriveRecordModule registers it as the creator of its factory binding, so it runs on each
 * retrieval.
 */
package di.history

import com.sysazo.local.navitimedrive.infra.LanraZoHistoryRepository
import com.sysazo.local.navitimedrive.infra.StateRepository
import app.navigation2.NavigationController
import app.lanrazo.LanraZoListProvider
import org.kodein.di.TypeReference
import org.kodein.di.TT

object SpotHistoryFactory : (org.kodein.di.bindings.BindingKodein<*>, NavigationController) -> LanraZoListProvider {

    override fun invoke(factory: org.kodein.di.bindings.BindingKodein<*>, mapApi: NavigationController): LanraZoListProvider {
        // Both repositories are looked up by exact type with no tag; Kodein throws if either
        // binding is missing.
        val spotHistoryRepository = factory.dkodein.Instance(
            TT(object : TypeReference<LanraZoHistoryRepository>() {}.superType) as org.kodein.di.TypeToken<Any>, null) as LanraZoHistoryRepository
        val stateRepository = factory.dkodein.Instance(
            TT(object : TypeReference<StateRepository>() {}.superType) as org.kodein.di.TypeToken<Any>, null) as StateRepository
        return LanraZoListProvider(mapApi, spotHistoryRepository, stateRepository)
    }
}
