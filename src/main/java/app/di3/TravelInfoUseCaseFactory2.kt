/*
 * Kodein binding factory for TravelInfoUseCase, resolving its single constructor argument from the
 * scope by parameter type.
 */
package app.di3

import com.sysazo.local.navitimedrive.usecase.TravelInfoUseCase
import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance

object TravelInfoUseCaseFactory2 : (NoArgBindingKodein<*>) -> TravelInfoUseCase {
    override operator fun invoke(scope: NoArgBindingKodein<*>): TravelInfoUseCase {
        return TravelInfoUseCase(scope.instance())
    }
}
