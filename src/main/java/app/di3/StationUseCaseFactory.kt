/*
 * Kodein binding factory for StationUseCase, resolving its single constructor argument from the
 * scope by parameter type.
 */
package app.di3

import com.sysazo.local.navitimedrive.usecase.StationUseCase
import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance

object StationUseCaseFactory : (NoArgBindingKodein<*>) -> StationUseCase {
    override operator fun invoke(scope: NoArgBindingKodein<*>): StationUseCase {
        return StationUseCase(
            scope.instance()
        )
    }
}
