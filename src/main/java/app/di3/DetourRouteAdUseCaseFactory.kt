/*
 * Kodein binding factory for DetourRouteAdUseCase whose two constructor arguments are each
 * resolved from the scope by parameter type, so both need bindings.
 */
package app.di3

import com.sysazo.local.navitimedrive.usecase.DetourRouteAdUseCase
import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance

object DetourRouteAdUseCaseFactory : (NoArgBindingKodein<*>) -> DetourRouteAdUseCase {
    override operator fun invoke(scope: NoArgBindingKodein<*>): DetourRouteAdUseCase {
        return DetourRouteAdUseCase(
            scope.instance(),
            scope.instance()
        )
    }
}
