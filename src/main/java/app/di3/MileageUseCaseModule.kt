package app.di3

import com.sysazo.local.navitimedrive.infra.ApplicationSettingRepository
import com.sysazo.local.navitimedrive.infra.MileageRepository
import com.sysazo.local.navitimedrive.usecase.MileageUseCase
import app.di2.asKodeinType
import app.scope.ProviderScope

object MileageUseCaseModule : (ProviderScope) -> Any {
    override fun invoke(p: ProviderScope): Any {
        // Each call resolves the mileage and application setting repositories from the provider
        // scope, in that order.
        return MileageUseCase(
            p.diAware.provideInstance(MileageRepository::class.java.asKodeinType(), null),
            p.diAware.provideInstance(ApplicationSettingRepository::class.java.asKodeinType(), null),
        )
    }
}
