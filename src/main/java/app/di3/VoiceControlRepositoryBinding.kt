/*
 * Creates a VoiceControlRepository from the VoiceControlApi and the LastLocationStore, both
 * resolved directly from the scope, and returns it typed as Any.
 */
package app.di3

import app.pref.LastLocationStore
import com.sysazo.local.navitimedrive.infra.VoiceControlRepository
import com.sysazo.local.navitimedrive.infra.net.api.VoiceControlApi

object VoiceControlRepositoryBinding : (org.kodein.di.bindings.NoArgSimpleBindingKodein<*>) -> Any {
    override fun invoke(singletonScope: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>): Any {
        // Fetched with dkodein, so the lookup happens now; it throws if no VoiceControlApi is
        // bound, before LastLocationStore is requested.
        val voiceControlApi = singletonScope.dkodein
            .Instance(org.kodein.di.TT((object : org.kodein.di.TypeReference<VoiceControlApi>() {}).superType) as org.kodein.di.TypeToken<Any>, null) as VoiceControlApi
        val lastLocationStore = singletonScope.dkodein
            .Instance(org.kodein.di.TT((object : org.kodein.di.TypeReference<LastLocationStore>() {}).superType) as org.kodein.di.TypeToken<Any>, null) as LastLocationStore
        return VoiceControlRepository(
            voiceControlApi,
            lastLocationStore
        )
    }
}
