/*
 * Kodein binding factory for MediaLogRepository, resolving its single constructor argument from
 * the scope by type.
 */
package app.di3

import com.sysazo.local.navitimedrive.infra.MediaLogRepository
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

object MediaLogRepositoryFactory : (NoArgSimpleBindingKodein<*>) -> Any {
    override operator fun invoke(scope: NoArgSimpleBindingKodein<*>): Any {
        return MediaLogRepository(
            scope.instance()
        )
    }
}
