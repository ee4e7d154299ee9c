/*
 * Stateless creator that resolves an AppSettingsHolder eagerly from the scope's direct Kodein by
 * the AppSettingsTypeToken token. It uses that holder as the pref of a new
 * VoiceControlSettingRepository.
 */
package app.di3

import com.sysazo.local.navitimedrive.infra.VoiceControlSettingRepository
import app.pref.AppSettingsHolder

object VoiceControlSettingRepositoryProvider2 : (Any) -> Any {
    override fun invoke(scope: Any): Any {
        val receiver = scope as org.kodein.di.bindings.NoArgSimpleBindingKodein<*>
        return VoiceControlSettingRepository(
            pref = receiver.dkodein.Instance(
                org.kodein.di.TT(AppSettingsTypeToken().superType) as org.kodein.di.TypeToken<Any>,
                null
            ) as AppSettingsHolder
        )
    }
}
