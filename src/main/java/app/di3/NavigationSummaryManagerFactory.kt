/*
 * Kodein binding factory for NavigationSummaryManager, resolving both constructor arguments from
 * the scope by their parameter types, so each must be bound.
 */
package app.di3

import com.sysazo.local.navitimedrive.presentation.navigationsummary.NavigationSummaryManager
import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance

object NavigationSummaryManagerFactory : (NoArgBindingKodein<*>) -> NavigationSummaryManager {
    override operator fun invoke(scope: NoArgBindingKodein<*>): NavigationSummaryManager {
        return NavigationSummaryManager(
            scope.instance(),
            scope.instance()
        )
    }
}
