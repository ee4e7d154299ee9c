package app.di3

import app.pref.LastLocationStore
import com.sysazo.local.navitimedrive.infra.VoiceControlRepository
import com.sysazo.local.navitimedrive.infra.net.api.VoiceControlApi

/**
 * Builds a VoiceControlRepository from the VoiceControlApi and LastLocationStore bindings. Either
 * cast throws ClassCastException if the lookup returns another type.
 */
object VoiceControlRepositoryBinding : (rv.r_2<*>) -> Any {
    override fun invoke(singletonScope: rv.r_2<*>): Any {
        val voiceControlApi = singletonScope.b()
            .a(ov.l0_2.a((object : ov.g0_2<VoiceControlApi>() {}).superType), null) as VoiceControlApi
        val lastLocationStore = singletonScope.b()
            .a(ov.l0_2.a((object : ov.g0_2<LastLocationStore>() {}).superType), null) as LastLocationStore
        return VoiceControlRepository(
            voiceControlApi,
            lastLocationStore
        )
    }
}
