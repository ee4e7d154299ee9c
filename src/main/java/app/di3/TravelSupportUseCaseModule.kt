package app.di3

import app.config.ConfigConstants
import app.di2.asKodeinType
import app.map2.MapStateController
import app.scope.ProviderScope
import com.sysazo.local.navitimedrive.usecase.MapSettingUseCase
import com.sysazo.local.navitimedrive.usecase.TravelInfoUseCase

object TravelSupportUseCaseModule : (ProviderScope) -> Any {
    override fun invoke(p1: ProviderScope): Any {
        // Builds ConfigConstants from the travel info use case, the map setting use case and the
        // map state controller, in that order.
        return ConfigConstants(
            p1.diAware.provideInstance(TravelInfoUseCase::class.java.asKodeinType(), null),
            p1.diAware.provideInstance(MapSettingUseCase::class.java.asKodeinType(), null),
            p1.diAware.provideInstance(MapStateController::class.java.asKodeinType(), null),
        )
    }
}
