/*
 * Kodein binding factory for RoadTypeRepository, resolving its single constructor argument from
 * the scope by type.
 */
package app.di3

import com.sysazo.local.navitimedrive.infra.RoadTypeRepository
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

object RoadTypeRepositoryFactory : (NoArgSimpleBindingKodein<*>) -> Any {
    override operator fun invoke(scope: NoArgSimpleBindingKodein<*>): Any {
        return RoadTypeRepository(
            scope.instance()
        )
    }
}
