/*
 * Binding function that assembles a RouteSettingUseCase from three repositories, for member, route
 * setting and vehicle manager data, each resolved by type with no tag from the direct container.
 */
package app.di3

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein
import com.sysazo.local.navitimedrive.infra.MemberRepository
import com.sysazo.local.navitimedrive.infra.RouteSettingRepository
import com.sysazo.local.navitimedrive.infra.VehicleManagerRepository
import com.sysazo.local.navitimedrive.usecase.RouteSettingUseCase

object RouteSettingUseCaseModule : (NoArgBindingKodein<*>) -> RouteSettingUseCase {
    override fun invoke(p: NoArgBindingKodein<*>): RouteSettingUseCase {
        // Arguments are positional and must stay in constructor order: member, route setting, then
        // vehicle manager repository.
        return RouteSettingUseCase(
            p.dkodein.Instance(TT(MemberRepository::class.java), null),
            p.dkodein.Instance(TT(RouteSettingRepository::class.java), null),
            p.dkodein.Instance(TT(VehicleManagerRepository::class.java), null),
        )
    }
}
