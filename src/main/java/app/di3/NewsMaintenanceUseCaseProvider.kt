/*
 * Builds a NewsMaintenanceUseCase from two bindings resolved through sc.dkodein: a
 * NewsMaintenanceRepository and a VoiceControlSettingUseCase.
 */
package app.di3

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein
import com.sysazo.local.navitimedrive.infra.NewsMaintenanceRepository
import com.sysazo.local.navitimedrive.usecase.NewsMaintenanceUseCase
import com.sysazo.local.navitimedrive.usecase.VoiceControlSettingUseCase

object NewsMaintenanceUseCaseProvider : (NoArgBindingKodein<*>) -> NewsMaintenanceUseCase {
    /**
     * The arguments are passed by position, so the repository lookup must stay first and the voice
     * control use case second.
     */
    override fun invoke(sc: NoArgBindingKodein<*>): NewsMaintenanceUseCase =
        NewsMaintenanceUseCase(
            sc.dkodein.Instance(TT(NewsMaintenanceRepositoryProvider22().superType) as org.kodein.di.TypeToken<Any>, null) as NewsMaintenanceRepository,
            sc.dkodein.Instance(TT(VoiceControlSettingUseCaseProvider().superType) as org.kodein.di.TypeToken<Any>, null) as VoiceControlSettingUseCase
        )
}
