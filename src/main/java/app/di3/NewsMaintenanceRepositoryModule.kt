/*
 * Binding function creating a NewsMaintenanceRepository whose single dependency,
 * NewsMaintenanceApi, is resolved untagged from the direct container; the declared return type is
 * Any.
 */
package app.di3

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import com.sysazo.local.navitimedrive.infra.NewsMaintenanceRepository
import com.sysazo.local.navitimedrive.infra.net.api.NewsMaintenanceApi

object NewsMaintenanceRepositoryModule : (NoArgSimpleBindingKodein<*>) -> Any {
    override fun invoke(p1: NoArgSimpleBindingKodein<*>): Any {
        return NewsMaintenanceRepository(
            p1.dkodein.Instance(TT(NewsMaintenanceApi::class.java), null),
        )
    }
}
