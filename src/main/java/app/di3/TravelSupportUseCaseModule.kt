/*
 * Builds a ConfigConstants object, not a use case, from three resolved dependencies: the travel
 * info use case, the map setting use case and the map state controller.
 */
package app.di3

import app.config.ConfigConstants
import org.kodein.di.TT
import app.map2.MapStateController
import org.kodein.di.bindings.NoArgBindingKodein
import com.sysazo.local.navitimedrive.usecase.MapSettingUseCase
import com.sysazo.local.navitimedrive.usecase.TravelInfoUseCase

object TravelSupportUseCaseModule : (NoArgBindingKodein<*>) -> ConfigConstants {
    override fun invoke(p1: NoArgBindingKodein<*>): ConfigConstants {
        // Arguments follow the constructor's order, and each one is resolved untagged from the
        // direct container on every invocation.
        return ConfigConstants(
            p1.dkodein.Instance(TT(TravelInfoUseCase::class.java), null),
            p1.dkodein.Instance(TT(MapSettingUseCase::class.java), null),
            p1.dkodein.Instance(TT(MapStateController::class.java), null),
        )
    }
}
