/*
 * Binding function that builds a MileageUseCase from two repositories, mileage and application
 * settings, each resolved by type with no tag from the direct container.
 */
package app.di3

import com.sysazo.local.navitimedrive.infra.ApplicationSettingRepository
import com.sysazo.local.navitimedrive.infra.MileageRepository
import com.sysazo.local.navitimedrive.usecase.MileageUseCase
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

object MileageUseCaseModule : (NoArgBindingKodein<*>) -> MileageUseCase {
    override fun invoke(p: NoArgBindingKodein<*>): MileageUseCase {
        // Arguments follow the constructor's order: mileage repository first, settings repository
        // second.
        return MileageUseCase(
            p.dkodein.Instance(TT(MileageRepository::class.java), null),
            p.dkodein.Instance(TT(ApplicationSettingRepository::class.java), null),
        )
    }
}
