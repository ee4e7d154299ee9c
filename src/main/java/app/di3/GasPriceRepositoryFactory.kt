/*
 * Kodein binding factory for GasPriceRepository, resolving both constructor arguments from the
 * scope by their parameter types.
 */
package app.di3

import com.sysazo.local.navitimedrive.infra.GasPriceRepository
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

object GasPriceRepositoryFactory : (NoArgSimpleBindingKodein<*>) -> Any {
    override operator fun invoke(scope: NoArgSimpleBindingKodein<*>): Any {
        return GasPriceRepository(
            scope.instance(),
            scope.instance()
        )
    }
}
