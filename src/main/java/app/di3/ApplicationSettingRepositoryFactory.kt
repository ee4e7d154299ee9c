/*
 * Kodein binding factory that builds an ApplicationSettingRepository, resolving its one
 * constructor argument from the scope by parameter type.
 */
package app.di3

import com.sysazo.local.navitimedrive.infra.ApplicationSettingRepository
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

object ApplicationSettingRepositoryFactory : (NoArgSimpleBindingKodein<*>) -> Any {
    override operator fun invoke(scope: NoArgSimpleBindingKodein<*>): Any {
        return ApplicationSettingRepository(
            scope.instance()
        )
    }
}
