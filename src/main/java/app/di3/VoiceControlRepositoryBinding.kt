package app.di3

import app.pref.LastLocationStore
import com.sysazo.local.navitimedrive.infra.VoiceControlRepository
import com.sysazo.local.navitimedrive.infra.net.api.VoiceControlApi

/**
 * Builds a VoiceControlRepository from the VoiceControlApi and LastLocationStore bindings. Either
 * cast throws ClassCastException if the lookup returns another type.
 */
object VoiceControlRepositoryBinding : (org.kodein.di.bindings.NoArgSimpleBindingKodein<*>) -> Any {
    override fun invoke(singletonScope: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>): Any {
        val voiceControlApi = singletonScope.b()
            .a(org.kodein.di.TT((object : org.kodein.di.TypeReference<VoiceControlApi>() {}).superType), null) as VoiceControlApi
        val lastLocationStore = singletonScope.b()
            .a(org.kodein.di.TT((object : org.kodein.di.TypeReference<LastLocationStore>() {}).superType), null) as LastLocationStore
        return VoiceControlRepository(
            voiceControlApi,
            lastLocationStore
        )
    }
}
