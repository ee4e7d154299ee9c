package app.di3

import app.di2.KodeinTypes
import bindings.ProviderScope
import com.sysazo.local.navitimedrive.infra.NewsMaintenanceRepository
import com.sysazo.local.navitimedrive.usecase.NewsMaintenanceUseCase
import com.sysazo.local.navitimedrive.usecase.VoiceControlSettingUseCase

/**
 * Each call builds a new use case. Both dependencies are resolved from the container and cast, so
 * a binding of the wrong type fails at the cast.
 */
object NewsMaintenanceUseCaseProvider : (ProviderScope) -> NewsMaintenanceUseCase {
    override fun invoke(sc: ProviderScope): NewsMaintenanceUseCase =
        NewsMaintenanceUseCase(
            sc.getDiAware().provideInstance(KodeinTypes.typeToken(NewsMaintenanceRepositoryProvider22().superType), null) as NewsMaintenanceRepository,
            sc.getDiAware().provideInstance(KodeinTypes.typeToken(VoiceControlSettingUseCaseProvider().superType), null) as VoiceControlSettingUseCase
        )
}
