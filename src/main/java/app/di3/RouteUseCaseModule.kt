/*
 * Binding function that creates a RouteUseCase whose only dependency, RouteRepository, is resolved
 * untagged from the binding's direct container on each call.
 */
package app.di3

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein
import com.sysazo.local.navitimedrive.infra.RouteRepository
import com.sysazo.local.navitimedrive.usecase.RouteUseCase

object RouteUseCaseModule : (NoArgBindingKodein<*>) -> RouteUseCase {
    override fun invoke(p1: NoArgBindingKodein<*>): RouteUseCase {
        return RouteUseCase(
            p1.dkodein.Instance(TT(RouteRepository::class.java), null),
        )
    }
}
